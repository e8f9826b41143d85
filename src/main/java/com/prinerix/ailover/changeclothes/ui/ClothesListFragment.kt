/*
 * Shows one paged clothes list for the "scene" argument, loading through ClothesListViewModel with
 * the category from the activity-wide ClothesMallViewModel. Each load reports back in
 * selectedClothesId, and its value decides how the list and the refresh layout update. The shared
 * view model links sibling lists: any value on its loading or refresh LiveData reloads every list
 * observing it, and setting hasMore asks the activity to refresh role info when it pauses. Row
 * clicks either act in place or open the detail screen, whose callback writes changes back into
 * the listed bean.
 */
package com.prinerix.ailover.changeclothes.ui

import android.os.Bundle
import com.zenlenix.lib.ext.argumentInt
import androidx.lifecycle.ViewModelProvider
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentClothesListBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.changeclothes.beans.ClothesItemBean
import com.prinerix.ailover.changeclothes.viewbinder.ClothesViewBinder
import com.prinerix.ailover.changeclothes.viewmodel.ClothesListViewModel
import com.prinerix.ailover.changeclothes.viewmodel.ClothesMallViewModel
import com.prinerix.ailover.appViewModel
import model.EventData

class ClothesListFragment : BaseFragment<ClothesListViewModel, FragmentClothesListBinding>() {

    val activityViewModel by lazy {
        ViewModelProvider(requireActivity()).get(ClothesMallViewModel::class.java)
    }

    var scene by argumentInt("scene", ClothesMallActivity.SCENE_DESIGN)

    override fun createObserver() {
        super.createObserver()
        // Result codes: -3 hands off to the shared refresh and returns before the indicators are
        // finished, -1 means the whole list changed, and a positive value counts rows appended at
        // the end.
        viewModel.selectedClothesId.observe(this){
            when(it){
                -3 ->{
                    activityViewModel.refresh.setValue(true)
                    return@observe
                }
                -1 ->{
                    binding.recyclerView.adapter?.notifyDataSetChanged()
                }
                else -> {
                    if (it > 0){
                        // With 25 items of which 5 are new, rows 20 to 24 are inserted.
                        binding.recyclerView.adapter?.notifyItemRangeInserted(viewModel.clothesList.value.size - it,it)
                    }
                }
            }
            // Zero means nothing new arrived, so load-more stops; both indicators are finished
            // because either one may have started the load.
            binding.smartRefreshLayout.setNoMoreData(it == 0)
            binding.smartRefreshLayout.finishRefresh()
            binding.smartRefreshLayout.finishLoadMore()
        }
        // Any value on loading reloads page 1, and a null category loads as an empty string.
        activityViewModel.loading.observe(this){
            viewModel.getData(activityViewModel.category?:"",scene,1)
        }
        activityViewModel.refresh.observe(this){
            viewModel.refresh()
        }
    }

    /**
     * The callback updates the clicked position and bean directly, rather than searching for the
     * returned item.
     */
    fun openClothesDetail(position:Int,bean: ClothesItemBean){
        ClothesLargeImgActivity.start(mActivity,bean,scene, object: ClothesItemCallback() {
            override fun onDeleted(clothesItem: ClothesItemBean) {
                viewModel.clothesList.remove(bean)
                binding.recyclerView.adapter?.notifyItemRemoved(position)
                // Deleting the cover sets hasMore, so the activity refreshes role info on pause.
                if (clothesItem.isCover){
                    activityViewModel.hasMore = true
                }
            }

            override fun onLikeChanged(clothesItem: ClothesItemBean) {
                bean.isLike = clothesItem.isLike
                bean.likeNum = clothesItem.likeNum
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }

            override fun onCoverChanged(clothesItem: ClothesItemBean) {
                clothesItem.url?.let { url -> activityViewModel.category?.let { mid -> appViewModel.roleImageChangeEvent.setValue(EventData(mid,url)) } }
                // Only one row stays the cover: each current cover is cleared and redrawn before
                // the opened bean takes the new state.
                viewModel.clothesList.value.forEachIndexed { index, clothes ->
                    if (clothes.isCover){
                        clothes.isCover = false
                        binding.recyclerView.adapter?.notifyItemChanged(index)
                    }
                }
                bean.isCover = clothesItem.isCover
                activityViewModel.hasMore = true
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }

            override fun onPublishChanged(clothesItem: ClothesItemBean) {
                bean.coin = clothesItem.coin
                bean.isPublish = clothesItem.isPublish
                binding.recyclerView.adapter?.notifyItemChanged(position)
            }

            override fun onPurchased(clothesItem: ClothesItemBean) {
                // Posting loading reloads page 1 in every list that shares this activity view
                // model.
                activityViewModel.loading.setValue(true)
                activityViewModel.hasMore = true
            }
        })
    }

    override fun initView(bundle: Bundle?) {
        binding.viewModel  = viewModel
        when(scene){
            ClothesMallActivity.SCENE_DESIGN -> {
                binding.emptyView.setText(getString(R.string.design_clothes_for_me))
            }
            ClothesMallActivity.SCENE_MALL -> {
                binding.emptyView.setText(getString(R.string.no_clothes_in_mall))
            }
            else -> {
                binding.emptyView.setText(getString(R.string.no_clothes_in_wardrobe))
            }
        }
        binding.recyclerView.run {
            val adapter = MultiTypeAdapter()
            // Click types: 1 sets the cover, 2 toggles like and 0 opens details; any other type
            // does nothing.
            adapter.register(
                ClothesItemBean::class.java,
                ClothesViewBinder(scene){position,bean,type ->
                    when(type){
                        1 -> {
                            viewModel.changeClothes(bean){
                                if (bean.isCover){
                                    if (!bean.url.isNullOrEmpty() && !activityViewModel.category.isNullOrEmpty()){
                                        appViewModel.roleImageChangeEvent.setValue(EventData(activityViewModel.category!!,bean.url!!))
                                    }
                                }
                                activityViewModel.hasMore = true
                                // All rows rebind with the "cover" payload, since a new cover can
                                // clear the mark on any other row.
                                adapter.notifyItemRangeChanged(0,viewModel.clothesList.value.size,"cover")
                            }
                        }
                        2 -> {
                            viewModel.likeClothes(bean) {
                                // When isLike is true, likeNum goes up by one (10 becomes 11);
                                // when it is false, likeNum goes down by one.
                                bean.likeNum = if (bean.isLike) bean.likeNum + 1 else bean.likeNum - 1
                                binding.recyclerView.adapter?.notifyItemChanged(position)
                            }
                        }
                        0 -> openClothesDetail(position,bean)
                    }

                }
            )
            adapter.items = viewModel.clothesList.value
            setAdapter(adapter)
        }
        // Refresh asks for page 1, while load-more passes no page; autoRefresh fires the refresh
        // listener for the first load.
        binding.smartRefreshLayout.setOnRefreshListener { viewModel.getData(activityViewModel.category?:"",scene,1) }
        binding.smartRefreshLayout.setOnLoadMoreListener { viewModel.getData(activityViewModel.category?:"",scene) }
        binding.smartRefreshLayout.autoRefresh()
    }
}
