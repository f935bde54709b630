/*
 * Connects an admin session directly to an XVM through an AdminClient and one connection, both
 * built in the constructor around the session's address descriptor. doConnect binds that
 * connection to the descriptor, opens the client, pings the admin app, then reads the compat level
 * and, for active sessions at level 2 or higher, the system name and version. Commands, requests
 * and app/trace watch calls go straight to the client, and its exceptions come back as admin
 * exceptions. Client events return through the inner handler into the base class's failure and
 * message callbacks, and doClose closes the client before shutting down its link manager.
 */
package com.prilavia.server.admin.impl.direct;

import com.prilavia.client.Client;
import com.prilavia.client.ClientEvents;
import com.prilavia.client.EClientException;
import com.prilavia.client.EClientOpFailedException;
import com.prilavia.client.EClientOpTimeoutException;
import com.prilavia.client.IClientEventHandler;
import com.prilavia.client.link.EClientLinkException;
import com.prilavia.link.ELnkException;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogMessage;
import com.prilavia.server.admin.AdminSession;
import com.prilavia.server.admin.EAdminException;
import com.prilavia.server.admin.EAdminOpFailedException;
import com.prilavia.server.admin.EAdminOpServerErrorException;
import com.prilavia.server.admin.EAdminOpTimeoutException;
import com.prilavia.server.admin.impl.AdminSessionBase;
import com.prilavia.server.mon.cnc.ISrvMonXvmRequest;
import com.prilavia.server.mon.cnc.SrvMonTraceRecord;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoRequest;
import com.prilavia.server.mon.cnc.SrvMonXvmInfoResponse;
import com.prilavia.sma.MessageView;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Admin Session Implementation backed by Client.
 */
public final class AdminClientSession extends AdminSessionBase implements AdminSession {

	public static final String TYPE = "direct";

	private static final String tracePrefix = "[AdminClientSession] ";

	private final UtlAddressDescriptor descriptor;
	private final AdminClient client;
	private final AdminClientConnection clientConnection;

	/**
	 * Turns client event ids into session callbacks; ids other than 2, 451 and 452 are only logged
	 * as warnings.
	 */
	private final class AdminClientEventHandler implements IClientEventHandler {
		@Override
		public final void onEvent(Client<?> client, int id, Object data) {
			switch (id) {
			// failure
			case 2:
				// For id 2 the data is cast to FailEventData, so any other payload type for that
				// id fails with ClassCastException.
				onAdminSessionFailure(((ClientEvents.FailEventData) data).e);
				break;
			// server trace output
			case 451:
				// A fresh record is made for each trace string and disposed right after delivery,
				// so receivers should not keep it once onMessageReceived returns.
				final SrvMonTraceRecord message = SrvMonTraceRecord.create();
				message.setTrace((String) data);
				onMessageReceived(message);
				message.dispose();
				break;
			// message received
			case 452:
				onMessageReceived((MessageView) data);
				break;
			default:
				tracer.log(tracePrefix + "Received unknown event '" + id + "' from admin client. Ignoring...",
						Tracer.Level.WARNING);
				break;
			}
		}
	}

	/**
	 * Private constructor to create a AdminClientSession instance.
	 * 
	 * @param adminClientId
	 *            admin client id
	 * @param xvmName
	 *            the name of xvm associated with the admin session.
	 * @param descriptor
	 *            a unifying address descriptor used to connect the admin client to the xvm.
	 * @param eventHandler
	 *            the AdminSessionEventHandler used to receive admin session events.
	 * @param sessionProps
	 *            connection properties.
	 */
	private AdminClientSession(String adminClientId, String xvmName, UtlAddressDescriptor descriptor,
			EventHandler eventHandler, Properties sessionProps) {
		super(adminClientId, xvmName, eventHandler, sessionProps);

		this.descriptor = descriptor;

		// Events from the client arrive in the inner handler, which calls back into this instance.
		client = AdminClient.create(adminClientId, new AdminClientEventHandler());

		// Only this one connection is made; doConnect later gives it a link context and sets it as
		// the client's connection pool.
		clientConnection = client.createConnection();

		// connectHandshakeTimeout is read after the super call, so the value the base constructor
		// set is the one applied here.
		clientConnection.setConnectHandshakeTimeout(this.connectHandshakeTimeout);
		clientConnection.setApp("admin");

		// The description is built only when CONFIG tracing is enabled.
		if (tracer.isEnabled(Tracer.Level.CONFIG)) {
			// construct a concise connection config description for tracing
			StringBuilder sb = new StringBuilder();
			sb.append("Direct Admin Session created for xvm '" + xvmName + "' {\n");
			sb.append("...connectionDescriptor=" + getConnectionDescriptor()).append("\n");
			sb.append("...sessionUseName=" + adminClientId).append("\n");
			sb.append("...passiveMonitoringOnly=" + isPassiveMonitoringOnly()).append("\n");
			sb.append("...sessionProps {\n");
			// Only session properties under the nv.server.admin prefix are collected and printed,
			// one per line.
			final HashMap<String, Object> filteredProps = UtlProps.getSubProps(sessionProps,
					"nv.server.admin", true, new HashMap<String, Object>());
			for (Map.Entry<String, Object> prop : filteredProps.entrySet()) {
				sb.append("......").append(String.valueOf(prop.getKey())).append("=")
						.append(String.valueOf(prop.getValue())).append("\n");
			}
			sb.append("}");
			super.tracer.log(tracePrefix + sb.toString(), Tracer.Level.CONFIG);
		}
	}

	public static final AdminClientSession create(String adminClientId, String xvmName, UtlAddressDescriptor descriptor,
			EventHandler eventHandler, Properties sessionProps) {
		return new AdminClientSession(adminClientId, xvmName, descriptor, eventHandler, sessionProps);
	}

