package com.prilavia.server.admin;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.DiscoveryCacheFactory;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.SmaException;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public class AdminSessionFactory extends AdminObject {

    /**
     * Eagerly built singleton; the private constructor blocks other instances.
     */
    private static final AdminSessionFactory defaultInstance = new AdminSessionFactory();

    private AdminSessionFactory() {
    }

    public static final AdminSessionFactory getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * Loads the admin bus descriptor from the specified configuration properties.
     *
     * @param adminConfigProps The configuration.
     *
     * @return The admin bus descriptor. Never returns null.
     *
     * @throws EAdminException Thrown if a valid descriptor could not be loaded from the supplied properties.
     */
    public static MessageBusDescriptor loadAdminBusDescriptor(Properties adminConfigProps) throws EAdminException {
        // The bus name defaults to "xvm-admin". If a bus with that name is already registered, it
        // is loaded as is, and the descriptor, provider, address and port settings are ignored.
        final String busName = UtlProps.getValue(adminConfigProps, "nv.server.admin.sma.bus.name", "xvm-admin");
        final String busDescriptorStr = UtlProps.getValue(adminConfigProps, "nv.server.admin.sma.bus.descriptor", null);
        final String busProvider = UtlProps.getValue(adminConfigProps, "nv.server.admin.sma.bus.provider", null);
        final String busAddress = UtlProps.getValue(adminConfigProps, "nv.server.admin.sma.bus.address", null);
        final String busPort = UtlProps.getValue(adminConfigProps, "nv.server.admin.sma.bus.port", null);
        final HashMap<String, Object> busProps = UtlProps.getSubProps(adminConfigProps, "nv.server.admin.sma.bus.properties.", true, new HashMap<String, Object>());
        MessageBusDescriptor adminOverSmaBusDescriptor = null;
        if(!MessageBusDescriptor.exists(busName)) {
            UtlAddressDescriptor busAddressDescriptor = null;
            if(busDescriptorStr == null) {
                if(busProvider == null) {
                    throw new EAdminException("No admin bus named '" + busName + "' configured and neither '" + "nv.server.admin.sma.bus.descriptor" + "' nor '" + "nv.server.admin.sma.bus.provider" + "' has been configured!");
                }

                if(busAddress == null) {
                    throw new EAdminException("No admin bus named '" + busName + "' configured and neither '" + "nv.server.admin.sma.bus.descriptor" + "' nor '" + "nv.server.admin.sma.bus.address" + "' has been configured!");
                }

                busAddressDescriptor = UtlAddressDescriptor.parse(busProvider + "://" + busAddress + (busPort != null ? ":" + busPort : ""), busProps);
            } else {
                // A full descriptor string wins. A separately set provider or address must match
                // exactly, or loading fails rather than silently choosing one value.
                busAddressDescriptor = UtlAddressDescriptor.parse(busDescriptorStr, null);
                if(busProvider != null) {
                    if(!busProvider.equals(busAddressDescriptor.type)) {
                        throw new EAdminException("No admin bus named '" + busName + "' configured and both '" +
                            "nv.server.admin.sma.bus.descriptor" + "' and '" + "nv.server.admin.sma.bus.provider" +
                            "' are specified and conflict (" + busAddressDescriptor.type + " != " + busProvider + ")!");
                    }
                }
                if(busAddress != null) {
                    if(!busAddress.equals(busAddressDescriptor.address)) {
                        throw new EAdminException("No admin bus named '" + busName + "' configured and both '" +
                            "nv.server.admin.sma.bus.descriptor" + "' and '" + "nv.server.admin.sma.bus.address" +
                            "' are specified and conflict (" + busAddressDescriptor.address + " != " + busAddress + ")!");
                    }
                }
            }

            // Always non-null here, since every path above either assigns a descriptor or throws.
            if(busAddressDescriptor != null) {
                adminOverSmaBusDescriptor = MessageBusDescriptor.create(busName);
                try {
                    adminOverSmaBusDescriptor.setProviderConfig(busAddressDescriptor.toFullString());
                }
                catch(Exception e) {
                    throw new EAdminException("Error configuring admin bus: " + e.getMessage(), e);
                }
            }
        }
        else {
            try {
                adminOverSmaBusDescriptor = MessageBusDescriptor.load(busName);
            }
            catch(SmaException e) {
                // The cause is not chained here, so the SmaException detail is lost from the
                // thrown exception.
                throw new EAdminException("Error loading admin bus '" + busName);
            }
        }

        // Declare channels
        String adminChanelPrefix = XRuntime.getValue("nv.server.admin.sma.channelkeyprefix", "xvm-admin")
                .trim();
        if (adminChanelPrefix.length() > 0) adminChanelPrefix = adminChanelPrefix + "/";

        // Five channels use default ids 30000 to 30004. Each id and key can be overridden through
        // XRuntime, not through adminConfigProps. All five channels are best effort.
        MessageChannelDescriptor requestChannelDescriptor = MessageChannelDescriptor.create("xvm-request",
            adminOverSmaBusDescriptor);
        requestChannelDescriptor.setChannelId(XRuntime.getValue("nv.server.admin.sma.requestchanneid",
            (short) 30000));
        requestChannelDescriptor.setChannelKey(adminChanelPrefix + XRuntime.getValue(
            "nv.server.admin.sma.requestchannelkey", "${xvmName}/request"));
        requestChannelDescriptor.setChannelQos(MessageChannel.Qos.BestEffort);
        adminOverSmaBusDescriptor.addChannel(requestChannelDescriptor);

        MessageChannelDescriptor responseChannelDescriptor = MessageChannelDescriptor.create("xvm-response",
            adminOverSmaBusDescriptor);
        responseChannelDescriptor.setChannelId(XRuntime.getValue("nv.server.admin.sma.responsechannelid",
            (short) 30001));
        responseChannelDescriptor.setChannelKey(adminChanelPrefix + XRuntime.getValue(
            "nv.server.admin.sma.responsechannelkey", "${adminClientId}/response"));
        responseChannelDescriptor.setChannelQos(MessageChannel.Qos.BestEffort);
        adminOverSmaBusDescriptor.addChannel(responseChannelDescriptor);

        MessageChannelDescriptor heartbeatChannelDescriptor = MessageChannelDescriptor.create("xvm-heartbeat",
            adminOverSmaBusDescriptor);
        heartbeatChannelDescriptor.setChannelId(XRuntime.getValue("nv.server.admin.sma.heartbeatchannelid",
            (short) 30002));
        heartbeatChannelDescriptor.setChannelKey(adminChanelPrefix + XRuntime.getValue(
            "nv.server.admin.sma.heartbeatchannelkey", "${xvmName}/heartbeat"));
        heartbeatChannelDescriptor.setChannelQos(MessageChannel.Qos.BestEffort);
        adminOverSmaBusDescriptor.addChannel(heartbeatChannelDescriptor);

        MessageChannelDescriptor traceChannelDescriptor = MessageChannelDescriptor.create("xvm-trace",
            adminOverSmaBusDescriptor);
        traceChannelDescriptor.setChannelId(XRuntime.getValue("nv.server.admin.sma.tracechannelid",
            (short) 30003));
        traceChannelDescriptor.setChannelKey(adminChanelPrefix + XRuntime.getValue("nv.server.admin.sma.tracechannelkey",
            "${xvmName}/trace"));
        traceChannelDescriptor.setChannelQos(MessageChannel.Qos.BestEffort);
        adminOverSmaBusDescriptor.addChannel(traceChannelDescriptor);

        MessageChannelDescriptor eventChannelDescriptor = MessageChannelDescriptor.create("xvm-event",
            adminOverSmaBusDescriptor);
        eventChannelDescriptor.setChannelId(XRuntime.getValue("nv.server.admin.sma.eventchannelid",
            (short) 30004));
        eventChannelDescriptor.setChannelKey(adminChanelPrefix + XRuntime.getValue(
            "nv.server.admin.sma.eventchannelkey", "${xvmName}/event"));
        eventChannelDescriptor.setChannelQos(MessageChannel.Qos.BestEffort);
        adminOverSmaBusDescriptor.addChannel(eventChannelDescriptor);
        return adminOverSmaBusDescriptor;
    }

    /**
     * Creates an admin session that is configured by the specified admin transport providers.
     *
     * @param adminClientId
     *            The id of the admin client. Must be a valid identifier. e.g. "joeuser". May not be null.
     * @param xvmName
     *            The name of the local or remote xvm. e.g. "ticker-xvm". May not be null.
     * @param eventHandler
     *            The handler of admin events. May not be null.
     * @param discoveryCache
     *            Discovery cache to look up server discovery information in when opening the session. If null is specified
     *            then the default discovery cache is used.
     * @param tracer
     *            Tracer for logging debugging information for the session.
     * @param sessionProps
     *            Properties for configuring the Admin session.
     * @return An unopened admin session.
     * @throws EAdminException
     *             thrown if the session could not be created.
     */
    public AdminSession createAdminClientSession(String adminClientId,
                                                 String xvmName,
                                                 AdminSession.EventHandler eventHandler,
                                                 IDiscoveryCache discoveryCache,
                                                 Tracer tracer,
                                                 Properties sessionProps)
            throws EAdminException {

        // A null cache falls back to the process default cache. The xvm must already be present in
        // it under the "Server" type, or creation fails.
        if (discoveryCache == null) discoveryCache = DiscoveryCacheFactory.getInstance().getDefaultCache();
        IDiscoveryEntity xvmEntity = discoveryCache.get("Server", xvmName);
        if(xvmEntity == null)
            throw new EAdminException("XVM '" + xvmName + "' not discovered");

        return createAdminClientSession(adminClientId, xvmName, eventHandler, xvmEntity, tracer, sessionProps);
    }

    /**
     * Creates an admin session that is configured by the specified admin transport providers.
     *
     * @param adminClientId
     *            The id of the admin client. Must be a valid identifier. e.g. "joeuser". May not
     *            be null.
     * @param xvmName
     *            The name of the local or remote xvm. e.g. "ticker-xvm". May not be null.
     * @param eventHandler
     *            The handler of admin events. May not be null.
     * @param discoveredXvm
     *            Discovered xvm to open the session to. May not be null.
     * @param tracer
     *            Tracer for logging debugging information for the session.
     * @param sessionProps
     *            Properties for configuring the Admin session.
     * @return An unopened admin session.
     * @throws EAdminException
     *             thrown if the session could not be created.
     */
    public AdminSession createAdminClientSession(String adminClientId,
                                                 String xvmName,
                                                 AdminSession.EventHandler eventHandler,
                                                 IDiscoveryEntity discoveredXvm,
                                                 Tracer tracer,
                                                 Properties sessionProps)
            throws EAdminException {

        // A value in sessionProps overrides the XRuntime setting, and that setting defaults to
        // "direct". The value is trimmed and lower-cased before the provider lookup.
        if (sessionProps == null) sessionProps = new Properties();

        String transportsList = UtlProps.getValue(sessionProps, "nv.server.admin.transports",
            XRuntime.getValue("nv.server.admin.transports",
            "direct")).trim().toLowerCase();
        // split never returns an empty list, so the isEmpty check cannot fire. An empty setting
        // yields a single "" entry that goes to the provider lookup. Any comma means more than one
        // entry, which is rejected.
        final List<String> transports = Arrays.asList(transportsList.split(","));
        if (transports.isEmpty()) throw new EAdminException("No admin transports configured");
        if (transports.size() > 1) throw new EAdminException(
            "Only a single admin transport is currently supported for client connections, but multiple transports are configured: "
                + transportsList);

        final AdminSessionProvider provider = AdminSessionProviderRegistry.getInstance().getProvider(
            transports.get(0).trim());
        // Logs only when a tracer is given and fine logging is enabled.
        if (tracer != null && tracer.fine) tracer.log("Creating " + provider.getName() + " admin session for '"
            + xvmName + "'", Tracer.Level.FINE);
        return provider.create(adminClientId, xvmName, discoveredXvm, eventHandler, sessionProps);
    }
}
