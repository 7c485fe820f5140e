/*
 * Gives typed access to the twenty views of the score card screen, including an MPAndroidChart
 * PieChart, a RecyclerView and the ad and toolbar includes. inflate builds
 * R.layout.activity_score_card and passes its root to bind. bind looks up each child in a fixed
 * order, wraps the two includes in their own bindings as it reaches them, and then calls the
 * private constructor. The first view found missing ends the process with an exception naming its
 * id, so an instance always has every field set.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.renrovio.organish.R;
import com.renrovio.organish.view.PhenomenaTextView;

public final class ActivityScoreCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ContentBannerAdBinding adsView;

  @NonNull
  public final Button btnPlayAgain;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final TextView greetingText;

  /**
   * A RelativeLayout inside the screen, separate from rootView even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout lytGraph;

  /**
   * Typed as the chart library's PieChart, so the layout must place that class at id piechart.
   */
  @NonNull
  public final PieChart piechart;

  @NonNull
  public final LinearLayout promptContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final LinearLayout scoreContainer;

  @NonNull
  public final TextView scorePrompt;

  @NonNull
  public final PhenomenaTextView shareText;

  @NonNull
  public final TextView skipPrompt;

  /**
   * Unlike the other screens' toolbarTop, this include is found at id toolbar_container. The field
   * holds the ToolbarBinding built from it, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbarContainer;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtWrong;

  /**
   * view0 and view1 are held as plain View, so no cast beyond View is applied to them.
   */
  @NonNull
  public final View view0;

  @NonNull
  public final View view1;

  @NonNull
  public final TextView wrongPrompt;

  /**
   * Twenty positional parameters, seven of them TextView. Their order must match the call in bind
   * exactly, because a swap between same-typed views compiles and silently misbinds them.
   */
  private ActivityScoreCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ContentBannerAdBinding adsView, @NonNull Button btnPlayAgain,
      @NonNull Button btnShare, @NonNull TextView greetingText, @NonNull RelativeLayout lytGraph,
      @NonNull PieChart piechart, @NonNull LinearLayout promptContainer,
      @NonNull RecyclerView rvContent, @NonNull LinearLayout scoreContainer,
      @NonNull TextView scorePrompt, @NonNull PhenomenaTextView shareText,
      @NonNull TextView skipPrompt, @NonNull ToolbarBinding toolbarContainer,
      @NonNull TextView txtScore, @NonNull TextView txtSkip, @NonNull TextView txtWrong,
      @NonNull View view0, @NonNull View view1, @NonNull TextView wrongPrompt) {
    this.rootView = rootView;
    this.adsView = adsView;
    this.btnPlayAgain = btnPlayAgain;
    this.btnShare = btnShare;
    this.greetingText = greetingText;
    this.lytGraph = lytGraph;
    this.piechart = piechart;
    this.promptContainer = promptContainer;
    this.rvContent = rvContent;
    this.scoreContainer = scoreContainer;
    this.scorePrompt = scorePrompt;
    this.shareText = shareText;
    this.skipPrompt = skipPrompt;
    this.toolbarContainer = toolbarContainer;
    this.txtScore = txtScore;
    this.txtSkip = txtSkip;
    this.txtWrong = txtWrong;
    this.view0 = view0;
    this.view1 = view1;
    this.wrongPrompt = wrongPrompt;
  }

  /**
   * Returns the same object that bind cast and stored, typed as RelativeLayout instead of View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the result is the layout root that bind expects.
    // Attaching happens only through addView below.
    View root = inflater.inflate(R.layout.activity_score_card, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreCardBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still set.
    int id;
    missingId: {
      // Views are checked in this order. For example, if both share_text and txt_wrong are
      // missing, share_text comes first and is the one reported.
      id = R.id.adsView;
      View adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }
      // The ad binding is built before any other view is checked. Any failure inside
      // ContentBannerAdBinding.bind therefore shows up ahead of later missing views.
      ContentBannerAdBinding binding_adsView = ContentBannerAdBinding.bind(adsView);

      id = R.id.btn_play_again;
      Button btnPlayAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAgain == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.greeting_text;
      TextView greetingText = ViewBindings.findChildViewById(rootView, id);
      if (greetingText == null) {
        break missingId;
      }

      id = R.id.lyt_graph;
      RelativeLayout lytGraph = ViewBindings.findChildViewById(rootView, id);
      if (lytGraph == null) {
        break missingId;
      }

      id = R.id.piechart;
      // The generic lookup casts to PieChart. A different class at this id throws a
      // ClassCastException instead of the missing-view error.
      PieChart piechart = ViewBindings.findChildViewById(rootView, id);
      if (piechart == null) {
        break missingId;
      }

      id = R.id.prompt_container;
      LinearLayout promptContainer = ViewBindings.findChildViewById(rootView, id);
      if (promptContainer == null) {
        break missingId;
      }

      id = R.id.rvContent;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.score_container;
      LinearLayout scoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (scoreContainer == null) {
        break missingId;
      }

      id = R.id.score_prompt;
      TextView scorePrompt = ViewBindings.findChildViewById(rootView, id);
      if (scorePrompt == null) {
        break missingId;
      }

      id = R.id.share_text;
      PhenomenaTextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.skip_prompt;
      TextView skipPrompt = ViewBindings.findChildViewById(rootView, id);
      if (skipPrompt == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The toolbar binding is built midway, after skip_prompt is found and before txt_score is
      // checked.
      ToolbarBinding binding_toolbarContainer = ToolbarBinding.bind(toolbarContainer);

      id = R.id.txt_score;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txt_skip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txt_wrong;
      TextView txtWrong = ViewBindings.findChildViewById(rootView, id);
      if (txtWrong == null) {
        break missingId;
      }

      id = R.id.view_0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.wrong_prompt;
      TextView wrongPrompt = ViewBindings.findChildViewById(rootView, id);
      if (wrongPrompt == null) {
        break missingId;
      }

      // The root cast can still fail with a ClassCastException after every child has been found.
      return new ActivityScoreCardBinding((RelativeLayout) rootView, binding_adsView, btnPlayAgain,
          btnShare, greetingText, lytGraph, piechart, promptContainer, rvContent, scoreContainer,
          scorePrompt, shareText, skipPrompt, binding_toolbarContainer, txtScore, txtSkip, txtWrong,
          view0, view1, wrongPrompt);
    }
    // Reached only by break, with id left at the failed lookup. A missing view_1, for example,
    // yields a name of the form package:id/view_1 appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
