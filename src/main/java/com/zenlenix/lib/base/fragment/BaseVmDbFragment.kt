/*
 * Base of the fragments: it inflates the data binding DB named by the subclass, creates the view model VM,
 * runs the subclass's hooks in order (initView, createObserver, observeData, initData, initListener,
 * setBackListener), loads lazily on the first resume after getAnimDuration, shows and dismisses loading as
 * the view model asks, and reports network changes.
 */
package com.zenlenix.lib.base.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.network.manager.NetState
import com.zenlenix.lib.network.manager.NetworkStateManager

abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB
    lateinit var mActivity: AppCompatActivity

    val viewModel: VM get() = mViewModel
    val binding: DB get() = mDatabind

    private var isFirstResume = true
    protected val handler = Handler(Looper.getMainLooper())

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun observeData() {}

    open fun initData() {}

    open fun initListener() {}

    open fun setBackListener() {}

    /** Reads the fragment's arguments into the view model, before the view is set up. */
    open fun loadArguments() {}

    fun isHiddenState(): Boolean = isHidden

    /** loads the fragment's data once, on its first resume */
    open fun lazyLoadData() {}

    /** how long the first load waits, so that it does not stall the entering animation */
    open fun getAnimDuration(): Long = 300L

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    open fun onNetStateChanged(netState: NetState) {}

    open fun createViewModel(): VM = ViewModelProvider(this).get(ViewModelClassUtils.getViewModelClass(this))

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        mDatabind = ViewModelClassUtils.typeArgument(javaClass, 1)
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as DB
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstResume = true
        mViewModel = createViewModel()
        loadArguments()
        mViewModel.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        observeData()
        initData()
        initListener()
        setBackListener()
        NetworkStateManager.netState.observe(viewLifecycleOwner) { onNetStateChanged(it) }
    }

    override fun onResume() {
        super.onResume()
        if (!isHidden) lazyLoadOnce()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden && isResumed) lazyLoadOnce()
    }

    /** The first time the fragment is both resumed and shown: loads its data once the enter animation is over */
    private fun lazyLoadOnce() {
        if (!isFirstResume) return
        isFirstResume = false
        handler.postDelayed({ if (view != null) lazyLoadData() }, getAnimDuration())
    }

    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
