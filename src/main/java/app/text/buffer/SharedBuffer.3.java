package app.text.buffer;

import app.text.TextUtil;

public class SharedBuffer {

    public static StringBuffer buffer3 = new StringBuffer(TextUtil.decode(""));
}
