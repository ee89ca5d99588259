/*
 * Maps each layout name to a fixed int identifier that other code passes around in place of the
 * layout itself. Every field is a static final int with a constant initializer, so the Java
 * compiler copies the number into each class that reads it; editing a value here without
 * recompiling those readers leaves them holding the old number. The class is final and its
 * constructor private, so it only groups the constants and is never instantiated or extended. Read
 * top to bottom, the values rise strictly while the names run in alphabetical order, so no two
 * layouts here share an identifier.
 */
package com.zy.pelsatec.feature.dynamic;

public final class R$layout {
    public static final int activity_dynamic_detail = 2131558475;
    public static final int activity_dynamic_image_preview = 2131558476;
    public static final int activity_dynamic_notify_center = 2131558477;
    public static final int activity_dynamic_publish = 2131558478;
    public static final int activity_dynamic_video_details = 2131558479;
    /**
     * The step from 2131558479 on the line above to 2131558512 here is 33, not 1, so no identifier
     * can be computed from a neighbour by adding an offset; reference the named field instead.
     */
    public static final int activity_love_intention_wall = 2131558512;
    public static final int activity_love_story = 2131558513;
    public static final int activity_love_story_detail = 2131558514;
    public static final int activity_new_dynamic_publish = 2131558528;
    public static final int activity_new_love_story_step_one = 2131558531;
    public static final int activity_new_love_story_step_two = 2131558532;
    public static final int activity_new_my_dynamic = 2131558534;
    public static final int activity_photos_preview = 2131558542;
    public static final int activity_topic_center = 2131558572;
    public static final int activity_topic_details = 2131558573;
    public static final int activity_tv_wall = 2131558575;
    public static final int activity_user_video_details = 2131558582;
    public static final int activity_video_details = 2131558585;
    /**
     * banner_dynamic_image and banner_image differ by one (2131558598 and 2131558599) only because
     * they sit next to each other in sorted order; the numbers carry no meaning beyond identity,
     * so comparing or ranking them says nothing about the layouts.
     */
    public static final int banner_dynamic_image = 2131558598;
    public static final int banner_image = 2131558599;
    public static final int banner_video = 2131558605;
    public static final int base_confim_popup = 2131558607;
    public static final int custom_image_viewer_popup = 2131558659;
    public static final int dialog_announcement = 2131558687;
    public static final int dialog_close_friends = 2131558711;
    public static final int dialog_comment_input_dialog = 2131558712;
    public static final int dialog_comment_node_list = 2131558714;
    public static final int dialog_dynamic_guide = 2131558733;
    public static final int dialog_dynamic_publish_comment = 2131558734;
    public static final int dialog_talktag = 2131558854;
    public static final int dialog_teen_mode = 2131558856;
    public static final int dynamic_video_view = 2131558876;
    public static final int empty_control_video = 2131558877;
    /**
     * empty_control_video and empty_controll_video_tx are separate names with separate values,
     * 2131558877 and 2131558878; the second name has to be written exactly as spelled here
     * wherever it is referenced, since any other spelling names no field.
     */
    public static final int empty_controll_video_tx = 2131558878;
    public static final int fragment_choice_at_user = 2131558900;
    public static final int fragment_choice_close_friend = 2131558901;
    public static final int fragment_choice_follow_friend = 2131558902;
    public static final int fragment_compliance = 2131558906;
    public static final int fragment_dynamic = 2131558915;
    public static final int fragment_dynamic_notify_center = 2131558916;
    public static final int fragment_dynamic_recommend = 2131558917;
    public static final int fragment_love_story = 2131558949;
    public static final int fragment_photo_list = 2131558963;
    public static final int fragment_publish_tv_wall = 2131558968;
    public static final int fragment_user_video_list = 2131558982;
    /**
     * From here the values pass 2131559000, still far below the int maximum of 2147483647, so
     * every identifier in this class fits a signed int without overflow.
     */
    public static final int item_add_dynamic_publish_photo = 2131559009;
    public static final int item_add_talktag = 2131559010;
    public static final int item_blessing = 2131559035;
    public static final int item_choice_at_user = 2131559044;
    public static final int item_comment = 2131559047;
    public static final int item_cp_story_photo = 2131559053;
    public static final int item_cp_story_photo_add = 2131559054;
    public static final int item_dynamic_guide_banner = 2131559070;
    public static final int item_dynamic_image = 2131559071;
    public static final int item_dynamic_medal_share = 2131559072;
    public static final int item_dynamic_notify_center = 2131559073;
    public static final int item_dynamic_null = 2131559074;
    public static final int item_dynamic_publish_photo = 2131559075;
    public static final int item_dynamic_share = 2131559076;
    public static final int item_dynamic_topic_center = 2131559077;
    public static final int item_dynamic_video = 2131559078;
    public static final int item_dynamic_video_details = 2131559079;
    public static final int item_emoji = 2131559083;
    public static final int item_empty_search = 2131559090;
    public static final int item_fate_view = 2131559114;
    public static final int item_find_header_hot = 2131559115;
    public static final int item_find_talk_tag = 2131559118;
    public static final int item_list_null = 2131559152;
    public static final int item_love_intention = 2131559174;
    public static final int item_love_story = 2131559175;
    public static final int item_moment_gift = 2131559197;
    public static final int item_moment_like = 2131559198;
    public static final int item_photo = 2131559222;
    public static final int item_recommend_dynamic = 2131559241;
    public static final int item_release_news = 2131559243;
    public static final int item_reply = 2131559244;
    public static final int item_reply_load_more = 2131559245;
    public static final int item_select_talktag = 2131559253;
    public static final int item_talktag = 2131559261;
    public static final int item_tl_cp_header = 2131559266;
    public static final int item_tl_find_header_hot = 2131559267;
    public static final int item_tv_loop = 2131559270;
    public static final int item_tv_loop_inner = 2131559271;
    public static final int item_tv_wall_events = 2131559272;
    public static final int item_user_detail_banner_image = 2131559273;
    public static final int item_user_dynamic_image = 2131559275;
    public static final int item_user_dynamic_video = 2131559276;
    public static final int item_user_photo_preview = 2131559280;
    public static final int item_user_video = 2131559281;
    public static final int item_user_video_details = 2131559282;
    public static final int layout_announcement_base = 2131559299;
    public static final int layout_announcement_image = 2131559300;
    public static final int layout_announcement_text = 2131559301;
    public static final int layout_live_list_empty = 2131559341;
    public static final int notification_dynamic_publish = 2131559510;
    public static final int pop_my_ablum_image_detail = 2131559532;
    public static final int statelayout_scroller_family_empty = 2131559642;
    public static final int view_load_more = 2131559696;
    public static final int view_love_intention = 2131559697;
    /**
     * This is the largest value in the class; because each value here is unique, a new entry must
     * not reuse any number above, or two layouts would become indistinguishable by identifier.
     */
    public static final int view_tv_loop_inner = 2131559716;

    /**
     * Private constructor blocks instantiation; callers read the constants statically, as in
     * R$layout.item_comment.
     */
    private R$layout() {
    }
}
