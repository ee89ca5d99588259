/*
 * Shows a centered popup with a note record's details: the recipient's avatar, nickname, content,
 * description and an optional 4-column grid of pictures, plus a link that opens the note's web
 * page. `setData` must be called before the popup is shown, because `onCreate` reads `noteRecord`
 * to fill the binding. The constructor wraps the caller's context so that resources looked up
 * through the popup get their density re-adapted to a 375-wide design each time they are fetched.
 * The maximum width keeps a 40dp margin from the screen width.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zy.pelsatec.feature.chat.R;
import com.zy.pelsatec.feature.chat.databinding.DialogBlingBoxDetailsBinding;
import com.zy.pelsatec.model.responseBean.NoteRecordResponse;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.dialogs.BaseCenterPopWindow;
import com.zy.gamlib.web.WebActivity;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class BlindBoxDetailsDialog extends BaseCenterPopWindow<DialogBlingBoxDetailsBinding, String> {
    public NoteRecordResponse noteRecord;

    /**
     * Grid adapter whose items are picture URLs; each one is loaded into the item's `ivPic` with
     * rounded corners.
     */
    public static class BlindBoxPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public BlindBoxPicAdapter() {
            super(R.layout.item_blind_box_details);
        }

        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, String s) {
            ImageView ivPic = baseViewHolder.getView(R.id.ivPic);
            // The 6dp corner radius is converted to pixels through the adapter's context before it
            // is handed to the loader.
            GlideImageLoader.loadRounded(baseViewHolder.itemView, s, ivPic, AutoSizeUtils.dp2px(getContext(),6));
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without a binding or a prior `setData` call, this returns before any listener is
        // attached, so even `ivClose` gets no click handler.
        if (dataBinding==null || noteRecord==null){
            return;
        }
        dataBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        GlideImageLoader.loadCircle(getContext(),dataBinding.ivHead,noteRecord.getNoteRecord().getToUserHeadImg());
        dataBinding.tvName.setText(noteRecord.getNoteRecord().getToUserNickName());
        dataBinding.tvContent.setText(noteRecord.getNoteRecord().getContent());
        dataBinding.tvDescribe.setText(noteRecord.getNoteRecord().getToUserDesc());
        dataBinding.tvGotoWeb.setOnClickListener(v -> {
            // The popup is dismissed first; the lambda still holds `noteRecord`, so the URL is
            // read after dismissal.
            dismiss();
            WebActivity.startWithUrlAndTitle(getContext(),noteRecord.getNoteUrl(),"心动纸条");
        });
        // A null or empty picture list hides the grid entirely instead of leaving an empty area.
        if (noteRecord.getNoteRecord().getUrl()!=null && noteRecord.getNoteRecord().getUrl().size()>0){
            dataBinding.rcvPic.setLayoutManager(new GridLayoutManager(getContext(), 4));
            BlindBoxPicAdapter blindBoxPicAdapter = new BlindBoxPicAdapter();
            dataBinding.rcvPic.setAdapter(blindBoxPicAdapter);
            blindBoxPicAdapter.setList(noteRecord.getNoteRecord().getUrl());
        }else {
            dataBinding.rcvPic.setVisibility(View.GONE);
        }
    }

    public BlindBoxDetailsDialog(@NonNull Context context) {
        super(wrapContext(context));
    }

    /**
     * Returns a wrapper that hands out its own `Resources` object, built from the base context's
     * assets, display metrics and configuration.
     */
    public static Context wrapContext(Context base) {
        return new ContextWrapper(base) {
            public final Resources scaledResources;

            {
                // `super.getResources()` is used because, inside this initializer, the overridden
                // `getResources` would run while `scaledResources` is still null.
                Resources baseRes = super.getResources();
                scaledResources = new Resources(
                        baseRes.getAssets(),
                        baseRes.getDisplayMetrics(),
                        baseRes.getConfiguration()
                );
            }

            @Override
            public Resources getResources() {
                // 每次取用前按375宽度重新适配密度
                AutoSizeCompat.autoConvertDensityBaseOnWidth(scaledResources, 375);
                return scaledResources;
            }
        };
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_bling_box_details;
    }

    @Override
    public int getMaxWidth() {
        // Example: if 40dp converts to 120px on a 1080px-wide screen, the popup is capped at
        // 960px.
        int width = ScreenUtils.getScreenWidth();
        return width - AutoSizeUtils.dp2px(getContext(),40);
    }

    public void setData(NoteRecordResponse noteRecord) {
        this.noteRecord = noteRecord;
    }
}
