/*
 * Shows one web page in a WebView, with a progress bar and a title bar. The companion's start
 * helpers put the URL and an optional title into intent extras. initView sets up the WebView and
 * its chrome client. initData7 reads the extras, adds the app version as a query parameter and
 * loads the page. Back presses step through the WebView history before the activity closes.
 */
package com.prinerix.ailover.web.simple

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.AppInfo
import com.zenlenix.lib.util.PackageUtils
import com.torletor.chatbot.databinding.ActivityUrlSimpleBinding
import com.prinerix.ailover.base.BaseActivity

class SimpleUrlActivity : BaseActivity<BaseViewModel, ActivityUrlSimpleBinding>() {
    override fun initData() {
        super.initData()
        intent.getStringExtra(EXTRA_URL)?.let {
            val oUrl = if (it.contains("?")) {
                "$it&version=${AppInfo.getVersionName()}"
            } else {
                "$it?version=${AppInfo.getVersionName()}"
            }
            binding.webView.loadUrl(oUrl)
            // The title extra is only applied when a URL extra is present. onReceivedTitle can
            // later replace it with the page's own title.
            intent.getStringExtra(EXTRA_TITLE)?.let { it1 ->
                titleBar?.setTitleText(it1)
            }

        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(savedInstanceState: Bundle?) {
        binding.webView.apply {
            settings.apply {
                // 使用setAllowContentAccess方法启用或禁用应用的内容URL访问
                allowContentAccess = true
                // 使用setAllowFileAccess方法启用或禁用应用的文件访问
                allowFileAccess = true
                // 设定是否允许从file域中加载JavaScript脚本
                @Suppress("DEPRECATION")
                allowFileAccessFromFileURLs = false
                // 设置是否具有访问其它来源内容的权限
                @Suppress("DEPRECATION")
                allowUniversalAccessFromFileURLs = false
                // Keeps the WebView's default user agent and appends tokens with the package id,
                // version name and channel code, so server requests carry these values.
                userAgentString = "${settings.userAgentString} loverai_android loverai_packageId/${PackageUtils.packageId} loverai_version/${AppInfo.getVersionName()} loverai_channelCode/${AppInfo.getChannel()}"
                // 使用setCacheMode方法设置应用的缓存策略
                cacheMode = WebSettings.LOAD_DEFAULT
                // 使用setJavaScriptEnabled方法启用或禁用JavaScript支持
                javaScriptEnabled = true
                // 允许JavaScript自动打开窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 设置是否支持变焦
            setSupportZoom(false)
            // 使用setTextZoom方法设置应用中文字的缩放比例
            textZoom = 100
            // 使用setLoadsImagesAutomatically方法设置是否自动加载图片
            loadsImagesAutomatically = true
                // 提高网页渲染的优先级
                @Suppress("DEPRECATION")
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // Turns on DOM storage and the database API for pages that keep data on the
                // client.
                domStorageEnabled = true
                databaseEnabled = true
                setGeolocationEnabled(true)
            }
        }
        // The bar follows load progress from 0 to 100. It is INVISIBLE at 100, so it still holds
        // its layout space, and it is shown again whenever a new load reports less than 100.
        binding.webView.webChromeClient = object :WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                binding.progressBar.progress = newProgress
                if (newProgress == 100) {
                    binding.progressBar.visibility = View.INVISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                }
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // 设置页面标题
                if (!title.isNullOrEmpty()) {
                    titleBar?.setTitleText(title)
                }
            }
        }
        binding.webView.run {
            // 移除系统注入的JavaScript接口
            removeJavascriptInterface("searchBoxJavaBridge_")
            removeJavascriptInterface("accessibility")
            removeJavascriptInterface("accessibilityTraversal")
        }
    }

    /**
     * Goes back one entry in the WebView history when one exists; the activity only finishes once
     * the history is exhausted.
     */
    fun goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * super is not called, so every back press goes through goBackOrFinish instead of the default
     * close.
     */
    override fun onBackPressed() {
        goBackOrFinish()
    }


    companion object {
        const val EXTRA_URL = "extra_url"
        const val EXTRA_TITLE = "extra_title"

        @JvmStatic
        fun start(context: Context,url:String){
            // Passes a null title, so the title bar keeps whatever the page title sets.
            startWithTitle(context,url,null)
        }

        @JvmStatic
        fun startWithTitle(context: Context,url:String,title:String?=null){
            val intent = Intent(context,SimpleUrlActivity::class.java).apply {
                putExtra(EXTRA_URL,url)
                // A null title is still stored as an extra; getStringExtra then returns null and
                // initData7 skips setting the title.
                putExtra(EXTRA_TITLE,title)
                // An application or service context has no task of its own, so
                // FLAG_ACTIVITY_NEW_TASK is needed to start the activity from it.
                if (context !is Activity) {
                    this.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            }
            context.startActivity(intent)
        }
    }
}
