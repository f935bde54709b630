package com.prilavia.server.mon.lifecycle;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.sma.MessageViewFactory;

/**
 * This class holds only constants and a shared mapper. It implements both the store object factory
 * and the message view factory interfaces, so the same factory id space serves both stored objects
 * and message views.
 */
@AdmGenerated(
		encoding="Xbuf",
		compatLevel="4.1.0",
		admVersion="Unknown Version",
		date="3/6/24 11:24 PM", 
		buildInfo="nvx-talon 3.16 (raven)"
)
public final class SrvMonLifecycleFactory implements IStoreObjectFactory, MessageViewFactory
{

	/**
	 * The object factory id and the view factory id are both 34. Changing one without the other
	 * would split a single type family across two factory ids.
	 */
	public static final short OFID                                          = (short)34;
	public static final short VFID                                          = (short)34;
	/**
	 * A type factory id of 0 is kept beside the other two ids so every id this factory carries is
	 * declared in one place.
	 */
	public static final short TFID                                          = (short)0;
	/**
	 * Message type ids fall in two contiguous blocks, 1 through 24 and 301 through 308, with no
	 * duplicates. A new type needs an unused value, because the ids are declared in no numeric
	 * order and a clash is easy to miss.
	 */
	public static final short ID_SrvMonAppMessagingStartFailedMessage       = (short)14;
	public static final short ID_SrvMonAppBusBindingOpeningMessage          = (short)7;
	public static final short ID_SrvMonAppEngineStoppingMessage             = (short)24;
	/**
	 * The 301 to 308 block covers application load, unload, state change, client connect and
	 * disconnect, flow creation and bus binding state change.
	 */
	public static final short ID_SrvMonAppUnloadedMessage                   = (short)308;
	public static final short ID_SrvMonAppStoreBindingFailedMessage         = (short)18;
	public static final short ID_SrvMonAppBusBindingOpenFailedMessage       = (short)9;
	public static final short ID_SrvMonAppEngineActiveMessage               = (short)15;
	public static final short ID_SrvMonAppStoreMemberDownMessage            = (short)17;
	public static final short ID_SrvMonAppClientDisconnectMessage           = (short)306;
	public static final short ID_SrvMonAppMessagingStartedMessage           = (short)13;
	public static final short ID_SrvMonAppClientConnectMessage              = (short)305;
	public static final short ID_SrvMonAppBusBindingDownMessage             = (short)20;
	public static final short ID_SrvMonAppBusBindingCreateFailedMessage     = (short)2;
	public static final short ID_SrvMonAppLoadedMessage                     = (short)301;
	public static final short ID_SrvMonAppBusBindingCreatedMessage          = (short)1;
	public static final short ID_SrvMonAppChannelDownMessage                = (short)19;
	public static final short ID_SrvMonAppBusBindingDestroyedMessage        = (short)22;
	public static final short ID_SrvMonAppBusBindingStateChangeMessage      = (short)304;
	public static final short ID_SrvMonAppStoreBindingRoleChangedMessage    = (short)16;
	public static final short ID_SrvMonAppMessagingPrestartMessage          = (short)12;
	public static final short ID_SrvMonAppEngineStoppedMessage              = (short)23;
	public static final short ID_SrvMonAppEngineCreatedMessage              = (short)3;
	public static final short ID_SrvMonAppStateChangeMessage                = (short)302;
	public static final short ID_SrvMonAppBusBindingOpenedMessage           = (short)8;
	public static final short ID_SrvMonAppEngineStartedMessage              = (short)6;
	public static final short ID_SrvMonAppStoreMemberInitCompleteMessage    = (short)5;
	public static final short ID_SrvMonAppMessagingFailedMessage            = (short)21;
	public static final short ID_SrvMonAppBusBindingUpMessage               = (short)11;
	public static final short ID_SrvMonAppFlowCreateMessage                 = (short)307;
	public static final short ID_SrvMonAppChannelUpMessage                  = (short)10;
	public static final short ID_SrvMonAppStoreMemberUpMessage              = (short)4;

	/**
	 * Each packet id equals its message type id plus 1118174. For example, id 14 maps to 1118188,
	 * id 1 maps to 1118175 and id 308 maps to 1118482. Keep this offset when adding a type, or its
	 * packet id will not line up with the others.
	 */
	public static final int PKTID_SrvMonAppMessagingStartFailedMessage      = (int)(1118188);
	public static final int PKTID_SrvMonAppBusBindingOpeningMessage         = (int)(1118181);
	public static final int PKTID_SrvMonAppEngineStoppingMessage            = (int)(1118198);
	/**
	 * The unloaded message has the highest type id, 308, and so also the highest packet id,
	 * 1118482.
	 */
	public static final int PKTID_SrvMonAppUnloadedMessage                  = (int)(1118482);
	public static final int PKTID_SrvMonAppStoreBindingFailedMessage        = (int)(1118192);
	public static final int PKTID_SrvMonAppBusBindingOpenFailedMessage      = (int)(1118183);
	public static final int PKTID_SrvMonAppEngineActiveMessage              = (int)(1118189);
	public static final int PKTID_SrvMonAppStoreMemberDownMessage           = (int)(1118191);
	public static final int PKTID_SrvMonAppClientDisconnectMessage          = (int)(1118480);
	public static final int PKTID_SrvMonAppMessagingStartedMessage          = (int)(1118187);
	public static final int PKTID_SrvMonAppClientConnectMessage             = (int)(1118479);
	public static final int PKTID_SrvMonAppBusBindingDownMessage            = (int)(1118194);
	public static final int PKTID_SrvMonAppBusBindingCreateFailedMessage    = (int)(1118176);
	public static final int PKTID_SrvMonAppLoadedMessage                    = (int)(1118475);
	/**
	 * The bus binding created message has the lowest type id, 1, and so also the lowest packet id,
	 * 1118175.
	 */
	public static final int PKTID_SrvMonAppBusBindingCreatedMessage         = (int)(1118175);
	public static final int PKTID_SrvMonAppChannelDownMessage               = (int)(1118193);
	public static final int PKTID_SrvMonAppBusBindingDestroyedMessage       = (int)(1118196);
	public static final int PKTID_SrvMonAppBusBindingStateChangeMessage     = (int)(1118478);
	public static final int PKTID_SrvMonAppStoreBindingRoleChangedMessage   = (int)(1118190);
	public static final int PKTID_SrvMonAppMessagingPrestartMessage         = (int)(1118186);
	public static final int PKTID_SrvMonAppEngineStoppedMessage             = (int)(1118197);
	public static final int PKTID_SrvMonAppEngineCreatedMessage             = (int)(1118177);
	public static final int PKTID_SrvMonAppStateChangeMessage               = (int)(1118476);
	public static final int PKTID_SrvMonAppBusBindingOpenedMessage          = (int)(1118182);
	public static final int PKTID_SrvMonAppEngineStartedMessage             = (int)(1118180);
	public static final int PKTID_SrvMonAppStoreMemberInitCompleteMessage   = (int)(1118179);
	public static final int PKTID_SrvMonAppMessagingFailedMessage           = (int)(1118195);
	public static final int PKTID_SrvMonAppBusBindingUpMessage              = (int)(1118185);
	public static final int PKTID_SrvMonAppFlowCreateMessage                = (int)(1118481);
	public static final int PKTID_SrvMonAppChannelUpMessage                 = (int)(1118184);
	public static final int PKTID_SrvMonAppStoreMemberUpMessage             = (int)(1118178);

	// shared Jackson object mapper
	static final ObjectMapper mapper = new ObjectMapper();
}
