/*
 * Picks which of the two fills is drawn behind the edge-lighting border.
 */
package app.draw;

/**
 * What fills the edge-lighting screen behind the border: a solid colour or a photo.
 */
public enum BackgroundType {
    COLOR,
    PHOTO
}
