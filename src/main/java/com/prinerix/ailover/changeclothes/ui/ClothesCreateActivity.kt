/*
 * Hosts the clothes-creation flow. It reads the character id and gender from the launching intent,
 * asks the view model to load the clothes config, and takes over the back button. Back presses are
 * routed by the destination shown in the diy_ai_fragment nav host: the first step closes the
 * activity, the result page may ask first, and other pages go up one step. A failure while
 * resolving navigation closes the activity.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import app.config.ConfigProvider
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityClothesCreateBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.changeclothes.viewmodel.ClothesCreateViewModel
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.msg.viewmodel.ConversationListViewModel

class ClothesCreateActivity : BaseActivity<ClothesCreateViewModel, ActivityClothesCreateBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.ivBack.setOnDebouncedClick { this.onBackPressed() }
        // The subtitle uses the user base config's tip when present, otherwise the bundled tip
        // string.
        mDatabind.tvSubtitle.text = ConfigProvider.getUserBaseConfig()?.diyTips ?: getString(R.string.diy_ai_content_tips)
        registerBackPressCallback()
    }

    override fun initData() {
        super.initData()
        val mid = intent.getStringExtra("mid")
        // A missing or empty mid ends the activity before any config request is made.
        if (mid.isNullOrEmpty()) {
            finish()
            return
        }

        // If the extra does not parse as an int and the character is not found, gender falls back
        // to 2. For example, "1" gives 1, while "x" with an unknown mid gives 2.
        val genderStr = intent.getStringExtra("gender")
        // Without a valid gender extra, use the character's own gender
        val gender = genderStr?.toIntOrNull() ?: ConversationListViewModel.findAiInfo(mid)?.sex ?: 2
        // The mid is read from the intent again here; it is the same value already checked as
        // non-empty.
        mViewModel.getClothesConfig(
            intent.getStringExtra("mid"),
            gender
        )
    }
    fun registerBackPressCallback() {
        // The callback is bound to this activity's lifecycle and enabled from the start, so it
        // also handles the back icon, which calls onBackPressed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    val navController = Navigation.findNavController(this@ClothesCreateActivity, R.id.diy_ai_fragment)
                    val currentDest = navController.currentDestination
                    if (currentDest == null) {
                        finish()
                        return
                    }

                    if (currentDest.id == R.id.clothesCreateStep1) {
                        finish()
                    } else if (navController.currentDestination!!.id == R.id.clothesResultFragment) {
                        // A finished generation is cleared and left without a prompt. Otherwise
                        // only the dialog's negative button has a listener, and that listener
                        // clears the result and goes up.
                        if (mViewModel.isGenerateComplete()) {
                            mViewModel.resetGenerateResult()
                            navController.navigateUp()
                        } else {
                            // Ask before leaving the result page
                            NormalDialog.NormalDialogBuilder(this@ClothesCreateActivity)
                                .setMessage(getString(R.string.free_ai_pic_count_left_tips))
                                .setPositiveTextRes(R.string.save_2).setNegativeTextRes(R.string.go_back).setNegativeListener { _ ->
                                    mViewModel.resetGenerateResult()
                                    navController.navigateUp()
                                }.build()
                                .show()
                        }
                    } else {
                        navController.navigateUp()
                    }
                } catch (_: Exception) {
                    // Any exception, such as no NavController being found for the host view,
                    // closes the activity.
                    finish()
                }
            }
        })
    }
}
