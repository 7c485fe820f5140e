/*
 * Gives the settings screen typed access to its seven required views: two LinearLayout rows, an
 * image, the toolbar and three text views. inflate builds the layout detached, adds it to the
 * parent only when asked, then passes the root to bind. bind searches below the root for each id
 * in a fixed order and returns a binding only if every one is found; otherwise it throws, naming
 * the first missing id.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrovio.organish.R;

/**
 * Binding for R.layout.fragment_settings: location, convention and high-latitude rule rows.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout; callers reach it only through getRoot, which returns that
   * exact type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout changeAngleBasedMethod;

  @NonNull
  public final LinearLayout changeCalculateMethod;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentAngleBasedMethod;

  @NonNull
  public final TextView tvCurrentCalculateMethod;

  @NonNull
  public final TextView tvCurrentLocation;

  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout changeAngleBasedMethod, @NonNull LinearLayout changeCalculateMethod, @NonNull ImageView imgUpdate, @NonNull MaterialToolbar toolbar, @NonNull TextView tvCurrentAngleBasedMethod, @NonNull TextView tvCurrentCalculateMethod, @NonNull TextView tvCurrentLocation) {
    this.rootView = rootView;
    this.changeAngleBasedMethod = changeAngleBasedMethod;
    this.changeCalculateMethod = changeCalculateMethod;
    this.imgUpdate = imgUpdate;
    this.toolbar = toolbar;
    this.tvCurrentAngleBasedMethod = tvCurrentAngleBasedMethod;
    this.tvCurrentCalculateMethod = tvCurrentCalculateMethod;
    this.tvCurrentLocation = tvCurrentLocation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the layout is built without parent layout params and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says; attaching is done by the
    // addView below, so the value returned to bind is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is the only way to reach the throw: every successful path returns from
    // inside it, and each failed lookup breaks out with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.change_angle_based_method;
      LinearLayout changeAngleBasedMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeAngleBasedMethod == null) {
        break missingId;
      }

      id = R.id.change_calculate_method;
      LinearLayout changeCalculateMethod = ViewBindings.findChildViewById(rootView, id);
      if (changeCalculateMethod == null) {
        break missingId;
      }

      id = R.id.img_update;
      ImageView imgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_angle_based_method;
      TextView tvCurrentAngleBasedMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAngleBasedMethod == null) {
        break missingId;
      }

      id = R.id.tv_current_calculate_method;
      TextView tvCurrentCalculateMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCalculateMethod == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      return new FragmentSettingsBinding((FrameLayout) rootView, changeAngleBasedMethod, changeCalculateMethod, imgUpdate, toolbar, tvCurrentAngleBasedMethod, tvCurrentCalculateMethod, tvCurrentLocation);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // view, for example tv_current_location when that text view is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
