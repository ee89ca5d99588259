/*
 * Declares a single operation that renders a list of ImageBean images into a parent ViewGroup.
 */
package app.chat.image;

import android.content.Context;
import android.view.ViewGroup;

import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;

import java.util.List;

public interface ImageGridDisplayer {
    void showImages(Context context, ViewGroup parent, int defaultResId, List<ImageBean> list);
}
