/*
 * Starts payment for a WxPayRequest by fetching PayManager's getInstance and its pay method
 * through reflection, so callers do not bind to a particular pay overload at compile time. Every
 * failure in lookup or invocation is swallowed, and callers get no sign that payment did not
 * start.
 */
package pay.wx;

import java.lang.reflect.Method;

import app.share.PayManager;
import app.share.WxPayRequest;

public final class WxPayInvoker {

    public static void payWx(WxPayRequest request) {
        try {
            Object payManager = getPayInstance();
            // getMethod finds only public methods whose parameter types match exactly.
            Method method = payManager.getClass().getMethod("pay", new Class[]{WxPayRequest.class});
            method.invoke(payManager, new Object[]{request});
        } catch (Exception ignored) {
        }
    }

    /**
     * Prefers the two-argument doWxPay; if that method is missing it uses the one-argument form and drops
     * extra.
     */
    public static void payWxWithExtra(WxPayRequest request, String extra) {
        try {
            Object payManager = getPayInstance();
            Method method = payManager.getClass().getMethod("pay",
                    new Class[]{WxPayRequest.class, String.class});
            method.invoke(payManager, new Object[]{request, extra});
        } catch (NoSuchMethodException e) {
            payWx(request);
        } catch (Exception ignored) {
        }
    }

    public static Object getPayInstance() throws Exception {
        Method getter = PayManager.class.getMethod("getInstance");
        // getInstance is static, so it is invoked with a null receiver.
        Object instance = getter.invoke(null);
        return instance;
    }
}
