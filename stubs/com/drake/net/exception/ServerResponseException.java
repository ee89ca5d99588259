/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.exception;

import okhttp3.Response;

/** The server answered with a 5xx status. */
public class ServerResponseException extends NetException {
    private final Response response;
    private final Object tag;

    public ServerResponseException(Response response, String message, Throwable cause, Object tag) {
        super(response.request(), message, cause);
        this.response = response;
        this.tag = tag;
    }

    public ServerResponseException(Response response, String message, Throwable cause) {
        this(response, message, cause, null);
    }

    public ServerResponseException(Response response, String message) {
        this(response, message, null, null);
    }

    public ServerResponseException(Response response) {
        this(response, null, null, null);
    }

    public Response getResponse() {
        return response;
    }

    public Object getTag() {
        return tag;
    }
}
