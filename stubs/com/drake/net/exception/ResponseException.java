/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Response;

/** The server answered, but the answer is an error the converter reports (its message is shown as is). */
public class ResponseException extends NetException {
    private final Response response;
    private final Object tag;

    public ResponseException(Response response, String message, Throwable cause, Object tag) {
        super(response.request(), message, cause);
        this.response = response;
        this.tag = tag;
    }

    public ResponseException(Response response, String message, Throwable cause) {
        this(response, message, cause, null);
    }

    public ResponseException(Response response, String message) {
        this(response, message, null, null);
    }

    public ResponseException(Response response) {
        this(response, null, null, null);
    }

    public Response getResponse() {
        return response;
    }

    public Object getTag() {
        return tag;
    }
}
