package com.zy.pelsatec.widgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.photoview.PhotoView;
import com.lxj.xpopup.widget.HackyViewPager;
import com.tencent.qcloud.tim.uikit.modules.bean.ImageBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import callback.PopupSelectListener;
import popup.ImageLoader2;

/**
 * The app's full-screen image viewer: a pager of zoomable photos over a black background, with an
 * optional "n/m" indicator and save button. Subclasses may add their own layout on top
 * (getImplLayoutId); callers hand it the urls, the thumbnail it opened from and an image loader.
 * Paging past the last picture can hand over to another screen through {@link PagerScrollCallback}.
 */
public class MyImageViewerPopupView extends ImageViewerPopupView {

    /** Told when the user drags past the last picture, and when it may do so again. */
    public interface PagerScrollCallback {
        void onJumpPage();

        void onResetJump();
    }

    /** Told of each page change, with the picture's url. */
    public interface PageSelectListener {
        void onPageSelected(BasePopupView popupView, int position, String url);
    }

    /** The pictures shown; urls and imageUrls are the same list. */
    public List<Object> urls = new ArrayList<>();
    public List<Object> imageUrls = urls;
    /** Index of the picture now shown; position and currentPosition always agree. */
    public int position;
    public int currentPosition;
    public ViewPager pager;
    public TextView indicatorView;
    public TextView saveView;
    public ImageView srcView;

    protected ImageLoader2 imageLoader;
    protected boolean showSaveButton = true;
    protected boolean showIndicator = true;
    protected boolean showPlaceholder = true;
    protected boolean infinite;
    protected boolean canJumpPage = true;
    protected PopupSelectListener srcViewUpdateListener;
    protected PagerScrollCallback pagerScrollCallback;
    protected PageSelectListener pageSelectListener;

    public MyImageViewerPopupView(@NonNull Context context) {
        super(context);
    }

    /** Extra layout laid over the pager by subclasses; 0 for none. */
    @Override
    public int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        Context context = getContext();
        setBackgroundColor(Color.BLACK);
        pager = new HackyViewPager(context);
        addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        indicatorView = new TextView(context);
        indicatorView.setTextColor(Color.WHITE);
        indicatorView.setTextSize(16);
        FrameLayout.LayoutParams indicatorParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = dp(30);
        addView(indicatorView, indicatorParams);

