package com.prilavia.rog.impl;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsReferentialIntegrityException;
import com.prilavia.ods.StoreBinding;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.rog.IRogContainerNode;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.RogObject;
import com.prilavia.trace.Tracer;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;

/**
 * Standard implementation of a graph collection.
 */
public final class RogGraphCollection extends RogObject implements IRogGraphCollection,
        IStoreEventHandler {

    /**
     * Keyed by graph id. Holds only root nodes, so the per-graph id of a root is unique within the
     * collection when checking is on.
     */
    private final OpenIntObjectHashMap roots;
    private IStoreBinding initialStore;
    private IStoreBinding store;
    /**
     * The binding that every node's own binding must match. When the store is a StoreBinding
     * wrapper, this is the wrapped binding, because nodes report the underlying one.
     */
    private IStoreBinding expectedNodeStore;
    private final IStoreEventHandler storeEventHandler;

    /**
     * Private constructor.
     * 
     * @param storeEventHandler
     *            The handler to which store events are forwarded (may be null).
     * @param estimatedCount
     *            The estimated-count for backing map
     */
    private RogGraphCollection(final IStoreEventHandler storeEventHandler,
            final int estimatedCount) {
        // An estimate of 0 keeps the map's defaults. Otherwise capacity is twice the estimate (100
        // gives 200), with a 0.1 minimum and 0.5 maximum load factor, so the map resizes late.
        roots =
                (estimatedCount == 0) ? new OpenIntObjectHashMap() : new OpenIntObjectHashMap(
                        estimatedCount * 2, 0.1, 0.5);
        this.storeEventHandler = storeEventHandler;
    }

    /**
     * Create an unbacked graph collection
     * 
     * @param estimatedGraphCount
     *            The estimated-count for backing map
     */
    public static IRogGraphCollection createUnbackedCollection(final int estimatedGraphCount) {
        try {
            return create(null, null, null, 0, estimatedGraphCount);
        } catch (OdsException e) {
            // Without a descriptor no store binding is created, so the call is not expected to
            // throw.
            throw new IllegalStateException();
        }
    }

    /**
     * Create a new graph collection.
     * 
     * @param storeMemberName
     *            The name to use when creating the store (or null to use the default)
     * @param descriptor
     *            The schema to use if creating the store.
     * @param chainedEventHandler
     *            The handler to which store events are forwarded (may be null).
     * @return A graph collection instance.
     * @throws OdsException
     *             Thrown if the store cannot be created.
     */
    public static IRogGraphCollection create(final String storeMemberName,
            final StoreDescriptor descriptor, final IStoreEventHandler chainedEventHandler)
            throws OdsException {
        return create(storeMemberName, descriptor, chainedEventHandler, 0, 0);
    }

    /**
     * Create a new graph collection.
     * 
     * @param storeMemberName
     *            The name to use when creating the store (or null to use the default)
     * @param descriptor
     *            The schema to use if creating the store.
     * @param storeEventHandler
     *            The handler to which store events are forwarded (may be null).
     * @param storeBindingFlags
     *            The flags to use when creating the store binding.
     * @param estimatedObjectCount
     *            The estimated-count for backing map
     * @return A graph collection instance.
     * @throws OdsException
     *             Thrown if the store cannot be created.
     */
    public static IRogGraphCollection create(final String storeMemberName,
            final StoreDescriptor descriptor, final IStoreEventHandler storeEventHandler,
            final int storeBindingFlags, final int estimatedObjectCount) throws OdsException {
        final RogGraphCollection collection =
                new RogGraphCollection(storeEventHandler, estimatedObjectCount);
        if (descriptor != null) {
            collection.store =
                    StoreBindingFactory.getInstance().createBinding(storeMemberName, descriptor,
                            collection, storeBindingFlags);
            // The unwrapped binding is stored so that the identity comparisons in add() match what
            // nodes return from getBinding().
            collection.expectedNodeStore =
                    collection.store instanceof StoreBinding
                            ? ((StoreBinding) collection.store).getUnderlyingBinding()
                            : collection.store;
            // A non-null initialStore pins the store. Later adds and removes never replace or
            // clear it.
            collection.initialStore = collection.store;
        }
        return collection;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#getInitialStore()
     */
    @Override
    public final IStoreBinding getInitialStore() {
        return initialStore;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#getStore()
     */
    @Override
    public final IStoreBinding getStore() {
        return store;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#add(com.prilavia.rog.IRogNode)
     */
    @Override
    public final void add(final IRogNode node) {
        if (node == null) {
            throw new IllegalArgumentException("node cannot be null");
        }

        final IStoreBinding nodeStore = node.getBinding();
        if (node instanceof RogRootNode) {
            // With no initial store, an empty collection takes on the store of the first root
            // added, which may be null.
            if (roots.size() == 0 && initialStore == null) {
                // first root gets to set the store
                this.store = nodeStore;
                this.expectedNodeStore = nodeStore;
            }
            try {
                final RogRootNode root = (RogRootNode) node;
                if (root.getGraphCollection() != null) {
                    throw new OdsReferentialIntegrityException("node " + root
                            + " is already in a graph collection (" + root.getGraphCollection()
                            + ")");
                }
                if (checked && roots.get(root.getGraphId()) != null) {
                    throw new OdsReferentialIntegrityException(
                            "an object graph with the same id is already in the collection");
                }
                // Roots that are not yet stored (null binding) are accepted and put into the
                // collection's store below.
                if (nodeStore != null && nodeStore != this.expectedNodeStore) {
                    throw new OdsReferentialIntegrityException(
                            "node is in a store different from the store bound to the collection");
                }
                root.setGraphCollection(this);
                roots.put(root.getGraphId(), root);
                // Only unstored roots are put, so a root that is already in the store is not
                // written twice.
                if (store != null && nodeStore == null) {
                    store.put(node);
                }
            } finally {
                // If the add failed on an empty collection, this undoes the store the first root
                // adopted. The same reset also clears the store when a null-store root leaves the
                // map empty.
                if (roots.size() == 0 && initialStore == null) {
                    this.store = null;
                    this.expectedNodeStore = null;
                }
            }
        } else {
            // Non-root nodes are never put into the store here. They must already be stored, and
            // they are attached through their parent rather than kept in the roots map.
            if (nodeStore == null) {
                throw new OdsReferentialIntegrityException("node is not in an ODS store");
            } else if (nodeStore != this.expectedNodeStore) {
                throw new OdsReferentialIntegrityException(
                        "node is in a different store than the one bound to the graph collection");
            }
            // The parent is looked up by id in the node's own store. A missing parent fails
            // without the flag passed to the other integrity errors.
            final IStoreObject parent = nodeStore.get(node.getParentId());
            if (parent != null && parent instanceof IRogContainerNode) {
                ((IRogContainerNode) parent).addChild(node);
            } else if (parent != null) {
                throw new OdsReferentialIntegrityException(
                        "parent of added node is not a node container!");
            } else {
                throw new OdsReferentialIntegrityException(
                        "parent of added node is not in the node's ODS store", false);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#get(int)
     */
    @Override
    public final IRogRootNode get(final int grid) {
        return (IRogRootNode) roots.get(grid);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#remove(com.prilavia.rog.IRogNode)
     */
    @Override
    public final void remove(final IRogNode node) {
        if (node == null) {
            throw new IllegalArgumentException("node cannot be null");
        }

        if (node instanceof IRogRootNode) {
            // This cast assumes every IRogRootNode is a RogRootNode.
            final RogRootNode root = (RogRootNode) node;
            if (root.getGraphCollection() != this) {
                throw new OdsReferentialIntegrityException("node is not in this graph collection",
                        false);
            }
            // The membership is cleared before the store removal, so it stays cleared even if the
            // store throws.
            try {
                root.setGraphCollection(null);
                roots.removeKey(root.getGraphId());
                // Only roots that carry a binding are removed from the store.
                if (store != null && node.getBinding() != null) {
                    store.remove(root);
                }
            } finally {
                // When the last root leaves a collection with no initial store, the collection
                // becomes unbound again, so a later first root can rebind it.
                if (roots.size() == 0 && initialStore == null) {
                    this.store = null;
                    this.expectedNodeStore = null;
                }
            }
        } else {
            // a non-root node without a parent is not in the store
            if (node.getParent() == null) {
                throw new OdsReferentialIntegrityException(
                        "node's parent is null but is not a graph root");
            }
            // Child nodes are detached through their parent container, not through the roots map.
            node.getParent().removeChild(node);
        }
    }

    /**
     * Writes every object graph in the collection to the given writer.
     * 
     * @param bw
     */
    public void dump(final BufferedWriter bw) {
        // Each graph is rendered with ToStringVisitor. A write failure is printed and iteration
        // goes on, because returning true keeps forEachPair running.
        roots.forEachPair(new IntObjectProcedure() {
            @Override
            public boolean apply(final int graphId, final Object root) {
                try {
                    bw.newLine();
                    bw.newLine();
                    bw.write("Object Graph ");
                    bw.write(Integer.toString(graphId));
                    bw.write(": ");
                    bw.newLine();
                    StringBuilder sb = new StringBuilder();
                    ToStringVisitor visitor = new ToStringVisitor(sb, false, "", "--");
                    ((RogNode) root).accept(visitor);
                    bw.write(sb.toString());
                    bw.newLine();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
                return true;
            }
        });
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.ods.IStoreEventHandler#onEvent(com.prilavia.ods.IStoreEvent)
     */
    @Override
    public void onEvent(final IStoreEvent storeEvent) {
        try {
            // while backing up or opening, mirror store adds and removes into the collection
            if (store.getRole() == IStoreBinding.Role.Backup
                    || store.getState() == IStoreBinding.State.Opening) {
                if (storeEvent instanceof IStoreObjectAddedEvent) {
                    final IStoreObject object =
                            ((IStoreObjectAddedEvent) storeEvent).getObject();
                    if (object instanceof RogNode) {
                        final RogNode node = ((RogNode) object);
                        add(node);
                    }
                } else if (storeEvent instanceof IStoreObjectRemovedEvent) {
                    final IStoreObject object =
                            ((IStoreObjectRemovedEvent) storeEvent).getObject();
                    if (object instanceof IRogNode) {
                        remove((IRogNode) object);
                    }
                }
            }
        } catch (final Exception e) {
            tracer.log("Error processing node event: "
                    + storeEvent.getClass().getSimpleName() + ": " + e.getMessage(),
                    Tracer.Level.SEVERE);
            // The failure is logged, then rethrown unchecked, so the event is not forwarded to the
            // chained handler.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e.getMessage(), e);
        }
        // Forward the event on to the chained handler.
        if (storeEventHandler != null) {
            storeEventHandler.onEvent(storeEvent);
        }
    }

    /**
     * Returns the ids of the object graphs in the collection.
     */
    public Collection<Integer> roots() {
        // The values are boxed graph ids, and the list is built fresh on each call.
        return this.roots.keys().toList();
    }
}
