/*
 * Keeps two home child views and a position in static fields shared by every caller, plus a helper
 * that inflates the home child layout.
 */
package home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.zy.pelsatec.feature.home.R;

public class HomeChildViews {
    /**
     * These fields are static, so every caller sees the same views until they are replaced through
     * the setters.
     */
    public static View firstView;
    public static View secondView;

    /**
     * Shared position, read and written only through the static accessors below.
     */
    public static int position;

    public static int getPosition() {
        return position;
    }

    public static View getSecondView() {
        return secondView;
    }

    public static View getFirstView() {
        return firstView;
    }

    public static View inflateHomeChild(Context context) {
        // Inflated with a null parent, so the view is not attached and gets no layout params from
        // a parent.
        return LayoutInflater.from(context).inflate(R.layout.fragment_home_child, null);
    }

    public static void setPosition(int position) {
        HomeChildViews.position = position;
    }

    public static void setSecondView(View secondView) {
        HomeChildViews.secondView = secondView;
    }

    public static void setFirstView(View firstView) {
        HomeChildViews.firstView = firstView;
    }
}
