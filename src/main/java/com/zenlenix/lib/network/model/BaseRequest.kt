/*
 * A request for a resource: the address asked (url) and the parameters sent with it (data, whose fields go as
 * query parameters).
 */
package com.zenlenix.lib.network.model

class BaseRequest<T>(val url: String, val data: T? = null)
