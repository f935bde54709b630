package com.prilavia.client.link;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.emx.EEmxException;
import com.prilavia.emx.EEmxTimeoutException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;
import com.prilavia.link.ELnkAlreadyPresentException;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpTimeoutException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

/**
 * A link container that manages a set of named client links, each opened from its descriptor
 * ("tcp://host:port&name=<link>[&dependee=<link>]"). A link with a dependee is opened after, and
 * closed before, its dependee; links without one are roots. The links are read by the manager's
 * reader: run by the caller ({@link #run(int, IEmxDispatcherRunCompletionChecker)}) or, with the
 * "Detached" property, by the manager's own thread.
 */
public class ClientLinkManager extends LnkSTRContainer {
	/**
	 * A link manager's configuration: its link descriptors and properties ("Detached")
	 */
	public static final class Configuration {
		private final Set<String> descriptors;
		private final Properties props;

		public Configuration(Set<String> descriptors, Properties props) {
			this.descriptors = descriptors;
			// A null props becomes an empty set, so getProperties never returns null and
			// "Detached" defaults to false.
			this.props = props == null ? new Properties() : props;
		}

		public Set<String> getDescriptors() {
			return descriptors;
		}

		public Properties getProperties() {
			return props;
		}

		@Override
		public String toString() {
			return "[descriptors=" + descriptors + ", props=" + props + "]";
		}
	}

	private static final class ManagedLink {
		final String name;
		final String descriptor;
		final String dependee;
		/**
		 * Volatile because close and getManagedLink read it without holding the link's lock.
		 */
		volatile ILnkPeerEndpoint pep;
		/**
		 * Cleared in openLink's finally outside the lock, hence volatile.
		 */
		volatile boolean opening;

		ManagedLink(String name, String descriptor, String dependee) {
			this.name = name;
			this.descriptor = descriptor;
			this.dependee = dependee;
		}
	}

	/** Open flag: open in the background and report the outcome by event */
	public static final int OPEN_FLAG_ASYNC = 0x1;

	private final Map<String, ManagedLink> links = new LinkedHashMap<String, ManagedLink>();
	private volatile IClientLinkManagerEventHandler eventHandler;
	private volatile Thread readerThread;
	private volatile boolean shutdown;

