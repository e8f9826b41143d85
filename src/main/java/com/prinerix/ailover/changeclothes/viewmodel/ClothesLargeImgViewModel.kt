/*
 * Shows one clothes item in a large view and drives the actions on it: looking at it, liking it,
 * pricing it, listing or delisting it, buying it, changing into it and deleting it. loadFromIntent
 * must succeed first, because every other method reads the lateinit clothesItemBean.
 * bindClothesItem then copies the bean into observable fields, and the scene value decides which
 * of those fields are filled and shown. Each action launches a request closure in viewModelScope
 * with a loading message. Those closures write back into the bean and the fields, and report
 * outcomes through resultEvent.
 */
package com.prinerix.ailover.changeclothes.viewmodel

import android.app.Dialog
import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.BooleanObservableField
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.callback.livedata.BooleanLiveData
import com.zenlenix.lib.callback.livedata.event.EventLiveData
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.GsonUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.dialog.EditViewBottomDialog
import com.prinerix.ailover.dialog.NormalDialog.NormalDialogBuilder
import kotlinx.coroutines.launch

class ClothesLargeImgViewModel : BaseViewModel() {

    /**
     * Assigned only in loadFromIntent; touching it before a successful load throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clothesItemBean: ClothesItemBean

    // 1: own clothes (price / sale), 2: mall (buy), 3: change clothes
    var scene = 2

    val imageUrl = StringObservableField()
    val creatorName = StringObservableField()
    val creatorAvatar = StringObservableField()
    val likeCount = StringObservableField()
    val likeIcon = IntObservableField()
    val actionText = StringObservableField()
    val actionDone = BooleanLiveData()
    val coverHidden = BooleanObservableField()
    val saleActionText = StringObservableField()
    val priceText = StringObservableField()

    val creatorVisible = BooleanObservableField()
    val priceVisible = BooleanObservableField()
    val changeVisible = BooleanObservableField()

    /**
     * Carries integer outcome codes; the buy handler posts 2 when the server returns a coin value
     * and 4 after a completed buy-and-change.
     */
    val resultEvent = EventLiveData<Int>()

    /**
     * Scene falls back to 2 when the extra is absent; if parsing gives null it returns false
     * before assigning the bean or binding anything, so the caller should stop there.
     */
    fun loadFromIntent(intent: Intent): Boolean {
        scene = intent.getIntExtra("scene", 2)
        val json = intent.getStringExtra("clothesItem")
        val item = GsonUtils.fromJson(json, ClothesItemBean::class.java) ?: return false
        clothesItemBean = item
        bindClothesItem()
        return true
    }

    /* ── 点赞 ─────────────────────────────────────────── */

