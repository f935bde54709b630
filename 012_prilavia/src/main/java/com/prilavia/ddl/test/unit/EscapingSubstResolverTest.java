/*
 * Checks that the resolver returned by EscapingSubstResolver.create XML-escapes the values from
 * the resolver it wraps, and that a null result passes through as null.
 */
package com.prilavia.ddl.test.unit;

import com.prilavia.ddl.EscapingSubstResolver;
import com.prilavia.util.UtlStr;

import org.junit.Assert;
import org.junit.Test;

public final class EscapingSubstResolverTest {

    /**
     * Returns fixed text for four keys, each holding XML special characters; any other key gets
     * the caller's default back.
     */
    private static final class StubResolver implements UtlStr.ISubstResolver {

        @Override
        public String getValue(String key, String defaultValue) {
            if ("quot".equals(key))
                return "\"totally legitimate data\"";
            else if ("amp".equals(key))
                return "lies, more lies & taxes";
            else if ("apos".equals(key))
                return "it's not my fault you decided to use an apostrophe";
            else if ("ltgt".equals(key))
                return "as the old Pascal expression goes: 1 <> 2";

            return defaultValue;
        }

    }

    private final StubResolver stubResolver = new StubResolver();
    /**
     * The wrapper under test, built around the stub.
     */
    private final UtlStr.ISubstResolver escapingResolver = EscapingSubstResolver.create(stubResolver);

    @Test
    public final void canEscapeXmlCharacters() {
        Assert.assertEquals("&quot;totally legitimate data&quot;", escapingResolver.getValue("quot", null));
        Assert.assertEquals("lies, more lies &amp; taxes", escapingResolver.getValue("amp", null));
        Assert.assertEquals("it&apos;s not my fault you decided to use an apostrophe", escapingResolver.getValue("apos", null));
        // Both "<" and ">" in the same value must be escaped.
        Assert.assertEquals("as the old Pascal expression goes: 1 &lt;&gt; 2", escapingResolver.getValue("ltgt", null));
    }

    @Test
    public final void doesNotChokeOnNullValues() {
        // An unknown key makes the stub return the null default, so the wrapper must accept null
        // without failing.
        Assert.assertNull(escapingResolver.getValue("invalid", null));
    }

}
