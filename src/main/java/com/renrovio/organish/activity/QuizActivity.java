/*
 * Runs a timed multiple-choice quiz read from a JSON asset. onCreate loads every question up
 * front, then nextQuestion advances mIndex, shows the options and starts a fresh countdown.
 * onAnswer stops that countdown, scores the choice and reveals it; the Next button or the
 * countdown finishing then advances again. mScore, mWrong and mSkip accumulate across questions
 * and go to the score card, which replaces this screen. The sound setting is shared with the
 * settings screen through the same preference key.
 */
package com.renrovio.organish.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.QuizAdapter;
import com.renrovio.organish.data.preference.PrefKey;
import com.renrovio.organish.databinding.ActivityQuizBinding;
import com.renrovio.organish.models.quiz.QuizModel;
import com.renrovio.organish.utility.AdsUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Asks the questions of assets/json/quiz/quiz.json in order. A wrong answer costs one of five
 * lives; a question left unanswered when its timer runs out or Next is pressed counts as skipped.
 * The quiz ends, opening the score card, when the questions or the lives run out.
 */
public class QuizActivity extends BaseActivity {

    /**
     * Time per question in milliseconds; the countdown ticks once a second.
     */
    private static final long QUESTION_MILLIS = 20000;

    private ActivityQuizBinding binding;
    private final ArrayList<QuizModel> mQuestions = new ArrayList<>();
    private QuizAdapter mAdapter;
    private ImageView[] mLifeViews;
    private CountDownTimer mTimer;
    private SharedPreferences mPref;
    SoundPool soundPool;
    private int mTickId;

    /**
     * Starts at -1 because nextQuestion increments before reading, so its first call shows
     * question 0.
     */
    private int mIndex = -1;
    private int mLives;
    private int mScore, mWrong, mSkip;
    /**
     * True once the current question is answered. It blocks a second answer and stops Next from
     * counting the question as skipped.
     */
    private boolean mAnswered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityQuizBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar(true);
        setToolbarTitle(getString(R.string.quiz));
        enableUpButton();
        AdsUtils.loadBanner(binding.adsView.getRoot());

        mPref = getSharedPreferences(PrefKey.APP_PREF_NAME, Context.MODE_PRIVATE);
        soundPool = new SoundPool.Builder().setMaxStreams(1).build();
        mTickId = soundPool.load(this, R.raw.tick, 1);
        mLifeViews = new ImageView[]{binding.firstLife, binding.secondLife, binding.thirdLife,
                binding.fourthLife, binding.fifthLife};
        // Five life icons give five lives, and the count is used as the index of the icon to hide.
        mLives = mLifeViews.length;
        updateSpeaker();

        mAdapter = new QuizAdapter(new ArrayList<>());
        mAdapter.setItemClickListener((position, view) -> onAnswer(position));
        binding.rvQuiz.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuiz.setAdapter(mAdapter);

        binding.btnSpeaker.setOnClickListener(v -> {
            // Flips the stored value, which reads as on when unset, then redraws the icon from it.
            mPref.edit().putBoolean(PrefKey.KEY_SOUND, !isSoundOn()).apply();
            updateSpeaker();
        });
        binding.btnNext.setOnClickListener(v -> {
            if (!mAnswered) mSkip++;
            nextQuestion();
        });

        loadQuestions();
        nextQuestion();
    }

    private boolean isSoundOn() {
        return mPref.getBoolean(PrefKey.KEY_SOUND, true);
    }

    private void updateSpeaker() {
        binding.btnSpeaker.setImageResource(isSoundOn() ? R.drawable.ic_volume : R.drawable.ic_silent);
    }

    private void loadQuestions() {
        StringBuilder json = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("json/quiz/quiz.json")))) {
            String line;
            while ((line = reader.readLine()) != null) json.append(line);
            // Expects an object whose questions array holds entries with question, options and
            // answer. A read or parse error is only logged and the questions parsed so far are
            // kept; with none, the first nextQuestion goes straight to the score card with all
            // counts zero.
            JSONArray questions = new JSONObject(json.toString()).getJSONArray("questions");
            for (int i = 0; i < questions.length(); i++) {
                JSONObject q = questions.getJSONObject(i);
                JSONArray opts = q.getJSONArray("options");
                ArrayList<String> options = new ArrayList<>();
                for (int j = 0; j < opts.length(); j++) options.add(opts.getString(j));
                mQuestions.add(new QuizModel(q.getString("question"), options, q.getString("answer")));
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
    }

    private void nextQuestion() {
        // The old countdown is cancelled first so its onFinish cannot count a skip and advance a
        // second time.
        if (mTimer != null) mTimer.cancel();
        mIndex++;
        // Lives are checked here, not in onAnswer, so the last wrong answer is still revealed.
        // Because onAnswer cancels the timer, the quiz then ends on the next Next press.
        if (mLives == 0 || mIndex >= mQuestions.size()) {
            openScoreCard();
            return;
        }
        mAnswered = false;
        QuizModel quiz = mQuestions.get(mIndex);
        binding.questionText.setText(quiz.getQuestion());
        mAdapter.setOptions(quiz.getOptions());
        mTimer = new CountDownTimer(QUESTION_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds, so 19999 ms shows 20 and 1 ms
                // shows 1; zero never shows while time remains.
                binding.timer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Time ran out with no answer, which counts as a skip.
                mSkip++;
                nextQuestion();
            }
        }.start();
    }

    private void onAnswer(int position) {
        if (mAnswered) return;
        mAnswered = true;
        mTimer.cancel();
        if (isSoundOn()) soundPool.play(mTickId, 1, 1, 0, 0, 1);
        QuizModel quiz = mQuestions.get(mIndex);
        // The correct index is found by matching the answer text against the options, while
        // position is the tapped index from the adapter.
        int right = quiz.getOptions().indexOf(quiz.getAnswer());
        if (position == right) {
            mScore++;
        } else {
            mWrong++;
            mLives--;
            // With the count already decremented it indexes the rightmost visible icon: five lives
            // dropping to four hides the fifth icon.
            mLifeViews[mLives].setVisibility(View.INVISIBLE);
        }
        mAdapter.reveal(position, right);
    }

    private void openScoreCard() {
        Intent intent = new Intent(this, ScoreCardActivity.class);
        intent.putExtra(ScoreCardActivity.KEY_SCORE, mScore);
        intent.putExtra(ScoreCardActivity.KEY_WRONG, mWrong);
        intent.putExtra(ScoreCardActivity.KEY_SKIP, mSkip);
        startActivity(intent);
        // Finishing removes the quiz from the back stack, so Back from the score card does not
        // return to a finished quiz.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot run nextQuestion and open the score card after
        // the screen is gone, then frees the sound pool.
        if (mTimer != null) mTimer.cancel();
        soundPool.release();
        super.onDestroy();
    }
}
