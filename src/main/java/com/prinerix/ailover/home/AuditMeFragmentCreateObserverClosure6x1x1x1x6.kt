/*
 * Click handler that asks the fragment's view model to receive the award it was built with; the
 * clicked view is not used.
 */
package com.prinerix.ailover.home

import android.view.View
import com.prinerix.ailover.model.AwardInfoItem

internal class AuditMeFragmentCreateObserverClosure6x1x1x1x6( private val fragment: AuditMeFragment,private val awardInfoItem: AwardInfoItem) : (View) -> Unit {
    override fun invoke(p1: View) {
        onViewClicked(p1)
    }
        private fun onViewClicked(it: View){
            fragment.viewModel.receiveAward(awardInfoItem)
        }
}
