package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.pkt.PktBuffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

import sun.misc.Cleaner;
import sun.nio.ch.DirectBuffer;

/**
 * Represents a log metadata file.
 */
public final class RogLogMetadata {

	private final String name;
	private final File root;
	private final File metadataFile;
	private RandomAccessFile file;
	private ByteBuffer buffer;
	private boolean cdcEnabled;

	// Flag bits
	private static final int FLG_CONTAINS_INBOUND 						= 0x0001;
	private static final int FLG_CONTAINS_OUTBOUND 						= 0x0002;
	private static final int FLG_IS_BACKUP 								= 0x0004;
	private static final int FLG_IS_MESSAGE_LOGGER 						= 0x0008;

	// Field offsets
	private static final int OFFSET_VERSION 							= 0; // byte(1)
	private static final int OFFSET_FLAGS 								= 1; // integer(4) 
	private static final int OFFSET_LIVE_LOG_NUMBER						= 5; // integer(4)
	private static final int OFFSET_CDC_LOG_NUMBER                      = 9; // integer(4)
	private static final int OFFSET_CDC_CHECKPOINT_VERSION              = 13;// long(8)
	private static final int OFFSET_CDC_CURSOR 	                        = 21;// long(8)
	private static final int OFFSET_UUID_LOW 							= 29; // long(8)
	private static final int OFFSET_UUID_HIGH 							= 37; // long(8)
	private static final int OFFSET_LAST_VALIDATED_POSITION             = 45; // long(8)

	private static final byte CURRENT_VERSION 								= 1;
	/**
	 * Indexed by version number; entry 0 is unused because version numbering starts at 1.
	 */
	private static final int METADATA_VERSION_LENGTHS[]					= 
		new int [] { 
			0,
			OFFSET_LAST_VALIDATED_POSITION + Long.BYTES // CURRENT v1
		};
	/**
	 * Length of the newest layout, the last entry of METADATA_VERSION_LENGTHS: 45 + 8 = 53 bytes
	 * for v1. Adding a field means appending a length entry and bumping CURRENT_VERSION.
	 */
	static final int CURRENT_VERSION_LENGTH 							= METADATA_VERSION_LENGTHS[METADATA_VERSION_LENGTHS.length - 1];
	static final String FILE_SUFFIX 										= ".metadata";

	/**
	 * Constructor
	 * 
	 * @param root
	 * 		The root directory of the metadata's store
	 * @param name
	 * 		The name of the metadata
	 */
	public RogLogMetadata(File root, String name) {
		this.root = root;
		this.name = name;
		this.metadataFile = new File(root, name + FILE_SUFFIX);
	}

	private final void init(IStoreBinding.Role role) {
		// cdcEnabled is not stored as a flag bit; it is rebuilt from the CDC log number on every
		// open or deserialize, and it must be refreshed after the buffer is replaced.
		cdcEnabled = getCdcLogNumber() >= 0;
		if (role != null) {
			setIsBackup(role == IStoreBinding.Role.Backup);	
		}
	}

	/**
	 * Forces write through to disk from the buffer.
	 * 
	 * @throws IOException
	 */
	public final void sync() throws IOException {
		if (buffer != null) {
			((MappedByteBuffer)buffer).force();
		}
	}

	/**
	 * @return true if metadata file exists, else false.
	 */
	public final boolean exists() {
		return this.metadataFile.exists();
	}

	/**
	 * Opens the metadata managed by this object.
	 * 
	 * @param from
	 * 		Optional serialized metadata source to copy from
	 * @param role
	 * 		Role to be applied
	 * @throws Exception
	 * 		Thrown if metadata cannot be opened.
	 */
	public final void open(PktBuffer from, IStoreBinding.Role role) throws Exception {
		RogLog.checkAndCreateStoreRoot(this.root);
		boolean newFile = false;
		if (!this.metadataFile.exists()) {
			this.metadataFile.createNewFile();
			newFile = true;
		}
		// The "rwd" mode makes each write through the file synchronous to the storage device;
		// writes through the mapping still rely on sync() to force them.
		this.file = new RandomAccessFile(this.metadataFile, "rwd");
		this.file.seek(0);
		if (newFile) {
			this.buffer = ByteBuffer.allocate(CURRENT_VERSION_LENGTH);
			// Field order matters: setLiveLogNumber also writes the last validated position, and
			// disableCdc also writes the cursor, so together these calls fill every field of the
			// new layout.
			setVersion(CURRENT_VERSION);
			setLiveLogNumber(0);
			disableCdc();
			setCdcCheckpointVersion(0);
			setLogUUID(new UUID());
			this.file.write(this.buffer.array());
		} 
		// The file is mapped at a fixed CURRENT_VERSION_LENGTH (53 bytes), so a new file must
		// first be written out in full through a heap buffer; the heap buffer is then replaced by
		// the mapping and every later setter writes straight to the file.
		this.buffer = this.file.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, CURRENT_VERSION_LENGTH);

