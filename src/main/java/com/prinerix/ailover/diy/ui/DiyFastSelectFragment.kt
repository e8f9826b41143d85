/*
 * Fast-profile picker. It observes profileLiveData and, on each value, rebuilds a flat page list
 * from the configured fast items. For each item it adds a tab TextView to profileButton, binds a
 * ViewPager2 of full-size images, and keeps tabs, the pager and selectedProfile in sync through a
 * page callback. profileList, fastItems and the child order of profileButton must stay in the same
 * item order, because tabs are addressed by index. loadData triggers the fetch, and the confirm
 * button uploads the selection.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.MmkvUtils
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyFastSelectBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.DiyFastItem
import com.prinerix.ailover.diy.beans.DiyFastProfileBean
import com.prinerix.ailover.diy.viewmodel.DiyFastSelectViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.util.DialogFactory

class DiyFastSelectFragment : BaseFragment<DiyFastSelectViewModel, FragmentDiyFastSelectBinding>() {
    /**
     * One entry per image, not per item. For example, item A with 2 images and item B with 3 give
     * 5 pages: indices 0–1 belong to A and 2–4 to B.
     */
    val profileList = ArrayList<DiyFastProfileBean>()
    private var fastItems: List<DiyFastItem>? = null
    private var pageChangeCallback: androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback? = null

    override fun createViewModel(): DiyFastSelectViewModel {
        return ViewModelProvider(mActivity).get(DiyFastSelectViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        // 观察 Profile 数据并渲染底部按钮及 ViewPager
        mViewModel.profileLiveData.observe(this) {
            profileList.clear()
            mDatabind.profileButton.removeAllViews()
            // If there is no config, apply is skipped, fastItems becomes null and the pager gets
            // an empty list.
            DiyConfigHolder.diyConfig?.getFastProfile(mViewModel.profileType)
                ?.apply {
                    forEach { diyFastItem ->
                        diyFastItem.imageModel?.forEach { item ->
                            profileList.add(
                                DiyFastProfileBean(
                                    item.url,
                                    diyFastItem.id,
                                    diyFastItem.text,
                                    item.image_id
                                )
                            )
                        }
                        val button =TextView(requireContext())
                        button.id = View.generateViewId()
                        button.text = diyFastItem.text
                        // The selector colour follows the button's isSelected, which the page
                        // callback sets.
                        val stateList= ContextCompat.getColorStateList(requireContext(), R.color.fast_diy_text_selector)
                        button.setTextColor(stateList)
                        button.gravity = Gravity.CENTER
                        button.setBackgroundResource(R.drawable.bg_fast_profile)
                        button.setOnDebouncedClick {
                            // 已选中时不再切换页面
                            if(button.isSelected) return@setOnDebouncedClick
                            // Jumps to the first page of this item. In the A/B example, tapping B
                            // goes to index 2.
                            mDatabind.viewPager.setCurrentItem(profileList.indexOfFirst { item->
                                item.id == diyFastItem.id
                            })
                        }
                        val layoutParams = LinearLayout.LayoutParams(
                            100.dp,
                            28.dp
                        )
                        layoutParams.setMargins(0,4.dp,2.dp,0)
                        mDatabind.profileButton.addView(button,layoutParams)
                    }
                }
                .let {
                    // Kept so that the callback can map item index to the tab child at the same
                    // index.
                    fastItems = it
                }
            pageChangeCallback?.let { mDatabind.viewPager.unregisterOnPageChangeCallback(it) }
            pageChangeCallback = object : androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // 页面切换时同步底部按钮选中状态
                    if (mViewModel.selectedProfile?.id != profileList[position].id) {
                        fastItems?.forEachIndexed { index, diyFastItem ->
                            mDatabind.profileButton.getChildAt(index).isSelected =
                                diyFastItem.id == profileList[position].id
                        }
                    }
                    mViewModel.selectedProfile = profileList[position]
                }
            }
            mDatabind.viewPager.apply {
                adapter = MultiTypeAdapter().apply {
                    register(FastProfileViewBinder())
                    items = profileList
                }
                // The callback is stored in a field so onDestroyView can unregister it.
                registerOnPageChangeCallback(pageChangeCallback!!)
            }
            // The observed value is the profile to restore; it may be null.
            val selectId = it
            if (selectId != null) {
                // Both id and url must match, because one item id spans several image pages.
                var targetIndex = profileList.indexOfFirst { item ->
                    item.id == selectId.id && item.imgUrl == selectId.imgUrl
                }
                if (targetIndex >= 0) {
                    // The config-built entry is replaced with the observed bean so its fields are
                    // kept for this page.
                    profileList[targetIndex] = selectId
                    // false jumps straight to the page without a smooth scroll.
                    mDatabind.viewPager.setCurrentItem(targetIndex, false)
                } else {
                    mDatabind.viewPager.setCurrentItem(0)
                }
            } else {
                mDatabind.viewPager.setCurrentItem(0)
            }
            showScrollAnimationOnce()
        }
    }

    override fun onDestroyView() {
        // Unregister before super, while the binding and pager are still reachable.
        pageChangeCallback?.let { mDatabind.viewPager.unregisterOnPageChangeCallback(it) }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (requireActivity() as? DiyAiLoverActivity)?.applyBackStyle(
            isDarkMode = true,
            label = getString(R.string.role_profile)
        )
    }

    /**
     * Loading only starts the fetch; the rendering happens in the profileLiveData observer.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        // 触发 Profile 配置拉取
        mViewModel.getDiyConfig()
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 确认按钮防抖点击
        mDatabind.confirmText.setOnDebouncedClick {
            // Upload is handled by the view model, which presumably works from the selectedProfile
            // set by the page callback.
            mViewModel.uploadProfile()
        }
    }

    private fun showScrollAnimationOnce() {
        // The stored flag defaults to true and is written false after the first display, so the
        // scroll-hint animation shows only once per stored state.
        if (MmkvUtils.decodeBool2("diy_fast_scroll_%s", true)) {
            DialogFactory.showAnimDialog(
                requireActivity(),
                "anim_fast_diy_scroll.svga",
                true,
                true
            )
            MmkvUtils.encodeValue("diy_fast_scroll_%s", false)
        }
    }
    /**
     * Renders each page as a full-size, centre-cropped ImageView.
     */
    class FastProfileViewBinder :ItemViewBinder<DiyFastProfileBean,FastProfileViewHolder>(){
        override fun onBindViewHolder(
            holder: FastProfileViewHolder,
            item: DiyFastProfileBean
        ) {
            // The image URL is resolved through resolveUrl before loading.
            ImageLoaderUtil.loadImage(holder.itemView as ImageView,item.imgUrl.let { ImageLoaderUtil.getFullUrl(it) })
        }

        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): FastProfileViewHolder {

            // The view is built in code without inflating a layout; ViewPager2 pages must use
            // MATCH_PARENT in both directions.
            val view = ImageView(parent.context)
            view.scaleType = ImageView.ScaleType.CENTER_CROP
            view.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            return FastProfileViewHolder(view)
        }
    }
    /**
     * A plain holder, because the binder works directly on itemView.
     */
    class FastProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
