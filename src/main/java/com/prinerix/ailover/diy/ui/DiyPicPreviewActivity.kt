/*
 * Shows a full-screen, swipeable preview of generated pictures on top of OpenImageActivity, with a
 * position title, a cover toggle and a delete button. The base class gets its background, content,
 * touch-close layout, pager and touch view from the getters below. getContentView inflates the
 * binding that every other getter dereferences, so it has to run before them. After the base
 * onCreate succeeds, the "scene" bundle decides whether the cover toggle is shown. Choosing a
 * cover moves the selection to the current picture. Deleting the only remaining picture instead
 * asks for confirmation and reports the result through appViewModel.diyPicAllDeleted.
 */
package com.prinerix.ailover.diy.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.zenlenix.lib.ext.util.logError as logE
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityDiyDeleteCoverBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat

class DiyPicPreviewActivity : OpenImageActivity() {
    private val logTag = "DiyDeleteImgActivity"
    /**
     * Reads "isDiyGenerate" from the "scene" bundle extra and falls back to true when the bundle
     * or the key is missing, so by default the cover toggle is shown.
     */
    private val diyGenerateFlag: Boolean by lazy { intent.getBundleExtra("scene")?.getBoolean("isDiyGenerate", true) ?: true }
    /**
     * An optional label for the cover toggle; when it is null or empty, the layout's own text is
     * kept.
     */
    private val coverText: String? by lazy { intent.getBundleExtra("scene")?.getString("coverText", null) }

    /**
     * Assigned only in getContentView; the getters use !!, so they depend on that call having
     * happened first.
     */
    private var binding: ActivityDiyDeleteCoverBinding? = null

    override fun getBgView(): View {
        return binding!!.vBg
    }

    override fun getContentView(): View {
        binding = ActivityDiyDeleteCoverBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getTouchCloseLayout(): TouchCloseLayout {
        return binding!!.touchCloseLayout
    }

    override fun getViewPager(): ViewPager2 {
        return binding!!.viewPager
    }

    override fun getViewTouchView(): FrameLayout {
        return binding!!.flTouchView
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_SECURE keeps the window's content out of screenshots and screen captures.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        // If the base setup throws, the activity finishes and returns before any of the binding
        // code below runs.
        try {
            super.onCreate(savedInstanceState)
        } catch (e: Exception) {
            finish()
            "$e openimageActivity  625 行 处报空指针".logE(logTag)
            return
        }

        if (diyGenerateFlag) {
            binding?.tvCover?.apply {
                // Mirrors the selection of the picture shown at start; items that are not
                // GenerateResultImage count as unselected.
                isSelected = (openImageAdapter.data?.get(binding!!.viewPager.currentItem) as? GenerateResultImage)?.isSelected ?: false
            }
            if (!coverText.isNullOrEmpty()) {
                binding?.tvCover?.text = coverText
            }
        } else {
            binding?.tvCover?.visibility = View.GONE
        }

        // The title is one-based, so index 0 of 3 pictures reads "1/3".
        binding?.tvTitle?.text = "${binding!!.viewPager.currentItem + 1}/${openImageAdapter.data?.size}"

        binding?.apply {
            ivBack.clickNoRepeat {
                finish()
            }
            tvCover.clickNoRepeat {
                // A tap on an already selected toggle does nothing, so this handler moves the
                // cover but never clears it.
                if (tvCover.isSelected) return@clickNoRepeat
                tvCover.isSelected = true
                // Marks the current picture and unmarks every other one, so at most one
                // GenerateResultImage holds the cover afterwards.
                openImageAdapter.data?.forEachIndexed { index, item ->
                    if (item is GenerateResultImage) {
                        when (index) {
                            viewPager.currentItem -> {
                                item.isSelected = true
                            }

                            else -> {
                                if (index != viewPager.currentItem) {
                                    if (item.isSelected) {
                                        item.isSelected = false
                                    }
                                }
                            }
                        }
                    }
                }

            }
            viewDelete.clickNoRepeat {
                if (openImageAdapter.data == null) {
                    return@clickNoRepeat
                }
                openImageAdapter.data.let { data ->
                    if (data!!.size < 2) {
                        val str = SpannableString(getString(R.string.delete_generate_pic_tips))
                        // Colors the first ten characters of the tip text.
                        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(this@DiyPicPreviewActivity, R.color.color_898AFF)), 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        NormalDialog.NormalDialogBuilder(this@DiyPicPreviewActivity)
                            .setMessage(str)
                            .setPositiveTextRes(R.string.save_2)
                            .setNegativeTextRes(R.string.delete)
                            .setNegativeListener {
                                // The delete button tells observers that all pictures are gone and
                                // then closes; the save button only dismisses the dialog.
                                appViewModel.diyPicAllDeleted.value = true
                                finish()
                            }
                            .build()
                            .show()
                    } else {
                        openImageAdapter.removeItem(viewPager.currentItem)
                        // The title is refreshed after 300 ms so that it reads the pager's current
                        // item and the list size after the removal.
                        it.postDelayed({
                            binding?.tvTitle?.text = "${viewPager.currentItem + 1}/${openImageAdapter.data?.size}"
                        }, 300)
                    }
                }
            }
            // Keeps the title and the cover toggle in step as the user swipes between pictures.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding?.tvTitle?.text = "${position + 1}/${openImageAdapter.data?.size}"
                    val item = openImageAdapter.data?.get(viewPager.currentItem)
                    val image = item as GenerateResultImage
                    binding?.tvCover?.isSelected = image.isSelected
                }
            })
        }

    }
}
