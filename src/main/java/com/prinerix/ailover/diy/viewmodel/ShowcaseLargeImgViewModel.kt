/*
 * Backs a full-screen view of one gallery item. loadFromIntent parses the item from the intent's
 * JSON and derives the viewer's role, creator info, image URL, price text and button state, so it
 * must succeed before any other member that reads galleryItem is used. updateSaleState and
 * updateDisplayState turn the item's numeric status, cover flag and audit flag into the observable
 * fields the layout binds to. Each click handler shows a toast, forwards to the activity's static
 * showcaseViewListener, or launches a request closure in viewModelScope with a network tip text.
 */
package com.prinerix.ailover.diy.viewmodel

import android.app.Dialog
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.ListLiveData
import com.zenlenix.lib.callback.livedata.StringLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.dialog.EditViewBottomDialog
import com.prinerix.ailover.diy.beans.CardPlotBean
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.ui.ShowcaseLargeImgActivity
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.ScrollTouchHelper

import kotlinx.coroutines.launch

import app.config.UserManager

class ShowcaseLargeImgViewModel : BaseViewModel() {

    val title = StringObservableField()
    val actionEnabled = BooleanObservableField(false)
    val imageUrl = StringLiveData()
    val canBuy = BooleanObservableField(false)
    val headPic = StringObservableField()
    val nickname = StringObservableField()
    val priceText = StringObservableField()

    /**
     * Set only by a successful loadFromIntent; members that read it directly, such as onBuyClick
     * or onDeleteClick, throw UninitializedPropertyAccessException if called before that.
     */
    lateinit var galleryItem: GalleryItem


    /**
     * True when the intent's "scene" extra is 0 or absent, since the extra defaults to 0; together
     * with isCreator it selects the owner branch in updateSaleState and updateDisplayState.
     */
    var isSelfScene = BooleanObservableField(false)
    var isAiTypeCard = BooleanObservableField(false)
    var isCreator = BooleanObservableField(false)
    val enablePlot = BooleanObservableField(true)
    /**
     * Set in updateDisplayState: true for the creator or the self scene, and for anyone when the
     * status is 4.
     */
    val canModify = BooleanLiveData(false)
    var isAudit = BooleanObservableField(false)     //是否审核中
    val plotRefresh = BooleanLiveData(false)
    val cardPlot = CardPlotBean("","","")

    //编辑情节
    val plotDescription = StringObservableField()
    val plotHint = StringObservableField()
    val plotSummary = StringObservableField()

    val isRequesting = BooleanLiveData(false)

    var isScrollable = true
    /**
     * When isScrollable is true, the parent is allowed to intercept touches again. Otherwise the
     * event goes to ScrollTouchHelper, and the cast means the listener may only be attached to a
     * TextView. Both branches return false, so the event is never consumed here.
     */
    var touchListener = View.OnTouchListener { v: View, e: MotionEvent ->
        if (isScrollable) {
            v.parent.requestDisallowInterceptTouchEvent(false)
            return@OnTouchListener false
        }
        val view = v as TextView
        ScrollTouchHelper.handleTouch(e, view)
        return@OnTouchListener false
    }

    val selectedIndices = ListLiveData<Int>()
    var mid = ""
    /**
     * The contains check makes removing an index that is not selected a no-op.
     */
    fun removeSelection(id: Int) {
        val currentSelection = selectedIndices.value
        if (currentSelection.contains(id)) {
            selectedIndices.remove(id)
        }
    }

