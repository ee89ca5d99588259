/*
 * Hosts UserDetailsDynamicFragment for one user under a toolbar that shows the user's name. start
 * passes the target user id and name as extras, and onCreate reads them back to set the title and
 * build the fragment. The fragment is added only on a fresh start, because after recreation the
 * fragment manager restores the one it already had.
 */
package com.zy.pelsatec.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.ui.home.details.UserDetailsDynamicFragment;
import com.zy.gamlib.base.BaseActivity;

public class UserDynamicActivity extends BaseActivity{
    public ImageView backImg;
    public TextView titleTv;

    public static  void start(Context context, String targetUserId,String userName){
       Intent intent = new Intent(context,UserDynamicActivity.class);
        intent.putExtra("targetUserId",targetUserId);
        intent.putExtra("userName",userName);
        context.startActivity(intent);
    }

    @Override
    public void beforeCreate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_dynamic;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the listener and title setup below, which use the fields it fills.
        findViews();
        backImg.setOnClickListener((v)->{
            finish();
        });

        String targetUserId = getIntent().getStringExtra("targetUserId");
        String userName = getIntent().getStringExtra("userName");
        titleTv.setText(userName);
        // On recreation the fragment already exists in the fragment manager, so adding it again
        // would stack a second copy in the same container.
        if (savedInstanceState != null) {
            return;
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.dynamicFragment, UserDetailsDynamicFragment.newInstance(targetUserId,userName));

        transaction.commit();
    }

    /**
     * Looks up the toolbar's back button and title by id. Both fields stay null until this runs.
     */
    public final void findViews() {
        backImg = findViewById(R.id.toolbar_back_all);
        titleTv = findViewById(R.id.toolbar_title);
    }
}
