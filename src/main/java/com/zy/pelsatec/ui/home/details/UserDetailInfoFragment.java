/*
 * Shows a user's profile details: introduction text and image, declaration, basic-info tags, soul
 * tags, hobby labels and an interview list. Data arrives through setUserDetail as a
 * UserDetailResponse, which is either bound at once or stored in the fragment's arguments under
 * "data". initData reads it back from there and bindUserDetail fills the views. onCreateView
 * inflates the layout and caches the views with __bindViews, and onViewCreated sets viewCreated
 * and binds any stored arguments, so data given before or after the view exists gets shown.
 * Tapping the introduction image opens an image viewer popup for introduceUrl.
 */
package com.zy.pelsatec.ui.home.details;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.zy.pelsatec.dialogs.CustomImageViewerPopup;
import com.zy.pelsatec.feature.profile.R;
import com.zy.pelsatec.helper.ImageLoaderHelper;
import com.zy.pelsatec.model.LabelData;
import com.zy.pelsatec.model.responseBean.InterviewBean;
import com.zy.pelsatec.model.responseBean.UserDetailResponse;
import com.zy.pelsatec.utils.GlideKtxUtils;
import com.zy.pelsatec.widgets.LabelsView;
import com.zy.pelsatec.widgets.MyImageViewerPopupView;

import java.util.ArrayList;
import java.util.List;

import app.interview.InterviewAdapter;

public class UserDetailInfoFragment extends Fragment {
    
    /**
     * Recreated on every bind by initInterviewList; it always works on the interviews list below.
     */
    public InterviewAdapter interviewAdapter;
    /**
     * Shared with interviewAdapter; it is replaced by the response's interviews only when the
     * response has a list, otherwise the previous contents stay.
     */
    public List<InterviewBean.Interview> interviews = new ArrayList<>();
    /**
     * Rebuilt on each bind; addInfoTag appends the cleaned, prefixed entries.
     */
    public List<String> infoTags = new ArrayList<>();
    
    /**
     * Once true, setUserDetail binds through initData at once instead of waiting for
     * onViewCreated.
     */
    public boolean viewCreated;
    /**
     * URL of the introduction image, "" when the response has no base info; the image viewer reads
     * it too.
     */
    public String introduceUrl;
    
    /**
     * Takes no arguments; the data comes later through setUserDetail.
     */
    public static UserDetailInfoFragment newInstance() {
        return new UserDetailInfoFragment();
    }
    
    /**
     * Builds a fresh adapter over the shared interviews list with delete shown, laid out as a
     * horizontal list; it needs interviewRecycler from __bindViews.
     */
    public final void initInterviewList() {
        interviewAdapter = new InterviewAdapter(R.layout.item_interview_detail);
        interviewAdapter.setShowDelete(true);
        interviewAdapter.setList(interviews);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        interviewRecycler.setLayoutManager(manager);
        interviewRecycler.setAdapter(interviewAdapter);
    }

    /**
     * If the fragment is added and its state is already saved, the data is bound at once, because
     * setArguments is not allowed then. Otherwise the data goes into the arguments and is read
     * back by initData, which runs at once if the view exists. Before the view exists, the
     * arguments are bound later by onViewCreated.
     */
    public void setUserDetail(UserDetailResponse response){
        // The bundle is built in both branches but used only when it is stored as the arguments.
        Bundle bundle = new Bundle();
        bundle.putSerializable("data",response);
        if(isAdded() && isStateSaved()){
            bindUserDetail(response);
        }else {
            setArguments(bundle);
            if(viewCreated){
                initData();
            }
        }
    }

