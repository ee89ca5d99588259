package net;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * One request of {@link HttpClient} and, once sent, its result: the url, method, JSON or form
 * body, headers and timeout going out; the HTTP status, the answer body and a return code coming
 * back. On failure the body holds a readable reason, shown to the user by the callers.
 */
public class HttpCall {

    /** Return codes (retCode). */
    public static final int SUCCESS = 1;
    public static final int CHECK_NETWORK = 2;
    public static final int CHECK_URL = 5;
    public static final int CONNECTION_TIMEOUT = 6;
    public static final int CONNECTION_INTERRUPTION = 8;
    public static final int SERVER_ERROR = 10;

    /** Request methods (type). */
    public static final int POST = 1;
    public static final int GET = 2;
    public static final int PUT = 3;
    public static final int DELETE = 4;

    private final String url;
    private final int type;
    private final String requestBody;
    private final Map<String, String> formParams;
    private final Map<String, String> headers;
    private final long timeoutMillis;

    private int retCode;
    private int code;
    private String body;

    private HttpCall(Builder b) {
        url = b.url;
        type = b.type;
        requestBody = b.body;
        formParams = b.formParams;
        headers = b.headers;
        timeoutMillis = b.timeoutMillis;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public int getType() {
        return type;
    }

    public String getRequestBody() {
        return requestBody;
    }

    public Map<String, String> getFormParams() {
        return formParams;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    /** Per-request timeout in milliseconds; 0 keeps the client's own timeouts. */
    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    /** {@link #SUCCESS} when an HTTP answer came back, else the kind of failure. */
    public int getRetCode() {
        return retCode;
    }

    /** HTTP status code of the answer (0 when none came back). */
    public int getCode() {
        return code;
    }

    /** The answer body, or the failure reason when retCode is not SUCCESS. */
    public String getBody() {
        return body;
    }

    public boolean isSuccessful() {
        return retCode == SUCCESS;
    }

    void setResult(int retCode, int code, String body) {
        this.retCode = retCode;
        this.code = code;
        this.body = body;
    }

    public static class Builder {
        private String url;
        private int type = POST;
        private String body;
        private Map<String, String> formParams;
        private final Map<String, String> headers = new LinkedHashMap<>();
        private long timeoutMillis;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Request method: {@link #POST} (default), {@link #GET}, {@link #PUT} or {@link #DELETE}. */
        public Builder type(int type) {
            this.type = type;
            return this;
        }

        /** JSON text sent as the body. */
        public Builder body(String body) {
            this.body = body;
            return this;
        }

        /** Form fields sent url-encoded (used when no JSON body is set). */
        public Builder formParams(Map<String, String> params) {
            this.formParams = params;
            return this;
        }

        public Builder header(String name, String value) {
            headers.put(name, value);
            return this;
        }

        /** Connect/read/write timeout of this request; 0 keeps the client's timeouts. */
        public Builder timeout(long timeout, TimeUnit unit) {
            this.timeoutMillis = unit.toMillis(timeout);
            return this;
        }

        public HttpCall build() {
            return new HttpCall(this);
        }
    }
}
