/*
 * Builds a multi-line text input in code, with a character counter in the bottom-right corner and
 * a clear button to its left. The constructor reads the styled attributes, creates the
 * scroll-wrapped EditText, the counter and the button, and installs filters and listeners last. A
 * text watcher and a focus listener together keep the clear button visible only while the field is
 * focused and not empty. The watcher also refreshes the counter on every edit.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.databinding.InverseBindingListener
import com.zenlenix.lib.ext.util.dp
import com.torletor.chatbot.R
import com.prinerix.ailover.ext.setOnDebouncedClick as setOnClick

class ClearNumEditText(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    /**
     * Generated so that the clear button can be constrained to the counter by id.
     */
    private val numTextId = View.generateViewId()

    val inputText: EditText
    val clearBtn: View
    val numText: TextView
    private var changeListener: InverseBindingListener? = null

    /**
     * The default of 100 applies when no attributes are given; the attribute lookup uses the same
     * default.
     */
    private var maxLength = 100
    private var spaceBlocked: Boolean=true
    private var newlineBlocked: Boolean=true



    /**
     * Read only by updateInputFilters, so assigning it after construction takes effect only once
     * setMaxLength rebuilds the filters.
     */
    var mode: Int = 0  // 0:换行限制 1：空格取消 -1：无限制

    init {
        var hint: CharSequence? = null
        var hintStringId: Int = 0
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.ClearNumEditText)
            maxLength = typedArray.getInt(R.styleable.ClearNumEditText_max_length, 100)
            mode = typedArray.getInt(R.styleable.ClearNumEditText_mode, 0)
            spaceBlocked = typedArray.getBoolean(R.styleable.ClearNumEditText_space_blocked, true)
            newlineBlocked = typedArray.getBoolean(R.styleable.ClearNumEditText_newline_blocked, true)
            // If both are read, the hint text wins; the resource id is applied only when no text
            // was read.
            hintStringId=typedArray.getResourceId(R.styleable.ClearNumEditText_android_hint, 0)
            hint=typedArray.getText(R.styleable.ClearNumEditText_android_hint)
            typedArray.recycle()
        }
        background = ContextCompat.getDrawable(context, R.drawable.bg_diy_input)

        val scrollView= NestedScrollView(context)
        inputText= EditText(context)
        inputText.apply {
            setHintTextColor(ContextCompat.getColor(context,R.color.color_c0c8da))
            setTextColor(ContextCompat.getColor(context,R.color.color_2b344b))
            textSize=16f
            gravity = Gravity.START
            setBackgroundResource(0)
            setPadding(16.dp, 12.dp, 16.dp, 0.dp)
            setLineSpacing(2.dp.toFloat(),1f)
            hint?.apply { setHint(this) }?:kotlin.run {
                if (hintStringId!=0) setHint(hintStringId)
            }
        }
        scrollView.addView(inputText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        // The 28dp bottom margin keeps the scrolling input clear of the counter row.
        addView(scrollView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
            //右下角图标和数字
            setMargins(0,0,0,28.dp)
        })

        numText= TextView(context)
        numText.apply {
            id=numTextId
            setTextColor(ContextCompat.getColor(context,R.color.color_7e89a5))
            textSize=15f
            text="0/$maxLength"
        }
        addView(numText, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            rightToRight = LayoutParams.PARENT_ID
            bottomToBottom = LayoutParams.PARENT_ID
            setMargins(0, 0, 16.dp, 8.dp)
        })

        clearBtn = View(context)
        clearBtn.background=ContextCompat.getDrawable(context, R.drawable.btn_diy_name_delete)
        // Clearing goes through setText, so the watcher hides the button and resets the counter to
        // 0.
        clearBtn.setOnClick { inputText.setText("") }
        clearBtn.visibility= GONE
        addView(clearBtn, LayoutParams(40.dp,24.dp).apply {
            rightToLeft=numTextId
            topToTop=numTextId
            bottomToBottom=numTextId
            setMargins(0, 0, 4.dp, 0)
        })


        // Runs last because the filters read mode, maxLength and the blocked flags set above.
        setupListeners()
    }

    private fun setupListeners() {
        updateInputFilters()

        inputText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Follows the same rule as the focus listener below: the button shows only when
                // the text is not empty and the field has focus.
                if (s.toString().isEmpty()||!inputText.hasFocus()) {
                    clearBtn.visibility = GONE
                } else {
                    clearBtn.visibility = VISIBLE
                }
                // Counts raw characters, including the spaces that getText would trim.
                numText.text="${s?.toString()?.length?:0}/$maxLength"
                changeListener?.onChange()
            }

        })

        inputText.setOnFocusChangeListener { v, hasFocus ->
            if (inputText.text.toString().isNotEmpty() && hasFocus) {
                clearBtn.visibility = VISIBLE
            } else {
                clearBtn.visibility = GONE
            }
        }

    }

    private fun updateInputFilters() {
        // Returning an empty string drops the typed input, and returning null accepts it
        // unchanged. The lambdas read spaceBlocked and newlineBlocked each time text is entered,
        // so setLimit applies without rebuilding the filters.
        val filter = when (mode) {
            // blocked spaces and line breaks are dropped, and at most one line break is allowed
            0 -> InputFilter { source, start, end, dest, dstart, dend ->
                when {
                    (spaceBlocked && source == " ") ||
                            (newlineBlocked && source.toString() == "\n") -> ""

                    source.toString() == "\n" && inputText.text.contains("\n") -> ""
                    else -> null
                }
            }
            // blocked spaces and line breaks are dropped at the start or when repeated
            1 -> InputFilter { source, start, end, dest, dstart, dend ->
                val destString = dest.toString()
                when {
                    // Example: with text "ab " and the cursor at 3, typing a space finds
                    // destString[2] == ' ' and is dropped; the dstart > 0 checks keep index dstart
                    // - 1 in range.
                    spaceBlocked && source == " " && dstart == 0 ||
                            newlineBlocked && source == "\n" && dstart == 0 ||
                            spaceBlocked && source == " " && dstart > 0 && destString[dstart - 1] == ' ' ||
                            newlineBlocked && source == "\n" && dstart > 0 && destString[dstart - 1] == '\n' -> ""
                    else -> null
                }
            }
            else -> null
        }
        // Any other mode, such as -1, leaves only the length limit.
        inputText.filters = if (filter == null) {
            arrayOf(InputFilter.LengthFilter(maxLength))
        } else {
            arrayOf(InputFilter.LengthFilter(maxLength), filter)
        }
    }

    fun setText(text: CharSequence?) {
        inputText.setText(text)
        // Moves the cursor to the end of the new text.
        inputText.setSelection(inputText.text.length)
    }

    fun getText(): String {
        // Leading and trailing whitespace is removed, so the result can be shorter than the
        // counter shows.
        return inputText.text.trim().toString()
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
        updateInputFilters()
        // LengthFilter limits only later edits, so longer existing text stays; for "hello",
        // setMaxLength(3) makes the counter read 5/3.
        numText.text="${inputText.text.toString().length}/$maxLength"
    }

    fun setLimit(newlineBlocked:Boolean=true,spaceBlocked:Boolean=true){
        this.newlineBlocked=newlineBlocked
        this.spaceBlocked=spaceBlocked
    }

}
