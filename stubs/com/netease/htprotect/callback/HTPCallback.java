/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing and issues no tokens. */
package com.netease.htprotect.callback;

public interface HTPCallback {
    void onReceive(int code, String msg);
}
