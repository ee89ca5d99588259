/*
 * Empty abstract base that adds nothing to RecyclerView.Adapter.
 */
package com.zy.pelsatec.base;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
}
