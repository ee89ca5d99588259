/*
 * A fixed table of named int constants with no state, no methods and no call order: each name maps
 * to one value, and all the values share the high bits 0x7f0a. Code elsewhere reads a constant by
 * name, as in R$id.back_iv. Because every field is static, final and set from a literal, each one
 * is a compile-time constant. The compiler copies that literal into every class that reads it, so
 * changing a value here only takes effect in a referencing class after that class is recompiled as
 * well.
 */
package com.zy.pelsatec.feature.dynamic;

/**
 * Being final, and with its only constructor private, the class has no subclasses and no
 * instances. Its fields are the whole of its use.
 */
public final class R$id {

	/**
	 * The fields are sorted by name in plain character order. The values rise strictly in that
	 * same order, from 0x7f0a006f here to 0x7f0a1470 at the end, so no two names share a value.
	 * Any entry added by hand has to keep both orders, or a value will collide with a neighbour's.
	 */
	public static final int add_iv = 0x7f0a006f;

	/**
	 * ageTv (0x7f0a0084) and age_tv (0x7f0a0089) differ only in spelling style, yet they are
	 * separate ids. Using one where the other was meant compiles without complaint and refers to a
	 * different value. age_ll (0x7f0a0086) sorts between them because 'T' comes before '_', and
	 * "age_l" comes before "age_t".
	 */
	public static final int ageTv = 0x7f0a0084;

	public static final int age_ll = 0x7f0a0086;

	public static final int age_tv = 0x7f0a0089;

	public static final int appbarLayout = 0x7f0a00c2;

	public static final int apply_state = 0x7f0a00d1;

	public static final int auditing_tv = 0x7f0a00e9;

	public static final int auto_grid = 0x7f0a00f5;

	public static final int back_iv = 0x7f0a0116;

	/**
	 * banner (0x7f0a011e), bannerView (0x7f0a0124) and banner_fl (0x7f0a0126) are three distinct
	 * values. A shared prefix says nothing about the numbers being related.
	 */
	public static final int banner = 0x7f0a011e;

	public static final int bannerView = 0x7f0a0124;

	public static final int banner_fl = 0x7f0a0126;

	public static final int base_tool_bar = 0x7f0a0132;

	public static final int behavior_top_cl = 0x7f0a013f;

	public static final int behavior_top_view = 0x7f0a0140;

	public static final int bgBottom = 0x7f0a0144;

	public static final int bg_view = 0x7f0a014e;

	public static final int bless_tv = 0x7f0a015b;

	public static final int blessing_rcv = 0x7f0a015c;

	public static final int blessing_total_tv = 0x7f0a015d;

	public static final int border_fl = 0x7f0a0162;

	public static final int border_view = 0x7f0a0163;

	/**
	 * bottom (0x7f0a0164) and bottomPanel (0x7f0a016b) are separate constants with a gap of 7
	 * between them. Values are not packed one after another, so no id can be worked out from
	 * another by adding an offset.
	 */
	public static final int bottom = 0x7f0a0164;

	public static final int bottomPanel = 0x7f0a016b;

	public static final int buttonSearch = 0x7f0a01cd;

	public static final int calibration_rcv = 0x7f0a01d9;

	public static final int cancel_tv = 0x7f0a01ee;

	public static final int center = 0x7f0a01fd;

	public static final int clAllBg = 0x7f0a0240;

	public static final int clInnerLoop = 0x7f0a024c;

	public static final int clLabelsView = 0x7f0a024e;

	public static final int clMsg = 0x7f0a0253;

	public static final int clTvLoop = 0x7f0a025d;

	public static final int cl_love_intention_bg = 0x7f0a026f;

	public static final int cl_view = 0x7f0a0275;

	public static final int close_iv = 0x7f0a0289;

	public static final int comment_cl = 0x7f0a029a;

	public static final int comment_et = 0x7f0a029b;

	public static final int comment_eys_iv = 0x7f0a029c;

	public static final int comment_fl = 0x7f0a029d;

	public static final int comment_iv = 0x7f0a029e;

	public static final int comment_ll = 0x7f0a029f;

	public static final int comment_num_tv = 0x7f0a02a0;

	public static final int comment_permission_tv = 0x7f0a02a1;

	public static final int comment_rcv = 0x7f0a02a2;

