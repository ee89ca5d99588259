/*
 * Renders the quick-chat strip, picking each row's layout from the bean's message type. convert
 * then sets a start icon for text (2) and add (0) rows and a status badge for family types 4 to 7.
 * It also sets the bean's name and the selected state, plus a rank icon for type 7.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.input;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ResourceUtils;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.modules.bean.FastMessageBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

/**
 * 快捷聊天适配器
 */
public class FastMessageAdapter extends BaseDelegateMultiAdapter<FastMessageBean, BaseViewHolder> {
    public FastMessageAdapter() {
        // The message type is used directly as the view type, so each bean's type must be one
        // registered below.
        setMultiTypeDelegate(new BaseMultiTypeDelegate<FastMessageBean>() {
            @Override
            public int getItemType(@NonNull List<? extends FastMessageBean> list, int i) {
                FastMessageBean fastMessage = list.get(i);
                return fastMessage.getMessageType();
            }
        });
        // Types 4 and 7 share one layout; type 7 is told apart only by the rank icon set at the
        // end of convert.
        getMultiTypeDelegate()
                .addItemType(0, R.layout.item_fast_add)
                .addItemType(2, R.layout.item_fast_text)
                .addItemType(1, R.layout.item_fast_audio)
                .addItemType(4, R.layout.item_fast_family_task_entry)
                .addItemType(5, R.layout.item_fast_family_task_treasury)
                .addItemType(7, R.layout.item_fast_family_task_entry)
                .addItemType(6, R.layout.item_fast_family_task_cp);
    }

    @Override
    public void convert(@NotNull BaseViewHolder viewHolder, FastMessageBean o) {
        // The holder is kept out of the recycled pool, so it is not reused for another item.
        viewHolder.setIsRecyclable(false);
        if (viewHolder.getItemViewType() == 2) {
            TextView tv = viewHolder.getView(R.id.tv_fast_message);
            // The icon index is the adapter position, so positions 0 to 14 keep a stable icon. A
            // later position draws a random index from 0 to 13 instead, e.g. position 20 may get
            // "zentetec_ic_fast_text7".
            int random = viewHolder.getAdapterPosition();
            if (random > 14) {
                random = ThreadLocalRandom.current().nextInt(0, 14);
            }
            // For example, position 3 gives the name "zentetec_ic_fast_text4".
            String key = "zentetec_ic_fast_text" + (random + 1);
            int resId = ResourceUtils.getDrawableIdByName(key);
            // getDrawableIdByName returns 0 when no drawable has that name, so the first icon is
            // used instead.
            if (resId == 0) {
                resId = R.drawable.zentetec_ic_fast_text1;
            }
            Drawable drawable = getContext().getResources().getDrawable(resId);
            // setCompoundDrawables uses the drawable's own bounds, so they must be set before the
            // call or the icon has no size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置长度和宽度
            tv.setCompoundDrawables(drawable, null, null, null);//自定义位置
        } else if (viewHolder.getItemViewType() == 0) {
            TextView tv = viewHolder.getView(R.id.tv_fast_message);
            Drawable drawable = getContext().getResources().getDrawable(o.getDrawable());
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  //设置长度和宽度
            tv.setCompoundDrawables(drawable, null, null, null);//自定义位置
        } else if (
                viewHolder.getItemViewType() == 4
                        || viewHolder.getItemViewType() == 5
                        || viewHolder.getItemViewType() == 6
                        || viewHolder.getItemViewType() == 7
        ) {
            View view = viewHolder.getView(R.id.badgeImage);
            // Any positive status shows the badge; zero or negative hides it with GONE.
            if (o.getStatus() > 0) {
                view.setVisibility(View.VISIBLE);
            } else {
                view.setVisibility(View.GONE);
            }
        }
        viewHolder.setText(R.id.tv_fast_message, o.getMessageName());

        // Family types are always selected. Other types are selected only when status is exactly 1
        // and are cleared otherwise.
        if (viewHolder.getItemViewType() == 4
                || viewHolder.getItemViewType() == 5
                || viewHolder.getItemViewType() == 6
                || viewHolder.getItemViewType() == 7
        ) {
            viewHolder.getView(R.id.tv_fast_message).setSelected(true);
        } else if (o.getStatus() == 1) {
            viewHolder.getView(R.id.tv_fast_message).setSelected(true);
        } else {
            viewHolder.getView(R.id.tv_fast_message).setSelected(false);
        }
        if (viewHolder.getItemViewType() == 7) {
            TextView tv = viewHolder.getView(R.id.tv_fast_message);
            // The relative variant sizes the icon itself, places it at the start and replaces any
            // drawable set earlier.
            tv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.zentetec_ic_family_entry_rank, 0, 0, 0);
        }
    }
}
