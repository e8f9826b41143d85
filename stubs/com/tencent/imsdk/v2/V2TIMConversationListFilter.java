/*
 * Stand-in for the Tencent IM SDK's V2TIMConversationListFilter: selects conversations by group
 * ("" means all conversations).
 */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private String conversationGroup = "";

    public String getConversationGroup() {
        return conversationGroup;
    }

    public void setConversationGroup(String conversationGroup) {
        this.conversationGroup = conversationGroup;
    }
}
