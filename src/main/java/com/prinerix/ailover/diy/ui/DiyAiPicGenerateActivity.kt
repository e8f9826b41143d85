/*
 * Hosts the AI picture-generation flow in a navigation host, entered after a gender is chosen in a
 * dialog before launch. The chosen gender id travels as the "gender" extra and, when positive,
 * becomes the view model's mode. Back presses are intercepted: the result screen shows an exit
 * confirmation unless the result status is 3, and other screens show a dialog that decides whether
 * saveCache or clearCache runs before finishing.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.Navigation
import com.gyf.immersionbar.ImmersionBar
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityAiPicGenerateBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.viewmodel.DiyAiGeneratePicViewModel
import com.prinerix.ailover.util.DialogFactory

class DiyAiPicGenerateActivity :
    BaseActivity<DiyAiGeneratePicViewModel, ActivityAiPicGenerateBinding>() {
    companion object {
        /**
         * Shows the gender dialog first and starts the activity only from its callback, passing
         * the picked id.
         */
        fun actionStart(context: Context) {
            val promptTitle = context.getString(R.string.select_create_pic_gender)
            val submit = context.getString(R.string.start_generate_pic)

            DialogFactory.showAiGenderSelectDialog(context, promptTitle, submit) { genderId ->
                val intent = Intent(context, DiyAiPicGenerateActivity::class.java).apply {
                    putExtra("gender", genderId)
                }
                context.startActivity(intent)
            }
        }
    }

    override fun initData() {
        super.initData()
    }


    override fun initView(savedInstanceState: Bundle?) {
        intent?.let {
            // Defaults to 0 when the extra is missing; only positive ids override mode, so 0 or a
            // negative value keeps the view model's default.
            val gender = it.getIntExtra("gender", 0)
            if (gender > 0) {
                viewModel.mode = gender
            }
        }
        // Bound to this activity's lifecycle, so the callback replaces default back handling while
        // the activity is alive.
        this.registerBackHandler()
       ImmersionBar.with(this)
            .statusBarDarkFont(true).keyboardEnable(true)
            .init()
    }

    fun registerBackHandler() {
        // An enabled callback consumes every back press, so the activity finishes only through the
        // branches below or the dialogs.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    val navControl =
                        Navigation.findNavController(
                            this@DiyAiPicGenerateActivity,
                            R.id.diy_ai_generate_fragment
                        )
                    // With no destination yet, the activity closes without showing any dialog.
                    if (navControl.currentDestination == null) {
                        finish()
                        return
                    } else {
                        // The set screen and any other destination get the save dialog; only the
                        // result screen gets the exit dialog.
                        if (navControl.currentDestination!!.id == R.id.aiGenerateSetFragment)
                            showSaveDialog()
                        else if (navControl.currentDestination!!.id == R.id.aiGenerateResultFragment)
                            showExitDialog()
                        else
                            showSaveDialog()
                    }
                } catch (ex: Exception) {
                    // findNavController throws when no controller is found for the host id, and
                    // back then falls back to the save dialog instead of crashing.
                    showSaveDialog()
                }
            }
        })
    }

    fun showExitDialog() {
        // Status 3 finishes immediately without asking; a null result falls through to the dialog.
        if(this.viewModel.resultLive.value?.status == 3){
            this.finish()
            return
        }
        // A true finished value selects the not-saved warning; false or null selects the general
        // exit tip.
        val content = if(this.viewModel.finished.value == true)  this.getString(R.string.generate_pic_no_saved_exit_tips) else  this.getString(R.string.generate_pic_exit_tips)
        // Neither a back press nor an outside touch can cancel it, so the user must choose; the
        // negative button only dismisses and keeps the screen.
        NormalDialog.NormalDialogBuilder(this)
            .setMessage(content)
            .setNegativeTextRes(R.string.cancel)
            .setNegativeListener {

            }.setPositiveTextRes(R.string.set_logout).
            setPositiveListener {
                this.finish()
            }
            .setCancelable2(false).setCancelOnTouchOutside(false).build().show()
    }

    /**
     * The negative button, labelled save, stores the cache and the positive one clears it; both
     * finish the activity.
     */
    fun showSaveDialog() {
        NormalDialog.NormalDialogBuilder(this)
            .setMessageRes(R.string.save_content_tips)
            .setNegativeTextRes(R.string.save)
            .setNegativeListener {
                this.viewModel.saveCache()
                this.finish()
            }.setPositiveListener {
                this.viewModel.clearCache()
                this.finish()
            }
            .build().show()
    }

}
