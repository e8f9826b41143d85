/*
 * Click handler that asks the fragment's view model to receive the award item it was created with.
 */
package com.prinerix.ailover.home

import android.view.View
import com.prinerix.ailover.model.AwardInfoItem

class MeFragmentCreateObserverClosure6x1x1x1x6(private val fragment: MeFragment,
    private val item: AwardInfoItem) : Function1<View, Unit> {
  override fun invoke(it: View) {
    fragment.viewModel.receiveAward(item)
  }
}
