/*
 * Gives typed access to the settings screen, which consists of a LinearLayout content area and a
 * toolbar include. inflate builds R.layout.activity_settings and hands the root to bind. bind
 * checks content first, then wraps the toolbar in a ToolbarBinding before constructing.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ToolbarBinding toolbarTop;

  /**
   * Private, so only bind creates instances.
   */
  private ActivitySettingsBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.content = content;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. A parent is attached only when attachToParent
    // is true, and it must then be non-null.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // content is checked first, so if both views are missing, content is the id reported.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarTop = ToolbarBinding.bind(toolbarTop);

      // A root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ActivitySettingsBinding((RelativeLayout) rootView, content, binding_toolbarTop);
    }
    // id holds whichever of the two lookups broke out. getResourceName gives its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
