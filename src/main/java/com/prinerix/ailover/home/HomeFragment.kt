/*
 * Builds the home screen: a tab strip bound to a ViewPager2 whose pages come from the configured
 * tab list, plus a gender label, a search button, a login prompt and a disclaimer line. initView
 * fills tabBeans and fragments in the same loop, so position i in both lists is the same tab, and
 * the mediator reads tabBeans by pager position to label each tab. The gender label is driven by
 * the view model's layoutType: the popup writes a new value and the observer restyles the label.
 * One VideoPlayerManager is shared by the list-style pages and released in onDestroy.
 */
package com.prinerix.ailover.home

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.config.AppConfigManager
import app.config.ConfigProvider
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.ToastUtils2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.noober.background.drawable.DrawableCreator
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentHomeBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.base.ViewPager2Adapter
import com.prinerix.ailover.config.DiyTabBean
import com.prinerix.ailover.ext.setOnDebouncedClick as setClickListener
import com.prinerix.ailover.login.ui.LoginActivity
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.util.CacheKeys
import com.prinerix.ailover.util.DialogFactory
import com.prinerix.ailover.util.VideoPlayerManager
import viewext.gone as hide

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {
    /**
     * Config tabs in display order; indices must match fragments because the mediator reads
     * tabBeans[position] for the page at that position.
     */
    val tabBeans = ArrayList<DiyTabBean>()
    val fragments = ArrayList<Fragment>()
    /**
     * Created by the first HomeChildFragment page and handed to every later one, so they share one
     * player; stays null when every page is a card page.
     */
    var playerManager: VideoPlayerManager? = null

    override fun createObserver() {
        super.createObserver()
        // A layoutType of 1 selects the male text, colour or icon, and any other value selects the
        // female one.
        viewModel.layoutType.observe(this) { it ->
            if (PackageUtils.isGuestMode) {
                // In guest mode the label becomes a white-text rounded pill in the gender colour,
                // and the observer returns early, so the margin and icon branch below does not
                // run.
                mDatabind.tvGender.setText(
                    if (it == 1) {
                        R.string.male_characters1
                    } else {
                        R.string.female_characters1
                    }
                )
                mDatabind.tvGender.setPadding(
                    8.dp,
                    6.dp,
                    8.dp,
                    6.dp
                )
                mDatabind.tvGender.setTextColor(Color.WHITE)
                mDatabind.tvGender.background =
                    DrawableCreator.Builder().setCornersRadius(20.dp)
                        .setSolidColor(
                            ToastUtils2.getColor(
                                if (it == 1) {
                                    R.color.color_man
                                } else {
                                    R.color.color_woman
                                }
                            )
                        )
                        .build()
                return@observe
            }
            // Outside guest mode the label shows only a start-side gender icon; the cast is
            // nullable, so absent layout params skip the margin change.
            val params = mDatabind.tvGender.layoutParams as ConstraintLayout.LayoutParams?
            params?.setMargins(
                15.dp,
                1.dp,
                0,
                0
            )
            // With no attached context the drawable argument is null, which clears the left icon
            // instead of setting one.
            mDatabind.tvGender.setCompoundDrawablesWithIntrinsicBounds(
                context?.let { ctx ->
                    ContextCompat.getDrawable(
                        ctx,
                        if (it == 1) {
                            R.drawable.btn_home_boy
                        } else {
                            R.drawable.btn_home_girl
                        }
                    )
                },
                null,
                null,
                null
            )
        }
    }


    /**
     * Marks a tab selected by setting its custom title to 17sp; the safe calls leave tabs without
     * a custom view or title view untouched.
     */
    fun highlightTab(tab: TabLayout.Tab?, actTabIndex: Int) {
        tab?.customView?.findViewById<TextView>(R.id.text)?.textSize = 17f
    }

    /**
     * Counterpart of highlightTab, returning the title to 15sp.
     */
    fun dimTab(tab: TabLayout.Tab?, actTabIndex: Int) {
        tab?.customView?.findViewById<TextView>(R.id.text)?.textSize = 15f
    }

    /**
     * Turns off user swiping while the current page is a HomeCardFragment and back on for other
     * pages; with an empty fragments list, currentItem 0 is not less than size 0, so the flag is
     * left unchanged.
     */
    fun updateSwipeEnabled() {
        val pager = mDatabind.viewpager2
        if (pager.currentItem < fragments.size) {
            pager.isUserInputEnabled = fragments[pager.currentItem] !is HomeCardFragment
        }
    }

    /**
     * Stops playback before releasing the shared player; nulling it lets a later initView create a
     * fresh one.
     */
    override fun onDestroy() {
        fragments.clear()
        playerManager?.stop()
        playerManager?.releasePlayer()
        playerManager = null
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // Audit mode hides search, left-aligns the tabs with an audit indicator, moves the gender
        // label to the right edge 15dp in and pins the tab strip 5dp from the left; cloning keeps
        // every other existing constraint.
        if (AppConfigManager.instance.isAudit) {
            mDatabind.ivSearch.hide()
            mDatabind.tabLayout.tabGravity = TabLayout.GRAVITY_START
            mDatabind.tabLayout.setSelectedTabIndicatorColor(Color.TRANSPARENT)
            mDatabind.tabLayout.setSelectedTabIndicator(R.drawable.bg_theme_indicator_audit)
            val constraintSet = ConstraintSet()
            constraintSet.clone(mDatabind.rootLayout)
            constraintSet.clear(mDatabind.tvGender.id, ConstraintSet.LEFT)
            constraintSet.connect(
                mDatabind.tvGender.id,
                ConstraintSet.RIGHT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                15.dp
            )
            constraintSet.clear(mDatabind.tabLayout.id, ConstraintSet.LEFT)
            constraintSet.connect(
                mDatabind.tabLayout.id,
                ConstraintSet.LEFT,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                5.dp
            )
            constraintSet.applyTo(mDatabind.rootLayout)
        }


        // The server disclaimer wins; the bundled string is used when the user config or its field
        // is null.
        mDatabind.tvTips.text = ConfigProvider.getUserBaseConfig()?.aiDisclaimer
            ?: getString(R.string.home_content_generate_by_ai_tips)
        tabBeans.addAll(AppConfigManager.instance.config.diyTabs)
        // -1 means no match yet; only the first tab whose id equals the configured index tab is
        // kept, and no match falls back to page 0.
        var indexTab = -1
        tabBeans.forEach {
            if (indexTab == -1 && it.tab == AppConfigManager.instance.config.indexTab) {
                indexTab = tabBeans.indexOf(it)
            }

            // showType 1, or any tab in audit mode, gets a card page; other tabs get a list page
            // wired to the shared player.
            val fragment = if (it.showType == 1 || AppConfigManager.instance.isAudit) {
                HomeCardFragment().apply {
                    page = it.tab
                }
            } else {
                HomeChildFragment.newInstance(it.tab).apply {
                    if (playerManager == null) {
                        playerManager = VideoPlayerManager()
                    }
                    videoPlayerManager = playerManager
                }
            }
            fragments.add(fragment)
        }
        if (indexTab < 0) {
            indexTab = 0
        }
        mDatabind.viewpager2.adapter = ViewPager2Adapter(this, fragments)
        // Keeps one neighbouring page on each side created beside the visible one.
        mDatabind.viewpager2.offscreenPageLimit = 1
        // Selection changes resize the titles and re-evaluate swipe locking for the newly shown
        // page.
        mDatabind.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                highlightTab(tab, -1)
                updateSwipeEnabled()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) = dimTab(tab, -1)
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        // Attach TabLayout with ViewPager2
        TabLayoutMediator(mDatabind.tabLayout, mDatabind.viewpager2, true) { tab, position ->
            tab.setCustomView(R.layout.item_tab_home)
            // Safe to index because the loop above added exactly one tabBean per fragment, in the
            // same order.
            tab.customView?.findViewById<TextView>(R.id.text)?.text =
                tabBeans[position].tabName

            // Initial styling: the tab at indexTab starts large and the rest small, matching the
            // page the pager is moved to at the end of initView.
            if (indexTab == position) {
                highlightTab(tab, position)
            } else {
                dimTab(tab, position)
            }
        }.attach()
        // Sets the swipe flag for the first page shown, before any selection event.
        updateSwipeEnabled()
        // Guests who are not logged in go to login instead of search; the same condition shows the
        // login button below.
        mDatabind.ivSearch.setClickListener {
            if (PackageUtils.isGuestMode && !AppSettings.loggedIn) {
                startActivity(LoginActivity::class.java)
            } else {
                startActivity(HomeSearchActivity::class.java)
            }
        }
        mDatabind.tvLogin.visibility =
            if (PackageUtils.isGuestMode && !AppSettings.loggedIn) {
                View.VISIBLE
            } else {
                View.GONE
            }
        mDatabind.tvLogin.setClickListener {
            startActivity(LoginActivity::class.java)
        }
        mDatabind.tvGender.setClickListener {
            val popup = DialogFactory.createGenderSelectPopup(
                requireActivity(),
            ) {
                // Picking the current value does nothing and shows no toast; a new value updates
                // layoutType, restyling the label through the observer, and for users not logged
                // in also updates the tourist info.
                if (viewModel.layoutType.value != it) {
                    viewModel.layoutType.value = it
                    if (!AppSettings.loggedIn) {
                        appViewModel.touristInfoBean.update(it)
                    }
                    ToastUtils2.showToast(getString(R.string.set_success))
                }
            }
            // In audit mode the label sits at the right edge, so the popup is shifted left by the
            // anchor width minus 23dp; a 60dp wide label gives an x offset of -37dp. Otherwise it
            // is shifted 8dp left.
            if(AppConfigManager.instance.isAudit){
                popup.contentView.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                popup.showAsDropDown(
                    it,
                    -it.width + 23.dp,
                    8.dp
                )
            }else{
                popup.showAsDropDown(
                    it,
                    -8.dp,
                    8.dp
                )
            }
        }
        // Jumps to indexTab without animation; if the configured index tab is the third entry,
        // page 2 opens.
        mDatabind.viewpager2.setCurrentItem(indexTab, false)
    }

}
