/*
 * Accepts inbound client links and carries each one through handshake, thread assignment and
 * attachment to a message channel. start() starts one acceptor per configured address on the
 * thread the thread manager picks for it. Each accepted link is handed to a handshake thread as a
 * user event. After a successful handshake the client is recorded and the link is assigned to an
 * I/O thread. The assign callback then moves the link into a per-dispatcher container and attaches
 * it to the client's channel in its application's bus binding. Every failure along this path ends
 * in onLinkDown, and stop() waits for the acceptors' stop events before it drops the containers.
 */
package com.prilavia.server.link;

import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.link.ELnkAlreadyPresentException;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkEvents;
import com.prilavia.link.LnkRegistry;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.server.app.SrvAppManager;
import com.prilavia.server.config.SrvConfigDescriptor;
import com.prilavia.server.thread.ISrvThreadAssignCompletionHandler;
import com.prilavia.server.thread.SrvThreadAssignFailureCompletionData;
import com.prilavia.server.thread.SrvThreadAssignSuccessCompletionData;
import com.prilavia.server.thread.SrvThreadManager;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlStr;
import com.prilavia.util.UtlThrowable;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;
import java.util.Set;

/**
 * Manages inbound (server) links.
 */
public final class SrvLinkInboundManager extends SrvLinkObject {

	/**
	 * Registers the link SMA provider.
	 */
	static { 
		// Runs when the class is loaded, so the SMA provider is registered before any manager can
		// be created.
		SrvLinkSmaProvider.register();
	}

	private final SrvConfigDescriptor configDescriptor;
	private final SrvThreadManager threadManager;
	private final SrvAppManager appManager;
	/**
	 * Shared with every handshaker; clients are added after a successful handshake and removed and
	 * closed in onLinkDown.
	 */
	private final SrvLinkClientCollection clients;
	private final ClientHandshakeStartEventHandler clientHandshakeStartEventHandler;
	private final ClientHandshakeCompleteEventHandler clientHandshakeCompleteEventHandler;
	private final ClientLinkAssignCompleteEventHandler clientLinkAssignCompleteEventHandler;
	/**
	 * Holds only started acceptors, keyed by their prepared descriptor. Entries leave through the
	 * stop or fail events, and the map's monitor is what stop() waits on for those removals.
	 */
	private final XLinkedHashMap<UtlAddressDescriptor, SrvLinkAcceptor> acceptors;
	/**
	 * One container per dispatcher, created lazily by getContainer and unregistered and cleared by
	 * stop().
	 */
	private final XLinkedHashMap<IEmxDispatcher, STRContainer> containers;
	/**
	 * Upper bound in milliseconds (30 seconds) that stop() waits for all acceptors to report they
	 * have stopped.
	 */
	private static final long ACCEPTOR_STOP_WAIT_TIME = 30000L;

