/*
 * Shows two round heads in a VIP privilege row: the UserInfo avatar, loaded through
 * GlideImageLoader, and a fixed default head for the other person. Both views are found once in
 * the constructor, and each bind sets both images again.
 */
package feature.vip;

import android.view.View;
import android.widget.ImageView;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class DualAvatarHolder extends VipPrivilegeHolder {

    public ImageView mineHeadImage;

    public ImageView friendHeadImage;

    public DualAvatarHolder(View view) {
        super(view);
        mineHeadImage = (ImageView) view.findViewById(R.id.mine_head_iv);
        friendHeadImage = (ImageView) view.findViewById(R.id.friend_head_iv);
    }


    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
        GlideImageLoader.loadCircle(itemView, mineHeadImage, UserInfo.getInstance().getAvatar());
        // The second head is a default picture of the opposite sex: a male user sees the women
        // default head, and anyone else sees the man default head.
        if (UserInfo.getInstance().isMan()) {
            friendHeadImage.setImageResource(R.mipmap.zentetec_ic_women_default_head);
        } else {
            friendHeadImage.setImageResource(R.mipmap.zentetec_ic_man_default_head);
        }
    }
}
