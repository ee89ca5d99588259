/*
 * Keeps the list of config listeners, gives each its stored value at startup, and pushes later
 * changes to them. init registers a receiver, then the four listeners, then runs loadConfigs; the
 * loaders and receivers iterate listeners, which stays null until registerListeners runs.
 * updateConfig reads values from ConfigStore, hands them to the listeners, writes them with l0_2.w
 * and rebroadcasts them as extras of a package-scoped
 * "com.alipay.mobile.common.transport.CONFIG_CHANGE" intent. Depending on a0_2.U, init registers
 * either a local receiver that triggers a full refresh or NetConfigChangeReceiver, which applies
 * the values carried in that broadcast.
 */
package app.dtn;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import config.ConfigStore;
import com.alipay.mobile.common.transport.utils.a0_2;
import com.alipay.mobile.common.transport.utils.h0_2;
import com.alipay.mobile.common.transport.utils.l0_2;
import com.alipay.mobile.common.transport.utils.z_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads the configs of the registered listeners and dispatches config changes to them.
 */
public class ConfigChangedEventManager {
    public static ConfigChangedEventManager instance;

    /**
     * Set only after init has registered receivers and listeners and loaded configs; it is read
     * once without the lock as a fast path and again under the lock.
     */
    public boolean initialized = false;

    public
    List<ConfigChangedListener> listeners;

    public static ConfigChangedEventManager getInstance() {
        if (instance == null) {
            synchronized (ConfigChangedEventManager.class) {
                if (instance == null) {
                    instance = new ConfigChangedEventManager();
                }
            }
        }

        return instance;
    }

    /**
     * init calls this once, guarded by initialized. Any further call appends the same four
     * instances again, so each of them would then be notified twice per change.
     */
    public final void registerListeners() {
        if (listeners == null) {
            listeners = new ArrayList<ConfigChangedListener>();
        }

        listeners.add(AftsCdnConfig.getInstance());
        listeners.add(Dtn2ConfigChangedListener.getInstance());
        listeners.add(TransportConfigChangedListener.getInstance());
        listeners.add(StreamRpcConfigListener.getInstance());
    }

