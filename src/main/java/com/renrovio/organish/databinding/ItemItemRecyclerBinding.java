/*
 * Binds the item_item_recycler layout, a RelativeLayout root, to an ImageView, a TextView and the
 * root itself as lytContainer. bind searches for the two children in order and casts the root
 * between the two lookups. A missing child ends bind with an exception naming its id.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ItemItemRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgDoc;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final TextView titleText;

  private ItemItemRecyclerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgDoc,
      @NonNull RelativeLayout lytContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imgDoc = imgDoc;
    this.lytContainer = lytContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemItemRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemItemRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. A true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_item_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemItemRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // A failed lookup breaks out with id set to that view's id and skips the return.
    missingId: {
      id = R.id.img_doc;
      ImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      // Taken from the root, so no lookup or null check is needed and id still holds img_doc's id.
      // A root that is not a RelativeLayout throws ClassCastException here, before title_text is
      // searched.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root already passed the same cast above, so this cast cannot fail.
      return new ItemItemRecyclerBinding((RelativeLayout) rootView, imgDoc, lytContainer, titleText);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
