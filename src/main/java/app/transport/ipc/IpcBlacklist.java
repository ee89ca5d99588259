/*
 * Keeps a static, synchronized set of blocked API names and a shared error counter. Adding a name
 * raises the count by one and penalize raises it by five, so five adds or one penalize reach the
 * limit checked by isErrorLimitReached.
 */
package app.transport.ipc;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.utils.z_2;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class IpcBlacklist {

    // 黑名单集合
    public static Set<String> blacklist = Collections.synchronizedSet(new HashSet<>());
    // 错误计数器
    public static int errorCount = 0;

    // 将指定api加入黑名单
    public static void addToBlacklist(String api) {
        // Null or empty names are ignored and not counted; a duplicate name leaves the set
        // unchanged but still increments errorCount.
        if (!TextUtils.isEmpty(api)) {
            blacklist.add(api);
            errorCount++;
            z_2.b("TransportIPCStrategy", "addIPCBlackList api = " + api + ",IPC_RPC_ERROR_COUNT= " + errorCount);
        }
    }

    // 判断是否命中黑名单
    public static boolean isBlacklisted(String api) {
        if (TextUtils.isEmpty(api)) {
            return false;
        }
        return blacklist.contains(api);
    }

    // 错误计数器加5
    public static void penalize() {
        errorCount += 5;
    }

    // 判断是否达到计数器阈值
    public static boolean isErrorLimitReached() {
        return errorCount >= 5;
    }

}
