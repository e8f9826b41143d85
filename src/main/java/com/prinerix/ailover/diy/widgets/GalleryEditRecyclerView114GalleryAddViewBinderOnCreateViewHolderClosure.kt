/*
 * Plain view holder that wraps the given view with no extra state.
 */
package com.prinerix.ailover.diy.widgets

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GalleryEditRecyclerView114GalleryAddViewBinderOnCreateViewHolderClosure(view: View) : RecyclerView.ViewHolder(view)
