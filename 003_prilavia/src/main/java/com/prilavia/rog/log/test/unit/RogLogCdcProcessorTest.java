/*
 * Exercises the change-data-capture processor of a RogLog end to end. A test writes Customer put
 * entries into a log opened for writing, grouped into checkpoints by transaction id, and a
 * CDCRunner then opens a second, read-mode instance of the same log and runs its processor on a
 * separate thread, recording every callback it receives. The tests treat each compaction as
 * starting the next numbered log file, so deleting chosen files lets them check which log numbers
 * the processor visits and why each one completes. A forced failure in a checkpoint-complete
 * callback sets up restart cases, in which a fresh runner is expected not to dispatch the failed
 * checkpoint's entries again. Each test follows the same order: open and populate, optionally
 * compact or delete files, start the runner, wait for its idle signal, stop, then assert; cleanup
 * releases the shared log and runner fields afterwards.
 */
package com.prilavia.rog.log.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding.Operation;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogChangeDataCaptureHandler.LogCompletionReason;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLogCdcProcessor;
import com.prilavia.rog.log.RogLogCompactor.State;
import com.prilavia.rog.log.test.unit.messages.proto.Customer;
import com.prilavia.rog.log.test.unit.messages.proto.Factory;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.junit.After;
import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;

public class RogLogCdcProcessorTest extends UnitTest {
	
	/**
	 * Handler and thread body in one: it owns a separate read-mode RogLog instance and its CDC
	 * processor, runs the processor's blocking run loop on a private thread, and accumulates what
	 * each callback reports. The counters and lists are plain fields; the tests assert them only
	 * after stop or waitForStop has joined the thread, which makes the callback thread's writes
	 * visible to the test thread.
	 */
	private final class CDCRunner implements IRogChangeDataCaptureHandler, Runnable {
		/**
		 * Set under this runner's monitor by run and waited on by start, so start returns only
		 * once the thread has begun executing.
		 */
		volatile boolean started;
		/**
		 * True only while processor.run is executing; volatile because the test thread reads it to
		 * tell a processor that is blocked waiting for entries from one that has ended.
		 */
		volatile boolean running;
		/**
		 * Log numbers from onLogStart in callback order; tests compare positions 0, 1 and 2 with
		 * the log files they expect to be visited.
		 */
		List<Integer> logStartNumbers;
		/**
		 * Incremented on each checkpoint start; a forced failure leaves it equal to
		 * numCheckpointsCompleted because the completion is counted before the throw.
		 */
		int numCheckpointsStarted;
		/**
		 * One per handleChange call, however many entries that call carries.
		 */
		int numChanges;
		int numCheckpointsCompleted;
		/**
		 * This list and the next two are appended together in onLogComplete, so index i of each
		 * describes the same log completion.
		 */
		List<Integer> logCompleteNumbers;
		List<LogCompletionReason> logCompleteReasons;
		List<Throwable> logCompleteErrorCauses;		
		private Thread thread;
		private String logName;
		/**
		 * Reader-side instance, distinct from the test's writer log; it is closed in waitForStop
		 * whether or not the thread ended.
		 */
		private RogLog log;
		private RogLogCdcProcessor processor;
		/**
		 * Completed-checkpoint count at which onCheckpointComplete throws; the default 0 never
		 * matches because the counter is already at least 1 when compared.
		 */
		int failOnCheckpointNumber;
		/**
		 * Latched true by onWait and never cleared by the runner itself; tests reset it directly
		 * before writing more so that the next waitTillNoMoreEntriesToCdc waits for a fresh idle
		 * signal.
		 */
		boolean waitReached;
		
		/**
		 * logName must name the log the test wrote, since start opens that log again by name as a
		 * second instance.
		 */
		CDCRunner(String logName) {
			this.logName = logName;
			this.logStartNumbers = new ArrayList<Integer>();
			this.logCompleteNumbers = new ArrayList<Integer>();
			this.logCompleteReasons = new ArrayList<LogCompletionReason>();
			this.logCompleteErrorCauses = new ArrayList<Throwable>();
		}
		
		/**
		 * Arms a one-shot failure after that many checkpoint completions; the tests expect the
		 * processor then to end with an Error completion. It must be called before start, because
		 * Thread.start is what publishes the value to the processor thread.
		 */
		void failOn(int checkpointNumber) {
			this.failOnCheckpointNumber = checkpointNumber;
		}
		
		/**
		 * Blocks for at most 5000 ms in total waiting for onWait, recomputing the remaining time
		 * after each wakeup so that spurious wakeups or the notifyAll from run do not extend the
		 * deadline. Example: woken at 1200 ms, it waits again for 3800 ms. It returns silently on
		 * timeout; callers then assert running to catch a processor that ended instead of idling.
		 */
		void waitTillNoMoreEntriesToCdc() throws Exception {
			synchronized (this) {
				long ts = System.currentTimeMillis();
				while (!waitReached) {
					long remaining = 5000 - (System.currentTimeMillis() - ts);
					// wait(0) would mean waiting forever, so once the budget is used up the loop
					// exits rather than waiting again.
					if (remaining > 0) wait(remaining);
					else break;
				}					
			}			
		}
		
		/**
		 * Opens a second instance of the named log for the CDC side rather than sharing the
		 * writer's instance, then creates the processor with this runner as its handler.
		 * cdcEnabled is copied from the writer's metadata, which the disabled-log tests rely on to
		 * see a processor that ends without any callback.
		 */
		public void start(RogLog log) throws Exception {
			Properties props = new Properties();
			props.setProperty("detachedPersist", "false");
			props.setProperty("storeRoot", XRuntime.getDataDirectory());
			props.setProperty("autoRepair", "false");
			
			// "r" is the mode this CDC-side instance is opened in; the writer instance in openLog
			// sets no mode.
			props.setProperty("logMode", "r");
			props.setProperty("cdcEnabled", log.getMetadata().isCdcEnabled() ? "true" : "false");
			this.log = RogLog.create(logName, props);
			this.log.open();
			this.processor = this.log.createCdcProcessor(this);
			this.thread = new Thread(this, "CDCRunner");
			thread.start();
			// Waiting for run to set started means callers can write more entries or sleep knowing
			// the processor thread already exists.
			synchronized (this) {
				while (!started) wait();
			}
		}
		
