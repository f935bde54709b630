package com.prilavia.client;

import com.prilavia.client.link.ClientLinkManager;
import com.prilavia.client.link.ClientLinkManagerEvent;
import com.prilavia.client.link.EClientLinkAlreadyPresentException;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.client.link.EClientLinkInvalidThreadingModelException;
import com.prilavia.client.link.EClientLinkNotManagedException;
import com.prilavia.client.link.EClientLinkOpenInProgressException;
import com.prilavia.client.link.IClientLinkManagerEventHandler;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.EmxActionExecutor;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkOpTimeoutException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkMessage;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.ILnkSTRRootEndpoint;
import com.prilavia.link.LnkFactory;
import com.prilavia.link.LnkRequest;
import com.prilavia.link.LnkSender;
import com.prilavia.link.LnkSynchronousConnector;
import com.prilavia.pkt.PktPacket;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;

import java.util.Enumeration;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.UUID;

/**
 * The parent class used for implementing application specific connection contexts. 
 */
public abstract class ClientConnection extends ClientConnectionPool
{
    // flags
    static final int FLAG_SUPPRESS_AUTO_READ_START = 0x1;
    
    // actions
    private final class ReconnectAction implements IEmxAction<Object, Object> 
    {
        /* (non-Javadoc)
         * @see com.prilavia.emx.IEmxAction#execute(com.prilavia.emx.IEmxDispatcher, java.lang.Object)
         */
        @Override
        public final Object execute(IEmxDispatcher dispatcher, Object arg) throws Exception 
        {
            // prepare the reconnect related configuration
            EClientOpFailedException cause = arg instanceof EClientOpFailedException ? 
                    (EClientOpFailedException)arg : new EClientOpFailedException((Exception)arg);
            // Each wait below is 100 ms, so ten tries per second of timeout; the default of 15
            // seconds gives 150 tries.
            int intervals = reconnectTimeout * 10;
            ILnkPeerEndpoint pep = null;
            if(tracer.debug) tracer.log("Beginning connection reconnect...", Tracer.Level.DEBUG);
            
            // reconnect (block)
            synchronized(reconnectContext)
            {
                if(tracer.debug) tracer.log("Closing underlying link...", Tracer.Level.DEBUG);
                // The old server link and its link manager are torn down before any retry, so
                // every attempt below builds a fresh link manager through discovery rather than
                // reusing the failed one.
                closeCore();
                linkManager.shutdown();
                
                int i;
                // The loop ends either when the tries run out or when a user close sets the state
                // to CLOSED; the check after the loop tells the two apart using i.
                for(i=0; i < intervals && getState() != State.CLOSED; i++)
                {
                    try
                    {
                        if(tracer.debug) tracer.log(client.getName() + ": Sleeping (100ms)...", Tracer.Level.DEBUG);
                        // Waiting on the reconnect context releases its monitor, so doClose can
                        // take it during the pause, mark the reconnect as failed and notify; the
                        // state check that follows then aborts the loop.
                        reconnectContext.wait(100);
                        ClientLinkManager prevLinkManager = linkManager;
                        if(getState() == State.CLOSED)
                        {
                            if(tracer.debug) tracer.log(client.getName() + ": Connection was closed during wait between reconnect tries. Aborting reconnect.", Tracer.Level.DEBUG);
                            return null;
                        }
                        try { 
	                        // Discovery is repeated on each try so that a changed address for the
	                        // entity is picked up; this also replaces linkManager and linkName
	                        // with new random names.
	                        discoverLinkContextCore(
	                            discoveredLinkContext.entityType,
	                            discoveredLinkContext.entityName,
	                            discoveredLinkContext.descriptorProps,
	                            discoveredLinkContext.linkManagerProps);
	                        pep = connect();
	                        // The new endpoint is published and waiting senders are released
	                        // before onReconnect runs, so a slow or failing hook does not hold up
	                        // the blocked callers.
	                        completeSuccessfulReconnect(pep);
	                        try
	                        {
	                            // An exception from the hook is only logged; the reconnect still
	                            // counts as successful.
	                            onReconnect();
	                        }
	                        catch(Exception e)
	                        {
	                            tracer.log("Error reconnecting: " + e.getMessage(), Tracer.Level.WARNING);
	                            if(tracer.debug) tracer.log(UtlThrowable.prepareStackTrace(e), Tracer.Level.DEBUG);
	                        }
                            if(tracer.debug) tracer.log(client.getName() + ": Reconnect completed successfully.", Tracer.Level.DEBUG);
	                        return null;
                        }
                        catch(EClientException e) {
                            // Only EClientException counts as a failed try and leads to the next
                            // wait; any other exception ends the action and completes the
                            // reconnect as failed.
                            if(tracer.debug) tracer.log(client.getName() + ": Reconnect failed [" + e.toString() + "].", Tracer.Level.DEBUG);
                            // release the link manager created by this try before the next one
                            if(linkManager != prevLinkManager) linkManager.shutdown();
                        }                        
                    }
                    catch(InterruptedException e) { }
                    catch(Exception | Error e)
                    {
                        // complete the reconnect as failed so waiting callers are released
                        completeFailedReconnect(cause);
                        dispatchFailureEvent(cause);
                        throw e;
                    }
                }
                
                // check to see if the reconnect failed
                if(i == intervals && getState() != State.CLOSED)
                {
                    // reconnect timed out
                    if(tracer.debug) tracer.log(client.getName() + ": Could not reconnect within reconnect timeout (" + reconnectTimeout + " seconds). Connection deemed as failed (cause=[" + cause.toString() + "].", Tracer.Level.DEBUG);
        
                    // complete the failed reconnect
                    completeFailedReconnect(cause);
        
                    // dispatch the original failure that triggered us to
                    // kick off the reconnect
                    dispatchFailureEvent(cause);
                }
            }
            // Reached both after a timeout and after the state turned CLOSED at the loop test; in
            // the second case doClose has already completed the reconnect context.
            return null;
        }        
    }
    
