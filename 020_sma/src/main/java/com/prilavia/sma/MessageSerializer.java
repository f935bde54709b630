package com.prilavia.sma;

/**
 * Serializes messages of one encoding type; registered with the {@link MessageEncodingTypeRegistry}.
 */
public interface MessageSerializer {
}
