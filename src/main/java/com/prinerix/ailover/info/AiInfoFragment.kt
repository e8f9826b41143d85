/*
 * Shows a profile as a list of rows, each with an icon, a title and a text. When attached to an
 * activity, it shares an activity-scoped view model and rebuilds the list on every emission of
 * aiInfoLiveData. Personality, hobby and spare-time entries are added in that order, and empty
 * ones are skipped. The adapter's items are then replaced as a whole.
 */
package com.prinerix.ailover.info

import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.ToastUtils2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentAiInfoBinding
import com.prinerix.ailover.base.BaseFragment
import app.bean.InfoItemBean

class AiInfoFragment : BaseFragment<AiInfoViewModel, FragmentAiInfoBinding>() {
    /**
     * Only InfoItemBean is registered, bound by ItemInfoBinder, so every row here is of that one
     * type.
     */
    val adapter: MultiTypeAdapter= MultiTypeAdapter().apply {
        register(InfoItemBean::class.java, ItemInfoBinder())
    }

    override fun createViewModel(): AiInfoViewModel {
        // With no activity it falls back to the base view model. Otherwise it takes the instance
        // scoped to the host activity, so AiInfoPhotoFragment sees the same aiInfoLiveData.
        return if (activity == null) {
            super.createViewModel()
        } else {
            ViewModelProvider(requireActivity()).get(ViewModelClassUtils.getViewModelClass(this))
        }
    }

    override fun observeData() {
        super.observeData()
        viewModel.apply {
            aiInfoLiveData.observe(this@AiInfoFragment) {
                val context = requireContext()
                // The three icon ids are resolved from theme attributes in this order, and indexes
                // 0, 1 and 2 below depend on it.
                val icons = ToastUtils2.getAttrResIds(
                    context,
                    R.attr.icon_others_xg,
                    R.attr.icon_others_xq,
                    R.attr.icon_others_xx
                )

                // A fresh list is built per emission, so the data changed call redraws all rows
                // rather than diffing.
                val infoList = ArrayList<InfoItemBean>()

                addInfoEntry(
                    infoList,
                    icons[0],
                    getString(R.string.character_trait),
                    it.profiles.personality
                )

                addInfoEntry(
                    infoList,
                    icons[1],
                    getString(R.string.interests_and_hobbies),
                    it.profiles.hobby
                )

                addInfoEntry(
                    infoList,
                    icons[2],
                    getString(R.string.free_time),
                    it.profiles.spareTime
                )

                adapter.items = infoList
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            rv.adapter = adapter
            // The 69 dp bottom spacing is converted to pixels before it reaches the decoration.
            rv.addItemDecoration(BottomItemDecoration(dp2px(69)))
        }
    }

    private fun addInfoEntry(
        list: ArrayList<InfoItemBean>,
        @DrawableRes icon: Int,
        title: String,
        content: String?
    ) {
        // Both checks must pass. For example, a null or empty hobby drops that row, so the list
        // holds zero to three entries.
        if (title.isNotEmpty() && !content.isNullOrEmpty()) {
            list.add(InfoItemBean(icon, title, content))
        }
    }
}
