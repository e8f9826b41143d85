/*
 * Shows the explore screen: two lists of AI images and clothing, plus two tappable cards that lead
 * into simulation modes. Each time the fragment becomes visible, it asks the shared app view model
 * to reload generated data. The observer then pushes that data into this fragment's view model and
 * redraws both adapters. The cards check whether the chosen mode is paid or everything is
 * unlocked, and either open it directly or show a purchase dialog first. Card images follow the
 * user's gender setting and are reloaded when the mode changes.
 */
package com.prinerix.ailover.explore.ui

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentExploreBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.changeclothes.ui.ClothesItemCallback
import com.prinerix.ailover.changeclothes.ui.ClothesLargeImgActivity
import com.prinerix.ailover.dialog.LoveMasterPurchaseDialog
import com.prinerix.ailover.explore.viewbinder.ExploreClothingViewBinder
import com.prinerix.ailover.explore.viewbinder.ExploreImagesViewBinder
import com.prinerix.ailover.explore.viewmodel.ExploreViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.set.SettingActivity
import app.config.AppConfigManager
import app.config.DiyConfigHolder
import generate.UserGenerateImagesBean as ExploreImageItem

/**
 *探索页面
 */
open class ExploreFragment : BaseFragment<ExploreViewModel, FragmentExploreBinding>() {

    /**
     * 打开衣服大图
     */
    fun openClothesImage(it: ClothesItemBean) {
        ClothesLargeImgActivity.start(mActivity, it, 2, ClothesItemCallback())
    }

    /**
     * 已解锁时直接进入，否则打开购买弹框
     */
    fun openSimulateDialog(type: Int) {
        // Does nothing if no data has arrived yet or the data has no simulate part.
        appViewModel.generateData.value?.run {
            val simulate = this.simulate
            if (simulate != null) {
                // Type 1 is covered by simulate.coax and type 2 by simulate.date; purchase is
                // needed unless that mode is paid or all content is unlocked. For example, type 2
                // with date.isPaid false and nothing unlocked gives needBuy true.
                val needBuy = !(type == 1 && (PackageUtils.isAllUnlocked() || simulate.coax.isPaid) ||
                        type == 2 && (PackageUtils.isAllUnlocked() || simulate.date.isPaid))
                if (needBuy) {
                    LoveMasterPurchaseDialog(requireContext(), type, DiyConfigHolder.isUserMale) { dialog, type ->
                        mViewModel.openSimulate(type, DiyConfigHolder.isUserMale) {
                            if (type == 1) simulate.coax.isPaid = true
                            else simulate.date.isPaid = true
                            dialog.dismiss()
                            SettingActivity.openLoveSims(type, DiyConfigHolder.isUserMale)
                        }
                    }.show()
                } else SettingActivity.openLoveSims(type, DiyConfigHolder.isUserMale)
            }
        }
    }

    //刷新卡片数据背景图
    fun updateLoveIcons() {
        // Picks the g pair for male users and the b pair otherwise; icons[0] and icons[1] feed the
        // two cards in that order.
        val icons = if (DiyConfigHolder.isUserMale) ToastUtils2.getAttrResIds(
            requireContext(),
            R.attr.btn_explore_map_g1,
            R.attr.btn_explore_map_g2
        ) else ToastUtils2.getAttrResIds(requireContext(), R.attr.btn_explore_map_b1, R.attr.btn_explore_map_b2)
        mDatabind.ivLove1.setImageResource(icons[0])
        mDatabind.ivLove2.setImageResource(icons[1])
    }

    override fun observeData() {
        super.observeData()
        appViewModel.generateData.observeInFragment(this) {
            mViewModel.characterLiveData.setData(it.aiImages, true)
            // In audit mode the clothing list is never filled from this data.
            if (!AppConfigManager.instance.isAudit) {
                mViewModel.clothesLiveData.setData(it.aiClothing, true)
            }
            mViewModel.simulateBean = it.simulate
            // Both adapters keep the list objects assigned in initView and are only told to redraw
            // here.
            mDatabind.categoryRecyclerView.adapter?.notifyDataSetChanged()
            mDatabind.hotRecyclerView.adapter?.notifyDataSetChanged()
        }
        appViewModel.modeChanged.observeInFragment(this) {
            updateLoveIcons()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden)
            // Reloads data when the fragment is shown again after being hidden.
            appViewModel.getUserGenerate()
    }

    override fun onResume() {
        super.onResume()
        // onResume can run while the fragment is hidden, so this check avoids loading data that
        // cannot be seen.
        if (!isHidden)
            appViewModel.getUserGenerate()
    }

    /**
     * 页面初始化
     */
    override fun initView(savedInstanceState: Bundle?) {
        // In audit mode both cards get a fixed 162:173 aspect ratio instead of their layout value.
        if (AppConfigManager.instance.isAudit) {
            (mDatabind.ivLove1.layoutParams as ConstraintLayout.LayoutParams).run {
                dimensionRatio = "162:173"
            }
            (mDatabind.ivLove2.layoutParams as ConstraintLayout.LayoutParams).run {
                dimensionRatio = "162:173"
            }
        }
        mDatabind.setViewModel(mViewModel)
        //列表初始化
        mDatabind.categoryRecyclerView.let {
            val adapter = MultiTypeAdapter()
            adapter.register(ExploreImageItem::class.java, ExploreImagesViewBinder())
            adapter.items = mViewModel.characterLiveData.value
            it.adapter = adapter
        }
        //列表初始化
        mDatabind.hotRecyclerView.let {
            val adapter = MultiTypeAdapter()
            adapter.register(ClothesItemBean::class.java, ExploreClothingViewBinder {
                openClothesImage(it)
            })
            adapter.items = mViewModel.clothesLiveData.value
            it.adapter = adapter
        }
        // Sets the card images once at start; later changes come from the modeChanged observer.
        updateLoveIcons()
        // Debounced clicks keep a quick double tap from opening the dialog twice.
        mDatabind.ivLove1.clickNoRepeat {
            openSimulateDialog(1)
        }
        mDatabind.ivLove2.clickNoRepeat {
            openSimulateDialog(2)
        }
    }
}
