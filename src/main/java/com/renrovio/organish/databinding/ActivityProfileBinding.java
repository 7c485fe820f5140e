/*
 * Binds the activity_profile layout to public final fields. Its LinearLayout root holds a save
 * button, two switches, two text inputs, a text view and seven nested LinearLayout containers.
 * inflate builds the view tree and passes its root to bind, which resolves all thirteen child
 * views by id in field order and hands them to the private constructor. Any absent id stops the
 * lookups at that point and ends in a NullPointerException naming it, so a binding object always
 * has every field filled.
 */
package com.renrovio.organish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renrovio.organish.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSavechanges;

  /**
   * containerNotpro and containerPro are both required: bind fails if the layout lacks either one,
   * whatever their visibility.
   */
  @NonNull
  public final LinearLayout containerNotpro;

  @NonNull
  public final LinearLayout containerPro;

  /**
   * Typed as SwitchCompat; if the layout's view with this id is of another type, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat darkmodeSwitch;

  @NonNull
  public final TextView gotosign;

  @NonNull
  public final SwitchCompat kirilSwitch;

  @NonNull
  public final LinearLayout lyDark;

  @NonNull
  public final LinearLayout lyGotopro;

  @NonNull
  public final LinearLayout lyKiril;

  @NonNull
  public final LinearLayout nouserdataContainer;

  @NonNull
  public final LinearLayout userDataContainer;

  /**
   * An EditText, so the current input is read from this view each time; the binding keeps no copy
   * of its text.
   */
  @NonNull
  public final EditText userName;

  @NonNull
  public final EditText userPhone;

  /**
   * Private, so bind is the only way to get an instance, which keeps every field non-null.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSavechanges, @NonNull LinearLayout containerNotpro,
      @NonNull LinearLayout containerPro, @NonNull SwitchCompat darkmodeSwitch,
      @NonNull TextView gotosign, @NonNull SwitchCompat kirilSwitch, @NonNull LinearLayout lyDark,
      @NonNull LinearLayout lyGotopro, @NonNull LinearLayout lyKiril,
      @NonNull LinearLayout nouserdataContainer, @NonNull LinearLayout userDataContainer,
      @NonNull EditText userName, @NonNull EditText userPhone) {
    this.rootView = rootView;
    this.btnSavechanges = btnSavechanges;
    this.containerNotpro = containerNotpro;
    this.containerPro = containerPro;
    this.darkmodeSwitch = darkmodeSwitch;
    this.gotosign = gotosign;
    this.kirilSwitch = kirilSwitch;
    this.lyDark = lyDark;
    this.lyGotopro = lyGotopro;
    this.lyKiril = lyKiril;
    this.nouserdataContainer = nouserdataContainer;
    this.userDataContainer = userDataContainer;
    this.userName = userName;
    this.userPhone = userPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent still supplies layout parameters, then
    // attaches by hand below; passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen lookups, so after any break it names the view
    // that was missing; views after that one are never looked up.
    missingId: {
      id = R.id.btn_savechanges;
      // findChildViewById looks inside rootView for the id; its generic result is cast to the
      // declared type on assignment, so a wrong widget type throws ClassCastException instead of
      // breaking out.
      AppCompatButton btnSavechanges = ViewBindings.findChildViewById(rootView, id);
      if (btnSavechanges == null) {
        break missingId;
      }

      id = R.id.container_notpro;
      LinearLayout containerNotpro = ViewBindings.findChildViewById(rootView, id);
      if (containerNotpro == null) {
        break missingId;
      }

      id = R.id.container_pro;
      LinearLayout containerPro = ViewBindings.findChildViewById(rootView, id);
      if (containerPro == null) {
        break missingId;
      }

      id = R.id.darkmodeSwitch;
      SwitchCompat darkmodeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (darkmodeSwitch == null) {
        break missingId;
      }

      id = R.id.gotosign;
      TextView gotosign = ViewBindings.findChildViewById(rootView, id);
      if (gotosign == null) {
        break missingId;
      }

      id = R.id.kirilSwitch;
      SwitchCompat kirilSwitch = ViewBindings.findChildViewById(rootView, id);
      if (kirilSwitch == null) {
        break missingId;
      }

      id = R.id.ly_dark;
      LinearLayout lyDark = ViewBindings.findChildViewById(rootView, id);
      if (lyDark == null) {
        break missingId;
      }

      id = R.id.ly_gotopro;
      LinearLayout lyGotopro = ViewBindings.findChildViewById(rootView, id);
      if (lyGotopro == null) {
        break missingId;
      }

      id = R.id.ly_kiril;
      LinearLayout lyKiril = ViewBindings.findChildViewById(rootView, id);
      if (lyKiril == null) {
        break missingId;
      }

      id = R.id.nouserdataContainer;
      LinearLayout nouserdataContainer = ViewBindings.findChildViewById(rootView, id);
      if (nouserdataContainer == null) {
        break missingId;
      }

      id = R.id.userDataContainer;
      LinearLayout userDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userName;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhone;
      EditText userPhone = ViewBindings.findChildViewById(rootView, id);
      if (userPhone == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a layout missing a view reports the
      // id, while a layout whose root is not a LinearLayout fails here with ClassCastException.
      return new ActivityProfileBinding((LinearLayout) rootView, btnSavechanges, containerNotpro,
          containerPro, darkmodeSwitch, gotosign, kirilSwitch, lyDark, lyGotopro, lyKiril,
          nouserdataContainer, userDataContainer, userName, userPhone);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
