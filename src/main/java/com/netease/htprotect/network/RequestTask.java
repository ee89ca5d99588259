/*
 * Performs the HTTP request described by a RequestCallback on the network it was given and stores
 * the reply in the shared result slot.
 */
package com.netease.htprotect.network;

import android.net.Network;

 final class RequestTask implements Runnable {
    
    public RequestTask(RequestCallback callback, Network network) {
        this.callback = callback;
        this.network = network;
    }
    
    public final RequestCallback callback;
    public final Network network;

    @Override
    public final void run() {
        try {
            byte[] result = new byte[0];
            // Type 1 sends a POST with the body and type 2 a GET; any other type stores an empty
            // array.
            if (callback.type == 1)
                result = HttpRequester.httpPost(network,callback.body,callback.url,callback.headers,callback.mode);
            else if (callback.type == 2)
                result = HttpRequester.httpGet(network,callback.url,callback.headers,callback.mode);
            callback.result[0] = result;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Counting down in finally releases the waiting caller even when the request throws.
            callback.latch.countDown();
        }
    }

}
