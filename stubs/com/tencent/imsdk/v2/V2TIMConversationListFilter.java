/* Stand-in for the Tencent IM SDK v2 (com.tencent.imsdk.v2), which the registry does not serve: only the members this app calls. */
package com.tencent.imsdk.v2;

public class V2TIMConversationListFilter {
    private String conversationGroup;

    public String getConversationGroup() {
        return conversationGroup;
    }

    public void setConversationGroup(String conversationGroup) {
        this.conversationGroup = conversationGroup;
    }
}
