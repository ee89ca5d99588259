package delegate;

import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;

/**
 * Multi-type delegate of a BaseDelegateMultiAdapter: subclasses map an item to its view type in
 * getItemType, and each type is given its layout with addItemType.
 */
public abstract class ItemTypeDelegate<T> extends BaseMultiTypeDelegate<T> {

    public ItemTypeDelegate() {
        super();
    }
}
