package com.renrovio.organish.activity;

public class DetailsViewActivity extends BaseActivity {
}