    fun likeClothes() {
        // An item that is already liked sends 2, any other sends 1; the same value is handed to
        // the closure twice.
        val targetLike = if (clothesItemBean.isLike) 2 else 1
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ClothesLargeImgViewModelLikeClothesInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, this, targetLike, this, targetLike
            )
        )
    }

    /* ── 上/下架 ───────────────────────────────────────── */

    fun modifyClothesState() {
        // Listing needs a positive price, so an unlisted item with coin 0 only gets a toast and no
        // request.
        if (!clothesItemBean.isPublish && clothesItemBean.coin <= 0) {
            ToastUtils2.showToast(R.string.clothes_set_price)
            return
        }
        // A published item sends type 2 only after the user confirms in a dialog, while an
        // unpublished one sends type 1 at once.
        val type = if (clothesItemBean.isPublish) 2 else 1
        if (clothesItemBean.isPublish) {
            // Without a current activity the dialog cannot be built, so nothing happens.
            val activity = AiApp.currentActivity() ?: return
            NormalDialogBuilder(activity)
                .setMessageRes(R.string.clothes_cancel_sale_notice)
                .setPositiveTextRes(R.string.stop_sale)
                .setPositiveListener { requestNet(type) }
                .setNegativeListener { }
                .build()
                .show()
        } else {
            requestNet(type)
        }
    }

    private fun requestNet(state: Int) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ClothesLargeImgViewModelModifyClothesStateRequestNetInlinedRequestDefaultClosure(
                false, this, loadingMessage, true, true, null, this, state
            )
        )
    }

    /* ── 定价 ─────────────────────────────────────────── */

    fun setClothesPrice(dialog: Dialog, price: String) {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ClothesLargeImgViewModelSetClothesPriceInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, this, price, this, price, dialog
            )
        )
    }

    /**
     * Refreshes the count text and icon from the bean; callers must run it again after likeNum or
     * isLike change.
     */
    fun updateLikeDisplay() {
        likeCount.set(ToastUtils2.formatNumber(clothesItemBean.likeNum))
        likeIcon.set(
            if (clothesItemBean.isLike)
                R.drawable.btn_talk_mall_big_liked
            else
                R.drawable.btn_talk_mall_big_like
        )
    }

    /**
     * coverHidden always starts as the inverse of isCover, and any scene outside 1 to 3 leaves
     * only image and cover set. For example, scene 1 with coin 0 and isPublish false gives
     * priceText "未设置" and saleActionText "公开出售".
     */
    fun bindClothesItem() {
        imageUrl.set(clothesItemBean.url)
        coverHidden.set(!clothesItemBean.isCover)
        when (scene) {
            1 -> {
                priceVisible.set(true)
                priceText.set(if (clothesItemBean.coin > 0) "${clothesItemBean.coin}金币" else "未设置")
                saleActionText.set(if (clothesItemBean.isPublish) "停止出售" else "公开出售")
            }

            2 -> {
                creatorVisible.set(true)
                creatorAvatar.set(clothesItemBean.creator?.headPic)
                creatorName.set(clothesItemBean.creator?.nickname)
                // Status 1 is the owned state: the cover is forced visible and actionDone turns
                // true. Otherwise the text carries the price, so coin 30 gives "30金币 购买并换装".
                if (clothesItemBean.status == 1) {
                    coverHidden.set(false)
                    actionText.set(ToastUtils2.getString(R.string.already_owned))
                    actionDone.value = true
                } else {
                    actionText.set("${clothesItemBean.coin}金币 购买并换装")
                }
                changeVisible.set(true)
                updateLikeDisplay()
            }
            3 -> {
                changeVisible.set(true)
                actionText.set(ToastUtils2.getString(R.string.clothes_change))
                actionDone.value = true
            }
        }
    }

    /**
     * Scene 3 skips the purchase request and goes straight to changeClothes.
     */
    fun buyClothes() {
        if (scene == 3) {
            changeClothes()
            return
        }
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ClothesLargeImgViewModelBuyClothesInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, this, this
            )
        )
    }


    fun changeClothes() {
        val loadingMessage = getString(R.string.in_network_requesting)
        viewModelScope.launch(
            block = ClothesLargeImgViewModelChangeClothesInlinedRequestDefaultClosure(
                false, this, loadingMessage, false, true, null, this, this
            )
        )
    }

    fun deleteClothes() {
        // Deletion is sent only from the positive button of the confirmation, and nothing happens
        // without a current activity.
        val activity = AiApp.currentActivity() ?: return
        NormalDialogBuilder(activity)
            .setMessageRes(R.string.clothes_delete_notice)
            .setPositiveTextRes(R.string.delete)
            .setPositiveListener {
                val loadingMessage = getString(R.string.in_network_requesting)
                viewModelScope.launch(
                    block = ClothesLargeImgViewModelDeleteClothesLambdaInlinedRequestDefaultClosure17x1(
                        false, this, loadingMessage, false, true, null, this, this
                    )
                )
            }
            .setNegativeListener {}
            .build()
            .show()
    }

    /**
     * Prefills the current coin value and caps input at two characters; the raw text and the
     * dialog go to setClothesPrice, so the request closure handles checking the text and
     * dismissing the dialog.
     */
    fun editPrice() {
        val activity = AiApp.currentActivity() ?: return
        EditViewBottomDialog(
            context = activity,
            content = getString(R.string.set_clothes_price),
            initialText = clothesItemBean.coin.toString(),
            inputHint = getString(R.string.clothes_price_range_hint),
            maxLength = 2,
            block = { dialog: Dialog, text: String ->
                setClothesPrice(dialog, text)
            }
        ).show()
    }
}
