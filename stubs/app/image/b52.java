/*
 * Stand-in for protobuf-lite's RawMessageInfo (not served here under this name): the message
 * schema as generated code passes it.
 */
package app.image;

public class b52 {
    public final l32 defaultInstance;
    public final String info;
    public final Object[] objects;

    public b52(l32 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
