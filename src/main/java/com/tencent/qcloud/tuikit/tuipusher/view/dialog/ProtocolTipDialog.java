package com.tencent.qcloud.tuikit.tuipusher.view.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.qcloud.tuikit.tuipusher.R;

/**
 * Centered popup that asks the user to accept the protocol. The layout must contain protocol_tv,
 * tvAgree and tvNoAgree, or onCreate fails on a null view.
 */
public class ProtocolTipDialog extends CenterPopupView {

    private ProtocolTipClickCallBack protocolTipClickCallBack;

    public ProtocolTipDialog(Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_protocol_tip;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Debounced so quick repeated taps don't open the protocol twice. The dialog stays open
        // after this tap.
        findViewById(R.id.protocol_tv).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (protocolTipClickCallBack!=null){
                    protocolTipClickCallBack.gotoWebProtocol();
                }
            }
        });
        findViewById(R.id.tvAgree).setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // The callback may be unset, but the dialog still closes on agree.
                if (protocolTipClickCallBack!=null){
                    protocolTipClickCallBack.agree();
                }
                dismiss();
            }
        });

        // Declining only dismisses and fires no callback.
        findViewById(R.id.tvNoAgree).setOnClickListener(v -> dismiss());
    }

    /**
     * Null is accepted and turns off both callbacks.
     */
    public void setProtocolTipClickCallBack(ProtocolTipClickCallBack protocolTipClickCallBack) {
        this.protocolTipClickCallBack = protocolTipClickCallBack;
    }

    public interface ProtocolTipClickCallBack{
        void gotoWebProtocol();

        void agree();
    }
}
