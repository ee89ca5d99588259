/*
 * Defines named int identifiers in the form of an Android R.id resource class, as public static
 * final int fields with no methods or other state. Every value is distinct, and from actionArea
 * through waveView the fields appear in strictly ascending numeric order. tvKeyword and
 * addItemView follow waveView although their values are smaller. The fields are compile-time
 * constants, so Java copies their numbers into any class that reads them, and a changed value only
 * reaches such a class once it is recompiled. The table holds values only; it does not check any
 * number against a layout.
 */
package com.zentetec.trtc.talk.room;

/**
 * The dollar sign is an ordinary identifier character here, so this top-level class is named R$id
 * and is referred to by that exact name. It is final and its only constructor is private, so it
 * can be neither subclassed nor instantiated.
 */
public final class R$id
{
    /**
     * Each value is a positive ten-digit int. The largest, waveView at 2131366948, is 16116699
     * below Integer.MAX_VALUE (2147483647), so every constant fits in an int and none overflows
     * into a negative number.
     */
    public static final int actionArea = 2131361869;
    public static final int ageGenderTv = 2131361920;
    public static final int ageTv = 2131361924;
    public static final int agreeBtn = 2131361930;
    public static final int anchorGroup = 2131361961;
    public static final int announcementInfo = 2131361976;
    public static final int anyLayout = 2131361982;
    public static final int applyContainer = 2131361994;
    public static final int applyModelSettingLayout = 2131361997;
    public static final int applyModelSettingTv = 2131361998;
    /**
     * applyPaiPaiBtn (2131361999) and btnApplyPaiPai (2131362183) are different numbers despite
     * their similar names. A lookup or comparison that uses one will not find or match the other.
     */
    public static final int applyPaiPaiBtn = 2131361999;
    public static final int applyTv = 2131362000;
    /**
     * audienceCountText keeps the ascending order, at 2131362008 after applyTv's 2131362000. The
     * gap of 8 means the numbers in between are not used by any field here, so no value can be
     * inferred from a neighbour.
     */
    public static final int audienceCountText = 2131362008;
    public static final int avatar = 2131362046;
    public static final int badgeImage = 2131362073;
    public static final int bannerLayout = 2131362081;
    public static final int bannerView = 2131362084;
    public static final int barrierContentView = 2131362093;
    public static final int barrierSendView = 2131362095;
    public static final int bgView = 2131362121;
    public static final int biddingState = 2131362127;
    public static final int bottomBarContainer = 2131362150;
    public static final int bottomSelfContainer = 2131362157;
    /**
     * btnAction (2131362182) through btnGiftingSendGift (2131362199) run one apart with no gaps.
     * Any code that steps from one of these buttons to the next by adding 1 depends on that
     * adjacency staying as it is.
     */
    public static final int btnAction = 2131362182;
    public static final int btnApplyPaiPai = 2131362183;
    public static final int btnBack = 2131362184;
    public static final int btnCancel = 2131362188;
    public static final int btnConfirm = 2131362190;
    public static final int btnCreate = 2131362191;
    public static final int btnCreateNew = 2131362192;
    public static final int btnDelete = 2131362193;
    public static final int btnEndPaipai = 2131362195;
    public static final int btnEnterGame = 2131362196;
    public static final int btnGift = 2131362197;
    public static final int btnGiftingQuickReach = 2131362198;
    public static final int btnGiftingSendGift = 2131362199;
    public static final int btnGoParty = 2131362202;
    public static final int btnMore = 2131362205;
    public static final int btnMsg = 2131362206;
    public static final int btnQueue = 2131362210;
    public static final int btnReject = 2131362211;
    public static final int btnRequestSong = 2131362212;
    public static final int btnSend = 2131362214;
    /**
     * btnSong1, btnSong2 and btnSong3 are consecutive: 2131362215, 2131362216 and 2131362217. The
     * song at index i (counting from 0) therefore works out to btnSong1 + i, for example
     * 2131362215 + 2 = 2131362217 = btnSong3, but only while these three values stay adjacent.
     */
    public static final int btnSong1 = 2131362215;
    public static final int btnSong2 = 2131362216;
    public static final int btnSong3 = 2131362217;
    public static final int btnStopSinging = 2131362218;
    public static final int btnSubmit = 2131362219;
    public static final int btnTop = 2131362223;
    public static final int btnXianShouStrategy = 2131362228;
    /**
     * btn_confirm (2131362230) and btnConfirm (2131362190) differ by 40. The same is true of other
     * pairs that differ only in naming style, so each name must be used exactly as it is written.
     */
    public static final int btn_confirm = 2131362230;
    public static final int btn_confirm_double = 2131362231;
    public static final int btn_hatch = 2131362235;
    public static final int btn_host_action = 2131362237;
    public static final int cancel = 2131362280;
    public static final int cardBilliards = 2131362288;
    public static final int cardGobang = 2131362290;
    public static final int charmValueContainer = 2131362325;
    public static final int chooseBtn = 2131362360;
    /**
     * civ_avatar (2131362367), avatar (2131362046), ivAvatar (2131363458) and iv_avatar
     * (2131363796) are four separate identifiers. Matching an id against one of them never matches
     * the others.
     */
    public static final int civ_avatar = 2131362367;
    public static final int closeTagAreaFrameLayout = 2131362436;
    public static final int commonPager = 2131362472;
    public static final int container = 2131362487;
    public static final int content = 2131362490;
    public static final int contentColumn = 2131362495;
    public static final int contentContainer = 2131362496;
    public static final int contentTv = 2131362501;
    
