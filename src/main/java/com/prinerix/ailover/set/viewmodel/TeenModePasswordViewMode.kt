/*
 * Supplies the observable title, hint, tip and hint visibility for the teen-mode password screen.
 * applyMode fills them from string resources depending on whether the mode is being switched on or
 * off.
 */
package com.prinerix.ailover.set.viewmodel

import android.view.View
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.callback.databind.IntObservableField
import com.zenlenix.lib.callback.databind.StringObservableField
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R

class TeenModePasswordViewMode :BaseViewModel() {

    val title: StringObservableField = StringObservableField()
    val hint: StringObservableField = StringObservableField()
    val tip: StringObservableField = StringObservableField()
    /**
     * Starts as GONE, and only applyMode(1) makes it visible.
     */
    val hintVisibility = IntObservableField(View.GONE)

    /**
     * 应用模式
     */
    fun applyMode(mode: Int) {
        // 0 开启青少年模式，1 关闭青少年模式

        when (mode) {
            // Mode 0 asks the user to set a new password and keeps the hint hidden. Any value
            // other than 0 or 1 leaves all fields unchanged.
            0 -> {
                title.set(ToastUtils2.getString(R.string.open_teen_mode))
                hint.set(ToastUtils2.getString(R.string.set_password))
                tip.set(ToastUtils2.getString(R.string.teen_mode_need_password))
                hintVisibility.set(View.GONE)

            }
            // Mode 1 asks for the password that was set when the mode was turned on, and shows the
            // hint.
            1 -> {
                title.set(ToastUtils2.getString(R.string.close_teen_mode))
                hint.set(ToastUtils2.getString(R.string.register_input_password))
                tip.set(ToastUtils2.getString(R.string.input_open_password))
                hintVisibility.set(View.VISIBLE)

            }
        }
    }
}
