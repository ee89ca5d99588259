/*
 * Center popup that shows one image loaded from a URL, with a close icon. Tapping either the image
 * or the icon dismisses it. `show2` displays the popup through XPopup with a black navigation bar.
 * `imageUrl` has to be set before `onCreate`; if it is empty or null, nothing is loaded into the
 * image.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.general.business.R;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;

public class OnlyImageDialog extends BaseCenterPopDialog {

    public ImageView image;
    public ImageView closeIcon;
    public String imageUrl;


    public OnlyImageDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void show2() {
        // Builds a new XPopup each time, using this view as the custom content.
        new XPopup.Builder(getContext()).navigationBarColor(Color.BLACK).asCustom(this).show();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_only_image;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        image = findViewById(R.id.image);
        closeIcon = findViewById(R.id.closeIv);
        closeIcon.setOnClickListener(v -> {
            dismiss();
        });
        // The image loads only if a URL was set before creation; setting it later does not reload
        // the image.
        if (!TextUtils.isEmpty(imageUrl)) {
            GlideImageLoader.loadOverride(getContext(), image, imageUrl);
        }
        image.setOnClickListener(v -> {
            dismiss();
        });
    }

    public void setImageUrl(String url) {
        this.imageUrl = url;
    }

    @Override
    public void setPriority(int priority) {
        super.setPriority(priority);
    }



    @Override
    public String getPopName() {
        // Returns a fixed name string for this popup class, whatever its content.
        return "OnlyImageDialog";
    }
}
