/*
 * Shows one gallery item full screen and lets the user flip between its picture and its plot text.
 * Creators flip between the card and an embedded plot-editing fragment instead. start keeps the
 * action listener in a static field and passes the item to the screen as JSON, along with scene,
 * title and mid extras. initView lets the view model read the intent, then wires up the title-bar
 * delete action, the scrolling plot text and the flip button. The observers in createObserver
 * restyle views from view model LiveData, and onBackPressed holds creators back while their plot
 * edits differ from the loaded plot.
 */
package com.prinerix.ailover.diy.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat

import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityShowcaseLargeImgBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.viewmodel.ShowcaseLargeImgViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as setThrottledClickListener
import com.prinerix.ailover.util.DialogFactory

class ShowcaseLargeImgActivity : BaseActivity<ShowcaseLargeImgViewModel, ActivityShowcaseLargeImgBinding>() {

    /**
     * Set true when a flip's AnimatorSet starts and false when it ends. The switch button ignores
     * taps while it is true, so two flips never run over the same views at once.
     */
    private var animating = false

    companion object {
        const val MODE_VIEW = 0
        const val MODE_EDIT = 1
        const val EXTRA_GALLERY_ITEM = "galleryItem"

        /**
         * Kept in the companion so it outlives the caller's stack frame. It is set by start and
         * cleared in onDestroy, except when the activity is only being recreated for a
         * configuration change.
         */
        var showcaseViewListener: GalleryItemActionListener? = null

        fun start(
            context: Context,
            galleryItem: GalleryItem,
            scene: Int,
            title: String,
            mid: String?,
            showcaseViewListener: GalleryItemActionListener
        ) {
            this.showcaseViewListener = showcaseViewListener
            context.startActivity(Intent(context, ShowcaseLargeImgActivity::class.java).apply {
                // The item travels as a JSON string made by GsonUtils, not as a parcel. A null mid
                // is stored as an empty string, so the extra is always present.
                putExtra(EXTRA_GALLERY_ITEM, GsonUtils.toJson(galleryItem))
                putExtra("scene", scene)
                putExtra("title", title)
                putExtra("mid", mid ?: "")
            })
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = viewModel
        //先接受数据 ========================
        if (!viewModel.loadFromIntent(intent)) {
            // finish() only schedules the close; the rest of initView still runs after it.
            finish()
        }
        //如果是创造者 添加编辑剧情页面
        if (viewModel.isCreator.get()) {
            // The editing fragment exists only for creators. commitAllowingStateLoss lets the add
            // go through even if state has already been saved.
            supportFragmentManager
                .beginTransaction()
                .add(R.id.editPlotFrameLayout, EditPlotFragment())
                .commitAllowingStateLoss()
        }
        //获取右侧删除文字标签 ========================
        titleBar?.apply {
            mBack.setImageResource(R.drawable.btn_aihome_card_back)
            // Delete is offered only on the user's own scene or to the creator.
            val canDel = viewModel.isSelfScene.get() || viewModel.isCreator.get()
            if (canDel) {
                titleBar?.mRightText?.setTextColor(ContextCompat.getColor(this@ShowcaseLargeImgActivity, R.color.white))
                titleBar?.setRightText(this@ShowcaseLargeImgActivity.getString(R.string.delete)) {
                    val picNum = intent.getStringExtra("title") ?: ""
                    // The title extra doubles as an index/total counter. A value of "1/1" means
                    // this is the last picture, so deletion is refused with a toast before any
                    // dialog appears.
                    if (picNum == "1/1") {
                        ToastUtils2.showToast(context.getString(R.string.at_lease_one_pic_must_hold))
                        return@setRightText
                    }

                    NormalDialog.NormalDialogBuilder(this@ShowcaseLargeImgActivity)
                        .setMessage(context.getString(R.string.can_not_sale_if_delete_tips))
                        .setNegativeTextRes(R.string.cancel)
                        .setPositiveTextRes(R.string.delete)
                        .setPositiveListener {
                            // The delete request goes to the view model and the screen closes
                            // right away, without waiting for any result.
                            viewModel.onDeleteClick()
                            finish()
                        }
                        .build()
                        .show()
                }
            }

            val picNum = intent.getStringExtra("title") ?: ""
            // The title bar shows the same counter text, for example "2/5".
            setTitleText(picNum)
            mTitle.setTextColor(ContextCompat.getColor(this@ShowcaseLargeImgActivity, R.color.white))
        }

        //剧情文字可滚动 ========================
        mDatabind.priceText.movementMethod = ScrollingMovementMethod.getInstance()
        mDatabind.priceText.setOnTouchListener(viewModel.touchListener)

        //设置动画 ========================
        val scale = resources.displayMetrics.density * 16000
        // A larger camera distance flattens the perspective while views rotate around Y, so the
        // flipping faces do not swell toward the viewer. On a density-3 screen this is 48000.
        mDatabind.llPlot.cameraDistance = scale
        mDatabind.ivPic.cameraDistance = scale
        mDatabind.cardLayout.cameraDistance = scale
        mDatabind.editPlotFrameLayout.cameraDistance = scale
        //点击切换 执行动画 ========================
        mDatabind.tvCardSwitch.setThrottledClickListener { _ ->
            if (animating)return@setThrottledClickListener
            if (viewModel.isCreator.get()) {
                // Creators can flip only after the item has been saved and has an id. The item
                // must also not be in status 3, or in status 2 without isAudit.
                if (viewModel.galleryItem.id == null) {
                    ToastUtils2.showToast(getString(R.string.edit_plot_after_saved))
                } else if ((!viewModel.galleryItem.isAudit && viewModel.galleryItem.status == 2) || viewModel.galleryItem.status == 3) {
                    ToastUtils2.showToast(getString(R.string.can_not_edit_the_plot_in_current_status))
                } else {
                    // isScrollable true means the picture-side view is showing. The button label
                    // names the side that the next tap flips to.
                    viewModel.isScrollable = !viewModel.isScrollable
                    if (viewModel.isScrollable) {
                        mDatabind.tvCardSwitch.setText(R.string.edit_plot)
                        playFlipAnimation(mDatabind.cardLayout, mDatabind.editPlotFrameLayout)
                    } else {
                        // The plot is reloaded just before the plot side is revealed.
                        viewModel.loadCardPlot()
                        mDatabind.tvCardSwitch.setText(R.string.imaga)
                        playFlipAnimation(mDatabind.editPlotFrameLayout, mDatabind.cardLayout)
                    }
                }
            } else {
                viewModel.isScrollable = !viewModel.isScrollable
                if (viewModel.isScrollable) {
                    mDatabind.tvCardSwitch.setText(R.string.plot)
                    playFlipAnimation(mDatabind.ivPic, mDatabind.llPlot)
                } else {
                    viewModel.loadCardPlot()
                    mDatabind.tvCardSwitch.setText(R.string.imaga)
                    playFlipAnimation(mDatabind.llPlot, mDatabind.ivPic)
                }
            }
        }

    }
    private fun playFlipAnimation(toShow: View, toHide: View) {
        //设置动画 ========================
        val visible1 = 180F
        val visible2 = 360F
        val hide1 = 0F
        val hide2 = 180F
        // The first argument is the view that ends up visible. It turns from 180 to 360 degrees,
        // from facing away to face-on, while the other view turns from 0 to 180. The alpha
        // crossfade hides each view while its mirrored back faces the viewer. The four animators
        // share the 500 ms duration and the accelerate-decelerate curve.
        val showRotation = ObjectAnimator.ofFloat(toShow, "rotationY", visible1, visible2)
        val showAlpha = ObjectAnimator.ofFloat(toShow, "alpha", 0f, 1f)

        val hideRotation = ObjectAnimator.ofFloat(toHide, "rotationY", hide1, hide2)
        val hideAlpha = ObjectAnimator.ofFloat(toHide, "alpha", 1f, 0f)

        AnimatorSet().apply {
            playTogether(showRotation, showAlpha, hideRotation, hideAlpha)
            interpolator = AccelerateDecelerateInterpolator()
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    animating = false
                }

                override fun onAnimationStart(animation: Animator){
                    animating = true
                }

            })
            duration = 500
            start()
        }
    }




    override fun onBackPressed() {
        if (viewModel.isCreator.get()) {
            // Any difference between the loaded cardPlot and the edited title, content or profile
            // counts as unsaved work.
            if (viewModel.cardPlot.title != viewModel.plotDescription.get() ||
                viewModel.cardPlot.content != viewModel.plotHint.get() ||
                viewModel.cardPlot.profile != viewModel.plotSummary.get()) {

                val msg = getString(R.string.can_not_exit_before_save)
                DialogFactory.shouPlotDialog(this, msg,
                    ToastUtils2.getString(R.string.set_logout),
                    ToastUtils2.getString(R.string.cancel),
                    { dialog ->
                        dialog.dismiss()
                        // Closing only happens from the dialog's confirm action, and only after
                        // the dialog is dismissed.
                        super.onBackPressed()
                    }
                )
                // Returning here keeps the activity open while the dialog waits for a choice.
                return
            }
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // isChangingConfigurations is true on recreation, for example after rotation. In that case
        // the listener is kept so the new instance can still use it.
        if (!isChangingConfigurations) {
            showcaseViewListener = null
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.noPlot.observe(this) { isBlack ->
            mDatabind.priceText.run {
                // When there is no plot, an empty-state icon sits above the text, with 70 dp of
                // top padding and horizontal centring. Otherwise the icon is removed and the text
                // is aligned to the start.
                val drawable = if (isBlack) {
                    ContextCompat.getDrawable(context, R.drawable.icon_empty)?.apply {
                        setBounds(0, 0, minimumWidth, minimumHeight)
                    }
                } else null

                setCompoundDrawables(null, drawable, null, null)
                setPadding(paddingLeft, if (isBlack) dpToPx(70) else 0, paddingRight, paddingBottom)
                setGravity(if (isBlack) Gravity.CENTER_HORIZONTAL else Gravity.START)
            }
        }
        viewModel.isRequesting.observe(this@ShowcaseLargeImgActivity) {
            // Each emission flips back to the picture side if the plot side is showing.
            // performClick runs through the same animating and status checks as a real tap.
            if(!viewModel.isScrollable)  mDatabind.tvCardSwitch.performClick()
        }
        viewModel.canModify.observe(this){  bool ->
            val radio = 12
            // Both branches share the 12 dp corner radius. When canModify is true, the button gets
            // a stroke whose colour follows the enabled state, a translucent fill and selector
            // text colours. When it is false, the background is a gradient, with different colour
            // pairs for enabled and disabled, and the text uses a single colour.
            var builder = DrawableCreator.Builder().setCornersRadius(dpToPx(radio))
            if (bool){
                builder.setEnabledStrokeColor(0xFFDDCA9C.toInt(), 0xFFC3C2C3.toInt())
                    .setStrokeWidth(dpToPx(1))
                    .setSolidColor(0x4D111111)
                mDatabind.titleText.setTextColor( ContextCompat.getColorStateList(this,R.color.showcase_text_selector))
            }else{
                mDatabind.titleText.setTextColor( ContextCompat.getColor(this,R.color.showcase_text))
                builder.setGradientAngle(0)
                    .setEnabledDrawable(
                        DrawableCreator.Builder()
                            .setGradientColor(
                                ContextCompat.getColor(this,R.color.showcase_bg_enabled_start),
                                ContextCompat.getColor(this,R.color.showcase_bg_enabled_end)
                            ).setCornersRadius(dpToPx(radio))
                            .build()
                    )
                    .setUnEnabledDrawable(
                        DrawableCreator.Builder()
                            .setGradientColor(
                                ContextCompat.getColor(this,R.color.showcase_bg_unEnabled_start),
                                ContextCompat.getColor(this,R.color.showcase_bg_unEnabled_end)
                            ).setCornersRadius(dpToPx(radio))
                            .build()
                    )
            }
            mDatabind.titleText.background = builder.build()
        }
    }


}
