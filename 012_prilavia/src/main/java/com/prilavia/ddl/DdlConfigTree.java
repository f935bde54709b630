/*
 * Acts as the root node of a DDL config tree and indexes every added node by its full name. It
 * resolves property values by applying overrides first and then expanding placeholders. A
 * placeholder is looked up in the overrides and then in the indexed nodes' unsubstituted values.
 * The onNodeAdded and onNodeRemoved callbacks keep the index in step with the tree.
 */
package com.prilavia.ddl;

import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlTailoring;

import java.util.Map;
import java.util.TreeMap;

public class DdlConfigTree extends DdlConfigNode {

    /**
     * The prefix comes from the environment and defaults to "x".
     */
    final String xConfigRoot = UtlEnv.getValue("nv.ddl.prefix", "x");

    private final UtlTailoring.PropertySource overrides;
    /**
     * A TreeMap keeps the nodes sorted by full name.
     */
    private Map<String, DdlConfigNode> values = new TreeMap<String, DdlConfigNode>();
    private final UtlTailoring.PropertySource substitutionValues = new UtlTailoring.PropertySource() {
        @Override
        public String getValue(String key, String defaultValue) {
            // Overrides take priority over node values. A node with no unsubstituted value falls
            // back to the default.
            String value = overrides != null ? overrides.getValue(key, null) : null;
            if(value == null) {
                DdlConfigNode node = values.get(key);
                if (node == null) {
                    value = defaultValue;
                } else {
                    value = node.getUnsubstitutedValue();
                    if(value == null) value = defaultValue;
                }
            }
            return value;
        }
    };

    /**
     * Creates a DdlConfigTree implementation with the given overrides to
     * take effect at read time.
     *
     * @param overrides the overrides to take effect (or null if there is none)
     */
    public DdlConfigTree(UtlTailoring.PropertySource overrides) {
        super(null, null, null, null);
        this.overrides = overrides;
    }

    @Override
    public DdlConfigNode get(String key) {
        return this.values.get(key);
    }

    String overrideProperty(String name, String value) {
        // A non-null override replaces the passed value, and a null result skips substitution
        // entirely.
        value = overrides != null ? overrides.getValue(name, value) : value;
        if(value != null) {
            try {
                if(name.endsWith(".key")) {
                    String[] nameParts = toPath(name);
                    // Keys whose second path segment is "buses" and whose fourth is "channels" are
                    // returned without placeholder expansion.
                    if("buses".equals(nameParts[1]) && "channels".equals(nameParts[3])) return value;
                }
                value = UtlTailoring.springScanAndReplace(value, substitutionValues);
            } catch (UtlTailoring.TailoringException e) {
                throw new RuntimeException("Error substituting ddl property '" + name + "' from unsubsituted value of '"+value+": " + e.getMessage(), e);
            }
        }
        return value;
    }

    public void onNodeAdded(DdlConfigNode node) {
        // A second node with the same full name replaces the earlier entry. Removal goes by name,
        // not by node identity.
        this.values.put(node.getFullName(), node);
    }

    public void onNodeRemoved(DdlConfigNode node) {
        this.values.remove(node.getFullName());
    }
}
