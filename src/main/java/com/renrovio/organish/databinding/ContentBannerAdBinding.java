/*
 * Wraps a layout whose root is itself a Google Mobile Ads AdView. There are no child lookups, so
 * bind only casts the root, and ContentMainBinding builds one of these from a view it has found.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.renrovio.organish.R;

public final class ContentBannerAdBinding implements ViewBinding {
  @NonNull
  private final AdView rootView;

  private ContentBannerAdBinding(@NonNull AdView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AdView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBannerAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBannerAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_banner_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBannerAdBinding bind(@NonNull View rootView) {
    // Unlike the bindings that fail on a missing child, this one checks only the root, throwing
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an AdView fails here with ClassCastException.
    return new ContentBannerAdBinding((AdView) rootView);
  }
}
