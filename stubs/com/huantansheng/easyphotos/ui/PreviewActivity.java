/* Stand-in for EasyPhotos (com.huantansheng.easyphotos, library com.github.HuanTanSheng:EasyPhotos), which the registry does not serve: only the members this app calls. */
package com.huantansheng.easyphotos.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.util.ArrayList;
import java.util.List;

import album.AlbumManager;
import app.photo.selection.PhotoResultHolder;
import setting.ImageConfig;

/**
 * The in-page album's full-screen preview (as EasyPhotos' PreviewActivity): pages through the items
 * of one album, lets the shown item be selected or unselected (into PhotoResultHolder), and returns
 * to the caller (request 13) with "keyOfPreviewClickDone" telling whether "done" was pressed.
 */
public class PreviewActivity extends AppCompatActivity {
    public static final int REQUEST_PREVIEW_ACTIVITY = 13;
    public static final String PREVIEW_CLICK_DONE = "keyOfPreviewClickDone";
    private static final String ALBUM_INDEX = "keyOfPreviewAlbumItemIndex";
    private static final String PHOTO_INDEX = "keyOfPreviewPhotoIndex";
    private static final String MIN_DURATION = "keyOfPreviewMinDuration";
    private static final String MAX_DURATION = "keyOfPreviewMaxDuration";

    private List<Photo> photos = new ArrayList<>();
    private int current;
    private long minDuration;
    private long maxDuration = Long.MAX_VALUE;
    private TextView selectView;

    /** Previews the album at albumIndex from its item photoIndex. */
    public static void start(Activity activity, int albumIndex, int photoIndex) {
        start(activity, albumIndex, photoIndex, 0L, Long.MAX_VALUE);
    }

    /** As above; videos shorter than minDuration or longer than maxDuration (ms) cannot be selected. */
    public static void start(Activity activity, int albumIndex, int photoIndex, long minDuration, long maxDuration) {
        Intent intent = new Intent(activity, PreviewActivity.class)
                .putExtra(ALBUM_INDEX, albumIndex).putExtra(PHOTO_INDEX, photoIndex)
                .putExtra(MIN_DURATION, minDuration).putExtra(MAX_DURATION, maxDuration);
        activity.startActivityForResult(intent, REQUEST_PREVIEW_ACTIVITY);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = AlbumManager.getInstance().getPhotos(getIntent().getIntExtra(ALBUM_INDEX, 0));
        current = Math.max(0, Math.min(getIntent().getIntExtra(PHOTO_INDEX, 0), photos.size() - 1));
        minDuration = getIntent().getLongExtra(MIN_DURATION, 0L);
        maxDuration = getIntent().getLongExtra(MAX_DURATION, Long.MAX_VALUE);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        RecyclerView pager = new RecyclerView(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        pager.setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(pager);
        pager.setAdapter(new PageAdapter());
        pager.scrollToPosition(current);
        pager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        current = position;
                        showSelectState();
                    }
                }
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        bar.setBackgroundColor(0x80000000);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        bar.setPadding(pad, pad, pad, pad);
        selectView = new TextView(this);
        selectView.setTextColor(Color.WHITE);
        selectView.setPadding(pad, 0, pad, 0);
        selectView.setOnClickListener(v -> toggleSelect());
        TextView doneView = new TextView(this);
        doneView.setTextColor(Color.WHITE);
        doneView.setText("完成");
        doneView.setPadding(pad, 0, pad, 0);
        doneView.setOnClickListener(v -> finishWith(true));
        bar.addView(selectView);
        bar.addView(doneView);
        root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setContentView(root);
        showSelectState();
    }

    private void showSelectState() {
        if (photos.isEmpty()) {
            selectView.setText("");
            return;
        }
        boolean selected = PhotoResultHolder.photos.contains(photos.get(current));
        selectView.setText(selected ? "已选 " + PhotoResultHolder.getPhotoOrder(photos.get(current)) : "选择");
    }

    private void toggleSelect() {
        if (photos.isEmpty()) return;
        Photo photo = photos.get(current);
        if (PhotoResultHolder.photos.contains(photo)) {
            PhotoResultHolder.deselectPhoto(photo);
        } else if (photo.type != null && photo.type.contains("video") && (photo.duration < minDuration || photo.duration > maxDuration)) {
            Toast.makeText(this, "视频时长不符合要求", Toast.LENGTH_SHORT).show();
        } else if (PhotoResultHolder.getSelectedCount() >= ImageConfig.maxCount) {
            Toast.makeText(this, "最多只能选择" + ImageConfig.maxCount + "个", Toast.LENGTH_SHORT).show();
        } else if (PhotoResultHolder.selectPhoto(photo) != 0) {
            Toast.makeText(this, "已达到可选数量上限", Toast.LENGTH_SHORT).show();
        }
        showSelectState();
    }

    private void finishWith(boolean done) {
        setResult(RESULT_OK, new Intent().putExtra(PREVIEW_CLICK_DONE, done));
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            Photo photo = photos.get(position);
            if (ImageConfig.imageLoader != null) {
                ImageConfig.imageLoader.loadPreview(imageView.getContext(), photo.uri, imageView);
            } else {
                imageView.setImageURI(photo.uri);
            }
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
