package com.renrovio.organish.activity;

public class SearchActivity extends BaseActivity {
}
