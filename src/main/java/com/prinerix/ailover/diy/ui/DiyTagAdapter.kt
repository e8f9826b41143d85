/*
 * Builds one fixed-width, centered TextView per DiyConfigItem so that a FlowLayout lays the tags
 * out in spanCount columns. The text colour and background come from selector resources, so a
 * tag's look follows its view state.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenlenix.lib.ext.util.dp
import com.blankj.utilcode.util.ScreenUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.DiyConfigItem
import com.prinerix.ailover.view.flowlayout.FlowLayout
import com.prinerix.ailover.view.flowlayout.TagAdapter

class DiyTagAdapter(
    val mContext: Context,
    tagList: List<DiyConfigItem>,
    val spanCount: Int = 2,
    val reservedWidth: Int = 22.dp,
    val itemHeight: Int = 0
) : TagAdapter<DiyConfigItem>(tagList) {
    override fun getView(layout: FlowLayout?, i: Int, configItem: DiyConfigItem): View {
        val tvTag: TextView = TextView(mContext)
        tvTag.textSize = 16f
        tvTag.setPadding(12.dp,12.dp,12.dp,12.dp)
        tvTag.setTextColor(ContextCompat.getColorStateList(tvTag.context, R.color.tag_text_selector))
        tvTag.gravity= Gravity.CENTER
        tvTag.text = configItem.text
        tvTag.background = ContextCompat.getDrawable(mContext, R.drawable.diy_style_bg_selector)
        // Per-column width: available width minus 10dp per column and the reserved width
        tvTag.width=((ScreenUtils.getScreenWidth()-((spanCount*10).dp)-reservedWidth)/spanCount)
        // The width comes from the full screen width, not the FlowLayout's width. For example, on
        // a 1080px screen where 10.dp is 30px, the default 22.dp is 66px and spanCount is 2, each
        // tag is (1080-60-66)/2 = 477px wide. An itemHeight of 0 or less keeps the wrap-content
        // height.
        if (itemHeight > 0) tvTag.height = itemHeight
        return tvTag
    }
}
