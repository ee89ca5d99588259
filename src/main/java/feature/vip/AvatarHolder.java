/*
 * Shows the avatar held by the UserInfo singleton, drawn as a circle, in a VIP privilege row. bind
 * first runs the base binding and then loads that avatar, so the row ignores the privilege it is
 * given.
 */
package feature.vip;

import android.view.View;
import android.widget.ImageView;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class AvatarHolder extends VipPrivilegeHolder {

    public ImageView headImage;

    public AvatarHolder(View view) {
        super(view);
        headImage = (ImageView) view.findViewById(R.id.head_iv);
    }

    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
        GlideImageLoader.loadCircle(itemView, headImage, UserInfo.getInstance().getAvatar());
    }
}
