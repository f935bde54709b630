package com.prilavia.rog.impl;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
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
 * Graph collection implementation.
 *
 */
public final class RogGraphCollection extends RogObject implements IRogGraphCollection, IStoreEventHandler {

    private final OpenIntObjectHashMap roots;
    private IStoreBinding initialStore;
    private IStoreBinding store;
    private IStoreBinding expectedNodeStore; // Underlying node store
    private final IStoreEventHandler storeEventHandler;

    private RogGraphCollection(IStoreEventHandler storeEventHandler, int estimatedCount) {
        // A zero estimate keeps Colt's default sizing. Otherwise the table starts at twice the
        // estimate with load factors 0.1 to 0.5. For example, an estimate of 100 gives an initial
        // capacity of 200, and the table grows before it is more than half full.
        this.roots = estimatedCount == 0 ? new OpenIntObjectHashMap() : new OpenIntObjectHashMap(2 * estimatedCount, .1, .5);
        this.storeEventHandler = storeEventHandler;
    }

    /**
     * Creates an unbacked collection.
     *
     * @param estimatedGraphCount the estimated graph count expected in the collection
     *
     * @return the newly created collection instance
     */
    public static IRogGraphCollection createUnbackedCollection(int estimatedGraphCount) {
        try {
            return create(null, null, null, 0, estimatedGraphCount);
        } catch(OdsException e) {
            // create with a null descriptor never binds a store, so OdsException is not expected
            // here.
            throw new IllegalStateException(); // shouldn't happen
        }
    }

    /**
     * Creates or opens a new collection that is backed by an ODS store.
     *
     * @param storeMemberName the member name to bind the store under
     * @param storeDescriptor the descriptor of the store to bind to
     * @param storeEventHandler the optional store event handler to receive all events on this graph collection's store
     * 
     * @return the newly created collection
     * 
     * @throws OdsException the ods exception
     */
    public static IRogGraphCollection create(String storeMemberName, StoreDescriptor storeDescriptor, IStoreEventHandler storeEventHandler) throws OdsException {
        return create(storeMemberName, storeDescriptor, storeEventHandler, 0, 0);
    }

