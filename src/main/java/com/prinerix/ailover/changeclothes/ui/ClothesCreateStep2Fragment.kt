/*
 * Runs the second step of clothes creation: it lists sorted clothes options, lets the user pick
 * one, and starts generation. It shares an activity-scoped view model with the other steps.
 * Selection, loading flags and task counts live there, and this screen only observes and writes
 * them. Picking a row stores it as pending, which drives whether Next is enabled. A pending task
 * count above zero then moves to the result screen.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import android.view.View
import androidx.collection.arrayMapOf
import androidx.core.view.isVisible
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

class ClothesCreateStep2Fragment : BaseFragment<ClothesCreateViewModel,FragmentClothesCreateStep1Binding>(){
    val mAdapter by lazy {
        MultiTypeAdapter().apply {
            //注册
            register(ClothesConfigItem::class.java,
                ClothesSelectViewBinder {
                    // The pick is held in the view model, and the full refresh rebinds every row
                    // so both the old and new choice redraw.
                    mViewModel.pendingClothes = it
                    notifyDataSetChanged()
                }
            )
        }
    }
    override fun createViewModel(): ClothesCreateViewModel {
      // Scoping to the activity returns the same instance the other steps use.
      return ViewModelProvider(mActivity)[ClothesCreateViewModel::class.java]
    }

    override fun observeData() {
        super.observeData()
        mViewModel.sortedClothesList.observe(viewLifecycleOwner){
            mAdapter.items = it.orEmpty()
            mDatabind.recyclerView.adapter = mAdapter
        }
        mViewModel.pendingClothesSelected.observe(viewLifecycleOwner){
           mDatabind.tvNext.isEnabled = it
        }
        // LiveData redelivers its latest value to a new observer, so a count already above zero
        // navigates as soon as the view is recreated.
        mViewModel.pendingTaskCount.observe(viewLifecycleOwner) {
            if (it > 0) {
                nav().navigateAction(R.id.clothesCreate2Result)
            }
        }
        mViewModel.clothesLoading.observe(viewLifecycleOwner) {
            mDatabind.iconLeft.isVisible = it
        }
        mViewModel.picsLoading.observe(viewLifecycleOwner){
            mDatabind.iconRight.isVisible = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing on view teardown leaves no pending pick behind for the next view of this
        // screen.
        mViewModel.pendingClothes = null
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.tvMyClothes.setOnDebouncedClick {
            mViewModel.clothesLoading.value = false
            // The key joins the user id and configKey; a null user puts the text "null" in its
            // place.
            MmkvUtils.encodeValue("${DiyConfigHolder.userInfo.user?.uid}-_lastSeenClothesId_-${mViewModel.configKey}",mViewModel.createStartTime)
            val map = arrayMapOf<String,String>()
            map["scene"] = "1"
            map["mid"] = mViewModel.configKey.orEmpty()
            startActivity(ClothesMallActivity::class.java, map)
        }
        mDatabind.tvMall.setOnDebouncedClick {
            mViewModel.picsLoading.value = false
            // Mirrors the other button, but stores the end time and opens the mall with scene 2.
            MmkvUtils.encodeValue("${DiyConfigHolder.userInfo.user?.uid}-_lastSeenShopId_-${mViewModel.configKey}",mViewModel.createEndTime)
            val map = arrayMapOf<String,String>()
            map["scene"] = "2"
            map["mid"] = mViewModel.configKey.orEmpty()
            startActivity(ClothesMallActivity::class.java, map)
        }
        mDatabind.recyclerView.adapter = mAdapter
        mDatabind.tvNext.setOnDebouncedClick {
            mViewModel.clickGeneratePic()
        }
        mDatabind.titleText.text = getString(R.string.scene_select)
        mDatabind.tvNext.text = getString(R.string.generate)
    }
}
