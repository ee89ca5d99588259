/*
 * Runs in the background to mark conversations of the given user ids as online and to batch a
 * delayed status query. It scans the fragment's conversation adapter data and sets status type 1
 * and logout time 0 on matching items, except items whose status is 4 or 5. Refreshes of those
 * items are posted to the UI thread. Matched ids that have no pending per-user timer go into the
 * fragment's shared queryUserIds, and one delayed timer is scheduled. When that timer's event
 * arrives, onStatusEvent sends the query and empties the collection. Per-user timers for ids
 * outside the given list are cancelled, and their items are updated with false.
 */
package com.zy.pelsatec.ui.chat.conversation;

import android.util.ArrayMap;

import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.zy.pelsatec.feature.chat.databinding.ConversationFragmentBinding;
import com.zy.pelsatec.utils.ThreadUtils;
import com.zy.pelsatec.utils.TimerManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimerTask;

import app.conversation.ConversationTimeCallback;

public class LoadStatusTask extends ThreadUtils.ThreadTask<Object> {
    private final NewConversationFragment conversationFragment;
    /**
     * Raw list whose elements are read as String user ids. Each of them counts as online.
     */
    private final List userIds;

    public LoadStatusTask(NewConversationFragment conversationFragment, List userIds) {
        this.conversationFragment = conversationFragment;
        this.userIds = userIds;
    }

    /**
     * Acts only on "load_conversation_item_status", the event name scheduled in doInBackground.
     * The ids are copied into a new list before the collection is cleared.
     */
    public void onStatusEvent(String event) {
        if (!event.equals("load_conversation_item_status")) {
            return;
        }

        ConversationManagerKit.getInstance().loadConversationUserStatus(
                new ArrayList<>(conversationFragment.queryUserIds), null);
        conversationFragment.queryUserIds.clear();
    }

    @Override
    public Object doInBackground() throws Throwable {
        // The task does nothing when the fragment's binding or its adapter is already gone.
        ConversationFragmentBinding binding = NewConversationFragment.getSafeBindingOf(conversationFragment);
        if (binding == null) {
            return null;
        }
        if (binding.conversationLayout.getConversationListAdapter() == null) {
            return null;
        }

        List<ConversationInfo> list
                = binding.conversationLayout.getConversationListAdapter().getDataSource();
        //已经改变状态的用户id
        Set<String> stateChangeItems = new HashSet<>();
        //所有的在线用户id
        Set<String> totalOnlineUserIds = new HashSet<>(userIds);
        for (int i = 0; i < list.size(); i++) {
            ConversationInfo info = list.get(i);
            for (String userId : (List<String>) userIds) {
                // An item counts only when its user id matches. The break below makes sure each
                // item is changed at most once.
                if (info.getUserId() != null && info.getUserId().equals(userId) && info.getStatusType() != 4
                        && info.getStatusType() != 5) {
                    info.setLogoutTime(0);
                    info.setStatusType(1);

                    // Copied to an effectively final local so the UI-thread lambda can capture it.
                    final int idx = i;

                    ThreadUtils.runOnUiThread(() -> conversationFragment.notifyItemChangedSafely(idx));

                    stateChangeItems.add(userId);

                    TimerTask timerTask = TimerManager.getInstance().getTask(
                            "update_conversation_item_status#" + userId);
                    // Queued only when no per-user timer for this id is pending.
                    if (timerTask == null) {
                        conversationFragment.queryUserIds.add(userId);
                    }
                    break;
                }
            }
            // Stops scanning once every given id has matched an item. For example, with 2 ids
            // matched at items 0 and 3, the scan ends after item 3.
            if (stateChangeItems.size() == userIds.size()) {
                break;
            }
        }
        // The shared collection serves as its own lock while its emptiness is checked and the
        // batch timer is scheduled.
        synchronized (conversationFragment.queryUserIds) {
            if (!conversationFragment.queryUserIds.isEmpty()) {
                //延迟批量查询用户在线状态
                TimerManager.getInstance().schedule("load_conversation_item_status",
                        conversationFragment.delayOnlineTime, new ConversationTimeCallback(this));
            }
        }
        // The tasks are iterated on a copy, and cancellations are collected and applied
        // afterwards, so the timer map is never changed while it is being looped over.
        ArrayMap<String, TimerTask> currentTasks = TimerManager.getInstance().copyTasks();
        List<String> removeTasks = new ArrayList<>();
        for (String event : currentTasks.keySet()) {
            if (!event.contains("update_conversation_item_status")) {
                continue;
            }
            // Keys have the form "update_conversation_item_status#<userId>". For example,
            // "update_conversation_item_status#42" yields "42". Keys without "#" are skipped.
            String[] strings = event.split("#");
            if (strings.length < 2) {
                continue;
            }
            String userId = strings[1];

            if (!totalOnlineUserIds.contains(userId)) {
                removeTasks.add(event);
                ThreadUtils.runOnUiThread(() -> conversationFragment.updateItemOf(userId, false));
            }
        }
        for (String event : removeTasks) {
            TimerManager.getInstance().cancel(event);
        }

        return null;
    }

    @Override
    public void onSuccess(Object result) {

    }
}
