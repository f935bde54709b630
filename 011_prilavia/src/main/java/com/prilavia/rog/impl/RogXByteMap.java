/*
 * Keeps child nodes of an object graph in a map keyed by a primitive byte, where each element also
 * carries its own key, read and written through two abstract accessors. An XByteLinkedHashMap
 * stores the entries. put writes the key into the element, stores it, sends any element it
 * displaced through removeChild, and then calls addChild. remove drops the mapping and passes the
 * element to removeChild, which disposes of it. The boxed Set views read the backing map live and
 * reject every mutation.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XByteLinkedHashMap;
import com.prilavia.lang.XByteMap;
import com.prilavia.lang.XByteSet;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogByteMap;
import com.prilavia.rog.IRogCollectionNodeElement;
import com.prilavia.rog.IRogNode;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class RogXByteMap<V extends IRogCollectionNodeElement> extends RogCollectionNode<V> implements IRogByteMap<V> {

	/**
	 * Read-only Set<Byte> view; its queries go live to the enclosing map, and every mutator throws
	 * UnsupportedOperationException.
	 */
	private class KeySet extends AbstractSet<Byte>{

		KeySet() {
			
		}
		
        @Override
		public int size() { return RogXByteMap.this.size(); }
		
        @Override
		public boolean isEmpty() { return RogXByteMap.this.isEmpty(); }
		
        /**
         * Goes through containsKey(Object), which casts to Byte, so null gives false and any other
         * non-Byte type throws ClassCastException.
         */
        @Override
		public boolean contains(Object o) { return RogXByteMap.this.containsKey(o); }
				
        @Override
		public Iterator<Byte> iterator() {
        	final XByteIterator it = RogXByteMap.this.map.keySet().iterator();
			return new Iterator<Byte>(){

                @Override
				public boolean hasNext() { return it.hasNext(); }

                @Override
				public Byte next() { return it.next(); }

                @Override
				public void remove() { throw new UnsupportedOperationException("Remove not supported"); }
        		
        	};
		}

        @Override
		public boolean add(Byte e) { throw new UnsupportedOperationException(); }

        @Override
		public boolean remove(Object o) { throw new UnsupportedOperationException(); }
		
        @Override
		public boolean addAll(Collection<? extends Byte> c) { throw new UnsupportedOperationException(); }
		
        @Override
		public boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }
		
        @Override
		public boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }
		
        @Override
		public void clear() { throw new UnsupportedOperationException(); }

	}

    /**
     * Read-only entry view; values change only through put on the enclosing map.
     */
    private class EntrySet extends AbstractSet<Map.Entry<Byte, V>> {

		@Override
		public final int size() { return RogXByteMap.this.size();}
		
		@Override
		public boolean isEmpty() { return RogXByteMap.this.isEmpty(); }

		@Override
		public final Iterator<Map.Entry<Byte, V>> iterator() {
        	final Iterator<XByteMap.Entry<V>> it = RogXByteMap.this.map.entrySet().iterator();
			return new Iterator<Map.Entry<Byte, V>>(){

				@Override
				public boolean hasNext() { return it.hasNext(); }

				@Override
				public Map.Entry<Byte, V> next() {
					final XByteMap.Entry<V> e = it.next();
					// Each next call wraps the backing entry in a new Map.Entry that boxes the key
					// and whose setValue throws.
					return new Map.Entry<Byte, V>(){

						public Byte getKey() { return e.getKey(); }

						public V getValue() { return e.getValue();}

						@Override
						public V setValue(V value) { throw new UnsupportedOperationException(); }
	        			
	        		};
				}

				@Override
				public void remove() { throw new UnsupportedOperationException(); }
        		
        	};
		}

		@Override
		public boolean add(Map.Entry<Byte, V> e) { throw new UnsupportedOperationException(); }

		@Override
		public boolean remove(Object o) { throw new UnsupportedOperationException(); }

		@Override
		public boolean addAll(Collection<? extends Map.Entry<Byte, V>> c) { throw new UnsupportedOperationException(); }

		@Override
		public boolean retainAll(Collection<?> c) { throw new UnsupportedOperationException(); }

		@Override
		public boolean removeAll(Collection<?> c) { throw new UnsupportedOperationException(); }

		@Override
		public void clear() { throw new UnsupportedOperationException(); }
    }
	
	/**
	 * Evaluated after the superclass constructor, so the config key names the concrete subclass; a
	 * value of 0 or less selects the default-sized map.
	 */
	private final int initialCapacity = Config.getValue("nv.rog.map." + this.getClass().getName() + ".initialCapacity", 0);
	private final XByteLinkedHashMap<V> map = initialCapacity > 0 ? new XByteLinkedHashMap<V>(initialCapacity) : new XByteLinkedHashMap<V>();
	/**
	 * Boxed views built on first use by entrySet and keySet and then reused.
	 */
	private Set<Map.Entry<Byte, V>> boxedEntrySet;
	private Set<Byte> boxedKeySet;
	
	protected RogXByteMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
    	super(ofid, vfid, type, id, transactional);
		map.setSupportsIteratorModifications(false);
    }
    
	/**
	 * Stores the element under its own current key and returns the element it displaced, or null,
	 * without any child bookkeeping.
	 */
	private final V add(V element) {
		return map.put(getMapElementKey(element), element);
	}
	
	/**
	 * Key accessors that subclasses bind to the element's key field; put keeps that field equal to
	 * the map key.
	 */
	protected abstract byte getMapElementKey(V element);

	protected abstract void setMapElementKey(V element, byte key);

    @Override
    protected final XIterator<V> reusableChildIterator() {
    	return reuseableValueIterator();
    }
    
    @Override
    protected final PktPacket getStoreCommitPacket() { return PktFactory.getInstance().createPacket(257); }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    	// Key and value of the same entry share one index, so the third entry is reported as "Key
    	// 2" and "Value 2".
    	int i = 0;
        for (Iterator<XByteMap.Entry<V>> iterator = map.reuseableEntryIterator(); iterator.hasNext(); ) {
        	XByteMap.Entry<V> entry = iterator.next();
			visitField(visitor, "Key " + i, Byte.valueOf(entry.getKey()));
			visitField(visitor, "Value " + i, (RogNode)entry.getValue());
			i++;
		}
}
    
    @Override
    public void addChild(IRogNode element) {
        @SuppressWarnings("unchecked")
		V mapElement = (V)element;
        // The key comes from the element itself, so the element must carry its intended key before
        // it is added.
        put(getMapElementKey(mapElement), mapElement);
    }
    
    @Override
    public final void removeChild(IRogNode element) {
        @SuppressWarnings("unchecked")
		V mapElement = (V)element;
        // Reached from remove(byte) after the mapping is gone, this inner remove finds nothing;
        // the element is then disposed.
        remove(getMapElementKey(mapElement));    
        element.dispose();
    }
    
    @Override
    public final int getNumChildren() { return map.size(); }
    
    @Override
    public final int dispose() {
    	int count = super.dispose(); 
    	// Entries are dropped only when the base dispose reports zero.
    	if (count == 0) map.clear();
    	return count;
    }
    
    @Override
    public final IStoreObject setFieldValue(long fid, Object val) { return this; }

	@Override
	public final V put(byte key, V value){
		// For example, putting an element carrying key 3 under key 7 rewrites its key to 7 before
		// storing it; whatever was under 7 goes through removeChild and is returned.
		byte currentKey = getMapElementKey(value);
		if(value.getParent() != this || key != currentKey){

        	if (currentKey != key){
        		setMapElementKey(value, key);
        	}
			V rc = add(value);
			// rc == value means the same element was already stored under this key, so there is
			// nothing to remove.
			if(rc != null && rc != value){
                // remove child but ensure the key mapping gets reinstated
                // if removeChild throws a runtime exception
                try { 
                	removeChild(rc); 
                }
				catch(RuntimeException thrown){
                    // Clears the key and puts rc back under it, so the mapping matches its state
                    // before this put when the exception is rethrown.
                    map.remove(key);
                    map.put(key, rc);
                    throw thrown;
                }
			}
			addChild(value);
			return rc;
        }
		// The value is already a child here with the same key, so this is a no-op that returns the
		// value itself.
		return value;
	}
	
	@Override
	public final V put(Byte key, V value) { 
		if (key != null) return put(key.byteValue(), value); 
		throw new NullPointerException("Null values not supported");
	}
	
	@Override
	public final void putAll(Map<? extends Byte, ? extends V> from) { throw new UnsupportedOperationException(); }

	@Override
    public final V get(byte key) {
		return map.get(key);
	}
	
	@Override
    public final V get(Byte key){
		if(key != null){
			return get(key.byteValue());
		}
		return null;
	}

	@Override
	public final V get(Object key){
		// Non-Byte keys cannot be stored, so they give null.
		if(key instanceof Byte){
			return get((Byte)key);
		}
		return null;
	}
	
	@Override
	public final boolean containsKey(byte key){
		return map.containsKey(key);
	}
	
	@Override
	public final boolean containsKey(Byte key){
		if(key != null){
			return containsKey(key.byteValue());
		}
		return false;
	}
	
	@Override
	public final boolean containsKey(Object key) { return containsKey((Byte)key); }

	@Override
	public final boolean containsValue(Object value){ return map.containsValue(value); }

    @Override
    public final Set<Byte> keySet() {
    	if(boxedKeySet == null){
    		boxedKeySet = new KeySet();
    	}
    	return boxedKeySet;
    }
    
    @Override
    public final XByteSet keyByteSet() { return map.keySet(); }
    
    @Override
    public final Collection<V> values(){
    	return map.values();
    }

    @Override
	public final Set<Map.Entry<Byte, V>> entrySet() {
    	if( boxedEntrySet == null){
    		boxedEntrySet = new EntrySet();
    	}
    	return boxedEntrySet;
	}
    
    @Override
    public final XByteIterator reuseableKeyIterator(){
    	return map.reuseableKeyIterator();
    }
    
    @Override
    public final XIterator<V> reuseableValueIterator(){
    	return map.reuseableValueIterator();
    }
    
    @Override
    public final XIterator<XByteMap.Entry<V>> reuseableEntryIterator(){
    	return map.reuseableEntryIterator();
    }

    @Override
	public final V remove(byte key){
		// The mapping goes first so that removeChild's nested remove returns null and stops there.
		V element = map.remove(key);
		if(element != null){
			removeChild(element);
		}
		return element;
	}
    
    
    
    @Override
	public final V remove(Byte key){
		if(key != null){
			return remove(key.byteValue());
		}
		return null;
	}
	
    @Override
	public final V remove(Object key){
		if(key instanceof Byte){
			return remove((Byte)key);
		}
		return null;
	}

    @Override
	public final void clear(){
		// Each key goes through remove, so every element is disposed through removeChild.
		for(XByteIterator iterator = map.reuseableKeyIterator(); iterator.hasNext(); ){
			remove(iterator.next());
            map.reuseableKeyIterator(); // re-fetch the reusable key iterator after each removal
		}
		// Empties the backing map after the loop, whatever entries the loop left.
		map.clear();
	}

	@Override
	public final boolean isEmpty(){ return map.isEmpty(); }

	@Override
	public final int size(){ return map.size(); }

	/**
	 * Equality and hash code come from the backing map's entries alone.
	 */
	@Override
	public final boolean equals(Object o){ return map.equals(o); }

	@Override
	public final int hashCode(){ return map.hashCode(); }

    @Override
    public String toString() { return super.toString() + ", elements=" + size(); }
}
