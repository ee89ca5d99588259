/*
 * Shows a bottom sheet that lists options, each with a name, optional icons and an optional
 * description, and reports which row the user tapped. The caller fills the list with setList
 * (plain strings) or setBeanList before showing, because onCreate hands beanList to the adapter
 * only once. A tap calls the listener with the row index and then closes the sheet. The
 * highlighted row comes from a static position shared by every instance.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.BottomBean;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class BaseBottomPopup extends BottomPopupView {

    /**
     * Created in onCreate, so it is null until the sheet has been shown.
     */
    public BottomPopupAdapter adapter;
    public Context context;
    public List<BottomBean> beanList;//多属性的
    public List<String> stringList;//只有简单字段的
    public OnItemSelectListener listener;//item 点击事件的回调
    /**
     * Static, so the highlight position is shared by all BaseBottomPopup instances and outlives
     * each sheet; -1 highlights nothing.
     */
    public static int selectedPosition = -1;//被选中的位置

    public BaseBottomPopup(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.base_bottom_popup;
    }


    /**
     * Builds the list with a custom divider and binds beanList only when it holds items, so an
     * empty or null list shows an empty sheet.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        TextView cancel = findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(view -> dismiss());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration simpleDividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        simpleDividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.zentetec_bg_divider));
        recyclerView.addItemDecoration(simpleDividerItemDecoration);
        adapter = new BottomPopupAdapter();
        if (beanList != null && beanList.size() > 0) {
            adapter.setList(beanList);
        }
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The position is reported only if a listener is set, but the sheet is dismissed in either
     * case.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (listener != null) {
            listener.onItemSelected(position);
        }
        dismiss();
    }

    /**
     * 设置list
     */
    public void setList(List<String> list) {
        // Each string becomes a BottomBean with no icons or description. An existing beanList is
        // cleared in place, so a list passed earlier to setBeanList is emptied by this call.
        this.stringList = list;
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        beanList.clear();
        for (String s : list) {
            BottomBean bottomBean = new BottomBean(s, null, null);
            beanList.add(bottomBean);
        }
    }

    /**
     * 设置点击位置高亮
     */
    public void setClickPosition(int position) {
        // The position is stored even before the adapter exists; a refresh runs only once onCreate
        // has built it.
        BaseBottomPopup.selectedPosition = position;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static int getClickPosition() {
        return selectedPosition;
    }

    /**
     * 获取adapter 方便修改data 数据和点击事件
     */
    public BottomPopupAdapter getBaseBottomPopupAdapter() {
        return adapter;
    }

    /**
     * 设置Beanlist
     */
    public void setBeanList(List<BottomBean> list) {
        // Keeps the caller's list by reference, so later changes to it reach the sheet if made
        // before onCreate.
        this.beanList = list;
    }

    /**
     * 外部调用 接口回调 拿到选项的点击事件（下标）
     */
    public void setBottomPopupItemClickListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public interface OnItemSelectListener {
        void onItemSelected(int which);
    }

    public static class BottomPopupAdapter extends BaseQuickAdapter<BottomBean, BaseViewHolder> {

        public BottomPopupAdapter() {
            super(R.layout.item_base_bottom_popup);
        }

        @Override
        public void convert(BaseViewHolder holder, BottomBean item) {
            holder.setText(R.id.tv_click, item.getName());
            // The last row hides its separator view.
            if (holder.getBindingAdapterPosition() == getData().size() - 1) {
                holder.setGone(R.id.view, true);
            }
            // The row whose adapter position equals the shared selectedPosition gets the highlight
            // color, and all other rows get the default black.
            if (getClickPosition() == holder.getAdapterPosition()) {
                holder.setTextColor(R.id.tv_click, getContext().getResources().getColor(R.color.gift_num_txt));
            } else {
                holder.setTextColor(R.id.tv_click, getContext().getResources().getColor(R.color.black_font_color));
            }
            if (item.getLeftIcon() != null) {
                GlideImageLoader.loadOverride(getContext(), holder.getView(R.id.left_icon_iv), item.getLeftIcon());
            } else {
                holder.setImageDrawable(R.id.left_icon_iv, null);
            }
            if (item.getRightIcon() != null) {
                GlideImageLoader.loadOverride(getContext(), holder.getView(R.id.right_icon_iv), item.getRightIcon());
            } else {
                holder.setImageDrawable(R.id.right_icon_iv, null);
            }
            // The description view is shown only for a non-empty text and hidden otherwise.
            if (!TextUtils.isEmpty(item.getDescription())) {
                holder.setGone(R.id.description_tv, false);
                holder.setText(R.id.description_tv, item.getDescription());
            } else {
                holder.setGone(R.id.description_tv, true);
            }
        }
    }


}
