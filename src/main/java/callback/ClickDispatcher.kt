/*
 * Click listener that the data-binding classes set on their views: each click is handed back to
 * the binding with the id that the binding gave this listener, so one method there can tell the
 * views apart.
 */
package callback

import android.view.View

class ClickDispatcher(
    private val callback: ClickCallback,
    private val sourceId: Int
) : View.OnClickListener {

    interface ClickCallback {
        fun _internalCallbackOnClick(sourceId: Int, view: View)
    }

    override fun onClick(view: View) {
        callback._internalCallbackOnClick(sourceId, view)
    }
}
