/*
 * Decides when to show an interstitial ad in a conversation screen, based on how long it has been
 * since the last one. recordAdTime marks a showing. updateAdState compares each new code against
 * the 15-second interval and sets adVisible to true once that interval has passed. When the
 * ViewModel is cleared, onCleared stores the elapsed time in MmkvUtils. A later instance reads it
 * back, so the interval keeps counting across screens.
 */
package com.prinerix.ailover.msg.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zenlenix.lib.base.viewmodel.BaseViewModel
import com.zenlenix.lib.ext.util.logError as printLog
import com.zenlenix.lib.util.PackageUtils
import com.zenlenix.lib.util.MmkvUtils
import com.prinerix.ailover.util.CacheKeys

class ConversationActivityViewModel : BaseViewModel() {
    private val TAG = "ConversationActivityViewModel"
    var adVisible: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * -1 means no time has been recorded in this instance yet. In that case updateAdState reads
     * the persisted elapsed time instead.
     */
    var lastShowTime = -1L
    var lastAdCode:String?=null
    var adCode:String?=null
    /**
     * 15 seconds, in milliseconds.
     */
    val intervalMillis = 15000
    var messageLiveData:MutableLiveData<String>  =  MutableLiveData()

    /**
     * Removes the persisted elapsed value so a later instance will not reuse it, then starts a
     * fresh interval from now.
     */
    fun recordAdTime(){
        MmkvUtils.remove(CacheKeys.conversationTimeKey())
        lastShowTime = System.currentTimeMillis()
    }
    override fun onCleared() {
        super.onCleared()
        if(lastShowTime != -1L) {
            // Persist the elapsed time so the next screen can continue counting from it
            MmkvUtils.putLong(CacheKeys.conversationTimeKey(), System.currentTimeMillis() - lastShowTime)
        }
    }

    // Shows the ad once more than intervalMillis have passed since the last recorded time
    fun updateAdState(code: String?){
        "updateAdTime  ${lastShowTime} ${PackageUtils.showInterstitialAds} ${adVisible.value}".printLog(TAG)
        if (PackageUtils.showInterstitialAds) {
            // Each distinct non-empty code is evaluated once. A repeat of the last code, or a call
            // while the ad is already visible, changes nothing.
            if (adVisible.value != true && !code.isNullOrEmpty() && lastAdCode != code) {
                lastAdCode = code
                if (lastShowTime == -1L) {
                    val lastTime = MmkvUtils.getLong(CacheKeys.conversationTimeKey())
                    if (lastTime > intervalMillis) {
                        adVisible.value = true
                    }
                    "updateAdTime 上次间隔时间  $lastTime ".printLog(TAG)
                    // Back-dates the start by the stored elapsed time. For example, a stored 10000
                    // ms puts the start 10 s ago, so a new code shows the ad once 5 more seconds
                    // pass.
                    lastShowTime = System.currentTimeMillis() - lastTime
                } else {
                    val interval = System.currentTimeMillis() - lastShowTime
                    "updateAdTime 这次间隔时间  $interval ".printLog(TAG)
                    if (interval > intervalMillis) {
                        adVisible.value = true
                    }
                }


            }
        }
    }

}
