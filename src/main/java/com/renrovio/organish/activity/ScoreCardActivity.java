/*
 * Reads the three quiz counts from the intent, each defaulting to zero, and shows them as text, a
 * greeting and a pie chart. The good greeting appears only when right answers outnumber wrong and
 * skipped ones together.
 */
package com.renrovio.organish.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.renrovio.organish.R;
import com.renrovio.organish.databinding.ActivityScoreCardBinding;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.AdsUtils;

/**
 * Shows the right, wrong and skipped counts of a finished quiz with a pie chart of the three, and
 * offers to play again or share the result.
 */
public class ScoreCardActivity extends BaseActivity {

    /**
     * Extra keys that QuizActivity fills when it opens this screen.
     */
    public static final String KEY_SCORE = "score";
    public static final String KEY_WRONG = "wrong";
    public static final String KEY_SKIP = "skip";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScoreCardBinding binding = ActivityScoreCardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(true);
        setToolbarTitle(getString(R.string.quiz));
        enableUpButton();
        AdsUtils.loadBanner(binding.adsView.getRoot());

        int score = getIntent().getIntExtra(KEY_SCORE, 0);
        int wrong = getIntent().getIntExtra(KEY_WRONG, 0);
        int skip = getIntent().getIntExtra(KEY_SKIP, 0);
        binding.txtScore.setText(String.valueOf(score));
        binding.txtWrong.setText(String.valueOf(wrong));
        binding.txtSkip.setText(String.valueOf(skip));
        // For example, 6 right against 3 wrong and 2 skipped is 6 > 5 and gets the good greeting;
        // 5 right with the same misses gets the try-again one.
        binding.greetingText.setText(score > wrong + skip ? R.string.greeting_good : R.string.greeting_try);
        // Slice values and colours pair by index: right, wrong, skipped.
        binding.piechart.setSlices(new float[]{score, wrong, skip}, new int[]{
                ContextCompat.getColor(this, R.color.quiz_right),
                ContextCompat.getColor(this, R.color.quiz_wrong),
                ContextCompat.getColor(this, R.color.quiz_skip)});

        // Starts a fresh QuizActivity, whose counters begin at zero again.
        binding.btnPlayAgain.setOnClickListener(v ->
                ActivityUtilities.getInstance().invokeNewActivity(this, QuizActivity.class, true));
        binding.btnShare.setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            // The shared text is formatted with the right and wrong counts only.
            send.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_score_text, score, wrong));
            startActivity(Intent.createChooser(send, getString(R.string.share)));
        });
    }
}
