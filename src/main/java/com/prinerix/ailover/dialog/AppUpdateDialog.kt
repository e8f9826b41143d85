/*
 * Shows an update prompt for the AppUpdateInfo passed to showUpdate, which has to run before the
 * view is built because the info lives only in a field. updateType 1 (isManualUpdate) makes the
 * dialog non-cancelable. In that mode the close button ends the process, and the download reports
 * progress back into this dialog. Any other type starts a download with a system notification,
 * reports true through resultCallback and dismisses at once. The apkFile field links the two taps:
 * after a finished download, the update button installs that file instead of downloading again.
 */
package com.prinerix.ailover.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Process
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.azhon.appupdate.manager.DownloadManager
import com.zenlenix.lib.ext.util.dp2px
import com.zenlenix.lib.util.ToastUtils2
import com.torletor.chatbot.R
import com.torletor.chatbot.databinding.DialogAppUpdateBinding
import com.prinerix.ailover.AiApp
import com.prinerix.ailover.ext.setOnDebouncedClick as debounceClick
import entity.AppUpdateInfo
import com.azhon.appupdate.listener.OnDownloadListener
import com.azhon.appupdate.util.ApkUtil
import com.azhon.appupdate.config.Constant
import java.io.File

class AppUpdateDialog(val resultCallback: ((Boolean) -> Unit)? = null) : DialogFragment() {

    /**
     * Set only by showUpdate. When it is null, onViewCreated returns early and leaves the layout
     * unbound.
     */
    private var bean: AppUpdateInfo? = null
    /**
     * Filled by the done() callback. Only the listener attached when isManualUpdate is true sets
     * it.
     */
    private var apkFile: File? = null
    private var downloadManager: DownloadManager? = null

    fun showUpdate(manager: FragmentManager, bean: AppUpdateInfo) {
        this.bean = bean
        show(manager, "appUpdate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            decorView.setPadding(0, 0, 0, 0)
            // Fixes the dialog width at 285dp, converted to pixels. The height follows the layout.
            attributes?.width = dp2px(285)
        }
        return inflater.inflate(R.layout.dialog_app_update, container, false)
    }

    override fun onResume() {
        super.onResume()

        // An instance built without a callback, as the default constructor gives, is dismissed as
        // soon as it resumes.
        if (resultCallback == null) {
            dismiss()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bean = bean ?: return
        val bind = DialogAppUpdateBinding.bind(view)
        val isManualUpdate = bean.updateType == 1
        if (isManualUpdate) {
            setCancelable(false)
        }
        bind.appTitleText.text = ToastUtils2.formatString(R.string.app_update_dialog_new, bean.versionName)
        // The suffix string is appended to the description only when isManualUpdate is true.
        bind.descriptionText.text = "${bean.content}${if (isManualUpdate) ToastUtils2.getString(R.string.app_update_auto_update_suffix) else ""}"
        bind.tvClose.setText(if (isManualUpdate) R.string.app_update_exit_app else R.string.app_update_later)
        bind.tvClose.debounceClick {
            if (isManualUpdate) {
                // 强制更新只能退出
                AiApp.exitApp()
                // The process is killed after AiApp.exitApp(), so nothing of the app keeps running
                // behind the dialog.
                Process.killProcess(Process.myPid())
            } else {
                // Both the later button and the update button report true.
                resultCallback?.invoke(true)
                dismiss()
            }

        }
        bind.tvUpdate.debounceClick {
            val file = apkFile
            if (file != null) {
                // A download has already finished, so the update button installs the existing file
                // instead of fetching it again.
                ApkUtil.installApk(requireActivity(), Constant.AUTHORITIES!!, file)
            } else {
                downloadManager = DownloadManager.Builder(requireActivity()).apply {
                    apkUrl(bean.downloadUrl)
                    // The file name is built as app name plus "-" plus versionName plus ".apk".
                    apkName(getString(R.string.app_name) + "-${bean.versionName}" + ".apk")
                    smallIcon(R.mipmap.ic_launcher)
                    showNotification(!isManualUpdate)
                    apkVersionName(bean.versionName)
                    apkSize("")
                    apkDescription(bean.content)
                    if (isManualUpdate) {
                        // Only the isManualUpdate path attaches a listener. In the other path the
                        // dialog dismisses right away and has no views left to update.
                        onDownloadListener(object : OnDownloadListener {
                            override fun done(apk: File) {
                                // Buttons are re-enabled and the file is kept, so a later tap on
                                // the update button goes straight to install.
                                setButtonsEnabled(bind, true)
                                apkFile = apk
                                bind.tvUpdate.setText(R.string.app_update_install_now)
                                // activity may be null if the fragment has detached while the
                                // download ran. In that case the install is skipped here, but
                                // apkFile still allows it on the next tap.
                                activity?.let { ApkUtil.installApk(it, Constant.AUTHORITIES!!, apk) }
                            }

                            override fun error(e: Throwable) {
                                ToastUtils2.showToast(R.string.app_update_download_failed)
                                bind.tvUpdate.setText(R.string.app_update_download_continue)
                                setButtonsEnabled(bind, true)
                            }

                            override fun downloading(total: Int, progress: Int) {
                                if (total != -1) {// 服务器回传的文件长度，有可能为-1
                                    // Percentage from bytes, for example progress 512 of total
                                    // 2048 gives 0.25 × 100 = 25.
                                    bind.progressBar.progress = (progress / total.toDouble() * 100.toDouble()).toInt()
                                } else {
                                    // An unknown length, -1, gives no percentage, so the bar is
                                    // hidden instead.
                                    bind.progressBar.visibility = View.GONE
                                }
                            }

                            override fun cancel() {
                                ToastUtils2.showToast(R.string.app_update_download_cancel)
                                bind.tvUpdate.setText(R.string.app_update_download_continue)
                                setButtonsEnabled(bind, true)
                            }

                            override fun start() {
                                bind.progressBar.visibility = View.VISIBLE
                                bind.tvUpdate.setText(R.string.app_update_download_cancel)
                                // Both buttons stay disabled until done, error or cancel enables
                                // them again.
                                setButtonsEnabled(bind, false)
                            }
                        })
                    }
                }.build()

                downloadManager?.download()
                // Disables the buttons right away, so no second tap can start another download
                // before start() fires.
                setButtonsEnabled(bind, false)
            }
            // In the other update mode the dialog leaves while the download carries on, tracked by
            // its notification.
            if (!isManualUpdate) {
                resultCallback?.invoke(true)
                dismiss()
            }

        }
    }

    private fun setButtonsEnabled(binding: DialogAppUpdateBinding, enabled: Boolean) {
        binding.tvUpdate.isEnabled = enabled
        binding.tvClose.isEnabled = enabled
    }
}
