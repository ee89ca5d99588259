/*
 * Static helpers that accept an ITUIExtension, an id and parameters but ignore all of them; both
 * getters return a fresh empty collection and applyExtension does nothing.
 */
package dortenex;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class TUIExtensions {
    /**
     * A new mutable list is created on each call, so callers can add to it without affecting other
     * callers.
     */
    public static List getExtensions(ITUIExtension extension, String extensionId, Map param) { return new ArrayList(); }
    @Deprecated
    public static Map getExtensionMap(ITUIExtension extension, String extensionId, Map param) { return new HashMap(); }
    public static void applyExtension(ITUIExtension extension, String extensionId, android.view.View bg, Map params) {}
}
