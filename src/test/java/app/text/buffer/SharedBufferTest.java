/*
 * Checks that SharedBuffer's three static buffers all hold no text on load.
 */
package app.text.buffer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SharedBufferTest {

    @Test
    public void allThreeBuffersLoadEmpty() {
        assertEquals("", SharedBuffer.buffer.toString() + SharedBuffer.buffer2 + SharedBuffer.buffer3);
    }
}
