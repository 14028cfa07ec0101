/*
 * Stand-in for Play services' OnCompleteListener (an AAR, not served here).
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
