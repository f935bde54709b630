/*
 * Base for server TCK tests. It builds test servers through createServer and createApp and records
 * each one in the static servers set. That set is used to reset message counts after each test and
 * to stop and clean up every remaining server after the class. stopServer, stopApp and restartApp
 * take a server out of the set and can delete its transaction log, so a restart begins with empty
 * storage. The assert methods compare the messages each app recorded, pair by pair, with
 * RogLogUtil, skipping fields expected to differ between primary and backup or between sender and
 * receiver.
 */
package com.prilavia.sma.tck;

import com.prilavia.aep.AepEngine;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.server.embedded.EmbeddedXVM;
import com.prilavia.test.UnitTest;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;

public abstract class AbstractSMATckServerTest extends UnitTest {
	// Set the default config repo to in-memory for any tests extending this
	static {
		// As a static initializer this runs when the class loads, before any subclass test method
		// or server creation.
		configureForInMemoryConfigRepo(AbstractSMATckServerTest.class);
	}

	// The exceptions for primary and backup divergent fields in order to build a filter for
	// comparison
	private static final HashSet<String> DIVERGENT_PRIMARY_BACKUP_FIELD_EXCEPTIONS = new HashSet<String>();
	/**
	 * The names are matched against the whole path handed to the filter, so a nested field is
	 * skipped only if its full path is listed.
	 */
	private static final HashSet<String> DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS = new HashSet<String>();
	static {
		DIVERGENT_PRIMARY_BACKUP_FIELD_EXCEPTIONS.add("ownershipCount");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageSequenceNumber");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("id");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("stableTransactionId");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("serializedMetadataLength");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("preProcessingTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("postProcessingTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("appSendBeginTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("appSendDoneTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("postProcessingTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("originTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageBus");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageChannel");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageKey");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageBusAsRaw");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageChannelAsRaw");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageKeyAsRaw");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("transactionInSequenceNumber");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("transactionOutSequenceNumber");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("messageTransportHeaders");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("inMsgsInTransaction");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("outMsgsInTransaction");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("ownershipCount");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("outTs");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("transactionInSequenceNumber");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("isInboundMessage");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("isOutboundMessage");
		DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.add("transactionId");
	}

	/**
	 * A field is skipped when the shared comparison filter skips it or its path is in the
	 * primary-backup set, so ownershipCount is the only field ignored beyond the defaults.
	 */
	private static final RogLogUtil.FieldFilter PRIMARY_BACKUP_FILTER = new RogLogUtil.FieldFilter() {
		RogLogUtil.FieldFilter defaultFilter;

		@Override
		public final boolean filter(Class<?> type, String path) {
			// The shared filter loads on first use rather than at class init, so a load failure
			// surfaces as a RuntimeException from the comparison that needed it.
			if (defaultFilter == null) {
				try {
					defaultFilter = RogLogUtil.loadComparisonFilter();
				} catch (IOException e) {
					throw new RuntimeException("Error loading comparison filter", e);
				}
			}
			return defaultFilter.filter(type, path) || DIVERGENT_PRIMARY_BACKUP_FIELD_EXCEPTIONS.contains(path);
		}
	};

	/**
	 * Also open to subclasses. Channel, bus and key fields are in its exception set, which is why
	 * the channel-aware assert can compare them separately.
	 */
	protected static final RogLogUtil.FieldFilter SENDER_RECEIVER_FILTER = new RogLogUtil.FieldFilter() {
		RogLogUtil.FieldFilter defaultFilter;

		@Override
		public final boolean filter(Class<?> type, String path) {
			if (defaultFilter == null) {
				try {
					defaultFilter = RogLogUtil.loadComparisonFilter();
				} catch (IOException e) {
					throw new RuntimeException("Error loading comparison filter", e);
				}
			}
			return defaultFilter.filter(type, path) || DIVERGENT_SENDER_RECEIVER_FIELD_EXCEPTIONS.contains(path);
		}
	};

