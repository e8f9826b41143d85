/*
 * Shows an editable three-column grid of gallery pictures with an add button, drag-to-reorder,
 * delete, preview and image picking. One list, allDataList, feeds the adapter. An optional "add"
 * String sits at its head, followed by LocalMedia picks and GalleryItem entries. Every change
 * (setData, appendData, delete, drag) edits that list, calls ensureAddItem to keep the add button
 * in step with maxLimit, then refreshes the adapter; all but setData also report getAllGallery()
 * to mListener. The add button opens the picker, whose results come back through appendData, and
 * picture taps open a full-screen preview built from the same list.
 */
package com.prinerix.ailover.diy.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.ItemViewBinder
import com.drakeet.multitype.MultiTypeAdapter
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnExternalPreviewEventListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.torletor.chatbot.R
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.ext.getFinalPath
import com.prinerix.ailover.ext.openGallery
import com.prinerix.ailover.ext.setOnDebouncedClick as setDebouncedClick
import com.prinerix.ailover.ext.toImageUrl
import com.prinerix.ailover.util.PictureSelectorStyles
import com.prinerix.ailover.util.GlideEngine
import java.util.Collections

class GalleryEditRecyclerView : RecyclerView {
    /**
     * The same instance is handed to the adapter as its items, so edits here show up after a
     * notify call without copying.
     */
    val allDataList = arrayListOf<Any>()

    /**
     * View type the adapter uses for String entries, i.e. the add button; drag callbacks compare
     * against it to leave that cell alone.
     */
    private val addItemType: Int
        get() = mAdapter.types.firstIndexOf(String::class.java)

    /**
     * Receives the current pictures as GalleryItem values after appendData, a finished drag and a
     * delete; setData does not call it.
     */
    var mListener: ((List<GalleryItem>) -> Unit)? = null

    fun setDataChangedListener(listener: (List<GalleryItem>) -> Unit) {
        this.mListener = listener
    }

    /**
     * String entries go to the add-button binder and everything else to the picture binder.
     * Building the adapter on first access also attaches it to this view.
     */
    val mAdapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(String::class.java, GalleryAddViewBinder())
            register(Any::class.java, GalleryViewBinder())

