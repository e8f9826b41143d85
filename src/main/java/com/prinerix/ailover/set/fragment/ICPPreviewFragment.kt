/*
 * Displays ICP filing details from the cached app config. The text is a label followed by the
 * filing name in a sized, colored span. The image is loaded remotely, and tapping the text opens
 * the filing URL in WebViewActivity. Each part is filled only when its own field is non-empty.
 * When config.icp is null nothing is set and the layout keeps its defaults.
 */
package com.prinerix.ailover.set.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.TextUtils
import app.config.AppConfigManager
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentIcpPreviewBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.ext.setOnDebouncedClick as singleClick
import com.prinerix.ailover.util.SpanTextUtil
import com.prinerix.ailover.web.WebViewActivity

class ICPPreviewFragment : BaseFragment<BaseViewModel, FragmentIcpPreviewBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        // The config is read once when the view is created, so later config changes are not shown
        // on this screen.
        val cache =  AppConfigManager.instance.config
        val icp = cache.icp
        if (icp != null){
            // The later !! depends on name being non-empty at this check; a null or empty name
            // leaves tvIcp untouched.
            if (!TextUtils.isEmpty(icp.name)){
                val icpSp = SpannableStringBuilder(ToastUtils2.getString(R.string.about_icp))
                    .append(SpanTextUtil.buildSizedText(icp.name!!, R.color.color_4494FF))
                mDatabind.tvIcp.text = icpSp
            }
            if(!TextUtils.isEmpty(icp.image)){
                // getFullUrl turns the stored image value into a loadable URL. The request follows
                // the activity's lifecycle through Glide.with(mActivity), and the custom target
                // puts the drawable into ivIcp once it has loaded.
                Glide.with(mActivity).load(ImageLoaderUtil.getFullUrl(icp.image!!)).into(object : SimpleTarget<Drawable>(){
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        mDatabind.ivIcp.setImageDrawable(resource)
                    }

                })
            }
            // Without a url no click listener is attached, so the text stays inert.
            if (!TextUtils.isEmpty(icp.url)){
                mDatabind.tvIcp.singleClick {
                    WebViewActivity.launch(mActivity, icp.url!!)
                }
            }


        }
    }

}
