/*
 * Keeps five non-negative counters that the user raises and lowers with plus and minus icons, and
 * stores them in the private "sharedPrefs" preferences so they survive restarts. onCreate reads
 * the stored counts and the first-use flag, shows them, and starts the ad and survey loaders.
 * Every tap updates the field, writes it through one shared editor and redraws all counts. The
 * first change ever made stamps the current date, which is shown then and on every later launch.
 * Pressing back is routed to the ad helper.
 */
package com.renrovio.organish.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.renrovio.organish.R;
import com.renrovio.organish.networkHelper.SurveyManager;
import com.renrovio.organish.utility.AdsUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class QazoActivity extends BaseActivity {

    private ImageView minus_bomdod;
    private ImageView minus_peshin;
    private ImageView minus_asr;
    private ImageView minus_shom;
    private ImageView minus_xufton;
    private ImageView plus_bomdod;
    private ImageView plus_peshin;
    private ImageView plus_asr;
    private ImageView plus_shom;
    private ImageView plus_xufton;
    private TextView cnt_bomdod;
    private TextView cnt_peshin;
    private TextView cnt_asr;
    private TextView cnt_shom;
    private TextView cnt_xufton;
    private TextView tv_sana;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor sharedPreferencesEditor;
    private Animation buble;
    /**
     * In-memory copies of the stored counts; the listeners change these first and then persist
     * them.
     */
    private int bomdod = 0;
    private int peshin = 0;
    private int asr = 0;
    private int shom = 0;
    private int xufton = 0;

    /**
     * Preference keys for the five counters; each key is used both when reading in onCreate and
     * when writing in the listeners.
     */
    private final String KEY_BOMDOD = "BOMDOD", KEY_PESHIN = "PESHIN",
            KEY_ASR = "ASR", KEY_SHOM = "SHOM", KEY_XUFTON = "XUFTON";

    /**
     * Stays true until the first counter change; it is stored as "isFirstQazo" so the start date
     * is stamped only once.
     */
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qazo);
        findViews();

        // One editor is kept for the activity's whole life and reused for every write, with
        // applyPrefs committing whatever has been queued on it.
        sharedPreferences = getSharedPreferences("sharedPrefs", MODE_PRIVATE);
        sharedPreferencesEditor = sharedPreferences.edit();

        isFirst = sharedPreferences.getBoolean("isFirstQazo", true);
        bomdod = sharedPreferences.getInt(KEY_BOMDOD, 0);
        peshin = sharedPreferences.getInt(KEY_PESHIN, 0);
        asr = sharedPreferences.getInt(KEY_ASR, 0);
        shom = sharedPreferences.getInt(KEY_SHOM, 0);
        xufton = sharedPreferences.getInt(KEY_XUFTON, 0);

        applyPrefs();

        // On launch the labels only show the stored values; no date is stamped here, so merely
        // opening the screen does not start the count.
        setQazoNumsOnCreate();

        //**********************************************reklama**********************************
        AdsUtils.loadAd(this);
        AdsUtils.loadBanner(this);
        Log.d("reklamablya", "ochildi activity");
        SurveyManager surveyManager = new SurveyManager(this);
        surveyManager.loadSurvey();
    }


    @SuppressLint("SetTextI18n")
    private void setQazoNumsOnCreate() {
        cnt_bomdod.setText(String.valueOf(bomdod));
        cnt_peshin.setText(String.valueOf(peshin));
        cnt_asr.setText(String.valueOf(asr));
        cnt_shom.setText(String.valueOf(shom));
        cnt_xufton.setText(String.valueOf(xufton));

        // The flag and "sana" are written in the same apply, so a false flag means a start date
        // was stored.
        if (!isFirst) {
            String text = getString(R.string.boshlangan_sana) + sharedPreferences.getString("sana", null);
            tv_sana.setText(text);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQazoNums() {
        cnt_bomdod.setText(String.valueOf(bomdod));
        cnt_peshin.setText(String.valueOf(peshin));
        cnt_asr.setText(String.valueOf(asr));
        cnt_shom.setText(String.valueOf(shom));
        cnt_xufton.setText(String.valueOf(xufton));

        // Runs only on the first change: today's date is formatted as two-digit day, two-digit
        // month and four-digit year, then stored together with the cleared flag before the label
        // is updated.
        if (isFirst) {
            @SuppressLint("SimpleDateFormat") String formatted = new SimpleDateFormat("dd.MM.yyyy",
                    Locale.getDefault()).format(new Date());
            sharedPreferencesEditor.putString("sana", formatted);
            isFirst = false;
            sharedPreferencesEditor.putBoolean("isFirstQazo", isFirst);
            applyPrefs();
            String text = getString(R.string.boshlangan_sana) + formatted;

            animateView(tv_sana);
            tv_sana.setText(text);

        }
    }

    /**
     * Despite its name, this writes one counter to preferences, applies it, and then redraws every
     * label through setQazoNums.
     */
    private void setDataFromShared(String key, int value) {
        sharedPreferencesEditor.putInt(key, value);
        applyPrefs();
        setQazoNums();
    }

    private void findViews() {
        minus_bomdod = findViewById(R.id.minus_bomdod);
        minus_peshin = findViewById(R.id.minus_peshin);
        minus_asr = findViewById(R.id.minus_asr);
        minus_shom = findViewById(R.id.minus_shom);
        minus_xufton = findViewById(R.id.minus_xufton);
        plus_bomdod = findViewById(R.id.plus_bomdod);
        plus_peshin = findViewById(R.id.plus_peshin);
        plus_asr = findViewById(R.id.plus_asr);
        plus_shom = findViewById(R.id.plus_shom);
        plus_xufton = findViewById(R.id.plus_xufton);
        cnt_bomdod = findViewById(R.id.cnt_bomdod);
        cnt_peshin = findViewById(R.id.cnt_peshin);
        cnt_asr = findViewById(R.id.cnt_asr);
        cnt_shom = findViewById(R.id.cnt_shom);
        cnt_xufton = findViewById(R.id.cnt_xufton);
        tv_sana = findViewById(R.id.tv_date);

        setListeners();

        // The animation is loaded after the listeners are attached; that is harmless because it is
        // used only on clicks, which cannot arrive before onCreate returns.
        buble = AnimationUtils.loadAnimation(this, R.anim.buble);

    }

    private void setListeners() {
        minus_bomdod.setOnClickListener(view -> {
            // Each counter has a floor of zero: a minus tap at 0 changes nothing, with no
            // animation and no write.
            if (bomdod > 0) {
                animateView(cnt_bomdod);
                bomdod--;
                setDataFromShared(KEY_BOMDOD, bomdod);
            }
        });

        minus_peshin.setOnClickListener(view -> {
            if (peshin > 0) {
                animateView(cnt_peshin);
                peshin--;
                setDataFromShared(KEY_PESHIN, peshin);
            }
        });

        minus_asr.setOnClickListener(view -> {
            if (asr > 0) {
                animateView(cnt_asr);
                asr--;
                setDataFromShared(KEY_ASR, asr);
            }
        });

        minus_shom.setOnClickListener(view -> {
            if (shom > 0) {
                animateView(cnt_shom);
                shom--;
                setDataFromShared(KEY_SHOM, shom);
            }
        });

        minus_xufton.setOnClickListener(view -> {
            if (xufton > 0) {
                animateView(cnt_xufton);
                xufton--;
                setDataFromShared(KEY_XUFTON, xufton);
            }
        });

        // Plus has no check; for example bomdod at 3 becomes 4 and is stored under "BOMDOD", and
        // the label animates before the new value is shown.
        plus_bomdod.setOnClickListener(view -> {
            animateView(cnt_bomdod);
            bomdod++;
            setDataFromShared(KEY_BOMDOD, bomdod);
        });

        plus_peshin.setOnClickListener(view -> {
            animateView(cnt_peshin);
            peshin++;
            setDataFromShared(KEY_PESHIN, peshin);

        });

        plus_asr.setOnClickListener(view -> {
            animateView(cnt_asr);
            asr++;
            setDataFromShared(KEY_ASR, asr);
        });

        plus_shom.setOnClickListener(view -> {
            animateView(cnt_shom);
            shom++;
            setDataFromShared(KEY_SHOM, shom);
        });

        plus_xufton.setOnClickListener(view -> {
            animateView(cnt_xufton);
            xufton++;
            setDataFromShared(KEY_XUFTON, xufton);
        });
    }

    private void animateView(View view) {
        view.startAnimation(buble);
    }

    private void applyPrefs() {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in this process sees the new values.
        sharedPreferencesEditor.apply();
    }

    @Override
    public void onBackPressed() {
        //************************************reklama***********************************
        AdsUtils.showAd(this);
    }
}
