package com.renrovio.organish.activity;

public class DetailsActivity extends BaseActivity {
}
