/*
 * Hosts the local push preview and switches it between link mode, PK mode and a two-to-four-cell
 * anchor-group grid. Link mode shows one linked user's video or avatar, name, gift value and mic
 * icon. PK mode narrows the push view beside a PK video container. Group mode builds cells at
 * runtime inside an overlay ConstraintLayout. Per-user group state (team ids, mute states, gift
 * values, ranks, PK results) lives in maps keyed by user id; each setter replaces its map and
 * repaints the cells in mAnchorGroupCells, so setters may run before or after
 * showAnchorGroupMembers. showLinkMode(true) and showPKMode(true) call hideAnchorGroupMode first,
 * and gift receipts are delegated to a MultiAnchorGiftReceiptController that receives bound cell
 * views and the active user set.
 */
package com.tencent.qcloud.tuikit.tuipusher.view.videoview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.model.LiveLinkMember;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.util.AnchorGroupGiftRankUi;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.tencent.qcloud.tuicore.view.AnchorGroupPkResultView;
import com.tencent.qcloud.tuicore.view.MultiAnchorGiftReceiptController;
import com.tencent.qcloud.tuicore.view.MultiAnchorGiftReceiptView;
import com.tencent.qcloud.tuicore.view.MultiAnchorPkPlayView;
import com.tencent.qcloud.tuicore.view.WaveView;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * As a View it can use postDelayed and removeCallbacks on itself, and the PK-result expiry timer
 * relies on this.
 */
public class TUIVideoView extends RelativeLayout {

    /**
     * These public views belong to the link container; setLinkData fills them and clearLinkData
     * empties them.
     */
    public TextView           tvName;
    public ShapeableImageView ivHead;
    public ImageView          ivRichLevel;
    public TextView           tvUserGift;
    public ImageView          ivMic;
    /**
     * Visible only while the linked user's camera is closed (see changeLinkCamera); waveInternal
     * starts and stops its animation.
     */
    private WaveView          waveView;

    /// 本地的宫格视图和直播视图的主要容器
    private ConstraintLayout       mLayoutRoot;
    /// 本地预览 大图
    private TXCloudVideoView       mPushVideoView;

    /// 需要调整的横线
    private Guideline              mGLHorizontal;
    /**
     * Its top edge is the top of the anchor-group overlay, and the push view's top in PK and group
     * modes.
     */
    private Guideline              mGLHorizontal25;
    private Guideline              mGLHorizontal75;
    /**
     * Its value is rewritten on every group layout from the member count, and the push view's
     * bottom attaches to it in group mode.
     */
    private Guideline              mAnchorGroupPreviewBottom;

    /// 需要调整的竖线
    private Guideline              mGLVertical;
    private RelativeLayout         mPKVideoContainer;
    /**
     * Hidden while the linked user's camera is closed, so a stream rendered into it is not visible
     * then.
     */
    private TXCloudVideoView       mLinkVideoView;
    private TXCloudVideoView       mPKVideoView;
    private ImageView              mImagePKLayer;
    private ConstraintLayout       mLinkVideoContainer;
    /**
     * Created in code rather than inflated, and kept GONE until a grid of at least two members is
     * shown.
     */
    private ConstraintLayout       mAnchorGroupOverlay;
    /**
     * These two guides divide the overlay; the cell constraints attach to them to form halves and
     * quadrants.
     */
    private Guideline              mAnchorGroupVerticalGuide;
    private Guideline              mAnchorGroupHorizontalGuide;

    /**
     * Handed to the listener when the link container is clicked; both become "" after
     * clearLinkData.
     */
    private String                 linkUserId;
    private String                 name;

    private OnLinkClickListener    mListener;
    /**
     * Team ids from setAnchorGroupTeamIds that match neither constant get the default gift colour.
     */
    private static final int       ANCHOR_GROUP_TEAM_ONE           = 1;
    private static final int       ANCHOR_GROUP_TEAM_TWO           = 2;
    /**
     * Receipt width for most cells; the local-preview cell in a four-member grid uses MATCH_PARENT
     * instead.
     */
    private static final int       MULTI_ANCHOR_GIFT_RECEIPT_WIDTH_DP  = 120;
    /**
     * ARGB colours with partial alpha used for the plain gift badge background, chosen by team in
     * resolveAnchorGroupGiftColor.
     */
    private static final int       ANCHOR_GROUP_GIFT_COLOR_DEFAULT  = Color.parseColor("#4D000000");
    private static final int       ANCHOR_GROUP_GIFT_COLOR_TEAM_ONE = Color.parseColor("#80FF1A5E");
    private static final int       ANCHOR_GROUP_GIFT_COLOR_TEAM_TWO = Color.parseColor("#8058B9FF");

    /**
     * Parallel to mAnchorGroupRemoteMembers: index i in both refers to the same remote cell, so
     * callers can pair a member with its render view.
     */
    private final List<TXCloudVideoView>  mAnchorGroupRemoteVideoViews = new ArrayList<>();
    private final List<LiveLinkMember>  mAnchorGroupRemoteMembers = new ArrayList<>();
    /**
     * Cells are keyed by user id and reused across calls to showAnchorGroupMembers while the user
     * stays in the grid.
     */
    private final Map<String, AnchorGroupCell> mAnchorGroupCells = new HashMap<>();
    /**
     * The per-user maps from here down are kept apart from the cells, so values set before a cell
     * exists are applied when it is built.
     */
    private final Map<String, Integer>  mAnchorGroupTeamIds = new HashMap<>();
    private final Map<String, Boolean>  mAnchorGroupMuteStates = new HashMap<>();
    private final Map<String, Long>     mAnchorGroupGiftValues = new HashMap<>();
    private final Map<String, Integer>  mAnchorGroupGiftRanks = new HashMap<>();
    private final Map<String, Integer>  mAnchorGroupPkResults = new HashMap<>();
    private final Map<String, Integer>  mAnchorGroupPkWinNums = new HashMap<>();
    /**
     * Copies of the last accepted PK update; they survive the 3-second expiry, so a repeated
     * identical update after expiry is ignored instead of being shown again.
     */
    private final Map<String, Integer>  mLastAnchorGroupPkResults = new HashMap<>();
    private final Map<String, Integer>  mLastAnchorGroupPkWinNums = new HashMap<>();
    /**
     * Posted with a 3000 ms delay after a new PK result arrives and removed whenever results are
     * replaced or reset.
     */
    private final Runnable mClearAnchorGroupPkResultsTask = this::expireAnchorGroupPkResults;
    private final MultiAnchorGiftReceiptController mMultiAnchorGiftReceiptController;

    /**
     * Size of the current grid (2 to 4), or 0 when group mode is hidden; rank styling and the PK
     * play label depend on it.
     */
    private int                    mAnchorGroupMemberCount;
    /**
     * Drawable ids handed to every new pkResultView; they stay 0 until
     * setAnchorGroupPkResultDrawables is called.
     */
    private int                    mAnchorGroupPkDrawDrawableRes;
    private int                    mAnchorGroupPkWinDrawableRes;
    private int                    mAnchorGroupPkFailDrawableRes;
    /**
     * hideAnchorGroupMode resets these two flags to true and false.
     */
    private boolean                mAnchorGroupGiftVisible = true;
    private boolean                mAnchorGroupMuteVisible;
    private boolean                mMultiAnchorPkPlayIncomplete;
    /**
     * An empty string means no PK play label is shown; null input is stored as "".
     */
    private String                 mMultiAnchorPkPlayText = "";

    /**
     * Root returned by inflating the layout into this view.
     */
    public View                    mViewRoot;

    public TUIVideoView(Context context) {
        this(context, null);
    }

