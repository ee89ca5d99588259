/*
 * Binds the inherited DtnConfigChangedListener logic to the "android_dtn2" key and the shared
 * AndroidDtn2Config. onConfigChanged rejects every other key before delegating to the parent.
 * applyConfig passes the change to the client returned by ZHttpClientProvider by calling d() on
 * it. When the inherited pending flag is set, it also reinitializes the client and preconnects,
 * each only when its own ChatUtils check allows.
 */
package app.dtn;

import android.text.TextUtils;

import com.alipay.mobile.common.transport.http.zhttpclient.IZHttpClient;
import com.alipay.mobile.common.transport.utils.z_2;

import httpclient.ZHttpClientProvider;

public class Dtn2ConfigChangedListener extends DtnConfigChangedListener {

    public Dtn2ConfigChangedListener() {
        // Points the inherited config field at the shared AndroidDtn2Config instance.
        config = AndroidDtn2Config.getInstance();
    }

    public static Dtn2ConfigChangedListener instance;

    public static Dtn2ConfigChangedListener getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (Dtn2ConfigChangedListener.class) {
            if (instance == null) {
                instance = new Dtn2ConfigChangedListener();
            }
            return instance;
        }
    }

    @Override
    public void onConfigChanged(String key, String value) {
        if (!TextUtils.equals(AndroidDtn2Config.CONFIG_KEY, key)) {
            z_2.e("DtnConfigVersionSpecificChangedListener", "wrong config key, expect key:android_dtn2, real key: " + key);
            return;
        }

        super.onConfigChanged(key, value);
    }

    @Override
    public String getKey() {
        return AndroidDtn2Config.CONFIG_KEY;
    }

    @Override
    public void applyConfig() {
        IZHttpClient zHttpClient = ZHttpClientProvider.getClient();
        if (zHttpClient == null) {
            z_2.l("DtnConfigVersionSpecificChangedListener", "zHttpClient is null");
            return;
        }

        try {
            zHttpClient.d();
            // Reinitialization and preconnect are each gated separately by ChatUtils against
            // AndroidDtn2Config, and any throw from the client is caught below.
            if (pending) {
                if (ChatUtils.isReinitEnabled(AndroidDtn2Config.getInstance())) {
                    zHttpClient.initialize();
                }
                if (ChatUtils.isPreconnectEnabled(AndroidDtn2Config.getInstance())) {
                    preconnect(true);
                }
            }
        } catch (Throwable e) {
            z_2.f("DtnConfigVersionSpecificChangedListener", "zHttpClient notifyConfigChanged error", e);
        }
    }
}
