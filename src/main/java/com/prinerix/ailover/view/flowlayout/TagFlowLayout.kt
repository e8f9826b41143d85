/* A FlowLayout of tags from a TagAdapter that the user selects by tapping: at most max_select at once
   (with a limit of one, a tap moves the selection); selected tags have the selected state. */
package com.prinerix.ailover.view.flowlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.torletor.chatbot.R

class TagFlowLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FlowLayout(context, attrs) {

    fun interface OnTagClickListener {
        fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean
    }

    fun interface OnSelectListener {
        fun onSelected(selectPosSet: Set<Int>)
    }

    private var maxSelect: Int
    private val selected = LinkedHashSet<Int>()
    private var onTagClickListener: OnTagClickListener? = null
    private var onSelectListener: OnSelectListener? = null
    private var tagMargins = IntArray(4)

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout)
        maxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1)
        a.recycle()
    }

    private var tagAdapter: TagAdapter<*>? = null

    var adapter: TagAdapter<*>
        get() = tagAdapter!!
        set(value) {
            tagAdapter = value
            value.onDataChanged = { fillTags() }
            fillTags()
        }

    fun setMaxSelectCount(count: Int) {
        maxSelect = count
    }

    fun setTagMargins(left: Int, top: Int, right: Int, bottom: Int) {
        tagMargins = intArrayOf(left, top, right, bottom)
    }

    fun setOnTagClickListener(listener: OnTagClickListener?) {
        onTagClickListener = listener
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    private fun fillTags() {
        removeAllViews()
        selected.clear()
        @Suppress("UNCHECKED_CAST")
        val tags = adapter as TagAdapter<Any?>
        for (i in 0 until tags.count) {
            val view = tags.getView(this, i, tags.getItem(i))
            val lp = (view.layoutParams as? MarginLayoutParams)
                ?: MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            lp.setMargins(tagMargins[0], tagMargins[1], tagMargins[2], tagMargins[3])
            addView(view, lp)
            if (i in tags.preCheckedList) {
                selected.add(i)
                view.isSelected = true
            }
            view.setOnClickListener { onTagTapped(it, i) }
        }
    }

    private fun onTagTapped(view: View, position: Int) {
        if (position in selected) {
            selected.remove(position)
            view.isSelected = false
            onSelectListener?.onSelected(HashSet(selected))
        } else if (maxSelect == 1 && selected.size == 1) {
            getChildAt(selected.first())?.isSelected = false
            selected.clear()
            selected.add(position)
            view.isSelected = true
            onSelectListener?.onSelected(HashSet(selected))
        } else if (maxSelect <= 0 || selected.size < maxSelect) {
            selected.add(position)
            view.isSelected = true
            onSelectListener?.onSelected(HashSet(selected))
        }
        onTagClickListener?.onTagClick(view, position, this)
    }
}
