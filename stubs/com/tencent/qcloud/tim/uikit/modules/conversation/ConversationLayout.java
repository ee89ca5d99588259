/* Stand-in for the Tencent IM UIKit (com.tencent.qcloud.tim.uikit), an SDK source module the tree does not hold: only the members this app calls. */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/* Conversation screen body: a pull-to-refresh wrapper around the conversation list, filled from ConversationManagerKit. */
public class ConversationLayout extends LinearLayout {
    /* Set by the host; pull-to-refresh and load-more go to it. */
    public OnRefreshLoadMoreListener onRefreshLoadMoreListener;

    private final SmartRefreshLayout mRefreshLayout;
    private final ConversationListLayout mConversationList;
    private boolean mUnreadOnly;
    /* Shows the kit's rows again when the signed-in user's conversations change (after the kit merged them). */
    private final V2TIMConversationListener mChanges = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> list) {
            showRows();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> list) {
            showRows();
        }

        @Override
        public void onConversationDeleted(List<String> ids) {
            showRows();
        }
    };

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConversationLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mRefreshLayout = new SmartRefreshLayout(context);
        mConversationList = new ConversationListLayout(context);
        mRefreshLayout.addView(mConversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    /* The full list, with pull-to-refresh going to onRefreshLoadMoreListener. */
    public void initDefault() {
        mUnreadOnly = false;
        mRefreshLayout.setEnableRefresh(true);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                if (onRefreshLoadMoreListener != null) onRefreshLoadMoreListener.onRefresh(refreshLayout);
                refreshLayout.finishRefresh();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                if (onRefreshLoadMoreListener != null) onRefreshLoadMoreListener.onLoadMore(refreshLayout);
                refreshLayout.finishLoadMore();
            }
        });
        refreshList();
    }

    /* Only the conversations with unread messages. */
    public void initUnReadDefault() {
        mUnreadOnly = true;
        refreshList();
    }

    /* Reloads the rows: the kit loads the signed-in user's conversations, then they are shown and kept in step. */
    public void refreshList() {
        showRows();
        ConversationManagerKit.getInstance().getRoomConversationList(0, list -> {
            showRows();
            V2TIMManager.getConversationManager().removeConversationListener(mChanges);
            V2TIMManager.getConversationManager().addConversationListener(mChanges);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void showRows() {
        List<ConversationInfo> data = mUnreadOnly
                ? ConversationManagerKit.getInstance().getUnReadMessageList()
                : ConversationManagerKit.getInstance().getUiShowConversationList();
        ConversationListAdapter adapter = mConversationList.getAdapter();
        adapter.onDataSourceChanged(data);
        adapter.notifyDataSetChanged();
    }

    /* Scrolls to the next row below the first visible one that has unread messages (wrapping to the top). */
    public void scrollToUnreadMessagePos() {
        List<ConversationInfo> data = mConversationList.getAdapter().getDataSource();
        int first = 0;
        if (mConversationList.getLayoutManager() instanceof LinearLayoutManager) {
            first = ((LinearLayoutManager) mConversationList.getLayoutManager()).findFirstVisibleItemPosition();
        }
        int n = data.size();
        for (int k = 1; k <= n; k++) {
            int i = (Math.max(first, 0) + k) % n;
            if (data.get(i).getUnRead() > 0) {
                mConversationList.scrollToPosition(i);
                return;
            }
        }
    }

    public ConversationListLayout getConversationList() {
        return mConversationList;
    }

    public ConversationListAdapter getConversationListAdapter() {
        return mConversationList.getAdapter();
    }
}
