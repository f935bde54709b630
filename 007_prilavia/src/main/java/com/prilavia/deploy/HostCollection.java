/*
 * Keeps one Host per distinct IP address, taken from the "Server" entities of a discovery cache.
 * open() first adds hosts for the servers already in the cache, then registers an event handler so
 * that servers added later go through the same onServerUp path. For each new Host, onServerUp
 * stores it in the map and schedules an action through the Model that calls the optional
 * EventHandler and then opens the host. close() removes the handler, closes every host, and closes
 * the cache only when it is not the factory's default. The hosts map is guarded by synchronizing
 * on the map itself.
 */
package com.prilavia.deploy;

import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.emx.IEmxAction;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.trace.Tracer;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class HostCollection
{
    /**
     * Callback for new hosts; the scheduled action calls onHostUp before host.open(), so the
     * handler sees each host before it is opened.
     */
    public static interface EventHandler
    {
        void onHostUp(Host host);
    }

    private final Model model;
    /**
     * Keyed by resolved address, so two server entities whose host names resolve to the same
     * address share one Host.
     */
    private final HashMap<InetAddress, Host> hosts;
    /**
     * Either the factory's default cache or one the constructor created from the descriptor;
     * close() depends on telling these apart.
     */
    final IDiscoveryCache discoveryCache;
    private final IDiscoveryCacheEventHandler discoveryCacheEventHandler;
    private final Tracer tracer;
    private final String tracePrefix;
    /**
     * Volatile so a handler set from any thread is seen by the scheduled action, which reads it
     * once into a local.
     */
    private volatile EventHandler eventHandler;

    private final class DiscoveryCacheEventHandler implements IDiscoveryCacheEventHandler
    {
        @Override
        public final void onEvent(IDiscoveryCache cache, int notificationType, Object notificationData)
        {
            switch(notificationType)
            {
                // Entity added.
                case 0:
                    {
                        DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData = (DiscoveryCacheEvents.DiscoveryCacheAddEventData)notificationData;
                        // Only added entities whose type equals "Server" produce hosts; any other
                        // added entity is ignored.
                        if(eventData.newEntity.getType().equals("Server"))
                        {
                            if(tracer.debug) tracer.log(tracePrefix + "Server '" + eventData.newEntity + "' is up. Parsing for new hosts...", Tracer.Level.DEBUG);

                            int hostsAdded = onServerUp(eventData.newEntity);

                            if(tracer.debug) tracer.log(tracePrefix + "Found " + hostsAdded + " new hosts.", Tracer.Level.DEBUG);
                        }
                    }
                    break;
                    
                // All other notification types are ignored.
                default:
                    break;
            }
        }
    }
    
    /**
     * A null descriptor selects the factory's default cache; otherwise a new cache is created, and
     * an EDiscoveryException becomes an unchecked RuntimeException.
     */
    HostCollection(Model model, String discoveryDescriptor, Tracer tracer)
    {
        this.model = model;
        this.hosts = new HashMap<InetAddress, Host>();
        this.discoveryCacheEventHandler = new DiscoveryCacheEventHandler();
        this.tracer = tracer;
        this.tracePrefix = "[HostCollection] ";
        if(discoveryDescriptor == null)
        {
            this.discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
        }
        else
        {
            try
            {
                this.discoveryCache = DiscoveryCacheFactory.getInstance().createCache(discoveryDescriptor);
            }
            catch (EDiscoveryException e)
            {
                throw new RuntimeException("Unable to open server discovery cache '" + discoveryDescriptor + "'", e);
            }
        }
    }

    /**
     * Returns how many hosts were added: 1 when a new Host was stored and its processing
     * scheduled. It returns 0 when the name does not resolve, the address is already known, or
     * scheduling throws. For example, two servers whose names resolve to one address give 1 and
     * then 0.
     */
    private final int onServerUp(IDiscoveryEntity server)
    {
        InetAddress serverAddress = null;
        try
        {
            serverAddress = InetAddress.getByName(server.getHost());
        }
        catch (UnknownHostException e)
        {
            tracer.log(tracePrefix + "Failed to get the IP address of entity host '" + server.getHost() + "' [" + e.toString() + "]. Host will not appear in view...", Tracer.Level.WARNING);
            // The entity is skipped rather than thrown on, so one unresolvable server does not
            // stop the loop in open().
            return 0;
        }

        // Check if the host has already been added.
        Host host = hosts.get(serverAddress);
        if(host != null)
        {
            // Already added. Not unexpected.
            return 0;
        }
        else
        {
            if(tracer.debug) tracer.log(tracePrefix + "Found host '" + serverAddress.getHostName() + "' [" + serverAddress.getHostAddress() + "].", Tracer.Level.DEBUG);
            
            // New host. Add it.
            synchronized(hosts)
            {
                // The assignment inside put also sets the local host, which is passed below as the
                // action's data.
                hosts.put(serverAddress, host = new Host(this, serverAddress, tracer));
            }

            // Schedule the processing of the new host.
            try
            {
                model.scheduleAction(new IEmxAction<Host, Object>() {
                    @Override
                    public final Object execute(IEmxDispatcher dispatcher, Host host) throws Exception
                    {
                        // The handler is copied once so the null check and the call use the same
                        // handler.
                        EventHandler eventHandler = HostCollection.this.eventHandler;
                        if(eventHandler != null) { eventHandler.onHostUp(host); }
                        host.open();
                        return null;
                    }
                }, host);

                return 1;
            }
            catch (Exception e)
            {
                tracer.log(tracePrefix + "Failed to schedule processing of new host [" + e.toString() + ". Host will not appear in view...", Tracer.Level.WARNING);
                // The failure is logged and counted as 0, so the caller's total counts only hosts
                // whose processing was scheduled.
                return 0;
            }
        }
    }

    /**
     * Called when the model is opened.
     * It iterates through existing servers and creates hosts
     * for each one. Then it adds an event handler on the server
     * discovery cache to receive added server events.
     */
    final void open()
    {
        if(tracer.debug) tracer.log(tracePrefix + "Opening...", Tracer.Level.DEBUG);
        // Existing servers are enumerated and the handler registered inside one block on the
        // cache's lock. Because onServerUp skips known addresses, a server reported both ways
        // still yields one Host.
        synchronized(discoveryCache.getCacheLock())
        {
            if(tracer.debug) tracer.log(tracePrefix + "Finding hosts...", Tracer.Level.DEBUG);
            int hostsAdded = 0;
            
            // Iterate through existing servers to find their hosts.
            Set<IDiscoveryEntity> servers = discoveryCache.matches("Server");
            for(IDiscoveryEntity server : servers)
            {
                hostsAdded += onServerUp(server);
            }

            if(tracer.debug) tracer.log(tracePrefix + "Found " + hostsAdded + " hosts.", Tracer.Level.DEBUG);

            // Now add event handler to keep up-to-date on new hosts.
            discoveryCache.addEventHandler(this.discoveryCacheEventHandler);
        }
    }
    
    final Model getModel()
    {
        return this.model;
    }
    
    final public void setEventHandler(EventHandler eventHandler)
    {
        this.eventHandler = eventHandler;
    }

    final public EventHandler getEventHandler()
    {
        return this.eventHandler;
    }

    /**
     * Copies the hosts under the map's lock, so callers get a new set they can iterate without
     * holding the lock.
     */
    final public Set<Host> getHosts()
    {
        HashSet<Host> ret = new HashSet<Host>();
        synchronized (this.hosts) { for(Host host : this.hosts.values()) { ret.add(host); } }
        return ret;
    }
    
    /**
     * Removes the handler before closing the hosts. The default cache comes from the factory and
     * is left open, so only a cache that the constructor created is closed here.
     */
    final void close()
    {
        // Shutdown event handling.
        this.discoveryCache.removeEventHandler(this.discoveryCacheEventHandler);
        
        // Shutdown hosts.
        synchronized(hosts)
        {
            for(Host hostInfo : hosts.values())
            {
                hostInfo.close();
            }
        }
        
        if(!DiscoveryCacheFactory.getInstance().isDefaultCache(this.discoveryCache))
        {
            this.discoveryCache.close();
        }
    }
}
