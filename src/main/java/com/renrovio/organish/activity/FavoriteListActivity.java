package com.renrovio.organish.activity;

public class FavoriteListActivity extends BaseActivity {
}
