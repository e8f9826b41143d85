/*
 * Shows the chapters of `aiInfoLiveData` as a list and acts on a tapped chapter according to its
 * status. `initView` installs a `MultiTypeAdapter`, seeds it with the current chapters and builds
 * the click handler that is passed to the row binder. `createObserver` then swaps in the whole
 * chapter list on each emission. Both branches that call `selectChapter` mark the host activity
 * `RESULT_OK` and close it from the callback.
 */
package com.prinerix.ailover.info

import android.app.Activity
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiinfoTaleBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.info.model.AiInfoChapterInfo
import com.prinerix.ailover.msg.ui.ConversationActivity
import app.config.AppConfigManager

/**
 * 剧情chapter
 */
class AiInfoTaleFragment :
    BaseFragment<AiInfoViewModel, FragmentAiinfoTaleBinding>() {
    // the page's view model, which holds the character and its chapters
    override fun createViewModel(): AiInfoViewModel = ViewModelProvider(requireActivity())[AiInfoViewModel::class.java]

    override fun createObserver() {
        super.createObserver()
        with(viewModel) {
            aiInfoLiveData.observe(this@AiInfoTaleFragment) {
                (binding.recyclerView.adapter as MultiTypeAdapter).items = it.chapter ?: mutableListOf()
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Both binders receive this same handler; the row position is passed along but no branch
        // reads it.
        val clickBlock: (AiInfoChapterInfo, Int) -> Unit = { data, position ->
            when (data.status) {
                0 -> {
                    // 点击恢复
                    NormalDialog.NormalDialogBuilder(requireContext())
                        .setMessageRes(R.string.story_resume_tips)
                        .setPositiveTextRes(R.string.status_resume)
                        .setPositiveListener {
                            // `selectChapter` is reached here only through the dialog's positive
                            // button, so dismissing the dialog changes nothing.
                            viewModel.selectChapter(data.chapter) {
                                activity?.setResult(Activity.RESULT_OK)
                                activity?.finish()
                            }

                        }
                        .build()
                        .show()
                }

                1 -> {
                    // The conversation opens with the view model's `mid` and `chapterIndex`, not
                    // with the tapped item's chapter.
                    ConversationActivity.start(requireContext(), viewModel.mid, aiType = viewModel.chapterIndex)
                }

                2 -> {
                    // Same selection and finish as status 0, but with no confirmation dialog.
                    viewModel.selectChapter(data.chapter) {
                        activity?.setResult(Activity.RESULT_OK)
                        activity?.finish()
                    }
                }

                3 -> {
                    // Only a toast is shown; no chapter is selected.
                    ToastUtils2.showToastById(R.string.story_unlocked_tips)
                }
            }
        }
        binding.recyclerView.adapter = MultiTypeAdapter().apply {
            // Only when the config check passes does the list get 10dp side margins, a two-column
            // grid and the audit binder; otherwise the margins and layout manager are left
            // unchanged.
            if(AppConfigManager.instance.isCheckPassed){
                (binding.recyclerView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginEnd=10.dp
                    marginStart=10.dp
                }
                binding.recyclerView.layoutManager=GridLayoutManager(binding.recyclerView.context,2)
                register(AiInfoChapterInfo::class.java, AuditAiInfoTaleViewBinder(clickBlock))
            }else{
                register(AiInfoChapterInfo::class.java, AiInfoTaleViewBinder(clickBlock))
            }
            // The list is filled with whatever value exists now, or empty if none, before the
            // observer delivers data.
            items = viewModel.aiInfoLiveData.value?.chapter ?: mutableListOf()
        }
    }

    fun isStatusBarImmersive(): Boolean {
        return true
    }
}