    /**
     * The one-argument constructor delegates here with null attributes, so the controller and the
     * views are created on both paths.
     */
    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mMultiAnchorGiftReceiptController = new MultiAnchorGiftReceiptController();
        initView();
    }

    private void initView() {
        // Inflated with attachToRoot true, so the layout's children become children of this
        // RelativeLayout.
        mViewRoot = LayoutInflater.from(getContext())
                .inflate(com.tencent.qcloud.tuikit.tuipusher.R.layout.tuipusher_video_view, this, true);
        mLayoutRoot = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.cl_root);
        mPushVideoView = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.txc_push_video_view);
        mPKVideoView = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.txc_pk_video_view);
        mPKVideoContainer = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.tl_pk_video_container);
        mGLHorizontal = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.gl_horizontal);
        mGLHorizontal25 = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.gl_horizontal25);
        mGLHorizontal75 = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.gl_horizontal75);
        mAnchorGroupPreviewBottom = mViewRoot.findViewById(
                com.tencent.qcloud.tuikit.tuipusher.R.id.gl_anchor_group_preview_bottom);

        mGLVertical = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.gl_vertical);
        mLinkVideoView = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.txc_link_video_view);
        mLinkVideoContainer = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.clLinkVideo);
        mImagePKLayer = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.iv_pk_layer);
        // The overlay gets a generated id because ConstraintSet addresses views by id; the 0 x 0
        // layout params leave its size to the constraints.
        mAnchorGroupOverlay = new ConstraintLayout(getContext());
        mAnchorGroupOverlay.setId(View.generateViewId());
        mAnchorGroupOverlay.setVisibility(GONE);
        mLayoutRoot.addView(mAnchorGroupOverlay, new ConstraintLayout.LayoutParams(0, 0));
        mAnchorGroupVerticalGuide = new Guideline(getContext());
        mAnchorGroupVerticalGuide.setId(View.generateViewId());
        mAnchorGroupHorizontalGuide = new Guideline(getContext());
        mAnchorGroupHorizontalGuide.setId(View.generateViewId());
        mAnchorGroupOverlay.addView(mAnchorGroupVerticalGuide, new ConstraintLayout.LayoutParams(0, 0));
        mAnchorGroupOverlay.addView(mAnchorGroupHorizontalGuide, new ConstraintLayout.LayoutParams(0, 0));
        // hideAnchorGroupMode repeats this guide setup after it removes every overlay child, so a
        // change here must be mirrored there.
        ConstraintSet overlayConstraint = new ConstraintSet();
        overlayConstraint.p(mAnchorGroupOverlay);
        overlayConstraint.x(mAnchorGroupVerticalGuide.getId(), 1);
        overlayConstraint.W(mAnchorGroupVerticalGuide.getId(), 0.5f);
        overlayConstraint.x(mAnchorGroupHorizontalGuide.getId(), 0);
        overlayConstraint.W(mAnchorGroupHorizontalGuide.getId(), 0.5f);
        overlayConstraint.i(mAnchorGroupOverlay);

        // In ConstraintSet.connect, side 6 is start, 7 is end, 3 is top, 4 is bottom and target 0
        // is the parent; the overlay spans the full width and runs vertically from the top of
        // mGLHorizontal25 to the bottom of mGLHorizontal.
        ConstraintSet rootConstraint = new ConstraintSet();
        rootConstraint.p(mLayoutRoot);
        rootConstraint.connect(mAnchorGroupOverlay.getId(), 6, 0, 6);
        rootConstraint.connect(mAnchorGroupOverlay.getId(), 7, 0, 7);
        rootConstraint.connect(mAnchorGroupOverlay.getId(), 3, mGLHorizontal25.getId(), 3);
        rootConstraint.connect(mAnchorGroupOverlay.getId(), 4, mGLHorizontal.getId(), 4);
        rootConstraint.i(mLayoutRoot);
        tvName = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.tvName);
        ivHead = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.ivHead);
        ivRichLevel = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.ivRichLevel);
        tvUserGift = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.tvUserGift);
        ivMic = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.ivMic);
        waveView = mViewRoot.findViewById(com.tencent.qcloud.tuikit.tuipusher.R.id.waveView);
        mImagePKLayer.setVisibility(INVISIBLE);
        // The listener is read at click time, so setListener may be called after initView.
        mLinkVideoContainer.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickUser(linkUserId, name);
            }
        });
    }

    public void setListener(OnLinkClickListener mListener) {
        this.mListener = mListener;
    }

    public TXCloudVideoView getPushVideoView() {
        return mPushVideoView;
    }

    public TXCloudVideoView getLinkVideoView() {
        return mLinkVideoView;
    }

    public TXCloudVideoView getPKVideoView() {
        return mPKVideoView;
    }

    // 连麦模式
    public void showLinkMode(boolean bShow) {
        // Group mode is torn down first, so its overlay and remote video list are gone before the
        // link container appears; hiding leaves the group state and push layout as they are.
        if (bShow) {
            hideAnchorGroupMode();
        }
        if (bShow) {
            mLinkVideoContainer.setVisibility(VISIBLE);
        } else {
            mLinkVideoContainer.setVisibility(GONE);
        }
    }

    /**
     * Pair mode uses the PK layout unchanged.
     */
    public void showAnchorPairMode(boolean bShow) {
        showPKMode(bShow);
    }

    public void showMultiAnchorGiftReceipt(MultiAnchorGiftReceiptData data) {
        mMultiAnchorGiftReceiptController.showReceipt(data);
    }

    /**
     * Members are reordered with self first and capped at four. With fewer than two members group
     * mode is torn down. Otherwise cells are reused or created, laid out and recorded. Example:
     * [a, self, b] with selfUserId self gives [self, a, b], a three-cell grid in which a and b are
     * the remote views.
     */
    public void showAnchorGroupMembers(List<LiveLinkMember> members, @Nullable String selfUserId) {
        List<LiveLinkMember> ordered = orderMembers(members, selfUserId);
        if (ordered.size() < 2) {
            hideAnchorGroupMode();
            return;
        }
        // The state maps and cells survive here because hideAnchorGroupMode is not called, which
        // lets cells for users who stay be reused.
        mPKVideoContainer.setVisibility(GONE);
        mLinkVideoContainer.setVisibility(GONE);
        mAnchorGroupOverlay.setVisibility(VISIBLE);
        // The remote lists are rebuilt on every call, in slot order.
        clearAnchorGroupRemoteViews();
        removeUnusedAnchorGroupCells(ordered);
        mAnchorGroupMemberCount = ordered.size();
        // Receipt users exclude self unless the grid has exactly four members, and members with
        // null or empty ids are skipped; this matches the binding rule in
        // updateAnchorGroupCellPosition.
        Set<String> activeReceiptUsers = new HashSet<>();
        boolean multiAnchorPk = ordered.size() == 4;
        for (LiveLinkMember member : ordered) {
            if (member == null || safeText(member.getUserId()).isEmpty()) {
                continue;
            }
            if (multiAnchorPk || !safeText(member.getUserId()).equals(selfUserId)) {
                activeReceiptUsers.add(member.getUserId());
            }
        }
        mMultiAnchorGiftReceiptController.retainUsers(activeReceiptUsers);
        // The push view is resized for this member count before the cells are positioned.
        applyPushViewForAnchorGroup(ordered.size());

        List<AnchorGroupCell> orderedCells = new ArrayList<>();
        for (int i = 0; i < ordered.size() && i < 4; i++) {
            LiveLinkMember member = ordered.get(i);
            // Slot 0 gets a local-preview cell with no video view. If selfUserId is null or not in
            // the list, the first other member lands in slot 0 and gets that cell kind.
            boolean localPreview = i == 0;
            AnchorGroupCell cell = obtainAnchorGroupCell(member, localPreview);
            orderedCells.add(cell);
            updateAnchorGroupCell(cell, member);
            updateAnchorGroupCellPosition(cell, ordered.size(), i);

            // Only cells with a video view are recorded, so slot 0 never appears in the remote
            // lists.
            if (!localPreview && cell.videoView != null) {
                mAnchorGroupRemoteVideoViews.add(cell.videoView);
                mAnchorGroupRemoteMembers.add(member);
            }
        }
        // Constraints for all cells are applied together once every cell has been obtained and
        // attached to the overlay.
        applyAnchorGroupCellConstraints(orderedCells, ordered.size());
    }

    public void waveInternal(boolean start) {
        waveView.setWaveStart(start);
    }

    /**
     * Pending Glide loads into the two image views are cleared before their drawables are nulled,
     * so a late load does not refill them; visibility is left unchanged.
     */
    public void clearLinkData() {
        linkUserId = "";
        name = "";
        tvName.setText("");
        tvUserGift.setText("");
        Glide.with(getContext().getApplicationContext()).clear(ivHead);
        Glide.with(getContext().getApplicationContext()).clear(ivRichLevel);
        ivHead.setImageDrawable(null);
        ivRichLevel.setImageDrawable(null);
        waveView.setWaveStart(false);
    }

    public void setLinkData(String userId, String name, String headIconUrl, String liveGiderIconUrl, String userGift,
                            boolean isVideoClose, boolean isAudioClose) {
        // The id and name are stored for the link container click listener.
        linkUserId = userId;
        this.name = name;
        tvName.setText(name);
        // 用户头像加载
        Glide.with(getContext()).load(headIconUrl).into(ivHead);
        // 用户等级icon加载
        Glide.with(getContext()).load(liveGiderIconUrl).into(ivRichLevel);
        // The gift string goes through the shared formatter, the same one the group cells use.
        tvUserGift.setText(AnchorGroupGiftRankUi.formatGiftValue(userGift));
        // Camera and mic states are applied after the data, so the avatar or video visibility
        // matches the latest flags.
        changeLinkCamera(isVideoClose);
        changeLinkMic(isAudioClose);
    }

    public void changeLinkCamera(boolean isClose) {
        // A closed camera shows the avatar and wave and hides the video view. An open camera does
        // the reverse.
        if (isClose) {
            ivHead.setVisibility(VISIBLE);
            mLinkVideoView.setVisibility(GONE);
            waveView.setVisibility(VISIBLE);
        } else {
            ivHead.setVisibility(GONE);
            mLinkVideoView.setVisibility(VISIBLE);
            waveView.setVisibility(GONE);
        }
    }

    /**
     * Only the icon changes; ivMic stays visible in both states.
     */
    public void changeLinkMic(boolean isClose) {
        if (isClose) {
            ivMic.setImageResource(R.drawable.zentetec_ic_pk_audio_close);
        } else {
            ivMic.setImageResource(R.drawable.zentetec_ic_pk_audio_open);
        }
    }

    /**
     * Repaints every existing cell; cells without a PK play view, which are the remote ones,
     * return early in the update.
     */
    public void setMultiAnchorPkPlayText(@Nullable String text) {
        mMultiAnchorPkPlayText = text == null ? "" : text;
        for (AnchorGroupCell cell : mAnchorGroupCells.values()) {
            updateMultiAnchorPkPlayVisibility(cell);
        }
    }

    /**
     * The incomplete flag reaches the play view even when no label is shown.
     */
    public void setMultiAnchorPkPlayIncomplete(boolean incomplete) {
        mMultiAnchorPkPlayIncomplete = incomplete;
        for (AnchorGroupCell cell : mAnchorGroupCells.values()) {
            updateMultiAnchorPkPlayVisibility(cell);
        }
    }

    /**
     * The map is replaced wholesale, dropping entries with null or empty keys or null values. The
     * cells are then repainted because the plain gift badge colour depends on the team, and the
     * filtered map is handed to the receipt controller.
     */
    public void setAnchorGroupTeamIds(@Nullable Map<String, Integer> teamIds) {
        mAnchorGroupTeamIds.clear();
        if (teamIds != null) {
            for (Map.Entry<String, Integer> entry : teamIds.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    mAnchorGroupTeamIds.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell != null) {
                updateAnchorGroupGiftText(cell, entry.getKey());
            }
        }
        mMultiAnchorGiftReceiptController.setTeamIds(mAnchorGroupTeamIds);
    }

    public void clearMultiAnchorGiftReceipts() {
        mMultiAnchorGiftReceiptController.clear();
    }

    /**
     * Replaces every mute state, storing a null value as false; cells for users missing from the
     * map are shown unmuted.
     */
    public void setAnchorGroupVoiceCloseStates(@Nullable Map<String, Boolean> voiceCloseStates) {
        mAnchorGroupMuteStates.clear();
        if (voiceCloseStates != null) {
            for (Map.Entry<String, Boolean> entry : voiceCloseStates.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty()) {
                    mAnchorGroupMuteStates.put(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
                }
            }
        }
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell != null) {
                boolean muted = Boolean.TRUE.equals(mAnchorGroupMuteStates.get(entry.getKey()));
                updateAnchorGroupMuteButton(cell, entry.getKey(), muted);
            }
        }
    }

    /**
     * The state is stored even when no cell exists yet; updateAnchorGroupCell reads it when that
     * user's cell is later bound.
     */
    public void setAnchorGroupMuteState(@Nullable String userId, boolean muted) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        mAnchorGroupMuteStates.put(userId, muted);
        AnchorGroupCell cell = mAnchorGroupCells.get(userId);
        if (cell != null) {
            updateAnchorGroupMuteButton(cell, userId, muted);
        }
    }

    /**
     * A cell's mute button visibility also depends on its kind and id, which is why the button is
     * recomputed for every cell.
     */
    public void setAnchorGroupCellDecorVisible(boolean showGiftValue, boolean showMuteButton) {
        mAnchorGroupGiftVisible = showGiftValue;
        mAnchorGroupMuteVisible = showMuteButton;
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell == null) {
                continue;
            }
            updateAnchorGroupGiftVisibility(cell);
            boolean muted = Boolean.TRUE.equals(mAnchorGroupMuteStates.get(entry.getKey()));
            updateAnchorGroupMuteButton(cell, entry.getKey(), muted);
        }
    }

    /**
     * Returns a copy whose order matches getAnchorGroupRemoteVideoViews, so index i of the two
     * lists refers to the same member.
     */
    public List<LiveLinkMember> getAnchorGroupRemoteMembers() {
        return new ArrayList<>(mAnchorGroupRemoteMembers);
    }

    public List<TXCloudVideoView> getAnchorGroupRemoteVideoViews() {
        return new ArrayList<>(mAnchorGroupRemoteVideoViews);
    }

    /**
     * removeAllViews drops the cells and both guides. The guides are re-added and set up again so
     * the next showAnchorGroupMembers can attach cells to them. Team ids, PK play text and PK
     * result drawables are left as they are and carry over to the next grid.
     */
    public void hideAnchorGroupMode() {
        if (mAnchorGroupOverlay != null) {
            mAnchorGroupOverlay.setVisibility(GONE);
            mAnchorGroupOverlay.removeAllViews();
            mAnchorGroupOverlay.addView(mAnchorGroupVerticalGuide, new ConstraintLayout.LayoutParams(0, 0));
            mAnchorGroupOverlay.addView(mAnchorGroupHorizontalGuide, new ConstraintLayout.LayoutParams(0, 0));
            ConstraintSet overlayConstraint = new ConstraintSet();
            overlayConstraint.p(mAnchorGroupOverlay);
            overlayConstraint.x(mAnchorGroupVerticalGuide.getId(), 1);
            overlayConstraint.W(mAnchorGroupVerticalGuide.getId(), 0.5f);
            overlayConstraint.x(mAnchorGroupHorizontalGuide.getId(), 0);
            overlayConstraint.W(mAnchorGroupHorizontalGuide.getId(), 0.5f);
            overlayConstraint.i(mAnchorGroupOverlay);
        }
        clearAnchorGroupRemoteViews();
        mAnchorGroupCells.clear();
        mAnchorGroupMuteStates.clear();
        mAnchorGroupGiftValues.clear();
        mAnchorGroupGiftRanks.clear();
        // The pending expiry is cancelled before the PK maps are cleared, so it cannot run against
        // a later grid.
        removeCallbacks(mClearAnchorGroupPkResultsTask);
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        mLastAnchorGroupPkResults.clear();
        mLastAnchorGroupPkWinNums.clear();
        mAnchorGroupMemberCount = 0;
        mAnchorGroupGiftVisible = true;
        mAnchorGroupMuteVisible = false;
        mMultiAnchorGiftReceiptController.clear();
        mPKVideoContainer.setVisibility(GONE);
        // The push view gets back its full-size constraints from whichever group layout it had.
        restorePushViewFullLayout();
    }

    // PK模式
    public void showPKMode(boolean bShow) {
        // Turning PK on leaves group mode first; turning it off also restores the full push
        // layout.
        if (bShow) {
            hideAnchorGroupMode();
        }
        ConstraintSet constraint = new ConstraintSet();
        if (bShow) {
            mLinkVideoContainer.setVisibility(GONE);
            mPKVideoContainer.setVisibility(VISIBLE);

            constraint.p(mLayoutRoot);

            // The push view's end attaches to the vertical guide's end, its bottom to
            // mGLHorizontal's bottom and its top to mGLHorizontal25's top, leaving room for the PK
            // container.
            constraint.connect(mPushVideoView.getId(), 7, mGLVertical.getId(), 7);
            constraint.connect(mPushVideoView.getId(), 4, mGLHorizontal.getId(), 4);

            constraint.connect(mPushVideoView.getId(), 3, mGLHorizontal25.getId(), 3);
            constraint.i(mLayoutRoot);
        } else {
            mPKVideoContainer.setVisibility(GONE);
            restorePushViewFullLayout();
        }
    }

    /***
     * 连麦用户及多主播宫格的点击监听
     */
    public interface OnLinkClickListener {

        /**
         * Called with the link user's stored id and name, or with a group member's id and
         * nickname.
         */
        void onClickUser(String userId, String nickName);

        /**
         * Receives the new muted value after the cell and mute map have already been updated
         * locally.
         */
        void onAnchorGroupMuteClick(String userId, boolean muted);
    }

    /**
     * Holds one grid cell's views. A local-preview cell has a PK play view but no video view or
     * mute button, and a remote cell has the reverse. The member info fields are null when
     * AnchorGroupMemberInfoUi.shouldShowMemberInfo rejects the cell kind.
     */
    public static class AnchorGroupCell {
        public final FrameLayout root;
        public final TXCloudVideoView videoView;
        public final MultiAnchorPkPlayView multiAnchorPkPlayView;
        public final LinearLayout giftContainer;
        public final TextView giftRankView;
        public final TextView giftValueView;
        public final LinearLayout memberInfoContainer;
        public final ImageView memberAvatarView;
        public final TextView memberNameView;
        public final ImageView muteButton;
        public final MultiAnchorGiftReceiptView giftReceiptView;
        public final AnchorGroupPkResultView pkResultView;

        public final boolean isLocalPreviewCell;
        /**
         * muted mirrors the displayed mute state and is the value the mute button toggles from.
         * userId is rebound on each update. fallbackGiftValue holds the member's own contribution
         * string, used when no gift value is set for the user.
         */
        public boolean muted;
        public String userId = "";
        public String fallbackGiftValue = "";

        public AnchorGroupCell(FrameLayout root, TXCloudVideoView videoView, MultiAnchorPkPlayView multiAnchorPkPlayView,
                LinearLayout giftContainer, TextView giftRankView, TextView giftValueView,
                LinearLayout memberInfoContainer, ImageView memberAvatarView,
                TextView memberNameView, ImageView muteButton,
                MultiAnchorGiftReceiptView giftReceiptView, AnchorGroupPkResultView pkResultView,
                boolean isLocalPreviewCell) {
            this.root = root;
            this.videoView = videoView;
            this.multiAnchorPkPlayView = multiAnchorPkPlayView;
            this.giftContainer = giftContainer;
            this.giftRankView = giftRankView;
            this.giftValueView = giftValueView;
            this.memberInfoContainer = memberInfoContainer;
            this.memberAvatarView = memberAvatarView;
            this.memberNameView = memberNameView;
            this.muteButton = muteButton;
            this.giftReceiptView = giftReceiptView;
            this.pkResultView = pkResultView;
            this.isLocalPreviewCell = isLocalPreviewCell;
        }
    }

    private void clearAnchorGroupRemoteViews() {
        mAnchorGroupRemoteVideoViews.clear();
        mAnchorGroupRemoteMembers.clear();
    }

    /**
     * The push view's old constraints are replaced by four-sided connections to mLayoutRoot,
     * giving it the full root area.
     */
    private void restorePushViewFullLayout() {
        ConstraintSet pushConstraint = new ConstraintSet();
        pushConstraint.p(mLayoutRoot);
        pushConstraint.n(mPushVideoView.getId());
        pushConstraint.connect(mPushVideoView.getId(), 6, mLayoutRoot.getId(), 6);
        pushConstraint.connect(mPushVideoView.getId(), 7, mLayoutRoot.getId(), 7);
        pushConstraint.connect(mPushVideoView.getId(), 3, mLayoutRoot.getId(), 3);
        pushConstraint.connect(mPushVideoView.getId(), 4, mLayoutRoot.getId(), 4);
        pushConstraint.i(mLayoutRoot);
    }

    /**
     * The push view spans from the parent start to mGLVertical's start, with its top at
     * mGLHorizontal25's top. Its bottom attaches to mAnchorGroupPreviewBottom, whose value comes
     * from the member count. Cell 0 carries no video view, and its decorations sit in the
     * overlay's left column over this area.
     */
    private void applyPushViewForAnchorGroup(int memberCount) {
        ConstraintSet pushConstraint = new ConstraintSet();
        pushConstraint.p(mLayoutRoot);
        pushConstraint.n(mPushVideoView.getId());
        pushConstraint.connect(mPushVideoView.getId(), 6, 0, 6);
        pushConstraint.connect(mPushVideoView.getId(), 3, mGLHorizontal25.getId(), 3);
        pushConstraint.connect(mPushVideoView.getId(), 7, mGLVertical.getId(), 6);
        float bottomPercent = AnchorGroupMemberInfoUi.resolveLocalPreviewBottomPercent(memberCount);
        pushConstraint.W(mAnchorGroupPreviewBottom.getId(), bottomPercent);
        pushConstraint.connect(mPushVideoView.getId(), 4, mAnchorGroupPreviewBottom.getId(), 3);
        pushConstraint.i(mLayoutRoot);
    }

    // 自己排在首位，其余成员依次排列，最多保留四位
    private List<LiveLinkMember> orderMembers(@Nullable List<LiveLinkMember> members, @Nullable String selfUserId) {
        List<LiveLinkMember> ordered = new ArrayList<>();
        if (members == null) {
            return ordered;
        }
        for (LiveLinkMember member : members) {
            if (member != null && selfUserId != null && selfUserId.equals(member.getUserId())) {
                ordered.add(member);
                break;
            }
        }
        for (LiveLinkMember member : members) {
            if (member == null || (selfUserId != null && selfUserId.equals(member.getUserId()))) {
                continue;
            }
            ordered.add(member);
            // The size check runs after each add, so a leading self entry counts toward the four.
            if (ordered.size() == 4) {
                break;
            }
        }
        return ordered;
    }

    /**
     * Cells whose user is not among the first four non-empty ids are removed from the overlay.
     * Their mute, gift value and rank entries go with them, along with their receipt state. Team
     * ids and PK results stay.
     */
    private void removeUnusedAnchorGroupCells(List<LiveLinkMember> members) {
        Set<String> activeUserIds = new HashSet<>();
        for (int i = 0; i < members.size() && i < 4; i++) {
            LiveLinkMember member = members.get(i);
            String userId = member == null ? "" : safeText(member.getUserId());
            if (!userId.isEmpty()) {
                activeUserIds.add(userId);
            }
        }
        // Stale ids are collected first because removing from the HashMap while iterating its
        // keySet would throw ConcurrentModificationException.
        List<String> staleUserIds = new ArrayList<>();
        for (String userId : mAnchorGroupCells.keySet()) {
            if (!activeUserIds.contains(userId)) {
                staleUserIds.add(userId);
            }
        }
        for (String userId : staleUserIds) {
            AnchorGroupCell cell = mAnchorGroupCells.remove(userId);
            mAnchorGroupMuteStates.remove(userId);
            mAnchorGroupGiftValues.remove(userId);
            mAnchorGroupGiftRanks.remove(userId);
            mMultiAnchorGiftReceiptController.clearUser(userId);
            if (cell != null) {
                mAnchorGroupOverlay.removeView(cell.root);
            }
        }
    }

    /**
     * Repaints PK results for the current cells, showing whatever the current maps hold, including
     * nothing after expiry.
     */
    private void updateVisibleAnchorGroupPkResults() {
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell != null) {
                updateAnchorGroupPkResult(cell, entry.getKey());
            }
        }
    }

    /**
     * Clears only the displayed maps, not the last-update copies, so an identical update arriving
     * after expiry still hits the duplicate check and stays hidden.
     */
    private void expireAnchorGroupPkResults() {
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        updateVisibleAnchorGroupPkResults();
    }

    /**
     * Only ranks that AnchorGroupGiftRankUi.isValidRank accepts are kept; the rest fall back to
     * the plain badge style.
     */
    public void setAnchorGroupGiftRanks(@Nullable Map<String, Integer> giftRanks) {
        mAnchorGroupGiftRanks.clear();
        if (giftRanks != null) {
            for (Map.Entry<String, Integer> entry : giftRanks.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty()
                        && AnchorGroupGiftRankUi.isValidRank(entry.getValue())) {
                    mAnchorGroupGiftRanks.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell != null) {
                updateAnchorGroupGiftText(cell, entry.getKey());
            }
        }
    }

    /**
     * A user present in this map is shown with the mapped value; a user absent from it falls back
     * to the member's own contribution string.
     */
    public void setAnchorGroupGiftValues(@Nullable Map<String, Long> giftValues) {
        mAnchorGroupGiftValues.clear();
        if (giftValues != null) {
            for (Map.Entry<String, Long> entry : giftValues.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    mAnchorGroupGiftValues.put(entry.getKey(), entry.getValue());
                }
            }
        }
        for (Map.Entry<String, AnchorGroupCell> entry : mAnchorGroupCells.entrySet()) {
            AnchorGroupCell cell = entry.getValue();
            if (cell != null) {
                updateAnchorGroupGiftText(cell, entry.getKey());
            }
        }
    }

    /**
     * Cells built later pick up these ids from the fields in createAnchorGroupCell; existing cells
     * are updated and repainted here.
     */
    public void setAnchorGroupPkResultDrawables(int drawResId, int winResId, int failResId) {
        mAnchorGroupPkDrawDrawableRes = drawResId;
        mAnchorGroupPkWinDrawableRes = winResId;
        mAnchorGroupPkFailDrawableRes = failResId;
        for (AnchorGroupCell cell : mAnchorGroupCells.values()) {
            if (cell == null || cell.pkResultView == null) {
                continue;
            }
            cell.pkResultView.setResultDrawables(drawResId, winResId, failResId);
            updateAnchorGroupPkResult(cell, cell.userId);
        }
    }

    /**
     * Empty results cancel the timer and clear both the displayed and last maps, which resets
     * duplicate detection. An update equal to the last accepted one is ignored, leaving any
     * running timer alone. A new update is shown and expires 3000 ms later. Example: sending the
     * same results twice within three seconds shows them once and clears them at the three-second
     * mark.
     */
    public void setAnchorGroupPkResults(@Nullable Map<String, Integer> pkResults,
            @Nullable Map<String, Integer> pkWinNums) {
        Map<String, Integer> normalizedPkResults = new HashMap<>();
        Map<String, Integer> normalizedWinNums = new HashMap<>();
        copyValidIntegerEntries(pkResults, normalizedPkResults);
        copyValidIntegerEntries(pkWinNums, normalizedWinNums);

        // Emptiness is judged on results alone, so win numbers sent without results also reset the
        // display.
        if (normalizedPkResults.isEmpty()) {
            removeCallbacks(mClearAnchorGroupPkResultsTask);
            mAnchorGroupPkResults.clear();
            mAnchorGroupPkWinNums.clear();
            mLastAnchorGroupPkResults.clear();
            mLastAnchorGroupPkWinNums.clear();
            updateVisibleAnchorGroupPkResults();
            return;
        }
        if (normalizedPkResults.equals(mLastAnchorGroupPkResults) && normalizedWinNums.equals(mLastAnchorGroupPkWinNums)) {
            return;
        }

        removeCallbacks(mClearAnchorGroupPkResultsTask);
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        mAnchorGroupPkResults.putAll(normalizedPkResults);
        mAnchorGroupPkWinNums.putAll(normalizedWinNums);
        mLastAnchorGroupPkResults.clear();
        mLastAnchorGroupPkWinNums.clear();
        mLastAnchorGroupPkResults.putAll(normalizedPkResults);
        mLastAnchorGroupPkWinNums.putAll(normalizedWinNums);
        updateVisibleAnchorGroupPkResults();
        postDelayed(mClearAnchorGroupPkResultsTask, 3000);
    }

    /**
     * Entries with a null or empty key or a null value are skipped; the target map is filled, not
     * cleared.
     */
    private void copyValidIntegerEntries(Map<String, Integer> source, Map<String, Integer> target) {
        if (source == null) {
            return;
        }
        for (Map.Entry<String, Integer> entry : source.entrySet()) {
            if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                target.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * A cell is reused only when its kind matches the slot. A user moving between slot 0 and a
     * remote slot gets a rebuilt cell, because the two kinds have different child views.
     */
    private AnchorGroupCell obtainAnchorGroupCell(LiveLinkMember member, boolean isLocalPreviewCell) {
        String userId = member == null ? "" : member.getUserId();
        AnchorGroupCell cell = mAnchorGroupCells.get(userId);
        if (cell != null && cell.isLocalPreviewCell == isLocalPreviewCell) {
            return cell;
        }
        if (cell != null) {
            mAnchorGroupOverlay.removeView(cell.root);
            mAnchorGroupCells.remove(userId);
        }
        AnchorGroupCell newCell = createAnchorGroupCell(isLocalPreviewCell);
        // The new cell is added to the overlay with 0 x 0 params, so its size comes from
        // applyAnchorGroupCellConstraint.
        mAnchorGroupCells.put(userId, newCell);
        mAnchorGroupOverlay.addView(newCell.root, new ConstraintLayout.LayoutParams(0, 0));
        return newCell;
    }

    /**
     * Children are stacked in the order they are added. The mute button is brought to the front
     * last so that the receipt and PK result views, which share the bottom-start corner, do not
     * cover it. A -1 layout size is MATCH_PARENT.
     */
    private AnchorGroupCell createAnchorGroupCell(boolean isLocalPreviewCell) {
        FrameLayout root = new FrameLayout(getContext());
        root.setId(View.generateViewId());
        TXCloudVideoView videoView = null;
        MultiAnchorPkPlayView multiAnchorPkPlayView = null;
        if (isLocalPreviewCell) {
            multiAnchorPkPlayView = new MultiAnchorPkPlayView(getContext());
            // The PK play view is a 26 dp strip along the bottom of the local-preview cell.
            FrameLayout.LayoutParams pkPlayParams = new FrameLayout.LayoutParams(-1, dp(26), Gravity.BOTTOM);
            root.addView(multiAnchorPkPlayView, pkPlayParams);
        } else {
            videoView = new TXCloudVideoView(getContext());
            root.addView(videoView, new FrameLayout.LayoutParams(-1, -1));
        }

        LinearLayout giftContainer = new LinearLayout(getContext());
        giftContainer.setOrientation(LinearLayout.HORIZONTAL);
        giftContainer.setGravity(Gravity.CENTER);
        // This padding and background are provisional; the first gift update replaces them with
        // the plain or rank style.
        giftContainer.setPadding(dp(1), 0, dp(7), 0);
        giftContainer.setBackground(createGiftBackground(ANCHOR_GROUP_GIFT_COLOR_DEFAULT));

        TextView giftRankView = new TextView(getContext());
        giftRankView.setGravity(Gravity.CENTER);
        giftRankView.setTextSize(11);
        giftRankView.setIncludeFontPadding(false);
        // The rank bubble stays hidden until applyRankGiftStyle shows it.
        giftContainer.addView(giftRankView, new LinearLayout.LayoutParams(dp(13), dp(13)));

        TextView giftValueView = new TextView(getContext());
        giftValueView.setTextColor(0xFFFFFFFF);
        giftValueView.setTextSize(10);
        giftValueView.setGravity(Gravity.CENTER);
        giftValueView.setIncludeFontPadding(false);
        giftValueView.setPadding(dp(7), 0, 0, 0);
        giftContainer.addView(giftValueView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        FrameLayout.LayoutParams giftParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(15),
                Gravity.START | Gravity.TOP);
        giftParams.setMargins(dp(10), dp(10), 0, 0);
        root.addView(giftContainer, giftParams);

        LinearLayout memberInfoContainer = null;
        ImageView memberAvatarView = null;
        TextView memberNameView = null;
        if (AnchorGroupMemberInfoUi.shouldShowMemberInfo(isLocalPreviewCell)) {
            memberInfoContainer = new LinearLayout(getContext());
            memberInfoContainer.setOrientation(LinearLayout.HORIZONTAL);
            memberInfoContainer.setGravity(Gravity.CENTER_VERTICAL);
            memberInfoContainer.setPadding(dp(2), 0, dp(5), 0);
            memberInfoContainer.setBackground(createMemberInfoBackground());

            memberAvatarView = new ImageView(getContext());
            memberAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            memberInfoContainer.addView(memberAvatarView, new LinearLayout.LayoutParams(dp(20), dp(20)));

            memberNameView = new TextView(getContext());
            memberNameView.setTextColor(0xFFFFFFFF);
            memberNameView.setTextSize(10);
            memberNameView.setSingleLine(true);
            memberNameView.setEllipsize(TextUtils.TruncateAt.END);
            memberNameView.setGravity(Gravity.CENTER_VERTICAL);
            memberNameView.setIncludeFontPadding(false);
            // Weight 1 with zero width lets the name fill the space left of the 20 dp avatar
            // inside the 78 dp container and ellipsize when too long.
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            nameParams.leftMargin = dp(4);
            memberInfoContainer.addView(memberNameView, nameParams);

            FrameLayout.LayoutParams memberInfoParams = new FrameLayout.LayoutParams(dp(78), dp(24),
                    Gravity.END | Gravity.BOTTOM);
            memberInfoParams.setMargins(0, 0, dp(10), dp(10));
            root.addView(memberInfoContainer, memberInfoParams);
        }

        ImageView muteButton = null;
        if (!isLocalPreviewCell) {
            muteButton = new ImageView(getContext());
            muteButton.setImageResource(R.drawable.zentetec_ic_pk_audio_open);
            muteButton.setPadding(dp(2), dp(2), dp(2), dp(2));
            FrameLayout.LayoutParams muteParams = new FrameLayout.LayoutParams(dp(24), dp(24),
                    Gravity.START | Gravity.BOTTOM);
            muteParams.setMargins(dp(6), 0, 0, dp(6));
            root.addView(muteButton, muteParams);
        }

        MultiAnchorGiftReceiptView giftReceiptView = new MultiAnchorGiftReceiptView(getContext());
        // The 40 dp bottom margin places the receipt above the mute button, which is 24 dp tall
        // with a 6 dp margin and so ends 30 dp up.
        FrameLayout.LayoutParams receiptParams = new FrameLayout.LayoutParams(dp(MULTI_ANCHOR_GIFT_RECEIPT_WIDTH_DP), dp(32),
                Gravity.START | Gravity.BOTTOM);
        receiptParams.setMargins(dp(10), 0, 0, dp(40));
        root.addView(giftReceiptView, receiptParams);

        AnchorGroupPkResultView pkResultView = new AnchorGroupPkResultView(getContext());
        // The current drawable ids are read here, so cells built after
        // setAnchorGroupPkResultDrawables use the new ones.
        pkResultView.setResultDrawables(mAnchorGroupPkDrawDrawableRes, mAnchorGroupPkWinDrawableRes,
                mAnchorGroupPkFailDrawableRes);
        FrameLayout.LayoutParams pkResultParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, dp(64),
                Gravity.START | Gravity.BOTTOM);
        pkResultParams.setMargins(dp(10), 0, 0, dp(22));
        root.addView(pkResultView, pkResultParams);
        if (muteButton != null) {
            muteButton.bringToFront();
        }

        return new AnchorGroupCell(root, videoView, multiAnchorPkPlayView, giftContainer, giftRankView, giftValueView,
                memberInfoContainer, memberAvatarView, memberNameView, muteButton, giftReceiptView,
                pkResultView, isLocalPreviewCell);
    }

    /**
     * Builds one constraint set for the overlay and applies it once, after all cells have been
     * configured.
     */
    private void applyAnchorGroupCellConstraints(List<AnchorGroupCell> cells, int memberCount) {
        ConstraintSet constraint = new ConstraintSet();
        constraint.p(mAnchorGroupOverlay);
        for (int i = 0; i < cells.size() && i < 4; i++) {
            AnchorGroupCell cell = cells.get(i);
            if (cell == null || cell.root == null) {
                continue;
            }
            applyAnchorGroupCellConstraint(constraint, cell.root, memberCount, i);
        }
        constraint.i(mAnchorGroupOverlay);
    }

    /**
     * With 2 members the cells take the left and right halves at full height. With 3, cell 0 takes
     * the full left half and cells 1 and 2 take the top-right and bottom-right quarters. Any other
     * count uses quadrants: 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right.
     */
    private void applyAnchorGroupCellConstraint(ConstraintSet constraint, View cellView, int memberCount, int index) {
        constraint.n(cellView.getId());
        if (memberCount == 2) {
            if (index == 0) {
                connectCell(constraint, cellView, 0, 6, mAnchorGroupVerticalGuide.getId(), 6, 0, 3,
                        0, 4);
            } else {
                connectCell(constraint, cellView, mAnchorGroupVerticalGuide.getId(), 7, 0, 7, 0, 3,
                        0, 4);
            }
            return;
        }
        if (memberCount == 3) {
            if (index == 0) {
                connectCell(constraint, cellView, 0, 6, mAnchorGroupVerticalGuide.getId(), 6, 0, 3,
                        0, 4);
            } else if (index == 1) {
                connectCell(constraint, cellView, mAnchorGroupVerticalGuide.getId(), 7, 0, 7, 0, 3,
                        mAnchorGroupHorizontalGuide.getId(), 3);
            } else {
                connectCell(constraint, cellView, mAnchorGroupVerticalGuide.getId(), 7, 0, 7,
                        mAnchorGroupHorizontalGuide.getId(), 4, 0, 4);
            }
            return;
        }

        if (index == 0) {
            connectCell(constraint, cellView, 0, 6, mAnchorGroupVerticalGuide.getId(), 6, 0, 3,
                    mAnchorGroupHorizontalGuide.getId(), 3);
        } else if (index == 1) {
            connectCell(constraint, cellView, mAnchorGroupVerticalGuide.getId(), 7, 0, 7, 0, 3,
                    mAnchorGroupHorizontalGuide.getId(), 3);
        } else if (index == 2) {
            connectCell(constraint, cellView, 0, 6, mAnchorGroupVerticalGuide.getId(), 6,
                    mAnchorGroupHorizontalGuide.getId(), 4, 0, 4);
        } else {
            connectCell(constraint, cellView, mAnchorGroupVerticalGuide.getId(), 7, 0, 7,
                    mAnchorGroupHorizontalGuide.getId(), 4, 0, 4);
        }
    }

    /**
     * Wires the cell's start, end, top and bottom in that order; callers pass 0 as a target to
     * mean the overlay itself.
     */
    private void connectCell(ConstraintSet constraint, View cellView, int startTo, int startSide, int endTo, int endSide,
                             int topTo, int topSide, int bottomTo, int bottomSide) {
        constraint.v(cellView.getId(), 0);
        constraint.u(cellView.getId(), 0);
        constraint.connect(cellView.getId(), 6, startTo, startSide);
        constraint.connect(cellView.getId(), 7, endTo, endSide);
        constraint.connect(cellView.getId(), 3, topTo, topSide);
        constraint.connect(cellView.getId(), 4, bottomTo, bottomSide);
    }

    /**
     * userId and fallbackGiftValue are set first because the gift, PK and mute updates below read
     * them.
     */
    private void updateAnchorGroupCell(AnchorGroupCell cell, LiveLinkMember member) {
        String userId = member == null ? "" : member.getUserId();
        cell.userId = userId;
        cell.fallbackGiftValue = member == null ? "" : safeText(member.getContValue());

        updateMultiAnchorPkPlayVisibility(cell);
        updateAnchorGroupMemberInfo(cell, member);

        updateAnchorGroupGiftText(cell, userId);
        updateAnchorGroupGiftVisibility(cell);
        updateAnchorGroupPkResult(cell, userId);
        if (cell.memberInfoContainer != null) {
            // This closure captures the member object, so clicks report the member from the most
            // recent update; setting a new listener replaces the old one.
            cell.memberInfoContainer.setOnClickListener(v -> {
                if (mListener != null && member != null) {
                    mListener.onClickUser(member.getUserId(), member.getNickName());
                }
            });
        }

        if (cell.muteButton != null) {
            boolean muted = Boolean.TRUE.equals(mAnchorGroupMuteStates.get(userId));
            updateAnchorGroupMuteButton(cell, userId, muted);
            // The mute listener reads cell.userId at click time and does nothing while it is
            // empty.
            cell.muteButton.setOnClickListener(v -> {
                if (cell.userId == null || cell.userId.isEmpty()) {
                    return;
                }
                // The toggle starts from the displayed state and updates local state before
                // notifying the listener.
                boolean nextMuted = !cell.muted;
                setAnchorGroupMuteState(cell.userId, nextMuted);
                if (mListener != null) {
                    mListener.onAnchorGroupMuteClick(cell.userId, nextMuted);
                }
            });
        }
    }

    /**
     * Remote cells are bound to the receipt controller under their user id. The local-preview cell
     * is bound only in a four-member grid; otherwise its receipt is cleared. Example: in a
     * three-member grid, cell 0 clears its receipt while cells 1 and 2 are bound.
     */
    private void updateAnchorGroupCellPosition(AnchorGroupCell cell, int memberCount, int index) {
        FrameLayout.LayoutParams giftParams = (FrameLayout.LayoutParams) cell.giftContainer.getLayoutParams();
        boolean right = isAnchorGroupRightColumn(memberCount, index);
        if (cell.giftReceiptView != null && (!cell.isLocalPreviewCell || memberCount == 4)) {
            mMultiAnchorGiftReceiptController.bindView(cell.userId, cell.giftReceiptView);
        } else if (cell.giftReceiptView != null) {
            cell.giftReceiptView.clearReceipt();
        }
        if (cell.giftReceiptView != null) {
            // In a four-member grid the local receipt spans the cell width with 6 dp side margins;
            // otherwise it is 120 dp wide with a 10 dp start margin.
            boolean localPreviewFourMember = cell.isLocalPreviewCell && memberCount == 4;
            FrameLayout.LayoutParams receiptParams = (FrameLayout.LayoutParams) cell.giftReceiptView.getLayoutParams();
            receiptParams.width = localPreviewFourMember ? LayoutParams.MATCH_PARENT : dp(MULTI_ANCHOR_GIFT_RECEIPT_WIDTH_DP);
            receiptParams.gravity = Gravity.START | Gravity.BOTTOM;
            receiptParams.setMargins(localPreviewFourMember ? dp(6) : dp(10), 0,
                    localPreviewFourMember ? dp(6) : 0, dp(40));
            cell.giftReceiptView.setLayoutParams(receiptParams);
        }
        // Cells in the right column, as decided by AnchorGroupMemberInfoUi.isRightColumn, anchor
        // the gift badge top-end so it mirrors the left column.
        giftParams.gravity = Gravity.TOP | (right ? Gravity.END : Gravity.START);
        int margin = dp(10);
        if (right) {
            giftParams.setMargins(0, margin, margin, 0);
        } else {
            giftParams.setMargins(margin, margin, 0, 0);
        }
        cell.giftContainer.setLayoutParams(giftParams);

        if (cell.memberInfoContainer != null) {
            FrameLayout.LayoutParams memberInfoParams = (FrameLayout.LayoutParams) cell.memberInfoContainer.getLayoutParams();
            memberInfoParams.gravity = Gravity.END | Gravity.BOTTOM;
            int bottomMargin = dp(10);
            memberInfoParams.setMargins(0, 0, bottomMargin, bottomMargin);
            cell.memberInfoContainer.setLayoutParams(memberInfoParams);
        }

        if (cell.muteButton != null) {
            FrameLayout.LayoutParams muteParams = (FrameLayout.LayoutParams) cell.muteButton.getLayoutParams();
            muteParams.gravity = Gravity.START | Gravity.BOTTOM;
            int bottomMargin = dp(6);
            muteParams.setMargins(bottomMargin, 0, 0, bottomMargin);
            cell.muteButton.setLayoutParams(muteParams);
        }
    }

    /**
     * The label appears only when the member count supports the overlay, counts as a multi-anchor
     * PK, and the text is non-empty; otherwise null is passed.
     */
    private void updateMultiAnchorPkPlayVisibility(AnchorGroupCell cell) {
        if (cell == null || cell.multiAnchorPkPlayView == null) {
            return;
        }
        boolean showPlay = AnchorGroupMemberInfoUi.supportsAnchorGroupOverlay(mAnchorGroupMemberCount)
                && AnchorGroupMemberInfoUi.isMultiAnchorPk(mAnchorGroupMemberCount)
                && !mMultiAnchorPkPlayText.isEmpty();
        cell.multiAnchorPkPlayView.setIncomplete(mMultiAnchorPkPlayIncomplete);
        cell.multiAnchorPkPlayView.setPlayText(showPlay ? mMultiAnchorPkPlayText : null);
    }

    /**
     * A missing member or missing fields load as an empty name and an empty image URL.
     */
    private void updateAnchorGroupMemberInfo(AnchorGroupCell cell, @Nullable LiveLinkMember member) {
        if (cell == null || cell.memberNameView == null || cell.memberAvatarView == null) {
            return;
        }
        cell.memberNameView.setText(member == null ? "" : safeText(member.getNickName()));
        Glide.with(getContext())
                .load(member == null ? "" : safeText(member.getHeadImgUrl()))
                .circleCrop()
                .into(cell.memberAvatarView);
    }

    /**
     * The text comes from the gift value map when the user has an entry, with a null value shown
     * as 0, and from the member's own contribution string otherwise. Rank styling applies only
     * when AnchorGroupGiftRankUi allows it for this member count and these values and the user's
     * rank is valid.
     */
    private void updateAnchorGroupGiftText(AnchorGroupCell cell, @Nullable String userId) {
        if (cell == null || cell.giftValueView == null || cell.giftRankView == null || cell.giftContainer == null) {
            return;
        }
        String giftText;
        if (userId != null && mAnchorGroupGiftValues.containsKey(userId)) {
            Long giftValue = mAnchorGroupGiftValues.get(userId);
            giftText = AnchorGroupGiftRankUi.formatGiftValue(giftValue == null ? 0 : giftValue);
        } else {
            giftText = AnchorGroupGiftRankUi.formatGiftValue(cell.fallbackGiftValue);
        }
        Integer rank = userId == null ? null : mAnchorGroupGiftRanks.get(userId);
        if (AnchorGroupGiftRankUi.shouldShowRankStyle(mAnchorGroupMemberCount, mAnchorGroupGiftValues.values())
                && AnchorGroupGiftRankUi.isValidRank(rank)) {
            applyRankGiftStyle(cell, rank, giftText);
        } else {
            applyPlainGiftStyle(cell, userId, giftText);
        }
    }

    private void updateAnchorGroupGiftVisibility(AnchorGroupCell cell) {
        if (cell != null && cell.giftContainer != null) {
            cell.giftContainer.setVisibility(mAnchorGroupGiftVisible ? VISIBLE : GONE);
        }
    }

    /**
     * Resets the rank style's padding, text size and colour, so a cell can switch back from rank
     * style without keeping its look.
     */
    private void applyPlainGiftStyle(AnchorGroupCell cell, @Nullable String userId, String giftText) {
        cell.giftRankView.setVisibility(GONE);
        cell.giftContainer.setPadding(dp(7), 0, dp(7), 0);
        // The background colour follows the user's team.
        cell.giftContainer.setBackground(createGiftBackground(resolveAnchorGroupGiftColor(userId)));
        cell.giftValueView.setTextColor(0xFFFFFFFF);
        cell.giftValueView.setTextSize(10);
        cell.giftValueView.setPadding(0, 0, 0, 0);
        cell.giftValueView.setText(giftText);
    }

    private void applyRankGiftStyle(AnchorGroupCell cell, int rank, String giftText) {
        AnchorGroupGiftRankUi.Style style = AnchorGroupGiftRankUi.styleOf(rank);
        // A rank with no style falls back to the plain look, using the cell's bound user id for
        // the team colour.
        if (style == null) {
            applyPlainGiftStyle(cell, cell.userId, giftText);
            return;
        }
        cell.giftRankView.setVisibility(VISIBLE);
        cell.giftRankView.setText(String.valueOf(rank));
        cell.giftRankView.setTextColor(style.rankTextColor);
        cell.giftRankView.setBackground(createGiftBackground(style.rankBackgroundColor));
        cell.giftContainer.setPadding(dp(1), 0, dp(5), 0);
        cell.giftContainer.setBackground(createGiftBackground(style.badgeBackgroundColor));
        cell.giftValueView.setTextColor(style.valueTextColor);
        cell.giftValueView.setTextSize(12);
        cell.giftValueView.setPadding(dp(3), 0, 0, 0);
        cell.giftValueView.setText(giftText);
    }

    /**
     * cell.muted is updated even when the button stays hidden, so the next toggle starts from the
     * correct value.
     */
    private void updateAnchorGroupMuteButton(AnchorGroupCell cell, @Nullable String userId, boolean muted) {
        if (cell == null || cell.muteButton == null) {
            return;
        }
        cell.muted = muted;
        // The button is hidden when the decor flag and cell kind rule it out, or when the cell has
        // no user id.
        if (!AnchorGroupMemberInfoUi.shouldShowInteractiveMute(mAnchorGroupMuteVisible, cell.isLocalPreviewCell)
                || userId == null || userId.isEmpty()) {
            cell.muteButton.setVisibility(GONE);
            return;
        }
        cell.muteButton.setSelected(muted);
        cell.muteButton.setVisibility(VISIBLE);
        cell.muteButton.setImageResource(muted ? R.drawable.zentetec_ic_pk_audio_close : R.drawable.zentetec_ic_pk_audio_open);
    }

    private void updateAnchorGroupPkResult(AnchorGroupCell cell, @Nullable String userId) {
        if (cell == null || cell.pkResultView == null || userId == null || userId.isEmpty()) {
            return;
        }
        // Either value may be null, for example after the results expire; both are passed straight
        // to the view.
        cell.pkResultView.setResult(mAnchorGroupPkResults.get(userId), mAnchorGroupPkWinNums.get(userId));
    }

    private boolean isAnchorGroupRightColumn(int memberCount, int index) {
        return AnchorGroupMemberInfoUi.isRightColumn(memberCount, index);
    }

    /**
     * A null userId or a missing entry both return null from the map and give the default colour.
     */
    private int resolveAnchorGroupGiftColor(@Nullable String userId) {
        Integer teamId = mAnchorGroupTeamIds.get(userId);
        if (teamId == null) {
            return ANCHOR_GROUP_GIFT_COLOR_DEFAULT;
        }
        if (teamId == ANCHOR_GROUP_TEAM_ONE) {
            return ANCHOR_GROUP_GIFT_COLOR_TEAM_ONE;
        }
        if (teamId == ANCHOR_GROUP_TEAM_TWO) {
            return ANCHOR_GROUP_GIFT_COLOR_TEAM_TWO;
        }
        return ANCHOR_GROUP_GIFT_COLOR_DEFAULT;
    }

    private GradientDrawable createGiftBackground(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // A 20 dp radius on a 15 dp tall badge rounds the ends fully into a pill.
        drawable.setCornerRadius(dp(20));
        return drawable;
    }

    private GradientDrawable createMemberInfoBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(0x66000000);
        drawable.setCornerRadius(dp(20));
        return drawable;
    }

    /**
     * Rounds to the nearest pixel; at density 2.75, dp(10) is 27.5 + 0.5 = 28.0, giving 28 px.
     */
    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

    /**
     * Lets the id and name checks use isEmpty without separate null tests.
     */
    private String safeText(@Nullable String value) {
        return value == null ? "" : value;
    }
}
