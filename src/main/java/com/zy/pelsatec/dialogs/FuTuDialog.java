/*
 * Centered reward popup showing a title, content text, a list of items and a confirm button that
 * opens a URL in WebActivity. Setters fill the fields before show2 builds the XPopup. When
 * autoDismissMillis is positive, show2 also schedules dismissRunnable, and onDismiss cancels it.
 * onCreate binds the layout and chooses the view by item count: one item shows a single image and
 * name, and other counts use a centered wrapping flex list. The priority of 400 and a per-instance
 * pop name are handed to BaseCenterPopDialog.
 */
package com.zy.pelsatec.dialogs;

import androidx.lifecycle.LifecycleOwner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tim.uikit.modules.bean.FuTuBean;
import com.syvadex.tianliao.R;
import com.zy.pelsatec.base.ViewExtKtKt;
import com.zy.pelsatec.databinding.DialogFutuBinding;
import com.zy.pelsatec.utils.MediaUtils;
import com.zy.pelsatec.utils.GlideImageLoader;
import com.zy.gamlib.base.BaseApplication;
import com.zy.gamlib.base.popmanager.BaseCenterPopDialog;
import com.zy.gamlib.web.WebActivity;

import app.adapter.FutuAdapter;

import java.util.List;

import kotlin.Unit;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * @describe ：福利弹窗
 */
public class FuTuDialog extends BaseCenterPopDialog<List<FuTuBean>> {
    // Public here so the notify queue (DialogNotifyHelper) can tie the dialog to its activity.
    @Override
    public void bindLifecycle(LifecycleOwner lifecycleOwner) {
        super.bindLifecycle(lifecycleOwner);
    }

    /**
     * Must be set before creation; a null list makes onCreate stop after filling in the texts.
     */
    public List<FuTuBean> items;
    public FutuAdapter futuAdapter;
    public String title, btnText, url;
    public long autoDismissMillis;
    public DialogFutuBinding binding;
    // 每个实例唯一的 tag
    public final String dialogTag = "FuTuDialog_" + System.identityHashCode(this);
    /**
     * Checks isShow so a timer that fires after a manual close does not dismiss again.
     */
    public final Runnable dismissRunnable = () -> {
        if (isShow()) {
            dismiss();
        }
    };

    public FuTuDialog(Context context) {
        super(context);
        // This priority goes to the base popup manager, which decides its effect.
        setPriority(400);
    }

    @Override
    public void show2() {
        new XPopup.Builder(getContext())
                .navigationBarColor(Color.BLACK)
                .moveUpToKeyboard(false)
                .asCustom(this)
                .show();

        // Zero or a negative value keeps the popup open until it is closed by hand.
        if (autoDismissMillis > 0) {
            // 使用唯一 tag 避免冲突
            removeCallbacks(dismissRunnable);
            postDelayed(dismissRunnable, autoDismissMillis);
        }
    }

    /**
     * 水平福利列表
     */
    public final void setupFutuView() {
        futuAdapter = new FutuAdapter();
        binding.futuView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // Only a two-item list gets spacing: the item at position 1 gets an 8dp left
                // offset. items is read at layout time.
                if (items.size() == 2) {
                    //只有两个时，设置item的left值，
                    if (parent.getChildAdapterPosition(view) != 0) {
                        outRect.left = MediaUtils.dipToPx(8);
                    }
                }
            }
        });
        // Rows wrap and are centered along both axes, so a partial row stays centered.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        manager.setAlignItems(AlignItems.CENTER);
        manager.setJustifyContent(JustifyContent.CENTER);
        binding.futuView.setLayoutManager(manager);
        binding.futuView.setAdapter(futuAdapter);
        futuAdapter.setList(items);
    }

    public void onButtonClick(View v) {
        switch (v.getId()) {
            // The confirm button opens url with an empty title, then closes the popup.
            case R.id.confirm_btn:
                //打开链接
                WebActivity.start(getContext(), url,"");
                dismiss();
                break;
            case R.id.close_iv:
                dismiss();
                break;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_futu;
    }

    @Override
    public int getMaxWidth() {
        // The popup is limited to 70 percent of the screen width.
        return (int) (ScreenUtils.getScreenWidth() * 0.7);
    }


    @Override
    public String getPopName() {
        // 使用实例化 tag 确保唯一性
        return dialogTag;
    }

    /**
     * 设置自动关闭时间
     */
    public void setAutoDismissMillis(long autoDismissMillis) {
        this.autoDismissMillis = autoDismissMillis;
    }

    /**
     * 内容文案
     */
    public void setBtnText(String btnText) {
        this.btnText = btnText;
    }

    /**
     * 列表items
     */
    public void setList(List<FuTuBean> items) {
        this.items = items;
    }

    /**
     * 顶部标题
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 点击跳转链接
     */
    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Binds to the already inflated container view rather than inflating the layout again.
        binding = DialogFutuBinding.bind(findViewById(R.id.container));
        if (!TextUtils.isEmpty(title)) {
            binding.titleTv.setText(title);
        }
        if (!TextUtils.isEmpty(btnText)) {
            binding.tvContent.setText(btnText);
        }
        // With no items, nothing below runs: the list, the single image and the click handlers are
        // left unset.
        if (items == null) {
            return;
        }
        // 3 或 4 个时固定列表宽度
        if (items.size() == 3 || items.size() == 4) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.futuView.getLayoutParams();
            layoutParams.width = AutoSizeUtils.dp2px(BaseApplication.getApplication(), 180);//180dp
        }


        // A single item is shown as a large image with its name in place of the list; the list is
        // still set up below, but hidden.
        if (items.size() == 1) {
            binding.futuView.setVisibility(View.GONE);
            binding.singleImgIv.setVisibility(View.VISIBLE);
            binding.nameTv.setVisibility(View.VISIBLE);
            binding.nameTv.setText(items.get(0).getName());
            GlideImageLoader.loadOverride(getContext(), binding.singleImgIv, items.get(0).getImgUrl());
        } else {
            binding.futuView.setVisibility(View.VISIBLE);
            binding.singleImgIv.setVisibility(View.GONE);
            binding.nameTv.setVisibility(View.GONE);
        }

        setupFutuView();
        // The confirm and close buttons both route through handleConfirmClick to onButtonClick,
        // which tells them apart by id.
        ViewExtKtKt.setClickListeners(binding.container, new int[]{R.id.confirm_btn, R.id.close_iv}, this::handleConfirmClick);
    }

    @Override
    public void onDismiss() {
        // 确保清除所有延迟任务
        removeCallbacks(dismissRunnable);
        super.onDismiss();
    }

    /**
     * Adapts onButtonClick to the Kotlin function type that setClickListeners expects.
     */
    private Unit handleConfirmClick(View view) {
        onButtonClick(view);
        return null;
    }
}
