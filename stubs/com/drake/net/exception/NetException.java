/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import java.io.IOException;
import okhttp3.Request;

/** Base of the errors a request raises; carries the request that failed. */
public class NetException extends IOException {
    private final Request request;

    public NetException(Request request, String message, Throwable cause) {
        super(message, cause);
        this.request = request;
    }

    public NetException(Request request, String message) {
        this(request, message, null);
    }

    public NetException(Request request) {
        this(request, null, null);
    }

    public Request getRequest() {
        return request;
    }
}
