package com.prilavia.link;

import cern.colt.list.ObjectArrayList;

import com.prilavia.config.Config;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.root.RootConfig;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;
import java.util.Iterator;

/**
 * Named set of peer endpoints keyed by their names; the table's lock guards every access to it.
 */
public abstract class LnkContainer extends LnkObject {

	/* Private instance state */
	private final String name;
	private final HashMap<String, ILnkPeerEndpoint> table;
	
	protected LnkContainer(final RootConfig.ObjectConfig config, final String name) throws ELnkAlreadyPresentException {
		super(config);
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		this.name = name;
		this.table = new HashMap<String, ILnkPeerEndpoint>();
		Config.setTraceLevel(this.tracer, LnkConfig.PACKAGE_NAME + ".container.trace");
		threaded = true;
		// Registered at the end of construction, so the registry only ever sees a fully set-up
		// container.
		LnkRegistry.getInstance().addContainer(this);
	}
	
	/**
	 * Add a link to the container.
	 * 
	 * @param pep
	 * @throws ELnkAlreadyPresentException
	 * @throws ELnkReadOperationalException
	 * @throws ELnkNotCompatibleException
	 */
	void addLink(final ILnkPeerEndpoint pep) throws ELnkAlreadyPresentException, ELnkReadOperationalException, ELnkNotCompatibleException {	
		synchronized(this.table) {
			// Checks and insert share one lock, so two adds with the same name cannot both
			// succeed.
			if(this.table.containsKey(pep.getName())) throw new ELnkAlreadyPresentException();
			// A link already being read cannot be adopted; it must be stopped first.
			if(pep.isReadOperational()) throw new ELnkReadOperationalException();
			if(!isCompatible(pep)) throw new ELnkNotCompatibleException();
			this.table.put(pep.getName(), pep);
		}
	}
	
	/**
	 * Removes a link from the container.
	 * 
	 * @param name
	 * @param flags
	 * @return the removed peer endpoint, or null if no link with that name is present
	 * @throws ELnkReadOperationalException
	 */
	ILnkPeerEndpoint removeLink(final String name, final int flags) throws ELnkReadOperationalException {
		synchronized(this.table) {
			final ILnkPeerEndpoint pep = this.table.get(name);
			// Without RMFLG_ALLOW_READ_OPERATIONAL, a link that is being read stays in the table
			// and removal throws.
			final boolean flgAllowReadOperational = (flags & RMFLG_ALLOW_READ_OPERATIONAL) == RMFLG_ALLOW_READ_OPERATIONAL;
			if(pep != null) {
				if (!flgAllowReadOperational && pep.isReadOperational()) throw new ELnkReadOperationalException();
				return this.table.remove(name);
			}
			return null;
		}
	}
	
	/**
	 * Make sure it's ok to start reading on a given link.
	 * 
	 * @param pep
	 * @throws ELnkNotPresentException
	 * @throws ELnkReadOperationalException
	 * @throws ELnkNotCompatibleException
	 */
	protected final void onStartRead(final ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException {
		// A link that is not in any container may be read only if it is compatible; one in a
		// container may be read only by its own container.
		if(pep.isReadOperational()) throw new ELnkReadOperationalException();
		else if(pep.getContainer() != null) {
			if(pep.getContainer() != this) throw new ELnkNotPresentException();
		} else if(!isCompatible(pep)) throw new ELnkNotCompatibleException();
	}
	
	/**
	 * Make sure it's ok to stop reading on a given link.
	 * 
	 * @param pep
	 * @throws ELnkNotPresentException
	 * @throws ELnkNotCompatibleException
	 */
	protected final void onStopRead(final ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException {
		if(pep.getContainer() != null) {
			if(pep.getContainer() != this) throw new ELnkNotPresentException();
		} else if(!isCompatible(pep)) throw new ELnkNotCompatibleException();
	}
	
	public final String getName() {
		return this.name;
	}
	
	public final ILnkPeerEndpoint getLink(final String name) {
		if(name == null) throw new IllegalArgumentException("name cannot be null");
		synchronized(this.table) {
			return this.table.get(name);
		}
	}
	
	/**
	 * Returns a snapshot copy so callers can iterate it without holding the lock.
	 */
	public final ObjectArrayList getLinks() {
		synchronized(this.table) {
			
			// Create list for the entries
			final ObjectArrayList list = new ObjectArrayList();
			
			// Add entries
			for(final Iterator<ILnkPeerEndpoint> iterator = this.table.values().iterator();iterator.hasNext();) { 
				list.add(iterator.next());
			}

			// Done!
			return list;
		}
	}
	
	public final int getCount() {
		synchronized(this.table) {
			return this.table.size();
		}
	}
	
	public final String touch(final String descriptor) {
		if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		// Adds query-style parameters that mark the link as not private and bound to this
		// container, for example "addr" becomes "addr&private=false&container=name".
		return descriptor + "&private=false" + "&container=" + getName();
	}
	
	public final UtlAddressDescriptor touch(final UtlAddressDescriptor descriptor) {
		if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
		// Changes the given descriptor in place and returns it.
		descriptor.props.put("private", false);
		descriptor.props.put("container", getName());
		return descriptor;
	}

	public abstract boolean isCompatible(final ILnkPeerEndpoint pep);
	
	public abstract void startRead(final ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkReadOperationalException, ELnkNotCompatibleException, ELnkException ;

	public abstract IEmxDispatcher getCurrentReader();
	
	public abstract void stopRead(final ILnkPeerEndpoint pep) throws ELnkNotPresentException, ELnkNotCompatibleException, ELnkException;

	@Override
	public String toString() {
		return getName();
	}
	
	/**
	 * Pass as part of flags when invoking removeLink to specify that it may remove a peer endpoint that's in the 
	 * read-operational state.
	 */
	public static final int RMFLG_ALLOW_READ_OPERATIONAL = 0x00000001;
}
