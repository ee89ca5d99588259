/*
 * ViewHolder base that stores the bound position before calling the subclass's onBindData, so
 * binding code and click handlers can read it; item clicks go on the whole item view.
 */
package com.zy.pelsatec.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder2 extends RecyclerView.ViewHolder {
    public int position;

    public void bind(int position) {
        this.position = position;
        onBindData();
    }

    public BaseViewHolder2(View itemView) {
        super(itemView);
    }

    /**
     * 子类需要重写此方法
     *
     * */
    public abstract void onBindData();

    public void setOnItemClickListener(View.OnClickListener clickListener) {
        itemView.setOnClickListener(clickListener);
    }
}
