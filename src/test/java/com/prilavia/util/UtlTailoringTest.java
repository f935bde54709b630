/*
 * Checks ${name} substitution from a property source, covering defaults after "::", nested
 * references inside values and defaults, and errors for names that are unknown, unclosed or
 * self-referencing. It also checks that the environment lookup's error names the missing variable.
 */
package com.prilavia.util;

import static org.junit.Assert.*;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class UtlTailoringTest {
    @Test
    public void substitutesNamesDefaultsAndNestedReferences() throws Exception {
        final Map<String, String> m = new HashMap<String, String>();
        m.put("a", "A");
        m.put("b", "${a}x");
        m.put("c", "${c}");
        // The source returns d, the default, only when the key is absent.
        final UtlTailoring.PropertySource s = (k, d) -> m.containsKey(k) ? m.get(k) : d;
        // Traced: ${a} gives A, ${b} gives "${a}x" and then Ax, ${z::d} gives d, ${z::${a}} gives
        // A, ${z::} gives empty, and "$a" without braces stays as written.
        assertEquals("A-Ax-d-A--$a", UtlTailoring.substitute("${a}-${b}-${z::d}-${z::${a}}-${z::}-$a", s));
        // x${z} has neither a value nor a default, x${a is unclosed, and ${c} refers to itself.
        for (String bad : new String[] {"x${z}", "x${a", "${c}"}) {
            try {
                UtlTailoring.substitute(bad, s);
                fail(bad);
            } catch (UtlTailoring.TailoringException e) {
            }
        }
        try {
            // An unset environment name fails with IllegalArgumentException whose message names
            // it.
            UtlStr.substEnv("${no.such.name.in.env.42}");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage(), e.getMessage().contains("no.such.name.in.env.42"));
        }
    }
}
