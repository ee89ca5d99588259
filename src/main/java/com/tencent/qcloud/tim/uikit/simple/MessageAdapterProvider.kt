/*
 * Supplies a new MessageListAdapter on every call.
 */
package com.tencent.qcloud.tim.uikit.simple

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter

internal val MessageAdapterProvider: () -> MessageListAdapter = { MessageListAdapter() }
