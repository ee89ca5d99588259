/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Request;

/** The connection or the read timed out. */
public class NetSocketTimeoutException extends NetException {
    public NetSocketTimeoutException(Request request, String message, Throwable cause) {
        super(request, message, cause);
    }

    public NetSocketTimeoutException(Request request, String message) {
        super(request, message, null);
    }

    public NetSocketTimeoutException(Request request) {
        super(request, null, null);
    }
}
