/*
 * Hosts the login navigation graph and serves as the entry point other screens use when a login is
 * needed. initView first clears cached keys of the form "v2_ai_list_<tab>" for every configured
 * diy tab. It then builds the graph in code. setupNavGraph inflates login_navigation, attaches a
 * default argument and only then assigns the graph to the controller. needLogin starts this
 * activity only for a non-null context when no user is logged in. Activity results are passed on
 * to UMengUtil.
 */
package com.prinerix.ailover.login.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavArgument
import androidx.navigation.NavGraph
import androidx.navigation.findNavController
import app.config.AppConfigManager
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.MmkvUtils
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityLoginBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.UMengUtil

class LoginActivity : BaseActivity<BaseViewModel, ActivityLoginBinding>() {
    var source :String?=""
    override fun initView(savedInstanceState: Bundle?) {
        val tabs = AppConfigManager.instance.config.diyTabs
        tabs.forEach {
            // For a tab value "chat", the key removed is "v2_ai_list_chat". An empty tab list
            // removes nothing.
            MmkvUtils.removeKeys(arrayOf("v2_ai_list_${it.tab}"))
        }
        setupNavGraph()

    }


    fun setupNavGraph() {
        val fragment = findNavController(R.id.login_fragment)
        val inflater = fragment.navInflater
        val graph = inflater.inflate(R.navigation.login_navigation)
        // The argument is added while the graph is still detached, so it is already part of the
        // graph when the graph is assigned.
        addNavArgument(graph, "loginActivityData", "this is from loginActivity")
        // Assigning the graph is the step that makes the controller use it, so this must come
        // after the argument is added.
        fragment.graph = graph
    }

    fun addNavArgument(graph: NavGraph, key: String, value: Any?) {
        val argument = NavArgument.Builder().setDefaultValue(value).build()
        graph.addArgument(key, argument)
    }

    companion object {
        /**
         * 未登录时启动登录界面
         *
         * @param context Context
         * @return 是否已启动
         */
        fun needLogin(context: Context?): Boolean {
            // Returns false, and starts nothing, for a null context or for a user who is already
            // logged in. Returns true only after the start request has been sent.
            if (context == null) return false
            if(AppSettings.isLoggedIn())return false
            context.startActivity(Intent(context, LoginActivity::class.java))
            return true
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded after the base class has handled it, whatever the request
        // code.
        UMengUtil.handleActivityResult(this, requestCode, resultCode, data);
    }
}
