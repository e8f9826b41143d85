/*
 * After a snap, attaches the fragment's snap helper to its card list and updates the view alpha
 * with true; the position argument is ignored.
 */
package com.prinerix.ailover.home

internal class HomeCardFragmentOperationalDelayClosure2x1(
    private val fragment: HomeCardFragment
): (Int) -> Unit {
    override fun invoke(p1: Int) {
        onSnapped(p1)
    }

    private fun onSnapped(it: Int) {
        fragment.snapHelper.attachToRecyclerView(fragment.binding.recyclerView)
        fragment.updateViewsAlpha(true)
    }

}
