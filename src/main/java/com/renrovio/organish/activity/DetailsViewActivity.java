/*
 * Shows HTML page strings one per swipe and toggles each page's entry in the favourites store.
 * PAGES and TAG_LINES are parallel lists, so the tag line at index i titles page i and is saved
 * with it. The current ViewPager index drives the toolbar title, the favourite check that labels
 * the menu entry, and which page the menu action adds or removes. Page changes and toggles both
 * call invalidateOptionsMenu so that onPrepareOptionsMenu relabels the entry.
 */
package com.renrovio.organish.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.renrovio.organish.R;
import com.renrovio.organish.adapters.DetailPagerAdapter;
import com.renrovio.organish.data.sqlite.FavoriteDbController;

import java.util.ArrayList;

/**
 * Pages in a ViewPager, opened at POSITION; TAG_LINES holds the item tag line of each page (the
 * toolbar title, and what a favourite is saved under). The menu toggles the current page as a
 * favourite.
 */
public class DetailsViewActivity extends BaseActivity {
    public static final String PAGES = "pages";
    public static final String TAG_LINES = "tag_lines";
    public static final String POSITION = "position";

    private ArrayList<String> mPages;
    private ArrayList<String> mTagLines;
    private ViewPager mViewPager;
    private FavoriteDbController mFavoriteDbController;

    /**
     * Callers pass pages and tag lines of equal length and a start index inside them; showTitle
     * and the menu index both lists with the same position.
     */
    public static Intent newIntent(Context context, ArrayList<String> pages, ArrayList<String> tagLines, int position) {
        Intent intent = new Intent(context, DetailsViewActivity.class);
        intent.putStringArrayListExtra(PAGES, pages);
        intent.putStringArrayListExtra(TAG_LINES, tagLines);
        intent.putExtra(POSITION, position);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPages = getIntent().getStringArrayListExtra(PAGES);
        mTagLines = getIntent().getStringArrayListExtra(TAG_LINES);
        mFavoriteDbController = new FavoriteDbController(getApplicationContext());

        setContentView(R.layout.activity_details_view);
        initToolbar(true);
        enableUpButton();

        mViewPager = findViewById(R.id.viewPager);
        mViewPager.setAdapter(new DetailPagerAdapter(this, mPages));
        // This is set before the listener is attached, so the first jump fires no onPageSelected;
        // that is why showTitle is called explicitly below. A missing POSITION opens the first
        // page.
        mViewPager.setCurrentItem(getIntent().getIntExtra(POSITION, 0));
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showTitle();
                invalidateOptionsMenu();
            }
        });
        showTitle();
    }

    private void showTitle() {
        // Tag lines may hold HTML markup, which Html.fromHtml strips to plain text for the title.
        setToolbarTitle(Html.fromHtml(mTagLines.get(mViewPager.getCurrentItem())).toString());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details_view, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Favourites are keyed by the page text itself, so the same page reached from any list
        // shows the same state.
        boolean isFavorite = mFavoriteDbController.isFavorite(mPages.get(mViewPager.getCurrentItem()));
        menu.findItem(R.id.action_favorite).setTitle(isFavorite ? R.string.reading_fav_remove : R.string.reading_fav_add);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_favorite) {
            int position = mViewPager.getCurrentItem();
            String page = mPages.get(position);
            // The same key test picks the action: an existing entry is deleted by its page text,
            // otherwise a row is inserted with the page's tag line.
            if (mFavoriteDbController.isFavorite(page)) {
                mFavoriteDbController.deleteFavItem(page);
            } else {
                mFavoriteDbController.insertData(mTagLines.get(position), page);
            }
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
