/*
 * Hosts an X5 WebView that loads a URL passed in through arguments and links the page with native
 * code. createFragment packs the URL and flags into arguments, initView reads them and configures
 * the WebView, its clients and the gBridge JavaScript interface, and lazyLoadData then loads the
 * page, at once or after the first layout when transparent. JS calls to gBridge.commonEvent are
 * posted to the view's handler and handed to WebEventDispatcher with this fragment, which can call
 * back into the public methods here. Native-to-page calls go through jsExecutor as javascript:
 * URLs, covering page show/hide hooks and payment callbacks. onDestroyView destroys the WebView
 * and clears the references, so later calls through them do nothing.
 */
package com.prinerix.ailover.web

import android.content.ActivityNotFoundException
import com.zenlenix.lib.ext.util.logInfo
import com.zenlenix.lib.ext.util.logDebug
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import com.zenlenix.lib.base.payViewModel
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.AppInfo
import com.zenlenix.lib.util.ToastUtils2
import com.zenlenix.lib.network.ApiConfig
import com.zenlenix.lib.R as bR
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentWebviewBinding
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.export.external.interfaces.WebResourceResponse
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.isAlipayInstalled
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.Logger
import com.prinerix.ailover.web.viewmodel.WebViewModel
import app.navigation.AppLifecycle
import app.navigation.WebEventDispatcher
import app.config.AppConfigManager
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * 原生 WebView 容器，职责：
 * - 承载业务 H5（通过 X5/WebView 加载 [url]）
 * - 处理 H5 → Native 的通用事件
 * - 提供 loadUrl/evaluateJavascript/finish 等给业务模块按需调用
 */
