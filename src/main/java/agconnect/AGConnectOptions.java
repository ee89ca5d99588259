/*
 * Read-only contract for a configuration: context, identifier, string lookup and scope.
 */
package agconnect;

import android.content.Context;

public interface AGConnectOptions {
    Context getContext();

    String getIdentifier();

    String getString(String str);

    Scope getScope();
}
