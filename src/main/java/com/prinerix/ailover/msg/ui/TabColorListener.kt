/*
 * Recolors the text inside a tab's custom view: color1 when selected and color2 when unselected,
 * matching the colors AiShowcaseFragment sets at first. Reselecting a tab changes nothing, and
 * tabs without that view are skipped by the null checks.
 */
package com.prinerix.ailover.msg.ui

import android.widget.TextView
import com.zenlenix.lib.util.getColor2
import com.google.android.material.tabs.TabLayout
import com.torletor.chatbot.R

class TabColorListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.text)
            ?.setTextColor(getColor2(R.color.color1))
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.findViewById<TextView>(R.id.text)
            ?.setTextColor(getColor2(R.color.color2))
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
