/*
 * Shows at most three images from an adapter in a fixed arrangement: one alone, two side by side,
 * or a large square on the left beside two stacked cells on the right. setAdapter trims the list
 * to three, matches the child count to it and requests layout. onMeasure derives cell sizes from
 * the available width. onLayout places each child and starts a rounded-corner load whose URL is
 * resized to that cell. Child views are cached in imageViews, and each cell reports its clicks to
 * the adapter with its index.
 */
package com.zy.pelsatec.widgets.assninegridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ClickUtils;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import dorlatra.DorlaTra;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 支持单张图片自定义大小
 */
public class DynamicImageView extends ViewGroup {
    public int gapSize;//图片间隙
    public int imageWidth, imageHeight;//图片宽、高
    /**
     * The displayed beans: a prefix of at most three from the adapter's list, with one child view
     * per entry.
     */
    public List<ImageBean> imageBeans;
    /**
     * Every ImageView ever created, indexed by grid position. It only grows, so views removed from
     * the layout are reused when the count rises again.
     */
    public List<ImageView> imageViews;
    public int columnCount;//每一行的图片数量
    public AssNineGridViewAdapter adapter;
    public int cornerRadius;//圆角弧度

    public DynamicImageView(Context context) {
        this(context, null);
    }

    public DynamicImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DynamicImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        gapSize = AutoSizeUtils.dp2px(getContext(), 2);
        cornerRadius = AutoSizeUtils.dp2px(getContext(), 8);
        //图片默认尺寸值
        imageWidth = AutoSizeUtils.dp2px(getContext(), 180);
        imageHeight = AutoSizeUtils.dp2px(getContext(), 260);

