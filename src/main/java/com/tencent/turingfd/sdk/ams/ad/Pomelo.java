/*
 * Sends HTTP requests through one lazily created client shared by all callers. request builds the
 * client under a class lock on first use, and any exception ends in a placeholder response. An IO
 * or interrupt failure also closes and drops the shared client, so the next request builds a new
 * one.
 */
package com.tencent.turingfd.sdk.ams.ad;

import java.io.IOException;

public abstract class Pomelo {
    /**
     * Volatile so the unlocked null check in request sees a fully built client.
     */
    public static volatile HttpClient client;

    public static HttpClient createClient() {
        HttpClient client = null;
        try {
            client = new HttpClient();
        } catch (Exception ignored) {
        }
        return client;
    }

    public static void resetOnIoError(Exception e) {
        if ((e instanceof IOException || e instanceof InterruptedException) && Pomelo.client != null) {
            synchronized (Pomelo.class) {
                // Checked again under the lock so that two failing threads close the client only
                // once.
                if (Pomelo.client != null) {
                    HttpClient c = Pomelo.client;
                    try {
                        c.close();
                    } catch (Throwable ignored) {
                    }
                    Pomelo.client = null;
                }
            }
        }
    }

    public static HttpResponse request(String url) {
        HttpResponse response = null;
        HttpRequest request = new HttpRequest(url, url, 5000L);
        try {
            if (client == null) {
                synchronized (Pomelo.class) {
                    if (client == null) {
                        client = createClient();
                    }
                }
            }
            response = client.execute(request);
        } catch (Exception e) {
            resetOnIoError(e);
        }

        if (response == null) {
            // Callers always get a response; a failure yields empty content with "e" as the second
            // value.
            response = new HttpResponse("", "e");
        }
        return response;
    }
}
