/*
 * Drives a live-room video area that has three display modes. The first is a single main stream.
 * The second is a PK layout, in which the main video is moved into the band between two
 * guidelines. The third adds either one linked co-host panel or a runtime-built overlay of up to
 * four anchor-group member cells. Each cell is assembled in code from a gift badge, member info, a
 * mute icon, a gift receipt view and a PK result view. The cells are registered in per-user maps,
 * so the public setters can store values by user id and then refresh only the cells that exist.
 * Each rebuild through showAnchorGroupMembers or hideAnchorGroupMode discards those view maps.
 * Stored mute, follow, gift and team data survive a rebuild, so the new cells pick that data up
 * again. PK results are shown for 3000 ms after each new result set and then cleared through a
 * posted Runnable.
 */
package com.tencent.qcloud.tuikit.tuiplayer.view.videoview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.tencent.qcloud.tuicore.model.LiveLinkMember;
import com.tencent.qcloud.tuicore.model.MultiAnchorGiftReceiptData;
import com.tencent.qcloud.tuicore.util.AnchorGroupGiftRankUi;
import com.tencent.qcloud.tuicore.util.AnchorGroupMemberInfoUi;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuicore.view.AnchorGroupPkResultView;
import com.tencent.qcloud.tuicore.view.MultiAnchorGiftReceiptController;
import com.tencent.qcloud.tuicore.view.MultiAnchorGiftReceiptView;
import com.tencent.qcloud.tuicore.view.MultiAnchorPkPlayView;
import com.tencent.qcloud.tuicore.view.WaveView;
import com.tencent.qcloud.tuikit.tuiplayer.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Expects to be used on the main thread, because every setter touches views directly and the PK
 * expiry uses postDelayed on this view.
 */
public class TUIVideoView extends RelativeLayout {
    /**
     * Inflated with attachToRoot set to true, so LayoutInflater returns this view itself rather
     * than the layout's top element; child lookups still work through it.
     */
    public View                              mViewRoot;
    private ConstraintLayout                 mLayoutRoot;

    private TXCloudVideoView                 mMainVideoView;

    // 副播
    private TXCloudVideoView                 mTXCloudLinkVideoView;
    private ConstraintLayout                 mLayoutLinkVideoContainer;

    private Guideline                        mGLHorizontal;   // 中间线
    private Guideline                        mGLVertical;
    private Guideline                        mGLHorizontal25; // 黄金分割线（最上方）
    private ConstraintLayout                 mAnchorGroupOverlay;
    private Guideline                        mAnchorGroupVerticalGuide;
    private Guideline                        mAnchorGroupHorizontalGuide;
    /**
     * Gift values keyed by user id, written by setAnchorGroupGiftValues. When a user has an entry
     * here, it overrides the contValue string captured in that cell's GiftRankViews.
     */
    private final Map<String, Long>          mAnchorGroupGiftValues            = new HashMap<>();
    /**
     * Team ids used for the plain gift badge background; the same map is also handed to the
     * receipt controller.
     */
    private final Map<String, Integer>       mAnchorGroupTeamIds               = new HashMap<>();
    /**
     * Holds only ranks that AnchorGroupGiftRankUi.isValidRank accepted, so later reads only need a
     * null check.
     */
    private final Map<String, Integer>       mAnchorGroupGiftRanks             = new HashMap<>();
    /**
     * The PK results currently on screen. The expiry task empties this map and the win counts 3000
     * ms after each accepted update.
     */
    private final Map<String, Integer>       mAnchorGroupPkResults             = new HashMap<>();
    private final Map<String, Integer>       mAnchorGroupPkWinNums             = new HashMap<>();
    /**
     * The last accepted PK result set, kept after expiry. Identical pushes are compared against it
     * and ignored, so a repeat neither restarts the timer nor shows expired results again.
     */
    private final Map<String, Integer>       mLastAnchorGroupPkResults         = new HashMap<>();
    private final Map<String, Integer>       mLastAnchorGroupPkWinNums         = new HashMap<>();
    /**
     * A single Runnable instance kept in a field, so that removeCallbacks can cancel exactly the
     * task that postDelayed scheduled.
     */
    private final Runnable                   mClearAnchorGroupPkResultsTask    = this::expireAnchorGroupPkResults;
    /**
     * The view registries below are refilled by createAnchorGroupCell on every rebuild and emptied
     * whenever the overlay is cleared. Only cells with a non-empty user id are registered.
     */
    private final Map<String, GiftRankViews> mAnchorGroupGiftViews             = new HashMap<>();
    private final Map<String, AnchorGroupPkResultView> mAnchorGroupPkResultViews         = new HashMap<>();
    /**
     * Mute states pushed by setAnchorGroupVoiceCloseStates. When a user's key is present, it wins
     * over the fallback value taken from LiveLinkMember. This map is not cleared by
     * hideAnchorGroupMode.
     */
    private final Map<String, Boolean> mAnchorGroupMuteStates            = new HashMap<>();
    /**
     * Mute states captured from member.isMicMute() when each cell is built. They are used only for
     * users that have no key in mAnchorGroupMuteStates.
     */
    private final Map<String, Boolean> mAnchorGroupFallbackMuteStates    = new HashMap<>();
    private final Map<String, ImageView> mAnchorGroupMuteViews               = new HashMap<>();
    private final Map<String, ImageView> mAnchorGroupFollowViews             = new HashMap<>();
    /**
     * Follow state is tracked with two sets. A user id in the resolved set has a known status. The
     * follow icon appears only for ids that are resolved and not in the followed set.
     */
    private final Set<String>                mAnchorGroupFollowedUserIds       = new HashSet<>();
    private final Set<String>                mAnchorGroupResolvedFollowUserIds = new HashSet<>();
    private MultiAnchorPkPlayView            mMultiAnchorPkPlayView;
    /**
     * Never null, because setMultiAnchorPkPlayText maps null to an empty string; an empty string
     * hides the play text.
     */
    private String                           mMultiAnchorPkPlayText       = "";
    private boolean                          mMultiAnchorPkPlayIncomplete;
    /**
     * Number of members in the current overlay, or 0 while it is hidden. Follow, PK play and
     * gift-rank visibility all pass it to the AnchorGroup UI helpers.
     */
    private int                              mAnchorGroupMemberCount;
    private boolean                          mIsAnchorGroupPkMode;
    /**
     * These drawable ids stay 0 until setAnchorGroupPkResultDrawables is called. Cells built
     * before that call receive zeros.
     */
    private int                              mAnchorGroupPkDrawDrawableRes;
    private int                              mAnchorGroupPkWinDrawableRes;
    private int                              mAnchorGroupPkFailDrawableRes;
    private final MultiAnchorGiftReceiptController mMultiAnchorGiftReceiptController =
        new MultiAnchorGiftReceiptController();

    /**
     * Views of the single linked co-host panel that setLinkData and clearLinkData fill.
     */
    public TextView             tvName, tvUserGift;
    public ShapeableImageView   ivHead;
    public ImageView            ivRichLevel;
    private ImageView           ivMic;
    public WaveView             waveView;

    /**
     * The co-host identity passed to onClickUser when the link panel is clicked. Both values are
     * null before the first setLinkData and empty strings after clearLinkData.
     */
    private String              linkUserId, name;
    private OnLinkClickListener mListener;

