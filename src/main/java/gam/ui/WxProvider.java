/*
 * Abstraction over checking that WeChat is installed and dispatching pay requests to it.
 */
package gam.ui;

import app.share.WxPayRequest;

public interface WxProvider {
    boolean isWXAppInstalled();
    void dispatch(WxPayRequest req);
    /**
     * Reports WeChat as not installed and drops every request.
     */
    WxProvider EMPTY = new WxProvider() {
        @Override
        public boolean isWXAppInstalled() {
            return false;
        }

        @Override
        public void dispatch(WxPayRequest req) {

        }
    };
}
