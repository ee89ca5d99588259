/* Stand-in for TUIBarrage (com.tencent.qcloud.tuikit.tuibarrage), an SDK source module only partly in this tree: only the members this app calls. */
package com.tencent.qcloud.tuikit.tuibarrage.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuibarrage.model.TUIBarrageModel;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarrageIMService;
import com.tencent.qcloud.tuikit.tuibarrage.presenter.TUIBarragePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/*
 * The live room's barrage list: one line per message ("name: text"), newest at the bottom, kept
 * scrolled to the end. It registers itself with TUIBarragePresenter as the display view and shows
 * the barrages received in its room's IM group and those its own screen sent there.
 */
public class TUIBarrageDisplayView extends FrameLayout implements ITUIBarrageDisplayView {
    private static final int MAX_ITEMS = 500;
    /* The lists on show, each on its screen (the context it was made with). */
    private static final Set<TUIBarrageDisplayView> SHOWN = Collections.newSetFromMap(new WeakHashMap<>());

    private final String roomId;
    private final RecyclerView list;
    private final Adapter adapter = new Adapter();
    private com.tencent.imsdk.v2.V2TIMSimpleMsgListener imListener;

    public TUIBarrageDisplayView(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        list = new RecyclerView(context);
        LinearLayoutManager lm = new LinearLayoutManager(context);
        lm.setStackFromEnd(true);
        list.setLayoutManager(lm);
        list.setAdapter(adapter);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TUIBarragePresenter.getInstance().setDisplayView(this);
        imListener = TUIBarrageIMService.listen(roomId, this::receiveBarrage);
        SHOWN.add(this);
    }

    /* A barrage the screen's own send view sent to the room: its lists of that room show it. */
    static void showSent(Context screen, String roomId, TUIBarrageModel data) {
        for (TUIBarrageDisplayView v : new ArrayList<>(SHOWN)) {
            if (v.getContext() == screen && v.roomId != null && v.roomId.equals(roomId)) v.receiveBarrage(data);
        }
    }

    @Override
    public void receiveBarrage(TUIBarrageModel data) {
        if (data == null) return;
        post(() -> add(data));
    }

    @Override
    public void receiveBarrages(ArrayList<TUIBarrageModel> items) {
        if (items == null || items.isEmpty()) return;
        List<TUIBarrageModel> copy = new ArrayList<>(items);
        post(() -> {
            for (TUIBarrageModel m : copy) add(m);
        });
    }

    @Override
    public void receiveUserComing(TUIBarrageModel data) {
        receiveBarrage(data);
    }

    @Override
    public void receiveRides(TUIBarrageModel data) {
        receiveBarrage(data);
    }

    @Override
    public void receiveLevelUp(String level) {
    }

    public void scrollBottom() {
        int n = adapter.getItemCount();
        if (n > 0) list.scrollToPosition(n - 1);
    }

    public void readjustMsgViewHeight(int height) {
        ViewGroup.LayoutParams lp = list.getLayoutParams();
        lp.height = height;
        list.setLayoutParams(lp);
    }

    public void destroy() {
        TUIBarrageIMService.remove(imListener);
        imListener = null;
        SHOWN.remove(this);
        adapter.items.clear();
        adapter.notifyDataSetChanged();
        TUIBarragePresenter.getInstance().setDisplayView(null);
    }

    private void add(TUIBarrageModel m) {
        if (adapter.items.contains(m)) return; // listed once (the voice party's send listener lists its own too)
        adapter.items.add(m);
        if (adapter.items.size() > MAX_ITEMS) {
            adapter.items.remove(0);
            adapter.notifyItemRemoved(0);
        }
        adapter.notifyItemInserted(adapter.items.size() - 1);
        scrollBottom();
    }

    private static final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final List<TUIBarrageModel> items = new ArrayList<>();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView tv = new TextView(parent.getContext());
            tv.setTextColor(Color.WHITE);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, parent.getResources().getDisplayMetrics());
            tv.setPadding(pad, pad / 2, pad, pad / 2);
            GradientDrawable bg = new GradientDrawable();
            bg.setColor(0x33000000);
            bg.setCornerRadius(pad * 2);
            tv.setBackground(bg);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.setMargins(0, pad / 2, 0, pad / 2);
            tv.setLayoutParams(lp);
            return new RecyclerView.ViewHolder(tv) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            TUIBarrageModel m = items.get(position);
            String name = m.extInfo == null ? null : m.extInfo.get("userName");
            String text = m.message == null ? "" : m.message;
            ((TextView) holder.itemView).setText(TextUtils.isEmpty(name) ? text : name + "：" + text);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
