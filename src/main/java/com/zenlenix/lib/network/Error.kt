/*
 * The client-side failures that ExceptionHandle turns a thrown exception into, each with its own code
 * (none of them a server's errno: 1000 is the server's "not signed in").
 */
package com.zenlenix.lib.network

enum class Error(val code: Int, val message: String) {
    UNKNOWN(-1, "Request failed, please try again later"),
    PARSE_ERROR(1001, "Could not read the server's answer"),
    NETWORK_ERROR(1002, "Network connection failed, please check your network"),
    SSL_ERROR(1004, "Certificate error"),
    TIMEOUT_ERROR(1006, "Network timed out, please try again later"),
    TOKEN_INVALID(401, "Your login has expired, please log in again")
}
