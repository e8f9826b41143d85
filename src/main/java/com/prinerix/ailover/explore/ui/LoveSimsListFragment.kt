/*
 * Lists simulation scenes and routes a tapped scene either to a search screen or into a chat.
 * initView reads the arguments, sets the title and binds the adapter to the view model's list.
 * lazyLoadData then fetches that list, and the observer redraws the rows. With a nonzero mid, a
 * tap resumes the chat if the scene is unchanged; otherwise it clears the history and restarts
 * first.
 */
package com.prinerix.ailover.explore.ui

import android.content.Intent
import android.os.Bundle
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentLoveSimsListBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.explore.beans.SimulateListItem
import com.prinerix.ailover.explore.viewbinder.LoveSimsListViewBinder
import com.prinerix.ailover.explore.viewmodel.LoveSimsListViewModel
import com.prinerix.ailover.home.HomeSearchActivity
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.ui.ConversationActivity

class LoveSimsListFragment :
    BaseFragment<LoveSimsListViewModel, FragmentLoveSimsListBinding>() {
    /**
     * A value of 0 means there is no valid type, and 1 selects the gendered training title; any
     * other value gets the dating title.
     */
    var type: Int = 0
    var isBoy: Boolean = true
    var mid: Long = 0
    override fun observeData() {
        super.observeData()
        viewModel.simulateList.observe(this) {
            // This only notifies the adapter; its items stay the list object assigned in initView.
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        // This uses type and isBoy, so it depends on initView having read the arguments first.
        viewModel.getList(type, isBoy)
    }

    override fun initView(savedInstanceState: Bundle?) {
        type = arguments?.getInt("type") ?: 0
        isBoy = arguments?.getBoolean("isBoy") ?: true
        mid = arguments?.getLong("mid") ?: 0L
        // finish() does not return from this method, so the setup below still runs.
        if (type == 0) {
            activity?.finish()
        }
        this.titleBar?.setTitleText(
            if (type == 1) {
                if (isBoy) {
                    ToastUtils2.getString(R.string.train_man_title)
                } else {
                    ToastUtils2.getString(R.string.train_woman_title)
                }

            } else {
                ToastUtils2.getString(R.string.dating_influencers)
            }
        )

        binding.recyclerView.adapter = MultiTypeAdapter().apply {
            register(SimulateListItem::class.java, LoveSimsListViewBinder {
                // When there is no mid, the scene id and type go to the search screen as extras.
                if (mid == 0L) {
                    val intent = Intent(context, HomeSearchActivity::class.java)
                    intent.putExtra("type", "loveSims")
                    intent.putExtra("loveSimsType", type)
                    intent.putExtra("simsId", it.id)
                    context?.startActivity(intent)
                } else {
                    // The chat resumes only when the AI's stored simulateId is nonzero and equals
                    // the tapped scene; a zero id always takes the restart path.
                    viewModel.getAiInfo(mid, it.id) { info ->
                        if (info.simulateId != 0L && it.id == info.simulateId) {
                            // 之前就是这个ai，继续聊
                            info.simulateId = it.id
                            ConversationActivity.startFromAiInfo(context, info, type)
                        } else {
                            TimDelegate.clearHistory(info.simulateIMId.toString())  {
                                // 换ai就清楚聊天记录
                                viewModel.enterOrRestartSimulate(info, it.id) {
                                    ConversationActivity.startFromAiInfo(context, info, type)
                                }
                            }
                        }

                    }
                }

            })
            items = viewModel.simulateList.value
        }
    }
}
