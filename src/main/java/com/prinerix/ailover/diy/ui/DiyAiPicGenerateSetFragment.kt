/*
 * Lets the user set options for an AI picture generation and keeps them in a view model shared at
 * activity scope. createObserver pushes the view model's live data into the style list, the size
 * radio group, the HD switch, both text inputs and the preview image. initView sends user edits
 * back into view model fields, and calls updateGenerating after a style pick or a prompt edit.
 * initListener asks the view model for the generation config, and a positive task id from the view
 * model opens the result screen.
 */
package com.prinerix.ailover.diy.ui

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.nav
import com.zenlenix.lib.ext.navigateAction
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiPicGenerateSetBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.beans.GenerateStyle
import com.prinerix.ailover.diy.viewbinder.StyleViewBinder
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel
import com.prinerix.ailover.ext.getFinalPath
import com.prinerix.ailover.ext.setOnDebouncedClick as singleClick

class DiyAiPicGenerateSetFragment :
    BaseFragment<DiyAiGeneratePicViewModel, FragmentAiPicGenerateSetBinding>() {

    val adapter = MultiTypeAdapter()

    override fun createViewModel(): DiyAiGeneratePicViewModel {
        // Scoped to the activity, so any other screen that asks the same activity gets this same
        // view model instance.
        return ViewModelProvider(mActivity).get(DiyAiGeneratePicViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.styles.observe(viewLifecycleOwner) {
            adapter.items = it
            adapter.notifyDataSetChanged()
        }
        mViewModel.cacheLive.observe(viewLifecycleOwner) {
            // The cached size arrives as a Double and is truncated to pick the radio button by
            // resource name, e.g. 2.0 becomes "rbSize2".
            if (it["size"] != null) {
                mDatabind.sizeGroup.findViewById<RadioButton>(
                    resources.getIdentifier(
                        "rbSize${(it["size"] as Double).toInt()}",
                        "id",
                        requireContext().packageName
                    )
                ).isChecked = true
            }
            // The switch is only changed when the cache holds this key; otherwise it keeps its
            // current state.
            if (it["hdRestore"] != null) {
                mDatabind.enableSwitch.isChecked = it["hdRestore"] as Boolean
            }
        }
        mViewModel.taskIdLive.observe(viewLifecycleOwner) {
            // Only a positive id navigates; zero or a negative id is ignored.
            if (it > 0)
                nav().navigateAction(R.id.aiGenerateGo2Result)
        }
        // The negative prompt fills countInput and the prompt fills numberInput, matching the
        // watchers in initView.
        mViewModel.negativePromptLive.observe(viewLifecycleOwner) {
            mDatabind.countInput.setText(it)
        }
        mViewModel.promptLive.observe(viewLifecycleOwner) {
            mDatabind.numberInput.setText(it)
        }
        mViewModel.localMediaLive.observe(this) {
            // Null means no picture is picked: the hint shows and the avatar is hidden and
            // cleared.
            if (it == null) {
                mDatabind.previewImage.visibility = View.GONE
                mDatabind.hintText.visibility = View.VISIBLE
                mDatabind.avatarImage.visibility = View.GONE
                mDatabind.avatarImage.setImageDrawable(null)
            } else {
                mDatabind.previewImage.visibility = View.VISIBLE
                mDatabind.hintText.visibility = View.GONE
                val params = mDatabind.avatarImage.layoutParams as ConstraintLayout.LayoutParams
                // Keeps the picture's shape, e.g. a 1080 by 1920 picture gives the ratio
                // "1080:1920".
                params.dimensionRatio = "${it.localMedia.width}:${it.localMedia.height}"
                mDatabind.avatarImage.layoutParams = params
                // Posted, so the image loads after the view has been laid out with the new ratio.
                mDatabind.avatarImage.post {
                    ImageLoaderUtil.loadImage(
                        mDatabind.avatarImage,
                        it.localMedia.getFinalPath()
                    )
                }
                mDatabind.avatarImage.visibility = View.VISIBLE
            }
        }
    }

    fun initStyleList() {
        val recyclerView = mDatabind.styleRecyclerView
        adapter.register(
            GenerateStyle::class.java,
            StyleViewBinder {
                adapter.notifyDataSetChanged()
                mViewModel.style = it
                mViewModel.updateGenerating()
            })
        recyclerView.adapter = adapter
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            val spanCount = 2
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // 获取当前项的位置
                val position = parent.getChildAdapterPosition(view)
                // 获取总数据条数
                val totalItemCount = parent.adapter!!.itemCount
                // 获取最后一行的数据条数
                val lastRowItemCount =
                    (totalItemCount % spanCount).let { if (it != 0) it else spanCount }

                // 计算当前项所在行的索引
                val rowStartPosition = position / spanCount

                // position / 2 is 0 only for positions 0 and 1, so only those get the 15dp left
                // margin.
                if (rowStartPosition == 0) { // 第一行
                    outRect.left = 15.dp // 设置首列左边距
                } else {
                    outRect.left = 0 // 非首列左边距为0
                }
                // 根据最后一行的数据条数动态调整右边距
                if (parent.adapter!!.itemCount - lastRowItemCount <= position) {
                    outRect.right = 15.dp // 设置列表末尾的右边距
                } else {
                    outRect.right = 8.dp // 设置列之间的间距
                }
                outRect.bottom = 8.dp // 设置行之间的间距
            }
        })
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        initStyleList()
        // Any id other than the three size buttons falls back to size 1.
        mDatabind.sizeGroup.setOnCheckedChangeListener { group, checkedId ->
            mViewModel.size = (
                when (checkedId) {
                    R.id.rbSize1 -> 1
                    R.id.rbSize2 -> 2
                    R.id.rbSize3 -> 3
                    else -> 1
                }
            )
        }
        mDatabind.enableSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewModel.hdRestore = isChecked
        }
        with(mDatabind.closeImage) {
            singleClick {
                // Closing goes through the activity's back handling rather than popping the
                // navigation stack directly.
                requireActivity().onBackPressed()
            }
        }
        with(mDatabind.countInput.inputText) {
            hint = this.context.getString(R.string.please_input_desc_text)

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Negative prompt edits only store the text and do not call updateGenerating,
                // unlike the prompt input below.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.negativePrompt.set(s.toString())
                }
            })
        }
        with(mDatabind.numberInput.inputText) {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // Each prompt edit stores the text, then refreshes the generating state.
                override fun afterTextChanged(s: Editable?) {
                    mViewModel.prompt.set(s.toString())
                    mViewModel.updateGenerating()
                }
            })
            hint = this.context.getString(R.string.please_input_key_words)
        }
    }

    override fun initListener() {
        super.initListener()
        // Requests the generation config; its results reach the observers registered in
        // createObserver.
        mViewModel.getGenerateConfig()
    }
}
