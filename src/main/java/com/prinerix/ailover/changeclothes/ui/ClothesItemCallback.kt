/*
 * Hooks for changes to one clothes item; each defaults to a no-op, so callers override only the
 * events they handle.
 */
package com.prinerix.ailover.changeclothes.ui

import com.prinerix.ailover.changeclothes.beans.ClothesItemBean

open class ClothesItemCallback {
    open fun onDeleted(clothesItem: ClothesItemBean){}
    open fun onLikeChanged(clothesItem: ClothesItemBean){}
    open fun onCoverChanged(clothesItem: ClothesItemBean){}
    open fun onPublishChanged(clothesItem: ClothesItemBean){}
    open fun onPurchased(clothesItem: ClothesItemBean){}
}
