/*
 * The user's editable profile as the edit dialog holds it: avatar (the server head picture, or a
 * picked local image), nickname and sex (1 boy, 2 girl). A picked local image is the picPath that
 * MeViewModel uploads under picName; equality covers the three edited values.
 */
package model

import java.io.File

data class UserInfo(var avatar: String?, var name: String, var sex: Int) {
    var mimeType: String? = null

    /** The avatar when it is a picked local file; setting null drops the picked image. */
    var picPath: String?
        get() = avatar?.takeIf { File(it).isFile }
        set(value) { avatar = value }

    val picName: String?
        get() = picPath?.let { File(it).name }
}
