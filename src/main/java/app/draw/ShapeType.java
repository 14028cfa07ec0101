/*
 * Declares two shape kinds, ROUND and CIRCLE, as enum constants.
 */
package app.draw;

public enum ShapeType {
    ROUND,
    CIRCLE
}
