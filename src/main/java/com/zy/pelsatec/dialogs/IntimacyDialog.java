/*
 * Shows the intimacy between the logged-in user and a target user in a centered popup. It has both
 * avatars, the current intimacy value and level, the gap to the next level, the privileges for the
 * user's gender, and a list of level descriptions. That list toggles between a two-item preview
 * and the full set. The caller must set the avatar URLs and target id with the setters before the
 * popup is created. onCreate then binds the views, wires both adapters and posts a request whose
 * success callback fills everything through showIntimacyInfo. allLevels and previewLevels are
 * shared between that callback and the expand toggle.
 */
package com.zy.pelsatec.dialogs;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.liteav.login.UserInfo;
import de.hdodenhof.circleimageview.CircleImageView;
import com.zy.pelsatec.R;
import com.zy.pelsatec.model.responseBean.IntimacyResponse;
import com.zy.pelsatec.network.NetUtils;
import com.zy.pelsatec.network.ResultCallback;
import com.zy.pelsatec.network.WebUrls;
import com.zy.pelsatec.ui.adapter.IntimacyLevelAdapter;
import com.zy.pelsatec.ui.adapter.IntimacyUnlockAdapter;
import com.zy.pelsatec.ui.mine.web.WebActivity;
import com.zy.pelsatec.utils.AppLogger;
import com.zy.pelsatec.utils.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class IntimacyDialog extends CenterPopupView {
    /**
     * The view fields stay null until initViews runs inside onCreate.
     */
    public String myHeadUrl,toUserHeadUrl;
    public String targetUserId;
    public TextView  intimacyNumText,nextLevelDifText;
    public RecyclerView privilegeRecycler,levelDesRecycler;
    public IntimacyUnlockAdapter unlockAdapter;
    public IntimacyLevelAdapter levelAdapter;
    /**
     * allLevels holds every level from the last response and previewLevels holds at most its first
     * two; the expand toggle gives one or the other to levelAdapter.
     */
    public List<IntimacyResponse.IntimacyLevel> allLevels = new ArrayList<>();
    public List<IntimacyResponse.IntimacyLevel> previewLevels = new ArrayList<>();

    public TextView expandText;
    public LinearLayout containerLayout;
    public CircleImageView leftHead,rightHead;
    public RelativeLayout headLayout;
    public boolean expanded;
    public TextView levelText;
    public ImageView fqaImage;

    /**
     * Called first in onCreate, before any other step reads these fields.
     */
    public final void initViews(){
        intimacyNumText = findViewById(R.id.intimacy_num_tv);
        nextLevelDifText = findViewById(R.id.next_level_dif_tv);
        privilegeRecycler = findViewById(R.id.privilege_rcv);
        levelDesRecycler = findViewById(R.id.level_des_rcv);
        expandText = findViewById(R.id.expand_tv);
        containerLayout = findViewById(R.id.container_ll);
        leftHead = findViewById(R.id.left_head);
        rightHead = findViewById(R.id.right_head);
        headLayout = findViewById(R.id.head_rl);
        levelText = findViewById(R.id.level_tv);
        fqaImage = findViewById(R.id.fqa_iv);
    }

    public IntimacyDialog(@NonNull Context context) {
        super(context);
    }


    public void initAdapters(){
        unlockAdapter = new IntimacyUnlockAdapter();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        privilegeRecycler.setLayoutManager(layoutManager);
        privilegeRecycler.setAdapter(unlockAdapter);

        levelAdapter = new IntimacyLevelAdapter();

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        levelDesRecycler.setLayoutManager(layoutManager2);
        // The item gets an 8dp bottom gap unless the next item is the selected level, or this item
        // is the selected level and the next description is empty. With levels 1, 2, 3 and level 2
        // selected, level 1 gets 0. Level 2 gets 8dp only if level 3 has a description.
        levelDesRecycler.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);

                // No bottom gap next to the selected level's item
                int position = parent.getChildAdapterPosition(view);
                // The adapter position indexes levelAdapter.getData() directly, so the decoration
                // depends on the data the adapter currently holds.
                int level = levelAdapter.getData().get(position).getLevel();
                int nextLevel = -1;
                String nextDes = "";
                // For the last item nextLevel stays -1 and nextDes stays empty, so it gets the gap
                // only when it is not the selected level.
                if(position < levelAdapter.getData().size()-1){
                    nextLevel = levelAdapter.getData().get(position+1).getLevel();
                    nextDes = levelAdapter.getData().get(position+1).getDescribe();
                }
                int selectedLevel = levelAdapter.getSelectedLevel();

                if(nextLevel != selectedLevel && (level != selectedLevel || !TextUtils.isEmpty(nextDes))){
                    outRect.bottom = ConvertUtils.dp2px(8);
                }else{
                    outRect.bottom = 0;
                }
            }
        });
        levelDesRecycler.setAdapter(levelAdapter);
    }


    /**
     * Any exception while reading the response, such as a missing config, is caught and logged.
     * Text already set before the failure stays on screen.
     */
    public void showIntimacyInfo(IntimacyResponse response){
        try {
            intimacyNumText.setText("当前亲密度" + response.getCloseNum() + "℃");
            // A missing current level shows the level-1 label, and level 1 is also selected below.
            levelText.setText(response.getCurrentLevel() == null? "Lv1 初次相遇" : "Lv" + response.getCurrentLevel().getLevel() + "." + response.getCurrentLevel().getTitle());

            List<IntimacyResponse.IntimacyLevel> list = response.getIntimacyConfig().getIntimacyLevel();
            // Both lists are cleared before refilling, so a repeated response replaces the data
            // instead of appending to it.
            if(!allLevels.isEmpty()){
                allLevels.clear();
            }
            if(!previewLevels.isEmpty()){
                previewLevels.clear();
            }

            allLevels.addAll(list);
            // With five levels, previewLevels gets indices 0 and 1; with two or fewer it copies
            // the whole list.
            if(allLevels.size() > 2){
                for(int i =0 ;i < 2;i ++){
                    previewLevels.add(allLevels.get(i));
                }
            }else{
                previewLevels.addAll(list);
            }

            // The selected level is set before setList so the item offsets for the new items use
            // it.
            levelAdapter.setSelectedLevel(response.getCurrentLevel() == null? 1 : response.getCurrentLevel().getLevel());
            levelAdapter.setList(previewLevels);

            // Which unlock list is shown depends on the logged-in user's gender from UserInfo.
            if(UserInfo.getInstance().isMan()){
                unlockAdapter.setList(response.getIntimacyConfig().getManIntimacyUnlock());
            }else{
                unlockAdapter.setList(response.getIntimacyConfig().getWomanIntimacyUnlock());
            }

            // A next-level gap of 0 is shown as already at the top level. Otherwise getNextLevel()
            // is read for its title.
            if(response.getNextLevelCloseNum() == 0){
                nextLevelDifText.setText("当前亲密度已经达到最高");
            }else{
                nextLevelDifText.setText("还差" + response.getNextLevelCloseNum() + "℃升级到" + response.getNextLevel().getTitle());
            }

        }catch (Exception e){
            AppLogger.logErrorThrowable(e, "IntimacyDialog");
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views must be bound before the avatars load, and adapters must exist before the request,
        // because its callback writes into them.
        initViews();

        ImageLoader2.loadImage(getContext(),leftHead,myHeadUrl);
        ImageLoader2.loadImage(getContext(),rightHead,toUserHeadUrl);

        initAdapters();

        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("formUserId", UserInfo.getInstance().getUserId());
        params.put("toUserId", targetUserId);
        // The cast requires the popup's context to be a LifecycleOwner. On success the wrapped
        // response bean is rendered. On failure nothing is updated, and the layout's own contents
        // remain.
        NetUtils.postImData((LifecycleOwner) getContext(), 0x4d, "sendIM", params, IntimacyResponse.class, new ResultCallback<IntimacyResponse>() {
            @Override
            public void onSuccess(IntimacyResponse response) {
                showIntimacyInfo(response.getResponseBean());
            }

            @Override
            public void onFailure(int status, String msg) {
            }
        });


        // The label and arrow reflect the initial expanded flag. The click listener below flips
        // the flag and swaps levelAdapter between previewLevels and allLevels.
        if(!expanded){
            expandText.setText("展开");
            expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_down),null,null,null);
        }else{
            expandText.setText("收起");
            expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_up),null,null,null);
        }

        expandText.setOnClickListener(v -> {
            if(expanded){
                expanded = false;
                expandText.setText("展开");
                expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_down),null,null,null);
                levelAdapter.setList(previewLevels);
            }else{
                expanded = true;
                expandText.setText("收起");
                expandText.setCompoundDrawablesRelativeWithIntrinsicBounds(getContext().getResources().getDrawable(R.drawable.zentetec_ic_up),null,null,null);
                levelAdapter.setList(allLevels);
            }
        });

        // Opens the intimacy explanation page in WebActivity, with the URL built by
        // WebUrls.withAppParams.
        fqaImage.setOnClickListener(v -> {
            WebActivity.startWithUrl(getContext(), WebUrls.withAppParams(WebUrls.intimacyBanner), "亲密度说明");
        });

    }

    @Override
    public int getImplLayoutId() {

        return R.layout.dialog_intimacy;
    }

    @Override
    public int getMaxWidth() {
        // The width is capped at 85% of the screen, for example 918 px on a 1080 px screen.
        return (int)(ScreenUtils.getScreenWidth()*0.85);
    }

    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    /**
     * These setters take effect only if called before the popup is created, since onCreate reads
     * the fields once.
     */
    public void setMyHeadUrl(String myHeadUrl) {
        this.myHeadUrl = myHeadUrl;
    }

    public void setTargetUserId(String targetUserId) {
        this.targetUserId = targetUserId;
    }


    public void setToUserHeadUrl(String toUserHeadUrl) {
        this.toUserHeadUrl = toUserHeadUrl;
    }
}
