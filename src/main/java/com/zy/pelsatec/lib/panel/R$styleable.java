/*
 * Groups the attribute ids from R$attr into arrays, one per view type. Each array comes with index
 * constants that give an attribute's position in that array. In the usual Android pattern, the
 * array is passed to obtainStyledAttributes, and the index then reads the value from the returned
 * TypedArray.
 */
package com.zy.pelsatec.lib.panel;

public final class R$styleable {

  private R$styleable() {
  }

  /**
   * Order matters here. FrameContentContainer_edit_view is 2 because R$attr.edit_view is the
   * array's third element, so reordering the array without changing the indexes would read the
   * wrong attribute.
   */
  public static final int[] FrameContentContainer = {
    R$attr.auto_reset_area,
    R$attr.auto_reset_enable,
    R$attr.edit_view
  };

  public static final int FrameContentContainer_auto_reset_area = 0;

  public static final int FrameContentContainer_auto_reset_enable = 1;

  public static final int FrameContentContainer_edit_view = 2;

  /**
   * Uses the same three attributes and indexes as FrameContentContainer.
   */
  public static final int[] LinearContentContainer = {
    R$attr.auto_reset_area,
    R$attr.auto_reset_enable,
    R$attr.edit_view
  };

  public static final int LinearContentContainer_auto_reset_area = 0;

  public static final int LinearContentContainer_auto_reset_enable = 1;

  public static final int LinearContentContainer_edit_view = 2;

  public static final int[] PanelSwitchLayout = {
    R$attr.android11KeyboardFeature,
    R$attr.animationSpeed
  };

  public static final int PanelSwitchLayout_android11KeyboardFeature = 0;

  public static final int PanelSwitchLayout_animationSpeed = 1;

  public static final int[] PanelView = {
    R$attr.panel_layout,
    R$attr.panel_toggle,
    R$attr.panel_trigger
  };

  public static final int PanelView_panel_layout = 0;

  public static final int PanelView_panel_toggle = 1;

  public static final int PanelView_panel_trigger = 2;

  public static final int[] RelativeContentContainer = {
    R$attr.auto_reset_area,
    R$attr.auto_reset_enable,
    R$attr.edit_view
  };

  public static final int RelativeContentContainer_auto_reset_area = 0;

  public static final int RelativeContentContainer_auto_reset_enable = 1;

  public static final int RelativeContentContainer_edit_view = 2;
}
