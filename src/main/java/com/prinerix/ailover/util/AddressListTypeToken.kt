package com.prinerix.ailover.util

import com.prinerix.ailover.diy.beans.AddressBean

class AddressListTypeToken : i6.a_2<AddressBean>()
