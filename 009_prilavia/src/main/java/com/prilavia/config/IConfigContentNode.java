package com.prilavia.config;

/**
 * Defines a configuration node/artifact (container or entity) that can have
 * content. 
 */
public interface IConfigContentNode extends IConfigNode {
    /**
     * Clears this node and it's contents.
     * @return This node (for call chaining purposes).
     */
    IConfigContentNode clear();

    /**
     * Sets the node dirty flag.
     * @param dirty If true, the node is marked dirty (i.e. there are changes to the repository which
     * have not been committed [serialized]).
     */
    void setDirty(boolean dirty);

    /**
     * Indicates if the node is dirty.
     * @return If true, the node is marked dirty (i.e. there are changes to the repository which
     * have not been committed [serialized]).
     */
    boolean isDirty();
}
