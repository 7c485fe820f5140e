/*
 * Holds typed references to the views of the fragment_today_prayer_times layout, so callers reach
 * them without repeated id lookups. Callers either inflate the layout through one of the inflate
 * overloads, which both end in bind, or hand an already inflated tree straight to bind. bind looks
 * up sixteen child views in a fixed order and builds the instance only when every one is found.
 * The first absent id aborts with an exception naming that id. Every field is final, so an
 * instance stays tied to the one view tree it was built from.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrovio.organish.R;

public final class FragmentTodayPrayerTimesBinding implements ViewBinding {
  /**
   * The layout's top view, private and exposed through getRoot. bind casts the root to
   * FrameLayout, so the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout containerCalendar;

  @NonNull
  public final NestedScrollView homeInnerScroll;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final CardView linearLayout2;

  @NonNull
  public final RecyclerView rvPrayers;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCurrentDateGeorgian;

  @NonNull
  public final TextView tvCurrentDateHijri;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvNextPrayerTime;

  @NonNull
  public final TextView tvNextPrayerTitle;

  @NonNull
  public final TextView tvPrayerTitle;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUntilNextPrayer;

  /**
   * Private so instances come only from bind, which has already null-checked every view argument.
   */
  private FragmentTodayPrayerTimesBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull ConstraintLayout containerCalendar, @NonNull NestedScrollView homeInnerScroll,
      @NonNull ImageView imgIcon, @NonNull ImageView imgLocation, @NonNull CardView linearLayout2,
      @NonNull RecyclerView rvPrayers, @NonNull MaterialToolbar toolbar,
      @NonNull TextView tvCurrentDateGeorgian, @NonNull TextView tvCurrentDateHijri,
      @NonNull TextView tvCurrentLocation, @NonNull TextView tvNextPrayerTime,
      @NonNull TextView tvNextPrayerTitle, @NonNull TextView tvPrayerTitle,
      @NonNull TextView tvTimer, @NonNull TextView tvUntilNextPrayer) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.containerCalendar = containerCalendar;
    this.homeInnerScroll = homeInnerScroll;
    this.imgIcon = imgIcon;
    this.imgLocation = imgLocation;
    this.linearLayout2 = linearLayout2;
    this.rvPrayers = rvPrayers;
    this.toolbar = toolbar;
    this.tvCurrentDateGeorgian = tvCurrentDateGeorgian;
    this.tvCurrentDateHijri = tvCurrentDateHijri;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvNextPrayerTime = tvNextPrayerTime;
    this.tvNextPrayerTitle = tvNextPrayerTitle;
    this.tvPrayerTitle = tvPrayerTitle;
    this.tvTimer = tvTimer;
    this.tvUntilNextPrayer = tvUntilNextPrayer;
  }

  /**
   * Returns the FrameLayout passed to bind, with a narrower type than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's XML layout params are then not applied
   * until the caller adds the view to a parent itself.
   */
  @NonNull
  public static FragmentTodayPrayerTimesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used for
   * addView. A null parent in that case throws NullPointerException after inflation.
   */
  @NonNull
  public static FragmentTodayPrayerTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the
    // call returns the layout's own root rather than the parent. bind therefore always receives
    // the layout root.
    View root = inflater.inflate(R.layout.fragment_today_prayer_times, parent, false);
    // Attaching happens before bind, so if a view is missing the root is already added to parent
    // when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by inflate. Each lookup result is null-checked before
   * the next one runs.
   */
  @NonNull
  public static FragmentTodayPrayerTimesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Every null check breaks out of this labelled block and skips the return. Control then
    // reaches the error path with id still holding the id that failed. A full successful pass
    // returns from inside the block and never reaches it.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.container_calendar;
      ConstraintLayout containerCalendar = ViewBindings.findChildViewById(rootView, id);
      if (containerCalendar == null) {
        break missingId;
      }

      id = R.id.home_inner_scroll;
      NestedScrollView homeInnerScroll = ViewBindings.findChildViewById(rootView, id);
      if (homeInnerScroll == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_current_date_georgian;
      TextView tvCurrentDateGeorgian = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDateGeorgian == null) {
        break missingId;
      }

      id = R.id.tv_current_date_hijri;
      TextView tvCurrentDateHijri = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDateHijri == null) {
        break missingId;
      }

      id = R.id.tv_current_location;
      TextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }

      id = R.id.tv_next_prayer_time;
      TextView tvNextPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrayerTime == null) {
        break missingId;
      }

      id = R.id.tv_next_prayer_title;
      TextView tvNextPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPrayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_prayer_title;
      TextView tvPrayerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayerTitle == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tv_until_next_prayer;
      TextView tvUntilNextPrayer = ViewBindings.findChildViewById(rootView, id);
      if (tvUntilNextPrayer == null) {
        break missingId;
      }

      // The root is cast only after all sixteen lookups succeed. A root that is not a FrameLayout
      // therefore fails with ClassCastException rather than the missing-id error.
      return new FragmentTodayPrayerTimesBinding((FrameLayout) rootView, cardView,
          containerCalendar, homeInnerScroll, imgIcon, imgLocation, linearLayout2, rvPrayers,
          toolbar, tvCurrentDateGeorgian, tvCurrentDateHijri, tvCurrentLocation, tvNextPrayerTime,
          tvNextPrayerTitle, tvPrayerTitle, tvTimer, tvUntilNextPrayer);
    }
    // Turns the numeric id into its resource name, for example com.renrovio.organish:id/tv_timer
    // when tv_timer is missing, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so the caller's inflate or bind call fails with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
