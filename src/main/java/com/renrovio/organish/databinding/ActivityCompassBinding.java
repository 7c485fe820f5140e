/*
 * Binds the activity_compass layout's views to typed fields under a RelativeLayout root. The
 * layout's root element also carries an id, so the same object appears both as rootView and as the
 * public root field. The inflate methods and bind work as in the other bindings: inflate, then
 * check each child id in turn. A NullPointerException naming the first absent id is thrown before
 * any binding is built.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivityCompassBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView angle;

  @NonNull
  public final ImageView dial;

  @NonNull
  public final TextView eslatma;

  @NonNull
  public final TextView eslatmaa;

  @NonNull
  public final ImageView imQiblaHowto;

  @NonNull
  public final ImageView qiblaIndicator;

  /**
   * Refers to the same RelativeLayout instance that getRoot returns, not to a separate child
   * container.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView sdaasda;

  @NonNull
  public final TextView yourLocation;

  /**
   * The constructor takes both rootView and root even though bind passes the same object for each.
   */
  private ActivityCompassBinding(@NonNull RelativeLayout rootView, @NonNull TextView angle,
      @NonNull ImageView dial, @NonNull TextView eslatma, @NonNull TextView eslatmaa,
      @NonNull ImageView imQiblaHowto, @NonNull ImageView qiblaIndicator,
      @NonNull RelativeLayout root, @NonNull ImageView sdaasda, @NonNull TextView yourLocation) {
    this.rootView = rootView;
    this.angle = angle;
    this.dial = dial;
    this.eslatma = eslatma;
    this.eslatmaa = eslatmaa;
    this.imQiblaHowto = imQiblaHowto;
    this.qiblaIndicator = qiblaIndicator;
    this.root = root;
    this.sdaasda = sdaasda;
    this.yourLocation = yourLocation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, as needed when the returned root is given straight to an activity
    // as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's root and not the parent.
    // Passing attachToParent true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompassBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups here decides which id is reported when several are missing: only
    // the first miss is named.
    missingId: {
      id = R.id.angle;
      TextView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.dial;
      ImageView dial = ViewBindings.findChildViewById(rootView, id);
      if (dial == null) {
        break missingId;
      }

      id = R.id.eslatma;
      TextView eslatma = ViewBindings.findChildViewById(rootView, id);
      if (eslatma == null) {
        break missingId;
      }

      id = R.id.eslatmaa;
      TextView eslatmaa = ViewBindings.findChildViewById(rootView, id);
      if (eslatmaa == null) {
        break missingId;
      }

      id = R.id.im_qibla_howto;
      ImageView imQiblaHowto = ViewBindings.findChildViewById(rootView, id);
      if (imQiblaHowto == null) {
        break missingId;
      }

      id = R.id.qibla_indicator;
      ImageView qiblaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (qiblaIndicator == null) {
        break missingId;
      }

      // Taken by cast rather than by lookup, because findChildViewById searches the views below
      // rootView and would not find an id set on rootView itself. There is no break here, so a
      // root that is not a RelativeLayout throws ClassCastException instead of reaching the
      // missing-id message.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.sdaasda;
      ImageView sdaasda = ViewBindings.findChildViewById(rootView, id);
      if (sdaasda == null) {
        break missingId;
      }

      id = R.id.your_location;
      TextView yourLocation = ViewBindings.findChildViewById(rootView, id);
      if (yourLocation == null) {
        break missingId;
      }

      // rootView is passed twice, once for getRoot and once for the root field, so both refer to
      // one instance.
      return new ActivityCompassBinding((RelativeLayout) rootView, angle, dial, eslatma, eslatmaa,
          imQiblaHowto, qiblaIndicator, root, sdaasda, yourLocation);
    }
    // Reached only by a break. If your_location is absent, for example, id holds
    // R.id.your_location and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