		// With a source, the mapped contents are overwritten by the serialized copy; otherwise the
		// values already on disk are used. Either way the role is applied afterwards.
		if (from != null) {
			deserialize(from, role);
		} else {
			init(role);
		}
		final byte version = getVersion();
		// The version is checked after loading, so a file from another layout throws here even
		// though it has already been mapped.
		if (version != CURRENT_VERSION) {
			throw new Exception("invalid metadata version (" + version + ") for " + this.metadataFile);
		}
	}

	/**
	 * Opens the metadata managed by this object.
	 * 
	 * @throws Exception
	 * 		Thrown if metadata cannot be opened.
	 */
	public final void open() throws Exception {
		open(null, null);
	}


	/**
	 * @return the root directory of the metadata's store.
	 */
	public final File getRoot() {
		return this.root;
	}

	/**
	 * @return the name of this metadata.
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * @return true if the metadata file is open, else false.
	 */
	public final boolean isOpen() {
		return this.file != null;
	}

	private final void setVersion(byte version){
		this.buffer.put(OFFSET_VERSION, version);
	}

	/**
	 * @return metadata version.
	 */
	public final byte getVersion() {
		return this.buffer.get(OFFSET_VERSION);
	}

	/**
	 * Set whether the logged messages are inbound.
	 * 
	 * @param containsInbound
	 * 		True if the logged messages are inbound.
	 */
	public final void setContainsInbound(boolean containsInbound){
		// Flag updates are read-modify-write on a single int, so they are done under the object
		// lock to avoid losing another flag's bit.
		synchronized (this) {
			int flags = this.buffer.getInt(OFFSET_FLAGS);
			if (containsInbound) {
				flags |= FLG_CONTAINS_INBOUND;
			} else {
				flags &= ~FLG_CONTAINS_INBOUND;
			}
			this.buffer.putInt(OFFSET_FLAGS, flags);
		}
	}

	/**
	 * @return true if the logged messages are inbound, else false.
	 */
	public final boolean getContainsInbound() {
		synchronized (this) { 
			return (this.buffer.getInt(OFFSET_FLAGS) & FLG_CONTAINS_INBOUND) != 0;
		}
	}

	/**
	 * Set whether the logged messages are outbound.
	 * 
	 * @param containsOutbound
	 * 		True if the logged messages are outbound.
	 */
	public final void setContainsOutbound(boolean containsOutbound){
		synchronized (this) {
			int flags = this.buffer.getInt(OFFSET_FLAGS);
			if (containsOutbound) {
				flags |= FLG_CONTAINS_OUTBOUND;
			} else {
				flags &= ~FLG_CONTAINS_OUTBOUND;
			}
			this.buffer.putInt(OFFSET_FLAGS, flags);
		}
	}

	/**
	 * @return true if the logged messages are outbound, else false.
	 */
	public final boolean getContainsOutbound(){
		synchronized (this) {
			return (this.buffer.getInt(OFFSET_FLAGS) & FLG_CONTAINS_OUTBOUND) != 0;
		}
	}

	/**
	 * Set whether the store is backup.
	 * 
	 * @param isBackup
	 * 		True if the store is backup.
	 */
	public final void setIsBackup(boolean isBackup){
		synchronized (this) {
			int flags = this.buffer.getInt(OFFSET_FLAGS);
			if (isBackup) {
				flags |= FLG_IS_BACKUP;
			} else {
				flags &= ~FLG_IS_BACKUP;
			}
			this.buffer.putInt(OFFSET_FLAGS, flags);
		}
	}

	/**
	 * @return true if the store is backup, else false for primary.
	 */
	public final boolean getIsBackup(){
		synchronized (this) {
			return (this.buffer.getInt(OFFSET_FLAGS) & FLG_IS_BACKUP) != 0;
		}
	}


	/**
	 * Set whether the store is a pure message logger
	 * 
	 * @param pureMessageLogger
	 * 		True if the store is a message logger
	 */
	public final void setIsPureMessageLogger(boolean pureMessageLogger){
		synchronized (this) {
			int flags = this.buffer.getInt(OFFSET_FLAGS);
			if (pureMessageLogger) {
				flags |= FLG_IS_MESSAGE_LOGGER;
			} else {
				flags &= ~FLG_IS_MESSAGE_LOGGER;
			}
			this.buffer.putInt(OFFSET_FLAGS, flags);
		}
	}

	/**
	 * @return true if the store is a pure message logger
	 */
	public final boolean getIsPureMessageLogger(){
		synchronized (this) {
			return (this.buffer.getInt(OFFSET_FLAGS) & FLG_IS_MESSAGE_LOGGER) != 0;
		}
	}


	/**
	 * Sets the live log number.
	 * 
	 * @param val value to set
	 */
	public final void setLiveLogNumber(int val){
		synchronized (this) {
			this.buffer.putInt(OFFSET_LIVE_LOG_NUMBER, val);
			// Changing the live log number resets the last validated position to -1, so a position
			// recorded against the previous log is never kept for the new one.
			this.buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, -1);
		}
	}

	/**
	 * Returns a previously serialized live log number.
	 * 
	 * @param buffer from which to get
	 * 
	 * @return live log number from serialized buffer
	 */
	public static final int getLiveLogNumber(PktBuffer buffer) {
		// Reads the live log number from a serialized copy at the same offset used by the mapped
		// layout, without opening a file.
		return buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
	}

	/**
	 * @return the live log number.
	 */
	public final int getLiveLogNumber(){
		synchronized (this) {
			return this.buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
		}
	}

	/**
	 * Sets the CDC log number.
	 * 
	 * @param val value to set
	 */
	public final void setCdcLogNumber(int val){
		synchronized (this) {
			this.buffer.putInt(OFFSET_CDC_LOG_NUMBER, val);
			// Changing the CDC log number resets the cursor to -1 and recomputes cdcEnabled; a
			// negative number means CDC is disabled.
			this.buffer.putLong(OFFSET_CDC_CURSOR, -1);
			this.cdcEnabled = val >= 0;
		}
	}

	/**
	 * @return the CDC log number.
	 */
	public final int getCdcLogNumber() {
		synchronized (this) {
			return this.buffer.getInt(OFFSET_CDC_LOG_NUMBER);	
		}
	}

	/**
	 * Sets the CDC checkpoint version.
	 * 
	 * @param val value to set
	 */
	public final void setCdcCheckpointVersion(long val) {
		synchronized (this) {
			this.buffer.putLong(OFFSET_CDC_CHECKPOINT_VERSION, val);
		}
	}

	/**
	 * @return the CDC checkpoint version.
	 */
	public final long getCdcCheckpointVersion() {
		synchronized (this) {
			return this.buffer.getLong(OFFSET_CDC_CHECKPOINT_VERSION);	
		}
	}

	/**
	 * Sets the CDC cursor
	 * 
	 * @param val value to set
	 */
	public final void setCdcCursor(long val){
		synchronized (this) {
			this.buffer.putLong(OFFSET_CDC_CURSOR, val);
		}
	}

	/**
	 * @return the CDC cursor.
	 */
	public final long getCdcCursor() {
		synchronized (this) {
			return this.buffer.getLong(OFFSET_CDC_CURSOR);	
		}
	}

	/**
	 * @return true if CDC is enabled, else false
	 */
	public final boolean isCdcEnabled() {
		return this.cdcEnabled;
	}

	/**
	 * Enables CDC for the associated store.
	 */
	public final void enableCdc() {
		synchronized (this) {
			// The check and the set happen under one lock, so an existing non-negative CDC log
			// number is never reset to 0.
			if (!isCdcEnabled()) {
				// A non-negative CDC log number marks CDC as enabled.
				setCdcLogNumber(0);
			}
		}
	}

	/**
	 * Disable CDC for the associated store.
	 */
	public final void disableCdc() {
		setCdcLogNumber(-1);
	}

	/**
	 * Sets the UUID of the log with which this metadata is associated
	 * 
	 * @param uuid
	 * 		The UUID
	 */
	public final void setLogUUID(UUID uuid){
		synchronized (this) {
			// The UUID is stored as two longs, its time part and its clock sequence and node, and
			// is rebuilt from the same pair in getLogUUID.
			this.buffer.putLong(OFFSET_UUID_LOW, uuid.getTime());
			this.buffer.putLong(OFFSET_UUID_HIGH, uuid.getClockSeqAndNode());
		}
	}

	/**
	 * @return the UUID of the log with which this metadata is associated 
	 */
	public final UUID getLogUUID() {
		synchronized (this) {
			final long low = this.buffer.getLong(OFFSET_UUID_LOW);
			final long high = this.buffer.getLong(OFFSET_UUID_HIGH);
			return new UUID(low, high);
		}
	}


	/**
	 * Sets the last validated log position
	 * 
	 * @param position
	 * 		The last known good position
	 */
	public final void setLastValidatedPosition(long position){
		synchronized (this) {
			this.buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, position);
		}
	}

	/**
	 * @return the last validated log position 
	 */
	public final long getLastValidatedPosition() {
		synchronized (this) {
			return this.buffer.getLong(OFFSET_LAST_VALIDATED_POSITION);
		}
	}

	/**
	 * Renames the metadata file
	 * 
	 * @param newName
	 * 		The name to set.
	 * @throws IOException
	 */
	public final void renameTo(String newName) throws IOException {
		final File newFile = new File(this.root, newName + FILE_SUFFIX);
		final File currentFile = new File(this.root, this.name + FILE_SUFFIX);
		// Only the file on disk is renamed; name and metadataFile keep the old name, so this
		// object still refers to the old path.
		if (!currentFile.renameTo(newFile)) {
			throw new IOException("metadata rename to " + newName + " failed");
		}
	}

	/**
	 * Serializes this metadata to the buffer supplied. No entity reference counting
	 * takes place. 
	 * 
	 * @param to to which to serialize
	 */
	public final void serialize(PktBuffer to) {
		synchronized (this) {
			// Always copies exactly CURRENT_VERSION_LENGTH bytes from offset 0, the length that
			// deserialize requires.
			to.putFrom(0, this.buffer, CURRENT_VERSION_LENGTH);			
		}
	}

	/**
	 * Initializes this transaction log metadata from the buffer supplied. No entity reference counting
	 * takes place.
	 * 
	 * @param from from which to deserialize
	 * @param role role to be applied
	 */
	public final void deserialize(PktBuffer from, IStoreBinding.Role role) throws Exception {
		synchronized (this) {
			// Both the version and the exact length must match before the copy, so a serialized
			// buffer of another layout never partially overwrites the mapped file.
			if (from.get(OFFSET_VERSION) != CURRENT_VERSION) {
				throw new IllegalArgumentException("invalid version in serialized metadata [exp=" + CURRENT_VERSION + ", actual=" + from.get(OFFSET_VERSION) + "]");
			}
			if (from.getLength() != CURRENT_VERSION_LENGTH) {
				throw new IllegalArgumentException("invalid length of serialized metadata [exp=" + CURRENT_VERSION_LENGTH + ", actual=" + from.getLength() + "]");
			}
			// This writes into the mapped buffer, so the deserialized values go straight to the
			// metadata file.
			from.getTo(0, this.buffer, from.getLength());
			init(role);
		}
	}

	/**
	 * Closes the metadata.
	 * 
	 * @throws IOException
	 * 		Thrown if metadata cannot be closed.
	 */
	public final void close() throws IOException{
		sync();
		if (this.file != null) {
			this.file.close();
			try { 
				// The mapping is released explicitly, since otherwise it stays alive until garbage
				// collection; any failure is ignored and the buffer is still cleared.
				Cleaner cleaner = ((DirectBuffer)this.buffer).cleaner();
				// The field is cleared before clean() so that no later access goes through an
				// unmapped buffer.
				this.buffer = null;
				cleaner.clean();
			} catch (Throwable t) {
				// ignore, best effort;
				this.buffer = null;
			}
			this.file = null;
		}	
		// After close, isCdcEnabled reports false until the next open reloads the CDC log number.
		this.cdcEnabled = false;
	}
}
