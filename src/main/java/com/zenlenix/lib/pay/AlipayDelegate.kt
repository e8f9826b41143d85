/*
 * Runs an Alipay payment for an order string and reports the outcome as a PayResult. pay launches
 * in the activity's lifecycle scope, and the blocking PayTask call runs on the IO dispatcher
 * because of flowOn. The returned status code is then mapped to success or failure, with a switch
 * to Main for any toast. The emitted value is collected in the launching scope's context, where it
 * is set on the shared payViewModel events.
 */
package com.zenlenix.lib.pay

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alipay.sdk.app.PayTask
import com.zenlenix.lib.base.payViewModel
import com.zenlenix.lib.ext.util.logInfo as log
import com.zenlenix.lib.ext.util.showToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AlipayDelegate(private val activity: AppCompatActivity, private val payType: Int) :
    PayProvider {
    override fun isAvailable(): Boolean {
        // Reports available every time; no install check is made before paying.
        return true
    }

    override fun pay(orderInfo: String) {
        activity.lifecycleScope.launch {
            flow<PayResult> {
                val payParam = orderInfo;
                val payInstance = PayTask(activity)
                // This call blocks until the payment finishes, which is why the flow is moved to
                // Dispatchers.IO.
                val payResult = payInstance.pay(payParam, true)
                val result = AlipayResult(payResult)
                result.toString().log("AlipayDelegate", true)
                val success: Boolean
                // Only status 9000 counts as success; pending 8000 and every other status both
                // report failure, and they differ only in the toast shown.
                when (result.resultStatus) {
                    PayStatus.successCode -> {
                        success = true
                    }

                    PayStatus.pendingCode -> {
                        withContext(Dispatchers.Main) {
                            "支付结果确认中".showToast()
                        }
                        success = false
                    }

                    else -> {
                        withContext(Dispatchers.Main) {
                            result.memo.showToast()
                        }
                        success = false
                    }
                }
                // payType 2 marks an Alipay result
                emit(
                    PayResult(
                        2,
                        payType,
                        success
                    )
                )

            }.flowOn(Dispatchers.IO)
                .collect { payViewModel().events.setValue(it) }
        }
    }
}
