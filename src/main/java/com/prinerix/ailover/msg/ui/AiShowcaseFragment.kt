/*
 * Shows an AI's showcase as tabs of AiShowcaseListFragment: an owned list, plus a not-owned list
 * when the creator is not the current user. When an activity is attached, the view model is shared
 * with it, so values copied in initView outlive this fragment and sibling fragments see them. On
 * pause, a follow made here is reported to the app view model once and then cleared.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.util.getColor2
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiShowcaseBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.diy.beans.CreatorInfo
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.msg.viewmodel.AiShowcaseActivityViewModel
import app.config.UserManager
import viewext.gone as hide

class AiShowcaseFragment : BaseFragment<AiShowcaseActivityViewModel, FragmentAiShowcaseBinding>() {

    /**
     * Without an activity, the base class creates the view model; otherwise it is scoped to the
     * activity.
     */
    override fun createViewModel(): AiShowcaseActivityViewModel = if (activity == null) {
        super.createViewModel()
    } else {
        ViewModelProvider(
            requireActivity(),
        ).get(
            ViewModelClassUtils.getViewModelClass(
                this
            )
        )
    }
    override fun onPause() {
        super.onPause()
        if (mViewModel.followed) {
            mViewModel.followed = false
            mViewModel.name?.let {
                appViewModel.refreshAiInfo(
                    it
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Values already in the view model take priority over arguments. If any of the three is
        // missing from both, initView returns early and no tabs are built.
        mViewModel.name = mViewModel.name ?: arguments?.getString("mid") ?: return
        mViewModel.aiName = mViewModel.aiName ?: arguments?.getString("aiName") ?: return
        mViewModel.creatorInfo = mViewModel.creatorInfo ?: arguments?.getParcelable<CreatorInfo>("creatorInfo") ?: return
        // When arguments exist but lack aiType, getInt returns 0; the value 2 is used only when
        // arguments is null.
        mViewModel.tabIndex = arguments?.getInt("aiType") ?: 2
        mDatabind.titleBar.setTitleText(getString(R.string.her_shop_window, mViewModel.aiName))

        val tabTitles = ArrayList<String>()
        val fragments = ArrayList<Fragment>()

        tabTitles.add(getString(R.string.already_owned))
        fragments.add(AiShowcaseListFragment().apply {
            listType = 1
        })

        if ("${mViewModel.creatorInfo?.uid}" == UserManager.uidString) {
            mDatabind.tabLayout.hide()
        } else {
            tabTitles.add(getString(R.string.not_owned))
            fragments.add(AiShowcaseListFragment().apply {
                listType = 2
            })
            // Posted so that the jump to the not-owned tab happens after the adapter and mediator
            // below are attached.
            handler.post {
                mDatabind.viewPager.setCurrentItem(1, false)
            }
        }

        mDatabind.viewPager.adapter = ViewPager2Adapter(this, fragments)
        mDatabind.tabLayout.addOnTabSelectedListener(TabColorListener())
        TabLayoutMediator(
            mDatabind.tabLayout,
            mDatabind.viewPager,
            true
        ) { tab, position ->
            tab.apply {
                setCustomView(R.layout.item_tab_home)
                customView?.findViewById<TextView>(R.id.text)?.apply {
                    text = tabTitles[position]
                    setTextColor(if (position == 0) getColor2(R.color.color1) else getColor2(R.color.color2))
                }
            }
        }.attach()
        mDatabind.viewPager.offscreenPageLimit = 2
    }
}
