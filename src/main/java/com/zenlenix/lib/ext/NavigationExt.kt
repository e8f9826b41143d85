/*
 * Navigation helpers of the fragments: nav() is the fragment's NavController, navigateAction goes to a
 * destination or action with its arguments.
 */
package com.zenlenix.lib.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun NavController.navigateAction(resId: Int, bundle: Bundle? = null) {
    navigate(resId, bundle)
}
