/*
 * Holds account and display settings: two switches write preferences at once, a form signs the
 * user in through NetworkHelper, and a link opens the pro offer. Which form section shows depends
 * on the locally stored signed-in state, which showUser redraws at creation and after a successful
 * sign-in. The pro and not-pro sections are refreshed on every resume, so coming back from the pro
 * offer reflects a new payment.
 */
package com.renrovio.organish.activity.behadactivities;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.BaseActivity;
import com.renrovio.organish.activity.MainActivity;
import com.renrovio.organish.databinding.ActivityProfileBinding;
import com.renrovio.organish.networkHelper.NetworkHelper;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.SharedUtils;

/**
 * Dark mode and script switches, sign-in on the users server and the user's pro state. Home is
 * finished when this opens, so Back starts it again (in the chosen script).
 */
public class ProfileActivity extends BaseActivity {

    private ActivityProfileBinding binding;
    private NetworkHelper networkHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        networkHelper = new NetworkHelper(this);

        // Starts from the in-memory dark flag rather than the stored preference; each toggle
        // stores the new value and applies it.
        binding.darkmodeSwitch.setChecked(SharedUtils.isDark);
        binding.darkmodeSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            SharedUtils.setBooleanPreference(this, SharedUtils.SHARED_ISDARK, isChecked);
            applyDarkMode(isChecked);
        });
        // The switch is inverted: checked stores SHARED_ISLATIN as false. An unset preference
        // reads as true, so the switch starts off.
        binding.kirilSwitch.setChecked(!SharedUtils.getBooleanPreferenceTrue(this, SharedUtils.SHARED_ISLATIN));
        binding.kirilSwitch.setOnCheckedChangeListener((button, isChecked) ->
                SharedUtils.setBooleanPreference(this, SharedUtils.SHARED_ISLATIN, !isChecked));

        // This only reveals the form, and nothing is stored until the save button signs in.
        binding.gotosign.setOnClickListener(v -> {
            binding.nouserdataContainer.setVisibility(View.GONE);
            binding.userDataContainer.setVisibility(View.VISIBLE);
        });
        binding.btnSavechanges.setOnClickListener(v -> signIn());
        binding.lyGotopro.setOnClickListener(v ->
                ActivityUtilities.getInstance().invokeNewActivity(this, ProActivity.class, false));
        showUser();
    }

    @Override
    protected void onResume() {
        super.onResume();
        boolean pro = LocaleStorage.getPaymentState(this);
        binding.containerPro.setVisibility(pro ? View.VISIBLE : View.GONE);
        binding.containerNotpro.setVisibility(pro ? View.GONE : View.VISIBLE);
    }

    private void signIn() {
        String name = binding.userName.getText().toString().trim();
        String phone = binding.userPhone.getText().toString().trim();
        // Name is checked first, so with both fields blank only the name field shows an error.
        if (name.isEmpty()) {
            binding.userName.setError(getString(R.string.field_required));
            return;
        }
        if (phone.isEmpty()) {
            binding.userPhone.setError(getString(R.string.field_required));
            return;
        }
        networkHelper.signIn(name, phone, user -> {
            // A null user counts as failure: a short toast appears and the stored state is left
            // unchanged.
            if (user == null) {
                Toast.makeText(this, R.string.sign_in_failed, Toast.LENGTH_SHORT).show();
                return;
            }
            // The user is stored before showUser runs, because showUser reads the signed-in state
            // and the fields back from storage.
            LocaleStorage.saveUser(this, user);
            SharedUtils.isLogged = true;
            showUser();
        });
    }

    /** Signed in: the form holds the stored user; otherwise only the sign-in prompt shows. */
    private void showUser() {
        boolean logged = LocaleStorage.getState(this);
        binding.nouserdataContainer.setVisibility(logged ? View.GONE : View.VISIBLE);
        binding.userDataContainer.setVisibility(logged ? View.VISIBLE : View.GONE);
        if (logged) {
            binding.userName.setText(LocaleStorage.getUserName(this));
            binding.userPhone.setText(LocaleStorage.getUserPhone(this));
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so launching home through ActivityUtilities is the whole Back
        // action.
        ActivityUtilities.getInstance().invokeNewActivity(this, MainActivity.class, true);
    }
}
