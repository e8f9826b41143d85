/*
 * Shows one image full-screen: initView swaps the title bar's back icon for a white one and passes
 * the "image" argument to loadImage, which resolves the URL before loading it.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ImageLoaderUtil
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentImglookBinding
import com.prinerix.ailover.base.BaseFragment

class ImgLookFragment : BaseFragment<BaseViewModel, FragmentImglookBinding>() {

    fun loadImage(url: String) {
        ImageLoaderUtil.loadImage(binding.ivImage, ImageLoaderUtil.getFullUrl(url))
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar?.mBack?.setImageResource(R.drawable.btn_back_white)
        // Without an "image" argument nothing is loaded.
        arguments?.getString("image")?.let {
            loadImage(it)
        }
    }
}
