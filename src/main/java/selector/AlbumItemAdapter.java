package selector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zy.pelsatec.R;

import java.util.ArrayList;

import album.AlbumFolder;
import setting.ImageConfig;

/**
 * The album list of the in-page album (as EasyPhotos' AlbumItemsAdapter): an AlbumFolder entry
 * shows cover, name and count and can be chosen; a View entry is an extra cell shown as is.
 */
public class AlbumItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnItemSelectedListener {
        /** position in the list, and the index of the album among the AlbumFolder entries. */
        void onItemSelected(int position, int selectedIndex);
    }

    private static final int TYPE_ALBUM = 0;
    private static final int TYPE_EXTRA = 1;

    private final Context context;
    private final ArrayList<Object> items;
    private final OnItemSelectedListener listener;
    private int selectedPosition;

    public AlbumItemAdapter(Context context, ArrayList<Object> items, int selectedPosition, OnItemSelectedListener listener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
    }

    /** Marks the entry at position as the shown album. */
    public void selectItem(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AlbumFolder ? TYPE_ALBUM : TYPE_EXTRA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EXTRA) {
            return new RecyclerView.ViewHolder(new FrameLayout(context)) {
            };
        }
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dialog_album_items_easy_photos, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object item = items.get(position);
        if (!(item instanceof AlbumFolder)) {
            FrameLayout frame = (FrameLayout) holder.itemView;
            frame.removeAllViews();
            if (item instanceof View) {
                View extra = (View) item;
                if (extra.getParent() instanceof ViewGroup) ((ViewGroup) extra.getParent()).removeView(extra);
                frame.addView(extra);
            }
            return;
        }
        AlbumFolder folder = (AlbumFolder) item;
        View view = holder.itemView;
        ImageView cover = view.findViewById(R.id.iv_album_cover);
        if (ImageConfig.imageLoader != null && folder.coverImageUri != null) {
            ImageConfig.imageLoader.loadThumbnail(context, folder.coverImageUri, cover);
        }
        ((TextView) view.findViewById(R.id.tv_album_name)).setText(folder.name);
        ((TextView) view.findViewById(R.id.tv_album_photos_count)).setText(String.valueOf(folder.photos.size()));
        view.findViewById(R.id.iv_selected).setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        view.setOnClickListener(v -> {
            int adapterPosition = holder.getBindingAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) return;
            selectItem(adapterPosition);
            listener.onItemSelected(adapterPosition, folderIndex(adapterPosition));
        });
    }

    /** Index of the album at a list position among the AlbumFolder entries. */
    private int folderIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (items.get(i) instanceof AlbumFolder) index++;
        }
        return index;
    }
}
