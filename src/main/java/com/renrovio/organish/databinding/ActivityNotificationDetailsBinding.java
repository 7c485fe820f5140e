/*
 * Binds the activity_notification_details layout, whose RelativeLayout root holds two included
 * sub-layouts that get binding objects of their own. inflate builds the tree and hands its root to
 * bind. bind finds each included view by id, passes it to that sub-binding's bind, and only then
 * calls the private constructor, throwing NullPointerException when a required view is absent.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivityNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentBannerAdBinding adsView;

  /**
   * Same object as rootView, because bind fills it by casting the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout drawerLayout;

  @NonNull
  public final ToolbarBinding toolbarTop;

  private ActivityNotificationDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentBannerAdBinding adsView, @NonNull RelativeLayout drawerLayout,
      @NonNull ToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.drawerLayout = drawerLayout;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; attaching happens by hand
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The found view is passed on to ContentBannerAdBinding.bind, so views inside the banner are
      // resolved there, and anything that call throws surfaces before toolbarTop is looked up.
      ContentBannerAdBinding binding_adsView = ContentBannerAdBinding.bind(adsView);

      RelativeLayout drawerLayout = (RelativeLayout) rootView;

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarTop = ToolbarBinding.bind(toolbarTop);

      return new ActivityNotificationDetailsBinding((RelativeLayout) rootView, binding_adsView,
          drawerLayout, binding_toolbarTop);
    }
    // Reached only by a break, with id holding whichever of the two include ids was checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
