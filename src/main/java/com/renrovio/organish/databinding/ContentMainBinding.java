/*
 * Binds the content_main layout, a RelativeLayout root with two LinearLayouts, a RecyclerView and
 * a banner view. bind finds each child by ID in order. The banner view is handed to
 * ContentBannerAdBinding.bind, so adView is a nested binding and not a view, and the AdView itself
 * is reached through adView.getRoot(). The first absent ID ends the search with a
 * NullPointerException that names it.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ContentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.adView.
   */
  @NonNull
  public final ContentBannerAdBinding adView;

  @NonNull
  public final LinearLayout llGotopro;

  @NonNull
  public final LinearLayout lllll;

  @NonNull
  public final RecyclerView rvContent;

  private ContentMainBinding(@NonNull RelativeLayout rootView, @NonNull ContentBannerAdBinding adView,
      @NonNull LinearLayout llGotopro, @NonNull LinearLayout lllll,
      @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.adView = adView;
    this.llGotopro = llGotopro;
    this.lllll = lllll;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      // Looked up as a plain View because its type is checked later by
      // ContentBannerAdBinding.bind, which casts it to AdView.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a banner view of the wrong type throws
      // ClassCastException whether or not the later IDs are present.
      ContentBannerAdBinding binding_adView = ContentBannerAdBinding.bind(adView);

      id = R.id.ll_gotopro;
      LinearLayout llGotopro = ViewBindings.findChildViewById(rootView, id);
      if (llGotopro == null) {
        break missingId;
      }

      id = R.id.lllll;
      LinearLayout lllll = ViewBindings.findChildViewById(rootView, id);
      if (lllll == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Receives the nested binding, not the raw banner view.
      return new ContentMainBinding((RelativeLayout) rootView, binding_adView, llGotopro, lllll,
          rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
