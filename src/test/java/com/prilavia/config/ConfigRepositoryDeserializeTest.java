/*
 * Serializes a small in-memory repository, deserializes it into a fresh one and compares the
 * entity properties. It then feeds in several malformed texts and a relative container path, each
 * of which must throw.
 */
package com.prilavia.config;

import static org.junit.Assert.*;

import org.junit.Test;

public class ConfigRepositoryDeserializeTest {
    private static int n;

    private static IConfigRepository repo() throws Exception {
        // The static counter gives each call a distinct mem URI, so every repository starts empty.
        return ConfigRepositoryFactory.getInstance().createRepository("mem://deser" + n++);
    }

    @Test
    public void roundTripsAndRejectsMalformedText() throws Exception {
        final IConfigRepository r = repo();
        // Values holding '=' and a non-ASCII character check that such text survives the round
        // trip unchanged.
        r.createSimpleEntityContainer("/a/b").createEntity("e").setProperty("k", "x=y").setProperty("u", "\u00e9 v");
        final StringBuilder sb = new StringBuilder();
        r.serialize(sb);
        final IConfigRepository copy = repo();
        copy.deserialize(sb.toString(), true);
        assertEquals(r.getSimpleEntity("/a/b/e").getProperties(), copy.getSimpleEntity("/a/b/e").getProperties());
        for (String bad : new String[] {"X/a|1[e<k=v>]|", "S/a|1[e<k=v>]", "S/a", "S/a//b||", "C/a|1[e<1%s(k=v>]|", "S/a|2[e<k=v>]|"}) {
            try {
                repo().deserialize(bad, true);
                fail(bad);
            } catch (IllegalArgumentException | EConfigException e) {
            }
        }
        try {
            repo().createSimpleEntityContainer("a");
            fail();
        } catch (IllegalArgumentException e) {
        }
    }
}