    /**
     * Gates loadCardPlot; while false, no plot request is sent.
     */
    var shouldLoadPlot = true
    fun loadFromIntent(intent: Intent): Boolean {
        val json = intent.getStringExtra("galleryItem")
        val item = GsonUtils.fromJson(json, GalleryItem::class.java)
        // A null parse result leaves galleryItem uninitialized and tells the caller the screen has
        // nothing to show.
        if (item == null) return false
        galleryItem = item


        val scene = intent.getIntExtra("scene", 0)
        isSelfScene.set(scene == 0)
        isCreator.set(galleryItem?.creatorInfo?.uid.toString() == UserManager.uidString)
        // Creators get an empty hint, while other viewers see the no-plot text in its place.
        plotHint.set(if (isCreator.get()) "" else ToastUtils2.getString(R.string.no_plot))
        mid = intent.getStringExtra("mid") ?: ""
        headPic.set(galleryItem?.creatorInfo?.headPic ?: "")
        nickname.set(galleryItem?.creatorInfo?.nickname ?: "")

        isAiTypeCard.set(galleryItem?.aiType == 2)
        enablePlot.set(galleryItem?.enablePlot == true)
        // Must follow the isSelfScene and isCreator updates above, because the sale state is
        // computed from them.
        updateSaleState()
        // A remote url, passed through toImageUrl, is preferred; nativeUrl is used only when that
        // yields null, and an empty string when both are missing.
        val imageUrl = galleryItem?.url?.toImageUrl() ?: galleryItem?.nativeUrl ?: ""
        this.imageUrl.setValue(imageUrl)
        // Runs last because it reads the role flags and the item's status and cover flag set
        // above.
        updateDisplayState()
        return true
    }

    fun isCreatorOrSelf(): Boolean {
       return isCreator.get() || isSelfScene.get()
    }

