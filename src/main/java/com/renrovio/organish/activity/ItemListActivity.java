package com.renrovio.organish.activity;

public class ItemListActivity extends BaseActivity {
}
