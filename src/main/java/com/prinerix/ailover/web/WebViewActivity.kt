/*
 * Hosts a WebViewFragment whose look is chosen from the launch URL or the intent extras. start
 * opens it only after privacy consent and otherwise hands the URL to SimpleUrlActivity. On
 * creation, parseArguments reads the URL and style flags, and loadFragment then reuses or creates
 * the fragment with those flags. initData then feeds page titles into the title bar, and menu
 * taps, activity results and back presses are routed to that same fragment.
 */
package com.prinerix.ailover.web

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.os.Bundle
import android.util.AndroidRuntimeException
import android.view.View
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.OrientationFix
import com.blankj.utilcode.util.FragmentUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityWebviewBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.ext.setOnDebouncedClick as setThrottledClick
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.web.simple.SimpleUrlActivity
import app.navigation.WebEventDispatcher

class WebViewActivity : BaseActivity<BaseViewModel, ActivityWebviewBinding>() {

    internal var fragment: WebViewFragment? = null

    lateinit var url: String
    var isHalf = false
    var isTransparent = false
    var isFull = false

    companion object {
        @JvmStatic
        @JvmOverloads
        fun start(context: Context, url: String, requestCode: Int = -1, isFull: Boolean = false) {
            if (CommonUtil.hasAgreedPrivacy()) {
                val intent = createIntent(context, url, isFull)
                if (context is Activity) {
                    // Only an Activity caller can receive a result, and the default requestCode of
                    // -1 means no result is delivered.
                    context.startActivityForResult(intent, requestCode)
                } else {
                    try {
                        context.startActivity(intent)
                    } catch (e: AndroidRuntimeException) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)
                    }
                }
            } else {

                SimpleUrlActivity.start(context, url)
            }

        }

        fun launch(context: Context, url: String) = start(context, url)

        fun createIntent(context: Context, url: String, isFull: Boolean): Intent {
            val intent = Intent(context, WebViewActivity::class.java)
            // An Application context has no task of its own, so it needs a new one, and isFull
            // also asks for a new task.
            if (context is Application || isFull) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("url", url)
            return intent
        }

    }


    override fun initView(savedInstanceState: Bundle?) {
        // parseArguments must run first, because loadFragment reads url, isHalf and isTransparent,
        // and url is lateinit.
        parseArguments()
        loadFragment()
    }

    override fun initData() {
        bindTitleListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFormat(PixelFormat.TRANSLUCENT)
        OrientationFix.fixOrientation(this)
        super.onCreate(savedInstanceState)
    }

    fun loadFragment() {
        try {
            fragment =
                supportFragmentManager.findFragmentById(R.id.containerUrl) as? WebViewFragment
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (fragment == null) {
            fragment = WebViewFragment.createFragment(url, isHalf, isTransparent)
        }
        FragmentUtils.add(supportFragmentManager, fragment!!, R.id.containerUrl)
    }

    fun parseArguments() {
        url = intent.getStringExtra("url") ?: ""
        // Each flag is true when the URL contains name=1 or the same-named string extra equals
        // "1", and a missing extra counts as "0". For example, a url ending in ?isHalf=1 sets only
        // isHalf and applies style 1.
        isHalf =
            url.contains("isHalf=1") || intent.getStringExtra("isHalf") ?: "0" == "1"
        isTransparent =
            url.contains("isTransparent=1") || intent.getStringExtra("isTransparent") ?: "0" == "1"
        isFull =
            url.contains("isFull=1") || intent.getStringExtra("isFull") ?: "0" == "1"
        // Styles are applied in order, so more than one can take effect, and every style hides the
        // title bar.
        if (isHalf) {
            applyStyle(1)
        }
        if (isTransparent) {
            applyStyle(2)
        }
        if (isFull) {
            applyStyle(3)
        }
    }

    fun hideRightText() {
        titleBar?.mRightText?.visibility = View.GONE
    }

    fun applyStyle(type: Int) {
        when (type) {
            // In half mode the overlay view v is shown over a transparent container, and a
            // debounced tap on v finishes the activity.
            1 -> {
                titleBar?.visibility = View.GONE
                mDatabind.v.visibility = View.VISIBLE
                mDatabind.v.setThrottledClick { finish() }
                mDatabind.containerUrl.setBackgroundColor(Color.TRANSPARENT)
            }

            2 -> {
                titleBar?.visibility = View.GONE
                mDatabind.containerUrl.setBackgroundColor(Color.TRANSPARENT)
            }

            3-> {
                titleBar?.visibility = View.GONE
                mDatabind.containerUrl.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /** 监听标题*/
    fun bindTitleListener() {
        // Runs from initData; with no fragment no listener is set and the title bar keeps its
        // text.
        fragment?.also {
            it.setTitleListener(object : EmptyTitleListener() {
                override fun onTitle(title: String) {
                    super.onTitle(title)
                    titleBar?.setTitleText(title)
                }
            })
        }
    }

    fun setMenu(text: String?, action: String?, extra: String?) {
        // A null text leaves the menu untouched, and text with a null action is shown but does
        // nothing when tapped.
        if (text == null) {
            return
        }
        titleBar?.setRightText(text)
        if (action == null) {
            return
        }
        titleBar?.mRightText?.setThrottledClick {
            // The action is dispatched with whatever fragment is current at tap time, which may be
            // null.
            WebEventDispatcher.dispatch(action, fragment)
        }
    }

    override fun applyTheme() {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // super.onBackPressed runs only when the fragment returns true, so false or a missing
        // fragment keeps the activity open.
        if (fragment?.handleBackPress() == true) {
            super.onBackPressed()
        }
    }

}
