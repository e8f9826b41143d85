/*
 * Declares MessageViewModel as a BaseViewModel subclass that adds no members of its own.
 */
package com.prinerix.ailover.viewmodel

import com.zenlenix.lib.base.viewmodel.BaseViewModel

class MessageViewModel: BaseViewModel(){
}
