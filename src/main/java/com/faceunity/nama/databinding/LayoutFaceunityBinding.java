/*
 * Binds the layout_faceunity layout: a LinearLayout root holding seven panel views (shape, skin,
 * body, filter, makeup, prop and light makeup), six CheckBoxCompat selectors, a CheckGroup and a
 * line image. Callers reach these through public final fields once inflate or bind returns. The
 * binding only resolves references and attaches no listeners, so linking a selector to its panel
 * is left to the caller. bind resolves all fifteen ids in a fixed order and returns only when
 * every one is found; otherwise it throws, naming the first missing id.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.control.PropControlView;
import com.faceunity.nama.data.LightMakeupControlView;

/**
 * A view containing a {@link LinearLayout} root and
 * a collection of subviews assigned to their corresponding IDs.
 */
public final class LayoutFaceunityBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FaceBeautyShapeControlView controlBeautyShape;

  @NonNull
  public final FaceBeautySkinControlView controlBeautySkin;

  @NonNull
  public final BodyBeautyControlView controlBody;

  @NonNull
  public final FilterControlView controlFilter;

  @NonNull
  public final MakeupControlView controlMakeup;

  @NonNull
  public final PropControlView controlProp;

  /**
   * Held as its own field. Nothing here ties the six CheckBoxCompat fields to it.
   */
  @NonNull
  public final CheckGroup groupFunction;

  @NonNull
  public final LightMakeupControlView lightControlMakeup;

  /**
   * Typed as ImageView, so the view under the line id must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView line;

  @NonNull
  public final CheckBoxCompat radioBody;

  @NonNull
  public final CheckBoxCompat radioFilter;

  @NonNull
  public final CheckBoxCompat radioMakeup;

  @NonNull
  public final CheckBoxCompat radioShapeBeauty;

  @NonNull
  public final CheckBoxCompat radioSkinBeauty;

  @NonNull
  public final CheckBoxCompat radioSticker;

  private LayoutFaceunityBinding(@NonNull LinearLayout rootView,
      @NonNull FaceBeautyShapeControlView controlBeautyShape,
      @NonNull FaceBeautySkinControlView controlBeautySkin,
      @NonNull BodyBeautyControlView controlBody, @NonNull FilterControlView controlFilter,
      @NonNull MakeupControlView controlMakeup, @NonNull PropControlView controlProp,
      @NonNull CheckGroup groupFunction, @NonNull LightMakeupControlView lightControlMakeup,
      @NonNull ImageView line, @NonNull CheckBoxCompat radioBody,
      @NonNull CheckBoxCompat radioFilter, @NonNull CheckBoxCompat radioMakeup,
      @NonNull CheckBoxCompat radioShapeBeauty, @NonNull CheckBoxCompat radioSkinBeauty,
      @NonNull CheckBoxCompat radioSticker) {
    this.rootView = rootView;
    this.controlBeautyShape = controlBeautyShape;
    this.controlBeautySkin = controlBeautySkin;
    this.controlBody = controlBody;
    this.controlFilter = controlFilter;
    this.controlMakeup = controlMakeup;
    this.controlProp = controlProp;
    this.groupFunction = groupFunction;
    this.lightControlMakeup = lightControlMakeup;
    this.line = line;
    this.radioBody = radioBody;
    this.radioFilter = radioFilter;
    this.radioMakeup = radioMakeup;
    this.radioShapeBeauty = radioShapeBeauty;
    this.radioSkinBeauty = radioSkinBeauty;
    this.radioSticker = radioSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root rather than the parent, and
    // bind needs that root to find the children. Attaching is done below instead.
    View root = inflater.inflate(R.layout.layout_faceunity, parent, false);
    if (attachToParent) {
      // This path requires a non-null parent. The one-argument overload passes null with false, so
      // it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFaceunityBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names: panels first, then the group, light
      // makeup, line and the selectors. A layout missing both control_filter and radio_body
      // reports control_filter.
      id = R.id.control_beauty_shape;
      FaceBeautyShapeControlView controlBeautyShape = ViewBindings.findChildViewById(rootView, id);
      if (controlBeautyShape == null) {
        break missingId;
      }

      id = R.id.control_beauty_skin;
      FaceBeautySkinControlView controlBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (controlBeautySkin == null) {
        break missingId;
      }

      id = R.id.control_body;
      BodyBeautyControlView controlBody = ViewBindings.findChildViewById(rootView, id);
      if (controlBody == null) {
        break missingId;
      }

      id = R.id.control_filter;
      FilterControlView controlFilter = ViewBindings.findChildViewById(rootView, id);
      if (controlFilter == null) {
        break missingId;
      }

      id = R.id.control_makeup;
      MakeupControlView controlMakeup = ViewBindings.findChildViewById(rootView, id);
      if (controlMakeup == null) {
        break missingId;
      }

      id = R.id.control_prop;
      PropControlView controlProp = ViewBindings.findChildViewById(rootView, id);
      if (controlProp == null) {
        break missingId;
      }

      id = R.id.group_function;
      // The CheckGroup is searched for beneath the root like every other view, so it is found
      // wherever it sits in the tree, not only as a direct child.
      CheckGroup groupFunction = ViewBindings.findChildViewById(rootView, id);
      if (groupFunction == null) {
        break missingId;
      }

      id = R.id.light_control_makeup;
      LightMakeupControlView lightControlMakeup = ViewBindings.findChildViewById(rootView, id);
      if (lightControlMakeup == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // All six selectors share the CheckBoxCompat type, so swapping two of their ids in the
      // layout would still bind without error.
      id = R.id.radio_body;
      CheckBoxCompat radioBody = ViewBindings.findChildViewById(rootView, id);
      if (radioBody == null) {
        break missingId;
      }

      id = R.id.radio_filter;
      CheckBoxCompat radioFilter = ViewBindings.findChildViewById(rootView, id);
      if (radioFilter == null) {
        break missingId;
      }

      id = R.id.radio_makeup;
      CheckBoxCompat radioMakeup = ViewBindings.findChildViewById(rootView, id);
      if (radioMakeup == null) {
        break missingId;
      }

      id = R.id.radio_shape_beauty;
      CheckBoxCompat radioShapeBeauty = ViewBindings.findChildViewById(rootView, id);
      if (radioShapeBeauty == null) {
        break missingId;
      }

      id = R.id.radio_skin_beauty;
      CheckBoxCompat radioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
      if (radioSkinBeauty == null) {
        break missingId;
      }

      id = R.id.radio_sticker;
      CheckBoxCompat radioSticker = ViewBindings.findChildViewById(rootView, id);
      if (radioSticker == null) {
        break missingId;
      }

      // This runs only after all fifteen lookups succeed, and the root is cast last, so a root of
      // the wrong type with every id present throws ClassCastException here. When a view is added,
      // the argument order must match the constructor's.
      return new LayoutFaceunityBinding((LinearLayout) rootView, controlBeautyShape,
          controlBeautySkin, controlBody, controlFilter, controlMakeup, controlProp, groupFunction,
          lightControlMakeup, line, radioBody, radioFilter, radioMakeup, radioShapeBeauty,
          radioSkinBeauty, radioSticker);
    }
    // id still holds the last id tried, which is the missing one. For example, if only
    // radio_sticker is absent, every earlier lookup passes and the message names radio_sticker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
