/*
 * Bottom dialog that shows the dialog_chat_mall layout in a full-width window 300 dp tall, with no
 * dimming and a transparent background. configure stores a title and a dismissal callback, and the
 * callback runs from onDismiss.
 */
package com.prinerix.ailover.msg.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.zenlenix.lib.ext.util.dp2px
import com.torletor.chatbot.R

class MallDialogFragment:DialogFragment() {
    /**
     * The callback lives only in this instance, not in the fragment arguments.
     */
    private var dismissCallback: (() -> Unit)? = null
    private var title: String = ""

     fun configure(title:String?,callback: (() -> Unit)?){
         // A null title is stored as an empty string.
         this.title = title ?: ""
         this.dismissCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.chat_bottom_dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Zero dim, a transparent background and zero decor padding let the layout reach the
        // screen edges at the bottom.
        dialog?.window?.apply {
            setDimAmount(0.0f)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = (dp2px(300))
            attributes.gravity = Gravity.BOTTOM
        }
        // Passing container makes inflate attach the view to it whenever it is non-null.
        return inflater.inflate(R.layout.dialog_chat_mall,container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal on every dismiss; if no callback was configured, nothing
        // happens.
        dismissCallback?.invoke()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
