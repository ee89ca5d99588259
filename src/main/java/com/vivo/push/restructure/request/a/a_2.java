/*
 * Record that can write itself to a codec or be rebuilt from one, as a string, an int, a long and
 * three ints in that order; the reading constructor and a(codec) must keep the same order.
 */
package com.vivo.push.restructure.request.a;

import com.vivo.push.util.t_2;

import org.json.JSONException;

public final class a_2 implements com.vivo.push.restructure.request.a.a.b_2 {
    
    public static final com.vivo.push.restructure.request.a.a.b_2.a_2<a_2> a = new b_2();
    
    private String b;
    
    private int c;
    
    private long e;
    
    private int f;
    
    private int d;
    
    private int g;
    
    @Override
    public final void a(com.vivo.push.restructure.request.a.a.a_2 codec) {
        codec.a(b);
        codec.a(c);
        codec.a(e);
        codec.a(f);
        codec.a(d);
        codec.a(g);
    }
    
    public a_2(com.vivo.push.restructure.request.a.a.a_2 codec) {
        try {
            b = codec.c();
            c = codec.a();
            this.e = codec.b();
            f = codec.a();
            d = codec.a();
            g = codec.a();
        } catch (JSONException e) {
            t_2.a("CFToClientDS", e);
        }
    }
    
    public final int a() {
        return c;
    }
    
    public final int b() {
        return f;
    }
    
    public final int c() {
        return g;
    }
}
