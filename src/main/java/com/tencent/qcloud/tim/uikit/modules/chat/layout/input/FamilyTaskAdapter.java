/*
 * Lists family task entries (Conf items) in one item layout. Each row loads the task icon with
 * Glide, shows the task name and toggles a badge.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.glide.GlideRequests;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.family.Conf;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FamilyTaskAdapter extends BaseDelegateMultiAdapter<Conf, BaseViewHolder> {
    public FamilyTaskAdapter() {
        setMultiTypeDelegate(new BaseMultiTypeDelegate<Conf>() {
            // Every item maps to view type 1, the only type registered below, so all rows share
            // one layout.
            @Override
            public int getItemType(@NonNull List<? extends Conf> list, int i) {
                Conf fastMessage = list.get(i);
                return 1;
            }
        });
        getMultiTypeDelegate()
                .addItemType(1, R.layout.item_fast_family_task_entry_new);

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Delegates straight to the base class, which inflates the layout registered for viewType
        // in the constructor.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, Conf o) {
        AppCompatImageView ivIcon = viewHolder.getView(R.id.taskIcon);
        GlideRequests.withContext(ivIcon.getContext()).load(o.getTaskIcon()).into(ivIcon);
        viewHolder.setText(R.id.tv_fast_message, o.getTaskName());
        // The badge shows only when getTaskState() is exactly 1; otherwise setVisible hides it as
        // INVISIBLE, so the row keeps its space.
        viewHolder.setVisible(R.id.badgeImage, o.getTaskState() == 1);
    }
}
