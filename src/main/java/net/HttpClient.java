package net;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.drake.net.NetConfig;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import callback.HttpCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends {@link HttpCall}s over OkHttp for NetUtils. Requests are tagged with the object given to
 * {@link #with(Object)} so that {@link #cancel(Object)} can stop them; answers reach the
 * {@link HttpCallback} on the main thread, and are dropped when the call was cancelled or the tag
 * is a LifecycleOwner already destroyed.
 *
 * The OkHttpClient is the app's shared one (NetConfig.okHttpClient, set up with its header and
 * encryption interceptors in HttpManager.initialize).
 */
public class HttpClient {

    private static final String TAG = "HttpClient";
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object tag;

    private HttpClient(Object tag) {
        this.tag = tag;
    }

    /** A client whose requests carry the given tag (may be null). */
    public static HttpClient with(Object tag) {
        return new HttpClient(tag);
    }

    /** Sends the request asynchronously with its own method, body and timeout. */
    public void post(HttpCall call, HttpCallback callback) {
        enqueue(call, callback);
    }

    /** Sends the request asynchronously as built (used for calls built without type/timeout). */
    public void postDirect(HttpCall call, HttpCallback callback) {
        enqueue(call, callback);
    }

    /** Sends an event report asynchronously; same transport as {@link #post}. */
    public void postEvent(HttpCall call, HttpCallback callback) {
        enqueue(call, callback);
    }

    /**
     * Sends the request on the calling thread (never the main thread) and returns it with its
     * result filled in.
     */
    public HttpCall execute(HttpCall call) {
        Request request;
        try {
            request = buildRequest(call);
        } catch (IllegalArgumentException e) {
            call.setResult(HttpCall.CHECK_URL, 0, "请求地址错误");
            return call;
        }
        try (Response response = clientFor(call).newCall(request).execute()) {
            readResponse(call, response);
        } catch (IOException e) {
            readFailure(call, e);
        }
        return call;
    }

    /** Cancels every queued or running request carrying the given tag. */
    public void cancel(Object tag) {
        if (tag == null) return;
        OkHttpClient client = NetConfig.INSTANCE.getOkHttpClient();
        for (Call c : client.dispatcher().queuedCalls()) {
            if (hasTag(c, tag)) c.cancel();
        }
        for (Call c : client.dispatcher().runningCalls()) {
            if (hasTag(c, tag)) c.cancel();
        }
    }

    private static boolean hasTag(Call c, Object tag) {
        RequestTag t = c.request().tag(RequestTag.class);
        return t != null && t.owner == tag;
    }

    private void enqueue(HttpCall call, HttpCallback callback) {
        Request request;
        try {
            request = buildRequest(call);
        } catch (IllegalArgumentException e) {
            call.setResult(HttpCall.CHECK_URL, 0, "请求地址错误");
            deliver(call, callback, null);
            return;
        }
        clientFor(call).newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    readResponse(call, r);
                } catch (IOException e) {
                    readFailure(call, e);
                }
                deliver(call, callback, c);
            }

            @Override
            public void onFailure(Call c, IOException e) {
                readFailure(call, e);
                deliver(call, callback, c);
            }
        });
    }

    private void deliver(HttpCall call, HttpCallback callback, Call okCall) {
        if (callback == null) return;
        MAIN.post(() -> {
            if (okCall != null && okCall.isCanceled()) return;
            if (tag instanceof LifecycleOwner
                    && ((LifecycleOwner) tag).getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                return;
            }
            try {
                if (call.isSuccessful()) callback.onSuccess(call);
                else callback.onFailure(call);
            } catch (IOException e) {
                Log.e(TAG, "callback failed for " + call.getUrl(), e);
            }
        });
    }

    private Request buildRequest(HttpCall call) {
        HttpUrl url = HttpUrl.get(call.getUrl());
        Request.Builder builder = new Request.Builder().url(url).tag(RequestTag.class, new RequestTag(tag));
        for (Map.Entry<String, String> h : call.getHeaders().entrySet()) {
            builder.header(h.getKey(), h.getValue());
        }
        RequestBody body = null;
        if (call.getRequestBody() != null) {
            body = RequestBody.create(call.getRequestBody(), JSON);
        } else if (call.getFormParams() != null) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> p : call.getFormParams().entrySet()) {
                form.add(p.getKey(), p.getValue() == null ? "" : p.getValue());
            }
            body = form.build();
        }
        switch (call.getType()) {
            case HttpCall.GET:
                builder.get();
                break;
            case HttpCall.PUT:
                builder.put(body != null ? body : RequestBody.create(new byte[0], null));
                break;
            case HttpCall.DELETE:
                if (body != null) builder.delete(body); else builder.delete();
                break;
            default:
                builder.post(body != null ? body : RequestBody.create(new byte[0], null));
                break;
        }
        return builder.build();
    }

    private static OkHttpClient clientFor(HttpCall call) {
        OkHttpClient client = NetConfig.INSTANCE.getOkHttpClient();
        long timeout = call.getTimeoutMillis();
        if (timeout <= 0) return client;
        return client.newBuilder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
    }

    private static void readResponse(HttpCall call, Response response) throws IOException {
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        if (response.isSuccessful()) {
            call.setResult(HttpCall.SUCCESS, response.code(), text);
        } else {
            call.setResult(HttpCall.SERVER_ERROR, response.code(), "服务器异常错误(" + response.code() + ")");
        }
    }

    private static void readFailure(HttpCall call, IOException e) {
        Log.w(TAG, "request failed: " + call.getUrl(), e);
        if (e instanceof SocketTimeoutException) {
            call.setResult(HttpCall.CONNECTION_TIMEOUT, 0, "服务器连接超时");
        } else if (e instanceof UnknownHostException || e instanceof ConnectException) {
            call.setResult(HttpCall.CHECK_NETWORK, 0, "请检查您的网络连接是否正常");
        } else if (e instanceof InterruptedIOException) {
            call.setResult(HttpCall.CONNECTION_TIMEOUT, 0, "服务器连接超时");
        } else {
            call.setResult(HttpCall.CONNECTION_INTERRUPTION, 0, "网络错误");
        }
    }

    /** Marks a request with the tag of the HttpClient that sent it. */
    private static final class RequestTag {
        final Object owner;

        RequestTag(Object owner) {
            this.owner = owner;
        }
    }
}
