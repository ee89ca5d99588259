/*
 * Sends a single GET or POST, optionally over a given Android Network, and returns the reply as
 * raw bytes. Both methods open the connection without any proxy and give HTTPS connections a fresh
 * default TLS context. They copy every header from the map, then read the body through
 * StreamUtils.readBytes. Failures are not thrown. A non-200 status comes back as the bytes of
 * "code:" plus the status, and an exception comes back as "Exception:" plus its message, so body
 * and error share one byte[] result. The connection is disconnected in the finally block on every
 * path.
 */
package com.netease.htprotect.network;

import android.net.Network;

import java.io.DataOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class HttpRequester {

    public static byte[] httpGet(Network network, String url, HashMap headers, int mode) {

        HttpURLConnection httpURLConnection = null;
        byte[] bytes;
        try {
            URL url1 = new URL(url);
            // A null network uses the process default route; otherwise the socket is bound to the
            // given Network, such as the cellular one obtained in NetworkRequestHelper.
            if (network == null) {
                httpURLConnection = (HttpURLConnection) url1.openConnection(Proxy.NO_PROXY);
            } else {
                httpURLConnection = (HttpURLConnection) network.openConnection(url1,Proxy.NO_PROXY);
            }
            if (httpURLConnection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key and trust managers make the context fall back to the platform defaults.
                sslContext.init(null, null, new SecureRandom());
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            httpURLConnection.setRequestMethod("GET");
            // The raw HashMap must hold String keys and values; any other type fails the cast and
            // is returned as an "Exception:" reply.
            for (String s : (Set<String>)headers.keySet()) {
                httpURLConnection.setRequestProperty(s, (String)headers.get(s));
            }
            httpURLConnection.setConnectTimeout(5000);
            // The 5000 ms read timeout is set only when mode equals HttpDataPostMode (1); any
            // other mode leaves the connection's default read timeout.
            if (mode == HttpDataPostMode) {
                httpURLConnection.setReadTimeout(5000);
            }
            httpURLConnection.setUseCaches(false);
            int responseCode = httpURLConnection.getResponseCode();
            // For example, a 404 reply returns the bytes of "code:404" rather than any error body.
            if (responseCode != HttpURLConnection.HTTP_OK) {
                bytes = ("code:" + responseCode).getBytes();
                return bytes;
            }
            InputStream content = httpURLConnection.getInputStream();
            byte[] receiveBuffer = StreamUtils.readBytes(content);
            return receiveBuffer;
        } catch (Exception ex) {
            bytes = ("Exception:" + ex.getMessage()).getBytes();
            return bytes;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }

    /**
     * Mode value that turns on the 5000 ms read timeout in both request methods.
     */
    private static final int HttpDataPostMode = 1;
    
    public static byte[] httpPost(Network network, byte[] data, String url, HashMap headers, int mode) {

        HttpURLConnection httpURLConnection = null;
        byte[] bytes;
        try {
            URL url1 = new URL(url);
            if (network == null) {
                httpURLConnection = (HttpURLConnection) url1.openConnection(Proxy.NO_PROXY);
            } else {
                httpURLConnection = (HttpURLConnection) network.openConnection(url1,Proxy.NO_PROXY);
            }
            if (httpURLConnection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, new SecureRandom());
                ((HttpsURLConnection) httpURLConnection).setSSLSocketFactory(sslContext.getSocketFactory());
            }
            httpURLConnection.setRequestMethod("POST");

            for (String s : (Set<String>)headers.keySet()) {
                httpURLConnection.setRequestProperty(s, (String)headers.get(s));
            }

            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setConnectTimeout(5000);
            if (mode == HttpDataPostMode) {
                httpURLConnection.setReadTimeout(5000);
            }

            httpURLConnection.setUseCaches(false);
            // Fixed-length streaming declares data.length as the Content-Length and sends the body
            // unbuffered, so exactly that many bytes must be written.
            httpURLConnection.setFixedLengthStreamingMode(data.length);
            DataOutputStream dataOutputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            dataOutputStream.write(data);
            dataOutputStream.flush();
            // The body is fully written and closed before getResponseCode, which completes the
            // request and waits for the status line.
            dataOutputStream.close();
            int responseCode = httpURLConnection.getResponseCode();
            if (responseCode != HttpURLConnection.HTTP_OK) {
                bytes = ("code:" + responseCode).getBytes();
                return bytes;
            }
            InputStream content = httpURLConnection.getInputStream();
            byte[] receiveBuffer = StreamUtils.readBytes(content);
            return receiveBuffer;
        } catch (Exception ex) {
            bytes = ("Exception:" + ex.getMessage()).getBytes();
            return bytes;
        } finally {
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
        }
    }
}
