/*
 * Stand-in for Play services' Task (not served here): an already finished task, holding its
 * result or its failure. addOnCompleteListener adds a completion listener, which runs on the main
 * thread, as Play services runs it.
 */
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    public final Object result;
    public final Exception exception;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
        return this;
    }
}
