/*
 * Maps gradient directions to and from zero-based positions.
 */
package ui;

/**
 * GradientTextView's gradient directions as whole numbers, 1 left, 2 top, 3 right, 4 bottom (R8
 * replaced the enum by these numbers and this helper).
 */
public final class SeekBarView {
    private SeekBarView() {
    }

    /** The first count directions, in order. */
    public static int[] values(int count) {
        // values(3) gives {1, 2, 3}; a count of 0 gives an empty array, and a negative count
        // throws NegativeArraySizeException.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }

    public static int ordinal(int direction) {
        // ordinal(4) is 3 and ordinal(1) is 0.
        return direction - 1;
    }
}
