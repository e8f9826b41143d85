/*
 * Shows a checklist of settings that affect message delivery, each row with a title, a description
 * and usually an action that opens the matching system screen. The rows are built lazily from
 * string resources and the current permission states, then shown through a MultiTypeAdapter.
 * onResume reads the notification, overlay and cell states again so the switches match changes
 * made in system settings. It also schedules one delayed recheck of the cell state on a
 * main-thread Handler, which onDestroy clears.
 */
package com.prinerix.ailover.set.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.util.MmkvUtils
import com.zenlenix.lib.util.SysUtils
import com.zenlenix.lib.util.ToastUtils2.getString2
import com.drakeet.multitype.MultiTypeAdapter
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.FragmentMsgReceiveSettingsBinding
import com.prinerix.ailover.base.BaseFragment
import com.prinerix.ailover.set.ItemBinder.MsgReceiveSettingsViewBinder
import com.prinerix.ailover.set.model.MsgReceiveSettingsData
import com.prinerix.ailover.util.AppSettings
import app.config.DiyConfigHolder

class MsgReceiveSettingsFragment : BaseFragment<BaseViewModel, FragmentMsgReceiveSettingsBinding>() {
    var checkHandler: Handler? = null
    /**
     * Row order is fixed and setSwitchState relies on it: index 1 is notification, 2 overlay and 3
     * cell, while rows 0 and 4 are never refreshed.
     */
    val items: ArrayList<MsgReceiveSettingsData> by lazy {
        val _items = ArrayList<MsgReceiveSettingsData>()
        _items.add(
            MsgReceiveSettingsData(
                getString2(R.string.set_power), getString2(R.string.set_power1)
            )
        )
        _items.add(
            MsgReceiveSettingsData(
                getString2(R.string.set_notification),
                getString2(R.string.set_notification1),
                SysUtils.isNotificationEnabled(requireContext())
            )
            { SysUtils.openNotificationSettings(requireContext()) }
        )
        _items.add(
            MsgReceiveSettingsData(
                getString2(R.string.set_superstratum),
                getString2(R.string.set_superstratum1),
                SysUtils.canDrawOverlays(requireContext())
            )
            { SysUtils.openOverlaySettings(requireContext()) }
        )
        _items.add(
            MsgReceiveSettingsData(
                getString2(R.string.set_cell),
                getString2(R.string.set_cell1),
                SysUtils.isIgnoringBatteryOptimizations(requireContext())
            )
            { SysUtils.openCellSettings(requireContext()) }
        )
        _items.add(
            MsgReceiveSettingsData(
                getString2(R.string.set_background),
                getString2(R.string.set_background1),
                false, getString2(R.string.set_look)
            )
            {
                // Tapping the background row stores a per-user flag keyed by DiyConfigHolder.uid,
                // for example click_background_permission_42, before it opens the settings screen.
                MmkvUtils.encodeValue("click_background_permission_${DiyConfigHolder.uid}", true)
                SysUtils.openBackgroundSettings(requireContext())
                AppSettings.markTipShown()
            }
        )

        _items
    }


    /**
     * Only rows whose state actually changed are redrawn, so repeated onResume calls with
     * unchanged states cause no rebind.
     */
    fun setSwitchState(i: Int, z: Boolean) {
        if (z != items[i].switch) {
            items[i].switch = z
            adapter.notifyItemChanged(i)
        }
    }

    val adapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun observeData() {

    }

    override fun initListener() {

    }
    override fun initView(savedInstanceState: Bundle?) {
        adapter.register(MsgReceiveSettingsData::class.java, MsgReceiveSettingsViewBinder())
        binding.rv.adapter = adapter
        adapter.items = items
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping pending callbacks keeps the delayed cell check from running after the fragment
        // is destroyed.
        checkHandler?.removeCallbacksAndMessages(null)
        checkHandler = null
    }

    override fun onResume() {
        setSwitchState(1, SysUtils.isNotificationEnabled(requireContext()))
        setSwitchState(2, SysUtils.canDrawOverlays(requireContext()))
        setSwitchState(3, SysUtils.isIgnoringBatteryOptimizations(requireContext()))

        // The handler is created once and reused across resumes, and each resume posts a new
        // one-second recheck.
        if (checkHandler == null)
            checkHandler = Handler(Looper.getMainLooper())
        // Check the cell state once more after a short delay
        checkHandler?.postDelayed({
            setSwitchState(3, SysUtils.isIgnoringBatteryOptimizations(requireContext()))
        }, 1000)

        super.onResume()
    }


    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }
}
