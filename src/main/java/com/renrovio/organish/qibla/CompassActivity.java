package com.renrovio.organish.qibla;

import com.renrovio.organish.activity.BaseActivity;

public class CompassActivity extends BaseActivity {
}
