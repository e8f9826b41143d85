/*
 * Displays the view model's DiyListBean page in a RecyclerView, handles each row's edit, share and
 * delete actions, and shows a create area with a looping background video when the list is empty.
 * The listEmpty LiveData drives the screen: its observer refreshes the adapter, calls t() and U()
 * on smartRefreshLayout, and shows or hides the create area, and the local delete handler also
 * sets it. The video follows the fragment's visibility, starting on resume or unhide and stopping
 * on pause or hide. ClickProxy is bound into the layout and opens DiyAiLoverActivity, either
 * directly or after a scale animation and a type dialog.
 */
package com.prinerix.ailover.diy.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.diy.DiyListBean
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.ext.util.toStyledText
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentDiyListBinding
import com.tencent.qgame.animplayer.util.ScaleType
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.viewmodel.DiyListViewModel
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.DialogFactory
import app.config.AppConfigManager
import viewext.gone
import viewext.visible

class DiyListFragment : BaseFragment<DiyListViewModel,FragmentDiyListBinding>() {

    /**
     * Fades viewAnim out over 500 ms, but only while the create area and viewAnim are both
     * showing. It runs when the type dialog is dismissed.
     */
    private fun hideBgAnim() {
        if (mDatabind.layoutCreateAnim.isVisible && mDatabind.viewAnim.visibility == View.VISIBLE) {
            ObjectAnimator.ofFloat(mDatabind.viewAnim, "alpha", 1f, 0f).apply {
                duration = 500
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(p0: Animator) {

                    }

                    override fun onAnimationEnd(p0: Animator) {
                        // Hiding the view and then resetting alpha to 1 means the next
                        // playCreateAnim starts with a fully opaque view.
                        mDatabind.viewAnim.gone()
                        mDatabind.viewAnim.alpha = 1f
                    }

                    override fun onAnimationCancel(p0: Animator) {

                    }

                    override fun onAnimationRepeat(p0: Animator) {

                    }
                })
                start()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        mDatabind.clickProxy = ClickProxy()
        // Each row callback gets a viewId: 1 opens the editor with the item's mid, 2 shares and 3
        // deletes.
        mDatabind.recyclerView.adapter = MultiTypeAdapter().apply {
            register(
                DiyListBean::class.java,
                DiyListViewBinder { viewId, item, position ->
                    when (viewId) {
                        1 -> {
                            //编辑
                            EditDiyInfoActivity.start(requireActivity(), item.mid.toString())
                        }

                        2 -> {
                            //分享
                            item.shareInfo?.let {
                                // Sharing is skipped when shareInfo is null or its url is null or
                                // empty.
                                if(!it.url.isNullOrEmpty()){
                                    DialogFactory.showShareDialog(
                                        requireActivity(),
                                        hashMapOf(
                                            "link" to it.url,
                                            "imgUrl" to it.bgImg.toImageUrl(),
                                            "title" to ToastUtils2.getFormattedString(
                                                R.string.talk_with_someone,
                                                item.nickname
                                            ),
                                            "desc" to item.profile
                                        )
                                    )
                                }
                            }
                        }

                        3 -> {
                            //删除
                            if(item.isSpecialType()){
                                ToastUtils2.showToastById(R.string.del_diy_public_tips)
                                return@DiyListViewBinder
                            }
                            NormalDialog.NormalDialogBuilder(requireActivity())
                                .setMessage(ToastUtils2.getFormattedString(R.string.del_diy_tips, item.nickname).toStyledText())
                                .setMessageGravity(Gravity.START)
                                .setPositiveListener {
                                    // Deletion runs only when the confirm button is pressed.
                                    // Dismissing the dialog leaves the item in place.
                                    viewModel.deleteDiyAi(item)
                                }.build().show()
                        }
                    }
                }
            )
            // The adapter reads the view model's page list itself, so changes to that list appear
            // once notifyDataSetChanged runs in the listEmpty observer.
            items = viewModel.page.list
        }

        mDatabind.smartRefreshLayout.setOnRefreshListener {
            // This callback reloads from page 1. The W callback below calls loadDiyAiList with no
            // page argument.
            viewModel.loadDiyAiList(1)
        }
        mDatabind.smartRefreshLayout.setOnLoadMoreListener {
            viewModel.loadDiyAiList()
        }
    }

    override fun createObserver() {
        super.createObserver()
        // An app-wide refresh event reloads the list from page 1.
        appViewModel.refreshDiyListEvent.observeInFragment(this) {
            viewModel.loadDiyAiList(1)
        }

        viewModel.listEmpty.observe(this) {
            // A full refresh is needed because deletions and loads change the shared list without
            // item-level notifications.
            mDatabind.recyclerView.adapter?.notifyDataSetChanged()
            mDatabind.smartRefreshLayout.finishRefresh()
            mDatabind.smartRefreshLayout.finishLoadMore()
            if (it) {
                mDatabind.layoutCreateAnim.visibility = View.VISIBLE
                // startBgVideo checks that layoutCreateAnim is visible, so the visibility must be
                // set before the call.
                startBgVideo()
            } else {
                mDatabind.vapAnim.stopPlay()
                mDatabind.layoutCreateAnim.visibility = View.GONE
            }
        }

        viewModel.emptyHint.observe(this) {
            mDatabind.smartRefreshLayout.setNoMoreData(it)
        }
        appViewModel.chatRemovedEvent.observeInFragment(this) {
            for (i in 0 until viewModel.page.list.size) {
                // The event carries mid as a string, so the item's mid is converted to text before
                // comparing.
                if (viewModel.page.list[i].mid.toString() == it) {
                    viewModel.page.list.removeAt(i)
                    viewModel.listEmpty.value = viewModel.page.list.isEmpty()
                    // Only the first match is removed. Breaking also stops the loop from reading
                    // past the list, because the range was fixed at the original size and removal
                    // shifts later items down.
                    break
                }
            }
        }
    }

