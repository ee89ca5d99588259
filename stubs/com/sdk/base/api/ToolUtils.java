/* Stand-in for the operator auth base SDK (com.sdk.base), which the registry does not serve: only the members this app calls. Nothing is ever cached by the stand-ins, so there is nothing to clear. */
package com.sdk.base.api;

import android.content.Context;

public class ToolUtils {
    public static void clearCache(Context context) {
    }
}