	// The server instances
	protected static final HashSet<SMATckTestServer<?>> servers = new HashSet<SMATckTestServer<?>>();

	@After
	public void reset() {
		for (EmbeddedXVM server : servers) {
			// Servers that failed to start are skipped. Clearing counts here means the next test's
			// asserts see only its own messages.
			if (server.getStartupError() == null && server instanceof SMATckTestServer) {
				Object app = ((SMATckTestServer) server).getApplication();
				if (app instanceof AbstractSMATckTestApp) {
					((AbstractSMATckTestApp) app).resetMessageCounts();
				}
			}
		}
	}

	@AfterClass
	public static void closeServers() throws Throwable {
		Throwable error = null;
		for (EmbeddedXVM server : servers) {
			try {
				// The controller is stopped first, and the app is cleaned up only if the server
				// started without error.
				server.getServerController().stop();

				if (server.getStartupError() == null) {
					AbstractSMATckTestApp app = null;
					if (server instanceof SMATckTestServer) {
						Object theapp = ((SMATckTestServer) server).getApplication();
						if (theapp instanceof AbstractSMATckTestApp) {
							app = (AbstractSMATckTestApp) theapp;
							app.cleanup();
						}

						// Polls every 100 ms with no time limit until the engine reports Stopped.
						while (app.getEngine().getState() != AepEngine.State.Stopped) {
							Thread.sleep(100);
						}
					}
				}
			} catch (Throwable thrown) {
				// Only the first failure is kept and rethrown once every server has been tried;
				// later ones are just printed.
				if (error == null) {
					error = thrown;
				}
				thrown.printStackTrace();
			}
		}
		// The set is cleared even when some server failed to stop, so the next test class starts
		// with no registered servers.
		servers.clear();
		if (error != null) {
			throw error;
		}
	}

	public static SMATckTestServer.Config config(Class<?> applicationClass) {
		return new SMATckTestServer.Config();
	}

	/**
	 * Each createServer overload registers the server in servers but does not start it; createApp
	 * does the start.
	 */
	protected static <T extends AbstractSMATckTestApp> SMATckTestServer<T> createServer(String appName,
			Class<T> applicationClass) {
		SMATckTestServer<T> server = SMATckTestServer.<T> create(appName, null, applicationClass, null);
		servers.add(server);
		return server;
	}

	protected static <T extends AbstractSMATckTestApp> SMATckTestServer<T> createServer(String appName,
			String instanceId, Class<T> applicationClass) {
		SMATckTestServer<T> server = SMATckTestServer.<T> create(appName, instanceId, applicationClass, null);
		servers.add(server);
		return server;
	}

	protected static <T extends AbstractSMATckTestApp> SMATckTestServer<T> createServer(String appName,
			String instanceId, Class<T> applicationClass, Map<String, String> configOverrides) {
		SMATckTestServer<T> server = SMATckTestServer.<T> create(appName, instanceId, applicationClass,
				configOverrides);
		servers.add(server);
		return server;
	}

	protected static <T extends AbstractSMATckTestApp> T createApp(String appName, String instanceId,
			Class<T> applicationClass) throws Throwable {
		return createApp(appName, instanceId, applicationClass, null);
	}

	protected static <T extends AbstractSMATckTestApp> T createApp(String appName, String instanceId,
			Class<T> applicationClass, Map<String, String> configOverrides) throws Throwable {
		SMATckTestServer<T> server = createServer(appName, instanceId, applicationClass, configOverrides);
		server.start();
		// Only a primary engine is waited on for messaging to start before the app is returned.
		if (server.getApplication().getEngine().isPrimary()) {
			server.getApplication().getEngine().waitForMessagingToStart();
		}
		return server.getApplication();
	}

	protected static <T extends AbstractSMATckTestApp> T restartApp(T app) throws Throwable {
		return restartApp(app, false);
	}

