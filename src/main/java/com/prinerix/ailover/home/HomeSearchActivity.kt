/*
 * Runs a search screen whose mode comes from the "type" intent extra. The two special modes (love
 * simulation and change clothes) show a default list from the view model; any other mode shows a
 * two-page rank area, unless the config hides it. The IME search action asks the view model to
 * search. LiveData observers then put search results or the default list into one shared
 * MultiTypeAdapter, and a cleared keyword restores the starting layout. Item clicks from both
 * binders go through itemClick, which opens a conversation, a simulation or the clothes screen
 * depending on the mode.
 */
package com.prinerix.ailover.home

import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.collection.arrayMapOf
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.config.ConfigProvider
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityHomeSearchBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.changeclothes.ui.ClothesCreateActivity
import com.prinerix.ailover.ext.setOnDebouncedClick
import com.prinerix.ailover.home.model.HomeListBean
import com.prinerix.ailover.home.model.SearchDefaultBean
import com.prinerix.ailover.msg.tim.TimDelegate
import com.prinerix.ailover.msg.ui.ConversationActivity
import com.prinerix.ailover.util.WhitespaceFilter
import viewext.visibleOrGone

class HomeSearchActivity : BaseActivity<HomeSearchViewModel, ActivityHomeSearchBinding>() {
    /**
     * Empty when the extra is missing; any value other than the two special constants takes the
     * rank-layout path and opens plain conversations on click.
     */
    private var searchType: String = ""
    private var simsId: Long = 0
    private var simsType: Int = 0
    /**
     * While true, load-more calls getConversationList again and the item decoration adds no top
     * offset.
     */
    private var refreshEnabled: Boolean = true
    /**
     * Kept as a field so the search observer can set its keyword before the adapter rebinds
     * results.
     */
    private val viewHolder = HomeSearchViewHolder { data ->
        itemClick(data.mid, data.sex, data.isClothing)
    }
    private val adapter: MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(HomeListBean::class.java, viewHolder)
            register(SearchDefaultBean::class.java, SearchDefaultViewBinder { data ->
                itemClick(data.mid, data.sex, data.isClothing)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // 获取传递的类型参数
        searchType = intent.getStringExtra("type") ?: ""
        simsId = intent.getLongExtra(EXTRA_SIMS_ID, 0)
        simsType = intent.getIntExtra(EXTRA_LOVE_SIMS_TYPE, 0)
        mDatabind.viewModel = viewModel

        // In the special modes the default list is requested immediately; it arrives through the
        // defaultList observer, not as a return value.
        if (searchType == TYPE_LOVE_SIMS || searchType == TYPE_CHANGE_CLOTHES) {
            // 恋爱模拟或换装模式：隐藏排行榜，显示默认对话列表
            mDatabind.rankLayout.visibility = View.GONE
            viewModel.getConversationList(searchType)
        } else {
            // 根据配置判断是否显示排行榜
            if (ConfigProvider.getUserBaseConfig()?.isShowRank == false) {
                mDatabind.rankLayout.visibility = View.GONE
            } else {
                // Swiping is disabled, so only the radio group changes pages; the selected button
                // gets the highlight background at 18sp and the other is reset to no background at
                // 16sp.
                mDatabind.viewPager.adapter = RankAdapter()
                mDatabind.viewPager.isUserInputEnabled = false
                mDatabind.rankRadioGroup.setOnCheckedChangeListener { _, checkedId ->
                    val position = when (checkedId) {
                        R.id.rankHot -> {
                            mDatabind.rankHotButton.setBackgroundResource(R.drawable.icon_list_select)
                            mDatabind.rankHotButton.textSize = 18f
                            mDatabind.rankLikeButton.setBackgroundResource(0)
                            mDatabind.rankLikeButton.textSize = 16f
                            0
                        }

                        else -> {
                            mDatabind.rankLikeButton.setBackgroundResource(R.drawable.icon_list_select)
                            mDatabind.rankLikeButton.textSize = 18f
                            mDatabind.rankHotButton.setBackgroundResource(0)
                            mDatabind.rankHotButton.textSize = 16f
                            1
                        }
                    }

                    mDatabind.viewPager.setCurrentItem(position, false)
                }
            }
        }

        mDatabind.cancelText.setOnDebouncedClick {
            finish()
        }
        // Input passes through WhitespaceFilter and is capped at 10 characters.
        mDatabind.searchEdit.filters = arrayOf(WhitespaceFilter(), InputFilter.LengthFilter(10))
        // Search hides rank, list and empty text until searchResult emits; returning true consumes
        // every editor action, not only search.
        mDatabind.searchEdit.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mDatabind.rankLayout.visibility = View.GONE
                mDatabind.refreshLayout.visibility = View.GONE
                mDatabind.emptyText.visibility = View.GONE
                viewModel.requestSearch(searchType)
            }
            true
        }

