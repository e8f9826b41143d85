/*
 * Shows a ranking screen with two outer pages, each holding a radio group and an inner pager of
 * three HomeRankingsFragment instances. TabLayoutMediator ties the outer ViewPager2 to the
 * TabLayout and names each tab through applyTabTitle. Checking a radio button jumps the inner
 * pager to its page without animation. The back icon finishes the activity.
 */
package com.prinerix.ailover.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.ActivityHomeRankBinding
import com.prinerix.ailover.base.BaseActivity
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.ext.setOnDebouncedClick as setClickListener

class HomeRankActivity : BaseActivity<BaseViewModel, ActivityHomeRankBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        // The adapter must be set before TabLayoutMediator.attach(), which throws if the
        // ViewPager2 has no adapter.
        mDatabind.viewPager.adapter = RankAdapter()

        // With autoRefresh true, the tabs are rebuilt whenever the adapter reports data changes.
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewPager, true) { tab, position ->
            applyTabTitle(tab, position)
        }.attach()

        mDatabind.backImage.setClickListener {
            finish()
        }
    }

    private fun applyTabTitle(tab: TabLayout.Tab, position: Int) {
        when (position) {
            // Only position 0 gets the first title and every other position gets the second, so
            // the two titles match getItemCount's fixed count of 2.
            0 -> tab.setText("热度榜")
            else -> tab.setText("喜爱榜")
        }
    }

    inner class RankAdapter : RecyclerView.Adapter<RankAdapter.RankTabViewHolder>() {

        inner class RankTabViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val radioGroup = itemView.findViewById<RadioGroup>(R.id.mRankRadioGroup)
            val viewPager = itemView.findViewById<ViewPager2>(R.id.mViewPager)
        }


        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RankTabViewHolder {
            return RankTabViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_rank_tab, parent, false)
            )
        }

        override fun onBindViewHolder(
            holder: RankTabViewHolder,
            position: Int,
        ) {

            // The outer position is shifted to 1 or 2 and paired with 1, 2, 3 in radio-button
            // order. For example, outer page 1 builds (2,1), (2,2) and (2,3).
            val fragmentArrayList = arrayListOf(
                HomeRankingsFragment.newInstance(position + 1, 1),
                HomeRankingsFragment.newInstance(position + 1, 2),
                HomeRankingsFragment.newInstance(position + 1, 3),
            )

            holder.viewPager.adapter = ViewPager2Adapter(this@HomeRankActivity, fragmentArrayList)
            // A limit of 3 keeps all three inner fragments alive, so switching between them does
            // not recreate them.
            holder.viewPager.offscreenPageLimit = fragmentArrayList.size
            holder.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val page = when (checkedId) {
                    // Any id other than rankDay or rankWeek falls through to page 2, including -1
                    // when the group is cleared.
                    R.id.rankDay -> 0
                    R.id.rankWeek -> 1
                    else -> 2
                }
                holder.viewPager.setCurrentItem(page, false)
            }
        }

        /**
         * Fixed at 2, matching the two titles in applyTabTitle.
         */
        override fun getItemCount() = 2

    }
}
