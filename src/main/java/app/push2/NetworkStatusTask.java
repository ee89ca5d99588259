/*
 * Runnable that keeps a receiver and a context from construction and passes both to
 * NetworkStatusReceiver.a when run.
 */
package app.push2;

import android.content.Context;

import com.xiaomi.push.service.receivers.NetworkStatusReceiver;

public class NetworkStatusTask implements Runnable {
    public final NetworkStatusReceiver receiver;

    @Override
    public void run() {
        NetworkStatusReceiver.a(receiver, context);
    }

    public final Context context;

    public NetworkStatusTask(NetworkStatusReceiver receiver, Context context) {
        this.receiver = receiver;
        this.context = context;
    }
}
