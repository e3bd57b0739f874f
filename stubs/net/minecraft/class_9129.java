// Stand-in for Minecraft 1.21.5's class_9129 (packet byte buffer): bytes written, then read in order.
package net.minecraft;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public class class_9129 {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int read;

    public void writeInt(int value) {
        written.writeBytes(ByteBuffer.allocate(4).putInt(value).array());
    }

    public int readInt() {
        read += 4;
        return ByteBuffer.wrap(written.toByteArray()).getInt(read - 4);
    }
}
