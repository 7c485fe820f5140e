/*
 * Binds one switch to the shared sound preference. It starts from the stored value, which is true
 * when unset just as in the quiz, and writes each change back.
 */
package com.renrovio.organish.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import com.renrovio.organish.R;
import com.renrovio.organish.data.preference.PrefKey;
import com.renrovio.organish.databinding.ActivitySettingsBinding;

/**
 * App settings: the sound switch, stored under PrefKey.KEY_SOUND (the quiz's speaker button uses
 * the same value).
 */
public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySettingsBinding binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(true);
        setToolbarTitle(getString(R.string.settings));
        enableUpButton();

        SharedPreferences pref = getSharedPreferences(PrefKey.APP_PREF_NAME, Context.MODE_PRIVATE);
        // The switch is looked up inside the binding's content view.
        SwitchCompat switchSound = binding.content.findViewById(R.id.switch_sound);
        switchSound.setChecked(pref.getBoolean(PrefKey.KEY_SOUND, true));
        // apply writes in the background, and the quiz reads the value again each time it checks
        // the sound.
        switchSound.setOnCheckedChangeListener((button, isChecked) ->
                pref.edit().putBoolean(PrefKey.KEY_SOUND, isChecked).apply());
    }
}
