/*
 * Shows a banner ad under the quiz toolbar and wires the two prompt buttons.
 */
package com.renrovio.organish.activity;

import android.os.Bundle;

import com.renrovio.organish.R;
import com.renrovio.organish.databinding.ActivityQuizPromptBinding;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.AdsUtils;

/**
 * Asks whether to start the quiz: yes opens QuizActivity in its place, no closes this screen.
 */
public class QuizPromptActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityQuizPromptBinding binding = ActivityQuizPromptBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(true);
        setToolbarTitle(getString(R.string.quiz));
        enableUpButton();
        AdsUtils.loadBanner(binding.adsView.getRoot());

        // The quiz is launched through the shared ActivityUtilities singleton, the same call the
        // score card's play-again button makes.
        binding.btnYes.setOnClickListener(v ->
                ActivityUtilities.getInstance().invokeNewActivity(this, QuizActivity.class, true));
        binding.btnNo.setOnClickListener(v -> finish());
    }
}
