/*
 * Click handler that opens the AI info screen with the item's mid as a string and its aiType; it
 * is attached at the end of card binding.
 */
package com.prinerix.ailover.home

import android.view.View
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.info.AiInfoActivity

internal class OpenAiInfoSecondClick( private val item: HomeListBean): (View) -> Unit {
    override fun invoke(p1: View) {
        onClick(p1)
    }

    private fun onClick(it: View) {
        AiInfoActivity.start(it.context,item.mid.toString(),item.aiType)
    }

}