        imageBeans = new ArrayList<>();
        imageViews = new ArrayList<>();
        columnCount = 2;
    }


    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (imageBeans == null) return;
        DorlaTra.logDebug("onLayout====","onLayout");

        //在此方法中摆放imageView的位置
        int imageSize = imageBeans.size();
        // Traced with zero padding, an inner width of 900 and a 6px gap: imageWidth is 300 and
        // imageHeight is 600. Child 0 is the 600 square. Children 1 and 2 span x 606..900, with
        // child 1 at y 0..297 and child 2 at y 303..600, so the right column ends level with the
        // square.
        if (imageSize > 2) {
            for (int i = 0; i < imageSize; i++) {
                ImageView child = (ImageView) getChildAt(i);
                if (i == 0) {
                    int leftX = getPaddingLeft();
                    int topY =  getPaddingTop();
                    int childRight = leftX + imageHeight ;
                    int childBottom = topY + imageHeight ;

                    child.layout(leftX, topY, childRight,childBottom);
                    // Each load requests a URL resized to the cell's laid-out size, and it rounds
                    // only the corners on the grid's outer edge.
                    GlideImageLoader.loadLeftRounded(this, getThumbnailUrl(i,childRight-leftX,childBottom-topY), child, cornerRadius);
                } else if (i == 1) {
                    int leftX = getPaddingLeft() + imageHeight + gapSize;
                    int topY = getPaddingTop();
                    int childRight = leftX + imageWidth - gapSize;
                    int childBottom = imageWidth  -gapSize/2;

                    child.layout(leftX, topY, childRight, childBottom);

                    GlideImageLoader.loadTopRightRounded(this, getThumbnailUrl(i,childRight-leftX,childBottom-topY), child, cornerRadius);

                } else if (i == 2) {
                    int leftX = getPaddingLeft() + imageHeight + gapSize;
                    int topY = imageWidth + gapSize/2;
                    int childRight = leftX + imageWidth -gapSize;
                    int childBottom = topY + imageWidth -gapSize/2 ;

                    child.layout(leftX, topY, childRight, childBottom);

                    GlideImageLoader.loadBottomRightRounded(this, getThumbnailUrl(i,childRight-leftX,childBottom-topY), child, cornerRadius);
                }
            }
        } else if (imageSize == 2) {
            for (int i = 0; i < imageSize; i++) {
                ImageView child = (ImageView) getChildAt(i);
                // Cell i starts one cell plus one gap further right; e.g. imageWidth 447 and gap 6
                // put the second cell at 453..900.
                int leftX = getPaddingLeft() + (imageWidth  + gapSize) * i;
                int topY = getPaddingTop();
                int childRight = leftX + imageWidth ;
                int childBottom = imageHeight ;

                child.layout(leftX, topY, childRight, childBottom);


                if (i % 2 == 0) {
                    GlideImageLoader.loadLeftRounded(this, getThumbnailUrl(i,childRight-leftX,childBottom-topY), child, cornerRadius);
                } else {
                    GlideImageLoader.loadRightRounded(this, getThumbnailUrl(i,childRight-leftX,childBottom-topY), child, cornerRadius);
                }
            }
        } else if (imageSize == 1) {
            for (int i = 0; i < imageSize; i++) {
                ImageView child = (ImageView) getChildAt(i);
                int leftX = getPaddingLeft();
                int topY = getPaddingTop();
                int rightX = leftX +imageWidth ;
                int bottomY = topY + imageHeight;

                child.layout(leftX,topY, rightX, bottomY);
                GlideKtxUtils.loadRoundedCorner(this, getThumbnailUrl(i,rightX-leftX,bottomY-topY), child, 8);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (imageBeans == null) return;
        //父View可以调整自己的大小，所以父类此处先测量自己
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        //测量imageView的大小
        int desireWidth;
        int desireHeight;
        // Only the width spec drives sizing, and heights are derived from it and the image count.
        // Children are never measured; onLayout places them directly from these fields.
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        //根据实际情况调整
        widthSize = widthSize - getPaddingLeft() - getPaddingRight();
        if (imageBeans!=null && imageBeans.size() > 0) {
            //子View的大小
            //去掉Padding后均分宽
            if (imageBeans.size() == 1) {

                //自定义单独处理
                imageWidth = widthSize * 2 / 3;
                // One image: the width is two thirds of the inner width, and the height follows
                // the bean's aspect ratio, capped at 260dp. If either dimension is zero, the
                // height is the cap itself. E.g. an inner width of 900 gives 600, and a 400 wide
                // by 300 tall image gives 450 unless the cap is smaller.
                float img_height = imageBeans.get(0).getImg_height();
                float img_width = imageBeans.get(0).getImg_width();
                int maxHeight = AutoSizeUtils.dp2px(getContext(), 260);
                if (img_height != 0 && img_width != 0) {
                    int dyHeight = (int) (img_height / img_width * imageWidth);
                    int realHeight = Math.min(dyHeight, maxHeight);
                    imageHeight = realHeight;
                } else {
                    imageHeight = maxHeight;
                }
            } else if (imageBeans.size() == 2) {
                imageWidth = (widthSize - gapSize) / 2;
                imageHeight = imageWidth;
            } else {
                // Three images: the right column is a third wide, and the left square is two
                // thirds on each side, as onLayout expects.
                imageWidth = widthSize / 3;
                imageHeight = widthSize * 2 / 3;
            }

            // Three images fill the inner width, with a height of two thirds of it. Otherwise the
            // size wraps columnCount cells plus one gap and the padding, e.g. 447*2+6 = 900 for
            // two images.
            if (imageBeans.size() > 2) {
                desireHeight = widthSize * 2 / 3;
                desireWidth = widthSize;
            } else {
                desireHeight = imageHeight + getPaddingTop() + getPaddingBottom();
                desireWidth = imageWidth * columnCount + gapSize + getPaddingLeft() + getPaddingRight();
            }
        } else {
            desireWidth = MeasureSpec.getSize(widthMeasureSpec);
            desireHeight = 0;
        }

        //根据childView计算的出的宽和高，以及设置的padding计算容器的宽和高，主要用于容器是warp_content时
        setMeasuredDimension(desireWidth, desireHeight);

    }

    //设置内容
    public void setAdapter(AssNineGridViewAdapter adapter) {
        this.adapter = adapter;
        List<ImageBean> imageInfo = adapter.getImageInfo();
        // A null or empty list hides the view and returns early, leaving the children and
        // imageBeans unchanged.
        if (imageInfo == null || imageInfo.isEmpty()) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int newImageCount = imageInfo.size();
        // subList is a view on the adapter's list, so these indices match the ones click handling
        // uses.
        if (newImageCount > 3) {
            imageInfo = imageInfo.subList(0, 3);
            newImageCount = imageInfo.size();
        }
        if (imageBeans == null) {
            for (int i = 0; i < newImageCount; i++) {
                ImageView iv = obtainImageView(i);
                if (iv == null) return;
                addViewInLayout(iv, i, generateDefaultLayoutParams(), true);
            }
            DorlaTra.logDebug("addViewInLayout====","addViewInLayout");


        } else {
            int oldImageCount = imageBeans.size();
            // Reconciles by count only: surplus views are removed from the end, and missing ones
            // are appended from the cache or newly created. The InLayout variants skip per-change
            // layout requests, which the single requestLayout below covers.
            if (oldImageCount > newImageCount) {
                //当前显示的视图比需要显示的多，把多余的移除掉
                removeViewsInLayout(newImageCount, oldImageCount - newImageCount);
            } else if (oldImageCount < newImageCount) {
                //当前显示的视图不够，添加新的
                for (int i = oldImageCount; i < newImageCount; i++) {
                    ImageView iv = obtainImageView(i);
                    if (iv == null) return;
                    addViewInLayout(iv, i, generateDefaultLayoutParams(), true);
                }
            }
        }

        // Must be set before the layout pass, since onLayout iterates it and expects one child per
        // entry.
        imageBeans = imageInfo;
        //请求重新布局
        requestLayout();
    }

    public final ImageView obtainImageView(final int index) {
        ImageView imageView;
        if (index < imageViews.size()) {
            imageView = imageViews.get(index);
        } else {
            imageView = adapter.generateImageView(getContext());
            // Debounced. It reads the adapter field and its full list at click time, so a later
            // setAdapter redirects reused views too, and index is both the child position and the
            // bean position.
            imageView.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                @Override
                public void onDebouncingClick(View v) {
                    adapter.onImageItemClick(getContext(), DynamicImageView.this, index, adapter.getImageInfo());
                }
            });
            imageViews.add(imageView);
        }
        return imageView;
    }

    public final String getThumbnailUrl(int index, int width, int height) {
        // index must be below imageBeans.size(); width and height are the cell's pixel size.
        return ImageUrlKt.resizeImageUrl(imageBeans.get(index).getUrl(), width, height);
    }
}
