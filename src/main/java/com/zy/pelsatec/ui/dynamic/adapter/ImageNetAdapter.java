/*
 * Banner adapter over image URL strings. Each page inflates a single image layout and loads its
 * URL with a fixed suffix appended and corners rounded at 6.
 */
package com.zy.pelsatec.ui.dynamic.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.config.ImageUrlConfig;
import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.utils.ImageLoader2;

import helper.LayoutInflaterHelper;

import java.util.List;

public class ImageNetAdapter extends BannerAdapter<String, ImageNetAdapter.ImageHolder> {

    public ImageNetAdapter(List<String> datas) {
        //设置数据
        super(datas);
    }

    //创建ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterHelper.inflate(parent, R.layout.item_fate_view);
        return new ImageHolder(view);
    }

    @Override
    public void onBindView(ImageHolder holder, String data, int position, int size) {
        // ImageUrlConfig.endHeadUrl is appended to every string, so entries are expected without
        // that suffix already attached.
        ImageLoader2.loadRoundCornerImage(holder.itemView,data+ImageUrlConfig.endHeadUrl,holder.image, 6);
    }

    /**
     * Static holder that looks up the image view once per inflated page.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public ImageHolder(@NonNull View view) {
            super(view);
            this.image = view.findViewById(R.id.image);
        }
    }
}
