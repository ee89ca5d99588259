/*
 * Abstract base whose subclasses receive an Android Context through attach.
 */
package app.privacy;

import android.content.Context;

public abstract class AuthComponent {
    public abstract void attach(Context context);
}