	public static final int comment_rootView = 0x7f0a02a3;

	public static final int comment_title_tv = 0x7f0a02a4;

	public static final int comment_total_num_tv = 0x7f0a02a5;

	public static final int comment_tv = 0x7f0a02a6;

	public static final int confirm_btn = 0x7f0a02af;

	public static final int confirm_tv = 0x7f0a02b1;

	/**
	 * Since each field is a constant expression, it can serve as a case label in a switch on an
	 * int. Two labels never clash, because every value in the table is distinct.
	 */
	public static final int container = 0x7f0a02b7;

	public static final int content_count_tv = 0x7f0a02c7;

	public static final int content_et = 0x7f0a02cd;

	public static final int content_ll = 0x7f0a02d0;

	public static final int content_tv = 0x7f0a02d1;

	public static final int coordinator = 0x7f0a02ee;

	public static final int cp_status_tv = 0x7f0a0309;

	public static final int delete_btn = 0x7f0a0346;

	public static final int delete_iv = 0x7f0a0347;

	public static final int delete_video_btn = 0x7f0a034a;

	public static final int description_tv = 0x7f0a034e;

	public static final int divider_line = 0x7f0a0378;

	public static final int done_tv = 0x7f0a037b;

	public static final int dynamic_rv = 0x7f0a0393;

	public static final int dynamic_view = 0x7f0a0396;

	public static final int dynamic_vp = 0x7f0a0397;

	public static final int emoji_fl = 0x7f0a03c0;

	public static final int emoji_iv = 0x7f0a03c1;

	public static final int emoji_rcv = 0x7f0a03c2;

	public static final int emptyControlVideo = 0x7f0a03c8;

	public static final int emptyLayout = 0x7f0a03ca;

	public static final int etContent = 0x7f0a03dd;

	public static final int ex_header = 0x7f0a03e6;

	public static final int face_fl = 0x7f0a03ff;

	public static final int faq_iv = 0x7f0a044e;

	public static final int fast = 0x7f0a0450;

	public static final int fl_view = 0x7f0a048d;

	public static final int frameLayout = 0x7f0a04af;

	public static final int frame_img = 0x7f0a04b1;

	public static final int from_head_iv = 0x7f0a04b8;

	public static final int from_name_tv = 0x7f0a04b9;

	public static final int gif_iv = 0x7f0a04d8;

	public static final int gif_num_tv = 0x7f0a04d9;

	public static final int gift_ll = 0x7f0a0502;

	public static final int gift_rcv = 0x7f0a0505;

	public static final int gift_tv = 0x7f0a0507;

	public static final int groupCp = 0x7f0a0536;

	public static final int groupEmpty = 0x7f0a053a;

	public static final int groupMsgTip = 0x7f0a0544;

	public static final int groupPic = 0x7f0a0546;

	public static final int groupSearch = 0x7f0a054a;

	public static final int groupTalkTag = 0x7f0a054c;

	public static final int groupTitle = 0x7f0a054d;

	public static final int guide_banner = 0x7f0a0563;

	public static final int guide_bottom_iv = 0x7f0a0564;

	public static final int guide_indicator = 0x7f0a0565;

	public static final int guide_tip_tv = 0x7f0a0566;

	public static final int guide_top_iv = 0x7f0a0567;

	/**
	 * headIv (0x7f0a0572), head_iv (0x7f0a0576), ivHead (0x7f0a06e2) and iv_head (0x7f0a081e) are
	 * four different ids. The spelling chosen selects the value, and the compiler cannot catch a
	 * mix-up between them.
	 */
	public static final int headIv = 0x7f0a0572;

	public static final int head_from_iv = 0x7f0a0574;

	public static final int head_iv = 0x7f0a0576;

	public static final int head_to_iv = 0x7f0a0580;

	public static final int horizontal = 0x7f0a05a7;

	public static final int hotCpBanner = 0x7f0a05aa;

	public static final int hot_tv = 0x7f0a05ab;

	public static final int i_know_btn = 0x7f0a05b1;

	public static final int icon_iv = 0x7f0a05bf;

	public static final int image = 0x7f0a05cb;

	public static final int imageView = 0x7f0a05d5;

