/*
 * One request as NetworkApiService sends it: the API path, its parameters and extra headers.
 */
package http

class HttpRequest(
    val url: String,
    val params: Map<String, String> = emptyMap(),
    val headers: Map<String, String> = emptyMap()
)
