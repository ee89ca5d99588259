/*
 * Group chat screen that keeps all behaviour inherited from ChatActivity unchanged.
 */
package com.zy.pelsatec.ui.chat.chat;

public class GroupChatActivity extends ChatActivity {
}
