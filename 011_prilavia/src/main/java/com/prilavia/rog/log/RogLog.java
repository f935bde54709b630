/*
 * Persists store commit entries and logged messages into a packet recovery log kept under a
 * configured root directory, alongside side files for metadata, registered factory names and
 * optional indexes. Opening resolves settings from the properties and opens the metadata,
 * optionally backs up existing logs, then opens the live log with an integrity checker that finds
 * the last complete commit. It then fixes the checkpoint mode, scavenges older numbered logs,
 * writes the factories file and may start a compactor. Writes, flushes and size queries take a
 * fair lock shared with the compactor and the streaming reader while compaction runs. Most
 * operations need an open log, and a closed instance cannot be reopened.
 */
package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XIntLinkedHashMap;
import com.prilavia.lang.XIterator;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.ods.IStorePersisterStats;
import com.prilavia.ods.IStoreReader;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsExpectationNotMetException;
import com.prilavia.ods.StoreCommitEntry;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.impl.StorePacketPersisterBase;
import com.prilavia.ods.impl.StorePersisterCompactionErrorEvent;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.log.EPktLogCorruptException;
import com.prilavia.pkt.log.EPktLogExpectationNotMetException;
import com.prilavia.pkt.log.PktRecoveryLog;
import com.prilavia.rog.IRogChangeDataCaptureHandler;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogMessageLogger;
import com.prilavia.rog.RogConfig;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlFile;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlUnit;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.Properties;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Provides access to an individual message log.
 */
public final class RogLog extends StorePacketPersisterBase implements IStorePersister, IRogMessageLogger, IEventSource {

	//
	// Constants/statics
	//
	public static final String PROP_STORE_ROOT = "storeRoot";
	/**
	 * Name of the open-mode property. open() falls back to the older key "logOpenMode" and then to
	 * the read-write mode when neither key is set.
	 */
	public static final String PROP_LOG_MODE = "logMode";
	public static final String PROP_SHARED = "shared";
	public static final String PROP_AUTO_REPAIR = "autoRepair";
	/**
	 * open() passes this value to UtlUnit.parseBytes with Gigabytes and Bytes as the unit
	 * arguments, so the 1.0 default is read against a gigabyte unit and logged as a byte count.
	 */
	public static final String PROP_INITIAL_LOG_LENGTH = "initialLogLength";
	public static final float PROP_INITIAL_LOG_LENGTH_DEFAULT = 1.0f;
	public static final String PROP_ZERO_OUT_INITIAL = "zeroOutInitial";
	/**
	 * Passed to PktRecoveryLog.backup as the retention count whenever a numbered log is backed up.
	 * It defaults to 1.
	 */
	public static final String PROP_LOG_BACKUP_RETENTION_COUNT = "logBackupRetentionCount";
	/**
	 * Must name a LogScavengePolicy constant exactly, because the constructor uses Enum.valueOf;
	 * any other name makes construction throw IllegalArgumentException. It defaults to Delete.
	 */
	public static final String PROP_LOG_SCAVENGE_POLICY = "logScavengePolicy";
	/**
	 * Copied into the metadata only when open() receives no serialized metadata and the key is
	 * actually present. Whenever it is true, it also adds tailing support to the open flags.
	 */
	public static final String PROP_CDC_ENABLED = "cdcEnabled";

	/**
	 * When true, doWrite skips every checkpoint-version check, and open() records the mode in the
	 * metadata it builds fresh.
	 */
	public static final String PROP_IS_PURE_MESSAGE_LOGGER = "isPureMessageLogger";
	/**
	 * When true and the persister runs detached, log() passes no serialized packet to the commit
	 * entry, so the message is not serialized on the calling thread.
	 */
	public static final String PROP_DETACHED_MESSAGE_SERIALIZATION = "detachedMessageSerialization";

	/**
	 * Defaults to the nv.rog.log.flushusingmappedmem config value. When it is on and latency
	 * optimization is also on, the log flushes directly from the packet as well.
	 */
	public static final String PROP_FLUSH_USING_MAPPED_MEMORY = "flushUsingMappedMemory";

	public static final String PROP_READ_BUFFER_SIZE = "readBufferSize";
	public static final String PROP_WRITE_BUFFER_SIZE = "writeBufferSize";
	/**
	 * Still read by open() as the fallback for the write buffer size when writeBufferSize is not
	 * set.
	 */
	@Deprecated
	public static final String PROP_AUTO_FLUSH_SIZE = "autoFlushSize";
	public static final String PROP_PAGE_SIZE = "pageSize";
	public static final String PROP_FLUSH_ON_COMMIT = "flushOnCommit";
	public static final String PROP_DETACHED = "detachedPersist";
	public static final String PROP_DETACHED_QUEUE_DEPTH = "queueDepth";
	public static final String PROP_DETACHED_QUEUE_OFFER_STRATEGY = "queueOfferStrategy";
	public static final String PROP_DETACHED_QUEUE_WAIT_STRATEGY = "queueWaitStrategy";
	public static final String PROP_DETACHED_QUEUE_DRAINER_CPU_AFFINITIZATION_MASK = "queueDrainerCpuAffinityMask";

	//
	// Types
	//

	// log scavenge policies
	private static enum LogScavengePolicy {
		/**
		 * Delete truncates and then removes each older log that scavenge() covers. Disabled leaves
		 * those files on disk and only traces that it skipped them.
		 */
		Delete,
		Disabled
	}

	// Log integrity checker
	private final class LogIntegrityChecker implements PktRecoveryLog.ILogIntegrityChecker  {

		//
		// Fields
		//
		private boolean inTransaction;
		/**
		 * inTransaction turns on at the first packet after a commit end and off at the next commit
		 * end. lastTransactionSize counts the packets seen since the last commit end.
		 */
		private int lastTransactionSize;
		/**
		 * Counts only packets that belong to completed commits, so the packets of an unfinished
		 * trailing transaction are never added.
		 */
		private int numValidEntries;
		/**
		 * File offset just past the last packet that ended a commit; it starts at the preamble
		 * length. For example, a commit ending with a 40-byte packet at offset 1000 moves it to
		 * 1040.
		 */
		private long validatedFileLength;

		//
		// Impl
		//
		private final boolean endOfCommit(IOBuffer buffer, int bufferPosition) {
			// Parses the header directly from native memory at the buffer's address plus
			// bufferPosition, so the position must point at a packet header. Any parse failure is
			// rethrown as log corruption, and a packet with no ODS subheader never ends a commit.
			final long addr = buffer.getNativeAddress();
			try {
				// subheader type 7 is the ODS subheader, flag bit 1 marks the end of a commit
				final int odsSubheaderOffset = PktHeader.getSubheaderOffset(addr, bufferPosition, 7);
				if (odsSubheaderOffset >= 0) {
					return (PktSubheaderODS.getFlags(addr, odsSubheaderOffset) & 1) == 1;
				} else {
					return false;
				}
			} catch (Throwable t) {
				throw new EPktLogCorruptException(t);
			}
		}

		@Override
		public final void init(long logPreambleLength) {
			// Resets every counter so a checker can start a new scan. The validated length starts
			// at the preamble because no packet has been checked yet.
			this.inTransaction = false;
			this.lastTransactionSize = 0;
			this.numValidEntries = 0;
			this.validatedFileLength = logPreambleLength;
		}

		@Override
		public final void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition) {
			// Every packet joins the open transaction, and a commit-end packet folds the whole
			// transaction into the valid count. Example: packets A, B, C where only C ends a
			// commit give numValidEntries 3 and a validated length ending after C. A later packet
			// D without the flag leaves inTransaction true and lastTransactionSize 1.
			if (!inTransaction) {
				inTransaction = true;
			}

			++lastTransactionSize;
			if (endOfCommit(buffer, bufferPosition)) {
				inTransaction = false;
				numValidEntries += lastTransactionSize;
				validatedFileLength = filePosition + packetLength;
				lastTransactionSize = 0;
			}
		}

		@Override
		public final void done() {
			// Fails the scan only when the last packet seen did not end a commit. The message
			// reports how many packets that unfinished transaction held.
			if (corruptionDetected()) {
				throw new EPktLogCorruptException("incomplete last transaction (" + lastTransactionSize + " entries)");
			}
		}

		@Override
		public final boolean corruptionDetected() {
			// An empty log, or one whose last packet ends a commit, reports no corruption.
			return inTransaction;
		}

		public final int numValidEntries() {
			return numValidEntries;
		}

