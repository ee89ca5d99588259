/* Stand-in for NetEase HTProtect (com.netease.htprotect), a security SDK the registry does not serve: only the members this app calls. It detects nothing and issues no tokens. */
package com.netease.htprotect.detect;

import android.content.Context;

import java.util.List;

/* What the key-attestation detectors read. */
public class AttestationCallback {
    public Context context;
    public List<?> chain;
    public List<?> certificates;
    public int flag;
}
