/* Stand-in for TUIGift (com.tencent.qcloud.tuikit.tuigift), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuigift.core;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/* Registry of live gift views, keyed by group id plus a role suffix. */
public class TUIGiftExtension {
    public static final Map<String, WeakReference> map = new ConcurrentHashMap<>();
}
