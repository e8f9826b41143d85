/*
 * Shows one message conversation as a scrolling list driven by SystemConversationViewModel.
 * loadArguments passes the "mid" argument to the view model and starts loading, and initView sets
 * up pull-to-refresh and the two-binder adapter. observeData wires everything else: the view
 * model's msgList replaces the adapter items, app-wide new-message events are forwarded to the
 * view model, and scroll-to-bottom signals trigger a delayed scroll. Item binders read the current
 * list back through getAllMsgs.
 */
package com.prinerix.ailover.msg.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.databinding.FragmentSystemConversationBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.msg.beans.ChatMsgBean
import com.prinerix.ailover.msg.binder.MsgAiItemBinder2
import com.prinerix.ailover.msg.binder.MsgMineItemBinder
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.viewmodel.SystemConversationViewModel

class SystemConversationFragment :
    BaseFragment<SystemConversationViewModel, FragmentSystemConversationBinding>() {

    companion object {

        fun start(context: Context, mid: String) {
            val intent = Intent(context, ConversationActivity::class.java) // which hosts this fragment for a system mid
            intent.putExtra("mid", mid)
            context.startActivity(intent)
        }

    }

    override fun observeData() {
        super.observeData()
        viewModel.refreshEnabled().observe(viewLifecycleOwner) {
            binding.refreshLayout.isEnabled = it
        }

        // Any emission stops the spinner; the emitted value is ignored.
        viewModel.refreshFinished().observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }

        // New messages from the app-wide view model are only forwarded here, and the list on
        // screen changes only when msgList emits below.
        appViewModel.newMsgEvent.observeInFragment(this) {
            viewModel.onNewMsg(it)
        }
        // Redraws every row from the current items without replacing the list.
        appViewModel.refreshMsgListEvent.observeInFragment(this) {
            mAdapter.notifyDataSetChanged()
        }

        viewModel.scrollToBottom().observe(viewLifecycleOwner) {
            scrollDelayed()
        }

        // Each emission replaces the whole item list and redraws it, with no diffing, and it is
        // observed with the fragment itself as owner.
        viewModel.msgList().observe(this) { msgs ->
            mAdapter.items = msgs
            mAdapter.notifyDataSetChanged()
        }
    }

    private val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter()
    }

    /**
     * Returns an empty list until msgList has a value; binders get this function so they read the list as
     * it is when they bind.
     */
    private fun getAllMsgs(): ArrayList<ChatMsgBean> {
        return viewModel.msgList().value ?: arrayListOf()
    }

    /**
     * Each ChatMsgBean goes to one of two binders chosen by imMsg.isSelf: own messages use
     * MsgMineItemBinder, all others use MsgAiItemBinder2.
     */
    private fun initList() {
        mAdapter.register(ChatMsgBean::class.java)
            .to(MsgAiItemBinder2(::getAllMsgs), MsgMineItemBinder(::getAllMsgs))
            .withKotlinClassLinker { _, item ->
                if (item.imMsg.isSelf) MsgMineItemBinder::class else MsgAiItemBinder2::class
            }


        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SystemConversationFragment.mAdapter
        }
    }

    private fun initRefreshListener() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadHistory(false)
        }
    }

    /**
     * Stops the conversation that the view model identifies once the view is torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        TimDelegate.stopConversation(viewModel.conversationId())
    }

    override fun loadArguments() {
        super.loadArguments()
        // If "mid" is absent, nothing is loaded and the list stays empty.
        arguments?.getString("mid")?.let {
            viewModel.setMid(it)
            viewModel.loadMsgs()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        initRefreshListener()
        initList()
    }

    /**
     * The size is read 100 ms later, so items set in the meantime count. With three items and the
     * fragment visible, it scrolls to position 2. With zero or one item, nothing happens.
     */
    private fun scrollDelayed() {
        binding.listLayout.postDelayed({
            val size = mAdapter.items.size
            if (size > 1) {
                if (!isHiddenState()) {
                    binding.recyclerView.scrollToPosition(size - 1)
                }
            }
        }, 100)
    }

    private var backHandler: Handler? = null

    override fun setBackListener() {
        super.setBackListener()
        backHandler = Handler(Looper.getMainLooper())
    }

    override fun initListener() {
        super.initListener()
    }
}
