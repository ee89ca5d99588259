/*
 * Static helpers return a drawable from AppCompat's internal ResourceManagerInternal and a color
 * state list from ContextCompat, for a given context and resource id.
 */
package app.compat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ResourceManagerInternal;
import androidx.core.content.ContextCompat;

/**
 * Obtains the specified resource of AppCompat.
 */
@SuppressLint("RestrictedAPI")
public final class ResourceCompat {

    /**
     * The class-level lint suppression covers this call into a restricted AppCompat class.
     */
    public static Drawable getDrawable(Context context, int id) {
        return ResourceManagerInternal.get().getDrawable(context, id);
    }


    public static ColorStateList getColorStateList(Context context, int id) {
        return ContextCompat.getColorStateList(context, id);
    }

}
