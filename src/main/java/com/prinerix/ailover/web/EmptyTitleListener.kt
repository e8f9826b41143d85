/*
 * A TitleListener that ignores every title; open so subclasses can override onTitle.
 */
package com.prinerix.ailover.web

open class EmptyTitleListener : TitleListener {
    override fun onTitle(title: String) {

    }
}
