/*
 * Shared base for the app's screens: it applies the saved night mode before the activity is
 * created, and gives subclasses helpers for the toolbar, the navigation drawer and a pair of
 * loading and empty views. Subclasses call initToolbar before initDrawer, because the drawer
 * toggle binds to the toolbar field. They call initLoader after setting their layout, so the
 * loader helpers find their views. Drawer menu choices come back to onNavigationItemSelected,
 * which opens a screen, a share or rate action or an external link, and then closes the drawer.
 * Dialog results arrive through onComplete, where an exit tag ends the task's activities.
 */
package com.renrovio.organish.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.renrovio.organish.R;
import com.renrovio.organish.activity.behadactivities.AboutActivity;
import com.renrovio.organish.activity.behadactivities.ProfileActivity;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.AppUtilities;
import com.renrovio.organish.utility.DialogUtilities;
import com.renrovio.organish.utility.SharedUtils;

public class BaseActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener, DialogUtilities.OnCompleteListener {

    /**
     * Set to this in onCreate; used as the launching activity for navigation and as the activity
     * that finishAffinity ends.
     */
    private Activity mActivity;
    private Context mContext;
    private Toolbar mToolbar;
    private DrawerLayout mDrawerLayout;
    private NavigationView mNavigationView;
    private LinearLayout mLoadingView;
    private LinearLayout mNoDataView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The dark-mode flag saved by ProfileActivity's switch sets the night mode from app start.
        SharedPreferences shared = getSharedPreferences(SharedUtils.SHARED_PREF, MODE_PRIVATE);
        // The flag is applied before super.onCreate, so the delegate builds this activity already
        // in the chosen night mode. When the key was never saved, the current default mode is left
        // as it is.
        if (shared.contains(SharedUtils.SHARED_ISDARK))
            applyDarkMode(shared.getBoolean(SharedUtils.SHARED_ISDARK, false));
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = getApplicationContext();
    }

    /**
     * Sets SharedUtils.isDark and the app's night mode from the dark-mode flag.
     */
    public static void applyDarkMode(boolean isDark) {
        SharedUtils.isDark = isDark;
        // setDefaultNightMode is process-wide, so AppCompat activities that are already started
        // pick up the new mode as well, not only this one.
        AppCompatDelegate.setDefaultNightMode(isDark ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }

    public NavigationView getNavigationView() {
        return mNavigationView;
    }

    public void initDrawer() {
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // Binds the drawer icon to mToolbar, which initToolbar sets, so initToolbar has to run
        // first. The two string resources describe the open and close actions for accessibility.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, mToolbar,
                R.string.openDrawer, R.string.closeDrawer) {
            // Both overrides only pass through to the toggle's own handling.
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
            }
        };

        mDrawerLayout.setDrawerListener(actionBarDrawerToggle);
        // syncState matches the indicator to the drawer's current open or closed state; without it
        // the icon can show the wrong state right after creation.
        actionBarDrawerToggle.syncState();


        mNavigationView = findViewById(R.id.navigationView);
        // Selections are routed to onNavigationItemSelected, here or in a subclass override.
        getNavigationView().setNavigationItemSelectedListener(this);

    }

    public void initToolbar(boolean title) {
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here. The flag only shows or hides the title text.
        getSupportActionBar().setDisplayShowTitleEnabled(title);
    }

    public void setToolbarTitle(String title) {
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(title);
    }

    public void enableUpButton() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * Must run after the layout is set. A layout without these views leaves the fields null, and
     * the three helpers below then skip them.
     */
    public void initLoader() {
        mLoadingView = findViewById(R.id.loadingView);
        mNoDataView = findViewById(R.id.noDataView);
    }

    /**
     * showLoader, hideLoader and showEmptyView each set both views, giving three states: loading,
     * content with both views hidden, or empty.
     */
    public void showLoader() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.VISIBLE);
        if (mNoDataView != null) mNoDataView.setVisibility(View.GONE);
    }

    public void hideLoader() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
        if (mNoDataView != null) mNoDataView.setVisibility(View.GONE);
    }

    public void showEmptyView() {
        if (mLoadingView != null) mLoadingView.setVisibility(View.GONE);
        if (mNoDataView != null) mNoDataView.setVisibility(View.VISIBLE);
    }


    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Find selected item
        int index = item.getItemId();
        // Each menu id maps to one target. An id matching no branch falls through the last chain
        // and only closes the drawer.
        if (index == R.id.action_quiz) {

            ActivityUtilities.getInstance().invokeNewActivity(mActivity, QuizPromptActivity.class, true);

        } else if (index == R.id.action_settings) {

            ActivityUtilities.getInstance().invokeNewActivity(mActivity, SettingsActivity.class, false);

        } else if (index == R.id.action_fav) {

            ActivityUtilities.getInstance().invokeNewActivity(mActivity, FavoriteListActivity.class, false);

        } else if (index == R.id.action_more_app) {


            AppUtilities.moreApps(mActivity);

        } else if (index == R.id.action_exit) {

            ActivityUtilities.getInstance().invokeNewActivity(mActivity, NotificationListActivity.class, false);

        } else {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // intent. The catch keeps the menu from crashing and still lets the drawer close
            // below.
            try {
                if (index == R.id.action_share) {

                    AppUtilities.shareApp(mActivity);
                } else if (index == R.id.action_info) {

                    ActivityUtilities.getInstance().invokeNewActivity(mActivity, AboutActivity.class, false);

                } else if (index == R.id.action_rate_app) {

                    AppUtilities.rateThisApp(mActivity);

                } else if (index == R.id.action_profile) {

                    ActivityUtilities.getInstance().invokeNewActivity(mActivity, ProfileActivity.class, true);

                } else if (index == R.id.privacy_policy) {

                    // Each link item opens a URL from string resources in whatever app handles
                    // ACTION_VIEW.
                    Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.tgurl)));
                    startActivity(tg_intent);

                } else if (index == R.id.link1) {

                    Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link1)));
                    startActivity(tg_intent);

                } else if (index == R.id.link2) {

                    Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link2)));
                    startActivity(tg_intent);

                } else if (index == R.id.link3) {

                    // Unlike the other link items, this one uses a fixed store URL instead of a
                    // string resource.
                    Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=uz.behad.qiblah.renrovio&referrer=utm_source%3Dnamoz_app%26utm_medium%3DnamozAppNavMenu%26utm_campaign%3DuserXaydash"));
                    startActivity(tg_intent);


                } else if (index == R.id.link4) {

                    Intent tg_intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.link4)));
                    startActivity(tg_intent);

                }
            } catch (Exception e) {
                // Failures while opening the selected target are ignored
            }
        }

        // Close drawer
        if (mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START))
            mDrawerLayout.closeDrawer(GravityCompat.START);

        // Returning true marks the selection as handled, so the menu shows the item as selected.
        return true;
    }


    /**
     * The toolbar's up button closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        // Any other item falls back to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Only passes through; MainActivity overrides it to show an exit dialog instead.
        super.onBackPressed();
    }

    @Override
    public void onComplete(Boolean isSuccess, String mTag) {

        // Only a successful result tagged exit acts. finishAffinity closes this activity and the
        // activities below it in the task that share its affinity.
        if (isSuccess && mTag.equals("exit")) {      // Exit
            mActivity.finishAffinity();
        }
    }

}
