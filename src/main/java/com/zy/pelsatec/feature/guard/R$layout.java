/*
 * Integer constants naming the guard feature's layouts, listed in ascending value;
 * activity_guard_list and activity_memorial_day share their names with the layouts the two guard
 * activity bindings inflate through R.layout.
 */
package com.zy.pelsatec.feature.guard;

public final class R$layout {
  public static final int activity_guard_list = 2131558501;
  public static final int activity_memorial_day = 2131558520;
  public static final int dialog_guard_apply = 2131558768;
  public static final int dialog_love_task = 2131558796;
  public static final int dialog_privilege_guide = 2131558825;
  public static final int item_empty_search = 2131559090;
  public static final int item_guard_apply_money = 2131559131;
  public static final int item_guard_list = 2131559132;
  public static final int item_love_task = 2131559176;
  public static final int item_memorial_day = 2131559188;

  private R$layout() {
  }
}
