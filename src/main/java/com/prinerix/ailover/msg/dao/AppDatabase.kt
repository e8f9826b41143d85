/*
 * Holds one Room database per signed-in user, with the file named after the current user id. The
 * database getter takes a class lock and checks whether the open instance belongs to the user id
 * UserManager reports now. If it does not, the getter closes that instance and builds a new one.
 * Callers should therefore fetch it each time rather than keep a reference across user changes.
 */
package com.prinerix.ailover.msg.dao

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlenix.lib.base.BaseApp
import com.prinerix.ailover.msg.viewmodel.IMUserInfo
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion
import imdao.UserInfoDao
import imdao.VoiceMsgDao
import app.config.UserManager

@Database(entities = [IMUserInfo::class, IMVoiceMsgCompanion::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {

    abstract fun getUserInfoDao(): UserInfoDao?
    abstract fun getVoiceMsgDao(): VoiceMsgDao

    @Volatile
    private var userKey: String? = null

    fun closeInstance() {
        if (instance!!.isOpen) {
            instance!!.close()
            instance = null
        }
    }

    companion object {

        private const val TAG = "AppDatabase"
        // 用语确保在多线程环境下，instance变量确实是最新写入的值，而不是某个线程缓存的旧值
        @Volatile
        private var instance: AppDatabase? = null

        fun createDatabase() {
            val userKey = UserManager.uidString
            // For a user id "42" the file is "42aiSocial.db", so each user gets a separate file.
            val path = "${userKey}aiSocial.db"
            instance = Room.databaseBuilder(BaseApp.instance, AppDatabase::class.java, path)
                // 允许在主线程中操作数据库
                .allowMainThreadQueries()
                .build()
            // Recording the key used in the file name lets the getter detect a user switch on
            // later calls.
            instance!!.userKey = userKey
        }

        val database: AppDatabase
            get() {
                // 防止多个线程同时调用getDatabase,导致多次实例化
                synchronized(AppDatabase::class.java) {
                    if (instance == null) {
                        createDatabase()
                    } else {
                        val tempUserKey = UserManager.uidString
                        if (tempUserKey != instance?.userKey) {
                            instance?.closeInstance()
                            createDatabase()
                        }
                    }
                }
                return instance!!
            }
    }

}
