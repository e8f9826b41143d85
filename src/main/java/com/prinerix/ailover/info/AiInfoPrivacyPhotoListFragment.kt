/*
 * Lists the AI profile's privacy photos from the activity-shared view model. Opening a photo
 * requires VIP status; other users are sent to the VIP web page instead. Likes go through
 * likeGallery with marker 2, and the tapped row is then refreshed with a "like" payload.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.lifecycle.ViewModelProvider

import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.ext.util.dp as lDp
import com.blankj.utilcode.util.BarUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.flyjingfish.openimagelib.OpenImage
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiInfoPhotoListBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.config.Vip
import com.prinerix.ailover.info.model.Gallery
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.web.WebViewActivity
import com.flyjingfish.openimagelib.ImageViewConfig
import app.config.UserManager

/**
 * Description：详情照片列表页
 */
class AiInfoPrivacyPhotoListFragment :
    BaseFragment<AiInfoViewModel, FragmentAiInfoPhotoListBinding>() {

    /**
     * The view model is scoped to the activity when attached, so this list sees the profile the
     * activity loaded.
     */
    override fun createViewModel(): AiInfoViewModel {
        return if (activity == null) {
            super.createViewModel()
        } else {
            ViewModelProvider(requireActivity()).get(ViewModelClassUtils.getViewModelClass(this))
        }
    }

    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun observeData() {
        super.observeData()
        viewModel.aiInfoLiveData.observe(this) {
            // A null privacy list becomes an empty list, which clears the rows rather than keeping
            // stale ones.
            adapter.items = it.privacy ?: arrayListOf()
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(BottomItemDecoration(69.lDp))
    }

    init {
        // The 2 given to the binder marks privacy items, matching likeGallery(url, 2) and the
        // viewer fragment's position.
        adapter.register(Gallery::class.java, InfoPhotoItemViewBinder(2) { which, url, position ->
            viewModel.aiInfoLiveData.value?.let {
                when(which){
                    1 -> {
                        // 非会员跳转到会员页面
                        val vip: Vip? = UserManager.loadUserInfo().vip
                        // Only an isVip of exactly true passes. A null vip or a null isVip counts
                        // as non-VIP, and return@let leaves the callback without opening the
                        // viewer.
                        if (vip?.isVip != true) {
                            WebViewActivity.start(mActivity, ApiPaths.buyVipUrl())
                            return@let
                        }

                        // Unlike the public list, no more-view show type is set here.
                        val config = ImageViewConfig().apply {
                            setBackIconRes(R.drawable.btn_back_white)
                            setBackLayoutParams(FrameLayout.LayoutParams(25.lDp, 20.lDp).apply {
                                topMargin = BarUtils.getStatusBarHeight() + 11.lDp
                                leftMargin = 10.lDp
                            })
                        }

                        // The viewer is given the same privacy list the adapter shows, so the
                        // tapped position is a valid start index.
                        OpenImage.with(this)
                            .setOpenImageStyle(R.style.MyAppPhotosTheme)   //自定义样式
                            .setNoneClickView()
                            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_INSIDE, true)
                            .setImageUrlList(it.privacy.orEmpty())                  //显示的url
                            .setClickPosition(position)                       //默认下标
                            .setImageViewConfig(config)
                            .setErrorResId(com.zenlenix.lib.R.drawable.img_err)
                            .setPageTransformers(ScaleInTransformer())        //切换动画
                            .setImageFragmentCreate {                           //自定义 fragment
                                val fragment = OpenImgFragment()
                                // The value 2 matches the privacy marker used by the binder.
                                fragment.position = 2
                                fragment.galleryId = it.mid
                                fragment
                            }
                            .setOnItemClickListener { fragment, url, position ->
                                adapter.notifyItemChanged(position, "like")
                            }
                            .show(); //开启
                    }
                    2 -> {
                        // Marker 2 sends the like as a privacy gallery like, and only that row is
                        // refreshed.
                        viewModel.likeGallery(url, 2) {
                            adapter.notifyItemChanged(position, "like")
                        }
                    }
                }
            }

        })
    }
}
