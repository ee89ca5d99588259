/*
 * ViewInflater that inflates layouts off the main thread with AndroidX AsyncLayoutInflater and
 * forwards each finished view to a ViewRecycler callback. One shared instance comes from a holder
 * class, and its inflater is built on first use.
 */
package view.recycle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.asynclayoutinflater.view.AsyncLayoutInflater;

import android.view.ContextThemeWrapper;

public class AsyncViewInflater implements ViewRecycler.ViewInflater {

    /**
     * Null callbacks are skipped, and the parent passed back by the inflater is not forwarded.
     */
    public static void dispatchInflated(ViewRecycler.InflateCallback callback, View view, int bindViewId, ViewGroup viewGroup) {
        if (callback != null) {
            callback.onInflated(bindViewId, view);
        }
    }

    public AsyncLayoutInflater inflater;
    @Override
    public void inflate(ViewGroup bindView, @LayoutRes int bindViewId, ViewRecycler.InflateCallback callback) {
        if(inflater == null){
            Context context = bindView.getContext();
            // The application context plus the first caller's theme avoids keeping that caller's
            // context; later calls reuse this themed inflater whatever their own context is.
            inflater = new AsyncLayoutInflater(new ContextThemeWrapper(context.getApplicationContext(), context.getTheme()));
        }
        inflater.inflate(bindViewId,bindView,(view,res,vp)->dispatchInflated(callback,view,res,vp));
    }

    public AsyncViewInflater(){

    }

    public static final class Holder{
        public final static AsyncViewInflater INSTANCE=new AsyncViewInflater();
    }

    public static AsyncViewInflater getInstance() {
        return Holder.INSTANCE;
    }

}
