/*
 * Keeps queue elements as an intrusive linked list: each element is itself a list node appended to
 * one UtlList, and membership is tested by whether a node is linked under this list's head. offer
 * registers the element as a child through the base class, appends it, and stamps it with a rising
 * sequence number (vpos). remove detaches the child and unlinks it, and the overridden addChild
 * and removeChild route back into offer and remove. When the base class rolls back a remove, the
 * sequence number puts the element back at its old position. Iteration walks the links forward or
 * backward, either with fresh iterators or with one shared reusable instance.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.lang.XIterator;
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

/**
 * Base RogNode implementation for IRogQueue fields.
 * 
 * @param T
 */
public abstract class RogQueue<T extends IRogQueueElement> extends RogCollectionNode<T> implements IRogQueue<T> {

    /**
     * A not thread safe implementation of XIterator
     */
    private final class IteratorImpl implements XIterator<T> {
        
        /**
         * current is the node the next call will return. last is the node most recently returned,
         * kept so remove can act on it after current has already moved on.
         */
        private UtlListElement current;
        private UtlListElement last;
        private boolean reverse = false;
        
        IteratorImpl(boolean reverse) {
            this.reverse = reverse;
            toFirst();
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#hasNext()
         */
        @Override
        public final boolean hasNext() {
            return this.current != null;
        }

        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#next()
         */
        @Override
        public final T  next() {
            if(this.current == null) {
                throw new NoSuchElementException();
            }
            this.last = this.current;
            if(reverse) {
                this.current = this.current.previous();
            } else {
                this.current = this.current.next();
            }
            return (T) this.last;
        }

        /* (non-Javadoc)
         * @see com.prilavia.lang.XIterator#remove()
         */
        @Override
        public final void remove() {
            // Removes only the element last returned, and last is then cleared, so a second remove
            // without a next does nothing. The walk continues because current was moved past that
            // element before it is removed.
            if(this.last != null) {
                RogQueue.this.remove((T) this.last);
            }
            this.last = null;
        }

        @Override
        public XIterator<T> toFirst() {
            // Rewinds to the tail for a reverse walk and to the head otherwise. An empty list
            // leaves current null, so hasNext is false at once.
            if(reverse) {
                this.current = RogQueue.this.queue.last();
                this.last = null;
                return this;
            }
            this.current = RogQueue.this.queue.first();
            this.last = null;
            return this;
        }
    }

    private final UtlList queue = UtlList.create();
    private final IteratorImpl reusableIterator = new IteratorImpl(false);
    /**
     * Sequence counter stamped onto each offered element. It keeps rising across removals, and
     * only dispose resets it.
     */
    private int vpos;

    /**
     * Instantiates a new rog queue.
     * @param ofid
     * @param vfid
     * @param type
     * @param id
     */
    protected RogQueue(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
    }

    private final boolean inThisQueue(RogNode node) {
        // A node is in this queue only if it is linked and its list head is this queue's head, so
        // a node linked into another queue is not a member.
        return node.isLinked() && node.head == this.queue.head;
    }

    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        int i = 0;
        // Labels the elements Index 0, Index 1 and so on, in head-to-tail order.
        for(IRogNode node : this) {
            visitField(visitor, "Index " + i, (RogNode) node);
            i++;
        }
    }

    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    /* (non-Javadoc)
     * @see java.util.Collection#add(java.lang.Object)
     */
    public final boolean add(T e) {
        // offer returns false only when the element is already in this queue, so adding the same
        // element twice throws IllegalStateException on the second add.
        if(this.offer(e)) {
            return true;
        }
        throw new IllegalStateException("no space");
    }

    /* (non-Javadoc)
     * @see java.util.Queue#element()
     */
    public final T element() {
        final T e = peek();
        if(e != null) {
            return e;
        }
        throw new NoSuchElementException();
    }

