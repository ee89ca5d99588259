/*
 * Binds the dialog_fragment_config_pay layout to typed references for its containers, a Flow
 * helper, six gift item slots, several images, two selectable rows with their radio views and a
 * countdown text. inflate produces the view tree and passes the root to bind, which resolves
 * twenty-one required children in a fixed order. Each gift slot is also wrapped in its own
 * ViewConfigPayGiftItemBinding as soon as its view is found. The resulting object never changes,
 * and bind throws on the first missing id instead of returning a partial binding.
 */
package com.zy.pelsatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.syvadex.tianliao.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentConfigPayBinding implements ViewBinding {
    /**
     * Root of the inflated layout, returned by getRoot; it is never looked up by id, because bind
     * receives it directly.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout clGiftArea;
    public final ConstraintLayout clPay;
    public final ConstraintLayout dialogCard;
    public final TextView firstAgreementText1;
    /**
     * A ConstraintLayout Flow helper; since it is a View it is found by id like the other
     * children, and this binding keeps only the helper reference.
     */
    public final Flow giftFlow;
    /**
     * Bindings for the six gift item slots rather than raw views; the views inside a slot are
     * reached through these objects, not through fields of this class.
     */
    public final ViewConfigPayGiftItemBinding giftItem1;
    public final ViewConfigPayGiftItemBinding giftItem2;
    public final ViewConfigPayGiftItemBinding giftItem3;
    public final ViewConfigPayGiftItemBinding giftItem4;
    public final ViewConfigPayGiftItemBinding giftItem5;
    public final ViewConfigPayGiftItemBinding giftItem6;
    public final TextView goMoreRechargeBtn;
    public final ImageView ivClose;
    public final ImageView ivDialogBg;
    public final ImageView ivPayBtnBg;
    public final LinearLayout llPayWay;
    public final LinearLayout llWx;
    public final LinearLayout llZfb;
    public final TextView tvCountDown;
    /**
     * Typed as plain View and never cast, so any view type may carry these ids without breaking
     * bind.
     */
    public final View vWxRadio;
    public final View vZfbRadio;

    /**
     * Private: only bind calls it, after confirming all twenty-one views exist, so no field here
     * is ever null.
     */
    private DialogFragmentConfigPayBinding(ConstraintLayout rootView, ConstraintLayout clGiftArea, ConstraintLayout clPay, ConstraintLayout dialogCard, TextView firstAgreementText1, Flow giftFlow, ViewConfigPayGiftItemBinding giftItem1, ViewConfigPayGiftItemBinding giftItem2, ViewConfigPayGiftItemBinding giftItem3, ViewConfigPayGiftItemBinding giftItem4, ViewConfigPayGiftItemBinding giftItem5, ViewConfigPayGiftItemBinding giftItem6, TextView goMoreRechargeBtn, ImageView ivClose, ImageView ivDialogBg, ImageView ivPayBtnBg, LinearLayout llPayWay, LinearLayout llWx, LinearLayout llZfb, TextView tvCountDown, View vWxRadio, View vZfbRadio) {
        this.rootView = rootView;
        this.clGiftArea = clGiftArea;
        this.clPay = clPay;
        this.dialogCard = dialogCard;
        this.firstAgreementText1 = firstAgreementText1;
        this.giftFlow = giftFlow;
        this.giftItem1 = giftItem1;
        this.giftItem2 = giftItem2;
        this.giftItem3 = giftItem3;
        this.giftItem4 = giftItem4;
        this.giftItem5 = giftItem5;
        this.giftItem6 = giftItem6;
        this.goMoreRechargeBtn = goMoreRechargeBtn;
        this.ivClose = ivClose;
        this.ivDialogBg = ivDialogBg;
        this.ivPayBtnBg = ivPayBtnBg;
        this.llPayWay = llPayWay;
        this.llWx = llWx;
        this.llZfb = llZfb;
        this.tvCountDown = tvCountDown;
        this.vWxRadio = vWxRadio;
        this.vZfbRadio = vZfbRadio;
    }

    /**
     * Overload with no parent: the root is inflated without parent-derived layout params and is
     * not attached, which suits content that a dialog installs itself.
     */
    public static DialogFragmentConfigPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static DialogFragmentConfigPayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // false is passed even when attaching is requested, so that inflate returns the layout's
        // root rather than the parent and bind gets the right view; the parent still supplies
        // layout params. With attachToRoot true, a null parent makes addView throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_fragment_config_pay, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves the required children one by one and moves to the next check only when the current
     * view exists. id is overwritten before each lookup, so after a failure it names the first
     * missing view. findChildViewById searches beneath the root and does not match the root
     * itself.
     */
    public static DialogFragmentConfigPayBinding bind(View rootView) {
        int id = R.id.clGiftArea;
        ConstraintLayout clGiftArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (clGiftArea != null) {
            id = R.id.clPay;
            ConstraintLayout clPay = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clPay != null) {
                id = R.id.dialogCard;
                ConstraintLayout dialogCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (dialogCard != null) {
                    // Layout ids here mix camelCase and snake_case while field names are always
                    // camelCase, so renaming an id in the layout also means changing the matching
                    // R.id constant here.
                    id = R.id.first_agreement_text1;
                    TextView firstAgreementText1 = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (firstAgreementText1 != null) {
                        id = R.id.giftFlow;
                        Flow giftFlow = (Flow) ViewBindings.findChildViewById(rootView, id);
                        if (giftFlow != null) {
                            id = R.id.giftItem1;
                            // Found as a plain View and null-checked before the nested binding is
                            // built, so that binding is never given null.
                            View giftItem1 = ViewBindings.findChildViewById(rootView, id);
                            if (giftItem1 != null) {
                                // The nested binding is built at once, before the next id is
                                // checked. Any exception it throws leaves this method here, and
                                // the id-based message at the end is not produced in that case.
                                ViewConfigPayGiftItemBinding giftItem1Binding = ViewConfigPayGiftItemBinding.bind(giftItem1);
                                id = R.id.giftItem2;
                                View giftItem2 = ViewBindings.findChildViewById(rootView, id);
                                if (giftItem2 != null) {
                                    ViewConfigPayGiftItemBinding giftItem2Binding = ViewConfigPayGiftItemBinding.bind(giftItem2);
                                    id = R.id.giftItem3;
                                    View giftItem3 = ViewBindings.findChildViewById(rootView, id);
                                    if (giftItem3 != null) {
                                        ViewConfigPayGiftItemBinding giftItem3Binding = ViewConfigPayGiftItemBinding.bind(giftItem3);
                                        id = R.id.giftItem4;
                                        View giftItem4 = ViewBindings.findChildViewById(rootView, id);
                                        if (giftItem4 != null) {
                                            ViewConfigPayGiftItemBinding giftItem4Binding = ViewConfigPayGiftItemBinding.bind(giftItem4);
                                            id = R.id.giftItem5;
                                            View giftItem5 = ViewBindings.findChildViewById(rootView, id);
                                            if (giftItem5 != null) {
                                                ViewConfigPayGiftItemBinding giftItem5Binding = ViewConfigPayGiftItemBinding.bind(giftItem5);
                                                id = R.id.giftItem6;
                                                View giftItem6 = ViewBindings.findChildViewById(rootView, id);
                                                if (giftItem6 != null) {
                                                    // The sixth slot follows the same pattern. The slots
                                                    // are fixed at six, so a seventh would need a new
                                                    // field, a constructor parameter and another lookup
                                                    // in this chain.
                                                    ViewConfigPayGiftItemBinding giftItem6Binding = ViewConfigPayGiftItemBinding.bind(giftItem6);
                                                    id = R.id.go_more_recharge_btn;
                                                    TextView goMoreRechargeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (goMoreRechargeBtn != null) {
                                                        id = R.id.ivClose;
                                                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivClose != null) {
                                                            id = R.id.ivDialogBg;
                                                            ImageView ivDialogBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivDialogBg != null) {
                                                                id = R.id.ivPayBtnBg;
                                                                ImageView ivPayBtnBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivPayBtnBg != null) {
                                                                    id = R.id.llPayWay;
                                                                    LinearLayout llPayWay = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (llPayWay != null) {
                                                                        id = R.id.ll_wx;
                                                                        LinearLayout llWx = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llWx != null) {
                                                                            id = R.id.ll_zfb;
                                                                            LinearLayout llZfb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llZfb != null) {
                                                                                id = R.id.tvCountDown;
                                                                                TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvCountDown != null) {
                                                                                    id = R.id.v_wx_radio;
                                                                                    // Neither radio view is cast, so for these two ids
                                                                                    // the only way bind can fail is if the view is
                                                                                    // absent.
                                                                                    View vWxRadio = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (vWxRadio != null) {
                                                                                        id = R.id.v_zfb_radio;
                                                                                        View vZfbRadio = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (vZfbRadio != null) {
                                                                                            // All twenty-one lookups passed. The argument order
                                                                                            // must match the constructor's parameter order:
                                                                                            // neighbours share types (three ConstraintLayouts,
                                                                                            // six item bindings, three LinearLayouts), so
                                                                                            // swapping two would still compile but assign the
                                                                                            // wrong fields. The root cast throws
                                                                                            // ClassCastException if rootView is not a
                                                                                            // ConstraintLayout.
                                                                                            return new DialogFragmentConfigPayBinding((ConstraintLayout) rootView, clGiftArea, clPay, dialogCard, firstAgreementText1, giftFlow, giftItem1Binding, giftItem2Binding, giftItem3Binding, giftItem4Binding, giftItem5Binding, giftItem6Binding, goMoreRechargeBtn, ivClose, ivDialogBg, ivPayBtnBg, llPayWay, llWx, llZfb, tvCountDown, vWxRadio, vZfbRadio);
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if every view up to llPayWay is found but ll_wx is absent, id holds R.id.ll_wx,
        // and the message ends with its full resource name, of the form package:id/ll_wx.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
