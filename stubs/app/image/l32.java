/*
 * Stand-in for protobuf-lite's GeneratedMessageLite (not served here under this name), under its
 * R8 name: registers default instances and asks a message for its builder through v().
 */
package app.image;

import java.util.concurrent.ConcurrentHashMap;

public abstract class l32 {
    private static final ConcurrentHashMap<Class<?>, l32> defaultInstances = new ConcurrentHashMap<>();

    public static void q(Class<?> type, l32 defaultInstance) {
        defaultInstances.put(type, defaultInstance);
    }

    /** A new builder of this message type. */
    public final Object h() {
        return v(null, 5);
    }

    public abstract Object v(l32 arg, int methodToInvoke);
}
