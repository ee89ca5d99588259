/*
 * Shows one banner page per VIP privilege, each with its own layout. getItemViewType turns the
 * privilege's name into one of the TYPE_ codes. onCreateHolder inflates the layout for that code
 * and picks a holder class. onBindView hands the privilege and its position to the holder's bind.
 * A view type with no matching case gets an empty layout and the plain base holder.
 */
package com.zy.pelsatec.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.adapter.BannerAdapter;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.ui.mine.vip.holder.VipBaseHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipBroadcastHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipBubbleHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipCardHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipHeadHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipImageHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipLogoHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipNickNameHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipOnlineStealthHolder;
import com.zy.pelsatec.ui.mine.vip.holder.VipRecommendHolder;

import java.util.List;

public class VipBannerAdapter extends BannerAdapter<VipResponse.VipPrivilege, VipBaseHolder> {
    /**
     * Each code from 0 to 12 is both a result of getItemViewType and a case in onCreateHolder.
     * Some codes share a holder class: codes 0, 1, 7 and 11 use the image holder, and codes 4 and
     * 8 use the head holder.
     */
    public static final int TYPE_MONEY_GIFT = 0;
    public static final int TYPE_FREE_CHAT = 1;
    public static final int TYPE_VIP_LOGO = 2;
    public static final int TYPE_NICKNAME = 3;
    public static final int TYPE_HEAD = 4;
    public static final int TYPE_VIP_CARD = 5;
    public static final int TYPE_CHAT_BUBBLE = 6;
    public static final int TYPE_VIP_GIFT = 7;
    public static final int TYPE_VISITOR = 8;
    public static final int TYPE_PRIORITY_RECOMMEND = 9;
    public static final int TYPE_VIP_BROADCAST = 10;
    public static final int TYPE_MSG_READ = 11;
    public static final int TYPE_ONLINE_STEALTH = 12;
    /**
     * Holds the same list reference that was passed to the banner base. getItemViewType reads
     * names from it.
     */
    public List<VipResponse.VipPrivilege> privileges;
    public Context context;

    public VipBannerAdapter(Context context, List<VipResponse.VipPrivilege> datas) {
        super(datas);
        privileges = datas;
        this.context = context;
    }

    @Override
    public VipBaseHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Every branch inflates with attachToRoot false, because the recycler attaches the item
        // view itself.
        VipBaseHolder viewHolder;
        switch (viewType) {
            case TYPE_MONEY_GIFT: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_money_gift, parent, false);
                viewHolder = new VipImageHolder(view);
            }
            break;
            case TYPE_FREE_CHAT: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_free_chat, parent, false);
                viewHolder = new VipImageHolder(view);
            }
            break;
            case TYPE_VIP_LOGO: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_logo, parent, false);
                viewHolder = new VipLogoHolder(view);
            }
            break;
            case TYPE_NICKNAME: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_nickname, parent, false);
                viewHolder = new VipNickNameHolder(view);
            }
            break;
            case TYPE_HEAD: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_head, parent, false);
                viewHolder = new VipHeadHolder(view);
            }
            break;
            case TYPE_VIP_CARD: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_card, parent, false);
                viewHolder = new VipCardHolder(view);
            }
            break;
            case TYPE_CHAT_BUBBLE: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_chat_bubble, parent, false);
                viewHolder = new VipBubbleHolder(view);
            }
            break;
            case TYPE_VIP_GIFT: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_gift, parent, false);
                viewHolder = new VipImageHolder(view);
            }
            break;
            case TYPE_VISITOR: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_visitor, parent, false);
                viewHolder = new VipHeadHolder(view);
            }
            break;
            case TYPE_PRIORITY_RECOMMEND: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_priority_recommend, parent, false);
                viewHolder = new VipRecommendHolder(view);
            }
            break;
            case TYPE_VIP_BROADCAST: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_broadcast, parent, false);
                viewHolder = new VipBroadcastHolder(view);
            }
            break;
            case TYPE_MSG_READ: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_msg_read, parent, false);
                viewHolder = new VipImageHolder(view);
            }
            break;
            case TYPE_ONLINE_STEALTH: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_online_stealth, parent, false);
                viewHolder = new VipOnlineStealthHolder(view);
            }
            break;
            // Covers any view type outside 0 to 12, such as the base type returned for an unknown
            // name.
            default: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false);
                viewHolder = new VipBaseHolder(view);
            }
            break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // With no list there is no name to read, so the base type is used.
        if (privileges == null || privileges.isEmpty()) {
            return super.getItemViewType(getRealPosition(position));
        }
        // getRealPosition turns the banner's position into an index into privileges. The name must
        // not be null, or the comparisons below throw.
        String name = privileges.get(getRealPosition(position)).getName();
        // The first matching test wins. For example, a name equal to the visitor string returns 8,
        // and onCreateHolder then inflates the visitor layout into a VipHeadHolder.
        if (name.equals("钻石礼包")) {
            return TYPE_MONEY_GIFT;
        } else if (name.contains("免费视频")) {
            return TYPE_FREE_CHAT;
        } else if (name.equals("尊贵标识")) {
            return TYPE_VIP_LOGO;
        } else if (name.equals("超闪昵称")) {
            return TYPE_NICKNAME;
        } else if (name.equals("专属头像框")) {
            return TYPE_HEAD;
        } else if (name.equals("会员资料卡")) {
            return TYPE_VIP_CARD;
        } else if (name.equals("聊天气泡")) {
            return TYPE_CHAT_BUBBLE;
        } else if (name.equals("会员礼物")) {
            return TYPE_VIP_GIFT;
        } else if (name.equals("访客记录")) {
            return TYPE_VISITOR;
        } else if (name.equals("优先推荐")) {
            return TYPE_PRIORITY_RECOMMEND;
        } else if (name.equals("开通广播")) {
            return TYPE_VIP_BROADCAST;
        } else if (name.equals("消息状态")) {
            return TYPE_MSG_READ;
        } else if (name.equals("在线对其隐身")) {
            return TYPE_ONLINE_STEALTH;
        } else {
            // An unmatched name falls back to the base type for the banner position as given.
            return super.getItemViewType(position);
        }
    }

    @Override
    public void onBindView(VipBaseHolder holder, VipResponse.VipPrivilege data, int position, int size) {
        // All binding is left to the holder subclass, and the size argument is not used.
        holder.bind(data, position);
    }
}
