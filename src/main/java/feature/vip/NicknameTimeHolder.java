/*
 * Shows the UserInfo name and the current clock time in a VIP privilege row. Both text views are
 * found once in the constructor, and bind fills them each time the row is bound.
 */
package feature.vip;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;

import java.text.SimpleDateFormat;

public class NicknameTimeHolder extends VipPrivilegeHolder {

    public TextView nicknameText;

    public TextView timeText;

    public NicknameTimeHolder(View view) {
        super(view);
        nicknameText = (TextView) view.findViewById(R.id.nickname_tv);
        timeText = (TextView) view.findViewById(R.id.time_tv);
    }


    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
        nicknameText.setText(UserInfo.getInstance().getName());
        // HH gives 24-hour time, for example 14:05. It is taken once per bind and does not tick
        // afterwards.
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm");
        timeText.setText(TimeUtils.getNowString(dateFormat));
    }
}