	protected static <T extends AbstractSMATckTestApp> void stopApp(T app, boolean cleanStorage) throws Throwable {
		Iterator<SMATckTestServer<?>> it = servers.iterator();
		while (it.hasNext()) {
			SMATckTestServer<?> server = it.next();
			// Servers are matched by app identity, not equality. Breaking right after stopServer
			// removes the entry keeps the iterator from advancing over the changed set.
			if (server.getApplication() == app) {
				stopServer(server, cleanStorage);
				break;
			}
		}
	}

	protected static void stopServer(SMATckTestServer<?> server, boolean cleanStorage) throws Throwable {
		// Removed first, so closeServers will not try to stop this server again.
		servers.remove(server);
		server.shutdown();
		AbstractSMATckTestApp app = server.getApplication();
		// Storage is cleaned only when asked and when the engine has a store with a named
		// persister; otherwise shutdown is all that happens.
		if (cleanStorage && app.engine.getStore() != null) {
			String persisterName = app.engine.getStore().getDescriptor().getPersister();
			if (persisterName != null) {
				StorePersisterDescriptor persisterDesc = StorePersisterDescriptor.load(persisterName);
				// Pointing storeRoot at the data directory joined with the server name makes the
				// RogLog opened here address the log kept for this server.
				persisterDesc.setProperty("storeRoot", XRuntime.getDataDirectory() + "/" + server.getServerName());
				RogLog tlog = RogLog.create(persisterDesc.getName(), persisterDesc.getProperties());
				File metadata = tlog.getMetadataFile();
				int retries = 0;
				// Up to 20 attempts, pausing 100 ms after each one that leaves the metadata file
				// in place, about two seconds in all before the exception below.
				while (metadata.exists() && retries < 20) {
					tlog.delete();
					if (metadata.exists()) {
						Thread.sleep(100);
					}
					retries++;
				}
				if (metadata.exists()) {
					throw new Exception("Failed to delete transaction log");
				}
			}
		}
	}

	protected static <T extends AbstractSMATckTestApp> T restartApp(T app, boolean cleanStorage) throws Throwable {
		Iterator<SMATckTestServer<?>> it = servers.iterator();
		while (it.hasNext()) {
			SMATckTestServer<?> server = it.next();
			if (server.getApplication() == app) {
				stopServer(server, cleanStorage);
				// The new app reuses the old descriptor name, instance id, class and config
				// overrides. The return exits the loop before the iterator could see the removal.
				return createApp(app.descriptor.getName(), server.getInstanceId(), (Class<T>) app.getClass(),
						server.getConfigOverrides());
			}
		}
		// Reached when no registered server holds this exact app instance, for example after it
		// was already stopped.
		throw new IllegalStateException("App not found in any started server");
	}

	// Verifies that the backup received the same messages, in the same order, as the primary.
	protected final void assertPrimaryAndBackupMessageEqual(AbstractSMATckTestApp primary, AbstractSMATckTestApp backup)
			throws Exception {
		// Counts are compared first. The loop walks primary.received with a 1-based i, used only
		// for the message text, and reads index i - 1 from both lists.
		Assert.assertEquals(
				"Backup has different number of messages than primary for app ("
						+ primary.getAppLoader().getAppName() + ".", primary.receivedMessageCount,
				backup.receivedMessageCount);

		StringBuffer diffBuffer = new StringBuffer();
		for (int i = 1; i <= primary.received.size(); ++i) {
			// compareRogNodes appends what differs to diffBuffer, so the exception below carries
			// the field differences for the first diverging message.
			if (!RogLogUtil.compareRogNodes(primary.received.get(i - 1), backup.received.get(i - 1),
					PRIMARY_BACKUP_FILTER, diffBuffer)) {
				throw new Exception("Primary (source) and backup (target) messages diverge at message #" + i + ": "
						+ diffBuffer);
			}
		}
	}

