/*
 * Integer view ids for this module's layouts, each a static final field set once in the static
 * initializer. The fields are listed in name order, and their values rise in that same order with
 * no repeats, so each name maps to one distinct id. The class cannot be instantiated and serves
 * only as a namespace for these values.
 */
package com.zy.pelsatec.feature.gift;

public final class R$id {
  /**
   * Blank finals assigned in the static block are not constant expressions, so these ids cannot
   * serve as case labels in a switch; compare them with if statements instead.
   */
  public static final int banner_iv;

  public static final int bigBannerIv;

  public static final int cancel_btn;

  public static final int chat_card_tv;

  public static final int cl_drill_info;

  public static final int continue_btn;

  public static final int familyBanner;

  public static final int familyBgView;

  public static final int familyClickTv;

  public static final int familyLayout;

  public static final int familyMemberNameTv;

  public static final int familyMemberTv;

  public static final int familyRcvLayout;

  public static final int gift_close_tv;

  public static final int hongbao_card_tv;

  public static final int imageView;

  public static final int imageView8;

  public static final int ivEggDes;

  public static final int ivHead;

  public static final int ivLiveProgramBack;

  public static final int ivNumber;

  public static final int iv_drill_level;

  public static final int liveName;

  public static final int liveProgramLayout;

  public static final int ll_background;

  public static final int micUserRcv;

  public static final int partyLayout;

  public static final int progressBar_drill;

  public static final int rcvRewardGift;

  public static final int roomLiverLayout;

  public static final int selectAllMic;

  public static final int tabLayout;

  public static final int textView;

  public static final int textView1;

  public static final int tvBalance;

  public static final int tvDescribe;

  public static final int tvGift;

  public static final int tvGiftName;

  public static final int tvLiveProgramName;

  public static final int tvUserName;

  public static final int tvWho;

  public static final int tv_cancel;

  public static final int tv_confirm;

  public static final int tv_drill_tips;

  public static final int tv_next_level;

  public static final int tv_title;

  public static final int video_card_tv;

  public static final int view;

  public static final int view1;

  public static final int view5;

  public static final int viewpager;

  static {
    // Runs once when the class is first initialized. Values rise strictly from first to last; for
    // example, banner_iv is 2131362088 and bigBannerIv is 2131362128, so no two fields share an
    // id.
    banner_iv = 2131362088;
    bigBannerIv = 2131362128;
    cancel_btn = 2131362284;
    chat_card_tv = 2131362337;
    cl_drill_info = 2131362408;
    continue_btn = 2131362515;
    familyBanner = 2131362833;
    familyBgView = 2131362834;
    familyClickTv = 2131362836;
    familyLayout = 2131362854;
    familyMemberNameTv = 2131362860;
    familyMemberTv = 2131362861;
    familyRcvLayout = 2131362873;
    gift_close_tv = 2131363066;
    hongbao_card_tv = 2131363236;
    imageView = 2131363285;
    imageView8 = 2131363295;
    ivEggDes = 2131363515;
    ivHead = 2131363554;
    ivLiveProgramBack = 2131363608;
    ivNumber = 2131363642;
    iv_drill_level = 2131363836;
    liveName = 2131364141;
    liveProgramLayout = 2131364143;
    ll_background = 2131364207;
    micUserRcv = 2131364441;
    partyLayout = 2131364759;
    progressBar_drill = 2131364899;
    rcvRewardGift = 2131364980;
    roomLiverLayout = 2131365232;
    selectAllMic = 2131365371;
    tabLayout = 2131365631;
    // textView and textView1 differ by one but are separate ids, so a lookup with one never
    // returns a view that carries the other.
    textView = 2131365710;
    textView1 = 2131365711;
    tvBalance = 2131365874;
    tvDescribe = 2131365942;
    tvGift = 2131366013;
    tvGiftName = 2131366017;
    tvLiveProgramName = 2131366099;
    tvUserName = 2131366370;
    tvWho = 2131366391;
    tv_cancel = 2131366435;
    tv_confirm = 2131366461;
    tv_drill_tips = 2131366482;
    tv_next_level = 2131366577;
    tv_title = 2131366679;
    video_card_tv = 2131366827;
    // view, view1 and view5 are likewise distinct ids despite their similar names; the values in
    // between belong to no field here.
    view = 2131366843;
    view1 = 2131366844;
    view5 = 2131366852;
    viewpager = 2131366896;
  }

  /**
   * Private constructor: the class carries only static ids and is never instantiated.
   */
  private R$id() {
  }
}
