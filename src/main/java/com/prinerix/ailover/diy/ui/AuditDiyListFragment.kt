/*
 * Shows the user's own created characters in a list that can be refreshed and paged, and sends
 * each item's edit, share and delete actions to the right screen or dialog. The ViewModel's page
 * list is the adapter's backing list. Refresh, load-more and removal events change that list, and
 * the listEmpty observer then redraws the adapter and stops any running refresh or load-more
 * spinner. The audit flag from AppConfigManager picks the row binder and the grid layout, and it
 * also decides which creation scene startDiyCreate opens.
 */
package com.prinerix.ailover.diy.ui

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlenix.lib.ext.util.toStyledText
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.AuditFragmentDiyListBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.viewmodel.DiyListViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as setNoRepeatClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.DialogFactory
import app.diy.DiyListBean
import app.config.AppConfigManager
import app.config.DiyConfigHolder

class AuditDiyListFragment :
    BaseFragment<DiyListViewModel, AuditFragmentDiyListBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Any app-wide refresh request reloads from page 1, the same as a pull-to-refresh.
        appViewModel.refreshDiyListEvent.observeInFragment(this) {
            viewModel.loadDiyAiList(1)
        }

        // Every listEmpty emission, true or false, counts as a "list changed" signal, so a load
        // that never posts listEmpty leaves the refresh or load-more spinner running.
        viewModel.listEmpty.observe(this) {
            mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            mDatabind.smartRefreshLayout.finishRefresh()
            mDatabind.smartRefreshLayout.finishLoadMore()
        }
        // The emptyHint value goes straight in as the no-more-data flag, so a true value turns off
        // further load-more.
        viewModel.emptyHint.observe(this) {
            mDatabind.smartRefreshLayout.setNoMoreData(it)
        }

        // The event carries the removed character's id as a string, so each numeric mid is turned
        // into a string before the compare. The loop removes only the first match, and break stops
        // it right after removeAt, before the shrunken list is indexed again.
        appViewModel.chatRemovedEvent.observeInFragment(this) {
            for (index in 0 until viewModel.page.list.size) {
                if (viewModel.page.list[index].mid.toString() == it) {
                    viewModel.page.list.removeAt(index)
                    // Setting listEmpty here triggers the observer above, which redraws the
                    // adapter after the removal.
                    viewModel.listEmpty.value = viewModel.page.list.isEmpty()
                    break
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel

        titleBar?.mBack?.setImageResource(R.drawable.audit_btn_aihome_card_back)
        titleBar?.setTitleText(ToastUtils2.getString(R.string.creation_center))

        mDatabind.recyclerView.apply {
            // The adapter wraps page.list itself, so ViewModel changes to that list show up once
            // notifyDataSetChanged runs.
            adapter = MultiTypeAdapter(viewModel.page.list)
                .apply {
                    // action: 1 edit, 2 share, 3 delete
                    val block: (action: Int, item: DiyListBean, viewPosition: Int) -> Unit =
                        { action, item, viewPosition ->
                            when (action) {
                                1 -> {
                                    EditDiyInfoActivity.start(
                                        requireActivity(),
                                        item.mid.toString()
                                    )
                                }

                                2 -> {
                                    // Share does nothing when the item has no share URL. Past this
                                    // check, shareInfo is read with !! to fill the link, image,
                                    // title and description.
                                    if (!item.shareInfo?.url.isNullOrEmpty()) {
                                        DialogFactory.showShareDialog(requireActivity(), hashMapOf(
                                            "link" to item.shareInfo!!.url,
                                            "imgUrl" to item.shareInfo!!.bgImg.toImageUrl(),
                                            "title" to ToastUtils2.formatString(R.string.talk_with_someone, item.nickname),
                                            "desc" to item.profile
                                        ))
                                    }
                                }

                                3 -> {
                                    // Items for which isSpecialType returns true only show a toast
                                    // and are never offered for deletion.
                                    if (item.isSpecialType()) {
                                        ToastUtils2.showToast(R.string.del_diy_public_tips)
                                    } else {
                                        // deleteDiyAi runs only from the positive button, so
                                        // deletion needs the user to confirm a message that names
                                        // the item's nickname.
                                        NormalDialog.NormalDialogBuilder(requireActivity())
                                            .setMessage(
                                                ToastUtils2.formatString(
                                                    R.string.del_diy_tips,
                                                    item.nickname
                                                ).toStyledText()
                                            )
                                            .setMessageGravity(Gravity.START)
                                            .setPositiveListener { viewModel.deleteDiyAi(item) }
                                            .build()
                                            .show()
                                    }
                                }
                            }
                        }
                    // Both binders get the same action block. Only audit mode sets a two-column
                    // grid here; the other branch leaves the layout manager untouched.
                    if (AppConfigManager.instance.isAudit) {
                        mDatabind.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                        this.register(DiyListBean::class.java, AuditDiyListViewBinder(block))
                    } else {
                        this.register(DiyListBean::class.java, DiyListViewBinder(block))
                    }
                }
        }
        // Pull-to-refresh always asks for page 1.
        mDatabind.smartRefreshLayout.setOnRefreshListener {
            viewModel.loadDiyAiList(1)
        }
        // Load-more passes no page number, so the ViewModel's default decides which page comes
        // next.
        mDatabind.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadDiyAiList()
        }

        mDatabind.imageCreated.setNoRepeatClick {
            // Gender is 2 when DiyConfigHolder.isUserMale is true and 1 otherwise, and it is
            // passed on as the "gender" extra.
            startDiyCreate(if (DiyConfigHolder.isUserMale) 2 else 1)
        }
    }

    private fun startDiyCreate(gender:Int) {
        // Creation is blocked with a toast while the ViewModel reports loadingMore.
        if (viewModel.loadingMore) {
            ToastUtils2.showToast(R.string.limit_diy_tips)
            return
        }
        // Audit mode skips the type dialog and always opens the fast-select scene.
        if (AppConfigManager.instance.isAudit) {
            val activity = requireActivity()
            val intent = Intent(getActivity(), DiyAiLoverActivity::class.java)
            intent.putExtra(
                "scene",
                DiyAiLoverActivity.SCENE_FAST_SELECT
            )
            intent.putExtra("gender", gender)
            activity.startActivity(intent)
        } else {
            // Choosing free opens SCENE_DEFAULT and any other choice opens SCENE_FAST_SELECT. The
            // safe call means no dismiss listener is set when the factory returns null.
            DialogFactory.showDiyTypeSelectDialog(requireActivity()) { isFree ->
                val activity = requireActivity()
                val intent = Intent(getActivity(), DiyAiLoverActivity::class.java)
                intent.putExtra(
                    "scene",
                    if (isFree) DiyAiLoverActivity.SCENE_DEFAULT else DiyAiLoverActivity.SCENE_FAST_SELECT
                )
                intent.putExtra("gender", gender)
                activity.startActivity(intent)
            }?.setOnDismissListener {
            }
        }
    }
}
