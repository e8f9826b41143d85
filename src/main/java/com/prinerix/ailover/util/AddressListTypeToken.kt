/*
 * Gives Gson a TypeToken subclass that captures the AddressBean type for deserializing.
 */
package com.prinerix.ailover.util

import com.google.gson.reflect.TypeToken
import com.prinerix.ailover.diy.beans.AddressBean

class AddressListTypeToken : TypeToken<AddressBean>()