            setAdapter(this)
        }
    }

    var mid: String? = null

    /**
     * The secondary constructor body runs after all property initializers, so itemTouchHelper is
     * already built here even though it is declared further down.
     */
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        layoutManager = GridLayoutManager(context, 3)
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: State,
            ) {
                // Only a top gap of 8dp is applied to every cell; left and bottom are zeroed and
                // right keeps its incoming value.
                outRect.set(0, 8.dp, outRect.right, 0)
            }
        })
        itemTouchHelper.attachToRecyclerView(this)
    }

    /**
     * New entries are appended, then the whole list is de-duplicated by generateId, keeping the
     * earliest copy. Example: existing ids 5 and 7 plus an appended 7 leaves 5, 7 and shows the
     * toast once.
     */
    fun appendData(dataList: List<Any>) {
        allDataList.addAll(dataList)
        val data = hashSetOf<Any>()
        val noRepeatList = arrayListOf<Any>()
        allDataList.forEach {
            when (it) {
                is GalleryItem -> {
                    // An id of 0 is never treated as a duplicate, so every such item is kept;
                    // LocalMedia and the add String fall to the else branch and are always kept.
                    if (it.generateId == 0) {
                        noRepeatList.add(it)
                    } else if (!data.contains(it.generateId)) {
                        noRepeatList.add(it)
                        data.add(it.generateId)
                    }
                }

                else -> noRepeatList.add(it)
            }
        }
        if (noRepeatList.size < allDataList.size) {
            ToastUtils2.showToast(context.getString(R.string.has_remove_repeated_pic))
        }
        allDataList.clear()
        allDataList.addAll(noRepeatList)
        ensureAddItem()
        mAdapter.items = allDataList
        mAdapter.notifyDataSetChanged()
        mListener?.invoke(getAllGallery())
    }

    /**
     * Drag-only helper: long press starts a drag, the list is reordered live in onMove, and the
     * final order is published in clearView.
     */
    private val itemTouchHelper: ItemTouchHelper = ItemTouchHelper(object : ItemTouchHelper.Callback() {
        override fun onMove(
            recyclerView: RecyclerView, viewHolder: ViewHolder, target: ViewHolder,
        ): Boolean {
            try {
                Log.e("ItemTouchHelper", "onMove")
                // Swapping neighbour by neighbour shifts the dragged item rather than exchanging
                // two cells. Example: from 1 to 3 swaps (1,2) then (2,3), so the item lands at 3
                // and the two between move up one.
                val fromPosition = viewHolder.absoluteAdapterPosition
                val toPosition = target.absoluteAdapterPosition
                // 目标为添加按钮时不移动
                if (target.itemViewType != addItemType) {
                    // 交换位置
                    if (fromPosition < toPosition) {
                        for (i in fromPosition until toPosition) {
                            Collections.swap(allDataList, i, i + 1)
                        }
                    } else {
                        for (i in fromPosition downTo toPosition + 1) {
                            Collections.swap(allDataList, i, i - 1)
                        }
                    }
                    // 调用 Adapter 并移动位置
                    mAdapter.notifyItemMoved(fromPosition, toPosition)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reports true even when the target is the add button and nothing moved; any exception
            // is only printed.
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {

        }

        override fun getMovementFlags(
            recyclerView: RecyclerView, viewHolder: ViewHolder,
        ): Int {
            // The add button gets no flags, so it can never be dragged. All four directions are
            // allowed for dragging pictures, and swipe flags are 0, so onSwiped is never
            // reached.
            Log.e("ItemTouchHelper", "getMovementFlags")
            if (viewHolder.itemViewType == addItemType) {
                return 0
            }
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT,
                0
            )
        }

        override fun onChildDraw(
            c: Canvas, recyclerView: RecyclerView, viewHolder: ViewHolder,
            dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean,
        ) {
            // Skipping the default draw keeps the add button from following the finger.
            if (viewHolder.itemViewType != addItemType) {
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }

        // Once a drop ends, a full refresh rebinds every cell so the first-picture badge moves to
        // the new leader, and the listener gets the new order.
        override fun clearView(recyclerView: RecyclerView, viewHolder: ViewHolder) {
            Log.e("ItemTouchHelper", "clearView")
            if (viewHolder.itemViewType != addItemType) {
                viewHolder.itemView.alpha = 1f
                super.clearView(recyclerView, viewHolder)
                mAdapter.notifyDataSetChanged()
                mListener?.invoke(getAllGallery())
            }
        }

        override fun onSelectedChanged(viewHolder: ViewHolder?, actionState: Int) {
            Log.e("ItemTouchHelper", "onSelectedChanged : $actionState")
            // On release the holder is null, which never equals addItemType, so the default
            // handling still runs then.
            if (viewHolder?.itemViewType != addItemType) {
                // Dims the picture being picked up; clearView sets alpha back to 1.
                if (viewHolder != null && actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
                    viewHolder.itemView.alpha = 0.7f
                }
                super.onSelectedChanged(viewHolder, actionState)
            }
        }

        override fun getAnimationDuration(
            recyclerView: RecyclerView, animationType: Int, animateDx: Float, animateDy: Float,
        ): Long {
            return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy)
        }

        override fun isLongPressDragEnabled(): Boolean {
            return true
        }

    })

    // 判断 item 是否为添加按钮之后的第一张图片
    private fun isAddPlaceholder(item: Any?, holder: ViewHolder) =
        if (allDataList.first() is String) {
            (allDataList[1] == item && holder.absoluteAdapterPosition == 1)
        } else {
            (allDataList[0] == item && holder.absoluteAdapterPosition == 0)
        }

    var maxLimit = 9

    /**
     * Setting this only changes the limit (9 with the add flow, 12 without); the list itself is
     * adjusted at the next ensureAddItem call.
     */
    var diyAdd = true
        set(value) {
            field = value
            maxLimit = if (value) 9 else 12
        }

    /**
     * Null or empty input leaves just the add button.
     */
    fun setData(list: List<Any>?) {
        allDataList.clear()
        if (!list.isNullOrEmpty()) {
            allDataList.addAll(list)
        }
        ensureAddItem()
        mAdapter.items = allDataList
        mAdapter.notifyDataSetChanged()
    }

    /**
     * The add String is skipped; LocalMedia picks become GalleryItem values with no id or url,
     * only a local path and mime type.
     */
    fun getAllGallery(): List<GalleryItem> {
        val list = arrayListOf<GalleryItem>()
        allDataList.forEach {
            if (it is GalleryItem) {
                list.add(it)
            } else if (it is LocalMedia) {
                list.add(GalleryItem().apply {
                    id = null
                    url = null
                    nativeUrl = it.getFinalPath()
                    mimeType = it.mimeType
                })
            }
        }
        return list
    }

    // 按上限在列表头部补上或移除添加按钮
    fun ensureAddItem() {
        // With diyAdd the button appears only while below the limit. Example with maxLimit 9: nine
        // pictures plus the button makes size 10 > 9, so it is removed; eight pictures without it
        // makes size 8 < 9, so it is put back. Without diyAdd it is always kept at the head. The
        // size checks run first, so first() is never called on an empty list.
        if (this.diyAdd) {
            if (allDataList.size > maxLimit && (allDataList.first() is String)) {
                allDataList.removeAt(0)
            } else if (allDataList.size == 0 || (allDataList.size < maxLimit && (allDataList.first() !is String))) {
                allDataList.add(0, "add")
            }
        } else if (allDataList.size == 0 || (allDataList.first() !is String)) {
            allDataList.add(0, "add")
        }
    }

    inner class GalleryViewBinder : ItemViewBinder<Any, GalleryViewHolder>() {
        override fun onBindViewHolder(holder: GalleryViewHolder, item: Any) {
            when (item) {
                is LocalMedia -> {
                    // Both binders share one layout, so every view's visibility is set on each
                    // bind to clear state left by recycling.
                    ImageLoaderUtil.loadImage(holder.coverView, item.getFinalPath())
                    holder.deleteView.visibility = View.VISIBLE
                    holder.auditView.visibility = View.GONE
                }

                is GalleryItem -> {
                    ImageLoaderUtil.loadImage(
                        holder.coverView,
                        (item.url?.toImageUrl() ?: (item.nativeUrl ?: ""))
                    )
                    holder.deleteView.visibility = View.VISIBLE
                    holder.auditView.visibility = if (item.isAudit) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

            }
            holder.picView.visibility =
                if (isAddPlaceholder(item, holder)) View.VISIBLE else View.GONE
            holder.itemView.setDebouncedClick {
                // Audited items only show a toast and LocalMedia taps do nothing; other items open
                // the preview.
                if (item is GalleryItem && item.isAudit) {
                    ToastUtils2.showToastById(R.string.pic_is_auding)
                } else if (item is LocalMedia) {

                } else {
                    openPreview3(item)
                }
            }
            holder.deleteView.setDebouncedClick {
                // Removal is by equality, so the first equal entry goes; ensureAddItem may then
                // bring the add button back once below the limit.
                if (allDataList.size > 1) {
                    allDataList.remove(item)
                    ensureAddItem()
                    mAdapter.notifyDataSetChanged()
                    mListener?.invoke(getAllGallery())
                }
            }
            holder.itemView.setOnLongClickListener {
                itemTouchHelper.startDrag(holder)
                true
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GalleryViewHolder {
            return GalleryViewHolder(
                inflater.inflate(
                    R.layout.layout_gallery_item,
                    parent,
                    false
                )
            )
        }

        /**
         * The preview list holds only LocalMedia and GalleryItem, so the add String is dropped and
         * the tapped index is shifted down by one when it leads. Example: [add, A, B] tapping B
         * gives index 1 in [A, B]; an item not found leaves index 0.
         */
        fun openPreview3(item: Any?) {
            val list = arrayListOf<LocalMedia>()
            val firstIsAdd = (allDataList.first() is String)
            var index = 0
            allDataList.forEachIndexed { i, it ->
                index = if (item == it) {
                    if (firstIsAdd) {
                        (i - 1)
                    } else i
                } else index
                when (it) {
                    is LocalMedia -> {
                        list.add(it)

                    }

                    is GalleryItem -> {
                        list.add(LocalMedia().apply {
                            path =
                                it.url?.let(ImageLoaderUtil::getFullUrl) ?: it.nativeUrl
                            // GalleryItem entries preview from the resolved server url when
                            // present, else from the local path, always typed as JPEG.
                            realPath =
                                it.url?.let(ImageLoaderUtil::getFullUrl) ?: it.nativeUrl
                            mimeType = "image/jpeg"
                        })
                    }
                }
            }
            PictureSelector.create(context)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectorUIStyle(PictureSelectorStyles.createBasicStyle(context))
                .isAutoVideoPlay(false)
                .setExternalPreviewEventListener(object : OnExternalPreviewEventListener {
                    override fun onPreviewDelete(position: Int) {
                        // The position indexes the preview list, which omits a leading add String,
                        // so it is shifted by one when the button leads; the listener is not
                        // called here.
                        val nowPosition =
                            if (allDataList.first() is String) position + 1 else position
                        allDataList.removeAt(nowPosition)
                        ensureAddItem()
                        mAdapter.notifyDataSetChanged()
                    }

                    override fun onLongPressDownload(
                        context: Context?,
                        media: LocalMedia?,
                    ): Boolean {
                        return false
                    }

                })
                .startActivityPreview(index, true, list)
        }
    }

    inner class GalleryAddViewBinder : ItemViewBinder<String, GalleryViewHolder>() {
        override fun onBindViewHolder(holder: GalleryViewHolder, item: String) {
            // The add cell reuses the picture layout, so delete, badge and audit icons are hidden
            // and the cover shows the add drawable.
            holder.deleteView.visibility = View.GONE
            holder.picView.visibility = View.GONE
            holder.auditView.visibility = View.GONE
            holder.coverView.setImageResource(R.drawable.btn_diy_photo_add)
            holder.itemView.setDebouncedClick {
                pickImages(context)
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GalleryViewHolder {
            return GalleryViewHolder(
                inflater.inflate(
                    R.layout.layout_gallery_item,
                    parent,
                    false
                )
            )
        }
    }

    fun pickImages(context: Context) {
        // The add String is counted in size, so one is added back. Example: maxLimit 9 with three
        // pictures plus the button gives 9 + 1 - 4 = 6 more picks.
        val pickNum = maxLimit + 1 - allDataList.size
        context.openGallery(
            mimeType = SelectMimeType.ofImage(),
            isDisplayCamera = true,
            maxSelectNum = pickNum,
            callbackListener = object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    result?.let { list ->
                        val minWH = 500
                        // Any image under 500 on either side triggers one toast; the filter below
                        // keeps only images at least 500 by 500, and non-image results are dropped
                        // without notice.
                        list.find {
                            it.mimeType.startsWith("image/") && (it.width < minWH || it.height < minWH)
                        }?.let {
                            ToastUtils2.showToastById(R.string.image_too_small_tips)
                        }
                        // Runs even when nothing survives the filter, which still refreshes the
                        // grid and notifies the listener.
                        appendData(list.filter {
                            it.mimeType.startsWith("image/") && it.width >= minWH && it.height >= minWH
                        })
                    }
                }

                override fun onCancel() {}
            })
    }

    /**
     * Holds the four views of layout_gallery_item shared by the add cell and the picture cells;
     * picView is the first-picture badge toggled by isAddPlaceholder.
     */
    class GalleryViewHolder(view: View) : ViewHolder(view) {
        val coverView: ImageView = itemView.findViewById(R.id.ivPic)
        val deleteView: ImageView = itemView.findViewById(R.id.ivDelete)
        val picView: ImageView = itemView.findViewById(R.id.ivCover)
        val auditView: ImageView = itemView.findViewById(R.id.ivSh)
    }
}
