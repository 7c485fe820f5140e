/*
 * Shows two text values, uzcard and master, each paired with a copy icon, and copies a value to
 * the system clipboard when either the value or its icon is tapped. initView inflates the layout
 * and finds the views, and initListener then attaches four click handlers. Each handler reads the
 * view's text at tap time, sets it as a plain-text clip and confirms with a long toast.
 */
package com.renrovio.organish.activity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.renrovio.organish.R;

public class NotificationListActivity extends BaseActivity {
    ImageView copybtnmaster;
    ImageView copybtnuzb;
    TextView uzcard;
    TextView master;

    private Activity mActivity;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = getApplicationContext();
        // initView must run first, because initListener dereferences the view fields that only
        // initView fills in.
        initView();
        initListener();
    }

    private void initView() {
        // The layout has to be set before the findViewById calls, or they find nothing and the
        // listener setup fails.
        setContentView(R.layout.activity_notification);

        copybtnmaster = findViewById(R.id.copybtnmaster);
        copybtnuzb = findViewById(R.id.copybtnuzb);
        uzcard = findViewById(R.id.uzcard);
        master = findViewById(R.id.master);
    }

    private void initListener() {
        // The icon and the master text view run the same action, so tapping either one copies the
        // master text. "Text Label" is only the clip's description; the copied content is the text
        // as it reads when tapped.
        copybtnmaster.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Text Label", master.getText());
            clipboard.setPrimaryClip(clip);
            // The toast uses the activity as its context and a string resource for its message.
            Toast.makeText(mActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
        });

        master.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Text Label", master.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
        });

        // The uzcard pair mirrors the master pair, copying uzcard's current text from either its
        // icon or the text itself.
        copybtnuzb.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Text Label", uzcard.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
        });

        uzcard.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Text Label", uzcard.getText());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(mActivity, getString(R.string.copy_to_clipboard), Toast.LENGTH_LONG).show();
        });
    }
}
