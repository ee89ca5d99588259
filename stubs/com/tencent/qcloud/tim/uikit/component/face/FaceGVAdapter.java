/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.component.face;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;

import java.util.ArrayList;

/* Grid adapter of emojis: each cell's face_image shows the emoji's image (bitmap of a built-in face, or its URL). */
public class FaceGVAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {
    public FaceGVAdapter(int layoutResId) {
        super(layoutResId, new ArrayList<>());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Emoji item) {
        ImageView image = holder.getViewOrNull(R.id.face_image);
        if (image == null || item == null) return;
        if (item.getFilter() != null && FaceManager.getBitmap(item.getFilter()) != null) {
            image.setImageBitmap(FaceManager.getBitmap(item.getFilter()));
        } else {
            Glide.with(image).load(item.getImageUrl()).into(image);
        }
    }
}
