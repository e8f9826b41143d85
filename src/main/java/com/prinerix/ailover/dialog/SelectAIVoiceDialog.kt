/*
 * A bottom dialog that lists the voices that DiyConfigHolder.diyConfig returns for voiceType, with
 * defaultSelected preselected. Each selection updates selectedIndex and enables confirm only when
 * it differs from the default. Confirm passes selectedIndex to block, with the dialog as receiver.
 */
package com.prinerix.ailover.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.config.DiyConfigHolder
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogSelectVoiceBinding
import com.prinerix.ailover.ext.setOnDebouncedClick

class SelectAIVoiceDialog constructor(
        context: Context,
        val title: CharSequence? = null,  // 标题文本
        val defaultSelected: Int = 0,
        val voiceType: Int = 1,
        val block: Dialog.(selectedIndex:Int) -> Unit
) : BaseButtomDialog(context) {

    /**
     * Changes only through the voice list callback; until the user picks a voice, it stays 0.
     */
    var selectedIndex = 0
    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        val binding = DialogSelectVoiceBinding.bind(LayoutInflater.from(context).inflate(R.layout.dialog_select_voice, null))
        dialogBottomBinding.bottomTitleText.text = title
        // Confirm does not dismiss; block runs with this dialog as receiver, so it can call
        // dismiss() itself.
        dialogBottomBinding.tvConfirm.setOnDebouncedClick {
            block(this,selectedIndex)
        }
        // If the config or the voice list for voiceType is null, no list is shown and the confirm
        // state is left untouched.
        DiyConfigHolder.diyConfig?.run {
            getVoice(voiceType)?.run {
                // The selection is set before the list is supplied, so the default is marked when
                // items appear.
                binding.voiceSelectView.setSelectedItem(defaultSelected)
                binding.voiceSelectView.setVoiceList(this){
                    selectedIndex = it
                    dialogBottomBinding.tvConfirm.isEnabled = it != defaultSelected
                }
            }
        }
        return binding
    }
}