    /**
     * Does nothing when mid is not a number, for example the empty default; otherwise it shows the
     * generating dialog and launches the request with the parsed id.
     */
    internal fun generatePlot() {
          val mid = this.mid.toLongOrNull()
          mid?.let { mid ->
              loadingChange.showDialog.setValue(getString(R.string.generating_ai))
              val requestTipText = getString(R.string.in_network_requesting)
              viewModelScope.launch(
                  block = ShowcaseLargeImgViewModelPlotGenerateInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, requestTipText, false, true, null, mid, this@ShowcaseLargeImgViewModel)
              )
          }
    }

    /**
     * Accepts whole numbers from 10 to 1000 inclusive, so "1000" is sent while "1001", "9" or
     * "abc" only show the range toast and leave the dialog open.
     */
    internal fun requestEditPrice(dialog: Dialog, text: String) {
        val newPrice = text.toIntOrNull()
        if (newPrice != null && newPrice >= 10 && newPrice <= 1000){
            val requestTipText = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ShowcaseLargeImgViewModelRequestEditPriceInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, requestTipText, false, true, null, this@ShowcaseLargeImgViewModel, newPrice, this@ShowcaseLargeImgViewModel, text, newPrice, dialog)
            )
        } else {
            ToastUtils2.showToast(R.string.price_range_hint)
        }
    }

    fun savePlot(view: View) {
         val requestTipText = getString(R.string.in_network_requesting)
         viewModelScope.launch(
             block = ShowcaseLargeImgViewModelSavePlotInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, requestTipText, false, true, null, this@ShowcaseLargeImgViewModel, this@ShowcaseLargeImgViewModel)
         )
    }

    /**
     * For owners the price text depends on status: 1, 4 and 6 show the coin amount, 3 shows
     * expired, and any other status shows not for sale. For non-owners the coin amount is always
     * shown. canBuy is never true while audited; the self scene also needs an id and status 1 or
     * 6, and a creator may also have status 4.
     */
    fun updateSaleState() {

        val selfScene = isCreatorOrSelf()
        if (selfScene) {
            priceText.set(
                when (galleryItem?.status) {
                    1, 4, 6 -> {
                        String.format(getString(R.string.s_coin), galleryItem?.coin.toString())
                    }

                    2 -> {
                        ToastUtils2.getString(R.string.not_for_sale)
                    }

                    3 -> {
                        ToastUtils2.getString(R.string.expired)
                    }

                    else -> {
                        ToastUtils2.getString(R.string.not_for_sale)
                    }
                }
            )
            this.isAudit.set(galleryItem?.isAudit)
        } else {
            //判断是否审核中
            priceText.set(String.format(getString(R.string.s_coin),galleryItem?.coin.toString()))
            // Elvis binds tighter than ||, so this reads as (isAudit ?: true) || status is neither
            // 6 nor 1. A non-owner with isAudit false and status 4 therefore counts as audited, so
            // canBuy is false.
            val audit = galleryItem?.isAudit ?: true || (galleryItem?.status != 6 && galleryItem?.status != 1)
            this.isAudit.set(audit)
        }

        canBuy.set(
            !isAudit.get()
                    && (
                            (isSelfScene.get() && galleryItem?.id != null && (galleryItem?.status == 1 || galleryItem?.status == 6))
                                    ||
                                    (isCreator.get() && (galleryItem?.status == 1 || galleryItem?.status == 6 || galleryItem?.status == 4))
                            )
        )
    }

    /**
     * Skipped without feedback when the item has no id.
     */
    fun setCover2()
    {
        val id = galleryItem.id
        if (id != null)
        {
            val requestTipText = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ShowcaseLargeImgViewModelSetCoverInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, requestTipText, false, true, null, id, this@ShowcaseLargeImgViewModel)
            )
        }
    }

    internal fun updateDisplayState() {

        // && binds tighter than ||, so this is (owner and not cover) or ((non-owner or not cover)
        // and status 4 or 1). An owner viewing the cover with status 1 gets false on both sides
        // and is disabled; a non-owner with status 4 is enabled.
        actionEnabled.set(
            (isCreatorOrSelf() && !(galleryItem?.isCover ?: false)) ||
                    (!isCreatorOrSelf() || !(galleryItem?.isCover ?: false)) &&
                    ( galleryItem?.status == 4 || galleryItem?.status == 1 )
        )

        canModify.setValue(isCreatorOrSelf() || galleryItem.status == 4)

        // Owners get their title from the cover flag alone; status only matters for other viewers.
        title.set(
            if (isCreatorOrSelf() && (galleryItem?.isCover ?: false)) {
                getString(R.string.is_cover_status)
            } else if (isCreatorOrSelf() && !(galleryItem?.isCover ?: false)) {
                getString(R.string.set_cover_title)
            } else {
                // Non-owners reach this mapping: status 5 and 6 show the cover title, and unknown
                // statuses show not for sale.
                when (galleryItem?.status) {
                    1 -> {
                        if (isCreator.get()) {
                            getString(R.string.to_buy)
                        } else {
                            getString(R.string.to_buy)
                        }
                    }

                    2 -> {
                        getString(R.string.not_for_sale)
                    }

                    3 -> {
                        getString(R.string.expired)
                    }

                    4 -> {
                        if (isCreator.get()) {
                            getString(R.string.in_sale_status)
                        } else {
                            getString(R.string.set_cover_title)
                        }
                    }

                    5 -> {
                        getString(R.string.cover_title)
                    }

                    6 -> {
                        getString(R.string.cover_title)
                    }

                    else -> {
                        getString(R.string.not_for_sale)
                    }
                }
            }

        )

    }

    fun openConversation() {
        val mActivity = AiApp.currentActivity()
        // The item id is passed as a string, or null when the item has no id; the last argument is
        // true outside the self scene.
        ConversationActivity.go2Plot(mActivity, mid, galleryItem?.id?.toString(), !isSelfScene.get())
    }
    
    fun confirmAutoPlot(view: View) {

        // Confirmation is asked only when a plot field already has text. For non-creators,
        // plotHint holds the no-plot text after loadFromIntent, so they see the dialog unless it
        // was cleared.
        if (plotDescription.get().isNotEmpty() || plotHint.get().isNotEmpty() || plotSummary.get().isNotEmpty())
        {
            val normalTipText = getString(R.string.generate_ai_ensure_tips)
            DialogFactory.shouPlotDialog(
                context = view.context,
                title = normalTipText,
                negativeText = ToastUtils2.getString(R.string.cancel),
                positiveText = ToastUtils2.getString(R.string.generate_title),
                positiveClick = {dialog, ->
                    generatePlot()
                    dialog.dismiss()
                },
            )
        }else{
            generatePlot()
        }
    }

    /**
     * The checks run in order: an expired item in the self scene stops with a toast; a non-cover
     * item in the self scene is marked as cover locally with no request; a non-creator with a
     * status other than 4 buys; every remaining case sets the cover.
     */
    fun onBuyClick() {
        if (isSelfScene.get() && galleryItem.status == 3 )
        {
            ToastUtils2.showToast(R.string.the_cover_card_expired)
            return
        }

        if (isSelfScene.get() && !galleryItem.isCover)
        {
            ToastUtils2.showToast(R.string.has_set_as_cover_saved_take_effect)
            galleryItem.isCover = true
            // The listener is static and nullable, so without one only the local flag and the
            // display change.
            ShowcaseLargeImgActivity.showcaseViewListener?.onDeleteClick(galleryItem)
            updateDisplayState()
            return;
        }

        if (!isCreator.get() && galleryItem.status !=4)
        {
            val requestTipText = getString(R.string.in_network_requesting)
            viewModelScope.launch(
                block = ShowcaseLargeImgViewModelBuyCardInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, requestTipText, false, true, null, this@ShowcaseLargeImgViewModel, this@ShowcaseLargeImgViewModel)
            )
        }else{
            setCover2()
        }
    }

    /**
     * 清空删除输入框
     */
    fun resetEditText(view: View, data: Int) {
        // Views other than EditText are left untouched.
        if (view is EditText) {
            with(view) {
                text.clear()
                setTextIsSelectable(true)
            }
        }
    }


    fun loadCardPlot()
    {
        // Requires an id that is neither null nor 0 before any plot request is sent.
        if (galleryItem?.id !=null && (galleryItem?.id ?: 0) != 0 ) {
            if (shouldLoadPlot)
            {
                val msgTipText = getString(R.string.in_network_requesting)
                viewModelScope.launch(
                    block = ShowcaseLargeImgViewModelGetCardPlotInlinedRequestDefaultClosure(false, this@ShowcaseLargeImgViewModel, msgTipText, false, true, null, this@ShowcaseLargeImgViewModel, this@ShowcaseLargeImgViewModel)
                )
            }
        }
    }

    fun onDeleteClick() {
        val mGalleryItem = galleryItem

        // The current cover cannot be deleted; other items are handed to the listener's
        // onEditClick.
        if (mGalleryItem.isCover) {
            ToastUtils2.showToast(R.string.can_not_delete_cover)
            return
        }

        ShowcaseLargeImgActivity.showcaseViewListener?.onEditClick(mGalleryItem)
    }

    fun showEditPriceDialog() {
        val mActivity = AiApp.currentActivity()
        // With no current activity, no dialog is shown; confirming the dialog routes its text
        // through requestEditPrice, which starts from the current coin value.
        if (mActivity != null) {
            EditViewBottomDialog(
                context = mActivity,
                content = getString(R.string.set_cover_card_price),
                initialText =  galleryItem.coin.toString(),
                inputHint = getString(R.string.price_range_hint),
                inputType = 2,
                block = { dialog, text -> requestEditPrice(dialog, text) }

            ).show()
        }
    }



    /**
     * Created without an initial value, unlike the other boolean live data here.
     */
    val noPlot = BooleanLiveData()

    // read by the screen's binding (tag, status and time texts); nothing in the app fills them yet, so the
    // tag and time rows stay hidden and the status stays hidden
    val label = StringObservableField()
    val statusText = StringObservableField()
    val description = StringObservableField()
    val hideStatus = BooleanObservableField(true)
}
