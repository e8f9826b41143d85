/*
 * Starts activities with extras built from key-value pairs, and delivers results to lambdas
 * instead of onActivityResult. Plain starts build an Intent with putExtras and call startActivity
 * on the given Context, Fragment or activity. Result starts create a GhostFragment and hand it a
 * fresh requestCode, the intent and a callback, then add it to the fragment manager. The fragment
 * launches when attached, and the wrapper removes it after the callback runs. requestCode is
 * shared by all calls, so each launch gets the next number.
 */
package com.zenlenix.lib.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.reflect.KClass

/**
 * 跳转fragment / activity
 */
object ActivityMessenger {

    /**
     * Returns null and finishes nothing when the fragment has no activity.
     */
    fun finishFragmentWithResult(src: Fragment, vararg params: Pair<String, Any?>): Unit? = src.activity?.run {
        finishWithResult(this, *params)
    }


    fun finishWithResult(src: Activity, vararg params: Pair<String, Any?>) {
        // The result code is always RESULT_OK.
        src.setResult(Activity.RESULT_OK, Intent().putExtras(*params))
        src.finish()
    }

    fun startActivityFromContext(starter: Context, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        val i = Intent(starter, target.java).putExtras(*params)
        starter.startActivity(i)
    }

    inline fun <reified TARGET : Activity> startTargetFromContext(starter: Context, vararg params: Pair<String, Any?>) {
        startActivityFromContext(starter, TARGET::class, *params)
    }

    fun startActivityFromFragment(starter: Fragment, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        val context = starter.context
        val intent = Intent(context, target.java).putExtras(*params)
        starter.startActivity(intent)
    }

    inline fun <reified TARGET : Activity> startTargetFromFragment(starter: Fragment, vararg params: Pair<String, Any?>) {
        startActivityFromFragment(starter, TARGET::class, *params)
    }

    fun startActivityFromActivity(starter: FragmentActivity, target: KClass<out Activity>, vararg params: Pair<String, Any?>) {
        val i = Intent(starter, target.java).putExtras(*params)
        starter.startActivity(i)
    }

    inline fun <reified TARGET : Activity> startTargetFromActivity(starter: FragmentActivity, vararg params: Pair<String, Any?>) {
        startActivityFromActivity(starter, TARGET::class, *params)
    }

    /**
     * Does nothing when activity is null; params is an array, so callers pass arrayOf(pairs)
     * rather than varargs.
     */
    fun startActivityForResult(activity: FragmentActivity?, target: KClass<out Activity>, params: Array<out Pair<String, Any?>>, callback: (Intent?) -> Unit) {
        activity?.run {
            val intent = Intent(this, target.java).putExtras(*params)
            val fragmentManager = this.supportFragmentManager
            val ghost = GhostFragment()
            // Incremented before prepareLaunch, so each ghost gets its own code to match in
            // onActivityResult.
            requestCode++
            ghost.prepareLaunch(requestCode, intent) { result: Intent? ->
                callback(result)
                // Removing the ghost after its one result detaches it, and onDetach then clears
                // its intent and callback.
                fragmentManager.beginTransaction().remove(ghost).commitAllowingStateLoss()
            }
            // Adding the fragment triggers onAttach, which starts the activity;
            // commitAllowingStateLoss lets the add go ahead even after state is saved.
            fragmentManager.beginTransaction()
                    .add(ghost, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Skips silently when the fragment is detached; the launch goes through the host activity's
     * fragment manager.
     */
    inline fun <reified TARGET : Activity> startFragmentForResult(starter: Fragment, params: Array<out Pair<String, Any?>>, noinline callback: (Intent?) -> Unit) {
        starter.activity?.run {
            startTargetForResult<TARGET>(this, params, callback)
        }


    }

    inline fun <reified TARGET : Activity> startTargetForResult(starter: FragmentActivity, params: Array<out Pair<String, Any?>>, noinline callback: (Intent?) -> Unit) {
        val intent = Intent(starter, TARGET::class.java).putExtras(*params)
        val fragmentManager = starter.supportFragmentManager
        val ghost = GhostFragment()
        requestCode++
        ghost.prepareLaunch(requestCode, intent) { result: Intent? ->
            callback(result)
            fragmentManager.beginTransaction().remove(ghost).commitAllowingStateLoss()
        }
        fragmentManager.beginTransaction()
            .add(ghost, GhostFragment::class.java.simpleName)
            .commitAllowingStateLoss()
    }

    /**
     * Same ghost mechanism, but for a prebuilt intent such as an implicit one.
     */
    fun startIntentForResult(activity: FragmentActivity?, intent: Intent, callback: (Intent?) -> Unit) {
        activity?.run {
            val fragmentManager = this.supportFragmentManager
            val ghost = GhostFragment()
            requestCode++
            ghost.prepareLaunch(requestCode, intent) { result: Intent? ->
                callback(result)
                fragmentManager.beginTransaction().remove(ghost).commitAllowingStateLoss()
            }
            fragmentManager.beginTransaction()
                    .add(ghost, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
        }
    }

    // Wraps back to 1 instead of overflowing
    @PublishedApi
    internal var requestCode: Int = 0
        set(value) {
            // Example: requestCode++ from Int.MAX_VALUE - 1 assigns Int.MAX_VALUE, which is stored
            // as 1, so issued codes stay between 1 and Int.MAX_VALUE - 1.
            field = if (value >= Int.MAX_VALUE) 1 else value
        }
}