class WebViewFragment : BaseFragment<WebViewModel, FragmentWebviewBinding>() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createFragment(url: String, isHalf: Boolean = false, isTransparent: Boolean = false): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_URL, url)
                    putBoolean(KEY_IS_HALF, isHalf)
                    putBoolean(KEY_IS_TRANSPARENT, isTransparent)
                }
            }
        }
    }

    /**
     * Set only in initView from KEY_URL; lazyLoadData and GlobalLayoutListener read it after that.
     */
    private lateinit var url: String
    private var isHalf: Boolean = false
    private var isTransparent = false

    /**
     * Non-null between initView and onDestroyView; every use goes through a null check, so calls
     * outside that window do nothing.
     */
    private var webView: WebView? = null
    private var jsExecutor: JsExecutor? = null

    private var titleListener: TitleListener? = null

    val TAG = "WebViewFragment"

    /**
     * Stops loading and destroys the WebView before clearing the references, so JS execution and
     * loadUrl calls after this point find null and skip.
     */
    override fun onDestroyView() {
        webView?.apply {
            stopLoading()
            removeAllViews()
            destroy()
        }
        webView = null
        titleListener = null
        jsExecutor = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The && guard calls onPageHide only when the page has defined it on window, so pages
        // without the hook raise no script error.
        jsExecutor?.execute("javascript:window.onPageHide&&onPageHide()")
    }

    override fun onResume() {
        super.onResume()
        // Mirrors onPause and lets the page react when the fragment becomes visible again.
        jsExecutor?.execute("javascript:window.onPageShow&&onPageShow()")
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        webView?.also { webView ->

            "${url},${isTransparent}".logDebug(TAG, enable = true)
            // Opaque pages load right away; for a transparent container the progress bar is hidden
            // and loading waits for the first global layout, which GlobalLayoutListener handles
            // once.
            if (!isTransparent) {
                webView.loadUrl(url)
            } else {
                mDatabind.progressBar.visibility = View.GONE
                // 透明 WebView 可以先不急着 loadUrl，等 layout 完成再加载
                webView.viewTreeObserver.addOnGlobalLayoutListener(
                    GlobalLayoutListener(
                        webView,
                        this@WebViewFragment
                    )
                )
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The false defaults cover bundles that lack the flags; createFragment itself always
        // writes them.
        arguments?.apply {
            url = getString(KEY_URL)!!
            isHalf = getBoolean(KEY_IS_HALF, false)
            isTransparent = getBoolean(KEY_IS_TRANSPARENT, false)
        }

        webView = mDatabind.webView.apply {
            // A zero color is fully transparent, so the container behind shows through until the
            // page paints, which the transparent mode relies on.
            setBackgroundColor(0)
            jsExecutor = WebViewJsExecutor(this)
        }
        // Called on every initView, but X5Initializer applies the TBS parameters only on the first
        // call.
        X5Initializer.initTbsSettings()

        (webView ?: return).apply {
            settings.apply {
                // 允许访问 Content Provider 提供的内容
                allowContentAccess = true
                // 允许在 Web 内容中访问本地文件系统
                allowFileAccess = true
                // 不允许从文件 URL 访问其他文件 URL
                allowFileAccessFromFileURLs = false
                // 不允许从文件 URL 访问所有内容
                allowUniversalAccessFromFileURLs = false

                // Appends app tokens to the engine's default user agent so the page can read them,
                // e.g. "<default> loverai_android loverai_packageId/<id> loverai_version/<name>
                // loverai_channelCode/<channel> loverai_deviceId/<id> loverai_isVerify/true".
                val defaultUserAgent = userAgentString
                val packageId = PackageUtils.packageId
                val version = AppInfo.getVersionName()
                val channelCode = AppInfo.getChannel()
                userAgentString = "$defaultUserAgent loverai_android " +
                        "loverai_packageId/${packageId} " +
                        "loverai_version/${version} " +
                        "loverai_channelCode/${channelCode} " +
                        "loverai_deviceId/${AppConfigManager.deviceId} " +
                        "loverai_isVerify/${AppConfigManager.instance.isCheckPassed}"

                // 使用默认缓存模式
                cacheMode = WebSettings.LOAD_DEFAULT
                // 启用 JavaScript
                javaScriptEnabled = true
                // 允许 JavaScript 打开新窗口
                javaScriptCanOpenWindowsAutomatically = true
                // 禁用网页的缩放支持
                setSupportZoom(false)
                // 设置 WebView 的文字缩放百分比
                setTextZoom(100)
                // 是否加载图片
                setLoadsImagesAutomatically(true)
                // 设置渲染优先级为高
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                // 启用 DOM 存储 API
                setDomStorageEnabled(true)
                // 允许使用数据库 API
                setDatabaseEnabled(true)
                // 启用地理位置功能
                setGeolocationEnabled(true)
            }
            webChromeClient = object : WebChromeClient() {

                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    // The bar tracks the value and stays visible below 100; e.g. 40 shows it at
                    // 40, and 100 hides it.
                    mDatabind.progressBar.progress = newProgress
                    if (newProgress == 100) {
                        mDatabind.progressBar.visibility = View.GONE;//加载完网页进度条消失
                    } else {
                        mDatabind.progressBar.visibility = View.VISIBLE;//开始加载网页时显示进度条
                    }
                }

                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)

                    // A null title falls back to the app name, so the listener always receives a
                    // non-null string.
                    titleListener?.onTitle(title ?: getString(R.string.app_name))
                }
            }

            webViewClient = object : WebViewClient() {
                // Load failures here are only logged with isOffline = true; the super calls keep
                // the engine's default handling, and no retry or error page is shown.
                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                    Logger.debug(
                        TAG,
                        "onReceivedError,$errorCode,$description,$failingUrl",
                        isOffline = true
                    )

                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    Logger.debug(
                        TAG,
                        "onReceivedHttpError,${request?.url},${errorResponse?.statusCode}",
                        isOffline = true
                    )
                }

                override fun onReceivedError(
                    view: WebView?,
                    req: WebResourceRequest?,
                    rerr: WebResourceError?
                ) {
                    super.onReceivedError(view, req, rerr)

                    Logger.debug(
                        TAG,
                        "onReceivedError 2,${req?.url},${rerr?.errorCode},${rerr?.description}",
                        isOffline = true
                    )
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?
                ) {
                    "SslError，网页证书错误".logDebug(TAG, enable = true)
                    if (ApiConfig.enabled) {
                        handler?.proceed()
                    } else {
                        ToastUtils2.showText(getString(bR.string.certificate_error_no_proxy))
                        super.onReceivedSslError(view, handler, error)
                    }
                }

                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    url: String?
                ): Boolean {
                    // Null, http, https (it also matches the "http" prefix) and loverai URLs are
                    // left to the WebView's default handling; any other scheme is handled
                    // natively, and returning true stops the WebView from loading it.
                    return if (url == null || url.startsWith("http") || url.startsWith("loverai")) {
                        super.shouldOverrideUrlLoading(view, url)
                    } else {
                        // An alipays link with Alipay not installed only shows a toast; any other
                        // scheme is offered to the system through ACTION_VIEW, and when no app can
                        // handle it the exception is swallowed.
                        if (url.startsWith("alipays") && !isAlipayInstalled(mActivity)) {
                            ToastUtils2.showRes(R.string.please_install_alipay)
                        } else {
                            try {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (e: ActivityNotFoundException) {
                                // 防止没有安装的情况
                            }
                        }

                        true
                    }
                }

            }

            // JavascriptInterface methods are invoked off the UI thread, so each event is posted
            // to the WebView's handler before the current page URL is logged and the event is
            // dispatched with this fragment.
            val commonEventListener = object : CommonEventListener {
                override fun commonEvent(jsonString: String) {
                    handler.post {
                        Log.d(TAG, "commonEvent jsonString:$jsonString")
                        this@apply.url?.let {
                            it.logInfo(TAG, enable = true)
                        }
                        WebEventDispatcher.dispatch(jsonString, this@WebViewFragment)
                    }
                }
            }

            // Exposes the delegate to pages as window.gBridge, so H5 sends events by calling
            // gBridge.commonEvent(jsonString); only methods annotated with @JavascriptInterface
            // are reachable through it.
            addJavascriptInterface(CommonEventDelegate(commonEventListener), "gBridge")
            // Drops any interfaces registered under these names, leaving gBridge as the interface
            // added here.
            removeJavascriptInterface("searchBoxJavaBridge_");
            removeJavascriptInterface("accessibility");
            removeJavascriptInterface("accessibilityTraversal");
        }

    }

    /**
     * Acts only when the host is a WebViewActivity; in any other host it does nothing.
     */
    fun notifyHostActivity() {
        (activity as? WebViewActivity)?.hideRightText()
    }

    /**
     * Prefixes the text and runs it through jsExecutor, e.g. "share('a')" becomes
     * "javascript:share('a')"; after onDestroyView it does nothing.
     */
    fun evaluateJavascript(method: String) {
        method.logInfo(TAG, enable = true)

        jsExecutor?.execute("javascript:$method")
    }

    fun finishHostActivity() {
        activity?.finish()
    }

    fun loadUrl(url: String?) {
        webView?.loadUrl(url)
    }

    /**
     * Returns false after stepping back in the WebView history, and true when there is no history
     * or no WebView, so true means the page has nothing left to go back to.
     */
    fun handleBackPress(): Boolean {
        if (webView != null && webView!!.canGoBack()) {
            webView?.goBack()
            return false
        }

        return true
    }

    fun forwardToHostActivity(
        title: String?,
        rightText: String?,
        rightTextColor: String?
    ) {
        // Passes the menu values on only when the host is a WebViewActivity.
        if (activity is WebViewActivity) {
            (activity as WebViewActivity?)!!.setMenu(title, rightText, rightTextColor)
        }
    }

    fun setTitleListener(titleListener: TitleListener?) {
        this.titleListener = titleListener
    }

    /**
     * Defers the first load of a transparent page until layout; it unregisters itself before
     * loading, so later layout passes never reload the URL.
     */
    class GlobalLayoutListener(
        private val view: WebView,
        private val fragment: WebViewFragment
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            view.loadUrl(fragment.url)
            "开始加载h5".logDebug(fragment.TAG, enable = true)

        }

    }

    override fun createObserver() {
        super.createObserver()
        // Observes pay events with the fragment as lifecycle owner and ignores failed ones. On
        // success it refreshes user info, calls AppLifecycle.onCreate, then tells the page:
        // payType 1 calls vipBuyCallback(true), 2 calls payCallback(true), and any other type gets
        // no JS callback.
        payViewModel().events.observe(this) {
            if (it.isSuccess) {
                "支付成功，${it.payType}".logDebug(TAG, enable = true)
                appViewModel.getUserInfo()
                AppLifecycle.onCreate()
                when (it.payType) {
                    1 -> {
                        jsExecutor?.execute("javascript:vipBuyCallback(true)")
                    }

                    2 -> {
                        jsExecutor?.execute("javascript:payCallback(true)")
                    }
                }
            }
        }
    }
}
