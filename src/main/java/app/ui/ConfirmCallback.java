/*
 * A single no-argument hook, so the listener learns only that the user confirmed.
 */
package app.ui;

/**
 * Called by ConfirmDialog when its confirming (action_delete) button is tapped.
 */
public interface ConfirmCallback {
    void onConfirm();
}
