/*
 * View binding for the conventions bottom sheet: a LinearLayout root holding the rv_conventions
 * RecyclerView. inflate creates the tree and passes its root to bind, which finds the list once
 * and stores it; without the list, bind throws NullPointerException naming the id.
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
 * Binding for R.layout.fragment_change_conventions_method_bottom_sheet: the list of conventions.
 */
public final class FragmentChangeConventionsMethodBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConventions;

  private FragmentChangeConventionsMethodBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConventions) {
    this.rootView = rootView;
    this.rvConventions = rvConventions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeConventionsMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeConventionsMethodBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here returns the layout's own root for bind instead of the parent; parent
    // still gives layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_change_conventions_method_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeConventionsMethodBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_conventions;
      RecyclerView rvConventions = ViewBindings.findChildViewById(rootView, id);
      if (rvConventions == null) {
        break missingId;
      }

      return new FragmentChangeConventionsMethodBottomSheetBinding((LinearLayout) rootView, rvConventions);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
