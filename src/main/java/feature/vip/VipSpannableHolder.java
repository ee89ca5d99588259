/*
 * Shows an announcement row with the UserInfo avatar and a message that says the user opened a
 * one-month membership. bind builds the message, finds the name and the membership label by
 * searching the text, and colours them through a SpannableStringBuilder before setting it on
 * contentText.
 */
package feature.vip;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;
import com.zy.pelsatec.utils.GlideImageLoader;

public class VipSpannableHolder extends VipPrivilegeHolder {

    public ImageView headImage;
    public TextView contentText;

    public VipSpannableHolder(View view) {
        super(view);
        headImage = (ImageView) view.findViewById(R.id.head_iv);
        contentText = (TextView) view.findViewById(R.id.content_tv);
    }


    @Override
    public void bind(VipResponse.VipPrivilege vipPrivilege, int position) {
        super.bind(vipPrivilege, position);
        GlideImageLoader.loadCircle(itemView, headImage, UserInfo.getInstance().getAvatar());
        String content = "尊贵的" + "\"" + UserInfo.getInstance().getName() + "\"开通了1个月会员掌声响起来...";
        // With the name Ann, the opening quote sits at index 3 and the last quote at 7. Because
        // the span end is exclusive, the opening quote and Ann are coloured but the closing quote
        // is not.
        int nickFrom = content.indexOf("\"" + UserInfo.getInstance().getName());
        int nickEnd = content.lastIndexOf("\"");
        String vipLabel = "1个月会员";
        // The label's position is found by searching, so its span follows any change in the length
        // of the name or of the message prefix.
        int vipFrom = content.indexOf("1个月会员");
        SpannableStringBuilder ssb = new SpannableStringBuilder(content);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#eb315d")), nickFrom, nickEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#ec6b10")), vipFrom, vipFrom + vipLabel.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentText.setText(ssb);
    }
}
