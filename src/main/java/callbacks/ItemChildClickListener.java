/*
 * Reports a click on a child view of a list item, with the item's data and position.
 */
package callbacks;

import android.view.View;

/**
 * 条目子项点击监听器
 */
public interface ItemChildClickListener<T> {
    void onItemChildClick(T itemData, int position, View view);
}
