/*
 * Runnable that, when run, calls ah.a with the stored context, that context's package name and the
 * privacy-statement flag, which it reads from the stored PushConfig at that moment.
 */
package com.vivo.push.restructure.b;

import android.content.Context;

import com.vivo.push.PushConfig;
import com.vivo.push.util.ah;

final class e_2 implements Runnable {
    
    public final d_2 c;
    
    public final Context a;
    
    public final PushConfig b;
    
    public e_2(d_2 owner, Context context, PushConfig config) {
        this.c = owner;
        this.a = context;
        this.b = config;
    }
    
    @Override
    public final void run() {
        ah.a(a, a.getPackageName(), b.isAgreePrivacyStatement());
    }
}
