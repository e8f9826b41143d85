/*
 * Shows the current AI's showcase cards in a list fed by an activity-scoped AiInfoViewModel. Each
 * emission of aiInfoLiveData replaces and redraws the whole list and toggles the empty-state text.
 * Tapping a card copies the AI's type, nickname and creator into it and opens the large image
 * screen. That screen's listener callbacks then update this list in place: they remove the card or
 * refresh a single row.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.ext.util.dp
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentShowcaseBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.GalleryItemActionListener
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.info.model.CardListBean
import model.EventData
import app.config.DiyConfigHolder

class ShowcaseFragment: BaseFragment<AiInfoViewModel,FragmentShowcaseBinding>() {
    /**
     * Built with the fragment, but its lambdas read viewModel and binding only when a card is
     * tapped, by which time the view exists.
     */
    val adapter = MultiTypeAdapter().apply {
        //数据类型<->ItemViewBinder 注册
        register(
            CardListBean::class.java,
            ShowcaseItemViewBinder(
                { index, bean, _ -> //回调方法
                    bean.aiType = viewModel.aiInfoLiveData.value?.aiType ?: 2
                    // Type falls back to 2 and nickname to empty if no AI info has loaded yet; the
                    // callback's third argument is ignored.
                    bean.aiNickname = viewModel.aiInfoLiveData.value?.nickName ?: ""
                    bean.creatorInfo = viewModel.aiInfoLiveData.value?.creatorInfo
                    ShowcaseLargeImgActivity.start(mActivity,bean, 1,getString(R.string.her_profile,viewModel.aiInfoLiveData.value?.nickName?:""), viewModel.mid, object: GalleryItemActionListener(){
                        override fun onEditClick(cardItem: GalleryItem) {
                            // After deletion, the card leaves the live data list and its row at
                            // the index captured on tap is removed; the empty text shows if it was
                            // the last card.
                            viewModel.deleteCard(cardItem) {
                                viewModel.aiInfoLiveData.value?.cardList?.remove(bean)
                                this@apply.notifyItemRemoved(index)
                                binding.emptyText.visibility = if(viewModel.aiInfoLiveData.value?.cardList.isNullOrEmpty())View.VISIBLE else View.GONE
                            }
                        }

                        override fun onDeleteClick(cardItem: GalleryItem) {
                            cardItem.url?.let {
                                // Publishes the card url with the AI id through the app-wide view
                                // model, then asks both view models to reload the AI info.
                                appViewModel.roleImageChangeEvent.value=EventData(viewModel.mid,it)
                            }
                            viewModel.reloadAfterNotify()
                            appViewModel.refreshAiInfo(viewModel.mid)
                        }

                        override fun onSetCoverClick(cardItem: GalleryItem) {
                            bean.coin=cardItem.coin
                            this@apply.notifyItemChanged(index)
                        }

                        override fun onItemClick(cardItem: GalleryItem) {
                            bean.status=cardItem.status
                            this@apply.notifyItemChanged(index)
                        }
                    })
                }

            )
        )
    }

    override fun createViewModel(): AiInfoViewModel {
        return activity?.let {
            // Scoping to the activity shares one AiInfoViewModel with the host and its other
            // fragments; without an activity the base class builds its own.
            ViewModelProvider(requireActivity())[ViewModelClassUtils.getViewModelClass(this@ShowcaseFragment)]
        } ?: super.createViewModel()
    }

    override fun observeData() {
        super.observeData()
        viewModel.aiInfoLiveData.observe(
            this,
            Observer {
                if (it.cardList.isNullOrEmpty()) {
                    binding.emptyText.visibility = View.VISIBLE
                    adapter.items = emptyList()
                } else {
                    binding.emptyText.visibility = View.GONE
                    adapter.items = it.cardList
                }
                adapter.notifyDataSetChanged()
                // The tip follows the user's gender setting rather than the AI data, yet is reset
                // on every emission.
                binding.tipsText.text = getString(if (DiyConfigHolder.isUserMale) R.string.change_a_new_profile_for_her_tips else R.string.change_a_new_profile_for_him_tips)
            }
        )
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(BottomItemDecoration(75.dp))
    }
}
