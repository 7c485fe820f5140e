/*
 * Binds a prayer row whose ConstraintLayout root holds an icon and two text views. inflate creates
 * the row without attaching it, optionally adds it to the parent, and passes it to bind. bind
 * searches below the root for img_icon, tv_prayer_time and tv_prayer_title in that order, and
 * throws NullPointerException naming the first one that is absent.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

/**
 * Binding for R.layout.item_prayer: one prayer row with icon, title and time.
 */
public final class ItemPrayerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, so callers can use its layout-specific API without
   * casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final TextView tvPrayerTime;

  @NonNull
  public final TextView tvPrayerTitle;

  private ItemPrayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgIcon, @NonNull TextView tvPrayerTime, @NonNull TextView tvPrayerTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.tvPrayerTime = tvPrayerTime;
    this.tvPrayerTitle = tvPrayerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is inflated without a parent's layout params, and the false flag
    // keeps addView from running.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prayer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrayerBinding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor, so a binding is built only when all three views were found.
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.tv_prayer_time;
      TextView tvPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTime == null) {
        break missingId;
      }

      id = R.id.tv_prayer_title;
      TextView tvPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTitle == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; the lookups above only search its descendants.
      return new ItemPrayerBinding((ConstraintLayout) rootView, imgIcon, tvPrayerTime, tvPrayerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