	/**
	 * imageView1 is 0x7f0a05d6 but imageView2 is 0x7f0a05d9, a step of 3, while imageView3 to
	 * imageView6 step by 1. A numeric suffix in a name is not an offset: imageView1 plus 1 is not
	 * imageView2.
	 */
	public static final int imageView1 = 0x7f0a05d6;

	public static final int imageView2 = 0x7f0a05d9;

	public static final int imageView3 = 0x7f0a05da;

	public static final int imageView4 = 0x7f0a05db;

	public static final int imageView5 = 0x7f0a05dc;

	public static final int imageView6 = 0x7f0a05dd;

	public static final int image_index_tv = 0x7f0a05e2;

	public static final int in_betrothal_cl = 0x7f0a05f9;

	public static final int in_love_cl = 0x7f0a05fa;

	public static final int in_meet_cl = 0x7f0a05fd;

	public static final int in_wedding_cl = 0x7f0a05fe;

	public static final int include = 0x7f0a0600;

	public static final int itemView = 0x7f0a0665;

	/**
	 * The one-word name iv has its own value, 0x7f0a066e. It is distinct from every longer name
	 * built on the same prefix, such as ivAge at 0x7f0a0677.
	 */
	public static final int iv = 0x7f0a066e;

	public static final int ivAge = 0x7f0a0677;

	public static final int ivAudioIcon = 0x7f0a0681;

	public static final int ivBack = 0x7f0a0684;

	public static final int ivBg = 0x7f0a0687;

	public static final int ivChoiceHead = 0x7f0a0694;

	public static final int ivClose = 0x7f0a0696;

	public static final int ivComment = 0x7f0a069b;

	public static final int ivCpArrow = 0x7f0a069e;

	public static final int ivDynamic = 0x7f0a06b4;

	public static final int ivDynamicNotify = 0x7f0a06b6;

	public static final int ivEmptyEmoji = 0x7f0a06be;

	public static final int ivFamilyRecruit = 0x7f0a06c4;

	public static final int ivFollow = 0x7f0a06c9;

	public static final int ivGoMoreLove = 0x7f0a06da;

	public static final int ivGratiaTag = 0x7f0a06dc;

	public static final int ivHead = 0x7f0a06e2;

	public static final int ivHeadBoard = 0x7f0a06e5;

	public static final int ivHot = 0x7f0a06f2;

	public static final int ivIcon = 0x7f0a06f3;

	public static final int ivLabel = 0x7f0a0703;

	public static final int ivLike = 0x7f0a0711;

	public static final int ivLock = 0x7f0a071b;

	public static final int ivMore = 0x7f0a072a;

	public static final int ivMsg = 0x7f0a072b;

	public static final int ivPic = 0x7f0a0745;

	public static final int ivPublishButton = 0x7f0a0755;

	public static final int ivPublishTvWall = 0x7f0a0756;

	public static final int ivRedDos = 0x7f0a075d;

	public static final int ivRule = 0x7f0a0775;

	public static final int ivSearchIcon = 0x7f0a0777;

	public static final int ivSigned = 0x7f0a0782;

	public static final int ivStroke = 0x7f0a0786;

	public static final int ivTVIcon = 0x7f0a078b;

	public static final int ivTipUserHead = 0x7f0a0797;

	public static final int ivTitleBg = 0x7f0a079c;

	public static final int ivTopTagBg = 0x7f0a07a0;

	public static final int ivTopicBg = 0x7f0a07a1;

	public static final int ivTopicIcon = 0x7f0a07a2;

	public static final int ivUserHead = 0x7f0a07a8;

	public static final int ivVideo = 0x7f0a07af;

	public static final int ivVideoIcon = 0x7f0a07b2;

	public static final int ivX = 0x7f0a07c1;

	public static final int iv_age = 0x7f0a07c8;

	public static final int iv_back = 0x7f0a07d5;

	public static final int iv_close = 0x7f0a07ea;

	public static final int iv_comment = 0x7f0a07ed;

	public static final int iv_delete = 0x7f0a07f5;

	public static final int iv_diamond = 0x7f0a07f6;

	public static final int iv_event_bg = 0x7f0a0801;

	public static final int iv_gift = 0x7f0a080b;

	public static final int iv_head = 0x7f0a081e;

	public static final int iv_image = 0x7f0a0823;

	public static final int iv_img = 0x7f0a0824;

	public static final int iv_left_circle = 0x7f0a082b;

	public static final int iv_left_head = 0x7f0a0830;

