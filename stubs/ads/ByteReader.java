/*
 * Stand-in for ExoPlayer's ParsableByteArray, under the name the app's code uses: reads
 * big-endian values from a byte array, from position up to limit.
 */
package ads;

public class ByteReader {
    private final byte[] data;
    /**
     * Public fields here, where ExoPlayer keeps position and limit private behind getPosition(),
     * limit() and setLimit(), which checks its range.
     */
    public int position;
    public int limit;

    public ByteReader(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside 0.." + limit);
        }
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (data[position++] & 0xFF) << 8
            | (data[position++] & 0xFF);
    }

    public int readUnsignedInt24() {
        return (data[position++] & 0xFF) << 16
            | (data[position++] & 0xFF) << 8
            | (data[position++] & 0xFF);
    }

    public int readInt() {
        return (data[position++] & 0xFF) << 24
            | (data[position++] & 0xFF) << 16
            | (data[position++] & 0xFF) << 8
            | (data[position++] & 0xFF);
    }

    public long readLong() {
        return (data[position++] & 0xFFL) << 56
            | (data[position++] & 0xFFL) << 48
            | (data[position++] & 0xFFL) << 40
            | (data[position++] & 0xFFL) << 32
            | (data[position++] & 0xFFL) << 24
            | (data[position++] & 0xFFL) << 16
            | (data[position++] & 0xFFL) << 8
            | (data[position++] & 0xFFL);
    }
}