	/**
	 * Creates an attached link manager (read by the caller) with no links.
	 */
	protected ClientLinkManager(String name) throws ELnkAlreadyPresentException, EEmxException {
		super(ClientLinkConfig.getConfig(), name, EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, null), 0);
	}

	private ClientLinkManager(String name, boolean detached) throws ELnkAlreadyPresentException, EEmxException {
		// A detached manager starts with no reader; its own thread creates the dispatcher it then
		// runs.
		super(ClientLinkConfig.getConfig(), name, detached ? null : EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, name, null), 0);
	}

	/**
	 * Creates a link manager with the configured links.
	 */
	public static ClientLinkManager create(String name, Configuration config, IClientLinkManagerEventHandler eventHandler) throws EClientLinkException {
		final boolean detached = UtlProps.getValue(config.getProperties(), "Detached", false);
		final ClientLinkManager manager;
		try {
			manager = new ClientLinkManager(name, detached);
		}
		catch (ELnkAlreadyPresentException e) {
			throw new EClientLinkAlreadyPresentException("link manager '" + name + "' already present");
		}
		catch (EEmxException e) {
			throw new EClientLinkException(e);
		}
		// Set before any link is added, so LINK_PARSE_FAIL from addLink already reaches the
		// handler.
		manager.eventHandler = eventHandler;
		if (detached) {
			manager.startReaderThread();
		}
		for (String descriptor : config.getDescriptors()) {
			manager.addLink(descriptor);
		}
		return manager;
	}

	private final void startReaderThread() throws EClientLinkException {
		final CountDownLatch started = new CountDownLatch(1);
		// Carry a dispatcher creation failure from the reader thread back to the caller.
		final Exception[] failure = new Exception[1];
		readerThread = new Thread("X-ClientLinkManager-Reader [" + getName() + "]") {
			@Override
			public void run() {
				try {
					setReader(EmxFactory.getInstance().createDispatcher(EmxFactory.EmxImpl.DEFAULT, getName(), null));
				}
				catch (Exception e) {
					failure[0] = e;
					return;
				}
				finally {
					// Counted down on every path, so the caller never waits forever when creation
					// fails.
					started.countDown();
				}
				while (!shutdown) {
					try {
						// Short 100 ms runs mean the shutdown flag is checked about every 100 ms;
						// the timeout is the normal idle outcome.
						getReader().run(100, null);
					}
					catch (EEmxTimeoutException e) {
					}
					catch (Exception e) {
						// Other failures are logged and the loop goes on, so one bad event doesn't
						// stop the reader.
						tracer.log("[ClientLinkManager-" + getName() + "] Reader failure [" + e + "]", Tracer.Level.WARNING);
					}
				}
			}
		};
		// Daemon, so an unstopped reader doesn't keep the JVM alive.
		readerThread.setDaemon(true);
		readerThread.start();
		try {
			started.await();
		}
		catch (InterruptedException e) {
			throw new EClientLinkException(e);
		}
		// Read after await; the latch makes the reader thread's write visible here.
		if (failure[0] != null) {
			throw new EClientLinkException(failure[0]);
		}
	}

	/**
	 * Adds the links configured in the local configuration repository's container
	 * "/clientlinks/<container>" (default: this manager's name): one simple entity per link, named
	 * as the link, with its "Descriptor" and optional "Dependee" properties.
	 */
	public final void initFromRepository(String container) throws EClientLinkException {
		try {
			IConfigRepository repo = ConfigRepositoryFactory.getInstance().getLocalRepository();
			IConfigSimpleEntityContainer entities = repo.getSimpleEntityContainer("/clientlinks/" + (container == null ? getName() : container));
			if (entities == null) {
				return;
			}
			for (Iterator<IConfigSimpleEntity> i = entities.iterator(); i.hasNext();) {
				IConfigSimpleEntity entity = i.next();
				String descriptor = entity.getProperty("Descriptor", null);
				if (descriptor == null) {
					tracer.log("[ClientLinkManager-" + getName() + "] Link '" + entity.getName() + "' has no 'Descriptor'", Tracer.Level.WARNING);
					continue;
				}
				String dependee = entity.getProperty("Dependee", null);
				// Entity "a" with Dependee "b" adds descriptor + "&name=a&dependee=b".
				addLink(descriptor + "&name=" + entity.getName() + (dependee == null ? "" : "&dependee=" + dependee));
			}
		}
		catch (Exception e) {
			throw new EClientLinkException(e);
		}
	}

	/**
	 * Adds a managed link from its descriptor; a descriptor that can't be parsed is reported by a
	 * LINK_PARSE_FAIL event.
	 */
	public final void addLink(String descriptor) {
		final UtlAddressDescriptor parsed;
		try {
			parsed = UtlAddressDescriptor.parse(descriptor, null);
		}
		catch (IllegalArgumentException e) {
			dispatch(ClientLinkManagerEvent.LINK_PARSE_FAIL, new ClientLinkManagerEvent.LinkOpCompleteEventData(descriptor, false, e));
			return;
		}
		Object name = parsed.props.get("name");
		Object dependee = parsed.props.get("dependee");
		synchronized (links) {
			// Without a name property the whole descriptor is the key; a link with the same name
			// replaces the existing entry.
			String linkName = name == null ? descriptor : name.toString();
			links.put(linkName, new ManagedLink(linkName, descriptor, dependee == null ? null : dependee.toString()));
		}
	}

	public final void setEventHandler(IClientLinkManagerEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	public final IClientLinkManagerEventHandler getEventHandler() {
		return eventHandler;
	}

	private final void dispatch(ClientLinkManagerEvent event, Object data) {
		// Read once, so a concurrent setEventHandler can't null it between the check and the call.
		IClientLinkManagerEventHandler handler = eventHandler;
		if (handler != null) {
			try {
				handler.onEvent(this, event, data);
			}
			catch (Throwable t) {
				tracer.log("[ClientLinkManager-" + getName() + "] Event handler failure [" + t + "]", Tracer.Level.WARNING);
			}
		}
	}

	private final ManagedLink managed(String name) throws EClientLinkNotManagedException {
		synchronized (links) {
			ManagedLink link = links.get(name);
			if (link == null) {
				throw new EClientLinkNotManagedException("link '" + name + "' is not managed by link manager '" + getName() + "'");
			}
			return link;
		}
	}

	/**
	 * Gets the peer endpoint of an open managed link, or null.
	 */
	public final ILnkPeerEndpoint getManagedLink(String name) {
		synchronized (links) {
			ManagedLink link = links.get(name);
			// Null both for an unmanaged name and for a link that isn't open.
			return link == null ? null : link.pep;
		}
	}

	/**
	 * Opens a managed link (null: all), its dependees first. The outcome of each open is reported
	 * by a LINK_OPEN_SUCCESS or LINK_OPEN_FAIL event.
	 *
	 * @param timeout the connect timeout in milliseconds (-1: none)
	 * @param flags {@link #OPEN_FLAG_ASYNC} to open in the background
	 */
	public final void open(String name, final int timeout, int flags) throws EClientLinkNotManagedException, EClientLinkOpenInProgressException {
		final Set<String> names = new LinkedHashSet<String>();
		if (name == null) {
			synchronized (links) {
				names.addAll(links.keySet());
			}
		}
		else {
			// Checked before any thread starts, so even an async open throws to the caller for an
			// unknown name.
			managed(name);
			names.add(name);
		}
		if ((flags & OPEN_FLAG_ASYNC) != 0) {
			Thread opener = new Thread("X-ClientLinkManager-Opener [" + getName() + "]") {
				@Override
				public void run() {
					for (String link : names) {
						try {
							// Looked up again per link; each failure is logged, and the remaining
							// links are still tried.
							openLink(managed(link), timeout);
						}
						catch (EClientLinkException e) {
							tracer.log("[ClientLinkManager-" + getName() + "] Failed to open link '" + link + "' [" + e + "]", Tracer.Level.WARNING);
						}
					}
				}
			};
			opener.setDaemon(true);
			opener.start();
			return;
		}
		for (String link : names) {
			// The first exception stops the remaining links; a failed connect only returns false
			// and is reported by event.
			openLink(managed(link), timeout);
		}
	}

	private final boolean openLink(ManagedLink link, int timeout) throws EClientLinkNotManagedException, EClientLinkOpenInProgressException {
		// The check and the opening flag are set under one lock, so only one thread opens a link;
		// a second caller gets an exception instead of waiting.
		synchronized (link) {
			if (link.pep != null) {
				return true;
			}
			if (link.opening) {
				throw new EClientLinkOpenInProgressException("link '" + link.name + "' is being opened");
			}
			link.opening = true;
		}
		ILnkClientEndpoint cep = null;
		try {
			// Dependees open first, recursively. A dependee cycle reaches a link still marked
			// opening, fails with OpenInProgress, and ends as LINK_OPEN_FAIL events.
			if (link.dependee != null && !openLink(managed(link.dependee), timeout)) {
				throw new EClientLinkException("dependee link '" + link.dependee + "' failed to open");
			}
			cep = LnkFactory.getInstance().createClientEndpoint(touch(link.descriptor), null);
			link.pep = LnkSynchronousConnector.create().run(cep, timeout);
			dispatch(ClientLinkManagerEvent.LINK_OPEN_SUCCESS, new ClientLinkManagerEvent.LinkOpenCompleteEventData(link.name, true, link.pep, null));
			return true;
		}
		catch (EClientLinkNotManagedException e) {
			// An unmanaged dependee ends the open with an exception, not an event.
			throw e;
		}
		catch (Exception e) {
			// Only an endpoint created before the failure needs closing.
			if (cep != null) {
				try {
					cep.close();
				}
				catch (Exception ignored) {
				}
			}
			dispatch(ClientLinkManagerEvent.LINK_OPEN_FAIL, new ClientLinkManagerEvent.LinkOpenCompleteEventData(link.name, false, null, e));
			return false;
		}
		finally {
			// Cleared on every path, including the rethrow, so a later open can retry.
			link.opening = false;
		}
	}

	/**
	 * Closes a managed link (null: all), its dependents first.
	 */
	public final void close(String name) throws EClientLinkException {
		if (name == null) {
			// Each root closes its dependents first, recursively.
			for (String root : getRoots()) {
				close(root);
			}
			return;
		}
		ManagedLink link = managed(name);
		// Not recursive: each close(dependent) handles its own dependents.
		for (String dependent : getDependents(name, false)) {
			close(dependent);
		}
		ILnkPeerEndpoint pep = link.pep;
		if (pep != null) {
			// Cleared before closing, so a link whose close fails still reads as closed and a
			// later open makes a new endpoint.
			link.pep = null;
			try {
				pep.close((short)-1);
			}
			catch (Exception e) {
				// In close(null) this stops the remaining roots from closing.
				throw new EClientLinkException(e);
			}
			// Unlike the open events, this one carries the descriptor, not the link name.
			dispatch(ClientLinkManagerEvent.LINK_CLOSE, new ClientLinkManagerEvent.LinkOpCompleteEventData(link.descriptor, true, null));
		}
	}

	/**
	 * Gets the names of the links without a dependee.
	 */
	public final Set<String> getRoots() {
		Set<String> roots = new LinkedHashSet<String>();
		synchronized (links) {
			for (ManagedLink link : links.values()) {
				// A link whose dependee isn't managed counts as a root, so close(null) still
				// reaches it.
				if (link.dependee == null || !links.containsKey(link.dependee)) {
					roots.add(link.name);
				}
			}
		}
		return roots;
	}

	/**
	 * Gets the name of the link a link depends on, or null for a root link.
	 */
	public final String getDependee(String name) throws EClientLinkNotManagedException {
		return managed(name).dependee;
	}

	/**
	 * Gets the names of the links that depend on a link (and, if recursive, on those).
	 */
	public final Set<String> getDependents(String name, boolean recursive) throws EClientLinkNotManagedException {
		managed(name);
		Set<String> dependents = new LinkedHashSet<String>();
		synchronized (links) {
			for (ManagedLink link : links.values()) {
				if (name.equals(link.dependee)) {
					dependents.add(link.name);
				}
			}
		}
		if (recursive) {
			// Iterates a copy because dependents grows inside the loop.
			for (String dependent : new LinkedHashSet<String>(dependents)) {
				dependents.addAll(getDependents(dependent, true));
			}
		}
		return dependents;
	}

	/**
	 * Runs the reader for up to timeout milliseconds (attached managers only).
	 */
	public final void run(int timeout, IEmxDispatcherRunCompletionChecker checker) throws ELnkException {
		// A detached manager's reader belongs to its own thread.
		if (readerThread != null) {
			throw new ELnkException("link manager '" + getName() + "' is detached: its own thread runs the reader");
		}
		try {
			getReader().run(timeout, checker);
		}
		catch (EEmxTimeoutException e) {
			throw new ELnkOpTimeoutException();
		}
		catch (EEmxException e) {
			throw new ELnkException(e);
		}
	}

	/**
	 * Closes all links and stops the reader (even when a link fails to close).
	 */
	public final void shutdown() throws EClientLinkException {
		try {
			close(null);
		}
		finally {
			// Set only after the links close, so the reader keeps running during their close; it
			// stops within about 100 ms.
			shutdown = true;
			Thread thread = readerThread;
			// Joining itself would hang, as when shutdown is called from an event handler on the
			// reader thread.
			if (thread != null && thread != Thread.currentThread()) {
				try {
					thread.join();
				}
				catch (InterruptedException e) {
					// Keeps the interrupt status; shutdown then returns without waiting for the
					// reader.
					Thread.currentThread().interrupt();
				}
			}
		}
	}
}
