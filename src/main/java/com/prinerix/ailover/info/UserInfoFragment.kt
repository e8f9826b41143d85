/*
 * Shows a user's profile with a two-page pager: a list of AIs the user created and a medal grid.
 * Each page is a refresh layout that wraps a RecyclerView. initData sets the target user id from
 * the "uid" argument before the first load. After that, the view model drives the screen through
 * the LiveData observers registered in createObserver. Both adapters use the view model's own
 * lists (infoAiBean, medalList) as their items, so observers only send notify calls. The refresh
 * layouts and empty view are stored in fields only when the pager builds each page, so every use
 * of them is a safe call.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.zenlenix.lib.ext.util.dp
import com.zenlenix.lib.util.ImageLoaderUtil
import com.drakeet.multitype.MultiTypeAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentUserInfoBinding
import com.prinerix.ailover.appViewModel
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.info.model.UserInfoAiBean
import com.prinerix.ailover.set.ItemBinder.MedalWallViewBinder
import com.prinerix.ailover.set.model.MedalItemBean
import viewext.visibleOrGone as setVisible

/**
 * Describe:用户信息、创建的ai、徽章墙
 */
class UserInfoFragment : BaseFragment<UserInfoViewModel, FragmentUserInfoBinding>(){

    /**
     * Stays null until instantiateItem builds the matching page, and is replaced whenever that
     * page is rebuilt.
     */
    private var createdAiRefresh:SmartRefreshLayout?=null
    private var medalRefresh:SmartRefreshLayout?=null
    private var emptyView: TextView?=null
    /**
     * The adapter is created lazily, so mViewModel is available when items is bound. Clicking a
     * row hands the tapped bean to toggleAiLike.
     */
    private val mCreateAdapter:MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(UserInfoAiBean::class.java,
                UserInfoItemViewBinder { _, data ->
                    mViewModel.toggleAiLike(data)
                })
            // The adapter keeps the view model's list instance, so changes made there appear only
            // after a notify call here.
            items = mViewModel.userInfoList
        }
    }


    private val mMedalAdapter:MultiTypeAdapter by lazy {
        MultiTypeAdapter().apply {
            register(MedalItemBean::class.java, MedalWallViewBinder())
            items = mViewModel.medalList
        }
    }

    override fun initData() {
        super.initData()
        // The id is set only when a "uid" argument is present, but the first load runs either way.
        arguments?.getString("uid")?.let {
            mViewModel.targetUserId = it
        }
        mViewModel.loadUserInfo(isShowLoading = true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = mViewModel
        titleBar?.mBack?.setImageResource(R.drawable.btn_back_white)


        binding.contentPager.adapter = UserInfoPagerAdapter()
        // The tabs are built from the adapter's page count and getPageTitle.
        binding.tabBar.setupWithViewPager(binding.contentPager)
    }

    override fun createObserver() {
        super.createObserver()

        //-1 刷新全部，大于0 为新插入的位置
        viewModel_likeCountObserve()

        //创建的AI加载状态
        mViewModel.followState.observe(this@UserInfoFragment){
            createdAiRefresh?.setNoMoreData(it)
        }

        mViewModel.messageLiveData.observe(this@UserInfoFragment){
            ImageLoaderUtil.loadImage(
                binding.cornerImage,
                ImageLoaderUtil.getFullUrl(it), placeholderId = com.zenlenix.lib.R.drawable.img_err_50)
        }

        // Updates only the first created AI whose mid matches the broadcast item, copying its like
        // count and like flag. It then redraws just that row with the "isLike" payload. The cast
        // assumes every entry in infoAiBean is a UserInfoAiBean.
        appViewModel.likeStateSynLiveData.observeInFragment(this@UserInfoFragment) {
            val size = mViewModel.userInfoList.size
            for (index in 0 until size) {
                val mMultiData = mViewModel.userInfoList[index] as UserInfoAiBean
                if (mMultiData.mid == it.mid) {
                    mMultiData.likeNum = it.likeNum
                    mMultiData.isLike = it.isLike
                    mCreateAdapter.notifyItemChanged(index, "isLike")
                    break
                }
            }
        }

        mViewModel.likeState.observe(this@UserInfoFragment) {
            // Nothing happens if page 0 hasn't been built yet, because emptyView is still null.
            emptyView?.setVisible(it)
        }


        //获取到徽章墙数据
        mViewModel.medalEmpty.observe(this@UserInfoFragment){
            // Redraws the whole grid on every emission, whatever value was emitted.
            mMedalAdapter.notifyDataSetChanged()
            medalRefresh?.finishRefresh()
            medalRefresh?.finishLoadMore()
        }

        mViewModel.medalLoading.observe(this@UserInfoFragment){
            medalRefresh?.setNoMoreData(it)
        }



    }

    private fun viewModel_likeCountObserve() {
        // A value of -1 redraws both the pager and the list, since countField may have changed the
        // page count. A positive value is an insert position: for example, 5 notifies a single
        // insert at index 5. A value of 0, or any other negative value, notifies nothing.
        mViewModel.likeCount.observe(this@UserInfoFragment){
            when(it){
                -1->{
                    binding.contentPager.adapter?.notifyDataSetChanged()
                    mCreateAdapter.notifyDataSetChanged()
                }
                else->{
                    if(it > 0){
                        mCreateAdapter.notifyItemInserted(it)
                    }
                }
            }

            // Both calls receive false only for -2 and true for every other value.
            createdAiRefresh?.finishRefresh(it != -2)
            createdAiRefresh?.finishLoadMore(it != -2)

        }
    }

    inner class UserInfoPagerAdapter:PagerAdapter(){
        override fun getCount(): Int {
            // When countField equals 3 the medal page is dropped and one tab remains; any other
            // value gives two pages.
            return if(mViewModel.countField.get() == 3) 1 else 2
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Each page is its own key object, so identity comparison is enough.
            return view == `object`
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return if(position == 0){
                getText(R.string.created_ai_role)
            }else{
                getText(R.string.medal_wall)
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return if(position == 0){
                val content = View.inflate(container.context, R.layout.layout_base_refresh_recycler,null) as SmartRefreshLayout
                // These fields are assigned before the setup call, because that call attaches
                // listeners through them.
                createdAiRefresh = content
                val recycler = content.findViewById<RecyclerView>(R.id.mRecyclerView)
                // the page is rebuilt after likeState is set (likeCount -1), so it shows the empty words as the last load left them
                emptyView = content.findViewById<TextView>(R.id.tvEmpty).apply { setVisible(mViewModel.likeState.value) }

                setupCreatedList(recycler)

                container.addView(content)
                content

            }else{
                val content = View.inflate(container.context, R.layout.layout_base_refresh_recycler,null) as SmartRefreshLayout
                medalRefresh = content
                val recycler = content.findViewById<RecyclerView>(R.id.mRecyclerView)
                setupMedalList(recycler)
                container.addView(content)
                content
            }
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        override fun getItemPosition(`object`: Any): Int {
            // Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild both
            // pages. This applies the new page count and refreshes the stored view fields.
            return POSITION_NONE
        }
    }

    private fun setupMedalList(recyclerView: RecyclerView) {
        recyclerView.adapter = mMedalAdapter
        recyclerView.layoutParams.apply {
            (this as FrameLayout.LayoutParams).setMargins(10.dp,0, 10.dp,0)
        }
        // The grid shows three medals per row.
        recyclerView.layoutManager = GridLayoutManager(requireContext(),3)
        // One listener calls reloadMedalWall and the other calls loadMedalWall, which the page's
        // auto refresh runs first.
        medalRefresh?.setOnLoadMoreListener {
            mViewModel.reloadMedalWall()
        }
        medalRefresh?.setOnRefreshListener {
            mViewModel.loadMedalWall()
        }
        medalRefresh?.autoRefresh()
    }


    private fun setupCreatedList(recyclerView: RecyclerView) {
        recyclerView.adapter = mCreateAdapter
        recyclerView.layoutManager = LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        // Both listeners call loadUserInfo: this one uses its default arguments, and the other
        // passes 1.
        createdAiRefresh?.setOnLoadMoreListener {
            mViewModel.loadUserInfo()
        }
        createdAiRefresh?.setOnRefreshListener {
            mViewModel.loadUserInfo(1)
        }
    }

}
