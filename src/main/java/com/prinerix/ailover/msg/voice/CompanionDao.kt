/*
 * The voice messages' local records in the signed-in user's database (AppDatabase's VoiceMsgDao). A record is the
 * stored one of the same message (same uid and mid), whatever the id of the companion passed in.
 */
package com.prinerix.ailover.msg.voice

import com.prinerix.ailover.msg.dao.AppDatabase
import com.prinerix.ailover.msg.voice.viewmodel.IMVoiceMsgCompanion

class CompanionDao {
    private val dao = AppDatabase.database.getVoiceMsgDao()

    /** The stored record of this voice message, or null when it has none. */
    fun findLocal(companion: IMVoiceMsgCompanion): IMVoiceMsgCompanion? = dao.find(companion.uid, companion.mid)

    /** Writes the companion's changed values (path, read, download time) into its record, as [save] does. */
    fun update(companion: IMVoiceMsgCompanion) = save(companion)

    /** Stores the companion's values: into its record, or as a new record when the message has none. */
    fun save(companion: IMVoiceMsgCompanion) {
        val local = findLocal(companion)
        if (local == null) dao.insert(companion.copy(id = 0)) else dao.update(companion.copy(id = local.id))
    }
}
