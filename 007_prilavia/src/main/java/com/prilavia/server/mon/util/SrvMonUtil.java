/*
 * Builds and maintains a monitoring model of an application: its bus bindings, their channels, its
 * clients and its flows. It turns changes in that model into serialized monitoring packets and
 * attaches monitoring messages to engine, store, bus and alert events. The add, get, update and
 * remove helpers edit the arrays held by an app info object, and the prepare methods read those
 * same info objects to build messages that are serialized and disposed in one step. Each
 * setBackingMessage overload creates a message, stamps it with the event time, copies the event's
 * fields and attaches it to the event. The remaining methods map Java types to command type codes,
 * render command usage text, unpack command responses and format trace records.
 */
package com.prilavia.server.mon.util;

import com.prilavia.server.mon.SrvMonAppBusBindingCreateMessage;
import com.prilavia.server.mon.SrvMonAppFlowInfo;
import com.prilavia.server.mon.SrvMonGaugeType;
import com.prilavia.server.mon.SrvMonAppBusBindingDestroyMessage;
import com.prilavia.server.mon.SrvMonAppBusBindingInfo;
import com.prilavia.server.mon.SrvMonAppBusBindingState;
import com.prilavia.server.mon.SrvMonAppBusBindingStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelClosedMessage;
import com.prilavia.server.mon.SrvMonAppBusChannelInfo;
import com.prilavia.server.mon.SrvMonAppBusChannelOpenedMessage;
import com.prilavia.server.mon.SrvMonAppClientConnectMessage;
import com.prilavia.server.mon.SrvMonAppClientDisconnectMessage;
import com.prilavia.server.mon.SrvMonAppClientInfo;
import com.prilavia.server.mon.SrvMonAppFlowCreateMessage;
import com.prilavia.server.mon.SrvMonAppInfo;
import com.prilavia.server.mon.SrvMonAppLoadedMessage;
import com.prilavia.server.mon.SrvMonAppStateChangeMessage;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonAdminClientStats;
import com.prilavia.server.mon.SrvMonAppUnloadedMessage;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonPoolStats;
import com.prilavia.server.mon.SrvMonSysStats;
import com.prilavia.server.mon.SrvMonUserGaugeStat;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepBusBindingCreateFailedEvent;
import com.prilavia.aep.event.AepBusBindingCreatedEvent;
import com.prilavia.aep.event.AepBusBindingDestroyedEvent;
import com.prilavia.aep.event.AepBusBindingDownEvent;
import com.prilavia.aep.event.AepBusBindingOpenFailedEvent;
import com.prilavia.aep.event.AepBusBindingOpenedEvent;
import com.prilavia.aep.event.AepBusBindingOpeningEvent;
import com.prilavia.aep.event.AepBusBindingUpEvent;
import com.prilavia.aep.event.AepChannelDownEvent;
import com.prilavia.aep.event.AepChannelUpEvent;
import com.prilavia.aep.event.AepDuplicateAcknowledgementAlertEvent;
import com.prilavia.aep.event.AepEngineActiveEvent;
import com.prilavia.aep.event.AepEngineCreatedEvent;
import com.prilavia.aep.event.AepEngineStartedEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.event.AepEngineStoppingEvent;
import com.prilavia.aep.event.AepInboundLogExceptionEvent;
import com.prilavia.aep.event.AepMessageTraceLoggingExceptionEvent;
import com.prilavia.aep.event.AepMessagingFailedEvent;
import com.prilavia.aep.event.AepMessagingPrestartEvent;
import com.prilavia.aep.event.AepMessagingStartFailedEvent;
import com.prilavia.aep.event.AepMessagingStartedEvent;
import com.prilavia.aep.event.AepOutOfOrderSendCommitCompletionAlertEvent;
import com.prilavia.aep.event.AepOutboundLogExceptionEvent;
import com.prilavia.aep.event.AepSendExceptionEvent;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.aep.event.AepStuckAlertEvent;
import com.prilavia.aep.event.AepUnhandledMessageEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.lang.XCollection;
import com.prilavia.ods.impl.StoreBindingFailedEvent;
import com.prilavia.ods.impl.StoreBindingRoleChangedEvent;
import com.prilavia.ods.impl.StoreMemberDownEvent;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.ods.impl.StoreMemberUpEvent;
import com.prilavia.ods.impl.StoreTransactionLogRepairedEvent;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.mon.alert.ITriggeringMessageMetadata;
import com.prilavia.server.mon.alert.SrvMonAppDuplicateAcknowledgementAlertMessage;
import com.prilavia.server.mon.alert.SrvMonAppExceptionMessage;
import com.prilavia.server.mon.alert.SrvMonAppInboundLogExceptionMessage;
import com.prilavia.server.mon.alert.SrvMonAppOutOfOrderSendCommitCompletionAlertMessage;
import com.prilavia.server.mon.alert.SrvMonAppOutboundLogExceptionMessage;
import com.prilavia.server.mon.alert.SrvMonAppSendExceptionMessage;
import com.prilavia.server.mon.alert.SrvMonAppStatsAlertMessage;
import com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage;
import com.prilavia.server.mon.alert.SrvMonAppStuckAlertMessage;
import com.prilavia.server.mon.alert.SrvMonAppUnhandledMessageMessage;
import com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectedMessage;
import com.prilavia.server.mon.alert.SrvMonMessageBusBindingReconnectingMessage;
import com.prilavia.server.mon.alert.SrvMonMessageTraceLoggingExceptionMessage;
import com.prilavia.server.mon.alert.SrvMonUnhandledMessageMessage;
import com.prilavia.server.mon.cnc.ISrvMonCommandDescription;
import com.prilavia.server.mon.cnc.SrvMonArgumentDescription;
import com.prilavia.server.mon.cnc.SrvMonArgumentType;
import com.prilavia.server.mon.cnc.SrvMonOptionDescription;
import com.prilavia.server.mon.cnc.SrvMonOptionType;
import com.prilavia.server.mon.cnc.SrvMonInvokeCommandResponse;
import com.prilavia.server.mon.cnc.SrvMonReturnType;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreateFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDestroyedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpenedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingOpeningMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppBusBindingUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppChannelUpMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineActiveMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineCreatedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStartedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppEngineStoppingMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingPrestartMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppMessagingStartedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingFailedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStoreBindingRoleChangedMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberDownMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberInitCompleteMessage;
import com.prilavia.server.mon.lifecycle.SrvMonAppStoreMemberUpMessage;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageBusBindingReconnectedEvent;
import com.prilavia.sma.event.MessageBusBindingReconnectingEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.stats.IStats;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;

import java.io.IOException;
import java.util.Date;

import org.apache.commons.lang.WordUtils;

final public class SrvMonUtil {
	/**
	 * Logger used only for warnings raised while copying triggering-message details. Its level is
	 * read from the runtime property nv.server.trace, with INFO passed as the default.
	 */
	private final static Tracer tracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.server.trace", Tracer.Level.INFO));
	
	static {
		// Binds the tracer to the same property name once, when the class loads, so this happens
		// before any method can log.
		tracer.bind("nv.server.trace");
	}
	
	/**
	 * Serializes the message and always disposes it. Every prepare method that returns a packet
	 * goes through here, so the message objects they create do not outlive the call and callers
	 * only ever see the packet.
	 */
	private final static PktPacket serializeToPacket(final IRogMessage message) {
		return serializeToPacket(message, true);
	}
	
