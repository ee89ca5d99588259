package com.pelsatec.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import animation.CipherUtils;
import app.state.AppState;

/**
 * NetUtils against a local HTTP server: the body it posts, and how a
 * {resultCode, resultInfo, data} answer reaches the callback.
 */
@RunWith(RobolectricTestRunner.class)
public class NetUtilsTest {

    private HttpServer server;
    private volatile String answer;
    private volatile String requestBody;
    private volatile String requestQuery;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requestQuery = exchange.getRequestURI().getPath() + "?" + exchange.getRequestURI().getQuery();
            // the app's network library encrypts the body with the key the server holds too
            requestBody = CipherUtils.decodeString(read(exchange.getRequestBody()), AppState.safeKey);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        // the app's own setting for the server address
        AppState.setServerUrl("http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void postsTheDevicePropertiesAndTheKeyedValue() throws Exception {
        answer = "{\"resultCode\":0,\"resultInfo\":\"ok\",\"data\":\"\"}";
        Result<BaseResponse> result = new Result<>();
        NetUtils.requestInterface(this, 1001, "phone", "13800000000", BaseResponse.class, result);
        result.await();

        assertEquals("/interface/v2/sdkData?requestId=1001&a=1&b=2&action=custom", requestQuery);
        JsonObject body = JsonParser.parseString(requestBody).getAsJsonObject();
        assertEquals("13800000000", body.get("phone").getAsString());
        assertTrue(body.has("deviceProperties"));
    }

    @Test
    public void successHandsOnTheDataThatCameAsAJsonString() throws Exception {
        answer = "{\"resultCode\":0,\"resultInfo\":\"ok\",\"data\":\"{\\\"nickName\\\":\\\"Ann\\\"}\"}";
        Result<BaseResponse> result = new Result<>();
        NetUtils.requestInterface(this, 1002, "", null, BaseResponse.class, result);
        result.await();

        assertNotNull(result.data);
        JsonObject data = JsonParser.parseString(result.data.getData()).getAsJsonObject();
        assertEquals("Ann", data.get("nickName").getAsString());
    }

    @Test
    public void aFailureCodeReachesOnFailureWithItsText() throws Exception {
        answer = "{\"resultCode\":1006,\"resultInfo\":\"验证码错误\",\"data\":\"\"}";
        Result<BaseResponse> result = new Result<>();
        NetUtils.requestInterface(this, 1003, "code", "0000", BaseResponse.class, result);
        result.await();

        assertEquals(1006, result.code);
        assertEquals("验证码错误", result.info);
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toString(StandardCharsets.UTF_8);
    }

    /** Records what reached the callback; await() runs the main looper until something did. */
    private static class Result<T> extends ApiCallback<T> {
        T data;
        int code = Integer.MIN_VALUE;
        String info;
        volatile boolean done;

        @Override
        public void onData(T resultData) {
            data = resultData;
            done = true;
        }

        @Override
        public void onFailure(int errorCode, String errorInfo) {
            code = errorCode;
            info = errorInfo;
            done = true;
        }

        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.shadowMainLooper().idle();
                Thread.sleep(20);
            }
            assertTrue("no answer reached the callback", done);
        }
    }
}
