/*
 * Extension helpers that ignore all their arguments. Attaching a view does nothing, and the two
 * lookups return a new, empty HashMap or ArrayList on every call, never null, so callers can
 * iterate the result directly.
 */
package chat.bridge;

import android.view.View;

import com.tencent.qcloud.tuicore.interfaces.ITUIExtension;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExtensionHelper {
    public static void attachExtensionView(ITUIExtension ITUIExtension, String compoments, View parent, Map param) {}
    @Deprecated
    public static Map getExtensionMap(ITUIExtension ITUIExtension, String compoments, Map param) {
        return new HashMap<String, Object>();
    }
    public static List getExtensions(ITUIExtension ITUIExtension, String extensionID, Map param) {
        return new ArrayList<>();
    }
}
