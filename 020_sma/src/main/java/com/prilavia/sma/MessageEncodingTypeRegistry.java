package com.prilavia.sma;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds the message serializer and message reflector of each message encoding type.
 */
public final class MessageEncodingTypeRegistry {

    /**
     * The one process-wide registry. The private constructor makes getInstance the only way to
     * reach it.
     */
    private static final MessageEncodingTypeRegistry instance = new MessageEncodingTypeRegistry();

    /**
     * Keyed by encoding type. Registration and lookup may run on different threads without
     * locking, and registering a type again replaces its entry.
     */
    private final ConcurrentHashMap<Integer, MessageSerializer> serializers = new ConcurrentHashMap<Integer, MessageSerializer>();
    private final ConcurrentHashMap<Integer, MessageReflector> reflectors = new ConcurrentHashMap<Integer, MessageReflector>();

    private MessageEncodingTypeRegistry() {
    }

    public static MessageEncodingTypeRegistry getInstance() {
        return instance;
    }

    /**
     * A null serializer throws NullPointerException, because ConcurrentHashMap takes no null
     * values. The same holds for reflectors.
     */
    public final void registerMessageSerializer(final int encodingType, final MessageSerializer serializer) {
        serializers.put(encodingType, serializer);
    }

    public final void registerMessageReflector(final int encodingType, final MessageReflector reflector) {
        reflectors.put(encodingType, reflector);
    }

    /**
     * @return the serializer of the encoding type, or null if none is registered.
     */
    public final MessageSerializer getMessageSerializer(final int encodingType) {
        return serializers.get(encodingType);
    }

    /**
     * @return the reflector of the encoding type, or null if none is registered.
     */
    public final MessageReflector getMessageReflector(final int encodingType) {
        return reflectors.get(encodingType);
    }
}
