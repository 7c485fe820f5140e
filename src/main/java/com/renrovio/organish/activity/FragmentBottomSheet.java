/*
 * Bottom sheet that shows a bundled HTML compass guide in a WebView, picking the dark or light
 * page from a boolean saved in shared preferences.
 */
package com.renrovio.organish.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renrovio.organish.R;

public class FragmentBottomSheet extends BottomSheetDialogFragment {

    private boolean checked = false;

    /**
     * Factory with no arguments; the sheet needs no setup beyond its layout.
     */
    public static FragmentBottomSheet newInstance() {
        return new FragmentBottomSheet();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_bottomsheet, container, false);
        WebView webView = view.findViewById(R.id.webView);
        // A transparent background lets the sheet's own background show behind the page.
        webView.setBackgroundColor(Color.TRANSPARENT);

        // Reads the isDarkModeOn key from the sharedPrefs file. When the key was never saved, the
        // default of false selects the light page.
        SharedPreferences shared= getActivity().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        boolean mode =shared.getBoolean("isDarkModeOn", false);

        if(mode)
            webView.loadUrl("file:///android_asset/compass_guide_dark.html");
        else
            webView.loadUrl("file:///android_asset/compass_guide.html");

        return view;
    }
}
