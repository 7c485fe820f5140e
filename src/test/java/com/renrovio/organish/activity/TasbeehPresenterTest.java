/*
 * Checks TasbeehPresenter without a screen. Each test seeds Settings with a total, a current count
 * and a message position, then builds a presenter over a TView that records what it is told. It
 * then calls bead and isNinety and reads back the recorded texts, the vibrate count and the stored
 * total.
 */
package com.renrovio.organish.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.tasbeeh.presenter.TasbeehPresenter;
import com.renrovio.organish.activity.tasbeeh.util.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sj.tasbeeh.app.view.TView;

@RunWith(RobolectricTestRunner.class)
public class TasbeehPresenterTest {

    private final Context ctx = RuntimeEnvironment.getApplication();
    private String total, current, message;
    private int vibrations;

    /**
     * Keeps the last total and current texts and the last vibrate message, and counts vibrate
     * calls; the other callbacks are ignored.
     */
    private final TView view = new TView() {
        @Override public void onBead(String t, String c, int volume) { total = t; current = c; }
        @Override public void onReset(String t, String c, String m) { }
        @Override public void getData(String t, String c, boolean ninety, int volume, String m) { }
        @Override public void onNinety(boolean ninety, String c) { current = c; }
        @Override public void onVolume(int resId) { }
        @Override public void vibrate(String m) { message = m; vibrations++; }
    };

    /**
     * Values are written before the presenter is built, so a presenter that reads Settings when it
     * is constructed already sees them.
     */
    private TasbeehPresenter start(int total, int current, int position) throws Exception {
        TasbeehScreensTest.clearTasbeehSingletons();
        Settings s = Settings.Companion.get(ctx);
        s.setTotal(total);
        s.setCurrent(current);
        s.setPosition(position);
        s.setNinety(false);
        return new TasbeehPresenter(ctx, view);
    }

    @Test
    public void switching33And99KeepsAFullRound() throws Exception {
        // 66 in 33-mode ends a full round. In 99-mode it shows 66, and back in 33-mode it shows 33
        // rather than 0, so the next bead gives 1.
        TasbeehPresenter p = start(66, 33, 1);
        p.isNinety();
        assertEquals("66 ", current);
        p.isNinety();
        assertEquals("33 ", current);
        p.bead(true);
        assertEquals("1 ", current);
    }

    @Test
    public void messageIndexWrapsBothWays() throws Exception {
        String[] messages = ctx.getResources().getStringArray(R.array.messages);
        // From 297 at position 8, a bead forward moves to messages[0] and shows 1, and a bead back
        // returns to messages[8] and 33; each crossing vibrates once.
        TasbeehPresenter p = start(9 * 33, 33, 8);
        p.bead(true);
        assertEquals(messages[0], message);
        assertEquals("1 ", current);
        p.bead(false);
        assertEquals(messages[8], message);
        assertEquals("33 ", current);
        assertEquals(2, vibrations);
    }

    @Test
    public void totalNeverBelowZero() throws Exception {
        // The second backward bead must leave both the shown and the stored total at 0, with no
        // vibration.
        TasbeehPresenter p = start(1, 1, 0);
        p.bead(false);
        p.bead(false);
        assertEquals("Total: 0", total);
        assertEquals("0 ", current);
        assertEquals(0, vibrations);
        assertEquals(0, Settings.Companion.get(ctx).getTotal());
    }
}
