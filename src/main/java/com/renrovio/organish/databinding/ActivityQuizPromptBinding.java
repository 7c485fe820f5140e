/*
 * Gives typed access to the views of the quiz prompt screen. inflate builds
 * R.layout.activity_quiz_prompt and hands the root to bind. bind looks up the two buttons, two
 * PhenomenaTextView fields, the image and the ad and toolbar includes in a fixed order, and wraps
 * each include in its own binding. Construction happens only inside bind, and a missing view ends
 * it with an exception naming that view's id.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;
import com.renrovio.organish.view.PhenomenaTextView;

public final class ActivityQuizPromptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentBannerAdBinding adsView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  /**
   * Declared as the app's PhenomenaTextView, not a plain TextView, so the layout must use that
   * class at first_text and third_text.
   */
  @NonNull
  public final PhenomenaTextView firstText;

  @NonNull
  public final ImageView quizLight;

  @NonNull
  public final PhenomenaTextView thirdText;

  @NonNull
  public final ToolbarBinding toolbarTop;

  /**
   * Private, and the arguments are positional. btnNo comes before btnYes, and that alphabetical
   * order is easy to invert by mistake.
   */
  private ActivityQuizPromptBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentBannerAdBinding adsView, @NonNull Button btnNo, @NonNull Button btnYes,
      @NonNull PhenomenaTextView firstText, @NonNull ImageView quizLight,
      @NonNull PhenomenaTextView thirdText, @NonNull ToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.firstText = firstText;
    this.quizLight = quizLight;
    this.thirdText = thirdText;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given. The
    // parent is then attached explicitly, and only if attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_quiz_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizPromptBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Checking order matters. If both btn_no and third_text are missing, only btn_no is named in
      // the exception.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      ContentBannerAdBinding binding_adsView = ContentBannerAdBinding.bind(adsView);

      id = R.id.btn_no;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.first_text;
      // The generic lookup casts to the declared type, so a view of another class at this id fails
      // with a ClassCastException, not with the missing-view exception.
      PhenomenaTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.quiz_light;
      ImageView quizLight = ViewBindings.findChildViewById(rootView, id);
      if (quizLight == null) {
        break missingId;
      }

      id = R.id.third_text;
      PhenomenaTextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarTop = ToolbarBinding.bind(toolbarTop);

      return new ActivityQuizPromptBinding((RelativeLayout) rootView, binding_adsView, btnNo, btnYes,
          firstText, quizLight, thirdText, binding_toolbarTop);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
