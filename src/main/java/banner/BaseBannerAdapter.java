package banner;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * Base of the app's banner adapters: the Banner library's adapter, which loops the pages and hands
 * each subclass onCreateHolder/onBindView with the real (unlooped) position.
 */
public abstract class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> extends BannerAdapter<T, VH> {

    public BaseBannerAdapter(List<T> datas) {
        super(datas);
    }

    /** The pages as set, without the looping copies. */
    public List<T> getDatas() {
        return mDatas;
    }
}