		/**
		 * Gives the processor thread 5 s to end, closes the reader log either way, then fails the
		 * test if the thread is still alive. Tests call it directly when the processor should end
		 * on its own (CDC disabled, forced failure) and through stop otherwise.
		 */
		public void waitForStop() throws InterruptedException {
			thread.join(5000);
			this.log.close();
			Assert.assertTrue(!thread.isAlive());
		}		
		
		public void stop() throws InterruptedException {
			// Closing the processor is what makes its blocking run return; without it the join in
			// waitForStop would time out and the liveness assertion would fail.
			this.processor.close();
			waitForStop();
		}
		
		/**
		 * Thread body: signals start, marks running for the span of processor.run, and prints any
		 * exception instead of rethrowing it, so a processor failure reaches the test only as
		 * running being false and through the completion callbacks.
		 */
		@Override
		public void run() {
			try {
				System.out.println("[CDCRunner] CDC processor start.");
				synchronized (this) {
					started = true;
					notifyAll();
				}
				this.running = true;
				try {
					this.processor.run();
				} finally {
					System.out.println("[CDCRunner] CDC processor done.");
					this.running = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Log numbers are appended in arrival order; with every compacted file still present the
		 * tests expect 0, 1, 2.
		 */
		@Override
		public final void onLogStart(int logNumber) {
			logStartNumbers.add(logNumber);
			System.out.println("[CDCRunner] Log #" + logNumber + " start");
		}
		
		@Override
		public final void onCheckpointStart(long checkpointVersion) {
			this.numCheckpointsStarted++;
			System.out.println("[CDCRunner] Checkpoint #" + checkpointVersion + " start");
		}
			
		/**
		 * Counts one change per call and always returns true. entries.get(0) expects the list to
		 * hold at least one element; a null first element is printed as "null" instead of being
		 * dereferenced.
		 */
		@Override
		public boolean handleChange(
			UUID objectId,
			ChangeType changeType,
			List<IRogNode> entries
		) {
			this.numChanges++;		
			IRogNode object = entries.get(0);
			System.out.println("[CDCRunner] GOT " + (object != null ? object.getClass().getSimpleName() : "null") + "[" + objectId + "] " + changeType + " (" + entries.size() + " changes)");
			return true;
		}
		
		/**
		 * The completion is counted before the failure check, so a forced failure still shows up
		 * as one completed checkpoint in the assertions.
		 */
		@Override
		public final boolean onCheckpointComplete(long checkpointVersion) {
			this.numCheckpointsCompleted++;
			System.out.println("[CDCRunner] Checkpoint #" + checkpointVersion + " done");
			if (this.numCheckpointsCompleted == this.failOnCheckpointNumber) {
				// Clearing the trigger before throwing makes the failure one-shot even if this
				// runner kept receiving callbacks.
				this.failOnCheckpointNumber = 0;
				throw new RuntimeException("force fail in checkpoint complete");
			}
			return true;
		}
		
		/**
		 * Called when the processor has nothing more to dispatch; the latch is set under the
		 * monitor and notifyAll wakes waitTillNoMoreEntriesToCdc.
		 */
		@Override
		public final void onWait() {
			System.out.println("[CDCRunner] Waiting for more entries...");
			synchronized (this) {
				waitReached = true;
				notifyAll();
			}
		}
		
		/**
		 * Records the completion triple. As the tests assert it: Closed with a null cause follows
		 * stop, MovedOntoNextLog marks leaving one log file for a later one, and Error with a
		 * non-null cause follows the forced failure.
		 */
		@Override
		public final void onLogComplete(int logNumber, LogCompletionReason reason, Throwable errorCause) {
			this.logCompleteNumbers.add(logNumber);
			this.logCompleteReasons.add(reason);
			this.logCompleteErrorCauses.add(errorCause);
			System.out.println("[CDCRunner] Log #" + logNumber + " complete (reason=" + reason + ")");
		}
		
	}
	
	/**
	 * Seeded from the clock, so customer ids differ on each run; no assertion depends on them.
	 */
	private Random random = new Random(System.currentTimeMillis());
	/**
	 * Writer-side log of the current test, set by openLog or testCdcOnCdcDisabledLog; cleanup
	 * closes and deletes it.
	 */
	private RogLog log;
	/**
	 * Most recent runner; tests that restart the processor replace it, so cleanup stops only the
	 * last one.
	 */
	private CDCRunner runner;
	
	/**
	 * Supplies the running test method's name, which each test uses as its log name so that files
	 * of different tests don't collide.
	 */
	@Rule
	public TestName name = new TestName();
	
	/**
	 * Registers the test messages' object factory once for the class, before any test writes or
	 * reads Customer entries.
	 */
	@BeforeClass
	public static void beforeClass() throws Exception {
		StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new Factory());
	}
	
	/**
	 * Runs after every test, including failed ones: stops the last runner (its stop also closes
	 * the reader log), then closes and deletes the writer log. stop is called even when the test
	 * already stopped that runner.
	 */
	@After
	public void cleanup() throws Exception {
		if (this.runner != null) this.runner.stop();
		if (this.log != null) {
			this.log.close();
			this.log.delete();
		}
	}
	
	/**
	 * Builds the file name of a numbered log, where number 0 has no suffix. Example: ("foo", 0)
	 * gives foo.log and ("foo", 2) gives foo.2.log. Tests use it to delete chosen log files from
	 * the data directory.
	 */
	private final String logFilename(String name, int number) {
		return name + (number == 0 ? "" : "." + String.valueOf(number)) + ".log";
	}
	
	/**
	 * Creates the writer instance with CDC enabled, applies the role before opening it, and stores
	 * it in this.log for the write helpers and cleanup.
	 */
	private final RogLog openLog(String name, Role role) throws Exception {
		Properties props = new Properties();
		props.setProperty("detachedPersist", "false");
		props.setProperty("cdcEnabled", "true");
		this.log = RogLog.create(name, props);
		// The role is applied before open; the backup test relies on a log opened as Backup
		// keeping CDC blocked.
		this.log.onRoleChange(role);
		this.log.open();
		return this.log;
	}
	
	/**
	 * Writes one Customer put as a commit entry. txnId, stableTxnId and checkpointVersion are set
	 * on the object and copied into the entry along with its serialized packet; commitEnd marks
	 * the entry that ends its transaction, and sync is passed through to writeCommitEntry. A fresh
	 * UUID is passed in for every entry.
	 */
	private final void logPutSingle(int txnId, int stableTxnId, int checkpointVersion, boolean commitEnd, boolean sync) {
		Customer customer = Customer.create();
		customer.setTransactionId(txnId);
		customer.setStableTransactionId(stableTxnId);
		customer.setCheckpointVersion(checkpointVersion);
		customer.setCustomerId(random.nextLong());
		this.log.writeCommitEntry(StoreCommitEntry.create().init(Operation.Put, new UUID(), customer.getOfid(), customer.getType(), customer.getTransactionId(), customer.getStableTransactionId(), customer.getCheckpointVersion(), customer, customer.serializeToPacket(), customer.getContentEncodingType(), false, commitEnd), false, sync);
	}
			
	/**
	 * Writes count entries as one transaction whose checkpoint version equals txnId; only the last
	 * entry has commitEnd and sync set. Example: a count of 3 gives two plain entries followed by
	 * a committing, synced one. A count of 0 writes nothing.
	 */
	private final void logPut(int count, int txnId, int stableTxnId) {
		for (int i = 0; i < count; i++) {
			logPutSingle(txnId, stableTxnId, txnId, i == count - 1, i == count - 1);
		}
	}
	
	/**
	 * Writes one transaction per array element, with txn ids startTxnId, startTxnId + 1, and so
	 * on, each with a stable id one lower. It returns the number of changes a CDC run is expected
	 * to dispatch: every checkpoint except the last, which the tests expect to be held back until
	 * a later checkpoint exists. Example: {5, 2, 1, 9, 8} from 1 writes txns 1 to 5 and returns 5
	 * + 2 + 1 + 9 = 17. An empty array writes nothing and returns 0.
	 */
	private final int logPuts(int[] numEntriesByCheckpoint, int startTxnId) {
		int numExpectedEntriesDispatchedToCdc = 0;
		for (int i=0; i < numEntriesByCheckpoint.length; i++) {
			// The checkpoint version follows the txn id because logPut passes txnId for both.
			logPut(numEntriesByCheckpoint[i], i + startTxnId, (i + startTxnId) - 1);
			if (i < numEntriesByCheckpoint.length - 1) numExpectedEntriesDispatchedToCdc += numEntriesByCheckpoint[i];
		}
		// A single flush after the whole batch; tests start or wait on a runner only after this
		// returns.
		this.log.flush(false);
		return numExpectedEntriesDispatchedToCdc;
	}
	
	/**
	 * Txn ids start at 1 here, so later batches pass the next free id, e.g. 11 after ten
	 * checkpoints.
	 */
	private final int logPuts(int[] numEntriesByCheckpoint) {
		return logPuts(numEntriesByCheckpoint, 1);
	}
	
	/**
	 * Starts a compaction and polls once a second until the compactor is in neither InProgress nor
	 * Compacted, so the test only continues once compaction has run its course. It prints the log
	 * size before and after. The loop has no time limit.
	 */
	private final void compact() throws Exception {
		System.out.println("ABOUT TO COMPACT: " + UtlFile.readableFileSize(this.log.getSize()));
		this.log.getCompactor().compact();
		while (
			this.log.getCompactor().getState() == State.InProgress ||
			this.log.getCompactor().getState() == State.Compacted
		) {
			Thread.sleep(1000);
		}		
		System.out.println("COMPACTED: " + UtlFile.readableFileSize(this.log.getSize()));		
	}
	
	/**
	 * Opens the writer with no cdcEnabled property, so the runner copies whatever flag the
	 * metadata reports, which this test expects to be off. The runner is then expected to end on
	 * its own within waitForStop's 5 s and to receive no callbacks at all.
	 */
	private final void testCdcOnCdcDisabledLog(Role role) throws Exception {
		// Open log without CDC...
		Properties props = new Properties();
		props.setProperty("detachedPersist", "false");
		this.log = RogLog.create(this.name.getMethodName(), props);
		this.log.onRoleChange(role);
		this.log.open();
		
		// Open a CDC runner
		this.runner = new CDCRunner(this.log.getName());
		// The test uses waitForStop, not stop: the processor must end by itself, so a thread still
		// alive after 5 s fails the test.
		this.runner.start(this.log);
		
		// Expect no callbacks
		this.runner.waitForStop();
		Assert.assertEquals(0, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.numCheckpointsStarted);
		Assert.assertEquals(0, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(0, this.runner.numChanges);
		Assert.assertEquals(0, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteReasons.size());
		Assert.assertEquals(0, this.runner.logCompleteErrorCauses.size());
	}
	
	/**
	 * Both roles are run, since a CDC-disabled log is expected to end CDC regardless of role.
	 */
	@Test
	public void testCdcOnCdcDisabledLog_Primary() throws Exception {
		testCdcOnCdcDisabledLog(Role.Primary);
	}
	
	@Test
	public void testCdcOnCdcDisabledLog_Backup() throws Exception {
		testCdcOnCdcDisabledLog(Role.Backup);
	}
	
	/**
	 * On a Backup, CDC over an enabled and populated log is expected to block without making any
	 * callback.
	 */
	@Test
	public void testCdcOnBackupCdcEnabledLog() throws Exception {
		// Open CDC enabled log on the backup...
		openLog(this.name.getMethodName(), Role.Backup);
		
		// Populate the log
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8, 10 };
		// Six checkpoints are written, and none of them may reach the handler.
		logPuts(numEntriesByCheckpoint);
				
		// Open processor on the backup (we'll expect to block forever)
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		
		// Wait a bit and ensure that CDC is still blocked...
		Thread.sleep(2000);
		// After 2 s the processor must still be inside run, showing that it blocked rather than
		// ended.
		Assert.assertTrue(this.runner.running);
		// stop closes the processor so the thread can end; the zero counts are then read after the
		// join.
		this.runner.stop();
		
		// Expect no callbacks
		Assert.assertEquals(0, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.numCheckpointsStarted);
		Assert.assertEquals(0, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(0, this.runner.numChanges);
		Assert.assertEquals(0, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteReasons.size());
		Assert.assertEquals(0, this.runner.logCompleteErrorCauses.size());
		
	}
	
	
	// ----------------------------------------------------------------------------
	//
	// START
	//
	// ----------------------------------------------------------------------------
	
	private final int openLogAndCdcToEnd(int[] numEntriesByCheckpoint) throws Exception {
		
		// Open log, and populate...
		openLog(this.name.getMethodName(), Role.Primary);
		// Primary writer populated with the given checkpoints; the returned expected change count
		// covers all of them except the last.
		int numExpectedEntriesDispatchedToCdc = logPuts(numEntriesByCheckpoint);
		
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		// Stopping from the idle state makes the log complete as Closed; the caller asserts the
		// counters after this returns.
		this.runner.stop();

		return numExpectedEntriesDispatchedToCdc;
	}
		
	/**
	 * Shared body for first-time starts on a single live log 0. With n checkpoints written, n - 1
	 * are expected to start and complete; Math.max keeps the empty-array case at 0 rather than -1.
	 */
	private final void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime(int[] numEntriesByCheckpoint) throws Exception {
		int numExpectedEntriesDispatchedToCdc = openLogAndCdcToEnd(numEntriesByCheckpoint);
		
		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(Math.max(0, numEntriesByCheckpoint.length - 1), this.runner.numCheckpointsStarted);
		Assert.assertEquals(Math.max(0, numEntriesByCheckpoint.length - 1), this.runner.numCheckpointsCompleted);
		Assert.assertEquals(numExpectedEntriesDispatchedToCdc, this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		// Closed with a null cause is the completion that follows stop in openLogAndCdcToEnd.
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));				
	}
	
	
	// EMPTY LOG
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_EmptyLog() throws Exception {
		// Exec the test
		testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime(new int[] {});
	}

	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG: SINGLE CHECKPOINT
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_OneCheckpoint() throws Exception {
		// Generate the data...
		int[] numEntriesByCheckpoint = new int[] { 5 };
		
		// Exec the test
		testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime(numEntriesByCheckpoint);
	}
	
	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG: TWO CHECKPOINTS
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_TwoCheckpoints() throws Exception {
		// Generate the data...
		int[] numEntriesByCheckpoint = new int[] { 2, 6 };
				
		// Exec the test
		testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime(numEntriesByCheckpoint);
	}
	
	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG: MULTIPLE CHECKPOINTS
	//
	// ---------------------------------------------------------------
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_MultipleCheckpoints() throws Exception {
		// Generate the data...
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };		
		
		// Exec the test
		testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime(numEntriesByCheckpoint);
	}
	
	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG PATH: LIVE LOG IS NOT FIRST LOG, ALL LOGS MISSING BUT LIVE INCL
	// (3 LOGS)
	//
	// ---------------------------------------------------------------

	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_LiveLogIsNotFirstLog_AllLogsMissingButLiveLog() throws Exception {
		
		// Open log and populate
		openLog(this.name.getMethodName(), Role.Primary);
		// Ten checkpoints on log 0 (txns 1 to 10), then six on log 1 (txns 11 to 16) after a
		// compaction, then seven on log 2 (txns 17 to 23) after another.
		int[] numEntriesByCheckpoint1 = new int[] { 5, 2, 1, 9, 8, 10, 1, 6, 7, 2 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		// Starting at 11 keeps transaction ids rising across the logs.
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 11);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint3 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 17);
		
