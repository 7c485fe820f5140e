/*
 * Stand-in for the OneSignal push SDK: wraps a Java callback for a suspending call's result.
 */
package com.onesignal;

import java.util.function.Consumer;

public final class Continue<R> {
    private final Consumer<R> onFinished;

    private Continue(Consumer<R> onFinished) {
        this.onFinished = onFinished;
    }

    public static <R> Continue<R> with(Consumer<R> onFinished) {
        return new Continue<>(onFinished);
    }

    void finish(R result) {
        onFinished.accept(result);
    }
}
