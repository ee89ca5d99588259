/*
 * A centred popup, queued by PopManager as an IPop, that offers to open teen mode or to close.
 * show2 records in per-user preferences that it was shown and then displays it. Closing reports
 * the pop finished at most once and detaches from any lifecycle bound through bindLifecycle, while
 * that owner's ON_DESTROY removes the pop from PopManager.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.feature.api.RouteNavigator;
import com.zy.pelsatec.feature.dynamic.R;
import com.zy.gamlib.base.popmanager.IPop;
import com.zy.gamlib.base.popmanager.PopManager;

public class TeenModeDialog  extends CenterPopupView implements IPop, LifecycleEventObserver {
    public TextView modeButton;
    public TextView knowButton;
    public int priority=2;
    public boolean popupClosed;
    public boolean hasShown;
    public LifecycleOwner lifecycleOwner;

    public TeenModeDialog(Context context) {
        super(context);
    }

    @Override
    public void show2() {
        hasShown = true;
        // Keyed by the current user id, so the flag is kept per account.
        SPUtils.getInstance(UserInfo.getInstance().getUserId()).put("sp_teen_mode_dialog", true);
        new XPopup.Builder(getContext())
                .moveUpToKeyboard(false)
                .navigationBarColor(Color.BLACK)
                .asCustom(this)
                .show();
    }

    /**
     * Detaches any earlier owner first, so at most one lifecycle observes this popup.
     */
    public void bindLifecycle(LifecycleOwner owner) {
        unbindLifecycle();
        lifecycleOwner = owner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    public void onPopupDismissed() {
        // Finishes the pop only after a show2 and at most once; popupClosed stays true afterwards,
        // so later dismissals skip this.
        if (!hasShown || popupClosed) {
            return;
        }

        popupClosed = true;
        hasShown = false;
        PopManager.Companion.getInstance().finishPop(this.getPopName());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        modeButton =    findViewById(R.id.teen_mode_btn);
        knowButton = findViewById(R.id.i_know_btn);
        modeButton.setOnClickListener(v -> RouteNavigator.MineRoutes.openTeenMode(getContext()));
        knowButton.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        onPopupDismissed();
        unbindLifecycle();
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Only ON_DESTROY matters: the pop is removed from PopManager by name and the observer
        // detached.
        if (event == Lifecycle.Event.ON_DESTROY) {
            PopManager.Companion.getInstance().removePop(getPopName());
            unbindLifecycle();
        }
    }

    public final void unbindLifecycle() {
        if (lifecycleOwner == null) return;
        lifecycleOwner.getLifecycle().removeObserver(this);
        lifecycleOwner = null;
    }

    @Override
    public void dismiss2() {
        if (this.isShow()) {
            this.dismiss();
        }

    }

    @Override
    public Context getActivityContext() {
        return this.getContext();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_teen_mode;
    }

    @Override
    public int getMaxWidth() {
        // 75% of the screen width, e.g. 1080 px gives 810.
        return (int)((double)ScreenUtils.getScreenWidth() * 0.75D);
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    @Override
    public boolean isBlocking() {
        // Blocks other pops only while visible.
        return this.isShow();
    }

    @Override
    public void setPriority(int i) {
        this.priority = i;
    }

    @Override
    public int compareTo(IPop iPop) {
        // The arguments are swapped so higher priority sorts first: with this at 2 and the other
        // at 5, compare(5, 2) is positive and this comes after.
        return Integer.compare(iPop.getPriority(), this.getPriority());
    }

    @Override
    public String getPopName() {
        return "TeenModeDialog";
    }
}
