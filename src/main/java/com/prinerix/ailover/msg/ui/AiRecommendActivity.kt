/*
 * Shows recommended AI items in a ViewPager2 backed by AiRecommendViewModel. The view model reads
 * its input from the launching intent. Each time recommendData emits, the adapter's items are
 * replaced, or the screen closes if the list is empty. A page-change callback stops voice playback
 * when a swipe settles and asks the view model for the next page on every selection. The callback
 * is registered in initViewPager and removed in onDestroy.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.ActivityAiRecommendBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.msg.binder.AiRecommendItemBinder
import com.prinerix.ailover.msg.viewmodel.AiRecommendViewModel
import com.prinerix.ailover.msg.voice.mVoiceManager
import com.prinerix.ailover.util.DialogFactory

class AiRecommendActivity : BaseActivity<AiRecommendViewModel, ActivityAiRecommendBinding>() {

    /**
     * Built on first access, which happens in initViewPager. Each HomeListBean is bound by
     * AiRecommendItemBinder, and its clicks go to ItemClickHandler.
     */
    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                HomeListBean::class.java,
                AiRecommendItemBinder(ItemClickHandler(this@AiRecommendActivity))
            )
        }
    }
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initData() {
        super.initData()
        mViewModel.loadFromIntent(intent)
    }

    override fun initListener() {
        super.initListener()
        DialogFactory.showAnimDialog(
            this,
            "conversation_next_scroll.svga",
            true,
            true,
            LazyDataLoadedCallback.instance
        )
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.recommendData.observe(this@AiRecommendActivity) {
            val list = it?.list
            // A null response or an empty list closes the activity instead of showing an empty
            // pager.
            if (list.isNullOrEmpty()) {
                finish()
            } else {
                mAdapter.items = list
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initViewPager()
    }


    private fun initViewPager() {
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_SETTLING) {
                    mVoiceManager.reset()
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Runs on every page selection, not only near the end of the list.
                mViewModel.loadNextPage()
            }
        }
        mDatabind.viewPager.adapter = mAdapter
        mDatabind.viewPager.registerOnPageChangeCallback(pageChangeCallback!!)
    }

    override fun onDestroy() {
        pageChangeCallback?.let {
            mDatabind.viewPager.unregisterOnPageChangeCallback(it)
        }
        pageChangeCallback = null
        super.onDestroy()
    }
}
