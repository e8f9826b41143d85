/* Supplies the tags of a TagFlowLayout: one view per item, and the positions that start out selected. */
package com.prinerix.ailover.view.flowlayout

import android.view.View

abstract class TagAdapter<T>(private val datas: List<T>) {

    internal val preCheckedList = HashSet<Int>()
    internal var onDataChanged: (() -> Unit)? = null

    val count: Int get() = datas.size

    fun getItem(position: Int): T = datas[position]

    abstract fun getView(parent: FlowLayout?, position: Int, t: T): View

    fun setSelectedList(set: Set<Int>) {
        preCheckedList.clear()
        preCheckedList.addAll(set)
        onDataChanged?.invoke()
    }

    fun setSelectedPosition(position: Int) = setSelectedList(setOf(position))
}
