/*
 * Declares integer resource IDs for the app's colors as public static final int constants under
 * the shared prefix 0x7f06, which is package byte 0x7f and type byte 0x06. Code passes these IDs
 * to Android resource calls such as Resources.getColor to get the actual ARGB value; the ID itself
 * is not a color. Values increase down the class in byte order of the names, so each one is
 * distinct.
 */
package com.zy.pelsatec;

public final class R$color {
  /**
   * Blue, Green, Orange and Yellow come first, from 0x7f060000 to 0x7f060003, because uppercase
   * letters (0x41 to 0x5a) sort before lowercase ones. Blue's entry index is therefore 0.
   */
  public static final int Blue=0x7f060000;

  public static final int Green=0x7f060001;

  public static final int Orange=0x7f060002;

  public static final int Yellow=0x7f060003;

  public static final int black_14=0x7f060048;

  public static final int black_effective=0x7f06004b;

  public static final int btn_txt=0x7f06005b;

  public static final int call_money_tip=0x7f06005e;

  public static final int close_chat_txt=0x7f060069;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark (0x7f06006a to 0x7f06006e) precede
   * color_chat_top (0x7f060071) because uppercase 'A' and 'P' sort below the underscore, 0x5f.
   */
  public static final int colorAccent=0x7f06006a;

  public static final int colorPrimary=0x7f06006d;

  public static final int colorPrimaryDark=0x7f06006e;

  public static final int color_chat_top=0x7f060071;

  public static final int color_date=0x7f060072;

  public static final int color_education=0x7f060073;

  public static final int color_emotion=0x7f060074;

  public static final int color_height=0x7f060076;

  public static final int color_hometown=0x7f060077;

  public static final int color_income=0x7f060078;

  public static final int color_job=0x7f060079;

  public static final int color_line=0x7f06007a;

  public static final int color_soul=0x7f06007b;

  public static final int color_span_text=0x7f06007c;

  public static final int color_title=0x7f06007d;

  public static final int color_top_man=0x7f06007e;

  public static final int color_top_women=0x7f06007f;

  public static final int color_weight=0x7f060080;

  public static final int countdown_progress_finished=0x7f0600c1;

  public static final int countdown_progress_tint=0x7f0600c2;

  public static final int countdown_progress_unfinished=0x7f0600c3;

  public static final int dark_gray=0x7f0600c9;

  public static final int divider_line_color2=0x7f0600f8;

  public static final int easy_photos_fg_accent=0x7f060105;

  public static final int family_plaza_color_ab8bcfc=0x7f060111;

  public static final int family_plaza_color_ccffe1bb=0x7f060112;

  public static final int family_plaza_color_eef3ff=0x7f060113;

  public static final int family_plaza_color_ffebf9=0x7f060114;

  public static final int food_txt=0x7f06012f;

  public static final int gift_num_txt=0x7f060132;

  public static final int gift_panel_recharge=0x7f060133;

  public static final int gray=0x7f060134;

  public static final int greet_line=0x7f060138;

  public static final int greet_text_color=0x7f060139;

  public static final int greet_vertical_line=0x7f06013a;

  public static final int guide_indicator=0x7f06013b;

  public static final int hi_txt=0x7f06013c;

  public static final int hobby_txt=0x7f06013f;

  public static final int intimacy_unlock=0x7f060142;

  public static final int item_greet_choose_text=0x7f060144;

  public static final int item_recharge_des=0x7f060146;

  public static final int item_recharge_diamond=0x7f060147;

  public static final int item_recharge_money=0x7f060148;

  public static final int item_recharge_money_nor=0x7f060149;

  public static final int item_select_subscribe_text=0x7f06014e;

  public static final int level_txt=0x7f060151;

  public static final int login_text=0x7f060155;

  public static final int login_text_protocol=0x7f060156;

  public static final int long_click_txt=0x7f060157;

  /**
   * main (0x7f0602a7) precedes main_second (0x7f0602af) and main_txt (0x7f0602b0) because a name
   * that is a prefix of another sorts first.
   */
  public static final int main=0x7f0602a7;

  public static final int main_second=0x7f0602af;

  public static final int main_txt=0x7f0602b0;

  public static final int man_age=0x7f0602b1;

  public static final int movie_txt=0x7f06033d;

  public static final int music_txt=0x7f06037b;

  public static final int my_album_tip_bg=0x7f06037c;

  public static final int my_album_tip_txt=0x7f06037d;

  public static final int my_label_txt=0x7f06037e;

  public static final int my_like_txt=0x7f06037f;

  public static final int noble_page_main=0x7f060385;

  public static final int notify_reply_txt=0x7f060389;

  public static final int pink=0x7f060393;

  public static final int recharge_price_content_checked=0x7f0603ae;

  public static final int recharge_price_content_unchecked=0x7f0603af;

  public static final int recharge_price_unchecked=0x7f0603b0;

  public static final int rl_bg_white_panel_n=0x7f0603b4;

  public static final int rl_bg_white_panel_p=0x7f0603b5;

  public static final int sign_span_bg=0x7f0603d2;

  public static final int sign_span_txt=0x7f0603d3;

  public static final int sobot_color=0x7f0603d5;

  public static final int sport_txt=0x7f0603d7;

  public static final int tab_text_selector=0x7f0603e2;

  public static final int text_blue=0x7f0603e9;

  /**
   * Like every constant here, transparent is only an ID, and the color it names is looked up at
   * runtime. Code that compares colors must compare the resolved values, not these IDs.
   */
  public static final int transparent=0x7f060407;

  public static final int video_item_name_txt=0x7f060434;

  public static final int voice_bg_end=0x7f060436;

  public static final int voice_bg_start=0x7f060437;

  public static final int voice_nopass_name=0x7f060438;

  public static final int voice_pass_name=0x7f06043a;

  public static final int women_age=0x7f060474;

  /**
   * The private constructor keeps the class non-instantiable. The constants are compile-time
   * values inlined into callers, so a changed ID reaches them only when they are recompiled.
   */
  private R$color() {}
}
