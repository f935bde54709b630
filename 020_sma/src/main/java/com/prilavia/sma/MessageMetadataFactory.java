package com.prilavia.sma;

import com.prilavia.util.UtlPool;

/**
 * Creates {@link MessageMetadata} instances from a shared pool; disposing an instance returns it.
 */
public final class MessageMetadataFactory implements UtlPool.Factory<MessageMetadata> {

    private static final MessageMetadataFactory instance = new MessageMetadataFactory();

    /**
     * One threaded pool is shared by all callers, with this factory as its item factory.
     */
    private final UtlPool<MessageMetadata> pool = UtlPool.create("sma_messagemetadata", "default", this, UtlPool.Params.create().setThreaded(true));

    private MessageMetadataFactory() {
    }

    /**
     * @return the singleton factory.
     */
    public static MessageMetadataFactory getInstance() {
        return instance;
    }

    /**
     * @return an empty metadata instance, owned by the caller.
     */
    public final MessageMetadata createMessageMetadata() {
        return pool.get(null);
    }

    @Override
    public final MessageMetadata createItem(Object object) {
        // The pool's argument is not used. createMessageMetadata always passes null.
        return new MessageMetadata();
    }

    @Override
    public final MessageMetadata[] createItemArray(int size) {
        return new MessageMetadata[size];
    }
}
