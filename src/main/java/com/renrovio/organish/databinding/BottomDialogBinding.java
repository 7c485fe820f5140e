/*
 * Gives typed access to the bottom_dialog layout, whose root is a NestedScrollView. bind looks up
 * seven children one after another: an AppCompatButton, an ImageView, an EditText, a LinearLayout,
 * a RecyclerView and two TextViews. The first absent ID stops the search and is reported through a
 * NullPointerException with its resource name. The binding is built only when all seven are found.
 * The inflate overloads create the tree from the layout and both go through bind.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class BottomDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the return type to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btnAccept;

  @NonNull
  public final ImageView cancelBtn;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LinearLayout editTextLayout;

  @NonNull
  public final RecyclerView serveyOptions;

  @NonNull
  public final TextView surveyTitle;

  @NonNull
  public final TextView textOthersVariants;

  /**
   * Private, so instances come from bind only after every argument has been checked for null.
   */
  private BottomDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btnAccept, @NonNull ImageView cancelBtn, @NonNull EditText editText,
      @NonNull LinearLayout editTextLayout, @NonNull RecyclerView serveyOptions,
      @NonNull TextView surveyTitle, @NonNull TextView textOthersVariants) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.cancelBtn = cancelBtn;
    this.editText = editText;
    this.editTextLayout = editTextLayout;
    this.serveyOptions = serveyOptions;
    this.surveyTitle = surveyTitle;
    this.textOthersVariants = textOthersVariants;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is the layout's own root, which
    // bind then checks and casts.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID of the lookup that failed, which the error message
    // uses.
    int id;
    missingId: {
      id = R.id.btn_accept;
      // The resource ID and the field differ in form, btn_accept against btnAccept, so the layout
      // name and the Java name must both be known when renaming.
      AppCompatButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      ImageView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.editTextLayout;
      LinearLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.servey_options;
      RecyclerView serveyOptions = ViewBindings.findChildViewById(rootView, id);
      if (serveyOptions == null) {
        break missingId;
      }

      id = R.id.survey_title;
      TextView surveyTitle = ViewBindings.findChildViewById(rootView, id);
      if (surveyTitle == null) {
        break missingId;
      }

      id = R.id.textOthersVariants;
      TextView textOthersVariants = ViewBindings.findChildViewById(rootView, id);
      if (textOthersVariants == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups returned null; a root that is not a
      // NestedScrollView fails the cast with ClassCastException.
      return new BottomDialogBinding((NestedScrollView) rootView, btnAccept, cancelBtn, editText,
          editTextLayout, serveyOptions, surveyTitle, textOthersVariants);
    }
    // For example, if editText is absent but the two lookups before it succeed, the message ends
    // with com.renrovio.organish:id/editText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
