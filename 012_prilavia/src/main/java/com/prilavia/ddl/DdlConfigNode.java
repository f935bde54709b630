package com.prilavia.ddl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlEnum;

/**
 * A node of a DDL config tree: a name, an optional value and child nodes. A node's full name is
 * its path from the root, its parts joined by '.'; a '.' inside a part is escaped as "\.". Values
 * read through getValue have the tree's overrides and ${...} substitution applied.
 */
public class DdlConfigNode implements Comparable<DdlConfigNode> {

    private DdlConfigTree root;
    private DdlConfigNode parent;
    private String name;
    private String value;
    private final Map<String, DdlConfigNode> children = new LinkedHashMap<String, DdlConfigNode>();

    DdlConfigNode(DdlConfigTree tree, DdlConfigNode parent, String name, String value) {
        // A DdlConfigTree built without a tree is its own root. Any other node built without one
        // stays detached, with a null root.
        this.root = tree != null ? tree : (this instanceof DdlConfigTree ? (DdlConfigTree) this : null);
        this.parent = parent;
        this.name = name;
        this.value = value;
    }

    /**
     * Joins the names into a path, escaping the '.' (and '\\') in each so that it stays one part.
     */
    public static final String escapedPath(String... names) {
        StringBuilder path = new StringBuilder();
        for (String name : names) {
            if (path.length() > 0) {
                path.append('.');
            }
            // The backslash is doubled before dots are escaped, so the added escape backslashes
            // are not doubled again. Example: "a.b" becomes "a\.b", and "x\" becomes "x\\", which
            // toPath reads back as "x\".
            path.append(name.replace("\\", "\\\\").replace(".", "\\."));
        }
        return path.toString();
    }

    /**
     * Splits a path at its unescaped '.' and unescapes the parts.
     */
    static final String[] toPath(String path) {
        List<String> parts = new ArrayList<String>();
        StringBuilder part = new StringBuilder();
        for (int i = 0; i < path.length(); i++) {
            char c = path.charAt(i);
            // A backslash takes the next character literally, whatever it is. A lone trailing
            // backslash is kept as is. Example: "a\.b.c" gives ["a.b", "c"].
            if (c == '\\' && i + 1 < path.length()) {
                part.append(path.charAt(++i));
            } else if (c == '.') {
                parts.add(part.toString());
                part.setLength(0);
            } else {
                part.append(c);
            }
        }
        // The last part is always added, so "" gives [""] and "a." gives ["a", ""].
        parts.add(part.toString());
        return parts.toArray(new String[parts.size()]);
    }

    public final String getName() {
        return name;
    }

    public final DdlConfigNode getParent() {
        return parent;
    }

    /**
     * The tree this node is in, or null while it is detached.
     */
    public final DdlConfigTree getRoot() {
        return root;
    }

    public final String getFullName() {
        // A root with a null name adds nothing, so paths start at its children. Example: tree →
        // "db" → "x.y" gives "db.x\.y".
        if (parent == null || parent.name == null) {
            return name == null ? "" : escapedPath(name);
        }
        return parent.getFullName() + "." + escapedPath(name);
    }

    public final Collection<DdlConfigNode> getChildren() {
        return children.values();
    }

    /**
     * The value as set, without overrides or substitution.
     */
    public final String getUnsubstitutedValue() {
        return value;
    }

    /**
     * The value with the tree's overrides and substitution applied.
     */
    public final String getValue() {
        // Overrides are looked up by full name, so moving or renaming a node changes which
        // override applies. A detached node gives its raw value.
        return root == null ? value : root.overrideProperty(getFullName(), value);
    }

    /**
     * Returns the node at the given path below this one, or null.
     */
    public DdlConfigNode get(String path) {
        DdlConfigNode node = this;
        for (String part : toPath(path)) {
            // Only descends; get("") looks for a child named "", not this node.
            node = node.children.get(part);
            if (node == null) {
                return null;
            }
        }
        return node;
    }

    public final DdlConfigNode getRequiredChild(String path) {
        DdlConfigNode node = get(path);
        if (node == null) {
            throw new DdlConfigException("'" + childName(path) + "' is required.");
        }
        return node;
    }

    private final String childName(String path) {
        String fullName = getFullName();
        // At the root the message shows the path alone.
        return fullName.isEmpty() ? path : fullName + "." + path;
    }

    public final String getValue(String path) {
        DdlConfigNode node = get(path);
        return node == null ? null : node.getValue();
    }

    public final String getRequiredValue(String path) {
        String v = getValue(path);
        if (v == null) {
            throw new DdlConfigException("'" + childName(path) + "' is required.");
        }
        return v;
    }

    public final String getValue(String path, String defaultValue) {
        String v = getValue(path);
        return v == null ? defaultValue : v;
    }

    public final boolean getValue(String path, boolean defaultValue) {
        String v = getValue(path);
        // Any text other than "true" (ignoring case) gives false rather than an error.
        return v == null ? defaultValue : Boolean.parseBoolean(v.trim());
    }

    public final int getValue(String path, int defaultValue) {
        String v = getValue(path);
        try {
            // Surrounding blanks are allowed: " 42 " gives 42. Non-numeric text throws instead of
            // falling back to the default.
            return v == null ? defaultValue : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            throw new DdlConfigException("'" + childName(path) + "' must be an integer, not '" + v + "'");
        }
    }

