/*
 * Stand-in for ExoPlayer's FLAC seek table (FlacStreamMetadata.SeekTable), under the name the
 * app's code uses: the sample number and byte offset of each seek point.
 */
package ads;

public class SeekPoints {
    private final long[] sampleNumbers;
    /** The app's code passes 1 here; R8 adds such an int when it merges classes. */
    private final int kind;
    private final long[] offsets;

    public SeekPoints(long[] sampleNumbers, int kind, long[] offsets) {
        this.sampleNumbers = sampleNumbers;
        this.kind = kind;
        this.offsets = offsets;
    }
}
