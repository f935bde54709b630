package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBody;

import java.util.Properties;

/**
 * A packet body (559) carrying the result of an admin command, sent back by the server.
 */
public class PktBodyServerAdminReply extends PktBodyServerText {

    private PktBodyServerAdminReply(Properties props, boolean direct) {
        super(559, direct);
    }

    /**
     * Always builds a heap (non-direct) body with type 559. props is not passed on to the body.
     */
    public static PktBody create(Properties props) {
        return new PktBodyServerAdminReply(props, false);
    }

    public static PktBody create() {
        return create(null);
    }

    public final void setResult(String value) {
        setText(value);
    }

    public final String getResult() {
        return getText();
    }

    @Override
    public final String toString() {
        // Reading the result here decodes the text, and the decoded bytes are then cached by
        // getText.
        return "<result=" + getResult() + ">";
    }
}
