package com.prilavia.ods;

/**
 * Source of store bindings; createStoreBinding declares OdsException for bindings that cannot be
 * created.
 */
public interface IStoreProvider {
    /**
	 * @return The name of this provider
	 */
	public String getName();

	/**
	 * Provider implementors can choose to deintercept the passed descriptor here for a named
	 * versioned store (in read/write) mode and return a store binding that points at the
	 * scoped store binding for the provider.
	 *
	 * Alternatively, a provider may support only versioned stores or may elect to
	 * implement it's own data scoping scheme.
	 *
	 * @return An unscoped binding - i.e. one that provides a view into all data
	 * @throws OdsException
	 */
	public IStoreBinding createStoreBinding(String namespace, StoreDescriptor descriptor, IStoreEventHandler defaultEventsHandler, int options) throws OdsException;
}
