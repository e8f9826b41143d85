/*
 * Lets the user pick up to a maximum number of generated images and hands them back as GalleryItem
 * objects through a static callback. The view model's generateItems list feeds both a grid
 * RecyclerView and a full-size ViewPager2. Tapping a grid cell switches to the pager, and back or
 * the back icon returns to the grid. The shared selectedItems list is changed by the grid binder
 * and the pager's select icon, and it drives the next button. Callers must go through start() so
 * the callback is set before the picker is used.
 */
package com.prinerix.ailover.diy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.diy.beans.GalleryItem
import com.prinerix.ailover.diy.beans.QueryGenerateItemBean
import com.prinerix.ailover.diy.viewbinder.DiyPicSelectorLargeViewBinder
import com.prinerix.ailover.diy.viewbinder.DiyPicSelectorViewBinder
import com.prinerix.ailover.diy.viewbinder.GenerateItemListener
import com.prinerix.ailover.diy.viewmodel.DiyPicSelectorViewModel
import com.prinerix.ailover.ext.setOnDebouncedClick as clickNoRepeat
import com.torletor.chatbot.databinding.ActivityPicSelectorBinding

class DiyPicSelectorActivity :
    BaseActivity<DiyPicSelectorViewModel, ActivityPicSelectorBinding>() {

    /**
     * The same list instance is handed to the grid binder, so both views read and change one
     * selection; insertion order is the order passed to the callback.
     */
    private val selectedItems = arrayListOf<QueryGenerateItemBean>()

    private val maxSelect by lazy {
        // Falls back to 9 when the launching intent carries no maxSelect extra.
        intent.getIntExtra("maxSelect", 9)
    }

    private val viewPagerAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                QueryGenerateItemBean::class.java,
                DiyPicSelectorLargeViewBinder()
            )
        }
    }

    private val recyclerAdapter by lazy {
        MultiTypeAdapter().apply {
            register(
                QueryGenerateItemBean::class.java, DiyPicSelectorViewBinder(selectedItems,
                    object : GenerateItemListener {
                        override fun onItemClick(clickItem: QueryGenerateItemBean) {
                            // Both adapters are given the same list in createObserver, so the
                            // clicked item's index in the pager matches its grid position.
                            mDatabind.viewPager.setCurrentItem(
                                viewPagerAdapter.items.indexOf(clickItem),
                                false
                            )
                            // Sets the icon here because onPageSelected does not fire when the
                            // pager is already on that page.
                            mDatabind.iconSelect.isSelected = selectedItems.contains(clickItem)
                            mDatabind.bottomLayout.visibility = View.VISIBLE
                            mDatabind.contentLayout.visibility = View.GONE
                        }

                        // Toggles selection rather than only deleting: a selected item is removed,
                        // and an unselected one is added only while fewer than maxSelect are
                        // chosen. With maxSelect 9 and 9 already chosen, it shows the limit toast
                        // instead.
                        override fun onItemDelete(selectItem: QueryGenerateItemBean) {

                            if (selectedItems.contains(selectItem)) {
                                selectedItems.remove(selectItem)
                                notifyDataSetChanged()
                            } else if (maxSelect <= selectedItems.size) {
                                ToastUtils2.show(getString(R.string.select_pic_max_num_tips, maxSelect))
                            } else {
                                selectedItems.add(selectItem)
                                notifyDataSetChanged()
                            }
                            updateNextButton()
                        }


                    }
                )
            )
        }
    }

    fun showGridView() {
        mDatabind.contentLayout.visibility = View.VISIBLE
        mDatabind.bottomLayout.visibility = View.GONE
        // Rebinds the grid so selections toggled in the pager show up in the grid cells.
        recyclerAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        mViewModel.getAiGenerateList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Adds a 3dp top gap to every cell, zero left and bottom, and keeps whatever right
                // offset outRect already holds.
                outRect.set(0, dp2px(3), outRect.right, 0)
            }
        })
        mDatabind.recyclerView.adapter = recyclerAdapter
        mDatabind.viewPager.adapter = viewPagerAdapter
        mDatabind.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mDatabind.iconSelect.isSelected =
                    selectedItems.contains(viewPagerAdapter.items[position])
            }
        })
        mDatabind.tvCancel.clickNoRepeat {
            finish()
        }

        mDatabind.iconSelect.clickNoRepeat {
            val currentItem = mDatabind.viewPager.currentItem
            // The cast is needed because adapter items are untyped.
            val queryGenerateItemBean = viewPagerAdapter.items[currentItem] as QueryGenerateItemBean
            // Reads the current state from the icon, which onPageSelected and onItemClick keep in
            // step with selectedItems.
            if (mDatabind.iconSelect.isSelected) {
                mDatabind.iconSelect.isSelected = false
                selectedItems.remove(queryGenerateItemBean)
            } else {
                // Same limit rule as the grid toggle: at maxSelect items, adding is refused with a
                // toast.
                if (selectedItems.size >= maxSelect) {
                    ToastUtils2.show(getString(R.string.select_pic_max_num_tips, maxSelect))
                    return@clickNoRepeat
                }
                mDatabind.iconSelect.isSelected = true
                selectedItems.add(queryGenerateItemBean)
            }
            updateNextButton()
        }

        mDatabind.ivBack.clickNoRepeat {
            showGridView()
        }

        mDatabind.tvNext.clickNoRepeat {
            // If no callback is registered, the selection is dropped and the screen just closes.
            selectedCallback?.let {
                val arrayListOf1 = arrayListOf<GalleryItem>()
                selectedItems.forEach { queryGenerateItemBean ->
                    val galleryItem = GalleryItem()
                    galleryItem.id = null
                    galleryItem.url = queryGenerateItemBean.url
                    galleryItem.isGenerateImg = true
                    galleryItem.generateId = queryGenerateItemBean.id
                    // Each result carries a null id, the bean's url, the bean's id as generateId,
                    // isGenerateImg true and a fixed status of 2.
                    galleryItem.status = 2
                    arrayListOf1.add(galleryItem)
                }
                it.invoke(arrayListOf1)
            }
            finish()
        }
        //下拉刷新
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // Fetches further pages; pull-to-refresh itself is disabled below.
            mViewModel.getAiGenerateList(false)
        }

        mDatabind.refreshLayout.setEnableRefresh(false)
    }

    override fun onBackPressed() {
        // A visible bottom layout means pager mode, so back returns to the grid instead of
        // closing.
        if (mDatabind.bottomLayout.visibility == View.VISIBLE) {
            showGridView()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        /**
         * Held in the companion, so it outlives any single activity instance.
         */
        var selectedCallback: ((selectedItems: ArrayList<GalleryItem>) -> Unit)? = null
        fun start(
            context: Context,
            maxSelect: Int,
            selectedCallback: (selectedItems: ArrayList<GalleryItem>) -> Unit
        ) {
            val intent = Intent(context, DiyPicSelectorActivity::class.java)
            intent.putExtra("maxSelect", maxSelect)
            context.startActivity(intent)
            // Assigned after startActivity, which only queues the launch, so the callback is set
            // before the new activity handles any click.
            this.selectedCallback = selectedCallback
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Kept across rotation so the recreated activity can still deliver the result; cleared on
        // a real finish.
        if (!isChangingConfigurations) {
            selectedCallback = null
        }
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.generateItems.observe(this) {
            // A null or empty list shows the empty-state text and hides the next button.
            if (it.isNullOrEmpty()) {
                mDatabind.textView2.visibility = View.VISIBLE
                mDatabind.tvNext.visibility = View.GONE
            } else {
                mDatabind.textView2.visibility = View.GONE
                mDatabind.tvNext.visibility = View.VISIBLE
            }
            mDatabind.refreshLayout.finishLoadMore()
            // Both adapters receive the same list reference, so positions line up between grid and
            // pager.
            recyclerAdapter.items = it
            recyclerAdapter.notifyDataSetChanged()
            viewPagerAdapter.items = it
            viewPagerAdapter.notifyDataSetChanged()
        }

        mViewModel.hasMore.observe(this) {
            // Load-more stays enabled only while the view model reports further pages.
            mDatabind.refreshLayout.setEnableLoadMore(it)
        }
    }

    fun updateNextButton() {
        // For example, 3 chosen items give the select_pic_next text with 3 and an enabled button,
        // while 0 restores the plain next text and disables it.
        if (selectedItems.size > 0) {
            mDatabind.tvNext.text = getString(R.string.select_pic_next, selectedItems.size)
            mDatabind.tvNext.isEnabled = true
        } else {
            mDatabind.tvNext.text = getString(R.string.next)
            mDatabind.tvNext.isEnabled = false
        }
    }

}