	public static final int iv_like = 0x7f0a0834;

	public static final int iv_love = 0x7f0a083c;

	public static final int iv_love_intention_back = 0x7f0a083d;

	public static final int iv_null = 0x7f0a084a;

	public static final int iv_official = 0x7f0a084b;

	public static final int iv_photo = 0x7f0a0853;

	public static final int iv_real_person = 0x7f0a0866;

	public static final int iv_right_circle = 0x7f0a086e;

	public static final int iv_right_head = 0x7f0a0873;

	public static final int iv_selector = 0x7f0a087c;

	public static final int iv_tv_bg_show = 0x7f0a0896;

	public static final int iv_tv_wall_back = 0x7f0a0897;

	public static final int iv_type = 0x7f0a0898;

	public static final int iv_vip = 0x7f0a089b;

	public static final int keyboard_fl = 0x7f0a08ab;

	public static final int landlord_tv = 0x7f0a08b0;

	public static final int layout = 0x7f0a08b5;

	public static final int layout1 = 0x7f0a08b6;

	public static final int left = 0x7f0a08e3;

	public static final int leftToRight = 0x7f0a08ea;

	public static final int like_iv = 0x7f0a0909;

	public static final int like_ll = 0x7f0a090a;

	public static final int like_num_tv = 0x7f0a090c;

	public static final int like_rcv = 0x7f0a090d;

	public static final int linearLayout = 0x7f0a091e;

	public static final int linearLayout2 = 0x7f0a091f;

	public static final int linearLayout3 = 0x7f0a0920;

	public static final int linearLayout4 = 0x7f0a0921;

	public static final int liv_view = 0x7f0a0928;

	public static final int llAge = 0x7f0a0938;

	public static final int llBuyVip = 0x7f0a093d;

	public static final int llCall = 0x7f0a093e;

	public static final int llComment = 0x7f0a0940;

	public static final int llGift = 0x7f0a0949;

	public static final int llLike = 0x7f0a0951;

	public static final int llLock = 0x7f0a0952;

	public static final int llOnline = 0x7f0a0956;

	public static final int llWomenHi = 0x7f0a096a;

	public static final int ll_dialog_bg = 0x7f0a097a;

	public static final int ll_hello = 0x7f0a0986;

	public static final int ll_title = 0x7f0a099c;

	public static final int loadView = 0x7f0a09a8;

	public static final int load_more_ll = 0x7f0a09aa;

	/**
	 * The four load_more_load_* and load_more_loading_view entries happen to sit at 0x7f0a09ab to
	 * 0x7f0a09ae. Nothing in the class guarantees this run stays contiguous, so code should name
	 * each constant rather than loop over the range.
	 */
	public static final int load_more_load_complete_view = 0x7f0a09ab;

	public static final int load_more_load_end_view = 0x7f0a09ac;

	public static final int load_more_load_fail_view = 0x7f0a09ad;

	public static final int load_more_loading_view = 0x7f0a09ae;

	public static final int load_more_tv = 0x7f0a09af;

	public static final int loading = 0x7f0a09b0;

	public static final int loading_progress = 0x7f0a09b1;

	public static final int loading_text = 0x7f0a09b2;

	public static final int location_delete_iv = 0x7f0a09ba;

	public static final int location_iv = 0x7f0a09bb;

	public static final int location_ll = 0x7f0a09bc;

	public static final int location_tv = 0x7f0a09c1;

	public static final int lock_check_iv = 0x7f0a09c2;

	public static final int lock_rl = 0x7f0a09c3;

	public static final int loveIntentionView = 0x7f0a09cb;

	public static final int love_iv = 0x7f0a09cd;

	public static final int love_rv = 0x7f0a09cf;

	public static final int love_status_tv = 0x7f0a09d0;

	public static final int love_tv = 0x7f0a09d1;

	public static final int mCoverImage = 0x7f0a09dc;

	public static final int m_root_view = 0x7f0a09e6;

	public static final int mask_fl = 0x7f0a0a0b;

	public static final int mate_head_iv = 0x7f0a0a1a;

	public static final int mate_name_tv = 0x7f0a0a1b;

	public static final int materialHeader = 0x7f0a0a1c;

	public static final int menu_cl = 0x7f0a0a48;

	public static final int menu_item1 = 0x7f0a0a4a;

