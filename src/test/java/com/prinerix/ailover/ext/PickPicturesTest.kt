package com.prinerix.ailover.ext

import com.prinerix.ailover.ClosesScreens
import com.prinerix.ailover.diy.idleUntil
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Picking pictures from the device: a denied storage permission stops the pick with the app's notice. */
@RunWith(RobolectricTestRunner::class)
class PickPicturesTest {
    @get:Rule val screens = ClosesScreens()


    @Test
    fun aDeniedStoragePermissionStopsThePickWithTheNotice() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var picked: List<LocalMedia>? = null
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the selector takes no second tap within 600 ms of the clock
        host.openGallery(mimeType = SelectMimeType.ofImage(), callbackListener = object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: ArrayList<LocalMedia>?) { picked = result }
            override fun onCancel() {}
        })
        val intent = shadowOf(host).nextStartedActivity
        val selector = Robolectric.buildActivity(
            Class.forName(intent.component!!.className).asSubclass(FragmentActivity::class.java), intent).setup().get()
        idleUntil("no permission asked") { shadowOf(selector).lastRequestedPermission != null }
        val asked = shadowOf(selector).lastRequestedPermission
        selector.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        val storage = host.getString(R.string.storage)
        idleUntil("no notice") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text?.toString() == host.getString(R.string.request_permission_tips, storage, storage) }
        assertEquals(null, picked)
    }
}
