/*
 * Pre-inflates layouts ahead of need and keeps the results in a pool keyed by layout id. fillPool
 * counts the live pooled views and asks the ViewInflater for the shortfall. The callback in
 * inflateOne recycles each finished view into the pool. The pool holds soft references, so the
 * garbage collector may clear idle views, and counting drops the cleared entries.
 */
package view.recycle;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.Iterator;
import java.util.LinkedList;

public class ViewRecycler {

    public interface ViewInflater {
        void inflate(ViewGroup parent,@LayoutRes int bindViewId,@Nullable InflateCallback callback);
    }

    public final ViewPool pool = new ViewPool();
    /**
     * Defaults to the shared asynchronous inflater, so views reach the pool after fillPool has
     * returned.
     */
    public ViewInflater inflater = AsyncViewInflater.getInstance();

    public ViewRecycler setInflater(ViewInflater inflater) {
        this.inflater = inflater;
        return this;
    }

    /**
     * 预填充
     * @param bindView viewGroup
     * @param bindViewId res
     * @param fillNum 填充条数
     * @param maxInflateLimit 最大填充管理
     */
    public void fillPool(ViewGroup bindView, @LayoutRes int bindViewId, int fillNum, int maxInflateLimit){
        // Only finished inflations are counted, so calling again before pending ones complete
        // requests more views.
        int size = pool.countAlive(bindViewId);
        if(size >= fillNum){
            //超出限制
            return;
        }
        // Example: 5 alive with fillNum 12 and limit 3 leaves 7 missing, capped to 3 inflations; a
        // limit of 0 or less means no cap.
        size = fillNum - size;
        if(maxInflateLimit > 0){
            size = Math.min(maxInflateLimit,size);
        }
        for (int i = 0; i < size; i++) {
            inflateOne(bindView,bindViewId);
        }
    }

    public void prefill(ViewGroup bindView, @LayoutRes int bindViewId){
        // Tops the pool up to 12 live views with no per-call cap.
        fillPool(bindView, bindViewId, 12,0);
    }

    public final void inflateOne(ViewGroup bindView, @LayoutRes int bindViewId) {
        inflater.inflate(bindView, bindViewId, new InflateCallback() {
            @Override
            public void onInflated(int bindViewId, View view) {
                pool.recycle(bindViewId,view);
            }
        });
    }

    public interface InflateCallback {
        void onInflated(int bindViewId, View view);
    }

    public static class ViewPool {
        /**
         * A layout id's list may keep entries whose views the garbage collector already cleared
         * until countAlive prunes them.
         */
        public final SparseArray<LinkedList<SoftReference<View>>> views = new SparseArray<>();

        /**
         * Creates and stores an empty list on first access, so even a count registers the id.
         */
        public synchronized LinkedList<SoftReference<View>> obtainList(int bindViewId) {
            LinkedList<SoftReference<View>> linkedList = views.get(bindViewId);
            if (linkedList == null) {
                linkedList = new LinkedList<>();
                views.put(bindViewId, linkedList);
            }
            return linkedList;
        }

        public synchronized int countAlive(@LayoutRes int bindViewId) {
            LinkedList<SoftReference<View>> linkedList = obtainList(bindViewId);
            Iterator<SoftReference<View>> iterator = linkedList.iterator();
            int count=0;
            while (iterator.hasNext()) {
                SoftReference<View> reference = iterator.next();
                View view = reference.get();
                if (view!= null) {
                    count++;
                }else {
                    iterator.remove();
                }
            }
            return count;
        }

        /**
         * Null views are ignored; others are appended at the tail of that id's list.
         */
        public synchronized void recycle(@LayoutRes int bindViewId, View view){
            if(view == null){
                return;
            }
            obtainList(bindViewId).offer(new SoftReference<>(view));
        }

    }

}
