/*
 * Room DAO of the IM users' table (im_user_info, IMUserInfo) that AppDatabase hands out; nothing queries it yet.
 */
package imdao

import androidx.room.Dao

@Dao
interface UserInfoDao
