package com.renrovio.organish.activity;

public class QuizActivity extends BaseActivity {
}
