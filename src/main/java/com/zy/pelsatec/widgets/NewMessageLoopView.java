/*
 * Shows conversations as an auto-advancing banner that does not respond to swipes; tapping a page
 * opens that conversation's chat. The view inflates its layout and sets up the banner with an
 * empty adapter at construction. setConversations must be called later to supply data, the
 * lifecycle owner and the click handler. MessageAdapter binds each ConversationInfo into a holder
 * that looks up its avatar, name and description views once.
 */
package com.zy.pelsatec.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.youth.banner.Banner;
import com.zy.pelsatec.feature.api.IChatService;
import com.zy.pelsatec.ui.chat.chat.ChatActivity;
import com.zy.pelsatec.utils.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import banner.BaseBannerAdapter;
import com.youth.banner.transformer.AlphaPageTransformer;
import com.youth.banner.util.BannerUtils;
import router.Router;

public class NewMessageLoopView extends RelativeLayout {

    public Banner banner;

    public NewMessageLoopView(Context context) {
        this(context, null);
    }

    public NewMessageLoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMessageLoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor chains here, so initView runs exactly once per instance whichever
     * constructor inflation uses.
     */
    public NewMessageLoopView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_new_message_loop, this);
        List<ConversationInfo> conversationBeans = new ArrayList<>();
        banner = findViewById(R.id.banner);
        // Paging uses orientation value 1 and advances every 4000 ms with a 1000 ms scroll
        // animation. User input is disabled, so pages change only on the timer.
        banner.setAdapter(new MessageAdapter(conversationBeans))
                .setOrientation(1)
                .setLoopTime(4_000)
                .setScrollTime(1_000)
                .setUserInputEnabled(false)
                .setPageTransformer(new AlphaPageTransformer(0.5f));
    }

    /**
     * Each call registers the activity as a lifecycle observer again, replaces the data and
     * replaces the click listener. banner must already be set, which the constructor guarantees.
     */
    public void setConversations(FragmentActivity activity, List<ConversationInfo> data) {
        banner.addBannerLifecycleObserver(activity);
        banner.setDatas(data);
        // The banner callback supplies no view, so null is passed through.
        banner.setOnBannerListener((innerData, position) -> NewMessageLoopView.onConversationClick(activity, innerData, position, null));
    }

    public static void onConversationClick(FragmentActivity activity, Object data, int position, View view) {
        // The cast throws if the banner holds anything other than ConversationInfo.
        ConversationInfo conversationInfo = (ConversationInfo) data;
        // The literal 1 (a one-to-one chat) is handed on unchanged alongside the conversation id and title.
        ChatActivity.startChat(activity,1,conversationInfo.getId(),conversationInfo.getTitle());
    }

    public static class MessageAdapter extends BaseBannerAdapter<ConversationInfo, MessageAdapter.MessageViewHolder> {

        public MessageAdapter(List<ConversationInfo> mData) {
            super(mData);
        }

        @Override
        public MessageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View view = BannerUtils.getView(parent, R.layout.item_message_loop);
            return new MessageViewHolder(view);
        }


        @Override
        public void onBindView(MessageViewHolder holder, ConversationInfo data, int position, int pageSize) {
            // Requires at least one icon URL per conversation; an empty icon list throws here.
            GlideImageLoader.loadCircle(holder.itemView, holder.avatarView, data.getIconUrlList().get(0));
            MessageViewHolder.getNameView(holder).setText(data.getTitle());
            // With no last message or no extra, the text is cleared explicitly so a recycled
            // holder does not keep a previous conversation's description.
            if (data.getLastMessage() != null && data.getLastMessage().getExtra() != null) {
                FaceManager.handlerEmojiText(MessageViewHolder.getDescView(holder), data.getLastMessage().getExtra().toString(), 13);
            } else {
                MessageViewHolder.getDescView(holder).setText("");
            }
        }

        /**
         * Views are looked up once at creation, so binding only assigns content.
         */
        public static class MessageViewHolder extends RecyclerView.ViewHolder {

            public ImageView avatarView;
            public TextView nameView;
            public TextView descView;

            public MessageViewHolder(@NonNull View itemView) {
                super(itemView);
                avatarView = itemView.findViewById(R.id.ivHead);
                nameView = itemView.findViewById(R.id.tvUserName);
                descView = itemView.findViewById(R.id.tvMsgDes);
            }

            public static TextView getNameView(MessageViewHolder holder) {
                return holder.nameView;
            }

            public static TextView getDescView(MessageViewHolder holder) {
                return holder.descView;
            }
        }

    }
}
