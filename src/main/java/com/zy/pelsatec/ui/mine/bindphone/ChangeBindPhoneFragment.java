/*
 * Shows the user's bound phone number in masked form and offers a button that switches the host
 * BindPhoneActivity to its bind fragment. The back button finishes the host activity. Both clicks
 * are wrapped in ViewClickListener and routed to onClick, which dispatches on the view id. The
 * views are looked up in onViewCreated before onActivityCreated fills them.
 */
package com.zy.pelsatec.ui.mine.bindphone;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.liteav.login.UserInfo;
import com.zy.pelsatec.base.ViewClickListener;
import com.zy.pelsatec.feature.mine.R;
import com.zy.gamlib.base.BaseFragment;

public class ChangeBindPhoneFragment extends BaseFragment {
    public TextView titleView;
    public TextView phoneView;
    /**
     * Set only when attached to a BindPhoneActivity. If it stays null, the change button does
     * nothing.
     */
    public BindPhoneActivity activity;

    @Override
    public void bindPresenter() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_bind_phone;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        __bindViews(view);
        __bindClicks(view);
    }

    public final void __bindViews(View root){
        titleView = root.findViewById(R.id.toolbar_title);
        phoneView = root.findViewById(R.id.photo_tv);
    }

    public final void __bindClicks(View root){
        root.findViewById(R.id.toolbar_back_all)
                .setOnClickListener(new ViewClickListener(this::onToolbarBackClick));
        root.findViewById(R.id.change_bind_btn)
                .setOnClickListener(new ViewClickListener(this::onChangeBindClick));
    }

    private void onToolbarBackClick(View view){onClick(view);}
    private void onChangeBindClick(View view){onClick(view);}

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        titleView.setText("绑定手机号");
        // Keeps the first three and last four characters around "****". For example, "abcdefghijk"
        // becomes "abc****hijk". The phone must be non-null and at least four characters long for
        // both substring calls.
        String phone = UserInfo.getInstance().getPhone();
        String temp1 = phone.substring(0,3);
        String temp2 = phone.substring(phone.length()-4,phone.length());
        String realShow = temp1 + "****" + temp2;
        phoneView.setText(realShow);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof BindPhoneActivity){
            activity = (BindPhoneActivity) context;
        }
    }

    public static ChangeBindPhoneFragment newInstance(){
        return new ChangeBindPhoneFragment();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.toolbar_back_all){
            getActivity().finish();
        }else if(id == R.id.change_bind_btn){
            // Switches in place through the host activity instead of starting a new screen.
            if(activity != null){
                activity.showBindPhoneFragment();
            }
        }
    }
}
