/*
 * Shows an anchor's level in a list row as a scaled drawable next to a gradient-filled text pill
 * holding the level number. The structure matches the live-room badge: the constructors inflate
 * the layout and find both views, then setLevel looks up the level's style entry in the shared
 * JSON config. Unlike that badge, the drawable is decoded to a bitmap, enlarged and set as the
 * image content. The pill also keeps its layout width.
 */
package com.tencent.qcloud.tuicore.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.model.LiveCoreConstants;
import com.zy.gamlib.widgets.RadiusTextView;

import org.json.JSONObject;

/**
 * 主播列表等级控件
 */
public class AnchorLiveView extends FrameLayout {

    private RadiusTextView tvLevel;
    private ImageView ivLevel;


    public AnchorLiveView(@NonNull Context context) {
        this(context, null);
    }

    public AnchorLiveView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnchorLiveView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the layout as a child of this frame, and the returned view is
        // this frame.
        View view = inflater.inflate(R.layout.zentetec_view_anchor_live, this, true);

        tvLevel = view.findViewById(R.id.tvLevel);
        ivLevel = view.findViewById(R.id.ivLevel);
    }

    /**
     * Multiplies each side by scale and truncates to int, with filtering on; a 28x28 bitmap at
     * 38/28 becomes 38x38. Any exception, including a null bitmap, is printed and null is
     * returned.
     */
    public static Bitmap changeBitmapSize(Bitmap bitmap, float scale) {
        Bitmap bmResult = null;
        try {
            int w = bitmap.getWidth(); // 得到图片的宽，高
            int h = bitmap.getHeight();
            bmResult = Bitmap.createScaledBitmap(bitmap, (int) (w * scale), (int) (h * scale), true);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return bmResult;
    }

    public void setLevel(int level) {

        // With no config entry for this level's key, the method returns without touching either
        // view.
        JSONObject json = JsonUtils.getJSONObject(LiveCoreConstants.liverLevelJson, LiveCoreConstants.getTextConfig(level), null);
        if (json != null) {
            String drawableRes = JsonUtils.getString(json, "drawable");
            int resId = ivLevel.getContext().getResources().getIdentifier(drawableRes, "drawable", ivLevel.getContext().getPackageName());
            // decodeResource gives null when the id cannot be decoded; the resize then returns
            // null and setImageBitmap(null) clears the image.
            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), resId);
            // The f suffix forces float division (about 1.357); as integers 38 / 28 would be 1.
            Bitmap bitmap2 = changeBitmapSize(bitmap, 38 / 28f);
            ivLevel.setImageBitmap(bitmap2);

            tvLevel.setCornerRadius(ConvertUtils.dp2px(10));
            tvLevel.setStartColor(Color.parseColor(JsonUtils.getString(json, "startColor")));
            tvLevel.setEndColor(Color.parseColor(JsonUtils.getString(json, "endColor")));
            tvLevel.setText(level + "");
            // Right padding is 7dp for two or more digits and 10dp for one.
            if (level >= 10) {
                tvLevel.setPadding(0, 0, ConvertUtils.dp2px(7), 0);
            } else {
                tvLevel.setPadding(0, 0, ConvertUtils.dp2px(10), 0);
            }
        }

    }
}
