/*
 * Binds one audience row of a thank list. Each row shows a nickname with anonymous or noble
 * styling, an avatar, a wealth level badge, a gender and age tag, a contribution value and a check
 * icon. The check icon and the avatar are registered as child-click targets. The check icon has
 * three states (sent, unselected and selected), and the payload overload sets only that icon, so a
 * partial refresh can update a selection without redrawing the rest of the row.
 */
package live.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.qcloud.tim.uikit.modules.message.ext.KtxBridgeKt;
import com.tencent.qcloud.tim.uikit.modules.message.ext.TuiBridgeKt;
import com.tencent.qcloud.tuicore.util.TextViewUtils;
import com.zy.pelsatec.feature.live.R;
import com.zy.pelsatec.ui.live.bean.LiveThankResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.widgets.RadiusTextView;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LiveThankAdapter extends BaseQuickAdapter<LiveThankResponse.ThankAudience, BaseViewHolder> {
    public LiveThankAdapter() {
        super(R.layout.item_live_over_thank);
        addChildClickViewIds(R.id.ivCheck, R.id.ivHead);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LiveThankResponse.ThankAudience item) {
        helper.setText(R.id.tvName, item.getUserNickName());

        // The hide-self flag is passed along with the head image URL, and the URL this returns is
        // the one loaded into the circular avatar.
        String avatar = TuiBridgeKt.anonymousOrNomarlAvatar(item.getUserHeadImg(), item.isHideMyself());
        GlideImageLoader.loadCircle(helper.itemView, helper.getView(R.id.ivHead), avatar);

        RadiusTextView tvAge = helper.getView(R.id.tv_age);
        TextView tvName = helper.getView(R.id.tvName);

        // Anonymous rows get the mysterious-name binding; other rows get the noble icon and noble
        // text colour for their card level instead.
        if (item.isHideMyself()) {
            //匿名显示
            KtxBridgeKt.bindMysteriousMan(tvName, item.isHideMyself(), item.getNobleCardLevel());
        } else {
            //显示贵族图标
            //param1:贵族名称控件
            KtxBridgeKt.bindNobleIcon(tvName, item.getNobleCardLevel());
            //贵族名字的颜色
            KtxBridgeKt.bindNobleTextColor(tvName, item.getNobleCardLevel(), Color.BLACK);
        }

        //财富图标
        RadiusTextView tvLevel = helper.getView(R.id.tv_level);
        TextViewUtils.getRichLevel(tvLevel, item.getRichLevel(), AutoSizeUtils.dp2px(BaseApplication.getApplication(), 8));

        // Gender 1 and 2 each set their own icon and background colour, and any other value hides
        // the tag, although its age text is still written.
        if (item.getUserGender() == 1) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_man_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#86B1FF"));
            tvAge.setVisibility(View.VISIBLE);
        } else if (item.getUserGender() == 2) {
            tvAge.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(R.mipmap.zentetec_ic_women_small), null, null, null);
            tvAge.setBackgroundColor(Color.parseColor("#FF86B1"));
            tvAge.setVisibility(View.VISIBLE);
        } else {
            tvAge.setVisibility(View.GONE);
        }
        tvAge.setText(item.getUserAge() + "");
        helper.setText(R.id.tvValue, item.getContValue() + "");

        // Sent is checked first, so a sent row shows the disabled icon whatever its check flag
        // says.
        if (item.isSend()) {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else if (!item.isCheck()) {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, LiveThankResponse.ThankAudience item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        // This three-way choice repeats the one in the full bind, so a partial refresh and a full
        // rebind show the same icon only while both stay identical.
        if (item.isSend()) {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_dis);
        } else if (!item.isCheck()) {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_unselected);
        } else {
            helper.setImageResource(R.id.ivCheck, R.mipmap.zentetec_ic_hobby_selected);
        }
    }
}
