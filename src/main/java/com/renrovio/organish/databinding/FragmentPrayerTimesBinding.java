/*
 * Holds typed references to the prayer-times screen's views, and every one of them is required.
 * inflate builds the layout detached, adds it to the parent only when asked, and hands the root to
 * bind. bind looks up each child id in turn and builds the binding only when all are found. The
 * share block is found as a plain view and wrapped by LayoutShareTimesBinding.bind, so that
 * block's own children are checked inside this same call.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrovio.organish.R;

/**
 * Binding for R.layout.fragment_prayer_times: the all-times screen with its hidden share block.
 */
public final class FragmentPrayerTimesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final RecyclerView rvPrayers;

  /**
   * A nested binding rather than a view: it wraps the view with id shareContainer, and that view's
   * children are reached through this object.
   */
  @NonNull
  public final LayoutShareTimesBinding shareContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvDatePicker;

  private FragmentPrayerTimesBinding(@NonNull FrameLayout rootView, @NonNull CardView linearLayout2, @NonNull RecyclerView rvPrayers, @NonNull LayoutShareTimesBinding shareContainer, @NonNull MaterialToolbar toolbar, @NonNull TextView tvDatePicker) {
    this.rootView = rootView;
    this.linearLayout2 = linearLayout2;
    this.rvPrayers = rvPrayers;
    this.shareContainer = shareContainer;
    this.toolbar = toolbar;
    this.tvDatePicker = tvDatePicker;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params during inflation, but the false flag makes inflate
    // return the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_prayer_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrayerTimesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on the first miss the break leaves id
    // naming that view, and the views after it go unchecked.
    missingId: {
      id = R.id.linearLayout2;
      CardView linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.rv_prayers;
      RecyclerView rvPrayers = ViewBindings.findChildViewById(rootView, id);
      if (rvPrayers == null) {
        break missingId;
      }

      id = R.id.shareContainer;
      View shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }
      // LayoutShareTimesBinding.bind runs its own checks here and throws with its own missing id
      // before toolbar is looked up; it also requires this view to be a LinearLayout.
      LayoutShareTimesBinding binding_shareContainer = LayoutShareTimesBinding.bind(shareContainer);

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_picker;
      TextView tvDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePicker == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; any other root type raises ClassCastException even
      // after all lookups succeed.
      return new FragmentPrayerTimesBinding((FrameLayout) rootView, linearLayout2, rvPrayers, binding_shareContainer, toolbar, tvDatePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
