/*
 * Selects one of two border drawing modes; DEFAULT is the plain stroke.
 */
package app.draw;

/**
 * How the edge-lighting border is drawn: a plain gradient stroke, or emoji icons along it.
 */
public enum BorderType {
    DEFAULT,
    EMOJI
}
