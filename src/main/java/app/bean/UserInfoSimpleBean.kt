/*
 * Mutable holder for avatar, name and gender; mimeType is optional and defaults to null.
 */
package app.bean

data class UserInfoSimpleBean(
    var avatar: String,
    var name: String,
    var gender: Int,
    var mimeType: String? = null
)
