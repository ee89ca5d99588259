/*
 * Holds integer ids for this module's layout resources, set in a static initializer so they are
 * read at run time rather than copied as constants.
 */
package com.zy.pelsatec.feature.gift;

public final class R$layout {
  public static final int dialog_gift_backpack;

  public static final int dialog_register_gift_bag;

  public static final int dialogs_reward_gift;

  public static final int dialogs_reward_request_gift;

  public static final int item_gift_reward;

  public static final int layout_gift_number;

  static {
    dialog_gift_backpack = 2131558764;
    dialog_register_gift_bag = 2131558840;
    dialogs_reward_gift = 2131558872;
    dialogs_reward_request_gift = 2131558873;
    item_gift_reward = 2131559127;
    layout_gift_number = 2131559329;
  }

  /**
   * No instances; the ids are read statically.
   */
  private R$layout() {
  }
}
