/*
 * Binds the share-times block: a LinearLayout holding a location text, two date views and a
 * RecyclerView of times. It can be created through inflate or wrapped around an existing view
 * through bind. FragmentPrayerTimesBinding does the latter with the view under its shareContainer
 * id; a missing child here then makes that outer bind throw with this block's id.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

/**
 * Binding for R.layout.layout_share_times, the block drawn into the shared prayer-times image.
 */
public final class LayoutShareTimesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvGeorgianDate;

  @NonNull
  public final TextView tvHijriDate;

  /**
   * A RecyclerView, not a TextView: it needs a layout manager and an adapter from the caller
   * before it shows any rows.
   */
  @NonNull
  public final RecyclerView tvTimes;

  private LayoutShareTimesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCurrentLocation, @NonNull TextView tvGeorgianDate, @NonNull TextView tvHijriDate, @NonNull RecyclerView tvTimes) {
    this.rootView = rootView;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvGeorgianDate = tvGeorgianDate;
    this.tvHijriDate = tvHijriDate;
    this.tvTimes = tvTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareTimesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // FragmentSettingsBinding also uses the tv_current_location id; here it is searched only
      // below this block's root.
      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_georgian_date;
      TextView tvGeorgianDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGeorgianDate == null) {
        break missingId;
      }

      id = R.id.tv_hijri_date;
      TextView tvHijriDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHijriDate == null) {
        break missingId;
      }

      id = R.id.tv_times;
      // Looked up last, so when a date view and the list are both missing, the error names the
      // date view.
      RecyclerView tvTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      // A root other than a LinearLayout fails this cast.
      return new LayoutShareTimesBinding((LinearLayout) rootView, tvCurrentLocation, tvGeorgianDate, tvHijriDate, tvTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
