/*
 * A GalleryItem that also carries an optional mid, null until set.
 */
package com.prinerix.ailover.info.model

import com.prinerix.ailover.diy.beans.GalleryItem

class CardListBean: GalleryItem(){
      var mid:Long? = null

}
