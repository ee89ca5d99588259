/*
 * Shows a fixed-size confirmation dialog with content text and confirm/cancel buttons. The button
 * labels can be replaced through the "confirm" and "cancel" argument keys. newInstance() stores
 * the content in the arguments and keeps the listener in a field. createView() reads the arguments
 * back and wires one click handler to both buttons.
 */
package com.faceunity.nama.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.faceunity.nama.R;
import com.faceunity.nama.databinding.DialogConfirmBinding;
import com.zy.gamlib.base.BaseDialogFragment;

public class ConfirmDialogFragment extends BaseDialogFragment<DialogConfirmBinding> {

    public BaseDialogFragment.DialogListener listener;

    public static ConfirmDialogFragment newInstance(String content, BaseDialogFragment.DialogListener listener) {
        final ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        // The listener sits in a plain field, not the arguments, so a fragment recreated by the
        // system comes back without it, and clicks then only dismiss.
        fragment.listener = listener;
        final Bundle args = new Bundle();
        args.putString("content", content);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.dialog_confirm, container, false);
        final View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first for either button; confirm then calls onDismiss and
                // cancel calls onCancel.
                dismiss();
                int id = v.getId();
                if (id == R.id.tv_confirm) {
                    if (listener != null) {
                        listener.onDismiss();
                    }
                } else if (id == R.id.tv_cancel) {
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            }
        };
        // getArguments() is non-null here only because newInstance() set a bundle, so a fragment
        // made another way fails on this read.
        final String confirm = getArguments().getString("confirm");
        TextView textViewConfirm = view.findViewById(R.id.tv_confirm);
        // newInstance() puts only the content, so this key and "cancel" are absent unless a caller
        // adds them. getString then returns null, and isEmpty keeps the layout's own text.
        if (!TextUtils.isEmpty(confirm))
            textViewConfirm.setText(confirm);
        final String cancel = getArguments().getString("cancel");
        TextView textViewCancel = view.findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(cancel))
            textViewCancel.setText(cancel);

        textViewConfirm.setOnClickListener(onClick);
        textViewCancel.setOnClickListener(onClick);

        final String content = getArguments().getString("content");
        TextView textView = view.findViewById(R.id.tv_content);
        textView.setText(content);
        return view;
    }

    @Override
    public void initViews(View view) {

    }

    @Override
    public int getWindowWidth() {
        return getResources().getDimensionPixelSize(R.dimen.x562);
    }

    @Override
    public int getWindowHeight() {
        return getResources().getDimensionPixelSize(R.dimen.x294);
    }

    /**
     * Outside touches and the back key both report not cancelable, which leaves the two buttons as
     * the ways to close.
     */
    @Override
    public boolean isTouchOutsideCancelable() {
        return false;
    }

    @Override
    public boolean isBackCancelable() {
        return false;
    }
}
