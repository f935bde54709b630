package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogIntMapElement;

/**
 * An int-keyed map whose key is read from and written to the element itself. Every element must
 * implement IRogIntMapElement.
 */
public abstract class RogIntMap<T extends IRogCollectionNodeElement> extends RogXIntMap<T>{
    /**
     * Generic constructor.
     * 
     * @param ofid The object policy field id for this field.
     * @param vfid The version id for this field.
     * @param type The collection type.
     * @param graph The id.
     * @param transactional True if transactional, false otherwise.
     */
    protected RogIntMap(final short ofid, final short vfid, final short type, final UUID graph, final boolean transactional) {
        super(ofid, vfid, type, graph, transactional);
    }
    
    @Override
    protected int getMapElementKey(T value) {
        // An element without an int key cannot be placed, so it is rejected rather than given a
        // default key.
        if (value instanceof IRogIntMapElement) {
            return ((IRogIntMapElement) value).getIntKey();
        } else {
            throw new IllegalArgumentException("Unable to determine int key field for '" + value.getClass().getCanonicalName() + "'");
        }
    }
    
    @Override
    protected void setMapElementKey(T value, int key) {
        if (value instanceof IRogIntMapElement) {
             ((IRogIntMapElement) value).setIntKey(key);
        } else {
            throw new IllegalArgumentException("Unable to determine int key field for '" + value.getClass().getCanonicalName() + "'");
        }
    }
    /**
     * This packet type is final here, so subclasses cannot replace the commit packet.
     */
    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }    
    
    
}
