/*
 * Brings up a set of replicated store members once and shares them across test methods through a
 * static list, then closes them after the test class finishes. checkInitialized opens memberCount
 * members in order. It waits for the first member to become Primary, then waits for every member
 * to receive its peer init-complete event. Each Member wraps a graph collection and its binding,
 * and updates its role, init flag, failure and transaction counters from store events under its
 * own monitor. It forwards every event to onStoreEvent. When cdcEnabled is set, the primary runs a
 * RogLogCdcProcessor on its own thread that feeds a shared CdcHandler.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingFailedEvent;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.ods.impl.StoreMemberInitCompleteEvent;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.rog.log.RogLogCompactor;
import com.prilavia.sma.MessageViewFactory;
import com.prilavia.sma.MessageViewFactoryRegistry;
import com.prilavia.sto.StoTypeFactory;
import com.prilavia.sto.StoTypeFactoryRegistry;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlThrowable;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Assert;
import org.junit.Before;

public abstract class RogReplicatedStoreTestBase extends UnitTest {

	/**
	 * Records the last FixlenField value from change lists whose first node's simple class name is
	 * Repository, plus the last completed log number and the error cause of a log that completed
	 * with Error.
	 */
	public class CdcHandler implements IRogChangeDataCaptureHandler {

		private final String tracePrefix = "[CDCHANDLER] ";
		private final Tracer tracer = Tracer.create(Tracer.Level.INFO);
		/**
		 * These fields are volatile because they are written from handler callbacks made while
		 * cdcProcessor.run() executes on the CDC thread, and they are read by the test thread.
		 */
		volatile Throwable error;
		volatile Object lastValueReceived;
		volatile int lastLogNumber;

		CdcHandler() {
			tracer.bind("app.cdchandler");
		}

		@Override
		public boolean handleChange(UUID objectId, ChangeType changeType, List<IRogNode> entries) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "handleChange id: " + objectId + " type: " + changeType + " entries: " + entries.size(), Tracer.Level.DEBUG);
			}
			if (entries.get(0).getClass().getSimpleName().equals("Repository")) {
				// The value is taken from the last entry in the list, not the first one that was
				// used for the class-name check.
				lastValueReceived = UtlReflection.getProperty(entries.get(entries.size() - 1), "FixlenField");
			}
			return true;
		}

		@Override
		public boolean onCheckpointComplete(long checkpointVersion) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "onCheckpointComplete " + checkpointVersion, Tracer.Level.DEBUG);
			}
			return true;
		}

		@Override
		public void onCheckpointStart(long checkpointVersion) {
			if (tracer.debug) {
				tracer.log(tracePrefix + "onCheckpointStart " + checkpointVersion, Tracer.Level.DEBUG);
			}

		}

		@Override
		public void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause) {
			tracer.log(tracePrefix + "onLogComplete " + logNumber + ", status: " + reason + (errorCause != null ? ", ERROR: " + UtlThrowable.prepareStackTrace(errorCause) : ""), Tracer.Level.INFO);
			lastLogNumber = logNumber;
			if (reason == LogCompletionReason.Error) {
				error = errorCause;
			}
		}

		@Override
		public void onLogStart(int logNumber) {
			tracer.log(tracePrefix + "onLogStart " + logNumber, Tracer.Level.INFO);

		}

		@Override
		public void onWait() {
			if (tracer.debug) {
				tracer.log(tracePrefix + "onWait", Tracer.Level.DEBUG);
			}

		}

		/**
		 * Called by validateCdc from tearDownBase after each test, but only when CDC is enabled
		 * and a handler exists.
		 */
		public void validate() {
		}

	}

	/**
	 * Number of members that checkInitialized opens. backupMember reads index 2, so it needs at
	 * least 2 members.
	 */
	protected int memberCount = 2;
	/**
	 * Static so that open members outlive each per-method test instance until afterTests runs.
	 * Whether this list is empty also decides whether the store directory gets deleted.
	 */
	protected static List<Member> openMembers = new ArrayList<Member>();
	protected boolean persistent = true;
	/**
	 * Static, so graph ids keep increasing across all test classes in the JVM: 1, 2, 3 and so on.
	 */
	protected static AtomicInteger nextGridId = new AtomicInteger(0);
	protected volatile boolean cdcEnabled = false;
	private volatile String storeName;
	private volatile CdcHandler cdcHandler;
	private volatile RogLogCdcProcessor cdcProcessor;
	private volatile Thread cdcThread;

	protected RogReplicatedStoreTestBase() {
	}

	@Before
	public void setupBase() throws IOException {
		// The directory is only removed while no members are open, because open members still keep
		// their persister files under it.
		if (openMembers.isEmpty()) {
			UtlFile.deleteDirectory(new File(getTestbedRoot(), getStoreName()));
		}
	}

	@After
	public void tearDownBase() throws IOException {
		validateCdc();
		if (openMembers.isEmpty()) {
			UtlFile.deleteDirectory(new File(getTestbedRoot(), getStoreName()));
		}
	}

	protected void validateCdc() {
		if (cdcEnabled && cdcHandler != null) {
			cdcHandler.validate();
		}
	}

	/**
	 * @return store name to use for the member stores, derived from the current test method name
	 */
	public String getStoreName() {
		// The name is cached per instance. For a parameterized name such as testFoo[3_bar],
		// bracketIx is 7 and the underscore is at 9, so the result is testFoo_3. A '[' at index 0
		// is not treated as parameterized.
		if (storeName == null) {

			// support repeatable tests where we add an _index to the test name
			String name = testcaseName.getMethodName();
			int bracketIx = name.indexOf('[');
			if (bracketIx > 0) {
				int uscoreIx = name.indexOf('_',bracketIx);
				if (uscoreIx == -1) {
					throw new IllegalStateException("Expected parameterized test to have be named with {index}_");
				}
				name = name.substring(0,name.indexOf('[')) + "_" + name.substring(bracketIx+1,uscoreIx);
			}

			storeName = name;
		}
		return storeName;
	}

	protected abstract Collection<IStoreObjectFactory> getObjectFactories();

	protected class Member implements IStoreEventHandler {

		private String memberName;
		private StoreDescriptor descriptor;
		private IStoreBinding binding;
		private IStoreBinding.Role role;
		private IRogGraphCollection collection;

		private boolean peerInitialized = false;
		private Exception failure;
		/**
		 * Seeded from the init-complete event. lastTransactionId is incremented before each
		 * commit, and lastStableTransactionId is incremented once per commit completion event.
		 */
		private long lastTransactionId = -1;
		private long lastStableTransactionId = -1;

		private Member(String memberName) {
			this.memberName = memberName;
		}

		/**
		 * Builds a replicator descriptor named store-member with loopback discovery. When
		 * persistent is set, it also builds a RogLog persister rooted at testbed/store/member, for
		 * example testbed/testFoo_3/m1. It then opens the binding with this member as the event
		 * handler.
		 */
		private void open(int port) throws Exception {
			System.out.println("Opening store " + getStoreName() + " [member=" + memberName + "]");

			this.descriptor = StoreDescriptor.create(getStoreName());

			StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(descriptor.getName() + "-" + memberName);
			replicatorDescriptor.setProperty("storeName", descriptor.getName());
			replicatorDescriptor.setProperty("discoveryDescriptor", "loopback://clusterdiscovery");
			replicatorDescriptor.setProperty("initWaitTime", "500");

			configureReplicatorDescriptor(replicatorDescriptor);
			replicatorDescriptor.save();
			descriptor.setReplicator(replicatorDescriptor.getName());

			if (persistent) {
				StorePersisterDescriptor persisterDescriptor = StorePersisterDescriptor.create(getStoreName() + "-" + memberName, "com.prilavia.rog.log.RogLog");
				persisterDescriptor.setProperty("flushOnCommit", "true");
				persisterDescriptor.setProperty("initialLogLength", "0");
				persisterDescriptor.setProperty("storeRoot", new File(getTestbedRoot() + "/" + getStoreName(), memberName).getCanonicalPath());
				configurePersisterDescriptor(persisterDescriptor);
				persisterDescriptor.save();
				descriptor.setPersister(persisterDescriptor.getName());
			}

			configureStoreDescriptor(descriptor);
			collection = RogGraphCollection.create(memberName, descriptor, this);
			binding = collection.getStore();
			binding.open();

			// The role is read once right after open. Later changes arrive only through onEvent.
			role = binding.getRole();

			if (role == IStoreBinding.Role.Primary) {
				if (cdcEnabled) {
					startCdcProcessor();
				}
			}

			System.out.println("Opened store " + getStoreName() + " [member=" + memberName + ", role=" + role + "]");
		}

		private void close() throws InterruptedException {
			// The CDC processor is closed and its thread joined before the binding is closed.
			stopCdcProcessor();
			binding.close(0);
		}

		public void restart() throws Exception, InterruptedException {
			close();
			open(0);
		}

		@Override
		public void onEvent(IStoreEvent event) {
			if (event instanceof IStoreBindingRoleChangedEvent) {
				IStoreBinding.Role newRole = ((IStoreBindingRoleChangedEvent) event).getRole();
				// Only transitions to Primary are recorded. Any other new role leaves role
				// unchanged and wakes no waiter. notify wakes a single thread waiting on this
				// member.
				if (newRole == IStoreBinding.Role.Primary) {
					if (cdcEnabled) {
						try {
							startCdcProcessor();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					synchronized (this) {
						this.role = newRole;
						this.notify();
					}
				}
			} else if (event instanceof StoreMemberInitCompleteEvent) {
				synchronized (this) {
					peerInitialized = true;
					// Both counters start from the last transaction id reported at init, so later
					// commits continue from it.
					lastTransactionId = ((StoreMemberInitCompleteEvent) event).getLastTransactionId();
					lastStableTransactionId = lastTransactionId;
					this.notifyAll();
				}
			} else if (event instanceof IStoreBindingFailedEvent) {
				System.err.println("Store Binding Failure:");
				((IStoreBindingFailedEvent) event).getCause().printStackTrace();
				synchronized (this) {
					failure = ((IStoreBindingFailedEvent) event).getCause();
					this.notifyAll();
				}
			} else if (event instanceof IStoreCommitCompletionEvent) {
				// Incremented without the member's lock, once for each commit completion event.
				lastStableTransactionId++;
			}

			RogReplicatedStoreTestBase.this.onStoreEvent(this, event);
		}

		private void startCdcProcessor() throws Exception {

			// The handler is created once and reused across later starts, so the values it
			// recorded survive failovers and restarts.
			if (cdcHandler == null) {
				cdcHandler = new CdcHandler();
			}

			// Any earlier processor is stopped and joined before a new one is created from this
			// member's persister.
			stopCdcProcessor();

			cdcProcessor = this.getPersister().createCdcProcessor(cdcHandler);
			cdcThread = new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						System.out.println(Thread.currentThread().getName() + " Starting CDC Processor");
						cdcProcessor.run();
					} catch (Throwable thrown) {
						System.out.println(Thread.currentThread().getName() + " CDC Processor Error " + UtlThrowable.prepareStackTrace(thrown));
					}
				}
			}, "CDCRunner-" + storeName + "-" + memberName);
			cdcThread.start();
		}

		/**
		 * close is only called on a live thread, but join always runs. The fields are not cleared,
		 * so a later call joins the finished thread again and returns at once.
		 */
		private void stopCdcProcessor() throws InterruptedException {
			if (cdcThread != null) {
				if (cdcThread.isAlive()) {
					cdcProcessor.close();
				}
				cdcThread.join();
			}
		}

		/**
		 * checkFailures runs before each wait, and a binding failure calls notifyAll, so a waiter
		 * wakes up and fails the test instead of blocking.
		 */
		public void waitForRole(IStoreBinding.Role newRole) throws InterruptedException {
			synchronized (this) {
				while (newRole != role) {
					checkFailures();
					wait();
				}
			}
		}

		public void waitForPeerInitialization() throws InterruptedException {
			synchronized (this) {
				while (!peerInitialized) {
					checkFailures();
					wait();
				}
			}
		}

		public void checkFailures() {
			if (failure != null) {
				Assert.fail("Store binding failure occured: " + failure.getMessage());
			}
		}

		/**
		 * Commits first, then calls the induceCommitFailure hook, which subclasses may override.
		 */
		public void commitAndFail(boolean sync) throws OdsException, InterruptedException, Exception {
			commit(sync);
			induceCommitFailure();
		}

		public void commit(boolean sync) throws OdsException, InterruptedException {
			IStoreCommitCompletionEvent event = this.binding.createCommitCompletionEvent();

			event.setNotify(true);
			event.setEndOfBatch(true);

			// The new id is used as both the first and last transaction id. After init with last
			// id 10, this commit uses 11 and 11.
			lastTransactionId++;

			binding.commit(lastTransactionId, lastTransactionId, event, 0);
			if (sync) {
				event.waitForCompletion();
			}
		}

		public void registerObjectFactories(Collection<IStoreObjectFactory> factories) {
			// Each factory goes into the global object factory registry. It is also added to the
			// type or message view registries when it implements those types.
			for (IStoreObjectFactory factory : factories) {
				StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
				if (factory instanceof StoTypeFactory) {
					StoTypeFactoryRegistry.getInstance().registerTypeFactory((StoTypeFactory) factory);
				}
				if (factory instanceof MessageViewFactory) {
					MessageViewFactoryRegistry.getInstance().registerMessageViewFactory((MessageViewFactory) factory);
				}
			}
		}

		@SuppressWarnings("unchecked")
		public <T extends IRogRootNode> T addRootObject(T node) {
			this.collection.add(node);
			return node;
		}

		@SuppressWarnings("unchecked")
		public <T extends IRogRootNode> T getRootObject(int graphId) {
			return (T) this.collection.get(graphId);
		}

		public void removeRootObject(IRogNode node) {
			this.collection.remove(node);
		}

		public void rollback() {
			this.binding.rollback();
		}

		public IStoreBinding getStore() {
			return this.binding;
		}

		public RogLog getPersister() {
			return (RogLog) getStore().getPersister();
		}

		/**
		 * Returns right after flush(true) unless the persister stats report it as detached. If
		 * detached, it polls every 10 ms for up to 5 seconds until capacity minus remaining
		 * reaches 0.
		 */
		public void flushPersister() throws TimeoutException {
			RogLog log = (RogLog) getStore().getPersister();
			if (log == null) {
				return;
			}
			IStorePersisterStats stats = log.getStats();
			log.flush(true);

			if (!stats.isDetached()) {
				return;
			}

			long timeout = System.currentTimeMillis() + 5000;
			while ((stats.getDisruptorCapacity() - stats.getDisruptorRemaining()) > 0 && System.currentTimeMillis() < timeout) {
				try {
					Thread.sleep(10);
				} catch (InterruptedException e) {
					// On interrupt, the flag is restored and polling stops. The check below still
					// throws if entries remain queued.
					Thread.currentThread().interrupt();
					break;
				}
			}
			if ((stats.getDisruptorCapacity() - stats.getDisruptorRemaining()) > 0) {
				throw new TimeoutException("Timed out flusing persister");
			}
		}

		public RogLogCompactor getCompactor() {
			return getPersister().getCompactor();
		}

		public long getLastStableTransactionId() {
			return lastStableTransactionId;
		}

		public IStoreQueryEngine getQueryEngine() {
			return this.binding.getQueryEngine();
		}

	}

	protected void configureStoreDescriptor(StoreDescriptor descriptor) {
	}

	protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor) {
	}

	public void configureReplicatorDescriptor(StoreReplicatorDescriptor replicatorDescriptor) {
	}

	/**
	 * Always member 1, the first one opened, which checkInitialized waited to become Primary.
	 * Later role changes do not change which member this returns.
	 */
	protected Member primaryMember() {
		return getReplicationMember(1);
	}

	protected Member backupMember() {
		return getReplicationMember(2);
	}

	protected int nextGraphId() {
		return nextGridId.incrementAndGet();
	}

	/**
	 * Empty hook that commitAndFail calls right after a commit.
	 */
	synchronized protected void induceCommitFailure() throws Exception {

	}

	/**
	 * memberNumber is 1-based. Checked exceptions from initialization are wrapped in
	 * RuntimeException so callers do not need throws clauses.
	 */
	private Member getReplicationMember(int memberNumber) {
		try {
			checkInitialized();
		} catch (Exception e) {
			throw new RuntimeException("Error initializing replication members", e);
		}
		return openMembers.get(memberNumber - 1);
	}

	/**
	 * Synchronized on the test instance while the member list is static. The members are opened
	 * only when the list is empty, so later tests reuse them.
	 */
	synchronized public void checkInitialized() throws Exception, InterruptedException {
		if (openMembers.isEmpty()) {
			for (int i = 0; i < memberCount; i++) {
				Member member = new Member("m" + (i + 1));

				member.registerObjectFactories(getObjectFactories());
				// Ports are 4090 plus the member index.
				member.open(4090 + i);

				// Only the first member is awaited as Primary, and this happens before any later
				// member is opened.
				if (i == 0) {
					member.waitForRole(IStoreBinding.Role.Primary);
				}
				openMembers.add(member);
			}

			// After all members are added, each one blocks until its init-complete event arrives
			// or a binding failure is reported.
			for (Member member : openMembers) {
				member.waitForPeerInitialization();
			}
		}
	}

	protected static void closeOpenMembers() throws InterruptedException {
		// Backups are closed before primaries. Members in any other role are not closed, but they
		// are still removed from the list.
		for (Member member : openMembers) {
			if (member.role == IStoreBinding.Role.Backup) {
				member.close();
			}
		}
		for (Member member : openMembers) {
			if (member.role == IStoreBinding.Role.Primary) {
				member.close();
			}
		}
		openMembers.clear();
	}

	protected void onStoreEvent(Member member, IStoreEvent event) {
	}

	@AfterClass
	public static void afterTests() throws InterruptedException {
		// Runs once after all tests in the class, so the shared members stay open between test
		// methods.
		closeOpenMembers();
	}

}
