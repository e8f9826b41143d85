/*
 * Holds one page of a paged result together with its paging fields. The helpers report whether
 * more pages remain, whether the page is empty, and whether it is the first.
 */
package com.prinerix.ailover.home.model

import java.io.Serializable

data class ApiPagerResponse<T>(
    var datas: T,
    var curPage: Int,
    var offset: Int,
    var over: Boolean,
    var pageCount: Int,
    var size: Int,
    var total: Int
) : Serializable{
    fun isNotOver(): Boolean {
        return !over
    }
    fun isDatasEmpty(): Boolean {
        // Requires datas to be a List; any other T throws ClassCastException.
        return (datas as List<*>).isEmpty()
    }
    fun isFirstPage(): Boolean {
        return offset == 0
    }
}
