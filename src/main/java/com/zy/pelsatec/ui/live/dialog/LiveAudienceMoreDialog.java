/*
 * Shows a popup for live-room viewers with exit, minimize and follow actions and a vertical list
 * of other rooms. State set before creation, the followed flag and the room list, is kept in
 * fields and applied in onCreate, which finds the views and then runs initView, initRecyclerView
 * and bindClickListeners in that order. After creation, setFollowed and setRoomList refresh the
 * views directly. Exit, minimize and room taps report to the listener and close the popup, while a
 * follow tap only asks the listener for a change and leaves the flag to be updated through
 * setFollowed.
 */
package com.zy.pelsatec.ui.live.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.model.responseBean.LiveRoomResponse;

import java.util.ArrayList;
import java.util.List;

import app.view.ClickThrottleListener;

import live.adapter.LiveRoomBasicAdapter;

public class LiveAudienceMoreDialog extends BasePopupView {

    public interface AudienceMoreListener {
        void onFollowChanged(boolean followed);

        void onRoomClick(int position, LiveRoomResponse.LiveRooms liveRooms);

        void onExit();

        void onMinimize();
    }

    /**
     * May stay null: exit and minimize still close the popup, but room and follow taps then do
     * nothing.
     */
    public AudienceMoreListener listener;

    /**
     * Read only in initView, so a change shows on the next initView run, such as one triggered by
     * setFollowed.
     */
    public boolean followVisible = true;
    public boolean followed;

    public TextView exitButton;
    public TextView minimizeButton;
    public TextView followText;
    public ImageView exitIcon;
    public ImageView minimizeIcon;
    public ImageView followIcon;
    public TextView moreRoomText;
    public RecyclerView roomList;
    /**
     * Owned by the dialog and never replaced; setRoomList copies into it and the adapter is given
     * this same list.
     */
    public final List<LiveRoomResponse.LiveRooms> rooms = new ArrayList<>();
    public LiveRoomBasicAdapter roomAdapter;

    public LiveAudienceMoreDialog(Context context) {
        super(context);
    }

    public void setListener(AudienceMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Before onCreate only the flag is stored; onCreate applies it through initView.
     */
    public void setFollowed(boolean followed) {
        this.followed = followed;
        if (followText != null && followIcon != null) {
            initView();
        }
    }

    @Override
    public int getInnerLayoutId() {
        return R.layout.dialog_recent_party_room0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_recent_party_room0;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        exitButton = findViewById(R.id.tvExit);
        minimizeButton = findViewById(R.id.tvMinimize);
        followText = findViewById(R.id.tvFollow);
        exitIcon = findViewById(R.id.ivExit);
        minimizeIcon = findViewById(R.id.ivMinimize);
        followIcon = findViewById(R.id.ivFollow);
        moreRoomText = findViewById(R.id.moreRoomTv);
        roomList = findViewById(R.id.rcvRoom);

        // initView and bindClickListeners need the views found above, and initRecyclerView needs
        // moreRoomText for its visibility update, so the lookups must come first.
        initView();
        initRecyclerView();
        bindClickListeners();
    }

    public final void initView() {
        // followText and followIcon are used below without a check, so initView may run only after
        // onCreate has found them.
        if (exitButton != null) {
            exitButton.setText("退出直播");
        }
        if (followed) {
            followText.setText("已关注");
            followIcon.setImageResource(R.mipmap.zentetec_ic_recent_party_like);
        } else {
            followText.setText("关注主播");
            followIcon.setImageResource(R.mipmap.zentetec_ic_recent_party_unlike);
        }
        followText.setVisibility(followVisible ? View.VISIBLE : View.GONE);
        followIcon.setVisibility(followVisible ? View.VISIBLE : View.GONE);
    }

    public final void initRecyclerView() {
        roomAdapter = new LiveRoomBasicAdapter();
        roomList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        roomList.setAdapter(roomAdapter);
        // Shows rooms stored by an earlier setRoomList; for example, three rooms set before the
        // popup opens appear at once and make moreRoomText visible.
        roomAdapter.setList(rooms);
        updateMoreRoomVisibility();
        roomAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LiveRoomResponse.LiveRooms item = roomAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (listener != null) {
                    listener.onRoomClick(position, item);
                    // The popup closes only when a listener has received the tap.
                    dismiss();
                }
            }
        });
    }

    public final void bindClickListeners() {
        // Each action is bound to both its text and its icon with the same handler. The lambda
        // returns null because the throttle callback type expects a return value.
        exitButton.setOnClickListener(new ClickThrottleListener(500, view -> {
            if (listener != null) {
                listener.onExit();
            }
            // dismiss runs even when there is no listener, so exit always closes the popup.
            dismiss();
            return null;
        }));
        exitIcon.setOnClickListener(new ClickThrottleListener(500, view -> {
            if (listener != null) {
                listener.onExit();
            }
            dismiss();
            return null;
        }));
        minimizeButton.setOnClickListener(new ClickThrottleListener(500, view -> {
            if (listener != null) {
                listener.onMinimize();
            }
            dismiss();
            return null;
        }));
        minimizeIcon.setOnClickListener(new ClickThrottleListener(500, view -> {
            if (listener != null) {
                listener.onMinimize();
            }
            dismiss();
            return null;
        }));

        followText.setOnClickListener(new ClickThrottleListener(500, view -> {
            toggleFollow();
            return null;
        }));
        followIcon.setOnClickListener(new ClickThrottleListener(500, view -> {
            toggleFollow();
            return null;
        }));
    }

    public final void toggleFollow() {
        if (listener == null) {
            return;
        }
        // Only the requested state is sent; followed and the views stay unchanged until the caller
        // confirms through setFollowed. For example, with followed false the listener receives
        // true.
        boolean nextFollowed = !followed;
        listener.onFollowChanged(nextFollowed);
    }

    public void setRoomList(List<LiveRoomResponse.LiveRooms> data) {
        // Clearing first makes each call replace the list; null or empty data leaves it empty,
        // which hides moreRoomText.
        rooms.clear();
        if (data != null && !data.isEmpty()) {
            rooms.addAll(data);
        }
        // Before onCreate the adapter is absent. The rooms are kept and initRecyclerView fills
        // the new adapter from them.
        if (roomAdapter != null) {
            roomAdapter.setList(rooms);
        }
        updateMoreRoomVisibility();
    }

    public final void updateMoreRoomVisibility() {
        // Still null before onCreate; initRecyclerView applies the visibility once the view
        // exists.
        if (moreRoomText == null) {
            return;
        }
        // Visible only when at least one room is present.
        moreRoomText.setVisibility(rooms.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