	public static final int menu_item2 = 0x7f0a0a4b;

	public static final int menu_item3 = 0x7f0a0a4c;

	public static final int more_iv = 0x7f0a0a84;

	public static final int msg = 0x7f0a0a88;

	public static final int msgTipBg = 0x7f0a0a8a;

	public static final int never_tip = 0x7f0a0af6;

	public static final int next_btn = 0x7f0a0b00;

	public static final int nicknameTv = 0x7f0a0b08;

	public static final int nickname_tv = 0x7f0a0b0c;

	public static final int no_pass_iv = 0x7f0a0b13;

	public static final int normal = 0x7f0a0b1d;

	public static final int null_iv = 0x7f0a0b30;

	public static final int null_ll = 0x7f0a0b31;

	public static final int null_tv = 0x7f0a0b32;

	public static final int number_tv = 0x7f0a0b38;

	public static final int online_state_tv = 0x7f0a0b69;

	public static final int pbVideo = 0x7f0a0ba3;

	public static final int photo_cl = 0x7f0a0bc2;

	public static final int photo_img = 0x7f0a0bc4;

	public static final int photo_iv = 0x7f0a0bc5;

	public static final int photo_rcv = 0x7f0a0bcb;

	public static final int photo_view = 0x7f0a0bcd;

	public static final int play = 0x7f0a0bd9;

	public static final int pressed = 0x7f0a0c09;

	/**
	 * progressBar (0x7f0a0c22) and progressbar (0x7f0a0c2b) differ only in letter case. Java names
	 * are case-sensitive, so these are two unrelated constants.
	 */
	public static final int progressBar = 0x7f0a0c22;

	public static final int progressbar = 0x7f0a0c2b;

	public static final int publish_iv = 0x7f0a0c35;

	public static final int pushDynamic = 0x7f0a0c38;

	public static final int rc_love_intention = 0x7f0a0c5d;

	public static final int rcvBanner = 0x7f0a0c64;

	public static final int rcvDynamic = 0x7f0a0c67;

	public static final int rcvTopic = 0x7f0a0c77;

	public static final int rcv_selector = 0x7f0a0c8b;

	public static final int recyclerView = 0x7f0a0cbe;

	/**
	 * refreshLayout (0x7f0a0cdb) and smartRefreshLayout (0x7f0a0e69) are independent values, far
	 * apart because they sort far apart by name.
	 */
	public static final int refreshLayout = 0x7f0a0cdb;

	public static final int reply_rootView = 0x7f0a0cec;

	public static final int right = 0x7f0a0d0c;

	public static final int ripple = 0x7f0a0d2a;

	public static final int rlDynamic = 0x7f0a0d39;

	public static final int rl_permissions_view = 0x7f0a0d5e;

	public static final int root_view_album_items = 0x7f0a0d81;

	public static final int rvCloseFriend = 0x7f0a0d8e;

	public static final int rvEvents = 0x7f0a0d90;

	public static final int rvFollowFriend = 0x7f0a0d91;

	public static final int rvSearch = 0x7f0a0d97;

	public static final int rv_album_items = 0x7f0a0d9b;

	public static final int rv_photos = 0x7f0a0da5;

	public static final int rv_videos = 0x7f0a0dab;

	public static final int select_in_betrothal_view = 0x7f0a0dfe;

	public static final int select_in_love_view = 0x7f0a0dff;

	public static final int select_in_meet_view = 0x7f0a0e00;

	public static final int select_in_wedding_view = 0x7f0a0e01;

	public static final int select_mate_rl = 0x7f0a0e03;

	public static final int select_photo_rcv = 0x7f0a0e04;

	public static final int selected = 0x7f0a0e06;

	public static final int self_comment_eys_iv = 0x7f0a0e0a;

	public static final int self_comment_num_tv = 0x7f0a0e0b;

	public static final int self_comment_title_tv = 0x7f0a0e0c;

	public static final int self_gift_num_tv = 0x7f0a0e0d;

	public static final int self_gift_title_tv = 0x7f0a0e0e;

	public static final int self_like_num_tv = 0x7f0a0e10;

	public static final int self_like_title_tv = 0x7f0a0e11;

	public static final int self_ll = 0x7f0a0e12;

	public static final int send_blessing_btn = 0x7f0a0e19;

