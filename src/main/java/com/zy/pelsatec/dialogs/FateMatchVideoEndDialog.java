/*
 * Shows a centered, non-dismissable reward-packet popup that is opened with a tap, plays a spin
 * animation, then claims the reward through one of several server calls and swaps the artwork to
 * its opened state. Callers set the texts, request code, key, extras and interface type before
 * showing, since onCreate reads them once. The popup takes part in PopManager's queue as an IPop:
 * show2 marks it pending, and the first dismissal after that reports it finished. An optional
 * lifecycle binding removes it from the queue when the owner is destroyed.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import animation.Rotate3dAnimation;

import com.blankj.utilcode.util.StringUtils;
import com.pelsatec.network.ApiCallback;
import com.pelsatec.network.ApiClient;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tim.uikit.utils.DoubleClickUtils;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;
import com.syvadex.tianliao.R;
import com.zy.gamlib.base.popmanager.IPop;
import com.zy.gamlib.base.popmanager.PopManager;

public class FateMatchVideoEndDialog extends CenterPopupView implements IPop, LifecycleEventObserver {
    public ImageView bgImage;
    public ImageView closeImage;
    public ImageView openImage;
    public ImageView topImage;

    public TextView bottomRedMsgText;
    public TextView moneyText;
    public TextView redMsgText;
    public TextView unitText;
    /**
     * Set by show2 and cleared by tryShow, so only a popup shown through show2 reports back to
     * PopManager on dismissal.
     */
    public boolean pendingShow;
    /**
     * Once true, later dismissals no longer call finishPop, even if show2 is called again.
     */
    public boolean shownOnce;
    public LifecycleOwner lifecycleOwner;
    /**
     * Defaults to 2; compareTo puts popups with a higher value ahead of lower ones.
     */
    public int priority = 2;
    public String redContent;
    public String redDiamond;
    public String redTitle;
    /**
     * Picks the claim request in getMoney: 1, 2 or 3 each call a different endpoint, and any other
     * value with a nonzero request code makes no request.
     */
    public int interfaceType;
    public OnGetRewardListener onGetRewardListener;
    /**
     * Zero means no server claim: getMoney just shows the opened artwork.
     */
    public int requestCode;
    public String requestKey;
    public ArrayMap<String, Object> extras;



    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public void setArrayMap(ArrayMap<String, Object> extras) {
        this.extras = extras;
    }

    public void setInterfaceType(int interfaceType) {
        this.interfaceType = interfaceType;
    }

    public void setOnGetRewardListener(OnGetRewardListener onGetRewardListener) {
        this.onGetRewardListener = onGetRewardListener;
    }

    public void setRedTitle(String redTitle) {
        this.redTitle = redTitle;
    }

    public void setRedDiamond(String redDiamond) {
        this.redDiamond = redDiamond;
    }

    public void setRedContent(String redContent) {
        this.redContent = redContent;
    }

    public FateMatchVideoEndDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void show2() {
        pendingShow = true;
        new XPopup.Builder(getContext())
                .navigationBarColor(0xFF000000)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(this).show();
    }

    @Override
    public String getPopName() {
        return "FateMatchVideoEndDialog";
    }

    /**
     * Unbinds any earlier owner first, so the popup observes at most one lifecycle at a time.
     */
    public void bindLifecycle(@NonNull LifecycleOwner owner) {
        unbindLifecycle();
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }

    /**
     * Runs from onDismiss; the flags make finishPop fire once per popup, and not at all if show2
     * was never called.
     */
    public void tryShow() {
        if (!pendingShow || shownOnce) {
            return;
        }
        shownOnce = true;
        pendingShow = false;
        PopManager.Companion.getInstance().finishPop(getPopName());
    }

    public final void unbindLifecycle() {
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
            lifecycleOwner = null;
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_fate_match_video_end;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        bgImage = findViewById(R.id.iv_bg);
        topImage = findViewById(R.id.iv_top);
        redMsgText = findViewById(R.id.tv_red_msg);
        openImage = findViewById(R.id.iv_open);
        closeImage = findViewById(R.id.iv_close);
        moneyText = findViewById(R.id.tv_money);
        unitText = findViewById(R.id.tv_unit);
        bottomRedMsgText = findViewById(R.id.tv_bottom_red_msg);

        // The unit label is fixed text and is not taken from any field.
        unitText.setText("钻石");

        openImage.setOnClickListener(v -> {
            // Taps within 2000 ms of the last one are ignored, so a second tap can't start a
            // second spin and a second claim request.
            if (DoubleClickUtils.isFastDoubleClickL(2000)) {
                return;
            }

            // The close image stays hidden for the 1000 ms spin, so the popup can't be dismissed
            // while the claim is about to start.
            closeImage.setVisibility(INVISIBLE);
            // Rotates the open image through 360 degrees, passing half its width and height, which
            // relies on the view already being laid out.
            Animation rotateAnimation = new Rotate3dAnimation(0, 360, openImage.getWidth() / 2f, openImage.getHeight() / 2f, 0, true);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    closeImage.setVisibility(VISIBLE);
                    // The claim starts only after the spin ends, so a failed request shows its
                    // message after the animation.
                    getMoney();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            openImage.startAnimation(rotateAnimation);
        });

        // Nothing is set unless redContent is non-empty. The top text prefers the title and falls
        // back to the content, and the bottom text is set only when a title exists. For example,
        // title "A" with content "B" puts "A" on both lines, while an empty title puts "B" on top
        // and leaves the bottom line as laid out.
        if (!StringUtils.isEmpty(redContent)) {
            if (!TextUtils.isEmpty(redTitle)) {
                redMsgText.setText(redTitle);
            } else {
                redMsgText.setText(redContent);
            }

            if (!TextUtils.isEmpty(redTitle)) {
                bottomRedMsgText.setText(redTitle);
            }
        }

        // An empty diamond value leaves the amount text from the layout in place.
        if (!StringUtils.isEmpty(redDiamond)) {
            moneyText.setText(redDiamond);
        }

        closeImage.setOnClickListener(v -> dismiss());
    }

    private void getMoney() {
        // Without a request code the opened state is shown without calling the server
        if (requestCode == 0) {
            openImage.clearAnimation();
            openImage.setVisibility(GONE);
            bgImage.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
            topImage.setVisibility(GONE);
            redMsgText.setVisibility(GONE);
            bottomRedMsgText.setVisibility(VISIBLE);
            return;
        }
        if (interfaceType == 2) {
            // Casting the context requires the popup to be built with a context that is a
            // LifecycleOwner, such as an activity.
            ApiClient.openFateRedPacket((LifecycleOwner) getContext(), requestCode, requestKey, extras, new ApiCallback<BaseResponse>() {
                @Override
                public void onData(BaseResponse data) {
                    openImage.clearAnimation();
                    openImage.setVisibility(GONE);
                    bgImage.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topImage.setVisibility(GONE);
                    redMsgText.setVisibility(GONE);
                    bottomRedMsgText.setVisibility(VISIBLE);
                }

                @Override
                public void onFailure(int code, String message) {
                    // Unlike types 1 and 3, a failure here keeps the popup open, and success does
                    // not call the reward listener.
                    ToastUtil.toastShortMessage(message);
                }
            });
        } else if (interfaceType == 1) {
            ApiClient.openRedPacket((LifecycleOwner) getContext(), requestCode, requestKey, extras, new ApiCallback<BaseResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    ToastUtil.toastShortMessage(message);
                    // On failure the popup closes, and onDismiss still reports it finished to
                    // PopManager.
                    dismiss();
                }

                @Override
                public void onData(BaseResponse data) {
                    openImage.clearAnimation();
                    openImage.setVisibility(GONE);
                    bgImage.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topImage.setVisibility(GONE);
                    redMsgText.setVisibility(GONE);
                    bottomRedMsgText.setVisibility(VISIBLE);

                    // The listener is optional; it hears only of successful claims of types 1 and
                    // 3.
                    if (onGetRewardListener != null) {
                        onGetRewardListener.onRewardReceived();
                    }
                }
            });
        } else if (interfaceType == 3) {
            ApiClient.openRewardRedPacket((LifecycleOwner) getContext(), requestCode, requestKey, extras, new ApiCallback<BaseResponse>() {
                @Override
                public void onFailure(int code, String message) {
                    ToastUtil.toastShortMessage(message);
                    dismiss();
                }

                @Override
                public void onData(BaseResponse data) {
                    openImage.clearAnimation();
                    openImage.setVisibility(GONE);
                    bgImage.setImageResource(R.mipmap.zentetec_ic_fate_red_bg_open);
                    topImage.setVisibility(GONE);
                    redMsgText.setVisibility(GONE);
                    bottomRedMsgText.setVisibility(VISIBLE);

                    if (onGetRewardListener != null) {
                        onGetRewardListener.onRewardReceived();
                    }
                }
            });
        }
    }

    public interface OnGetRewardListener{
        void onRewardReceived();
    }

    @Override
    public void dismiss2() {
        // Guards against dismissing a popup that is not currently showing.
        if (isShow()) dismiss();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Reports the queue slot finished before dropping the lifecycle observer.
        tryShow();
        unbindLifecycle();
    }

    @Override
    public boolean isBlocking() {
        // While the popup is showing it blocks the queue; once dismissed it doesn't.
        return isShow();
    }

    @Override
    public int getPriority() {
        return priority;
    }

    @Override
    public void setPriority(int priority) {
        this.priority = priority;
    }
    @Override
    public int compareTo(@NonNull IPop o) {
        // The arguments are reversed so a higher priority sorts first. For example, with this at 2
        // and the other at 5, compare(5, 2) is positive, so this popup comes after the other.
        return Integer.compare(o.getPriority(), this.getPriority());
    }

    @Override
    public Context getActivityContext() {
        return getContext();
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        // Only destruction matters: the popup is dropped from the queue without a dismissal, so
        // tryShow does not run on this path.
        if (event == Lifecycle.Event.ON_DESTROY) {
            PopManager.Companion.getInstance().removePop(getPopName());
            unbindLifecycle();
        }
    }
}
