/*
 * Maps Android layout resource ids to the ViewDataBinding subclasses that bind them, for the
 * androidx data-binding runtime. A static SparseIntArray turns each registered resource id into a
 * small local number between 1 and 179. getDataBinder splits those numbers into blocks of 50,
 * picks one of four bind methods, and that method checks the root view's tag string before
 * building the binding. A second static table maps the same tag strings back to resource ids for
 * getLayoutId, and a one-entry table names binding-variable id 0. All tables are filled once when
 * their class loads and are only read afterwards, so the tag strings in the cases and in
 * InnerLayoutIdLookup must stay identical for a layout to be found both ways.
 */
package com.zy.pelsatec;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zy.pelsatec.databinding.ActivityBeautyBindingImpl;
import com.zy.pelsatec.databinding.ActivityBindPhoneBindingImpl;
import com.zy.pelsatec.databinding.ActivityWithdrawAgreementBindingImpl;
import com.zy.pelsatec.databinding.BackpackDataBindingImpl;
import com.zy.pelsatec.databinding.BindInviteDetailsDataBindingImpl;
import com.zy.pelsatec.databinding.BindPhoneDataBindingImpl;
import com.zy.pelsatec.databinding.CharmLevelDataBindingImpl;
import com.zy.pelsatec.databinding.DeleteAccountViewDataBindingImpl;
import com.zy.pelsatec.databinding.DialogAddLabelBindingImpl;
import com.zy.pelsatec.databinding.DialogAirdropBindingImpl;
import com.zy.pelsatec.databinding.DialogBaseProfileBindingImpl;
import com.zy.pelsatec.databinding.DialogConversationManageBindingImpl;
import com.zy.pelsatec.databinding.DialogLinkActionBindingImpl;
import com.zy.pelsatec.databinding.DialogLinkInviteBindingImpl;
import com.zy.pelsatec.databinding.DialogLinkOtherUserBindingImpl;
import com.zy.pelsatec.databinding.DialogLinkStyleSelectBindingImpl;
import com.zy.pelsatec.databinding.DialogLinkUserBindingImpl;
import com.zy.pelsatec.databinding.DialogLoverOpenBindingImpl;
import com.zy.pelsatec.databinding.DialogRemarkNameImpl;
import com.zy.pelsatec.databinding.DialogRenameBindingImpl;
import com.zy.pelsatec.databinding.DialogSignOutSureBindingImpl;
import com.zy.pelsatec.databinding.DialogVideoPriceBindingImpl;
import com.zy.pelsatec.databinding.DynamicDetailDataBindingImpl;
import com.zy.pelsatec.databinding.DynamicPublishDataBindingImpl;
import com.zy.pelsatec.databinding.ExpenditureDetailsDataBindingImpl;
import com.zy.pelsatec.databinding.FamilyCpInviteDialogBindingImpl;
import com.zy.pelsatec.databinding.FansGiftDataViewBindingImpl;
import com.zy.pelsatec.databinding.FollowAnchorDataBindingImpl;
import com.zy.pelsatec.databinding.FragmentChangeBindPhoneBindingImpl;
import com.zy.pelsatec.databinding.FragmentLiveCenterDataBindingImpl;
import com.zy.pelsatec.databinding.GeneralSettingsDataBindingImpl;
import com.zy.pelsatec.databinding.GiftCpDataBindingImpl;
import com.zy.pelsatec.databinding.GiftDataViewBindingImpl;
import com.zy.pelsatec.databinding.GiftDiamondDataBindingImpl;
import com.zy.pelsatec.databinding.GreetPhotoViewDataBindingImpl;
import com.zy.pelsatec.databinding.GuardListDataBindingViewImpl;
import com.zy.pelsatec.databinding.IncomeManDataBindingImpl;
import com.zy.pelsatec.databinding.IncomeQuestionDataBindingImpl;
import com.zy.pelsatec.databinding.IncomeWomenDataBindingImpl;
import com.zy.pelsatec.databinding.InterViewDataBingingImpl;
import com.zy.pelsatec.databinding.IntroduceYourselfDataBidingImpl;
import com.zy.pelsatec.databinding.ItemDetailRecordBindingImpl;
import com.zy.pelsatec.databinding.ItemEmptyReportBindingImpl;
import com.zy.pelsatec.databinding.ItemRechargeListBindingImpl;
import com.zy.pelsatec.databinding.ItemRechargeListDialogBindingImpl;
import com.zy.pelsatec.databinding.ItemReleaseNewsBindingImpl;
import com.zy.pelsatec.databinding.ItemReportPhotoBindingImpl;
import com.zy.pelsatec.databinding.LayoutNextPageBindingImpl;
import com.zy.pelsatec.databinding.LayoutTopTipBindingImpl;
import com.zy.pelsatec.databinding.LiveGiftDataViewBindingImpl;
import com.zy.pelsatec.databinding.LiveUserCardDataBindingImpl;
import com.zy.pelsatec.databinding.LiveWatchGuideDataBindingImpl;
import com.zy.pelsatec.databinding.LiveWishGiftDataBindingImpl;
import com.zy.pelsatec.databinding.LoginActivityDataBindingImpl;
import com.zy.pelsatec.databinding.LoginStyleDataBindingImpl;
import com.zy.pelsatec.databinding.LoveStoryDataBindingImpl;
import com.zy.pelsatec.databinding.MyPhotoAlbunViewDataBindingImpl;
import com.zy.pelsatec.databinding.NewDynamicPublishDataBindingImpl;
import com.zy.pelsatec.databinding.NewEditProfileDataBindingImpl;
import com.zy.pelsatec.databinding.NewLoveStoryStepOneDataBindingImpl;
import com.zy.pelsatec.databinding.NewLoveStoryStepTwoDataBindingImpl;
import com.zy.pelsatec.databinding.NewMyDynamicDataBindingImpl;
import com.zy.pelsatec.databinding.NewUserDataBingImpl;
import com.zy.pelsatec.databinding.OnlyImageDataBindingImpl;
import com.zy.pelsatec.databinding.PerfectViewBingImpl;
import com.zy.pelsatec.databinding.PrivacySettingsDataBindingImpl;
import com.zy.pelsatec.databinding.ProfilePreviewDataBindingImpl;
import com.zy.pelsatec.databinding.RechargeDiamondDataBindingImpl;
import com.zy.pelsatec.databinding.RechargeGiftBagDataBindingImpl;
import com.zy.pelsatec.databinding.SettingDataBindingImpl;
import com.zy.pelsatec.databinding.SuggestViewBindingImpl;
import com.zy.pelsatec.databinding.TRTCVoiceCallDataBindingImpl;
import com.zy.pelsatec.databinding.ToolBarBindingImpl;
import com.zy.pelsatec.databinding.TranslucentWebDataBindingImpl;
import com.zy.pelsatec.databinding.UploadImLogDataBindingImpl;
import com.zy.pelsatec.databinding.VerifiedDataBindingImpl;
import com.zy.pelsatec.databinding.ViewCallMoneyCountdownBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A layout is resolved in two stages. First, its resource id becomes a local number through
 * INTERNAL_LAYOUT_ID_LOOKUP. Then the local number selects a constructor in one of the grouped
 * switch methods. The switches and the group arithmetic depend on the local numbers, not on the
 * resource ids, which the build assigns. Adding a layout takes four coordinated edits: a LAYOUT_
 * constant, a put in the static block, a case in the method whose block of 50 contains the
 * constant, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats only values above 0 as registered, so 0 must never be used as a layout's
   * number.
   */
  public static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Numbers follow the sorted order of layout names: activity_ first, then dialog_, dialogs_,
   * fragment_, item_ and the rest. A new constant inserted in sorted position instead of appended
   * shifts every later number by one. Cases that sit near a multiple of 50 would then have to move
   * to a different bind method.
   */
  public static final int LAYOUT_ACTIVITYANCHORLEAVE = 2;

  public static final int LAYOUT_ACTIVITYBEAUTY = 3;

  public static final int LAYOUT_ACTIVITYBINDINVITECODEAPPLY = 4;

  public static final int LAYOUT_ACTIVITYBINDINVITEDETAILS = 5;

  public static final int LAYOUT_ACTIVITYBINDPHONE = 6;

  public static final int LAYOUT_ACTIVITYBLACKLIST = 7;

  public static final int LAYOUT_ACTIVITYBUYVIP = 8;

  public static final int LAYOUT_ACTIVITYCALLVIDEO = 9;

  public static final int LAYOUT_ACTIVITYCALLVOICE = 10;

  public static final int LAYOUT_ACTIVITYCERTIFICATION = 11;

  public static final int LAYOUT_ACTIVITYCOMMONWORD = 12;

  public static final int LAYOUT_ACTIVITYCONVERSATIONMANAGER = 13;

  public static final int LAYOUT_ACTIVITYCOVERVIDEOLAYOUT = 14;

  public static final int LAYOUT_ACTIVITYCRYSTALDETAIL = 15;

  public static final int LAYOUT_ACTIVITYDELETEACCOUNT = 16;

  public static final int LAYOUT_ACTIVITYDYNAMICDETAIL = 17;

  public static final int LAYOUT_ACTIVITYDYNAMICIMAGEPREVIEW = 18;

  public static final int LAYOUT_ACTIVITYDYNAMICNOTIFYCENTER = 19;

  public static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 20;

  public static final int LAYOUT_ACTIVITYDYNAMICVIDEODETAILS = 21;

  public static final int LAYOUT_ACTIVITYEXPENDITUREDETAILS = 22;

  public static final int LAYOUT_ACTIVITYFATEMATCH = 23;

  public static final int LAYOUT_ACTIVITYGENERALSETTING = 24;

  public static final int LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION = 25;

  public static final int LAYOUT_ACTIVITYGREETAUDIO = 26;

  public static final int LAYOUT_ACTIVITYGREETEDIT = 27;

  public static final int LAYOUT_ACTIVITYGREETPHOTO = 28;

  public static final int LAYOUT_ACTIVITYGUARDLIST = 29;

  public static final int LAYOUT_ACTIVITYHOME = 30;

  public static final int LAYOUT_ACTIVITYINCOMEQUESTION = 31;

  public static final int LAYOUT_ACTIVITYINTERVIEW = 32;

  public static final int LAYOUT_ACTIVITYINTRODUCEYOUSELF = 33;

  public static final int LAYOUT_ACTIVITYLABELLAYOUT = 34;

  public static final int LAYOUT_ACTIVITYLEVEL = 35;

  public static final int LAYOUT_ACTIVITYLIKE = 36;

  public static final int LAYOUT_ACTIVITYLOVESTORY = 37;

  public static final int LAYOUT_ACTIVITYLOVESTORYDETAIL = 38;

  public static final int LAYOUT_ACTIVITYMANINCOME = 39;

  public static final int LAYOUT_ACTIVITYMEMORIALDAY = 40;

  public static final int LAYOUT_ACTIVITYMESSAGEREPLY = 41;

  public static final int LAYOUT_ACTIVITYMYPHOTOALBUM = 42;

  public static final int LAYOUT_ACTIVITYNEWDYNAMICPUBLISH = 43;

  public static final int LAYOUT_ACTIVITYNEWEDITPROFILE = 44;

  public static final int LAYOUT_ACTIVITYNEWLOGIN = 45;

  public static final int LAYOUT_ACTIVITYNEWLOVESTORYSTEPONE = 46;

  public static final int LAYOUT_ACTIVITYNEWLOVESTORYSTEPTWO = 47;

  public static final int LAYOUT_ACTIVITYNEWMYDYNAMIC = 48;

  public static final int LAYOUT_ACTIVITYNOTIFICATIONSETTING = 49;

  /**
   * This is the last number of the first block, because (50 - 1) / 50 = 0 routes it to
   * bindFirstGroupLayouts.
   */
  public static final int LAYOUT_ACTIVITYONLINENOTIFICATION = 50;

  /**
   * This is the first number of the second block: (51 - 1) / 50 = 1 selects
   * bindSecondGroupLayouts, whose switch opens with this constant.
   */
  public static final int LAYOUT_ACTIVITYPERFECTPERSONDATA = 51;

  public static final int LAYOUT_ACTIVITYPERMISSIONSETTING = 52;

  public static final int LAYOUT_ACTIVITYPHONELOGIN = 53;

  public static final int LAYOUT_ACTIVITYPHOTOSPREVIEW = 54;

  public static final int LAYOUT_ACTIVITYPRIVACYSETTING = 55;

  public static final int LAYOUT_ACTIVITYPROFILEPREVIEW = 56;

  public static final int LAYOUT_ACTIVITYRECHARGEDIAMOND = 57;

  public static final int LAYOUT_ACTIVITYRELEASENEWS = 58;

  public static final int LAYOUT_ACTIVITYREPORT = 59;

  public static final int LAYOUT_ACTIVITYSEARCH = 60;

  public static final int LAYOUT_ACTIVITYSETTING = 61;

  public static final int LAYOUT_ACTIVITYSUGGEST = 62;

  public static final int LAYOUT_ACTIVITYSYSTEMMESSEGE = 63;

  public static final int LAYOUT_ACTIVITYTASKDAY = 64;

  public static final int LAYOUT_ACTIVITYTHRIDVERIFIED = 65;

  public static final int LAYOUT_ACTIVITYTOPICCENTER = 66;

  public static final int LAYOUT_ACTIVITYTOPICDETAILS = 67;

  public static final int LAYOUT_ACTIVITYTRANSLUCENTWEB = 68;

  public static final int LAYOUT_ACTIVITYTXUSERDETAIL = 69;

  public static final int LAYOUT_ACTIVITYUNREADMESSAGE = 70;

  public static final int LAYOUT_ACTIVITYUPLOADIMLOG = 71;

  public static final int LAYOUT_ACTIVITYUSERVIDEODETAILS = 72;

  public static final int LAYOUT_ACTIVITYUSERVIDEOLIST = 73;

  public static final int LAYOUT_ACTIVITYVIDEODETAILS = 74;

  public static final int LAYOUT_ACTIVITYVISITORS = 75;

  public static final int LAYOUT_ACTIVITYVOICESIGNATURE = 76;

  public static final int LAYOUT_ACTIVITYWEB = 77;

  public static final int LAYOUT_ACTIVITYWHOLIKE = 78;

  public static final int LAYOUT_ACTIVITYWITHDRAWAGREEMENT = 79;

  public static final int LAYOUT_ACTIVITYWITHDRAWDETAIL = 80;

  public static final int LAYOUT_ACTIVITYWOMENINCOME = 81;

  /**
   * Dialog constants begin at 82, partway through the second block. Their cases are therefore
   * split between bindSecondGroupLayouts (82 to 100) and bindThirdGroupLayouts (101 onward),
   * purely by number.
   */
  public static final int LAYOUT_DIALOGADDLABEL = 82;

  public static final int LAYOUT_DIALOGAIRDROP = 83;

  public static final int LAYOUT_DIALOGAIRDROPDETAILS = 84;

  public static final int LAYOUT_DIALOGBACKUSERCHARGE = 85;

  public static final int LAYOUT_DIALOGBASEPROFILE = 86;

  public static final int LAYOUT_DIALOGBINDALIPAY = 87;

  public static final int LAYOUT_DIALOGBLINGBOXDETAILS = 88;

  public static final int LAYOUT_DIALOGCALLMONEY = 89;

  public static final int LAYOUT_DIALOGCALLNOTIFY = 90;

  public static final int LAYOUT_DIALOGCHATQUICKGREET = 91;

  public static final int LAYOUT_DIALOGCHATUSERINFO = 92;

  public static final int LAYOUT_DIALOGCONVERSATIONMANAGE = 93;

  public static final int LAYOUT_DIALOGDELETERECORDER = 94;

  public static final int LAYOUT_DIALOGDRILLPRIVILEGE = 95;

  public static final int LAYOUT_DIALOGDRILLPRIVILEGECALCULATERULE = 96;

  public static final int LAYOUT_DIALOGDYNAMICSENDGIFT = 97;

  public static final int LAYOUT_DIALOGFAMILYCPINVITE = 98;

  public static final int LAYOUT_DIALOGFIRSTCHARGEBAG = 99;

  /**
   * (100 - 1) / 50 = 1, so 100 is the highest number bindSecondGroupLayouts handles, and its case
   * closes that switch.
   */
  public static final int LAYOUT_DIALOGGIFEMOJISEARCH = 100;

  /**
   * (101 - 1) / 50 = 2 starts the third block, which bindThirdGroupLayouts handles.
   */
  public static final int LAYOUT_DIALOGLINKACTION = 101;

  public static final int LAYOUT_DIALOGLINKINVITE = 102;

  public static final int LAYOUT_DIALOGLINKOTHERUSER = 103;

  public static final int LAYOUT_DIALOGLINKSTYLESELECT = 104;

  public static final int LAYOUT_DIALOGLINKUSER = 105;

  public static final int LAYOUT_DIALOGLIVEANCHORLEVEL = 106;

  public static final int LAYOUT_DIALOGLIVERECHARGE = 107;

  public static final int LAYOUT_DIALOGLIVETASKPICK = 108;

  public static final int LAYOUT_DIALOGLIVEUSERCARD = 109;

  public static final int LAYOUT_DIALOGLOVEROPEN = 110;

  public static final int LAYOUT_DIALOGMANQUICKGREET = 111;

  public static final int LAYOUT_DIALOGNOTIFY = 112;

  public static final int LAYOUT_DIALOGONLYIMAGE = 113;

  public static final int LAYOUT_DIALOGPERMISSIONTIP = 114;

  public static final int LAYOUT_DIALOGPROTOCOL = 115;

  public static final int LAYOUT_DIALOGQUICKGREET = 116;

  public static final int LAYOUT_DIALOGRECHARGEGIFTBAG = 117;

  public static final int LAYOUT_DIALOGREGISTERGIFTBAG = 118;

  public static final int LAYOUT_DIALOGREMARKNAME = 119;

  public static final int LAYOUT_DIALOGRENAME = 120;

  public static final int LAYOUT_DIALOGSHARELINK = 121;

  public static final int LAYOUT_DIALOGSHAREPOSTER = 122;

  public static final int LAYOUT_DIALOGSIGNINSUCCESS = 123;

  /**
   * Constant names drop the underscores of the layout names. LAYOUT_DIALOGSIGNOUTSURE belongs to
   * dialog_sign_out_sure, and LAYOUT_DIALOGSTODAYFATE belongs to dialogs_today_fate. Match a
   * constant to its layout through the put in the static block, not by reading the name.
   */
  public static final int LAYOUT_DIALOGSIGNOUTSURE = 124;

  public static final int LAYOUT_DIALOGSTARTLIVETIP = 125;

  public static final int LAYOUT_DIALOGVIDEOPRICE = 126;

  public static final int LAYOUT_DIALOGVIPPRIVILEGE = 127;

  public static final int LAYOUT_DIALOGWATCHGUIDE = 128;

  public static final int LAYOUT_DIALOGSMATCHERFATE = 129;

  public static final int LAYOUT_DIALOGSSIGNIN = 130;

  public static final int LAYOUT_DIALOGSTODAYFATE = 131;

  /**
   * Fragment constants start at 132 and cross the 150/151 boundary. Those up to 150 are built in
   * bindThirdGroupLayouts, and the rest in bindFourthGroupLayouts.
   */
  public static final int LAYOUT_FRAGMENTBACKPACK = 132;

  public static final int LAYOUT_FRAGMENTBINDPHONE = 133;

  public static final int LAYOUT_FRAGMENTCALLRECORD = 134;

  public static final int LAYOUT_FRAGMENTCHANGEBINDPHONE = 135;

  public static final int LAYOUT_FRAGMENTCHARMLEVEL = 136;

  public static final int LAYOUT_FRAGMENTCOMMENT = 137;

  public static final int LAYOUT_FRAGMENTCOMPLIANCE = 138;

  public static final int LAYOUT_FRAGMENTCONVERSATION = 139;

  public static final int LAYOUT_FRAGMENTDYNAMIC = 140;

  public static final int LAYOUT_FRAGMENTDYNAMICNOTIFYCENTER = 141;

  public static final int LAYOUT_FRAGMENTDYNAMICRECOMMEND = 142;

  public static final int LAYOUT_FRAGMENTFANS = 143;

  public static final int LAYOUT_FRAGMENTFANSGIFTLIST = 144;

  public static final int LAYOUT_FRAGMENTFATE = 145;

  public static final int LAYOUT_FRAGMENTFOLLOWFRIENDS = 146;

  public static final int LAYOUT_FRAGMENTGIFTCP = 147;

  public static final int LAYOUT_FRAGMENTGIFTLIST = 148;

  public static final int LAYOUT_FRAGMENTHOMENEWPERSON = 149;

  /**
   * (150 - 1) / 50 = 2 keeps 150 in the third block, even though it looks like the start of a new
   * range. Its case sits at the end of bindThirdGroupLayouts, not in the fourth method.
   */
  public static final int LAYOUT_FRAGMENTLIVE = 150;

  /**
   * (151 - 1) / 50 = 3 selects bindFourthGroupLayouts, so this is the first number handled there.
   */
  public static final int LAYOUT_FRAGMENTLIVEGIFTLIST = 151;

  public static final int LAYOUT_FRAGMENTLIVELIST = 152;

  public static final int LAYOUT_FRAGMENTLIVEROOMMANAGER = 153;

  public static final int LAYOUT_FRAGMENTLIVEWISHGIFTLIST = 154;

  public static final int LAYOUT_FRAGMENTLOVESTORY = 155;

  public static final int LAYOUT_FRAGMENTMENHOME = 156;

  public static final int LAYOUT_FRAGMENTMINE = 157;

  public static final int LAYOUT_FRAGMENTRICHLEVEL = 158;

  public static final int LAYOUT_FRAGMENTUSERDETAILSDYNAMIC = 159;

  public static final int LAYOUT_FRAGMENTUSERVIDEOLIST = 160;

  public static final int LAYOUT_FRAGMENTVIPKNAPSACK = 161;

  public static final int LAYOUT_ITEMDETAILRECORD = 162;

  public static final int LAYOUT_ITEMEMPTYREPORT = 163;

  public static final int LAYOUT_ITEMHOMENEWPERSONIMAGE = 164;

  public static final int LAYOUT_ITEMHOMENEWPERSONVIDEO = 165;

  public static final int LAYOUT_ITEMRECHARGELIST = 166;

  public static final int LAYOUT_ITEMRECHARGELISTDIALOG = 167;

  public static final int LAYOUT_ITEMRELEASENEWS = 168;

  public static final int LAYOUT_ITEMREPORTPHOTO = 169;

  public static final int LAYOUT_ITEMVIDEOCALLMESSAGELAYOUT = 170;

  public static final int LAYOUT_ITEMWITHDRAWLAYOUT = 171;

  public static final int LAYOUT_LAYOUTNEXTPAGE = 172;

  public static final int LAYOUT_LAYOUTTOPTIP = 173;

  public static final int LAYOUT_LOGINOTHERLOGINITEM = 174;

  public static final int LAYOUT_NEWUSERPOPUP = 175;

  public static final int LAYOUT_POPUPRECORDAUDIO = 176;

  public static final int LAYOUT_SHOWLIVEFOLLOWANCHORDIALOG = 177;

  public static final int LAYOUT_TOOLBAR = 178;

  /**
   * This is the highest local number: (179 - 1) / 50 = 3, the last group that getDataBinder's
   * switch has a case for. A number above 200 gives group 4 or more, which that switch does not
   * handle, so getDataBinder would return null for it.
   */
  public static final int LAYOUT_VIEWCALLMONEYCOUNTDOWN = 179;

  /**
   * Keys are R.layout resource ids and values are the local LAYOUT_ numbers. The 179 passed in is
   * only an initial capacity for the backing arrays. The static block puts 127 entries, so the
   * arrays never need to grow. Lookups are binary searches over the sorted keys. get returns 0 for
   * an absent id, which getDataBinder reads as not registered.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(179);

  static {
    // Layouts whose screens use view binding in this tree (no data-binding class) have no entry.
    // Each resource id must appear only once. A second put for the same key replaces the earlier
    // value, and one layout would then be silently routed to another's case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    // The order of puts does not affect lookups, because SparseIntArray keeps its keys sorted by
    // resource id on insert. The sequence here only mirrors the constant order for reading, and
    // resource-id order says nothing about local numbers.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_anchor_leave, LAYOUT_ACTIVITYANCHORLEAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_beauty, LAYOUT_ACTIVITYBEAUTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_code_apply, LAYOUT_ACTIVITYBINDINVITECODEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_invite_details, LAYOUT_ACTIVITYBINDINVITEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_video, LAYOUT_ACTIVITYCALLVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_call_voice, LAYOUT_ACTIVITYCALLVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_word, LAYOUT_ACTIVITYCOMMONWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_manager, LAYOUT_ACTIVITYCONVERSATIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cover_video_layout, LAYOUT_ACTIVITYCOVERVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_detail, LAYOUT_ACTIVITYDYNAMICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_expenditure_details, LAYOUT_ACTIVITYEXPENDITUREDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fate_match, LAYOUT_ACTIVITYFATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_setting, LAYOUT_ACTIVITYGENERALSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_diamond_introduction, LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_audio, LAYOUT_ACTIVITYGREETAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_edit, LAYOUT_ACTIVITYGREETEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greet_photo, LAYOUT_ACTIVITYGREETPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guard_list, LAYOUT_ACTIVITYGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_income_question, LAYOUT_ACTIVITYINCOMEQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interview, LAYOUT_ACTIVITYINTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_introduce_youself, LAYOUT_ACTIVITYINTRODUCEYOUSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_label_layout, LAYOUT_ACTIVITYLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_level, LAYOUT_ACTIVITYLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_like, LAYOUT_ACTIVITYLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_love_story, LAYOUT_ACTIVITYLOVESTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_man_income, LAYOUT_ACTIVITYMANINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_photo_album, LAYOUT_ACTIVITYMYPHOTOALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_dynamic_publish, LAYOUT_ACTIVITYNEWDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_edit_profile, LAYOUT_ACTIVITYNEWEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_love_story_step_one, LAYOUT_ACTIVITYNEWLOVESTORYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_love_story_step_two, LAYOUT_ACTIVITYNEWLOVESTORYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_my_dynamic, LAYOUT_ACTIVITYNEWMYDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfect_person_data, LAYOUT_ACTIVITYPERFECTPERSONDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_preview, LAYOUT_ACTIVITYPROFILEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recharge_diamond, LAYOUT_ACTIVITYRECHARGEDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggest, LAYOUT_ACTIVITYSUGGEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task_day, LAYOUT_ACTIVITYTASKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thrid_verified, LAYOUT_ACTIVITYTHRIDVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_center, LAYOUT_ACTIVITYTOPICCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, LAYOUT_ACTIVITYTOPICDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_translucent_web, LAYOUT_ACTIVITYTRANSLUCENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tx_user_detail, LAYOUT_ACTIVITYTXUSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unread_message, LAYOUT_ACTIVITYUNREADMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_upload_im_log, LAYOUT_ACTIVITYUPLOADIMLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_details, LAYOUT_ACTIVITYUSERVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_video_list, LAYOUT_ACTIVITYUSERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_details, LAYOUT_ACTIVITYVIDEODETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_visitors, LAYOUT_ACTIVITYVISITORS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdraw_agreement, LAYOUT_ACTIVITYWITHDRAWAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_women_income, LAYOUT_ACTIVITYWOMENINCOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_label, LAYOUT_DIALOGADDLABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_airdrop, LAYOUT_DIALOGAIRDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_user_charge, LAYOUT_DIALOGBACKUSERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_base_profile, LAYOUT_DIALOGBASEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_money, LAYOUT_DIALOGCALLMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conversation_manage, LAYOUT_DIALOGCONVERSATIONMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_drill_privilege, LAYOUT_DIALOGDRILLPRIVILEGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_family_cp_invite, LAYOUT_DIALOGFAMILYCPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_first_charge_bag, LAYOUT_DIALOGFIRSTCHARGEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gif_emoji_search, LAYOUT_DIALOGGIFEMOJISEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_action, LAYOUT_DIALOGLINKACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_invite, LAYOUT_DIALOGLINKINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_other_user, LAYOUT_DIALOGLINKOTHERUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_style_select, LAYOUT_DIALOGLINKSTYLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_user, LAYOUT_DIALOGLINKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_recharge, LAYOUT_DIALOGLIVERECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_task_pick, LAYOUT_DIALOGLIVETASKPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_live_user_card, LAYOUT_DIALOGLIVEUSERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lover_open, LAYOUT_DIALOGLOVEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_man_quick_greet, LAYOUT_DIALOGMANQUICKGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_only_image, LAYOUT_DIALOGONLYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_tip, LAYOUT_DIALOGPERMISSIONTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protocol, LAYOUT_DIALOGPROTOCOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quick_greet, LAYOUT_DIALOGQUICKGREET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_gift_bag, LAYOUT_DIALOGRECHARGEGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_register_gift_bag, LAYOUT_DIALOGREGISTERGIFTBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_remark_name, LAYOUT_DIALOGREMARKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename, LAYOUT_DIALOGRENAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sign_out_sure, LAYOUT_DIALOGSIGNOUTSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_video_price, LAYOUT_DIALOGVIDEOPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_watch_guide, LAYOUT_DIALOGWATCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialogs_today_fate, LAYOUT_DIALOGSTODAYFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_backpack, LAYOUT_FRAGMENTBACKPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bind_phone, LAYOUT_FRAGMENTBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_bind_phone, LAYOUT_FRAGMENTCHANGEBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_charm_level, LAYOUT_FRAGMENTCHARMLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_conversation, LAYOUT_FRAGMENTCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fans_gift_list, LAYOUT_FRAGMENTFANSGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fate, LAYOUT_FRAGMENTFATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_follow_friends, LAYOUT_FRAGMENTFOLLOWFRIENDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_cp, LAYOUT_FRAGMENTGIFTCP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_new_person, LAYOUT_FRAGMENTHOMENEWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live, LAYOUT_FRAGMENTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_gift_list, LAYOUT_FRAGMENTLIVEGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_list, LAYOUT_FRAGMENTLIVELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_room_manager, LAYOUT_FRAGMENTLIVEROOMMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_wish_gift_list, LAYOUT_FRAGMENTLIVEWISHGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_men_home, LAYOUT_FRAGMENTMENHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details_dynamic, LAYOUT_FRAGMENTUSERDETAILSDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_video_list, LAYOUT_FRAGMENTUSERVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_record, LAYOUT_ITEMDETAILRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_report, LAYOUT_ITEMEMPTYREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_person_image, LAYOUT_ITEMHOMENEWPERSONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_new_person_video, LAYOUT_ITEMHOMENEWPERSONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list, LAYOUT_ITEMRECHARGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recharge_list_dialog, LAYOUT_ITEMRECHARGELISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_release_news, LAYOUT_ITEMRELEASENEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_photo, LAYOUT_ITEMREPORTPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_next_page, LAYOUT_LAYOUTNEXTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_tip, LAYOUT_LAYOUTTOPTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_other_login_item, LAYOUT_LOGINOTHERLOGINITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_user_popup, LAYOUT_NEWUSERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_audio, LAYOUT_POPUPRECORDAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.showlive_follow_anchor_dialog, LAYOUT_SHOWLIVEFOLLOWANCHORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tool_bar, LAYOUT_TOOLBAR);
    // The block ends with 127 entries. That matches the 127 tag strings in InnerLayoutIdLookup and
    // the 127 cases across the four bind methods (38, 31, 34 and 24).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_money_countdown, LAYOUT_VIEWCALLMONEYCOUNTDOWN);
  }

  /**
   * Takes the root view of an inflated layout and its resource id. It returns null when the id has
   * no lookup entry, and throws RuntimeException when the layout is registered but the root has no
   * tag. Otherwise it hands the number and tag to a group method, which builds the binding or
   * throws IllegalArgumentException on a wrong tag. Example: a registered id with local number 64
   * gives (64 - 1) / 50 = 1 and is built in bindSecondGroupLayouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered resource id yields 0 here rather than an exception, so the same call serves
    // as both the membership test and the lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check runs only after this test, so an unregistered layout returns null even when
    // its root has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down as a plain Object. Each case compares it with its own
      // literal, so the type is not checked at this point.
      final Object tag = view.getTag();
      // A registered layout whose root tag is null stops here, before any group method runs. An
      // empty string or any other non-null tag passes this test and is rejected later by the
      // case's equals check.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // ids 1..50 go to the first group, 51..100 to the second, and so on
      int whichGroup = (localizedLayoutId - 1)/50;
      // Cases 0 to 3 cover local numbers 1 to 200. The switch has no default, so a group number
      // outside that range falls out to the null return below.
      switch(whichGroup) {
        case 0: {
          // The component and root view go to the binding constructor unchanged, and the tag is
          // used only for the check inside the chosen case.
          return bindFirstGroupLayouts(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Covers numbers 51 to 100. For example, dialog_add_label is 82, and (82 - 1) / 50 = 1.
          return bindSecondGroupLayouts(component, view, localizedLayoutId, tag);
        }
        case 2: {
          // Covers numbers 101 to 150. For example, fragment_live is 150, and (150 - 1) / 50 = 2.
          return bindThirdGroupLayouts(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Covers numbers 151 to 200. The highest defined is 179, and (179 - 1) / 50 = 3.
          return bindFourthGroupLayouts(component, view, localizedLayoutId, tag);
        }
      }
    }
    // This null is returned for unregistered layouts and for group numbers with no case, so
    // callers must handle a null binding.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case compares the tag with the single accepted
   * string for its layout. On a match it returns a new binding built from the component and root
   * view. Otherwise it throws IllegalArgumentException naming the layout and the tag it received.
   * Every branch ends in return or throw, so cases never fall through into each other.
   */
  public final ViewDataBinding bindFirstGroupLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only numbers registered in INTERNAL_LAYOUT_ID_LOOKUP have cases, so the cases skip some
    // constants. For example, 7 and 8 have no case between 6 and 9.
    switch(localizedLayoutId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a tag of any other type, such as an Integer,
        // simply compares false and reaches the throw. A null tag cannot arrive here from
        // getDataBinder, which rejects it earlier.
        if ("layout/activity_about_0".equals(tag)) {
          // A new binding object is constructed on every call, and nothing here keeps one per
          // view. Calling getDataBinder twice for the same root builds two bindings.
          return new AboutDataBindingImpl(component, view);
        }
        // The tag is joined into the message by string concatenation, so a non-String tag appears
        // through its toString output.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANCHORLEAVE: {
        if ("layout/activity_anchor_leave_0".equals(tag)) {
          return new AnchorLeaveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anchor_leave is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBEAUTY: {
        if ("layout/activity_beauty_0".equals(tag)) {
          return new ActivityBeautyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beauty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITECODEAPPLY: {
        if ("layout/activity_bind_invite_code_apply_0".equals(tag)) {
          return new BindInviteCodeApplyBindingDataImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite_code_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDINVITEDETAILS: {
        if ("layout/activity_bind_invite_details_0".equals(tag)) {
          return new BindInviteDetailsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_invite_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLVIDEO: {
        if ("layout/activity_call_video_0".equals(tag)) {
          return new TRTCVideoCallDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCALLVOICE: {
        if ("layout/activity_call_voice_0".equals(tag)) {
          return new TRTCVoiceCallDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_call_voice is invalid. Received: " + tag);
      }
      // The binding class name need not follow the layout name. activity_common_word is built by
      // GreetWordsDataBindingImpl. To change which class a layout uses, edit only the constructor
      // here; the tag literal and both lookup tables are keyed by layout name.
      case  LAYOUT_ACTIVITYCOMMONWORD: {
        if ("layout/activity_common_word_0".equals(tag)) {
          return new GreetWordsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_word is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONMANAGER: {
        if ("layout/activity_conversation_manager_0".equals(tag)) {
          return new ConversationManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOVERVIDEOLAYOUT: {
        if ("layout/activity_cover_video_layout_0".equals(tag)) {
          return new CoverVideoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cover_video_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new DeleteAccountViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICDETAIL: {
        if ("layout/activity_dynamic_detail_0".equals(tag)) {
          return new DynamicDetailDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
        if ("layout/activity_dynamic_publish_0".equals(tag)) {
          return new DynamicPublishDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPENDITUREDETAILS: {
        if ("layout/activity_expenditure_details_0".equals(tag)) {
          return new ExpenditureDetailsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expenditure_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFATEMATCH: {
        if ("layout/activity_fate_match_0".equals(tag)) {
          return new FateMatchActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fate_match is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGENERALSETTING: {
        if ("layout/activity_general_setting_0".equals(tag)) {
          return new GeneralSettingsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_general_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTDIAMONDINTRODUCTION: {
        if ("layout/activity_gift_diamond_introduction_0".equals(tag)) {
          return new GiftDiamondDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_diamond_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREETAUDIO: {
        if ("layout/activity_greet_audio_0".equals(tag)) {
          return new GreetAudioDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greet_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREETEDIT: {
        if ("layout/activity_greet_edit_0".equals(tag)) {
          return new GreetEditDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greet_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGREETPHOTO: {
        if ("layout/activity_greet_photo_0".equals(tag)) {
          return new GreetPhotoViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_greet_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUARDLIST: {
        if ("layout/activity_guard_list_0".equals(tag)) {
          return new GuardListDataBindingViewImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guard_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new HomeActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINCOMEQUESTION: {
        if ("layout/activity_income_question_0".equals(tag)) {
          return new IncomeQuestionDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_income_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERVIEW: {
        if ("layout/activity_interview_0".equals(tag)) {
          return new InterViewDataBingingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTRODUCEYOUSELF: {
        if ("layout/activity_introduce_youself_0".equals(tag)) {
          return new IntroduceYourselfDataBidingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_introduce_youself is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLABELLAYOUT: {
        if ("layout/activity_label_layout_0".equals(tag)) {
          return new MineLabelDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEVEL: {
        if ("layout/activity_level_0".equals(tag)) {
          return new LevelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIKE: {
        if ("layout/activity_like_0".equals(tag)) {
          return new MyLikeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_like is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOVESTORY: {
        if ("layout/activity_love_story_0".equals(tag)) {
          return new LoveStoryDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_love_story is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMANINCOME: {
        if ("layout/activity_man_income_0".equals(tag)) {
          return new IncomeManDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_man_income is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPHOTOALBUM: {
        if ("layout/activity_my_photo_album_0".equals(tag)) {
          return new MyPhotoAlbunViewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_photo_album is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWDYNAMICPUBLISH: {
        if ("layout/activity_new_dynamic_publish_0".equals(tag)) {
          return new NewDynamicPublishDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_dynamic_publish is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWEDITPROFILE: {
        if ("layout/activity_new_edit_profile_0".equals(tag)) {
          return new NewEditProfileDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOGIN: {
        if ("layout/activity_new_login_0".equals(tag)) {
          // Searching by layout name will not find this class. activity_new_login is built by
          // LoginActivityDataBindingImpl, which is a different name pattern from activity_home's
          // HomeActivityDataBindingImpl.
          return new LoginActivityDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOVESTORYSTEPONE: {
        if ("layout/activity_new_love_story_step_one_0".equals(tag)) {
          return new NewLoveStoryStepOneDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_love_story_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWLOVESTORYSTEPTWO: {
        if ("layout/activity_new_love_story_step_two_0".equals(tag)) {
          return new NewLoveStoryStepTwoDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_love_story_step_two is invalid. Received: " + tag);
      }
      // This method's highest case is 48, so passing 49 or 50 directly returns null. The method is
      // public, and nothing restricts callers to registered numbers.
      case  LAYOUT_ACTIVITYNEWMYDYNAMIC: {
        if ("layout/activity_new_my_dynamic_0".equals(tag)) {
          return new NewMyDynamicDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_my_dynamic is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. getDataBinder passes only numbers from the
    // lookup, and each of the 38 registered numbers from 1 to 50 has a case, so that path never
    // lands here.
    return null;
  }

  /**
   * Follows the same contract as bindFirstGroupLayouts for local numbers 51 to 100: match the tag,
   * build the binding, or throw IllegalArgumentException. The activity cases run to 81, and dialog
   * cases continue from 82 to 100 in the same switch, because grouping is by number only.
   */
  public final ViewDataBinding bindSecondGroupLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // (n - 1) / 50 = 1 for every n from 51 to 100, so this switch must hold exactly that range. A
    // case for 50 or 101 placed here could not be reached through getDataBinder.
    switch(localizedLayoutId) {
      // Example: activity_perfect_person_data is 51, and (51 - 1) / 50 = 1 sends it here. The tag
      // "layout/activity_perfect_person_data_0" yields a PerfectViewBingImpl, and any other tag
      // throws.
      case  LAYOUT_ACTIVITYPERFECTPERSONDATA: {
        if ("layout/activity_perfect_person_data_0".equals(tag)) {
          return new PerfectViewBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfect_person_data is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          // activity_privacy_setting builds PrivacySettingsDataBindingImpl, while dialog_protocol
          // in the next method builds PrivacyBindingImpl. These are two separate bindings, so
          // choose by layout, not by a similar class name.
          return new PrivacySettingsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEPREVIEW: {
        if ("layout/activity_profile_preview_0".equals(tag)) {
          return new ProfilePreviewDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECHARGEDIAMOND: {
        if ("layout/activity_recharge_diamond_0".equals(tag)) {
          return new RechargeDiamondDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recharge_diamond is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORT: {
        if ("layout/activity_report_0".equals(tag)) {
          return new ReportDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUGGEST: {
        if ("layout/activity_suggest_0".equals(tag)) {
          return new SuggestViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_suggest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASKDAY: {
        if ("layout/activity_task_day_0".equals(tag)) {
          return new TaskDayActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_day is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHRIDVERIFIED: {
        if ("layout/activity_thrid_verified_0".equals(tag)) {
          return new VerifiedDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thrid_verified is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICCENTER: {
        if ("layout/activity_topic_center_0".equals(tag)) {
          return new TopicCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOPICDETAILS: {
        if ("layout/activity_topic_details_0".equals(tag)) {
          return new TopicDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRANSLUCENTWEB: {
        if ("layout/activity_translucent_web_0".equals(tag)) {
          return new TranslucentWebDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_translucent_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTXUSERDETAIL: {
        if ("layout/activity_tx_user_detail_0".equals(tag)) {
          return new TXUserDetailDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tx_user_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNREADMESSAGE: {
        if ("layout/activity_unread_message_0".equals(tag)) {
          return new UnreadMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unread_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPLOADIMLOG: {
        if ("layout/activity_upload_im_log_0".equals(tag)) {
          return new UploadImLogDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_upload_im_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVIDEODETAILS: {
        if ("layout/activity_user_video_details_0".equals(tag)) {
          return new UserVideoDetailsDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERVIDEOLIST: {
        if ("layout/activity_user_video_list_0".equals(tag)) {
          return new UserVideoListDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILS: {
        if ("layout/activity_video_details_0".equals(tag)) {
          return new VideoDetailsViewBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVISITORS: {
        if ("layout/activity_visitors_0".equals(tag)) {
          return new VisitorsDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_visitors is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWITHDRAWAGREEMENT: {
        if ("layout/activity_withdraw_agreement_0".equals(tag)) {
          return new ActivityWithdrawAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWOMENINCOME: {
        if ("layout/activity_women_income_0".equals(tag)) {
          return new IncomeWomenDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_women_income is invalid. Received: " + tag);
      }
      // Number 82 is the first dialog layout, and it still belongs to this block because (82 - 1)
      // / 50 = 1.
      case  LAYOUT_DIALOGADDLABEL: {
        if ("layout/dialog_add_label_0".equals(tag)) {
          return new DialogAddLabelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_label is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAIRDROP: {
        if ("layout/dialog_airdrop_0".equals(tag)) {
          return new DialogAirdropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_airdrop is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKUSERCHARGE: {
        if ("layout/dialog_back_user_charge_0".equals(tag)) {
          return new BackUserChargeDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_user_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASEPROFILE: {
        if ("layout/dialog_base_profile_0".equals(tag)) {
          return new DialogBaseProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLMONEY: {
        if ("layout/dialog_call_money_0".equals(tag)) {
          return new CallMoneyDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_money is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERSATIONMANAGE: {
        if ("layout/dialog_conversation_manage_0".equals(tag)) {
          return new DialogConversationManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_conversation_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRILLPRIVILEGE: {
        if ("layout/dialog_drill_privilege_0".equals(tag)) {
          return new PrivilegeDrillDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_drill_privilege is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFAMILYCPINVITE: {
        if ("layout/dialog_family_cp_invite_0".equals(tag)) {
          return new FamilyCpInviteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_family_cp_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFIRSTCHARGEBAG: {
        if ("layout/dialog_first_charge_bag_0".equals(tag)) {
          return new FirstChargeBagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_first_charge_bag is invalid. Received: " + tag);
      }
      // Number 100 is the top of this block. The next registered dialog, dialog_link_action at
      // 101, is handled by bindThirdGroupLayouts.
      case  LAYOUT_DIALOGGIFEMOJISEARCH: {
        if ("layout/dialog_gif_emoji_search_0".equals(tag)) {
          return new GifEmojiSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gif_emoji_search is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. The 31 registered numbers between 51 and 100
    // each have one.
    return null;
  }

  /**
   * Handles local numbers 101 to 150 with the same check-then-construct pattern. The block covers
   * the remaining dialog layouts and the first fragment layouts, ending with fragment_live at 150.
   */
  public final ViewDataBinding bindThirdGroupLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: the lookup turns R.layout.dialog_link_action into 101, and (101 - 1) / 50 = 2
      // lands here. A root tag holding another layout's string, such as "layout/dialog_rename_0",
      // fails the equals and throws with that string in the message.
      case  LAYOUT_DIALOGLINKACTION: {
        if ("layout/dialog_link_action_0".equals(tag)) {
          return new DialogLinkActionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_action is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKINVITE: {
        if ("layout/dialog_link_invite_0".equals(tag)) {
          return new DialogLinkInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKOTHERUSER: {
        if ("layout/dialog_link_other_user_0".equals(tag)) {
          return new DialogLinkOtherUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_other_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKSTYLESELECT: {
        if ("layout/dialog_link_style_select_0".equals(tag)) {
          return new DialogLinkStyleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_style_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLINKUSER: {
        if ("layout/dialog_link_user_0".equals(tag)) {
          return new DialogLinkUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_link_user is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVERECHARGE: {
        if ("layout/dialog_live_recharge_0".equals(tag)) {
          return new LiveChargeBagDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_recharge is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVETASKPICK: {
        if ("layout/dialog_live_task_pick_0".equals(tag)) {
          return new LiveTaskPickDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_task_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLIVEUSERCARD: {
        if ("layout/dialog_live_user_card_0".equals(tag)) {
          return new LiveUserCardDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_user_card is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOVEROPEN: {
        if ("layout/dialog_lover_open_0".equals(tag)) {
          return new DialogLoverOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lover_open is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMANQUICKGREET: {
        if ("layout/dialog_man_quick_greet_0".equals(tag)) {
          // dialog_man_quick_greet builds GreetManDataBindingImpl, while dialog_quick_greet below
          // builds GreetDataBindingImpl. The two similar layouts map to different classes.
          return new GreetManDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_man_quick_greet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGONLYIMAGE: {
        if ("layout/dialog_only_image_0".equals(tag)) {
          return new OnlyImageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_only_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONTIP: {
        if ("layout/dialog_permission_tip_0".equals(tag)) {
          return new PermissionTipDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROTOCOL: {
        if ("layout/dialog_protocol_0".equals(tag)) {
          return new PrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_protocol is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGQUICKGREET: {
        if ("layout/dialog_quick_greet_0".equals(tag)) {
          return new GreetDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_quick_greet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEGIFTBAG: {
        if ("layout/dialog_recharge_gift_bag_0".equals(tag)) {
          return new RechargeGiftBagDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREGISTERGIFTBAG: {
        if ("layout/dialog_register_gift_bag_0".equals(tag)) {
          return new GiftBagDataBandingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_register_gift_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREMARKNAME: {
        if ("layout/dialog_remark_name_0".equals(tag)) {
          return new DialogRemarkNameImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_remark_name is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRENAME: {
        if ("layout/dialog_rename_0".equals(tag)) {
          return new DialogRenameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSIGNOUTSURE: {
        if ("layout/dialog_sign_out_sure_0".equals(tag)) {
          return new DialogSignOutSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sign_out_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIDEOPRICE: {
        if ("layout/dialog_video_price_0".equals(tag)) {
          return new DialogVideoPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_video_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWATCHGUIDE: {
        if ("layout/dialog_watch_guide_0".equals(tag)) {
          return new LiveWatchGuideDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_watch_guide is invalid. Received: " + tag);
      }
      // dialogs_today_fate is 131 and sorts after every dialog_ name, because '_' comes before 's'
      // in character order. Its case therefore sits between the last dialog_ case and the first
      // fragment case.
      case  LAYOUT_DIALOGSTODAYFATE: {
        if ("layout/dialogs_today_fate_0".equals(tag)) {
          return new TodayDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialogs_today_fate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBACKPACK: {
        if ("layout/fragment_backpack_0".equals(tag)) {
          return new BackpackDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_backpack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBINDPHONE: {
        if ("layout/fragment_bind_phone_0".equals(tag)) {
          // fragment_bind_phone builds BindPhoneDataBindingImpl, which is distinct from
          // ActivityBindPhoneBindingImpl used for activity_bind_phone in the first method.
          return new BindPhoneDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEBINDPHONE: {
        if ("layout/fragment_change_bind_phone_0".equals(tag)) {
          return new FragmentChangeBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHARMLEVEL: {
        if ("layout/fragment_charm_level_0".equals(tag)) {
          return new CharmLevelDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_charm_level is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONVERSATION: {
        if ("layout/fragment_conversation_0".equals(tag)) {
          return new ConversationFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFANSGIFTLIST: {
        if ("layout/fragment_fans_gift_list_0".equals(tag)) {
          return new FansGiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fans_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFATE: {
        if ("layout/fragment_fate_0".equals(tag)) {
          return new FateDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOLLOWFRIENDS: {
        if ("layout/fragment_follow_friends_0".equals(tag)) {
          return new FollowFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_follow_friends is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTCP: {
        if ("layout/fragment_gift_cp_0".equals(tag)) {
          return new GiftCpDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_cp is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new GiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMENEWPERSON: {
        if ("layout/fragment_home_new_person_0".equals(tag)) {
          return new NewPersonDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_new_person is invalid. Received: " + tag);
      }
      // (150 - 1) / 50 = 2, so 150 is handled here and not in the fourth method.
      case  LAYOUT_FRAGMENTLIVE: {
        if ("layout/fragment_live_0".equals(tag)) {
          return new LiveDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. The 34 registered numbers between 101 and 150
    // each have one.
    return null;
  }

  /**
   * Handles local numbers 151 to 200, of which 179 is the highest defined. It builds the remaining
   * fragment layouts and the item_, layout_, popup and toolbar layouts, with the same tag check
   * and exceptions as the other bind methods.
   */
  public final ViewDataBinding bindFourthGroupLayouts(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Group 3 is the last one with a case in getDataBinder. A layout numbered above 200 would need
    // both a new bind method and a new case in that switch.
    switch(localizedLayoutId) {
      // (151 - 1) / 50 = 3, which makes fragment_live_gift_list the first layout of this block.
      case  LAYOUT_FRAGMENTLIVEGIFTLIST: {
        if ("layout/fragment_live_gift_list_0".equals(tag)) {
          return new LiveGiftDataViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVELIST: {
        if ("layout/fragment_live_list_0".equals(tag)) {
          // The layout is fragment_live_list but the class is FragmentLiveCenterDataBindingImpl.
          // Look up this case by layout name when tracing which binding a screen gets.
          return new FragmentLiveCenterDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEROOMMANAGER: {
        if ("layout/fragment_live_room_manager_0".equals(tag)) {
          return new LiveRoomManagerFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_room_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVEWISHGIFTLIST: {
        if ("layout/fragment_live_wish_gift_list_0".equals(tag)) {
          return new LiveWishGiftDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_wish_gift_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMENHOME: {
        if ("layout/fragment_men_home_0".equals(tag)) {
          return new MenHomeDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_men_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new MineFragmentDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERDETAILSDYNAMIC: {
        if ("layout/fragment_user_details_dynamic_0".equals(tag)) {
          return new UserDetailsDynamicFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_details_dynamic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERVIDEOLIST: {
        if ("layout/fragment_user_video_list_0".equals(tag)) {
          return new FragmentVideoListDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILRECORD: {
        if ("layout/item_detail_record_0".equals(tag)) {
          return new ItemDetailRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMPTYREPORT: {
        if ("layout/item_empty_report_0".equals(tag)) {
          return new ItemEmptyReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_empty_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWPERSONIMAGE: {
        if ("layout/item_home_new_person_image_0".equals(tag)) {
          return new ItemImageDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_person_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMENEWPERSONVIDEO: {
        if ("layout/item_home_new_person_video_0".equals(tag)) {
          return new ItemUserSmallDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_new_person_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGELIST: {
        if ("layout/item_recharge_list_0".equals(tag)) {
          return new ItemRechargeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECHARGELISTDIALOG: {
        if ("layout/item_recharge_list_dialog_0".equals(tag)) {
          return new ItemRechargeListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recharge_list_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELEASENEWS: {
        if ("layout/item_release_news_0".equals(tag)) {
          return new ItemReleaseNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_release_news is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPORTPHOTO: {
        if ("layout/item_report_photo_0".equals(tag)) {
          return new ItemReportPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEXTPAGE: {
        if ("layout/layout_next_page_0".equals(tag)) {
          return new LayoutNextPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_next_page is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPTIP: {
        if ("layout/layout_top_tip_0".equals(tag)) {
          return new LayoutTopTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_LOGINOTHERLOGINITEM: {
        if ("layout/login_other_login_item_0".equals(tag)) {
          return new LoginStyleDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_other_login_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWUSERPOPUP: {
        if ("layout/new_user_popup_0".equals(tag)) {
          return new NewUserDataBingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for new_user_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECORDAUDIO: {
        if ("layout/popup_record_audio_0".equals(tag)) {
          return new RecordingPopDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_record_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWLIVEFOLLOWANCHORDIALOG: {
        if ("layout/showlive_follow_anchor_dialog_0".equals(tag)) {
          return new FollowAnchorDataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for showlive_follow_anchor_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBAR: {
        if ("layout/tool_bar_0".equals(tag)) {
          return new ToolBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tool_bar is invalid. Received: " + tag);
      }
      // Number 179 is both the last defined constant and the last case. (179 - 1) / 50 = 3
      // confirms it belongs here.
      case  LAYOUT_VIEWCALLMONEYCOUNTDOWN: {
        if ("layout/view_call_money_countdown_0".equals(tag)) {
          return new ViewCallMoneyCountdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_money_countdown is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here. The 24 registered numbers between 151 and 179
    // each have one.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder. It returns null for null or empty input and for every
   * layout, registered or not. For a registered layout it first requires the first root to have a
   * tag and throws RuntimeException if it does not. No binding class is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This test runs before views[0] is indexed, which would otherwise throw NullPointerException
    // for a null array or ArrayIndexOutOfBoundsException for an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 means the resource id is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read, and the other views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned even after a successful tag check, since no case follows it.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout id through InnerLayoutIdLookup. A null
   * tag returns 0 without touching the map, and an unknown tag also returns 0, so 0 is the single
   * not-found value. Example: "layout/tool_bar_0" returns R.layout.tool_bar, which
   * INTERNAL_LAYOUT_ID_LOOKUP then maps to 178.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The result is held as an Integer and unboxed only after the null test on the next line, so a
    // tag absent from the map cannot cause a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-variable id into its name. Only id 0 is registered, mapping to "_all".
   * SparseArray.get returns null for any other id, and that null is passed straight back to the
   * caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules in a fixed order: the androidx base-adapters mapper first,
   * then three library mappers. A fresh instance of each is created on every call, and the list's
   * capacity of 4 matches the four adds. Layouts that this mapper returns null for can then be
   * resolved by those mappers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // This mapper comes from the androidx data-binding library itself rather than from an app
    // module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.tencent.liteav.showlive.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuicore.DataBinderMapperImpl());
    result.add(new com.tencent.qcloud.tuikit.tuibarrage.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the name table for convertBrIdToString. The nested class's static block runs on its
   * first access, so the table is filled before the first lookup.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 with the name "_all" is the only entry, so convertBrIdToString returns null for every
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-resource-id table for getLayoutId. Its keys are the same "layout/<name>_0" strings the
   * bind methods compare against. Renaming a layout means changing the key here, the literal in
   * its case, and the R.layout reference in both static blocks together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Capacity 179 gives a table of 256 buckets with a resize threshold of 192 at the default 0.75
     * load factor, so the 127 puts never trigger a rehash.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(179);

    static {
      // Values are fully qualified R.layout ids, the same ids used as keys in
      // INTERNAL_LAYOUT_ID_LOOKUP. Chaining the two tables gives the local number:
      // "layout/activity_about_0" leads to R.layout.activity_about and then to 1.
      sKeys.put("layout/activity_about_0", com.zy.pelsatec.R.layout.activity_about);
      sKeys.put("layout/activity_anchor_leave_0", com.zy.pelsatec.R.layout.activity_anchor_leave);
      sKeys.put("layout/activity_beauty_0", com.zy.pelsatec.R.layout.activity_beauty);
      sKeys.put("layout/activity_bind_invite_code_apply_0", com.zy.pelsatec.R.layout.activity_bind_invite_code_apply);
      sKeys.put("layout/activity_bind_invite_details_0", com.zy.pelsatec.R.layout.activity_bind_invite_details);
      sKeys.put("layout/activity_bind_phone_0", com.zy.pelsatec.R.layout.activity_bind_phone);
      sKeys.put("layout/activity_call_video_0", com.zy.pelsatec.R.layout.activity_call_video);
      sKeys.put("layout/activity_call_voice_0", com.zy.pelsatec.R.layout.activity_call_voice);
      sKeys.put("layout/activity_common_word_0", com.zy.pelsatec.R.layout.activity_common_word);
      sKeys.put("layout/activity_conversation_manager_0", com.zy.pelsatec.R.layout.activity_conversation_manager);
      sKeys.put("layout/activity_cover_video_layout_0", com.zy.pelsatec.R.layout.activity_cover_video_layout);
      sKeys.put("layout/activity_delete_account_0", com.zy.pelsatec.R.layout.activity_delete_account);
      sKeys.put("layout/activity_dynamic_detail_0", com.zy.pelsatec.R.layout.activity_dynamic_detail);
      sKeys.put("layout/activity_dynamic_publish_0", com.zy.pelsatec.R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_expenditure_details_0", com.zy.pelsatec.R.layout.activity_expenditure_details);
      sKeys.put("layout/activity_fate_match_0", com.zy.pelsatec.R.layout.activity_fate_match);
      sKeys.put("layout/activity_general_setting_0", com.zy.pelsatec.R.layout.activity_general_setting);
      sKeys.put("layout/activity_gift_diamond_introduction_0", com.zy.pelsatec.R.layout.activity_gift_diamond_introduction);
      sKeys.put("layout/activity_greet_audio_0", com.zy.pelsatec.R.layout.activity_greet_audio);
      sKeys.put("layout/activity_greet_edit_0", com.zy.pelsatec.R.layout.activity_greet_edit);
      sKeys.put("layout/activity_greet_photo_0", com.zy.pelsatec.R.layout.activity_greet_photo);
      sKeys.put("layout/activity_guard_list_0", com.zy.pelsatec.R.layout.activity_guard_list);
      sKeys.put("layout/activity_home_0", com.zy.pelsatec.R.layout.activity_home);
      sKeys.put("layout/activity_income_question_0", com.zy.pelsatec.R.layout.activity_income_question);
      sKeys.put("layout/activity_interview_0", com.zy.pelsatec.R.layout.activity_interview);
      sKeys.put("layout/activity_introduce_youself_0", com.zy.pelsatec.R.layout.activity_introduce_youself);
      sKeys.put("layout/activity_label_layout_0", com.zy.pelsatec.R.layout.activity_label_layout);
      sKeys.put("layout/activity_level_0", com.zy.pelsatec.R.layout.activity_level);
      sKeys.put("layout/activity_like_0", com.zy.pelsatec.R.layout.activity_like);
      sKeys.put("layout/activity_love_story_0", com.zy.pelsatec.R.layout.activity_love_story);
      sKeys.put("layout/activity_man_income_0", com.zy.pelsatec.R.layout.activity_man_income);
      sKeys.put("layout/activity_my_photo_album_0", com.zy.pelsatec.R.layout.activity_my_photo_album);
      sKeys.put("layout/activity_new_dynamic_publish_0", com.zy.pelsatec.R.layout.activity_new_dynamic_publish);
      sKeys.put("layout/activity_new_edit_profile_0", com.zy.pelsatec.R.layout.activity_new_edit_profile);
      sKeys.put("layout/activity_new_login_0", com.zy.pelsatec.R.layout.activity_new_login);
      sKeys.put("layout/activity_new_love_story_step_one_0", com.zy.pelsatec.R.layout.activity_new_love_story_step_one);
      sKeys.put("layout/activity_new_love_story_step_two_0", com.zy.pelsatec.R.layout.activity_new_love_story_step_two);
      sKeys.put("layout/activity_new_my_dynamic_0", com.zy.pelsatec.R.layout.activity_new_my_dynamic);
      sKeys.put("layout/activity_perfect_person_data_0", com.zy.pelsatec.R.layout.activity_perfect_person_data);
      sKeys.put("layout/activity_privacy_setting_0", com.zy.pelsatec.R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_profile_preview_0", com.zy.pelsatec.R.layout.activity_profile_preview);
      sKeys.put("layout/activity_recharge_diamond_0", com.zy.pelsatec.R.layout.activity_recharge_diamond);
      sKeys.put("layout/activity_report_0", com.zy.pelsatec.R.layout.activity_report);
      sKeys.put("layout/activity_setting_0", com.zy.pelsatec.R.layout.activity_setting);
      sKeys.put("layout/activity_suggest_0", com.zy.pelsatec.R.layout.activity_suggest);
      sKeys.put("layout/activity_task_day_0", com.zy.pelsatec.R.layout.activity_task_day);
      sKeys.put("layout/activity_thrid_verified_0", com.zy.pelsatec.R.layout.activity_thrid_verified);
      sKeys.put("layout/activity_topic_center_0", com.zy.pelsatec.R.layout.activity_topic_center);
      sKeys.put("layout/activity_topic_details_0", com.zy.pelsatec.R.layout.activity_topic_details);
      sKeys.put("layout/activity_translucent_web_0", com.zy.pelsatec.R.layout.activity_translucent_web);
      sKeys.put("layout/activity_tx_user_detail_0", com.zy.pelsatec.R.layout.activity_tx_user_detail);
      sKeys.put("layout/activity_unread_message_0", com.zy.pelsatec.R.layout.activity_unread_message);
      sKeys.put("layout/activity_upload_im_log_0", com.zy.pelsatec.R.layout.activity_upload_im_log);
      sKeys.put("layout/activity_user_video_details_0", com.zy.pelsatec.R.layout.activity_user_video_details);
      sKeys.put("layout/activity_user_video_list_0", com.zy.pelsatec.R.layout.activity_user_video_list);
      sKeys.put("layout/activity_video_details_0", com.zy.pelsatec.R.layout.activity_video_details);
      sKeys.put("layout/activity_visitors_0", com.zy.pelsatec.R.layout.activity_visitors);
      sKeys.put("layout/activity_withdraw_agreement_0", com.zy.pelsatec.R.layout.activity_withdraw_agreement);
      sKeys.put("layout/activity_women_income_0", com.zy.pelsatec.R.layout.activity_women_income);
      sKeys.put("layout/dialog_add_label_0", com.zy.pelsatec.R.layout.dialog_add_label);
      sKeys.put("layout/dialog_airdrop_0", com.zy.pelsatec.R.layout.dialog_airdrop);
      sKeys.put("layout/dialog_back_user_charge_0", com.zy.pelsatec.R.layout.dialog_back_user_charge);
      sKeys.put("layout/dialog_base_profile_0", com.zy.pelsatec.R.layout.dialog_base_profile);
      sKeys.put("layout/dialog_call_money_0", com.zy.pelsatec.R.layout.dialog_call_money);
      sKeys.put("layout/dialog_conversation_manage_0", com.zy.pelsatec.R.layout.dialog_conversation_manage);
      sKeys.put("layout/dialog_drill_privilege_0", com.zy.pelsatec.R.layout.dialog_drill_privilege);
      sKeys.put("layout/dialog_family_cp_invite_0", com.zy.pelsatec.R.layout.dialog_family_cp_invite);
      sKeys.put("layout/dialog_first_charge_bag_0", com.zy.pelsatec.R.layout.dialog_first_charge_bag);
      sKeys.put("layout/dialog_gif_emoji_search_0", com.zy.pelsatec.R.layout.dialog_gif_emoji_search);
      sKeys.put("layout/dialog_link_action_0", com.zy.pelsatec.R.layout.dialog_link_action);
      sKeys.put("layout/dialog_link_invite_0", com.zy.pelsatec.R.layout.dialog_link_invite);
      sKeys.put("layout/dialog_link_other_user_0", com.zy.pelsatec.R.layout.dialog_link_other_user);
      sKeys.put("layout/dialog_link_style_select_0", com.zy.pelsatec.R.layout.dialog_link_style_select);
      sKeys.put("layout/dialog_link_user_0", com.zy.pelsatec.R.layout.dialog_link_user);
      sKeys.put("layout/dialog_live_recharge_0", com.zy.pelsatec.R.layout.dialog_live_recharge);
      sKeys.put("layout/dialog_live_task_pick_0", com.zy.pelsatec.R.layout.dialog_live_task_pick);
      sKeys.put("layout/dialog_live_user_card_0", com.zy.pelsatec.R.layout.dialog_live_user_card);
      sKeys.put("layout/dialog_lover_open_0", com.zy.pelsatec.R.layout.dialog_lover_open);
      sKeys.put("layout/dialog_man_quick_greet_0", com.zy.pelsatec.R.layout.dialog_man_quick_greet);
      sKeys.put("layout/dialog_only_image_0", com.zy.pelsatec.R.layout.dialog_only_image);
      sKeys.put("layout/dialog_permission_tip_0", com.zy.pelsatec.R.layout.dialog_permission_tip);
      sKeys.put("layout/dialog_protocol_0", com.zy.pelsatec.R.layout.dialog_protocol);
      sKeys.put("layout/dialog_quick_greet_0", com.zy.pelsatec.R.layout.dialog_quick_greet);
      sKeys.put("layout/dialog_recharge_gift_bag_0", com.zy.pelsatec.R.layout.dialog_recharge_gift_bag);
      sKeys.put("layout/dialog_register_gift_bag_0", com.zy.pelsatec.R.layout.dialog_register_gift_bag);
      sKeys.put("layout/dialog_remark_name_0", com.zy.pelsatec.R.layout.dialog_remark_name);
      sKeys.put("layout/dialog_rename_0", com.zy.pelsatec.R.layout.dialog_rename);
      sKeys.put("layout/dialog_sign_out_sure_0", com.zy.pelsatec.R.layout.dialog_sign_out_sure);
      sKeys.put("layout/dialog_video_price_0", com.zy.pelsatec.R.layout.dialog_video_price);
      sKeys.put("layout/dialog_watch_guide_0", com.zy.pelsatec.R.layout.dialog_watch_guide);
      sKeys.put("layout/dialogs_today_fate_0", com.zy.pelsatec.R.layout.dialogs_today_fate);
      sKeys.put("layout/fragment_backpack_0", com.zy.pelsatec.R.layout.fragment_backpack);
      sKeys.put("layout/fragment_bind_phone_0", com.zy.pelsatec.R.layout.fragment_bind_phone);
      sKeys.put("layout/fragment_change_bind_phone_0", com.zy.pelsatec.R.layout.fragment_change_bind_phone);
      sKeys.put("layout/fragment_charm_level_0", com.zy.pelsatec.R.layout.fragment_charm_level);
      sKeys.put("layout/fragment_conversation_0", com.zy.pelsatec.R.layout.fragment_conversation);
      sKeys.put("layout/fragment_fans_gift_list_0", com.zy.pelsatec.R.layout.fragment_fans_gift_list);
      sKeys.put("layout/fragment_fate_0", com.zy.pelsatec.R.layout.fragment_fate);
      sKeys.put("layout/fragment_follow_friends_0", com.zy.pelsatec.R.layout.fragment_follow_friends);
      sKeys.put("layout/fragment_gift_cp_0", com.zy.pelsatec.R.layout.fragment_gift_cp);
      sKeys.put("layout/fragment_gift_list_0", com.zy.pelsatec.R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_home_new_person_0", com.zy.pelsatec.R.layout.fragment_home_new_person);
      sKeys.put("layout/fragment_live_0", com.zy.pelsatec.R.layout.fragment_live);
      sKeys.put("layout/fragment_live_gift_list_0", com.zy.pelsatec.R.layout.fragment_live_gift_list);
      sKeys.put("layout/fragment_live_list_0", com.zy.pelsatec.R.layout.fragment_live_list);
      sKeys.put("layout/fragment_live_room_manager_0", com.zy.pelsatec.R.layout.fragment_live_room_manager);
      sKeys.put("layout/fragment_live_wish_gift_list_0", com.zy.pelsatec.R.layout.fragment_live_wish_gift_list);
      sKeys.put("layout/fragment_men_home_0", com.zy.pelsatec.R.layout.fragment_men_home);
      sKeys.put("layout/fragment_mine_0", com.zy.pelsatec.R.layout.fragment_mine);
      sKeys.put("layout/fragment_user_details_dynamic_0", com.zy.pelsatec.R.layout.fragment_user_details_dynamic);
      sKeys.put("layout/fragment_user_video_list_0", com.zy.pelsatec.R.layout.fragment_user_video_list);
      sKeys.put("layout/item_detail_record_0", com.zy.pelsatec.R.layout.item_detail_record);
      sKeys.put("layout/item_empty_report_0", com.zy.pelsatec.R.layout.item_empty_report);
      sKeys.put("layout/item_home_new_person_image_0", com.zy.pelsatec.R.layout.item_home_new_person_image);
      sKeys.put("layout/item_home_new_person_video_0", com.zy.pelsatec.R.layout.item_home_new_person_video);
      sKeys.put("layout/item_recharge_list_0", com.zy.pelsatec.R.layout.item_recharge_list);
      sKeys.put("layout/item_recharge_list_dialog_0", com.zy.pelsatec.R.layout.item_recharge_list_dialog);
      sKeys.put("layout/item_release_news_0", com.zy.pelsatec.R.layout.item_release_news);
      sKeys.put("layout/item_report_photo_0", com.zy.pelsatec.R.layout.item_report_photo);
      sKeys.put("layout/layout_next_page_0", com.zy.pelsatec.R.layout.layout_next_page);
      sKeys.put("layout/layout_top_tip_0", com.zy.pelsatec.R.layout.layout_top_tip);
      sKeys.put("layout/login_other_login_item_0", com.zy.pelsatec.R.layout.login_other_login_item);
      sKeys.put("layout/new_user_popup_0", com.zy.pelsatec.R.layout.new_user_popup);
      sKeys.put("layout/popup_record_audio_0", com.zy.pelsatec.R.layout.popup_record_audio);
      sKeys.put("layout/showlive_follow_anchor_dialog_0", com.zy.pelsatec.R.layout.showlive_follow_anchor_dialog);
      sKeys.put("layout/tool_bar_0", com.zy.pelsatec.R.layout.tool_bar);
      // A second put with an existing key would replace the earlier value, so each tag string must
      // appear once or one tag would resolve to another layout's resource id.
      sKeys.put("layout/view_call_money_countdown_0", com.zy.pelsatec.R.layout.view_call_money_countdown);
    }
  }
}
