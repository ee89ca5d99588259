/*
 * Binds one visitor row: a circular avatar loaded from a size-60 URL, the nickname, and a
 * real-auth badge when realityAuth is 1. It also builds a summary line from job, highly and city,
 * a relative visit time with a visit count, and an age tag. The viewer's gender from UserInfo
 * chooses the age tag's icon and background and hides the city for male viewers. The message
 * button is registered as a child-click view so the activity can open a chat. formatTime is a
 * separate time formatter that convert does not call.
 */
package com.zy.pelsatec.ui.mine.wholookme;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.UserListBean;
import com.zy.pelsatec.utils.ImageLoader2;
import com.zy.pelsatec.utils.TimeFormatUtils;
import com.zy.gamlib.base.ktx.ImageUrlKt;

import java.util.Date;

import org.jetbrains.annotations.NotNull;

//  谁看过我
public class VisitorsAdapter extends BaseQuickAdapter<UserListBean, BaseViewHolder> {

    public VisitorsAdapter() {
        super(R.layout.item_visitor);
        // Makes taps on the message button reach the activity's child-click listener.
        addChildClickViewIds(R.id.btn_message);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, UserListBean item) {

        ImageLoader2.loadCircle(holder.itemView, ((ImageView) holder.getView(R.id.user_head_img)), ImageUrlKt.appendSize60(item.getHeadImgUrl()));
        if (!StringUtils.isEmpty(item.getNickName())) {
            holder.setText(R.id.nickname_tv, item.getNickName());
        } else {
            holder.setText(R.id.nickname_tv, "");
        }
        if (item.getRealityAuth() == 1) {
            holder.setVisible(R.id.real_iv, true);
        } else {
            holder.setVisible(R.id.real_iv, false);
        }
        String job = item.getJob();
        String highly = item.getHighly();
        String lastCity = item.getLastCity();

        // Keeps only the text after the first hyphen, so "IT-Engineer" becomes "Engineer".
        if (!TextUtils.isEmpty(job) && job.contains("-")) {
            job = job.substring((job.indexOf("-") + 1), job.length());
        }
        // Each present piece after the job is prefixed with " | ". With job empty, highly "170"
        // and city "X", this gives " | 170 | X", and the leading separator is cut below to leave
        // "170 | X".
        StringBuffer stringBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(job)) {
            stringBuffer.append(job);
        } else {
            stringBuffer.append("");
        }
        if (!TextUtils.isEmpty(highly)) {
            stringBuffer.append(" | ").append(highly);
        } else {
            stringBuffer.append("");
        }
        if (!TextUtils.isEmpty(lastCity) && !UserInfo.getInstance().isMan()) {//男性登录时隐藏城市
            stringBuffer.append(" | ").append(lastCity);
        } else {
            stringBuffer.append("");
        }
        job = stringBuffer.toString();
        if (job.startsWith(" | ")) {
            if (job.startsWith(" | ")) {
                job = job.substring(3, job.length());
            }
        }

        // An empty summary hides the line instead of leaving a blank gap.
        if (TextUtils.isEmpty(job)) {
            holder.setVisible(R.id.base_info_tv, false);
        } else {
            holder.setVisible(R.id.base_info_tv, true);
        }
        holder.setText(R.id.base_info_tv, job);
        holder.setText(R.id.time_tv, TimeAgoFormatter.INSTANCE.formatTimeAgo(item.getUpdateDate()));

        // The visit count is appended to the relative time already set, giving the time followed
        // by "访问了你3次" for three visits.
        if (item.getViewNum() > 0) {
            ((TextView) holder.getView(R.id.time_tv)).append("访问了你" + item.getViewNum() + "次");
        }

        TextView tvAge = holder.getView(R.id.age_tv);
        if (StringUtils.isEmpty(item.getBirthday())) {
            tvAge.setVisibility(View.GONE);
        } else {
            tvAge.setVisibility(View.VISIBLE);
        }
        // Male viewers see the women icon and background on the age tag; all others see the men
        // variants.
        if (UserInfo.getInstance().isMan()) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_women_radius12);
        } else {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundResource(R.drawable.zentetec_bg_age_man_radius12);
        }

        if (TextUtils.isEmpty(item.getBirthday())) {
            holder.setGone(R.id.age_tv, true);
        } else {
            holder.setGone(R.id.age_tv, false);
        }
        // The age text is computed from the birthday string by TimeFormatUtils.
        tvAge.setText(item.getBirthday() == null ? "未知" : TimeFormatUtils.ageFromBirthday(item.getBirthday()));
    }

    /**
     * Today's times keep the text between the first space and the last colon of formatDateTime's
     * output, so a "date hh:mm:ss" string yields "hh:mm". Yesterday gets the same clock text after
     * "昨天 ". Older times show month and day only; the day is zero-padded (5 becomes "05") and the
     * month is not.
     */
    public final String formatTime(long time) {
        StringBuilder sb = new StringBuilder();
        if (TimeUtils.isToday(time)) {
            sb.append(TimeFormatUtils.formatDateTime(time));
            sb = new StringBuilder(sb.substring(sb.indexOf(" ") + 1, sb.lastIndexOf(":")));
        } else if (TimeFormatUtils.isYesterday(time)) {
            sb.append("昨天 ");
            String dateTime = TimeFormatUtils.formatDateTime(time);
            sb.append(dateTime.substring(dateTime.indexOf(" ") + 1, dateTime.lastIndexOf(":")));
        } else { // 只显示到天
            Date date = new Date(time);
            sb = new StringBuilder(String.format("%s月%s日", TimeFormatUtils.getMonth(date), TimeFormatUtils.getDayOfMonth(date) > 9 ? TimeFormatUtils.getDayOfMonth(date) : "0" + TimeFormatUtils.getDayOfMonth(date)));
        }
        return sb.toString();
    }
}
