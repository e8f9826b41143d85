/*
 * On API level 26 only, asks by reflection whether an activity's window style is translucent or
 * floating. If so, it sets the screen orientation in the activity's private mActivityInfo field to
 * -1. Callers use fixOrientation; the other two are its steps.
 */
package com.zenlenix.lib.util

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build

object OrientationFix {
    fun resetScreenOrientation(activity: Activity) {
        // Errors are swallowed without logging, so a failed reset leaves no trace.
        try {
            val activityInfoField =
                Activity::class.java.getDeclaredField("mActivityInfo")
            activityInfoField.isAccessible = true
            (activityInfoField[activity] as ActivityInfo).screenOrientation = -1
        } catch (e: Exception) {
        }
    }

    fun fixOrientation(activity: Activity) {
        if (Build.VERSION.SDK_INT == 26 && isActivityTranslucent(
                activity
            )
        ) {
            resetScreenOrientation(activity)
        }
    }

    fun isActivityTranslucent(activity: Activity): Boolean {
        var isTranslucent = false
        // Any failure along the way is printed and the result stays false.
        try {
            val styleableClass =
                Class.forName("com.android.internal.R\$styleable")
            val windowField =
                styleableClass.getField("Window")
            val windowStyle = windowField[null]
            val typedArray = activity.obtainStyledAttributes(windowStyle as IntArray)
            val method = ActivityInfo::class.java.getMethod(
                "isTranslucentOrFloating",
                TypedArray::class.java
            )
            method.isAccessible = true
            // The method is called statically, hence the null receiver.
            isTranslucent = method.invoke(null, typedArray) as Boolean
            method.isAccessible = false
        }catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucent
    }
}
