/*
 * Lets the user pick tags from allList in a flow layout inside a bottom dialog, with maxSelect as
 * the selection limit. Items whose ids appear in selectedIds start out selected. Each selection
 * change rebuilds the selected items, updates the title counter and turns the confirm button on or
 * off. Confirm passes the selected items to block, then dismisses the dialog.
 */
package com.prinerix.ailover.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.zenlenix.lib.ext.util.dp2px
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogBottomBinding
import com.torletor.chatbot.databinding.DialogBottomTagBinding
import com.prinerix.ailover.diy.beans.DiyConfigItem
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClick
import com.prinerix.ailover.view.flowlayout.FlowLayout
import app.config.DiyConfigHolder

class TagBottomDialog(
    context: Context,
    val selectedIds: List<Int>? = null,
    val title: String? = null,
    val allList:List<DiyConfigItem> = mutableListOf(),
    val maxSelect:Int = 1,
    val block:(ArrayList<DiyConfigItem>)->Unit
) : BaseButtomDialog(context) {
    /**
     * Cleared and refilled on every selection change. On confirm, this same list instance is
     * handed to block.
     */
    var selected = arrayListOf<DiyConfigItem>()

    /**
     * The index set holds positions in allList, which is why the adapter must be built from
     * allList. Confirm is enabled only when the count equals maxSelect and the choice differs from
     * selectedIds. For example, with maxSelect 2 and selectedIds [5,7], picking ids 7 and 5 leaves
     * it disabled.
     */
    private fun onTagSelectionChanged(dialogBottomBinding: DialogBottomBinding, it: Set<Int>) {
        selected.clear()
        it.forEach { index ->
            selected.add(allList[index])
        }
        // With maxSelect 3 and two picks, the title "Style" becomes "Style(2/3)". When maxSelect
        // is 1, no counter is shown.
        title?.let { titleText -> dialogBottomBinding.bottomTitleText.text = titleText + if (maxSelect > 1) "(${it.size}/${maxSelect})" else ""}

        dialogBottomBinding.tvConfirm.isEnabled = selected.size == maxSelect &&
                !(selectedIds != null && selected.size == selectedIds.size && selected.map { it.id }.containsAll(selectedIds))

    }

    inner class TagAdapter(private val mContext: Context, tagList: List<DiyConfigItem>) :
        com.prinerix.ailover.view.flowlayout.TagAdapter<DiyConfigItem>(tagList) {
        override fun getView(parent: FlowLayout?, position: Int, configItem: DiyConfigItem): View {
            // context here is the inner property, which returns mContext.
            val tv = TextView(context)
            tv.textSize = 14f
            val padding = dp2px(15)
            tv.setPadding(padding, dp2px(10), padding, dp2px(10))
            tv.setTextColor(
                ContextCompat.getColorStateList(
                    tv.context,
                    R.color.tag_text_selector
                )
            )
            tv.background = ContextCompat.getDrawable(mContext, R.drawable.bg_diy_tag)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.text = configItem.text
            return tv
        }

        val context: Context
            get() = mContext
    }

    @SuppressLint("SetTextI18n")
    override fun createContentBinding(dialogBottomBinding: DialogBottomBinding): ViewBinding {
        return DialogBottomTagBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dialog_bottom_tag, null)
        ).also { binding->
            binding.tagLayout.setMaxSelectCount(maxSelect)
            // The adapter and the preselection are set up only when the holder's config is
            // non-null. The select listener below is attached either way.
            DiyConfigHolder.diyConfig?.let{
                binding.tagLayout.apply {
                    adapter = TagAdapter(context, allList)
                    // Turns the preselected ids into allList indices, because the adapter selects
                    // by position. Ids that are not in allList are skipped.
                    selectedIds?.let {selected->
                        val set = mutableSetOf<Int>()
                        allList.forEachIndexed { index, diyConfigItem ->
                            if (selected.contains(diyConfigItem.id)) {
                                set.add(index)
                            }
                        }
                        adapter.setSelectedList(set)
                    }
                }

            }

            //加监听
            binding.tagLayout.setOnSelectListener {
                onTagSelectionChanged(dialogBottomBinding, it)
            }
            dialogBottomBinding.tvConfirm.apply {
                setSingleClick {
                    block(selected)
                    dismiss()
                }
            }
            title?.let {
                // The first counter shows the size of selectedIds, not the number of ids actually
                // matched in allList.
                dialogBottomBinding.bottomTitleText.text = it + if (maxSelect > 1) "(${selectedIds?.size ?: 0}/${maxSelect})" else ""
            }
        }
    }
}
