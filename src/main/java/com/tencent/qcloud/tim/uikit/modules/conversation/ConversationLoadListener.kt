/*
 * Receives each combined load result pairing must-show data with a page.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation

interface ConversationLoadListener<MustShow, Page> {
    fun onResult(result: ConversationLoadResult<MustShow, Page>)
}
