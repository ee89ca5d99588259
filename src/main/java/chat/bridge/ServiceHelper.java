/*
 * Service calls that ignore their arguments and return null from both methods; the callback passed
 * to invokeServiceWithCallback is never invoked.
 */
package chat.bridge;

import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuicore.interfaces.TUIServiceCallback;

import java.util.Map;

public final class ServiceHelper {

    public static Object invokeService(ITUIService ITUIService, String serviceName, Map param) {
        return null;
    }

    public static Object invokeServiceWithCallback(ITUIService ITUIService, String serviceName, Map param, TUIServiceCallback callBack) {
        return null;
    }
}