	/**
	 * Serialization runs before dispose, so the packet is taken from the message while its fields
	 * are still set. Pass false when the caller still needs the message afterwards and will
	 * dispose it itself.
	 */
	public final static PktPacket serializeToPacket(final IRogMessage message, final boolean disposeMessage) {
		final PktPacket packet = message.serializeToPacket();
		if (disposeMessage) {
			message.dispose();
		}
		return packet;
	}
	
	/**
	 * New bindings start in the Created state. Later transitions are applied by name through
	 * updateMonAppBusBindingState.
	 */
	public final static SrvMonAppBusBindingInfo createMonAppBusBindingInfo(final String busBindingName) {
		final SrvMonAppBusBindingInfo busBindingInfo = SrvMonAppBusBindingInfo.create();
		busBindingInfo.setName(busBindingName);
		busBindingInfo.setState(SrvMonAppBusBindingState.Created);
		return busBindingInfo;
	}
	
    /**
     * Hands the binding info to the app info through lendBusBindingsInfo and reports success
     * unconditionally. A second binding with an existing name is not rejected, and later name
     * lookups return the first matching entry in the array.
     */
    public final static boolean addMonAppBusBindingInfo(final SrvMonAppInfo appInfo, final SrvMonAppBusBindingInfo busBindingInfo) {
    	appInfo.lendBusBindingsInfo(busBindingInfo);
    	return true;
    }
    
    /**
     * Linear scan by exact, case-sensitive name using String.equals. Null slots are skipped
     * because the remove helpers clear entries to null instead of shrinking the array. Returns
     * null when the app has no binding array or no entry matches, so callers must check the
     * result.
     */
    public final static SrvMonAppBusBindingInfo getMonAppBusBindingInfo(final SrvMonAppInfo appInfo, final String busBindingName) {
    	final SrvMonAppBusBindingInfo busBindingsInfo[] = appInfo.getBusBindingsInfo();
    	if (busBindingsInfo != null) {
    		for (int i = 0; i < busBindingsInfo.length; i++) {
    			if (busBindingsInfo[i] != null && busBindingsInfo[i].getName().equals(busBindingName)) {
    				return busBindingsInfo[i];
    			}
    		}
    	}
    	return null;
    }
    
    /**
     * Looks the binding up by name and overwrites its state in place. Returns false, changing
     * nothing, when no binding of that name exists.
     */
    public final static boolean updateMonAppBusBindingState(final SrvMonAppInfo appInfo, final String busBindingName, final SrvMonAppBusBindingState newState) {
    	final SrvMonAppBusBindingInfo busBindingInfo = getMonAppBusBindingInfo(appInfo, busBindingName);
    	if (busBindingInfo != null) {
    		busBindingInfo.setState(newState);
    		return true;
    	} else {
    		return false;
    	}
    }

    /**
     * Removes only the first entry whose name matches, by writing null into its slot, so the array
     * keeps its length. For example, entries A, B, C with name B leave A, null, C. Returns false
     * when there is no array or no match.
     */
    public final static boolean removeMonAppBusBindingInfo(final SrvMonAppInfo appInfo, final String busBindingName) {
    	final SrvMonAppBusBindingInfo busBindingsInfo[] = appInfo.getBusBindingsInfo();
    	if (busBindingsInfo != null) {
    		for (int i = 0; i < busBindingsInfo.length; i++) {
    			if (busBindingsInfo[i] != null && busBindingsInfo[i].getName().equals(busBindingName)) {
    				busBindingsInfo[i] = null;
    				// The array with the cleared slot is passed back to the app info so that it
    				// holds the edited array. The loop then returns at once, so a second entry
    				// with the same name stays in place.
    				appInfo.lendBusBindingsInfo(busBindingsInfo);
    				return true;
    			}
    		}
    		
    	}
    	return false;
    }
    
	/**
	 * The joined flag is stored exactly as given. The channel-opened packet later carries this
	 * info object with the flag.
	 */
	public final static SrvMonAppBusChannelInfo createMonAppBusChannelInfo(final String busChannelName, final boolean joined) {
		final SrvMonAppBusChannelInfo busChannelInfo = SrvMonAppBusChannelInfo.create();
		busChannelInfo.setName(busChannelName);
		busChannelInfo.setJoined(joined);
		return busChannelInfo;
	}
	
    /**
     * Attaches the channel to a binding the caller already holds, and always returns true.
     */
    public final static boolean addMonAppBusChannelInfo(final SrvMonAppBusBindingInfo busBindingInfo, final SrvMonAppBusChannelInfo busChannelInfo) {
    	busBindingInfo.lendChannelsInfo(busChannelInfo);
    	return true;    	
    }

    /**
     * Name-based variant. It returns false, adding nothing, when the app has no binding of that
     * name, so a channel can only be added after its binding has been registered.
     */
    public final static boolean addMonAppBusChannelInfo(final SrvMonAppInfo appInfo, final String busBindingName, final SrvMonAppBusChannelInfo busChannelInfo) {
    	final SrvMonAppBusBindingInfo busBindingInfo = getMonAppBusBindingInfo(appInfo, busBindingName);
    	if (busBindingInfo != null) {
    		return addMonAppBusChannelInfo(busBindingInfo, busChannelInfo);
    	} else {
    		return false;
    	}
    }
    
    /**
     * Two-level lookup: first the binding by name, then the first channel of that name within it.
     * That channel's slot is set to null and the array handed back through lendChannelsInfo.
     * Returns false if the binding is missing, it has no channel array, or no channel matches.
     */
    public final static boolean removeMonAppBusChannelInfo(final SrvMonAppInfo appInfo, final String busBindingName, final String busChannelName) {
    	final SrvMonAppBusBindingInfo busBindingInfo = getMonAppBusBindingInfo(appInfo, busBindingName);
    	if (busBindingInfo != null) {
        	final SrvMonAppBusChannelInfo busChannelsInfo[] = busBindingInfo.getChannelsInfo();
        	if (busChannelsInfo != null) {
        		for (int i = 0; i < busChannelsInfo.length; i++) {
        			if (busChannelsInfo[i] != null && busChannelsInfo[i].getName().equals(busChannelName)) {
        				busChannelsInfo[i] = null;
        				busBindingInfo.lendChannelsInfo(busChannelsInfo);
        				return true;
        			}
        		}        		
        	}    		
    	}
    	return false;
    }
    
    /**
     * Only the name is set here.
     */
    public final static SrvMonAppClientInfo createMonAppClientInfo(final String clientName) {
    	final SrvMonAppClientInfo clientInfo = SrvMonAppClientInfo.create();
    	clientInfo.setName(clientName);
    	return clientInfo;
    }
    
    /**
     * Always returns true; as with bindings, a duplicate client name is accepted.
     */
    public final static boolean addMonAppClientInfo(final SrvMonAppInfo appInfo, final SrvMonAppClientInfo clientInfo) {
    	appInfo.lendClientsInfo(clientInfo);
    	return true;
    }
    
