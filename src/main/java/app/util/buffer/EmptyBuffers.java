/*
 * Allocates a new zero-capacity heap ByteBuffer on each call, so no empty buffer instance is
 * shared.
 */
package app.util.buffer;

import java.nio.ByteBuffer;

public abstract class EmptyBuffers {

    public static ByteBuffer empty() {
        return ByteBuffer.allocate(0);
    }

}
