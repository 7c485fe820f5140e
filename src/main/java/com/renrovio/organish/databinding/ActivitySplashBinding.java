/*
 * Gives typed access to the splash screen's views: two PhenomenaTextView fields, a TextView, two
 * images, a progress bar, an inner RelativeLayout and the root. inflate builds
 * R.layout.activity_splash and hands its root to bind. bind looks up the children by id and then
 * constructs the binding. splashBody is not looked up; it is the root itself, so it needs no
 * missing-view check.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;
import com.renrovio.organish.view.PhenomenaTextView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhenomenaTextView app;

  @NonNull
  public final PhenomenaTextView appName;

  @NonNull
  public final ImageView behadlogo;

  @NonNull
  public final TextView helloname;

  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final RelativeLayout splashBody;

  @NonNull
  public final ImageView splashIcon;

  /**
   * Private, and splashBody receives the same root reference as rootView.
   */
  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull PhenomenaTextView app,
      @NonNull PhenomenaTextView appName, @NonNull ImageView behadlogo,
      @NonNull TextView helloname, @NonNull RelativeLayout lytContainer,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout splashBody,
      @NonNull ImageView splashIcon) {
    this.rootView = rootView;
    this.app = app;
    this.appName = appName;
    this.behadlogo = behadlogo;
    this.helloname = helloname;
    this.lytContainer = lytContainer;
    this.progressBar = progressBar;
    this.splashBody = splashBody;
    this.splashIcon = splashIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. A true attachToParent requires a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this order. If both app and splashIcon are missing, app is the one
      // reported.
      id = R.id.app;
      PhenomenaTextView app = ViewBindings.findChildViewById(rootView, id);
      if (app == null) {
        break missingId;
      }

      id = R.id.app_name;
      PhenomenaTextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.behadlogo;
      ImageView behadlogo = ViewBindings.findChildViewById(rootView, id);
      if (behadlogo == null) {
        break missingId;
      }

      id = R.id.helloname;
      TextView helloname = ViewBindings.findChildViewById(rootView, id);
      if (helloname == null) {
        break missingId;
      }

      id = R.id.lyt_container;
      RelativeLayout lytContainer = ViewBindings.findChildViewById(rootView, id);
      if (lytContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The child lookup does not match the root view itself, so the root is cast directly
      // instead. If the root is not a RelativeLayout, this throws a ClassCastException before
      // splash_icon is checked.
      RelativeLayout splashBody = (RelativeLayout) rootView;

      id = R.id.splashIcon;
      ImageView splashIcon = ViewBindings.findChildViewById(rootView, id);
      if (splashIcon == null) {
        break missingId;
      }

      return new ActivitySplashBinding((RelativeLayout) rootView, app, appName, behadlogo, helloname,
          lytContainer, progressBar, splashBody, splashIcon);
    }
    // id never holds the root here, because no lookup is made for splashBody. It always names one
    // of the seven child lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
