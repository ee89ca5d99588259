/*
 * Binds each background-music entry to one list row: the name goes into the text view and the
 * static image URL is loaded into the icon. The last row alone also gets 5dp of bottom padding on
 * its text.
 */
package com.tencent.qcloud.tuikit.tuiaudioeffect.view;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tuicore.util.TUIImageLoader;
import com.tencent.qcloud.tuikit.tuiaudioeffect.R;
import com.tencent.qcloud.tuikit.tuiaudioeffect.model.BGMItemEntity;

public class LiveAudioSelectAdapter extends BaseQuickAdapter<BGMItemEntity, BaseViewHolder> {

    public LiveAudioSelectAdapter() {
        super(R.layout.item_live_audio_select);
    }

    @Override
    public void convert(BaseViewHolder helper, BGMItemEntity item) {
        helper.setText(R.id.tvAudio, item.name);
        TUIImageLoader.loadImage(getContext(), (ImageView) helper.getView(R.id.ivAudio), item.staticImgUrl);
        // getItemPosition looks the item up in the adapter's data, so with four entries only the
        // one at index 3 matches size() - 1 and gets the padding.
        if (getItemPosition(item) == getData().size() - 1) {
            ((TextView) helper.getView(R.id.tvAudio)).setPadding(0, 0, 0, ConvertUtils.dp2px(5));
        }
    }
}
