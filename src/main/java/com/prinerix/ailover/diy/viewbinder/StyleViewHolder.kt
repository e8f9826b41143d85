/*
 * Keeps a style tile's image, clickable root frame, selection overlay and name text, looked up
 * once from itemView so StyleViewBinder can set them on each bind.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torletor.chatbot.R

class StyleViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val styleImage: ImageView = itemView.findViewById(R.id.imgStyle)
    val styleRootView: FrameLayout = itemView.findViewById(R.id.viewStyleRoot)
    val selectedView: View = itemView.findViewById(R.id.viewSelected)
    val styleName: TextView = itemView.findViewById(R.id.tvStyleName)

}
