/*
 * Shows VIP privileges as a swipeable banner in a centred popup, with a name and description line
 * kept in step with the selected page. The caller must call setData and setPosition before the
 * popup is created, because onCreate reads both fields only once to build the adapter and pick the
 * starting page. A page-change listener refreshes the two texts on each swipe, and the close
 * button dismisses the popup.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.zy.pelsatec.feature.membership.R;
import com.zy.pelsatec.model.responseBean.VipResponse;

import app.adapter.VipPrivilegeAdapter;

import java.util.List;

import com.youth.banner.listener.OnPageChangeListener;

import com.youth.banner.transformer.AlphaPageTransformer;

public class VipPrivilegeDialog extends CenterPopupView {

    public Banner banner;
    public CircleIndicator indicator;
    public ImageView closeButton;
    public TextView nameView;
    public TextView descriptionView;
    public List<VipResponse.VipPrivilege> privileges;
    /**
     * Starting page index, 0 unless setPosition is called before creation.
     */
    public int position;

    public VipPrivilegeDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_vip_privilege;
    }

    @Override
    public int getMaxWidth() {
        // Width is 84% of the screen width, truncated by the cast: a 1080px screen gives 907.2,
        // which becomes 907.
        return (int) (ScreenUtils.getScreenWidth() * 0.84);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        banner = findViewById(R.id.guide_banner);
        indicator = findViewById(R.id.guide_indicator);
        closeButton = findViewById(R.id.close_iv);
        nameView = findViewById(R.id.name_tv);
        descriptionView = findViewById(R.id.description_tv);

        // The adapter receives whatever list setData stored, so setData must come first.
        VipPrivilegeAdapter adapter = new VipPrivilegeAdapter(getContext(), privileges);
        banner.setAdapter(adapter, false);
        banner.setUserInputEnabled(true);
        banner.setIndicator(indicator, false);

        // 设置切换动画
        banner.setPageTransformer(new AlphaPageTransformer());

        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Skips the update when the list is null or empty, or the index is past its end,
                // so the texts keep their previous values.
                if (privileges != null && !privileges.isEmpty() && privileges.size() > position) {
                    nameView.setText(privileges.get(position).getName());
                    descriptionView.setText(privileges.get(position).getDescription());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        banner.setCurrentItem(position);
        // Fills the texts for the starting page with the same bounds check; position 5 with 3
        // privileges leaves them as laid out.
        if (privileges != null && !privileges.isEmpty() && privileges.size() > position) {
            nameView.setText(privileges.get(position).getName());
            descriptionView.setText(privileges.get(position).getDescription());
        }
        closeButton.setOnClickListener(v -> dismiss());
    }

    public void setData(List<VipResponse.VipPrivilege> privileges) {
        this.privileges = privileges;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
