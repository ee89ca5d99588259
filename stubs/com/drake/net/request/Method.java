/* Stand-in for drake Net (com.drake.net), which the registry does not serve: only the members this app calls. */
package com.drake.net.request;

/** HTTP method of a request. */
public enum Method {
    GET,
    POST
}
