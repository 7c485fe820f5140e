/*
 * Home screen: it reads a category tree from one of two JSON assets, shows the categories in a
 * two-column grid and routes taps to feature screens by grid position. onCreate runs initVar,
 * initView, loadData and initListener in that order. Loading fills the list the adapter already
 * holds, and the listeners need the views and the adapter to exist. An unread-notification counter
 * is refreshed on every resume and on local broadcasts while the screen is in front. Back shows an
 * exit dialog instead of closing directly. readContents and parseContents are static and use none
 * of this activity's fields.
 */
package com.renrovio.organish.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.renrovio.organish.R;
import com.renrovio.organish.activity.behadactivities.ProActivity;
import com.renrovio.organish.activity.behadactivities.ProfileActivity;
import com.renrovio.organish.activity.prayer_times.activity.PrayerTimesActivity;
import com.renrovio.organish.activity.tasbeeh.activity.TasbeehActivity;
import com.renrovio.organish.adapters.ContentAdapter;
import com.renrovio.organish.data.sqlite.NotificationDbController;
import com.renrovio.organish.listeners.ListItemClickListener;
import com.renrovio.organish.models.content.Contents;
import com.renrovio.organish.models.content.Item;
import com.renrovio.organish.models.notification.NotificationModel;
import com.renrovio.organish.networkHelper.NetworkHelper;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;
import com.renrovio.organish.qibla.CompassActivity;
import com.renrovio.organish.utility.ActivityUtilities;
import com.renrovio.organish.utility.AdsUtils;
import com.renrovio.organish.utility.AppUtilities;
import com.renrovio.organish.utility.SharedUtils;
import com.onesignal.Continue;
import com.onesignal.OneSignal;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity {

    /**
     * BaseActivity's fields of the same names are private, so this class keeps its own copies and
     * sets them in initVar.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * The same list object is handed to the adapter in initView and filled in place by
     * parseContents, so it must not be replaced with a new list.
     */
    private ArrayList<Contents> mContentList;
    private ImageButton mImgBtnSearch;
    private ImageView mImgBtnRate;

    private ContentAdapter mAdapter = null;
    private RecyclerView mRecycler;
    private boolean isLotin;
    private RelativeLayout mNotificationView;
    private boolean checkForResult = false;
    Boolean isOpened = false;
    private boolean isFirst;
    private boolean isFirstKiril;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private LinearLayout ll_gotopro;
    private LinearLayout adContainerView;
    private NetworkHelper networkHelper;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate applies the saved night mode before anything here runs.
        super.onCreate(savedInstanceState);
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });

        // initVar supplies isLotin and the list, initView builds the adapter, loadData fills it,
        // and initListener attaches to the finished views.
        initVar();
        initView();
        loadData();
        initListener();
        // Asks OneSignal for notification permission; the result callback does nothing.
        OneSignal.getNotifications().requestPermission(true, Continue.with(r -> {}));
    }



    @Override
    protected void onPause() {
        super.onPause();
        // Registered again in onResume, so the counter follows new notifications while shown.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(newNotificationReceiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(newNotificationReceiver, new IntentFilter(ACTION_NEW_NOTIFICATION));
        // Refreshes the counter on every return to the screen, covering changes made while it was
        // hidden.
        initNotification();
    }

    private void initVar() {
        mActivity = this;
        mContext = getApplicationContext();
        mContentList = new ArrayList<>();
        // The same sharedPrefs file that FragmentBottomSheet reads.
        SharedPreferences shared= getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        sharedPreferencesEditor = shared.edit();
        sharedPreferencesEditor.apply();
        // Defaults to true, so with no saved choice the contents.json asset is loaded.
        isLotin=shared.getBoolean(SharedUtils.SHARED_ISLATIN,true);
        isFirst=shared.getBoolean("isFirst",true);
        isFirstKiril=shared.getBoolean("isFirstKiril",true);
    }

    private void initView() {
        // The layout must be set before any findViewById call below.
        setContentView(R.layout.activity_main);
        mNotificationView = findViewById(R.id.notificationView);
        mImgBtnSearch = findViewById(R.id.imgBtnSearch);
        mImgBtnRate = findViewById(R.id.imgBtnRate);
        ll_gotopro = findViewById(R.id.ll_gotopro);
        // The static login and payment flags are refreshed from LocaleStorage each time the screen
        // is created.
        SharedUtils.isLogged= LocaleStorage.getState(this);
        AdsUtils.isPayed=LocaleStorage.getPaymentState(this);

        mRecycler = findViewById(R.id.rvContent);
        // Two columns with vertical scrolling.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2, RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(layoutManager);

        mAdapter = new ContentAdapter(getApplicationContext(), mContentList);
        mRecycler.setAdapter(mAdapter);

        // Toolbar before drawer, because the drawer toggle binds to the toolbar; initLoader must
        // come before the showLoader call in loadData.
        initToolbar(false);
        initDrawer();
        initLoader();
        AdsUtils.loadBannerMain(this,ll_gotopro);


    }

    private int i = 1;

    private void initListener() {
        mNotificationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ActivityUtilities.getInstance().invokeNewActivity(mActivity, NotificationListActivity.class, false);

            }
        });

        ll_gotopro.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        // The login state is read at tap time, so logging in after the screen was
                        // created sends the user to ProActivity instead of ProfileActivity.
                        if(LocaleStorage.getState(MainActivity.this))
                            ActivityUtilities.getInstance().invokeNewActivity(mActivity, ProActivity.class, false);
                        else
                            ActivityUtilities.getInstance().invokeNewActivity(mActivity, ProfileActivity.class, false);



                    }
                }
        );
        mImgBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtilities.getInstance().invokeNewActivity(mActivity, SearchActivity.class, false);
            }
        });

        mImgBtnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                    ActivityUtilities.getInstance().invokeNewActivity(MainActivity.this, ProfileActivity.class, true);

            }
        });

        mAdapter.setItemClickListener(new ListItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {

                // Routing is by grid position, so it depends on the order of categories in the
                // contents asset. Positions 0, 4, 5 and 6 open fixed screens; every other position
                // opens ItemListActivity with its Contents.
                Contents contents = mContentList.get(position);

                if (position == 5) {

                    ActivityUtilities.getInstance().invokeNewActivity(mActivity, TasbeehActivity.class, false);

                }else if (position == 0) {


                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

                    // Prayer times need a network connection. getNetworkInfo for a given type
                    // returns null on devices without that transport.
                    NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                    NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                    // Either transport reporting CONNECTED is enough. Otherwise a dialog with the
                    // empty_result text appears and no screen opens.
                    if ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                            (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED)) {


                        ActivityUtilities.getInstance().invokeNewActivity(mActivity, PrayerTimesActivity.class, false);

                    } else {

                        AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.this, R.style.DayNightDialog);
                        builder.setMessage(getResources().getString(R.string.empty_result));
                        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.show();

                    }
                }else if (position==4){
                    ActivityUtilities.getInstance().invokeNewActivity(mActivity, CompassActivity.class, false);
                }
                else if(position == 6){
                    ActivityUtilities.getInstance().invokeNewActivity(mActivity, QazoActivity.class, false);

                }
                else{

                    ActivityUtilities.getInstance().invokeItemListActiviy(mActivity, ItemListActivity.class, contents, false);
                }
            }
        });

    }

    private void loadData() {
        // Loading runs on the main thread within this call; parseJson hides the loader when it
        // finishes.
        showLoader();

        loadJson();

    }


    private void loadJson() {
        parseJson(readContents(this, isLotin));
    }

    /**
     * Reads the whole contents asset of the chosen script into one string (SearchActivity reads it
     * too). Line breaks are dropped, which is fine for JSON.
     */
    static String readContents(Context context, boolean isLotin) {
        StringBuffer stringBuffer = new StringBuffer();
        BufferedReader bufferedReader = null;
        try {

            // The flag picks contents.json or contents_kiril.json from the app assets.
            if(isLotin)
                bufferedReader =new BufferedReader(new InputStreamReader(context.getAssets().open("json/content/contents.json")));
            else
                bufferedReader =new BufferedReader(new InputStreamReader(context.getAssets().open("json/content/contents_kiril.json")));

            String line = "";
            while ((line = bufferedReader.readLine()) != null)
                stringBuffer.append(line);


        } catch (IOException e) {
            // On a read failure the text read so far is returned, which is an empty string if
            // nothing was read.
            e.printStackTrace();

        } finally {

            // The broad catch also covers the case where no reader was ever opened.
            try {
                bufferedReader.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return stringBuffer.toString();
    }

    private void parseJson(String json) {
        // Appends to mContentList, the list the adapter holds, and only then tells the adapter to
        // redraw.
        parseContents(json, mContentList);

        hideLoader();
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Expected shape: items[], each with category and category_items[]; each of those has
     * sub_category and sub_category_items[]. For example,
     * {"items":[{"category":"A","category_items":[{"sub_category":"B","sub_category_items":["x","y"]}]}]}
     * adds one Contents A holding one Item B with the strings x and y.
     */
    static void parseContents(String json, ArrayList<Contents> contentList) {

        try {
            JSONObject jsonRootObject = new JSONObject(json);
            JSONArray arrayItems = jsonRootObject.getJSONArray("items");

            for (int i = 0; i < arrayItems.length(); i++) {

                JSONObject jsonObject = arrayItems.getJSONObject(i);
                String category = jsonObject.getString("category");

                ArrayList<Item> mItemList = new ArrayList<>();

                JSONArray jsonArray = jsonObject.getJSONArray("category_items");
                for (int j = 0; j < jsonArray.length(); j++) {

                    JSONObject object = jsonArray.getJSONObject(j);
                    String subCategory = object.getString("sub_category");

                    ArrayList<String> mSubCatList = new ArrayList<>();

                    JSONArray subArray = object.getJSONArray("sub_category_items");
                    for (int a = 0; a < subArray.length(); a++) {
                        // toString also keeps entries that are not strings, such as numbers, as
                        // text.
                        mSubCatList.add(subArray.get(a).toString());
                    }

                    mItemList.add(new Item(subCategory, mSubCatList));
                }

                // Categories are appended to whatever the list already holds, so calling this
                // twice on one list duplicates them.
                contentList.add(new Contents(category, mItemList));


            }

        } catch (JSONException e) {

            // A malformed document stops parsing at the error; categories added before it stay in
            // the list.
            e.printStackTrace();
        }
    }

    /**
     * Local broadcasts with this action refresh the counter while the receiver is registered,
     * between onResume and onPause.
     */
    public static final String ACTION_NEW_NOTIFICATION = "com.renrovio.organish.NEW_NOTIFICATION";

    private BroadcastReceiver newNotificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            initNotification();
        }
    };

    /**
     * Hides the counter first, then shows it only when there is at least one unread row; with
     * three unread rows it shows 3.
     */
    public void initNotification() {
        // Uses the application context set in initVar.
        NotificationDbController dbController = new NotificationDbController(mContext);
        // Initialize notification icon here
        TextView mNotifyCounter = findViewById(R.id.notificationCount);
        mNotifyCounter.setVisibility(View.INVISIBLE);

        ArrayList<NotificationModel> notificationList = dbController.getUnreadData();

        if (notificationList != null && !notificationList.isEmpty()) {
            int totalNotifyCount = notificationList.size();
            if (totalNotifyCount > 0) {
                mNotifyCounter.setVisibility(View.VISIBLE);
                mNotifyCounter.setText(String.valueOf(totalNotifyCount));
            } else
                mNotifyCounter.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    private void showExitDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DayNightDialog);
        builder.setMessage(getResources().getString(R.string.close_prompt));
        // Cancelling the dialog, by back or by touching outside, keeps the screen open and asks
        // AdsUtils to load an ad.
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialog) {

                AdsUtils.loadAd(MainActivity.this);
            }
        });
        builder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Of the three dialog actions, only this button closes the home screen.
                finish();
            }
        });

        builder.setNeutralButton(getResources().getString(R.string.more_app), new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                AppUtilities.moreApps(mActivity);
            }
        });


        builder.show();
    }

    @Override
    public void onBackPressed() {

        // Back never reaches super.onBackPressed here; the screen closes only through the dialog's
        // yes button.
        showExitDialog();
    }

}