	public static final int send_btn = 0x7f0a0e1a;

	public static final int sex_iv = 0x7f0a0e1e;

	public static final int skip_btn = 0x7f0a0e62;

	public static final int slow = 0x7f0a0e66;

	public static final int smartRefreshLayout = 0x7f0a0e69;

	public static final int space = 0x7f0a0e6f;

	public static final int start = 0x7f0a0e95;

	public static final int status_bar_view = 0x7f0a0ead;

	public static final int story_length_tv = 0x7f0a0eb8;

	public static final int story_ll = 0x7f0a0eb9;

	public static final int submit_btn = 0x7f0a0ec9;

	/**
	 * surfaceContainer (0x7f0a0ecf) and surface_container (0x7f0a0ed0) are adjacent but distinct.
	 * Replacing one with the other changes the id used.
	 */
	public static final int surfaceContainer = 0x7f0a0ecf;

	public static final int surface_container = 0x7f0a0ed0;

	public static final int svgaNewUserGuide = 0x7f0a0ede;

	public static final int svga_push = 0x7f0a0ee9;

	public static final int tabLayout = 0x7f0a0eff;

	/**
	 * tag_key_data, tag_key_position and tag_rich_key are plain int constants, like every other
	 * field. Nothing in this class treats them differently from the rest of the table.
	 */
	public static final int tag_key_data = 0x7f0a0f0e;

	public static final int tag_key_position = 0x7f0a0f14;

	public static final int tag_rich_key = 0x7f0a0f1a;

	public static final int talkLabelsView = 0x7f0a0f24;

	public static final int talkLabelsView1 = 0x7f0a0f25;

	public static final int talkLabelsView2 = 0x7f0a0f26;

	public static final int talkLabelsView3 = 0x7f0a0f27;

	public static final int talk_topic_rcv = 0x7f0a0f2a;

	public static final int teen_mode_btn = 0x7f0a0f3a;

	/**
	 * The textView series is sorted as text, not as numbers. textView10 (0x7f0a0f50) comes before
	 * textView2 (0x7f0a0f5a) because the character '1' sorts before '2'. textView13 and textView15
	 * to textView18 have no entry at all.
	 */
	public static final int textView = 0x7f0a0f4e;

	public static final int textView1 = 0x7f0a0f4f;

	public static final int textView10 = 0x7f0a0f50;

	public static final int textView11 = 0x7f0a0f51;

	public static final int textView12 = 0x7f0a0f52;

	public static final int textView14 = 0x7f0a0f54;

	public static final int textView19 = 0x7f0a0f59;

	public static final int textView2 = 0x7f0a0f5a;

	public static final int textView20 = 0x7f0a0f5b;

	public static final int textView21 = 0x7f0a0f5c;

	public static final int textView3 = 0x7f0a0f5d;

	public static final int textView4 = 0x7f0a0f5e;

	public static final int textView5 = 0x7f0a0f5f;

	public static final int textView6 = 0x7f0a0f60;

	public static final int textView7 = 0x7f0a0f61;

	public static final int textView8 = 0x7f0a0f62;

	public static final int textView9 = 0x7f0a0f63;

	public static final int thumb = 0x7f0a0f79;

	public static final int thumbImage = 0x7f0a0f7a;

	public static final int time_address_tv = 0x7f0a0f7f;

	public static final int time_tv = 0x7f0a0f82;

	public static final int title_tv = 0x7f0a0f9e;

	public static final int to_head_iv = 0x7f0a0fa1;

	public static final int to_name_tv = 0x7f0a0fa2;

	/**
	 * toolBar (0x7f0a0faa) and toolbar (0x7f0a0fae) differ only in case and carry different
	 * values. toolbar_back_all follows at 0x7f0a0faf because it extends the lowercase name.
	 */
	public static final int toolBar = 0x7f0a0faa;

	public static final int toolbar = 0x7f0a0fae;

	public static final int toolbar_back_all = 0x7f0a0faf;

	public static final int toolbar_title = 0x7f0a0fb2;

	public static final int toolbar_tv_publish = 0x7f0a0fb4;

	public static final int top = 0x7f0a0fb5;

	public static final int topToBottom = 0x7f0a0fba;

