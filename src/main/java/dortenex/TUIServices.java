/*
 * Static service calls that ignore the service, method name, parameters and callback, and always
 * return null, so callers must handle a null result.
 */
package dortenex;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class TUIServices {
    public static Object callService(ITUIService service, String method, Map param) { return null; }
    public static Object callServiceWithCallback(ITUIService service, String method, Map param, TUIServiceCallback callback) { return null; }
}
