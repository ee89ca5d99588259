/*
 * Abstract entry point that exposes a context and options; the static lookups and initialize all
 * delegate to b_2.
 */
package agconnect;

import android.content.Context;
import android.util.Log;

public abstract class AGConnectInstance {
    public abstract Context getContext();

    public abstract AGConnectOptions getOptions();

    public static AGConnectInstance getInstance(AGConnectOptions agConnectOptions) {
        return com.huawei.agconnect.core.a.b_2.h(agConnectOptions);
    }

    public static AGConnectInstance getDefaultInstance() {
        return com.huawei.agconnect.core.a.b_2.f();
    }

    /**
     * Logs an info line before delegating, so each initialization call shows up in logcat.
     */
    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        com.huawei.agconnect.core.a.b_2.j(context);
    }
}
