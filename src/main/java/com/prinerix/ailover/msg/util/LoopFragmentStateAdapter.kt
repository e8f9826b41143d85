/*
 * Gives a ViewPager2 one ConversationFragment per conversation bean. The list passed in is kept by
 * reference, not copied, and can only grow by appending.
 */
package com.prinerix.ailover.msg.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.prinerix.ailover.msg.beans.ConversationItemBean
import com.prinerix.ailover.msg.ui.ConversationFragment

class LoopFragmentStateAdapter : FragmentStateAdapter {

    private val conversations: ArrayList<ConversationItemBean>

    constructor(fragment: Fragment, idList: ArrayList<ConversationItemBean>) : super(fragment) {
        conversations = idList
    }

    constructor(fragmentActivity: FragmentActivity, fragments: ArrayList<ConversationItemBean>) : super(fragmentActivity) {
        conversations = fragments
    }

    override fun createFragment(position: Int): Fragment {
        // 使用模运算来确保position在有效范围内
        val uid = conversations[position % conversations.size]
        return ConversationFragment.newInstance(uid)
    }

    override fun getItemCount(): Int {
        return conversations.size
    }

    fun addConversations(list: List<ConversationItemBean>) {
        conversations.addAll(list)
        // A full refresh lets the pager pick up the larger count.
        notifyDataSetChanged()
    }
}
