package com.prinerix.ailover.msg.dao

import app.config.UserManager
import com.prinerix.ailover.config.User
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.msg.voice.CompanionDao
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The IM store (Room, one database a user): what is stored is there again after the database is reopened, and only for its user. */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {

    private fun signIn(uid: Long) = UserManager.saveUserInfo(UserInfoBean(User(uid = uid, birthday = "", nickname = "u", headPic = "")))

    @Test
    fun aUsersRecordsOutliveReopeningAndStayTheirs() {
        signIn(41)
        val msg = IMVoiceMsgCompanion(mid = 3, uid = "101", path = "/audio/101/3.wav", url = "", read = 1, downloadTimeMills = 1)
        CompanionDao().save(msg)
        AppDatabase.database.closeInstance()
        assertEquals("/audio/101/3.wav", CompanionDao().findLocal(msg)?.path)

        signIn(42)
        assertNull(CompanionDao().findLocal(msg))
        signIn(41)
        assertEquals(1, CompanionDao().findLocal(msg)?.read)
        AppDatabase.database.closeInstance()
    }
}
