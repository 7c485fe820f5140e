/*
 * Binds the item_favorite_recycler layout, a RelativeLayout root, to an ImageButton, a CardView,
 * two TextViews and a nested RelativeLayout, plus the root itself as lytContainer. bind searches
 * for the five child views in a fixed order and takes lytContainer straight from the root. The
 * first missing child ends bind with an exception naming it.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ItemFavoriteRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final CardView carditemm;

  @NonNull
  public final TextView itemTag;

  @NonNull
  public final TextView itemTitle;

  /**
   * Aliases the root, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout lytContainer;

  @NonNull
  public final RelativeLayout rlLyt;

  private ItemFavoriteRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull CardView carditemm, @NonNull TextView itemTag,
      @NonNull TextView itemTitle, @NonNull RelativeLayout lytContainer,
      @NonNull RelativeLayout rlLyt) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.carditemm = carditemm;
    this.itemTag = itemTag;
    this.itemTitle = itemTitle;
    this.lytContainer = lytContainer;
    this.rlLyt = rlLyt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoriteRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned. A true attachToParent then needs a
    // non-null parent for addView, or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.item_favorite_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoriteRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the error names the first view that is missing.
    int id;
    // Each null check breaks out with id still set to the failing lookup. For example, a missing
    // item_tag stops bind before item_title and rl_lyt are searched.
    missingId: {
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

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

      // Cast from the root instead of searched for, so there is no null check and id still holds
      // item_title's id. A root that is not a RelativeLayout throws ClassCastException here, after
      // four lookups and before rl_lyt.
      RelativeLayout lytContainer = (RelativeLayout) rootView;

      id = R.id.rl_lyt;
      RelativeLayout rlLyt = ViewBindings.findChildViewById(rootView, id);
      if (rlLyt == null) {
        break missingId;
      }

      // The root already passed the same cast above, so this cast cannot fail.
      return new ItemFavoriteRecyclerBinding((RelativeLayout) rootView, btnDelete, carditemm,
          itemTag, itemTitle, lytContainer, rlLyt);
    }
    // Resolves the failing id to its resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