    /**
     * Creates or opens a new collection that is backed by an ODS store.
     *
     * @param storeMemberName the member name to bind the store under
     * @param storeDescriptor the descriptor of the store to bind to
     * @param storeEventHandler the optional store event handler to receive all events on this graph collection's store
     * @param storeFlags the flags passed to the store binding
     * @param estimatedGraphCount the estimated graph count expected in the collection
     * 
     * @return the newly created collection
     * 
     * @throws OdsException the ods exception
     */
    public static IRogGraphCollection create(
        String storeMemberName, StoreDescriptor storeDescriptor, 
        IStoreEventHandler storeEventHandler, int storeFlags, int estimatedGraphCount)
    throws OdsException {
        RogGraphCollection collection = new RogGraphCollection(storeEventHandler, estimatedGraphCount);

        // No store defined, store defaults to null and create a new collection
        if(storeDescriptor != null) {
            // The collection registers itself as the binding's event handler, so store events
            // reach onEvent before the optional user handler.
            collection.store = StoreBindingFactory.getInstance().
                createBinding(storeMemberName, storeDescriptor, collection, storeFlags);

            // Maintain the underlying store that nodes are expected to be in
            collection.expectedNodeStore = collection.store instanceof StoreBinding ? 
                ((StoreBinding) collection.store).getUnderlyingBinding() : collection.store;

            // initialStore is set only here, so a collection created with a descriptor never falls
            // back to the unbacked state in add or remove.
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
    public final void add(IRogNode node) {
        if(node == null)
            throw new IllegalArgumentException("node cannot be null");

        IStoreBinding nodeStore = node.getBinding();
        if(node instanceof RogRootNode) {
            // An empty collection with no initial store adopts the store of the first root added,
            // so later nodes must come from that same store. The finally block below drops it
            // again if no root ended up in the map.
            if(roots.size() == 0 && initialStore == null) {
                // Make the collection and node stores same
                store = nodeStore;
                expectedNodeStore = nodeStore;
            }
            try {
                RogRootNode root = (RogRootNode) node;
                if(root.getGraphCollection() != null) {
                    throw new OdsReferentialIntegrityException("node " + root + " is already in a graph collection (" + root.getGraphCollection() + ")");
                }

                // The duplicate id check runs only when checked is set. Otherwise put replaces any
                // root already held under the same graph id.
                if (checked && this.roots.get(root.getGraphId()) != null) {
                    throw new OdsReferentialIntegrityException("an object graph with the same id is already in the collection");
                }

                // Compared with expectedNodeStore rather than store, since a wrapping StoreBinding
                // is matched by its underlying binding.
                if (nodeStore != null && nodeStore != expectedNodeStore) {
                    throw new OdsReferentialIntegrityException("node is in a store different from the store bound to the collection"); 
                }

                // The root is linked and indexed before it is written to the store. A root not yet
                // in any store is put into the collection's store; a root already stored is not
                // put again.
                root.setGraphCollection(this);
                this.roots.put(root.getGraphId(), root);

                // Not added to the collection ODS store yet
                if(store != null && nodeStore == null) {
                    store.put(node);
                }
            } finally {
                // Runs even when a check above throws. If no root was added, the adopted store is
                // dropped and the collection is unbacked again.
                if(roots.size() == 0 && initialStore == null) {
                    // Bring back to unbacked
                    store = null;
                    expectedNodeStore = null;
                }
            }
        } else {
            // Non-root nodes are attached through their parent, which is looked up by id in the
            // node's own store, so the node must already be stored there.
            if (nodeStore == null) {
                throw new OdsReferentialIntegrityException("node is not in an ODS store");
            }

            // Make sure the node store and collection store match
            if (nodeStore != expectedNodeStore) {
                throw new OdsReferentialIntegrityException("node is in a different store than the one bound to the graph collection"); 
            }

            IStoreObject parent = nodeStore.get(node.getParentId());
            if(parent == null || !(parent instanceof IRogContainerNode)) {
                if(parent != null) {
                    throw new OdsReferentialIntegrityException("parent of added node is not a node container!"); 
                }
                throw new OdsReferentialIntegrityException("parent of added node is not in the node's ODS store", false);
            } else {
                ((IRogContainerNode) parent).addChild(node);
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#get(int)
     */
    @Override
    public final IRogRootNode get(int grid) {
        return (IRogRootNode) this.roots.get(grid);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.rog.IRogGraphCollection#remove(com.prilavia.rog.IRogNode)
     */
    @Override
    public final void remove(final IRogNode node) {
        if(node == null)
            throw new IllegalArgumentException("node cannot be null");

        if(node instanceof IRogRootNode) {
            final RogRootNode root = (RogRootNode) node;
            // Only roots owned by this collection can be removed. The collection link is cleared
            // before the map entry and the store record are removed.
            if(root.getGraphCollection() != this) {
                throw new OdsReferentialIntegrityException("node is not in this graph collection", false);
            }

            try {
                root.setGraphCollection(null);
                this.roots.removeKey(root.getGraphId());

                // Not removed from the collection ODS store yet
                if(this.store != null) {
                    this.store.remove(root);
                }
            } finally {
                // Removing the last root of a collection that started unbacked returns it to
                // unbacked, so the next root added may come from a different store.
                if(this.roots.size() == 0 && this.initialStore == null) {
                    // Bring back to unbacked
                    this.store = null;
                    this.expectedNodeStore = null;
                }
            }
        } else {
            // Non-root nodes are removed from their parent; the node store is not checked against the collection store

            if(node.getParent() == null) {
                throw new OdsReferentialIntegrityException("node's parent is null but is not a graph root");
            }

            node.getParent().removeChild(node);
        }
    }

    public void dump(final BufferedWriter bw) {
        // Graphs are written in hash map order, not by graph id. A write failure on one graph is
        // printed, and the remaining graphs are still written.
        this.roots.forEachPair(new IntObjectProcedure() {
            @Override
            public boolean apply(int graphId, Object root) {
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
                } catch(IOException ioe) {
                    ioe.printStackTrace();
                }
                // Continue with the next graph
                return true;
            }
        });
    }

    /**
     * Store event callback handler.
     * 
     * Used to keep the graph collection aware of what is going on in the store,
     * namely adding, updating, and removing nodes on backup or opening stores.
     * 
     * @param event the ods event being handled
     * 
     */
    @Override
    public void onEvent(IStoreEvent event) {
        try {
            // Only in the backup role, or while the store is opening, does the collection mirror
            // added and removed nodes itself. Any failure is logged and rethrown unchecked, and
            // the user handler is then not called.
            if (
                store.getRole() == IStoreBinding.Role.Backup || 
                store.getState() == IStoreBinding.State.Opening
            ) {
                if(event instanceof IStoreObjectAddedEvent) {
                    IStoreObject object = ((IStoreObjectAddedEvent) event).getObject();
                    if(object instanceof RogNode) {
                        RogNode node = (RogNode) object;
                        // On backup, we have to add the node to the collection ourselves
                        add(node);
                        // Memory is trimmed only after the node has been linked into the graph.
                        if (XRuntime.optimizeMemoryUsage()) {
                            node.saveMemory();
                        }
                    }
                } else if(event instanceof IStoreObjectUpdatedEvent) {
                    if (XRuntime.optimizeMemoryUsage()) {
                        IStoreObject object = ((IStoreObjectUpdatedEvent) event).getObject();
                        if(object instanceof RogNode) {
                            RogNode node = (RogNode) object;
                            node.saveMemory();
                        }
                    }
                } else if (event instanceof IStoreObjectRemovedEvent) {
                    IStoreObject object = ((IStoreObjectRemovedEvent) event).getObject();
                    if(object instanceof IRogNode) {
                        // On backup, we have to remove the node from the collection ourselves
                        remove((IRogNode) object);
                    }
                }
            }
        } catch (Exception ex) {
            tracer.log("Error processing node event: " + event.getClass().getSimpleName() + ": " + ex.getMessage(), Tracer.Level.SEVERE);
            if (ex instanceof RuntimeException) {
                throw (RuntimeException) ex;
            } 
            throw new RuntimeException(ex.getMessage(), ex);
        }

        // The user handler sees every event, whatever the store role or state.
        if (storeEventHandler != null) storeEventHandler.onEvent(event);        
    }

    public Collection<Integer> roots() {
        // Returns the graph ids boxed as Integers, not the root nodes.
        return roots.keys().toList();
    }    
}
