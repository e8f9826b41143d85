/*
 * Passes the given invite code string to the fragment's view model to bind it.
 */
package com.prinerix.ailover.home

class MeFragmentInitViewClosure4x1(private val fragment: MeFragment) : Function1<String, Unit> {
  override fun invoke(index: String) {
    fragment.viewModel.bindInviteCode(index)
  }
}
