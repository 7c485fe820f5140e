package com.renrovio.organish.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renrovio.organish.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void homeShowsLatinCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.findViewById(R.id.rvContent);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        assertEquals(11, rv.getAdapter().getItemCount());
        TextView first = rv.getChildAt(0).findViewById(R.id.title_text);
        assertEquals("RENROVIO VAQTLARI", first.getText().toString());
    }
}