    /**
     * create_time_tv (2131362571) sits 70 above contentTv (2131362501). The numbers follow
     * declaration order whatever the naming style, so underscore names and camel-case names are
     * interleaved in one ascending sequence.
     */
    public static final int create_time_tv = 2131362571;
    public static final int disagreeBtn = 2131362667;
    public static final int ed_clear = 2131362717;
    public static final int effectSwitch = 2131362736;
    public static final int etSearch = 2131362786;
    public static final int familyInfo = 2131362848;
    public static final int gameContainer = 2131363011;
    /**
     * gameMicSeat0 through gameMicSeat7 are the eight consecutive values 2131363012 to 2131363019,
     * and gameMicSeatContainer follows at 2131363020. Seat i works out to gameMicSeat0 + i, for
     * example 2131363012 + 5 = 2131363017 = gameMicSeat5. An offset of 8 would land on the
     * container, not on a seat.
     */
    public static final int gameMicSeat0 = 2131363012;
    public static final int gameMicSeat1 = 2131363013;
    public static final int gameMicSeat2 = 2131363014;
    public static final int gameMicSeat3 = 2131363015;
    public static final int gameMicSeat4 = 2131363016;
    public static final int gameMicSeat5 = 2131363017;
    public static final int gameMicSeat6 = 2131363018;
    public static final int gameMicSeat7 = 2131363019;
    public static final int gameMicSeatContainer = 2131363020;
    public static final int gamingBtn = 2131363021;
    public static final int gamingBtnIcon = 2131363022;
    public static final int gamingBtnText = 2131363023;
    public static final int giftIndicator = 2131363040;
    public static final int giftPlayView = 2131363055;
    public static final int giftViewPager = 2131363058;
    public static final int giftingActions = 2131363082;
    public static final int giftingCard = 2131363083;
    public static final int giftingProgressBar = 2131363084;
    public static final int giftingState = 2131363085;
    public static final int goFamilyBtn = 2131363098;
    /**
     * guestAvatar (2131363163) through guestSvgaWave (2131363169) form a run of seven consecutive
     * values. guestSvgaWave is not the same number as micSeatWave (2131364440), svga_frame_wave
     * (2131365603) or waveView (2131366948).
     */
    public static final int guestAvatar = 2131363163;
    public static final int guestCard = 2131363164;
    public static final int guestLevelGroup = 2131363165;
    public static final int guestListContainer = 2131363166;
    public static final int guestSeatLayout = 2131363167;
    public static final int guestSvgaFrame = 2131363168;
    public static final int guestSvgaWave = 2131363169;
    /**
     * headIv (2131363186), head_img (2131363189), headerImg (2131363204) and ivHead (2131363554)
     * are all distinct, so code that handles a head image must compare against the specific one it
     * means.
     */
    public static final int headIv = 2131363186;
    public static final int head_img = 2131363189;
    public static final int headerImg = 2131363204;
    public static final int historyGroup = 2131363221;
    public static final int hostView = 2131363241;
    public static final int howToPlay = 2131363244;
    public static final int image = 2131363275;
    public static final int imageView1 = 2131363286;
    public static final int imgListView = 2131363307;
    public static final int include = 2131363328;
    public static final int indexText = 2131363345;
    /**
     * indicatorSongQueue, indicatorSongRequest and indicatorView are consecutive (2131363348 to
     * 2131363350). tabSongQueue (2131365634) and tabSongRequest (2131365635) are also adjacent to
     * each other but sit far from the indicators.
     */
    public static final int indicatorSongQueue = 2131363348;
    public static final int indicatorSongRequest = 2131363349;
    public static final int indicatorView = 2131363350;
    public static final int inviteOnSeatImageView = 2131363393;
    public static final int inviteOnSeatTextView = 2131363394;
    /**
     * itemSong1 to itemSong3 are 2131363424 to 2131363426, one apart, like btnSong1 to btnSong3
     * and tvSong1 to tvSong3. Within each of the three groups, song i is the group's first value
     * plus i - 1. For example, itemSong1 + 1 = 2131363425 = itemSong2.
     */
    public static final int itemSong1 = 2131363424;
    public static final int itemSong2 = 2131363425;
    public static final int itemSong3 = 2131363426;
    public static final int ivAdd = 2131363445;
    public static final int ivAnySel = 2131363453;
    public static final int ivApply = 2131363454;
    public static final int ivAudienceSongSwitch = 2131363455;
    public static final int ivAvatar = 2131363458;
    public static final int ivBidderAvatar = 2131363465;
    public static final int ivClose = 2131363478;
    public static final int ivCollect = 2131363482;
    public static final int ivCover = 2131363484;
    public static final int ivDelete = 2131363498;
    public static final int ivDress = 2131363506;
    public static final int ivEdit = 2131363511;
    public static final int ivEffect = 2131363514;
    public static final int ivExit = 2131363519;
    public static final int ivFailGuestAvatar = 2131363521;
    public static final int ivFaq = 2131363527;
    public static final int ivFollow = 2131363529;
    public static final int ivFooterAvatar = 2131363530;
    public static final int ivFooterDelete = 2131363531;
    public static final int ivFullscreen = 2131363533;
    public static final int ivGameLogo = 2131363536;
    public static final int ivGiftingGuestAvatar = 2131363543;
    public static final int ivGiftingWinnerAvatar = 2131363544;
    public static final int ivHead = 2131363554;
    public static final int ivHeadBoard = 2131363557;
    /**
     * ivKickLeftPlayer (2131363579) and ivKickRightPlayer (2131363580) are adjacent. ivLeftPlayer
     * (2131363593) and ivLeftReady (2131363594) are adjacent too, but ivRightReady (2131363693) is
     * not next to ivLeftReady, so left and right do not pair by a fixed offset.
     */
    public static final int ivInvitePlayer = 2131363577;
    public static final int ivKickLeftPlayer = 2131363579;
    public static final int ivKickRightPlayer = 2131363580;
    public static final int ivLeftAvatar = 2131363589;
    public static final int ivLeftPlayer = 2131363593;
    public static final int ivLeftReady = 2131363594;
    public static final int ivMenuMore = 2131363621;
    public static final int ivMinimize = 2131363625;
    /**
     * ivMyRoomAvatar through ivMythicalRecord are the consecutive values 2131363634 to 2131363637.
     * A run of four in a row like this sits between wider gaps on either side.
     */
    public static final int ivMyRoomAvatar = 2131363634;
    public static final int ivMythicalDamageRank = 2131363635;
    public static final int ivMythicalHall = 2131363636;
    public static final int ivMythicalRecord = 2131363637;
    public static final int ivOnlyFamily = 2131363644;
    public static final int ivPartyBg = 2131363648;
    public static final int ivPinTop = 2131363654;
    public static final int ivPlaying = 2131363662;
    public static final int ivRankIcon = 2131363673;
    public static final int ivReady = 2131363674;
    public static final int ivResultGuestAvatar = 2131363687;
    public static final int ivRightAvatar = 2131363690;
    public static final int ivRightReady = 2131363693;
    public static final int ivRoomTypeCard = 2131363700;
    public static final int ivTabBackground = 2131363725;
    public static final int ivTurntable = 2131363749;
    public static final int ivVoiceLabel = 2131363767;
    public static final int ivVoiceType = 2131363769;
    public static final int iv_avatar = 2131363796;
    public static final int iv_gift = 2131363851;
    public static final int iv_item_avatar = 2131363879;
    public static final int iv_level = 2131363890;
    public static final int iv_manager_mute = 2131363903;
    public static final int iv_reward_icon = 2131363948;
    public static final int iv_share = 2131363967;
    public static final int karaokeJukeboxContainer = 2131364007;
    public static final int karaokeSingingContainer = 2131364008;
    public static final int layout = 2131364021;
    public static final int layoutBilliards = 2131364026;
    public static final int layoutGobang = 2131364027;
    public static final int layoutIdTag = 2131364028;
    public static final int layoutLucky = 2131364030;
    public static final int layoutRecommendSongs = 2131364033;
    public static final int layoutStageCard = 2131364035;
    public static final int leftAvatarFrame = 2131364068;
    public static final int leftInfo = 2131364071;
    public static final int levelProgressBar = 2131364093;
    public static final int levelRowBarrier = 2131364094;
    public static final int likeBtn = 2131364102;
    public static final int likeLiverRcv = 2131364103;
    public static final int likeNum = 2131364104;
    public static final int line = 2131364112;
    public static final int list_null = 2131364134;
    public static final int list_null_tv = 2131364135;
    public static final int liveTag = 2131364147;
    public static final int llActions = 2131364151;
    public static final int llFooterInfo = 2131364168;
    public static final int llInfo = 2131364172;
    public static final int llQueueActions = 2131364185;
    public static final int llSongInfo = 2131364193;
    public static final int ll_dots = 2131364219;
    public static final int ll_double_buttons = 2131364220;
    public static final int lyricsView = 2131364311;
    public static final int lyricsViewContainer = 2131364312;
    public static final int managerView = 2131364356;
    public static final int menuRcv = 2131364421;
    public static final int micSeatAvatar = 2131364439;
    public static final int micSeatWave = 2131364440;
    public static final int middleHighSeatContainer = 2131364443;
    public static final int middleSeatContainer = 2131364444;
    /**
     * monsterContainer to monsterView are six consecutive values, 2131364465 to 2131364470.
     * tvCloseMonster (2131365911) and tvMonsterCooldown (2131366128) lie outside that run.
     */
    public static final int monsterContainer = 2131364465;
    public static final int monsterGotGiftView = 2131364466;
    public static final int monsterGrayView = 2131364467;
    public static final int monsterHitPoints = 2131364468;
    public static final int monsterPanel = 2131364469;
    public static final int monsterView = 2131364470;
    public static final int moreRoomTv = 2131364481;
    public static final int msgRcv = 2131364489;
    public static final int myFirstSongFooter = 2131364526;
    public static final int mythicalActionContainer = 2131364560;
    public static final int nameTv = 2131364566;
    public static final int navBtn = 2131364573;
    public static final int navigationBar = 2131364574;
    public static final int nickname_tv = 2131364620;
    public static final int notifyOpenContainer = 2131364650;
    public static final int onLinePanel = 2131364677;
    public static final int onlineMemberRecyclerList = 2131364705;
    public static final int onlyFamilyLayout = 2131364714;
    public static final int openMric = 2131364718;
    /**
     * ownerAvatarPanel to ownerTag are consecutive, 2131364728 to 2131364732. rightOwnerFlag
     * (2131365142) is a different number from ownerFlag (2131364729), so checking for one does not
     * cover the other.
     */
    public static final int ownerAvatarPanel = 2131364728;
    public static final int ownerFlag = 2131364729;
    public static final int ownerFramePanel = 2131364730;
    public static final int ownerName = 2131364731;
    public static final int ownerTag = 2131364732;
    public static final int paipaiAreaContainer = 2131364744;
    public static final int paipaiStateContainer = 2131364745;
    public static final int playerRow = 2131364844;
    public static final int positiveBtn = 2131364869;
    public static final int probabilityRoom = 2131364886;
    /**
     * progressBar is 2131364898 and progress_bar is 2131364902, four apart. levelProgressBar
     * (2131364093) and giftingProgressBar (2131363084) are different again.
     */
    public static final int progressBar = 2131364898;
    public static final int progress_bar = 2131364902;
    public static final int rcvRoom = 2131364981;
    public static final int recordHeaderContainer = 2131365036;
    public static final int recyclerView = 2131365054;
    /**
     * relationAtlas to relationShipPanel are seven consecutive values, 2131365085 to 2131365091.
     * rvRelations (2131365268) and tvRelation (2131366240) fall outside that range.
     */
    public static final int relationAtlas = 2131365085;
    public static final int relationLevel = 2131365086;
    public static final int relationLine = 2131365087;
    public static final int relationName = 2131365088;
    public static final int relationShipItem = 2131365089;
    public static final int relationShipItemV2 = 2131365090;
    public static final int relationShipPanel = 2131365091;
    public static final int remove_btn = 2131365099;
    public static final int resultCard = 2131365114;
    public static final int resultFailedLayout = 2131365115;
    public static final int resultState = 2131365116;
    public static final int resultSuccessLayout = 2131365117;
    public static final int rightAvatarFrame = 2131365134;
    public static final int rightInfo = 2131365138;
    public static final int rightOwnerFlag = 2131365142;
    public static final int rightPanel = 2131365143;
    public static final int rightSpacePaiPaiBtn = 2131365144;
    public static final int rightSubPanel = 2131365145;
    public static final int rlBottom = 2131365167;
    public static final int rlError = 2131365178;
    /**
     * roomOwnerAvatar through room_seat_info are ten consecutive values, 2131365234 to 2131365243.
     * Here too a change of naming style does not break the numeric sequence.
     */
    public static final int roomOwnerAvatar = 2131365234;
    public static final int roomOwnerFancyIcon = 2131365235;
    public static final int roomOwnerFancyNumber = 2131365236;
    public static final int roomOwnerId = 2131365237;
    public static final int roomOwnerIdRow = 2131365238;
    public static final int roomOwnerInfoPanel = 2131365239;
    public static final int roomOwnerName = 2131365240;
    public static final int roomRcv = 2131365241;
    public static final int roomTypeLayout = 2131365242;
    public static final int room_seat_info = 2131365243;

