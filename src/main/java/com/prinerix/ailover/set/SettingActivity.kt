/*
 * Builds its whole navigation graph from intent extras: a graph resource, a start destination and
 * that destination's arguments. With no extras it falls back to set_navigation and setFragment.
 * The companion helpers pack those three values for each screen and pass them through launch,
 * except openTeenMode, which builds its own intent so it can add task flags. The loading overrides
 * are empty, so this activity shows no loading UI.
 */
package com.prinerix.ailover.set

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivitySettingBinding
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.diy.beans.CreatorInfo

class SettingActivity :
    BaseActivity<BaseViewModel, ActivitySettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val navController = findNavController(R.id.set_fragment)
        // The graph resource comes from the "graphResId" extra and defaults to set_navigation.
        val graph = navController.navInflater.inflate(intent.getIntExtra("graphResId", R.navigation.set_navigation))
        // The start destination must be changed before setGraph, because setGraph navigates to
        // whatever start the graph holds at that moment.
        graph.setStartDestination(intent.getIntExtra("startDestination", R.id.setFragment))
        // The "startDestinationArgs" bundle, or null if it was never put, becomes the arguments of
        // the start destination.
        navController.setGraph(graph, intent.getBundleExtra("startDestinationArgs"))
    }

    override fun initData() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    companion object {
        /**
         * 打开用户信息页
         */
        fun openUserInfo(context: Context?, uid: String) {
            val args = Bundle()
            args.putString("uid", uid)
            // openUserInfo accepts any Context, while the other helpers take an Activity; both
            // kinds go to launch.
            launch(context, R.navigation.info_navigation, R.id.userInfoFragment, args)
        }

        /**
         * 打开举报
         */
        fun openReport(context: Activity?, mid: String) {
            val args = Bundle()
            args.putString("mid", mid)
            launch(context, R.navigation.report_navigation, R.id.reportFragment, args)
        }

        /**
         * 打开个人设置
         */
        fun openSettings(context: Activity?) {
            launch(context, R.navigation.set_navigation, R.id.setFragment)
        }

        /**
         * 打开意见反馈
         */
        fun openFeedback(context: Activity?) {
            launch(context, R.navigation.feedback_navigation, R.id.feedbackFragment)
        }

        /**
         * 图鉴
         */
        fun openIllustratedHandbook(context: Activity?) {
            launch(context, R.navigation.set_navigation, R.id.illustratedHandbookFragment)
        }


        /**
         * 模式说明
         */
        fun openTeenModeExplain(activity: Activity?) {
            val bundle = Bundle()
            // Type 0 opens the teen-mode explanation as plain information; openTeenMode opens the
            // same fragment with type 1.
            bundle.putInt("type", 0)
            launch(activity, R.navigation.teen_navigation, R.id.teenModeExplainFragment, bundle)
        }

        /**
         * 墙
         */
        fun openMedalWall(context: Activity?) {
            launch(context, R.navigation.set_navigation, R.id.medalWallFragment)
        }

        /**
         * 打开Ai创建列表
         */
        fun openDiyAiGenerateList() {
            // Uses the activity AiApp currently reports; if that is null, launch starts nothing.
            launch(AiApp.currentActivity(), R.navigation.set_navigation, R.id.diyAiGenerateListFragment)
        }

        /**
         * 打开审核AI列表
         */
        fun openAuditDiyList() {
            launch(AiApp.currentActivity(), R.navigation.set_navigation, R.id.auditDiyListFragment)
        }

        /**
         * AI展示界面
         */
        fun openAiShowcase(activity: Activity?, mid: String?, aiName: String?, creatorInfo: CreatorInfo?, aiType: Int = 2) {
            // Opens nothing when mid or aiName is null or empty, or when creatorInfo is null, so
            // the fragment always gets all three.
            if (mid.isNullOrEmpty() || aiName.isNullOrEmpty() || creatorInfo == null) {
                return
            }
            val bundle = Bundle().apply {
                putString("mid", mid)
                putString("aiName", aiName)
                putInt("aiType", aiType)
                putParcelable("creatorInfo", creatorInfo)
            }
            launch(activity, R.navigation.set_navigation, R.id.aiShowcaseFragment, bundle)
        }

        /**
         * AI界面
         */
        fun openLoveSims(type: Int, isBoy: Boolean, mid: Long = 0) {
            val bundle = Bundle().apply {
                putInt("type", type)
                putBoolean("isBoy", isBoy)
                // mid defaults to 0 when the caller gives none.
                putLong("mid", mid)
            }
            launch(AiApp.currentActivity(), R.navigation.set_navigation, R.id.loveSimsListFragment, bundle)
        }

        /**
         * 启动模式
         */
        fun openTeenMode(activity: Activity?, finish: Boolean = true) {
            // Builds its own intent with the same three extras as launch so it can set task flags.
            val intent = Intent(activity, SettingActivity::class.java)
            intent.putExtra("graphResId", R.navigation.teen_navigation)
            intent.putExtra("startDestination", R.id.teenModeExplainFragment)
            val bundle = Bundle()
            bundle.putInt("type", 1)
            intent.putExtra("startDestinationArgs", bundle)
            if (finish) {
                // With finish true, NEW_TASK together with CLEAR_TASK empties the current task, so
                // the teen-mode screen becomes its only activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            activity?.startActivity(intent)
        }

        /**
         * 启动方法
         */
        fun launch(context: Context?, graphResId: Int, startDestination: Int, args: Bundle? = null) {
            val intent = Intent(context, SettingActivity::class.java).apply {
                putExtra("graphResId", graphResId)
                putExtra("startDestination", startDestination)
                // A null args still adds the key with a null value, which initView reads back as a
                // null bundle.
                putExtra("startDestinationArgs", args)
            }
            // A null context starts nothing and throws nothing.
            context?.startActivity(intent)
        }
    }
}
