/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Request;

/** The call failed for another I/O reason. */
public class HttpFailureException extends NetException {
    public HttpFailureException(Request request, String message, Throwable cause) {
        super(request, message, cause);
    }

    public HttpFailureException(Request request, String message) {
        super(request, message, null);
    }

    public HttpFailureException(Request request) {
        super(request, null, null);
    }
}