	// Verifies that the receiver received the messages sent by the sender, in the same order.
	protected final void assertSentAndReceivedMessageEqual(AbstractSMATckTestApp sender, AbstractSMATckTestApp receiver)
			throws Exception {
		// Compares the sender's sent count with the receiver's received count across all channels,
		// not per channel.
		Assert.assertEquals(
				"Receiver (" + receiver.getAppLoader().getAppName() + ") has different number of messages than sender ("
						+ sender.getAppLoader().getAppName() + ")", sender.sentMessageCount,
				receiver.receivedMessageCount);

		StringBuffer diffBuffer = new StringBuffer();
		for (int i = 1; i <= sender.sent.size(); ++i) {
			if (!RogLogUtil.compareRogNodes(sender.sent.get(i - 1), receiver.received.get(i - 1), SENDER_RECEIVER_FILTER,
					diffBuffer)) {
				throw new Exception("Sender (source) and receiver (target) messages diverge at message #" + i + ": "
						+ diffBuffer);
			}
		}
	}

	protected final void assertSentAndReceivedMessageEqual(AbstractSMATckTestApp sender, AbstractSMATckTestApp receiver,
			String channelAndBus) throws Exception {
		assertSentAndReceivedMessageEqual(sender, receiver, channelAndBus, false, false, false);
	}

	protected final void assertSentAndReceivedMessageEqual(AbstractSMATckTestApp sender, AbstractSMATckTestApp receiver,
			String channelAndBus, boolean compareChannelName, boolean compareBusName, boolean compareKey)
			throws Exception {
		// Trackers are looked up by channelAndBus, so only the messages on that one channel are
		// counted and compared.
		AbstractSMATckTestApp.ChannelMessageTracker senderTracker = sender.getChannelMessageTracker(channelAndBus);
		AbstractSMATckTestApp.ChannelMessageTracker receiverTracker = receiver.getChannelMessageTracker(channelAndBus);

		Assert.assertEquals("Receiver (" + receiver.getAppLoader().getAppName()
				+ ") has different number of messages on " + channelAndBus + "' than sender ("
				+ sender.getAppLoader().getAppName() + ")", senderTracker.sentMessageCount,
				receiverTracker.rcvdMessageCount);

		StringBuffer diffBuffer = new StringBuffer();
		for (int i = 1; i <= senderTracker.sentMessages.size(); ++i) {
			if (!RogLogUtil.compareRogNodes(senderTracker.sentMessages.get(i - 1),
					receiverTracker.rcvdMessages.get(i - 1), SENDER_RECEIVER_FILTER, diffBuffer)) {
				throw new Exception(sender.getAppLoader().getAppName() + " (Source) and "
						+ receiver.getAppLoader().getAppName() + " (Target) messages on '" + channelAndBus
						+ "' diverge at message #" + i + ": " + diffBuffer);
			}
			// Channel, bus and key are in the sender-receiver exception set, so these optional
			// checks are the only place they are compared; the three-argument overload turns all
			// of them off.
			if (compareChannelName) {
				Assert.assertEquals(sender.getAppLoader().getAppName() + " (Source) and "
						+ receiver.getAppLoader().getAppName() + " (Target) messages on '" + channelAndBus
						+ "' diverge at message #" + i + ", channel name mismatch.", senderTracker.sentMessages.get(
						i - 1).getMessageChannel(), receiverTracker.rcvdMessages.get(i - 1).getMessageChannel());
			}
			if (compareBusName) {
				Assert.assertEquals(sender.getAppLoader().getAppName() + " (Source) and "
						+ receiver.getAppLoader().getAppName() + " (Target) messages on '" + channelAndBus
						+ "' diverge at message #" + i + ", bus name mismatch.", senderTracker.sentMessages.get(i - 1)
						.getMessageBus(), receiverTracker.rcvdMessages.get(i - 1).getMessageBus());
			}
			if (compareKey) {
				Assert.assertEquals(sender.getAppLoader().getAppName() + " (Source) and "
						+ receiver.getAppLoader().getAppName() + " (Target) messages on '" + channelAndBus
						+ "' diverge at message #" + i + ", message key name mismatch.", senderTracker.sentMessages
						.get(i - 1).getMessageKey(), receiverTracker.rcvdMessages.get(i - 1).getMessageKey());
			}
		}
	}

}
