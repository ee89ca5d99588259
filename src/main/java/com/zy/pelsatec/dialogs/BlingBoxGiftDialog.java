/*
 * Shows a centered gift popup that plays a fixed SVGA animation above the gift's static image,
 * with the gift title followed by a highlighted "x1". `setData` supplies the gift before showing.
 * `onCreate` looks up the views, then binds the data, then wires the button, which only dismisses.
 * The views must be found before binding, because `bindData` writes into them.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.model.responseBean.GiftListBean;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.utils.SvgaUtils;

public class BlingBoxGiftDialog extends CenterPopupView {
    public SVGAImageView svgaImage;
    public ImageView giftImage;
    public ImageView getButton;
    public TextView nameText;
    public GiftListBean gift;

    /**
     * Loads the animation and the image, then builds the title text with a colour span over the
     * quantity suffix.
     */
    public final void bindData() {
        // With no gift set, nothing is bound and the views keep their layout defaults, but the
        // button still dismisses.
        if (gift == null) {
            return;
        }
        SvgaUtils.loadSvga("https://file-cos.app.example/resource/mipmap-xxhdpi/bling_gift.svga", svgaImage);
        GlideImageLoader.loadOverride(getContext(), giftImage, gift.getStaticImgUrl());
        String name = gift.getTitle() + "x1";
        SpannableString s = new SpannableString(name);
        // `indexOf` finds the first "x1". For the title "Rose", the name is "Rosex1", i is 4, and
        // the span covers 4 to 6. If the title itself contains "x1", that earlier occurrence is
        // coloured instead.
        int i = name.indexOf("x1");
        if (i >= 0) {
            ForegroundColorSpan textColorSpan = new ForegroundColorSpan(Color.parseColor("#FF7EBB"));
            s.setSpan(textColorSpan, i, i + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        nameText.setText(s);
    }

    public final void initView() {
        svgaImage = (SVGAImageView) findViewById(R.id.svga_iv);
        giftImage = (ImageView) findViewById(R.id.gift_iv);
        getButton = (ImageView) findViewById(R.id.get_btn);
        nameText = (TextView) findViewById(R.id.name_tv);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
        bindData();
        getButton.setOnClickListener(v -> onButtonClick());
    }

    private void onButtonClick() {
        dismiss();
    }

    public BlingBoxGiftDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bling_box_gift;
    }

    public void setData(GiftListBean giftListBean) {
        gift = giftListBean;
    }

}
