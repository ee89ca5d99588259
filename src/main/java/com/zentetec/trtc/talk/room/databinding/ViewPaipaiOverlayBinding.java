/*
 * Binds the view_paipai_overlay layout to typed fields for its fourteen required children. Three
 * of these children are whole sub-layouts, the bidding, gifting and result states, and each is
 * wrapped in its own binding. inflate creates the root and hands it to bind, which looks up each
 * child by id in declaration order. For each sub-layout, bind passes the found view to that
 * binding's own bind, so a missing view deep inside a sub-layout also makes this bind fail.
 */
package com.zentetec.trtc.talk.room.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.qcloud.tim.uikit.modules.view.RadiusTextView;
import com.zentetec.trtc.talk.room.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ViewPaipaiOverlayBinding implements ViewBinding {
    /**
     * Root passed to bind; it must be a FrameLayout for the cast in bind to succeed.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView applyPaiPaiBtn;

    /**
     * Holds the binding that ViewPaipaiBiddingStateBinding.bind built from the view with id
     * biddingState, not that view itself.
     */
    @NonNull
    public final ViewPaipaiBiddingStateBinding biddingState;

    @NonNull
    public final RadiusTextView btnEndPaipai;

    /**
     * Built by ViewPaipaiGiftingStateBinding.bind, so its getRoot() is the view with id
     * giftingState, and that view must be a ConstraintLayout.
     */
    @NonNull
    public final ViewPaipaiGiftingStateBinding giftingState; // 补送礼状态组件

    @NonNull
    public final FrameLayout ownerFramePanel;

    @NonNull
    public final AppCompatTextView ownerName;

    @NonNull
    public final RadiusTextView ownerTag;

    @NonNull
    public final ConstraintLayout paipaiAreaContainer;

    @NonNull
    public final FrameLayout paipaiStateContainer;

    /**
     * Built by ViewPaipaiResultStateBinding.bind, so the view with id resultState must be a
     * ConstraintLayout holding all twenty of that layout's children.
     */
    @NonNull
    public final ViewPaipaiResultStateBinding resultState;

    /**
     * Typed only as View, so bind checks that it is present but not what kind of widget it is.
     */
    @NonNull
    public final View rightSpacePaiPaiBtn;

    @NonNull
    public final AppCompatImageView svgaAnimView;

    @NonNull
    public final View vRedDot;

    @NonNull
    public final TextView vipManageBtn;

    /**
     * Private; bind is the only way to get an instance. For the three state sub-layouts bind
     * passes bindings rather than raw views, and the parameter order must match the argument order
     * in bind's return.
     */
    private ViewPaipaiOverlayBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView applyPaiPaiBtn,
            @NonNull ViewPaipaiBiddingStateBinding biddingState,
            @NonNull RadiusTextView btnEndPaipai,
            @NonNull ViewPaipaiGiftingStateBinding giftingState,
            @NonNull FrameLayout ownerFramePanel,
            @NonNull AppCompatTextView ownerName,
            @NonNull RadiusTextView ownerTag,
            @NonNull ConstraintLayout paipaiAreaContainer,
            @NonNull FrameLayout paipaiStateContainer,
            @NonNull ViewPaipaiResultStateBinding resultState,
            @NonNull View rightSpacePaiPaiBtn,
            @NonNull AppCompatImageView svgaAnimView,
            @NonNull View vRedDot,
            @NonNull TextView vipManageBtn) {
        this.rootView = rootView;
        this.applyPaiPaiBtn = applyPaiPaiBtn;
        this.biddingState = biddingState;
        this.btnEndPaipai = btnEndPaipai;
        this.giftingState = giftingState;
        this.ownerFramePanel = ownerFramePanel;
        this.ownerName = ownerName;
        this.ownerTag = ownerTag;
        this.paipaiAreaContainer = paipaiAreaContainer;
        this.paipaiStateContainer = paipaiStateContainer;
        this.resultState = resultState;
        this.rightSpacePaiPaiBtn = rightSpacePaiPaiBtn;
        this.svgaAnimView = svgaAnimView;
        this.vRedDot = vRedDot;
        this.vipManageBtn = vipManageBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPaipaiOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPaipaiOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same inflate pattern as the state bindings: parent only shapes layout params, attaching
        // happens below, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.view_paipai_overlay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPaipaiOverlayBinding bind(@NonNull View rootView) {
        // After a break, holds the id whose lookup returned null, and the error message is built
        // from it.
        int id;
        missingId : {
            id = R.id.applyPaiPaiBtn;
            AppCompatTextView applyPaiPaiBtn = ViewBindings.findChildViewById(rootView, id);
            if (applyPaiPaiBtn == null) {
                break missingId;
            }

            id = R.id.biddingState;
            // Kept as a plain View because only its id is checked here. Its type and contents are
            // checked by the nested bind on the next line.
            View biddingState = ViewBindings.findChildViewById(rootView, id);
            if (biddingState == null) {
                break missingId;
            }
            // If the sub-layout lacks one of its own children, this nested bind throws its own
            // NullPointerException naming that inner id, and none of the outer lookups after this
            // point run.
            ViewPaipaiBiddingStateBinding biddingStateBinding = ViewPaipaiBiddingStateBinding.bind(biddingState);

            id = R.id.btnEndPaipai;
            RadiusTextView btnEndPaipai = ViewBindings.findChildViewById(rootView, id);
            if (btnEndPaipai == null) {
                break missingId;
            }

            id = R.id.giftingState;
            View giftingState = ViewBindings.findChildViewById(rootView, id);
            if (giftingState == null) {
                break missingId;
            }
            // Example: if ownerTag is missing and the gifting layout also lacks tvGiftingHint,
            // this call throws first and names tvGiftingHint, because it runs before ownerTag is
            // looked up.
            ViewPaipaiGiftingStateBinding giftingStateBinding = ViewPaipaiGiftingStateBinding.bind(giftingState);

            id = R.id.ownerFramePanel;
            FrameLayout ownerFramePanel = ViewBindings.findChildViewById(rootView, id);
            if (ownerFramePanel == null) {
                break missingId;
            }

            id = R.id.ownerName;
            AppCompatTextView ownerName = ViewBindings.findChildViewById(rootView, id);
            if (ownerName == null) {
                break missingId;
            }

            id = R.id.ownerTag;
            RadiusTextView ownerTag = ViewBindings.findChildViewById(rootView, id);
            if (ownerTag == null) {
                break missingId;
            }

            id = R.id.paipaiAreaContainer;
            ConstraintLayout paipaiAreaContainer = ViewBindings.findChildViewById(rootView, id);
            if (paipaiAreaContainer == null) {
                break missingId;
            }

            id = R.id.paipaiStateContainer;
            FrameLayout paipaiStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (paipaiStateContainer == null) {
                break missingId;
            }

            id = R.id.resultState;
            View resultState = ViewBindings.findChildViewById(rootView, id);
            if (resultState == null) {
                break missingId;
            }
            // This nested bind runs only after the first ten outer lookups, resultState included,
            // have succeeded. A failure inside the result layout therefore hides any outer views
            // still missing after it.
            ViewPaipaiResultStateBinding resultStateBinding = ViewPaipaiResultStateBinding.bind(resultState);

            id = R.id.rightSpacePaiPaiBtn;
            View rightSpacePaiPaiBtn = ViewBindings.findChildViewById(rootView, id);
            if (rightSpacePaiPaiBtn == null) {
                break missingId;
            }

            id = R.id.svgaAnimView;
            AppCompatImageView svgaAnimView = ViewBindings.findChildViewById(rootView, id);
            if (svgaAnimView == null) {
                break missingId;
            }

            id = R.id.vRedDot;
            View vRedDot = ViewBindings.findChildViewById(rootView, id);
            if (vRedDot == null) {
                break missingId;
            }

            id = R.id.vipManageBtn;
            TextView vipManageBtn = ViewBindings.findChildViewById(rootView, id);
            if (vipManageBtn == null) {
                break missingId;
            }

            // The cast requires the overlay root to be a FrameLayout; any other root type fails
            // here with ClassCastException.
            return new ViewPaipaiOverlayBinding((FrameLayout) rootView, applyPaiPaiBtn, biddingStateBinding,
                    btnEndPaipai, giftingStateBinding, ownerFramePanel, ownerName, ownerTag,
                    paipaiAreaContainer, paipaiStateContainer, resultStateBinding, rightSpacePaiPaiBtn,
                    svgaAnimView, vRedDot, vipManageBtn);
        }
        // Only the first missing outer view is named, using the resource name of the id left by
        // the break. Failures inside the sub-layouts were already thrown by their own bind calls.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
