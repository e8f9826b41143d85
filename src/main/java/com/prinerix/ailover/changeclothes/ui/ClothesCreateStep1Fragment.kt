/*
 * Shows the first step of the clothes-creation flow, using the same activity-scoped view model as
 * its host. It lists the loaded clothes configs, stores the tapped one as the current clothes, and
 * enables Next from the view model's selection flag. Two buttons open the mall activity in
 * different scenes. Before opening it, each button clears its loading flag and stores a time in
 * MMKV. Next moves to step two.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import android.view.View
import androidx.collection.ArrayMap
import androidx.lifecycle.ViewModelProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.MmkvUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentClothesCreateStep1Binding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.changeclothes.beans.ClothesConfigItem
import com.prinerix.ailover.changeclothes.viewbinder.ClothesSelectViewBinder
import com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick

class ClothesCreateStep1Fragment : BaseFragment<ClothesCreateViewModel, FragmentClothesCreateStep1Binding>() {
    /**
     * The adapter is built once per fragment instance. A tap stores the config in the view model
     * and redraws every row so the selected state updates.
     */
    val mAdapter by lazy {
        MultiTypeAdapter().apply {
            register(ClothesConfigItem::class.java, ClothesSelectViewBinder {
                mViewModel.currentClothes = it
                notifyDataSetChanged()
            })
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.clothesConfigList.observe(viewLifecycleOwner) {
            // A null list becomes an empty one, and reassigning the adapter makes the RecyclerView
            // rebind.
            mAdapter.items = it.orEmpty()
            mDatabind.recyclerView.adapter = mAdapter
        }
        mViewModel.currentClothesSelected.observe(viewLifecycleOwner) {
            mDatabind.tvNext.isEnabled = it
        }
        mViewModel.clothesLoading.observe(viewLifecycleOwner) {
            // iconLeft follows clothesLoading and iconRight follows picsLoading, shown only while
            // each flag is true.
            mDatabind.iconLeft.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.picsLoading.observe(viewLifecycleOwner) {
            mDatabind.iconRight.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun createViewModel(): ClothesCreateViewModel {
        // The view model is scoped to the host activity, so every screen that gets it this way
        // shares one instance and its state.
        return ViewModelProvider(mActivity)[ClothesCreateViewModel::class.java]
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Each entry stores what was last seen, keyed per user and character
        mDatabind.tvMyClothes.setOnDebouncedClick {
            mViewModel.clothesLoading.value = false
            // For example, uid "u1" and configKey "m9" give the key "u1-_lastSeenClothesId_-m9",
            // which stores createStartTime. A null uid puts the text "null" in the key.
            MmkvUtils.put("${DiyConfigHolder.userInfo.user?.uid}-_lastSeenClothesId_-${mViewModel.configKey}", mViewModel.createStartTime)
            startActivity(ClothesMallActivity::class.java, ArrayMap<String, String>().apply {
                // Scene "1" opens this entry and scene "2" opens the shop entry. A null configKey
                // is sent as an empty mid.
                this["scene"] = "1"
                this["mid"] = mViewModel.configKey.orEmpty()
            })
        }
        mDatabind.tvMall.setOnDebouncedClick {
            mViewModel.picsLoading.value = false
            // This uses the same key scheme under the shop name, storing createEndTime instead.
            MmkvUtils.put("${DiyConfigHolder.userInfo.user?.uid}-_lastSeenShopId_-${mViewModel.configKey}", mViewModel.createEndTime)
            startActivity(ClothesMallActivity::class.java, ArrayMap<String, String>().apply {
                this["scene"] = "2"
                this["mid"] = mViewModel.configKey.orEmpty()
            })
        }
        mDatabind.recyclerView.adapter = mAdapter
        mDatabind.tvNext.setOnDebouncedClick {
            // The Next button is only enabled once currentClothesSelected reports true.
            nav().navigateAction(R.id.clothesCreate2step2)
        }
    }
}
