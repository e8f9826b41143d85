/*
 * Shows a paged, pull-to-refresh list of image cards for one AI character and reflects actions
 * taken in the large-image viewer. Name, tab and creator come from the activity-scoped view model;
 * pages come from this fragment's own view model, whose integer listState is turned into
 * RecyclerView notifications. Cover changes are broadcast through
 * appViewModel.roleImageChangeEvent, and flags on the activity view model chain reloads and
 * resets.
 */
package com.prinerix.ailover.msg.ui

import android.os.Bundle
import com.zenlenix.lib.ext.argumentInt
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiShowcaseListBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.GalleryItemActionListener
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.info.ShowcaseCoverItemViewBinder
import com.prinerix.ailover.info.ShowcaseItemViewBinder
import com.prinerix.ailover.info.model.CardListBean
import com.prinerix.ailover.msg.viewmodel.AiShowcaseActivityViewModel
import com.prinerix.ailover.msg.viewmodel.AiShowcaseViewModel
import model.EventData
import app.config.UserManager

class AiShowcaseListFragment : BaseFragment<AiShowcaseViewModel, FragmentAiShowcaseListBinding>() {
    /**
     * Scoped to the host activity, so every fragment in it shares the same name, creatorInfo,
     * followed flag and loading and follow LiveData.
     */
    val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(AiShowcaseActivityViewModel::class.java)
    }

    /**
     * Read from the fragment arguments under "listType", 1 when absent; 1 picks the cover binder
     * with its set-cover action, any other value picks the plain showcase binder.
     */
    var listType by argumentInt("listType", 1)

    /**
     * Opens the full-size viewer for the card at pos; each listener callback patches this same
     * bean and row so the list matches what happened in the viewer.
     */
    fun lookImg(pos: Int, bean: CardListBean) {
        // A card with no creator takes the one held by the activity view model before it is passed
        // on.
        if (bean.creatorInfo == null)
            bean.creatorInfo = activityViewModel.creatorInfo
        bean.aiType = activityViewModel.tabIndex
        ShowcaseLargeImgActivity.start(
            mActivity,
            bean,
            1,
            getString(R.string.her_profile, activityViewModel.aiName),
            activityViewModel.name ?: "",
            object : GalleryItemActionListener() {
                override fun onItemClick(cardItem: GalleryItem) {
                    // Posting true makes the loadingState observer below reload page 1.
                    activityViewModel.loadingState.value = true
                    activityViewModel.followed = true
                }

                override fun onDeleteClick(cardItem: GalleryItem) {
                    val url = cardItem.url
                    if (url != null) {
                        activityViewModel.name?.let { name ->
                            appViewModel.roleImageChangeEvent.value = EventData(name, url)
                        }
                    }
                    // Clears the cover flag on every card first, so once bean copies cardItem's
                    // flag at most this one row can still be marked as cover.
                    viewModel.cards.value!!.run {
                        for (i in indices) {
                            if (get(i).isCover) {
                                get(i).isCover = false
                                binding.recyclerView.adapter?.notifyItemChanged(i)
                            }
                        }
                    }
                    bean.isCover = cardItem.isCover
                    activityViewModel.followed = true
                    binding.recyclerView.adapter?.notifyItemChanged(pos)
                }

                override fun onSetCoverClick(cardItem: GalleryItem) {
                    bean.coin = cardItem.coin
                    binding.recyclerView.adapter?.notifyItemChanged(pos)
                }

                override fun onEditClick(cardItem: GalleryItem) {
                    // The row is removed only inside deleteCard's callback; pos must still be
                    // bean's index there, or the wrong row is animated.
                    viewModel.deleteCard(cardItem) {
                        viewModel.cards.value!!.remove(bean)
                        binding.recyclerView.adapter?.notifyItemRemoved(pos)
                    }
                }
            })
    }


    override fun observeData() {
        super.observeData()
        viewModel.listState.observe(this) {
            // -3 sets followState and returns before the refresh layout is finished, -1 redraws
            // all rows, a positive n means n cards were appended, and 0 also marks that no pages
            // remain.
            if (it == -3) {
                activityViewModel.followState.value = true
                return@observe
            } else if (it == -1) {
                binding.recyclerView.adapter?.notifyDataSetChanged()
            } else {
                if (it > 0) {
                    // Appended rows sit at the end: with 25 cards after a load of 5, rows 20 to 24
                    // are announced.
                    binding.recyclerView.adapter?.notifyItemRangeInserted(
                        viewModel.cards.value!!.size - it, it
                    )
                }
            }
            binding.refreshLayout.setNoMoreData(it != null && it == 0)
            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        // Any posted value, true or false, reloads the first page for this fragment's listType.
        activityViewModel.loadingState.observe(this) {
            viewModel.getData(
                activityViewModel.name ?: "",
                listType,
                page = 1
            )
        }

        // A listState of -3 arrives here through followState, so it ends in viewModel.reset().
        activityViewModel.followState.observe(this) {
            viewModel.reset()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.recyclerView.run {
            val adapter = MultiTypeAdapter()
            val binder = if (listType == 1) {
                binding.tvEmpty.text = getString(R.string.no_cover_to_buy_one)
                ShowcaseCoverItemViewBinder { position, bean, action ->
                    // action 0 opens the image, 1 sets it as cover
                    when (action) {
                        0 -> lookImg(position, bean)
                        1 -> {
                            // When the current user is the creator, tapping a card that is already
                            // the cover does nothing.
                            if (activityViewModel.creatorInfo?.uid.toString() == UserManager.uidString && bean.isCover) return@ShowcaseCoverItemViewBinder
                            viewModel.setCover(bean) {
                                if (bean.isCover) {
                                    bean.url?.run {
                                        if (isNotEmpty() && !activityViewModel.name.isNullOrEmpty()) {
                                            appViewModel.roleImageChangeEvent.value = EventData(
                                                activityViewModel.name!!,
                                                bean.url!!
                                            )
                                        }
                                    }
                                }
                                activityViewModel.followed = true
                                // Every row is rebound with the "cover" payload, because setting
                                // one cover can change the flag on any other card.
                                adapter.notifyItemRangeChanged(
                                    0,
                                    viewModel.cards.value!!.size,
                                    "cover"
                                )
                            }
                        }
                    }

                }
            } else {
                binding.tvEmpty.text = getString(R.string.coming_later_in_production)
                ShowcaseItemViewBinder { position, bean, _ ->
                    lookImg(position, bean)
                }
            }
            adapter.register(CardListBean::class.java, binder)
            // The adapter is given the view model's list, and the callbacks above mutate that list
            // and then only send notify calls.
            adapter.items = viewModel.cards.value
            this.adapter = adapter
        }
        binding.refreshLayout.run {
            setOnRefreshListener {
                viewModel.getData(
                    activityViewModel.name ?: "",
                    listType,
                    page = 1
                )
            }
            setOnLoadMoreListener {
                // No page argument is passed, so the view model chooses which page comes next.
                viewModel.getData(activityViewModel.name ?: "", listType)
            }
            // Fires the refresh listener once at start, loading page 1 after the adapter is
            // attached.
            autoRefresh()
        }
    }

}