    /**
     * Same clear-the-slot removal as for bindings: the first client with a matching name is nulled
     * and the array is handed back. Returns false when the app has no clients array or no client
     * matches.
     */
    public final static boolean removeMonAppClientInfo(final SrvMonAppInfo appInfo, final String clientName) {
    	final SrvMonAppClientInfo clientsInfo[] = appInfo.getClientsInfo();
    	if (clientsInfo != null) {
    		for (int i = 0; i < clientsInfo.length; i++) {
    			if (clientsInfo[i] != null && clientsInfo[i].getName().equals(clientName)) {
    				clientsInfo[i] = null;
    				appInfo.lendClientsInfo(clientsInfo);
    				return true;
    			}
    		}
    		
    	}
    	return false;
    }
    
    /**
     * Flows are identified by a numeric id rather than by a name.
     */
    public final static SrvMonAppFlowInfo createMonAppFlowInfo(final int flowid) {
    	final SrvMonAppFlowInfo appFlowInfo = SrvMonAppFlowInfo.create();
    	appFlowInfo.setId(flowid);
    	return appFlowInfo;
    }
    
    /**
     * Always returns true; duplicate flow ids are not checked.
     */
    public final static boolean addMonAppFlowInfo(final SrvMonAppInfo appInfo, final SrvMonAppFlowInfo appFlowInfo) {
    	appInfo.lendFlowsInfo(appFlowInfo);
    	return true;
    }
    
    /**
     * The whole app info, with whatever bindings, clients and flows it holds at this moment, is
     * attached to the load message. The message is disposed right after serialization.
     */
    public final static PktPacket prepareMonAppLoadedMessage(final SrvMonAppInfo appInfo) {
    	final SrvMonAppLoadedMessage message = SrvMonAppLoadedMessage.create();
    	message.lendAppInfo(appInfo);
    	return serializeToPacket(message);
    }
    
    /**
     * Only the app name and its current state are copied, so appInfo must already carry the new
     * state when this is called.
     */
    public final static PktPacket prepareMonAppStateChangeMessage(final SrvMonAppInfo appInfo) {
    	final SrvMonAppStateChangeMessage message = SrvMonAppStateChangeMessage.create();
    	message.setAppName(appInfo.getName());
    	message.setAppState(appInfo.getState());
    	return serializeToPacket(message);
    }
    
    /**
     * Carries the full binding info object, including the state and channels it holds at call
     * time, not just the binding name.
     */
    public final static PktPacket prepareMonAppBusBindingCreateMessage(final String appName, final SrvMonAppBusBindingInfo busBindingInfo) { 
    	final SrvMonAppBusBindingCreateMessage message = SrvMonAppBusBindingCreateMessage.create();
    	message.setAppName(appName);
    	message.lendBusBindingInfo(busBindingInfo);
    	return serializeToPacket(message);    	
    }
    
    /**
     * The state comes from the argument, not from the app info, so the binding need not be
     * registered. Calling updateMonAppBusBindingState with the same state keeps the model and the
     * emitted packet in step.
     */
    public final static PktPacket prepareMonAppBusBindingStateChangeMessage(final String appName, final String busBindingName, final SrvMonAppBusBindingState newState) {
    	final SrvMonAppBusBindingStateChangeMessage message = SrvMonAppBusBindingStateChangeMessage.create();
    	message.setAppName(appName);
    	message.setBusBindingName(busBindingName);
    	message.setBusBindingState(newState);
    	return serializeToPacket(message);
    }
    
    /**
     * Identifies the binding by names only. Taking the binding out of the app info is a separate
     * call to removeMonAppBusBindingInfo.
     */
    public final static PktPacket prepareMonAppBusBindingDestroyMessage(final String appName, final String busBindingName) {
    	final SrvMonAppBusBindingDestroyMessage message = SrvMonAppBusBindingDestroyMessage.create();
    	message.setAppName(appName);
    	message.setBusBindingName(busBindingName);
    	return serializeToPacket(message);
    }
    
    /**
     * The opened message carries the channel info object, including its joined flag; the closed
     * message below carries only the channel name.
     */
    public final static PktPacket prepareMonAppBusChannelOpenedMessage(final String appName, final String busBindingName, final SrvMonAppBusChannelInfo busChannelInfo) {
    	final SrvMonAppBusChannelOpenedMessage message = SrvMonAppBusChannelOpenedMessage.create();
    	message.setAppName(appName);
    	message.setBusBindingName(busBindingName);
    	message.lendBusChannelInfo(busChannelInfo);
    	return serializeToPacket(message);
    }
    
    public final static PktPacket prepareMonAppBusChannelClosedMessage(final String appName, final String busBindingName, final String busChannelName) {
    	final SrvMonAppBusChannelClosedMessage message = SrvMonAppBusChannelClosedMessage.create();
    	message.setAppName(appName);
    	message.setBusBindingName(busBindingName);
    	message.setBusChannelName(busChannelName);
    	return serializeToPacket(message);
    }
    
    /**
     * Connect carries the client info object; disconnect below carries only the client name.
     */
    public final static PktPacket prepareMonAppClientConnectMessage(final String appName, final SrvMonAppClientInfo clientInfo) {
    	final SrvMonAppClientConnectMessage message = SrvMonAppClientConnectMessage.create();
    	message.setAppName(appName);
    	message.lendClientInfo(clientInfo);
    	return serializeToPacket(message);
    }
    
    public final static PktPacket prepareMonAppClientDisconnectMessage(final String appName, final String clientName) {
    	final SrvMonAppClientDisconnectMessage message = SrvMonAppClientDisconnectMessage.create();
    	message.setAppName(appName);
    	message.setClientName(clientName);
    	return serializeToPacket(message);    	
    }
    
    /**
     * Carries the flow info object together with the app name.
     */
    public final static PktPacket prepareMonAppFlowCreateMessage(final String appName, final SrvMonAppFlowInfo appFlowInfo) {
    	final SrvMonAppFlowCreateMessage message = SrvMonAppFlowCreateMessage.create();
    	message.setAppName(appName);
    	message.lendFlowInfo(appFlowInfo);
    	return serializeToPacket(message);
    }
    
    /**
     * Only the app name is sent.
     */
    public final static PktPacket prepareMonAppUnloadedMessage(final String appName) {
    	final SrvMonAppUnloadedMessage message = SrvMonAppUnloadedMessage.create();
    	message.setAppName(appName);
    	return serializeToPacket(message);
    }
    
    /**
     * Assembles one heartbeat from stats the caller has already collected, writing the three times
     * as given; the wall-clock start time is kept apart from the other two. Unlike the
     * packet-returning prepare methods, this returns the message unserialized and undisposed, so
     * the caller owns it and must serialize and dispose it.
     */
    public final static SrvMonHeartbeatMessage prepareMonHeartbeatMessage(
    		final long statsCollectionStartWallTime, 
    		final long statsCollectionStartTime, 
    		final long statsCollectionEndTime, 
    		final String serverName, 
    		final SrvMonSysStats sysStats, 
    		final XCollection<SrvMonPoolStats> poolStats, 
    		final XCollection<SrvMonAppInfo> appsInfo,
    		final XCollection<SrvMonAppStats> appsStats
    ) {
    	final SrvMonHeartbeatMessage message = SrvMonHeartbeatMessage.create();
    	message.setCollectionStartWallTime(statsCollectionStartWallTime);
    	message.setCollectionStartTime(statsCollectionStartTime);
    	message.setCollectionEndTime(statsCollectionEndTime);
    	message.setServerName(serverName);
    	// The process id is read from the runtime here rather than passed in.
    	message.setServerPid(XRuntime.getPid());
    	message.setSysStats(sysStats);  
    	// Each collection is read through its reusable iterator, so none of the three collections
    	// may be null. An empty collection adds no entries.
    	message.setPoolStatsFrom(poolStats.reusableIterator());
    	message.setAppsInfoFrom(appsInfo.reusableIterator());
    	message.setAppsStatsFrom(appsStats.reusableIterator());
    	return message;
    }
    
