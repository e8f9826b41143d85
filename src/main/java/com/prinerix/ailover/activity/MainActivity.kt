/*
 * Hosts the app's main screen: five tab fragments are held through soft references and switched
 * with hide/show transactions whenever viewModel.tabIndex changes. On create it binds
 * WebSocketService; once the binder arrives, and again each time the network reports success, it
 * connects to every configured socket URL and forwards incoming messages to
 * viewModel.onSocketMessage. Being logged in gates the user-data loading, push id reporting, IM
 * listener registration, socket connection and intent handling. Several observers show a dialog or
 * web page and then call viewModel.taskUtil.runNext to move a chain of startup tasks on.
 */
package com.prinerix.ailover.activity

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.Typeface
import android.os.Bundle
import android.os.IBinder
import android.view.View
import androidx.fragment.app.Fragment
import cn.jpush.android.api.JPushInterface
import com.zenlenix.lib.base.payViewModel
import com.zenlenix.lib.ext.util.showToast as toast
import com.zenlenix.lib.network.ApiHelper
import com.zenlenix.lib.network.AppException
import com.zenlenix.lib.network.manager.NetState
import com.zenlenix.lib.network.webSocket.SocketMsgData
import com.zenlenix.lib.network.webSocket.SocketMsgListener
import com.zenlenix.lib.network.webSocket.WebSocketBinder
import com.zenlenix.lib.network.webSocket.WebSocketService
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityMainBinding
import com.tencent.mars.xlog.Log
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.dialog.AppUpdateDialog
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.ui.DiyMainFragment
import com.prinerix.ailover.explore.ui.ExploreFragment
import com.prinerix.ailover.home.AuditMeFragment
import com.prinerix.ailover.home.HomeFragment
import com.prinerix.ailover.home.MeFragment
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.ui.ConversationListFragment
import com.prinerix.ailover.net.ApiPaths
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CommonUtil
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.ErrorHandler
import com.prinerix.ailover.viewmodel.MainViewModel
import com.prinerix.ailover.friend.FriendFragment
import com.prinerix.ailover.web.WebViewActivity
import app.config.AppConfigManager
import app.config.DiyConfigHolder
import app.config.RequestCodes
import im.ImEventListener
import java.lang.ref.SoftReference
import app.navigation.AppLifecycle
import app.navigation.UrlDispatcher
import okhttp3.WebSocket

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
     /**
      * The value -1 means no tab has been shown yet, so the first showFragment call for any tab
      * from 0 to 4 goes ahead.
      */
     var currentIndex: Int = -1

    /**
     * Indexed by tab number from 0 to 4. A collected reference is rebuilt by showFragment from
     * newFragment.
     */
    val fragmentRefs = mutableListOf<SoftReference<Fragment>>()


    /**
     * The order of the adds fixes each tab's index and the matching RequestCodes constant. A saved
     * tab is restored only after the list is filled, so the tabIndex observer can show it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (AppConfigManager.instance.isAudit) {
            binding.apply {
                tabLabel3.typeface = Typeface.DEFAULT_BOLD
                tabLabel1.typeface = Typeface.DEFAULT_BOLD
                tabLabel2.typeface = Typeface.DEFAULT_BOLD
                tabLabel4.typeface = Typeface.DEFAULT_BOLD
                tabLabel5.typeface = Typeface.DEFAULT_BOLD
            }
        }
        fragmentRefs.add(SoftReference(newFragment(0)))
        RequestCodes.TAB_HOME = 0
        //换装
        fragmentRefs.add(SoftReference(newFragment(1)))
        RequestCodes.TAB_DIY = 1
        //会话列表
        fragmentRefs.add(SoftReference(newFragment(2)))
        RequestCodes.TAB_MESSAGE = 2
        //发现页
        fragmentRefs.add(SoftReference(newFragment(3)))
        RequestCodes.TAB_EXPLORE=3
        //我的
        fragmentRefs.add(SoftReference(newFragment(4)))
        RequestCodes.TAB_ME = 4
        binding.viewModel = viewModel
        recreateIfNeeded()
        // Restores the tab written by onSaveInstanceState; getInt gives 0 if the key is absent.
        savedInstanceState?.let {
            val index = it.getInt("index")
            viewModel.tabIndex.value = index
        }

    }



    /**
     * Returns early for the tab already shown or before initView has filled the list. It hides
     * every added, visible fragment, including ones the FragmentManager restored on its own, then
     * shows the target or adds it to nav_host_fragment. For example, with currentIndex 2 and a
     * cleared tab-0 reference, a new home fragment is created and added.
     */
    fun showFragment(index: Int) {
        if (index == currentIndex) return
        if(fragmentRefs.isEmpty())return
        // An index outside 0..4 would throw here; the tabIndex observer filters the range before
        // calling.
        val targetFragment = fragmentRefs[index].get()
            ?: newFragment(index).also { fragmentRefs[index] = SoftReference(it) }
        currentIndex = index
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.fragments
            .filter { it.isAdded && !it.isHidden }
            .forEach { transaction.hide(it) }
        if (targetFragment.isAdded) transaction.show(targetFragment)
        else transaction.add(R.id.nav_host_fragment, targetFragment)
        // Once state is saved the transaction is dropped, yet currentIndex already holds the new
        // index, so a repeat request for it returns early.
        if (!supportFragmentManager.isStateSaved)
            transaction.commitAllowingStateLoss()
    }

    /** The fragment of tab [index]; with single-character chat (config multiAI off) the home tab is the friend list to choose one from. */
    private fun newFragment(index: Int): Fragment = when (index) {
        0 -> if (AppConfigManager.instance.config.multiAI) HomeFragment() else FriendFragment()
        1 -> DiyMainFragment()
        2 -> ConversationListFragment()
        3 -> ExploreFragment()
        else -> if (!AppConfigManager.instance.isAudit) MeFragment() else AuditMeFragment()
    }

    /**
     * When webSocketBinder is still null, the null-safe call in connectWebSocket skips the
     * connect.
     */
    override fun onNetStateChanged(netState: NetState) {
        super.onNetStateChanged(netState)
        if (netState.isSuccess) {
            connectWebSocket()
        }
    }

    var webSocketBinder: WebSocketBinder? = null

    private fun connectWebSocket() {
        // 未登录状态不建立 WebSocket 连接
        if (!AppSettings.isLoggedIn()) return
        // Builds one URL per config ws entry, each with the PHPSESSID cookie (empty when absent)
        // and DiyConfigHolder.uid.
        val urls = AppConfigManager.instance.config.ws.map {
            ApiPaths
                .webSocketUrl(
                    it,
                    ApiHelper.getInstance().getCookie("PHPSESSID") ?: "",
                    DiyConfigHolder.uid
                )
        }
        webSocketBinder?.connect(*urls.toTypedArray())
    }
    /**
     * Lazy, so the instance added in initData is the same one removed in onDestroy.
     */
    val imEventListener by lazy {
        object : ImEventListener() {
            override fun onForceOffline() {
                super.onForceOffline()
                // The dialog is built on whichever activity is current, which need not be this
                // one.
                AiApp.currentActivity()?.let { ac ->
                    NormalDialog.NormalDialogBuilder(ac)
                        .setMessageRes(R.string.user_other_device_login_tip)
                        .setPositiveTextRes(R.string.user_relogin)
                        .setPositiveListener {
                            // Relogin fetches the user config with true, then reconnects, reports
                            // the push id and recreates if the callback yields true.
                            viewModel.getUserConfig(true){r->
                                connectWebSocket()
                                reportPushId()
                                recreateIfNeeded(r)
                            }
                        }
                        .setNegativeTextRes(R.string.user_logout)
                        .setNegativeListener {
                            // Logout passes an AppException with code 1000 to ErrorHandler.
                            ErrorHandler.handle(AppException(1000, "请重新登录"))
                        }
                        .setCancelable2(false)
                        .setCancelOnTouchOutside(false)
                        .build()
                        .show()

                }

            }
        }
    }
    /**
     * When logged out, no data is loaded and tab 0 is selected directly.
     */
    override fun initData() {
        super.initData()
        if (AppSettings.isLoggedIn()){
            viewModel.getUserConfig { recreateIfNeeded(it) }
            appViewModel.getUserInfo()
            appViewModel.getDiyConfig()
            appViewModel.getUserGenerate()
            TimDelegate.addListener(imEventListener)
        }else{
            viewModel.tabIndex.value = 0
        }
    }
    /**
     * With the default false, the call in initView does nothing.
     */
    fun recreateIfNeeded(recreate: Boolean = false){
        if(recreate) {
            recreate()
        }
    }

    //pushId 上传服务器
    private fun reportPushId(){
        appViewModel.requestOaid()
        appViewModel.reportJPushId(JPushInterface.getRegistrationID(this))
    }
    var serviceConnection: ServiceConnection? = null

    /**
     * CommonUtil.initThirdSdk runs before super.onCreate. When logged in, the push id is reported
     * 3000 ms later through handler.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        CommonUtil.initThirdSdk()
        super.onCreate(savedInstanceState)
        if(AppSettings.isLoggedIn()) {
            handler.postDelayed({ reportPushId() }, 3000)
        }
        serviceConnection = object : ServiceConnection {
            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                // Only a WebSocketBinder is kept; its service gets the message listener before the
                // first connect.
                if (service is WebSocketBinder) {
                    this@MainActivity.webSocketBinder = service
                    service.getService()?.setListener(object : SocketMsgListener() {
                        override fun onMessageData(webSocket: WebSocket, msgData: SocketMsgData) {
                            super.onMessageData(webSocket, msgData)
                            viewModel.onSocketMessage(msgData)
                        }
                    })
                    connectWebSocket()
                }
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                this@MainActivity.webSocketBinder = null
            }

        }
        // BIND_AUTO_CREATE starts the service if needed; the binding is released in onDestroy.
        bindService(
            Intent(this, WebSocketService::class.java),
            serviceConnection!!, BIND_AUTO_CREATE
        )
        handleIntent(intent)
    }

    /**
     * Logged out, intents are ignored. An "action" extra is shown as a toast and then dispatched;
     * a "tab" extra of 0 or more selects that tab.
     */
    private fun handleIntent(intent: Intent?) {
        if (!AppSettings.isLoggedIn()) {
                  return
        }
        if (intent == null) return
        val action = intent.getStringExtra("action")
        if (action != null) {
            action.toast("${javaClass.simpleName}-handleIntent", true)
            UrlDispatcher.dispatch(action)
        }
        val tabIndex = intent.getIntExtra("tab", -1)
        if (tabIndex >= 0) {
            selectTab(tabIndex)
        }
    }
    /**
     * Negative indexes are dropped here; the upper bound is checked by the tabIndex observer.
     */
    fun selectTab(i: Int) {
        if (i < 0) return
        viewModel.tabIndex.value = i
    }
    /**
     * Set when the sign-in page is opened, so the next onResume runs the following task exactly
     * once.
     */
    var recreatePending = false
     @Deprecated("Deprecated in Java")
    override  fun onBackPressed() {
        finishAfterTransition()
    }
    /**
     * Removes the IM listener, unbinds the service, closes the xlog appender, then removes each
     * fragment synchronously before super.onDestroy.
     */
    override fun onDestroy() {
        TimDelegate.removeListener(imEventListener)
        serviceConnection?.let {
            unbindService(it)
        }
        serviceConnection = null
        webSocketBinder = null
        Log.appenderClose()
        val fragments = supportFragmentManager.fragments
        for (f in fragments) {
            supportFragmentManager
                .beginTransaction()
                .remove(f)
                .commitNowAllowingStateLoss()
        }
        fragmentRefs.clear()
        super.onDestroy()
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }
    override fun onResume() {
        super.onResume()
        if (recreatePending) {
            recreatePending = false
            viewModel.taskUtil.runNext()
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        // The !! requires tabIndex to hold a value by the time state is saved.
        outState.putInt("index", viewModel.tabIndex.value!!)
        super.onSaveInstanceState(outState)
    }

   /**
    * All observers are bound to this activity's lifecycle.
    */
   override fun createObserver() {
        viewModel.tabIndex.observe(this) { index ->
            val count = fragmentRefs.size
            // Values outside the list's range are ignored.
            if (index >= 0 && index < count) {
                showFragment(index)
            }
        }
        viewModel.loadingLiveData.observe(this) {
            // Opens the sign-in award page; the task chain resumes in onResume rather than here.
            WebViewActivity.launch(this, ApiPaths.signinAwardUrl())
            recreatePending = true
        }
        // The update dialog's callback moves the task chain on only when its flag is true.
        viewModel.stateLiveData.observe(this) { updateInfo ->
            val dialog = AppUpdateDialog { loggedIn ->
                if (loggedIn) viewModel.taskUtil.runNext()
            }
            dialog.showUpdate(supportFragmentManager, updateInfo)
        }
        viewModel.visibleLiveData.observe(this) {
            // Shows the teen mode dialog, and its callback moves the task chain on.
            DialogFactory.showTeenModeDialog(this) {
                viewModel.taskUtil.runNext()
            }
        }


        appViewModel.unreadCount.observe(this) { unReadCount ->
            if (unReadCount > 0) {
                // Counts above 99 are capped, so 150 shows as "99+"; zero or less hides the badge.
                binding.unreadCount.text = if (unReadCount > 99) "99+" else unReadCount.toString()
                binding.unreadCount.visibility = View.VISIBLE
            } else {
                binding.unreadCount.visibility = View.GONE
            }
        }
        // Every payment event refreshes user info and calls AppLifecycle.onCreate.
        payViewModel().events.observe(this) { _ ->
            // 支付结果回调后刷新用户信息
            appViewModel.getUserInfo()
            AppLifecycle.onCreate()
        }
        // A count of 0 switches to the DIY tab through viewModel.onTabClick.
        appViewModel.countEvent.observe(this) { size ->
            if (size == 0) {
                // 跳转换装页
                viewModel.onTabClick(RequestCodes.TAB_DIY)
            }
        }
    }
}
