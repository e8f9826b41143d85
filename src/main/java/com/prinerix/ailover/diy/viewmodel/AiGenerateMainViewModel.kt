/*
 * Starts the DIY picture-generation screen from whatever activity AiApp reports as current; when
 * none is reported, nothing happens.
 */
package com.prinerix.ailover.diy.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.diy.ui.DiyAiPicGenerateActivity

class AiGenerateMainViewModel:BaseViewModel(){


    fun openPicGenerate(){
        AiApp.currentActivity()?.let {
            DiyAiPicGenerateActivity.actionStart(it)
        }
    }

}
