/*
 * The touch helper of the friend card stack: AndroidX's ItemTouchHelper driven by the stack's
 * callback, attached and detached by the stack's layout manager.
 */
package com.prinerix.ailover.friend.stackcard.utils

import androidx.recyclerview.widget.ItemTouchHelper

class ReItemTouchHelper(val callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback)
