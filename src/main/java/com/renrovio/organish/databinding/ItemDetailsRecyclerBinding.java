/*
 * Binds the item_details_recycler layout, whose root is a RelativeLayout, to six typed fields.
 * bind looks up five child views by id in order. The sixth, lytContainer, is the root itself, cast
 * rather than searched for. Any absent child ends bind with an exception naming it, and both
 * inflate overloads finish through bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ItemDetailsRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView carditemm;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  /**
   * The same object that getRoot returns, so changes through either reference affect the one view.
   */
  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final ImageView postImg3;

  @NonNull
  public final RelativeLayout rlLyt;

  private ItemDetailsRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView carditemm, @NonNull TextView itemTag, @NonNull TextView itemTitle,
      @NonNull RelativeLayout lytContainer, @NonNull ImageView postImg3,
      @NonNull RelativeLayout rlLyt) {
    this.rootView = rootView;
    this.carditemm = carditemm;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.lytContainer = lytContainer;
    this.postImg3 = postImg3;
    this.rlLyt = rlLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailsRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is a separate addView so bind always gets the
    // layout's own root, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_details_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailsRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // A null result breaks here with id holding the failed lookup, so the message names the first
    // missing view in lookup order.
    missingId: {
      id = R.id.carditemm;
      CardView carditemm = ViewBindings.findChildViewById(rootView, id);
      if (carditemm == null) {
        break missingId;
      }

      id = R.id.item_tag;
      TextView itemTag = ViewBindings.findChildViewById(rootView, id);
      if (itemTag == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it has no null check and leaves id
      // unchanged. A root that is not a RelativeLayout throws ClassCastException here, before
      // post_img3 and rl_lyt are searched.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      id = R.id.post_img3;
      ImageView postImg3 = ViewBindings.findChildViewById(rootView, id);
      if (postImg3 == null) {
        break missingId;
      }

      id = R.id.rl_lyt;
      RelativeLayout rlLyt = ViewBindings.findChildViewById(rootView, id);
      if (rlLyt == null) {
        break missingId;
      }

      // The root already passed the same cast above, so this cast cannot fail.
      return new ItemDetailsRecyclerBinding((RelativeLayout) rootView, carditemm, itemTag,
          itemTitle, lytContainer, postImg3, rlLyt);
    }
    // Resolves the failed id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
