/*
 * Binds the activity_qazo layout. Its LinearLayout root holds an included banner, a date TextView
 * and five groups, each a count TextView with a minus ImageView and a plus ImageView. inflate
 * builds the tree and passes the root to bind, which looks up each child by id in field order,
 * wraps the banner include in its own binding, and calls the private constructor with the root and
 * all eighteen fields. The first id not found ends the lookups and is reported by name in a
 * NullPointerException, so a built binding holds no null field.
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

public final class ActivityQazoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the banner's own binding, not a View; the banner's inner views are reached through it.
   */
  @NonNull
  public final ContentBannerAdBinding adView;

  @NonNull
  public final TextView cntAsr;

  @NonNull
  public final TextView cntBomdod;

  @NonNull
  public final TextView cntPeshin;

  @NonNull
  public final TextView cntShom;

  @NonNull
  public final TextView cntXufton;

  @NonNull
  public final ImageView minusAsr;

  @NonNull
  public final ImageView minusBomdod;

  @NonNull
  public final ImageView minusPeshin;

  @NonNull
  public final ImageView minusShom;

  @NonNull
  public final ImageView minusXufton;

  @NonNull
  public final ImageView plusAsr;

  @NonNull
  public final ImageView plusBomdod;

  @NonNull
  public final ImageView plusPeshin;

  @NonNull
  public final ImageView plusShom;

  @NonNull
  public final ImageView plusXufton;

  /**
   * Same object as rootView and getRoot(); bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so bind is the only way to build an instance and every field is checked non-null
   * before this runs.
   */
  private ActivityQazoBinding(@NonNull LinearLayout rootView, @NonNull ContentBannerAdBinding adView,
      @NonNull TextView cntAsr, @NonNull TextView cntBomdod, @NonNull TextView cntPeshin,
      @NonNull TextView cntShom, @NonNull TextView cntXufton, @NonNull ImageView minusAsr,
      @NonNull ImageView minusBomdod, @NonNull ImageView minusPeshin, @NonNull ImageView minusShom,
      @NonNull ImageView minusXufton, @NonNull ImageView plusAsr, @NonNull ImageView plusBomdod,
      @NonNull ImageView plusPeshin, @NonNull ImageView plusShom, @NonNull ImageView plusXufton,
      @NonNull LinearLayout root, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.adView = adView;
    this.cntAsr = cntAsr;
    this.cntBomdod = cntBomdod;
    this.cntPeshin = cntPeshin;
    this.cntShom = cntShom;
    this.cntXufton = cntXufton;
    this.minusAsr = minusAsr;
    this.minusBomdod = minusBomdod;
    this.minusPeshin = minusPeshin;
    this.minusShom = minusShom;
    this.minusXufton = minusXufton;
    this.plusAsr = plusAsr;
    this.plusBomdod = plusBomdod;
    this.plusPeshin = plusPeshin;
    this.plusShom = plusShom;
    this.plusXufton = plusXufton;
    this.root = root;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQazoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQazoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; the manual add below
    // means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qazo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQazoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first, so any break leaves id naming the missing view. For example, if
    // minus_peshin is absent, the five count views and the first two minus views are found, id
    // then holds R.id.minus_peshin, and nothing after it is looked up.
    missingId: {
      id = R.id.adView;
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // The banner's binding is built right after its include is found, so anything
      // ContentBannerAdBinding.bind throws surfaces before any count view is looked up.
      ContentBannerAdBinding binding_adView = ContentBannerAdBinding.bind(adView);

      id = R.id.cnt_asr;
      // The generic result is cast to TextView on assignment, so a view with this id of another
      // type throws ClassCastException instead of breaking out.
      TextView cntAsr = ViewBindings.findChildViewById(rootView, id);
      if (cntAsr == null) {
        break missingId;
      }

      id = R.id.cnt_bomdod;
      TextView cntBomdod = ViewBindings.findChildViewById(rootView, id);
      if (cntBomdod == null) {
        break missingId;
      }

      id = R.id.cnt_peshin;
      TextView cntPeshin = ViewBindings.findChildViewById(rootView, id);
      if (cntPeshin == null) {
        break missingId;
      }

      id = R.id.cnt_shom;
      TextView cntShom = ViewBindings.findChildViewById(rootView, id);
      if (cntShom == null) {
        break missingId;
      }

      id = R.id.cnt_xufton;
      TextView cntXufton = ViewBindings.findChildViewById(rootView, id);
      if (cntXufton == null) {
        break missingId;
      }

      id = R.id.minus_asr;
      ImageView minusAsr = ViewBindings.findChildViewById(rootView, id);
      if (minusAsr == null) {
        break missingId;
      }

      id = R.id.minus_bomdod;
      ImageView minusBomdod = ViewBindings.findChildViewById(rootView, id);
      if (minusBomdod == null) {
        break missingId;
      }

      id = R.id.minus_peshin;
      ImageView minusPeshin = ViewBindings.findChildViewById(rootView, id);
      if (minusPeshin == null) {
        break missingId;
      }

      id = R.id.minus_shom;
      ImageView minusShom = ViewBindings.findChildViewById(rootView, id);
      if (minusShom == null) {
        break missingId;
      }

      id = R.id.minus_xufton;
      ImageView minusXufton = ViewBindings.findChildViewById(rootView, id);
      if (minusXufton == null) {
        break missingId;
      }

      id = R.id.plus_asr;
      ImageView plusAsr = ViewBindings.findChildViewById(rootView, id);
      if (plusAsr == null) {
        break missingId;
      }

      id = R.id.plus_bomdod;
      ImageView plusBomdod = ViewBindings.findChildViewById(rootView, id);
      if (plusBomdod == null) {
        break missingId;
      }

      id = R.id.plus_peshin;
      ImageView plusPeshin = ViewBindings.findChildViewById(rootView, id);
      if (plusPeshin == null) {
        break missingId;
      }

      id = R.id.plus_shom;
      ImageView plusShom = ViewBindings.findChildViewById(rootView, id);
      if (plusShom == null) {
        break missingId;
      }

      id = R.id.plus_xufton;
      ImageView plusXufton = ViewBindings.findChildViewById(rootView, id);
      if (plusXufton == null) {
        break missingId;
      }

      // This cast sits between lookups: a root that is not a LinearLayout fails here with
      // ClassCastException, but only after the sixteen lookups before it have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root is cast again here and also passed as root, so rootView and root end up as the
      // same object.
      return new ActivityQazoBinding((LinearLayout) rootView, binding_adView, cntAsr, cntBomdod,
          cntPeshin, cntShom, cntXufton, minusAsr, minusBomdod, minusPeshin, minusShom, minusXufton,
          plusAsr, plusBomdod, plusPeshin, plusShom, plusXufton, root, tvDate);
    }
    // id now holds whichever of the seventeen lookup ids came back null; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
