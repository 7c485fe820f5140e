/*
 * Binds sixteen views of the activity_about_dev layout to typed public fields under a
 * RelativeLayout root. One field uses MaterialSpinner from the com.jaredrummler library instead of
 * an android.widget class. Callers get an instance through either inflate method or by handing an
 * already inflated view to bind. bind checks all sixteen ids in field order and builds the binding
 * only if every one is found. Otherwise it throws a NullPointerException naming the first missing
 * id, so none of the fields ever holds null.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.renrovio.organish.R;

public final class ActivityAboutDevBinding implements ViewBinding {
  /**
   * Private root field; getRoot returns it typed as RelativeLayout, which is narrower than the
   * View that the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomly;

  @NonNull
  public final LinearLayout counts;

  @NonNull
  public final TextView currentzikrint;

  @NonNull
  public final TextView currentzikrstring;

  @NonNull
  public final ImageView im2;

  /**
   * keykey, kontener and maincontent are RelativeLayouts found below the root, so none of them is
   * the root object itself.
   */
  @NonNull
  public final RelativeLayout keykey;

  @NonNull
  public final RelativeLayout kontener;

  @NonNull
  public final RelativeLayout maincontent;

  @NonNull
  public final View xz;

  /**
   * Declared with the library spinner type, so the layout element with this id must be that class;
   * a plain Spinner there would fail with a cast error during bind.
   */
  @NonNull
  public final MaterialSpinner zikrallint;

  @NonNull
  public final TextView zikrfinalint;

  @NonNull
  public final ImageView zikrplus;

  @NonNull
  public final ImageView zikrrate;

  @NonNull
  public final ImageView zikrreset;

  @NonNull
  public final ImageView zikrsound;

  @NonNull
  public final ImageView zikrvibration;

  /**
   * Private and reached only from bind, so no caller can build a binding with a null or mismatched
   * view.
   */
  private ActivityAboutDevBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomly, @NonNull LinearLayout counts,
      @NonNull TextView currentzikrint, @NonNull TextView currentzikrstring,
      @NonNull ImageView im2, @NonNull RelativeLayout keykey, @NonNull RelativeLayout kontener,
      @NonNull RelativeLayout maincontent, @NonNull View xz,
      @NonNull MaterialSpinner zikrallint, @NonNull TextView zikrfinalint,
      @NonNull ImageView zikrplus, @NonNull ImageView zikrrate, @NonNull ImageView zikrreset,
      @NonNull ImageView zikrsound, @NonNull ImageView zikrvibration) {
    this.rootView = rootView;
    this.bottomly = bottomly;
    this.counts = counts;
    this.currentzikrint = currentzikrint;
    this.currentzikrstring = currentzikrstring;
    this.im2 = im2;
    this.keykey = keykey;
    this.kontener = kontener;
    this.maincontent = maincontent;
    this.xz = xz;
    this.zikrallint = zikrallint;
    this.zikrfinalint = zikrfinalint;
    this.zikrplus = zikrplus;
    this.zikrrate = zikrrate;
    this.zikrreset = zikrreset;
    this.zikrsound = zikrsound;
    this.zikrvibration = zikrvibration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutDevBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a layout that will be set as the whole activity content: no parent, no
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root its parent-based layout
    // params while keeping the returned view as the layout root. Attaching is then an explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_dev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutDevBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A labeled block stands in for sixteen nested ifs. Any break skips the constructor and drops
    // to the error path, with id left at the lookup that failed.
    missingId: {
      id = R.id.bottomly;
      LinearLayout bottomly = ViewBindings.findChildViewById(rootView, id);
      if (bottomly == null) {
        break missingId;
      }

      id = R.id.counts;
      LinearLayout counts = ViewBindings.findChildViewById(rootView, id);
      if (counts == null) {
        break missingId;
      }

      id = R.id.currentzikrint;
      TextView currentzikrint = ViewBindings.findChildViewById(rootView, id);
      if (currentzikrint == null) {
        break missingId;
      }

      id = R.id.currentzikrstring;
      TextView currentzikrstring = ViewBindings.findChildViewById(rootView, id);
      if (currentzikrstring == null) {
        break missingId;
      }

      id = R.id.im2;
      ImageView im2 = ViewBindings.findChildViewById(rootView, id);
      if (im2 == null) {
        break missingId;
      }

      id = R.id.keykey;
      RelativeLayout keykey = ViewBindings.findChildViewById(rootView, id);
      if (keykey == null) {
        break missingId;
      }

      id = R.id.kontener;
      RelativeLayout kontener = ViewBindings.findChildViewById(rootView, id);
      if (kontener == null) {
        break missingId;
      }

      id = R.id.maincontent;
      RelativeLayout maincontent = ViewBindings.findChildViewById(rootView, id);
      if (maincontent == null) {
        break missingId;
      }

      id = R.id.xz;
      View xz = ViewBindings.findChildViewById(rootView, id);
      if (xz == null) {
        break missingId;
      }

      id = R.id.zikrallint;
      // findChildViewById returns whatever type the variable declares, so a type mismatch between
      // this field and the layout throws ClassCastException on this line instead of giving null.
      MaterialSpinner zikrallint = ViewBindings.findChildViewById(rootView, id);
      if (zikrallint == null) {
        break missingId;
      }

      id = R.id.zikrfinalint;
      TextView zikrfinalint = ViewBindings.findChildViewById(rootView, id);
      if (zikrfinalint == null) {
        break missingId;
      }

      id = R.id.zikrplus;
      ImageView zikrplus = ViewBindings.findChildViewById(rootView, id);
      if (zikrplus == null) {
        break missingId;
      }

      id = R.id.zikrrate;
      ImageView zikrrate = ViewBindings.findChildViewById(rootView, id);
      if (zikrrate == null) {
        break missingId;
      }

      id = R.id.zikrreset;
      ImageView zikrreset = ViewBindings.findChildViewById(rootView, id);
      if (zikrreset == null) {
        break missingId;
      }

      id = R.id.zikrsound;
      ImageView zikrsound = ViewBindings.findChildViewById(rootView, id);
      if (zikrsound == null) {
        break missingId;
      }

      id = R.id.zikrvibration;
      ImageView zikrvibration = ViewBindings.findChildViewById(rootView, id);
      if (zikrvibration == null) {
        break missingId;
      }

      // The root is cast rather than looked up; a root element that is not a RelativeLayout fails
      // here, after every child has already been found.
      return new ActivityAboutDevBinding((RelativeLayout) rootView, bottomly, counts,
          currentzikrint, currentzikrstring, im2, keykey, kontener, maincontent, xz, zikrallint,
          zikrfinalint, zikrplus, zikrrate, zikrreset, zikrsound, zikrvibration);
    }
    // getResourceName turns the numeric id back into its package:id/name string. For example, a
    // missing zikrreset is reported by that name, not by its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
