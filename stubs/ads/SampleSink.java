/*
 * Stand-in for ExoPlayer's TrackOutput, under the name the app's code uses. Like ExoPlayer's
 * DiscardingTrackOutput, it consumes the sample bytes it is given and keeps nothing.
 */
package ads;

public class SampleSink {
    public void appendSampleData(int length, ByteReader data) {
        data.skipBytes(length);
    }

    /** cryptoData stands in for ExoPlayer's TrackOutput.CryptoData; the app's code passes null. */
    public void commitSample(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }
}
