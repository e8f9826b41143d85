/*
 * Builds a report screen from two wrapping lists of selectable reasons and a free-text
 * description, and writes every choice into ReportViewModel as the user makes it. initView reads
 * the "mid" argument first. That value decides which reasons the first list shows and whether the
 * second list exists at all. createObserver later replaces both lists' items with the reason and
 * issue data from reportConfigEvent. It also closes the hosting activity when submitSuccessEvent
 * fires.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentReportBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.set.ItemBinder.ReportReasonItemBinder
import com.prinerix.ailover.set.model.ConfigBean
import com.prinerix.ailover.set.model.ReasonItemBean
import com.prinerix.ailover.set.viewmodel.ReportViewModel
import com.prinerix.ailover.util.WhitespaceFilter

/**
 * 举报界面
 */
class ReportFragment : BaseFragment<ReportViewModel, FragmentReportBinding>() {

    /**
     * "0" is used when no argument arrives, and it selects the reduced form: no second list, and
     * no reasons 3, 4, 5 or 7.
     */
    var mid = "0"

    override fun createObserver() {
        // Each config list is copied into a fresh ArrayList. A null reason or issue list therefore
        // clears that adapter's items rather than keeping the hardcoded ones.
        mViewModel.reportConfigEvent.observeInFragment(this) { itemBean ->
            val listData = arrayListOf<ConfigBean>()
            itemBean.reason?.apply {
                forEach {
                    listData.add(it)
                }
            }
            (mDatabind.reasonList.adapter as MultiTypeAdapter).apply {
                items = listData
            }.notifyDataSetChanged()

            val listData1 = arrayListOf<ConfigBean>()
            itemBean.issue?.apply {
                forEach {
                    listData1.add(it)
                }
            }
            (mDatabind.problemList.adapter as MultiTypeAdapter).apply {
                items = listData1
            }.notifyDataSetChanged()
        }
        // A successful submit ends the whole activity, not just this fragment.
        mViewModel.submitSuccessEvent.observeInFragment(this){
            mActivity.finish()
        }
    }

    override fun lazyLoadData() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The argument is copied into reportType right away, so the viewmodel knows the report
        // kind before any list or event uses it.
        mid = arguments?.getString("mid") ?: "0"
        mViewModel.reportType = mid
        // 设置状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .keyboardEnable(true)
            .init()

        mDatabind.setViewModel(mViewModel)

        // Typed text passes WhitespaceFilter and then a 100-character LengthFilter, so an edit can
        // never push the field past 100 characters.
        mDatabind.descriptionEdit.filters =
            arrayOf<InputFilter>(WhitespaceFilter(), InputFilter.LengthFilter(100))
        mDatabind.descriptionEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // remark always mirrors the whole current text, so clearing the field sets it to
                // an empty string.
                mViewModel.remark = s.toString()
            }

        })

        //第一个列表
        MultiTypeAdapter().apply {
            // Tapping a chip hands its item to firstReason; nothing else in this screen reads the
            // selection back.
            register(ReasonItemBean::class.java, ReportReasonItemBinder {
                mViewModel.firstReason = it
            })
        }.apply {
            // Codes belong to the reason, not the position. With mid "0" the list is 1, 2, 6, 8,
            // 9, so the third chip carries code 6. Any other mid shows all nine, coded 1 to 9 in
            // order.
            val mItems = arrayListOf<ReasonItemBean>()
            mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason1),1))
            mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason2),2))
            if(mid!="0"){
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason3),3))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason4),4))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason5),5))
            }

            mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason6),6))
            if(mid!="0"){
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason7),7))
            }

            mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason8),8))
            mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.report_reason9),9))

            items = mItems
        }.also {
            // Flexbox lays the chips out left to right, wraps them onto new rows and aligns each
            // row to the top, instead of using a fixed grid.
            FlexboxLayoutManager(mActivity).apply {
                //设置主轴排列方式
                flexDirection = FlexDirection.ROW
//                是否允许换行
                flexWrap = FlexWrap.WRAP
                // 设置侧轴对齐方式
                alignItems = AlignItems.FLEX_START
            }.also {
                    flexboxLayoutManager->
                mDatabind.reasonList.layoutManager = flexboxLayoutManager
            }.also {
                    // Here "it" is the adapter from the outer also, because this inner lambda
                    // names its own parameter "_".
                    _->mDatabind.reasonList.adapter =it
            }
        }

        //第二个列表
        if(mid!="0"){
            // Only a non-"0" mid gets this list: eight problems coded 1 to 8, and the chosen one
            // is stored in secondReason.
            MultiTypeAdapter().apply {
                register(ReasonItemBean::class.java, ReportReasonItemBinder {
                    mViewModel.secondReason = it
                })
            }.apply {
                val mItems = arrayListOf<ReasonItemBean>()
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem1),1))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem2),2))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem3),3))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem4),4))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem5),5))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem6),6))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem7),7))
                mItems.add(ReasonItemBean(ToastUtils2.getString(R.string.dialogue_problem8),8))

                items = mItems
            }.also {
                FlexboxLayoutManager(mActivity).apply {
                    //设置主轴排列方式
                    flexDirection = FlexDirection.ROW
//                是否允许换行
                    flexWrap = FlexWrap.WRAP
                    // 设置侧轴对齐方式
                    alignItems = AlignItems.FLEX_START
                }.also {
                        flexboxLayoutManager->
                    mDatabind.problemList.layoutManager = flexboxLayoutManager
                }.also {
                        _->mDatabind.problemList.adapter =it
                }
            }
        }  else{
            // The list and its heading are both hidden, so secondReason is never set from this
            // screen when mid is "0".
            mDatabind.problemList.visibility = View.GONE
            mDatabind.problemText.visibility = View.GONE
        }

    }
}