    inner class ClickProxy {
        fun go2diy(gender: Int) {
            // While more items are loading, creation is blocked and a toast is shown instead.
            if(viewModel.loadingMore){
                ToastUtils2.showToastById(R.string.limit_diy_tips)
                return
            }

            // When isCheckPassed is true, the activity opens at once with the default scene.
            // Otherwise the user chooses through a dialog.
            if (AppConfigManager.instance.isCheckPassed) {
                requireActivity().startActivity(Intent(activity, DiyAiLoverActivity::class.java).apply {
                    putExtra("scene", DiyAiLoverActivity.SCENE_FAST_SELECT)
                    putExtra("gender", gender)
                })
            } else {
                // The animation runs behind the dialog and is faded out by hideBgAnim when the
                // dialog is dismissed.
                playCreateAnim(gender)
                DialogFactory.showDiyTypeSelectDialog(requireActivity()) {
                    requireActivity().startActivity(Intent(activity, DiyAiLoverActivity::class.java).apply {
                        putExtra(
                            "scene",
                            (if (it) DiyAiLoverActivity.SCENE_DEFAULT else DiyAiLoverActivity.SCENE_FAST_SELECT)
                        )
                        putExtra("gender", gender)
                    })
                }?.setOnDismissListener {
                   hideBgAnim()
                }
            }

        }
    }

    private fun playCreateAnim(type: Int) {
        // With no create area on screen there is nothing to animate, so the method returns at
        // once.
        if (mDatabind.layoutCreateAnim.isGone) {
            return
        }
        mDatabind.ivAnim.setImageResource(if (type == 1) R.drawable.img_diy_bog else R.drawable.img_diy_girl)
        val animX = ObjectAnimator.ofFloat(mDatabind.viewAnim, "scaleX",  0.3f, 1.0f)
        animX.setDuration(350)
        val animY = ObjectAnimator.ofFloat(mDatabind.viewAnim, "scaleY",  0.3f, 1.0f)
        animY.setDuration(350)
        // The pivot sets where the scale-up grows from. For type 1 it grows from x = 0 and y = 300
        // dp; for any other type it grows from 360 dp across. Both axes scale from 0.3 to 1.0 over
        // 350 ms.
        mDatabind.viewAnim.pivotX = if (type == 1) 0f else 360.dp.toFloat()
        mDatabind.viewAnim.pivotY = 300.dp.toFloat()
        val bgAnim = ObjectAnimator.ofFloat(mDatabind.animWhiteBg, "alpha", 1f, 0f).apply {
            duration = 400
            // The white cover stays opaque for 400 ms, while the 350 ms scale finishes, then fades
            // over 400 ms, so the whole set lasts about 800 ms.
            startDelay = 400
        }
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(animX,animY,bgAnim)
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
                // The views are shown and alpha is reset at start, because an earlier run or
                // hideBgAnim may have left them gone.
                mDatabind.animWhiteBg.visible()
                mDatabind.viewAnim.visible()
                mDatabind.animWhiteBg.alpha = 1f
            }

            override fun onAnimationEnd(p0: Animator) {
                mDatabind.animWhiteBg.gone()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }
        })
        animatorSet.start()
    }

    private fun startBgVideo() {
        // A hidden fragment never starts the video. onHiddenChanged starts it again when the
        // fragment is shown.
        if (isHidden) return
        // The isRunning check stops a second startPlay while the loop is already playing, since
        // onResume, unhide and the listEmpty observer can all call this.
        if (mDatabind.layoutCreateAnim.isVisible && !mDatabind.vapAnim.isRunning) {
            with(mDatabind.vapAnim) {
                visibility = View.VISIBLE
                // Integer.MAX_VALUE makes the loop run until stopPlay is called.
                setLoop(Integer.MAX_VALUE)
                setScaleType(ScaleType.CENTER_CROP)
                startPlay(context.assets, "diy_bg_video.mp4")
            }
        }
    }

    private fun stopBgVideo() {
        // Stopping only when running lets onPause and hide call this freely.
        if (mDatabind.vapAnim.isRunning) {
            mDatabind.vapAnim.stopPlay()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            stopBgVideo()
        } else {
            startBgVideo()
        }
    }

    override fun onPause() {
        super.onPause()
        stopBgVideo()
    }

    override fun onResume() {
        super.onResume()
        startBgVideo()
    }
}
