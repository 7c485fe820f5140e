package com.renrovio.organish.activity;

public class QuizPromptActivity extends BaseActivity {
}
