/*
 * Lists album folders as rows with a rounded cover, the folder name and its photo count. One row
 * is marked as selected by comparing its adapter position with selectedPosition.
 */
package photo;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huantansheng.easyphotos.R;
import com.zy.pelsatec.utils.GlideKtxUtils;

import db.AlbumFolder;

/**
 * describe:专辑adapter
 */
public class AlbumAdapter extends BaseQuickAdapter<AlbumFolder, BaseViewHolder> {


    /**
     * Starts at 0 as an int default, so the first row shows the selection mark until
     * setSelectedPosition is called.
     */
    public int selectedPosition;

    public AlbumAdapter() {
        super(R.layout.item_dialog_album_items_easy_photos);
    }

    @Override
    public void convert(BaseViewHolder holder, AlbumFolder folder) {
        GlideKtxUtils.loadRoundedCornerView(getRecyclerView(), folder.coverPath,
                ((ImageView) holder.getView(R.id.iv_album_cover)), 8);

        holder.setText(R.id.tv_album_name, folder.name)
                .setText(R.id.tv_album_photos_count, folder.photos.size() + "");

        if (selectedPosition == holder.getBindingAdapterPosition()) {
            holder.setVisible(R.id.iv_selected, true);
        } else {
            holder.setVisible(R.id.iv_selected, false);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Rebinds every row, so the previous row hides its mark and the new one shows it.
        notifyDataSetChanged();
    }

}
