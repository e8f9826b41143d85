/*
 * Shows DiyConfigItem voices in a vertical RecyclerView inside a FrameLayout, highlights the row
 * whose id equals selectedVoiceId, and plays that item's audio when a row is tapped. setVoiceList
 * creates and attaches the adapter and stores the callback. Before that call, setSelectedItem and
 * mIsPlaying changes only update fields. A tap lazily creates a DelegatingVoicePlayer, restarts it
 * with the item's url, sets mIsPlaying and reports the id. The player listener clears mIsPlaying
 * again, and each mIsPlaying change rebinds every row so the selected row switches between
 * animated and static icons.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.base.appContext
import com.zenlenix.lib.ext.util.dp2px as dpToPx
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.DiyConfigItem
import com.prinerix.ailover.ext.setOnDebouncedClick as clickWithDebounce
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.msg.voice.player.DelegatingVoicePlayer
import com.prinerix.ailover.msg.voice.player.VoicePlayer

class VoiceSelectView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    //播放
    var mVoicePlayer: DelegatingVoicePlayer? = null
    /**
     * Compared with item.id on every bind; while null no row matches, so all rows show the
     * unselected icon.
     */
    var selectedVoiceId:Int?=null
    /**
     * Only ended, paused and error react, and each clears mIsPlaying, whose setter rebinds the
     * rows so the selected row's animation stops.
     */
    private val playerListener = object : VoicePlayer.PlayerListener {
        override fun onReady() {
        }

        override fun onBuffering() {
        }

        override fun onStart() {
        }

        override fun onProgress(currentPositionMs: Long, durationMs: Long) {
        }

        override fun onVideoSizeChanged(width: Int, height: Int) {

        }

        override fun onEnded() {
            mIsPlaying = false
        }

        override fun onPause() {
            mIsPlaying = false
        }

        override fun onError(error: Exception) {
            mIsPlaying =  false
        }
    }
    /**
     * The setter refreshes the whole adapter on every assignment, even when the value is
     * unchanged; without an adapter only the field is stored.
     */
    var mIsPlaying:Boolean = false
        set(value) {
            field = value
            mAdapter?.notifyDataSetChanged()
        }
    val mRecyclerView = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context)
        addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 16dp bottom gap under every row, the last one included.
                outRect.set(0,0,0,dpToPx(16))
            }
        })
    }

    var mAdapter: MultiTypeAdapter? = null
    var mCallback: ((Int) -> Unit)? = null

    init {
        addView(
            mRecyclerView, LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
            )
        )
    }

    /**
     * Builds a new player each call, so callers keep the result in mVoicePlayer to hold a single
     * instance until detach.
     */
    private fun getVoicePlayer(): DelegatingVoicePlayer {
        return DelegatingVoicePlayer(appContext).apply {setListener(playerListener) }
    }
    /**
     * Nulling the player after release lets a tap after reattaching build a fresh one; mIsPlaying
     * is not reset here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mVoicePlayer?.stop()
        mVoicePlayer?.release()
        mVoicePlayer = null
    }
    /**
     * The adapter is created and attached only on the first call; later calls reuse it and just
     * swap the items and the callback.
     */
    fun setVoiceList(voiceList: List<DiyConfigItem>, callback: (Int) -> Unit) {
        if (mAdapter == null) {
            mAdapter = MultiTypeAdapter().apply {
                register(DiyConfigItem::class.java, AiVoiceBinder())
                mRecyclerView.adapter = this
            }
        }

        this.mCallback = callback
        mAdapter?.items = voiceList
    }

    /**
     * Only moves the highlight; it neither starts playback nor invokes the callback.
     */
    fun setSelectedItem(itemId: Int) {
        selectedVoiceId=itemId
        mAdapter?.notifyDataSetChanged()
    }

    inner class AiVoiceBinder : ItemViewBinder<DiyConfigItem, AiVoiceViewHolder>() {
        override fun onCreateViewHolder(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): AiVoiceViewHolder {
            return AiVoiceViewHolder(
                inflater.inflate(
                    R.layout.layout_aivoice_item,
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: AiVoiceViewHolder, item: DiyConfigItem) {
            holder.tvVoiceName.text = item.text

            // Cycles horizontal padding by position modulo 4. For example, position 5 gives 5 % 4
            // = 1, so the row gets 40dp on each side, which staggers the label widths.
            val padding = when (holder.absoluteAdapterPosition%4) {
                0 -> {
                    dpToPx(20)
                }

                1 -> {
                    dpToPx(40)
                }

                2 -> {
                    dpToPx(10)
                }

                else -> {
                    dpToPx(30)
                }
            }
            holder.tvVoiceName.setPadding(padding,0,padding,0)
            // The selected row animates both icons while playing and otherwise shows
            // icon_diy_voice_1; every other row shows icon_diy_voice_2.
            if (item.id ==  selectedVoiceId) {
                holder.itemView.isSelected=true
                holder.tvVoiceName.isSelected=true
                if(mIsPlaying){
                    playSvga(holder.svgaLeft)
                    playSvga(holder.svgaRight)
                }else{
                    holder.svgaLeft.stopAnimation()
                    holder.svgaRight.stopAnimation()
                    holder.svgaLeft.setImageResource(R.drawable.icon_diy_voice_1)
                    holder.svgaRight.setImageResource(R.drawable.icon_diy_voice_1)
                }
            } else {
                holder.itemView.isSelected=false
                holder.tvVoiceName.isSelected=false
                holder.svgaLeft.stopAnimation()
                holder.svgaRight.stopAnimation()
                holder.svgaLeft.setImageResource(R.drawable.icon_diy_voice_2)
                holder.svgaRight.setImageResource(R.drawable.icon_diy_voice_2)
            }

            holder.itemView.clickWithDebounce {
                if(mVoicePlayer==null) mVoicePlayer =getVoicePlayer()
                // Tapping the selected row while it plays does nothing. With a null url the
                // selection still moves and the callback still fires, but mIsPlaying is untouched,
                // so no rebind happens here.
                if(!mIsPlaying || item.id !=  selectedVoiceId){
                    selectedVoiceId = item.id
                    item.url?.toImageUrl()?.let {
                        mVoicePlayer?.restart(it)
                        // Through the setter this rebinds all rows, so the newly selected row
                        // starts animating.
                        mIsPlaying  =true
                    }
                    mCallback?.invoke(item.id)
                }
            }
        }

        /**
         * Decodes the asset again on every call, once for each icon of the selected row per bind;
         * on a parse error the view keeps its previous image.
         */
        fun playSvga(view:SVGAImageView){
            view.loops = -1
            SVGAParser.shareParser().decodeFromAssets("diy_voice.svga",object :
                SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    view.setImageDrawable(SVGADrawable(videoItem))
                    view.startAnimation()
                }

                override fun onError() {
                }
            })
        }
    }

    /**
     * Looks up the row's child views once per holder so binds can reuse them.
     */
    inner class AiVoiceViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
        val tvVoiceName: TextView = itemView.findViewById(R.id.tvVoiceName)
        val svgaLeft:SVGAImageView = itemView.findViewById(R.id.svgaLeft)
        val svgaRight:SVGAImageView = itemView.findViewById(R.id.svgaRight)
    }
}