		public final long validatedFileLength() {
			return validatedFileLength;
		}
	}

	// Store Reader (streaming impl)
	private final class StoreReader implements IStoreReader.IterativeReader {

		//
		// Fields
		//
		private final PacketReceiver packetReceiver = new PacketReceiver();
		/**
		 * A single commit entry is refilled by every next() call, so a returned entry stays valid
		 * only until the following call.
		 */
		private final StoreCommitEntry commitEntry = StoreCommitEntry.create();
		private final Stats stats = new Stats();
		/**
		 * True from open(...) until close(). While it is true, the thread that opened the pass
		 * holds compactionSynchronizer.
		 */
		private boolean open;
		private PktRecoveryLog.MemoryMappedReader logReader;

		//
		// Constructor
		//
		StoreReader() {
		}

		//
		// Impl
		//
		final IStoreReader.IterativeReader open(int flags, long ts) throws Exception {
			// Reopening first closes the previous pass, which releases the lock that pass held, so
			// repeated opens do not stack lock holds.
			if (open) {
				close();
			}

			// lock the synchronizer
			compactionSynchronizer.lock();

			// open log, attach receiver and put into reset state to start at first packet
			logReader = log.createMemoryMappedReader(packetReceiver);
			logReader.reset();

			// init stats
			stats.init(ts);

			// serialize current metadata
			metadata.serialize(commitEntry.serializedPersisterMetadata);

			// set open
			open = true;
			// Returns itself, so iterativeReader() hands callers this shared instance.
			return this;
		}

		@Override
		public final boolean open() {
			return open;
		}

		@Override
		public final IOElasticBuffer metadata() {
			if (!open) {
				throw new IllegalStateException("reader not open");
			}

			// Returns the snapshot serialized in open(), not the live metadata, so later metadata
			// changes do not appear here during the pass.
			return commitEntry.serializedPersisterMetadata;
		}

		@Override
		public final void seek(long pos) throws IOException {
			// Position 0 uses reset(), the same call open() makes to start at the first packet.
			// Any other non-negative position is passed to seek() unchanged.
			if (!open) {
				throw new IllegalStateException("reader not open");
			}
			if (pos < 0) {
				throw new IllegalArgumentException("pos must be >= 0");
			}
			if (pos == 0) {
				logReader.reset();
			} else {
				logReader.seek(pos);
			}
		}

		@Override
		public final StoreCommitEntry next() throws Exception {
			if (!open) {
				throw new IllegalStateException("reader not open");
			}

			// get next packet
			PktPacket packet = null;
			// A null result from readOne() means a packet was decoded, and the receiver then holds
			// it. A non-null result leaves packet null, so next() returns null.
			if (logReader.readOne() == null) {
				packet = StoreReader.this.packetReceiver.packet;
				// acquire this packet so it's still valid when returned
				packet.acquire();
			}

			// depack it into entry
			if (packet != null && depacketize(packet, commitEntry)) {
				// update stats and return
				stats.eCount++;
				// tCount counts only entries flagged as commit end. A pass over three entries
				// where only the last ends the commit gives eCount 3 and tCount 1.
				if (commitEntry.commitEnd) {
					stats.tCount++;
				}
				return commitEntry;
			} else {
				// Null covers both the end of data and a packet that depacketize rejected; read()
				// treats either one as completion.
				return null;
			}
		}

		@Override
		public final Stats stats() {
			if (!open) {
				throw new IllegalStateException("reader not open");
			}
			return stats;
		}

		@Override
		public final void close() {
			// Only an open reader releases the lock, so a second close() never unlocks more often
			// than open() locked.
			if (open) {
				try {
					// close
					logReader.close();
					packetReceiver.close();

					// unlock synchronizer
					RogLog.this.compactionSynchronizer.unlock();

				} catch (Throwable t) {
					// report any unexpected errors as warnings

					StringBuilder sb = new StringBuilder();
					sb.append("\n").append("Failure encountered while closing log read context").append("\n");
					sb.append("Stack trace:\n");
					sb.append(UtlThrowable.prepareStackTrace(t));
					RogLog.this.tracer.log(RogLog.this.tracePrefix() + sb.toString(), Tracer.Level.WARNING);

				} finally {
					// Cleared even when closing throws, so open() and the state checks treat the
					// pass as ended.
					open = false;
				}
			}
		}

		//
		// Types
		//
		private final class Stats implements IStoreReader.IterativeReader.Stats {

			//
			// Fields
			//
			private long startTs;
			/**
			 * eCount and tCount are incremented directly by StoreReader.next() and reset by
			 * init().
			 */
			private int eCount;
			private int tCount;
			private long readTime;

			//
			// Constructor
			//
			Stats() {
			}

			//
			// Impl
			//
			final void init(long ts) {
				// Called from each open(), so the counters restart for every pass while the reader
				// object itself is reused.
				this.startTs = ts;
				eCount = 0;
				tCount = 0;
				readTime = 0;
			}

			@Override
			public final long startTime() {
				return startTs;
			}

			@Override
			public final void recordReadLegTime(long timeInMillis) {
				// Allowed only while the owning reader is open, which is why read() records each
				// leg's time before it closes the reader.
				if (!open) {
					throw new IllegalStateException("reader not open");
				}
				readTime += timeInMillis;
			}

			@Override
			public final long readTime() {
				return readTime;
			}

			@Override
			public final long elapsedTime() {
				// Measured from the timestamp passed to open(), which read() takes just before
				// opening. It therefore spans every suspended and resumed leg, including the gaps
				// between calls.
				return System.currentTimeMillis() - startTs;
			}

			@Override
			public final int numEntriesRead() {
				return eCount;
			}

			@Override
			public final int numTransactionsRead() {
				return tCount;
			}
		}

		// Receiver
		private final class PacketReceiver implements PktRecoveryLog.IPacketBufferReceiver {

			//
			// Fields
			//
			private PktPacket packet;
			/**
			 * Holds one packet per body type, created the first time that type appears and reused
			 * afterwards. Each decode overwrites it, so only the latest packet of each type is
			 * current.
			 */
			private final XIntLinkedHashMap<PktPacket> cache = new XIntLinkedHashMap<PktPacket>();

			//
			// Constructor
			//
			PacketReceiver() {
			}

			//
			// Impl
			//
			final void close() {
				// Disposes every cached packet and empties the cache, so the next pass creates
				// fresh packet instances.
				XIterator<PktPacket> iterator = cache.reuseableValueIterator();
				while (iterator.hasNext()) {
					PktPacket packet = iterator.next();
					packet.dispose();
				}
				cache.clear();
			}

			@Override
			public final void onBufferChange(IOBuffer from, IOBuffer to) {
				// ignored
			}

			@Override
			public final void onPacket(IOBuffer buffer, int bufferPosition, int packetLength, long filePosition) {
				// Takes the body type from the header, reuses or creates the packet for that type,
				// then deserializes into it in place. The packet field ends up pointing at the
				// packet just decoded, which next() reads.
				final int type = PktHeader.getBodyType(buffer, bufferPosition);
				packet = cache.get(type);
				if (packet == null) {
					packet = PktFactory.getInstance().createPacket(type);
					cache.put(type, packet);
				}
				packet.deserialize(buffer, bufferPosition, true);
			}
		}
	}

	/**
	 * Decided from the first entry's checkpoint version, either when the log opens or on the first
	 * write to an empty log. After that, doWrite rejects any entry whose checkpoint status does
	 * not match.
	 */
	public enum CheckpointState {

		//
		// Values
		//

		// state pending checkpoints from log entries
		Pending,

		// state indicating all entries checkpointed
		AllEntriesCheckpointed,

		// state indicating only non-checkpointed entries
		NoEntriesCheckpointed
	}

	//
	// Fields
	//
	private static final AtomicInteger counter = new AtomicInteger();

	/**
	 * Null when the instance was created from plain properties instead of a descriptor.
	 */
	private final StorePersisterDescriptor descriptor;
	/**
	 * create(name, props) passes a clone, so later changes to the caller's Properties do not reach
	 * this instance.
	 */
	private final Properties props;

	private final StoreReader storeReader;
	private final RogLogCompactor.Params compactorParams;
	private final RogLogCdcProcessor.Params cdcParams;

	private final boolean autoRepair;

	private final File root;
	private final RogLogMetadata metadata;
	private final RogLogStats stats;
	private final RogLogCompactor compactor;

	/**
	 * Fair lock shared with the compactor through getCompactionSynchronizer() and held by the
	 * streaming reader for a whole pass. Writes, flushes and size queries take it only while a
	 * compaction is in progress.
	 */
	private final ReentrantLock compactionSynchronizer;

	private final LogScavengePolicy logScavengePolicy;
	private final int logBackupRetentionCount;
	private final boolean flushUsingMappedMemory;

	/**
	 * Not final because renameTo() changes it, but only after the log, metadata and factories
	 * files have all moved.
	 */
	private String name;
	/**
	 * Set by scheduleCompactionOnNextWrite() and cleared by the next doWrite(), whether or not
	 * that write starts a compaction.
	 */
	private boolean compactOnNextWrite;

	private LogEmptinessExpectation logEmptinessStartupExpectation;
	private LogPresenceExpectation logPresenceStartupExpectation;

	/**
	 * isOpen() tests only this field, and close() sets it back to null.
	 */
	private PktRecoveryLog log;
	/**
	 * Static, so failOpen(true) makes every later open() of any instance throw until
	 * failOpen(false) is called.
	 */
	private static boolean failOpen;

	private volatile ErrorHandler errorHandler;
	private volatile IEventHandler eventHandler;
	/**
	 * Once doFail records a cause, log() and flush() throw a RuntimeException that wraps it.
	 * Nothing in this class clears it.
	 */
	private Exception failure;

	private boolean isPureMessageLogger;
	private boolean detachedMessageSerialization;

	/**
	 * Null before open; initCheckpointState sets it during open().
	 */
	private CheckpointState checkpointState;

	/**
	 * Set by close(). After that, open() throws IllegalStateException.
	 */
	private boolean closed;

	//
	// Constructor
	//
	private RogLog(String name, StorePersisterDescriptor descriptor, Properties props) {
		// The counter suffix keeps base names distinct when instances share a log name. For
		// example, two logs named orders become Log-orders-1 and Log-orders-2.
		super(RogConfig.getConfig(), "Log-" + name + "-" + counter.incrementAndGet(), props);

		// trace
		if (tracer.debug) {
			tracer.log(tracePrefix() + "Creating store persister '" + name +"...", Tracer.Level.DEBUG);
		}

		// store vals
		this.name = name;
		this.descriptor = descriptor;
		this.props = props;

		// resolve root and auto-repair flag
		this.root = new File(UtlProps.getValue(this.props, PROP_STORE_ROOT, Config.getDataDirectory(false)));
		this.autoRepair = UtlProps.getValue(this.props, PROP_AUTO_REPAIR, false);

		// init store reader
		this.storeReader = new StoreReader();

		// init metadata
		metadata = new RogLogMetadata(root, this.name);

		// init scavenge policy
		logScavengePolicy = LogScavengePolicy.valueOf(UtlProps.getValue(this.props, PROP_LOG_SCAVENGE_POLICY, String.valueOf(LogScavengePolicy.Delete)));
		logBackupRetentionCount = UtlProps.getValue(this.props, PROP_LOG_BACKUP_RETENTION_COUNT, 1);

		// init compactor
		compactorParams = RogLogCompactor.Params.create(this.props);
		// The same params object goes to the compactor and is also read by doWrite, open() and
		// readMetadata, so setCompactionThreshold updates that one shared object.
		compactor = new RogLogCompactor(this, compactorParams);
		// With fairness on, the lock is granted to the longest-waiting thread, so writers cannot
		// keep the compactor or a reader waiting indefinitely.
		compactionSynchronizer = new ReentrantLock(true);

		// init cdc processor params
		cdcParams = RogLogCdcProcessor.Params.create(this.props);

		// set pure message logger
		isPureMessageLogger = UtlProps.getValue(this.props, PROP_IS_PURE_MESSAGE_LOGGER, false);

		// set detached message serialization
		detachedMessageSerialization = UtlProps.getValue(this.props, PROP_DETACHED_MESSAGE_SERIALIZATION, false);
		flushUsingMappedMemory = UtlProps.getValue(this.props, PROP_FLUSH_USING_MAPPED_MEMORY, Config.getValue("nv.rog.log.flushusingmappedmem", false));

		// init stats
		stats = new RogLogStats(this, name, "nv.rog.log." + name + ".stats.interval");

		// register stats
		super.setStats(stats);
	}

	/**
	 * Reads its settings from the descriptor's properties and keeps the descriptor for
	 * getDescriptor().
	 */
	private RogLog(String name, StorePersisterDescriptor descriptor) {
		this(name, descriptor, descriptor.getProperties());
	}

	//
	// Statics
	//
	public static final RogLog create(String name, Properties props) throws OdsException {
		// A null props becomes an empty set, so every setting takes its default; a non-null one is
		// cloned before use.
		return new RogLog(name, null, props == null ? new Properties() : (Properties) props.clone());
	}

	public static final RogLog create(String name) throws OdsException {
		return create(name, (Properties) null);
	}

	public static final RogLog create(String name, StorePersisterDescriptor descriptor) throws OdsException {
		return new RogLog(name, descriptor);
	}

	/**
	 * Process-wide switch that every instance's open() checks first.
	 */
	public static final void failOpen(boolean val) {
		failOpen = val;
	}

	/**
	 * Creates a temporary instance that is never opened, just to back up the live log file, and
	 * closes it in finally. It cannot work on an open instance, because backupLog(boolean) refuses
	 * open logs.
	 */
	public static final String backupLog(String logName, Properties props, boolean shrinkToSize) throws Exception {
		RogLog log = RogLog.create(logName, props);
		try {
			return log.backupLog(shrinkToSize);
		} finally {
			log.close();
		}
	}

	//
	// Helpers
	//
	private final void writeFactories() {
		// get registered factories
		HashSet<String> factories = new HashSet<String>();
		StoreObjectFactoryRegistry.getInstance().getStoreObjectFactoryNames(factories);

		File file = new File(root.getAbsolutePath() + File.separator + factoriesFilename());
		// The file is written only once. An existing file is left unchanged even if the registered
		// factories have changed since it was written.
		if (!file.exists()) {
			if (tracer.debug) {
				tracer.log(tracePrefix() + "Writing factories...", Tracer.Level.DEBUG);
			}
			try {
				PrintWriter writer = new PrintWriter(file);
				try {
					// HashSet iteration order is unspecified, so the order of names in the file
					// can vary from one run to the next.
					for (String factory : factories) {
						writer.println(factory);
					}
				} finally {
					writer.close();
				}

			} catch (IOException e) {
				// A write failure is only traced at INFO and does not fail open().
				tracer.log(tracePrefix() + "Failed to create the factories file [" + e.toString() + "]", Tracer.Level.INFO);
			}
		} else {
			if (tracer.debug) {
				tracer.log(tracePrefix() + "Not writing factories (Factories file already exists).", Tracer.Level.DEBUG);
			}
		}
	}

	/**
	 * Reads only the first entry, with lazy deserialization so its payload is not decoded. An
	 * empty log stays Pending, which leaves the decision to the first write in doWrite.
	 */
	private final void initCheckpointState() throws Exception {
		RogLogReader reader = createReader();
		try {
			// Lazy mode is enough here because only the checkpoint version of the first entry is
			// read.
			reader.setLazyDeserialization(true);
			RogLogReader.Entry entry = reader.next();
			if (entry != null) {
				checkpointState = entry.getCheckpointVersion() > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed;
			} else {
				checkpointState = CheckpointState.Pending;
			}

			// check non-checkpointed log and compaction
			if (checkpointState == CheckpointState.NoEntriesCheckpointed && compactorParams.compactionThreshold > 0) {
				// A log whose first entry has no positive checkpoint version cannot open with a
				// positive compaction threshold. open() catches this, closes the instance and
				// rethrows.
				throw new IllegalStateException("cannot enable compaction on a non-checkpointed log");
			}

		} finally {
			reader.close();
		}
	}

	/**
	 * All three target names are checked before anything moves, so a name clash fails with no file
	 * touched.
	 */
	private final void renameTo(String newName) throws IOException {
		File logFile = new File(root, logFilename());
		File newLogFile = new File(root, logFilename(newName));
		if (newLogFile.exists()) {
			throw new IOException("Can't rename " + getName() + " to " + newName + ", file already exists");
		}
		File newMetadataFile = new File(root, metadataFilename(newName));
		if (newMetadataFile.exists()) {
			throw new IOException("Can't rename " + getName() + " to " + newName + ", metadata file already exists");
		}

		File factoriesFile = new File(root, factoriesFilename());
		File newFactoriesFile = new File(root, factoriesFilename(newName));
		if (newFactoriesFile.exists()) {
			throw new IOException("Can't rename " + getName() + " to " + newName + ", factories file already exists");
		}

		// These flags record which moves have completed, so the catch block undoes exactly those
		// moves and the final check knows whether every step succeeded.
		boolean logRenamed = false;
		boolean metadataRenamed = false;
		boolean factoriesRenamed = false;
		try {
			logRenamed = logFile.renameTo(newLogFile);
			if (!logRenamed) {
				throw new IOException("Couldn't rename " + logFile + " to " + newLogFile);
			}
			metadata.renameTo(newName);
			metadataRenamed = true;

			if (factoriesFile.exists()) {
				factoriesRenamed = factoriesFile.renameTo(newFactoriesFile);
				if (!factoriesRenamed) {
					throw new IOException("Couldn't rename " + factoriesFile + " to " + newFactoriesFile);
				}
			} else {
				factoriesRenamed = true; // if the file doesn't exist - no need to rename it!
			}
		} catch(IOException ioe) {
			// rollback renames
			if (logRenamed) {
				// Rollback reverses whichever moves completed. The IOException is not rethrown
				// here; the check below raises a new IOException because a flag is still false.
				newLogFile.renameTo(logFile);
			}
			if (metadataRenamed) {
				metadata.renameTo(name);
			}
			// The exists check covers the case where no factories file existed and the flag was
			// set without any move.
			if (factoriesRenamed && newFactoriesFile.exists()) {
				newFactoriesFile.renameTo(factoriesFile);
			}
		}

		// A failed step throws inside the try, so the earlier renames are rolled back and this
		// check reports it. The name changes only when all three steps succeed.
		if (!factoriesRenamed || !logRenamed || !metadataRenamed) {
			throw new IOException("Failed to rename log " + name + " to" + newName);
		} else {
			name = newName;
		}
	}

	//
	// Operations
	//
	private final String indexFilename(String name, int number) {
		// Number 0 gives the bare name, for example orders.index, while number 3 gives
		// orders3.index, with no dot before the number, unlike logFilename.
		return name + (number == 0 ? "" : String.valueOf(number)) + ".index";
	}

	/**
	 * Variants without a number use the live log number, which briefly opens and closes the
	 * metadata file when the metadata is not already open.
	 */
	private final String indexFilename(String name) {
		return indexFilename(name, getLiveLogNumber());
	}

	private final String indexFilename(int number) {
		return indexFilename(getName(), number);
	}

	private final String indexFilename() {
		return indexFilename(getLiveLogNumber());
	}

	private final String indexPFilename(String name, int number) {
		// Same numbering as the index name: orders.index.p for number 0 and orders3.index.p for
		// number 3.
		return name + (number == 0 ? "" : String.valueOf(number)) + ".index.p";
	}

	private final String indexPFilename(String name) {
		return indexPFilename(name, getLiveLogNumber());
	}

	private final String indexPFilename(int number) {
		return indexPFilename(getName(), number);
	}

	private final String indexPFilename() {
		return indexPFilename(getLiveLogNumber());
	}

	private final String metadataFilename(String name) {
		return name + ".metadata";
	}

	private final String metadataFilename() {
		return metadataFilename(getName());
	}

	private final String factoriesFilename(String name) {
		return name + ".factories";
	}

	private final String factoriesFilename() {
		return factoriesFilename(getName());
	}

	/**
	 * Opens a separate read-only handle on one numbered log, using the live log's directory, page
	 * size and buffer sizes, with initial length 0 and no zeroing.
	 */
	private final PktRecoveryLog openPacketRecoveryLogForRead(int logNumber, int flags) {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		PktRecoveryLog log = PktRecoveryLog.create(this.log.getDirname(), logFilename(logNumber))
										   .setOpenMode(PktRecoveryLog.FileOpenMode.r)
										   .setInitialLength(0)
										   .setZeroOutInitial(false)
										   .setPageSize(this.log.getPageSize())
										   .setReadBufferSize(this.log.getReadBufferSize())
										   .setWriteBufferSize(this.log.getWriteBufferSize());
		// Tailing support is added only when the live log supports it. Flag 0x100 is added only
		// when the requested number is the live log number.
		if (this.log.supportsTailing()) {
			flags |= 0x80;
		}
		if (logNumber == getLiveLogNumber()) {
			flags |= 0x100;
		}
		log.open(flags, -1L);
		return log;
	}

	final String logFilename(String name, int number) {
		// Log 0 is name.log and log n is name.n.log, for example orders.3.log. scavenge(),
		// skipCdcOverMissing() and archive() find numbered logs through this pattern.
		return name + (number == 0 ? "" : "." + String.valueOf(number)) + ".log";
	}

	final String logFilename(String name) {
		return logFilename(name, getLiveLogNumber());
	}

	final String logFilename(int number) {
		return logFilename(getName(), number);
	}

	final String logFilename() {
		return logFilename(getLiveLogNumber());
	}

	//
	// Package Ops
	//
	static final void checkAndCreateStoreRoot(File root) throws Exception {
		if (root.exists() && !root.isDirectory()) {
			throw new Exception("root directory ('" + root.getAbsolutePath() + "') is a file");
		}
		if (!root.exists()) {
			root.mkdirs();
			// Success is judged by exists() rather than the return value of mkdirs(), so a
			// directory created concurrently by someone else still counts as created.
			if (!root.exists()) {
				throw new Exception("Failed to create store root directory");
			}
		}
	}

	/**
	 * Closes the previous log only when a different instance is installed. Passing the current log
	 * again just reassigns it.
	 */
	final void setPacketLog(PktRecoveryLog log) {
		if (this.log != null && this.log != log) {
			this.log.close();
		}
		this.log = log;
	}

	final ReentrantLock getCompactionSynchronizer() {
		return compactionSynchronizer;
	}

	final IStoreBinding.Role getRole() {
		return this.role;
	}

	/**
	 * Moves the CDC log number past numbered logs that no longer exist. From the current CDC
	 * number up to the live number, the first existing file wins and its cursor restarts at 0.
	 * Example: CDC 2, live 5, and only files 4 and 5 present give CDC 4 with cursor 0. If none
	 * exist, the number stays as it was. It then scavenges and returns the resulting number, which
	 * is -1 when CDC is off.
	 */
	final int skipCdcOverMissing() throws Exception {
		if (!isOpen()) {
			throw new IllegalStateException("log needs to be open to set next CDC log number");
		}
		tracer.log(tracePrefix() + "Setting next CDC log number....", Tracer.Level.INFO);
		int cdcLogNumber = metadata.getCdcLogNumber();
		if (cdcLogNumber >= 0) {
			int liveLogNumber = metadata.getLiveLogNumber();
			for (int i = cdcLogNumber; i <= liveLogNumber; i++) {
				// check if log exists
				File file = new File(root, logFilename(i));
				if (file.exists()) {
					tracer.log(tracePrefix() + "... #" + i + " exists. setting as next CDC log number", Tracer.Level.INFO);
					// found log. reset metadata
					if (i != cdcLogNumber) {
						metadata.setCdcLogNumber(i);
						metadata.setCdcCursor(0);
					}
					break;
				} else {
					tracer.log(tracePrefix() + "... #" + i + " does not exist. skipping....", Tracer.Level.INFO);
					continue;
				}
			}
		} else {
			tracer.log(tracePrefix() + "... <CDC is not enabled>", Tracer.Level.INFO);
		}

		// scavenge over deleted logs
		scavenge();

		return metadata.getCdcLogNumber();
	}

	final void scavenge() throws Exception {
		if (!isOpen()) {
			throw new IllegalStateException("log needs to be open for scavenging");
		}

		// Scavenge handles all logs numbered less than either:
		//
		// 1 - The CDC log number if >= 0 (CDC enabled), OR
		// 2 - The live log number
		//
		int cdcLogNumber = metadata.getCdcLogNumber();
		int liveLogNumber = metadata.getLiveLogNumber();
		tracer.log(tracePrefix() + "Scavenging old log files....", Tracer.Level.INFO);
		int successCount = 0;
		int failCount = 0;
		// Example: a CDC number of 3 covers logs 0 to 2. With CDC off (-1) and live number 4, the
		// loop covers logs 0 to 3. Numbers with no file are skipped.
		for (int i = 0; i < (cdcLogNumber >= 0 ? cdcLogNumber : liveLogNumber); i++) {
			// check if this log exists
			File file = new File(root, logFilename(i));
			if (file.exists()) {
				// handle based on policy
				switch (logScavengePolicy) {
				case Delete:
				  	// first truncate, then delete so the storage is freed even if
					// the file is still held open elsewhere
					tracer.log(tracePrefix() + "...truncating and deleting '" + file.getName() + "'...", Tracer.Level.INFO);
					try {
						RandomAccessFile truncate = new RandomAccessFile(file, "rw");
						try {
							truncate.setLength(0);
						} finally {
							truncate.close();
						}
						if (file.delete()) {
							++successCount;
						} else {
							++failCount;
							tracer.log(tracePrefix() + "......unable to delete '" + file.getName() + "'", Tracer.Level.WARNING);
						}
					} catch (IOException ioe) {
						// An I/O failure is traced and also dispatched as a compaction error
						// event. The loop continues with the next file, and neither counter counts
						// that file.
						final String message = tracePrefix() + "......unable to delete '" + file.getName() + "' [" + ioe.getMessage() + "]";
						tracer.log(message, Tracer.Level.WARNING);
						final OdsException e = new OdsException(message);
						e.initCause(ioe);
						dispatchEvent(StorePersisterCompactionErrorEvent.create(null, this, e));
					}
					break;
				case Disabled:
					tracer.log(tracePrefix() + "...skipping delete of '" + file.getName() + "' because log scavenge is Disabled...", Tracer.Level.INFO);
					break;
				default:
					throw new InternalError("unknown scavenge policy '" + logScavengePolicy + "'");
				}
			}
		}
		tracer.log(tracePrefix() + "....scavenged " + successCount + " files (" + failCount + " failed).", Tracer.Level.INFO);
	}

	//
	// Internal access
	//
	final long getNextWritePointer() {
		if (!isOpen()) {
			throw new IllegalStateException("Log is not open");
		}
		return log.getNextWritePointer();
	}

	/**
	 * When the metadata is closed, it is opened from disk just to read the live number and then
	 * closed again. With no metadata file, the live log is number 0. Checked exceptions come back
	 * wrapped in a RuntimeException.
	 */
	final int getLiveLogNumber() {
		if (!metadata.isOpen()) {
			try {
				if(new File(root, metadataFilename(name)).exists()) {
					// meta file exists - need to check metadata to recover last active log file
					metadata.open();
					try {
						return metadata.getLiveLogNumber();
					} finally {
						metadata.close();
					}
				} else {
					// no metadata means primary log file (.log)
					return 0;
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		} else {
			return metadata.getLiveLogNumber();
		}
	}

	/**
	 * The handler is read once into a local. With no handler, the event is disposed here; with a
	 * handler, disposal is left to the handler, and any exception it throws is traced as a warning
	 * instead of propagating.
	 */
	final void dispatchEvent(Event event) {
		IEventHandler handler = eventHandler;
		if (handler != null) {
			try {
				handler.onEvent(event);
			} catch (Throwable t) {
				// report any unexpected errors
				final String stackTraceString = UtlThrowable.prepareStackTrace(t);
				tracer.log(stackTraceString, Tracer.Level.WARNING);
			}
		} else {
			event.dispose();
		}
	}

	//
	// Internal helpers
	//
	final String backupLog(int logNumber, boolean shrinkToSize) throws Exception {
		// Returns the backup file name, or null when no file existed for that log number.
		tracer.log(tracePrefix() + "Backing up transaction log (#" + logNumber + " ,shrinkToSize=" + shrinkToSize + ")...", Tracer.Level.INFO);
		final String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(logNumber), true, shrinkToSize, false, logBackupRetentionCount);
		if (backupFilename == null) {
			tracer.log(tracePrefix() + "...no log to back up.", Tracer.Level.INFO);
		} else {
			tracer.log(tracePrefix() + "...backed up log to '" + backupFilename + "'.", Tracer.Level.INFO);
		}
		return backupFilename;
	}

	/**
	 * The read-only handle is closed in finally once the reader has been created and reset. The
	 * reader is then returned for the caller to use.
	 */
	final PktRecoveryLog.Reader createPacketReader(int logNumber, int flags) throws IOException {
		PktRecoveryLog log = openPacketRecoveryLogForRead(logNumber, flags);
		try {
			return log.createReader().reset();
		} finally {
			log.close();
		}
	}

	/**
	 * Works like createPacketReader but returns a memory-mapped reader that passes each packet's
	 * buffer region to the receiver.
	 */
	final PktRecoveryLog.MemoryMappedReader createMemoryMappedPacketReader(int logNumber, PktRecoveryLog.IPacketBufferReceiver receiver, int flags) throws IOException {
		PktRecoveryLog log = openPacketRecoveryLogForRead(logNumber, flags);
		try {
			return log.createMemoryMappedReader(receiver).reset();
		} finally {
			log.close();
		}
	}

	/**
	 * Overload that takes the packet-level receiver type instead of the buffer-level one; the
	 * handle is closed the same way once the reader has been created and reset.
	 */
	final PktRecoveryLog.MemoryMappedReader createMemoryMappedPacketReader(int logNumber, PktRecoveryLog.IPacketReceiver receiver, int flags) throws IOException {
		PktRecoveryLog log = openPacketRecoveryLogForRead(logNumber, flags);
		try {
			return log.createMemoryMappedReader(receiver).reset();
		} finally {
			log.close();
		}
	}

	//
	// Role support
	//
	@Override
	protected final void doChangeRole(IStoreBinding.Role role) {
		// Backup status is written to the metadata only while the log is open. Before open, the
		// role reaches the metadata through open(), which passes getRole() to metadata.open.
		super.doChangeRole(role);
		if (isOpen()) {
			// update metadata primary/backup
			metadata.setIsBackup(role == IStoreBinding.Role.Backup);
		}

	}

	//
	// StoreBase support
	//
	@Override
	protected final void doWritePersisterMetadata(IOElasticBuffer buffer, int offset) throws Exception {

		if (tracer.debug) {
			tracer.log(tracePrefix() + "Received metadata to write...", Tracer.Level.DEBUG);
		}

		// Incoming metadata is applied only when it names the same live log number as ours;
		// otherwise it is just traced at debug level. If applying it changes the CDC log number,
		// scavenge() runs so logs below the new bound are handled.
		if (metadata.getLiveLogNumber() == RogLogMetadata.getLiveLogNumber(buffer)) {
			int previousCdcLogNumber = metadata.getCdcLogNumber();
			metadata.deserialize(buffer, offset, getRole());

			// scavenge if the cdc log number has changed
			if (metadata.getCdcLogNumber() != previousCdcLogNumber) {
				if (tracer.debug) {
					tracer.log(tracePrefix() + "...CDC log number has changed (previous=" + previousCdcLogNumber +", current=" + metadata.getCdcLogNumber() + ").", Tracer.Level.DEBUG);
				}
				scavenge();
			} else if (tracer.debug) {
				tracer.log(tracePrefix() + "...no change to CDC log number (#" + previousCdcLogNumber + ").", Tracer.Level.DEBUG);
			}
		} else if (tracer.debug) {
			tracer.log(tracePrefix() + "...live logs are different (this=" + metadata.getLiveLogNumber() + ", that=" + RogLogMetadata.getLiveLogNumber(buffer) + ").", Tracer.Level.DEBUG);
		}
	}

	@Override
	protected final void doWrite(PktPacket packet) {
		// check checkpoint version when not logging pure message data
		if (!isPureMessageLogger) {
			// For a Pending log, the first written entry's checkpoint version fixes the mode. For
			// example, version 5 gives AllEntriesCheckpointed, and any later entry with version 0
			// or less is then rejected.
			final long checkpointVersion = packet.getHeader().getODSSubheader().getCheckpointVersion();
			if (checkpointState == CheckpointState.Pending) {
				checkpointState = checkpointVersion > 0 ? CheckpointState.AllEntriesCheckpointed : CheckpointState.NoEntriesCheckpointed;

				// check non-checkpointed log and compaction
				if (checkpointState == CheckpointState.NoEntriesCheckpointed && compactorParams.compactionThreshold > 0) {
					throw new IllegalArgumentException("cannot log a non-checkpointed entry to log on which compaction is enabled");
				}
			}
			if (checkpointState == CheckpointState.AllEntriesCheckpointed && checkpointVersion <= 0) {
				throw new IllegalArgumentException("cannot log a non-checkpointed entry to a checkpointed log");
			} else if (checkpointState == CheckpointState.NoEntriesCheckpointed && checkpointVersion > 0) {
				throw new IllegalArgumentException("cannot log a checkpointed entry to a non-checkpointed log");
			}
		}

		// compact first if compaction is enabled
		boolean compactInProgress = false;
		// A compaction starts when the threshold is positive, a compaction was scheduled or the
		// size has reached the threshold, and none is already running. The assignment inside the
		// condition records whether one is running. Example: threshold 64 MB, size 70 MB and an
		// idle compactor lead to compact() and then a locked write.
		if (compactorParams.compactionThreshold > 0 && (compactOnNextWrite || getSize() >= compactorParams.compactionThreshold) && !((compactInProgress = compactor.isCompactionInProgress()))) {
			compactor.compact();
			compactInProgress = true;
		}
		// Cleared on every write, so a scheduled compaction request is used up even when a
		// compaction was already running.
		compactOnNextWrite = false;

		// write to log
		if (compactInProgress) {
			// While compaction runs, the write waits for the shared lock, so it also waits on any
			// read pass another thread has open.
			compactionSynchronizer.lock();
			try {
				log.write(packet, 0);
			} finally {
				compactionSynchronizer.unlock();
			}
		} else {
			log.write(packet, 0);
		}
	}

	@Override
	protected final void doFlush(boolean sync) {
		try {
			// Uses the same lock rule as writes. A sync flush maps to flush mode 1 and a plain one
			// to 0. Any error fails the persister instead of propagating to the caller.
			if (compactor.isCompactionInProgress()) {
				compactionSynchronizer.lock();
				try {
					log.flush(sync ? 1 : 0);
				} finally {
					compactionSynchronizer.unlock();
				}
			} else {
				log.flush(sync ? 1 : 0);
			}
		} catch (Throwable e) {
			fail(new OdsException(e));
		}
	}

	@Override
	protected final void doFail(Exception cause) {
		// Records the cause first, so log() and flush() refuse from then on. It then notifies the
		// base class and, if one is set, the error handler; reading the handler into a local keeps
		// a concurrent setErrorHandler(null) from clearing it between the check and the call.
		failure = cause;
		onFailure(failure);
		final ErrorHandler errorHandler = this.errorHandler;
		if (errorHandler != null) {
			errorHandler.onError(failure);
		}
	}

	@Override
	protected final String tracePrefix() {
		return "[RogLog->'" + getName() + "'] ";
	}

	//
	// Public API
	//
	public final PktRecoveryLog getPacketLog() {
		return log;
	}

	public final File getLogFile() {
		if (!isOpen()) {
			return new File(root, logFilename(getLiveLogNumber()));
		} else {
			return new File(root, logFilename());
		}
	}

	public final File getMetadataFile() {
		return new File(root, metadataFilename());
	}

	public final RogLogMetadata getMetadata() {
		return metadata;
	}

	public final long getCompactionThreshold() {
		synchronized(this) {
			return compactorParams.compactionThreshold;
		}
	}

	public final void setCompactionThreshold(int val) {
		synchronized(this) {
			// Takes megabytes and stores bytes. For example, 64 becomes 67108864. Multiplying by
			// long values keeps inputs of 2048 and above from overflowing int.
			compactorParams.compactionThreshold = val * 1024L * 1024L;
		}
	}

	/**
	 * Takes effect only when a positive threshold is set, because doWrite checks the threshold
	 * before this flag.
	 */
	public final void scheduleCompactionOnNextWrite() {
		synchronized(this) {
			compactOnNextWrite = true;
		}
	}

	/**
	 * Only a closed log can be deleted. The metadata is opened first so that the live log number,
	 * and with it the log and index file names, come from it.
	 */
	public final void delete() throws IOException {
		if (isOpen()) {
			throw new IOException("Cannot delete open log");
		}

		try {
			metadata.open();
		} catch (Exception e) {
			throw new IOException("Error opening metadata: " + e.getLocalizedMessage(), e);
		}
		File metadataFile = new File(root, metadataFilename());
		try {
			// The results of delete() are not checked, so files that are missing are passed over
			// silently.
			new File(root, logFilename()).delete();
			new File(root, indexFilename()).delete();
			new File(root, factoriesFilename()).delete();
			new File(root, metadataFilename()).delete();
		} finally {
			metadata.close();
			metadataFile.delete();
		}
	}

	/**
	 * The log must be closed here, so getLiveLogNumber() reads the live number from the metadata
	 * file on disk.
	 */
	public final String backupLog(boolean shrinkToSize) throws Exception {
		if (isOpen()) {
			throw new IllegalStateException("the log file cannot be backed up after the persister has been opened");
		}
		return backupLog(getLiveLogNumber(), shrinkToSize);
	}

	//
	// IStorePersister impl
	//
	@Override
	public final void setStartupExpectation(StartupExpectation expectation, Enum<?> value) {
		// Must be called before open. A null value clears that expectation, and a value of the
		// other expectation enum type is rejected with IllegalArgumentException.
		if (expectation == null) {
			throw new IllegalArgumentException("expectation cannot be null");
		}
		if (isOpen()) {
			throw new IllegalStateException("startup expectation can only be set before open");
		}
		switch(expectation) {
		case LogPresence:
			if (value != null) {
				if (value instanceof LogPresenceExpectation) {
					this.logPresenceStartupExpectation = (LogPresenceExpectation) value;
				} else {
					throw new IllegalArgumentException("log presence expectation must of type IStorePersister.LogPresenceExpectation");
				}
			} else {
				this.logPresenceStartupExpectation = null;
			}
			break;
		case LogEmptiness:
			if (value != null) {
				if (value instanceof LogEmptinessExpectation) {
					this.logEmptinessStartupExpectation = (LogEmptinessExpectation) value;
				} else {
					throw new IllegalArgumentException("log emptiness expectation must of type IStorePersister.LogEmptinessExpectation");
				}
			} else {
				this.logEmptinessStartupExpectation = null;
			}
			break;
		default:
			throw new IllegalArgumentException("unknown expectation '" + expectation + "'");
		}
	}

	/**
	 * Before open, the flag reaches the metadata in open() only when no serialized metadata is
	 * supplied. After open, it is written to the metadata right away.
	 */
	public final void setIsPureMessageLogger(boolean isPureMessageLogger) {
		this.isPureMessageLogger = isPureMessageLogger;
		if (isOpen()) {
			metadata.setIsPureMessageLogger(isPureMessageLogger);
		}
	}

	/**
	 * Validates state, resolves the settings, opens the metadata, optionally backs up all logs,
	 * builds the open flags, opens the live log, then settles the checkpoint state, scavenges,
	 * writes the factories file and starts compaction. A failure in that last group closes the
	 * instance before rethrowing.
	 */
	@Override
	public final void open(IOElasticBuffer serializedMetadata, int serializedMetadataOffset, boolean truncateLive, boolean concurrentReadWrite) throws Exception {
		// state checks/validation
		if (isOpen()) {
			throw new IllegalStateException("log is already open");
		}
		if (closed) {
			throw new IllegalStateException("log is closed");
		}
		// The static failOpen switch makes every open() throw at this point, before any file is
		// touched.
		if (failOpen) {
			throw new OdsException("force failed by user");
		}

		// resolve props
		String openModeStr = UtlProps.getValue(this.props, PROP_LOG_MODE, UtlProps.getValue(this.props, "logOpenMode", PktRecoveryLog.FileOpenMode.rw.toString()));
		// The mode comes from logMode, then logOpenMode, then rw. An unknown name is reported as
		// an OdsException that shows the bad value.
		PktRecoveryLog.FileOpenMode openMode;
		try {
			openMode = PktRecoveryLog.FileOpenMode.valueOf(openModeStr);
		} catch (Exception e) {
			throw new OdsException("Invalid log open mode '" + openModeStr + "'.");
		}
		final long initialLength = (long) UtlUnit.parseBytes(UtlProps.getValue(this.props, PROP_INITIAL_LOG_LENGTH, String.valueOf(PROP_INITIAL_LOG_LENGTH_DEFAULT)), UtlUnit.ByteUnit.Gigabytes, UtlUnit.ByteUnit.Bytes);
		final boolean zeroOutInitial = UtlProps.getValue(this.props, PROP_ZERO_OUT_INITIAL, false);
		// Page and buffer sizes default to 8k and are parsed as bytes. writeBufferSize falls back
		// to the older autoFlushSize key before using that default.
		final int pageSize = (int) UtlUnit.parseBytes(UtlProps.getValue(this.props, PROP_PAGE_SIZE, "8k"), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes);
		final int readBufferSize = (int) UtlUnit.parseBytes(UtlProps.getValue(this.props, PROP_READ_BUFFER_SIZE, "8k"), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes);
		final int writeBufferSize = (int) UtlUnit.parseBytes(UtlProps.getValue(this.props, PROP_WRITE_BUFFER_SIZE, UtlProps.getValue(this.props, PROP_AUTO_FLUSH_SIZE, "8k")), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes);
		final boolean cdcEnabled = UtlProps.getValue(this.props, PROP_CDC_ENABLED, false);

		// dump config
		if (tracer.isEnabled(Tracer.Level.CONFIG)) {
			StringBuilder sb = new StringBuilder();
			sb.append("Transaction Log '" + getName() + "' Configuration {").append("\n");
			sb.append("...logOpenMode=" + openMode).append("\n");
			sb.append("...autoRepair=" + autoRepair).append("\n");
			sb.append("...initialLogLength=" + initialLength).append(" (").append(UtlUnit.readableBytesSize(initialLength)).append(")").append("\n");
			sb.append("...zeroOutInitial=" + zeroOutInitial).append("\n");
			sb.append("...pageSize=" + pageSize).append(" (").append(UtlUnit.readableBytesSize(pageSize)).append(")").append("\n");
			sb.append("...readBufferSize=" + readBufferSize).append(" (").append(UtlUnit.readableBytesSize(readBufferSize)).append(")").append("\n");
			sb.append("...writeBufferSize=" + writeBufferSize).append(" (").append(UtlUnit.readableBytesSize(writeBufferSize)).append(")").append("\n");
			sb.append("...flushUsingMappedMemory=" + flushUsingMappedMemory).append("\n");
			sb.append("...cdcEnabled=" + cdcEnabled).append("\n");
			sb.append("...storeRoot=" + root).append("\n");
			compactorParams.dump("...", sb);
			cdcParams.dump("...", sb);
			sb.append("}");
			tracer.log("\n" + sb.toString(), Tracer.Level.CONFIG);
		}

		// trace
		if (tracer.debug) {
			tracer.log(tracePrefix() + "Opening log (root=" + root.getAbsolutePath()+")...", Tracer.Level.DEBUG);
		}

		// check that the root directory exists
		checkAndCreateStoreRoot(root);

		// open and reset metadata
		metadata.open(serializedMetadata, serializedMetadataOffset, getRole());

		// apply configured values when no serialized metadata was supplied
		if (serializedMetadata == null) {

			// check cdc enabled val
			if (props.containsKey(PROP_CDC_ENABLED)) {
				// Only an explicit cdcEnabled property overrides the metadata, so without the key
				// the CDC setting stays as metadata.open loaded it.
				metadata.setCdcEnabled(cdcEnabled);
			}

			// mark pure message logger
			if (isPureMessageLogger) {
				metadata.setIsPureMessageLogger(isPureMessageLogger);
			}
		}

		// purge live if set
		if (truncateLive) {
			// Backs up, with shrinking, every log number from 0 through the live number before the
			// live log is opened. Example: live number 2 backs up logs 0, 1 and 2, and numbers
			// with no file just return null.
			for (int i = 0; i <= getLiveLogNumber(); i++) {
				backupLog(i, true);
			}
		}

		// create flags
		int flags = 0;
		// Flags are combined with OR: 2 for auto repair, 0x80 for tailing, and then one bit for
		// each startup expectation that is set.
		if (autoRepair) {
			flags |= 2;
		}
		// tailing support for CDC or concurrent read/write
		if (cdcEnabled || concurrentReadWrite) {
			flags |= 0x80;
		}

		// apply startup expectations
		if (logEmptinessStartupExpectation != null) {
			// Each expectation value adds a single bit: Empty 4, NotEmpty 0x20, Present 8, Absent
			// 0x10. None adds nothing.
			switch(logEmptinessStartupExpectation) {
			case None:
				break; // no flag to set
			case Empty:
				flags |= 4;
				break;
			case NotEmpty:
				flags |= 0x20;
				break;
			default:
				throw new IllegalArgumentException("unsupported log emptiness expectation '" + logEmptinessStartupExpectation + "'");
			}
		}
		if (logPresenceStartupExpectation != null) {
			switch(logPresenceStartupExpectation) {
			case None:
				break; // no flag to set
			case Present:
				flags |= 8;
				break;
			case Absent:
				flags |= 0x10;
				break;
			default:
				throw new IllegalArgumentException("unsupported log presence expectation '" + logPresenceStartupExpectation + "'");
			}
		}

		// build log
		try {
			// The log opens from the last validated position stored in the metadata and scans with
			// a fresh LogIntegrityChecker. Afterwards, the next write pointer is stored as the new
			// validated position for the following open.
			tracer.log(tracePrefix() + "Live transaction log file is '" + logFilename() + "' [" + root.getCanonicalPath() + "]...", Tracer.Level.INFO);
			(log = PktRecoveryLog.create(root.getAbsolutePath(), logFilename())
					   			.setOpenMode(openMode)
					   			.setInitialLength(initialLength)
					   			.setZeroOutInitial(zeroOutInitial)
				   	   			.setPageSize(pageSize)
				   	   			.setReadBufferSize(readBufferSize)
				   	   			.setWriteBufferSize(writeBufferSize)
				   	   			.setFlushUsingMappedMemory(flushUsingMappedMemory)
				   	   			.setFlushDirectFromPacket(flushUsingMappedMemory && Config.optimizeForLatency()))
					   			.open(
										flags,
										metadata.getLastValidatedPosition(),
										new LogIntegrityChecker()
									);

			// update meta data with validated file length from log
			metadata.setLastValidatedPosition(log.getNextWritePointer());
		} catch (EPktLogExpectationNotMetException e) {
			// The unmet expectation codes match the flag bits set above: 4 and 32 become a
			// LogEmptiness failure, and 8 and 16 a LogPresence failure, each carrying the
			// configured expectation. Any other code is not rethrown here.
			OdsExpectationNotMetException oe = null;
			switch(e.getUnmetExpectation()) {
			case 4:
				oe = new OdsExpectationNotMetException(
						StartupExpectation.LogEmptiness,
						logEmptinessStartupExpectation,
						e.getUnmetExpectationData(),
						e.getMessage()
						);
				break;
			case 8:
			case 16:
				oe = new OdsExpectationNotMetException(
						StartupExpectation.LogPresence,
						logPresenceStartupExpectation,
						e.getUnmetExpectationData(),
						e.getMessage()
						);
				break;
			case 32:
				oe = new OdsExpectationNotMetException(
						StartupExpectation.LogEmptiness,
						logEmptinessStartupExpectation,
						e.getUnmetExpectationData(),
						e.getMessage()
						);
				break;
			}

			if (oe != null) {
				oe.initCause(e);
				throw oe;
			}
		}

		// init checkpointed/non checkpointed state
		try {
			// determine checkpoint state
			initCheckpointState();

			// scavenge over logs
			scavenge();

 			// write factories
			writeFactories();

			// start compactor
			if (compactorParams.compactionThreshold > 0) {
				// The compactor starts only when the threshold is positive. With compactOnStart,
				// open() also blocks until the first compaction finishes.
				compactor.start();
				if (compactorParams.compactOnStart) {
					compactor.compact().waitForCompactionToComplete();
				}
			}
		} catch (Exception e) {
			// close
			close();

			// rethrow
			throw e;
		}
	}

	@Override
	public final void open(IOElasticBuffer serializedMetadata, int serializedMetadataOffset, boolean truncateLive) throws Exception {
		// Without concurrent read/write, only CDC enables tailing.
		open(serializedMetadata, serializedMetadataOffset, truncateLive, false);
	}

	@Override
	public final void open(boolean concurrentReadWrite) throws Exception {
		// Passes no serialized metadata, so the configured cdcEnabled and pure-logger values are
		// applied, and no backup of existing logs is made.
		open(null, 0, false, concurrentReadWrite);
	}

	@Override
	public final void open() throws Exception {
		open(false);
	}

	public final UUID getLogUUID() {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		return metadata.getLogUUID();
	}

	public final CheckpointState getCheckpointState() {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		return checkpointState;
	}

	@Override
	public final boolean isOpen() {
		// Depends only on the log field, so it becomes true as soon as open() assigns the live
		// log.
		return log != null;
	}

	@Override
	public final String getName() {
		return this.name;
	}

	@Override
	public final StorePersisterDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final void setErrorHandler(ErrorHandler errorHandler) {
		this.errorHandler = errorHandler;
	}

	@Override
	public final ErrorHandler getErrorHandler() {
		return errorHandler;
	}

	@Override
	public final void setEventHandler(IEventHandler eventHandler) {
		this.eventHandler = eventHandler;
	}

	@Override
	public IEventHandler getEventHandler() {
		return this.eventHandler;
	}

	@Override
	public final IStorePersisterStats getStats() {
		return stats;
	}

	@Override
	public final boolean wasRepaired() {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		return log.wasRepaired();
	}

	//
	// StoreReader
	//
	@Override
	public final void readMetadata(IOElasticBuffer buffer) {
		// Metadata is exposed only when compaction or CDC is on; otherwise the buffer is left
		// untouched.
		if (compactorParams.compactionThreshold > 0 || metadata.isCdcEnabled()) {
		    metadata.serialize(buffer);
		}
	}

	@Override
	public final IStoreReader.IterativeReader iterativeReader(int flags) throws Exception {
		// Always returns the single shared StoreReader, so a new call closes any pass in progress,
		// including one that read() left suspended.
		return storeReader.open(flags, System.currentTimeMillis());
	}

	@Override
	public final boolean read(IStoreReader.ReadCallback cb) throws Exception {
		return read(cb, 0);
	}

	@Override
	public final boolean read(IStoreReader.ReadCallback cb, int flags) throws Exception {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}

		final long ts = System.currentTimeMillis();
		boolean suspend = false;
		try {
			// check if we've been suspended
			if (!storeReader.open()) {
				// An already open reader means a previous call was suspended by the callback.
				// Reading then resumes where it stopped, and the metadata is not sent again.
				tracer.log(tracePrefix() + "Transaction log read started.", Tracer.Level.INFO);

				// open context
				storeReader.open(flags, ts);

				// write metadata first
				cb.metadata(storeReader.metadata());

			} else {
				tracer.log(tracePrefix() + "Transaction log read resumed.", Tracer.Level.INFO);
			}

			// continue reading from current position;
			StoreCommitEntry commitEntry;
			// The callback returns false to suspend. That entry has already been delivered, and
			// the next call continues with the entry after it.
			while (!suspend && ((commitEntry = storeReader.next()) != null)) {
				suspend = !cb.entry(commitEntry);
			}

			// get read time
			final long readTime = System.currentTimeMillis() - ts;
			// Each call adds its own duration to the read total. readTime therefore sums the legs,
			// while elapsedTime covers the whole pass, including the gaps between calls.
			storeReader.stats().recordReadLegTime(readTime);

			// check if called on complete
			final long elapsedTime = storeReader.stats().elapsedTime();
			// On completion, done(-1) reports that there is no next id, and the reader is then
			// closed, which releases the compaction lock.
			if (!suspend) {
				// call complete with next id of -1
				cb.done(-1);
				tracer.log(tracePrefix() + "Transaction log read complete (entries=" + storeReader.stats().numEntriesRead() +
						   ", transactions=" + storeReader.stats().numTransactionsRead() +
						   ", elapsedTime=" + UtlUnit.formatDuration(elapsedTime, TimeUnit.MILLISECONDS, 0) +
						   ", readTime=" + UtlUnit.formatDuration(storeReader.stats().readTime(), TimeUnit.MILLISECONDS, 0) + ")." , Tracer.Level.INFO);

				// close store reader
				storeReader.close();

			} else {
				tracer.log(tracePrefix() + "Transaction log read suspended (entries=" + storeReader.stats().numEntriesRead() +
						   ", transactions=" + storeReader.stats().numTransactionsRead() +
						   ", elapsedTime=" + UtlUnit.formatDuration(elapsedTime, TimeUnit.MILLISECONDS, 0) +
						   ", sectionReadTime=" + UtlUnit.formatDuration(readTime, TimeUnit.MILLISECONDS, 0) +
						   ", totalReadTime=" + UtlUnit.formatDuration(storeReader.stats().readTime(), TimeUnit.MILLISECONDS, 0) + ")." , Tracer.Level.INFO);
			}

		} catch (Throwable t) {
			// Any failure closes the pass and releases the lock, so the next read starts again
			// from the first packet and resends the metadata.
			storeReader.close();
			throw new OdsException(t);
		}

		// if suspend, we return false
		return (!suspend);
	}

	/**
	 * One reusable commit entry per calling thread, so concurrent calls to log() never share an
	 * entry.
	 */
	private final ThreadLocal<StoreCommitEntry> threadLocalCommitEntry = new ThreadLocal<StoreCommitEntry>();

	//
	// IRogMessageLogger
	//
	@Override
	public final void log(IRogMessage message) {
		// Logs the message without marking the end of a commit.
		log(message, false);
	}

	@Override
	public final boolean isReadInProgress() {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void read(IMessageReceiver receiver) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void log(IRogMessage message, boolean commitEnd) {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		// A recorded failure blocks all further logging until the instance is replaced.
		if (failure != null) {
			throw new RuntimeException(failure);
		}

		if (tracer.debug) {
			tracer.log(tracePrefix() + "Logging message " + message + " (commitEnd="+commitEnd+")...", Tracer.Level.DEBUG);
		}

		// use thread local commit entry
		StoreCommitEntry commitEntry = threadLocalCommitEntry.get();
		if (commitEntry == null) {
			commitEntry = StoreCommitEntry.create();
			threadLocalCommitEntry.set(commitEntry);
		}

		// init entry and write
		commitEntry.init(
			IStoreBinding.Operation.Send,
			message.getOid(),
			message.getOfid(),
			message.getMessageType(),
			message.getTransactionId(),
			message.getStableTransactionId(),
			message.getCheckpointVersion(),
			message,
			(detachedMessageSerialization && isDetached()) ? null : message.serializeToPacket(),
			message.getContentEncodingType(),
			false,
			commitEnd
		);
		// The serialized packet is disposed and the entry reset after the write, whether it
		// succeeded or not, which leaves the thread's entry ready for the next call.
		try {
			writeCommitEntry(commitEntry, false, false);
		} finally {
			if (commitEntry.serializedObject != null) {
				commitEntry.serializedObject.dispose();
			}
			commitEntry.fin();
		}
	}

	@Override
	public final void flush(boolean sync) {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		if (failure != null) {
			throw new RuntimeException(failure);
		}
		if (tracer.debug) {
			tracer.log(tracePrefix() + "Flushing the message log (sync="+sync+")...", Tracer.Level.DEBUG);
		}
		// Hands off to scheduleFlush from the base persister once the open and failure checks
		// pass.
		scheduleFlush(sync);
	}

	public final RogLogReader createReader() throws Exception {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}
		return new RogLogReader(this, tracer, tracePrefix());
	}

	/**
	 * Reads a given numbered log. Unlike createReader(), it makes no open check of its own.
	 */
	public final RogLogReader createReader(int logNumber) throws Exception {
		return new RogLogReader(this, logNumber, tracer, tracePrefix());
	}

	public final RogLogCdcProcessor createCdcProcessor(IRogChangeDataCaptureHandler handler) throws Exception {
		return new RogLogCdcProcessor(this, handler, cdcParams);
	}

	public final long getSize() {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}

		// Reads the size under the compaction lock only while a compaction runs. doWrite calls
		// this to compare the size against the threshold.
		if (compactor.isCompactionInProgress()) {
			compactionSynchronizer.lock();
			try {
				return log.getSize();
			} finally {
				compactionSynchronizer.unlock();
			}
		} else {
			return log.getSize();
		}
	}

	public final long getAllocatedSize() {
		if (!isOpen()) {
			throw new IllegalStateException("not open");
		}

		if (compactor.isCompactionInProgress()) {
			compactionSynchronizer.lock();
			try {
				return log.getAllocatedSize();
			} finally {
				compactionSynchronizer.unlock();
			}
		} else {
			return log.getAllocatedSize();
		}
	}

	//
	// Utility
	//
	@Override
	public final void fail(Exception cause) {
		// Runs doFail directly, which records the cause and notifies the base class and the error
		// handler.
		doFail(cause);
	}

	@Override
	public final void fail() {
		// Uses the same message as the failOpen switch.
		fail(new OdsException("force failed by user"));
	}

	/**
	 * Each call builds a new repository object over this log.
	 */
	public final RogLogQueryRepository asRepository() {
		return new RogLogQueryRepositoryImpl(this);
	}

	public final RogLogCompactor getCompactor() {
		return compactor;
	}

	/**
	 * Works only on a closed log that has a metadata file. It moves a backup of the live log into
	 * the archive folder under name-archiveId, copies the metadata and factories files, copies the
	 * index files when present, and copies the older numbered logs from the CDC number up to, but
	 * not including, the live number.
	 */
	public final File archive(File archiveFolder, String archiveId) throws IOException {
		// Check state
		if (isOpen()) {
			throw new IllegalStateException("Can't archive an open log file");
		}
		if (!metadata.exists()) {
			throw new IllegalStateException("Can't archive a transaction log with missing .metadata: " + metadataFilename() + " does not exist");
		}

		// Open the metadata
		try {
			metadata.open();
		} catch (Exception e) {
			throw new IllegalStateException("Error opening transaction log metadata: " + e.getLocalizedMessage(), e);
		}

		try {
			// Backup the live log and get its file
			String backupFilename = PktRecoveryLog.backup(root.getAbsolutePath(), logFilename(), false, true, false);
			// The backup name that comes back is resolved against the root and made canonical
			// before it is moved.
			File backupFile = new File(root, backupFilename).getCanonicalFile();

			// Generate archive file names with archiveId
			String backupName = this.getName() + "-" + archiveId;

			// Ensure the archive folder exists
			if (!archiveFolder.exists()) {
				if (!archiveFolder.mkdirs()) {
					throw new IOException("Failed to create archive folder " + archiveFolder);
				}
			}

			// Move the transaction log backup to the archive folder
			File archiveLogFile = new File(archiveFolder, logFilename(backupName));
			// The archived name keeps the live log number. For example, log orders with live
			// number 2 and archive id nightly becomes orders-nightly.2.log.
			if (!backupFile.renameTo(archiveLogFile)) {
				throw new IOException("Failed to move transaction log backup '" + backupFile + "' to '" + archiveLogFile + "'");
			}

			// Copy the metadata file
			File metadataFile = new File(root, metadataFilename());
			File archivedMetadataFile = new File(archiveFolder, metadataFilename(backupName));
			UtlFile.copyFile(metadataFile, archivedMetadataFile);

			// Copy the factories file
			File factoriesFile = new File(root, factoriesFilename());
			File archivedFactoriesFile = new File(archiveFolder, factoriesFilename(backupName));
			UtlFile.copyFile(factoriesFile, archivedFactoriesFile);

			// Copy the index files, if present
			File indexFile = new File(root, indexFilename());
			if (indexFile.exists()) {
				// Index copies follow the same pattern without a dot, for example
				// orders-nightly2.index. The .p file is copied only when the main index exists.
				File archivedIndexFile = new File(archiveFolder, indexFilename(backupName));
				UtlFile.copyFile(indexFile, archivedIndexFile);

				File indexPFile = new File(root, indexPFilename());
				if (indexPFile.exists()) {
					File archivedIndexPFile = new File(archiveFolder, indexPFilename(backupName));
					UtlFile.copyFile(indexPFile, archivedIndexPFile);
				}
			}

			// Copy the older logs, from the CDC log number up to the live log, that still exist
			int cdcLogNumber = Math.max(0, metadata.getCdcLogNumber());
			// Negative numbers, such as -1 when CDC is off, are clamped to 0, so with CDC off
			// every older log from 0 upward is copied.
			int liveLogNumber = Math.max(0, metadata.getLiveLogNumber());
			for (int i = cdcLogNumber; i < liveLogNumber; i++) {

				File cdcFile = new File(root, logFilename(i));

				// Archive the log if it exists
				if (cdcFile.exists()) {
					// These copies are named after the backup file name plus .i.log, not after the
					// archive name.
					File archivedCheckpointFile = new File(archiveFolder, backupFilename + "." + i + ".log");
					UtlFile.copyFile(cdcFile, archivedCheckpointFile);
				}
			}

			return archiveLogFile;

		} finally {
			// The metadata is closed whether the archive succeeds or throws.
			metadata.close();
		}
	}

	@Override
	public final void close() {

		// stop base persister
		super.stop();
		// The compactor, the log and the metadata close in that order. An exception stops the
		// remaining steps and is only traced, but the instance still ends closed, with log null.
		try {
			// close compactor
			compactor.stop();

			// close log
			if (log != null) {
				log.close();
			}

			// close metadata
			if (metadata != null) {
				metadata.close();
			}

		} catch (Exception e) {
			tracer.log(tracePrefix() + "Failed to close the transaction log [" + e.toString() + "]", Tracer.Level.WARNING);
		} finally {
			log = null;
			closed = true;
		}
	}

	@Override
	public String toString() {
		return "RogLog: " + name;
	}
}
