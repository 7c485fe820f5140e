/*
 * Binds one news row: a CardView root and four required children, each looked up by id in bind.
 * inflate creates the row detached, attaches it only if asked, and binds it. The children are
 * exposed as public fields for the caller to fill.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

/**
 * Binding for R.layout.item_news: one news row with its image, title, date and view count.
 */
public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView viewsText;

  private ItemNewsBinding(@NonNull CardView rootView, @NonNull TextView dateText, @NonNull ImageView imageView, @NonNull TextView textView4, @NonNull TextView viewsText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.imageView = imageView;
    this.textView4 = textView4;
    this.viewsText = viewsText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the card receive that parent's layout params, while the false flag
    // leaves any attaching to the branch below.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order date_text, imageView, textView4, views_text, and only the first
      // missing one is reported.
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.views_text;
      TextView viewsText = ViewBindings.findChildViewById(rootView, id);
      if (viewsText == null) {
        break missingId;
      }

      // A row whose root is not a CardView fails this cast even when all four children exist.
      return new ItemNewsBinding((CardView) rootView, dateText, imageView, textView4, viewsText);
    }
    // Reached only through a break, so id holds the missing view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
