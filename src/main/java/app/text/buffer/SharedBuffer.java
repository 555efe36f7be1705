package app.text.buffer;

import app.text.core.util.strings.TextUtil;

public class SharedBuffer {

    public static StringBuffer buffer2 = new StringBuffer(TextUtil.decode(""));

}
