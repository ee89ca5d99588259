/* Stand-in for TUICore (com.tencent.qcloud.tuicore), an SDK source module absent from this tree: only the members this app calls. */
package com.tencent.qcloud.tuicore;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/* In-process registry of extensions and event observers. */
public class TUICore {
    private static final Map<String, ITUIExtension> EXTENSIONS = new ConcurrentHashMap<>();
    private static final Map<String, List<ITUINotification>> EVENTS = new ConcurrentHashMap<>();

    public static void registerExtension(String key, ITUIExtension extension) {
        if (key == null || extension == null) return;
        EXTENSIONS.put(key, extension);
    }

    public static void registerEvent(String key, String subKey, ITUINotification notification) {
        if (key == null || subKey == null || notification == null) return;
        List<ITUINotification> list = EVENTS.computeIfAbsent(key + "\u0000" + subKey, k -> new CopyOnWriteArrayList<>());
        if (!list.contains(notification)) list.add(notification);
    }

    public static void unRegisterEvent(ITUINotification notification) {
        if (notification == null) return;
        for (List<ITUINotification> list : EVENTS.values()) list.remove(notification);
    }

    /* Delivers an event to every observer registered for key and subKey. */
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        List<ITUINotification> list = EVENTS.get(key + "\u0000" + subKey);
        if (list == null) return;
        for (ITUINotification n : new ArrayList<>(list)) n.onNotifyEvent(key, subKey, param);
    }
}
