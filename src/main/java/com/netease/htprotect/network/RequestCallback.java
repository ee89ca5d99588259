/*
 * Carries one request's parameters, the shared result holder and the latch from
 * NetworkRequestHelper up to the moment the system reports a matching network.
 */
package com.netease.htprotect.network;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;

 final class RequestCallback extends ConnectivityManager.NetworkCallback {

    public RequestCallback(int type, byte[] body, String url, HashMap headers, int mode, byte[][] result, CountDownLatch latch) {
        this.type = type;
        this.body = body;
        this.url = url;
        this.headers = headers;
        this.mode = mode;
        this.result = result;
        this.latch = latch;
    }

    public final int type;
    public final byte[] body;
    public final String url;
    public final HashMap headers;
    public final int mode;
    public final byte[][] result;
    public final CountDownLatch latch;

    @Override
    public final void onAvailable(Network network) {
        super.onAvailable(network);
        // The blocking HTTP call runs on a new thread rather than inside the callback, bound to
        // the Network that was just reported.
        new Thread(new RequestTask(this,network)).start();
    }
}
