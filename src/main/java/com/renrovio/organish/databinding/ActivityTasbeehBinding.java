/*
 * Holds typed references to the views of the activity_tasbeeh layout, so callers reach each view
 * without their own lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up each required child by ID in a fixed order and builds the
 * binding only when every one is found. The first absent ID stops the search with a
 * NullPointerException that names it. Every field is final and set once in the private
 * constructor, which only bind calls.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.renrovio.organish.R;
import com.renrovio.organish.activity.tasbeeh.widget.TasbeehView;

/**
 * Instances come only from bind, since the constructor is private, and the root must be a
 * DrawerLayout because bind casts it to one.
 */
public final class ActivityTasbeehBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and it is the same object as layoutDrawer.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ImageButton buttonMenu;

  @NonNull
  public final ImageButton buttonNumber;

  @NonNull
  public final ImageButton buttonReset;

  @NonNull
  public final ImageButton buttonVolume;

  @NonNull
  public final CardView cardLayoutContent;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageOtheApps;

  @NonNull
  public final ImageView imageRateUs;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final AppBarLayout layoutAppBar;

  /**
   * Unlike the other view fields, this one is not found by ID; it is the root view cast to
   * DrawerLayout.
   */
  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final RelativeLayout layoutImage;

  @NonNull
  public final RelativeLayout layoutOtherApps;

  @NonNull
  public final RelativeLayout layoutRateUs;

  @NonNull
  public final RelativeLayout layoutShare;

  @NonNull
  public final LinearLayout layoutTasbih;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TasbeehView tasbihView;

  @NonNull
  public final TextView text33;

  @NonNull
  public final TextView textCurrent;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTotal;

  private ActivityTasbeehBinding(@NonNull DrawerLayout rootView, @NonNull ImageButton buttonMenu,
      @NonNull ImageButton buttonNumber, @NonNull ImageButton buttonReset,
      @NonNull ImageButton buttonVolume, @NonNull CardView cardLayoutContent,
      @NonNull ImageView imageBackground, @NonNull ImageView imageOtheApps,
      @NonNull ImageView imageRateUs, @NonNull ImageView imageShare,
      @NonNull AppBarLayout layoutAppBar, @NonNull DrawerLayout layoutDrawer,
      @NonNull RelativeLayout layoutImage, @NonNull RelativeLayout layoutOtherApps,
      @NonNull RelativeLayout layoutRateUs, @NonNull RelativeLayout layoutShare,
      @NonNull LinearLayout layoutTasbih, @NonNull NestedScrollView nestedScrollView,
      @NonNull TasbeehView tasbihView, @NonNull TextView text33, @NonNull TextView textCurrent,
      @NonNull TextView textMessage, @NonNull TextView textTotal) {
    this.rootView = rootView;
    this.buttonMenu = buttonMenu;
    this.buttonNumber = buttonNumber;
    this.buttonReset = buttonReset;
    this.buttonVolume = buttonVolume;
    this.cardLayoutContent = cardLayoutContent;
    this.imageBackground = imageBackground;
    this.imageOtheApps = imageOtheApps;
    this.imageRateUs = imageRateUs;
    this.imageShare = imageShare;
    this.layoutAppBar = layoutAppBar;
    this.layoutDrawer = layoutDrawer;
    this.layoutImage = layoutImage;
    this.layoutOtherApps = layoutOtherApps;
    this.layoutRateUs = layoutRateUs;
    this.layoutShare = layoutShare;
    this.layoutTasbih = layoutTasbih;
    this.nestedScrollView = nestedScrollView;
    this.tasbihView = tasbihView;
    this.text33 = text33;
    this.textCurrent = textCurrent;
    this.textMessage = textMessage;
    this.textTotal = textTotal;
  }

  /**
   * Narrows the ViewBinding return type to DrawerLayout, so callers can use drawer methods without
   * a cast.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent layout parameters are applied to the
   * root.
   */
  @NonNull
  public static ActivityTasbeehBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTasbeehBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, so bind gets the inflated root and not the parent that
    // inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_tasbeeh, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a DrawerLayout that contains every
   * required ID.
   */
  @NonNull
  public static ActivityTasbeehBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so after a break it names the view that was not found.
    int id;
    // Any lookup that returns null breaks out of this block to the error code after it; the return
    // inside runs only if every lookup succeeds.
    missingId: {
      id = R.id.buttonMenu;
      // findChildViewById searches the views beneath rootView, so the root's own ID is never
      // matched here. A view of another class with this ID fails the generic assignment with
      // ClassCastException.
      ImageButton buttonMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonMenu == null) {
        break missingId;
      }

      id = R.id.buttonNumber;
      ImageButton buttonNumber = ViewBindings.findChildViewById(rootView, id);
      if (buttonNumber == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      ImageButton buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonVolume;
      ImageButton buttonVolume = ViewBindings.findChildViewById(rootView, id);
      if (buttonVolume == null) {
        break missingId;
      }

      id = R.id.cardLayoutContent;
      CardView cardLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutContent == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageOtheApps;
      ImageView imageOtheApps = ViewBindings.findChildViewById(rootView, id);
      if (imageOtheApps == null) {
        break missingId;
      }

      id = R.id.imageRateUs;
      ImageView imageRateUs = ViewBindings.findChildViewById(rootView, id);
      if (imageRateUs == null) {
        break missingId;
      }

      id = R.id.imageShare;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      // Neither a lookup nor an id update happens here, so a root that is not a DrawerLayout fails
      // with ClassCastException instead of the missing-ID error.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      id = R.id.layoutImage;
      RelativeLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layoutOtherApps;
      RelativeLayout layoutOtherApps = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherApps == null) {
        break missingId;
      }

      id = R.id.layoutRateUs;
      RelativeLayout layoutRateUs = ViewBindings.findChildViewById(rootView, id);
      if (layoutRateUs == null) {
        break missingId;
      }

      id = R.id.layoutShare;
      RelativeLayout layoutShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutShare == null) {
        break missingId;
      }

      id = R.id.layoutTasbih;
      LinearLayout layoutTasbih = ViewBindings.findChildViewById(rootView, id);
      if (layoutTasbih == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tasbihView;
      TasbeehView tasbihView = ViewBindings.findChildViewById(rootView, id);
      if (tasbihView == null) {
        break missingId;
      }

      id = R.id.text33;
      TextView text33 = ViewBindings.findChildViewById(rootView, id);
      if (text33 == null) {
        break missingId;
      }

      id = R.id.textCurrent;
      TextView textCurrent = ViewBindings.findChildViewById(rootView, id);
      if (textCurrent == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = ViewBindings.findChildViewById(rootView, id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and layoutDrawer refer to one
      // object.
      return new ActivityTasbeehBinding((DrawerLayout) rootView, buttonMenu, buttonNumber,
          buttonReset, buttonVolume, cardLayoutContent, imageBackground, imageOtheApps, imageRateUs,
          imageShare, layoutAppBar, layoutDrawer, layoutImage, layoutOtherApps, layoutRateUs,
          layoutShare, layoutTasbih, nestedScrollView, tasbihView, text33, textCurrent, textMessage,
          textTotal);
    }
    // getResourceName turns the int ID back into its full name, for example
    // com.renrovio.organish:id/tasbihView when that lookup failed, so the message says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
