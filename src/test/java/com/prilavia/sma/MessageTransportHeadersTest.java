/*
 * Feeds corrupt buffer dumps to the transport header decoder and checks that each is rejected with
 * an IllegalArgumentException naming the fault. It also checks that reading a double header's
 * string form twice into one reused XString leaves the text once.
 */
package com.prilavia.sma;

import static org.junit.Assert.*;

import com.prilavia.lang.XString;
import com.prilavia.util.UtlBuffer;
import org.junit.Test;

public class MessageTransportHeadersTest {
    /**
     * Parses the dump with UtlBuffer.fromDump, deserializes headers from it and renders them as
     * JSON; an IllegalArgumentException from deserialize reaches the caller.
     */
    private static String decode(String dump) {
        final MessageTransportHeaders h = MessageTransportHeaders.create();
        h.deserialize(UtlBuffer.fromDump(dump));
        final StringBuilder sb = new StringBuilder();
        h.toJsonString(false, 0, false, sb);
        return sb.toString();
    }

    @Test
    public void corruptDumpsAreRejected() {
        final String[][] cases = {
            {"<02000000 05>", "version '2'"},
            {"<01000000 ff>", "length '255'"},
            {"<01000000 03>", "length '3'"},
            {"<01000000 0c00ff6d 73676964 05>", "name length at position 5: 255"},
            {"<01000000 0b000173 ee000000 07>", "Wire Type: -18"},
            {"<01000000 0b000173 09ff00>", "value length at position 11: -256"}};
        for (String[] c : cases) {
            try {
                // decode runs before fail is entered, so a rejected dump throws first; fail only
                // fires when a dump decodes, and its message then carries the JSON.
                fail(c[0] + " gave " + decode(c[0]));
            } catch (IllegalArgumentException e) {
                assertTrue(e.getMessage(), e.getMessage().contains(c[1]));
            }
        }
    }

    @Test
    public void doubleHeaderReadIntoReusedStringReplacesItsText() {
        final MessageTransportHeaders h = MessageTransportHeaders.create();
        h.addHeader("px", 1.5d);
        final XString dest = XString.create(16, true);
        // The second call must give "1.5", not "1.51.5", so getStringValueTo replaces the
        // destination's content rather than appending to it.
        h.toFirst().next().getStringValueTo(dest);
        h.toFirst().next().getStringValueTo(dest);
        assertEquals("1.5", dest.getValue());
    }
}
