package com.zy.pelsatec.ui.live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.zy.pelsatec.feature.live.databinding.ActivityAnchorLeaveBinding;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.model.responseBean.BaseResponse;

/** Screen an audience member sees when the anchor has left: anchor card, follow button and a way back. */
public class AnchorLeaveActivity extends AppCompatActivity {
    private static final String EXTRA_LIVE_ID = "live_id";
    private static final String EXTRA_ROOM_ID = "room_id";
    private static final String EXTRA_COVER = "cover_url";
    private static final String EXTRA_NAME = "anchor_name";
    private static final String EXTRA_AGE = "age";
    private static final String EXTRA_GENDER = "gender";
    private static final String EXTRA_LEVEL = "level";
    private static final String EXTRA_FOLLOWED = "followed";

    private ActivityAnchorLeaveBinding binding;
    private String liveId;
    private String roomId;
    private boolean followed;

    public static void start(Context context, String liveId, String roomId, String coverUrl, String anchorName,
                             int age, int gender, int level, boolean followed) {
        Intent intent = new Intent(context, AnchorLeaveActivity.class);
        intent.putExtra(EXTRA_LIVE_ID, liveId);
        intent.putExtra(EXTRA_ROOM_ID, roomId);
        intent.putExtra(EXTRA_COVER, coverUrl);
        intent.putExtra(EXTRA_NAME, anchorName);
        intent.putExtra(EXTRA_AGE, age);
        intent.putExtra(EXTRA_GENDER, gender);
        intent.putExtra(EXTRA_LEVEL, level);
        intent.putExtra(EXTRA_FOLLOWED, followed);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAnchorLeaveBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        liveId = intent.getStringExtra(EXTRA_LIVE_ID);
        roomId = intent.getStringExtra(EXTRA_ROOM_ID);
        followed = intent.getBooleanExtra(EXTRA_FOLLOWED, false);
        String cover = intent.getStringExtra(EXTRA_COVER);
        String name = intent.getStringExtra(EXTRA_NAME);

        if (!TextUtils.isEmpty(cover)) {
            Glide.with(this).load(cover).into(binding.bgIv);
            Glide.with(this).load(cover).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.headIv);
        }
        binding.userNameTv.setText(name == null ? "" : name);
        int age = intent.getIntExtra(EXTRA_AGE, 0);
        binding.ageTv.setText(age > 0 ? String.valueOf(age) : "");
        binding.ageTv.setVisibility(age > 0 ? View.VISIBLE : View.GONE);
        binding.levelTv.setLevel(intent.getIntExtra(EXTRA_LEVEL, 0));

        showFollowState();
        binding.followBtn.setOnClickListener(v -> toggleFollow());
        binding.goBackBtn.setOnClickListener(v -> finish());
        binding.goRoomCenterBtn.setOnClickListener(v -> finish());
    }

    private void showFollowState() {
        binding.followBtn.setText(followed ? "已关注" : "关注");
    }

    /** Same follow request the live room sends; interestType 1 follows, 0 unfollows. */
    private void toggleFollow() {
        if (TextUtils.isEmpty(roomId)) {
            return;
        }
        int interestType = followed ? 0 : 1;
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("anchorUserId", roomId);
        params.put("interestType", interestType);
        if (!TextUtils.isEmpty(liveId)) {
            params.put("liveId", liveId);
        }
        NetUtils.requestLiveDataWithParams("followTheAnchor", 13, "liveReq", params, new ResultCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse responseBean) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                followed = interestType == 1;
                showFollowState();
            }

            @Override
            public void onFailure(int resultCode, String message) {
                ToastUtil.toastShortMessage(message);
            }
        });
    }
}
