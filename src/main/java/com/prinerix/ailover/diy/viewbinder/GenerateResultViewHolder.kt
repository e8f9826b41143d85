/*
 * Holds the views of one generation-result row, found once by id when the holder is built so
 * binding code reuses them rather than searching the layout on each bind. The fields cover the
 * generated image, selection overlay, failure icon and reload text, progress bar with its text,
 * loading text, cover-selected label, watermark icon and public label.
 */
package com.prinerix.ailover.diy.viewbinder

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torletor.chatbot.R

class GenerateResultViewHolder(view:View): RecyclerView.ViewHolder(view){
    val ivGenerate = view.findViewById<ImageView>(R.id.ivGenerate)
    val viewSelected = view.findViewById<View>(R.id.viewSelected)
    val failIcon = view.findViewById<View>(R.id.ivFail)
    val tvReload = view.findViewById<TextView>(R.id.tvReload)
    val againstIcon = view.findViewById<View>(R.id.iconAgainst)
    val styleRoot = view.findViewById<View>(R.id.viewStyleRoot)
    val progressBar = view.findViewById<ProgressBar>(R.id.viewProgress)
    val progressText = view.findViewById<TextView>(R.id.tvProgress)
    val loadingText = view.findViewById<TextView>(R.id.tvLoading)
    val tvCoverSelected = view.findViewById<TextView>(R.id.tvCoverSelected)
    val aiWaterMarkIcon = view.findViewById<View>(R.id.iconAIWaterMark)
    val tvPublic = view.findViewById<TextView>(R.id.tvPublic)
}
