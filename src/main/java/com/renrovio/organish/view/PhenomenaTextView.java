/*
 * A text view that passes both constructors straight to AppCompatTextView and adds no behaviour;
 * the AttributeSet one is what XML inflation calls.
 */
package com.renrovio.organish.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view for headings and prompts.
 */
public class PhenomenaTextView extends AppCompatTextView {

    public PhenomenaTextView(Context context) {
        super(context);
    }

    public PhenomenaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
