/*
 * Shows the about screen, a pro badge only when the stored payment state is true, and four links
 * that each open a URL string resource with a view intent.
 */
package com.renrovio.organish.activity.behadactivities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.renrovio.organish.R;
import com.renrovio.organish.activity.BaseActivity;
import com.renrovio.organish.databinding.ActivityAboutBinding;
import com.renrovio.organish.networkHelper.utills.LocaleStorage;

/**
 * About the app; the Telegram, Instagram, web and contact links open in other apps.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutBinding binding = ActivityAboutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivPro.setVisibility(LocaleStorage.getPaymentState(this) ? View.VISIBLE : View.GONE);
        binding.tvTg.setOnClickListener(v -> openLink(R.string.link1));
        binding.tvIg.setOnClickListener(v -> openLink(R.string.link2));
        binding.tvWeb.setOnClickListener(v -> openLink(R.string.link4));
        binding.tvContact.setOnClickListener(v -> openLink(R.string.tgurl));
    }

    /**
     * Takes a string resource id, not a URL, and parses the text into a Uri. When no installed app
     * handles the intent the exception is caught, so the tap does nothing.
     */
    private void openLink(int url) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(url))));
        } catch (ActivityNotFoundException e) {
            // No app can open the link
        }
    }
}