        saveView = new TextView(context);
        saveView.setText("保存");
        saveView.setTextColor(Color.WHITE);
        saveView.setTextSize(15);
        saveView.setPadding(dp(12), dp(6), dp(12), dp(6));
        FrameLayout.LayoutParams saveParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END);
        saveParams.bottomMargin = dp(24);
        saveParams.rightMargin = dp(16);
        addView(saveView, saveParams);
        saveView.setOnClickListener(v -> saveCurrentImage());

        int layoutId = getImplLayoutId();
        if (layoutId > 0) {
            View extra = LayoutInflater.from(context).inflate(layoutId, this, false);
            addView(extra);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        pager.setAdapter(new PhotoAdapter());
        pager.setOffscreenPageLimit(2);
        pager.setCurrentItem(startItem(), false);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                int real = realPosition(page);
                int last = position;
                position = real;
                currentPosition = real;
                updateIndicator();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onPopupItemSelected(MyImageViewerPopupView.this, real);
                }
                if (pageSelectListener != null) {
                    pageSelectListener.onPageSelected(MyImageViewerPopupView.this, real, urlOf(real));
                }
                if (pagerScrollCallback != null && !infinite && last == urls.size() - 1 && real < last) {
                    pagerScrollCallback.onResetJump();
                }
            }

            @Override
            public void onPageScrolled(int page, float offset, int offsetPixels) {
                // A drag that cannot move off the last picture means the user wants to go on.
                if (pagerScrollCallback == null || infinite || urls.isEmpty()) return;
                if (page == urls.size() - 1 && offsetPixels == 0 && dragging && canJumpPage) {
                    canJumpPage = false;
                    pagerScrollCallback.onJumpPage();
                }
            }

            private boolean dragging;

            @Override
            public void onPageScrollStateChanged(int state) {
                dragging = state == ViewPager.SCROLL_STATE_DRAGGING;
            }
        });
        updateIndicator();
        saveView.setVisibility(showSaveButton ? VISIBLE : GONE);
    }

    /** Shows "current/total" when the indicator is on and there is more than one picture. */
    public void updateIndicator() {
        if (indicatorView == null) return;
        if (showIndicator && urls.size() > 1) {
            indicatorView.setVisibility(VISIBLE);
            indicatorView.setText((position + 1) + "/" + urls.size());
        } else {
            indicatorView.setVisibility(GONE);
        }
    }

    public MyImageViewerPopupView setImageUrls(List<?> list) {
        urls.clear();
        if (list != null) urls.addAll(list);
        return this;
    }

    public MyImageViewerPopupView setImageList(List<?> list) {
        return setImageUrls(list);
    }

    public MyImageViewerPopupView setImages(List<?> list) {
        return setImageUrls(list);
    }

    public List<Object> getImageUrls() {
        return urls;
    }

    /** The thumbnail the viewer opens from and the index of its picture. */
    public MyImageViewerPopupView setSrcView(ImageView view, int index) {
        srcView = view;
        position = index;
        currentPosition = index;
        return this;
    }

    public MyImageViewerPopupView setImageView(ImageView view, int index) {
        return setSrcView(view, index);
    }

    public MyImageViewerPopupView setStartView(ImageView view, int index) {
        return setSrcView(view, index);
    }

    /** Shows one picture, opened from the given view. */
    public MyImageViewerPopupView setSingleSrcView(ImageView view, Object url) {
        urls.clear();
        urls.add(url);
        return setSrcView(view, 0);
    }

    /** Points the viewer at the thumbnail of the picture now shown (after paging). */
    public void updateSrcView(ImageView view) {
        srcView = view;
    }

    public void setSourceView(ImageView view) {
        updateSrcView(view);
    }

    public void setTargetView(ImageView view) {
        updateSrcView(view);
    }

    public MyImageViewerPopupView setXPopupImageLoader(ImageLoader2 loader) {
        imageLoader = loader;
        return this;
    }

    public MyImageViewerPopupView setImageLoader(ImageLoader2 loader) {
        return setXPopupImageLoader(loader);
    }

    public MyImageViewerPopupView isShowSaveButton(boolean show) {
        showSaveButton = show;
        return this;
    }

    public MyImageViewerPopupView setShowSaveButton(boolean show) {
        return isShowSaveButton(show);
    }

    public MyImageViewerPopupView setCanSave(boolean show) {
        return isShowSaveButton(show);
    }

    public MyImageViewerPopupView setShowDownloadButton(boolean show) {
        return isShowSaveButton(show);
    }

    public MyImageViewerPopupView isShowIndicator(boolean show) {
        showIndicator = show;
        return this;
    }

    public MyImageViewerPopupView setShowIndicator(boolean show) {
        return isShowIndicator(show);
    }

    public MyImageViewerPopupView setShowPageIndicator(boolean show) {
        return isShowIndicator(show);
    }

    /** Whether the thumbnail stays shown while the full picture loads. */
    public MyImageViewerPopupView setShowPlaceholder(boolean show) {
        showPlaceholder = show;
        return this;
    }

    public MyImageViewerPopupView isShowPlaceholder(boolean show) {
        return setShowPlaceholder(show);
    }

    public MyImageViewerPopupView isInfinite(boolean infinite) {
        return setInfinite(infinite);
    }

    /** Paging wraps round from the last picture to the first. */
    public MyImageViewerPopupView setInfinite(boolean infinite) {
        this.infinite = infinite;
        return this;
    }

    public MyImageViewerPopupView setSrcViewUpdateListener(PopupSelectListener listener) {
        srcViewUpdateListener = listener;
        return this;
    }

    public MyImageViewerPopupView setSelectListener(PopupSelectListener listener) {
        return setSrcViewUpdateListener(listener);
    }

    public MyImageViewerPopupView setPopupSelectListener(PopupSelectListener listener) {
        return setSrcViewUpdateListener(listener);
    }

    public MyImageViewerPopupView setViewInitListener(PopupSelectListener listener) {
        return setSrcViewUpdateListener(listener);
    }

    public void setPagerScrollCallback(PagerScrollCallback callback) {
        pagerScrollCallback = callback;
    }

    public void setPagerScrollCallback(PageSelectListener listener) {
        pageSelectListener = listener;
    }

    /** Allows the next drag past the last picture to call onJumpPage again. */
    public void setCanJumpPage(boolean canJumpPage) {
        this.canJumpPage = canJumpPage;
    }

    private int startItem() {
        int size = urls.size();
        if (infinite && size > 1) {
            return size * (LOOPS / 2) + position;
        }
        return position;
    }

    private int realPosition(int page) {
        int size = urls.size();
        return size == 0 ? 0 : page % size;
    }

    private String urlOf(int index) {
        if (index < 0 || index >= urls.size()) return "";
        Object item = urls.get(index);
        if (item instanceof ImageBean) return ((ImageBean) item).getUrl();
        return item == null ? "" : item.toString();
    }

    private void saveCurrentImage() {
        if (imageLoader == null || urls.isEmpty()) return;
        final Context context = getContext().getApplicationContext();
        final Object uri = urls.get(position);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean saved = false;
            try {
                File file = imageLoader.getCachedImageFile(context, uri);
                if (file != null) {
                    saved = MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null) != null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = saved;
            main.post(() -> Toast.makeText(context, ok ? "已保存到相册" : "保存失败", Toast.LENGTH_SHORT).show());
        }).start();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static final int LOOPS = 1000;

    private class PhotoAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            int size = urls.size();
            return infinite && size > 1 ? size * LOOPS : size;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int page) {
            int real = realPosition(page);
            PhotoView photoView = new PhotoView(container.getContext());
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setOnClickListener(v -> dismiss());
            container.addView(photoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView thumbnail = showPlaceholder && real == position ? srcView : null;
            if (thumbnail != null) {
                Drawable shown = thumbnail.getDrawable();
                if (shown != null) photoView.setImageDrawable(shown);
            }
            if (imageLoader != null) {
                imageLoader.loadImage(urls.get(real), photoView, thumbnail);
            }
            return photoView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Pictures can be removed (delete in subclasses), so pages are rebuilt on change.
            return POSITION_NONE;
        }
    }
}
