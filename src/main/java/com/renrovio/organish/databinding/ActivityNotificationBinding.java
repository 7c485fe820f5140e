/*
 * Binds the views of the activity_notification layout, a LinearLayout root holding two ImageViews
 * and two TextViews, to final fields so callers need no findViewById calls. Both inflate overloads
 * build the view tree and pass its root to bind. bind is the only caller of the private
 * constructor, so it either returns a binding with every field filled or throws.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivityNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView copybtnmaster;

  @NonNull
  public final ImageView copybtnuzb;

  @NonNull
  public final TextView master;

  @NonNull
  public final TextView uzcard;

  private ActivityNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView copybtnmaster, @NonNull ImageView copybtnuzb, @NonNull TextView master,
      @NonNull TextView uzcard) {
    this.rootView = rootView;
    this.copybtnmaster = copybtnmaster;
    this.copybtnuzb = copybtnuzb;
    this.master = master;
    this.uzcard = uzcard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent can still supply layout parameters, then
    // adds the view by hand below; a true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out of this block, id
    // still names the missing view; lookups run in field order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.copybtnmaster;
      ImageView copybtnmaster = ViewBindings.findChildViewById(rootView, id);
      if (copybtnmaster == null) {
        break missingId;
      }

      id = R.id.copybtnuzb;
      ImageView copybtnuzb = ViewBindings.findChildViewById(rootView, id);
      if (copybtnuzb == null) {
        break missingId;
      }

      id = R.id.master;
      TextView master = ViewBindings.findChildViewById(rootView, id);
      if (master == null) {
        break missingId;
      }

      id = R.id.uzcard;
      TextView uzcard = ViewBindings.findChildViewById(rootView, id);
      if (uzcard == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityNotificationBinding((LinearLayout) rootView, copybtnmaster, copybtnuzb,
          master, uzcard);
    }
    // getResourceName turns the numeric id into its resource name so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
