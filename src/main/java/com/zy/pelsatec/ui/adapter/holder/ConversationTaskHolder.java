/*
 * Holds a banner page with a cover image and a horizontal strip of tasks. Each bind loads the
 * cover, builds a new task adapter filled with the banner's task list, and sends each task tap to
 * the shared listener together with the banner and the task's index.
 */
package com.zy.pelsatec.ui.adapter.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.R;
import com.zy.gamlib.bean.BannerBean;
import com.zy.pelsatec.ui.adapter.ConversationBannerAdapter;
import com.zy.pelsatec.ui.adapter.ConversationTaskAdapter;
import com.zy.pelsatec.utils.ImageLoader2;

public class ConversationTaskHolder extends BaseConversationHolder {
    public ImageView image;
    public RecyclerView taskRecycler;

    public ConversationTaskHolder(@NonNull View itemView) {
        super(itemView);
        taskRecycler = itemView.findViewById(R.id.taskRcv);
        // The cover and the task list use different view ids from the other banner holders.
        image = itemView.findViewById(R.id.imageView);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        ImageLoader2.loadImage(itemView, image, bannerBean.getCoverImageUrl());
        // A new adapter and layout manager on every bind mean nothing from the previously bound
        // banner carries over to a recycled holder.
        BaseQuickAdapter adapter = new ConversationTaskAdapter();
        taskRecycler.setLayoutManager(new LinearLayoutManager(taskRecycler.getContext(), RecyclerView.HORIZONTAL, false));
        taskRecycler.setAdapter(adapter);
        adapter.setList(bannerBean.getTaskList());
        // The lambda captures this bind's banner. position1 is the tapped task's index in the task
        // list, not the banner page position.
        adapter.setOnItemClickListener((adapter1, view, position1) -> dispatchItemClick(bannerBean, adapter1, view, position1));
    }

    private void dispatchItemClick(BannerBean bannerBean, BaseQuickAdapter adapter, View view, int position) {
        // The listener is read once into a local. If it is null, the tap is ignored.
        ConversationBannerAdapter.OnItemClickListener listener = this.listener;
        if (listener != null) {
            listener.onItemClick(view, bannerBean, position);
        }
    }
}
