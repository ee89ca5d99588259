/*
 * Gathers int constants under one class that cannot be instantiated, so other code can name screen
 * elements by field instead of by raw number. Each field is a static final int with a literal
 * initializer, which makes it a compile-time constant. The Java compiler copies such a value into
 * every class that reads it, so callers keep the number itself rather than a link to this field.
 * The values run from 2131361813 in the first field to 2131367081 in the last and are not
 * consecutive, so they work only as opaque keys compared for equality. Nothing here holds state or
 * needs a call order; the class exists only to be read.
 */
package com.zy.pelsatec;

/**
 * Declared final and given only static members, so it is never subclassed. Its name contains '$',
 * and it is a top-level class of this package, so callers write R$id.name; a reference written as
 * R.id would only resolve to a nested class named id inside some class R.
 */
public final class R$id {
    /**
     * A private, empty constructor stops other classes from creating instances; since every member
     * is static, an instance would carry nothing anyway.
     */
    private R$id() {
    }

    /**
     * The upper-case names sort before the lower-case ones because capital letters have lower
     * character codes. The values are not contiguous: MULTI is 2131361813 and NONE is 2131361815,
     * a gap of 2, and SINGLE then jumps to 2131361824.
     */
    public static final int MULTI=2131361813;
    public static final int NONE=2131361815;
    public static final int SINGLE=2131361824;
    /**
     * SINGLE_IRREVOCABLY is 2131361825, one above SINGLE, so a range test such as id >= SINGLE
     * also matches this field; only an == comparison singles out one of the two.
     */
    public static final int SINGLE_IRREVOCABLY=2131361825;
    /**
     * Any of these values can be passed wherever an int is expected. The type system does not tell
     * an id from any other int, so passing a count or an index where one of these belongs still
     * compiles.
     */
    public static final int activity_main=2131361896;
    public static final int age_right_iv=2131361927;
    public static final int age_title=2131361928;
    public static final int ali_id_tv=2131361946;
    public static final int animView=2131361971;
    public static final int appbarLayout=2131361986;
    public static final int audio_name_tv=2131362016;
    /**
     * authImageLayout through authTextTitle are consecutive, 2131362027 to 2131362030, with
     * authLayout at 2131362028 between them.
     */
    public static final int authImageLayout=2131362027;
    public static final int authLayout=2131362028;
    public static final int authNameLayout=2131362029;
    public static final int authTextTitle=2131362030;
    public static final int avatar=2131362046;
    /**
     * The three avatarAuth fields hold 2131362048 to 2131362050, and the mobileAuth and nameAuth
     * triples further down are each consecutive too. The triples lie at uneven distances, so one
     * cannot be reached from another by a fixed offset: 2131364451 minus 2131362048 is 2403, while
     * 2131364562 minus 2131364451 is 111.
     */
    public static final int avatarAuthImage=2131362048;
    public static final int avatarAuthStatusImage=2131362049;
    public static final int avatarAuthText=2131362050;
    public static final int back_btn=2131362069;
    public static final int banner=2131362078;
    public static final int bannerContainer=2131362080;
    public static final int bannerView=2131362084;
    public static final int baseInfo=2131362096;
    public static final int bgLogin=2131362119;
    public static final int bgSvagImageView=2131362120;
    public static final int bottom=2131362148;
    public static final int bottom_line=2131362162;
    public static final int bottom_tabs=2131362165;
    public static final int btnGo=2131362200;
    /**
     * Confirm-style names appear in several spellings: btnSubmit, btn_confirm, confirm_btn,
     * sure_btn and positiveBtn each hold a different value. Swapping a reference from one to
     * another compiles but points at a different element.
     */
    public static final int btnSubmit=2131362219;
    public static final int btn_cancel=2131362229;
    public static final int btn_confirm=2131362230;
    public static final int btn_get_code=2131362234;
    public static final int btn_login=2131362241;
    public static final int btn_next=2131362244;
    public static final int buyGroup=2131362255;
    public static final int buy_vip_btn=2131362260;
    public static final int cancel_btn=2131362284;
    public static final int cbAgree=2131362300;
    public static final int center=2131362301;
    public static final int charm_level_ll=2131362326;
    public static final int charm_level_tv=2131362327;
    public static final int clGiftArea=2131362377;
    public static final int clGroupBuyFloatBall=2131362378;
    public static final int clNewUserSign=2131362389;
    public static final int clPay=2131362390;
    public static final int clTitle=2131362395;
    public static final int cl_click_city=2131362406;
    /**
     * close_iv, ivClose, iv_close and tv_close are four separate fields with four values
     * (2131362441, 2131363478, 2131363818, 2131366453). Which one a screen uses depends on the
     * element that carries it, not on how alike the names look.
     */
    public static final int close_iv=2131362441;
    public static final int comment_cl=2131362458;
    public static final int comment_eys_iv=2131362460;
    public static final int comment_num_tv=2131362464;
    public static final int comment_rcv=2131362466;
    public static final int comment_title_tv=2131362468;
    public static final int comment_total_num_tv=2131362469;
    public static final int comment_tv=2131362470;
    public static final int confirm_btn=2131362479;
    public static final int constraintLayout=2131362485;
    public static final int container=2131362487;
    public static final int content=2131362490;
    public static final int contentContainer1=2131362497;
    public static final int content_tv=2131362513;
    /**
     * conversation_tab and conversation_tab_layout are 2131362535 and 2131362536, and
     * conversation_tabs follows at 2131362537. The dynamic_tab, home_tab, mine_tab and video_tab
     * names each form the same kind of adjacent pair with their _layout field, making five pairs
     * in all.
     */
    public static final int conversation_tab=2131362535;
    public static final int conversation_tab_layout=2131362536;
    public static final int conversation_tabs=2131362537;
    public static final int conversation_vp=2131362541;
    public static final int data_picker=2131362590;
    public static final int day_picker=2131362597;
    /**
     * The debug_api and debug_network fields fill 2131362601 to 2131362607 and then skip to
     * 2131362610 for debug_network_title. A loop stepping by 1 from the first to the last value
     * would therefore reach 2131362608 and 2131362609, which no field here names.
     */
    public static final int debug_api_request_compact_content=2131362601;
    public static final int debug_api_request_content=2131362602;
    public static final int debug_network_clear=2131362603;
    public static final int debug_network_close=2131362604;
    public static final int debug_network_compact_header=2131362605;
    public static final int debug_network_compact_list=2131362606;
    public static final int debug_network_list=2131362607;
    public static final int debug_network_title=2131362610;
    public static final int declaration_tv=2131362621;
    public static final int delete_btn=2131362630;
    public static final int description_tv=2131362638;
    public static final int dialogCard=2131362648;
    public static final int divider=2131362678;
    public static final int download_btn=2131362688;
    public static final int dynamic_tab=2131362708;
    public static final int dynamic_tab_layout=2131362709;
    /**
     * ed_code and ed_invite_code are 2131362718 and 2131362719, then ed_nickname and ed_phone are
     * 2131362721 and 2131362722; 2131362720 has no field, so the four cannot be treated as one
     * unbroken run.
     */
    public static final int ed_code=2131362718;
    public static final int ed_invite_code=2131362719;
    public static final int ed_nickname=2131362721;
    public static final int ed_phone=2131362722;
    public static final int edit_block=2131362725;
    public static final int edit_btn=2131362726;
    public static final int edit_personal_information=2131362727;
    /**
     * emptyLayout, null_ll, iv_null and tv_null are distinct values, so each can be looked up on
     * its own even if they appear together.
     */
    public static final int emptyLayout=2131362762;
    public static final int etSearch=2131362786;
    public static final int ex_header=2131362790;
    public static final int familyItem=2131362852;
    public static final int fans_num_ll=2131362892;
    public static final int fast=2131362896;
    public static final int female_btn=2131362907;
    /**
     * fill_parent, match_parent and wrap_content are ordinary int fields like the rest, with
     * values 2131362915, 2131364369 and 2131367045. They have nothing in common with the size
     * constants of the Android ViewGroup.LayoutParams class, which are -1 and -2. Passing one of
     * these fields as a width or height would request a size of about two billion pixels.
     */
    public static final int fill_parent=2131362915;
    public static final int first_agreement_text1=2131362921;
    public static final int first_charge=2131362922;
    public static final int flBanner=2131362937;
    public static final int flGiftCard=2131362941;
    public static final int fl_city=2131362949;
    public static final int fl_layout=2131362951;
    public static final int fl_no=2131362952;
    public static final int followLiveLoop=2131362971;
    public static final int frameLayout=2131362991;
    public static final int friend_btn=2131362998;
    public static final int futuView=2131363006;
    public static final int giftFlow=2131363039;
    /**
     * giftItem1 through giftItem6 are consecutive, 2131363041 to 2131363046. While the values stay
     * as listed, giftItem1 + (n - 1) equals giftItemN for n from 1 to 6; for example, n = 4 gives
     * 2131363044, which is giftItem4.
     */
    public static final int giftItem1=2131363041;
    public static final int giftItem2=2131363042;
    public static final int giftItem3=2131363043;
    public static final int giftItem4=2131363044;
    public static final int giftItem5=2131363045;
    public static final int giftItem6=2131363046;
    public static final int giftNumberView=2131363051;
    public static final int giftWallTitle=2131363062;
    public static final int gift_lv=2131363075;
    public static final int gift_wall_ll=2131363081;
    public static final int go_btn=2131363105;
    public static final int go_invite_btn=2131363107;
    public static final int go_more_recharge_btn=2131363108;
    public static final int guide_indicator=2131363173;
    public static final int head_img=2131363189;
    public static final int head_status_iv=2131363197;
    public static final int head_status_tv=2131363198;
    public static final int headerImg=2131363204;
    public static final int height_txt=2131363211;
    public static final int home_tab=2131363232;
    public static final int home_tab_layout=2131363233;
    public static final int hongbao_img=2131363237;
    public static final int horizontal=2131363239;
    public static final int i_like_layout=2131363250;
    public static final int icon_iv=2131363263;
    public static final int image=2131363275;
    public static final int imageView=2131363285;
    /**
     * imageView1 is 2131363286, but imageView2 is 2131363289, a gap of 3, and imageView3 to
     * imageView5 then run 2131363290 to 2131363292. Adding 1 to imageView1 gives 2131363287, which
     * no field here holds, so these ids cannot be derived by offset.
     */
    public static final int imageView1=2131363286;
    public static final int imageView2=2131363289;
    public static final int imageView3=2131363290;
    public static final int imageView4=2131363291;
    public static final int imageView5=2131363292;
    public static final int include=2131363328;
    public static final int indicator=2131363346;
    public static final int indicator_rcv=2131363351;
    public static final int induction_content_tv=2131363352;
    public static final int induction_self_tv=2131363353;
    public static final int interview_rcv=2131363368;
    public static final int interview_tv=2131363372;
    public static final int introduceContentTv=2131363377;
    public static final int introduceIv=2131363378;
    public static final int introduceLayout=2131363379;
    public static final int introduceTitleTv=2131363380;
    public static final int inviteCodeFl=2131363391;
    /**
     * The item fields run from 2131363401 to 2131363429 with holes. itemBindInviteCode is
     * 2131363403 and itemDressUp jumps to 2131363406, so the position of a name in this list does
     * not give its value.
     */
    public static final int itemAuthenticate=2131363401;
    public static final int itemBindInviteApply=2131363402;
    public static final int itemBindInviteCode=2131363403;
    public static final int itemDressUp=2131363406;
    public static final int itemGiftWall=2131363408;
    public static final int itemGoddess=2131363409;
    public static final int itemGuard=2131363410;
    public static final int itemHelper=2131363411;
    public static final int itemIncome=2131363412;
    public static final int itemInvitation=2131363413;
    public static final int itemMedalWall=2131363414;
    public static final int itemMyActivity=2131363415;
    public static final int itemPropsCenter=2131363417;
    public static final int itemRecharge=2131363419;
    public static final int itemRecorder=2131363420;
    public static final int itemSecurityCenter=2131363422;
    public static final int itemSetting=2131363423;
    public static final int itemTask=2131363427;
    public static final int itemView=2131363429;
    /**
     * iv alone sorts ahead of ivClose because a shorter prefix comes first. Capital letters sort
     * before the underscore, which sorts before lower-case letters. That is why ivWechatLast at
     * 2131363772 directly precedes iv_age at 2131363784.
     */
    public static final int iv=2131363438;
    public static final int ivClose=2131363478;
    public static final int ivDialogBg=2131363501;
    public static final int ivDirection=2131363503;
    public static final int ivDynamic=2131363508;
    public static final int ivGiftBg=2131363540;
    public static final int ivGiftIcon=2131363541;
    public static final int ivGratiaTag=2131363548;
    public static final int ivHead=2131363554;
    public static final int ivHeart=2131363566;
    public static final int ivHome=2131363568;
    public static final int ivLiving=2131363609;
    public static final int ivMadel=2131363616;
    public static final int ivMessage=2131363622;
    public static final int ivMine=2131363624;
    public static final int ivNickState=2131363639;
    public static final int ivPayBtnBg=2131363649;
    public static final int ivPhone=2131363651;
    public static final int ivPhoneLast=2131363652;
    /**
     * ivPropsIcon1 to ivPropsIcon3 are consecutive, 2131363666 to 2131363668, one of the few
     * numbered runs here with no gap.
     */
    public static final int ivPropsIcon1=2131363666;
    public static final int ivPropsIcon2=2131363667;
    public static final int ivPropsIcon3=2131363668;
    public static final int ivSearchParty=2131363704;
    public static final int ivSigned=2131363714;
    public static final int ivTitle=2131363736;
    public static final int ivUnit=2131363751;
    public static final int ivVideo=2131363759;
    public static final int ivWechat=2131363771;
    public static final int ivWechatLast=2131363772;
    public static final int iv_age=2131363784;
    public static final int iv_back=2131363797;
    public static final int iv_bg=2131363801;
    public static final int iv_city_select=2131363815;
    public static final int iv_clear_unread=2131363817;
    public static final int iv_close=2131363818;
    public static final int iv_code=2131363820;
    public static final int iv_copy=2131363825;
    public static final int iv_dress_icon=2131363832;
    public static final int iv_drill_icon=2131363833;
    public static final int iv_drill_label=2131363835;
    public static final int iv_drill_small_icon=2131363838;
    public static final int iv_head=2131363870;
    public static final int iv_location=2131363897;
    public static final int iv_location_now=2131363898;
    public static final int iv_more=2131363907;
    public static final int iv_no=2131363910;
    public static final int iv_no_location=2131363911;
    public static final int iv_noble_icon=2131363912;
    public static final int iv_null=2131363914;
    public static final int iv_open=2131363917;
    public static final int iv_privilege_label=2131363932;
    public static final int iv_select=2131363962;
    public static final int iv_share=2131363967;
    public static final int iv_sort=2131363970;
    public static final int iv_task_icon=2131363980;
    public static final int iv_top=2131363986;
    public static final int iv_unit=2131363993;
    public static final int iv_vip=2131363995;
    /**
     * lLBuyNumber, with a capital L in second place, sorts before layout because L has a lower
     * character code than a. tvBuyNumber and tvBuyNumberTitle further down are separate fields,
     * 2131365885 and 2131365886.
     */
    public static final int lLBuyNumber=2131364012;
    public static final int layout=2131364021;
    public static final int left=2131364067;
    public static final int leftToRight=2131364074;
    public static final int like_lv=2131364107;
    public static final int line=2131364112;
    public static final int linearLayout4=2131364129;
    public static final int link_btn=2131364130;
    public static final int liveSvga=2131364145;
    public static final int llPayWay=2131364184;
    public static final int llSayHi=2131364190;
    public static final int ll_age=2131364203;
    public static final int ll_appointment=2131364205;
    public static final int ll_bottom=2131364209;
    /**
     * ll_buy_car and ll_buy_house are 2131364210 and 2131364211, while tv_buy_car and
     * tv_buy_hourse are 2131366431 and 2131366432. A row and its text field are therefore two
     * unrelated values, more than two thousand apart.
     */
    public static final int ll_buy_car=2131364210;
    public static final int ll_buy_house=2131364211;
    public static final int ll_cohabitation=2131364212;
    public static final int ll_drill_entrance=2131364221;
    public static final int ll_education=2131364222;
    public static final int ll_emotion=2131364223;
    public static final int ll_hometown=2131364232;
    public static final int ll_income=2131364233;
    public static final int ll_job=2131364235;
    public static final int ll_living=2131364236;
    public static final int ll_location=2131364237;
    public static final int ll_privilege_entrance=2131364245;
    public static final int ll_purpose=2131364246;
    public static final int ll_space=2131364249;
    public static final int ll_title=2131364252;
    /**
     * ll_view1 through ll_view4 are consecutive, 2131364255 to 2131364258.
     */
    public static final int ll_view1=2131364255;
    public static final int ll_view2=2131364256;
    public static final int ll_view3=2131364257;
    public static final int ll_view4=2131364258;
    public static final int ll_wx=2131364261;
    public static final int ll_zfb=2131364262;
    public static final int login_phone=2131364292;
    public static final int login_weixin=2131364295;
    public static final int lottieAnimView=2131364297;
    public static final int lottieViewContainer=2131364298;
    public static final int lv_ll=2131364310;
    public static final int mClearEditText=2131364315;
    public static final int mShadowLayout=2131364321;
    public static final int madel_rl=2131364335;
    public static final int male_btn=2131364348;
    public static final int match_parent=2131364369;
    public static final int medal_iv=2131364405;
    public static final int medal_wall_tv=2131364407;
    public static final int message_tv=2131364438;
    public static final int mine_tab=2131364446;
    public static final int mine_tab_layout=2131364447;
    public static final int mobileAuthImage=2131364451;
    public static final int mobileAuthStatusImage=2131364452;
    public static final int mobileAuthText=2131364453;
    public static final int mobileNameLayout=2131364454;
    public static final int money_ll=2131364462;
    /**
     * The three picker fields lie far apart: year_picker 2131367081, month_picker 2131364476,
     * day_picker 2131362597. Sorting them by value gives day, month, year.
     */
    public static final int month_picker=2131364476;
    public static final int msg=2131364488;
    public static final int my_hobby=2131364537;
    public static final int my_labels=2131364539;
    public static final int my_like_label=2131364545;
    public static final int my_liked_number=2131364546;
    public static final int my_photo_iv=2131364547;
    public static final int mylike_icon_iv=2131364554;
    public static final int mylike_reward_tv=2131364555;
    public static final int mylike_title_tv=2131364556;
    public static final int nameAuthImage=2131364562;
    public static final int nameAuthStatusImage=2131364563;
    public static final int nameAuthText=2131364564;
    public static final int name_tv=2131364571;
    public static final int navBtn=2131364573;
    public static final int nest_scroll=2131364591;
    public static final int newMessageLoopView=2131364603;
    public static final int new_task_tip=2131364605;
    public static final int nextPage=2131364607;
    public static final int next_iv=2131364609;
    public static final int nickname_title=2131364619;
    public static final int nickname_tv=2131364620;
    public static final int normal=2131364637;
    public static final int null_ll=2131364657;
    public static final int num_tv=2131364659;
    public static final int number=2131364660;
    public static final int photos_rv=2131364815;
    public static final int play_anim=2131364827;
    public static final int play_audio_rl=2131364829;
    public static final int play_img=2131364830;
    public static final int play_iv=2131364831;
    public static final int play_rl=2131364834;
    public static final int play_svag=2131364835;
    public static final int positiveBtn=2131364869;
    public static final int pressed=2131364873;
    public static final int pride_level_tv=2131364879;
    public static final int privilege_red_dot=2131364885;
    /**
     * The rcv_ task fields are 2131364992, 2131364993, 2131364997 and 2131364998; the gap of 4
     * between the day and live entries keeps them from being one run.
     */
    public static final int rcv_commonweal_task=2131364992;
    public static final int rcv_day_task=2131364993;
    public static final int rcv_live_task=2131364997;
    public static final int rcv_new_task=2131364998;
    public static final int recharge_iv=2131365026;
    public static final int record_icon_iv=2131365041;
    public static final int recyclerView=2131365054;
    public static final int relativeLayout=2131365094;
    public static final int result_tv=2131365118;
    public static final int rich_level_ll=2131365129;
    public static final int rich_level_tv=2131365130;
    public static final int right=2131365132;
    public static final int rightText=2131365146;
    public static final int ripple=2131365162;
    public static final int root_view=2131365248;
    public static final int rvSongs=2131365272;
    public static final int sceneGroup=2131365304;
    public static final int sceneLabelsView=2131365305;
    public static final int search_ll=2131365330;
    public static final int selected=2131365382;
    /**
     * The self_ fields fill 2131365386 to 2131365394 except 2131365391, which falls between
     * self_gift_title_tv and self_like_num_tv.
     */
    public static final int self_comment_eys_iv=2131365386;
    public static final int self_comment_num_tv=2131365387;
    public static final int self_comment_title_tv=2131365388;
    public static final int self_gift_num_tv=2131365389;
    public static final int self_gift_title_tv=2131365390;
    public static final int self_like_num_tv=2131365392;
    public static final int self_like_title_tv=2131365393;
    public static final int self_ll=2131365394;
    public static final int sex_title=2131365407;
    public static final int signTag=2131365454;
    public static final int sign_btn=2131365455;
    public static final int sign_layout=2131365458;
    public static final int sign_rcv=2131365461;
    public static final int signature_like_tv=2131365464;
    public static final int single_img_iv=2131365468;
    public static final int slow=2131365478;
    /**
     * smartRefreshLayout and swipeRefreshLayout are different fields, 2131365481 and 2131365617,
     * so one cannot stand in for the other.
     */
    public static final int smartRefreshLayout=2131365481;
    public static final int space_btn=2131365493;
    public static final int startLiveIv=2131365527;
    public static final int startPartyIv=2131365528;
    public static final int stateLayout=2131365535;
    public static final int status_tv=2131365550;
    public static final int stop_img=2131365555;
    public static final int stroke_iv=2131365563;
    public static final int subTabBar=2131365567;
    public static final int sure_btn=2131365582;
    public static final int svga_player=2131365608;
    public static final int swipeRefreshLayout=2131365617;
    public static final int tabCollected=2131365628;
    public static final int tabLayout=2131365631;
    public static final int tabRecommend=2131365633;
    public static final int tabSung=2131365636;
    /**
     * If one of these three values is used as a key for View.setTag(int, Object), it passes that
     * method's rule that key >>> 24 must be at least 2: 2131365646 >>> 24 is 127. A small key such
     * as 1 gives 0, and the call throws IllegalArgumentException.
     */
    public static final int tag_key_data=2131365646;
    public static final int tag_key_position=2131365652;
    public static final int tag_rich_key=2131365658;
    public static final int taskBollView=2131365676;
    public static final int task_des_tv=2131365682;
    public static final int task_guide_iv=2131365683;
    public static final int task_name_tv=2131365684;
    public static final int task_rcv=2131365685;
    public static final int task_reward_tv=2131365686;
    /**
     * text1 to text3 are consecutive, 2131365694 to 2131365696.
     */
    public static final int text1=2131365694;
    public static final int text2=2131365695;
    public static final int text3=2131365696;
    public static final int textView=2131365710;
    /**
     * textView3, textView4, textView5, textView7 and textView8 hold 2131365725, 2131365726,
     * 2131365727, 2131365729 and 2131365730. There is no textView6, and 2131365728 is skipped, so
     * stepping by 1 from textView3 to textView8 meets a value with no field.
     */
    public static final int textView3=2131365725;
    public static final int textView4=2131365726;
    public static final int textView5=2131365727;
    public static final int textView7=2131365729;
    public static final int textView8=2131365730;
    public static final int time=2131365756;
    public static final int time_tv=2131365762;
    public static final int tipPage=2131365764;
    public static final int tip_iv=2131365765;
    public static final int tip_svga=2131365767;
    public static final int title=2131365772;
    public static final int title_bar=2131365786;
    public static final int title_tv=2131365790;
    /**
     * toolBar and toolbar differ only in case, which Java treats as two identifiers. They hold
     * 2131365802 and 2131365806, so a wrong capital still compiles and refers to another element.
     */
    public static final int toolBar=2131365802;
    public static final int toolbar=2131365806;
    public static final int top=2131365813;
    public static final int topToBottom=2131365818;
    public static final int topView=2131365819;
    public static final int top_guide_line=2131365821;
    public static final int tvBg=2131365876;
    public static final int tvBuyNumber=2131365885;
    public static final int tvBuyNumberTitle=2131365886;
    public static final int tvContent=2131365919;
    public static final int tvCountDown=2131365921;
    /**
     * tvDesc, tvDescription, tv_desc and description_tv are four distinct values. Likewise title,
     * title_tv, tvTitle and tv_title all differ.
     */
    public static final int tvDesc=2131365941;
    public static final int tvDescription=2131365943;
    public static final int tvFollow=2131366001;
    public static final int tvGiftCorner=2131366014;
    public static final int tvGiftName=2131366017;
    public static final int tvGiftTag=2131366021;
    public static final int tvGiftWallNum=2131366024;
    public static final int tvId=2131366062;
    public static final int tvInfo=2131366065;
    public static final int tvLiving=2131366101;
    public static final int tvMessage=2131366118;
    public static final int tvMsg=2131366129;
    public static final int tvName=2131366143;
    public static final int tvPhone=2131366186;
    public static final int tvPrice=2131366202;
    public static final int tvPriceTitle=2131366205;
    public static final int tvPrivacy=2131366206;
    public static final int tvPropsNum=2131366210;
    public static final int tvSayHi=2131366275;
    public static final int tvSceneTitle=2131366276;
    public static final int tvSlogan=2131366296;
    public static final int tvTitle=2131366343;
    public static final int tvVideo=2131366378;
    public static final int tv_address=2131366396;
    public static final int tv_address_detail=2131366397;
    public static final int tv_age=2131366411;
    public static final int tv_base=2131366426;
    public static final int tv_bottom_red_msg=2131366429;
    public static final int tv_buy_car=2131366431;
    public static final int tv_buy_hourse=2131366432;
    public static final int tv_city=2131366442;
    public static final int tv_click_city=2131366451;
    public static final int tv_click_city_address=2131366452;
    public static final int tv_close=2131366453;
    public static final int tv_code=2131366455;
    public static final int tv_cohabitation=2131366456;
    public static final int tv_commonweal=2131366459;
    public static final int tv_commonweal_rl=2131366460;
    public static final int tv_copy=2131366464;
    public static final int tv_day=2131366469;
    public static final int tv_desc=2131366472;
    public static final int tv_fans_num=2131366495;
    public static final int tv_live=2131366550;
    public static final int tv_living_situation=2131366552;
    public static final int tv_medal_wall=2131366564;
    public static final int tv_message=2131366565;
    public static final int tv_money=2131366567;
    public static final int tv_name=2131366573;
    public static final int tv_new=2131366576;
    public static final int tv_no=2131366583;
    public static final int tv_null=2131366586;
    public static final int tv_random=2131366613;
    public static final int tv_red_msg=2131366618;
    public static final int tv_remain_times=2131366624;
    public static final int tv_state=2131366661;
    public static final int tv_task=2131366666;
    public static final int tv_task_des=2131366667;
    public static final int tv_task_name=2131366669;
    public static final int tv_task_state=2131366670;
    public static final int tv_tip=2131366677;
    public static final int tv_title=2131366679;
    public static final int tv_unit=2131366693;
    public static final int tv_user_appointment=2131366699;
    public static final int tv_user_education=2131366700;
    public static final int tv_user_height=2131366701;
    public static final int tv_user_hometown=2131366702;
    public static final int tv_user_income=2131366703;
    public static final int tv_user_job=2131366704;
    public static final int tv_user_purpose=2131366706;
    public static final int tv_user_wight=2131366707;
    public static final int tv_view=2131366709;
    public static final int tv_year_count_item=2131366714;
    public static final int tv_year_item=2131366715;
    public static final int tv_zodiac=2131366719;
    public static final int unread_find=2131366749;
    public static final int unread_logo=2131366750;
    public static final int userDetailInfoView=2131366761;
    public static final int user_id=2131366775;
    public static final int user_marriage=2131366779;
    public static final int user_name=2131366780;
    public static final int user_photos_banner=2131366782;
    public static final int userid_tv=2131366785;
    /**
     * v_wx_radio and v_zfb_radio are 2131366799 and 2131366800, and ll_wx and ll_zfb are
     * 2131364261 and 2131364262. Each pair is adjacent, but the two pairs are unrelated.
     */
    public static final int v_wx_radio=2131366799;
    public static final int v_zfb_radio=2131366800;
    public static final int value1=2131366803;
    public static final int value2=2131366805;
    public static final int verify_iv=2131366812;
    public static final int verify_tv=2131366814;
    public static final int vertical=2131366816;
    public static final int videoRecyclerView=2131366821;
    public static final int video_layout=2131366830;
    public static final int video_player=2131366834;
    public static final int video_tab=2131366840;
    public static final int video_tab_layout=2131366841;
    public static final int view=2131366843;
    public static final int view1=2131366844;
    public static final int view2=2131366849;
    public static final int viewPager=2131366863;
    public static final int view_indicator=2131366876;
    public static final int view_mask=2131366880;
    public static final int vip_reward_des_tv=2131366907;
    public static final int vip_reward_num_tv=2131366908;
    public static final int vip_sign_btn=2131366909;
    public static final int vip_sign_icon=2131366910;
    public static final int vip_sign_tip_iv=2131366911;
    public static final int voice_sayhello_img=2131366927;
    public static final int voice_signature_ll=2131366928;
    public static final int weight_txt=2131367013;
    /**
     * The four who_ fields are consecutive, 2131367019 to 2131367022, alternating a layout field
     * and a number field.
     */
    public static final int who_like_me_layout=2131367019;
    public static final int who_like_me_number=2131367020;
    public static final int who_looked_me_layout=2131367021;
    public static final int who_looked_me_number=2131367022;
    public static final int wrap_content=2131367045;
    /**
     * year_picker is the last and largest value, 2131367081, and Integer.MAX_VALUE is 2147483647,
     * which leaves 16116566 of headroom. Even so, adding any two fields here overflows: MULTI plus
     * MULTI is 4262723626, which wraps to -32243670 in int arithmetic. Combining these values
     * numerically therefore yields nothing meaningful.
     */
    public static final int year_picker=2131367081;
}
