package com.prilavia.rog;

import com.prilavia.ods.IStoreBinding;

/**
 * The object graphs of a store, each reachable through its root node by graph id.
 */
public interface IRogGraphCollection {

    public IStoreBinding getInitialStore();

    public IStoreBinding getStore();

    public void add(IRogNode node);

    /**
     * Roots are looked up by int graph id within this store.
     */
    public IRogRootNode get(int graphId);

    public void remove(IRogNode node);
}