    /**
     * Reads an enum value: by its XML value for a JAXB enum (fromValue), else by constant name.
     */
    public final <E extends Enum<E>> E getValue(String path, Class<E> type, E defaultValue, boolean required) {
        String v = getValue(path);
        if (v == null) {
            if (required) {
                throw new DdlConfigException("'" + childName(path) + "' is required.");
            }
            return defaultValue;
        }
        try {
            // The JAXB enum's fromValue is called reflectively. Its failure arrives wrapped in
            // InvocationTargetException and is caught below like any other.
            if (type.isAnnotationPresent(XmlEnum.class)) {
                return type.cast(type.getMethod("fromValue", String.class).invoke(null, v.trim()));
            }
            return Enum.valueOf(type, v.trim());
        } catch (Exception e) {
            throw new DdlConfigException("'" + childName(path) + "' has an invalid value '" + v + "' for " + type.getSimpleName(), e);
        }
    }

    /**
     * Sets the value at the given path below this node, creating the nodes on the way, and
     * returns that node. A null value leaves an existing value as it is.
     */
    public final DdlConfigNode add(String path, String value) {
        DdlConfigNode node = this;
        for (String part : toPath(path)) {
            DdlConfigNode child = node.children.get(part);
            if (child == null) {
                // New nodes take this node's root, so nodes added under a detached subtree stay
                // detached until addNode attaches them.
                child = new DdlConfigNode(root, node, part, null);
                node.children.put(part, child);
                if (root != null) {
                    // The tree is told of each created node, parents before children.
                    root.onNodeAdded(child);
                }
            }
            node = child;
        }
        if (value != null) {
            node.value = value;
        }
        return node;
    }

    /**
     * Attaches a node with its subtree (for example one detached by remove) under the given name,
     * and returns the node it replaces, or null.
     */
    public final DdlConfigNode addNode(String name, DdlConfigNode node) {
        DdlConfigNode replaced = children.get(name);
        if (replaced != null) {
            // The replaced subtree is unregistered before the new one is registered, so the tree
            // never holds both under one name.
            detach(replaced);
        }
        node.parent = this;
        node.name = name;
        children.put(name, node);
        // The whole subtree takes this node's root; under a detached node that root is null.
        attach(node, root);
        return replaced;
    }

    private static final void attach(DdlConfigNode node, DdlConfigTree root) {
        node.root = root;
        if (root != null) {
            root.onNodeAdded(node);
        }
        for (DdlConfigNode child : node.children.values()) {
            attach(child, root);
        }
    }

    /**
     * Detaches and returns the node at the given path, or returns null when there is none.
     */
    public final DdlConfigNode remove(String path) {
        DdlConfigNode node = get(path);
        if (node != null) {
            detach(node);
        }
        return node;
    }

    private static final void detach(DdlConfigNode node) {
        // Descendants are unregistered first, then the node itself. Afterwards their getValue
        // returns raw values.
        for (DdlConfigNode descendent : node.collectDescendents(new ArrayList<DdlConfigNode>())) {
            unregister(descendent);
        }
        unregister(node);
        // Callers pass only nodes found below a parent, so parent is set here.
        node.parent.children.remove(node.name);
        node.parent = null;
    }

    private static final void unregister(DdlConfigNode node) {
        // Clearing root ensures the tree is told of each removal only once.
        if (node.root != null) {
            node.root.onNodeRemoved(node);
            node.root = null;
        }
    }

    /**
     * Merges the other node's subtree into this one. Values this node already has are replaced
     * only when overwrite is set.
     */
    public final void merge(DdlConfigNode other, boolean overwrite) {
        for (DdlConfigNode otherChild : other.getChildren()) {
            DdlConfigNode child = children.get(otherChild.name);
            if (child == null) {
                // The name is escaped so a name containing '.' becomes one child, not a path.
                // Going through add notifies the tree.
                child = add(escapedPath(otherChild.name), otherChild.value);
            } else if (otherChild.value != null && (overwrite || child.value == null)) {
                child.value = otherChild.value;
            }
            // Recurses for new children too, so their whole subtree is copied.
            child.merge(otherChild, overwrite);
        }
    }

    /**
     * Adds every node below this one to the collection and returns it.
     */
    public final <C extends Collection<DdlConfigNode>> C collectDescendents(C collection) {
        for (DdlConfigNode child : children.values()) {
            collection.add(child);
            child.collectDescendents(collection);
        }
        return collection;
    }

    @Override
    public final int compareTo(DdlConfigNode other) {
        // Ordering is by full-name string. Nodes at the same path in different trees compare as
        // equal.
        return getFullName().compareTo(other.getFullName());
    }

    /**
     * One "name=value" line for each valued node of the subtree.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        if (value != null) {
            // Raw values are printed, before overrides and substitution.
            sb.append(getFullName()).append('=').append(value).append('\n');
        }
        for (DdlConfigNode node : collectDescendents(new ArrayList<DdlConfigNode>())) {
            if (node.value != null) {
                sb.append(node.getFullName()).append('=').append(node.value).append('\n');
            }
        }
        return sb.toString();
    }
}
