package com.prinerix.ailover.util.ad

import android.os.Bundle

/**
 * Copies the reward callback's extra Bundle into typed fields once, at construction; a missing key
 * yields 0, 0f or null, depending on the Bundle getter.
 */
class RewardBundle(extraInfo: Bundle) {
    val errorCode: Int = extraInfo.getInt("reward_extra_key_error_code")
    val errorMsg: String? = extraInfo.getString("reward_extra_key_error_msg")
    val rewardName: String? = extraInfo.getString("reward_extra_key_reward_name")
    val rewardAmount: Float = extraInfo.getFloat("reward_extra_key_reward_amount")
    val rewardPropose: Float = extraInfo.getFloat("reward_extra_key_reward_propose")
    val transId: String? = extraInfo.getString("transId")
}
