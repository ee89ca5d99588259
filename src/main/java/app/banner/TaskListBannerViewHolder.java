/*
 * Shows a banner cover above a horizontal list of that banner's tasks. Each bind loads the cover,
 * builds a fresh TaskAdapter and layout manager, and fills the adapter from getTaskList(). Task
 * clicks are routed to the listener held by the base holder.
 */
package app.banner;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TaskAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.bean.BannerBean;

public class TaskListBannerViewHolder extends BannerViewHolder {

    public RecyclerView taskRecycler;
    public ImageView coverImage;

    public TaskListBannerViewHolder(View itemView) {
        super(itemView);
        taskRecycler = itemView.findViewById(R.id.taskRcv);
        coverImage = itemView.findViewById(R.id.imageView);
    }

    @Override
    public void bind(BannerBean bannerBean, int position) {
        super.bind(bannerBean, position);
        GlideImageLoader.loadPlaceholder(itemView, coverImage, bannerBean.getCoverImageUrl());

        // A new adapter on each bind means a recycled holder never keeps the previous banner's
        // tasks or the click target captured for it.
        final BaseQuickAdapter adapter = new TaskAdapter();
        taskRecycler.setLayoutManager(new LinearLayoutManager(taskRecycler.getContext(), RecyclerView.HORIZONTAL, false));
        taskRecycler.setAdapter(adapter);
        adapter.setList(bannerBean.getTaskList());
        adapter.setOnItemClickListener((adapter1, view, position1) -> onItemClick(bannerBean, adapter1, view, position1));
    }

    private void onItemClick(BannerBean bannerBean, BaseQuickAdapter adapter1, View view, int position1) {
        // The listener is read at click time, so one set after bind still takes effect, and with
        // none set the click is ignored. The position passed on is the task's index in the inner
        // list, not the banner position.
        if (listener != null) {
            listener.onItemClick(view, bannerBean, position1);
        }
    }
}
