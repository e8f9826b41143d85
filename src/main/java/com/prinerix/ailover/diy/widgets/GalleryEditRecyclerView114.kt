/*
 * A three-column grid for editing a picture gallery, backed by allDataList, which holds an
 * optional "add" String tile at index 0 followed by GalleryItem or LocalMedia pictures. A
 * MultiTypeAdapter picks a binder by class: the String maps to the add tile and everything else to
 * a picture tile. Data enters through setData, which stores clones, or through addGalleryItems,
 * which pickImages feeds after filtering picker results. Each entry path ends with ensureAddItem
 * and a full refresh. Long press starts a drag in itemTouchHelper, which reorders allDataList in
 * place; mListener fires when a drag ends and after items are added.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.ext.getFinalPath
import com.prinerix.ailover.ext.openGallery
import com.prinerix.ailover.ext.setOnDebouncedClick as setSingleClickListener
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.util.PictureSelectorStyles
import com.prinerix.ailover.util.GlideEngine
import java.util.Collections

class GalleryEditRecyclerView114 constructor(
    context: Context, attrs: AttributeSet? = null
) :
    RecyclerView(context, attrs) {
    /**
     * Called from clearView after a drag and at the end of addGalleryItems; setData does not call
     * it.
     */
    var mListener: (() -> Unit)? = null

    //是否DIY添加
    var diyAdd: Boolean = false

    var mid:String? = null

    var gender: Int = 0

    /**
     * Upper bound on tiles: it is used by ensureAddItem when diyAdd is set and to compute how many
     * more pictures pickImages may request.
     */
    var maxLimit = 9

    /**
     * The adapter is given this same list as its items, so the in-place swaps in onMove are what
     * the adapter renders.
     */
    val allDataList = ArrayList<Any>()

    /**
     * Every override compares the holder's view type with addItemType, so the add tile cannot be
     * picked up, drawn as dragged or reordered.
     */
    internal val itemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
            Log.e("ItemTouchHelper", "clearView")
            // Runs when a dragged tile is released; restoring alpha and then invoking mListener
            // reports the new order.
            if (viewHolder.itemViewType != addItemType) {
                viewHolder.itemView.alpha = 1.0f
                super.clearView(recyclerView, viewHolder)

                mListener?.invoke()
            }
        }

        override fun getAnimationDuration(
            recyclerView: RecyclerView,
            animationType: Int,
            animateDx: Float,
            animateDy: Float
        ): Long {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {
            Log.e("ItemTouchHelper", "getMovementFlags")
            if (viewHolder.itemViewType != addItemType) {
                viewHolder.itemView.alpha = 1.0f
            } else {
                // Zero flags leave the add tile neither draggable nor swipeable.
                return makeMovementFlags(0, 0)
            }
            // Picture tiles drag in all four directions; the swipe flags are 0, so onSwiped is
            // never reached through a swipe.
            return makeMovementFlags(
                (ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT), 0
            )
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // Skipping super leaves the add tile untranslated while a drag is in progress.
            if (viewHolder.itemViewType != addItemType) {
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
            }
        }

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

        }

        // Drag starts on long press here, and GalleryViewBinder's long-click listener also calls
        // startDrag directly.
        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            try{
                Log.e("ItemTouchHelper", "onMove")
                // These adapter positions equal allDataList indices because the adapter shares
                // that list.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition

                // When the target is the add tile, nothing moves, but true is still returned
                // below.
                if (target.itemViewType != addItemType) {
                    //交换位置
                    if (fromPosition < toPosition) {
                        //分别把中间所有的item的位置重新交换
                        for (i in fromPosition until toPosition) {
                            // Adjacent swaps shift the item one step at a time; for example,
                            // moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the item lands at 4
                            // and the old items at 2 to 4 move to 1 to 3.
                            Collections.swap(allDataList, i, i + 1)
                        }
                    } else {
                        // Moving upward, from 4 to 1, swaps (4,3), (3,2), (2,1).
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(allDataList, i, i - 1)
                        }
                    }
                    mAdapter.notifyItemMoved(fromPosition, toPosition)
                }
            }catch(e:Exception){
                e.printStackTrace()
            }
            return true
        }

        override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
            Log.e("ItemTouchHelper", "onSelectedChanged : $actionState")
            if (viewHolder?.itemViewType != addItemType) {
                super.onSelectedChanged(viewHolder, actionState)
            }
        }
    })

    /**
     * mAdapter is lazy, so the adapter is attached only when mAdapter is first touched, for
     * example by setData, addGalleryItems or addItemType.
     */
    init {
        layoutManager = GridLayoutManager(context, 3)
        addItemDecoration(GalleryEditRecyclerView114Closure())
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * On first access the adapter registers String for the add tile and Any for pictures, then
     * installs itself as this RecyclerView's adapter.
     */
    val mAdapter by lazy {
        MultiTypeAdapter().apply {
            register(String::class.java, GalleryAddViewBinder())
            register(Any::class.java, GalleryViewBinder())
            this@GalleryEditRecyclerView114.adapter = this
        }
    }

    /**
     * The index of String in the adapter's type registry, which is compared with holders'
     * itemViewType to recognise the add tile.
     */
    internal val addItemType: Int
        get() {
            return mAdapter.types.firstIndexOf(String::class.java)
        }

    fun addGalleryItems(dataList: List<Any>) {
        // Index 1 places new items right after the add tile, so allDataList must already hold at
        // least one entry.
        allDataList.addAll(1, dataList)
        // 先去重 去掉之前添加过的画廊
        val idSet = HashSet<Any>()
        val filterList = ArrayList<Any>()
        allDataList.toList().forEach {
            if(it is GalleryItem){
                if(it.generateId==0){
                    filterList.add(it)
                }else if(!idSet.contains(it.generateId)){
                    filterList.add(it)
                    idSet.add(it.generateId)
                }
            }else{
                filterList.add(it)
            }
        }
        // The toast appears only if at least one duplicate was dropped.
        if(filterList.size<allDataList.size){
            ToastUtils2.showToast(com.torletor.chatbot.R.string.has_remove_repeated_pic)
        }

        allDataList.clear()
        allDataList.addAll(filterList.toList())

        // The add tile is fixed up before the adapter gets the list and redraws everything.
        ensureAddItem()
        mAdapter.items = allDataList
        mAdapter.notifyDataSetChanged()

        mListener?.invoke()
    }

    internal fun isCoverItem(item: Any?): Boolean {
        return item is GalleryItem && item.isCover
    }

    /**
     * The add String is skipped. LocalMedia entries become new GalleryItems with null id and url
     * and the media's final path; GalleryItem entries are returned as the same instances held in
     * the list.
     */
    fun getAllGallery(): List<GalleryItem> {
        val items = mutableListOf<GalleryItem>()
        allDataList.forEach {
            if (it is GalleryItem) {
                items.add(it)
            } else if (it is LocalMedia) {
                val item = GalleryItem().apply {
                    id = null
                    url = null
                    nativeUrl = it.getFinalPath()
                    mimeType = it.mimeType
                }
                items.add(item)
            }
        }
        return items
    }

    // The "add" entry always sits at index 0
    internal fun ensureAddItem() {
        if(diyAdd){
            if( allDataList.size>maxLimit && allDataList.first() is String){
                allDataList.removeFirst()
            }else if(allDataList.size == 0 || (allDataList.size<maxLimit && !(allDataList.first() is String))){
                allDataList.add(0, "add")
            }
        }else{
            if (allDataList.size == 0 || !(allDataList.first() is String)) {
                allDataList.add(0, "add")
            }
        }
    }

    fun pickImages(context: Context) {
        context.openGallery(
            SelectMimeType.ofImage(),
            isDisplayCamera = true,
            maxSelectNum = maxLimit + 1 - allDataList.size,
            callbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.apply {
                        // This pass only decides whether to show the "too small" toast once; the
                        // rejected items are actually dropped by the filter below.
                        val failImageLocalMedia = mapNotNull {
                            if (it.mimeType.contains("image/") && (it.width < 500 || it.height < 500)) {
                                it
                            } else {
                                null
                            }
                        }.firstOrNull()
                        if (failImageLocalMedia != null) {
                            ToastUtils2.showToast(com.torletor.chatbot.R.string.image_too_small_tips)
                        }
                        // Non-image MIME types are dropped too, because the filter requires
                        // "image/".
                        filter { it.mimeType.contains("image/") && it.width >= 500 && it.height >= 500 } //删除不合格的图片 宽或者高小于500
                            .map {
                                GalleryItem().apply {
                                    id = null
                                    url = null
                                    nativeUrl = it.getFinalPath()
                                    mimeType = it.mimeType
                                    // Status 2 makes GalleryViewBinder show the "not set" price
                                    // label.
                                    status = 2
                                }
                            }.let {
                                addGalleryItems(it)
                            }
                    }
                }

                override fun onCancel() {

                }

            },
        )
    }

    /**
     * A null list is treated as empty; clone() results are stored rather than the caller's
     * instances, and mListener is not invoked.
     */
    fun setData(dataList: List<GalleryItem>?) {
        allDataList.clear()
        dataList?.forEach {
            allDataList.add(it.clone())
        }
        ensureAddItem()
        mAdapter.items = allDataList
        mAdapter.notifyDataSetChanged()
    }

    fun setDataChangedListener(listener: (() -> Unit)) {
        mListener = listener
    }

    /**
     * Binds the String entry to a fixed add-photo drawable with a debounced click handler.
     */
    inner class GalleryAddViewBinder : ItemViewBinder<String, RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
            val view = inflater.inflate(
                com.torletor.chatbot.R.layout.layout_gallery_item_add, parent, false
            )
            return GalleryEditRecyclerView114GalleryAddViewBinderOnCreateViewHolderClosure(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: String) {
            (holder.itemView as ImageView).setImageResource(com.torletor.chatbot.R.drawable.btn_jb_photo_add114)
            holder.itemView.setSingleClickListener(
                block = GalleryEditRecyclerView114GalleryAddViewBinderOnBindViewHolderClosure(this@GalleryEditRecyclerView114)
            )
        }
    }


    /**
     * Caches the child views of layout_gallery_item114 once per holder.
     */
    class GalleryViewHolder(view: View) : ViewHolder(view) {
        val picView = itemView.findViewById<ImageView>(com.torletor.chatbot.R.id.ivPic)
        val picBgView = itemView.findViewById<ImageView>(com.torletor.chatbot.R.id.ivPicBg)
        val priceText = itemView.findViewById<TextView>(com.torletor.chatbot.R.id.tvPrice)
        val coverView = itemView.findViewById<ImageView>(com.torletor.chatbot.R.id.ivCover)
        val shView = itemView.findViewById<ImageView>(com.torletor.chatbot.R.id.ivSh)
        val rootView = itemView.findViewById<ViewGroup>(com.torletor.chatbot.R.id.mRootView)

    }

    inner class GalleryViewBinder() : ItemViewBinder<Any, GalleryViewHolder>() {
        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GalleryViewHolder {
            val view = inflater.inflate(
                com.torletor.chatbot.R.layout.layout_gallery_item114, parent, false
            )
            return GalleryViewHolder(view)
        }

        override fun onBindViewHolder(holder: GalleryViewHolder, item: Any) {
            val view = this@GalleryEditRecyclerView114
            if (item is LocalMedia) {
                ImageLoaderUtil.loadImage(holder.picView, item.getFinalPath())
                ImageLoaderUtil.loadImage(holder.picBgView, item.getFinalPath())
                holder.shView.isVisible = false
            } else if (item is GalleryItem) {
                // The remote url passed through toImageUrl takes priority, then nativeUrl, then an
                // empty string.
                ImageLoaderUtil.loadImage(holder.picView, item.url?.toImageUrl() ?: item.nativeUrl ?: "")
                ImageLoaderUtil.loadImage(holder.picBgView, item.url?.toImageUrl() ?: item.nativeUrl ?: "")
                holder.shView.isVisible = item.isAudit
                // Status 2 shows "not set". Otherwise a positive coin shows the coin amount (coin
                // 5 shows x_coin with 5), an audited item shows "not set", and anything else hides
                // the label.
                if (item.status == 2) {
                    holder.priceText.isVisible = true
                    holder.priceText.text = ToastUtils2.getString(com.torletor.chatbot.R.string.not_set)
                } else {
                    if(item.coin>0) {
                        holder.priceText.isVisible = true
                        holder.priceText.text = view.context.getString(com.torletor.chatbot.R.string.x_coin,item.coin)

                    }else if(item.isAudit){
                        holder.priceText.isVisible = true
                        holder.priceText.text = ToastUtils2.getString(com.torletor.chatbot.R.string.not_set)
                    }else{
                        holder.priceText.isVisible = false
                    }
                }
            }
            // The cover badge shows only for a GalleryItem with isCover set.
            holder.coverView.isVisible = view.isCoverItem(item)
            holder.itemView.setSingleClickListener(
                block = GalleryEditRecyclerView114GalleryViewBinderOnBindViewHolderClosure1x1(view, item, holder)
            )
            // Returning true consumes the long click so it is not also handled as a normal click.
            holder.itemView.setOnLongClickListener {
                startDragOnLongPress(view, holder, it)
            }
        }

        private fun startDragOnLongPress(
            view: GalleryEditRecyclerView114, holder: GalleryViewHolder, itemView: View
        ): Boolean {
            view.itemTouchHelper.startDrag(holder)
            return true
        }

        /**
         * Builds a preview list from every picture; GalleryItems become LocalMedia with a full URL
         * or the native path and a fixed image/jpeg type. The start index is found with ==, minus
         * one when the add tile is at index 0: [add, A, B] with B gives 1. If nothing matches, the
         * index stays 0, and allDataList must not be empty because first() is read.
         */
        fun openPreview2(item: Any?) {
            val imageList = arrayListOf<LocalMedia>()
            var startPosition = 0
            val hasAdd = allDataList.first() is String
            allDataList.forEachIndexed { index, any ->
                if(item==any){
                    if(hasAdd) startPosition = index-1
                    else startPosition = index
                }
                if (any is LocalMedia) {
                    imageList.add(any)
                } else if (any is GalleryItem) {
                    imageList.add(LocalMedia().apply {
                        path = any.url?.let {
                            ImageLoaderUtil.getFullUrl(it)
                        } ?: any.nativeUrl
                        realPath = any.url?.let {
                            ImageLoaderUtil.getFullUrl(it)
                        } ?: any.nativeUrl
                        mimeType = "image/jpeg"
                    })
                }
            }
            PictureSelector.create(this@GalleryEditRecyclerView114.context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyles.createBasicStyle(context))
                .isAutoVideoPlay(false)
                .setExternalPreviewEventListener(PreviewEventListener(this@GalleryEditRecyclerView114))
                .startActivityPreview(startPosition, true, imageList)
        }
    }
}