    public final void registerLocalReceiver(final Context context) {
        // Registered through LocalBroadcastManager, so it hears only broadcasts sent within this
        // process; each matching intent starts a full refresh from ConfigStore.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, Intent intent) {
                if (intent != null
                       && TextUtils.equals("com.alipay.mobile.client.CONFIG_CHANGE", intent.getAction())) {
                    refreshConfigsAsync(context);
                }
            }
        }, new IntentFilter("com.alipay.mobile.client.CONFIG_CHANGE"));
    }

    /**
     * Applies config values carried as intent extras keyed by each listener's getKey, which is the
     * form broadcastConfigChange produces.
     */
    public class NetConfigChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null
                    && TextUtils.equals(
                    "com.alipay.mobile.common.transport.CONFIG_CHANGE",
                    intent.getAction())) {
                h0_2.e(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // When the full-report extra is "true", a listener whose extra is
                            // missing still gets onConfigChanged with a null value; otherwise such
                            // listeners are skipped.
                            boolean fullReport = TextUtils.equals(
                                    intent.getStringExtra("FWK_CONFIG_CHANGE_FULL_REPORT"),
                                    "true");
                            for (ConfigChangedListener configListener : listeners) {
                                String value = intent.getStringExtra(configListener.getKey());
                                if (!fullReport && TextUtils.isEmpty(value)) {
                                    z_2.l("ConfigChangedEventManager", "NetConfigChangeReceiver#onReceive, key: " + configListener.getKey() + ", value is empty");
                                } else {
                                    configListener.onConfigChanged(configListener.getKey(), value);
                                }
                            }
                        } catch (Throwable e) {
                            z_2.f("ConfigChangedEventManager", "NetConfigChangeReceiver#onReceive exception", e);
                        }
                    }
                });
            }
        }
    }

    /**
     * A listener whose value from l0_2.k is non-empty is applied directly. Empty ones are
     * collected and, only when a0_2.U holds, filled from ConfigStore through updateConfig with
     * fullReport false.
     */
    public final void loadConfigs(Context context) {
        List<ConfigChangedListener> needConfigs = new ArrayList<ConfigChangedListener>();

        for (ConfigChangedListener configListener : listeners) {
            String value = l0_2.k(context, configListener.getKey());
            if (TextUtils.isEmpty(value)) {
                needConfigs.add(configListener);
            } else {
                configListener.onConfigChanged(configListener.getKey(), value);
            }
        }

        if (!needConfigs.isEmpty() && a0_2.U(context)) {
            updateConfig(context, needConfigs, false);
        }
    }

    public
    void init(Context context) {
        if (initialized) {
            return;
        }

        // Rechecking initialized under the class lock makes concurrent calls run registration and
        // loading only once.
        synchronized (ConfigChangedEventManager.class) {
            if (initialized) {
                return;
            }

            if (a0_2.U(context)) {
                registerLocalReceiver(context);
            } else {
                ContextCompat.registerReceiver(context, new NetConfigChangeReceiver(),
                        new IntentFilter("com.alipay.mobile.common.transport.CONFIG_CHANGE"),
                        ContextCompat.RECEIVER_NOT_EXPORTED);
            }

            registerListeners();

            z_2.b("ConfigChangedEventManager", "initializing, load config");
            loadConfigs(context);

            // Set last, so if loading throws, initialized stays false and a later init repeats the
            // receiver and listener registration.
            initialized = true;
        }
    }

    /**
     * Example with fullReport false: if only "afts_cdn" has a value in ConfigStore, only
     * AftsCdnConfig is notified, and the stored and broadcast map holds just that key. With
     * fullReport true every listener is notified and recorded, even with an empty value.
     */
    public static void updateConfig(final Context context, List<ConfigChangedListener> configListeners, boolean fullReport) {
        try {
            Map<String, String> updatedConfigs = new HashMap<String, String>();
            for (ConfigChangedListener listener : configListeners) {
                String value = ConfigStore.getConfig(listener.getKey());
                if (!fullReport && TextUtils.isEmpty(value)) {
                    z_2.l("ConfigChangedEventManager", "updateConfig, key: " + listener.getKey() + ", value is empty");
                } else {
                    listener.onConfigChanged(listener.getKey(), value);
                    updatedConfigs.put(listener.getKey(), value);
                }
            }
            if (!updatedConfigs.isEmpty()) {
                l0_2.w(context, "sdkSharedSwitch", updatedConfigs);
                if (fullReport) {
                    // Put after the l0_2.w call; the flag tells NetConfigChangeReceiver to notify
                    // listeners even for missing extras.
                    updatedConfigs.put("FWK_CONFIG_CHANGE_FULL_REPORT", "true");
                }
                broadcastConfigChange(context, updatedConfigs);
            }
        } catch (Throwable e) {
            z_2.f("ConfigChangedEventManager", "updateConfig exception", e);
        }
    }

    public static void broadcastConfigChange(Context context, Map<String, String> configs) {
        if (configs.isEmpty()) {
            return;
        }

        Intent intent = new Intent("com.alipay.mobile.common.transport.CONFIG_CHANGE");
        // setPackage limits delivery to receivers in this app's own package.
        intent.setPackage(context.getPackageName());
        for (Map.Entry<String, String> entry : configs.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        context.sendBroadcast(intent);
    }

    /**
     * The local receiver calls this; it re-reads every listener's key with fullReport true, so all
     * listeners are notified and the full-report flag is broadcast.
     */
    public final void refreshConfigsAsync(final Context context) {
        h0_2.e(new Runnable() {
            @Override
            public void run() {
                updateConfig(context, listeners, true);
            }
        });
    }
}
