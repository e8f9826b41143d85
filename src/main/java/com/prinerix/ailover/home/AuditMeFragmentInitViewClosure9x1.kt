/*
 * Passes each string it receives to the fragment's view model as an invite code to bind.
 */
package com.prinerix.ailover.home

internal class AuditMeFragmentInitViewClosure9x1(private val fragment: AuditMeFragment) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.viewModel.bindInviteCode(p1)

    }

}
