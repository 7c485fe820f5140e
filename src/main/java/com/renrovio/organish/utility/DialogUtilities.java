package com.renrovio.organish.utility;

/**
 * Holds the callback through which a dialog reports its outcome.
 */
public class DialogUtilities {

    /**
     * isSuccess is a boxed Boolean; unboxing it throws if a caller passes null.
     */
    public interface OnCompleteListener {
        void onComplete(Boolean isSuccess, String viewIdText);
    }
}
