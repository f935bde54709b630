/*
 * Renders a graph of RogNode objects as indented text in a StringBuilder through visitor
 * callbacks. beginFieldVisit and endFieldVisit bracket each node's fields, adding it to and
 * removing it from the visited set; the set's size is the nesting depth used by indent, and it
 * also detects circular references. Each visitField call writes one line per field. The node
 * overload returns true, after opening a brace, only for a node that isn't null, self, already on
 * the path, an empty collection or a map shown by size. In dump mode each node's closing brace
 * follows id, store, graph and parent lines.
 */
package com.prilavia.rog.impl;

import com.prilavia.util.UtlTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ToStringVisitor extends RogGraphVisitor {

    private final StringBuilder sb;
    /**
     * Nodes currently being visited, in order of entry; the size gives the indent depth, and
     * membership marks a circular reference.
     */
    private final LinkedHashSet<RogNode> visited = new LinkedHashSet<RogNode>();
    /**
     * Cache of indent prefixes, where index k holds the prefix for depth k; indent grows it on
     * demand.
     */
    private final ArrayList<String> indents = new ArrayList<String>();
    /**
     * Extra prefix segments written after the depth prefix; endFieldVisit and handleArray push one
     * indent while writing nested lines and pop it afterwards.
     */
    private Deque<String> extraIndents = new LinkedList<String>();
    private final String header;
    private final String indent;
    private boolean printCollectionContents = true;
    private boolean dump = true;

    /**
     * A non-dump visitor that writes into its own builder with no header and a two-space indent.
     */
    ToStringVisitor() {
        this.sb = new StringBuilder();
        this.dump = false;
        this.header = "";
        this.indent = "  ";
    }

    /**
     * Appends to the caller's builder; header starts every line, and in dump mode an extra indent
     * is added even at depth 0.
     */
    ToStringVisitor(StringBuilder sb, boolean dump, String header, String indent) {
        this.sb = sb;
        this.dump = dump;
        this.header = header;
        this.indent = indent;
    }

    @Override
    public void beginFieldVisit(RogNode node) {
        // Only the first node, entered while the visited set is empty, writes the opening
        // Name[id=...]{ header; deeper nodes were already announced by visitField.
        if (visited.isEmpty()) {
            sb.append(node.getClass().getSimpleName()).append("[id=").append(node.getOid()).append("]{");
        }
        visited.add(node);
    }

    private final void startNewField() {
        newLineIndent();
    }

    private final void newLineIndent() {
        sb.append("\n");
        indent();
    }

    @Override
    public void endFieldVisit(RogNode node) {
        // The node leaves the path first, so the lines below indent at the parent's depth; in dump
        // mode one extra indent is pushed for the metadata lines only.
        visited.remove(node);

        if (dump) {
            extraIndents.push(indent);
            startNewField();
            sb.append("id=").append(node.getOid());
            startNewField();
            sb.append("inStore=").append(node.getBinding() != null);
            startNewField();
            sb.append("graphId=").append(node.getGraphId());
            if (node.getParentId() != null) {
                startNewField();
                sb.append("parentId=" + node.getParentId());
            }
            startNewField();
            extraIndents.pop();
        }

        newLineIndent();
        sb.append("}");
    }

    @Override
    public boolean visitField(RogNode parent, String fieldName, RogNode container) {

        if (container == null) {
            return false;
        }

        startNewField();
        sb.append(fieldName);
        if (fieldName != null && fieldName.length() > 0) {
            sb.append(" ");
        }
        sb.append("(").append(container.getClass().getSimpleName()).append("[id=").append(container.getOid()).append("])");

        if (container == parent) {
            sb.append("=self");
            return false;
        }

        if (visited.contains(container)) {
            sb.append("=circular_ref[" + container.getOid() + "]");
            return false;
        }

        // collections
        if (container instanceof Collection) {
            // An empty Collection container is written as (empty) and not descended; a non-empty
            // one falls through to the opening brace below.
            if (((Collection<?>) container).isEmpty()) {
                Collection<?> collection = (Collection<?>) container;
                if (collection.isEmpty()) {
                    sb.append(" (empty)");
                    return false;
                }
                if (!printCollectionContents) {
                    sb.append(" (size: ").append(collection.size()).append(")");
                    return false;
                }
                sb.append(" (empty)");
                return false;
            }
        }
        // A Map container is not descended when it is empty, or when contents are switched off, in
        // which case only its size is shown.
        if (container instanceof Map) {
            Map<?, ?> map = (Map<?, ?>) container;
            if (map.isEmpty()) {
                sb.append(" (empty)");
                return false;
            }

            if (!printCollectionContents) {
                sb.append(" (size: ").append(map.size()).append(")");
                return false;
            }
        }

        sb.append("{");
        return true;
    }

    @Override
    public boolean visitField(RogNode parent, String fieldName, Object field) {

        if (field == null) {
            return false;
        }

        startNewField();
        sb.append(fieldName);
        if (fieldName != null && fieldName.length() > 0) {
            sb.append(" ");
        }
        sb.append("(").append(field.getClass().getSimpleName()).append(")");

        // The value follows the =, so an empty array reads as name (int[])= (empty).
        sb.append("=");
        if (field.getClass().isArray()) {
            handleArray(parent, fieldName, field);
            return false;
        }

        // Dates are formatted by UtlTime, Characters are appended as char values, and everything
        // else is appended via toString.
        if (field instanceof Date) {
            sb.append(UtlTime.format((Date) field));
        } else if (field instanceof Character) {
            sb.append(((Character) field).charValue());
        } else {
            sb.append(field.toString());
        }

        return false;
    }

    /**
     * Boxes the array into a list and writes each element as a field named [i], one extra indent
     * deeper. RogNode elements go to the node overload and all others to the value overload, then
     * a closing brace goes on its own line.
     */
    private final void handleArray(RogNode parent, String fieldName, Object array) {

        List<?> list = arrayToList(array);

        if (list.isEmpty()) {
            sb.append(" (empty)");
            return;
        }

        if (!printCollectionContents) {
            sb.append(" (size: ").append(list.size()).append(")");
            return;
        }

        sb.append("{");
        extraIndents.push(indent);
        for (int i = 0; i < list.size(); i++) {
            Object o = list.get(i);
            if (o instanceof RogNode) {
                visitField(parent, "[" + i + "]", (RogNode) o);
            } else {
                visitField(parent, "[" + i + "]", o);
            }
        }
        extraIndents.pop();
        newLineIndent();
        sb.append("}");
    }

    public String getString() {
        return sb.toString();
    }

    private final void indent() {
        // Fills the cache up to the current depth: with header > and a two-space indent in
        // non-dump mode, depth 0 gives > and depth 2 gives > followed by four spaces; dump mode
        // adds one more indent to every entry.
        while (indents.size() <= visited.size()) {
            if (indents.isEmpty()) {
                if (dump) {
                    indents.add(header + indent);
                } else {
                    indents.add(header);
                }
                continue;
            }
            indents.add(indents.get(indents.size() - 1) + indent);
        }
        // Writes the depth prefix first, then every pushed extra indent.
        sb.append(indents.get(visited.size()));
        for (String extra : extraIndents) {
            sb.append(extra);
        }
    }

    /**
     * Primitive arrays are copied element by element into boxed arrays so that Arrays.asList
     * yields one list entry per element; an int[] of length 3 becomes a 3-element List of Integer.
     * Object arrays are wrapped directly, and a non-array argument throws
     * IllegalArgumentException.
     */
    private List<?> arrayToList(Object o) {

        if (!o.getClass().isArray()) {
            throw new IllegalArgumentException("Not an array:" + o.getClass());
        }

        Class<?> paramClass = o.getClass().getComponentType();
        if (paramClass == int.class) {
            int[] p = (int[]) o;
            Integer[] rc = new Integer[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == boolean.class) {
            boolean[] p = (boolean[]) o;
            Boolean[] rc = new Boolean[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == double.class) {
            double[] p = (double[]) o;
            Double[] rc = new Double[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == float.class) {
            float[] p = (float[]) o;
            Float[] rc = new Float[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == long.class) {
            long[] p = (long[]) o;
            Long[] rc = new Long[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == byte.class) {
            byte[] p = (byte[]) o;
            Byte[] rc = new Byte[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == short.class) {
            short[] p = (short[]) o;
            Short[] rc = new Short[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else if (paramClass == char.class) {
            char[] p = (char[]) o;
            Character[] rc = new Character[p.length];
            for (int i = 0; i < p.length; i++) {
                rc[i] = p[i];
            }
            return Arrays.asList(rc);
        } else {
            return Arrays.asList((Object[]) o);
        }
    }
}
