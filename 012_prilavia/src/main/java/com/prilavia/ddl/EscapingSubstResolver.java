/*
 * Wraps a property source so that each resolved value comes back with the five XML special
 * characters replaced by entity references; a null value passes through as null.
 */
package com.prilavia.ddl;

import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlTailoring;

/**
 * Wraps a resolver and XML-escapes the values it returns, so that values substituted into DDL
 * XML text cannot break its markup.
 */
public final class EscapingSubstResolver implements UtlStr.ISubstResolver {

    private final UtlTailoring.PropertySource resolver;

    private EscapingSubstResolver(UtlTailoring.PropertySource resolver) {
        this.resolver = resolver;
    }

    public static EscapingSubstResolver create(UtlTailoring.PropertySource resolver) {
        return new EscapingSubstResolver(resolver);
    }

    @Override
    public String getValue(String key, String defaultValue) {
        // Whatever the wrapped source returns is escaped, including a default it hands back.
        String value = resolver.getValue(key, defaultValue);
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            // For example, a<"b" becomes a&lt;&quot;b&quot;. Escaping is not idempotent: an
            // already escaped &lt; becomes &amp;lt;.
            switch (c) {
                case '"': sb.append("&quot;"); break;
                case '&': sb.append("&amp;"); break;
                case '\'': sb.append("&apos;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
