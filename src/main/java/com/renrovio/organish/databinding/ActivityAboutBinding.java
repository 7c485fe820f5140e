/*
 * Binds the views of the activity_about layout to typed fields, so callers reach them without
 * their own id lookups. Both inflate methods end in bind, and bind can also be given a view that
 * was inflated elsewhere. bind looks up eight child views by id in a fixed order and throws on the
 * first one it cannot find. A binding therefore exists only when every field is non-null, and
 * getRoot returns the LinearLayout they were found under.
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

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot so its declared
   * type stays LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView behadlogo;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvIg;

  @NonNull
  public final TextView tvTg;

  @NonNull
  public final TextView tvWeb;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been checked
   * as non-null.
   */
  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView behadlogo,
      @NonNull ImageView ivPro, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvContact, @NonNull TextView tvIg, @NonNull TextView tvTg,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.behadlogo = behadlogo;
    this.ivPro = ivPro;
    this.text1 = text1;
    this.text2 = text2;
    this.tvContact = tvContact;
    this.tvIg = tvIg;
    this.tvTg = tvTg;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes have no container to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, and attaching is done by hand afterwards. attachToParent true needs a non-null
    // parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id still names that view for the error message. Lookups after the first miss are not run.
    missingId: {
      id = R.id.behadlogo;
      ImageView behadlogo = ViewBindings.findChildViewById(rootView, id);
      if (behadlogo == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_ig;
      TextView tvIg = ViewBindings.findChildViewById(rootView, id);
      if (tvIg == null) {
        break missingId;
      }

      id = R.id.tv_tg;
      TextView tvTg = ViewBindings.findChildViewById(rootView, id);
      if (tvTg == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView tvWeb = ViewBindings.findChildViewById(rootView, id);
      if (tvWeb == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, behadlogo, ivPro, text1, text2,
          tvContact, tvIg, tvTg, tvWeb);
    }
    // Reached only through a break. For example, if tv_ig is absent, id equals R.id.tv_ig and the
    // message ends with its full resource name in package:id/tv_ig form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
