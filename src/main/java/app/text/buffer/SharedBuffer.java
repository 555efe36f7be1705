/*
 * Keeps three public static StringBuffers, created once when the class loads and shared by every
 * caller.
 */
package app.text.buffer;

import app.core.text.support.util.TextUtil;

// Holds a shared static text buffer.
public class SharedBuffer {
    /**
     * StringBuffer locks each call separately, so a sequence of edits needs outside locking.
     */
    public static StringBuffer buffer = new StringBuffer(TextUtil.prepare(""));

    public static StringBuffer buffer3 = new StringBuffer(TextUtil.decode(""));

    public static StringBuffer buffer2 = new StringBuffer(TextUtil.decode(""));
}
