/*
 * The main screen's second tab: a TabLayout over a ViewPager2 with the user's own creations,
 * the AI roles they made (DiyListFragment) and the pictures they generated
 * (DiyAiGenerateListFragment). Each tab shows its title in the custom view of
 * layout_diy_main_tab_item; the selected title is bold and larger.
 */
package com.prinerix.ailover.diy.ui

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyMainBinding
import com.torletor.chatbot.databinding.LayoutDiyMainTabItemBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.diy.viewmodel.DiyMainViewModel

class DiyMainFragment : BaseFragment<DiyMainViewModel, FragmentDiyMainBinding>() {

    private val titles = intArrayOf(R.string.created_ai_role, R.string.generate_pic_by_ai)

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val pages = listOf<Fragment>(DiyListFragment(), DiyAiGenerateListFragment())
        mDatabind.viewPager.adapter = ViewPager2Adapter(this, pages)
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = styleTab(tab, true)
            override fun onTabUnselected(tab: TabLayout.Tab?) = styleTab(tab, false)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager) { tab, position ->
            val item = LayoutDiyMainTabItemBinding.inflate(layoutInflater)
            item.tvTab.setText(titles[position])
            tab.customView = item.root
            styleTab(tab, position == mDatabind.viewPager.currentItem)
        }.attach()
    }

    private fun styleTab(tab: TabLayout.Tab?, selected: Boolean) {
        val tvTab = tab?.customView?.let { LayoutDiyMainTabItemBinding.bind(it).tvTab } ?: return
        tvTab.typeface = if (selected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        tvTab.textSize = if (selected) 17f else 15f
    }
}
