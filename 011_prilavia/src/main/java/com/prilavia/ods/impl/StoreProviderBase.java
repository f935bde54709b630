/*
 * Base for store providers: it holds a provider name and its Properties, checks the arguments of
 * createStoreBinding, and hands the actual binding work to the subclass's doCreateBinding. A
 * subclass supplies only doCreateBinding and gets the argument checks from this class.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreProvider;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.root.RootConfig;
import com.prilavia.trace.Tracer;

import java.util.Properties;

public abstract class StoreProviderBase extends OdsObject implements IStoreProvider {

    protected final String name;
    protected final Properties props;

    protected StoreProviderBase(final RootConfig.ObjectConfig config, final String name, final Properties props) {
        super(config);
        this.name = name;
        this.props = props;
    }

    /**
     * When reached through createStoreBinding, memberName and descriptor are non-null, but
     * eventHandler may still be null.
     */
    public abstract IStoreBinding doCreateBinding(final String memberName, final StoreDescriptor descriptor, final IStoreEventHandler eventHandler, final int flags) throws OdsException;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final IStoreBinding createStoreBinding(final String memberName, final StoreDescriptor descriptor, final IStoreEventHandler eventHandler, final int flags) throws OdsException {
        // A null member name or descriptor fails with IllegalArgumentException before the subclass
        // is called.
        if (memberName == null) {
            throw new IllegalArgumentException("member name cannot be null");
        }
        if (descriptor == null) {
            throw new IllegalArgumentException("descriptor cannot be null");
        }
        // A missing handler is allowed: it is logged as a warning that names the store, and the
        // binding is still created with a null handler.
        if (eventHandler == null) {
            this.tracer.log("[StoreProvider," + this.name + "]  No event handler supplied for binding to store '" + descriptor.getName() + "'.", Tracer.Level.WARNING);
        }
        return doCreateBinding(memberName, descriptor, eventHandler, flags);
    }

}
