/*
 * Robolectric tests of the reading path: a home tile opens its item list, an item opens its list
 * of pages, and a page opens a swipeable viewer. They also cover favourites that persist in the
 * database and search in both scripts. Screens are chained by tapping a view inside a list row and
 * building the activity from the intent that tap started, checking its target class along the way.
 * Lists are laid out tall enough for the rows the tests touch to exist as children.
 */
package com.renrovio.organish.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.renrovio.organish.R;
import com.renrovio.organish.utility.SharedUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReadingTest {

    /**
     * isDark is a static flag that one test sets to true. Resetting it after every test keeps dark
     * page styling from leaking into later tests.
     */
    @After
    public void resetDark() {
        SharedUtils.isDark = false;
    }

    private static RecyclerView list(Activity activity, int id) {
        // Idling first lets posted work, such as an adapter filled after a text change, land
        // before measuring.
        ShadowLooper.idleMainLooper();
        RecyclerView rv = activity.findViewById(id);
        // A 5000 pixel tall layout makes the rows exist as children, so getChildAt(row) matches
        // the adapter position while the list is unscrolled.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 5000);
        return rv;
    }

    private static String text(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Taps a row's view and builds the activity the tap started. */
    private static <T extends Activity> T tap(Activity from, RecyclerView rv, int row, int viewId, Class<T> cls) {
        rv.getChildAt(row).findViewById(viewId).performClick();
        return next(from, cls);
    }

    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static String title(Activity activity) {
        return ((AppCompatActivity) activity).getSupportActionBar().getTitle().toString();
    }

    private static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    private MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Home tile 1 → its items → the first item's pages → the viewer at page 2. */
    private DetailsViewActivity openViewerAtSecondPage() {
        MainActivity main = home();
        // Tile 1 is the POKLANISH category. Its item 0 has two pages, so row 1 of the details list
        // is page 2.
        ItemListActivity items = tap(main, list(main, R.id.rvContent), 1, R.id.lyt_container, ItemListActivity.class);
        DetailsActivity details = tap(items, list(items, R.id.rvItems), 0, R.id.lyt_container, DetailsActivity.class);
        return tap(details, list(details, R.id.rvDetails), 1, R.id.carditemm, DetailsViewActivity.class);
    }

    @Test
    public void readingTileOpensItemsPagesAndViewer() {
        MainActivity main = home();
        ItemListActivity items = tap(main, list(main, R.id.rvContent), 1, R.id.lyt_container, ItemListActivity.class);
        assertEquals("POKLANISH", title(items));
        RecyclerView rvItems = list(items, R.id.rvItems);
        // This category has five items, and the first uses the im_wudu drawable.
        assertEquals(5, rvItems.getAdapter().getItemCount());
        assertEquals("TAHORAT OLISH TARTIBI", text(rvItems, 0, R.id.title_text));
        assertEquals(R.drawable.im_wudu, shadowOf(((ImageView) rvItems.getChildAt(0).findViewById(R.id.img_doc)).getDrawable()).getCreatedFromResId());

        DetailsActivity details = tap(items, rvItems, 0, R.id.lyt_container, DetailsActivity.class);
        assertEquals("TAHORAT OLISH TARTIBI", title(details));
        RecyclerView rvDetails = list(details, R.id.rvDetails);
        // The item has two pages, and the second row shows tag 2 and a title containing its page
        // heading.
        assertEquals(2, rvDetails.getAdapter().getItemCount());
        assertEquals("2", text(rvDetails, 1, R.id.item_tag));
        assertTrue(text(rvDetails, 1, R.id.item_title).contains("Sahifa 2."));

        // This is set before the viewer is built so that its pages are made with dark styling.
        SharedUtils.isDark = true;
        DetailsViewActivity viewer = tap(details, rvDetails, 1, R.id.carditemm, DetailsViewActivity.class);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        // The viewer opens on the tapped page, index 1, and holds all pages of the item.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("TAHORAT OLISH TARTIBI", title(viewer));
        // The HTML is read from the pager's last child; with dark mode on it must carry white
        // text.
        WebView page = pager.getChildAt(pager.getChildCount() - 1).findViewById(R.id.web_view);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("Sahifa") && html.contains("color: #fff"));
        pager.setCurrentItem(0);
        assertEquals(0, pager.getCurrentItem());

        shadowOf(viewer).clickMenuItem(android.R.id.home);
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void favouriteToggleFillsDrawerListWhichSurvivesRestart() {
        MainActivity main = home();
        NavigationView nav = main.findViewById(R.id.navigationView);
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.action_fav));
        FavoriteListActivity favs = next(main, FavoriteListActivity.class);
        // Before anything is saved, the favourites screen shows its empty view.
        assertEquals(View.VISIBLE, visibility(favs, R.id.noDataView));

        DetailsViewActivity viewer = openViewerAtSecondPage();
        // The first tap saves page 2, the page the viewer opened on.
        shadowOf(viewer).clickMenuItem(R.id.action_favorite);
        ViewPager pager = viewer.findViewById(R.id.viewPager);
        pager.setCurrentItem(0);
        shadowOf(viewer).clickMenuItem(R.id.action_favorite);
        shadowOf(viewer).clickMenuItem(R.id.action_favorite);  // second tap removes page 1 again

        // a fresh list screen reads the saved page from the database
        main.onNavigationItemSelected(nav.getMenu().findItem(R.id.action_fav));
        // A new list activity is built from a new drawer pick, so what it shows comes from storage
        // and not from the earlier screen.
        favs = next(main, FavoriteListActivity.class);
        assertEquals(View.GONE, visibility(favs, R.id.noDataView));
        RecyclerView rv = list(favs, R.id.rvFavorites);
        assertEquals(1, rv.getAdapter().getItemCount());
        // Favourite rows use the item name as their tag and the page text as their title.
        assertEquals("TAHORAT OLISH TARTIBI", text(rv, 0, R.id.item_tag));
        assertTrue(text(rv, 0, R.id.item_title).contains("Sahifa 2."));

        DetailsViewActivity fromFav = tap(favs, rv, 0, R.id.carditemm, DetailsViewActivity.class);
        assertEquals(1, ((ViewPager) fromFav.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Deleting the last favourite empties the list and brings the empty view back.
        rv.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        assertEquals(0, list(favs, R.id.rvFavorites).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(favs, R.id.noDataView));
    }

    @Test
    public void searchListsMatchingPagesOfCurrentScript() {
        MainActivity main = home();
        main.findViewById(R.id.imgBtnSearch).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        assertEquals(View.VISIBLE, visibility(search, R.id.noDataView));

        EditText box = search.findViewById(R.id.edtSearch);
        // Setting the text drives the search, and two pages in the current Latin script match.
        box.setText("tahorat olish");
        RecyclerView rv = list(search, R.id.rvSearch);
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(search, R.id.noDataView));

        DetailsViewActivity viewer = tap(search, rv, 1, R.id.carditemm, DetailsViewActivity.class);
        // Tapping the second result opens the viewer at that page's own index within its item,
        // which is 1.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("TAHORAT OLISH TARTIBI", title(viewer));

        box.setText("no such words");
        assertEquals(0, list(search, R.id.rvSearch).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, visibility(search, R.id.noDataView));

        // commit() writes synchronously, so the next SearchActivity sees the Cyrillic choice when
        // it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences(SharedUtils.SHARED_PREF, Context.MODE_PRIVATE)
                .edit().putBoolean(SharedUtils.SHARED_ISLATIN, false).commit();
        search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        ((EditText) search.findViewById(R.id.edtSearch)).setText("таҳорат олиш");
        // The Cyrillic query finds the same two pages in that script.
        assertEquals(2, list(search, R.id.rvSearch).getAdapter().getItemCount());
    }
}
