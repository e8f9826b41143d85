/*
 * Room entity and Parcelable record for one voice message, holding its url, the local file path
 * once downloaded and a read flag stored as an Int. The @Ignore fields are in-memory UI state that
 * Room does not store and Parcelize does not write.
 */
package com.prinerix.ailover.msg.voice.viewmodel

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Entity(tableName = "im_voice_msg_cmp")
@Parcelize
data class IMVoiceMsgCompanion(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id") val id: Int = 0,
    @ColumnInfo(name = "mid")
    @SerializedName("mid") val mid: Int,
    @ColumnInfo(name = "uid")
    @SerializedName("uid") val uid: String,
    @ColumnInfo(name = "path", defaultValue = "")
    @SerializedName("path") var path: String,
    @ColumnInfo(name = "url")
    @SerializedName("url") val url: String,
    @ColumnInfo(name = "read", defaultValue = "0")
    @SerializedName("read") var read: Int,
    /**
     * 下载时间 毫秒
     */
    @ColumnInfo(name = "downloadTimeMills", defaultValue = "-1")
    @SerializedName("downloadTimeMills") var downloadTimeMills: Long
) : Parcelable {


    @Ignore
    var isLoading: Boolean = false
        set(value) {
            // isLoading and isPlaying are kept mutually exclusive: setting either one to true
            // clears the other, while setting false leaves the other alone, so the two setters
            // never call each other in a loop.
            field = value
            if (value) {
                isPlaying = false
            }
        }

    @Ignore
    var hasReadTemp = false

    @Ignore
    var isPlaying: Boolean = false
        set(value) {
            field = value
            if (value) {
                isLoading = false
            }
        }


    /**
     * Copies only the constructor properties, so isLoading, hasReadTemp and isPlaying start at
     * false in the copy.
     */
    fun newInstance(): IMVoiceMsgCompanion {
        return IMVoiceMsgCompanion(
            id, mid, uid, path, url, read, downloadTimeMills
        )
    }
}
