/*
 * Builds a carousel of VIP privilege pages, each with its own layout and holder class.
 * getItemViewType maps the privilege's name to a code from 0 to 12. onCreateHolder inflates the
 * layout for that code and wraps it in the matching holder. onBindView then passes the item to
 * that holder's bind, so each holder fills its own layout. Names that match no entry get the base
 * adapter's type, and an unknown code produces the empty layout with the plain holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;

import java.util.List;

import banner.BaseBannerAdapter;
import feature.vip.AvatarHolder;
import feature.vip.AvatarNicknameHolder;
import feature.vip.DefaultPrivilegeHolder;
import feature.vip.DualAvatarHolder;
import feature.vip.NicknameHolder;
import feature.vip.NicknameTimeHolder;
import feature.vip.NoopPrivilegeHolder;
import feature.vip.SpacerPrivilegeHolder;
import feature.vip.VipPrivilegeHolder;
import feature.vip.VipSpannableHolder;

public class VipPrivilegeAdapter extends BaseBannerAdapter<VipResponse.VipPrivilege, VipPrivilegeHolder> {

    /**
     * Same list reference given to the base adapter; getItemViewType reads item names from it.
     */
    public List<VipResponse.VipPrivilege> privileges;
    /**
     * Used for layout inflation in place of the parent's context.
     */
    public Context context;

    public VipPrivilegeAdapter(Context context, List<VipResponse.VipPrivilege> datas) {
        super(datas);
        this.privileges = datas;
        this.context = context;
    }

    @Override
    public void onBindView(VipPrivilegeHolder holder, VipResponse.VipPrivilege data, int position, int pageSize) {
        holder.bind(data, position);
    }

    @Override
    public VipPrivilegeHolder onCreateHolder(ViewGroup parent, int viewType) {
        VipPrivilegeHolder holder;

        // These cases must stay in step with the codes in getItemViewType. Several codes share a
        // holder class over different layouts, e.g. 0, 1, 7 and 11 all use NoopPrivilegeHolder.
        switch (viewType) {
            case 0: // 钻石礼包
                holder = new NoopPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_money_gift, parent, false)
                );
                break;

            case 1: // 免费视频
                holder = new NoopPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_free_chat, parent, false)
                );
                break;

            case 2: // 尊贵标识
                holder = new DefaultPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_logo, parent, false)
                );
                break;

            case 3: // 超闪昵称
                holder = new AvatarNicknameHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_nickname, parent, false)
                );
                break;

            case 4: // 专属头像框
                holder = new AvatarHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_head, parent, false)
                );
                break;

            case 5: // 会员资料卡
                holder = new NicknameHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_card, parent, false)
                );
                break;

            case 6: // 聊天气泡
                holder = new DualAvatarHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_chat_bubble, parent, false)
                );
                break;

            case 7: // 会员礼物
                holder = new NoopPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_gift, parent, false)
                );
                break;

            case 8: // 访客记录
                holder = new AvatarHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_visitor, parent, false)
                );
                break;

            case 9: // 优先推荐
                holder = new SpacerPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_priority_recommend, parent, false)
                );
                break;

            case 10: // 开通广播
                holder = new VipSpannableHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_vip_broadcast, parent, false)
                );
                break;

            case 11: // 消息状态
                holder = new NoopPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_msg_read, parent, false)
                );
                break;

            case 12: // 在线对其隐身
                holder = new NicknameTimeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_online_stealth, parent, false)
                );
                break;

            // Any code outside 0 to 12, including a base type that matches no case, gets the empty
            // layout with the plain holder.
            default:
                holder = new VipPrivilegeHolder(
                        LayoutInflater.from(context).inflate(R.layout.layout_vip_privilege_empty, parent, false)
                );
                break;
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        if (privileges == null || privileges.isEmpty()) {
            return super.getItemViewType(getRealPosition(position));
        }

        // getName must not be null, because equals and contains are called on it.
        String name = privileges.get(getRealPosition(position)).getName();
        if (name.equals("钻石礼包")) {
            return 0;
        } else if (name.contains("免费视频")) {
            return 1;
        } else if (name.equals("尊贵标识")) {
            return 2;
        } else if (name.equals("超闪昵称")) {
            return 3;
        } else if (name.equals("专属头像框")) {
            return 4;
        } else if (name.equals("会员资料卡")) {
            return 5;
        } else if (name.equals("聊天气泡")) {
            return 6;
        } else if (name.equals("会员礼物")) {
            return 7;
        } else if (name.equals("访客记录")) {
            return 8;
        } else if (name.equals("优先推荐")) {
            return 9;
        } else if (name.equals("开通广播")) {
            return 10;
        } else if (name.equals("消息状态")) {
            return 11;
        } else if (name.equals("在线对其隐身")) {
            return 12;
        }

        // A name matching none of the thirteen checks takes the base adapter's type.
        return super.getItemViewType(position);
    }

}