		// Delete old logs
		new File(XRuntime.getDataDirectory(), logFilename(this.name.getMethodName(), 0)).delete();
		// With both earlier files removed, only the live log 2 is left for the processor to start
		// from.
		new File(XRuntime.getDataDirectory(), logFilename(this.name.getMethodName(), 1)).delete();
						
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
				
		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		// Only log 2 is visited, because the earlier files are gone.
		Assert.assertEquals(2, this.runner.logStartNumbers.get(0).intValue());
		// Expected 2 + 7 - 1 = 8 checkpoints: six from the live batch plus two more.
		Assert.assertEquals(2 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(2 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsCompleted);
		// Every entry of the first two batches is expected, including their last checkpoints: (49
		// + 2) + (43 + 3) + 51 = 148 changes, where 49, 43 and 51 are the values logPuts returned.
		Assert.assertEquals(
			numExpectedEntriesDispatchedToCdc1 +  numEntriesByCheckpoint1[numEntriesByCheckpoint1.length-1] + 
			numExpectedEntriesDispatchedToCdc2 + numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] + 
			numExpectedEntriesDispatchedToCdc3,
			this.runner.numChanges
		);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
	}
	
	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG PATH: LIVE LOG IS NOT FIRST LOG, ALL LOGS MISSING BUT FIRST AND LIVE INCL
	// (2 LOGS)
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_LiveLogIsNotFirstLog_AllLogsMissingButFirstAndLiveLog() throws Exception {

		// Open log and populate
		openLog(this.name.getMethodName(), Role.Primary);
		// Same three batches and compactions as the previous test, but only log 1's file is
		// deleted, leaving log 0 and the live log 2.
		int[] numEntriesByCheckpoint1 = new int[] { 5, 2, 1, 9, 8, 10, 1, 6, 7, 2 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		// The return value is not kept: from log 1's batch the test expects only its last
		// checkpoint (3 entries) to be dispatched.
		logPuts(numEntriesByCheckpoint2, 11);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint3 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 17);
		
		// Delete old logs
		new File(XRuntime.getDataDirectory(), logFilename(this.name.getMethodName(), 1)).delete();
						
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
				
		// Expect all good GO callbacks
		Assert.assertEquals(2, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logStartNumbers.get(1).intValue());
		// 9 + 1 + 6 = 16 checkpoints: nine from log 0, one more, and six of log 2's seven.
		Assert.assertEquals(numEntriesByCheckpoint1.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(numEntriesByCheckpoint1.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsCompleted);
		// 49 + 3 + 51 = 103 changes: log 0 without its last checkpoint, only the last checkpoint
		// of log 1, and log 2 without its last.
		Assert.assertEquals(
			numExpectedEntriesDispatchedToCdc1 +  numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] + 
			numExpectedEntriesDispatchedToCdc3,
			this.runner.numChanges
		);
		Assert.assertEquals(2, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteReasons.size());
		// Leaving log 0 is expected to report MovedOntoNextLog even though log 1 is skipped; the
		// live log then ends Closed.
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(2, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
	}
	
	
	
	// ---------------------------------------------------------------
	//
	// LIVE LOG PATH: LIVE LOG IS NOT FIRST LOG, ALL LOGS MISSING BUT NON-FIRST AND
	// LIVE INCL
	// (2 LOGS)
	//
	// ---------------------------------------------------------------

	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcStartFirstTime_LiveLogIsNotFirstLog_AllLogsMissingButNonFirstAndLiveLog() throws Exception {
		
		// Open log and populate
		openLog(this.name.getMethodName(), Role.Primary);
		// Same three batches again, this time deleting only log 0, so the processor starts at log
		// 1.
		int[] numEntriesByCheckpoint1 = new int[] { 5, 2, 1, 9, 8, 10, 1, 6, 7, 2 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 11);
		
		// Compact it
		compact();
		
		// Log more
		int[] numEntriesByCheckpoint3 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 17);
		
		// Delete old log
		new File(XRuntime.getDataDirectory(), logFilename(this.name.getMethodName(), 0)).delete();
						
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
				
		// Expect all good GO callbacks
		Assert.assertEquals(2, this.runner.logStartNumbers.size());
		Assert.assertEquals(1, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logStartNumbers.get(1).intValue());
		// 2 + 5 + 1 + 6 = 14 checkpoints, of which 2 + 5 come from log 1.
		Assert.assertEquals(2 + numEntriesByCheckpoint2.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(2 + numEntriesByCheckpoint2.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsCompleted);
		// The same 148 total as when only the live log remains: 51 + 46 + 51.
		Assert.assertEquals(
			numExpectedEntriesDispatchedToCdc1 +  numEntriesByCheckpoint1[numEntriesByCheckpoint1.length-1] + 
			numExpectedEntriesDispatchedToCdc2 + numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] + 
			numExpectedEntriesDispatchedToCdc3,
			this.runner.numChanges
		);
		Assert.assertEquals(2, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(1, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(2, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
	}
		
	
	
	// ----------------------------------------------------------------------------
	//
	// RESTART BEHIND LIVE
	//
	// ----------------------------------------------------------------------------
	
	// ---------------------------------------------------------------
	//
	// THE LIVE LOG: STARTING EARLY ON THE SAME LOG WITH A SINGLE CHECKPOINT BEHIND LIVE
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromPartlyBehindLive_SameLog() throws Exception {
		
		// Open log, and populate...
		openLog(this.name.getMethodName(), Role.Primary);
		// Five checkpoints on log 0; logPuts returns 5 + 2 + 1 + 9 = 17.
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };
		int numExpectedEntriesDispatchedToCdc = logPuts(numEntriesByCheckpoint);
		
		// Open processor, and expect fail on first checkpoint done callback...
		this.runner = new CDCRunner(this.log.getName());
		// The first run throws from the first checkpoint-complete callback, which is expected to
		// end the processor with an Error completion.
		this.runner.failOn(1);
		this.runner.start(this.log);
		
		// Expect processor stopped with error
		this.runner.waitForStop();
		// waitForStop has already joined the thread, so running must be false.
		Assert.assertFalse(this.runner.running);
		
		// Expect callbacks up to the failure
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1, this.runner.numCheckpointsCompleted);
		// Only the first checkpoint's 5 changes were dispatched before the failure.
		Assert.assertEquals(numEntriesByCheckpoint[0], this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Error, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNotNull(this.runner.logCompleteErrorCauses.get(0));
		
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		// A fresh runner with no failure armed reopens the same log.
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();

		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		// length - 1 = 4 checkpoint starts and completions are expected, while changes are 17 - 5
		// = 12, so the first checkpoint's five entries are not dispatched again.
		Assert.assertEquals(numEntriesByCheckpoint.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(numEntriesByCheckpoint.length - 1, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(numExpectedEntriesDispatchedToCdc - numEntriesByCheckpoint[0], this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
	}
	
	
	// ---------------------------------------------------------------
	//
	// RESTARTS (HEAD): STARTING EARLY ON A NON-LIVE LOG WITH 2+ CHECKPOINTS BEHIND LIVE
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromPartlyBehindLive_DifferentLog() throws Exception {
		
		
		// Open log, and populate...
		openLog(this.name.getMethodName(), Role.Primary);
		// Five checkpoints (txns 1 to 5) on log 0 for the failing first run.
		int[] numEntriesByCheckpoint1 = new int[] { 5, 2, 1, 9, 8 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1);
		
		// Open processor, and expect fail on first checkpoint done callback...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.failOn(1);
		this.runner.start(this.log);
		
		// Expect processor stopped with error
		this.runner.waitForStop();
		Assert.assertFalse(this.runner.running);
		
		// Expect callbacks up to the failure
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(numEntriesByCheckpoint1[0], this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Error, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNotNull(this.runner.logCompleteErrorCauses.get(0));
		
		// Log another batch of data on LOG0...
		int[] numEntriesByCheckpoint2 = new int[] { 10, 1, 6, 7, 2 };
		// Five more checkpoints on log 0 with txns 6 to 10, continuing the ids; the first batch's
		// held-back last checkpoint is expected in the restart's count.
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 6);
		
		// Compact again...
		compact();
		
		// Batch of data on LOG1...
		int[] numEntriesByCheckpoint3 = new int[] { 12, 6, 1, 9, 15, 3 };
		// Txns 11 to 16, written to log 1 after the compaction.
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 11);
		
		// Compact again
		compact();
		
		// Some more data on LOG2
		int[] numEntriesByCheckpoint4 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		// Txns 17 to 23 on log 2, the live log.
		int numExpectedEntriesDispatchedToCdc4 = logPuts(numEntriesByCheckpoint4, 17);
		
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		// Restart after the failed run, with all three files present.
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
		
		// Expect all good GO callbacks
		Assert.assertEquals(3, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logStartNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logStartNumbers.get(2).intValue());
		// 5 + 5 + 6 + 7 - 1 = 22 checkpoints: all 23 written except the live log's last, the
		// failed first one included.
		Assert.assertEquals(numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length + numEntriesByCheckpoint3.length + numEntriesByCheckpoint4.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length + numEntriesByCheckpoint3.length + numEntriesByCheckpoint4.length - 1, this.runner.numCheckpointsCompleted);
		// (17 - 5) + 8 + 24 + 2 + 43 + 3 + 51 = 143 changes: the failed first checkpoint's 5
		// entries are subtracted, and every other checkpoint except the very last is counted.
		Assert.assertEquals(
			numExpectedEntriesDispatchedToCdc1 - numEntriesByCheckpoint1[0] +  numEntriesByCheckpoint1[numEntriesByCheckpoint1.length-1] +
			numExpectedEntriesDispatchedToCdc2 + numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] +
			numExpectedEntriesDispatchedToCdc3 + numEntriesByCheckpoint3[numEntriesByCheckpoint3.length-1] +
			numExpectedEntriesDispatchedToCdc4,
			this.runner.numChanges
		);
		Assert.assertEquals(3, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(2).intValue());
		Assert.assertEquals(3, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(2));
		Assert.assertEquals(3, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(2));
	}
	
	
	// ---------------------------------------------------------------
	//
	// RESTARTS (HEAD): STARTING EARLY ON A NON-LIVE LOG WITH 2+ CHECKPOINTS BEHIND LIVE
	// BUT WITH THE LOG AFTER IT MISSING
	//
	// ---------------------------------------------------------------	
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromPartlyBehindLive_DifferentLog_AllLogsMissingButCdcAndLiveLog() throws Exception {
		
		
		// Open log, and populate...
		openLog(this.name.getMethodName(), Role.Primary);
		// Ten checkpoints on log 0 for the failing first run; compaction follows the failure.
		int[] numEntriesByCheckpoint1 = new int[] { 5, 2, 1, 9, 8, 10, 1, 6, 7, 2 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1);
		
		// Open processor, and expect fail on first checkpoint done callback...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.failOn(1);
		this.runner.start(this.log);
		
		// Expect processor stopped with error
		this.runner.waitForStop();
		Assert.assertFalse(this.runner.running);
		
		// Expect callbacks up to the failure
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(numEntriesByCheckpoint1[0], this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Error, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNotNull(this.runner.logCompleteErrorCauses.get(0));
		
		// Compact it
		compact();
		
		// Batch of data on LOG1...
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		// Log 1's batch (txns 11 to 16); its file is deleted below, yet the 3 entries of its last
		// checkpoint are still expected.
		logPuts(numEntriesByCheckpoint2, 11);		
		
		// Compact again
		compact();
		
		// Some more data on LOG2
		int[] numEntriesByCheckpoint3 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 17);
		
		// Remove log 1
		new File(XRuntime.getDataDirectory(), logFilename(this.name.getMethodName(), 1)).delete();
		
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
		
		// Expect all good GO callbacks
		Assert.assertEquals(2, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logStartNumbers.get(1).intValue());
		// 9 + 1 + 6 = 16 checkpoints, the same figure as the failure-free case with log 1 deleted.
		Assert.assertEquals(numEntriesByCheckpoint1.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(numEntriesByCheckpoint1.length - 1 + 1 + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsCompleted);
		// 49 - 5 + 3 + 51 = 98 changes: the first checkpoint's entries are not dispatched again.
		Assert.assertEquals(
			numExpectedEntriesDispatchedToCdc1 - numEntriesByCheckpoint1[0] + numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] +
			numExpectedEntriesDispatchedToCdc3,
			this.runner.numChanges
		);
		Assert.assertEquals(2, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(2, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
	}
	
	
	// ---------------------------------------------------------------
	//
	// CAUGHT UP WITH LIVE: LIVE RUNNING, AND THEN RESTARTED
	//
	// ---------------------------------------------------------------
		
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromCaughtUpWithLive() throws Exception {
		
		// Populate and then go live...
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };
		// The first run reaches the idle state and is stopped, so the processor has consumed
		// everything it can dispatch.
		int numExpectedEntriesDispatchedToCdc = openLogAndCdcToEnd(numEntriesByCheckpoint);
		
		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(Math.max(0, numEntriesByCheckpoint.length - 1), this.runner.numCheckpointsStarted);
		Assert.assertEquals(Math.max(0, numEntriesByCheckpoint.length - 1), this.runner.numCheckpointsCompleted);
		Assert.assertEquals(numExpectedEntriesDispatchedToCdc, this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		
		// Restart CDC processor
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
		
		// Expect no checkpoint or change callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.numCheckpointsStarted);
		Assert.assertEquals(0, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(0, this.runner.numChanges);
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		
	}
	
	
	// ---------------------------------------------------------------
	//
	// CAUGHT UP WITH LIVE: LIVE RUNNING, WRITE SOME MORE, AND THEN RESTARTED
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromCaughtUpWithLive_WriteAdditional() throws Exception {
		
		// The first runner consumes to the end; a second runner then restarts and idles before
		// anything more is written.
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };
		
		// Open log and cdc to end
		openLogAndCdcToEnd(numEntriesByCheckpoint);
		
		// CDC enabled.
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		
		// Should catchup (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		Assert.assertTrue(this.runner.running);
		// Cleared after the second runner's first idle, so the next wait needs a fresh onWait,
		// which the entries written below should produce.
		this.runner.waitReached = false;
		
		// Write a few more
		int[] numEntriesByCheckpoint2 = new int[] { 10, 1, 6, 7, 2 };
		// Txns 6 to 10, still on log 0.
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 6);
		
		// Should catchup again (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
		
		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		// 1 + 5 - 1 = 5 checkpoints: the first batch's held-back last checkpoint plus four from
		// the new batch.
		Assert.assertEquals(1 + numEntriesByCheckpoint2.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1 + numEntriesByCheckpoint2.length - 1, this.runner.numCheckpointsCompleted);		
		// 24 + 8 = 32 changes.
		Assert.assertEquals(numExpectedEntriesDispatchedToCdc2 + numEntriesByCheckpoint[numEntriesByCheckpoint.length - 1], this.runner.numChanges);		
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(1, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		
	}
	
	
	// ---------------------------------------------------------------
	//
	// CAUGHT UP WITH LIVE: LIVE RUNNING, WRITE SOME MORE, COMPACT AND THEN RESTARTED
	//
	// ---------------------------------------------------------------
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromCaughtUpWithLive_WriteAdditionalCompactAndWriteSomeMore() throws Exception {
	
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };
		
		// Open log and cdc to end
		openLogAndCdcToEnd(numEntriesByCheckpoint);
				
		// CDC enabled.
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		
		// Should catchup (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		// waitReached stays true here and is cleared only after the compaction below, so writing
		// and compacting happen with the latch already set.
		Assert.assertTrue(this.runner.running);
		
		// Write a few more
		int[] numEntriesByCheckpoint1 = new int[] { 10, 1, 6, 7, 2 };
		// Txns 6 to 10 on log 0, while the runner may be dispatching at the same time.
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1, 6);
				
		// Compact...
		compact();
		// Reset after compaction, so the following wait covers log 1's batch rather than returning
		// on the earlier latch.
		this.runner.waitReached = false;
		
		// Log another 6 checkpoints
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		// Txns 11 to 16 on log 1.
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 11);
		
		// Should catchup again (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		Assert.assertTrue(this.runner.running);
		this.runner.stop();

		// Expect all good GO callbacks
		Assert.assertEquals(2, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logStartNumbers.get(1).intValue());
		// 1 + 5 + 6 - 1 = 11 checkpoints.
		Assert.assertEquals(1 + numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1 + numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length - 1, this.runner.numCheckpointsCompleted);
		// 8 + (24 + 2) + 43 = 77 changes.
		Assert.assertEquals(
			numEntriesByCheckpoint[numEntriesByCheckpoint.length-1] + 
			numExpectedEntriesDispatchedToCdc1 +  numEntriesByCheckpoint1[numEntriesByCheckpoint1.length-1] + 
			numExpectedEntriesDispatchedToCdc2,
			this.runner.numChanges
		);
		Assert.assertEquals(2, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(2, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
	}
	
	
	// ---------------------------------------------------------------
	//
	// CAUGHT UP WITH LIVE: LIVE RUNNING, WRITE SOME MORE, COMPACT, WRITE SOME MORE,
	// COMPACT AND THEN RESTARTED
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartFromCaughtUpWithLive_WriteAdditionalCompactWriteSomeMoreCompactAndWriteSomeMore() throws Exception {
		int[] numEntriesByCheckpoint = new int[] { 5, 2, 1, 9, 8 };
		
		// Open log and cdc to end
		openLogAndCdcToEnd(numEntriesByCheckpoint);
				
		// CDC enabled.
		this.runner = new CDCRunner(this.log.getName());		
		this.runner.start(this.log);
		
		// Should catchup (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		Assert.assertTrue(this.runner.running);
		
		// Write a few more
		int[] numEntriesByCheckpoint1 = new int[] { 10, 1, 6, 7, 2 };
		int numExpectedEntriesDispatchedToCdc1 = logPuts(numEntriesByCheckpoint1, 6);
				
		// Compact once...
		compact();
		
		// Log another 6 checkpoints
		int[] numEntriesByCheckpoint2 = new int[] { 12, 6, 1, 9, 15, 3 };
		int numExpectedEntriesDispatchedToCdc2 = logPuts(numEntriesByCheckpoint2, 11);
		
		// Compact twice...
		compact();
				
		// Log another 7 checkpoints
		this.runner.waitReached = false;
		// The latch was cleared just above, after the second compaction, so the wait below ends on
		// an idle that follows this log 2 batch (txns 17 to 23).
		int[] numEntriesByCheckpoint3 = new int[] { 16, 2, 13, 14, 1, 5, 5 };
		int numExpectedEntriesDispatchedToCdc3 = logPuts(numEntriesByCheckpoint3, 17);
				
		// Should catchup again (blocked)
		this.runner.waitTillNoMoreEntriesToCdc();
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
		
		// Expect all good GO callbacks
		Assert.assertEquals(3, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logStartNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logStartNumbers.get(2).intValue());
		// 1 + 5 + 6 + 7 - 1 = 18 checkpoints.
		Assert.assertEquals(1 + numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsStarted);
		Assert.assertEquals(1 + numEntriesByCheckpoint1.length + numEntriesByCheckpoint2.length + numEntriesByCheckpoint3.length - 1, this.runner.numCheckpointsCompleted);
		// 8 + 26 + 46 + 51 = 131 changes.
		Assert.assertEquals(
			numEntriesByCheckpoint[numEntriesByCheckpoint.length-1] + 
			numExpectedEntriesDispatchedToCdc1 +  numEntriesByCheckpoint1[numEntriesByCheckpoint1.length-1] + 
			numExpectedEntriesDispatchedToCdc2 + numEntriesByCheckpoint2[numEntriesByCheckpoint2.length-1] + 
			numExpectedEntriesDispatchedToCdc3,
			this.runner.numChanges
		);
		Assert.assertEquals(3, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(0, this.runner.logCompleteNumbers.get(0).intValue());
		Assert.assertEquals(1, this.runner.logCompleteNumbers.get(1).intValue());
		Assert.assertEquals(2, this.runner.logCompleteNumbers.get(2).intValue());
		Assert.assertEquals(3, this.runner.logCompleteReasons.size());
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(0));
		Assert.assertEquals(LogCompletionReason.MovedOntoNextLog, this.runner.logCompleteReasons.get(1));
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(2));
		Assert.assertEquals(3, this.runner.logCompleteErrorCauses.size());
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(1));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(2));
	}
	
	
	// ---------------------------------------------------------------
	//
	// RESTARTS (HEAD): AFTER LOG REPAIR (Log Write Failure)
	//
	// ---------------------------------------------------------------
	
	@Test
	public void testCdcOnPrimaryCdcEnabledLog_CdcRestartAfterLogRepairAfterWriteFail() throws Exception {
		
		// Open log and populate
		openLog(this.name.getMethodName(), Role.Primary);
		
		// Twenty single-entry transactions, each committing and synced, with the given
		// transaction, stable and checkpoint ids. The ids are not strictly increasing: some
		// transaction ids and checkpoint versions are written twice or out of order.
		logPutSingle(30433921,30433906,10899439,true,true);
		logPutSingle(30433922,30433906,10899440,true,true);
		logPutSingle(30433944,30433943,10899441,true,true);
		logPutSingle(30433924,30433923,10899440,true,true);
		logPutSingle(30433931,30433930,10899441,true,true);
		logPutSingle(30433932,30433930,10899442,true,true);
		logPutSingle(30433933,30433930,10899443,true,true);
		logPutSingle(30433934,30433930,10899444,true,true);
		logPutSingle(30433935,30433930,10899445,true,true);
		logPutSingle(30433936,30433930,10899446,true,true);
		logPutSingle(30433937,30433930,10899447,true,true);
		logPutSingle(30433937,30433930,10899448,true,true);
		logPutSingle(30433939,30433930,10899449,true,true);
		logPutSingle(30433940,30433930,10899450,true,true);
		logPutSingle(30433941,30433930,10899451,true,true);
		logPutSingle(30433942,30433930,10899452,true,true);
		logPutSingle(30433943,30433930,10899453,true,true);
		logPutSingle(30433944,30433930,10899454,true,true);
		logPutSingle(30433946,30433944,10899455,true,true);
		logPutSingle(30434002,30433998,10899456,true,true);
				
		// Open processor, and wait for it...
		this.runner = new CDCRunner(this.log.getName());
		this.runner.start(this.log);
		this.runner.waitTillNoMoreEntriesToCdc();
		
		// Expect processor still running wait here...
		Assert.assertTrue(this.runner.running);
		this.runner.stop();
				
		// Expect all good GO callbacks
		Assert.assertEquals(1, this.runner.logStartNumbers.size());
		Assert.assertEquals(0, this.runner.logStartNumbers.get(0).intValue());
		// The checkpoint versions span 10899439 to 10899456, 18 distinct values, and the test
		// expects 17 checkpoints and 17 changes from the 20 entries.
		Assert.assertEquals(17, this.runner.numCheckpointsStarted);
		Assert.assertEquals(17, this.runner.numCheckpointsCompleted);
		Assert.assertEquals(17, this.runner.numChanges);		
		Assert.assertEquals(1, this.runner.logCompleteNumbers.size());
		Assert.assertEquals(LogCompletionReason.Closed, this.runner.logCompleteReasons.get(0));
		Assert.assertNull(this.runner.logCompleteErrorCauses.get(0));
	}
}
