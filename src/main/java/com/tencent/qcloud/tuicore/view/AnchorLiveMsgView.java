/*
 * Shows an anchor's level as a badge: a drawable image plus a gradient-filled text pill holding
 * the level number. The constructors chain to the three-argument one, which inflates the layout
 * and finds both views, so they exist before setLevel runs. setLevel reads the level's style entry
 * from the shared JSON config. It takes the drawable name and the gradient colors from that entry,
 * and adjusts the pill's width and padding to the number of digits.
 */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.model.LiveCoreConstants;
import com.zy.gamlib.widgets.RadiusTextView;

import org.json.JSONObject;

/**
 * 直播间人头信息控件
 */
public class AnchorLiveMsgView extends FrameLayout {

    private RadiusTextView tvLevel;
    private ImageView ivLevel;


    public AnchorLiveMsgView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorLiveMsgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLiveMsgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // With attachToRoot true the layout becomes a child of this frame and the returned view is
        // this frame itself, so the lookups below search the inflated children.
        View view = inflater.inflate(R.layout.zentetec_view_anchor_live_msg, this, true);

        tvLevel = view.findViewById(R.id.tvLevel);
        ivLevel = view.findViewById(R.id.ivLevel);
    }

    public void setLevel(int level) {
        // The key comes from getTextConfig(level); if the config has no entry for it, the default
        // null is returned and nothing on the badge changes.
        JSONObject json = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if (json != null) {
            String drawableRes = JsonUtils.getString(json, "drawable");
            // Resolves the drawable name from the config to a resource id in this app's package.
            int resId = ivLevel.getContext().getResources().getIdentifier(drawableRes, "drawable", ivLevel.getContext().getPackageName());
            Drawable drawable = ivLevel.getContext().getResources().getDrawable(resId);
            ivLevel.setBackground(drawable);

            // The cast requires tvLevel to sit directly inside a ConstraintLayout in the inflated
            // layout; any other parent throws ClassCastException.
            ViewGroup.MarginLayoutParams lp = (ConstraintLayout.LayoutParams) tvLevel.getLayoutParams();
            // Level 100 gets a 37dp pill instead of 33dp, leaving room for a third digit.
            if (level == 100) {
                lp.width = ConvertUtils.dp2px(37);
            } else {
                lp.width = ConvertUtils.dp2px(33);
            }

            tvLevel.setLayoutParams(lp);
            tvLevel.setCornerRadius(ConvertUtils.dp2px(10));
            // parseColor accepts "#RRGGBB", "#AARRGGBB" or a named color, and throws
            // IllegalArgumentException for anything else in the config.
            tvLevel.setStartColor(Color.parseColor(JsonUtils.getString(json, "startColor")));
            tvLevel.setEndColor(Color.parseColor(JsonUtils.getString(json, "endColor")));
            tvLevel.setText(level + "");
            // Two or more digits get less right padding: level 5 gets 6dp, level 42 gets 2.5dp.
            if (level >= 10) {
                tvLevel.setPadding(0, 0, ConvertUtils.dp2px(2.5f), 0);
            } else {
                tvLevel.setPadding(0, 0, ConvertUtils.dp2px(6), 0);
            }
        }


    }
}