	/**
	 * topView (0x7f0a0fbb) and top_view (0x7f0a0fc2) are separate ids. topToBottom (0x7f0a0fba)
	 * lands just before topView because 'T' sorts before 'V'.
	 */
	public static final int topView = 0x7f0a0fbb;

	public static final int top_view = 0x7f0a0fc2;

	public static final int topic_rcv = 0x7f0a0fc3;

	public static final int topic_tag = 0x7f0a0fc4;

	public static final int tvAddress = 0x7f0a0fe0;

	public static final int tvAge = 0x7f0a0fe1;

	public static final int tvAnonymity = 0x7f0a0fea;

	public static final int tvAt = 0x7f0a0fed;

	public static final int tvCall = 0x7f0a0fff;

	public static final int tvChoice = 0x7f0a1011;

	public static final int tvChoiceName = 0x7f0a1012;

	public static final int tvComment = 0x7f0a101b;

	public static final int tvCommentNum = 0x7f0a101c;

	public static final int tvDescribe = 0x7f0a1036;

	public static final int tvDescription = 0x7f0a1037;

	public static final int tvDiamond = 0x7f0a1038;

	public static final int tvDiamondNum = 0x7f0a1039;

	public static final int tvDynamicDelete = 0x7f0a103e;

	public static final int tvDynamicDes = 0x7f0a103f;

	public static final int tvDynamicNum = 0x7f0a1040;

	public static final int tvDynamicState = 0x7f0a1041;

	public static final int tvDynamicTime = 0x7f0a1042;

	public static final int tvEditNum = 0x7f0a1048;

	public static final int tvEmptyHint = 0x7f0a104e;

	public static final int tvFollow = 0x7f0a1071;

	public static final int tvGift = 0x7f0a107d;

	public static final int tvGoWall = 0x7f0a1097;

	public static final int tvGotoChat = 0x7f0a1099;

	public static final int tvHotTalkTag = 0x7f0a10ac;

	public static final int tvLikeNum = 0x7f0a10cb;

	public static final int tvLiving = 0x7f0a10d5;

	public static final int tvLockIcon = 0x7f0a10d8;

	public static final int tvLoop = 0x7f0a10d9;

	public static final int tvLoopView = 0x7f0a10da;

	public static final int tvMessage = 0x7f0a10e6;

	public static final int tvMsg = 0x7f0a10f1;

	public static final int tvMsgGo = 0x7f0a10f3;

	public static final int tvMsgTip = 0x7f0a10f4;

	public static final int tvName = 0x7f0a10ff;

	public static final int tvNickName = 0x7f0a1105;

	public static final int tvOnline = 0x7f0a1119;

	public static final int tvPicNum = 0x7f0a112e;

	public static final int tvPushTopic = 0x7f0a1147;

	public static final int tvSearch = 0x7f0a1186;

	public static final int tvSecondContent = 0x7f0a1187;

	public static final int tvSmallTitle = 0x7f0a1199;

	public static final int tvState = 0x7f0a11a1;

	public static final int tvStatus = 0x7f0a11a4;

	public static final int tvTalkName = 0x7f0a11b6;

	/**
	 * The tvTime series follows the same text order: tvTime 0x7f0a11c1, tvTime10 0x7f0a11c2,
	 * tvTime2 0x7f0a11c3, tvTime5 0x7f0a11c4. The suffix is therefore no guide to relative size.
	 */
	public static final int tvTime = 0x7f0a11c1;

	public static final int tvTime10 = 0x7f0a11c2;

	public static final int tvTime2 = 0x7f0a11c3;

	public static final int tvTime5 = 0x7f0a11c4;

	public static final int tvTip = 0x7f0a11c5;

	public static final int tvTitle = 0x7f0a11c7;

	public static final int tvTitleFollow = 0x7f0a11cd;

	public static final int tvTitleFriend = 0x7f0a11ce;

	public static final int tvTitleSecond = 0x7f0a11cf;

	public static final int tvTopic = 0x7f0a11d2;

	public static final int tvTopicDes = 0x7f0a11d3;

	public static final int tvTopicName = 0x7f0a11d4;

	public static final int tvTopicTitle = 0x7f0a11d5;

	public static final int tvUserName = 0x7f0a11e2;

	public static final int tv_age = 0x7f0a120b;

	public static final int tv_album_items = 0x7f0a120f;

	public static final int tv_cancel = 0x7f0a1223;

	public static final int tv_city = 0x7f0a122a;

