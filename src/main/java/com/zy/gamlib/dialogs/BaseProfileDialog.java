/*
 * A centered notice popup built on a generic base that supplies a layout binding. Chained setters
 * store the title, description, confirm text, icon, animation flags and text styling; onCreate
 * applies them through initView and wires the close and confirm buttons. When the description
 * contains a fixed phrase, showing the popup and pressing confirm each report a tracking event
 * through the application component. Setters must be called before the popup is created, because
 * initView reads the fields only once.
 */
package com.zy.gamlib.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zy.gamlib.R;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.databinding.DialogBaseProfileBinding;

public class BaseProfileDialog extends BaseCenterPopWindow<DialogBaseProfileBinding, String> {

    /**
     * Returned as the layout id; the constructor points it at the profile layout.
     */
    public int layoutId = 0;
    public int iconRes;
    public CharSequence description;
    public int descriptionSize = 13;
    public int descriptionColor = Color.parseColor("#141414");
    public ArrayMap<String, String> stringMap = new ArrayMap<>();
    public ConfirmCallBack confirmCallBack;
    public String title;
    public CharSequence confirmText;
    public boolean showProfileIv;
    public boolean showSvga;
    public int descriptionMarginLeft, descriptionMarginTop, descriptionMarginRight, descriptionMarginBottom;
    /**
     * Both stay -1 until setLineSpacing is called, and while both are -1 initView leaves the
     * layout's line spacing alone; otherwise the pair is applied together as extra spacing and
     * multiplier.
     */
    public float lineSpacingAdd = -1f, lineSpacingMult = -1f;

    public BaseProfileDialog(@NonNull Context context) {
        super(context);
        layoutId = R.layout.dialog_base_profile;
    }


    public BaseProfileDialog setLineSpacing(float lineSpacingAdd, float lineSpacingMult) {
        this.lineSpacingAdd = lineSpacingAdd;
        this.lineSpacingMult = lineSpacingMult;
        return this;
    }

    /**
     * Arguments are in dp and stored as pixels through dp2px. A value of zero or less later falls
     * back to the layout's own margin, so zero means keep the layout margin.
     */
    public BaseProfileDialog setMargins(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.descriptionMarginLeft = ConvertUtils.dp2px(marginLeft);
        this.descriptionMarginTop = ConvertUtils.dp2px(marginTop);
        this.descriptionMarginRight = ConvertUtils.dp2px(marginRight);
        this.descriptionMarginBottom = ConvertUtils.dp2px(marginBottom);
        return this;
    }

    public interface ConfirmCallBack {
        void onConfirm();
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        dataBinding.closeIv.setOnClickListener(v -> onCloseClick());
        dataBinding.confirmBtn.setOnClickListener(v -> onConfirmClick());
        // The show event is reported only when the description contains the fixed phrase; toString
        // lets styled CharSequence text match as well.
        if (description != null && description.toString().contains("完成认证")) {
            BaseApplication.application.createComponent().reportPointWithSource("auth_popup_show");
        }
    }

    public void onCloseClick() {
        dismiss();
    }

    /**
     * The confirm event is reported only after a callback exists and has run; without a callback
     * the button just dismisses.
     */
    public void onConfirmClick() {
        if (confirmCallBack != null) {
            confirmCallBack.onConfirm();

            if (description != null && description.toString().contains("完成认证")) {
                BaseApplication.application.createComponent().reportPointWithSourceAlt("auth_popup_go_click");
            }
        }
        dismiss();
    }

    public final void initView() {
        // Each text hides its view when empty or null. Only the title view is also made visible
        // when set; the description and confirm views otherwise keep the layout's visibility.
        if (!TextUtils.isEmpty(title)) {
            dataBinding.titleTv.setVisibility(VISIBLE);
            dataBinding.titleTv.setText(title);
        } else {
            dataBinding.titleTv.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(description)) {
            dataBinding.descriptionTv.setText(description);
        } else {
            dataBinding.descriptionTv.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            dataBinding.confirmBtn.setText(confirmText);
        } else {
            dataBinding.confirmBtn.setVisibility(GONE);
        }
        // The animation container is shown, and the asset decoded, only when showSvga is set.
        if (showSvga) {
            dataBinding.svgaRl.setVisibility(VISIBLE);
            loadProfileSvga();
        } else {
            dataBinding.svgaRl.setVisibility(GONE);
        }

        if (showProfileIv) {
            dataBinding.profileIv.setVisibility(VISIBLE);
        } else {
            dataBinding.profileIv.setVisibility(GONE);
        }
        if (iconRes > 0) {
            dataBinding.profileIv.setVisibility(VISIBLE);
            dataBinding.profileIv.setImageResource(iconRes);
        } else {
            dataBinding.profileIv.setVisibility(GONE);
        }


        // Example: with descriptionMarginTop 0 and a layout top margin of 16px, the value becomes
        // 16, so an unset margin keeps the layout's. The params are then set back and a layout
        // pass requested so the new margins apply.
        LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) dataBinding.descriptionTv.getLayoutParams();
        if (descriptionMarginLeft <= 0) descriptionMarginLeft = p.leftMargin;
        if (descriptionMarginTop <= 0) descriptionMarginTop = p.topMargin;
        if (descriptionMarginRight <= 0) descriptionMarginRight = p.rightMargin;
        if (descriptionMarginBottom <= 0) descriptionMarginBottom = p.bottomMargin;

        if (lineSpacingAdd != -1f || lineSpacingMult != -1f) {
            dataBinding.descriptionTv.setLineSpacing(lineSpacingAdd, lineSpacingMult);
        }

        p.setMargins(descriptionMarginLeft, descriptionMarginTop, descriptionMarginRight, descriptionMarginBottom);
        dataBinding.descriptionTv.setLayoutParams(p);
        dataBinding.descriptionTv.requestLayout();

        // setTextSize reads descriptionSize as scaled pixels; the default is 13.
        dataBinding.descriptionTv.setTextSize(descriptionSize);
        dataBinding.descriptionTv.setTextColor(descriptionColor);
    }


    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public BaseProfileDialog setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public BaseProfileDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseProfileDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public BaseProfileDialog setConfirmCallBack(ConfirmCallBack confirmCallBack) {
        this.confirmCallBack = confirmCallBack;
        return this;
    }

    public BaseProfileDialog setDescriptionSize(int descriptionSize) {
        this.descriptionSize = descriptionSize;
        return this;
    }

    public BaseProfileDialog setDescriptionColor(int descriptionColor) {
        this.descriptionColor = descriptionColor;
        return this;
    }

    public BaseProfileDialog setIconRes(int iconRes) {
        this.iconRes = iconRes;
        return this;
    }

    public BaseProfileDialog setShowProfileIv(boolean showProfileIv) {
        this.showProfileIv = showProfileIv;
        return this;
    }

    public BaseProfileDialog setShowSvga(boolean showSvga) {
        this.showSvga = showSvga;
        return this;
    }


    /**
     * Decodes the asset again on every call; on success the entity is set on the view, which is
     * moved to frame 0 with its play flag set to true.
     */
    public final void loadProfileSvga() {
        final SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("profile_notify.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                dataBinding.profileSvga.setVideoItem(svgaVideoEntity);
                dataBinding.profileSvga.stepToFrame(0, true);
            }

            @Override
            public void onError() {

            }
        }, null);
    }
}
