/*
 * Shows photo lists in a ViewPager2 with a tab strip, starting with a daily tab. A privacy tab and
 * its fragment are appended unless the shared view model reports privacyNum 0, and in that case
 * the tab strip is hidden. The titles and fragments lists stay index-aligned, so tab i shows
 * titles[i] and page fragments[i]. Tab text color and a selected flag are applied through each
 * tab's custom view, first when the mediator creates the tabs and then on each selection change.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.util.ToastUtils2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiInfoPhotoBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.base.ViewPager2Adapter

class AiInfoPhotoFragment: BaseFragment<AiInfoViewModel, FragmentAiInfoPhotoBinding>() {
    /**
     * Lazy because getString needs the fragment attached. The titles are read by tab position, so
     * this list must match fragments entry for entry.
     */
    val titles: ArrayList<String> by lazy { arrayListOf<String>(getString(R.string.daily)) }
    /**
     * Created when the fragment is constructed, with only the daily list.
     */
    val fragments: ArrayList<Fragment> = arrayListOf(AiInfoPhotoListFragment())


    /**
     * Same scoping as AiInfoFragment: activity-scoped when attached, so both fragments share one
     * view model.
     */
    override fun createViewModel(): AiInfoViewModel {
        return if (activity == null) {
            super.createViewModel()
        } else {
            ViewModelProvider(requireActivity()).get(ViewModelClassUtils.getViewModelClass(this))
        }

    }
    /**
     * The view model's current value is read once, not observed. If it is still null, the null
     * check against 0 fails and the privacy tab is added.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //没有隐私图片时隐藏标签栏
        if(viewModel.aiInfoLiveData.value?.privacyNum == 0){
            binding.tabLayout.visibility = View.GONE
        }else{
            binding.tabLayout.visibility = View.VISIBLE
            // The title and the fragment are appended together to keep the two lists aligned.
            titles.add(getString(R.string.privacy))
            fragments.add(AiInfoPrivacyPhotoListFragment())
        }

        // An index of -1 means "use the tab's own position" for the title. The mediator passes an
        // explicit position instead.
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                applySelectedStyle(tab, -1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                applyUnselectedStyle(tab, -1)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            fun applySelectedStyle(tab: TabLayout.Tab?, index: Int) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.text)?.let {
                        it.setTextColor(ToastUtils2.getColor(R.color.tab_photo_select))
                        it.text = if (index == -1) titles[tab.position] else titles[index]
                    }
                }
                tab?.customView?.findViewById<View>(R.id.v)?.isSelected = true
            }

            fun applyUnselectedStyle(tab: TabLayout.Tab?, index: Int) {
                tab?.customView?.apply {
                    findViewById<TextView>(R.id.text)?.let {
                        it.setTextColor(ToastUtils2.getColor(R.color.color2))
                        it.text = if (index == -1) titles[tab.position] else titles[index]
                    }
                }

                tab?.customView?.findViewById<View>(R.id.v)?.isSelected = false
            }

        }
        // The listener restyles tabs on later selection changes. The initial styles come from the
        // mediator callback below.
        binding.tabLayout.addOnTabSelectedListener(listener)
        binding.viewpager2.adapter = ViewPager2Adapter(this,fragments)
        // The third argument makes the mediator rebuild the tabs, and rerun this callback, when
        // the pager adapter's data changes. Position 0 is styled as selected because the first tab
        // starts selected.
        TabLayoutMediator(binding.tabLayout, binding.viewpager2, true) { tab, position ->
            tab.setCustomView(R.layout.item_tab_info_photo)
            if (position == 0) {
                listener.applySelectedStyle(tab, position)
            } else {
                listener.applyUnselectedStyle(tab, position)
            }
        }.attach()
    }
}
