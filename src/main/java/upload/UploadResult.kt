/*
 * Answer of /v1/app/upload: where the uploaded file (feedback media, zipped logs) now lives.
 */
package upload

data class UploadResult(
    val url: String? = null
)
