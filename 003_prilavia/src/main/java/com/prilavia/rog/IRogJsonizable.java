package com.prilavia.rog;

/**
 * Marks a generated node type whose Jackson annotations make it serializable to and from JSON.
 */
public interface IRogJsonizable {
    /**
     * @return the node as JSON, without metadata
     */
    String toJsonString();

    /**
     * @param includeMetadata whether the node's metadata is written beside its fields
     * @param metadataObjectName the name of the metadata object, or null for the default
     * @param payloadObjectName the name of the fields' object, or null for the default
     * @return the node as JSON
     */
    String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName);
}
