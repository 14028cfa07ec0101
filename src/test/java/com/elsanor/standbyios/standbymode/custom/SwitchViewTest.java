/*
 * Taps a SwitchView, saves its state through the view hierarchy, restores that state into a new
 * SwitchView and taps it too. Both listeners write into one list. The shared id pairs the saved
 * entry with the new view, since hierarchy state is keyed by view id.
 */
package com.elsanor.standbyios.standbymode.custom;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SwitchViewTest {

    @Test
    public void aTapTogglesReportsAndTheStateOutlivesRecreation() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> heard = new ArrayList<>();
        SwitchView view = new SwitchView(context, null);
        // A view without an id is skipped by saveHierarchyState, so without this nothing would be
        // saved.
        view.setId(7);
        view.setOnCheckedChangeListener((v, isChecked) -> heard.add(isChecked));
        tap(view);

        SparseArray<Parcelable> saved = new SparseArray<>();
        view.saveHierarchyState(saved);
        SwitchView recreated = new SwitchView(context, null);
        recreated.setId(7);
        recreated.restoreHierarchyState(saved);
        // The listener is attached after the restore, so only the tap is heard, not the restored
        // state.
        recreated.setOnCheckedChangeListener((v, isChecked) -> heard.add(isChecked));
        tap(recreated);

        // On after the first tap; the recreated switch starts on, so its tap turns it off.
        assertEquals(Arrays.asList(true, false), heard);
    }

    /**
     * Sent straight to the view at (5,5) in its own coordinates, with no parent or layout involved
     * and zero event times.
     */
    private static void tap(SwitchView view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
    }
}
