/*
 * Fragment base class built like BaseActivity. It holds one loading dialog tied to the view's
 * lifetime and looks up the title bar afresh from the current view. It starts activities through
 * the host activity and hides the keyboard on pause. It also answers the view model's finishEvent
 * with a back press on the host. The loadingDialog field is shared by showLoading, dismissLoading,
 * onDestroyView and the getter/setter pair.
 */
package com.prinerix.ailover.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager

import androidx.databinding.ViewDataBinding

import com.zenlenix.lib.base.fragment.BaseVmDbFragment
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.LoadingDialog
import com.prinerix.ailover.view.AppTitleBar

/**
 * Fragment 基类
 * 提供统一的 Loading 管理
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {

    private var loadingDialog: LoadingDialog? = null
    // 获取当前视图的顶部标题栏（视图重建后取新的标题栏）
    val titleBar: AppTitleBar?
        get() = view?.findViewById<AppTitleBar>(R.id.id_titleBar)

    override fun showLoading(message: String) {
        loadingDialog?.dismiss()
        // requireContext throws if the fragment is not attached.
        loadingDialog = LoadingDialog(requireContext())
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 跳转 Activity - 使用宿主 Activity 启动
     */
    fun startActivity(cls: Class<*>, params: Map<String, String>? = null) {
        val context = mActivity
        val intent = Intent(mActivity, cls)
        // Only string extras are added; a null map means none.
        params?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        context.startActivity(intent)
    }

    override fun createObserver() {
        // Every finishEvent emission triggers a back press on the host. Nothing happens if the
        // fragment is detached, since activity is then null.
        mViewModel.finishEvent.observe(this) {
            // 返回上一页面
            activity?.onBackPressed()
        }
    }

    /**
     * 隐藏键盘
     * 通过键盘服务隐藏键盘
     */
    fun hideKeyboard(activity: Activity?) {
        if (activity != null) {
            // Does nothing when the activity is null or no view holds focus.
            activity.currentFocus?.let { focus ->
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(focus.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        }
    }

    fun getLoadingDialog(): LoadingDialog? = loadingDialog
    fun setLoadingDialog(dialog: LoadingDialog?) { loadingDialog = dialog }

    override fun onDestroyView() {
        // The dialog is cleared with the view rather than the fragment, so a recreated view starts
        // without one.
        super.onDestroyView()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun getAnimDuration(): Long = 300L
    override fun onPause() {
        super.onPause()
        // getActivity() can be null here, which hideKeyboard tolerates.
        hideKeyboard(getActivity())
    }
    override fun initListener() {}
    override fun setBackListener() {
        // 设置默认的返回按钮监听
        titleBar?.mBack?.setOnClickListener { mActivity.onBackPressed() }
    }
    abstract override fun initView(savedInstanceState: Bundle?)
}
