/*
 * Shows a grid of emoji, each drawn from the bitmap FaceManager returns for the emoji's image URL.
 */
package com.zy.pelsatec.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.component.face.Emoji;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.zy.pelsatec.R;

public class EmojiAdapter extends BaseQuickAdapter<Emoji, BaseViewHolder> {

    public EmojiAdapter() {
        super(R.layout.item_emoji);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, Emoji item) {

        ImageView imageView = baseViewHolder.getView(R.id.imageView);
        // The bitmap is looked up by the URL's string form.
        imageView.setImageBitmap(FaceManager.getBitmap(item.getImageUrl().toString()));
    }
}
