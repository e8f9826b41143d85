/*
 * Shows one generation task's result images one page at a time with a page counter, along with its
 * style, seed, prompt and an optional negative prompt. `start` puts the task id into the intent,
 * and `initData4` copies it onto the view model. Each emission of `resultLiveData` refills the
 * shared adapter and the text fields. A snapping scroll listener keeps the counter in step with
 * the visible page, and `expandedLiveData` shows or hides the negative prompt section.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.util.getFormattedString
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityAiPicGenerateDetailBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.diy.viewbinder.GenerateImageViewBinder
import com.prinerix.ailover.diy.viewmodel.DiyAiGenerateDetailViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat

class DiyAiPicGenerateDetailActivity : BaseActivity<DiyAiGenerateDetailViewModel, ActivityAiPicGenerateDetailBinding>() {


    /**
     * The result observer writes this adapter's items and the scroll listener reads their count,
     * so both must use this same instance.
     */
    val adapter = MultiTypeAdapter()
    override fun initData() {
        super.initData()

        // If the extra is missing, 0 is stored as the task id.
        viewModel.taskId =intent.getIntExtra("taskId",0)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 数据绑定
        mDatabind.viewModel = viewModel
        mDatabind.ivBack.clickNoRepeat {
            finish()
        }

        
        // 配置RecyclerView
        val recyclerView = mDatabind.mAiResultRecyclerView
        // Despite its name, this is a snap helper, not a layout manager: it settles scrolling on
        // one item, and `findSnapView` later reports which item that is.
        val layoutManager = PagerSnapHelper()
        layoutManager.attachToRecyclerView(recyclerView)

        // 监听recyclerview的位置变化
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The counter is only read once scrolling stops and the page has settled.
                // Positions are zero-based, so the snapped third of five images shows "3/5".
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val view = layoutManager.findSnapView(recyclerView.layoutManager)
                    // `findSnapView` can return null, for example when no children are laid out,
                    // and the counter is then left unchanged.
                    if(view !=null) {
                        val position = recyclerView.layoutManager!!.getPosition(view)
                        mDatabind.tvName.text = "${position + 1}/${adapter.items.size}"
                    }
                }
            }
        })

    }

    companion object {
        fun start(context: Context, taskId: Int) {
            val intent = Intent(context, DiyAiPicGenerateDetailActivity::class.java)
            // This key must match the one read in `initData4`.
            intent.putExtra("taskId", taskId)
            context.startActivity(intent)
        }
    }

    override fun createObserver() {
        super.createObserver()

        viewModel.resultLiveData.observe(this) { result ->

                val viewBinder = GenerateImageViewBinder().apply { loadingStage = result.status }
                adapter.register(GenerateResultImage::class.java, viewBinder)
                mDatabind.mAiResultRecyclerView.adapter = adapter

                adapter.items = result.images ?: emptyList()
                adapter.notifyDataSetChanged()

                // 更新界面显示结果

                mDatabind.tvStyle.text = R.string.style_title2.getFormattedString(result.model?.styleName?:"")
                // Despite the view's name, this label receives the seed.
                mDatabind.tvRatioLabel.text = "${result.seed}"
                mDatabind.tvPromptLabel.text =result.prompt

                // A missing negative prompt hides both views. Otherwise only the text is set here,
                // and visibility is left to the expanded observer.
                if(result.negativePrompt.isNullOrEmpty()) {
                    mDatabind.layoutNegativePrompt.visibility = View.GONE
                    mDatabind.tvNegativePrompt.visibility = View.GONE
                } else {
                    mDatabind.tvNegativePrompt.text = result.negativePrompt
                }

                // Every new result resets the counter to the first page, for example "1/4", or to
                // "0/0" when there are no images.
                if(result.images .isNullOrEmpty()) {
                    mDatabind.tvName.text = "0/0"
                } else {
                    mDatabind.tvName.text = "1/${adapter.items.size}"
                }

        }

        // 展示或隐藏负面提示
        viewModel.expandedLiveData.observe(this) {
            if(it) {
                // Before any result arrives the value is null, so the section stays hidden even
                // when expanded.
                if(viewModel.resultLiveData.value?.negativePrompt.isNullOrEmpty()) {
                    mDatabind.layoutNegativePrompt.visibility = View.GONE
                    mDatabind.tvNegativePrompt.visibility = View.GONE
                } else {
                    mDatabind.layoutNegativePrompt.visibility = View.VISIBLE
                    mDatabind.tvNegativePrompt.visibility = View.VISIBLE
                }

            } else {
                mDatabind.layoutNegativePrompt.visibility = View.GONE
                mDatabind.tvNegativePrompt.visibility = View.GONE
            }
        }
    }

}
