/*
 * Keeps the IM connection state in one shared mutable object, TimStatus.Idle.instance. The
 * listeners and the login callback write to it, and isNotFailed reads it. It starts at
 * STATE_CONNECTING with a null message.
 */
package com.prinerix.ailover.msg.tim

/**
 * IM SDK 状态管理
 *
 * 使用单例模式管理 SDK 连接状态
 */
sealed class TimStatus(
    /**
     * 当前状态
     *
     * @see .STATE_CONNECTED 已连接
     * @see .STATE_CONNECTING 连接中
     * @see .STATE_FAILED 连接失败
     */
    var state: Int = STATE_CONNECTING,

    /**
     * 状态描述信息
     */
    var message: String? = null
) {
    /**
     * 全局状态实例（单例）
     */
    class Idle : TimStatus() {
        companion object {
            /**
             * Every reader and writer must use this one instance, because a new Idle() would hold
             * its own separate state.
             */
            val instance = Idle()
        }
    }

    companion object {
        /**
         * 已连接状态
         */
        const val STATE_CONNECTED = 3

        /**
         * 连接中状态
         */
        const val STATE_CONNECTING = 1

        /**
         * 连接失败状态
         */
        const val STATE_FAILED = 7

        /**
         * 检查连接状态是否正常
         *
         * @return 如果不是失败状态返回 true
         */
        @JvmStatic
        fun isNotFailed(): Boolean = Idle.instance.state != STATE_FAILED
    }
}
