package broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * In-process broadcasts (room seat changes, unlike, gifts) sent and received through the app's
 * {@link LocalBroadcastManager}, so they never leave the process.
 */
public final class BroadcastSender {

    private static volatile BroadcastSender instance;

    private final LocalBroadcastManager manager;

    private BroadcastSender(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context.getApplicationContext());
    }

    public static BroadcastSender getInstance(Context context) {
        if (instance == null) {
            synchronized (BroadcastSender.class) {
                if (instance == null) {
                    instance = new BroadcastSender(context);
                }
            }
        }
        return instance;
    }

    /** Same as {@link #getInstance}. */
    public static BroadcastSender with(Context context) {
        return getInstance(context);
    }

    /** Delivers the intent to the matching registered receivers; true if any matched. */
    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    /** Same as {@link #sendBroadcast}. */
    public boolean send(Intent intent) {
        return manager.sendBroadcast(intent);
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        manager.registerReceiver(receiver, filter);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        manager.unregisterReceiver(receiver);
    }
}
