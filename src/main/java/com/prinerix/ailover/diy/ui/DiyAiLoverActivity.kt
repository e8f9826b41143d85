/*
 * Hosts a navigation graph for building a custom AI character, and starts in one of four scenes
 * chosen by the caller. actionStart can first ask for a gender in a dialog, then passes scene,
 * mid, gender and strategy info as intent extras; the result callback is kept in a companion field
 * shared by all instances. initView turns the scene into fastMode or strategyEnabled, creates just
 * one of the two secondary view models, and picks the start destination. initData and
 * createObserver reach those view models only if they run after initView. Each back press goes
 * through one dispatcher callback, which finishes, shows the save dialog or navigates up,
 * depending on the current destination.
 */
package com.prinerix.ailover.diy.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.zenlenix.lib.ext.navigateAction as navigateTo
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityDiyAiLoverBinding
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.DiyStrategyInfoLocalBean
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.viewmodel.DiyAiLoverViewModel
import com.prinerix.ailover.diy.viewmodel.DiyFastSelectViewModel
import com.prinerix.ailover.diy.viewmodel.DiyPicGenerateFreeViewModel
import com.prinerix.ailover.util.DialogFactory
import app.config.ConfigProvider
import java.util.ArrayList

class DiyAiLoverActivity: BaseActivity<DiyAiLoverViewModel, ActivityDiyAiLoverBinding>() {

    companion object{

        val SCENE_DEFAULT: Int = 1
        val SCENE_PIC_GENERATE: Int = 2
        val SCENE_FAST_SELECT: Int = 3
        val SCENE_PIC_FREE = 4
        const val STRATEGY_INFO_KEY = "strategyInfo"
        /**
         * Static, so it holds the callback across the launch and survives until onDestroy clears
         * it; a second launch overwrites the first one's callback.
         */
        var listener: GalleryDataCallback? = null
        fun actionStart(
            activity: Activity,
            scene: Int = SCENE_DEFAULT,
            mId: String? = null,
            needSex: Boolean = false,
            sex: Int = 0,
            strategyInfo: DiyStrategyInfoLocalBean? = null,
            callback: GalleryDataCallback? = null
        ) {
            // With needSex the Activity starts only from the dialog's callback, using the chosen
            // gender in place of the sex argument.
            if (needSex) {
                DialogFactory.showAiGenderSelectDialog(
                    activity,
                    activity.getString(R.string.select_create_ai_gender),
                    activity.getString(R.string.start_create)
                ) { newSex ->
                    startActivity(
                        activity = activity,
                        scene = scene,
                        mId = mId,
                        sex = newSex,
                        strategyInfo = strategyInfo,
                        callback = callback
                    )
                }
            } else {
                startActivity(
                    activity = activity,
                    scene = scene,
                    mId = mId,
                    sex = sex,
                    strategyInfo = strategyInfo,
                    callback = callback
                )
            }
        }

        private fun startActivity(
            activity: Activity,
            scene: Int = SCENE_DEFAULT,
            mId: String? = null,
            sex: Int = 0,
            strategyInfo: DiyStrategyInfoLocalBean? = null,
            callback: GalleryDataCallback? = null
        ) {
            // These extra keys must match the ones read back in initView and initData.
            val intent = Intent(activity, DiyAiLoverActivity::class.java)
            intent.putExtra("scene", scene)
            intent.putExtra("mid", mId)
            intent.putExtra("gender", sex)
            intent.putExtra(STRATEGY_INFO_KEY, strategyInfo)
            activity.startActivity(intent)
            // Set after startActivity returns; the new Activity is created later, so the field is
            // in place before its observers can fire.
            listener = callback
        }

    }

    /**
     * At most one of these two is non-null: fastMode creates fastSelectViewModel, and every other
     * scene creates picViewModel.
     */
    var fastSelectViewModel: DiyFastSelectViewModel?=null
    private var picViewModel: DiyPicGenerateFreeViewModel? = null

    /**
     * True only for SCENE_DEFAULT; scene 2, 3 or 4 gives false, which sends picked items to the
     * callback instead of the base step.
     */
    val isDiyScene: Boolean by lazy {
        intent.getIntExtra("scene", SCENE_DEFAULT) == SCENE_DEFAULT
    }