    /**
     * This needs the views from __bindViews and a non-null response. A null user base info leaves
     * the info tags empty. Views are only made visible here, except the declaration and
     * base-info views, so the layout is expected to start with them hidden.
     */
    public final void bindUserDetail(UserDetailResponse response) {
        // Called first so that interviewAdapter exists before the interview data is set further
        // down.
        initInterviewList();
        this.introduceUrl = response.getUserBaseInfo() == null? "" : response.getUserBaseInfo().getIntroduceUrl();
        if(response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getIntroduceContent())) {
            introduceTitle.setVisibility(View.VISIBLE);
            introduceContent.setVisibility(View.VISIBLE);
            introduceContent.setText(response.getUserBaseInfo().getIntroduceContent());
        }
        // The image is shown only for a non-empty URL, while the title appears if either the text
        // or the image is present.
        if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(introduceUrl)) {
            introduceTitle.setVisibility(View.VISIBLE);
            introduceImage.setVisibility(View.VISIBLE);
            GlideKtxUtils.loadImage(this, introduceUrl, introduceImage);
        }
        // 宣言
        if (response.getUserBaseInfo() != null && !TextUtils.isEmpty(response.getUserBaseInfo().getDeclaration())) {
            featherText.setText(response.getUserBaseInfo().getDeclaration());
        } else {
            declarationTitle.setVisibility(View.GONE);
            featherText.setVisibility(View.GONE);
        }
        // Cleared so that a second bind does not append to the tags from the previous one.
        infoTags.clear();
        if (response.getUserBaseInfo() != null) {
            addInfoTag(response.getUserBaseInfo().getHighly(), "");
            addInfoTag(response.getUserBaseInfo().getWeight(), "");
            addInfoTag(response.getUserBaseInfo().getPurpose(), "");
            addInfoTag(response.getUserBaseInfo().getEmotionalStatus(), "");
            // Only a few entries get a label prefix; the rest show the raw value.
            addInfoTag(response.getUserBaseInfo().getReceivingDate(), "接受约会:");
            addInfoTag(response.getUserBaseInfo().getEducationBackground(), "");
            String job = response.getUserBaseInfo().getJob();
            // Keeps only what follows the first '-': "A-B" becomes "B" and "A-B-C" becomes "B-C";
            // a job without '-' stays whole.
            if(!TextUtils.isEmpty(job) && job.contains("-")){
                job = job.substring(job.indexOf("-") + 1, job.length());
            }
            addInfoTag(job, "");
            addInfoTag(response.getUserBaseInfo().getMonthlyIncome(), "月收入:");
            addInfoTag(response.getUserBaseInfo().getHomeAddress(), "家乡:");
            addInfoTag(response.getUserBaseInfo().getLiving(), "");
            addInfoTag(response.getUserBaseInfo().getCohabitation(), "婚前同居:");
            addInfoTag(response.getUserBaseInfo().getBuyCar(), "");
            addInfoTag(response.getUserBaseInfo().getBuyHome(), "");
        }
        if(infoTags.size() == 0){
            baseInfoTitle.setVisibility(View.GONE);
            infoLabels.setVisibility(View.GONE);
        }else {
            infoLabels.setLabels(infoTags);
            baseInfoTitle.setVisibility(View.VISIBLE);
            infoLabels.setVisibility(View.VISIBLE);
        }
        //灵魂标签
        List<String> soulTags = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getSoulTag();
        if (soulTags != null && !soulTags.isEmpty()) {
            myLabels.setLabels(soulTags);
            myLabels.setVisibility(View.VISIBLE);
            myLabelsTitle.setVisibility(View.VISIBLE);
        }
        //我的爱好
        List<LabelData> dataList = new ArrayList<>();
        List<String> hobby = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getHobby();
        List<String> likeMovement = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getLikeMovement();
        List<String> likeEat = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getLikeEat();
        List<String> likeMusic = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getLikeMusic();
        List<String> likeMovie = response.getUserBaseInfo() == null ? null : response.getUserBaseInfo().getLikeMovie();
        // Hobby labels are collected in the fixed order hobby, sport, food, music, movie, and each
        // category has its own ARGB text color and background drawable.
        if (hobby != null && !hobby.isEmpty()) {
            for (int i = 0; i < hobby.size(); i++) {
                dataList.add(new LabelData(hobby.get(i), Color.parseColor("#E6E0AE2F"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_hobby_label));
            }
        }
        if (likeMovement != null && !likeMovement.isEmpty()) {
            for (int i = 0; i < likeMovement.size(); i++) {
                dataList.add(new LabelData(likeMovement.get(i), Color.parseColor("#E62CAC64"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_sport_label));
            }
        }
        if (likeEat != null && !likeEat.isEmpty()) {
            for (int i = 0; i < likeEat.size(); i++) {
                dataList.add(new LabelData(likeEat.get(i), Color.parseColor("#E6F3535E"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_food_label));
            }
        }
        if (likeMusic != null && !likeMusic.isEmpty()) {
            for (int i = 0; i < likeMusic.size(); i++) {
                dataList.add(new LabelData(likeMusic.get(i), Color.parseColor("#E69353F3"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_music_label));
            }
        }
        if (likeMovie != null && !likeMovie.isEmpty()) {
            for (int i = 0; i < likeMovie.size(); i++) {
                dataList.add(new LabelData(likeMovie.get(i), Color.parseColor("#E6328CC6"), com.zy.pelsatec.feature.dynamic.R.drawable.zentetec_bg_movie_label));
            }
        }
        List<InterviewBean.Interview> userInterviews = response.getUserInterviews();
        // A null interview list leaves the previous interviews in place, while an empty one clears
        // them.
        if (userInterviews != null) {
            interviews.clear();
            interviews.addAll(userInterviews);
            interviewAdapter.setList(interviews);
            interviewAdapter.notifyDataSetChanged();
        }
        if (!interviews.isEmpty()) {
            interviewRecycler.setVisibility(View.VISIBLE);
            interviewTitle.setVisibility(View.VISIBLE);
        }

        if (!dataList.isEmpty()) {
            myHobby.setVisibility(View.VISIBLE);
            myHobbyTitle.setVisibility(View.VISIBLE);
        }
        // Set even when dataList is empty, so labels from an earlier bind are replaced.
        myHobby.setLabelData(dataList, new LabelsView.LabelTextProvider<LabelData>() {
            @Override
            public int getTextColor(TextView label, int position, LabelData data) {
                return data.getColor();
            }

            @Override
            public int getBackgroundRes(TextView label, int position, LabelData data) {
                return data.getBackground();
            }

            @Override
            public int getTopIcon(TextView label, int position, LabelData data) {
                return 0;
            }

            @Override
            public int getRightIcon(TextView label, int position, LabelData data) {
                return 0;
            }

            @Override
            public int getLeftIcon(TextView label, int position, LabelData data) {
                return 0;
            }

            @Override
            public CharSequence getLabelText(TextView label, int position, LabelData data) {
                // Null label data shows as empty text.
                return data == null ? "" : data.getTitle();
            }
        });
        
        // Set on every bind, even when no image URL was given.
        introduceImage.setOnClickListener(this::onIntroImageClick);
        
        // The tip shows only when info tags, interviews, hobby labels and soul tags are all empty;
        // the introduction and declaration are not counted.
        if (infoTags.isEmpty() && interviews.isEmpty() && dataList.isEmpty() && (soulTags == null
                || soulTags.isEmpty())) {
            infoTip.setVisibility(View.VISIBLE);
        }
    }
    
    /**
     * Drops null or empty values, strips the "-不选" and "不选" markers, and adds the prefixed text
     * only if something is left: "X-不选" with prefix "家乡:" adds "家乡:X", while "不选" alone adds
     * nothing.
     */
    public void addInfoTag(String text, String titlePrefix) {
        if (!StringUtils.isEmpty(text)) {
            // "-不选" is removed first so that its dash goes with it; removing "不选" first would
            // leave "X-".
            text = text.replace("-不选", "").replace("不选", "");
            if (!StringUtils.isEmpty(text)) {
                infoTags.add(titlePrefix + text);
            }
        }
    }
    
    private void onIntroImageClick(View v) {
        showImageViewer();
    }
    
    public final void showImageViewer() {
        // The viewer opens from introduceImage as its source view with introduceUrl as its single
        // image, and the save button and indicator are hidden.
        MyImageViewerPopupView popupView = new CustomImageViewerPopup(getContext());
        popupView.setSingleSrcView(introduceImage, introduceUrl);
        popupView.setImageLoader(new ImageLoaderHelper());
        popupView.setShowSaveButton(false);
        popupView.setShowIndicator(false);
        new XPopup.Builder(getContext())
                .navigationBarColor(com.zy.gamlib.R.color.black)
                .asCustom(popupView)
                .show();
    }
    
    public TextView myLabelsTitle;
    public LabelsView myLabels;
    public TextView myHobbyTitle;
    public LabelsView myHobby;
    public TextView interviewTitle;
    public RecyclerView interviewRecycler;
    public TextView featherText;
    public TextView declarationTitle;
    public TextView introduceTitle;
    public TextView introduceContent;
    public ImageView introduceImage;
    public LabelsView infoLabels;
    public TextView baseInfoTitle;
    public TextView infoTip;

    public final void initData(){
        Bundle arguments = getArguments();
        if(arguments != null){
            // Any arguments are expected to hold the response under "data", as setUserDetail
            // stores it; bindUserDetail needs it to be non-null.
            UserDetailResponse responseBean = (UserDetailResponse) arguments.getSerializable("data");
            bindUserDetail(responseBean);
        }
    }
    
    /**
     * Looks up each view in the inflated fragment_user_details_info layout; this must run before
     * any bind, since bindUserDetail uses these fields.
     */
    public final void __bindViews(View rootView) {
        myLabelsTitle = (TextView) rootView.findViewById(R.id.my_labels_title);
        myLabels = (LabelsView) rootView.findViewById(R.id.my_labels);
        myHobbyTitle = (TextView) rootView.findViewById(R.id.my_hobby_title);
        myHobby = (LabelsView) rootView.findViewById(R.id.my_hobby);
        interviewTitle = (TextView) rootView.findViewById(R.id.interview_title);
        interviewRecycler = (RecyclerView) rootView.findViewById(R.id.interview_rcv);
        featherText = (TextView) rootView.findViewById(R.id.tv_feather);
        declarationTitle = (TextView) rootView.findViewById(R.id.declaration_title);
        introduceTitle = (TextView) rootView.findViewById(R.id.introduce_title_tv);
        introduceContent = (TextView) rootView.findViewById(R.id.introduce_content_tv);
        introduceImage = (ImageView) rootView.findViewById(R.id.introduce_iv);
        infoLabels = (LabelsView) rootView.findViewById(R.id.labels_info);
        baseInfoTitle = (TextView) rootView.findViewById(R.id.tv_base);
        infoTip = (TextView) rootView.findViewById(R.id.tvInfoTip);
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_user_details_info, container, false);
        __bindViews(rootView);
        return rootView;
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before initData so that any later setUserDetail call binds directly.
        viewCreated = true;
        initData();
    }
}
