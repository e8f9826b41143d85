package com.prinerix.ailover.web

/**
 * H5 title 回调。
 */
interface TitleListener {
    fun onTitle(title: String)
}
