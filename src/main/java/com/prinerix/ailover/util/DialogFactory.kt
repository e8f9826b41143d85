/*
 * Builds and shows the app's dialogs, bottom sheets, popups and pickers. Each one comes from a
 * view-binding layout or an inflated view, with debounced click handlers that report the user's
 * choice through a callback. Most methods create a Dialog with a style, set its content view, size
 * its window and call show. The window is either full width at the bottom or the screen width
 * minus a margin in the centre. A few methods return the dialog or popup unshown, so the caller
 * decides when to display it. Choices come back as booleans or small integer codes whose meaning
 * is fixed per method, and the two nested adapters feed theme tags into the theme picker's pages.
 */
package com.prinerix.ailover.util

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfigManager
import app.share.ThirdShareUtils
import app.config.ConfigProvider
import app.config.DiyConfigHolder
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.noober.background.drawable.DrawableCreator
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogAiGenderSelectorBinding
import com.torletor.chatbot.databinding.DialogAiPicSelectBinding
import com.torletor.chatbot.databinding.DialogAnimBinding
import com.torletor.chatbot.databinding.DialogBuyMsgCountBinding
import com.torletor.chatbot.databinding.DialogCallNoticeBinding
import com.torletor.chatbot.databinding.DialogChatThemeBinding
import com.torletor.chatbot.databinding.DialogChatThemeItemBinding
import com.torletor.chatbot.databinding.DialogDiyTypeSelectBinding
import com.torletor.chatbot.databinding.DialogEditinfoBinding
import com.torletor.chatbot.databinding.DialogMarkDeleteBinding
import com.torletor.chatbot.databinding.DialogNormalPlotBinding
import com.torletor.chatbot.databinding.DialogShareBinding
import com.torletor.chatbot.databinding.DialogSimulateCompleteBinding
import com.torletor.chatbot.databinding.DialogSweetBinding
import com.torletor.chatbot.databinding.DialogTeenModeBinding
import com.prinerix.ailover.dialog.NormalDialog
import com.prinerix.ailover.diy.beans.AddressBean
import com.prinerix.ailover.diy.beans.CityBean
import com.prinerix.ailover.diy.beans.ProvinceBean
import com.prinerix.ailover.ext.copyText
import com.prinerix.ailover.ext.formatFloat
import com.prinerix.ailover.ext.openVipPage
import com.prinerix.ailover.ext.selectAvatar
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.ext.showToastCorrect
import com.prinerix.ailover.ext.showToastError
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.info.model.SweetInfo
import com.prinerix.ailover.msg.beans.ImageThemeBean
import com.prinerix.ailover.msg.beans.NoticeMsgItem
import com.prinerix.ailover.msg.beans.ThemeListBean
import com.prinerix.ailover.msg.util.MsgUtils
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.view.flowlayout.FlowLayout
import com.prinerix.ailover.view.flowlayout.TagAdapter
import com.prinerix.ailover.view.flowlayout.TagFlowLayout
import permission.openAppSettings
import model.UserInfo
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

object DialogFactory {

    /**
     * Dismisses only while the owning activity is still alive and the dialog is showing. This lets
     * late callbacks, such as an animation finishing or a debounced tap, call it without acting on
     * a finished activity's window. Both close paths in createDialog go through here.
     */
    fun dismissDialog(activity: Activity, dialog: Dialog) {
        if (!activity.isFinishing && !activity.isDestroyed && dialog.isShowing) {
            dialog.dismiss()
        }
    }

