/*
 * The conversation list's trigger: the IM sign-in state, passed on only while the user is signed in,
 * so the list is read once IM is ready (and again after each new sign-in).
 */
package com.prinerix.ailover.msg.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter

internal class ConversationListViewModelGetTimListInvokeSuspendInlinedFilterClosure1x1(
    loginFlow: Flow<Boolean>,
    val viewModel: ConversationListViewModel,
) : Flow<Boolean> by loginFlow.filter({ it })
