/*
 * Names the two infinity cut-out shapes a caller can ask for.
 */
package app.draw;

/**
 * The two shapes of the infinity cut-out DrawUtils can draw.
 */
public enum InfinityType {
    INFINITY_U,
    INFINITY_V
}