        // 列表项顶部间距
        mDatabind.searchListView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // The offset is applied only when refreshEnabled is false: 12dp on top, the right edge
            // left as the decoration set it.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (!refreshEnabled) {
                    outRect.set(0, 12.dp, outRect.right, 0)
                }
            }
        })

        mDatabind.searchListView.adapter = adapter
        // Load-more is also switched off while search results are shown, so it only fires for the
        // default list.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            if (refreshEnabled) {
                viewModel.getConversationList(searchType)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Load-more is disabled first so search results never page; the keyword is set on the
        // holder before notifyDataSetChanged so the rebound rows see it, and the empty text shows
        // only for an empty list.
        viewModel.searchResult.observe(this) { bean ->
            mDatabind.refreshLayout.setEnableLoadMore(false)
            viewHolder.keyword = bean.searchText
            adapter.items = bean.list
            adapter.notifyDataSetChanged()
            mDatabind.refreshLayout.visibility = View.VISIBLE
            mDatabind.emptyText.visibleOrGone(bean.list.isEmpty())
        }
        // An empty or null keyword returns the screen to its starting state, using the same rank
        // visibility rule as initView; a non-empty one only shows the clear button.
        viewModel.searchKeyword.observe(this) { keyword ->
            if (keyword.isNullOrEmpty()) {
                val isSpecialListMode = searchType == TYPE_LOVE_SIMS || searchType == TYPE_CHANGE_CLOTHES
                mDatabind.rankLayout.visibility =
                    if (ConfigProvider.getUserBaseConfig()?.isShowRank == false || isSpecialListMode) View.GONE else View.VISIBLE
                mDatabind.refreshLayout.visibility = View.GONE
                mDatabind.emptyText.visibility = View.GONE
                mDatabind.clearButton.visibility = View.GONE

                if (isSpecialListMode) {
                    // Reassigning the current value re-emits it to the defaultList observer, which
                    // swaps the default items back into the adapter in place of the search
                    // results.
                    viewModel.defaultList.value = viewModel.defaultList.value
                }
            } else {
                mDatabind.clearButton.visibility = View.VISIBLE
            }
        }
        // Each emission ends a pending load-more, re-enables it, marks no more data when hasMore
        // is false, and replaces the adapter items wholesale.
        viewModel.defaultList.observe(this) { list ->
            mDatabind.refreshLayout.setNoMoreData(!viewModel.hasMore)
            mDatabind.refreshLayout.finishLoadMore()
            mDatabind.refreshLayout.setEnableLoadMore(true)
            adapter.items = list
            adapter.notifyDataSetChanged()
            mDatabind.refreshLayout.visibility = View.VISIBLE
            mDatabind.emptyText.visibleOrGone(false)
        }
    }

    /**
     * Routes a tapped item by mode; mid, sex and isClothing come from either HomeListBean or
     * SearchDefaultBean.
     */
    private fun itemClick(mid: Long, sex: Int, isClothing: Boolean) {
        when (searchType) {
            TYPE_LOVE_SIMS -> {
                // 恋爱模拟流程
                viewModel.getAiInfo(mid, simsId) {
                    // A simulateId of 0 or one that differs from simsId means a fresh start: the
                    // IM history keyed by simulateIMId is cleared, then the simulation is entered
                    // or restarted before opening. For example, with simsId 5, a simulateId of 3
                    // restarts, while 5 opens the conversation directly.
                    if (it.simulateId == 0L || simsId != it.simulateId) {
                        TimDelegate.clearHistory(it.simulateIMId.toString()) {
                            viewModel.enterOrRestartSimulate(it, simsId) {
                                ConversationActivity.startFromAiInfo(this, it, simsType)
                            }
                        }
                    } else {
                        it.simulateId = simsId
                        ConversationActivity.startFromAiInfo(this, it, simsType)
                    }
                }
            }

            TYPE_CHANGE_CLOTHES -> {
                // Only characters flagged isClothing open ClothesCreateActivity, with mid and
                // gender passed as strings; the others get a toast.
                if (isClothing) {
                    // 换装模式：跳转到换装页面
                    startActivity(
                        ClothesCreateActivity::class.java,
                        arrayMapOf<String, String>().apply {
                            put("mid", mid.toString())
                            put("gender", sex.toString())
                        }
                    )
                } else {
                    ToastUtils2.show(R.string.clothes_no_support)
                }
            }

            else -> {
                // Plain search mode opens the conversation by mid as a string.
                ConversationActivity.start(this, mid.toString())
            }
        }
    }

    companion object {
        const val TYPE_CHANGE_CLOTHES = "changeClothes"
        const val TYPE_LOVE_SIMS = "loveSims"
        const val EXTRA_SIMS_ID = "simsId"
        const val EXTRA_LOVE_SIMS_TYPE = "loveSimsType"
    }

    /**
     * Supplies the two outer rank pages; each page holds its own inner pager and tab row.
     */
    inner class RankAdapter : RecyclerView.Adapter<RankAdapter.RankTabViewHolder>() {
        override fun onBindViewHolder(holder: RankTabViewHolder, position: Int) {
            // The first argument is page position plus one (1 or 2); the second argument, 1 to 3,
            // follows the tab order daily, weekly, total.
            holder.viewPager.adapter = ViewPager2Adapter(
                this@HomeSearchActivity, arrayListOf(
                    HomeRankingsFragment.newInstance(position + 1, 1),
                    HomeRankingsFragment.newInstance(position + 1, 2),
                    HomeRankingsFragment.newInstance(position + 1, 3)
                )
            )
            // A limit of 3 keeps all three inner fragments alive once created.
            holder.viewPager.offscreenPageLimit = 3
            // autoRefresh true keeps the tabs in step if the inner adapter's data changes.
            TabLayoutMediator(holder.tabLayout, holder.viewPager, true)
            { tab, position ->
                tab.setText(
                    when (position) {
                        0 -> getString(R.string.daily_rank)
                        1 -> getString(R.string.weekly_rank)
                        else -> getString(R.string.total_rank)
                    }
                )
            }.attach()
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RankTabViewHolder {
            return RankTabViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_rank_tab, parent, false)
            )
        }

        /**
         * Fixed at two to match the radio group's page positions 0 and 1.
         */
        override fun getItemCount(): Int = 2

        inner class RankTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val tabLayout: TabLayout = itemView.findViewById(R.id.mTabLayout)
            val viewPager: ViewPager2 = itemView.findViewById(R.id.mViewPager)
        }
    }
}