    fun createDialog(
        activity: Activity,
        cancelable: Boolean,
        callback: ((Boolean) -> Unit)?,
        svgaDrawable: SVGADrawable
    ) {
        // Nothing is built once the activity is finishing or destroyed. That can happen because
        // this runs after asynchronous SVGA parsing has completed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            val dialog = Dialog(activity, R.style.full_screen_dialog)
            val binding = DialogAnimBinding.inflate(LayoutInflater.from(activity))
            dialog.setContentView(binding.root)
            dialog.setCanceledOnTouchOutside(cancelable)
            // a cancelable animation loops until tapped, otherwise it plays once
            binding.ivSvga.loops = if (!cancelable) 1 else 0
            if (cancelable) {
                binding.ivSvga.setOnDebouncedClick {
                    dismissDialog(activity, dialog)
                }
            }
            // Padding is removed and the window is sized to the full screen, so the animation
            // covers everything.
            dialog.window?.let { window ->
                window.decorView.setPadding(0, 0, 0, 0)
                val layoutParams = window.attributes
                layoutParams.width = ScreenUtils.getScreenWidth()
                layoutParams.height = ScreenUtils.getScreenHeight()
            }
            // Playback starts only once the dialog is showing. The callback gets true here and
            // false from the dismiss listener, so callers always receive a shown/closed pair.
            dialog.setOnShowListener {
                // loops is 1 only for a non-cancelable dialog, which has no tap handler, so the
                // finish callback closes it after the single play. A looping animation (loops 0)
                // never finishes and depends on the tap to close.
                if (binding.ivSvga.loops > 0) {
                    binding.ivSvga.callback = object : SVGACallback {
                        override fun onPause() {
                        }

                        override fun onFinished() {
                            dismissDialog(activity, dialog)
                        }

                        override fun onRepeat() {
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                        }
                    }
                }
                binding.ivSvga.setImageDrawable(svgaDrawable)
                binding.ivSvga.startAnimation()
                callback?.invoke(true)
            }
            dialog.setOnDismissListener {
                callback?.invoke(false)
            }
            dialog.show()
        }
    }

    /**
     * Parses the SVGA file asynchronously, from assets when fromAssets is true and otherwise by
     * URL, and passes the drawable to createDialog when parsing completes. A null url or activity
     * returns at once. A parse error shows nothing and the callback is never invoked.
     */
    fun showAnimDialog(
        activity: Activity?,
        svgaUrl: String?,
        cancelable: Boolean = false,
        fromAssets: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        if (svgaUrl == null) return
        if (activity == null) return
        if (!activity.isFinishing && !activity.isDestroyed) {
            val parser = SVGAParser(activity)
            val parseCompletion = object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    createDialog(activity, cancelable, callback, SVGADrawable(videoItem))
                }

                override fun onError() {
                }
            }
            if (fromAssets) {
                parser.decodeFromAssets(svgaUrl, parseCompletion)
            } else {
                parser.decodeFromURL(URL(svgaUrl), parseCompletion)
            }
        }
    }

    /**
     * Shows a bottom sheet with one evenly weighted button per tag in shareList. Tag "10" copies
     * hashMap["link"]. Every other tag forwards its type plus the image, link, title and
     * description to ThirdShareUtils.share2, or shows an error toast when the link text is empty.
     * Any tap closes the sheet.
     */
    fun showShareDialog(
        context: Activity,
        hashMap: HashMap<String, String>,
    ) {
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogShareBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Button order is "1", "2", then "4" and "3" outside guest mode, then "10". Guest mode
        // therefore shows three buttons and other modes show five.
        val shareList = arrayListOf("1", "2")
        if (!PackageUtils.isGuestMode) {
            shareList.add("4")
            shareList.add("3")
        }
        shareList.add("10")
        shareList.forEach { tag ->
            val textView = TextView(context)
            textView.text = getShareLabel(tag)
            // Bounds have to be set by hand because setCompoundDrawables, unlike its
            // WithIntrinsicBounds variant, draws nothing for a drawable without bounds.
            val icon = ContextCompat.getDrawable(context, getShareIconRes(tag))?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
            }
            textView.setCompoundDrawables(null, icon, null, null)
            textView.compoundDrawablePadding = 8.dp
            textView.textSize = 13f
            textView.setTextColor(ContextCompat.getColor(context, R.color.color1))
            textView.gravity = Gravity.CENTER
            textView.setOnDebouncedClick {
                if (tag == "10") {
                    context.copyText(hashMap["link"].toString())
                } else {
                    val imageUrl = hashMap["imgUrl"].toString()
                    val url = hashMap["link"].toString()
                    val title = hashMap["title"].toString()
                    val desc = hashMap["desc"].toString()
                    if (url.isNotEmpty()) {
                        ThirdShareUtils.share2(context, hashMapOf("type" to tag, "imgUrl" to imageUrl, "link" to url, "title" to title, "desc" to desc))
                    } else {
                        context.showToastError(R.string.share_content_empty)
                    }
                }
                dialog.dismiss()
            }
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Weight 1 with wrap-content width spreads the buttons evenly across contentLayout.
            params.weight = 1f
            binding.contentLayout.addView(textView, params)
        }
        val window = dialog.window
        if (window != null) {
            // No dimming, full width, wrapped height, anchored to the bottom. The same window
            // setup recurs in the other bottom sheets below.
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.BOTTOM
        }
        dialog.show()
    }

    /**
     * Unknown tags fall back to the same icon and label as tag "1". Both mappers must stay in step
     * with the tags that showShareDialog adds.
     */
    private fun getShareIconRes(tag: String) = when (tag) {
        "1" -> R.drawable.btn_live_share_wechat
        "2" -> R.drawable.btn_live_share_pyq
        "3" -> R.drawable.btn_live_share_qqzone
        "4" -> R.drawable.btn_live_share_qq
        "10" -> R.drawable.btn_live_share_copyline
        else -> R.drawable.btn_live_share_wechat
    }

    private fun getShareLabel(tag: String) = when (tag) {
        "1" -> "微信"
        "2" -> "朋友圈"
        "3" -> "QQ空间"
        "4" -> "QQ"
        "10" -> "复制链接"
        else -> "微信"
    }

    /**
     * Confirm is enabled only when the edited name is non-empty and editedInfo is not equal to
     * originalInfo. For example, changing only sex from 1 to 2 with the name untouched enables it,
     * while clearing the name disables it whatever else has changed.
     */
    fun updateConfirmEnabled(binding: DialogEditinfoBinding, editedInfo: UserInfo, originalInfo: UserInfo) {
        binding.tvComplete.isEnabled =
            editedInfo.name.isNotEmpty() && editedInfo != originalInfo
    }

    /**
     * 显示编辑用户信息对话框
     * @param context 上下文
     * @param userInfo 当前用户信息
     * @param callback 确认回调，参数为修改后的用户信息
     * @return Dialog
     */
    fun createEditUserInfoDialog(
        context: Context,
        userInfo: UserInfo,
        callback: (UserInfo) -> Unit
    ): Dialog {
        // Returns the dialog without showing it. The confirm button only invokes the callback, so
        // the caller must both show and dismiss the dialog. Edits go into editedInfo, and the
        // userInfo argument is kept as originalInfo for the comparison in updateConfirmEnabled.
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogEditinfoBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        val originalInfo = userInfo
        val editedInfo = userInfo.copy()

        dialog.window?.apply {
            decorView.setPadding(0, 0, 0, 0)
            val layoutParams = attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes.gravity = Gravity.BOTTOM
        }

        // 初始化数据
        binding.etName.setText(userInfo.name)
        // The filters are installed after the initial setText, and the watcher after that. So the
        // starting name neither passes through the filters nor triggers the watcher, and the
        // confirm button keeps its layout state until the first edit.
        binding.etName.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(10))
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // The stored name is trimmed, so surrounding spaces alone never count as a change.
                // The clear icon, by contrast, follows the raw text.
                editedInfo.name = s.toString().trim()
                binding.ivClear.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
                updateConfirmEnabled(
                    binding,
                    editedInfo,
                    originalInfo
                )
            }
        })

        ImageLoaderUtil.loadImage(binding.ivHead, userInfo.avatar?.toImageUrl())
        binding.ivClear.setOnDebouncedClick {
            binding.etName.text = null
        }

        // 设置性别选择
        fun refreshConfirmEnabled() {
            updateConfirmEnabled(binding, editedInfo, originalInfo)
        }

        // Sex 1 preselects the boy tile. Any other value, including 0, preselects the girl tile,
        // while editedInfo.sex keeps its original value until a tile is tapped.
        if (userInfo.sex == 1) {
            binding.tvBoy.isSelected = true
            binding.tvGirl.isSelected = false
        } else {
            binding.tvGirl.isSelected = true
            binding.tvBoy.isSelected = false
        }

        binding.tvBoy.setOnDebouncedClick {
            binding.tvBoy.isSelected = true
            binding.tvGirl.isSelected = false
            // The codes written here, 1 for boy and 2 for girl, are the same ones
            // createGenderSelectPopup and showAiGenderSelectDialog report.
            editedInfo.sex = 1
            refreshConfirmEnabled()
        }

        binding.tvGirl.setOnDebouncedClick {
            binding.tvGirl.isSelected = true
            binding.tvBoy.isSelected = false
            editedInfo.sex = 2
            refreshConfirmEnabled()
        }

        binding.tvComplete.setOnDebouncedClick {
            callback(editedInfo)
        }
        // selectAvatar delivers the chosen avatar later through its lambda. The preview and the
        // confirm state are refreshed only when that avatar arrives.
        binding.shadowLayout.setOnDebouncedClick {
            context.selectAvatar { avatar ->
                editedInfo.avatar = avatar
                ImageLoaderUtil.loadImage(binding.ivHead, avatar.toImageUrl())
                updateConfirmEnabled(binding, editedInfo, originalInfo)
            }
        }

        return dialog
    }

    /**
     * Builds an unshown, focusable popup that closes on an outside touch; the caller decides where
     * to anchor it. Tapping a row dismisses the popup first, then reports 1 for tvBoy or 2 for
     * tvGirl.
     */
    fun createGenderSelectPopup(
        context: Context,
        callback: (Int) -> Unit
    ): PopupWindow {
        val popupWindow = PopupWindow()
        val contentView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_gender_selector, null)
        popupWindow.contentView = contentView
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true

        val tvBoy = contentView.findViewById<TextView>(R.id.tvBoy)
        val tvGirl = contentView.findViewById<TextView>(R.id.tvGirl)
        // Guest mode swaps in other labels and removes the compound icons. It also gives each row
        // a white background with a pressed tint and stretches it to the parent's width (-1).
        if (PackageUtils.isGuestMode){
            tvBoy.setText(R.string.male_characters1)
            tvBoy.setCompoundDrawables(null,null,null,null)
            tvBoy.background = DrawableCreator.Builder()
                .setPressedSolidColor(ToastUtils2.getColor(R.color.color_f6f8ff), Color.WHITE).build()
            tvBoy.layoutParams.width = -1
            tvGirl.setText(R.string.female_characters1)
            tvGirl.setCompoundDrawables(null,null,null,null)
            tvGirl.background = DrawableCreator.Builder()
                .setPressedSolidColor(ToastUtils2.getColor(R.color.color_f6f8ff), Color.WHITE).build()
            tvGirl.layoutParams.width = -1
        }
        tvBoy.setOnDebouncedClick {
            popupWindow.dismiss()
            callback(1)
        }
        tvGirl.setOnDebouncedClick {
            popupWindow.dismiss()
            callback(2)
        }
        return popupWindow
    }

    /**
     * When the config hides generation, itemClick(false) runs at once with no dialog, the same
     * result as picking the album. Otherwise itemClick gets true for generate or false for album,
     * in both cases after dismissing.
     */
    fun showAiPicSelectDialog(context: Activity, itemClick: (Boolean) -> Unit){
        if (ConfigProvider.getUserBaseConfig()?.isHideGI == true) {
            itemClick(false)
            return
        }
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogAiPicSelectBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.BOTTOM
        }
        val content = context.getString(R.string.generate_pic_by_ai)
        val vip = DiyConfigHolder.userInfo.vip
        // The bracketed price depends on VIP status. Only the leading label gets the span colour,
        // so the price keeps the text view's default colour.
        val price = "(${if (vip?.isVip == true) ConfigProvider.getUserBaseConfig()?.generateImageTips?.vipPrice else ConfigProvider.getUserBaseConfig()?.generateImageTips?.price})"
        val combined = SpannableString(content + price)
        combined.setSpan(ForegroundColorSpan(context.getColor(R.color.color_2b344b)),0,content.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.aiGenerateText.text = combined
        binding.aiGenerateText.setOnDebouncedClick {
            dialog.dismiss()
            itemClick.invoke(true)
        }
        binding.tvAlbum.setOnDebouncedClick {
            dialog.dismiss()
            itemClick.invoke(false)
        }

        dialog.show()

    }

    /**
     * Shows the bottom sheet and also returns it. itemClick gets true for tvDiy and false for
     * tvFast.
     */
    fun showDiyTypeSelectDialog(context: Activity, itemClick: (Boolean) -> Unit): Dialog? {
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogDiyTypeSelectBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.BOTTOM
        }
        binding.tvFast.setOnDebouncedClick {
            dialog.dismiss()
            itemClick(false)
        }
        binding.tvDiy.setOnDebouncedClick {
            dialog.dismiss()
            itemClick(true)
        }
        dialog.show()
        return dialog
    }

    /**
     * Bottom sheet asking for a gender: a tap selects one tile, deselects the other and enables
     * tvCreate. tvCreate dismisses the sheet and passes the current genderSelected to the
     * callback.
     */
    fun showAiGenderSelectDialog(
        context: Context,
        title:String,
        button:String,
        titleGirl:String? = null,
        titleBoy:String? = null,
        configDialog:((Dialog, DialogAiGenderSelectorBinding) -> Unit)? = null,
        callback:(Int) -> Unit
    ){
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogAiGenderSelectorBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Stays 0 until a tile is tapped; girl sets 2 and boy sets 1. If tvCreate is enabled
        // before any tap, the callback receives 0.
        var genderSelected = 0
        dialog.window?.let { window ->
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.BOTTOM
        }
        binding.titleText.text = title
        binding.tvCreate.text  = button
        titleGirl?.let {
            binding.girlText.text = it
        }
        titleBoy?.let {
            binding.boyText.text = it
        }
        binding.ivGirl.setOnDebouncedClick {
            it.isSelected = true
            binding.ivBoy.isSelected = false
            genderSelected = 2
            binding.tvCreate.isEnabled = true
        }
        binding.ivBoy.setOnDebouncedClick {
            it.isSelected = true
            binding.ivGirl.isSelected = false
            genderSelected = 1
            binding.tvCreate.isEnabled = true
        }
        binding.tvCreate.setOnDebouncedClick {
            dialog.dismiss()
            callback(genderSelected)
        }
        // Runs after every listener is attached and just before show, so callers can adjust or
        // override any view in binding or the dialog itself.
        configDialog?.invoke(dialog,binding)
        dialog.show()
    }

    /**
     * Two-tab theme picker; a null listTheme shows nothing. The pager adapter always has two
     * pages, text themes then image themes, and the mediator labels tab 0 as topics and the other
     * as pictures. A tag tap passes the theme and its id (null on the text page) to itemClick,
     * then dismisses.
     */
    fun showChatThemePop(
        context: Activity,
        listTheme: ThemeListBean?,
        sweetLevelName: String,
        itemClick: (String, Int?) -> Unit
    ){
        if (listTheme == null) return
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogChatThemeBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        dialog.window?.let { window ->
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = 320.dp
            window.attributes.gravity = Gravity.BOTTOM
        }
        binding.viewPager.adapter = ChatThemeAdapter(listTheme.txtThemes, listTheme.imgThemes, sweetLevelName) { theme, themeId ->
            itemClick(theme, themeId)
            dialog.dismiss()
        }
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val drawable = if (position == 0) {
                tab.text = context.getString(R.string.topic_title)
                ContextCompat.getDrawable(context, R.drawable.icon_theme_text_selector)
            } else {
                tab.text = context.getString(R.string.pic_title)
                ContextCompat.getDrawable(context, R.drawable.icon_theme_pic_selector)
            }
            // show the icon to the left of the tab text
            tab.view.orientation = LinearLayout.HORIZONTAL
            // Casts the tab view's second child to TextView, so this depends on the tab view
            // keeping its icon-then-text child order.
            val textView = tab.view.getChildAt(1) as TextView
            drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            textView.setCompoundDrawables(drawable, null, null, null)
        }.attach()

        dialog.show()

    }
    /**
     * Single-page variant that lists only txtThemes and always reports a null id. Nothing is shown
     * when listTheme or its text list is null.
     */
    fun showChatThemeItemPop(
        context: Activity,
        listTheme: ThemeListBean?,
        sweetLevelName: String,
        itemClick: (String, Int?) -> Unit
    ){
        if (listTheme == null || listTheme.txtThemes == null) return
        val dialog = Dialog(context, R.style.chat_bottom_dialog)
        val binding = DialogChatThemeItemBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // Follows the same rule as page 0 of ChatThemeAdapter: the level title is hidden when
        // isHideSL is true, otherwise it shows sweetLevelName through new_level_tips.
        if (ConfigProvider.getUserBaseConfig()?.isHideSL == true){
            binding.tvTitle.visibility = View.GONE
        }else{
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = ToastUtils2.formatString(R.string.new_level_tips, sweetLevelName)
        }
        binding.flowLayoutTags.adapter = TagSelectAdapter(context,listTheme.txtThemes,null)
        // The position indexes txtThemes directly, which is the same list the TagSelectAdapter was
        // built from.
        binding.flowLayoutTags.setOnTagClickListener { _, position, _ ->
            itemClick(listTheme.txtThemes[position], null)
            dialog.dismiss()
            true
        }
        binding.flowLayoutTags.setMaxSelectCount(1)

        dialog.window?.let { window ->
            window.setDimAmount(0f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = 320.dp
            window.attributes.gravity = Gravity.BOTTOM
        }
        dialog.show()

    }

    /**
     * tvOpen dismisses, then opens the system Settings screen; tvOk only dismisses.
     * onDismissListener fires on every dismissal, whether from either button or from back.
     */
    fun showTeenModeDialog(activity: Activity, onDismissListener: DialogInterface.OnDismissListener) {
        val dialog = Dialog(activity, R.style.base_dialog)
        val binding = DialogTeenModeBinding.inflate(LayoutInflater.from(dialog.context))
        binding.tvOpen.setOnDebouncedClick {
            dialog.dismiss()
            activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
        binding.tvOk.setOnDebouncedClick {
            dialog.dismiss()
        }
        dialog.setContentView(binding.root)
        val window = dialog.window
        if (window != null) {
            window.setDimAmount(0.5f)
            window.decorView.setPadding(0, 0, 0, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes.gravity = Gravity.BOTTOM
        }
        dialog.setOnDismissListener(onDismissListener)
        dialog.show()
    }

    /**
     * Result codes are 0 for cancel, 1 for restart and 2 for share, and each callback runs before
     * dismiss. The dialog cannot be cancelled by back or by an outside touch, so one of the three
     * buttons is the only way out.
     */
    fun showSimulateCompleteDialog(context: Context, level: Int, complete: Boolean, text: String, callback: (Int) -> Unit){
        val dialog = Dialog(context, R.style.base_dialog)
        dialog.setCanceledOnTouchOutside(false)
        val binding = DialogSimulateCompleteBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        // The background gradient runs top to bottom (angle 270) from a status colour to white.
        // complete picks the success colours and otherwise the failure ones, and contentText holds
        // the matching text colour.
        val gradient = DrawableCreator.Builder().setCornersRadius(15.dp.toFloat())
        val contentText = if (complete) {
            gradient.setGradientAngle(270).setGradientColor(ContextCompat.getColor(context, R.color.simulate_start1),ContextCompat.getColor(context, R.color.white))
            ContextCompat.getColor(context, R.color.color_ff47d5)
        }else {
            gradient.setGradientAngle(270).setGradientColor(ContextCompat.getColor(context, R.color.simulate_start2),ContextCompat.getColor(context, R.color.white))
            ContextCompat.getColor(context, R.color.color_7e89a5)
        }
        binding.tvContent.text = text
        binding.tvContent.setTextColor(contentText)
        // Level 1 has its own icons. Every other level, including 0, uses the second set.
        val icon = if (complete) {
            if (level == 1){
                R.drawable.icon_talk_successful_1
            }else R.drawable.icon_talk_successful_2
        }else {
            if (level == 1) {
                R.drawable.icon_talk_lose_1
            }else R.drawable.icon_talk_lose_2
        }
        binding.btnIcon.setBackgroundResource(icon)
        binding.bgView.background = gradient.build()
        binding.tvCancel.setOnDebouncedClick {
            callback(0)
            dialog.dismiss()
        }
        binding.tvShare.setOnDebouncedClick {
            callback(2)
            dialog.dismiss()
        }
        binding.tvRestart.setOnDebouncedClick {
            callback(1)
            dialog.dismiss()
        }
        dialog.window?.also {
            val lp = it.attributes
            lp.width = ScreenUtils.getScreenWidth() - 40.dp
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()


    }

    /**
     * defaultDateStr is parsed as yyyy-MM-dd to set the wheels' starting position; a null parse
     * result leaves the picker on today. Only the year, month and day wheels are shown. The picker
     * runs as a dialog that slides up from the bottom and can be cancelled by an outside tap.
     */
    fun showDatePickerDialog(
        context: Context,
        defaultDateStr: String = "1995-01-01",
        callback: (String, String, String) -> Unit
    ) {
        val selectedDate = Calendar.getInstance()
        val date = SimpleDateFormat("yyyy-MM-dd").parse(defaultDateStr)
        if (date != null) {
            selectedDate.time = date
        }
        val startDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        // selectable ages range from 18 to 70 years
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR) - 70)
        // For current year Y, the range runs from Y-70 to Y-18, and both ends keep today's month
        // and day.
        endDate.set(Calendar.YEAR, endDate.get(Calendar.YEAR) - 18)
        val pickerView: TimePickerView = TimePickerBuilder(context) { pickedDate, _ ->
            val calendar = Calendar.getInstance()
            calendar.time = pickedDate
            // Calendar.MONTH is zero-based, hence the +1. For example, a March pick gives MONTH 2
            // and is sent as "03", and day 7 is sent as "07".
            callback(
                calendar.get(Calendar.YEAR).toString(),
                formatTwoDigits(calendar.get(Calendar.MONTH) + 1),
                formatTwoDigits(calendar.get(Calendar.DAY_OF_MONTH))
            )
        }
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setCancelText(ToastUtils2.getString(R.string.cancel))
            .setSubmitText(ToastUtils2.getString(R.string.confirm))
            .setOutSideCancelable(true)
            .setSubmitColor(ToastUtils2.getColor(R.color.tab_photo_select))
            .setCancelColor(ToastUtils2.getColor(R.color.color2))
            .setDividerColor(0)
            .setTextColorOut(ToastUtils2.getColor(R.color.color2))
            .setTextColorCenter(ToastUtils2.getColor(R.color.tab_photo_select))
            .setContentTextSize(18)
            .setDate(selectedDate)
            .setTitleBgColor(ToastUtils2.getColor(R.color.bg))
            .setBgColor(ToastUtils2.getColor(R.color.bg))
            .setRangDate(startDate, endDate)
            .setLabel("年", "月", "日", "时", "分", "秒")
            .isDialog(true)
            .build()
        // The container is laid out full width at the bottom with no side margins, so the picker
        // spans the screen.
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        pickerView.getDialogContainerLayout().layoutParams = params
        pickerView.getDialog()?.window?.let { window ->
            window.setGravity(Gravity.BOTTOM)
            window.setWindowAnimations(R.style.picker_view_slide_anim)
            window.setDimAmount(0.5f)
        }
        pickerView.show()
    }

    /**
     * Pads single digits with a leading zero: 9 becomes "09" and 10 stays "10". Only month and day
     * values (1 to 31) reach it here.
     */
    private fun formatTwoDigits(value: Int): String = if (value > 9) value.toString() else "0$value"

    /**
     * Reads and parses the city.json asset on every call. It flattens the result into the two
     * parallel lists the options picker needs: options1Items holds the provinces and
     * options2Items[i] holds province i's cities.
     */
    fun showCityPickerDialog(
        context: Context,
        provinceId: Int? = null,
        cityId: Int? = null,
        callback: (ProvinceBean, CityBean) -> Unit
    ) {
        var options1Items: List<ProvinceBean>
        val options2Items = ArrayList<ArrayList<CityBean>>()
        val jsonStr = FileUtils.readAssetText(context, "city.json")
        val gson = Gson()
        val type = object : TypeToken<AddressBean>() {}.type
        val addressBean: AddressBean = gson.fromJson(jsonStr, type)
        options1Items = addressBean.addressList
        // Both indexes default to 0, so with no ids or no match the first province and its first
        // city are preselected. provinceIndex is the province whose id equals provinceId.
        // cityIndex is the matching city's position within its own province's list, and a later
        // match overwrites an earlier one.
        var provinceIndex = 0
        var cityIndex = 0
        for (i in options1Items.indices) {
            if (provinceId != null && options1Items[i].id.toInt() == provinceId) {
                provinceIndex = i
            }
            val cityList = ArrayList<CityBean>()
            for (j in 0 until options1Items[i].city!!.size) {
                cityList.add(options1Items[i].city!![j])
                if (cityId != null && options1Items[i].city!![j].id.toInt() == cityId) {
                    cityIndex = j
                }
            }
            options2Items.add(cityList)
        }
        // options1 and options2 index the same lists that setPicker receives, so the callback's
        // lookups depend on both lists being built in the same order.
        val pickerView: OptionsPickerView<Any> = OptionsPickerBuilder(context) { options1, options2, _, _ ->
            val provinceName = options1Items[options1].name
            val cityName = options2Items[options1][options2].name
            callback(options1Items[options1], options2Items[options1][options2])
        }
            .setSubmitColor(ToastUtils2.getColor(R.color.tab_photo_select))
            .setCancelColor(ToastUtils2.getColor(R.color.color2))
            .setDividerColor(0)
            .setTextColorOut(ToastUtils2.getColor(R.color.color2))
            .setTextColorCenter(ToastUtils2.getColor(R.color.tab_photo_select))
            .setContentTextSize(18)
            .setBgColor(ToastUtils2.getColor(R.color.bg))
            .setTitleBgColor(ToastUtils2.getColor(R.color.bg))
            .setSelectOptions(provinceIndex, cityIndex)
            .build()
        pickerView.setPicker(options1Items, options2Items)
        pickerView.show()
    }

    /**
     * Centred two-button dialog whose width is the screen minus 37dp on each side. When a click
     * lambda is given, it receives the dialog and must close it itself. Without one, the button
     * simply dismisses.
     */
    fun shouPlotDialog(
        context: Context,
        title: String,
        negativeText: String,
        positiveText: String,
        negativeClick: ((Dialog) -> Unit)? = null,
        positiveClick: ((Dialog) -> Unit)? = null
    ) {
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogNormalPlotBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        binding.tvNegative.let {
            it.text = negativeText
            it.setOnDebouncedClick {
                // The elvis branch runs only when negativeClick is null, because invoke returns
                // Unit rather than null.
                negativeClick?.invoke(dialog) ?: dialog.dismiss()
            }
        }
        binding.tvPositive.let {
            it.text = positiveText
            it.setOnDebouncedClick {
                positiveClick?.invoke(dialog) ?: dialog.dismiss()
            }
        }
        dialog.setContentView(binding.root)
        dialog.window?.attributes?.width = ScreenUtils.getScreenWidth() - 37.dp * 2
        dialog.show()
    }

    /**
     * Conversation action sheet for id. callBack codes are 0 for marked read, 1 for deleted, 2 for
     * all marked read and 3 for all history deleted. Both delete actions close this sheet first
     * and ask for confirmation in a NormalDialog, calling back only from its positive button.
     */
    fun showMarkOrDeleteDialog(context: Context,name:String,id: String, callBack: (Int) -> Unit) {
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogMarkDeleteBinding.inflate(LayoutInflater.from(context))

        dialog.setContentView(binding.root)
        dialog.window?.let{
            it.setDimAmount(0.6f)
            it.decorView.setPadding(0, 0, 0, 0)
            val lp = it.attributes
            lp.width = ScreenUtils.getScreenWidth() - 40.dp
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        binding.tvName.text = name
        //标记已读
        binding.tv1.setOnDebouncedClick {
            TimDelegate.markConversationRead(id)
            context.showToastCorrect(R.string.mark_read_success)
            callBack(0)
            dialog.dismiss()
        }
        //删除
        binding.tv2.setOnDebouncedClick {
            dialog.dismiss()
            NormalDialog.NormalDialogBuilder(context)
                .setMessage(context.getString(R.string.delete_hint_txt1, name))
                .setPositiveText(context.getString(R.string.delete))
                .setPositiveListener {
                    // Deletion, the toast and callBack(1) happen only after the user confirms.
                    TimDelegate.deleteConversation(id)
                    context.showToastCorrect(R.string.delete_success)
                    callBack(1)
                }.build().show()
        }
        //全部标记已读
        binding.tv3.setOnDebouncedClick {
            // markAllRead is called with null here, unlike the single-conversation calls that pass
            // id.
            TimDelegate.markAllRead(null)
            context.showToastCorrect(R.string.mark_read_all_success)
            callBack(2)
            dialog.dismiss()
        }
        //删除全部聊天历史
        binding.tv4.setOnDebouncedClick {
            dialog.dismiss()
            NormalDialog.NormalDialogBuilder(context)
                .setMessage(context.getString(R.string.delete_hint_title))
                .setPositiveText(context.getString(R.string.delete))
                .setPositiveListener {
                    context.showToastCorrect(R.string.delete_all_success)
                    callBack(3)
                }.build().show()
        }
        dialog.show()
    }

    /**
     * Centred dialog sized to the screen width minus 40dp. Both of its buttons only close it.
     */
    fun showBuyMsgCountDialog(context: Context) {
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogBuyMsgCountBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvGo2Buy.setOnDebouncedClick {
            dialog.dismiss()
        }
        binding.tvCancel.setOnDebouncedClick {
            dialog.dismiss()
        }
        dialog.window?.let {
            val lp = it.attributes
            lp.width = ScreenUtils.getScreenWidth() - 40.dp
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.show()
    }

    /**
     * Fills the tip string with permissionName twice; the positive button opens the app's settings
     * page. The callback runs on dismissal however it happens. The dialog style depends on the
     * audit flag.
     */
    fun showPermissionDialog(
        context: Context,
        permissionName: String,
        callback: () -> Unit
    ) {
        val content = ToastUtils2.formatString(R.string.request_permission_tips, permissionName, permissionName)
        val dialog = NormalDialog.NormalDialogBuilder(context)
            .setMessage(content)
            .setCancelable2(false)
            .setPositiveText(context.getString(R.string.obtain))
            .setPositiveListener { context.openAppSettings() }
            .build(
                if (AppConfigManager.instance.isAudit) R.style.base_dialog_audit else R.style.base_dialog_default
            )
        dialog.setOnDismissListener { callback() }
        dialog.show()

    }

    /**
     * VIP users get the audioCallVipTips list and others get audioCallTips. A null context does
     * nothing, and an empty or missing list runs the callback at once with no dialog. Otherwise
     * only tvCall runs the callback. Cancel and the VIP link just close the dialog, and the link
     * also opens the VIP page.
     */
    fun showCallNotice(context: Context?, callback: () -> Unit) {
        context?:return
        val noticeMsgItemList =  if(DiyConfigHolder.userInfo.vip?.isVip == true){
            ConfigProvider.getUserBaseConfig()?.audioCallVipTips
        }else{
            ConfigProvider.getUserBaseConfig()?.audioCallTips
        }
        if (noticeMsgItemList.isNullOrEmpty()) {
            callback()
            return
        }
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogCallNoticeBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        MsgUtils.setNoticeText(binding.tvContent, noticeMsgItemList)
        binding.tvCall.setOnDebouncedClick {
            dialog.dismiss()
            callback()
        }
        binding.tvCancel.setOnDebouncedClick {
            dialog.dismiss()
        }
        val vip = DiyConfigHolder.userInfo.vip
        // The VIP link is hidden for VIP users and shown when vip is null or not VIP.
        binding.tvVip.isVisible = vip?.isVip != true
        binding.tvVip.setOnDebouncedClick {
            dialog.dismiss()
            context.openVipPage()
        }
        val window = dialog.window
        window?.let {
            val windowParams = window.attributes
            windowParams.width = ScreenUtils.getScreenWidth() - 40.dp
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * Reuses the call-notice layout with a different icon and button text. The null-context and
     * empty-list shortcuts, the callback only on tvCall, and the VIP link rule are the same as in
     * showCallNotice.
     */
    fun showAiGenerateNotice(context: Context?, noticeMsgItemList: List<NoticeMsgItem>?, iconRes:Int = R.drawable.icon_new_ai_tc,callback: () -> Unit) {
        context?:return
        if (noticeMsgItemList.isNullOrEmpty()) {
            callback()
            return
        }
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogCallNoticeBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.btnIcon.setBackgroundResource(iconRes)
        binding.tvCall.text = ToastUtils2.getString(R.string.generate_it_now)
        MsgUtils.setNoticeText(binding.tvContent, noticeMsgItemList)
        binding.tvCall.setOnDebouncedClick {
            dialog.dismiss()
            callback()
        }
        binding.tvCancel.setOnDebouncedClick {
            dialog.dismiss()
        }
        binding.tvVip.isVisible = DiyConfigHolder.userInfo.vip?.isVip != true
        binding.tvVip.setOnDebouncedClick {
            dialog.dismiss()
            context.openVipPage()
        }
        val window = dialog.window
        window?.let {
            val windowParams = window.attributes
            windowParams.width = ScreenUtils.getScreenWidth() - 40.dp
            windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    //显示甜心弹窗
    fun showSweetDialog(context: Context,info: SweetInfo?){
        // A null info shows nothing.
        info?:return
        val dialog = Dialog(context, R.style.base_dialog)
        val binding = DialogSweetBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.tvLevel.text = "Lv.${info.level}"
        // Levels 0 to 4 each get a fixed colour. Any other value, including negatives, uses the
        // else colour.
        val colorLevel =   when(info.level){
            0 -> "#979ABE"
            1 -> "#66A5EB"
            2 -> "#FF9B2E"
            3 -> "#FE3FC6"
            4 -> "#8F3CFF"
            else -> "#FF3E63"
        }
        binding.tvLevel.setTextColor(Color.parseColor(colorLevel))
        binding.btnOK.setOnDebouncedClick {
            dialog.dismiss()
        }
        binding.tvCurrentLevelName.text = info.tag
        binding.tvNextLevelName.text = info.nextTag
        // Progress and maximum prefer the non-empty valueLeft and nextValueLeft strings, and fall
        // back to the numeric value and nextValue.
        val progressFloat = info.valueLeft?.takeIf { it.isNotEmpty() }?.toFloat() ?: info.value.toFloat()
        val maxFloat = info.nextValueLeft?.takeIf { it.isNotEmpty() }?.toFloat() ?: info.nextValue.toFloat()
        val curProgress = progressFloat
        var curMax = maxFloat
        // Shows only the progress when nextValue is 0, or when the next tag is empty or "MAX" and
        // progress is above the maximum; otherwise it shows "progress/max". For example, nextTag
        // "MAX" with progress 120 and max 100 shows just 120. A named next tag with progress 30
        // and max 100 shows 30/100.
        binding.tvProgress.text = if ((!info.nextTag.isNullOrEmpty() && info.nextTag != "MAX") || !(curProgress > curMax)) {
            if (info.nextValue == 0) {
                formatFloat(curProgress)
            } else {
                "${formatFloat(curProgress)}/${formatFloat(curMax)}"
            }
        } else formatFloat(curProgress)
        // A zero maximum becomes 1 only after the text is built, so the label keeps the real value
        // while the bar still gets a non-empty range.
        if (curMax == 0f) {
            curMax = 1f
        }
        binding.rangeSeekBar.apply {
            setEnabled(false)
            // The upper bound is the larger of maximum and progress, so an over-target value shows
            // a full bar instead of running past the range.
            setRange(0f, if (curMax < curProgress) curProgress else curMax, 0f)
            setProgress(curProgress)
        }
        // Both parses run asynchronously: the heart animation goes to svgaView and the label
        // animation to ivLevel. A parse error leaves that view empty.
        val parser = SVGAParser(context)
        parser.decodeFromURL(URL(info.sweetHeartSvgaUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.svgaView.setImageDrawable(SVGADrawable(videoItem))
                binding.svgaView.startAnimation()
            }

            override fun onError() {
            }
        })
        parser.decodeFromURL(URL(info.sweetLabelSvgaUrl), object : SVGAParser.ParseCompletion {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                binding.ivLevel.setImageDrawable(SVGADrawable(videoItem))
                binding.ivLevel.startAnimation()
            }

            override fun onError() {
            }
        })

        // Stops both animations on dismiss so they do not keep running after the dialog closes.
        dialog.setOnDismissListener {
            binding.svgaView.stopAnimation()
            binding.ivLevel.stopAnimation()
        }
        // Reassigns attributes after changing the width, so the new width is pushed to the window.
        dialog.window!!.apply {
            val lp = attributes
            lp.width = ScreenUtils.getScreenWidth() - 40.dp
            attributes = lp
        }
        dialog.show()
    }

    /**
     * Pager adapter with exactly two pages, each inflating dialog_chat_theme_item. Page 0 lists
     * themeList under the level title. Page 1 lists the names of image themes whose themeType is 1
     * and hides the title. A tag tap reports the theme text, plus that theme's themeId on page 1
     * or null on page 0.
     */
    class ChatThemeAdapter(val themeList: List<String>, val imgThemeList: List<ImageThemeBean>, val sweetLevelName: String, val itemClick: (String, Int?) -> Unit): RecyclerView.Adapter<ChatThemeAdapter.ChatThemeViewHolder>(){
        inner class ChatThemeViewHolder(view: View): RecyclerView.ViewHolder(view){
            val tagLayout: TagFlowLayout = itemView.findViewById(R.id.flowLayoutTags)
            val titleView: TextView = itemView.findViewById(R.id.tvTitle)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatThemeViewHolder{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.dialog_chat_theme_item,parent,false)
            return ChatThemeViewHolder(view)
        }

        override fun getItemCount(): Int = 2

        override fun onBindViewHolder(holder: ChatThemeViewHolder, position: Int) {
            val tagLayout = holder.tagLayout
            var tagList: List<String> = themeList
            // Recomputed on every bind. On page 1, a tag's position indexes this same filtered
            // list, which keeps each name aligned with its themeId.
            val privateThemeList = imgThemeList.filter { it.themeType == 1 }
            var selectList: ArrayList<Int>? = null
            if (position == 0){
                if (ConfigProvider.getUserBaseConfig()?.isHideSL == true){
                    holder.titleView.visibility = View.GONE
                }else{
                    holder.titleView.visibility = View.VISIBLE
                    holder.titleView.text = ToastUtils2.formatString(R.string.new_level_tips, sweetLevelName)
                }
            }else{
                tagList = privateThemeList.map {
                    it.theme
                }
                // Every index on page 1 is added, so TagSelectAdapter draws the badge on every
                // image-theme tag.
                selectList = arrayListOf()
                for (index in privateThemeList.indices) {
                    selectList.add(index)
                }
                holder.titleView.visibility = View.GONE
            }


            tagLayout.adapter = TagSelectAdapter(tagLayout.context, tagList, selectList)
            tagLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                override fun onTagClick(view: View?, tagPosition: Int, parent: FlowLayout?): Boolean {
                    // position is the page captured from onBindViewHolder, while tagPosition is
                    // the tapped tag within that page.
                    itemClick.invoke(tagList[tagPosition], if (position == 0) null else privateThemeList[tagPosition].themeId)
                    return true
                }
            })
            tagLayout.setMaxSelectCount(1)
        }

    }
    /**
     * Builds each tag as a FrameLayout. When the tag's position is in selectList, a 30×18dp badge
     * goes in the bottom-right corner. The text view is added last, fills the frame and draws
     * above the badge. A null selectList means no badges.
     */
    class TagSelectAdapter(val mContext: Context, tagList: List<String>, val selectList: List<Int>? = null): TagAdapter<String>(tagList){
        override fun getView(parent: FlowLayout?, position: Int, t: String): View {
            val frameLayout = FrameLayout(mContext)
            if (selectList?.contains(position) == true){
                val markView = View(mContext)
                markView.setBackgroundResource(R.drawable.icon_chat_zt_sm)
                val params = FrameLayout.LayoutParams(30.dp, 18.dp)
                params.gravity = Gravity.RIGHT or Gravity.BOTTOM
                frameLayout.addView(markView, params)
            }

            val textView = TextView(mContext)
            textView.textSize = 16f
            textView.setPadding(12.dp, 10.dp, 12.dp, 10.dp)
            // A colour state list is used so the text colour can follow the view's state.
            textView.setTextColor(ContextCompat.getColorStateList(textView.context, R.color.color1))
            textView.gravity = Gravity.CENTER_VERTICAL
            textView.text = t
            frameLayout.addView(textView, FrameLayout.LayoutParams(-1, -1))
            frameLayout.background = ContextCompat.getDrawable(mContext, R.drawable.bg_theme_item1)

            return frameLayout
        }
    }

}
