/*
 * Holds the image list and context that a grid view reads from, and supplies the two things the
 * grid calls back into: a factory for each cell's ImageView and a click hook. The click hook has
 * an empty body here, so taps do nothing unless a subclass overrides it.
 */
package com.zy.pelsatec.widgets.assninegridview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;

import java.io.Serializable;
import java.util.List;

public class AssNineGridViewAdapter implements Serializable {

    public Context context;
    private List<ImageBean> imageInfo;


    public AssNineGridViewAdapter(Context context, List<ImageBean> imageInfo) {
        this.context = context;
        this.imageInfo = imageInfo;
    }

    /**
     * 产生ImageView的实例
     *
     * @param context 上下文
     * @return imageView
     */
    public ImageView generateImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    public void onImageItemClick(final Context context, final ViewGroup imageContainer, final int position, final List<ImageBean> imageInfo) {

    }

    public List<ImageBean> getImageInfo() {
        return imageInfo;
    }

    /**
     * Swaps the list reference only. The grid picks up the new list for layout on its next
     * setAdapter call, but its click handlers read getImageInfo at the moment of the click.
     */
    public void setImageInfoList(List<ImageBean> imageInfo) {
        this.imageInfo = imageInfo;
    }
}