    /**
     * rvBasePrices (2131365261) and rvDurations (2131365263) are two apart, not adjacent.
     * rvRelations, rvRoomType and rvRooms are consecutive (2131365268 to 2131365270).
     */
    public static final int rvBasePrices = 2131365261;
    public static final int rvDurations = 2131365263;
    public static final int rvRelations = 2131365268;
    public static final int rvRoomType = 2131365269;
    public static final int rvRooms = 2131365270;
    public static final int rvSoundEffects = 2131365273;
    public static final int rv_history = 2131365279;
    
    /**
     * rv_results (2131365289) is ten above rv_history (2131365279). The ascending order continues
     * across the blank line before it.
     */
    public static final int rv_results = 2131365289;
    public static final int searchBarContainer = 2131365313;
    public static final int seatTag = 2131365354;
    public static final int seekAccompVolume = 2131365358;
    public static final int seekVocalVolume = 2131365360;
    public static final int shimmerView = 2131365442;
    public static final int smartRefreshLayout = 2131365481;
    public static final int spaceTop = 2131365490;
    public static final int speakerShower = 2131365499;
    public static final int stageContainer = 2131365522;
    public static final int stateLayout = 2131365535;
    public static final int statusBar = 2131365542;
    public static final int subViewPager = 2131365573;
    /**
     * svgaAnimView (2131365589), svgaImage (2131365592), svga_frame (2131365602) and
     * guestSvgaFrame (2131363168) are four distinct values. svga_frame and svga_frame_wave,
     * however, are adjacent (2131365602 and 2131365603).
     */
    public static final int svgaAnimView = 2131365589;
    public static final int svgaImage = 2131365592;
    public static final int svga_frame = 2131365602;
    public static final int svga_frame_wave = 2131365603;
    public static final int switchBtn = 2131365618;
    public static final int switchEarMonitor = 2131365619;
    public static final int tabCollected = 2131365628;
    public static final int tabLayout = 2131365631;
    public static final int tabRecommend = 2131365633;
    public static final int tabSongQueue = 2131365634;
    public static final int tabSongRequest = 2131365635;
    public static final int tabSung = 2131365636;
    public static final int tagRow = 2131365640;
    public static final int takeSeat = 2131365665;
    public static final int talkChatSeatPanel = 2131365666;
    public static final int talkChatSeatPanelContainer = 2131365667;
    public static final int talkLiveAvatarPanel = 2131365672;
    public static final int talkPartyFunView = 2131365673;
    public static final int tempSingerSeatPanel = 2131365691;
    /**
     * The numeric suffixes of textView do not map onto the values. textView is 2131365710 and
     * textView1 is 2131365711, but textView11 is 2131365713, textView13 is 2131365715 and
     * textView2 is 2131365722. So textView1 + 1 is not textView2, and no suffix can be turned into
     * an id by arithmetic.
     */
    public static final int textView = 2131365710;
    public static final int textView1 = 2131365711;
    public static final int textView11 = 2131365713;
    public static final int textView13 = 2131365715;
    public static final int textView2 = 2131365722;
    public static final int textView3 = 2131365725;
    public static final int textView4 = 2131365726;
    public static final int textView5 = 2131365727;
    public static final int textView7 = 2131365729;
    public static final int textView8 = 2131365730;
    public static final int textView9 = 2131365731;
    public static final int timeTv = 2131365758;
    public static final int tipsTv = 2131365770;
    public static final int title = 2131365772;
    public static final int titleContainer = 2131365778;
    public static final int toolbar_back_all = 2131365807;
    public static final int tvAccompaniment = 2131365851;
    public static final int tvBack = 2131365871;
    public static final int tvBalance = 2131365874;
    public static final int tvBasePrice = 2131365875;
    public static final int tvBidderName = 2131365877;
    public static final int tvBilliards = 2131365878;
    public static final int tvBulletin = 2131365880;
    public static final int tvChip = 2131365904;
    public static final int tvCloseMonster = 2131365911;
    public static final int tvCountdown = 2131365922;
    public static final int tvCurrentHighestPrice = 2131365926;
    public static final int tvCurrentLevel = 2131365927;
    public static final int tvDamage = 2131365930;
    public static final int tvDamageLabel = 2131365931;
    public static final int tvDesc = 2131365941;
    public static final int tvDescription = 2131365943;
    public static final int tvDuration = 2131365949;
    public static final int tvEditBulletin = 2131365955;
    public static final int tvEditCover = 2131365956;
    public static final int tvEditHost = 2131365957;
    public static final int tvEditManager = 2131365958;
    public static final int tvEditName = 2131365959;
    public static final int tvEditType = 2131365961;
    public static final int tvEffectName = 2131365962;
    public static final int tvEffectTips = 2131365963;
    public static final int tvEmptyState = 2131365967;
    public static final int tvEndSinging = 2131365973;
    public static final int tvExit = 2131365976;
    public static final int tvFailBasePrice = 2131365979;
    public static final int tvFailDuration = 2131365980;
    public static final int tvFailGuestName = 2131365981;
    public static final int tvFailRelation = 2131365982;
    public static final int tvFailSubtitle = 2131365983;
    public static final int tvFamilyName = 2131365985;
    public static final int tvFinalPrice = 2131365996;
    public static final int tvFollow = 2131366001;
    public static final int tvFooterPosition = 2131366003;
    public static final int tvGameOnlineContainer = 2131366011;
    public static final int tvGameOnlineCount = 2131366012;
    public static final int tvGiftFlag = 2131366015;
    public static final int tvGiftNum = 2131366019;
    public static final int tvGiftValue = 2131366023;
    public static final int tvGiftingCountdown = 2131366025;
    /**
     * tvGiftingCountdown to tvGiftingWinnerName are nine consecutive values, 2131366025 to
     * 2131366033. They are separate from tvGiftNum (2131366019) and tvGiftValue (2131366023).
     */
    public static final int tvGiftingCurrentProgress = 2131366026;
    public static final int tvGiftingDays = 2131366027;
    public static final int tvGiftingGuestName = 2131366028;
    public static final int tvGiftingHint = 2131366029;
    public static final int tvGiftingLevel = 2131366030;
    public static final int tvGiftingRelation = 2131366031;
    public static final int tvGiftingTargetPrice = 2131366032;
    public static final int tvGiftingWinnerName = 2131366033;
    public static final int tvGobang = 2131366040;
    public static final int tvGuestName = 2131366053;
    public static final int tvHoldMicNumber = 2131366058;
    public static final int tvHostTitle = 2131366059;
    public static final int tvHotValue = 2131366061;
    public static final int tvId = 2131366062;
    public static final int tvIdNormal = 2131366063;
    public static final int tvLeftName = 2131366084;
    public static final int tvLevel = 2131366087;
    public static final int tvLevelProgressText = 2131366089;
    public static final int tvLuckyBadge = 2131366109;
    public static final int tvLuckyId = 2131366110;
    public static final int tvMicNumber = 2131366125;
    public static final int tvMinimize = 2131366126;
    public static final int tvMonsterCooldown = 2131366128;
    public static final int tvMyDamage = 2131366136;
    public static final int tvMyFirstSongName = 2131366137;
    public static final int tvMyFirstSongSinger = 2131366138;
    public static final int tvMyRank = 2131366140;
    public static final int tvMyRoomName = 2131366141;
    /**
     * tvName (2131366143), tv_name (2131366573), nameTv (2131364566) and tv_item_name (2131366534)
     * are four distinct numbers.
     */
    public static final int tvName = 2131366143;
    public static final int tvNextLevel = 2131366148;
    public static final int tvNickName = 2131366149;
    public static final int tvOriginal = 2131366174;
    public static final int tvPaiPaiContent = 2131366178;
    public static final int tvPaiPaiContentLabel = 2131366179;
    public static final int tvPaiPaiTime = 2131366180;
    public static final int tvPartyValue = 2131366181;
    public static final int tvPersonalRankTab = 2131366185;
    /**
     * tvPitchMinus, tvPitchPlus and tvPitchValue are consecutive (2131366191 to 2131366193).
     * Swapping minus and plus in code would go unnoticed at compile time, because both are plain
     * ints.
     */
    public static final int tvPitchMinus = 2131366191;
    public static final int tvPitchPlus = 2131366192;
    public static final int tvPitchValue = 2131366193;
    public static final int tvPlayTitle = 2131366200;
    public static final int tvPosition = 2131366201;
    public static final int tvPrice = 2131366202;
    public static final int tvPriceLabel = 2131366204;
    public static final int tvProgress = 2131366208;
    public static final int tvQueueCount = 2131366216;
    public static final int tvRank = 2131366219;
    public static final int tvRecharge = 2131366227;
    public static final int tvRecordDamage = 2131366229;
    public static final int tvRecordDamageHeader = 2131366230;
    public static final int tvRecordGiftHeader = 2131366231;
    public static final int tvRecordName = 2131366232;
    public static final int tvRecordTime = 2131366233;
    public static final int tvRecordTimeHeader = 2131366234;
    public static final int tvRelation = 2131366240;
    public static final int tvRelationDuration = 2131366241;
    public static final int tvRelationName = 2131366242;
    public static final int tvRequest = 2131366254;
    public static final int tvRequestBtn = 2131366255;
    public static final int tvReset = 2131366256;
    public static final int tvResetTip = 2131366257;
    public static final int tvResultCongrats = 2131366258;
    public static final int tvResultGuestName = 2131366259;
    public static final int tvResultTitle = 2131366260;
    public static final int tvRightName = 2131366262;
    public static final int tvRole = 2131366265;
    public static final int tvRoomName = 2131366267;
    public static final int tvRoomRankTab = 2131366268;
    public static final int tvRoomType = 2131366270;
    public static final int tvRoomTypeTitle = 2131366271;
    public static final int tvRule = 2131366272;
    public static final int tvSendGift = 2131366289;
    public static final int tvSinger = 2131366295;
    /**
     * tvSong1 to tvSong3 are 2131366298 to 2131366300, and the next values, tvSongQueue
     * (2131366301), tvSongRequest (2131366302) and tvSongTitle (2131366303), continue the same
     * run. Stepping past tvSong3 by 1 therefore lands on tvSongQueue, not on a fourth song.
     */
    public static final int tvSong1 = 2131366298;
    public static final int tvSong2 = 2131366299;
    public static final int tvSong3 = 2131366300;
    public static final int tvSongQueue = 2131366301;
    public static final int tvSongRequest = 2131366302;
    public static final int tvSongTitle = 2131366303;
    public static final int tvStatus = 2131366308;
    public static final int tvSungCount = 2131366313;
    public static final int tvTagScoring = 2131366324;
    public static final int tvTagSonic = 2131366325;
    public static final int tvThresholdMsg = 2131366335;
    public static final int tvTitle = 2131366343;
    public static final int tvTypeDes = 2131366362;
    public static final int tvUnread = 2131366363;
    public static final int tvViewNum = 2131366381;
    public static final int tvVipBidPrice = 2131366383;
    public static final int tvVipBidStep = 2131366384;
    public static final int tvVipBidValue = 2131366385;
    public static final int tvVipName = 2131366386;
    public static final int tv_age = 2131366411;
    public static final int tv_charm_badge = 2131366441;
    public static final int tv_clear_history = 2131366449;
    public static final int tv_content = 2131366462;
    public static final int tv_count_down = 2131366467;
    public static final int tv_history_title = 2131366529;
    public static final int tv_item_name = 2131366534;
    /**
     * tv_level (2131366547), tvLevel (2131366087) and iv_level (2131363890) are distinct values
     * that all carry the word level in their names.
     */
    public static final int tv_level = 2131366547;
    public static final int tv_name = 2131366573;
    public static final int tv_reward_name = 2131366630;
    public static final int tv_search = 2131366639;
    public static final int tv_title = 2131366679;
    public static final int userGiftIcon = 2131366762;
    public static final int userGiftValue = 2131366763;
    public static final int vRedDot = 2131366793;
    public static final int vSelectedBorder = 2131366794;
    /**
     * view1 is 2131366844 but view2 is 2131366849, a gap of five. view2, view3 and view4 are
     * consecutive (2131366849 to 2131366851), so view1 + 1 does not give view2.
     */
    public static final int view1 = 2131366844;
    public static final int view2 = 2131366849;
    public static final int view3 = 2131366850;
    public static final int view4 = 2131366851;
    public static final int viewPager = 2131366863;
    /**
     * vipAvatar (2131366897) through vipSlot3 (2131366904) form eight consecutive values. Within
     * them, vipSlot1 to vipSlot3 are 2131366902 to 2131366904, so slot n is vipSlot1 + n - 1. For
     * example, 2131366902 + 2 = 2131366904 = vipSlot3.
     */
    public static final int vipAvatar = 2131366897;
    public static final int vipBidButton = 2131366898;
    public static final int vipManageBtn = 2131366899;
    public static final int vipSeatsContainer = 2131366900;
    public static final int vipSection = 2131366901;
    public static final int vipSlot1 = 2131366902;
    public static final int vipSlot2 = 2131366903;
    public static final int vipSlot3 = 2131366904;
    public static final int vp_reward_list = 2131366939;

    /**
     * waveView, at 2131366948, is the largest value in the class and ends the ascending run. It
     * differs from micSeatWave (2131364440), svga_frame_wave (2131365603) and guestSvgaWave
     * (2131363169).
     */
    public static final int waveView = 2131366948;

    /**
     * tvKeyword is declared after waveView, but its value, 2131366082, lies between tvIdNormal
     * (2131366063) and tvLeftName (2131366084). It matches neither of them nor any other field, so
     * the distinct-value rule still holds, but declaration order is not numeric order from here
     * on.
     */
    public static final int tvKeyword = 2131366082;

    /**
     * addItemView, at 2131361900, falls between actionArea (2131361869) and ageGenderTv
     * (2131361920). It is the second field out of numeric order, and its value appears nowhere
     * else in the class.
     */
    public static final int addItemView = 2131361900;

    /**
     * This private no-argument constructor is the only constructor. Because it exists, Java adds
     * no public default constructor, and no code outside this class can create an R$id.
     */
    private R$id() {}
}
