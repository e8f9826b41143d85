/*
 * Hosts an ImgLookFragment declared in the layout and gives it the string from the launching
 * intent's "image" extra.
 */
package com.prinerix.ailover.set

import android.os.Bundle
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityImgLookBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.set.fragment.ImgLookFragment

class ImgLookActivity :
    BaseActivity<BaseViewModel, ActivityImgLookBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentImgLook) as ImgLookFragment
        // A missing extra or intent becomes an empty string, never null.
        fragment.loadImage(intent?.getStringExtra("image") ?: "")
    }

}
