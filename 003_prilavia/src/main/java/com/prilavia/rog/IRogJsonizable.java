package com.prilavia.rog;

/**
 * Marks a generated node type whose Jackson annotations make it serializable to and from JSON.
 */
public interface IRogJsonizable {
}
