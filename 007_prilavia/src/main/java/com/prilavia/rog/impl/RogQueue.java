/*
 * Implements a FIFO queue of child nodes on an intrusive linked list, in which the elements
 * themselves are the list links. offer appends an element and stamps it with an increasing
 * position counter. poll and remove unlink elements from the front or from anywhere in the queue.
 * The stamp lets a rolled-back removal put an element back among its former neighbours. Membership
 * is checked by comparing the element's list head with this queue's head, so an element can be in
 * at most one queue at a time.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogQueue;
import com.prilavia.rog.IRogQueueElement;
import com.prilavia.rog.IRogTraverser;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.util.Collection;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class RogQueue<T extends IRogQueueElement> extends RogCollectionNode<T> implements IRogQueue<T>, IRogTraverser<T> {

    /**
     * Walks the linked elements from the queue's first element at creation time; current is the
     * next element to return and last is the one most recently returned.
     */
    private final class IteratorImpl<T> implements Iterator<T> {
        private UtlListElement current = RogQueue.this.queue.first();
        private UtlListElement last = null;

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        @Override
        public final T next() {
            if(this.current == null) {
                throw new NoSuchElementException();
            }
            this.last = this.current;
            // Advances before returning, so removing the returned element through remove() does
            // not break the walk.
            this.current = this.current.next();
            return (T) this.last;
        }

        @Override
        public final void remove() {
            if(this.last != null) {
                RogQueue.this.remove(this.last);
            }
            // Clearing last makes a second remove() without a call to next() do nothing.
            this.last = null;
        }
    }

    private final UtlList queue = UtlList.create();
    /**
     * Position counter: each accepted offer increments it and stamps the element, so stamps grow
     * in append order (1, 2, 3 …) and are never reused until dispose resets it.
     */
    private int vpos;

    protected RogQueue(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    private final boolean inThisQueue(RogNode node) {
        // A linked node belongs to this queue only if its list head is this queue's head; a node
        // linked into another list fails this test.
        return node.isLinked() && node.head == this.queue.head;
    }

    @Override
    public final boolean add(T e) {
        if(this.offer(e)) {
            return true;
        }
        // offer refuses only elements already in this queue, so adding the same element twice
        // throws here.
        throw new IllegalStateException("no space");
    }

    @Override
    public final T element() {
        T e = this.peek();
        if(e != null) {
            return e;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean offer(T e) {
        // Add as child of collection and link node
        RogNode node = (RogNode) e;
        // The element is registered as a child, linked at the tail and stamped in that order; an
        // element already in this queue is left unchanged.
        if(!this.inThisQueue(node)) {
            this.addChild(e);
            this.queue.append(node);
            e.setVpos(++this.vpos);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final T peek() {
        return this.first();
    }

    @Override
    public final T poll() {
        T e = this.first();
        if(e != null) {
            this.remove(e);
        }
        return e;
    }

    @Override
    public final T remove() {
        T e = this.poll();
        if(e != null) {
            return e;
        } else {
            throw new NoSuchElementException();
        }
    }

    @Override
    public final boolean addAll(Collection<? extends T> collection) {
        boolean changed = false;
        for(Iterator<? extends T> iterator = collection.iterator(); iterator.hasNext();) {
            changed |= this.add(iterator.next());
        }
        return changed;
    }

    @Override
    public final void clear() {
        // The first element is read again after each removal because removal unlinks it from the
        // list.
        for(T e = (T) this.queue.first(); e != null; e = (T) this.queue.first()) {
            this.remove(e);
        }
    }

    @Override
    public final boolean contains(Object o) {
        try {
            // Anything that is not a RogNode is reported as absent rather than throwing.
            return this.inThisQueue((RogNode) o);
        } catch(ClassCastException e) {
            return false;
        }
    }

    @Override
    public final boolean containsAll(Collection<?> collection) {
        boolean contains = true;
        Iterator<?> iterator = collection.iterator();
        while(iterator.hasNext() && (contains &= this.contains(iterator.next())));
        return contains;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || this.queue.equals(o);
    }

    @Override
    public final int hashCode() {
        return this.queue.hashCode();
    }

    @Override
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    @Override
    public final Iterator<T> iterator() {
        return new IteratorImpl<T>();
    }

    @Override
    public final boolean remove(Object o) {
        T e = (T) o;
        RogNode node = (RogNode) o;
        // Only elements of this queue are detached and unlinked; any other element returns false
        // and nothing changes.
        if(this.inThisQueue(node)) {
            this.removeChild(e);
            node.unlink();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for(Iterator<?> iterator = collection.iterator(); iterator.hasNext();) {
            changed |= this.remove(iterator.next());
        }
        return changed;
    }

    @Override
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int size() {
        return this.queue.count();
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
    public final T first() {
        return (T) this.queue.first();
    }

    // Note: shouldn't use for loops or repeated calls to next as it unnecessarily checks if the given node is in the queue instead of doing traversal in here

    @Override
    public final T next(T e) {
        if(!this.inThisQueue((RogNode) e)) {
            throw new IllegalArgumentException("element is not in queue");
        }
        return (T) ((RogNode) e).next();
    }

    @Override
    public final T previous(T e) {
        if(!this.inThisQueue((RogNode) e)) {
            throw new IllegalArgumentException("element is not in queue");
        }
        return (T) ((RogNode) e).previous();
    }

    @Override
    public final T last() {
        return (T) this.queue.last();
    }

    @Override
    public final void onChildAddRollback(RogNode node) {
        // Undoes a failed child add by unlinking the node from the list.
        node.unlink();
    }

    @Override
    public final void onChildRemoveRollback(RogNode node) {
        // Attempt to insert in original position in respect to other nodes in list
        T e = (T) node;
        T e1;
        // Finds the first element whose stamp is larger than the restored node's stamp; for
        // example, with stamps 1 and 3 left and node 2 restored, the scan stops at 3 and node 2
        // goes before it.
        for(e1 = (T) this.queue.first(); e1 != null && e1.getVpos() <= e.getVpos(); e1 = (T) ((RogNode) e1).next());
        // When no later stamp exists, the node belonged at the tail and is appended.
        if(e1 == null) {
            this.queue.append(node);
        } else {
            ((RogNode) e1).insertBefore(node);
        }
    }

    @Override
    public final void addChild(IRogNode e) {
        this.offer((T) e);
    }

    @Override
    public final void removeChild(IRogNode e) {
        this.remove((T) e);
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // The list and the position counter are reset only when the superclass dispose returns 0,
        // so stamps start again from 1.
        if(count == 0) {
            this.queue.clear();
            this.vpos = 0;
        }
        return count;
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        int i = 0;
        // Labels give the element's place from the head, starting at "Index 0".
        for(Iterator iterator = this.iterator(); iterator.hasNext();) {
            IRogQueueElement element = (IRogQueueElement) iterator.next();
            this.visitField(visitor, "Index " + i, ((RogNode) element));
            i++;
        }
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + this.size();
    }
}
