/*
 * Binds the item_convention layout, a ConstraintLayout root holding an ImageView and a TextView,
 * to typed fields. inflate produces the root and delegates to bind. bind requires both child views
 * and throws naming the first one that is absent.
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

public final class ItemConventionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemEnabled;

  @NonNull
  public final TextView tvConventionTitle;

  private ItemConventionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemEnabled, @NonNull TextView tvConventionTitle) {
    this.rootView = rootView;
    this.itemEnabled = itemEnabled;
    this.tvConventionTitle = tvConventionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConventionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attachment, when requested, is a separate addView,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_convention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConventionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Breaking out with id set skips the return. If item_enabled is missing, the title lookup
    // never runs and the message names item_enabled.
    missingId: {
      id = R.id.item_enabled;
      ImageView itemEnabled = ViewBindings.findChildViewById(rootView, id);
      if (itemEnabled == null) {
        break missingId;
      }

      id = R.id.tv_convention_title;
      TextView tvConventionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConventionTitle == null) {
        break missingId;
      }

      // The root cast happens after both lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException instead of the missing-id exception.
      return new ItemConventionBinding((ConstraintLayout) rootView, itemEnabled, tvConventionTitle);
    }
    // Converts the failing id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
