package com.renrovio.organish.activity;

public class SettingsActivity extends BaseActivity {
}
