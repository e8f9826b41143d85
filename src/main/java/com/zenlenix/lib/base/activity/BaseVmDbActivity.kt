/*
 * Base of the screens: it inflates the data binding DB named by the subclass, creates the view model VM,
 * then runs the subclass's hooks in order (initView, createObserver, observeData, initData, initListener,
 * setBackListener), shows and dismisses loading as the view model asks, and reports network changes.
 */
package com.zenlenix.lib.base.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.ViewModelClassUtils
import com.zenlenix.lib.network.manager.NetState
import com.zenlenix.lib.network.manager.NetworkStateManager

abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM
    lateinit var mDatabind: DB

    val viewModel: VM get() = mViewModel
    val binding: DB get() = mDatabind

    /** For the screens' delayed work on the main thread */
    protected val handler = Handler(Looper.getMainLooper())

    open fun applyTheme() {}

    abstract fun initView(savedInstanceState: Bundle?)

    open fun createObserver() {}

    open fun observeData() {}

    open fun initData() {}

    open fun initListener() {}

    open fun setBackListener() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    open fun onNetStateChanged(netState: NetState) {}

    open fun createViewModel(): VM = ViewModelProvider(this).get(ViewModelClassUtils.getViewModelClass(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        applyTheme()
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mDatabind = ViewModelClassUtils.typeArgument(javaClass, 1)
            .getMethod("inflate", LayoutInflater::class.java).invoke(null, layoutInflater) as DB
        mDatabind.lifecycleOwner = this
        setContentView(mDatabind.root)
        mViewModel = createViewModel()
        mViewModel.loadingChange.showDialog.observe(this) { showLoading(it) }
        mViewModel.loadingChange.dismissDialog.observe(this) { dismissLoading() }
        initView(savedInstanceState)
        createObserver()
        observeData()
        initData()
        initListener()
        setBackListener()
        NetworkStateManager.netState.observe(this) { onNetStateChanged(it) }
    }
}
