/*
 * Mutable holder for an identifier, input stream, scope, config map and interceptors, which build
 * turns into an OptionsImpl. The fields are public and are set directly; only the stream has a
 * chaining setter.
 */
package agconnect;

import android.content.Context;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import impl.OptionsImpl;
import interceptor.Interceptor;

public final class Builder {
    public String identifier;
    public InputStream inputStream;
    public Scope scope = Scope.DEFAULT;

    public final Map<String, String> config = new HashMap<>();
    public final List<Interceptor> interceptors = new ArrayList<>();

    /**
     * Passes the builder's own config map and interceptor list, with null as the last argument;
     * scope is Scope.DEFAULT unless it was changed.
     */
    public AGConnectOptions build(Context context) {
        return new OptionsImpl(context, identifier,
                scope, inputStream,
                config, interceptors, null);
    }

    public Builder setInputStream(InputStream inputStream) {
        this.inputStream = inputStream;
        return this;
    }
}
