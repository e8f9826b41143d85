/*
 * Headless fragment that launches one stored intent for a result and passes the outcome to a
 * callback. prepareLaunch must run before the fragment is added, because onAttach starts the
 * activity only when an intent is pending. onDetach drops both the intent and the callback.
 */
package com.zenlenix.lib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A worker fragment
 * PLEASE USE
 * [ActivityMessenger.startTargetForResult]
 */
class GhostFragment : Fragment() {
    private var pendingIntent: Intent? = null
    private var resultCallback: ((Intent?) -> Unit)? = null
    private var requestCode = -1

    fun prepareLaunch(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        pendingIntent = intent
        resultCallback = callback
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results with other codes are ignored; a non-OK result code or missing data both reach
        // the callback as null.
        if (requestCode == this.requestCode) {
            resultCallback?.invoke(
                if (resultCode != Activity.RESULT_OK || data == null) null else data
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        pendingIntent?.run {
            startActivityForResult(this, requestCode)
        }
    }

    override fun onDetach() {
        super.onDetach()
        pendingIntent = null
        resultCallback = null
    }
}
