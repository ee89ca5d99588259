/*
 * Callback for item clicks that receives the item, its position and the clicked view.
 */
package listeners;

import android.view.View;

public interface ItemClickListener<T> {
    void onItemClick(T t, int itemPosition, View view);
}
