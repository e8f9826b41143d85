/*
 * Builds PictureSelector style objects for the picture picker screens. The basic style only sets a
 * black title bar and leaves every other part at library defaults, while the theme style fills
 * title bar, bottom navigation bar and selection styles with white backgrounds, app colours and
 * drawables. Each call creates fresh style objects, so callers can change the result without
 * affecting other pickers. Colours are resolved through the passed context at call time.
 */
package com.prinerix.ailover.util

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.torletor.chatbot.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectorStyles {
    /**
     * 基础样式
     */
    fun createBasicStyle(context: Context): PictureSelectorStyle {
        // Only the title bar is set; bottom bar and selection styles stay at the library defaults
        // of a new PictureSelectorStyle.
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor =
            ContextCompat.getColor(context, R.color.black)
        selectorStyle.titleBarStyle = titleBarStyle
        return selectorStyle
    }

    /**
     * 主题样式
     */
    fun createThemeStyle(context: Context): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.titleBackgroundColor = ContextCompat.getColor(context, R.color.white)
        // An empty cancel text means no cancel label is shown in the title bar; the back drawable
        // is used instead.
        titleBarStyle.titleCancelText = ""
        // Hex colours are parsed at runtime; Color.parseColor throws IllegalArgumentException for
        // a malformed string.
        titleBarStyle.titleTextColor = Color.parseColor("#333333")
        titleBarStyle.titleDrawableRightResource = com.torletor.chatbot.R.drawable.btn_photo_down
        titleBarStyle.titleLeftBackResource = R.drawable.ps_ic_black_back
        // 底部NavBar样式
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.bottomPreviewNormalTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.color_d0d0ff)
        bottomNavBarStyle.bottomPreviewSelectTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.tab_photo_select)
        bottomNavBarStyle.bottomNarBarBackgroundColor = ContextCompat.getColor(context,R.color.white)
        // Sets the drawable behind the selected-count number in the bottom bar.
        bottomNavBarStyle.setBottomSelectNumResources(com.torletor.chatbot.R.drawable.ps_demo_blue_num_selected)
        bottomNavBarStyle.bottomEditorTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.tab_photo_select)
        bottomNavBarStyle.bottomOriginalTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.tab_photo_select)
        // 选择器样式
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.statusBarColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.tab_photo_select)
        // Both flags make selected items show their selection order number, in the grid and in
        // preview, drawn on the selectBackground and previewSelectBackground drawables.
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = true
        selectMainStyle.selectBackground = com.torletor.chatbot.R.drawable.btn_pic_num_theme
        selectMainStyle.mainListBackgroundColor = ContextCompat.getColor(context,R.color.white)
        selectMainStyle.previewSelectBackground = com.torletor.chatbot.R.drawable.btn_pic_num_theme_preview
        selectMainStyle.selectNormalTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.color_d0d0ff)
        selectMainStyle.selectTextColor = ContextCompat.getColor(context,com.torletor.chatbot.R.color.tab_photo_select)
        // The three sub-styles are only attached here, so all property changes above must be made
        // before return.
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        return selectorStyle
    }
}
