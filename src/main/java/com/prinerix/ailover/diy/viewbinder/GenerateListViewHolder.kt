/*
 * Holds the image, loading label and style container views of one generated-picture card, looked
 * up once when the holder is created.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torletor.chatbot.R

class GenerateListViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val ivGenerate = view.findViewById<ImageView>(R.id.ivGeneratePic)
    val loadingText = view.findViewById<TextView>(R.id.tvLoading)
    val styleRoot = view.findViewById<View>(R.id.viewStyleRoot)

}
