/*
 * Click handler that opens the page from ApiPaths.buyVipUrl in WebViewActivity and then dismisses
 * the dialog, so the launch comes before the dismissal.
 */
package com.prinerix.ailover.util

import android.app.Dialog
import android.content.Context
import android.view.View
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity

internal class DialogFactoryShowCallNoticeClosure1x3(
    private val context: Context,
    private val dialog: Dialog,
) : (View) -> Unit {
    override fun invoke(it: View) {
        WebViewActivity.launch(context, ApiPaths.buyVipUrl())
        dialog.dismiss()
    }
}
