/*
 * Edits an AI's info through the view model that `createViewModel` scopes to the host activity.
 * The tag list is shown by a `MultiTypeAdapter` backed by `aiTags`. Observers redraw on
 * `requestStatus`, look up voice and category ids in `DiyConfigHolder.diyConfig`, keep the public
 * switch in step with `publicState`, and mark the selected chat mode. An `stgModeStatus` of 0
 * means a strategy is configured. Picking strategy mode without one prompts a dialog that opens
 * `DiyAiLoverActivity`, whose result code 100 returns the strategy, after which
 * `updateStrategyText` refreshes the label.
 */
package com.prinerix.ailover.diy.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.config.DiyConfigHolder
import app.diy.ItemInfoBean
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.DiyStrategyInfoLocalBean
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.torletor.chatbot.databinding.FragmentEditDiyInfoBinding

/**
 *  更新ai信息
 */
class EditDiyInfoFragment : BaseFragment<EditDiyInfoViewModel, FragmentEditDiyInfoBinding>(){

    /**
     * Registered in a field initializer so that registration happens before the fragment starts,
     * as the Activity Result API requires. Only result code 100 is handled; any other code,
     * including a cancel, leaves the strategy untouched.
     */
    public val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 100) {
            // A 100 result without a `strategyInfo` extra sets status 2 and clears the config. A
            // result with the extra sets status 0.
            val strategyInfo = result.data?.getParcelableExtra<DiyStrategyInfoLocalBean>("strategyInfo")
            // 保存攻略数据到ViewModel
            mViewModel.aiInfo.get()?.stgModeStatus = if (strategyInfo != null) 0 else 2
            mViewModel.aiInfo.get()?.strategyConfig = strategyInfo
            updateStrategyText()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel=mViewModel
        mDatabind.rvInfo.adapter= MultiTypeAdapter().also {
            it.register(ItemInfoBean::class.java,ItemDiyInfoViewBinder())
            // The adapter holds the `aiTags` list itself, so changes to it appear after the notify
            // calls in the `requestStatus` observer.
            it.items = mViewModel.aiTags
        }
        mDatabind.llPhoto.setOnDebouncedClick { nav().navigateAction(R.id.edit_go2pic) }

        // This also fires when the `publicState` observer sets `isChecked`, which it does only
        // when the value differs.
        mDatabind.switchBtn.setOnCheckedChangeListener { view, isChecked->
            mViewModel.clickStateType(isChecked)
        }

        // 点击攻略设置
        mDatabind.clModeStrategy.setOnDebouncedClick { openDiyAiLover() }
        // 选中对话模式
        mDatabind.tvModeChat.setOnDebouncedClick { selectMode(1) }
        // 选中攻略模式
        mDatabind.tvModeStrategy.setOnDebouncedClick { selectMode(2) }
    }

    /**
     * Status 0 shows the strategy title in the subtitle color. Any other status, including a null
     * `aiInfo`, shows "not set" in the other color and sets `chatMode` to 1, so chat mode is
     * forced whenever no strategy exists.
     */
    fun updateStrategyText() {
        mDatabind.tvStrategySet.apply {
            if (mViewModel.aiInfo.get()?.stgModeStatus==0){
                setTextColor(ToastUtils2.getColor2(R.color.subTitleColor))
                text = mViewModel.aiInfo.get()?.strategyConfig?.title
            }else{
                setTextColor(ToastUtils2.getColor2(R.color.cff86016))
                setText(R.string.not_set)
                mViewModel.chatMode.value=1
            }
        }
    }

    fun openDiyAiLover() {
        val intent = Intent(activity, DiyAiLoverActivity::class.java).apply {
            putExtra("scene", DiyAiLoverActivity.SCENE_PIC_FREE)
            putExtra("mid", mViewModel.aiMid)
            putExtra("gender", mViewModel.aiInfo.get()?.sex)
            // `takeIf` sends null when the status is 2, so an unset strategy is never passed back
            // in for editing.
            putExtra("strategyInfo",mViewModel.aiInfo.get()?.strategyConfig.takeIf { mViewModel.aiInfo.get()?.stgModeStatus!=2 })
        }
        resultLauncher.launch(intent)
    }

    override fun observeData() {
        super.observeData()
        mViewModel.run {
            requestStatus.observe(this@EditDiyInfoFragment) {
                updateStrategyText()
                mDatabind.rvInfo.adapter?.apply {
                    // A negative value reloads everything: avatar, audit badge and all rows. A
                    // non-negative value is the adapter position of the single row to refresh.
                    if (it < 0) {
                        //更新全部项
                        mViewModel.aiInfo.get()?.headPic?.apply {
                            ImageLoaderUtil.loadImage(mDatabind.civPhoto,ImageLoaderUtil.getFullUrl(this@apply))
                        }
                        // The badge shows only when `headPicAudit` is true; null hides it.
                        mDatabind.ivPhoto.setVisibility(if(mViewModel.aiInfo.get()?.headPicAudit==true) View.VISIBLE else View.GONE)
                        notifyDataSetChanged()
                    } else {
                        notifyItemChanged(it)
                    }
                }
            }
            uploadStatus.observe(this@EditDiyInfoFragment) { voiceId ->
                DiyConfigHolder.diyConfig?.let {
                    // The id is searched only in the voice list for `selectedVoiceIndex`. A null
                    // id or no match leaves `tvVoice` unchanged.
                    var currentVoice = mViewModel.selectedVoiceIndex
                    val voice = it.getVoice(currentVoice)
                    voice?.find { onetVoice ->
                        if (voiceId != null) {
                            onetVoice.id == voiceId
                        } else {
                            false
                        }
                    }?.let {
                        mDatabind.tvVoice.text = it.text
                    }
                }
            }
            dialogState.observe(this@EditDiyInfoFragment) { categoryId->
                DiyConfigHolder.diyConfig?.categoryList?.let {
                    // A null or unknown id leaves `tvCategory` as it is. A match with empty text
                    // hides the view.
                    val category = it.find { onetCategory ->
                        if (categoryId != null) {
                            onetCategory.id == categoryId
                        } else {
                            false
                        }
                    }
                    category?.let {
                        mDatabind.tvCategory.apply {
                            visibility = if(category.text.isNotEmpty()) View.VISIBLE else View.GONE
                            if (category.text.isNotEmpty()) {
                                mDatabind.tvCategory.text = category.text
                            }
                        }

                    }
                }
            }
            publicState.observe(viewLifecycleOwner){
                // This guard skips writing a value the switch already has.
                if(mDatabind.switchBtn.isChecked!=it) {
                    mDatabind.switchBtn.isChecked = it
                }
            }

            //上传头像
            successEvent.observeInFragment(this@EditDiyInfoFragment) {
                // Only the first preview item is used. Its url and audit flag are copied into
                // `aiInfo` so that a later full refresh shows the same avatar. A null url loads an
                // empty string.
                mViewModel.previewItems.takeIf { it.isNotEmpty() }?.get(0)?.let {
                    mViewModel.aiInfo.get()?.headPic = it.url
                    mViewModel.aiInfo.get()?.headPicAudit = it.isAudit
                    ImageLoaderUtil.loadImage(mDatabind.civPhoto, it.url?.let { ImageLoaderUtil.getFullUrl(it) } ?: "")
                    mDatabind.ivPhoto.visibility=if (it.isAudit) View.VISIBLE else View.GONE
                }
            }
            // 监听模式变化，更新UI
            chatMode.observe(this@EditDiyInfoFragment) { mode ->
                if (mode == -1){
                    //避免选择没有攻略的攻略模式
                    updateStrategyText()
                    // -1 asks for a re-check. `updateStrategyText` runs first, so when no strategy
                    // exists `chatMode` becomes 1, and `selectMode(2)` then shows the dialog
                    // instead of switching.
                    selectMode(2)
                } else {
                    // 1 is chat and 2 is strategy; any other value deselects both buttons.
                    mDatabind.tvModeStrategy.isSelected = mode == 2
                    mDatabind.tvModeChat.isSelected=  mode == 1
                }
            }
        }
    }

    fun selectMode(mode: Int) {
        // 如果要选择攻略模式，检查攻略是否已设置
        if (mode == 2 && mViewModel.aiInfo.get()?.stgModeStatus != 0) {
            NormalDialog.NormalDialogBuilder(requireContext())
                .setTitleRes(R.string.no_strategy_mode)
                .setPositiveTextRes(R.string.go_to_settings)
                .setPositiveListener {
                    openDiyAiLover()
                }
                .build()
                .show()
            return
        }

        // 切换模式

        mViewModel.chooseAIChatMode(mode)
    }

    override fun createViewModel(): EditDiyInfoViewModel {
        // The instance is scoped to `mActivity`, so this fragment shares state with the other
        // pages of that activity.
        return ViewModelProvider(mActivity)[EditDiyInfoViewModel::class.java]
    }

}
