package com.renrovio.organish.activity;

public class ScoreCardActivity extends BaseActivity {
}