	private final class STRContainer extends LnkSTRContainer {
		/**
		 * Named after the dispatcher. The constructor throws if the link registry already holds a
		 * container under that name.
		 */
		STRContainer(String name, IEmxDispatcher dispatcher) throws ELnkAlreadyPresentException {
			super(SrvLinkConfig.getConfig(), name, dispatcher, 0);
		}
	}
	/**
	 * Each acceptor gets its own handler bound to its descriptor, so its stop and fail events
	 * remove the right map entry.
	 */
	private final class ClientAcceptorEventHandler implements ILnkEventHandler  {
		private final UtlAddressDescriptor descriptor;
		ClientAcceptorEventHandler(UtlAddressDescriptor descriptor) {
			this.descriptor = descriptor;
		}
		@Override
		public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data) {
			switch(type) {
				// continuous accept complete
				case 4: {
					LnkEvents.ContinuousAcceptCompleteEventData eventData = (LnkEvents.ContinuousAcceptCompleteEventData)data;
					if(eventData.status) 
						onClientLinkAccept(dispatcher, eventData.pep, descriptor, eventData.sno);
					else if(eventData.e instanceof ELnkOpCancelledException) 
						onClientAcceptorStop(descriptor);
					else
						onClientAcceptorFail(descriptor, eventData.e);
					break;
				}
				// Acceptors are expected to report only continuous-accept completions, so any
				// other type is treated as an internal error.
				default: { throw new InternalError("Received invalid event type [type=" + type + "]."); }
			}
		} 
	}
	private final class ClientHandshakeStartEventHandler implements IEmxEventHandler {
		@Override
		public boolean onEvent(final IEmxDispatcher dispatcher, final IEmxEvent event) {
			// The link travels as the event attachment set in onClientLinkAccept.
			onClientHandshakeStart(dispatcher, (SrvLink)event.getAttachment());
			return false;
		} 
	}
	private final class ClientHandshakeCompleteEventHandler implements ISrvLinkHandshakeCompletionHandler {
		@Override
		public final void onHandshakeComplete(SrvLink link, boolean status, Object data) {
			// The status decides which completion-data type the payload holds, so the casts must
			// follow it.
			if(status)
				onClientHandshakeSuccess(link, (SrvLinkHandshakeSuccessCompletionData)data);
			else
				onClientHandshakeFail(link, (SrvLinkHandshakeFailureCompletionData)data);
		} 
	}
	private final class ClientLinkAssignCompleteEventHandler implements ISrvThreadAssignCompletionHandler  {
		@Override
		public final void onAssignComplete(IEmxDispatcher dispatcher, boolean status, Object data) {
			if(status) {
				SrvThreadAssignSuccessCompletionData completionData = ((SrvThreadAssignSuccessCompletionData)data);
				// The entity is the SrvLink that onClientHandshakeSuccess passed to
				// assignThreadToIOEntity.
				onClientLinkAssignSuccess(dispatcher, (SrvLink)completionData.entity);
			} else {
				SrvThreadAssignFailureCompletionData completionData = ((SrvThreadAssignFailureCompletionData)data);
				onClientLinkAssignFail((SrvLink)completionData.entity, completionData.cause);
			}
		} 
	}

	private SrvLinkInboundManager(SrvConfigDescriptor configDescriptor, SrvThreadManager threadManager, SrvAppManager appManager) {
		this.configDescriptor = configDescriptor;
		this.threadManager = threadManager;
		this.appManager = appManager;
		this.clients = new SrvLinkClientCollection();
		this.clientHandshakeStartEventHandler = new ClientHandshakeStartEventHandler();
		this.clientHandshakeCompleteEventHandler = new ClientHandshakeCompleteEventHandler();
		this.clientLinkAssignCompleteEventHandler = new ClientLinkAssignCompleteEventHandler();
		this.acceptors = new XLinkedHashMap<UtlAddressDescriptor, SrvLinkAcceptor>();
		this.containers = new XLinkedHashMap<IEmxDispatcher, STRContainer>();
	}

	/**
	 * Creates a new instance of this class.
	 * @param configDescriptor
	 * @param threadManager
	 * @param appManager
	 * @return the manager
	 */
	final public static SrvLinkInboundManager create(SrvConfigDescriptor configDescriptor, SrvThreadManager threadManager, SrvAppManager appManager) {
		return new SrvLinkInboundManager(configDescriptor, threadManager, appManager);
	}

	private final STRContainer getContainer(IEmxDispatcher dispatcher) {
		// Locked because links on different dispatcher threads may ask for containers at the same
		// time.
		synchronized(containers) {
			STRContainer container = containers.get(dispatcher);
			String containerName = dispatcher.getName();
			if(container == null) {
				try {
					container = new STRContainer(containerName, dispatcher);
				} catch(ELnkAlreadyPresentException e) {
					// The map had no container for this dispatcher, yet the registry already held
					// that name, so the map and the registry no longer agree.
					throw new InternalError("An inbound link container of name='" + containerName + "' is reportedly already present in the registry!");
				}
				containers.put(dispatcher, container);
			}
			return container;
		}
	}

	/**
	 * Whatever the configured string set for maxusers and threadingmodel is overridden, and
	 * container and private are dropped. Every acceptor therefore runs with one user per link and
	 * the strmtw model.
	 */
	private final UtlAddressDescriptor prepareDescriptorForAcceptor(String descriptorStr) {
		UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
		descriptor.props.put("maxusers", "1");
		descriptor.props.put("threadingmodel", "strmtw");
		descriptor.props.remove("container");
		descriptor.props.remove("private");
		return descriptor;
	}

	private final void startClientAcceptor(IEmxDispatcher dispatcher, final UtlAddressDescriptor descriptor) {
		try {
			// The acceptor may be started only on the thread that owns its dispatcher. On any
			// other thread the start is refused, and the catch below turns that into a
			// RuntimeException.
			if(dispatcher.getOwner() != Thread.currentThread()) {
				if(tracer.debug) tracer.log("Scheduling start for client acceptor [" + descriptor + "].", Tracer.Level.DEBUG);
				throw new IllegalStateException("Running cient acceptor in non-admin thread is not supported");
			} else {
				if(tracer.debug) tracer.log("Starting client acceptor [" + descriptor + "].", Tracer.Level.DEBUG);
				SrvLinkAcceptor acceptor = new SrvLinkAcceptor(descriptor, new ClientAcceptorEventHandler(descriptor));
				acceptor.start(dispatcher);
				// Recorded only after start() returns, so an acceptor whose start throws never
				// enters the map.
				acceptors.put(descriptor, acceptor);
				tracer.log("Client acceptor [" + descriptor + "] successfully started.", Tracer.Level.INFO);
			}
		} catch(Exception e) {
			tracer.log("Failed to start client acceptor [" + descriptor + "] [" + e.toString() + "]", Tracer.Level.WARNING);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Returns null if parsing, thread lookup or the start fails. Failures are logged so that one bad acceptor
	 * does not stop the others from starting.
	 */
	private final UtlAddressDescriptor startClientAcceptor(String descriptorStr) {
		try {
			UtlAddressDescriptor descriptor = prepareDescriptorForAcceptor(descriptorStr);
			// The thread manager decides which dispatcher owns this acceptor.
			startClientAcceptor(threadManager.getThreadForAcceptor(descriptor), descriptor);
			return descriptor;
		} catch(Exception e) {
			tracer.log("Failed to start client acceptor [" + descriptorStr + "] [" + e.toString() + "]", Tracer.Level.WARNING);
			return null;
		}
	}

	/**
	 * Runs on the acceptor's dispatcher. The handshake is moved to another thread via a user event
	 * so that the acceptor can go on accepting.
	 */
	private final void onClientLinkAccept(IEmxDispatcher dispatcher, ILnkPeerEndpoint pep, UtlAddressDescriptor descriptor, int sno) {
		SrvLink link = new SrvLink(pep, descriptor, sno);
		tracer.log("A new link " + link + " was successfully accepted (threading model=" + pep.getRootEndpoint().getThreadingModel() + ").", Tracer.Level.INFO);
		IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxFactory.EmxImpl.DEFAULT, clientHandshakeStartEventHandler).setAttachment(link);
		threadManager.getThreadForHandshake(descriptor).schedUserEv(userEvent);
	}
	
	private final void onClientAcceptorStop(UtlAddressDescriptor descriptor) {
		tracer.log("Client acceptor [" + descriptor + "] stopped succesfully.", Tracer.Level.INFO);
		synchronized(acceptors) {
			acceptors.remove(descriptor);
			// Wakes stop(), which waits on this monitor until the map is empty.
			acceptors.notifyAll();
		}
	}
	
	private final void onClientAcceptorFail(UtlAddressDescriptor descriptor, Exception e) {
		tracer.log("Client acceptor [" + descriptor + "] has failed [" + e.toString() + "].", Tracer.Level.WARNING);
		synchronized(acceptors) {
			acceptors.remove(descriptor);
			acceptors.notifyAll();
		}
	}

	private final void onClientHandshakeStart(IEmxDispatcher dispatcher, SrvLink link) {
		try {
			tracer.log("Handing accepted link " + link + " over to handshaker...", Tracer.Level.VERBOSE);
			// Constructing the handshaker starts the handshake, and the result arrives later
			// through clientHandshakeCompleteEventHandler.
			new SrvLinkHandshaker(configDescriptor, appManager, link, dispatcher, clients, configDescriptor.getClientHandshakeTimeout(), clientHandshakeCompleteEventHandler);
		} catch(Exception e) {
			tracer.log("Accepted link " + link + " open failed [Handshake start failure <" + e.toString() + ">]", Tracer.Level.WARNING);
			onLinkDown(link);
		}
	}

	private final void onClientHandshakeSuccess(SrvLink link, SrvLinkHandshakeSuccessCompletionData completionData) {
		SrvLinkClient client = completionData.client;
		// The agent is set first, so any later onLinkDown on this link finds the client and its
		// ltp.
		link.setAgent(client);
		tracer.log("Handshake with client on accepted link " + link + " completed successfully.", Tracer.Level.VERBOSE);
		try {
			// Adds the client to the client collection
			clients.addClient(client);

			// Assigns the link to a thread of the server's thread manager
			Properties props = new Properties();
			// The link's own affinity is passed on as a property, so the thread manager can choose
			// the thread for it.
			props.setProperty("ThreadAffinity", String.valueOf(link.getThreadAffinity()));
			threadManager.assignThreadToIOEntity(link, props, clientLinkAssignCompleteEventHandler);

		} catch(Exception e) {
			tracer.log("Accepted link " + link + " open failed [Post handshake processing failure <" + e.toString() + ">]", Tracer.Level.WARNING);
			onLinkDown(link);
		}
	}

	private final void onClientHandshakeFail(SrvLink link, SrvLinkHandshakeFailureCompletionData completionData) {
		tracer.log("Accepted link " + link + " open failed [Handshake failure <" + completionData.cause.getMessage() + ">]", Tracer.Level.WARNING);
		onLinkDown(link);
	}

	/**
	 * The steps run in order: switch the container, find the application's binding, create the
	 * client's channel if absent, then attach. A missing binding or any other error closes the
	 * link.
	 */
	private final void onClientLinkAssignSuccess(IEmxDispatcher dispatcher, SrvLink link) {
		tracer.log("Accepted link " + link + " assigned to thread successfully.", Tracer.Level.VERBOSE);
		try {
			SrvLinkClient client = (SrvLinkClient)link.getAgent();

			// Change the container from default to the local one
			link.getCommLink().setContainer(getContainer(dispatcher));

			// Add/get the local channel to link to.
			MessageBusBinding binding = appManager.getAppClientBusBinding(client.getAppInfo().getName());
			if(binding == null)
				throw new Exception("application '" + client.getAppInfo().getName() + "' is not loaded");
			// The channel descriptor is created only for a client name the binding does not yet
			// have; later links with the same name reuse it.
			if(binding.getDescriptor().getChannel(client.getName()) == null) {
				binding.getDescriptor().addChannel(MessageChannelDescriptor.create(client.getName(), binding.getDescriptor()));
			}
			MessageChannel channel = binding.getMessageChannel(client.getName());
			((SrvLinkSmaMessageChannel)channel).attachLink(this, link, dispatcher);
		} catch(Exception e) {
			tracer.log("Accepted link (client) " + link + " open failed <" + e.toString() + ">", Tracer.Level.WARNING);
			onLinkDown(link);
		}
	}

	private final void onClientLinkAssignFail(SrvLink link, Exception cause) {
		tracer.log("Accepted link " + link + " open failed [Thread assign failure <" + cause.getMessage() + ">]", Tracer.Level.WARNING);
		onLinkDown(link);
	}

	/**
	 * Closes the link and, if a handshake produced a client, also removes the client from the
	 * collection and closes it. When there is no client, -1 is passed as the ltp. Errors are
	 * logged and never propagated, so callers on failure paths need no handling.
	 */
	final void onLinkDown(SrvLink link) {
		try {
			SrvLinkClient client = (SrvLinkClient)link.getAgent();
			short ltp = client != null ? client.getSrvLtp() : (short)-1;
			tracer.log("Closing link " + link + "(ltp=" + ltp + ").", Tracer.Level.VERBOSE);

			// Close the physical link.
			link.getCommLink().close(ltp);

			// Remove and close the client
			if(client != null) {
				clients.removeClient(client.getName()).close();
			}

			tracer.log("Link " + link + " closed successfully.", Tracer.Level.VERBOSE);
		} catch(Exception e) {
			tracer.log("Error in closing link " + link + " [" + e.toString() + "]", Tracer.Level.WARNING);
		}
	}

	/**
	 * Start the acceptors.
	 * @return the connector descriptors of the started acceptors
	 * @throws ESrvLinkException 
	 */	
	public final List<UtlAddressDescriptor> start() throws ESrvLinkException {
		// Each configured entry is trimmed and has environment references substituted before
		// parsing. Failed entries yield null and are skipped. Only acceptors with a connector
		// descriptor appear in the result, so with three configured, one failing and one without a
		// connector, the list holds one entry. No acceptors gives an empty list.
		tracer.log("Starting client acceptors...", Tracer.Level.INFO);
		List<UtlAddressDescriptor> connectorDescriptorSet = new LinkedList<UtlAddressDescriptor>();
		Set<String> acceptorSet = configDescriptor.getAcceptors();
		if(acceptorSet.size() > 0) {
			Iterator<String> iterator = acceptorSet.iterator();
			while(iterator.hasNext()) {
				UtlAddressDescriptor descriptor = startClientAcceptor(UtlStr.substEnv(iterator.next().trim()));
				if(descriptor != null && descriptor.getConnectorDescriptor() != null)
					connectorDescriptorSet.add(descriptor.getConnectorDescriptor());
			}
		} else
			tracer.log("No acceptors configured.", Tracer.Level.INFO);
		return connectorDescriptorSet;
	}

	/**
	 * Stop the acceptors and remove the link containers.
	 */
	public final void stop() {
		// The acceptors monitor is held while iterating. A stop event delivered on this same
		// thread can still re-enter, because Java monitors are reentrant.
		synchronized(acceptors) {
			tracer.log("Stopping acceptors...", Tracer.Level.INFO);
			if(acceptors.size() > 0) {
				int size = acceptors.size();
				XIterator<SrvLinkAcceptor> acceptorIterator = acceptors.reuseableValueIterator();
				while(acceptorIterator.hasNext()) {
					SrvLinkAcceptor acceptor = acceptorIterator.next();
					try {
						acceptor.stop();
						// The map shrank during stop(), because the stop event was handled on this
						// thread, so a fresh iterator replaces the one over the changed map.
						if(size != acceptors.size()) {
							size = acceptors.size();
							acceptorIterator = acceptors.reuseableValueIterator();
						}
					} catch(Throwable e) {
						// An acceptor whose stop throws will never send its stop event, so it is
						// dropped here; otherwise the wait below would last until the timeout.
						acceptorIterator.remove();
						StringBuilder sb = new StringBuilder();
						sb.append("Failed to stop an acceptor").append("\n");
						sb.append("Stack Trace:").append("\n");
						sb.append(UtlThrowable.prepareStackTrace(e));
						tracer.log(sb.toString(), Tracer.Level.WARNING);
					}
				}
				// wait() releases the monitor, so event handlers on other threads can remove
				// acceptors. remaining is recomputed from the start time, so waking after 12000 ms
				// leaves 18000 ms. The loop ends when the map is empty, the time is used up, or
				// the thread is interrupted.
				long start = System.currentTimeMillis();
				long remaining = ACCEPTOR_STOP_WAIT_TIME;
				while(acceptors.size() > 0 && remaining > 0) {
					try {
						acceptors.wait(remaining);
						remaining = ACCEPTOR_STOP_WAIT_TIME - (System.currentTimeMillis() - start);
					} catch(InterruptedException e) {
						tracer.log("Interrupted while waiting for acceptors to close (" + acceptors.size() + " acceptors still running)", Tracer.Level.WARNING);
						break;
					}
				}
				tracer.log("Acceptors stopped (" + acceptors.size() + " acceptors still running)", Tracer.Level.INFO);
			} else
				tracer.log("All acceptors are already stopped.", Tracer.Level.INFO);
		}
		synchronized(containers) {
			// Each container is removed from the registry by name before the map is cleared. A
			// later getContainer therefore creates and registers a fresh one without hitting the
			// already-present error.
			XIterator<STRContainer> containerIterator = containers.reuseableValueIterator();
			while(containerIterator.hasNext()) {
				LnkRegistry.getInstance().removeContainer(containerIterator.next().getName());
			}
			containers.clear();
		}
	}
}
