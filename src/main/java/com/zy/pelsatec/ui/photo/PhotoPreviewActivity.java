package com.zy.pelsatec.ui.photo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PreviewActivity;
import com.zy.pelsatec.databinding.ItemUserPhotoPreviewBinding;
import com.zy.pelsatec.feature.dynamic.databinding.ActivityPhotosPreviewBinding;

import java.util.ArrayList;
import java.util.List;

import album.AlbumManager;
import app.photo.selection.PhotoResultHolder;
import setting.ImageConfig;

/**
 * The publish screen's full-screen photo preview: pages through one album of the in-page picker
 * (or, with album index -1, through the current selection), lets the shown photo be selected or
 * unselected in PhotoResultHolder, and returns (request 13) with "keyOfPreviewClickDone" telling
 * whether "done" was pressed, as the EasyPhotos preview it stands for.
 */
@Route(path = "/dynamic/photoPreview")
public class PhotoPreviewActivity extends AppCompatActivity {
    public static final String ALBUM_INDEX = "keyOfPreviewAlbumItemIndex";
    public static final String PHOTO_INDEX = "keyOfPreviewPhotoIndex";

    private ActivityPhotosPreviewBinding binding;
    private final List<Photo> photos = new ArrayList<>();
    private final List<Photo> selected = new ArrayList<>();
    private int current;

    /** Previews album albumIndex (-1: the selected photos) from item photoIndex. */
    public static void start(Activity activity, int albumIndex, int photoIndex) {
        Intent intent = new Intent(activity, PhotoPreviewActivity.class)
                .putExtra(ALBUM_INDEX, albumIndex).putExtra(PHOTO_INDEX, photoIndex);
        activity.startActivityForResult(intent, PreviewActivity.REQUEST_PREVIEW_ACTIVITY);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPhotosPreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).transparentStatusBar().init();
        ImmersionBar.setStatusBarView(this, binding.statusBarView);

        int albumIndex = getIntent().getIntExtra(ALBUM_INDEX, -1);
        photos.addAll(albumIndex < 0 ? PhotoResultHolder.photos : AlbumManager.getInstance().getPhotos(albumIndex));
        current = Math.max(0, Math.min(getIntent().getIntExtra(PHOTO_INDEX, 0), photos.size() - 1));

        LinearLayoutManager pagerManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPhotos.setLayoutManager(pagerManager);
        new PagerSnapHelper().attachToRecyclerView(binding.rvPhotos);
        binding.rvPhotos.setAdapter(new PageAdapter());
        binding.rvPhotos.scrollToPosition(current);
        binding.rvPhotos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                int position = pagerManager.findFirstCompletelyVisibleItemPosition();
                if (newState == RecyclerView.SCROLL_STATE_IDLE && position != RecyclerView.NO_POSITION) {
                    current = position;
                    showState();
                }
            }
        });
        binding.rcvSelector.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rcvSelector.setAdapter(new SelectedAdapter());

        binding.closeIv.setOnClickListener(v -> finishWith(false));
        binding.doneTv.setOnClickListener(v -> finishWith(true));
        binding.ivSelector.setOnClickListener(v -> toggleSelect());
        binding.tvSelector.setOnClickListener(v -> toggleSelect());
        showState();
    }

    /** Page number, the shown photo's selection mark and order, the done count and the strip. */
    private void showState() {
        binding.numberTv.setText(photos.isEmpty() ? "" : (current + 1) + "/" + photos.size());
        boolean isSelected = !photos.isEmpty() && PhotoResultHolder.photos.contains(photos.get(current));
        binding.ivSelector.setSelected(isSelected);
        binding.tvSelector.setText(isSelected ? PhotoResultHolder.getPhotoOrder(photos.get(current)) : "");
        binding.doneTv.setText("完成(" + PhotoResultHolder.getSelectedCount() + "/" + ImageConfig.maxCount + ")");
        selected.clear();
        selected.addAll(PhotoResultHolder.photos);
        binding.rcvSelector.setVisibility(selected.isEmpty() ? View.GONE : View.VISIBLE);
        binding.rcvSelector.getAdapter().notifyDataSetChanged();
    }

    private void toggleSelect() {
        if (photos.isEmpty()) return;
        Photo photo = photos.get(current);
        if (PhotoResultHolder.photos.contains(photo)) {
            PhotoResultHolder.deselectPhoto(photo);
        } else if (PhotoResultHolder.getSelectedCount() >= ImageConfig.maxCount) {
            Toast.makeText(this, "最多只能选择" + ImageConfig.maxCount + "张", Toast.LENGTH_SHORT).show();
        } else if (PhotoResultHolder.selectPhoto(photo) != 0) {
            Toast.makeText(this, "已达到可选数量上限", Toast.LENGTH_SHORT).show();
        }
        showState();
    }

    private void finishWith(boolean done) {
        setResult(RESULT_OK, new Intent().putExtra(PreviewActivity.PREVIEW_CLICK_DONE, done));
        finish();
    }

    @Override
    public void onBackPressed() {
        finishWith(false);
    }

    private static void load(ImageView imageView, Photo photo) {
        Glide.with(imageView).load(photo.uri != null ? photo.uri : photo.path).into(imageView);
    }

    /** One page per photo; videos get the play mark. */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemUserPhotoPreviewBinding item = ItemUserPhotoPreviewBinding.inflate(getLayoutInflater(), parent, false);
            item.getRoot().setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemUserPhotoPreviewBinding item = ItemUserPhotoPreviewBinding.bind(holder.itemView);
            Photo photo = photos.get(position);
            item.play.setVisibility(photo.type != null && photo.type.contains("video") ? View.VISIBLE : View.GONE);
            load(item.ivImg, photo);
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }

    /** The strip of selected photos; a tap pages to that photo when it is in the previewed list. */
    private class SelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int size = (int) (56 * getResources().getDisplayMetrics().density);
            ImageView imageView = new ImageView(parent.getContext());
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMarginEnd(size / 7);
            imageView.setLayoutParams(params);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Photo photo = selected.get(position);
            load((ImageView) holder.itemView, photo);
            holder.itemView.setAlpha(photos.indexOf(photo) == current ? 1f : 0.5f);
            holder.itemView.setOnClickListener(v -> {
                int index = photos.indexOf(photo);
                if (index < 0) return;
                current = index;
                binding.rvPhotos.scrollToPosition(index);
                showState();
            });
        }

        @Override
        public int getItemCount() {
            return selected.size();
        }
    }
}
