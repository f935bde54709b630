package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogLongMapElement;

/**
 * A long-keyed map whose key is held by the element. Elements must implement IRogLongMapElement,
 * or both key accessors throw.
 */
public abstract class RogLongMap<T extends IRogCollectionNodeElement> extends RogXLongMap<T> {
    /**
     * Generic constructor.
     * 
     * @param ofid
     *            The object policy field id for this field.
     * @param vfid
     *            The version id for this field.
     * @param type
     *            The collection type.
     * @param graph
     *            The id.
     * @param transactional
     *            True if transactional, false otherwise.
     */
    protected RogLongMap(final short ofid, final short vfid, final short type,
            final UUID graph, final boolean transactional) {
        super(ofid, vfid, type, graph, transactional);
    }

    @Override
    protected long getMapElementKey(T value) {
        // An element without a long key is rejected instead of being stored under a made-up key.
        if (value instanceof IRogLongMapElement) {
            return ((IRogLongMapElement) value).getLongKey();
        } else {
            throw new IllegalArgumentException("Unable to determine long key field for '"
                    + value.getClass().getCanonicalName() + "'");
        }
    }

    @Override
    protected void setMapElementKey(T value, long key) {
        if (value instanceof IRogLongMapElement) {
            ((IRogLongMapElement) value).setLongKey(key);
        } else {
            throw new IllegalArgumentException("Unable to determine long key field for '"
                    + value.getClass().getCanonicalName() + "'");
        }
    }

    /**
     * This uses the same commit packet type as RogIntMap, but unlike there it is not final, so
     * subclasses may override it.
     */
    @Override
    protected PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    
}
