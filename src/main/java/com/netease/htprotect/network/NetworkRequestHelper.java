/*
 * Asks the ConnectivityManager for a cellular network with internet capability and blocks the
 * calling thread. It waits until the RequestTask started from RequestCallback.onAvailable fills
 * the shared one-slot result array, or until 30 seconds pass. The callback is unregistered
 * afterwards either way.
 */
package com.netease.htprotect.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class NetworkRequestHelper {
    // Runs the request over a cellular network with internet access and waits up to 30 seconds for the result.
    public static byte[] fetchOverNetwork(Context context, int type, byte[] body, String url, HashMap headers, int mode) {

        if(context==null)
            return null;
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkRequest.Builder builder2=new NetworkRequest.Builder();
        builder2.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        builder2.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        NetworkRequest networkRequest = builder2.build();

        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The one-element holder lets the worker thread hand back its bytes; if nothing arrives in
        // time, the caller receives this initial one-byte zero array.
        byte[][] result = {new byte[1]};
        RequestCallback callback = new RequestCallback(type,body,url,headers,mode,result,countDownLatch);
        connectivityManager.requestNetwork(networkRequest,callback);
        try {
            // The await result is ignored, so a timeout or an interrupt still unregisters the
            // callback and returns whatever result[0] holds.
            countDownLatch.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        connectivityManager.unregisterNetworkCallback(callback);
        return result[0];
    }

}
