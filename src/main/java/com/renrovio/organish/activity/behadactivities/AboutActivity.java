package com.renrovio.organish.activity.behadactivities;

import com.renrovio.organish.activity.BaseActivity;

public class AboutActivity extends BaseActivity {
}
