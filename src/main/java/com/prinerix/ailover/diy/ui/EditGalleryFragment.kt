/*
 * Lets the user edit a gallery list and save it, using a view model shared with the host activity.
 * initView styles the title bar's right text as a Save button and disables it. lazyLoadData then
 * sets up the list from the view model and global config, loads the current items, and enables
 * Save on the first data change. A Save click sends every current entry to galleryModify.
 * galleryEvent pushes fresh data into the list, and successEvent closes the screen through the
 * activity's back action.
 */
package com.prinerix.ailover.diy.ui

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityEditGalleryBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.diy.viewmodel.EditDiyInfoViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as setThrottleClick
import app.config.DiyConfigHolder

class EditGalleryFragment : BaseFragment<EditDiyInfoViewModel, ActivityEditGalleryBinding>() {
    /**
     * The owner is mActivity, so this instance is shared with the activity and its other
     * fragments, along with aiMid, selectedVoiceIndex and galleryItems.
     */
    override fun createViewModel(): EditDiyInfoViewModel {
        return ViewModelProvider(mActivity).get(EditDiyInfoViewModel::class.java)
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.successEvent.observeInFragment(this) {
            mActivity.onBackPressed()
        }
        viewModel.galleryEvent.observeInFragment(this) {
            mDatabind.recyclerView.setData(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val rightText = mDatabind.titleBar.mRightText
        // The first colour is for the enabled state and the second for the disabled state, so the
        // button's look follows isEnabled.
        val bg =
            DrawableCreator.Builder().setCornersRadius(15.dp.toFloat())
                .setEnabledSolidColor(
                    ContextCompat.getColor(
                        rightText.context,
                        R.color.tab_photo_select
                    ),
                    ContextCompat.getColor(
                        rightText.context,
                        R.color.tab_photo_select_unenable
                    )
                )
                .build()
        val right = rightText.apply {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            setPadding(15.dp,4.dp,15.dp,4.dp)
            background = bg
            text = ToastUtils2.getString(R.string.save)
            textSize = 13f
            // Only the data-changed listener in lazyLoadData enables this, so nothing can be saved
            // before the list changes.
            isEnabled = false

        }
        // Sends what the list holds now, not viewModel.galleryItems, so the user's edits are what
        // gets saved.
        right.setThrottleClick {
            viewModel.galleryModify(
                mDatabind.recyclerView.getAllGallery()
            )
        }
    }

    override fun lazyLoadData() {
        super.lazyLoadData()


        mDatabind.recyclerView.apply {
            diyAdd = false
            // When diyConfig is null, maxLimit keeps whatever value the list view already has.
            DiyConfigHolder.diyConfig?.let {
                // 相册最大数量
                maxLimit = it.galleryMaxNum
            }
            // 相册ai
            mid = viewModel.aiMid
            // gemder
            gender = viewModel.selectedVoiceIndex
            setData(viewModel.galleryItems)

            // Nothing here sets it back to false, so Save stays enabled after the first change
            // even if the edits are undone.
            setDataChangedListener {
                mDatabind.titleBar.mRightText.isEnabled = true
            }
        }
    }
}
