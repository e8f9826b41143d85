/*
 * Base of the MultiType item binders that show a row through a view binding: a subclass inflates
 * the binding in onCreateViewBinding and fills it in onBindViewHolder; the holder keeps the binding.
 */
package com.zenlenix.lib.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drakeet.multitype.ItemViewBinder

abstract class BaseItemViewBinder<T, VB : ViewBinding> :
    ItemViewBinder<T, BaseItemViewBinder.BaseBinderViewHolde<VB>>() {

    abstract fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup): VB

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBinderViewHolde<VB> =
        BaseBinderViewHolde(onCreateViewBinding(inflater, parent))

    open class BaseBinderViewHolde<VB : ViewBinding>(val viewBinding: VB) :
        RecyclerView.ViewHolder(viewBinding.root) {

        val binding: VB
            get() = viewBinding
    }
}
