package selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.zy.pelsatec.R;

import java.util.ArrayList;
import java.util.Locale;

import app.photo.selection.PhotoResultHolder;
import setting.ImageConfig;

/**
 * The grid of the in-page album (as EasyPhotos' PhotosAdapter): a null entry is the camera cell,
 * a View entry an extra cell shown as is, a Photo entry a picture or video that can be selected
 * (into PhotoResultHolder) or opened for preview.
 */
public class MediaSelectorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface SelectorCallback {
        void onSelectorChanged();

        /** code: -1/-2 from PhotoResultHolder.selectPhoto, or null when ImageConfig.maxCount is reached. */
        void onOutOfMax(Integer code);

        void onCameraClick();

        /** position in the grid, and the index of the item among the album's items. */
        void onPreviewClick(int position, int selectedIndex);
    }

    private static final int TYPE_CAMERA = 0;
    private static final int TYPE_EXTRA = 1;
    private static final int TYPE_PHOTO = 2;

    private final Context context;
    private final ArrayList<Object> items;
    private final SelectorCallback callback;
    private long maxDuration = Long.MAX_VALUE;
    private long minDuration = 0L;

    public MediaSelectorAdapter(Context context, ArrayList<Object> items, SelectorCallback callback) {
        this.context = context;
        this.items = items;
        this.callback = callback;
    }

    /** Longest and shortest video (ms) that may be selected. */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMinDuration(long minDuration) {
        this.minDuration = minDuration;
    }

    /** Redraws the selection marks after the selection changed elsewhere. */
    public void clearSelection() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item == null) return TYPE_CAMERA;
        return item instanceof Photo ? TYPE_PHOTO : TYPE_EXTRA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        if (viewType == TYPE_CAMERA) {
            return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_camera_easy_photos, parent, false)) {
            };
        }
        if (viewType == TYPE_EXTRA) {
            return new RecyclerView.ViewHolder(new FrameLayout(context)) {
            };
        }
        return new PhotoHolder(inflater.inflate(R.layout.item_rv_photos_easy_photos, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (item == null) {
            holder.itemView.setOnClickListener(v -> callback.onCameraClick());
            return;
        }
        if (!(item instanceof Photo)) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            View extra = (View) item;
            if (extra.getParent() instanceof ViewGroup) ((ViewGroup) extra.getParent()).removeView(extra);
            frame.addView(extra);
            return;
        }
        Photo photo = (Photo) item;
        PhotoHolder photoHolder = (PhotoHolder) holder;
        if (ImageConfig.imageLoader != null) {
            ImageConfig.imageLoader.loadThumbnail(context, photo.uri, photoHolder.ivPhoto);
        }
        boolean isVideo = photo.type != null && photo.type.contains("video");
        boolean isGif = photo.type != null && photo.type.endsWith("gif");
        if (isVideo) {
            long seconds = photo.duration / 1000;
            photoHolder.tvType.setText(String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60));
            photoHolder.tvType.setVisibility(View.VISIBLE);
        } else if (isGif) {
            photoHolder.tvType.setText("GIF");
            photoHolder.tvType.setVisibility(View.VISIBLE);
        } else {
            photoHolder.tvType.setVisibility(View.GONE);
        }
        boolean selected = PhotoResultHolder.photos.contains(photo);
        photoHolder.tvSelector.setText(selected ? PhotoResultHolder.getPhotoOrder(photo) : "");
        photoHolder.tvSelector.setBackgroundResource(selected ? R.drawable.bg_select_true_easy_photos : R.drawable.bg_select_false_easy_photos);
        photoHolder.vSelector.setOnClickListener(v -> toggle(photo, isVideo));
        photoHolder.ivPhoto.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) callback.onPreviewClick(adapterPosition, photoIndex(adapterPosition));
        });
    }

    private void toggle(Photo photo, boolean isVideo) {
        if (PhotoResultHolder.photos.contains(photo)) {
            PhotoResultHolder.deselectPhoto(photo);
        } else {
            if (isVideo && (photo.duration < minDuration || photo.duration > maxDuration)) {
                Toast.makeText(context, String.format(Locale.getDefault(), "请选择%d-%d秒的视频", minDuration / 1000, maxDuration / 1000), Toast.LENGTH_SHORT).show();
                return;
            }
            if (PhotoResultHolder.getSelectedCount() >= ImageConfig.maxCount) {
                callback.onOutOfMax(null);
                return;
            }
            int code = PhotoResultHolder.selectPhoto(photo);
            if (code != 0) {
                callback.onOutOfMax(code);
                return;
            }
        }
        notifyDataSetChanged();
        callback.onSelectorChanged();
    }

    /** Index of the Photo at a grid position among the Photo entries (the camera and extra cells skipped). */
    private int photoIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) instanceof Photo) index++;
        }
        return index;
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageView ivPhoto;
        final TextView tvSelector;
        final View vSelector;
        final TextView tvType;

        PhotoHolder(View itemView) {
            super(itemView);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            tvSelector = itemView.findViewById(R.id.tv_selector);
            vSelector = itemView.findViewById(R.id.v_selector);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
