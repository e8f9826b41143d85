/*
 * Holds the three views of a picker cell: its selected background, its index label and its
 * picture, each looked up once by id.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torletor.chatbot.R

class DiyPicSelectorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val selectedBg: View = itemView.findViewById(R.id.viewSelectedBg)
    val tvSelectIndex: TextView = itemView.findViewById(R.id.tvSelectIndex)
    val pic: ImageView = itemView.findViewById(R.id.ivPic)
}