    // link manager event subscriber
    private final class LinkManagerEventHandler implements IClientLinkManagerEventHandler
    {
        // fields
        private Exception openResult;
        
        // ctor
        LinkManagerEventHandler() { }
        
        // actions
        final void resetOpenResult() {
            // Called before every open so a result left over from an earlier open is not mistaken
            // for the current one.
            openResult = null;
        }
        
        // accessors
        final Exception getOpenResult() {
            // Only meaningful after a synchronous open has returned; null means either success or
            // that no completion event arrived.
            return openResult;
        }
        
        // implementation
        /* (non-Javadoc)
         * @see com.prilavia.client.link.IClientLinkManagerEventHandler#onEvent(com.prilavia.client.link.ClientLinkManager, com.prilavia.client.link.ClientLinkManagerEvent, java.lang.Object)
         */
        @Override
        public final void onEvent(ClientLinkManager linkManager, ClientLinkManagerEvent event, Object data) {
            switch(event)
            {
                case LINK_OPEN_SUCCESS: 
                case LINK_OPEN_FAIL:
                {
                    ClientLinkManagerEvent.LinkOpenCompleteEventData eventData = (ClientLinkManagerEvent.LinkOpenCompleteEventData)data;
                    // A successful open leaves null here, so callers treat null as success.
                    openResult = eventData.status ? null : eventData.e;
                    break;
                }
                case LINK_PARSE_FAIL:
                {
                    ClientLinkManagerEvent.LinkOpCompleteEventData eventData = (ClientLinkManagerEvent.LinkOpCompleteEventData)data;
                    // A bad descriptor is only traced; the open that follows is expected to report
                    // the failure.
                    tracer.log("Invalid descriptor '" + eventData.descriptor + "' supplied to connection pool [Descriptor parse error='" + eventData.e.toString() + "']", Tracer.Level.DEBUG);
                    break;
                }
		default:
		    break;
            }
        }        
    }
    
