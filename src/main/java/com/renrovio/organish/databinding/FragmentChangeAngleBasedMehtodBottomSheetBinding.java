/*
 * View binding for the bottom sheet whose root is a LinearLayout holding the rv_angle_based
 * RecyclerView. inflate builds the view tree and hands its root to bind, which looks the list up
 * once and keeps it in a final field, so a missing list fails at bind time rather than at use.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

/**
 * Binding for R.layout.fragment_change_angle_based_mehtod_bottom_sheet: the list of high-latitude rules.
 */
public final class FragmentChangeAngleBasedMehtodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAngleBased;

  private FragmentChangeAngleBasedMehtodBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAngleBased) {
    this.rootView = rootView;
    this.rvAngleBased = rvAngleBased;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeAngleBasedMehtodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeAngleBasedMehtodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching always returns the layout's own root, which bind needs; parent
    // only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_change_angle_based_mehtod_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeAngleBasedMehtodBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the shared error path below, which
    // names the missing id.
    missingId: {
      id = R.id.rv_angle_based;
      RecyclerView rvAngleBased = ViewBindings.findChildViewById(rootView, id);
      if (rvAngleBased == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top view must be one.
      return new FragmentChangeAngleBasedMehtodBottomSheetBinding((LinearLayout) rootView, rvAngleBased);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