    /* (non-Javadoc)
     * @see java.util.Queue#offer(java.lang.Object)
     */
    public final boolean offer(T e) {
        RogNode node = (RogNode) e;
        if(!inThisQueue(node)) {
            // The base addChild records the element as a child; this method then links it.
            super.addChild(e);
            queue.append(node);
            // The pre-increment stamps the first three offers with 1, 2 and 3, and a number is not
            // reused after its element is removed.
            e.setVpos(++vpos);
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.util.Queue#peek()
     */
    public final T peek() {
        return (T) this.queue.first();
    }

    /* (non-Javadoc)
     * @see java.util.Queue#poll()
     */
    public final T poll() {
        // The head is unlinked through remove(Object), so the base class also drops it as a child.
        // An empty queue returns null.
        T e = (T) this.queue.first();
        if(e != null) {
            this.remove(e);
        }
        return e;
    }

    /* (non-Javadoc)
     * @see java.util.Queue#remove()
     */
    public final T remove() {
        final T e = this.poll();
        if(e != null) {
            return e; 
        }
        throw new NoSuchElementException();
    }

    @Deprecated
    public final T first() {
        return this.peek();
    }

    @Deprecated
    public final T last() {
        return (T) this.queue.last();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogTraverser#next(com.prilavia.rog.IRogCollectionNodeElement)
     */
    public final T next(T e) {
        // A neighbour is returned only for an element of this queue, and any other element gives
        // null rather than stepping into a different list.
        return inThisQueue((RogNode) e) ? (T) ((RogNode) e).next() : null;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogTraverser#previous(com.prilavia.rog.IRogCollectionNodeElement)
     */
    public final T previous(T e) {
        return inThisQueue((RogNode) e) ? (T) ((RogNode) e).previous() : null;
    }

    /* (non-Javadoc)
     * @see java.util.Queue#addAll(java.util.Collection)
     */
    public final boolean addAll(Collection<? extends T>  collection) {
        boolean changed = false;
        for (Iterator<? extends T> iterator = collection.iterator(); iterator.hasNext(); ) {
            // add either returns true or throws, so changed is true for any non-empty collection
            // processed without an exception. Elements added before a duplicate stay in the queue.
            changed |= this.add(iterator.next());
        }
        return changed;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#clear()
     */
    public final void clear() {
        // Repeatedly removes the current head until the list is empty, so each element is detached
        // from the base class one at a time.
        for(T e = (T) this.queue.first(); e != null; e = (T) this.queue.first()) {
            this.remove(e);
        }
    }

    /* (non-Javadoc)
     * @see java.util.Collection#contains(java.lang.Object)
     */
    public final boolean contains(Object o) {
        // An object that is not a RogNode gives false through the caught ClassCastException.
        try {
            return inThisQueue((RogNode) o);
        } catch(ClassCastException e) {
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#containsAll(java.util.Collection)
     */
    public final boolean containsAll(Collection<?> collection) {
        boolean contains = true;
        // The loop condition stops at the first element that is not contained. An empty collection
        // gives true.
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext() && (contains &= this.contains(iterator.next())); ) ;
        return contains;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#equals(java.lang.Object)
     */
    public final boolean equals(Object o) {
        return o == this || this.queue.equals(o);
    }

    /* (non-Javadoc)
     * @see java.util.Collection#hashCode()
     */
    public final int hashCode() {
        return this.queue.hashCode();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#isEmpty()
     */
    public final boolean isEmpty() {
        return this.size() == 0;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#iterator()
     */
    public final XIterator<T> iterator() {
        return this.new IteratorImpl(false);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogQueue#reverseIterator()
     */
    public final XIterator<T>  reverseIterator() {
        return this.new IteratorImpl(true);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogQueue#reusableIterator()
     */
    public final XIterator<T> reusableIterator() {
        // Both reusable methods hand out the same instance and reset its direction and position,
        // so asking for one restarts any walk still using the other.
        reusableIterator.reverse = false;
        reusableIterator.toFirst();
        return reusableIterator;
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.IRogQueue#reusableReverseIterator()
     */
    public final XIterator<T>  reusableReverseIterator() {
        reusableIterator.reverse = true;
        reusableIterator.toFirst();
        return reusableIterator;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#remove(java.lang.Object)
     */
    public final boolean remove(Object o) {
        T e = (T) o;
        // Because of this cast, an object that is not a RogNode throws ClassCastException here
        // instead of returning false as contains does.
        RogNode node = (RogNode) o;
        if (this.inThisQueue(node)) {
            // The base removeChild drops the element as a child; this method then unlinks it.
            super.removeChild(e);
            node.unlink();
            return true;
        }
        return false;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#removeAll(java.util.Collection)
     */
    public final boolean removeAll(Collection<?> collection) {
        boolean changed = false;
        for (Iterator<?> iterator = collection.iterator(); iterator.hasNext(); ) {
            changed |= this.remove(iterator.next());
        }
        return changed;
    }

    /* (non-Javadoc)
     * @see java.util.Collection#retainAll(java.util.Collection)
     */
    public final boolean retainAll(Collection<?> collection) {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#size()
     */
    public final int size() {
        return this.queue.count();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#toArray()
     */
    public final Object[] toArray() {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see java.util.Collection#toArray(T[])
     */
    public final <E> E[] toArray(E[] t) {
        throw new UnsupportedOperationException();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildAddRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    protected final void onChildAddRollback(RogNode node) {
        ((UtlListElement) node).unlink();
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#onChildRemoveRollback(com.prilavia.rog.impl.RogNode)
     */
    @Override
    protected final void onChildRemoveRollback(RogNode node) {
        // Reinserts a node whose removal was rolled back, placing it before the first element with
        // a larger vpos to restore offer order. For example, with vpos 1, 2 and 4 queued, a node
        // with vpos 3 goes before 4, and a node with vpos 5 is appended.
        T e = (T) node;
        T t = null;
        for(t = (T) this.queue.first(); t != null; t = (T) ((UtlListElement) t).next()) {
            if(t.getVpos() > e.getVpos()) {
                break;
            }
        }
        if(t == null) {
            this.queue.append(node);
        } else {
            ((UtlListElement) t).insertBefore((UtlListElement) node);
        }
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#addChild(com.prilavia.rog.IRogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void addChild(IRogNode e) {
        // Attaches through offer so the element is also linked into the list. offer itself calls
        // the base addChild.
        this.offer((T) e);
    }

    /* (non-Javadoc)
     * @see com.prilavia.rog.impl.RogCollectionNode#removeChild(com.prilavia.rog.IRogNode)
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void removeChild(IRogNode e) {
        // Detaches through remove(Object), which calls the base removeChild and then unlinks the
        // node, and does nothing for an element outside this queue.
        this.remove((T) e);
    }

    @Override
    public int dispose() {
        int count = super.dispose();
        // The list and the sequence counter are reset only when the base dispose returns 0.
        if(count == 0) {
            this.queue.clear();
            vpos = 0;
        }
        return count;
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + this.size();
    }
}
