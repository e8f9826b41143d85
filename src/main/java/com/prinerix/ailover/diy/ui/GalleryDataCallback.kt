/*
 * Receives loaded gallery items; onClear does nothing by default, so implementers may skip it.
 */
package com.prinerix.ailover.diy.ui

import com.prinerix.ailover.diy.beans.GalleryItem

interface GalleryDataCallback {
    fun onDataLoaded(data: ArrayList<GalleryItem>)
    fun onClear(){

    }
}
