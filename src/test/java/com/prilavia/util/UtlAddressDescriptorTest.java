package com.prilavia.util;

import static org.junit.Assert.*;

import java.util.HashMap;
import org.junit.Test;

public class UtlAddressDescriptorTest {
    @Test
    public void parsesAddressAndPropertiesAndRejectsBadSpecifiers() {
        final HashMap<String, Object> given = new HashMap<String, Object>();
        given.put("x", "0");
        given.put("z", 9);
        // Spaces around the whole string and after :// are trimmed, giving "h:1"; x=1 from the
        // specifier overrides the given "0", and z=9 comes from the given map as an Integer.
        final UtlAddressDescriptor d = UtlAddressDescriptor.parse(" tcp:// h:1&x=1&y=2 ", given);
        assertEquals("tcp", d.type);
        assertEquals("h:1", d.address);
        assertEquals("1", d.props.get("x"));
        assertEquals("2", d.props.get("y"));
        assertEquals(9, d.props.get("z"));
        // The given map is not changed: x is still "0" and y was not added.
        assertEquals("0", given.get("x"));
        assertFalse(given.containsKey("y"));
        final UtlAddressDescriptor s = UtlAddressDescriptor.parse("tcp://h:1&y=2&x=1", null);
        // Properties given with y before x still round-trip to an equal descriptor.
        assertEquals(s, UtlAddressDescriptor.parse(s.toFullString(), null));
        // Rejected in turn: a key with no value, a second '=', a single slash, an empty type, an
        // empty address, and an address that is only '&'.
        for (String bad : new String[] {"tcp://h&x", "tcp://h&x=1=2", "tcp:/h", "://h", "tcp://", "tcp://&"}) {
            try {
                UtlAddressDescriptor.parse(bad, null);
                fail(bad);
            } catch (IllegalArgumentException e) {
            }
        }
    }

    @Test
    public void equalDescriptorsFindTheSameHashEntry() {
        final HashMap<UtlAddressDescriptor, String> m = new HashMap<UtlAddressDescriptor, String>();
        m.put(UtlAddressDescriptor.parse("tcp://h:1&x=1", null), "a");
        assertEquals("a", m.get(UtlAddressDescriptor.parse("tcp://h:1&x=1", null)));
    }
}