	@Override
	public String getConnectionDescriptor() {
		// Full form is for display; doConnect passes the short form as the link context.
		return descriptor.toFullString();
	}

	@Override
	protected final void doConnect() throws EAdminException {
		final Properties lmProps = new Properties();
		lmProps.setProperty("ThreadingModel", "strmtw");
		lmProps.setProperty("Detached", "true");

		try {
			// The link context must be set before the connection becomes the pool and the client
			// is opened.
			clientConnection.setLinkContext(descriptor.toShortString(), lmProps);
			this.client.setConnectionPool(clientConnection);
			this.client.open();
		} catch (EClientException e) {
			throw new EAdminException(e.getMessage(), e);
		}

		Boolean pingResponse = Boolean.FALSE;
		// try to ping admin up to 5 times with increasing timeouts
		for (int i = 0; i < 5; i++) {
			try {
				pingResponse = Boolean.valueOf(String.valueOf(this.client.invokeCommand(100 + (i * 500),
						"server", "app_ping",
						"admin")));
				if (pingResponse) {
					break;
				}
			} catch (EClientOpFailedException e) {
				// A failed ping before the fifth try is swallowed and retried; on the fifth it is
				// logged at DEBUG and the loop ends with pingResponse still false.
				if (i == 4) {
					if (tracer.debug) {
						tracer.log("Failed to ping admin app: " + e.getMessage(), Tracer.Level.DEBUG);
					}
					break;
				}
			}
		}

		// Five non-true answers, or a failure on the last try, both end here as a timeout.
		if (!pingResponse) {
			throw new EAdminOpTimeoutException("Timed out waiting for admin app to come up");
		}

		setAdminCompatVersion(String.valueOf(doGetAdminCompatLevel()));

		// get system identity for the xvm
		if (!isPassiveMonitoringOnly() && adminCompatVersion >= 2) {
			SrvMonXvmInfoResponse xvmInfo = sendRequest(SrvMonXvmInfoRequest.create(), defaultCommandTimeout);
			systemName = xvmInfo.getSystemName();
			systemVersion = xvmInfo.getSystemVersion();
		}
	}

	@Override
	protected final int doGetAdminCompatLevel() throws EAdminOpFailedException {
		// Server errors and client timeouts both become EAdminOpServerErrorException; other client
		// failures become EAdminOpFailedException.
		try {
			return client.getAdminCompatLevel();
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpTimeoutException e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected final void doClose() {
		if (client != null) {
			// The client is closed first. Its connection's link manager is then closed, run once
			// with 100 so the close can be processed, and shut down.
			client.close();

			try {
				clientConnection.getLinkManager().close(null);
				try {
					clientConnection.getLinkManager().run(100, null);
				} catch (ELnkException e) {
				}
				clientConnection.getLinkManager().shutdown();
			} catch (EClientLinkException e) {
				// Link manager failures are only logged, so closing never throws from here.
				tracer.log(tracePrefix + "Failed to shut down admin client's link manager [" + e.toString() + "].",
						Tracer.Level.WARNING);
			}
		}
	}

	@Override
	public final String getTransportType() {
		return TYPE;
	}

	@Override
	protected final <RequestType extends IRogMessage & ISrvMonXvmRequest, ResponseType extends IRogMessage> ResponseType sendRequest(
			RequestType request, int timeoutInMillis) throws EAdminOpFailedException, EAdminOpServerErrorException,
			EAdminOpTimeoutException {
		// Passive sessions may only receive; this check runs before anything is sent.
		if (isPassiveMonitoringOnly()) {
			throw new EAdminOpFailedException("Cannot send requests when session is configured for passive monitoring only.");
		}

		try {
			final PktPacket packet = client.sendRequest(request, timeoutInMillis);
			if (packet == null) {
				// A null packet becomes a null response, so callers must allow for null.
				return null;
			}
			// The cast is unchecked; a response of another type fails only where the caller
			// assigns it.
			return (ResponseType) client.packetToMessage(packet);
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpTimeoutException e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected Object doInvokeCommand(final int timeout, final String target, final String command,
			final Object... params) throws EAdminOpFailedException, EAdminOpServerErrorException,
			EAdminOpTimeoutException {
		if (isPassiveMonitoringOnly()) {
			throw new EAdminOpFailedException("Cannot invoke '" + command
					+ "'. Session is configured for passive monitoring only.");
		}

		try {
			// Varargs are passed through as given; doConnect's ping uses this client call
			// directly, so it is not blocked for passive sessions.
			return client.invokeCommand(timeout, target, command, params);
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpTimeoutException e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected void doStartAppWatch() throws EAdminOpFailedException {
		// Unlike the request paths, there is no timeout mapping here; only server errors and
		// general failures are rewrapped.
		try {
			client.startAppWatch();
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected void doStopAppWatch() throws EAdminOpFailedException {
		try {
			client.stopAppWatch();
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	public void waitForAppWatchJoin(final int timeoutMillis) throws IllegalStateException, EAdminException,
			EAdminOpTimeoutException, InterruptedException {
		try {
			// No passive check here, and an InterruptedException passes up unchanged.
			client.waitForAppWatchJoin(timeoutMillis);
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpTimeoutException e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected final void doStartTraceWatch() throws EAdminOpFailedException {
		try {
			client.startTraceWatch();
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

	@Override
	protected final void doStopTraceWatch() throws EAdminOpFailedException {
		try {
			client.stopTraceWatch();
		} catch (EAdminClientServerError e) {
			throw new EAdminOpServerErrorException(e.getMessage(), e);
		} catch (EClientOpFailedException e) {
			throw new EAdminOpFailedException(e.getMessage(), e);
		}
	}

}
