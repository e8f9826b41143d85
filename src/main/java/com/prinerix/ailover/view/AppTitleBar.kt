/*
 * Builds a fixed-height title bar in code from a back button, a centered title or logo, a right
 * icon or right text and an optional red dot, all children of a ConstraintLayout. The back button
 * carries the generated anchorId and sits at the bottom of the bar, and the other children are
 * vertically centered on it. Titles and right text from XML, data binding or code all go through
 * setTitleText and setRightText, which switch their views from gone to visible.
 */
package com.prinerix.ailover.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.blankj.utilcode.util.BarUtils
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat
import kotlin.jvm.JvmStatic

class AppTitleBar constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    companion object {
        const val maxTagValue = Int.MAX_VALUE

        @JvmStatic
        @BindingAdapter("titleText")
        fun setTitleText(view: AppTitleBar, title: CharSequence?) {
            // A null title returns before the assignment, so binding null leaves the current title
            // and its visibility unchanged.
            view.title = title?.toString() ?: return
        }
    }

    /**
     * Assigning runs the member setTitleText; calling setTitleText directly, as init does for the
     * XML value, does not update this field.
     */
    var title: String = ""
        set(value) {
            field = value
            setTitleText(value)
        }
    var mRedDot: ImageView? = null
    val mBack: ImageView
    val mTitle: TextView
    val mTitleLogo: ImageView
    val mRightIcon: ImageView
    val mRightText: TextView
    /**
     * Set as mBack's id below, so the other children can constrain their top and bottom to the
     * back button.
     */
    private val anchorId = View.generateViewId()
    /**
     * Pixel height of 50dp for the content row plus the status bar height; setLayoutParams applies
     * it to every LayoutParams given to this view.
     */
    private val titleBarHeight = 50.dp + BarUtils.getStatusBarHeight()

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AppTitleBar)
        val title = typedArray.getString(R.styleable.AppTitleBar_titleText)
        val rightText = typedArray.getString(R.styleable.AppTitleBar_rightText)
        typedArray.recycle()

        mBack = ImageView(context)
            .apply {
                id = anchorId
                setImageResource(R.drawable.btn_back_nor)
                scaleType = ImageView.ScaleType.CENTER_INSIDE
            }
        // Pinned to the parent's bottom so the 50dp row lies below the status bar space that
        // titleBarHeight adds on top.
        addView(mBack, LayoutParams(50.dp, 50.dp).apply {
            leftToLeft = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
        })

        mTitle = TextView(context)
            .apply {
                // Starts gone, so the text assigned here shows only after setTitleText makes the
                // view visible.
                isGone = true
                textSize = 16f
                setTextColor(ToastUtils2.getColor(R.color.color1))
                text = title
                typeface = Typeface.DEFAULT_BOLD
            }
        addView(
            mTitle,
            LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                leftToLeft = LayoutParams.PARENT_ID
                rightToRight = LayoutParams.PARENT_ID
                topToTop = anchorId
                bottomToBottom = anchorId
            }
        )

        // Shown by default with no image set; setTitleText hides it, and nothing in this class
        // shows it again.
        mTitleLogo = ImageView(context).apply {
            isGone = false
        }
        addView(mTitleLogo, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            leftToLeft = LayoutParams.PARENT_ID
            rightToRight = LayoutParams.PARENT_ID
            topToTop = anchorId
            bottomToBottom = anchorId
        })

        mRightIcon = ImageView(context).apply {
            isGone = true
        }
        // The right icon and the right text use identical constraints and margin, so both occupy
        // the same right-hand spot.
        addView(mRightIcon, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightToRight = LayoutParams.PARENT_ID
            topToTop = anchorId
            bottomToBottom = anchorId
            rightMargin = 15.dp
        })

        mRightText = TextView(context).apply {
            isGone = true
            textSize = 14f
            minWidth = 30.dp
            setTextColor(ToastUtils2.getColor(R.color.color2))
        }
        addView(mRightText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightToRight = LayoutParams.PARENT_ID
            topToTop = anchorId
            bottomToBottom = anchorId
            rightMargin = 15.dp
        })

        title?.let {
            if (it.isNotEmpty()) setTitleText(it)
        }

        rightText?.let {
            if (it.isNotEmpty()) setRightText(it)
        }

        minimumHeight = 50.dp
        // Runs after the superclass constructor has applied XML attributes, so it replaces any
        // android:id given in layout XML.
        id = R.id.id_titleBar
    }

    fun addRedDot() {
        // Once a dot exists, further calls return here, so at most one dot is added.
        if (mRedDot != null) {
            return
        }
        val redDot = ImageView(context)
        mRedDot = redDot
        redDot.setBackgroundResource(R.drawable.red_dot)
        addView(redDot, LayoutParams(6.dp, 6.dp).apply {
            rightToRight = LayoutParams.PARENT_ID
            topToTop = anchorId
            topMargin = 15.dp
            rightMargin = 15.dp
        })
    }

    fun hideBack() {
        // Invisible rather than gone keeps the anchor view in the layout, which the other children
        // still center on; disabling stops clicks on it.
        mBack.isInvisible = true
        mBack.isEnabled = false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach sets the tag to Int.MAX_VALUE, replacing any tag set earlier.
        tag = maxTagValue
    }

    override fun setLayoutParams(params: ViewGroup.LayoutParams?) {
        params?.apply {
            // Overrides any height from XML or code, so the bar is always titleBarHeight tall; a
            // null params passes through unchanged.
            height = titleBarHeight
        }
        super.setLayoutParams(params)
    }

    fun setRightIcon(iconRes: Int, click: () -> Unit) {
        mRightIcon.apply {
            setImageResource(iconRes)
            isVisible = true
            // Each call replaces the previous click listener on the icon.
            setOnClickListener { click.invoke() }
        }
    }

    fun setRightText(rightText: CharSequence, click: (() -> Unit)? = null) {
        mRightText.apply {
            isVisible = true
            text = rightText
            // With no click passed, a listener registered by an earlier call stays in place; a new
            // one goes through the setOnDebouncedClick extension imported as clickNoRepeat.
            click?.let {
                clickNoRepeat { _ -> it.invoke() }
            }
        }
    }

    fun setTitleText(title: CharSequence) {
        // The logo and the title share the same centered constraints, so the logo is hidden
        // whenever a title is shown.
        mTitleLogo.isVisible = false
        mTitle.apply {
            isVisible = true
            text = title
        }
    }
}
