/*
 * Finds the row's name text and corner image once for each holder, so that binding a row never has
 * to look those views up again.
 */
package com.prinerix.ailover.changeclothes.viewbinder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torletor.chatbot.R
import com.prinerix.ailover.view.CornerImageView

class ClothesSelectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val nameView = itemView.findViewById<TextView>(R.id.tvName)
    val clothesImage = itemView.findViewById<CornerImageView>(R.id.ivClothes)

}
