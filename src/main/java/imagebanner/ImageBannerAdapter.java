/*
 * Base banner adapter whose page holders are plain ImageViews that fill the parent and use
 * CENTER_CROP scaling. Subclasses keep the data type T and load the images themselves.
 */
package imagebanner;

import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import bannerholder.ImageViewHolder;

/**
 * <pre>
 *     desc   : 扩展自{@link BaseBannerAdapter}，针对{@link ImageView}实现的快捷配置的Banner，
 *              {@link ImageView}的ScaleType为 CENTER_CROP。
 * </pre>
 */
public abstract class ImageBannerAdapter<T> extends BaseBannerAdapter<T,ImageViewHolder> {

    @Override
    public ImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // A new ImageView is built for each holder. It is MATCH_PARENT in both directions so every
        // page covers the whole banner.
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    public ImageBannerAdapter(List<T> mDatas) {
        super(mDatas);
    }
}
