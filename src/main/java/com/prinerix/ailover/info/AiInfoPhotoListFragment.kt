/*
 * Shows an AI profile's videos followed by its gallery photos in one list, and opens a full-screen
 * viewer or sends a like when an item is tapped. The view model comes from the hosting activity,
 * so this fragment reads the same aiInfoLiveData as the activity and its sibling fragments. Each
 * emission rebuilds imageUrls and resets the adapter to it. Tap callbacks from the two item
 * binders choose between opening the viewer and liking. Because the viewer is fed the same
 * imageUrls list, an adapter position is also a valid viewer index.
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
import com.flyjingfish.openimagelib.beans.OpenImageUrl
import com.flyjingfish.openimagelib.enums.MoreViewShowType
import com.flyjingfish.openimagelib.transformers.ScaleInTransformer
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiInfoPhotoListBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.info.model.AiInfoData
import com.prinerix.ailover.info.model.Gallery
import com.prinerix.ailover.info.model.InfoVideo
import com.flyjingfish.openimagelib.ImageViewConfig

/**
 * Description：详情照片列表页
 */
class AiInfoPhotoListFragment :
    BaseFragment<AiInfoViewModel, FragmentAiInfoPhotoListBinding>() {

    /**
     * When attached, the view model is taken from the activity's ViewModelProvider, so data loaded
     * by the activity is visible here. Without an activity, it falls back to the base class
     * behaviour.
     */
    override fun createViewModel(): AiInfoViewModel {
        return if (activity == null) {
            super.createViewModel()
        } else {
            ViewModelProvider(requireActivity()).get(ViewModelClassUtils.getViewModelClass(this))
        }
    }

    /**
     * The adapter is created at construction so the init block can register binders on it before
     * any view exists.
     */
    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    /**
     * Video and gallery entries are added directly, so both model types are OpenImageUrl values.
     * One list serves both the adapter and the viewer.
     */
    val imageUrls = arrayListOf<OpenImageUrl>()

    override fun observeData() {
        super.observeData()
        viewModel.aiInfoLiveData.observe(this) {
            // The list is cleared first so that repeated emissions replace items instead of
            // appending duplicates. For example, 2 videos and 3 photos give indices 0–1 for videos
            // and 2–4 for photos.
            imageUrls.clear()
            it.videos?.let {
                imageUrls.addAll(it)
            }
            it.gallery?.let {
                imageUrls.addAll(it)
            }
            adapter.items = imageUrls
            // A full refresh is used because the whole list may have been rebuilt.
            adapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(BottomItemDecoration(69.lDp))
    }

    /**
     * The callbacks read viewModel only when an item is tapped, so registering them during
     * construction does not touch the view model early.
     */
    init {
        // The 1 given to the binder matches the 1 passed to likeGallery and to
        // OpenImgFragment.position. The privacy list uses 2 in the same places.
        adapter.register(Gallery::class.java, InfoPhotoItemViewBinder(1) { which, url, position ->
            viewModel.aiInfoLiveData.value?.let {
                // A tap does nothing while aiInfoLiveData has no value. A which of 1 opens the
                // viewer and 2 sends a like.
                when(which){
                    1 -> showImageViewer(position, it)

                    2 -> {
                        viewModel.likeGallery(url, 1) {
                            // Only the tapped row is refreshed, with the "like" payload.
                            adapter.notifyItemChanged(position, "like")
                        }
                    }
                }
            }

        })
        // Video rows use the same which codes as photo rows.
        adapter.register(InfoVideo::class.java, InfoVideoItemViewBinder { which, url, position ->
            viewModel.aiInfoLiveData.value?.let {
                when(which) {
                    1 -> showImageViewer(position, it)

                    2 -> {
                        viewModel.likeVideo(url) {
                            adapter.notifyItemChanged(position, "like")
                        }
                    }
                }
            }
        })
    }

    /**
     * 点击照片后
     */
    fun showImageViewer(index: Int, data: AiInfoData) {
        val config = ImageViewConfig().apply {
            setBackIconRes(R.drawable.btn_back_white)
            setBackShowType(MoreViewShowType.BOTH)
            setBackLayoutParams(FrameLayout.LayoutParams(25.lDp, 20.lDp).apply {
                // The back button's top margin is BarUtils.getStatusBarHeight() plus 11 dp.
                topMargin = BarUtils.getStatusBarHeight() + 11.lDp
                leftMargin = 10.lDp
            })


        }

        // The viewer starts at the tapped adapter position; tapping the third row opens at index
        // 2. Its like callback refreshes the row at the position it reports.
        OpenImage.with(this)
            .setOpenImageStyle(R.style.MyAppPhotosTheme)   //自定义样式
            .setNoneClickView()
            .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_INSIDE, true)
            .setImageUrlList(imageUrls)                  //显示的url
            .setClickPosition(index)                       //默认下标
            .setImageViewConfig(config)
            .setErrorResId(com.zenlenix.lib.R.drawable.img_err)
            .setPageTransformers(ScaleInTransformer())        //切换动画
            .setImageFragmentCreate {                           //自定义 fragment
                val fragment = OpenImgFragment()
                // Image pages are marked with position 1, matching this list's binder, and are
                // tagged with data.mid.
                fragment.position = 1
                fragment.galleryId = data.mid
                fragment
            }
            .setVideoFragmentCreate{

                val fragment = OpenVideoFragment()
                fragment.playbackPosition = data.mid

                fragment
            }
            .setOnItemClickListener { fragment, url, position ->
                adapter.notifyItemChanged(position, "like")
            }
            .show(); //开启
    }
}