    override fun initData() {
        super.initData()
        picViewModel?.firstStep = isDiyScene
        val mid = intent.getStringExtra("mid")
        mid?.let {
            picViewModel?.mid = it
            // toLong throws on a mid that is not numeric, for example "abc".
            viewModel.sourceId = it.toLong()
        }
        val gender = intent.getIntExtra("gender", 0)
        // Gender 0, the default when the extra is missing, leaves each view model's own sex
        // setting unchanged.
        if (gender > 0) {
            viewModel.sex = gender
            picViewModel?.sex = gender
            fastSelectViewModel?.profileType = gender
        }
        val strategyInfo = intent.getParcelableExtra<DiyStrategyInfoLocalBean>(STRATEGY_INFO_KEY)
        strategyInfo?.let {
            viewModel.strategyInfo = it
            viewModel.applyStrategy(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so cached data is reloaded for all scenes
        // except SCENE_PIC_FREE.
        if (!viewModel.strategyEnabled) {
            viewModel.restoreFromCache()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        //判断是否快速选择

        val scene = intent.getIntExtra("scene", SCENE_DEFAULT)
        // Both flags come from the same scene value, so they can never both be true.
        viewModel.fastMode = scene == SCENE_FAST_SELECT
        viewModel.strategyEnabled = scene == SCENE_PIC_FREE
        
        if(viewModel.fastMode){
            fastSelectViewModel = ViewModelProvider(this).get(DiyFastSelectViewModel::class.java)
        }else{
            picViewModel = ViewModelProvider(this)[DiyPicGenerateFreeViewModel::class.java]
        }
        
        // Uses the configured tip if one exists; otherwise it falls back to the string resource.
        binding.tvSubtitle.text = ConfigProvider.getUserBaseConfig()?.diyTips?: getString(R.string.diy_ai_content_tips)
        binding.clickListener = BackPressHelper()
        setupNavGraph()
        registerBackHandler()

    }

    override fun createObserver() {
        super.createObserver()
        viewModel.timestamp.observe(this){ timestamp ->
            if(timestamp > 0){
                // The complete video plays only for a positive timestamp, and the wrapped action
                // runs when the video finishes.
                playCompleteVideo(DiyAiLoverActivityCreateObserverClosure1x1(this, timestamp))
            }
        }
        viewModel.headerTitle.observe(this) { title ->
            binding.tvName.text = title
        }
        // tipText and headerTitle both write tvName, so whichever emits last is shown.
        picViewModel?.tipText?.observe(this) { tipText ->
            binding.tvName.text = tipText
        }
        // In the DIY scene the picked items become the gallery and the flow moves to the base
        // step. In the other scenes they are copied into an ArrayList for the static listener, and
        // the Activity finishes even when no listener is set.
        picViewModel?.selectedItems?.observe(this) { selectedItems ->
            if (isDiyScene) {
                viewModel.gallery = selectedItems
                val navController = Navigation.findNavController(this@DiyAiLoverActivity, R.id.diy_ai_fragment)
                navController.navigateTo(R.id.diy_go2Base)
            } else {
                // 回调方案
                listener?.let { callback ->
                    val items = ArrayList<GalleryItem>()
                    items.addAll(selectedItems)
                    callback.onDataLoaded(items)
                }
                finish()
            }
        }

        fastSelectViewModel?.profileEvent?.observe(this){ result ->
            viewModel.fastProfile = result
            val navController = Navigation.findNavController(this@DiyAiLoverActivity, R.id.diy_ai_fragment)
            navController.navigateTo(R.id.diy_go2Base)
        }
    }

    /**
     * Only onVideoComplete runs the callback; start, render, destroy and failure events are
     * ignored.
     */
    private fun playCompleteVideo(callback: () -> Unit) {
        binding.vapAnimView.apply {
            visibility = android.view.View.VISIBLE
            setScaleType(ScaleType.CENTER_CROP)
            val assetManager = this.context.assets
            startPlay(assetManager, "diy_complete.mp4")
            setAnimListener(object : IAnimListener {
                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                    callback.invoke()
                }

                override fun onVideoDestroy() {

                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                }

            })
        }

    }


    private fun setupNavGraph() {
        // 设置导航图
        val navController = findNavController(R.id.diy_ai_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.diy_navigation)
        
        // 根据模式设置起始页面
        val startDestination = when {
            viewModel.fastMode -> R.id.diyFastSelectFragment
            viewModel.strategyEnabled -> R.id.diyAiStrategyInfoFragment
            else -> if(ConfigProvider.getUserBaseConfig()?.isHideGI == true){
                R.id.diyPicFragment
            }else{
                R.id.diyPicGenerateFragment
            }
        }
        // The start destination must be set on the inflated graph before setGraph, because setting
        // the graph navigates to it.
        navGraph.setStartDestination(startDestination)
        
        // 设置导航图
        navController.setGraph(navGraph)
    }

    // 注册返回键处理
    private fun registerBackHandler() {
        // Tied to this Activity's lifecycle and always enabled, so it handles every back press
        // while the Activity is alive.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    val navController = Navigation.findNavController(this@DiyAiLoverActivity, R.id.diy_ai_fragment)

                    // Cases are tried in order: with no destination the Activity finishes; in the
                    // strategy scene the strategy page finishes directly; and each of the three
                    // first pages asks whether to save.
                    when {
                        navController.currentDestination == null -> finish()
                        viewModel.strategyEnabled && 
                            navController.currentDestination?.id == R.id.diyAiStrategyInfoFragment -> {
                            finish()
                        }
                        navController.currentDestination?.id == R.id.diyFastSelectFragment -> {
                            showSaveDialog()
                        }
                        navController.currentDestination?.id == R.id.diyPicGenerateFragment -> {
                            showSaveDialog()
                        }
                        navController.currentDestination?.id == R.id.diyPicFragment -> {
                            showSaveDialog()
                        }
                        navController.currentDestination?.id == R.id.diyPicGenerateResultFragment -> {
                            // Once generation is done, back clears the result and returns at once.
                            // Otherwise the user is asked to confirm leaving, and only the
                            // negative choice clears the gallery, sets dataLoaded and navigates
                            // up.
                            if ((picViewModel?.isGenerationDone() == true)){
                                picViewModel?.clearGenerateResult()
                                navController.navigateUp()
                                return
                            }
                            NormalDialog.NormalDialogBuilder(this@DiyAiLoverActivity)
                                .setMessage(getString(R.string.free_ai_pic_count_left_tips))
                                .setPositiveTextRes(R.string.stay_behind)
                                .setNegativeTextRes(R.string.go_back)
                                .setNegativeListener { dialog ->
                                    viewModel.gallery = null
                                    viewModel.dataLoaded.value = true
                                    picViewModel?.clearGenerateResult()
                                    navController.navigateUp()
                                }
                                .build().show()
                        }
                        else -> {
                            // Any other destination simply pops back one step in the graph.
                            navController.navigateUp()
                        }
                    }

                } catch (e: Exception) {
                    showSaveDialog()
                }
            }
        })
    }

    private fun showSaveDialog() {
        NormalDialog.NormalDialogBuilder(this)
            .setMessageRes(R.string.save_content_tips)
            .setPositiveTextRes(R.string.save)
            .setPositiveListener { dialog ->
                onSaveDialogConfirm(dialog)
            }
            .setNegativeListener { dialog ->
                onSaveDialogCancel(dialog)
            }
            .build().show()
    }

    /**
     * Each call is null-safe, so only the view model created for this scene saves. The Activity
     * finishes after saving.
     */
    private fun onSaveDialogConfirm(dialog: View) {
        viewModel.saveDraft()
        picViewModel?.saveCache()
        fastSelectViewModel?.saveProfile()
        finish()
    }

    private fun onSaveDialogCancel(dialog: View) {
        // The main view model's cache is removed only in the DIY and fast scenes; in the other
        // scenes only the secondary caches are cleared.
        if(isDiyScene || viewModel.fastMode){
            viewModel.removeCache()
        }
        fastSelectViewModel?.clearProfileCache()
        picViewModel?.clearCache()
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        // During a rotation the same flow continues in a new instance, so the shared listener is
        // kept.
        if (!isChangingConfigurations) {
            listener = null
        }
    }


    /**
     * Bound as the layout's clickListener, so the on-screen back button also goes through the
     * dispatcher callback registered above.
     */
    inner class BackPressHelper{
        fun goBack(){
            onBackPressed()
        }
    }

    /**
     * The dark-mode flag picks the back icon and the title and subtitle colours. A non-null label
     * also replaces the title text.
     */
    fun applyBackStyle(isDarkMode: Boolean, label: String? = null) {
        if (isDarkMode) {
            binding.ivAction.setImageResource(R.drawable.btn_back_nor)
            binding.tvName.setTextColor(ToastUtils2.getColor(R.color.color1))
            binding.tvSubtitle.setTextColor(ToastUtils2.getColor(R.color.color_7e89a5))
        } else {
            binding.ivAction.setImageResource(R.drawable.btn_back_white)
            binding.tvName.setTextColor(ToastUtils2.getColor(R.color.white))
            binding.tvSubtitle.setTextColor(ToastUtils2.getColor(R.color.white_t60))
        }
        label?.let { binding.tvName.text = it }
    }
}
