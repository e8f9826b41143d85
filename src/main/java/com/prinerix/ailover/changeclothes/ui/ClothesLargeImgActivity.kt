/*
 * Shows one clothes item full screen and reports what happens to it through a callback kept in the
 * companion object. start stores that callback, then launches the activity with the item as JSON.
 * The view model reads the item back from the intent, and initData turns its numeric result codes
 * into callback calls.
 */
package com.prinerix.ailover.changeclothes.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.blankj.utilcode.util.GsonUtils
import com.gyf.immersionbar.ImmersionBar
import com.torletor.chatbot.databinding.ActivityClothesLargeImgBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.changeclothes.viewmodel.ClothesLargeImgViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick

class ClothesLargeImgActivity : BaseActivity<ClothesLargeImgViewModel, ActivityClothesLargeImgBinding>() {

    override fun createObserver() {
        super.createObserver()
        // Closes the screen at once when loadFromIntent returns false.
        if (!viewModel.loadFromIntent(intent)) {
            finish()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel


        mDatabind.ivBack.setOnDebouncedClick {
            finish()
        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this, false).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            navigationBarDarkIcon(false)
            init()
        }
    }




    override fun initData() {
        super.initData()

        viewModel.resultEvent.observe(this) {
            // Codes 1 to 5 pick the callback; 3 (deleted) and 4 (purchased) also finish the
            // activity, and any other code is ignored.
            when (it) {
                TYPE_ONE->{ listener?.onCoverChanged(viewModel.clothesItemBean)}
                TYPE_TWO->{ listener?.onPublishChanged(viewModel.clothesItemBean)}
                TYPE_THREE->{ listener?.onDeleted(viewModel.clothesItemBean);finish()}
                4->{  listener?.onPurchased(viewModel.clothesItemBean);finish()   }
                5->{  listener?.onLikeChanged(viewModel.clothesItemBean)   }

            }

        }

        viewModel.actionDone.observe(this) {
            if (it) {
                // Once the action is done, the cover label drops its icons and centers its text.
                mDatabind.productCover.setCompoundDrawables(null, null, null, null)
                mDatabind.productCover.gravity = Gravity.CENTER
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The callback survives configuration changes so the recreated activity can still report;
        // it is cleared only when the activity is finishing for good.
        if (!isChangingConfigurations) {
            listener = null
        }
    }

    companion object{

        const val KEY_CLOTHES_ITEM = "clothesItem"

        const val TYPE_ONE = 1
        const val TYPE_TWO = 2
        const val TYPE_THREE = 3


        /**
         * Shared by all instances, and each call to start replaces it.
         */
        var listener :ClothesItemCallback? = null
        fun start(
            context: Context,
            clothesItem: ClothesItemBean,
            scene :Int?,
            showClothesViewListener: ClothesItemCallback
        ) {
            this.listener = showClothesViewListener
            val intent = Intent(context, ClothesLargeImgActivity::class.java)
            // The item is serialized with Gson under KEY_CLOTHES_ITEM, and scene travels next to
            // it under the key "scene".
            intent.putExtra(KEY_CLOTHES_ITEM, GsonUtils.toJson(clothesItem))
            intent.putExtra("scene", scene)
            context.startActivity(intent)
        }
    }

}
