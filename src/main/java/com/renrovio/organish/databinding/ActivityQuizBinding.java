/*
 * Gives typed access to the views of the quiz screen. Both inflate methods build the tree from
 * R.layout.activity_quiz and pass its root to bind. bind finds each required child by id, wraps
 * the ad and toolbar subtrees in their own binding classes, and passes everything to the private
 * constructor. Because of that path, every public field is set once an instance exists, and a
 * single absent view stops creation with an exception that names its id.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds what ContentBannerAdBinding.bind returned for the view with id adsView, not that view
   * itself.
   */
  @NonNull
  public final ContentBannerAdBinding adsView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageButton btnSpeaker;

  /**
   * The five life images are separate fields. Like the constructor parameters, they are declared
   * in alphabetical order rather than numeric order.
   */
  @NonNull
  public final ImageView fifthLife;

  @NonNull
  public final ImageView firstLife;

  @NonNull
  public final ImageView fourthLife;

  @NonNull
  public final ImageView questionImage;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final RecyclerView rvQuiz;

  @NonNull
  public final ImageView secondLife;

  @NonNull
  public final ImageView thirdLife;

  @NonNull
  public final TextView timer;

  @NonNull
  public final ToolbarBinding toolbarTop;

  /**
   * Private, so bind is the only source of instances. Six ImageView parameters sit next to each
   * other, so swapping two of them would still compile but would wire the wrong views.
   */
  private ActivityQuizBinding(@NonNull RelativeLayout rootView, @NonNull ContentBannerAdBinding adsView,
      @NonNull Button btnNext, @NonNull ImageButton btnSpeaker, @NonNull ImageView fifthLife,
      @NonNull ImageView firstLife, @NonNull ImageView fourthLife, @NonNull ImageView questionImage,
      @NonNull TextView questionText, @NonNull RecyclerView rvQuiz, @NonNull ImageView secondLife,
      @NonNull ImageView thirdLife, @NonNull TextView timer, @NonNull ToolbarBinding toolbarTop) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnNext = btnNext;
    this.btnSpeaker = btnSpeaker;
    this.fifthLife = fifthLife;
    this.firstLife = firstLife;
    this.fourthLife = fourthLife;
    this.questionImage = questionImage;
    this.questionText = questionText;
    this.rvQuiz = rvQuiz;
    this.secondLife = secondLife;
    this.thirdLife = thirdLife;
    this.timer = timer;
    this.toolbarTop = toolbarTop;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, which bind has already cast the
   * root to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. Here parent only supplies layout params, and bind
    // gets the layout's own root instead of the parent that inflate would return with true.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      // attachToParent set to true therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are missing only the first one
      // checked is reported.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // Runs as soon as adsView is found, before any later view is checked.
      ContentBannerAdBinding binding_adsView = ContentBannerAdBinding.bind(adsView);

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_speaker;
      ImageButton btnSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeaker == null) {
        break missingId;
      }

      id = R.id.fifth_life;
      ImageView fifthLife = ViewBindings.findChildViewById(rootView, id);
      if (fifthLife == null) {
        break missingId;
      }

      id = R.id.first_life;
      ImageView firstLife = ViewBindings.findChildViewById(rootView, id);
      if (firstLife == null) {
        break missingId;
      }

      id = R.id.fourth_life;
      ImageView fourthLife = ViewBindings.findChildViewById(rootView, id);
      if (fourthLife == null) {
        break missingId;
      }

      id = R.id.question_image;
      ImageView questionImage = ViewBindings.findChildViewById(rootView, id);
      if (questionImage == null) {
        break missingId;
      }

      id = R.id.question_text;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      id = R.id.rvQuiz;
      RecyclerView rvQuiz = ViewBindings.findChildViewById(rootView, id);
      if (rvQuiz == null) {
        break missingId;
      }

      id = R.id.second_life;
      ImageView secondLife = ViewBindings.findChildViewById(rootView, id);
      if (secondLife == null) {
        break missingId;
      }

      id = R.id.third_life;
      ImageView thirdLife = ViewBindings.findChildViewById(rootView, id);
      if (thirdLife == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.toolbarTop;
      View toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbarTop = ToolbarBinding.bind(toolbarTop);

      // Even when every child was found, a root that is not a RelativeLayout fails here with a
      // ClassCastException.
      return new ActivityQuizBinding((RelativeLayout) rootView, binding_adsView, btnNext, btnSpeaker,
          fifthLife, firstLife, fourthLife, questionImage, questionText, rvQuiz, secondLife,
          thirdLife, timer, binding_toolbarTop);
    }
    // Reached only through a break, so id holds the failed lookup. For example, if btn_speaker is
    // absent, getResourceName gives a name of the form package:id/btn_speaker.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind or inflate get either a complete binding or this exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
