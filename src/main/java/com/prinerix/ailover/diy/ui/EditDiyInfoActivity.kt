/*
 * Hosts the screen for editing a DIY AI's info. The `start` launcher puts the `mid` and `type`
 * extras on the intent. View setup inflates the edit navigation graph and picks its first page
 * from `type`: 1 opens the picture page and any other value opens the info page. The `mid` extra
 * drives loading of the config and AI info into the view model, and the activity closes when the
 * save event fires.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityEditDiyInfoBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel

class EditDiyInfoActivity : BaseActivity<EditDiyInfoViewModel, ActivityEditDiyInfoBinding>() {

    override fun observeData() {
        super.observeData()
        // Nothing is loaded when `mid` is missing. `aiMid` is assigned before `fetchAiInfo` runs,
        // so the view model already holds the id when the fetch starts.
        intent.getStringExtra("mid")?.let {
            viewModel.getDiyConfig()  // 加载 DIY 配置
            viewModel.aiMid = it
            viewModel.getAiInfo(it)
        }
    }

    companion object {
        /**
         * `type` defaults to 0, which starts on the info page; pass 1 to open on the picture page.
         */
        fun start(context: Context,mid:String,type:Int=0) {
            val intent = Intent(context, EditDiyInfoActivity::class.java)
            intent.putExtra("mid", mid)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        // 设置导航图：根据type选择起始页面
        setupNavGraph()
    }

    fun setupNavGraph() {
        val navController = findNavController(R.id.edit_diy_fragment)

        // 创建Graph
        val navInflater = navController.navInflater
        // The start destination has to be set before the graph is assigned, because assigning the
        // graph is what navigates to the start page.
        val graph = navInflater.inflate(R.navigation.edit_diy_navigation)

        // 根据type设置起始页面
        val isPicMode = intent.getIntExtra("type", 0) == 1
        graph.setStartDestination(
            if (isPicMode) R.id.editDiyPicFragment else R.id.editDiyInfo
        )

        // 设置Graph
        navController.graph = graph

    }

    override fun initData() {
        super.initData()
        viewModel.saveEvent.observe(this){
            finish()
        }
    }
}