    /**
     * Fixed receipt width in dp for cells that are not the full-width self cell of a four-member
     * layout.
     */
    private static final int MULTI_ANCHOR_GIFT_RECEIPT_WIDTH_DP = 120;

    public TUIVideoView(Context context) {
        this(context, null);
    }

    /**
     * Both constructors end in initView, so every child view exists once construction returns.
     */
    public TUIVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * The order of steps matters here. The overlay must be added to mLayoutRoot before the
     * constraint set that references its id is built. The two guides must be created before
     * resetAnchorGroupOverlay runs, because that method returns early while either guide is null.
     */
    private void initView() {
        mViewRoot     = LayoutInflater.from(getContext()).inflate(R.layout.tuiplayer_video_view, this, true);
        mLayoutRoot   = mViewRoot.findViewById(R.id.cl_root);
        mMainVideoView = mViewRoot.findViewById(R.id.txc_play_video_view);

        mTXCloudLinkVideoView     = mViewRoot.findViewById(R.id.txc_link_video_view);
        mLayoutLinkVideoContainer = mViewRoot.findViewById(R.id.clLinkVideo);

        mGLHorizontal   = mViewRoot.findViewById(R.id.gl_horizontal);
        mGLVertical     = mViewRoot.findViewById(R.id.gl_vertical);
        mGLHorizontal25 = mViewRoot.findViewById(R.id.gl_horizontal25);
        // The overlay is created in code with a generated id and starts out GONE. Its
        // MATCH_CONSTRAINT size means its bounds come entirely from the constraints set next.
        mAnchorGroupOverlay = new ConstraintLayout(getContext());
        mAnchorGroupOverlay.setId(View.generateViewId());
        mAnchorGroupOverlay.setVisibility(GONE);
        mLayoutRoot.addView(mAnchorGroupOverlay, new ConstraintLayout.LayoutParams(
            ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT));

        // Gives the overlay's START and END the parent as their anchor, and its TOP and BOTTOM the
        // gl_horizontal25 and gl_horizontal guidelines. These are the same two guidelines that
        // showPKMode uses for the main video.
        ConstraintSet anchorGroupConstraintSet = new ConstraintSet();
        anchorGroupConstraintSet.p(mLayoutRoot);
        anchorGroupConstraintSet.s(mAnchorGroupOverlay.getId(), ConstraintSet.START,
            ConstraintSet.PARENT_ID, ConstraintSet.START);
        anchorGroupConstraintSet.s(mAnchorGroupOverlay.getId(), ConstraintSet.END,
            ConstraintSet.PARENT_ID, ConstraintSet.END);
        anchorGroupConstraintSet.s(mAnchorGroupOverlay.getId(), ConstraintSet.TOP,
            mGLHorizontal25.getId(), ConstraintSet.TOP);
        anchorGroupConstraintSet.s(mAnchorGroupOverlay.getId(), ConstraintSet.BOTTOM,
            mGLHorizontal.getId(), ConstraintSet.BOTTOM);
        anchorGroupConstraintSet.i(mLayoutRoot);

        // The guides are not added here; resetAnchorGroupOverlay adds them to the overlay and sets
        // them up.
        mAnchorGroupVerticalGuide = new Guideline(getContext());
        mAnchorGroupVerticalGuide.setId(View.generateViewId());
        mAnchorGroupHorizontalGuide = new Guideline(getContext());
        mAnchorGroupHorizontalGuide.setId(View.generateViewId());
        resetAnchorGroupOverlay();

        tvName    = mViewRoot.findViewById(R.id.tvName);
        ivHead    = mViewRoot.findViewById(R.id.ivHead);
        ivRichLevel = mViewRoot.findViewById(R.id.ivRichLevel);
        tvUserGift = mViewRoot.findViewById(R.id.tvUserGift);
        ivMic     = mViewRoot.findViewById(R.id.ivMic);
        waveView  = mViewRoot.findViewById(R.id.waveView);

        // Starts with the link panel hidden. Passing false does not touch the anchor group, which
        // is already GONE at this point.
        showLinkMode(false);

        // Reads linkUserId and name when the click happens, not when the listener is set, so it
        // always reports the latest setLinkData values.
        mLayoutLinkVideoContainer.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClickUser(linkUserId, name);
            }
        });
    }

    /**
     * Callbacks for the link panel or a member info chip (onClickUser), the follow icon of a
     * member cell (onFollowClick), and the PK play view that sits on the self cell.
     */
    public interface OnLinkClickListener {
        void onClickUser(String userId, String nickName);
        void onFollowClick(String userId);
        void onMultiAnchorPkPlayClick();
    }

    // 副播（单人）
    public void showLinkMode(boolean isShow) {
        if (isShow) {
            hideAnchorGroupMode();
        }
        if (isShow) {
            mLayoutLinkVideoContainer.setVisibility(VISIBLE);
        } else {
            mLayoutLinkVideoContainer.setVisibility(GONE);
        }
    }

    /**
     * Goes through showPKMode without keepAnchorGroup, so showing the pair mode also hides the
     * anchor-group overlay.
     */
    public void showAnchorPairMode(boolean isShow) {
        showPKMode(isShow);
    }

    /**
     * Only stores the flag and refreshes existing views. Mute icons, follow icons and the PK play
     * view all read mIsAnchorGroupPkMode, so no rebuild is needed.
     */
    public void setAnchorGroupPkMode(boolean isShow) {
        mIsAnchorGroupPkMode = isShow;
        updateVisibleAnchorGroupMuteViews();
        updateVisibleAnchorGroupFollowViews();
        updateMultiAnchorPkPlayVisibility();
    }

    /**
     * Rebuilds every cell from scratch on each call. The receipt bindings are cleared before
     * resetAnchorGroupOverlay removes the old cells, so the controller never keeps a detached
     * view. For example, with members [B, A, C] and self A, the order becomes [A, B, C] and the
     * count is 3. Receipts go only to B and C, and A's cell at index 0 hosts the PK play view.
     */
    public void showAnchorGroupMembers(List<LiveLinkMember> members, String selfUserId) {
        List<LiveLinkMember> memberList = orderMembers(members, selfUserId);
        // Member count is judged after ordering, so null entries and any entries beyond four are
        // already dropped.
        if (!AnchorGroupMemberInfoUi.supportsAnchorGroupOverlay(memberList.size())) {
            hideAnchorGroupMode();
            return;
        }

        mLayoutLinkVideoContainer.setVisibility(GONE);
        mAnchorGroupOverlay.setVisibility(VISIBLE);
        mMultiAnchorGiftReceiptController.clearViewBindings();
        resetAnchorGroupOverlay();
        mAnchorGroupGiftViews.clear();
        mAnchorGroupPkResultViews.clear();
        mAnchorGroupMuteViews.clear();
        mAnchorGroupFallbackMuteStates.clear();
        mAnchorGroupFollowViews.clear();
        mAnchorGroupMemberCount = memberList.size();
        Set<String> receiptUserIds = new HashSet<>();
        // Only a four-member layout gives the self user a receipt. This rule must stay in step
        // with the condition in createAnchorGroupCell that decides which cells get a receipt view.
        boolean includeSelfReceipt = memberList.size() == 4;
        for (LiveLinkMember member : memberList) {
            // Members with a null or empty id get no receipt, because the controller is keyed by
            // user id.
            if (member == null || safeText(member.getUserId()).isEmpty()) {
                continue;
            }
            if (includeSelfReceipt || !safeText(member.getUserId()).equals(selfUserId)) {
                receiptUserIds.add(member.getUserId());
            }
        }
        mMultiAnchorGiftReceiptController.retainUsers(receiptUserIds);
        List<View> memberViews = new ArrayList<>();
        View anchorMemberView = null;
        // The cell's index is its layout slot, because applyAnchorGroupCellConstraint places cells
        // by index. The self cell therefore always takes slot 0 when the self user is present.
        for (int i = 0; i < memberList.size() && i < 4; i++) {
            LiveLinkMember member = memberList.get(i);
            boolean isSelf = member != null && selfUserId != null && selfUserId.equals(member.getUserId());
            View memberView = createAnchorGroupCell(member, isSelf, memberList.size(), i);
            // A generated id is required because both the constraint sets and the PK play view
            // anchor to the cell by its id.
            memberView.setId(View.generateViewId());
            mAnchorGroupOverlay.addView(memberView, new ConstraintLayout.LayoutParams(
                ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT));
            memberViews.add(memberView);
            if (isSelf) {
                anchorMemberView = memberView;
            }
        }
        applyAnchorGroupCellConstraints(memberViews, memberList.size());
        // If selfUserId matches no member, anchorMemberView stays null and no PK play view is
        // attached.
        attachMultiAnchorPkPlayView(anchorMemberView);
    }

    /**
     * Clears only the overlay's views and the PK and receipt state tied to it. Gift values, ranks,
     * team ids, mute states, follow states, PK drawables and the PK mode flag are all kept for the
     * next showAnchorGroupMembers.
     */
    public void hideAnchorGroupMode() {
        if (mAnchorGroupOverlay != null) {
            mAnchorGroupOverlay.setVisibility(GONE);
            resetAnchorGroupOverlay();
        }
        mAnchorGroupGiftViews.clear();
        mAnchorGroupPkResultViews.clear();
        mAnchorGroupFallbackMuteStates.clear();
        mAnchorGroupMuteViews.clear();
        mAnchorGroupFollowViews.clear();
        mMultiAnchorPkPlayView = null;
        mAnchorGroupMemberCount = 0;
        // Cancels the pending expiry before clearing the maps, so the task cannot fire later
        // against an overlay that has already been torn down.
        removeCallbacks(mClearAnchorGroupPkResultsTask);
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        // The last-result snapshot is cleared as well, so a result set identical to the previous
        // one is shown again after the overlay returns.
        mLastAnchorGroupPkResults.clear();
        mLastAnchorGroupPkWinNums.clear();
        mMultiAnchorGiftReceiptController.clear();
    }

    /**
     * Replaces the whole rank map rather than merging. A user left out of ranks loses its rank
     * badge and falls back to the plain style on refresh.
     */
    public void setAnchorGroupGiftRanks(Map<String, Integer> ranks) {
        mAnchorGroupGiftRanks.clear();
        if (ranks != null) {
            for (Map.Entry<String, Integer> entry : ranks.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty()
                    && AnchorGroupGiftRankUi.isValidRank(entry.getValue())) {
                    mAnchorGroupGiftRanks.put(entry.getKey(), entry.getValue());
                }
            }
        }
        // All visible badges are refreshed, not only those of the changed users, because whether
        // the rank style applies at all depends on the member count and on every gift value.
        updateVisibleAnchorGroupGiftViews();
    }

    /**
     * Replaces all values. Entries with a null value are dropped, so that user's cell shows its
     * fallback contValue again rather than 0.
     */
    public void setAnchorGroupGiftValues(Map<String, Long> contValues) {
        mAnchorGroupGiftValues.clear();
        if (contValues != null) {
            for (Map.Entry<String, Long> entry : contValues.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    mAnchorGroupGiftValues.put(entry.getKey(), entry.getValue());
                }
            }
        }
        updateVisibleAnchorGroupGiftViews();
    }

    /**
     * Filters both maps for non-null keys and values before comparing them. Only pkRes decides
     * whether a set is empty: an empty pkWinNum alone does not clear anything.
     */
    public void setAnchorGroupPkResults(Map<String, Integer> pkRes, Map<String, Integer> pkWinNum) {
        Map<String, Integer> validPkRes = new HashMap<>();
        Map<String, Integer> validPkWinNum = new HashMap<>();
        copyValidIntegerEntries(pkRes, validPkRes);
        copyValidIntegerEntries(pkWinNum, validPkWinNum);

        // An empty result set wipes both the shown results and the snapshot, and cancels the
        // timer. A later push of the old results therefore counts as new.
        if (validPkRes.isEmpty()) {
            removeCallbacks(mClearAnchorGroupPkResultsTask);
            mAnchorGroupPkResults.clear();
            mAnchorGroupPkWinNums.clear();
            mLastAnchorGroupPkResults.clear();
            mLastAnchorGroupPkWinNums.clear();
            updateVisibleAnchorGroupPkResultViews();
            return;
        }
        // Pushing {A:1} twice shows it once and schedules a single expiry. After the 3000 ms
        // expiry, a third identical push is still ignored, because the snapshot is kept until a
        // different or empty set arrives.
        if (validPkRes.equals(mLastAnchorGroupPkResults) && validPkWinNum.equals(mLastAnchorGroupPkWinNums)) {
            return;
        }

        // Cancels any earlier expiry first, so each new result set stays visible for a full 3000
        // ms from this update.
        removeCallbacks(mClearAnchorGroupPkResultsTask);
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        mAnchorGroupPkResults.putAll(validPkRes);
        mAnchorGroupPkWinNums.putAll(validPkWinNum);
        mLastAnchorGroupPkResults.clear();
        mLastAnchorGroupPkWinNums.clear();
        mLastAnchorGroupPkResults.putAll(validPkRes);
        mLastAnchorGroupPkWinNums.putAll(validPkWinNum);
        updateVisibleAnchorGroupPkResultViews();
        postDelayed(mClearAnchorGroupPkResultsTask, 3000);
    }

    /**
     * Stores the ids for cells built later and pushes them into the existing result views, then
     * re-applies the current results so those views render with the new drawables.
     */
    public void setAnchorGroupPkResultDrawables(int pkDrawDrawableRes, int pkWinDrawableRes,
                                                int pkFailDrawableRes) {
        mAnchorGroupPkDrawDrawableRes = pkDrawDrawableRes;
        mAnchorGroupPkWinDrawableRes = pkWinDrawableRes;
        mAnchorGroupPkFailDrawableRes = pkFailDrawableRes;
        for (AnchorGroupPkResultView resultView : mAnchorGroupPkResultViews.values()) {
            if (resultView != null) {
                resultView.setResultDrawables(pkDrawDrawableRes, pkWinDrawableRes, pkFailDrawableRes);
            }
        }
        updateVisibleAnchorGroupPkResultViews();
    }

    /**
     * Maps null to an empty string, so updateMultiAnchorPkPlayVisibility can use isEmpty without a
     * null check.
     */
    public void setMultiAnchorPkPlayText(String playText) {
        mMultiAnchorPkPlayText = playText == null ? "" : playText;
        updateMultiAnchorPkPlayVisibility();
    }

    public void setMultiAnchorPkPlayIncomplete(boolean isIncomplete) {
        mMultiAnchorPkPlayIncomplete = isIncomplete;
        updateMultiAnchorPkPlayVisibility();
    }

    /**
     * Team ids change the plain badge background, so the visible badges are redrawn. The
     * controller receives the filtered map that this view keeps.
     */
    public void setAnchorGroupTeamIds(Map<String, Integer> teamIds) {
        mAnchorGroupTeamIds.clear();
        if (teamIds != null) {
            for (Map.Entry<String, Integer> entry : teamIds.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty() && entry.getValue() != null) {
                    mAnchorGroupTeamIds.put(entry.getKey(), entry.getValue());
                }
            }
        }
        updateVisibleAnchorGroupGiftViews();
        mMultiAnchorGiftReceiptController.setTeamIds(mAnchorGroupTeamIds);
    }

    /**
     * A null Boolean value is stored as false rather than dropped. An explicit key still overrides
     * the member's fallback mute state.
     */
    public void setAnchorGroupVoiceCloseStates(Map<String, Boolean> muteStates) {
        mAnchorGroupMuteStates.clear();
        if (muteStates != null) {
            for (Map.Entry<String, Boolean> entry : muteStates.entrySet()) {
                if (entry != null && entry.getKey() != null && !entry.getKey().isEmpty()) {
                    mAnchorGroupMuteStates.put(entry.getKey(), Boolean.TRUE.equals(entry.getValue()));
                }
            }
        }
        updateVisibleAnchorGroupMuteViews();
    }

    /**
     * Marks the user as resolved before updating the set, so the icon can show even for a user
     * reported as not followed. The lookup in mAnchorGroupFollowViews is null when the user has no
     * cell, and the update then does nothing.
     */
    public void setAnchorGroupFollowed(String userId, boolean isFollowed) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        mAnchorGroupResolvedFollowUserIds.add(userId);
        if (isFollowed) {
            mAnchorGroupFollowedUserIds.add(userId);
        } else {
            mAnchorGroupFollowedUserIds.remove(userId);
        }
        updateAnchorGroupFollowVisibility(userId, mAnchorGroupFollowViews.get(userId));
    }

    /**
     * Makes the user unresolved again, which hides its follow icon until a new
     * setAnchorGroupFollowed call.
     */
    public void clearAnchorGroupFollowState(String userId) {
        if (userId == null || userId.isEmpty()) {
            return;
        }
        mAnchorGroupResolvedFollowUserIds.remove(userId);
        mAnchorGroupFollowedUserIds.remove(userId);
        updateAnchorGroupFollowVisibility(userId, mAnchorGroupFollowViews.get(userId));
    }

    public void clearAnchorGroupFollowStates() {
        mAnchorGroupResolvedFollowUserIds.clear();
        mAnchorGroupFollowedUserIds.clear();
        updateVisibleAnchorGroupFollowViews();
    }

    /**
     * Clears only the displayed results. The snapshot in mLastAnchorGroupPkResults is kept, so
     * identical pushes after expiry stay suppressed.
     */
    private void expireAnchorGroupPkResults() {
        mAnchorGroupPkResults.clear();
        mAnchorGroupPkWinNums.clear();
        updateVisibleAnchorGroupPkResultViews();
    }

    /**
     * Copies entries that have a non-empty key and a non-null value into target without clearing
     * it first. Callers pass freshly created maps.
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
     * Places the first member whose id equals selfUserId first. The rest follow in input order,
     * skipping null entries and any further entries with the self id, and the list stops at four.
     * For example, self S with [A, S, B, C, D] gives [S, A, B, C]. If S is absent, the result is
     * the first four non-null members.
     */
    private List<LiveLinkMember> orderMembers(List<LiveLinkMember> members, String selfUserId) {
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
            if (ordered.size() == 4) {
                break;
            }
        }
        return ordered;
    }

    /**
     * removeAllViews also drops the two guides and the PK play view. The guides are added back
     * here because every cell anchors to them, and the play view reference is nulled so that
     * visibility updates skip it until it is attached again.
     */
    private void resetAnchorGroupOverlay() {
        if (mAnchorGroupOverlay == null || mAnchorGroupVerticalGuide == null
            || mAnchorGroupHorizontalGuide == null) {
            return;
        }
        mAnchorGroupOverlay.removeAllViews();
        mMultiAnchorPkPlayView = null;
        mAnchorGroupOverlay.addView(mAnchorGroupVerticalGuide, new ConstraintLayout.LayoutParams(
            ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT));
        mAnchorGroupOverlay.addView(mAnchorGroupHorizontalGuide, new ConstraintLayout.LayoutParams(
            ConstraintSet.MATCH_CONSTRAINT, ConstraintSet.MATCH_CONSTRAINT));
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.p(mAnchorGroupOverlay);
        // Both guides receive the 0.5f value; the cell constraints later use the vertical guide
        // for start/end anchors and the horizontal guide for top/bottom anchors.
        constraintSet.x(mAnchorGroupVerticalGuide.getId(), ConstraintSet.VERTICAL_GUIDELINE);
        constraintSet.W(mAnchorGroupVerticalGuide.getId(), 0.5f);
        constraintSet.x(mAnchorGroupHorizontalGuide.getId(), ConstraintSet.HORIZONTAL_GUIDELINE);
        constraintSet.W(mAnchorGroupHorizontalGuide.getId(), 0.5f);
        constraintSet.i(mAnchorGroupOverlay);
    }

    /**
     * Builds one member cell in a fixed child order. The gift badge comes first, then the member
     * info when shouldShowMemberInfo allows it, a mute icon for other members, a receipt view
     * where the receipt rule allows, and a PK result view last. A cell whose user id is empty is
     * built but never registered, so no setter can update it.
     */
    private View createAnchorGroupCell(LiveLinkMember member, boolean isSelf, int memberCount, int index) {
        FrameLayout cell = new FrameLayout(getContext());
        cell.setPadding(dp(4), dp(4), dp(4), dp(4));

        LinearLayout giftContainer = new LinearLayout(getContext());
        giftContainer.setOrientation(LinearLayout.HORIZONTAL);
        giftContainer.setGravity(Gravity.CENTER);
        TextView rankView = new TextView(getContext());
        rankView.setGravity(Gravity.CENTER);
        rankView.setTextSize(11);
        rankView.setIncludeFontPadding(false);
        // The rank circle is a fixed 13dp square, and it stays GONE whenever the plain style
        // applies.
        giftContainer.addView(rankView, new LinearLayout.LayoutParams(dp(13), dp(13)));

        TextView giftView = new TextView(getContext());
        giftView.setTextSize(10);
        giftView.setGravity(Gravity.CENTER);
        giftView.setIncludeFontPadding(false);
        giftContainer.addView(giftView, new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // An empty id is kept as an empty string so that the gift and mute lookups work, but it is
        // never used as a map key.
        String memberUserId = member == null ? "" : safeText(member.getUserId());
        // The member's contValue string is stored as the fallback and shown until
        // setAnchorGroupGiftValues supplies a value for this user.
        GiftRankViews giftRankViews = new GiftRankViews(giftContainer, rankView, giftView,
            member == null ? "" : safeText(member.getContValue()));
        updateGiftRankViews(memberUserId, giftRankViews);
        if (!memberUserId.isEmpty()) {
            mAnchorGroupGiftViews.put(memberUserId, giftRankViews);
        }
        // The badge goes to the top-end corner for right-column cells and to the top-start corner
        // otherwise. The side margin is computed against the padding on that same side.
        boolean isRightColumn = AnchorGroupMemberInfoUi.isRightColumn(memberCount, index);
        FrameLayout.LayoutParams giftParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, dp(15),
            (isRightColumn ? Gravity.END : Gravity.START) | Gravity.TOP);
        int topMargin = AnchorGroupMemberInfoUi.resolveOverlayChildMargin(
            dp(10), cell.getPaddingTop());
        if (isRightColumn) {
            giftParams.setMargins(0, topMargin, AnchorGroupMemberInfoUi.resolveOverlayChildMargin(
                dp(10), cell.getPaddingRight()), 0);
        } else {
            giftParams.setMargins(AnchorGroupMemberInfoUi.resolveOverlayChildMargin(
                dp(10), cell.getPaddingLeft()), topMargin, 0, 0);
        }
        cell.addView(giftContainer, giftParams);

        if (AnchorGroupMemberInfoUi.shouldShowMemberInfo(isSelf)) {
            LinearLayout memberInfoContainer = new LinearLayout(getContext());
            memberInfoContainer.setOrientation(LinearLayout.HORIZONTAL);
            memberInfoContainer.setGravity(Gravity.CENTER_VERTICAL);
            memberInfoContainer.setPadding(dp(2), 0, dp(2), 0);
            memberInfoContainer.setBackground(createMemberInfoBackground());

            ImageView avatar = new ImageView(getContext());
            avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            memberInfoContainer.addView(avatar, new LinearLayout.LayoutParams(dp(20), dp(20)));

            TextView nameView = new TextView(getContext());
            nameView.setText(member == null ? "" : safeText(member.getNickName()));
            nameView.setTextColor(Color.WHITE);
            nameView.setTextSize(10);
            nameView.setSingleLine(true);
            nameView.setEllipsize(TextUtils.TruncateAt.END);
            nameView.setGravity(Gravity.CENTER_VERTICAL);
            nameView.setIncludeFontPadding(false);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(
                0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            nameParams.leftMargin = dp(4);
            memberInfoContainer.addView(nameView, nameParams);

            // Starts out GONE; updateAnchorGroupFollowVisibility decides whether it appears, based
            // on the stored follow state.
            ImageView followView = new ImageView(getContext());
            followView.setImageResource(R.drawable.zentetec_ic_pk_follow);
            followView.setVisibility(GONE);
            memberInfoContainer.addView(followView, new LinearLayout.LayoutParams(dp(18), dp(18)));
            if (!memberUserId.isEmpty()) {
                mAnchorGroupFollowViews.put(memberUserId, followView);
                updateAnchorGroupFollowVisibility(memberUserId, followView);
                followView.setOnClickListener(view -> {
                    if (mListener != null) {
                        mListener.onFollowClick(memberUserId);
                    }
                });
            }

            // A null avatar URL becomes an empty string before loading, so Glide receives a
            // non-null model.
            Glide.with(getContext()).load(member == null ? "" : safeText(member.getHeadImgUrl()))
                .circleCrop().into(avatar);
            // The info chip is a fixed 78x24dp in the bottom-end corner. Long names are cut off
            // with an ellipsis inside its weighted name view.
            FrameLayout.LayoutParams infoParams = new FrameLayout.LayoutParams(
                dp(78), dp(24), Gravity.END | Gravity.BOTTOM);
            int bottomMargin = AnchorGroupMemberInfoUi.resolveOverlayChildMargin(
                dp(10), cell.getPaddingBottom());
            int rightMargin = AnchorGroupMemberInfoUi.resolveOverlayChildMargin(
                dp(10), cell.getPaddingRight());
            infoParams.setMargins(0, 0, rightMargin, bottomMargin);
            // Reports the member's own id and nickname. The member null check also covers cells
            // built for null entries.
            memberInfoContainer.setOnClickListener(view -> {
                if (mListener != null && member != null) {
                    mListener.onClickUser(member.getUserId(), member.getNickName());
                }
            });
            cell.addView(memberInfoContainer, infoParams);
        }

        // Captured once when the cell is built. The click lambda below uses this copy, while
        // refreshes read the same value back from mAnchorGroupFallbackMuteStates.
        boolean fallbackMuted = member != null && member.isMicMute();
        // The self cell gets no mute icon, and neither does any member without an id, because both
        // the icon and its state are keyed by user id.
        if (!isSelf && !memberUserId.isEmpty()) {
            ImageView muteView = new ImageView(getContext());
            muteView.setPadding(dp(2), dp(2), dp(2), dp(2));
            FrameLayout.LayoutParams muteParams = new FrameLayout.LayoutParams(
                dp(24), dp(24), Gravity.START | Gravity.BOTTOM);
            muteParams.setMargins(dp(6), 0, 0, dp(6));
            cell.addView(muteView, muteParams);
            mAnchorGroupFallbackMuteStates.put(memberUserId, fallbackMuted);
            mAnchorGroupMuteViews.put(memberUserId, muteView);
            updateAnchorGroupMuteView(memberUserId, muteView, fallbackMuted);
            // Works out the muted state the same way updateAnchorGroupMuteView does. It only shows
            // a toast when the helper approves; it never changes any mute state.
            muteView.setOnClickListener(view -> {
                boolean muted = mAnchorGroupMuteStates.containsKey(memberUserId)
                    ? Boolean.TRUE.equals(mAnchorGroupMuteStates.get(memberUserId))
                    : fallbackMuted;
                if (AnchorGroupMemberInfoUi.shouldHandleReadOnlyMuteClick(
                    mIsAnchorGroupPkMode, false, muted)) {
                    ToastUtil.toastShortMessage("主播已关闭对方的声音");
                }
            });
        }

        // Must match the includeSelfReceipt rule in showAnchorGroupMembers, so that every id given
        // to the controller has a receipt view bound to it.
        if (!memberUserId.isEmpty() && (!isSelf || memberCount == 4)) {
            MultiAnchorGiftReceiptView giftReceiptView = new MultiAnchorGiftReceiptView(getContext());
            // The self cell in a four-member layout gets a full-width receipt with 6dp inset on
            // both sides. Other cells get a 120dp receipt at the left with a 10dp inset.
            boolean supportsSelfReceiptLayout = isSelf && memberCount == 4;
            FrameLayout.LayoutParams giftReceiptParams = new FrameLayout.LayoutParams(
                supportsSelfReceiptLayout ? ViewGroup.LayoutParams.MATCH_PARENT
                    : dp(MULTI_ANCHOR_GIFT_RECEIPT_WIDTH_DP), dp(32),
                Gravity.START | Gravity.BOTTOM);
            // Subtracts the cell's padding so the offset is measured from the cell's edge rather
            // than its padding. At density 2.0, dp(10) is 20px and the padding is dp(4) = 8px,
            // giving 12px; Math.max keeps the margin from going negative.
            int horizontalMargin = Math.max(0, dp(supportsSelfReceiptLayout ? 6 : 10) - cell.getPaddingLeft());
            int rightReceiptMargin = supportsSelfReceiptLayout
                ? Math.max(0, dp(6) - cell.getPaddingRight()) : 0;
            giftReceiptParams.setMargins(horizontalMargin, 0, rightReceiptMargin,
                Math.max(0, dp(40) - cell.getPaddingBottom()));
            cell.addView(giftReceiptView, giftReceiptParams);
            mMultiAnchorGiftReceiptController.bindView(memberUserId, giftReceiptView);
        }

        // Every cell gets a PK result view, even one without an id. It takes the drawable ids
        // stored so far, which are 0 before setAnchorGroupPkResultDrawables is called.
        AnchorGroupPkResultView pkResultView = new AnchorGroupPkResultView(getContext());
        pkResultView.setResultDrawables(mAnchorGroupPkDrawDrawableRes,
            mAnchorGroupPkWinDrawableRes, mAnchorGroupPkFailDrawableRes);
        FrameLayout.LayoutParams pkParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, dp(64), Gravity.START | Gravity.BOTTOM);
        pkParams.setMargins(Math.max(0, dp(10) - cell.getPaddingLeft()), 0, 0,
            Math.max(0, dp(22) - cell.getPaddingBottom()));
        cell.addView(pkResultView, pkParams);
        if (!memberUserId.isEmpty()) {
            mAnchorGroupPkResultViews.put(memberUserId, pkResultView);
            updateAnchorGroupPkResult(memberUserId, pkResultView);
            // The PK result view was added after the mute icon, so it would draw on top of it.
            // bringToFront moves the mute icon to the end of the FrameLayout's child order, so it
            // stays visible and clickable.
            ImageView muteViewForZOrder = mAnchorGroupMuteViews.get(memberUserId);
            if (muteViewForZOrder != null) {
                muteViewForZOrder.bringToFront();
            }
        }
        return cell;
    }

    /**
     * All cells share one constraint set over the overlay's children, and at most four cells are
     * placed even if more views are passed in.
     */
    private void applyAnchorGroupCellConstraints(List<View> memberViews, int memberCount) {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.p(mAnchorGroupOverlay);
        for (int index = 0; index < memberViews.size() && index < 4; index++) {
            View memberView = memberViews.get(index);
            applyAnchorGroupCellConstraint(constraintSet, memberView, memberCount, index);
        }
        constraintSet.i(mAnchorGroupOverlay);
    }

    /**
     * Assigns each slot by its anchors. With 2 members, the cells split around the vertical guide
     * at full height. With 3, index 0 takes the start side at full height, and indexes 1 and 2
     * share the end side above and below the horizontal guide. Any other count uses four slots:
     * index 0 top-start, 1 top-end, 2 bottom-start and 3 bottom-end.
     */
    private void applyAnchorGroupCellConstraint(ConstraintSet constraintSet, View memberView,
                                                int memberCount, int index) {
        // Passes the cell's id first, before its new anchors are added.
        constraintSet.n(memberView.getId());
        if (memberCount == 2) {
            if (index == 0) {
                connectCell(constraintSet, memberView, ConstraintSet.PARENT_ID, ConstraintSet.START,
                    mAnchorGroupVerticalGuide.getId(), ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else {
                connectCell(constraintSet, memberView, mAnchorGroupVerticalGuide.getId(), ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            }
            return;
        }
        if (memberCount == 3) {
            if (index == 0) {
                connectCell(constraintSet, memberView, ConstraintSet.PARENT_ID, ConstraintSet.START,
                    mAnchorGroupVerticalGuide.getId(), ConstraintSet.START,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            } else if (index == 1) {
                connectCell(constraintSet, memberView, mAnchorGroupVerticalGuide.getId(), ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                    mAnchorGroupHorizontalGuide.getId(), ConstraintSet.TOP);
            } else {
                connectCell(constraintSet, memberView, mAnchorGroupVerticalGuide.getId(), ConstraintSet.END,
                    ConstraintSet.PARENT_ID, ConstraintSet.END,
                    mAnchorGroupHorizontalGuide.getId(), ConstraintSet.BOTTOM,
                    ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
            }
            return;
        }
        if (index == 0) {
            connectCell(constraintSet, memberView, ConstraintSet.PARENT_ID, ConstraintSet.START,
                mAnchorGroupVerticalGuide.getId(), ConstraintSet.START,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                mAnchorGroupHorizontalGuide.getId(), ConstraintSet.TOP);
        } else if (index == 1) {
            connectCell(constraintSet, memberView, mAnchorGroupVerticalGuide.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.TOP,
                mAnchorGroupHorizontalGuide.getId(), ConstraintSet.TOP);
        } else if (index == 2) {
            connectCell(constraintSet, memberView, ConstraintSet.PARENT_ID, ConstraintSet.START,
                mAnchorGroupVerticalGuide.getId(), ConstraintSet.START,
                mAnchorGroupHorizontalGuide.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        } else {
            connectCell(constraintSet, memberView, mAnchorGroupVerticalGuide.getId(), ConstraintSet.END,
                ConstraintSet.PARENT_ID, ConstraintSet.END,
                mAnchorGroupHorizontalGuide.getId(), ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
        }
    }

    /**
     * Passes MATCH_CONSTRAINT for both dimensions, and then pairs each of the cell's four edges
     * with the target id and side given by the caller.
     */
    private void connectCell(ConstraintSet constraintSet, View memberView, int leftTarget, int leftSide,
                             int rightTarget, int rightSide, int topTarget, int topSide,
                             int bottomTarget, int bottomSide) {
        constraintSet.v(memberView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.u(memberView.getId(), ConstraintSet.MATCH_CONSTRAINT);
        constraintSet.s(memberView.getId(), ConstraintSet.START, leftTarget, leftSide);
        constraintSet.s(memberView.getId(), ConstraintSet.END, rightTarget, rightSide);
        constraintSet.s(memberView.getId(), ConstraintSet.TOP, topTarget, topSide);
        constraintSet.s(memberView.getId(), ConstraintSet.BOTTOM, bottomTarget, bottomSide);
    }

    /**
     * Runs only when the self user has a cell. The view is added after all cells, so it is the
     * overlay's last child and draws above its host cell.
     */
    private void attachMultiAnchorPkPlayView(View hostMemberView) {
        if (hostMemberView == null) {
            return;
        }
        mMultiAnchorPkPlayView = new MultiAnchorPkPlayView(getContext());
        mMultiAnchorPkPlayView.setId(View.generateViewId());
        mMultiAnchorPkPlayView.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onMultiAnchorPkPlayClick();
            }
        });
        // The view is 26dp high with a MATCH_CONSTRAINT width. Its start, end and bottom anchors
        // all point at the host cell's id.
        mAnchorGroupOverlay.addView(mMultiAnchorPkPlayView, new ConstraintLayout.LayoutParams(
            ConstraintSet.MATCH_CONSTRAINT, dp(26)));

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.p(mAnchorGroupOverlay);
        constraintSet.s(mMultiAnchorPkPlayView.getId(), ConstraintSet.START,
            hostMemberView.getId(), ConstraintSet.START);
        constraintSet.s(mMultiAnchorPkPlayView.getId(), ConstraintSet.END,
            hostMemberView.getId(), ConstraintSet.END);
        constraintSet.s(mMultiAnchorPkPlayView.getId(), ConstraintSet.BOTTOM,
            hostMemberView.getId(), ConstraintSet.BOTTOM);
        constraintSet.i(mAnchorGroupOverlay);
        // Applies the current mode, text and incomplete flag straight away, because these may have
        // been set before the view existed.
        updateMultiAnchorPkPlayVisibility();
    }

    /**
     * The follow icon shows only when all four conditions hold. The member count must be
     * supported. Outside PK mode any supported count passes; inside PK mode, isMultiAnchorPk must
     * accept the count. The user's status must be resolved, and the user must not be followed.
     */
    private void updateAnchorGroupFollowVisibility(String userId, ImageView followView) {
        if (followView == null) {
            return;
        }
        boolean shouldShow = AnchorGroupMemberInfoUi.supportsAnchorGroupOverlay(mAnchorGroupMemberCount)
            && (!mIsAnchorGroupPkMode || AnchorGroupMemberInfoUi.isMultiAnchorPk(mAnchorGroupMemberCount))
            && mAnchorGroupResolvedFollowUserIds.contains(userId)
            && !mAnchorGroupFollowedUserIds.contains(userId);
        followView.setVisibility(shouldShow ? VISIBLE : GONE);
    }

    /**
     * The incomplete flag is always passed on. The text is replaced with null whenever any showing
     * condition fails, which includes an empty text.
     */
    private void updateMultiAnchorPkPlayVisibility() {
        if (mMultiAnchorPkPlayView == null) {
            return;
        }
        boolean shouldShow = mIsAnchorGroupPkMode
            && AnchorGroupMemberInfoUi.supportsAnchorGroupOverlay(mAnchorGroupMemberCount)
            && AnchorGroupMemberInfoUi.isMultiAnchorPk(mAnchorGroupMemberCount)
            && !mMultiAnchorPkPlayText.isEmpty();
        mMultiAnchorPkPlayView.setIncomplete(mMultiAnchorPkPlayIncomplete);
        mMultiAnchorPkPlayView.setPlayText(shouldShow ? mMultiAnchorPkPlayText : null);
    }

    /**
     * Loops only over registered cells. State set for users without a cell is stored and applied
     * when a matching cell is next built.
     */
    private void updateVisibleAnchorGroupFollowViews() {
        for (Map.Entry<String, ImageView> entry : mAnchorGroupFollowViews.entrySet()) {
            if (entry == null) {
                continue;
            }
            updateAnchorGroupFollowVisibility(entry.getKey(), entry.getValue());
        }
    }

    private void updateVisibleAnchorGroupMuteViews() {
        for (Map.Entry<String, ImageView> entry : mAnchorGroupMuteViews.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            boolean fallbackMuted = Boolean.TRUE.equals(mAnchorGroupFallbackMuteStates.get(entry.getKey()));
            updateAnchorGroupMuteView(entry.getKey(), entry.getValue(), fallbackMuted);
        }
    }

    /**
     * An explicit state for the user wins over the fallback mute value. The icon image is set only
     * when the icon becomes visible, and a hidden icon keeps whatever image it had.
     */
    private void updateAnchorGroupMuteView(String userId, ImageView muteView, boolean fallbackMuted) {
        if (muteView == null) {
            return;
        }
        boolean muted = userId != null && mAnchorGroupMuteStates.containsKey(userId)
            ? Boolean.TRUE.equals(mAnchorGroupMuteStates.get(userId))
            : fallbackMuted;
        boolean visible = AnchorGroupMemberInfoUi.shouldShowReadOnlyMute(
            mIsAnchorGroupPkMode, false, muted);
        muteView.setVisibility(visible ? VISIBLE : GONE);
        if (visible) {
            muteView.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_close);
        }
    }

    /**
     * Pushes the current results into every registered view. After an expiry, each view receives
     * null for both values.
     */
    private void updateVisibleAnchorGroupPkResultViews() {
        for (Map.Entry<String, AnchorGroupPkResultView> entry : mAnchorGroupPkResultViews.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            updateAnchorGroupPkResult(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Users with no current entry pass null for both arguments, which is how expired or missing
     * results reach the view.
     */
    private void updateAnchorGroupPkResult(String userId, AnchorGroupPkResultView resultView) {
        if (resultView == null || userId == null || userId.isEmpty()) {
            return;
        }
        resultView.setResult(mAnchorGroupPkResults.get(userId), mAnchorGroupPkWinNums.get(userId));
    }

    private void updateVisibleAnchorGroupGiftViews() {
        for (Map.Entry<String, GiftRankViews> entry : mAnchorGroupGiftViews.entrySet()) {
            if (entry == null || entry.getValue() == null) {
                continue;
            }
            updateGiftRankViews(entry.getKey(), entry.getValue());
        }
    }

    /**
     * An explicit value, with null read as 0L, overrides the cell's fallback string. The rank
     * style needs both shouldShowRankStyle, judged on the member count and all gift values, and a
     * valid rank for this user. Otherwise the team-colored plain style is used.
     */
    private void updateGiftRankViews(String userId, GiftRankViews giftRankViews) {
        if (giftRankViews == null || giftRankViews.container == null
            || giftRankViews.rankView == null || giftRankViews.valueView == null) {
            return;
        }
        String giftValue;
        if (userId != null && mAnchorGroupGiftValues.containsKey(userId)) {
            Long value = mAnchorGroupGiftValues.get(userId);
            giftValue = AnchorGroupGiftRankUi.formatGiftValue(value == null ? 0L : value.longValue());
        } else {
            giftValue = AnchorGroupGiftRankUi.formatGiftValue(giftRankViews.fallbackGiftValue);
        }
        Integer rank = userId == null ? null : mAnchorGroupGiftRanks.get(userId);
        if (AnchorGroupGiftRankUi.shouldShowRankStyle(mAnchorGroupMemberCount,
            mAnchorGroupGiftValues.values()) && AnchorGroupGiftRankUi.isValidRank(rank)) {
            applyRankGiftStyle(giftRankViews, rank, giftValue);
            return;
        }
        applyPlainGiftStyle(giftRankViews, userId, giftValue);
    }

    /**
     * Creates a new drawable on each call, because GradientDrawable is mutable and badges sharing
     * one instance would change each other's color.
     */
    private GradientDrawable createGiftBackground(int color) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(dp(20));
        return background;
    }

    private GradientDrawable createMemberInfoBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#66000000"));
        background.setCornerRadius(dp(20));
        return background;
    }

    /**
     * Hides the rank circle and widens the side padding to 7dp. The background comes from the
     * user's team id, or from null when no team is known.
     */
    private void applyPlainGiftStyle(GiftRankViews giftRankViews, String userId, String giftValue) {
        giftRankViews.rankView.setVisibility(GONE);
        giftRankViews.container.setPadding(dp(7), 0, dp(7), 0);
        Integer teamId = userId == null ? null : mAnchorGroupTeamIds.get(userId);
        giftRankViews.container.setBackground(createGiftBackground(
            AnchorGroupGiftRankUi.resolvePlainGiftBackground(teamId)));
        giftRankViews.valueView.setTextColor(Color.WHITE);
        giftRankViews.valueView.setTextSize(10);
        giftRankViews.valueView.setPadding(0, 0, 0, 0);
        giftRankViews.valueView.setText(giftValue);
    }

    /**
     * If styleOf returns no style for a valid rank, the badge falls back to the plain style with a
     * null user id. That uses the null-team background even when the user has a team.
     */
    private void applyRankGiftStyle(GiftRankViews giftRankViews, int rank, String giftValue) {
        AnchorGroupGiftRankUi.Style style = AnchorGroupGiftRankUi.styleOf(rank);
        if (style == null) {
            applyPlainGiftStyle(giftRankViews, null, giftValue);
            return;
        }
        giftRankViews.rankView.setVisibility(VISIBLE);
        // The value text grows to 12sp with a 3dp gap after the rank circle, while the container
        // padding shrinks to 1dp and 5dp to make room for the circle.
        giftRankViews.rankView.setText(String.valueOf(rank));
        giftRankViews.rankView.setTextColor(style.rankTextColor);
        giftRankViews.rankView.setBackground(createGiftBackground(style.rankBackgroundColor));
        giftRankViews.container.setPadding(dp(1), 0, dp(5), 0);
        giftRankViews.container.setBackground(createGiftBackground(style.badgeBackgroundColor));
        giftRankViews.valueView.setTextColor(style.valueTextColor);
        giftRankViews.valueView.setTextSize(12);
        giftRankViews.valueView.setPadding(dp(3), 0, 0, 0);
        giftRankViews.valueView.setText(giftValue);
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. At density 2.625, dp(4) is 10.5
     * + 0.5 = 11 and dp(13) is 34.125 + 0.5, truncated to 34.
     */
    private int dp(int value) {
        float density = getResources().getDisplayMetrics().density;
        return (int) (value * density + 0.5f);
    }

    private String safeText(String value) {
        return value == null ? "" : value;
    }

    /**
     * Bundles a cell's gift badge views with the contValue string captured when the cell was
     * built. This lets refreshes fall back to that string once no explicit value is stored.
     */
    public static class GiftRankViews {
        public final LinearLayout container;
        public final TextView rankView;
        public final TextView valueView;
        public final String fallbackGiftValue;

        public GiftRankViews(LinearLayout container, TextView rankView, TextView valueView,
                             String fallbackGiftValue) {
            this.container = container;
            this.rankView = rankView;
            this.valueView = valueView;
            this.fallbackGiftValue = fallbackGiftValue;
        }
    }

    /**
     * Delegates to the controller, which only reaches receipt views bound during the latest
     * showAnchorGroupMembers.
     */
    public void showMultiAnchorGiftReceipt(MultiAnchorGiftReceiptData data) {
        mMultiAnchorGiftReceiptController.showReceipt(data);
    }

    public void clearMultiAnchorGiftReceipts() {
        mMultiAnchorGiftReceiptController.clear();
    }

    // 副播数据赋值
    public void setLinkData(String linkUserId, String name, String headUrl, String contreName, String giftNum,
            boolean isOpenCamera, boolean isOpenMic) {
        this.linkUserId = linkUserId;
        this.name = name;
        tvName.setText(name);
        if (getContext() instanceof Activity && (((Activity) getContext()).isFinishing()// 活动是否在销毁
                || ((Activity) getContext()).isDestroyed())) {
            return;
        }
        Glide.with(getContext()).load(headUrl).into(ivHead);
        Glide.with(getContext()).load(contreName).into(ivRichLevel);
        tvUserGift.setText(AnchorGroupGiftRankUi.formatGiftValue(giftNum));
        // A true isOpenCamera is passed as isClose. This hides the avatar and wave and clears the
        // panel background, while a false value shows them.
        changeLinkCamera(isOpenCamera);
        // The mic flag is inverted because changeLinkMic takes a "closed" flag.
        changeLinkMic(!isOpenMic);
    }

    /**
     * Uses the application context with Glide so clearing works even after the hosting Activity is
     * destroyed. The avatar and level drawables are also nulled directly, and the wave animation
     * is stopped.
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

    // 切换副播摄像头状态
    public void changeLinkCamera(boolean isClose) {
        if (isClose) {
            ivHead.setVisibility(GONE);
            waveView.setVisibility(GONE);
            mLayoutLinkVideoContainer.setBackgroundResource(0);
        } else {
            ivHead.setVisibility(VISIBLE);
            waveView.setVisibility(VISIBLE);
            mLayoutLinkVideoContainer.setBackgroundResource(com.tencent.qcloud.tuicore.R.drawable.bg_link_radius8);
        }
    }

    // 切换副播麦克风状态
    public void changeLinkMic(boolean isClose) {
        if (isClose) {
            ivMic.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_close);
        } else {
            ivMic.setImageResource(com.tencent.qcloud.tuicore.R.drawable.zentetec_ic_pk_audio_open);
        }
    }

    public void waveInternal(boolean start) {
        waveView.setWaveStart(start);
    }

    public void showPKMode(boolean isShow) {
        showPKMode(isShow, false);
    }

    /**
     * Showing PK hides the link panel. It also drops the anchor-group overlay unless
     * keepAnchorGroup is true, which is how group cells stay visible in PK mode. Hiding PK changes
     * only the main video's anchors; it does not restore the link panel or the overlay.
     */
    public void showPKMode(boolean isShow, boolean keepAnchorGroup) {
        if (isShow) {
            mLayoutLinkVideoContainer.setVisibility(GONE);
        }
        if (isShow && !keepAnchorGroup) {
            hideAnchorGroupMode();
        }
        ConstraintSet constraintSet = new ConstraintSet();
        if (isShow) {
            constraintSet.p(mLayoutRoot);
            // The main video's bottom and top are paired with the same two guidelines that the
            // overlay uses, so the video and the member cells cover the same band.
            constraintSet.s(mMainVideoView.getId(), ConstraintSet.BOTTOM, mGLHorizontal.getId(), ConstraintSet.BOTTOM); // 主播底部
                                                                                                                       // 对齐
                                                                                                                       // 中间线
            constraintSet.s(mMainVideoView.getId(), ConstraintSet.TOP, mGLHorizontal25.getId(), ConstraintSet.TOP); // 主播顶部
                                                                                                                    // 对齐
                                                                                                                    // 黄金分割线
                                                                                                                    // 1
        } else {
            // 退出
            constraintSet.p(mLayoutRoot);
            // On exit, the main video's end, bottom and top are paired with mLayoutRoot's own
            // edges.
            constraintSet.s(mMainVideoView.getId(), ConstraintSet.END, mLayoutRoot.getId(), ConstraintSet.END);
            constraintSet.s(mMainVideoView.getId(), ConstraintSet.BOTTOM, mLayoutRoot.getId(), ConstraintSet.BOTTOM);
            constraintSet.s(mMainVideoView.getId(), ConstraintSet.TOP, mLayoutRoot.getId(), ConstraintSet.TOP);
        }

        constraintSet.i(mLayoutRoot);
    }

    /**
     * The stream views are exposed so callers can attach players to them; this class never starts
     * playback itself.
     */
    public TXCloudVideoView getLinkVideoView() {
        return mTXCloudLinkVideoView;
    }

    public TXCloudVideoView getMainVideoView() {
        return mMainVideoView;
    }

    /**
     * A single listener handles the link panel, member info, follow and PK play clicks. Every
     * click path checks it for null, so clearing it is allowed.
     */
    public void setListener(OnLinkClickListener listener) {
        this.mListener = listener;
    }

}
