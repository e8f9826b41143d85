/*
 * Base class for gallery item actions. Every method is an empty open default, so a subclass
 * overrides only the actions it handles.
 */
package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.diy.beans.GalleryItem

open class GalleryItemActionListener {
    open fun onEditClick(cardItem: GalleryItem) {

    }

    open fun onDeleteClick(cardItem: GalleryItem) {

    }

    open fun onSetCoverClick(cardItem: GalleryItem) {

    }

    open fun onItemClick(cardItem: GalleryItem) {

    }

    open fun onShareClick(cardItem: GalleryItem) {

    }

    open fun onSaveClick(cardItem: GalleryItem) {

    }
}
