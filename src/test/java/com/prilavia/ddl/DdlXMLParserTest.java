/*
 * Parses DDL XML into flat properties and back, and checks that env entries feed ${...}
 * references. Unresolved references and badly nested tags must be rejected. XVM settings with no
 * apps section must still yield server and commit commands, and a resolved env value must come out
 * with its ampersand intact.
 */
package com.prilavia.ddl;

import static org.junit.Assert.*;

import com.prilavia.util.UtlTailoring;
import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.util.Properties;
import org.junit.Test;

public class DdlXMLParserTest {
    /**
     * A property source that always returns the default, so only env entries and ${name::default}
     * fallbacks can resolve references.
     */
    private static final UtlTailoring.PropertySource NONE = (k, d) -> d;

    private static Properties parse(String xml) throws Exception {
        return DdlXMLParser.toDdlProperties(DdlXMLParser.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), NONE));
    }

    @Test
    public void exampleSurvivesPropertiesRoundTripAndEnvFeedsReferences() throws Exception {
        final Properties p = DdlXMLParser.toDdlProperties(DdlXMLParser.parse(new FileInputStream("examples/xvm/config.xml"), NONE));
        assertEquals("mcast://224.0.1.200:4090&localIfAddr=127.0.0.1", p.getProperty("x.env.nv.discovery.descriptor"));
        assertEquals("tcp://127.0.0.1:0", p.getProperty("x.xvms.xvm1.acceptors.1.descriptor"));
        assertEquals("5", p.getProperty("x.xvms.xvm1.heartbeats.interval"));
        // Converting the properties back to a model and then to properties again must give an
        // equal set, so no key is lost or renamed along the way.
        assertEquals(p, DdlXMLParser.toDdlProperties(DdlXMLParser.fromDdlProperties(p, NONE)));
        final String head = "<model xmlns=\"http://www.neeveresearch.com/schema/x-ddl\"><env><A>app1</A></env><apps>";
        // ${A} resolves from the env entry to app1, and ${M::a.B} falls back to its default a.B
        // because NONE knows no M.
        final Properties q = parse(head + "<app name=\"${A}\" mainClass=\"${M::a.B}\"/></apps></model>");
        assertEquals("a.B", q.getProperty("x.apps.app1.mainClass"));
        for (String bad : new String[] {"<app name=\"${Q}\"/></apps></model>", "<app name=\"a\"></apps></model>"}) {
            try {
                parse(head + bad);
                fail(bad);
            } catch (UtlTailoring.TailoringException | org.xml.sax.SAXException e) {
            }
        }
    }

    @Test
    public void xvmsAndCommitEmittedWithoutAppsSection() throws Exception {
        final Properties ddl = new Properties();
        ddl.setProperty("x.xvms.xvm1.enabled", "true");
        final StringBuilder xcs = new StringBuilder();
        DdlPropertyParser.toXcs(ddl, false, null, xcs);
        assertTrue(xcs.toString(), xcs.toString().contains("server_create xvm1"));
        assertTrue(xcs.toString(), xcs.toString().contains("repo_commit"));
    }

    @Test
    public void envValueFromResolverIsEscapedOnce() throws Exception {
        // The resolver gives M the value a&b, which passes through the N env entry into mainClass
        // and must come out as the same a&b text.
        final UtlTailoring.PropertySource resolver = (k, d) -> "M".equals(k) ? "a&b" : d;
        final String xml = "<model xmlns=\"http://www.neeveresearch.com/schema/x-ddl\"><env><N>${M}</N></env>"
                + "<apps><app name=\"app1\" mainClass=\"${N}\"/></apps></model>";
        final Properties p = DdlXMLParser.toDdlProperties(DdlXMLParser.parse(new ByteArrayInputStream(xml.getBytes("UTF-8")), resolver));
        assertEquals("a&b", p.getProperty("x.apps.app1.mainClass"));
    }
}
