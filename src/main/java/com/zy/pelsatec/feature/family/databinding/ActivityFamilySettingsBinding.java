/*
 * Holds typed references to the views of the layout R.layout.activity_family_settings, so callers
 * can reach them without doing their own id lookups. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or calls bind directly on a view tree that is
 * already built. bind looks up each required child by id in a fixed order inside a labelled block.
 * It returns the binding only when every lookup succeeds; the first id it cannot find escapes the
 * block and is named in a NullPointerException. The toolbar is kept as its own
 * FamilyToolBarBinding, not as a raw view.
 */
package com.zy.pelsatec.feature.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.zy.pelsatec.feature.family.R;
import com.zy.pelsatec.widgets.MineItemView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to create an instance. Every field is final
 * and non-null, which means a binding either has all of its views or is never created.
 */
public final class ActivityFamilySettingsBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as LinearLayoutCompat because bind casts the view it receives to
   * that type. It is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MineItemView converImageItem;

  @NonNull
  public final MineItemView cusComeInSettingItem;

  @NonNull
  public final MineItemView dismissFamilyItem;

  @NonNull
  public final MineItemView disturbItem;

  @NonNull
  public final MineItemView familyAnnounceItem;

  @NonNull
  public final MineItemView familyBlackListItem;

  @NonNull
  public final MineItemView familyDeclarationItem;

  @NonNull
  public final MineItemView familyDressItem;

  @NonNull
  public final MineItemView familyNameItem;

  /**
   * layout1 to layout3 are container views looked up the same way as the items. They are required
   * too, so if any of them is removed from the layout, bind throws.
   */
  @NonNull
  public final LinearLayoutCompat layout1;

  @NonNull
  public final LinearLayoutCompat layout2;

  @NonNull
  public final LinearLayoutCompat layout3;

  @NonNull
  public final MineItemView memberListItem;

  @NonNull
  public final MineItemView newExamineItem;

  @NonNull
  public final MineItemView reportFamilyItem;

  @NonNull
  public final MineItemView seatEffectItem;

  /**
   * A nested binding rather than a view: bind finds the child with id toolBar and passes it to
   * FamilyToolBarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final FamilyToolBarBinding toolBar;

  @NonNull
  public final MineItemView transOwnerItem;

  /**
   * Parameters arrive in the order bind passes them. They are stored without checks, because bind
   * calls this only after each lookup has returned non-null.
   */
  private ActivityFamilySettingsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MineItemView converImageItem, @NonNull MineItemView cusComeInSettingItem,
      @NonNull MineItemView dismissFamilyItem, @NonNull MineItemView disturbItem,
      @NonNull MineItemView familyAnnounceItem, @NonNull MineItemView familyBlackListItem,
      @NonNull MineItemView familyDeclarationItem, @NonNull MineItemView familyDressItem,
      @NonNull MineItemView familyNameItem, @NonNull LinearLayoutCompat layout1,
      @NonNull LinearLayoutCompat layout2, @NonNull LinearLayoutCompat layout3,
      @NonNull MineItemView memberListItem, @NonNull MineItemView newExamineItem,
      @NonNull MineItemView reportFamilyItem, @NonNull MineItemView seatEffectItem,
      @NonNull FamilyToolBarBinding toolBar, @NonNull MineItemView transOwnerItem) {
    this.rootView = rootView;
    this.converImageItem = converImageItem;
    this.cusComeInSettingItem = cusComeInSettingItem;
    this.dismissFamilyItem = dismissFamilyItem;
    this.disturbItem = disturbItem;
    this.familyAnnounceItem = familyAnnounceItem;
    this.familyBlackListItem = familyBlackListItem;
    this.familyDeclarationItem = familyDeclarationItem;
    this.familyDressItem = familyDressItem;
    this.familyNameItem = familyNameItem;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.memberListItem = memberListItem;
    this.newExamineItem = newExamineItem;
    this.reportFamilyItem = reportFamilyItem;
    this.seatEffectItem = seatEffectItem;
    this.toolBar = toolBar;
    this.transOwnerItem = transOwnerItem;
  }

  /**
   * Satisfies ViewBinding by returning the root stored at construction, typed more narrowly than
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given. The parent then only supplies layout
    // params, and inflate returns the new root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.activity_family_settings, parent, false);
    // Attaching is done by hand after inflation. If attachToParent is true while parent is null,
    // this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayoutCompat and that contains every id below. A
   * root of another type fails with a ClassCastException at the final cast, and only after every
   * lookup has succeeded.
   */
  @NonNull
  public static ActivityFamilySettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each found view is local to this block, so the only exits are the return and a break. A
    // break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.conver_image_item;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // id is assigned before each lookup so the error path can name it.
      MineItemView converImageItem = ViewBindings.findChildViewById(rootView, id);
      if (converImageItem == null) {
        break missingId;
      }

      id = R.id.cusComeInSettingItem;
      MineItemView cusComeInSettingItem = ViewBindings.findChildViewById(rootView, id);
      if (cusComeInSettingItem == null) {
        break missingId;
      }

      id = R.id.dismiss_family_item;
      MineItemView dismissFamilyItem = ViewBindings.findChildViewById(rootView, id);
      if (dismissFamilyItem == null) {
        break missingId;
      }

      id = R.id.disturbItem;
      MineItemView disturbItem = ViewBindings.findChildViewById(rootView, id);
      if (disturbItem == null) {
        break missingId;
      }

      id = R.id.familyAnnounceItem;
      MineItemView familyAnnounceItem = ViewBindings.findChildViewById(rootView, id);
      if (familyAnnounceItem == null) {
        break missingId;
      }

      id = R.id.familyBlackListItem;
      MineItemView familyBlackListItem = ViewBindings.findChildViewById(rootView, id);
      if (familyBlackListItem == null) {
        break missingId;
      }

      id = R.id.familyDeclarationItem;
      MineItemView familyDeclarationItem = ViewBindings.findChildViewById(rootView, id);
      if (familyDeclarationItem == null) {
        break missingId;
      }

      id = R.id.familyDressItem;
      MineItemView familyDressItem = ViewBindings.findChildViewById(rootView, id);
      if (familyDressItem == null) {
        break missingId;
      }

      id = R.id.familyNameItem;
      MineItemView familyNameItem = ViewBindings.findChildViewById(rootView, id);
      if (familyNameItem == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayoutCompat layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayoutCompat layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayoutCompat layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.memberListItem;
      MineItemView memberListItem = ViewBindings.findChildViewById(rootView, id);
      if (memberListItem == null) {
        break missingId;
      }

      id = R.id.newExamineItem;
      MineItemView newExamineItem = ViewBindings.findChildViewById(rootView, id);
      if (newExamineItem == null) {
        break missingId;
      }

      id = R.id.report_family_item;
      MineItemView reportFamilyItem = ViewBindings.findChildViewById(rootView, id);
      if (reportFamilyItem == null) {
        break missingId;
      }

      id = R.id.seatEffectItem;
      MineItemView seatEffectItem = ViewBindings.findChildViewById(rootView, id);
      if (seatEffectItem == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View because only its wrapping binding is kept.
      // FamilyToolBarBinding.bind runs before transOwnerItem is checked, so an error thrown there
      // surfaces before a missing transOwnerItem would be reported.
      id = R.id.toolBar;
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      FamilyToolBarBinding binding_toolBar = FamilyToolBarBinding.bind(toolBar);

      id = R.id.transOwnerItem;
      MineItemView transOwnerItem = ViewBindings.findChildViewById(rootView, id);
      if (transOwnerItem == null) {
        break missingId;
      }

      return new ActivityFamilySettingsBinding((LinearLayoutCompat) rootView, converImageItem,
          cusComeInSettingItem, dismissFamilyItem, disturbItem, familyAnnounceItem,
          familyBlackListItem, familyDeclarationItem, familyDressItem, familyNameItem, layout1,
          layout2, layout3, memberListItem, newExamineItem, reportFamilyItem, seatEffectItem,
          binding_toolBar, transOwnerItem);
    }
    // Reached only through a break. For example, if every lookup up to layout1 succeeds and
    // layout2 is absent, id still holds R.id.layout2. The message then ends with that id's full
    // name as returned by getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
