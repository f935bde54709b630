/*
 * Holds an ordered queue of graph nodes in an intrusive linked list, where each element is itself
 * the list link, and exposes it as a java.util.Queue and as the node's child collection.
 * Membership is decided by the list an element is linked into, not by equality, so an element can
 * be in this queue at most once. Adding goes through offer and removing goes through
 * remove(Object), and the child hooks addChild and removeChild route into these same methods.
 * Iterators walk the links directly, forward or backward. One iterator instance is shared for
 * reuse and is reset on each request.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogQueue;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RogQueue<V extends IRogQueueElement> extends com.prilavia.rog.impl.RogCollectionNode<V>
		implements IRogQueue<V> {
    /**
     * Walks the list links and casts each link to V, which holds because every link in the queue
     * is an element appended by offer.
     */
    private final class IteratorImpl implements XIterator<V> {
        private UtlListElement current;
        private UtlListElement last;
        private boolean reverse = false;
        
        IteratorImpl(boolean reverse) {
        	this.reverse = reverse;
            toFirst();
        }
        
        @Override
        public final boolean hasNext() {
            return current != null;
        }
        
        @Override
        public final V next() {
            if (current == null) {
                throw new NoSuchElementException();
            }
            // Remembers the element just returned so that remove can act on it after current has
            // already moved on.
            last = current;
            if (reverse) {
            	current = current.previous();
            } 
            else {
            	current = current.next();
            }
            return (V)last;
        }
        
        @Override
        public final void remove() {
            // Clearing last means a second remove without a call to next in between does nothing.
            if (last != null) {
                RogQueue.this.remove((V)last);
            }
            last = null;
        }
        
		@Override
		public XIterator<V> toFirst() { 
        	// Restarts the walk at the tail when reversed, otherwise at the head, and forgets the
        	// last returned element so that remove cannot reach one from an earlier walk.
        	if (reverse) {
        		current = queue.last();
        		last = null;
        		return this;
        	}
        	current = queue.first();
        	last = null;
            return this;
		}
    }

    private final UtlList queue = UtlList.create();
    /**
     * Shared by reusableIterator and reusableReverseIterator, so only one reusable walk can be in
     * progress at a time.
     */
    private final IteratorImpl reusableIterator = new IteratorImpl(false);
    
	/**
	 * Running counter behind the positions stamped on elements; it grows on every accepted offer
	 * and goes back to zero only when dispose reaches a count of zero.
	 */
	private int vpos;

    protected RogQueue(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    /**
     * Treats a node as a member only if it is linked and its list head is this queue's head, so a
     * node linked into some other list counts as absent.
     */
    private final boolean inThisQueue(RogNode node) {
        return node.isLinked() && node.head == this.queue.head;
    }
    
    @Override
    protected final XIterator<V> reusableChildIterator() {
    	return reusableIterator();
    }
    
    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }
    
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
    	// Labels the elements by their position in the queue, "Index 0", "Index 1" and so on, from
    	// head to tail.
    	int i = 0;
    	for (IRogNode node : this) {
    		visitField(visitor, "Index "+i, (RogNode)node);
    		++i;
    	}
    }
    
    @Override
    public final void addChild(IRogNode e) {
    	offer((V)e);
    }

    @Override
    public final void removeChild(IRogNode e) {
    	remove((V)e);
    	e.dispose();
    }

    @Override
    public final int getNumChildren() {
        return size();
    }
    
    /**
     * The list is emptied and the counter reset only when the count returned by the superclass
     * reaches zero; at any other count, the elements stay.
     */
    @Override
	public final int dispose() {
		int count = super.dispose();
		if (count == 0) {
			this.queue.clear();
			this.vpos = 0;
		}
		return count;
	}

	/**
	 * Ignores the fid and the value and returns this queue unchanged.
	 */
	@Override
	public final IStoreObject setFieldValue(long fid, Object val) {
		return this;
	}

    @Override
    public final boolean add(V e) {
        // Turns a refused offer into an exception, and offer refuses only an element that is
        // already in this queue, so adding a duplicate throws instead of returning false.
        if (offer(e)) {
            return true;
        } 
        else {
            throw new IllegalStateException("no space");
        }
    }

    @Override
    public final V element() {
        V e = peek();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    /**
     * An element already linked here is refused; otherwise it is appended at the tail and stamped
     * with the next counter value, so the first element gets 1, the second 2, and so on.
     */
    @Override
    public final boolean offer(V e) {
        RogNode node = (RogNode)e;
        if (!inThisQueue(node)) {
        	addChild(e);
            this.queue.append(node);
            e.setVpos(++this.vpos);
            return true;
        }
        return false;
    }

    @Override
    public final V peek() {
        return (V)this.queue.first();
    }

    @Override
    public final V poll() {
        // Returns null on an empty queue rather than throwing; remove() is the throwing form.
        V e = (V)this.queue.first();
        if (e != null) {
            remove(e);
        }
        return e;
    }

    @Override
    public final V remove() {
        V e = poll();
        if (e == null) {
            throw new NoSuchElementException();
        }
        return e;
    }

    @Override
    public final boolean addAll(Collection<? extends V> collection) {
    	boolean changed = false;
        for (Iterator<? extends V> iterator = collection.iterator(); iterator.hasNext(); ) {
        	// Each element goes through add, so a duplicate in the collection stops the loop with
        	// IllegalStateException, and any elements before it stay added.
        	changed |= add(iterator.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        // Reads the head again after each removal instead of iterating, because a removal unlinks
        // the element from the list being walked.
        for (V e = (V)this.queue.first(); e != null; e = (V)this.queue.first()) {
            remove(e);
        }
    }
    
    @Override
    public final boolean contains(Object o) {
    	try {
            // An object that is not a RogNode is reported absent instead of raising the cast
            // failure.
            return inThisQueue((RogNode)o);
    	}
    	catch (ClassCastException e) {
    		return false;
    	}
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        boolean contains = true;
        // The loop ends at the first element that is not contained; an empty collection gives
        // true.
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && (contains &= contains(iterator.next())); );
        return contains;
    }

    @Override
    public final XIterator<V> iterator() {
        return new IteratorImpl(false);
    }
    
    @Override
    public final XIterator<V> reverseIterator() {
        return new IteratorImpl(true);
    }
    
    @Override
    public final XIterator<V> reusableIterator() {
    	// Resets the shared instance, so calling this again restarts any walk already using it.
    	this.reusableIterator.reverse = false;
        this.reusableIterator.toFirst();
        return this.reusableIterator;
    }
    
    @Override
    public final XIterator<V> reusableReverseIterator() {
    	this.reusableIterator.reverse = true;
        this.reusableIterator.toFirst();
        return this.reusableIterator;
    }
    
    @Override
    public final boolean remove(Object o) {
        // Only an element linked into this queue is acted on; for any other element, false is
        // returned and nothing changes.
        V e = (V)o;
        RogNode node = (RogNode)o;
        if (inThisQueue(node)) {
        	removeChild(e);
            node.unlink();
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
    	boolean changed = false;
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext(); ) {
        	changed |= remove(iterator.next());
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final <E> E[] toArray(E[] t) {
        throw new UnsupportedOperationException();
    }
    
    @Override
    public final boolean isEmpty() {
        return size() == 0;
    }

    @Override
    public final int size() {
        return this.queue.count();
    }
    
    @Override
    public final boolean equals(Object o) {
        // Equality and the hash code come from the underlying list, not from the node's own
        // identity fields.
        return o == this || this.queue.equals(o);
    }

    @Override
    public final int hashCode() {
        return this.queue.hashCode();
    }
    
    @Override
    public String toString() {
    	return super.toString()+", elements="+size();
    }
}
