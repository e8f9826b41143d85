/*
 * Scrolls the fragment's card list, either to a stored position or by a relative offset. The
 * offset is scaled from the step dialog. The position and last offset live in AtomicReferences
 * shared with the caller, so the state carries over between calls.
 */
package com.prinerix.ailover.home

import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlenix.lib.ext.util.showToast
import java.util.concurrent.atomic.AtomicReference

internal class HomeCardFragmentOperationalDelayClosure2x2(
     private val fragment: HomeCardFragment,
     private val position: AtomicReference<Int?>,
     private val dy: AtomicReference<Float?>
): (Int, Float) -> Unit {

    override fun invoke(p1: Int, p2: Float) {
        scrollStep(p1, p2)
    }

    private fun scrollStep(type: Int, value: Float) {
        // Pixels scrolled per unit of value; 200 when there is no step dialog or no offset.
        val step = fragment.stepDialog?.slideOffset ?: 200
        val recyclerView = fragment.binding.recyclerView

        when (value) {
            // Int.MAX_VALUE asks for a scroll to the stored position
            Int.MAX_VALUE.toFloat() -> {
                // A stored -1 means no target yet, so the first visible item is used.
                if (position.get() == -1) {
                    position.set(
                        (recyclerView.layoutManager as LinearLayoutManager)
                            .findFirstVisibleItemPosition()
                    )
                }
                // Out-of-range positions are skipped without scrolling or resetting dy.
                if (position.get()!! < fragment.adapter.items.size
                    && position.get()!! > -1
                ) {
                    try {
                        recyclerView.smoothScrollToPosition(position.get()!!)
                    } catch (e: Exception) {
                        "指定位置出错 $e".showToast(fragment.logTag())
                    }
                    // Resets the baseline so the next relative scroll starts from zero.
                    dy.set(0f)
                }

            }

            else -> {
                // Needs dy to be non-null; e.g. dy 0.2, value 0.5, step 200 gives (0.2 - 0.5) *
                // 200 = -60 px.
                recyclerView.smoothScrollBy(
                    0, ((dy.get()!! - value) * step).toInt(), null, 0
                )
                dy.set(value)
            }
        }
    }
}
