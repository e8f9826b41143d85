/*
 * Pages through the conversations in viewModel.conversationItems with a ViewPager2 backed by
 * LoopFragmentStateAdapter. initData must restore the arguments before initViewPager, since the
 * adapter, the start index and the paging checks all read that list. Each selected page stores its
 * item with a seconds timestamp under "last_enter_ai", and reaching the last page asks the view
 * model for more. The view model's count LiveData then triggers a full adapter refresh. Voice
 * playback is reset whenever a swipe settles.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle
import androidx.viewpager2.widget.ViewPager2
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.databinding.FragmentConversationViewpagerBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.msg.util.LoopFragmentStateAdapter
import com.prinerix.ailover.msg.viewmodel.ConversationViewpagerViewModel
import com.prinerix.ailover.msg.voice.mVoiceManager

class ConversationViewPagerFragment : BaseFragment<ConversationViewpagerViewModel,FragmentConversationViewpagerBinding>() {
    /**
     * Assigned only in initViewPager, so it must be set before listCountData first delivers a
     * value.
     */
    lateinit var mAdapter: LoopFragmentStateAdapter
    override fun initView(savedInstanceState: Bundle?) {
    }
    fun initViewPager() {
        mAdapter = LoopFragmentStateAdapter(this@ConversationViewPagerFragment, viewModel.conversationItems)

        mDatabind.viewPager.apply {
            // Keeps one page on each side of the current one alive.
            offscreenPageLimit = 1
            adapter = mAdapter

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)
                    when (state) {
                        ViewPager2.SCROLL_STATE_SETTLING -> {
                            mVoiceManager.reset()
                        }
                    }
                }
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // Positions outside the list write nothing. The stored value is the item
                    // followed by the time in whole seconds; for example, 12345678 ms becomes
                    // "_12345".
                    if (position < viewModel.conversationItems.size){
                        MmkvUtils.putString(
                            "last_enter_ai",
                            "${viewModel.conversationItems[position]}_${System.currentTimeMillis() / 1000}"
                        )
                    }

                    // With 5 items, page 4 triggers loadMore. With an empty list the target index
                    // is -1, so this never fires.
                    if (position == viewModel.conversationItems.size - 1) {
                        viewModel.loadMore()
                    }
                }
            })

            // Jumps to the restored start index without animation.
            setCurrentItem(viewModel.getIndex(), false)
        }
    }


    override fun createObserver() {
        super.createObserver()
        viewModel.listCountData.observe(viewLifecycleOwner){
            // A count of zero does not refresh the adapter.
            if (it > 0){
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        super.initData()
        viewModel.restoreArguments(arguments)
        initViewPager()

    }

    override fun initListener() {
        super.initListener()
        // Repeats the last-page check for the starting position, so opening on the final item also
        // loads more.
        if (mDatabind.viewPager.currentItem == viewModel.conversationItems.size -1 ){
            viewModel.loadMore()
        }
    }

}
