package com.prinerix.ailover.login

import android.os.Looper
import app.config.UserManager
import com.prinerix.ailover.config.UserInfoBean
import com.prinerix.ailover.login.viewmodel.EnterPhoneViewModel
import com.prinerix.ailover.util.AppSettings
import com.prinerix.ailover.login.viewmodel.EnterVerifyViewModel
import com.prinerix.ailover.msg.tim.TimDelegate
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.StandInBackend
import standin.endSession
import standin.smsCodeFor

/**
 * Runs the main looper, [stepMs] of its clock at a time (0: what is due now), until [done] holds
 * ([timeoutMs] at most), then asserts it.
 */
fun idleUntil(what: String, stepMs: Long = 0, timeoutMs: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!done() && System.currentTimeMillis() < deadline) {
        if (stepMs == 0L) shadowOf(Looper.getMainLooper()).idle() else shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(stepMs))
        Thread.sleep(20)
    }
    assertTrue(what, done())
}

/** Signs [phone] in through the phone and code view models, as their screens do; true when the profile was complete. */
fun signIn(phone: String): Boolean {
    StandInBackend.start()
    EnterPhoneViewModel().apply { this.phone.set(phone); clickNext() }
    idleUntil("no code issued") { StandInBackend.smsCodeFor(phone) != null }
    val verify = EnterVerifyViewModel().apply { this.phone = phone; code.set(StandInBackend.smsCodeFor(phone)); requestVerify() }
    idleUntil("not signed in") { verify.userInfoState.value != null }
    return verify.userInfoState.value!!
}

/** Signs [phone] in as [signIn] does, then in to IM as the main screen does (the IM layer set up once a process); the user's id. */
fun signInToIm(phone: String): String {
    signIn(phone)
    TimDelegate.init(RuntimeEnvironment.getApplication())
    TimDelegate.sendImMessage()
    idleUntil("not signed in to IM") { V2TIMManager.getInstance().loginUser == UserManager.uidString }
    return UserManager.uidString
}

/** Forgets the signed-in user on both sides: the app's statics and the backend outlive a test in Robolectric's shared sandbox. */
fun forgetUser() {
    StandInBackend.endSession()
    AppSettings.loggedIn = false
    UserManager.saveUserInfo(UserInfoBean())
}
