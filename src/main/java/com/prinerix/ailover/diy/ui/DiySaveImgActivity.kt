/*
 * A preview screen built on the OpenImage library's activity lets the user page through generated
 * result images, toggle each image's selection and save the selected ones to the album. The
 * binding is created only in getContentView, and every other view getter plus the wiring in
 * onCreate reads it with a non-null assertion. onCreate ties the page counter, the selection
 * toggle and the save button to the adapter's data and the pager's current item. Saving first goes
 * through the storage request, then downloads each selected URL and gathers the results in one
 * callback flow before deciding whether to finish.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.zenlenix.lib.ext.util.logError as logE
import com.zenlenix.lib.util.ToastUtils2
import com.flyjingfish.openimagelib.OpenImageActivity
import com.flyjingfish.openimagelib.widget.TouchCloseLayout
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityDiySaveBinding
import com.prinerix.ailover.diy.beans.GenerateResultImage
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebouncedClickListener
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.util.PicSaveUtils
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch

class DiySaveImgActivity : OpenImageActivity() {

    private val logTag = DiySaveImgActivity::class.java.simpleName

    private var binding : ActivityDiySaveBinding? = null

    private var lastPosition: String = "0"


    override fun onCreate(savedInstanceState: Bundle?) {
        // If the base onCreate throws, the error is logged and the method returns before any
        // listener or title is set up.
        try {
            super.onCreate(savedInstanceState)
        }catch (e : Exception){
            "${e.toString()} openimageActivity  625 行 处报空指针".logE(logTag)
            return
        }
        // The save button is enabled only when at least one GenerateResultImage is selected; null
        // data compares as not true, so the button is disabled.
        binding?.tvSave?.isEnabled = openImageAdapter.data?.any { it is GenerateResultImage && it.isSelected } == true
        binding?.viewSelected?.isSelected = openImageAdapter.data?.get(binding!!.viewPager.currentItem)?.let { (it as? GenerateResultImage)?.isSelected } == true

        // The title counts from one: item 0 of 5 images reads "1/5".
        binding?.tvTitle?.text = "${binding!!.viewPager.currentItem + 1}/${openImageAdapter.data?.size}"

        binding?.ivBack?.setDebouncedClickListener {
            finish()
        }
        // Flips the current image's flag, then recomputes the save button from all items so it
        // always matches the selections.
        binding?.viewSelected?.setDebouncedClickListener {
            (openImageAdapter.data?.get(binding!!.viewPager.currentItem) as? GenerateResultImage)?.let { image ->
                image.isSelected = !image.isSelected
                binding?.tvSave?.isEnabled = openImageAdapter.data?.any { it is GenerateResultImage && it.isSelected } == true

                binding?.viewSelected?.isSelected = image.isSelected
            }
        }
        binding?.tvSave?.setDebouncedClickListener {
            saveInAlbum()
        }

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding?.tvTitle?.text = "${position + 1}/${openImageAdapter.data?.size}"
                (openImageAdapter.data?.get(binding!!.viewPager.currentItem) as GenerateResultImage).let {
                    binding?.viewSelected?.isSelected = it.isSelected
                }
            }
        })
    }

    override fun getContentView(): View {
        // The binding is assigned here, and the getters below depend on it.
        binding = ActivityDiySaveBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun getBgView(): View {
        return binding!!.vBg
    }

    override fun getViewTouchView(): FrameLayout {
        return binding!!.flTouchView
    }

    override fun getTouchCloseLayout(): TouchCloseLayout {
        return binding!!.touchCloseLayout
    }

    override fun getViewPager(): ViewPager2 {
        return binding!!.viewPager
    }
    /**
     * 保存到相册
     */
    fun saveInAlbum(){
        PicSaveUtils.requestStorageAndRun{
            save()
        }
    }

    /**
     * 保存选定的图片，全部返回后若有保存成功则 finish 此界面
     *
     */
    fun save(){
        // Keeps only items that are selected and have a non-null url, mapped through toImageUrl.
        val urlList = openImageAdapter.data?.mapNotNull {
            if (it is GenerateResultImage){
                if (it.isSelected && it.url != null)
                    it.url!!.toImageUrl()
                else null
            }else null
        } ?: emptyList()

        lifecycleScope.launch {
            // Each download callback sends its result into this flow, and awaitClose keeps the
            // flow open so results arriving later are still delivered.
            callbackFlow {
                urlList.forEach { url ->
                    PicSaveUtils.downloadImage(
                        url,
                    ) { saveSuccess ->
                        trySend(saveSuccess)
                    }
                }
                awaitClose { }
            }.let {
                var count = 0
                var anySaved = false

                // Counts one result per URL and acts only when the count reaches the list size.
                // For example, with 3 URLs reporting false, true and false, anySaved is true at
                // count 3, so the screen finishes. If all 3 fail, a failure toast is shown and the
                // screen stays open.
                it.collect { saveSuccess ->
                    anySaved = saveSuccess || anySaved
                    count ++
                    if (count == urlList.size) {
                        if (!anySaved) {
                            ToastUtils2.show(R.string.pic_saved_failed)
                        } else {
                            // Sets the shared savedToAlbumEvent on appViewModel before showing the
                            // toast and closing.
                            appViewModel.savedToAlbumEvent.value = true
                            ToastUtils2.show(R.string.has_saved_to_album)
                            finish()
                        }
                    }
                }
            }
        }
    }
}
