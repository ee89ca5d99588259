/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing and issues no tokens. */
package com.netease.htprotect.result;

public class AntiCheatResult {
    public int code;
    public String codeStr;
    public String token;

    public AntiCheatResult(int code, String codeStr, String token) {
        this.code = code;
        this.codeStr = codeStr;
        this.token = token;
    }
}
