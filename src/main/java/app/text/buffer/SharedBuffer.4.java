package app.text.buffer;

import app.text.core.common.strings.TextUtil;

public class SharedBuffer {

    public static StringBuffer buffer = new StringBuffer(TextUtil.sanitize(""));

}