    /**
     * Copies a user gauge's type and current value into a stat, one case per gauge type. The type
     * tag and the matching value field are set together so that getGaugeValue reads back the right
     * field. For example, an Int gauge holding 42 sets type INT and intValue 42. A gauge type
     * without a case here leaves the stat unchanged.
     */
    public static void addGaugeValue(final SrvMonUserGaugeStat srvMonUserGaugeStat, final IStats.Gauge gauge) {
    	switch (gauge.getType()) {
    	case Boolean:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.BOOLEAN);
			srvMonUserGaugeStat.setBooleanValue(gauge.getBooleanValue());
			break;
    	case Byte:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.BYTE);
			srvMonUserGaugeStat.setByteValue(gauge.getByteValue());
			break;
    	case Char:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.CHAR);
			srvMonUserGaugeStat.setCharValue(gauge.getCharValue());
			break;
    	case Double:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.DOUBLE);
			srvMonUserGaugeStat.setDoubleValue(gauge.getDoubleValue());
			break;
    	case Float:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.FLOAT);
			srvMonUserGaugeStat.setFloatValue(gauge.getFloatValue());
			break;
    	case Int:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.INT);
			srvMonUserGaugeStat.setIntValue(gauge.getIntValue());
			break;
    	case Long:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.LONG);
			srvMonUserGaugeStat.setLongValue(gauge.getLongValue());
			break;
    	case Short:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.SHORT);
			srvMonUserGaugeStat.setShortValue(gauge.getShortValue());
			break;
    	case String:
			srvMonUserGaugeStat.setGuageType(SrvMonGaugeType.STRING);
			srvMonUserGaugeStat.setStringValueFrom(gauge.getStringValue());
			break;
    	}    	
    }
    
    /**
     * Reverses addGaugeValue: the type tag picks which value field to read, and the primitive is
     * boxed, so an INT stat holding 42 comes back as Integer 42. The stat's type must be set,
     * because switching on a null enum throws NullPointerException.
     */
    public static Object getGaugeValue(final SrvMonUserGaugeStat srvMonUserGaugeStat) {
    	switch (srvMonUserGaugeStat.getGuageType()) {
    	case BOOLEAN:
			return srvMonUserGaugeStat.getBooleanValue();
    	case BYTE:
			return srvMonUserGaugeStat.getByteValue();
    	case CHAR:
			return srvMonUserGaugeStat.getCharValue();
    	case DOUBLE:
			return srvMonUserGaugeStat.getDoubleValue();
    	case FLOAT:
			return srvMonUserGaugeStat.getFloatValue();
    	case INT:
			return srvMonUserGaugeStat.getIntValue();
    	case LONG:
			return srvMonUserGaugeStat.getLongValue();
    	case SHORT:
			return srvMonUserGaugeStat.getShortValue();
    	case STRING:
			return srvMonUserGaugeStat.getStringValue();		
    	}
    	// Reached only when the type matches none of the cases above.
    	return null;
    }

    /**
     * Each overload follows the same steps: create the monitoring message, copy the event time as
     * its timestamp, copy the event's own fields, then attach the message with
     * event.setBackingMessage. This one copies the binding name straight from the event.
     */
    public static final void setBackingMessage(final AepBusBindingCreatedEvent event) {
		final SrvMonAppBusBindingCreatedMessage message = SrvMonAppBusBindingCreatedMessage.create();
		message.setTimestamp(event.getEventTime());
		message.setBusBindingName(event.getBusBindingName());
		event.setBackingMessage(message);
    }

    /**
     * A failure cause is sent as the text produced by UtlThrowable.prepareStackTrace, and a null
     * cause stays null rather than becoming a string. The same rule recurs in every overload below
     * that carries a cause or an exception.
     */
    public static final void setBackingMessage(final AepBusBindingCreateFailedEvent event) {
		final SrvMonAppBusBindingCreateFailedMessage message = SrvMonAppBusBindingCreateFailedMessage.create();
		message.setTimestamp(event.getEventTime());
		message.setBusBindingName(event.getBusBindingName());
		message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		event.setBackingMessage(message);
    }

    /**
     * The engine created, engine started, engine active and messaging prestart overloads carry
     * nothing but the timestamp.
     */
    public static final void setBackingMessage(final AepEngineCreatedEvent event) {
		    final SrvMonAppEngineCreatedMessage message = SrvMonAppEngineCreatedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    event.setBackingMessage(message);
    }

    /**
     * A missing member is reported with the placeholder name <unknown> instead of leaving the
     * field null. The init-complete and member-down overloads do the same.
     */
    public static final void setBackingMessage(final StoreMemberUpEvent event) {
        final SrvMonAppStoreMemberUpMessage message = SrvMonAppStoreMemberUpMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setMemberName(event.getMember() != null ? event.getMember().getName() : "<unknown>");
        event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final StoreMemberInitCompleteEvent event) {
        final SrvMonAppStoreMemberInitCompleteMessage message = SrvMonAppStoreMemberInitCompleteMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setMemberName(event.getMember() != null ? event.getMember().getName() : "<unknown>");
        // The last transaction id is copied exactly as the event returns it.
        message.setLastTransactionId(event.getLastTransactionId());
        event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepEngineStartedEvent event) {
		    final SrvMonAppEngineStartedMessage message = SrvMonAppEngineStartedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepBusBindingOpeningEvent event) {
		    final SrvMonAppBusBindingOpeningMessage message = SrvMonAppBusBindingOpeningMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getBusBindingName());
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepBusBindingOpenedEvent event) {
		    final SrvMonAppBusBindingOpenedMessage message = SrvMonAppBusBindingOpenedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getBusBindingName());
		    event.setBackingMessage(message);
    }

    /**
     * Besides the cause, the open failure records the event's temporary flag as given.
     */
    public static final void setBackingMessage(final AepBusBindingOpenFailedEvent event) {
        final SrvMonAppBusBindingOpenFailedMessage message = SrvMonAppBusBindingOpenFailedMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setBusBindingName(event.getBusBindingName());
        message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
        message.setTemporary(event.isTemporary());
        event.setBackingMessage(message);
    }

    /**
     * The binding name is read through the event binding's descriptor, and the channel's name and
     * joined flag come from the event's channel. Neither the binding nor the channel is
     * null-checked, so the event must carry both.
     */
    public static final void setBackingMessage(final AepChannelUpEvent event) {
		    final SrvMonAppChannelUpMessage message = SrvMonAppChannelUpMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getMessageBusBinding().getDescriptor().getName());
		    message.setChannelName(event.getMessageChannel().getName());
		    message.setIsJoined(event.getMessageChannel().isJoined());
		    event.setBackingMessage(message);
    }

    /**
     * Here the binding name comes from the binding's descriptor. The created, opening, opened and
     * destroyed overloads read it directly from the event instead.
     */
    public static final void setBackingMessage(final AepBusBindingUpEvent event) {
		    final SrvMonAppBusBindingUpMessage message = SrvMonAppBusBindingUpMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getMessageBusBinding().getDescriptor().getName());
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepMessagingPrestartEvent event) {
		    final SrvMonAppMessagingPrestartMessage message = SrvMonAppMessagingPrestartMessage.create();
		    message.setTimestamp(event.getEventTime());
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepMessagingStartedEvent event) {
		    final SrvMonAppMessagingStartedMessage message = SrvMonAppMessagingStartedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    // For the started event it is the status, not a cause, that is rendered as a stack
		    // trace when present.
		    message.setStatus(event.getStatus() == null ? null : UtlThrowable.prepareStackTrace(event.getStatus()));
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepMessagingStartFailedEvent event) {
		    final SrvMonAppMessagingStartFailedMessage message = SrvMonAppMessagingStartFailedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepEngineActiveEvent event) {
		    final SrvMonAppEngineActiveMessage message = SrvMonAppEngineActiveMessage.create();
		    message.setTimestamp(event.getEventTime());
		    event.setBackingMessage(message);
    }

    /**
     * The role is sent as its toString text. getRole() must not return null because it is
     * dereferenced without a check.
     */
    public static final void setBackingMessage(final StoreBindingRoleChangedEvent event) {
        final SrvMonAppStoreBindingRoleChangedMessage message = SrvMonAppStoreBindingRoleChangedMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setRole(event.getRole().toString());
        event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final StoreMemberDownEvent event) {
    		final SrvMonAppStoreMemberDownMessage message = SrvMonAppStoreMemberDownMessage.create();
    		message.setTimestamp(event.getEventTime());
    		message.setMemberName(event.getMember() != null ? event.getMember().getName() : "<unknown>");
    		event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final StoreBindingFailedEvent event) {
		    final SrvMonAppStoreBindingFailedMessage message = SrvMonAppStoreBindingFailedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		    event.setBackingMessage(message);
    }

    /**
     * Channel down copies the binding and channel names but, unlike channel up, no joined flag.
     */
    public static final void setBackingMessage(final AepChannelDownEvent event) {
		    final SrvMonAppChannelDownMessage message = SrvMonAppChannelDownMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getMessageBusBinding().getDescriptor().getName());
		    message.setChannelName(event.getMessageChannel().getName());
		    event.setBackingMessage(message);
    }

    /**
     * Binding down takes the name through the descriptor, as binding up does, and adds the cause
     * as text or null.
     */
    public static final void setBackingMessage(final AepBusBindingDownEvent event) {
		    final SrvMonAppBusBindingDownMessage message = SrvMonAppBusBindingDownMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getMessageBusBinding().getDescriptor().getName());
		    message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepMessagingFailedEvent event) {
		    final SrvMonAppMessagingFailedMessage message = SrvMonAppMessagingFailedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepBusBindingDestroyedEvent event) {
		    final SrvMonAppBusBindingDestroyedMessage message = SrvMonAppBusBindingDestroyedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setBusBindingName(event.getBusBindingName());
		    event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final AepEngineStoppedEvent event) {
		    final SrvMonAppEngineStoppedMessage message = SrvMonAppEngineStoppedMessage.create();
		    message.setTimestamp(event.getEventTime());
		    message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
		    event.setBackingMessage(message);
    }

    /**
     * Stopping also records the event's preserve-channel-joins flag, copied as given.
     */
    public static void setBackingMessage(final AepEngineStoppingEvent event) {
    	final SrvMonAppEngineStoppingMessage message = SrvMonAppEngineStoppingMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setCause(event.getCause() == null ? null : UtlThrowable.prepareStackTrace(event.getCause()));
    	message.setPreserveChannelJoins(event.getPreserveChannelJoins());
    	event.setBackingMessage(message);
    }

    /**
     * Carries only the timestamp.
     */
    public static final void setBackingMessage(final StoreTransactionLogRepairedEvent event) {
        final SrvMonAppStoreTransactionLogRepairedMessage message = SrvMonAppStoreTransactionLogRepairedMessage.create();
        message.setTimestamp(event.getEventTime());
        event.setBackingMessage(message);
    }

    /**
     * Overloads for alert events attach the message first and then call
     * fillInTriggeringMessageMetadata. That call copies details of the message that triggered the
     * alert when the event has one.
     */
    public static final void setBackingMessage(final AepDuplicateAcknowledgementAlertEvent event) {
    	final SrvMonAppDuplicateAcknowledgementAlertMessage message = SrvMonAppDuplicateAcknowledgementAlertMessage.create();
    	message.setTimestamp(event.getEventTime());
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }

    public static final void setBackingMessage(final AepInboundLogExceptionEvent event) {
        final SrvMonAppInboundLogExceptionMessage message = SrvMonAppInboundLogExceptionMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setException(event.getException() == null ? null : UtlThrowable.prepareStackTrace(event.getException()));
        event.setBackingMessage(message);
        fillInTriggeringMessageMetadata(event, message);
    }

    public static final void setBackingMessage(final AepOutboundLogExceptionEvent event) {
    	final SrvMonAppOutboundLogExceptionMessage message = SrvMonAppOutboundLogExceptionMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setException(event.getException() == null ? null : UtlThrowable.prepareStackTrace(event.getException()));
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }

    /**
     * Copies the four commit transaction ids exactly as the event reports them.
     */
    public static final void setBackingMessage(final AepOutOfOrderSendCommitCompletionAlertEvent event) {
    	final SrvMonAppOutOfOrderSendCommitCompletionAlertMessage message = SrvMonAppOutOfOrderSendCommitCompletionAlertMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setCompletedCommitTxnId(event.getCompletedCommitTxnId());
    	message.setFirstReleasedCommitTxnId(event.getFirstReleasedCommitTxnId());
    	message.setLastReleasedCommitTxnId(event.getLastReleasedCommitTxnId());
    	message.setFirstIncompleteCommitTxnId(event.getFirstIncompleteCommitTxnId());
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }

    public static final void setBackingMessage(final AepSendExceptionEvent event) {
        final SrvMonAppSendExceptionMessage message = SrvMonAppSendExceptionMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setException(event.getException() == null ? null : UtlThrowable.prepareStackTrace(event.getException()));
        event.setBackingMessage(message);
        fillInTriggeringMessageMetadata(event, message);
    }

    /**
     * The metric name is copied directly. Value, threshold and alert type are converted with
     * toString, and each is left null when the event's value is null. This overload fills no
     * triggering-message details.
     */
    public static final void setBackingMessage(final AepStatsAlertEvent event) {
    	final SrvMonAppStatsAlertMessage message = SrvMonAppStatsAlertMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setMetricName(event.getMetricName());
    	message.setMetricValue(event.getMetricValue() != null ? event.getMetricValue().toString() : null);
    	message.setMetricAlertThreshold(event.getMetricAlertThreshold() != null ? event.getMetricAlertThreshold().toString() : null);
    	message.setAlertType(event.getAlertType() != null ? event.getAlertType().toString() : null);
    	event.setBackingMessage(message);
    }

    /**
     * The reason is sent as toString text or null. The two timestamps and the incomplete commit
     * count are copied as given, and the description is taken from event.message(). No
     * triggering-message details are filled.
     */
    public static final void setBackingMessage(final AepStuckAlertEvent event) {
        final SrvMonAppStuckAlertMessage message = SrvMonAppStuckAlertMessage.create();
        message.setTimestamp(event.getEventTime());
        message.setReason(event.getReason() != null ? event.getReason().toString() : null);
        message.setLastEventProcessedTimestamp(event.getLastEventProcessedTimestamp());
        message.setLastCommitCompletionTimestamp(event.getLastCommitCompletionTimestamp());
        message.setIncompleteCommitCount(event.getIncompleteCommitCount());
        message.setDescription(event.message());
        event.setBackingMessage(message);
    }

    /**
     * Fills the same fields from several sources in turn, and later writes replace earlier ones.
     * The order is: the event's triggering message view; then the event's metadata; then the
     * channel, key, bus binding, transport id and the two blobs read directly from the event.
     */
    public static final void setBackingMessage(final UnhandledMessageEvent event) {
    	final SrvMonUnhandledMessageMessage message = SrvMonUnhandledMessageMessage.create();
    	message.setTimestamp(event.getEventTime());
    	// Unlike the cause-based overloads, a null reason leaves the exception field untouched
    	// instead of setting it to null.
    	if (event.getReason() != null) {
    		message.setException(UtlThrowable.prepareStackTrace(event.getReason()));
    	}
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    	if (event.getMessageMetadata() != null) {
    		// Metadata values overwrite the channel name, encoding, factory, view, flow, sender
    		// and sequence number already taken from the view. The bus name and key taken from the
    		// view survive this step because the metadata variant does not set them.
    		fillInTriggeringMessageMetadata(event.getMessageMetadata(), message);
    		// If the metadata has no raw channel name, the channel's raw name is used instead when
    		// a channel is known. The channel id is not copied on this path.
    		if (event.getMessageMetadata().getMessageChannelNameAsRaw() == null) {
    			if (event.getMessageChannel() != null) {
    				message.setTriggeringMessageMessageChannelNameFrom(event.getMessageChannel().getNameAsRaw());
    			}
    		}
    	} else if (event.getMessageChannel() != null) {
    		message.setTriggeringMessageMessageChannelNameFrom(event.getMessageChannel().getNameAsRaw());
    		message.setTriggeringMessageMessageChannelIdFrom(event.getMessageChannel().getId());
    	}
    	// This call is made unconditionally, so it replaces any key written earlier from the
    	// triggering view.
    	message.setTriggeringMessageMessageKey(event.getMessageKey());
    	// Bus name and type come from the binding only when one is present; otherwise the bus name
    	// written from the view stays.
    	if (event.getMessageBusBinding() != null) {
    		message.setTriggeringMessageMessageBusName(event.getMessageBusBinding().getName());
    		message.setTriggeringMessageMessageBusType(event.getMessageBusBinding().getType());
    	}
    	// The transport message id and the serialized payload and metadata blobs are copied
    	// exactly as the event returns them.
    	message.setTriggeringMessageSMATransportMessageId(event.getMessageSMATransportMessageId());
    	message.setTriggeringMessageSMAMessagePayloadBlob(event.getSerializedPayloadBlob());
    	message.setTriggeringMessageSMAMessageMetadataBlob(event.getSerializedMetadataBlob());
    }

    /**
     * The operation is always copied. The exception is rendered only when present, so a null
     * leaves the field untouched.
     */
    public static final void setBackingMessage(final AepMessageTraceLoggingExceptionEvent event) {
    	final SrvMonMessageTraceLoggingExceptionMessage message = SrvMonMessageTraceLoggingExceptionMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setOperation(event.getOperation());
    	if (event.getException() != null) {
    		message.setException(UtlThrowable.prepareStackTrace(event.getException()));
    	}
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }

    /**
     * Carries the timestamp plus whatever triggering-message details the event provides.
     */
    public static final void setBackingMessage(final AepUnhandledMessageEvent event) {
    	final SrvMonAppUnhandledMessageMessage message = SrvMonAppUnhandledMessageMessage.create();
    	message.setTimestamp(event.getEventTime());
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }
    
    /**
     * The bus name is filled only when the event carries a binding; otherwise the field stays
     * unset. The reconnected overload below does the same.
     */
    public static final void setBackingMessage(final MessageBusBindingReconnectingEvent event) {
    	final SrvMonMessageBusBindingReconnectingMessage message = SrvMonMessageBusBindingReconnectingMessage.create();
    	message.setTimestamp(event.getEventTime());
    	final MessageBusBinding binding = event.getMessageBusBinding();
    	if (binding != null) {
    		message.setBusName(binding.getName());
    	}
    	event.setBackingMessage(message);
    }

    public static final void setBackingMessage(final MessageBusBindingReconnectedEvent event) {
    	final SrvMonMessageBusBindingReconnectedMessage message = SrvMonMessageBusBindingReconnectedMessage.create();
    	message.setTimestamp(event.getEventTime());
    	final MessageBusBinding binding = event.getMessageBusBinding();
    	if (binding != null) {
    		message.setBusName(binding.getName());
    	}
    	event.setBackingMessage(message);
    }
    
    /**
     * The exception is sent as text or null, followed by the triggering-message details.
     */
    public static final void setBackingMessage(final AepApplicationExceptionEvent event) {
    	final SrvMonAppExceptionMessage message = SrvMonAppExceptionMessage.create();
    	message.setTimestamp(event.getEventTime());
    	message.setException(event.getException() == null ? null : UtlThrowable.prepareStackTrace(event.getException()));
    	event.setBackingMessage(message);
    	fillInTriggeringMessageMetadata(event, message);
    }
    
	/**
	 * Copies details of the alert's triggering message view into any backing message that
	 * implements ITriggeringMessageMetadata, and does nothing when the alert has no triggering
	 * message. Any exception thrown while reading the view is logged as a warning and swallowed,
	 * so attaching the backing message still goes ahead. Fields set before the failing call keep
	 * their values and the rest stay unset.
	 */
	private static final void fillInTriggeringMessageMetadata(final AlertEvent alertEvent, final ITriggeringMessageMetadata backingMessage) {
		final MessageView view = alertEvent.getTriggeringMessage();
		if (view != null) {
			try {
				backingMessage.setTriggeringMessageMessageBusName(view.getMessageBus());
				backingMessage.setTriggeringMessageMessageChannelName(view.getMessageChannel());
				backingMessage.setTriggeringMessageMessageKey(view.getMessageKey());
				// The encoding type is narrowed to a byte, which keeps only its low 8 bits.
				backingMessage.setTriggeringMessageMessageEncodingType((byte)view.getMessageEncodingType());
				backingMessage.setTriggeringMessageMessageFactoryId(view.getVfid());
				backingMessage.setTriggeringMessageMessageViewId(view.getType());
				backingMessage.setTriggeringMessageMessageFlowId(view.getMessageFlow());
				backingMessage.setTriggeringMessageMessageSenderId(view.getMessageSender());
				backingMessage.setTriggeringMessageMessageSno(view.getMessageSequenceNumber());
			} catch (Exception ex) {
				tracer.log("Error populating triggering message metadata: " + ex.getMessage(), Tracer.Level.WARNING);
			}
		}
	}
	
	/**
	 * Variant fed from message metadata, called only by the unhandled-message overload. It sets
	 * the same fields except bus name and key, and passes the encoding type without a cast. A null
	 * metadata is ignored, and read failures are logged and swallowed as above.
	 */
	private static final void fillInTriggeringMessageMetadata(final MessageMetadata metadata, final ITriggeringMessageMetadata backingMessage) {
		if (metadata != null) {
			try {
				backingMessage.setTriggeringMessageMessageChannelName(metadata.getMessageChannelName());
				backingMessage.setTriggeringMessageMessageEncodingType(metadata.getMessageEncodingType());
				backingMessage.setTriggeringMessageMessageFactoryId(metadata.getMessageViewFactory());
				backingMessage.setTriggeringMessageMessageViewId(metadata.getMessageViewType());
				backingMessage.setTriggeringMessageMessageFlowId(metadata.getMessageFlow());
				backingMessage.setTriggeringMessageMessageSenderId(metadata.getMessageSender());
				backingMessage.setTriggeringMessageMessageSno(metadata.getMessageSno());
			} catch (Exception ex) {
				tracer.log("Error populating triggering message metadata: " + ex.getMessage(), Tracer.Level.WARNING);
			}
		}		
	}
	
	/**
	 * Maps a Java class to the argument type code, and a primitive gives the same code as its
	 * wrapper, so int.class and Integer.class both yield INT. Date yields DATE, while enums and
	 * every other class, String included, yield STRING, so enum arguments travel as text. void has
	 * no case here and also yields STRING. targetType must not be null, because a null reaches
	 * targetType.isEnum().
	 */
	public final static SrvMonArgumentType convertToArgumentType(Class<?> targetType) {
     // Convert basic VM types into our own representation
        if (targetType == int.class || targetType == Integer.class) {
            return SrvMonArgumentType.INT;
        } else if (targetType == boolean.class || targetType == Boolean.class) {
            return SrvMonArgumentType.BOOLEAN;
        } else if (targetType == double.class || targetType == Double.class) {
            return SrvMonArgumentType.DOUBLE;
        } else if (targetType == float.class || targetType == Float.class) {
            return SrvMonArgumentType.FLOAT;
        } else if (targetType == long.class || targetType == Long.class) {
            return SrvMonArgumentType.LONG;
        } else if (targetType == byte.class || targetType == Byte.class) {
            return SrvMonArgumentType.BYTE;
        } else if (targetType == short.class || targetType == Short.class) {
            return SrvMonArgumentType.SHORT;
        } else if (targetType == Date.class) {
        	return SrvMonArgumentType.DATE;
        } else if (targetType == Character.class || targetType == char.class) {
            return SrvMonArgumentType.CHAR;
        } else if (targetType.isEnum()) {
        	return SrvMonArgumentType.STRING;
        } else {
            return SrvMonArgumentType.STRING;
        }
	}
	
	/**
	 * Same mapping for return types, with one addition: void and Void give VOID. This chain never
	 * calls a method on targetType, so a null argument falls through to STRING, as does a class
	 * such as List.
	 */
	public final static SrvMonReturnType convertToReturnType(Class<?> targetType) {
     // Convert basic VM types into our own representation
        if (targetType == boolean.class || targetType == Boolean.class) {
            return SrvMonReturnType.BOOLEAN;
        } else if (targetType == byte.class || targetType == Byte.class) {
            return SrvMonReturnType.BYTE;
        } else if (targetType == char.class || targetType == Character.class) {
            return SrvMonReturnType.CHAR;
        } else if (targetType == short.class || targetType == Short.class) {
            return SrvMonReturnType.SHORT;
        } else if (targetType == int.class || targetType == Integer.class) {
            return SrvMonReturnType.INT;
        } else if (targetType == long.class || targetType == Long.class) {
            return SrvMonReturnType.LONG;
        } else if (targetType == float.class || targetType == Float.class) {
            return SrvMonReturnType.FLOAT;
        } else if (targetType == double.class || targetType == Double.class) {
            return SrvMonReturnType.DOUBLE;
        } else if (targetType == Date.class) {
        	return SrvMonReturnType.DATE;
        } else if (targetType == void.class || targetType == Void.class) {
            return SrvMonReturnType.VOID;
        } else {
            return SrvMonReturnType.STRING;
        }
	}
	
	/**
	 * Option version of the mapping, with the same branches as convertToArgumentType. Enums and
	 * all unlisted classes yield STRING, and a null class fails at isEnum().
	 */
	public static final SrvMonOptionType convertToOptionType(Class<?> targetType) {
     // Convert basic VM types into our own representation
        if (targetType == int.class || targetType == Integer.class) {
            return SrvMonOptionType.INT;
        } else if (targetType == boolean.class || targetType == Boolean.class) {
            return SrvMonOptionType.BOOLEAN;
        } else if (targetType == double.class || targetType == Double.class) {
            return SrvMonOptionType.DOUBLE;
        } else if (targetType == float.class || targetType == Float.class) {
            return SrvMonOptionType.FLOAT;
        } else if (targetType == long.class || targetType == Long.class) {
            return SrvMonOptionType.LONG;
        } else if (targetType == byte.class || targetType == Byte.class) {
            return SrvMonOptionType.BYTE;
        } else if (targetType == short.class || targetType == Short.class) {
            return SrvMonOptionType.SHORT;
        } else if (targetType == Date.class) {
        	return SrvMonOptionType.DATE;
        } else if (targetType == Character.class || targetType == char.class) {
            return SrvMonOptionType.CHAR;
        } else if (targetType.isEnum()) {
        	return SrvMonOptionType.STRING;
        } else {
            return SrvMonOptionType.STRING;
        }
	}

	/**
	 * Writes help text for a command: a header with name and description, a one-line synopsis,
	 * then one wrapped detail line per option and per argument. Options come before arguments, and
	 * each list appears twice, once in the synopsis and once in the details, in the same order
	 * both times.
	 */
	public final static void printCommmandUsage(ISrvMonCommandDescription command, Appendable builder) {			
		try {
			// Header: the command name on its own line, then the description, then a line reading
			// " Usage:" followed by a blank line.
			builder.append("").append(command.getName()).append("\n");
			builder.append(command.getDescription());
			builder.append("\n Usage:\n\n");
			builder.append("  ").append(command.getName()).append(" ");
			for (final SrvMonOptionDescription handler : command.getOptionsEmptyIfNull()) {
				if (!handler.getRequired()) {
					builder.append("[");
				} 
				builder.append("-").append(handler.getShortForm());
				if (!handler.getRequired()) {
					builder.append("] ");
				} else {
					builder.append(" ");
				}
			}
			for (SrvMonArgumentDescription handler : command.getArgumentsEmptyIfNull()) {
				if (!handler.getRequired()) {
					builder.append("[");
				} 
				builder.append("<").append(handler.getName()).append(">");
				if (!handler.getRequired()) {
					builder.append("] ");
				} else {
					builder.append(" ");
				}
			}
			builder.append("\n\n");

			// Detail lines start after seven spaces. Continuation lines made by wrapping start
			// after eleven, so wrapped text sits four columns to the right of the first line.
			final String optionIndent = "       ";
			final String optionNewlineIndent = "           ";

			for (final SrvMonOptionDescription handler : command.getOptionsEmptyIfNull()) {
				StringBuilder optionUsage = new StringBuilder();
				if (!handler.getRequired()) {
					optionUsage.append("[");
				}
				// Each option detail shows both forms, e.g. "<-v|--verbose> ", followed by the
				// allowed values, the description and the default.
				optionUsage.append("<-" + handler.getShortForm() + "|--" + handler.getLongForm() + "> ");					
				// Allowed values are joined with "|" inside angle brackets. The first flag stops a
				// separator from being written before the first value, so values a and b give
				// "<a|b> ", and an empty list writes nothing.
				if (handler.getValidValuesEmptyIfNull().length > 0) {
					optionUsage.append("<");
					boolean first = true;
					for (String option : handler.getValidValuesEmptyIfNull()) {
						if (!first) {
							optionUsage.append("|");
						}
						first = false;
						optionUsage.append(option);
					}
					optionUsage.append("> ");
				}
				if (handler.getDescription() != null) {
					optionUsage.append(handler.getDescription());
				}
				// For example, an optional option with description Verbose and default false ends
				// up as "[<-v|--verbose> Verbose default='false']".
				if (handler.getDefaultValue() != null) {
					optionUsage.append(" default='" + handler.getDefaultValue() + "'");
				}
				if (!handler.getRequired()) {
					optionUsage.append("]");
				}
				// WordUtils.wrap breaks at spaces so that lines stay within 68 characters. With
				// wrapLongWords false, a single word longer than 68 is left whole. Each break
				// inserts a newline plus the eleven-space indent. The seven-space indent is added
				// outside the wrapped text, so it does not count toward the 68.
				builder.append(optionIndent).append(WordUtils.wrap(optionUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
			}

			for (final SrvMonArgumentDescription handler : command.getArgumentsEmptyIfNull()) {
				StringBuilder argsUsage = new StringBuilder();
				if (!handler.getRequired()) {
					argsUsage.append("[");
				}

				// Arguments show their name followed by a colon instead of the dash forms used for
				// options.
				argsUsage.append(handler.getName() + ": ");

				if (handler.getValidValuesEmptyIfNull().length > 0) {
					argsUsage.append("<");
					boolean first = true;
					for (String option : handler.getValidValuesEmptyIfNull()) {
						if (!first) {
							argsUsage.append("|");
						}
						first = false;
						argsUsage.append(option);
					}
					argsUsage.append("> ");
				}
				if (handler.getDescription() != null) {
					argsUsage.append(handler.getDescription());
				} else {
					// Without a description, the argument's type name is lower-cased, passed
					// through UtlText.toFirstLetterUppercase and quoted after "a ". Type INT, for
					// example, starts from "int".
					argsUsage.append("a '" + UtlText.toFirstLetterUppercase(handler.getType().name().toLowerCase()) + "'");
				}

				if (handler.getDefaultValue() != null) {
					argsUsage.append(" default='" + handler.getDefaultValue() + "'");
				}
				if (!handler.getRequired()) {
					argsUsage.append("]");
				}

				builder.append(optionIndent).append(WordUtils.wrap(argsUsage.toString(), 68, "\n" + optionNewlineIndent, false)).append("\n");
			}
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
	}

    /**
     * Returns the value that a command response carries, as an object of its return type (e.g. a
     * Boolean for BOOLEAN); null for VOID or when no return type is set.
     */
    public static final Object getResponseValue(final SrvMonInvokeCommandResponse response) {
        // The null check must come before the switch, because switching on a null enum throws
        // NullPointerException.
        if (response.getReturnType() == null) {
            return null;
        }
        // The type selects which getter is read, and the primitive is boxed, so an INT response
        // comes back as an Integer. VOID has no case and falls to the default branch.
        switch (response.getReturnType()) {
            case BOOLEAN: return response.getBooleanReturnValue();
            case BYTE: return response.getByteReturnValue();
            case CHAR: return response.getCharReturnValue();
            case SHORT: return response.getShortReturnValue();
            case INT: return response.getIntReturnValue();
            case LONG: return response.getLongReturnValue();
            case FLOAT: return response.getFloatReturnValue();
            case DOUBLE: return response.getDoubleReturnValue();
            case DATE: return response.getDateReturnValue();
            case STRING: return response.getStringReturnValue();
            default: return null;
        }
    }

    /**
     * Formats a trace record the way the trace log writes a line (TraceFormatter):
     * "&lt;thread,pid,host&gt; date (level)...trace", for admin clients that take trace records as
     * text.
     */
    public static final void formatTraceRecordTo(final com.prilavia.server.mon.cnc.SrvMonTraceRecord record, final StringBuilder sb) {
        // The level is abbreviated to three letters: FINER and FINE share "fin", FINEST prints
        // "dbg", and a missing or unlisted level prints "unk".
        final com.prilavia.server.mon.cnc.SrvMonTraceLevel level = record.getLevel();
        final String lvl;
        if (level == null) {
            lvl = "unk";
        }
        else {
            switch (level) {
                case FINEST: lvl = "dbg"; break;
                case FINER: case FINE: lvl = "fin"; break;
                case CONFIG: lvl = "cfg"; break;
                case INFO: lvl = "inf"; break;
                case WARNING: lvl = "wrn"; break;
                case SEVERE: lvl = "sev"; break;
                default: lvl = "unk";
            }
        }
        // For example, thread 12, process 345 and host h1 give the prefix "<12,345,h1> ".
        sb.append("<").append(record.getThreadId()).append(",").append(record.getProcessId()).append(",").append(record.getHostName()).append("> ");
        // The timestamp is read as milliseconds since the epoch through java.util.Date. It is
        // printed in the JVM default time zone as date digits, a dash, then hours, minutes,
        // seconds and milliseconds separated by colons. A new SimpleDateFormat is built on each
        // call, so no formatter instance is shared between threads.
        sb.append(new java.text.SimpleDateFormat("yyyyMMdd-HH:mm:ss:SSS").format(new java.util.Date(record.getTimestamp())));
        // The level sits in parentheses, followed by three dots and the trace text. Each record
        // ends with a newline, so records can be appended back to back into one builder.
        sb.append(" (").append(lvl).append(")...").append(record.getTrace()).append("\n");
    }

    /**
     * Prepares a heartbeat that also carries the admin clients' stats (the 3.16 heartbeat).
     */
    public final static SrvMonHeartbeatMessage prepareMonHeartbeatMessage(
    		final long statsCollectionStartWallTime,
    		final long statsCollectionStartTime,
    		final long statsCollectionEndTime,
    		final String serverName,
    		final SrvMonSysStats sysStats,
    		final XCollection<SrvMonPoolStats> poolStats,
    		final XCollection<SrvMonAdminClientStats> adminClientStats,
    		final XCollection<SrvMonAppInfo> appsInfo,
    		final XCollection<SrvMonAppStats> appsStats
    ) {
    	// Builds the message through the eight-argument overload and then adds the admin client
    	// stats, so the caller again owns an unserialized message. adminClientStats must not be
    	// null, because its iterator is read directly.
    	final SrvMonHeartbeatMessage message = prepareMonHeartbeatMessage(statsCollectionStartWallTime, statsCollectionStartTime,
    			statsCollectionEndTime, serverName, sysStats, poolStats, appsInfo, appsStats);
    	message.setAdminClientStatsFrom(adminClientStats.reusableIterator());
    	return message;
    }
}
