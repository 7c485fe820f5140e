/*
 * Robolectric tests that walk the quiz from the home drawer. They cover the prompt screen,
 * answering, wrong answers costing lives, a timed-out question, skipping, and the score card with
 * its chart, sharing and replay. They also cover the sound preference shared by the settings
 * switch and the quiz speaker button. Each screen is built from the intent the previous screen
 * started, after a check that this intent targets the expected class, so a wrong hand-off fails in
 * start() rather than later.
 */
package com.renrovio.organish.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.renrovio.organish.R;
import com.renrovio.organish.data.preference.PrefKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /** Picks a drawer item on the home screen and returns the intent it started. */
    private static Intent fromDrawer(int itemId) {
        // A new home activity is built on every call, so each drawer pick starts from a fresh home
        // screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.onNavigationItemSelected(main.getNavigationView().getMenu().findItem(itemId));
        return shadowOf(main).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The looper is idled after setup so that tasks posted during startup run before the test
        // reads the screen.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static QuizActivity startQuiz() {
        QuizPromptActivity prompt = start(QuizPromptActivity.class, fromDrawer(R.id.action_quiz));
        // Yes closes the prompt and starts the quiz, and the quiz is built from that started
        // intent.
        prompt.findViewById(R.id.btn_yes).performClick();
        assertTrue(prompt.isFinishing());
        return start(QuizActivity.class, shadowOf(prompt).getNextStartedActivity());
    }

    private static View row(QuizActivity quiz, int position) {
        RecyclerView rv = quiz.findViewById(R.id.rvQuiz);
        // measure(0, 0) passes UNSPECIFIED specs. The 1080 by 2000 layout that follows is what
        // gives the option rows holders at their positions.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rowColor(QuizActivity quiz, int position) {
        return ((ColorDrawable) row(quiz, position).findViewById(R.id.option_text).getBackground()).getColor();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void promptNoClosesPrompt() {
        QuizPromptActivity prompt = start(QuizPromptActivity.class, fromDrawer(R.id.action_quiz));
        prompt.findViewById(R.id.btn_no).performClick();
        assertTrue(prompt.isFinishing());
        assertEquals(null, shadowOf(prompt).getNextStartedActivity());
    }

    @Test
    public void fullRunReachesScoreCard() {
        QuizActivity quiz = startQuiz();
        assertEquals("Kunning birinchi vaqti qaysi?", text(quiz, R.id.question_text));
        // Each question begins with a 20 second countdown.
        assertEquals("20", text(quiz, R.id.timer));
        row(quiz, 1).performClick();                       // right: Bomdod
        // A right pick plays the tick sound, since sound is on by default, and colours that row
        // with quiz_right.
        assertTrue(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.tick));
        assertEquals(ContextCompat.getColor(quiz, R.color.quiz_right), rowColor(quiz, 1));
        quiz.findViewById(R.id.btn_next).performClick();

        // On a wrong pick the chosen row turns quiz_wrong and the right option at row 2 is shown
        // in quiz_right. One life icon, the fifth, is hidden.
        row(quiz, 0).performClick();                       // wrong: 3 instead of 5
        assertEquals(ContextCompat.getColor(quiz, R.color.quiz_wrong), rowColor(quiz, 0));
        assertEquals(ContextCompat.getColor(quiz, R.color.quiz_right), rowColor(quiz, 2));
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.fifth_life).getVisibility());
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.fourth_life).getVisibility());
        quiz.findViewById(R.id.btn_next).performClick();

        // Advancing 21 seconds of looper time runs out the 20 second timer, and the quiz moves on
        // by itself to the fourth question.
        shadowOf(quiz.getMainLooper()).idleFor(Duration.ofSeconds(21));    // third question times out
        assertEquals("Shomdan keyingi vaqt qaysi?", text(quiz, R.id.question_text));
        // There are eight questions in all: one right, one wrong, one timed out and five skipped.
        // A timeout counts as a skip, so the card shows 1, 1 and 6.
        for (int i = 0; i < 5; i++) quiz.findViewById(R.id.btn_next).performClick();  // skip the rest

        assertTrue(quiz.isFinishing());
        ScoreCardActivity card = start(ScoreCardActivity.class, shadowOf(quiz).getNextStartedActivity());
        assertEquals("1", text(card, R.id.txt_score));
        assertEquals("1", text(card, R.id.txt_wrong));
        assertEquals("6", text(card, R.id.txt_skip));
        assertArrayEquals(new float[]{1, 1, 6}, ((PieChart) card.findViewById(R.id.piechart)).getSlices(), 0f);
        assertEquals(card.getString(R.string.greeting_try), text(card, R.id.greeting_text));

        card.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared text is wrapped in a chooser and includes the score phrase built from the
        // right count.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("1 ta to'g'ri"));

        card.findViewById(R.id.btn_play_again).performClick();
        start(QuizActivity.class, shadowOf(card).getNextStartedActivity());
    }

    @Test
    public void losingAllLivesEndsQuiz() {
        QuizActivity quiz = startQuiz();
        // Each position is a wrong option for its question. The right answer moves between
        // questions, which is why the fourth entry is 1.
        int[] wrongRows = {0, 0, 0, 1, 0};
        for (int position : wrongRows) {
            // This is checked before each pick to show the quiz ends on the fifth wrong answer and
            // not earlier.
            assertFalse(quiz.isFinishing());
            row(quiz, position).performClick();
            quiz.findViewById(R.id.btn_next).performClick();
        }
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.first_life).getVisibility());
        assertTrue(quiz.isFinishing());
        Intent card = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), card.getComponent().getClassName());
        // The -1 defaults make a missing extra fail the check instead of passing as 0.
        assertEquals(0, card.getIntExtra(ScoreCardActivity.KEY_SCORE, -1));
        assertEquals(5, card.getIntExtra(ScoreCardActivity.KEY_WRONG, -1));
        assertEquals(0, card.getIntExtra(ScoreCardActivity.KEY_SKIP, -1));
    }

    @Test
    public void settingsSwitchAndSpeakerShareSoundPreference() {
        Intent settingsIntent = fromDrawer(R.id.action_settings);
        SettingsActivity settings = start(SettingsActivity.class, settingsIntent);
        SwitchCompat sound = settings.findViewById(R.id.switch_sound);
        // Sound starts on, and tapping the switch stores false under KEY_SOUND in the
        // APP_PREF_NAME preferences.
        assertTrue(sound.isChecked());
        sound.performClick();
        assertFalse(settings.getSharedPreferences(PrefKey.APP_PREF_NAME, Context.MODE_PRIVATE)
                .getBoolean(PrefKey.KEY_SOUND, true));

        QuizActivity quiz = startQuiz();
        row(quiz, 1).performClick();
        // With the preference off, a right answer plays no tick.
        assertFalse(shadowOf(quiz.soundPool).wasResourcePlayed(R.raw.tick));
        // The speaker button flips the same stored preference back on, and a newly built settings
        // screen then shows it as checked.
        quiz.findViewById(R.id.btn_speaker).performClick();

        settings = start(SettingsActivity.class, settingsIntent);
        assertTrue(((SwitchCompat) settings.findViewById(R.id.switch_sound)).isChecked());
    }
}
