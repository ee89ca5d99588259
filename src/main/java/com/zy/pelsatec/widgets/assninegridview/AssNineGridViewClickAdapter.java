/*
 * Handles a tap on a grid cell in one of two ways. It hands the tap to an externally supplied
 * ImageGridDisplayer, or, when none is set, it opens a full-screen image viewer popup. The viewer
 * gets every bean's URL in order and starts at the tapped position. As the user pages, it
 * re-points its source view at the matching grid child.
 */
package com.zy.pelsatec.widgets.assninegridview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.chat.image.ImageGridDisplayer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;
import com.zy.gamlib.R;

import java.util.ArrayList;
import java.util.List;

import callback.PopupSelectListener;

/**
 * 可点击的宫格
 */
public class AssNineGridViewClickAdapter extends AssNineGridViewAdapter {
    private List<Object> objectList = new ArrayList<>();

    public AssNineGridViewClickAdapter(Context context, List<ImageBean> imageInfo) {
        super(context, imageInfo);
    }

    @Override
    public void onImageItemClick(Context context, final ViewGroup imageContainer, int position, List<ImageBean> imageInfo) {
        // A set listener takes over completely, and the built-in viewer is not opened.
        if(onPhotoItemClickListener != null){
            onPhotoItemClickListener.showImages(context,imageContainer,position,imageInfo);
        }else{
            MyImageViewerPopupView imageViewerPopupView = new CustomImageViewerPopup(context);

            // objectList is reused across taps: it is cleared and refilled with each bean's URL in
            // list order, so viewer page i corresponds to container child i.
            if(objectList != null){
                objectList.clear();
                for(ImageBean imageBean : imageInfo){
                    objectList.add(imageBean.getUrl());
                }
            }
            imageViewerPopupView.setImageList(objectList);
            // Assumes the container child at this position is an ImageView; it is passed to the
            // viewer as the source view, together with its index.
            imageViewerPopupView.setSrcView((ImageView) imageContainer.getChildAt(position),position);
            imageViewerPopupView.setImageLoader(new ImageLoaderHelper());
            imageViewerPopupView.setShowSaveButton(false);
            imageViewerPopupView.setShowIndicator(false);

            imageViewerPopupView.setSelectListener(new PopupSelectListener() {
                @Override
                public void onPopupItemSelected(BasePopupView view, int position) {
                    if(imageContainer != null){
                        ((MyImageViewerPopupView)view).updateSrcView((ImageView) imageContainer.getChildAt(position));
                    }
                }
            });

            XPopup.Builder builder  = new XPopup.Builder(context).navigationBarColor(R.color.black);
            builder.asCustom(imageViewerPopupView).show();
        }

    }

    /**
     * Null by default, which selects the built-in viewer.
     */
    private ImageGridDisplayer onPhotoItemClickListener;

    public void setOnPhotoItemClickListener(ImageGridDisplayer listener) {
        onPhotoItemClickListener = listener;
    }

}
