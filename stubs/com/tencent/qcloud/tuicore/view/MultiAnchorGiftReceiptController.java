/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore.view;

import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/* Routes gift receipts to the receipt view bound to the receiving anchor. */
public class MultiAnchorGiftReceiptController {
    private final Map<String, MultiAnchorGiftReceiptView> views = new HashMap<>();
    private final Map<String, MultiAnchorGiftReceiptData> receipts = new HashMap<>();
    private final Map<String, Integer> teamIds = new HashMap<>();

    public void bindView(String userId, MultiAnchorGiftReceiptView view) {
        if (userId == null || view == null) return;
        views.put(userId, view);
        MultiAnchorGiftReceiptData data = receipts.get(userId);
        if (data != null) view.showReceipt(data);
        else view.clearReceipt();
    }

    public void clearViewBindings() {
        views.clear();
    }

    public void setTeamIds(Map<String, Integer> ids) {
        teamIds.clear();
        if (ids != null) teamIds.putAll(ids);
    }

    public void showReceipt(MultiAnchorGiftReceiptData data) {
        if (data == null || data.getTargetAnchorUserId().isEmpty()) return;
        receipts.put(data.getTargetAnchorUserId(), data);
        MultiAnchorGiftReceiptView view = views.get(data.getTargetAnchorUserId());
        if (view != null) view.showReceipt(data);
    }

    /* Forgets receipts and bindings of users not in the given set. */
    public void retainUsers(Set<String> userIds) {
        for (String id : new HashMap<>(views).keySet()) {
            if (userIds == null || !userIds.contains(id)) clearUser(id);
        }
        receipts.keySet().removeIf(id -> userIds == null || !userIds.contains(id));
    }

    public void clearUser(String userId) {
        receipts.remove(userId);
        MultiAnchorGiftReceiptView view = views.remove(userId);
        if (view != null) view.clearReceipt();
    }

    public void clear() {
        receipts.clear();
        for (MultiAnchorGiftReceiptView view : views.values()) view.clearReceipt();
    }
}
