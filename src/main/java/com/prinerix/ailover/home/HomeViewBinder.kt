/*
 * Renders article items as rows in a MultiType-driven RecyclerView: each row inflates
 * layout_home_item and shows the item's title in a single TextView.
 */
package com.prinerix.ailover.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.ItemViewBinder
import com.torletor.chatbot.R
import com.prinerix.ailover.home.model.AriticleResponse

class HomeViewBinder: ItemViewBinder<AriticleResponse, HomeViewBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        // Passing false leaves attaching to the RecyclerView; parent only supplies layout params.
        val view = inflater.inflate(R.layout.layout_home_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        item: AriticleResponse,
    ) {
        holder.contentText.text = item.title
    }


    inner class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val rootView = item
        /**
         * Looked up once per holder, so rebinding recycled rows skips repeated view searches.
         */
        val contentText = item.findViewById<TextView>(R.id.item_home_content)

    }
}
