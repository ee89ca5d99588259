/*
 * Shows a centered profile prompt with a title, description, confirm button, animation block and
 * icon, each configured through chained setters before the popup is created. onCreate calls
 * initView, which reads those fields once to set visibility, text, margins, line spacing and text
 * style, so setter calls made after creation do not reach the views. The confirm button runs the
 * optional ConfirmListener and then dismisses, while the close icon only dismisses. When the
 * description contains a fixed authentication phrase, show and confirm-click events go to
 * PointReporter with the shared reportParams map.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ConvertUtils;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.zy.pelsatec.R;
import com.zy.pelsatec.databinding.DialogBaseProfileBinding;
import com.zy.pelsatec.utils.PointReporter;

import org.jetbrains.annotations.NotNull;

public class BaseProfileDialog extends BaseCenterPopWindow<DialogBaseProfileBinding, String> {

    public String title;
    /**
     * Applied only to the description through TextView.setTextSize(float), so the unit is sp.
     */
    public int textSize = 13;
    public int textColor = Color.parseColor("#141414");
    public CharSequence description;
    public int layoutId = 0;
    public boolean showSvga;
    public boolean showProfileIcon;
    public CharSequence confirmText;
    /**
     * These hold pixels once set through setMarginsDp; a value of zero or less makes initView keep
     * the layout's own margin on that side.
     */
    public int marginLeft;
    public int marginTop;
    public int marginRight;
    public int marginBottom;
    /**
     * -1 marks both spacing values as not set; initView skips setLineSpacing only while both still
     * equal -1.
     */
    public float lineSpacingAdd = -1;
    public float lineSpacingMultiplier = -1;
    public ConfirmListener confirmListener;
    public int profileIconRes;   // 0 表示未设置

    // 定义回调接口
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Uses the default profile layout; the other constructor inflates a caller-supplied layout,
     * whose views initView still reads through DialogBaseProfileBinding.
     */
    public BaseProfileDialog(@NonNull @NotNull Context context) {
        super(context);
        layoutId = R.layout.dialog_base_profile;
    }

    public BaseProfileDialog(@NonNull @NotNull Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    @Override
    public int getImplLayoutId() {
        return layoutId;
    }


    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    public BaseProfileDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public BaseProfileDialog setDescription(CharSequence description) {
        this.description = description;
        return this;
    }

    public BaseProfileDialog setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public BaseProfileDialog setTextSize(int textSize) {
        this.textSize = textSize;
        return this;
    }

    public BaseProfileDialog setShowSvga(boolean showSvga) {
        this.showSvga = showSvga;
        return this;
    }

    public BaseProfileDialog setProfileIconVisible(boolean showIcon) {
        this.showProfileIcon = showIcon;
        return this;
    }

    public BaseProfileDialog setConfirmText(CharSequence confirmText) {
        this.confirmText = confirmText;
        return this;
    }

    public BaseProfileDialog setLineSpacing(float add, float multiplier) {
        this.lineSpacingAdd = add;
        this.lineSpacingMultiplier = multiplier;
        return this;
    }

    /**
     * Each dp value becomes pixels at once, e.g. 16 dp is 48 px at density 3; passing 0 leaves
     * that side to the layout default.
     */
    public BaseProfileDialog setMarginsDp(int marginLeft, int marginTop, int marginRight, int marginBottom) {
        this.marginLeft = ConvertUtils.dp2px(marginLeft);
        this.marginTop = ConvertUtils.dp2px(marginTop);
        this.marginRight = ConvertUtils.dp2px(marginRight);
        this.marginBottom = ConvertUtils.dp2px(marginBottom);
        return this;
    }

    public BaseProfileDialog setConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
        return this;
    }

    /**
     * A positive id makes the icon visible, and it decides the icon's visibility over
     * setProfileIconVisible because initView checks this field last.
     */
    public BaseProfileDialog setProfileIconRes(int resId) {
        this.profileIconRes = resId;
        return this;
    }

    /**
     * Parses the bundled SVGA asset asynchronously, then attaches it to the animation view and
     * starts playback from frame 0.
     */
    public final void loadProfileSvga() {
        SVGAParser parser = new SVGAParser(getContext());
        parser.decodeFromAssets("profile_notify.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NotNull SVGAVideoEntity svgaVideoEntity) {

                dataBinding.profileSvga.setVideoItem(svgaVideoEntity);
                dataBinding.profileSvga.stepToFrame(0, true);

            }

            @Override
            public void onError() {

            }
        }, null);
    }

    /**
     * Needs the binding to exist, as it does once onCreate runs; an empty title, description or
     * confirm text hides that view.
     */
    public final void initView() {
        if (!TextUtils.isEmpty(title)) {
            dataBinding.titleTv.setVisibility(View.VISIBLE);
            dataBinding.titleTv.setText(title);
        } else {
            dataBinding.titleTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(description)) {
            dataBinding.descriptionTv.setText(description);
        } else {
            dataBinding.descriptionTv.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            dataBinding.confirmBtn.setText(confirmText);
        } else {
            dataBinding.confirmBtn.setVisibility(View.GONE);
        }
        if (showSvga) {
            dataBinding.svgaRl.setVisibility(View.VISIBLE);
            loadProfileSvga();
        } else {
            dataBinding.svgaRl.setVisibility(View.GONE);
        }
        // The visibility chosen here is replaced by the profileIconRes check that follows, so the
        // icon ends up shown exactly when a positive resource id is set.
        if (showProfileIcon) {
            dataBinding.profileIv.setVisibility(View.VISIBLE);

        } else {
            dataBinding.profileIv.setVisibility(View.GONE);
        }
        if (profileIconRes > 0) {
            dataBinding.profileIv.setVisibility(View.VISIBLE);
            dataBinding.profileIv.setImageResource(profileIconRes);
        } else {
            dataBinding.profileIv.setVisibility(View.GONE);
        }
        // The cast requires descriptionTv to sit in a LinearLayout. Example: setMarginsDp(0, 10,
        // 0, 0) at density 3 gives a top margin of 30 px, while left, right and bottom fall back
        // to the layout's existing values.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) dataBinding.descriptionTv.getLayoutParams();
        if (marginLeft <= 0) {
            marginLeft = layoutParams.leftMargin;
        }
        if (marginTop <= 0) {
            marginTop = layoutParams.topMargin;
        }
        if (marginRight <= 0) {

            marginRight = layoutParams.rightMargin;
        }
        if (marginBottom <= 0) {
            marginBottom = layoutParams.bottomMargin;
        }
        // setLineSpacing fills both values together, and the pair is applied when either one
        // differs from the -1 sentinel.
        if (lineSpacingAdd != -1 || lineSpacingMultiplier != -1) {
            dataBinding.descriptionTv.setLineSpacing(lineSpacingAdd, lineSpacingMultiplier);
        }
        layoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
        dataBinding.descriptionTv.setLayoutParams(layoutParams);
        dataBinding.descriptionTv.requestLayout();
        dataBinding.descriptionTv.setTextSize(textSize);
        dataBinding.descriptionTv.setTextColor(textColor);
    }

    /**
     * Click handlers are attached after initView has filled the views; the show event is reported
     * on each creation whose description has the authentication phrase, and the source value put
     * into reportParams here goes with the later click event too.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initView();

        dataBinding.closeIv.setOnClickListener(v -> closeDialog());
        dataBinding.confirmBtn.setOnClickListener(v -> handleConfirm());
        if (description != null && description.toString().contains("完成认证")) {
            reportParams.put("source", PointReporter.INSTANCE.getConfigValue());
            PointReporter.INSTANCE.reportEvent("auth_popup_show",reportParams);
        }
    }

    public void closeDialog() {
        dismiss();
    }

    /**
     * The listener runs before dismiss, and the click event is reported only when a listener
     * exists; the dialog is dismissed either way.
     */
    public void handleConfirm() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
            if (description != null && description.toString().contains("完成认证")) {
                PointReporter.INSTANCE.reportEvent("auth_popup_go_click",reportParams);
            }
        }
        dismiss();
    }

    /**
     * Shared by the show and confirm-click reports, so the source put in onCreate also travels
     * with the click event.
     */
    public ArrayMap<String,String>reportParams=new ArrayMap<>();

    public void buildVerifyBadge(){
        SpannableString s3=new SpannableString("真人认证(+200)");
        s3.setSpan(new ImageSpan(getContext(),R.mipmap.zentetec_ic_diamond, ImageSpan.ALIGN_CENTER), 6, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