	public static final int tv_comment = 0x7f0a1239;

	public static final int tv_comment_num = 0x7f0a123a;

	public static final int tv_confirm = 0x7f0a123d;

	public static final int tv_content = 0x7f0a123e;

	public static final int tv_desc = 0x7f0a1248;

	public static final int tv_done = 0x7f0a1250;

	public static final int tv_dot = 0x7f0a1251;

	public static final int tv_event_name = 0x7f0a1258;

	public static final int tv_gift = 0x7f0a1270;

	public static final int tv_gift_num = 0x7f0a1277;

	public static final int tv_info = 0x7f0a1283;

	public static final int tv_left_name = 0x7f0a1290;

	/**
	 * tv_like (0x7f0a1294), tv_like_num (0x7f0a1295) and tv_lke (0x7f0a1299) are three distinct
	 * constants. A reference to the wrong one of these near-identical names compiles and yields a
	 * different value.
	 */
	public static final int tv_like = 0x7f0a1294;

	public static final int tv_like_num = 0x7f0a1295;

	public static final int tv_lke = 0x7f0a1299;

	public static final int tv_message = 0x7f0a12a5;

	public static final int tv_msg = 0x7f0a12a9;

	public static final int tv_name = 0x7f0a12ad;

	public static final int tv_null = 0x7f0a12ba;

	public static final int tv_permission = 0x7f0a12c2;

	public static final int tv_prompt = 0x7f0a12d1;

	public static final int tv_publish_tv_wall_tip = 0x7f0a12d3;

	public static final int tv_right_name = 0x7f0a12e9;

	public static final int tv_time = 0x7f0a1314;

	public static final int tv_title = 0x7f0a1317;

	public static final int tv_top = 0x7f0a131d;

	public static final int tv_year_count_item = 0x7f0a133a;

	public static final int tv_year_item = 0x7f0a133b;

	public static final int unlock_check_iv = 0x7f0a1356;

	public static final int unlock_rl = 0x7f0a1357;

	public static final int up_iv = 0x7f0a1361;

	public static final int vertical = 0x7f0a13a0;

	public static final int videoRecyclerView = 0x7f0a13a5;

	public static final int videoStub = 0x7f0a13a7;

	public static final int videoTipTv = 0x7f0a13a8;

	public static final int videoView = 0x7f0a13a9;

	public static final int video_iv = 0x7f0a13ad;

	public static final int video_layout = 0x7f0a13ae;

	public static final int video_player = 0x7f0a13b2;

	/**
	 * view, view1, view10 and view12 come before view7, view8 and view9 in both name and value,
	 * because the sort is by character. view11 and view2 to view6 have no entry.
	 */
	public static final int view = 0x7f0a13bb;

	public static final int view1 = 0x7f0a13bc;

	public static final int view10 = 0x7f0a13bd;

	public static final int view12 = 0x7f0a13bf;

	public static final int view7 = 0x7f0a13c6;

	public static final int view8 = 0x7f0a13c7;

	public static final int view9 = 0x7f0a13c8;

	public static final int viewAnonymity = 0x7f0a13c9;

	public static final int viewMask = 0x7f0a13cd;

	/**
	 * viewPager (0x7f0a13cf), viewPager2 (0x7f0a13d0) and viewpager (0x7f0a13f0) are three ids.
	 * The lowercase viewpager sorts after view_mask_bottom because 'p' comes after '_'.
	 */
	public static final int viewPager = 0x7f0a13cf;

	public static final int viewPager2 = 0x7f0a13d0;

	public static final int view_indicator = 0x7f0a13dc;

	public static final int view_mask = 0x7f0a13e0;

	public static final int view_mask_bottom = 0x7f0a13e1;

	public static final int viewpager = 0x7f0a13f0;

	public static final int vp2User = 0x7f0a1412;

	public static final int wishes_iv = 0x7f0a146f;

	/**
	 * This is the largest value in the table, 0x7f0a1470. With a top byte of 0x7f, every value
	 * stays below Integer.MAX_VALUE, so all of them are positive ints.
	 */
	public static final int wishes_num_tv = 0x7f0a1470;

	/**
	 * The private, empty constructor keeps anything outside the class from creating an instance.
	 * Since the class is also final, the static fields are the only way it is used.
	 */
	private R$id() {}
}