    // underlying link event handler
    private final class LinkEventHandler implements ILnkEventHandler
    {
        /* (non-Javadoc)
         * @see com.prilavia.link.ILnkEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.link.ILnkEndpoint, int, java.lang.Object)
         */
        @Override
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int event, Object data) {
            // The numeric codes are the link layer's event ids as labeled below; unknown codes are
            // ignored.
            switch(event)
            {
                case 6: // packet list
                {
                    onEventPacketList(dispatcher, (UtlList)data);
                    break;
                }
                case 5: // packet
                {
                    onEventPacket(dispatcher, (PktPacket)data);
                    break;
                }
                case 7: // flush completion
                {
                    onEventFlushCompletion(dispatcher, (ILnkPeerEndpoint.AsynchronousFlushContext)data);
                    break;
                }
                case 12: // message list
                {
                    onEventMessageList(dispatcher, (UtlList)data);
                    break;
                }
                case 8: // failure
                {
                    onEventFailure(dispatcher, (Exception)data);
                    break;
                }
                case 11: // message
                {
                    onEventMessage(dispatcher, (ILnkMessage)data);
                    break;
                }
		default:
		    break;
            }
        }
    };

    // types
    /**
     * A class describing the link context discovered for this pooled connection.
     */
    public final class DiscoveredLinkContext
    {        
        /**
         * The discovered entity type
         */
        public final String entityType;
        
        /**
         * The name of the discovered entity
         */
        public final String entityName;
        
        /**
         * The discovered descriptor properties
         */
        public final Properties descriptorProps;
        
        /**
         * The discovered link manager properties
         */
        public final Properties linkManagerProps;

        /**
         * The descriptor used when creating link context.
         */
        public final String descriptorStr;
        
        /**
         * The parameter order differs from the field declaration order (link manager properties
         * before descriptor properties); callers must pass them in this constructor order.
         */
        DiscoveredLinkContext(
                String entityType, 
                String entityName, 
                Properties linkManagerProps, 
                Properties descriptorProps, 
                String descriptorStr)
        {
            this.entityType = entityType;
            this.entityName = entityName;
            this.linkManagerProps = linkManagerProps;
            this.descriptorProps = descriptorProps;
            this.descriptorStr = descriptorStr;
        }        
    }
    
    // internal context for managing reconnects
    private final class ReconnectContext
    {
        /**
         * Fields are volatile because the send and flush paths read them without holding the
         * monitor, while the reader thread and close update them under it.
         */
        volatile boolean reconnecting;
        volatile Thread reconnectingThread;
        volatile EClientOpFailedException result;
        /**
         * Clears result too, so a successful reconnect never rethrows an earlier failure to
         * waiting senders.
         */
        final void reset() { 
            reconnecting = false;
            reconnectingThread = null;
            result = null;
        }
    }
    
    // fields
    private final LinkManagerEventHandler linkManagerEventHandler;
    private final LinkEventHandler linkEventHandler;
    private final EmxActionExecutor<Object, Object> actionExecutor;    
    private final ReconnectContext reconnectContext;
    private ReconnectAction reconnectAction;
    private IDiscoveryCache discoveryCache;
    private DiscoveredLinkContext discoveredLinkContext;
    private LnkSender sender;
    
    protected final Client client;    
    protected final String name;
    protected volatile String group;
    protected volatile boolean faultTolerant;
    protected volatile int reconnectTimeout;
    protected volatile int connectHandshakeTimeout = Integer.MAX_VALUE;
    protected volatile short threadAffinity;    
    protected ClientLinkManager linkManager;
    protected String linkName;
    protected int flags;
    protected volatile ILnkPeerEndpoint pep;

    // ctor
    protected ClientConnection(String name, Client client, IClientConnectionPoolEventHandler eventHandler)
    {
        super(eventHandler);

        // initialize fields
		this.name = name;
        this.client = client;        
        this.linkManagerEventHandler = new LinkManagerEventHandler();
        this.linkEventHandler = new LinkEventHandler();        
        this.actionExecutor = new EmxActionExecutor<Object, Object>();
        this.reconnectAction = new ReconnectAction();
        this.reconnectContext = new ReconnectContext();
        // Reconnect timeout in seconds; setReconnectTimeout enforces at least 1.
        this.reconnectTimeout = 15;
        // -1 means no thread affinity policy.
        this.threadAffinity = -1;
        this.state = State.INIT;
    }
        
    // event handlers
    private final void dispatchFailureEvent(Exception e) {
        // A subclass that handles the failure itself suppresses the onFailure callback.
        if(!handleFailure(e)) onFailure(e);
    }
    
    private final void onEventPacket(IEmxDispatcher dispatcher, PktPacket packet)
    { 
        // Unhandled packets are passed on as pool event 1; the other handlers below use codes 2,
        // 3, 4 and 6 the same way.
        if(!handlePacket(packet)) dispatchEvent(1, packet);
    }
    
    private final void onEventPacketList(IEmxDispatcher dispatcher, UtlList list) {
        handlePacketList(list);        
        // The subclass may remove entries from the list; an emptied list is not dispatched.
        if(list.count() > 0) dispatchEvent(2, list);
    }
    
    private final void onEventMessage(IEmxDispatcher dispatcher, ILnkMessage message) {
        if(!handleMessage(message)) dispatchEvent(3, message);
    }
    
    private final void onEventMessageList(IEmxDispatcher dispatcher, UtlList list) {
        handleMessageList(list);        
        if(list.count() > 0) dispatchEvent(4, list);
    }
    
    private final void onEventFlushCompletion(IEmxDispatcher dispatcher, ILnkPeerEndpoint.AsynchronousFlushContext flushContext) {
        if(!handleFlushCompletion(flushContext)) dispatchEvent(6, flushContext);
    }
    
    private final void onEventFailure(IEmxDispatcher dispatcher, Exception e)
    {
        if(tracer.debug) tracer.log("Connection has failed [" + e.toString() + "].", Tracer.Level.DEBUG);
        
        // Fault tolerant connections try to reconnect instead of reporting the failure; the
        // failure is reported only if the reconnect cannot even be scheduled, or later when it
        // times out.
        if(faultTolerant)
        {
            try
            {
                if(tracer.debug) tracer.log("Reconnecting...", Tracer.Level.DEBUG);
                startReconnect("failure handler", e);
            }
            catch(Exception e1)
            {
                if(tracer.debug) tracer.log("Reconnect failed [" + e1.toString() + "].", Tracer.Level.DEBUG);
                dispatchFailureEvent(e1);
            }    
        }
        else
        {
            // dispatch the failure
            if(tracer.debug) tracer.log("Connection is not fault tolerant. Not reconnecting.", Tracer.Level.DEBUG);
            dispatchFailureEvent(e);
        }
    }

    /**
     * Opens the managed link, optionally layers a server link on it, then joins, creates the
     * sender and starts reading. Any step that fails after the managed link opens closes it again
     * before throwing.
     */
    private final ILnkPeerEndpoint connect() throws EClientException
    {
        ILnkPeerEndpoint pep = null;
        
        // preconditions
        if(linkManager == null) throw new IllegalStateException("link manager has not been set");
        if(linkName == null) throw new IllegalStateException("link name has not been set");
        
        // open managed link
        if(tracer.debug) tracer.log("Opening link manager " + linkManager + "...", Tracer.Level.DEBUG); 
        // The link manager's handler is swapped out only for the open so its completion event
        // reaches this connection; the finally restores the original even on failure.
        IClientLinkManagerEventHandler origEventHandler = linkManager.getEventHandler();
        linkManager.setEventHandler(linkManagerEventHandler);
        linkManagerEventHandler.resetOpenResult();
        try {
            if(tracer.debug) tracer.log("Opening underlying link '" + linkName + "'...", Tracer.Level.DEBUG);
            // Treated as synchronous: the open result is read right after the call returns, and
            // "open in progress" is considered impossible here.
            linkManager.open(linkName, -1, 0);
            Exception e =  linkManagerEventHandler.getOpenResult();
            if(e != null) {
                if(tracer.debug) tracer.log("Open failed [" + e.toString() + "]", Tracer.Level.DEBUG);
                throw new EClientException(e);
            }
            else {
                if(tracer.debug) tracer.log("Open succeeded.", Tracer.Level.DEBUG);
            }
        }
        catch(EClientLinkNotManagedException e) {
            if(tracer.debug) tracer.log("Open failed [link name not found]", Tracer.Level.DEBUG);
            throw new EClientException("link name not found");
        }
        catch(EClientLinkOpenInProgressException e) {
            throw new InternalError("Received 'open in progress' when async open was never submitted!");
        }
        finally {
            linkManager.setEventHandler(origEventHandler);
        }
        
        try {
            onLinkOpen(linkManager.getManagedLink(linkName));
        }
        catch(Exception e) {
            if(tracer.debug) tracer.log("Link rejected [" + e.toString() + "].", Tracer.Level.DEBUG);
            try {
                linkManager.close(linkName);
            }
            catch(Exception e1) {
                tracer.log("Failed to close underlying link after a link rejection ['" + e1.toString() + "']...", Tracer.Level.DIAGNOSE);
            }
            throw new EClientException(e);
        }
        
        // get link descriptor
        if(tracer.debug) tracer.log("Getting descriptor of server link (to layer on link).", Tracer.Level.DEBUG);
        // A null descriptor means the managed link itself serves as the server link.
        String serverLinkDescriptor = getServerLinkDescriptor(linkName);
        
        // open server link
        if(serverLinkDescriptor != null) 
        {
            if(tracer.debug) tracer.log("Opening server link ['" + serverLinkDescriptor + "']...", Tracer.Level.DEBUG);
            ILnkClientEndpoint cep = null;
            try {
                cep = LnkFactory.getInstance().createClientEndpoint(linkManager.touch(serverLinkDescriptor), null);
                // Waits up to the connect handshake timeout (no practical limit by default) for
                // the server link to connect.
                pep = LnkSynchronousConnector.create().run(cep, connectHandshakeTimeout);
            }
            catch(Exception e) {
                if(tracer.debug) tracer.log("Open failed [" + e.toString() + "].", Tracer.Level.DEBUG);
                try {
                    linkManager.close(linkName);
                }
                catch(Exception e1) {
                    tracer.log("Failed to close underlying link after a server link open failure ['" + e1.toString() + "']...", Tracer.Level.DIAGNOSE);
                }
                throw new EClientException(e);
            }
            finally {
                // pep still being null means the connector never produced an endpoint, so the
                // client endpoint created above is closed here.
                if(pep == null && cep != null) {
                    if(tracer.debug) tracer.log("Open failed. Closing client endpoint...", Tracer.Level.DEBUG);
                    try {
                        cep.close();
                    }
                    catch(Exception e) {
                        tracer.log("Failed to close server link client endpoint after a server link open failure ['" + e.toString() + "']...", Tracer.Level.DIAGNOSE);
                    }
                }
            }
        }
        else {
            if(tracer.debug) tracer.log("Server link descriptor is 'null'. Using underlying link as server link...", Tracer.Level.DEBUG);
            pep = linkManager.getManagedLink(linkName);
        }
        
        // register the message factory if necessary
        if(messageFactory != null)
        {
            // The link layer built here (part 014) delivers packets only: its root endpoints take
            // no message factory, so a connection that needs messages cannot be served.
            throw new UnsupportedOperationException("link '" + pep.getName() + "' cannot take a message factory: links deliver packets only");
        }
        
        // join the link
        try {
            if(tracer.debug) tracer.log("Joining server link...", Tracer.Level.DEBUG);
            // The link event handler is attached before reading starts, so no event arrives
            // without a handler.
            pep.join((short)-1, linkEventHandler);
        }
        catch(ELnkException e) {
            throw new InternalError("Received exception [" + e.toString() + " while joining a freshly created link!");
        }
        
        // create and configure the link sender
        try
        {
            if(tracer.debug) tracer.log("Creating/opening the server link sender object...", Tracer.Level.DEBUG);
            sender = LnkSender.create(pep);
            sender.open();
        }
        catch(ELnkException e) {
            throw new InternalError("Received exception [" + e.toString() + " while creating/opening a link sender object!");
        }
        
        // call the onOpen hook
        if(!reconnectContext.reconnecting) try { onOpen(); } catch(Exception e){ }

        // start read on pep endpoint        
        boolean flgSuppressReadStart = (flags & FLAG_SUPPRESS_AUTO_READ_START) == FLAG_SUPPRESS_AUTO_READ_START;
        if(!flgSuppressReadStart)
        {
            try {
                if(tracer.debug) tracer.log("Starting read on server link...", Tracer.Level.DEBUG);
                linkManager.startRead(pep);
            }
            catch(ELnkException e) {
                throw new InternalError("Received exception [" + e.toString() + " while starting read on underlying link manager!");
            }
        }
        else if(tracer.debug) {
            tracer.log("User has requested to suppress auto read start. Not starting read.", Tracer.Level.DEBUG);
        }
        return pep;
    }

    /**
     * Schedules at most one reconnect at a time on the link manager's reader thread. Only
     * connections that used discovery can reconnect, because the stored discovery context is what
     * rebuilds the link.
     */
    private final void startReconnect(String source, Exception cause) throws EClientOpFailedException
    {
        if(tracer.debug) tracer.log("Reconnect kicked off from '" + source + "'.", Tracer.Level.DEBUG);
        if(discoveredLinkContext == null) {
            throw new EClientOpFailedException(
                new Exception("Cannot kick off connection reconnect [connection does not use " +
                    "link context discovery]. Reconnect was kicked off by connection exception [" + cause.toString() + "]"));
        }
        synchronized(reconnectContext)
        {
            // kick off the reconnect if necessary                    
            if(!reconnectContext.reconnecting)
            {
                if(tracer.debug) tracer.log("Scheduling reconnect in the context of the reader thread...", Tracer.Level.DEBUG);
                reconnectContext.reconnecting = true;
                // The reader thread is recorded so that waitUntilReconnectCompletes does not block
                // the thread that performs the reconnect against itself.
                reconnectContext.reconnectingThread = linkManager.getReader().getOwner();
                try
                {
                    // do reconnect in the context of the link manager reader thread
                    actionExecutor.invoke(
                            linkManager.getReader(), 
                            reconnectAction, 
                            cause, 0);
                }
                catch(Exception e)
                {
                    // The flag is cleared so a later failure can try scheduling again.
                    reconnectContext.reconnecting = false;
                    throw new EClientOpFailedException(
                        new Exception("Failed to kick off connection reconnect [" + e.toString() + "]. " +
                                "Reconnect was kicked off by connection exception [" + cause.toString() + "]"));
                }
            }
            else if(tracer.debug) tracer.log("Reconnect already in progress.", Tracer.Level.DEBUG);
        }
    }
    
    /**
     * Blocks the caller until the reconnect ends and rethrows its failure. The reconnecting thread
     * returns at once, since waiting there would deadlock.
     */
    private final void waitUntilReconnectCompletes() throws EClientOpFailedException
    {
        synchronized(reconnectContext)
        {
            // wait for the reconnect to complete
            if(Thread.currentThread() != reconnectContext.reconnectingThread)
            {
                while(reconnectContext.reconnecting)
                {
                    try { reconnectContext.wait(); } 
                    catch(InterruptedException e) { }
                }
                
                if(reconnectContext.result != null) {
                    throw reconnectContext.result;
                }
            }
        }
    }
    
    /**
     * Must be called while holding the reconnect context monitor, because notifyAll requires it.
     */
    private final void completeFailedReconnect(EClientOpFailedException result)
    { 
        reconnectContext.reset();
        // reset already clears the flag; the result is set after reset so that reset does not wipe
        // it out.
        reconnectContext.reconnecting = false;
        reconnectContext.result = result;
        reconnectContext.notifyAll(); 
    }
    
    /**
     * Must be called while holding the reconnect context monitor; the new endpoint is stored
     * before waiters are woken so they see it.
     */
    private final void completeSuccessfulReconnect(ILnkPeerEndpoint pep)
    { 
        this.pep = pep;
        reconnectContext.reset();
        reconnectContext.notifyAll();
    }
    
    private final void setLinkContextCore(ClientLinkManager linkManager, String linkName)
    {
        this.linkManager = linkManager;
        this.linkName = linkName; 
    }
    
    private final void setLinkContextCore(String descriptor, Properties linkManagerProps) throws EClientException
    {
        // Fault tolerant connections need a link manager in detached mode; without the "Detached"
        // property this counts as not detached.
        if(getFaultTolerant() && !UtlProps.getValue(linkManagerProps, "Detached", false)) {
            throw new IllegalStateException("fault tolerant connections must be operating in a link manager operating in detached mode");
        }
        // Random names keep each link manager and link unique, so a reconnect never collides with
        // the one it replaced.
        String linkManagerName = UUID.randomUUID().toString();
        Set<String> descriptors = new HashSet<String>();
        String linkName = UUID.randomUUID().toString();
        // The link name is appended to the descriptor as a parameter, so the created link can be
        // looked up by that name.
        descriptors.add(descriptor + "&name=" + linkName);
        ClientLinkManager.Configuration linkManagerConfig = new ClientLinkManager.Configuration(descriptors, linkManagerProps);
        ClientLinkManager linkManager;
        try {
            if(tracer.debug) tracer.log("Creating new link manager [name=" + linkManagerName + " config=" + linkManagerConfig + " link=" + linkName + "]...", Tracer.Level.DEBUG);
            linkManager = ClientLinkManager.create(linkManagerName, linkManagerConfig, linkManagerEventHandler);
        }
        catch (EClientLinkAlreadyPresentException e) {
            throw new EClientException("link manager with this name already present");
        }
        catch (EClientLinkInvalidThreadingModelException e) {
            throw new EClientException(e);
        }
        catch(EClientLinkException e) {
            throw new EClientException(e);
        }
        
        setLinkContextCore(linkManager, linkName);
    }
    
    private final void discoverLinkContextCore(String entityType, String entityName, Properties descriptorProps, Properties linkManagerProps) throws EClientException
    {
        // preconditions
        if(entityType == null) throw new IllegalArgumentException("entity type cannot be null");
        if(entityName == null) throw new IllegalArgumentException("entity name cannot be null");
        
        // discover entity
        if(tracer.debug) tracer.log("Discovering link context (entity type=" + entityType + ", entity name=" + entityName + ")...", Tracer.Level.DEBUG);
        // Always uses the default discovery cache, and looks it up again on each call.
        discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
        IDiscoveryEntity entity = discoveryCache.get(entityType, entityName);        
        
        // setup link context if entity is found
        if(entity != null) 
        {
            // Only the first address descriptor of the entity is used. It is copied so the
            // overrides below do not change the cached entity.
            UtlAddressDescriptor descriptor = entity.getAddressDescriptors().get(0).copy();
            if(descriptorProps != null)
            {
                Enumeration<?> enumeration = descriptorProps.propertyNames();
                while(enumeration.hasMoreElements())
                {
                    String key = (String)enumeration.nextElement();
                    // Override properties replace any discovered values that have the same key.
                    descriptor.props.put(key, descriptorProps.get(key));
                }
            }
            discoveredLinkContext = new DiscoveredLinkContext(entityType, entityName, linkManagerProps, descriptorProps, descriptor.toFullString());
            if(tracer.debug) tracer.log("Found entity. Setting link context using descriptor '" + discoveredLinkContext.descriptorStr + "'...", Tracer.Level.DEBUG);
            setLinkContextCore(discoveredLinkContext.descriptorStr, linkManagerProps);
            return;
        }
        
        // otherwise fail with entity not found
        throw new EClientException("Entity <type=" + entityType + ", name=" + entityName + "> could not be found");
    }

    
    private final void closeCore() 
    {
        try {
            // In INIT no endpoint has been opened, so there is nothing to close.
            if(state != State.INIT) pep.close((short)-1);
        }
        catch(Exception e) {
            tracer.log("Failure in closing server link [" + e.toString() + "]", Tracer.Level.DIAGNOSE);
        }
    }
    
    // abstract methods
    protected abstract void onLinkOpen(ILnkPeerEndpoint endpoint) throws Exception;
    
    protected abstract String getServerLinkDescriptor(String linkName);
    
    // interface
    protected boolean canSetFaultTolerant() { return true; }    
    protected abstract void onOpen();
    protected void onReconnect() { }
    protected abstract boolean handlePacket(PktPacket packet);
    protected abstract void handlePacketList(UtlList list);
    protected abstract boolean handleMessage(ILnkMessage message);
    protected abstract void handleMessageList(UtlList list);
    protected boolean handleFlushCompletion(ILnkPeerEndpoint.AsynchronousFlushContext flushContext) { return false; }
    protected abstract boolean handleFailure(Exception e);
    protected abstract void onClose();

    public final String getName() { return name; }
    
    /**
     * Get the client this pool belongs to.
     * @return The client.
     */
    public final Client getClient() { return client; }
    
    /**
     * Set a group name to associate this pooled connection with.
     * @param group The group name.
     */
    public final ClientConnection setGroup(String group)
    {
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        this.group = group;
        return this;
    }
    
    /**
     * Get the optional group name associated with this pooled connection.
     * @return The group name, or {@code null} if one was not set.
     */
    public final String getGroup() { return group; }

    /**
     * Set a flag indicating whether the library should automatically 
     * start reading from the link after connects are complete. 
     * This setting is set to {@code true} by default.
     * @param val The boolean indicating whether the connection 
     * should automatically start read after it has completed 
     * connecting.
     * @return A reference to this connection.
     */
    public final ClientConnection setAutoReadStart(boolean val)
    {
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);

        // The flag is stored inverted: a set bit suppresses auto read start, so the default value
        // of zero means reading starts.
        if(val) flags &= ~FLAG_SUPPRESS_AUTO_READ_START;
        else flags |= FLAG_SUPPRESS_AUTO_READ_START;
        return this;        
    }
    
    /**
     * Get the boolean indicating whether this connection 
     * should automatically start read after it is connected.
     * @return {@code true} if the connection should automatically
     * start read, {@code false} otherwise.
     */
    public final boolean getAutoReadStart()
    {
        return (flags & FLAG_SUPPRESS_AUTO_READ_START) == 0;
    }
    
    /**
     * Set the thread on which to assign read callbacks to. 
     * @param connectionId The link id on which to receive 
     * read callbacks. A value of {@code -1} indicates 
     * no affinity policy (callbacks will occur on the 
     * thread causing the callback).
     * @return A reference this connection.
     */
    public final ClientConnection setThreadAffinity(short connectionId)
    {
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        
        this.threadAffinity = connectionId;
        return this;        
    }
    
    /**
     * Get the thread on which callbacks are invoked.
     * @return The thread on which callbacks are invoked, or {@code -1} if
     * no thread affinity policy has been applied.
     */
    public final short getThreadAffinity()
    {
        return threadAffinity;
    }

    /**
     * Set the boolean indicating if this is a fault tolerant connection.
     * This setting is set to {@code false} by default.
     * @param val The boolean indicating if this is a fault tolerant connection.
     * @return A reference to this connection.
     */
    public final ClientConnection setFaultTolerant(boolean val)
    {
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        if(val && !canSetFaultTolerant()) throw new UnsupportedOperationException("this connection implementation does not support fault tolerant connections");
        this.faultTolerant = val;
        return this;
    }
    
    /**
     * Get the boolean indicating if this is a fault tolerant connection.
     * @return {@code true} if this is a fault tolerant connection.
     */
    public final boolean getFaultTolerant() { return faultTolerant; }

    /**
     * Set the reconnect timeout in seconds. This
     * value is meaningful for {@code fault tolerant} 
     * connections only.    <p> 
     * This setting is set to 15 seconds by default.
     * @param timeout The reconnect timeout in seconds.
     * @return  A reference to this connection.
     */
    public final ClientConnection setReconnectTimeout(int timeout)
    {
        // At least one second is required, which guarantees at least ten reconnect tries.
        if(timeout < 1) throw new IllegalArgumentException("the reconnect timeout must be at least 1 second");
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        this.reconnectTimeout = timeout;
        return this;
    }
    
    /**
     * Get the reconnect timeout in seconds. This
     * value is meaningful for {@code fault tolerant}
     * connections only.
     * @return The reconnect timeout in seconds.
     */
    public final int getReconnectTimeout() { return reconnectTimeout; }

    /**
     * Set how long, in milliseconds, opening the server link (its connect and handshake) may take.
     * By default there is no limit.
     * @param timeout The connect handshake timeout in milliseconds.
     * @return  A reference to this connection.
     */
    public final ClientConnection setConnectHandshakeTimeout(int timeout)
    {
        if(timeout < 1) throw new IllegalArgumentException("the connect handshake timeout must be positive");
        this.connectHandshakeTimeout = timeout;
        return this;
    }
    
    /**
     * Set the link manager and name of the link this connection should use. 
     * @param linkManager The link manager that the connection should use to create 
     * links.
     * @param linkName The name of the link in the link manager to use for the connection.
     * @return A reference to the current connection.
     * @throws UnsupportedOperationException thrown if this connection is a fault tolerant
     * connection (fault tolerant connections must use link context discovery).   
     */
    public final ClientConnection setLinkContext(ClientLinkManager linkManager, String linkName)
    {
        if(linkManager == null) throw new IllegalArgumentException("link manager cannot be null");
        if(linkName == null) throw new IllegalArgumentException("link name cannot be null");
        // Fault tolerant connections must use discovery, because reconnect rebuilds the link from
        // the discovered context. Setting this after setFaultTolerant(true) is rejected, though
        // calling setFaultTolerant(true) afterwards is not checked here.
        if(getFaultTolerant()) throw new UnsupportedOperationException("fault tolerant connections must use link context discovery");
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        setLinkContextCore(linkManager, linkName);
        return this;
    }

    /**
     * Set the link descriptor that should be used when creating links.
     * @param descriptor The descriptor that should be used when creating links.
     * @param linkManagerProps The properties used to create the link manager.
     * @return A reference to the current connection.
     * @throws EClientException thrown if the link manager cannot be created.
     */
    public final ClientConnection setLinkContext(String descriptor, Properties linkManagerProps) throws EClientException
    {
        if(descriptor == null) throw new IllegalArgumentException("descriptor cannot be null");
        if(getFaultTolerant()) throw new UnsupportedOperationException("fault tolerant connections must use link context discovery");
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        setLinkContextCore(descriptor, linkManagerProps);
        return this;
    }
    
    /**
     * Set the link context by discovering it via the default discovery 
     * cache for the specified entity type and entity name.
     * @param entityType The type of the entity.
     * @param entityName The name of the entity.
     * @param overrideDescriptorProps The descriptor properties 
     * to override any discovered values with. 
     * @param overrideLinkManagerProps The optional properties used to override the 
     * link manager properties. This value can be {@code null},
     * in which case the default link manager properties are used. 
     * @return A reference to this connection.
     * @throws EClientException thrown if the entity cannot be found or the
     * link context cannot be set.
     */
    public final ClientConnection discoverLinkContext(String entityType, String entityName, Properties overrideDescriptorProps, Properties overrideLinkManagerProps) throws EClientException
    {        
        if(state != State.INIT) throw prepareIllegalStateException(State.INIT, state);
        discoverLinkContextCore(entityType, entityName, overrideDescriptorProps, overrideLinkManagerProps);
        return this;
    }

    /**
     * Gets the discovered link context.
     * @return The discovered link context, or {@code null} 
     * if a descriptor has not been discovered.
     */
    public final DiscoveredLinkContext getDiscoveredLinkContext() { return discoveredLinkContext; }
    
    /**
     * Get the link manager used by the connection.
     * @return The link manager, or {@code null} if the link manager has
     * not been set.
     */
    public final ClientLinkManager getLinkManager() { return linkManager; }
    
    /**
     * Get the name of the link used for the connection.
     * @return The link name, or {@code null} if the link manager has
     * not been set.
     */
    public final String getLinkName() { return linkName; }
    
    // abstract method implementations
    @Override
    protected final void doOpen() throws EClientException { pep = connect(); }
    
    /**
     * While a reconnect is running the packet is not enqueued and false is returned after the
     * reconnect ends. A failed enqueue on a fault tolerant connection starts a reconnect and also
     * reports false, so the caller must resend.
     */
    @Override
    protected final boolean doSendStreaming(PktPacket packet, ILnkPeerEndpoint.FlushContext flushContext, int flags) throws EClientOpFailedException 
    {
        if(!reconnectContext.reconnecting)
        {
            try {
                // enqueue the packet on the server link
                return pep.enque((short) -1, packet, flushContext, flags);
            }
            catch(ELnkException e) 
            {
                if(faultTolerant)
                {
                    // kick off reconnect and report the packet as not enqueued
                    startReconnect("send streaming", e);
                    return false;
                }
                throw new EClientOpFailedException(e);
            }
        }
        
        // wait until the reconnect completes or
        // fails
        waitUntilReconnectCompletes();
        return false;        
    }
    
    
    @Override
    protected final LnkRequest doSendSync(PktPacket packet, int timeout) throws EClientOpTimeoutException, EClientOpFailedException {
        // Synchronous requests are not carried over a reconnect, so they are refused outright on
        // fault tolerant connections.
        if(faultTolerant) {
            throw new IllegalStateException("synchronous sends are not supported in fault tolerant connections");
        }
        try
        {
            LnkRequest request = sender.createRequest(packet);
            sender.sendSync(request, timeout);
            return request;
        }
        catch(ELnkOpTimeoutException e) { throw new EClientOpTimeoutException("operation timed out"); }
        catch(ELnkException e) { throw new EClientOpFailedException(e); }
    }

    @Override
    protected final void doFlush(ILnkPeerEndpoint.FlushContext flushContext) throws EClientOpFailedException
    {
        // A flush during a reconnect only waits for the reconnect to end; it does not flush the
        // new link.
        if(reconnectContext.reconnecting)
        {
            waitUntilReconnectCompletes();
        }
        else
        {
            try {
                pep.flush((short) -1, flushContext);
            }
            catch(ELnkException e) 
            {
                if(!faultTolerant) throw new EClientOpFailedException(e);

                // The failed flush is not retried; the reconnect is scheduled and the call returns
                // normally.
                startReconnect("flush", e);
            }
        }
    }

    @Override
    protected final void doClose()
    {
    	if(state != State.CLOSED)
    	{
    		// abort a reconnect in progress, otherwise close the server link
			synchronized(reconnectContext)
	    	{
	            try
	            {
	                // The reconnecting thread will notice CLOSED at its next check. Completing the
	                // reconnect as failed here releases blocked senders with a "closed by user"
	                // error.
	                if(reconnectContext.reconnecting)
	                {
	                    if(tracer.debug) tracer.log("Reconnect in progress on close. Aborting reconnect...", Tracer.Level.DEBUG);
	                    completeFailedReconnect(new EClientOpFailedException("connection closed by user"));
	                }
	                else
	                {
	                    closeCore();
	                }
	            }    
	            finally 
	            {
	                // Set in finally so the connection counts as closed even if closing the link
	                // throws, and is never closed twice; exceptions from onClose are ignored.
	                state = State.CLOSED;
	                try { onClose(); } catch(Exception e) { }
	            }
	    	}
    	}
    }
}
