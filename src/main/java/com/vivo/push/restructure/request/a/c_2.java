/*
 * Codec-serialized record made of a string, an int, a long and an int; it is either read back from
 * a codec or built locally from a type and flags.
 */
package com.vivo.push.restructure.request.a;

import org.json.JSONException;

public final class c_2 implements com.vivo.push.restructure.request.a.a.b_2 {
    
    public static final com.vivo.push.restructure.request.a.a.b_2.a_2<c_2> a = new d_2();
    
    private String b;
    
    private int c;
    
    private long d;
    
    private int e;
    
    @Override
    public final void a(com.vivo.push.restructure.request.a.a.a_2 codec) {
        codec.a(b);
        codec.a(c);
        codec.a(d);
        codec.a(e);
    }
    
    public c_2(com.vivo.push.restructure.request.a.a.a_2 codec) {
        try {
            b = codec.c();
            c = codec.a();
            d = codec.b();
            this.e = codec.a();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    
    public c_2(int type, int flags) {
        b = com.vivo.push.restructure.a_2.a().b().getPackageName();
        c = type;
        // Fixed value whatever the arguments: the long product 6 * 60L is 360.
        d = 6 * 60L;
        this.e = flags;
    }
}
