/*
 * Hosts the clothes lists in a ViewPager2 and owns the ClothesMallViewModel they share, filling
 * its page and category from the intent. A "scene" extra other than design shows a single mall
 * list under the title bar. Otherwise the title bar gives way to a back button and two tabs for
 * scenes 1 and 3. When any list sets hasMore, the next onPause clears it and asks appViewModel to
 * refresh role info for the category.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.BarUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityClothesMallBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.changeclothes.viewmodel.ClothesMallViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClickDebounced
import com.prinerix.ailover.appViewModel
import viewext.gone
import viewext.visible as show

class ClothesMallActivity : BaseActivity<ClothesMallViewModel, ActivityClothesMallBinding>() {

    companion object{
        const val SCENE_DESIGN = 1
        const val SCENE_MALL = 2
        /**
         * Index 0 starts in the selected colour to match the pager's first page, and
         * TabColorListener recolours later selections.
         */
        private fun bindTabTitle(tabTitles: ArrayList<String>, tab: TabLayout.Tab, i: Int) {
            tab.setCustomView(R.layout.item_tab_home)
            tab.customView?.findViewById<TextView>(R.id.text)?.apply {
                text = tabTitles[i]
                setTextColor(if (i == 0) ToastUtils2.getColor(R.color.color1) else ToastUtils2.getColor(R.color.color2))
            }
        }
    }

    override fun initView(bundle: Bundle?) {
        // The extra is read as a string, and missing or non-numeric values fall back to
        // SCENE_DESIGN.
        viewModel.page = intent?.getStringExtra("scene")?.toIntOrNull()?: SCENE_DESIGN
        // A category already on the view model wins over the "mid" extra; with neither, initView
        // returns before any view is set up.
        viewModel.category = viewModel.category?:intent?.getStringExtra("mid")?:return
        val isSingleTab = viewModel.page == SCENE_DESIGN
        val title = getString(R.string.title_shop)
        mDatabind.appTitleBar.setTitleText(title)
        val tabTitles = ArrayList<String>()
        val adapterFragments = ArrayList<ClothesListFragment>()

        if (!isSingleTab){
            tabTitles.add(getString(R.string.title_shop))
            mDatabind.tabLayout.gone()
            adapterFragments.add(ClothesListFragment().apply {
                scene = 2
            })
        }else{
            mDatabind.appTitleBar.gone()
            mDatabind.ivBack.show()
            (mDatabind.tabLayout.layoutParams as ConstraintLayout.LayoutParams).run {
                // With the title bar gone, the tab row is pushed below the status bar.
                topMargin = BarUtils.getStatusBarHeight()
            }
            tabTitles.add(getString(R.string.my_design))
            adapterFragments.add(ClothesListFragment().apply {
                scene = 1
            })
            tabTitles.add(getString(R.string.my_purchased))
            adapterFragments.add(ClothesListFragment().apply {
                scene = 3
            })

            // Posted so that the jump to the first page, without animation, runs after the current
            // layout pass.
            mDatabind.root.post {
                resetTabPosition()
            }
        }
        mDatabind.viewPager.adapter = ViewPager2Adapter(this, adapterFragments)
        mDatabind.tabLayout.addOnTabSelectedListener(TabColorListener())
        TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.viewPager,
            true
        ) { tab, idx ->
            bindTabTitle(tabTitles,tab,idx)
        }.attach()
        // A limit of 2 covers every page here, so all lists are created up front.
        mDatabind.viewPager.offscreenPageLimit = 2
        mDatabind.ivBack.setOnClickDebounced {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.hasMore){
            // Cleared first, so later pauses with no new changes do not refresh again.
            viewModel.hasMore = false
            viewModel.category?.let { appViewModel.refreshAiInfo(it) }
        }
    }
    private fun resetTabPosition() {
        mDatabind.viewPager.setCurrentItem(0, false)
    }

    /**
     * Selected tabs use color1 and unselected tabs use color2; reselecting a tab changes nothing.
     */
    class TabColorListener() : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text)?.setTextColor(ToastUtils2.getColor(R.color.color1))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.text)?.setTextColor(ToastUtils2.getColor(R.color.color2))
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }
    }
}
