/*
 * Room DAO of the voice messages' local records (im_voice_msg_cmp, IMVoiceMsgCompanion): a message is known by its
 * sender uid and message id mid; the record keeps where its audio was downloaded (path) and whether it was heard (read).
 */
package imdao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion

@Dao
interface VoiceMsgDao {

    @Query("SELECT * FROM im_voice_msg_cmp WHERE uid = :uid AND mid = :mid ORDER BY id DESC LIMIT 1")
    fun find(uid: String, mid: Int): IMVoiceMsgCompanion?

    @Insert
    fun insert(companion: IMVoiceMsgCompanion): Long

    @Update
    fun update(companion: IMVoiceMsgCompanion): Int
}
