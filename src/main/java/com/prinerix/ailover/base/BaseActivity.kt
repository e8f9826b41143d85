/*
 * Base class for data-bound activities. It switches to the audit theme when the app config asks
 * for it, holds one loading dialog at a time, finds an optional title bar and wires its back
 * button, and starts activities with string extras. It also hides the soft keyboard when a tap
 * lands outside the focused EditText. showLoading, dismissLoading, onDestroy and the getter/setter
 * pair all share the loadingDialog field.
 */
package com.prinerix.ailover.base

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.widget.EditText

import androidx.databinding.ViewDataBinding

import com.zenlenix.lib.base.activity.BaseVmDbActivity
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.torletor.chatbot.R
import com.prinerix.ailover.dialog.LoadingDialog
import com.prinerix.ailover.ext.isTouchInside
import com.prinerix.ailover.view.AppTitleBar
import app.config.AppConfigManager

/**
 * Activity 基类
 * 提供统一的 Loading 管理
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Null whenever no loading dialog is showing. Only one dialog is referenced at a time.
     */
    private var loadingDialog: LoadingDialog? = null

    // 懒加载获取顶部标题栏
    val titleBar: AppTitleBar? by lazy {
        // Resolved once, on first access, and cached. If the layout has no id_titleBar view, the
        // cached value stays null.
        window.decorView.findViewById(R.id.id_titleBar)
    }

    override fun applyTheme() {
        super.applyTheme()
        // Set after the parent theme, so the audit style overrides it.
        if (AppConfigManager.instance.isAudit) {
            setTheme(R.style.AppTheme_Audit)
        }
    }

    override fun showLoading(message: String) {
        // The previous dialog is dismissed first, so repeated calls never stack dialogs; each call
        // builds a new one.
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(this)
        loadingDialog?.setMessage(message)
        loadingDialog?.show()
    }

    override fun dismissLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * 跳转 Activity
     */
    fun startActivity(cls: Class<*>, params: Map<String, String>? = null) {
        val intent = Intent(this, cls)
        // Only string extras are supported. A null map adds no extras.
        params?.forEach { (key, value) ->
            intent.putExtra(key, value)
        }
        startActivity(intent)
    }

    fun getLoadingDialog(): LoadingDialog? = loadingDialog
    /**
     * Replaces the reference without dismissing the dialog held before.
     */
    fun setLoadingDialog(dialog: LoadingDialog?) { loadingDialog = dialog }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            navigationBarDarkIcon(true)
        }

        // 设置默认的返回按钮监听
        titleBar?.mBack?.setOnClickListener { onBackPressed() }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    override fun initData() {}
    abstract override fun initView(savedInstanceState: Bundle?)

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only a finger-down on a screen whose focus is an EditText, landing outside that field
        // while the keyboard is up, schedules a check.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            val currentFocus = currentFocus
            if (currentFocus != null && currentFocus is EditText) {
                if (!isTouchInside(currentFocus, event) && KeyboardUtils.isSoftInputVisible(this)) {
                    // 延迟检查焦点，触摸点不在输入框内时收起键盘
                    val touch = MotionEvent.obtain(event)
                    // The 100 ms delay lets the touch move focus first. If focus left EditText,
                    // the keyboard hides. If another EditText now has focus and the touch point
                    // lies inside it, the keyboard stays.
                    currentFocus.postDelayed({
                        if (!isFinishing && !isDestroyed) {
                            if (this.currentFocus !is EditText) {
                                KeyboardUtils.hideSoftInput(this)
                            }
                            val focus = this.currentFocus
                            if (focus is EditText && !isTouchInside(focus, touch)) {
                                KeyboardUtils.hideSoftInput(this)
                            }
                        }
                        touch.recycle()
                    }, 100)
                }
            }
        }
        // The event is always passed on; this override never consumes touches.
        return super.dispatchTouchEvent(event)
    }

    /** Screens fetch their data again here */
    open fun reloadData() {}
}
