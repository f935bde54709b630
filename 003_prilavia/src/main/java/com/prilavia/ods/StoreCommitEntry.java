package com.prilavia.ods;

import com.eaio.uuid.UUID;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable;
import com.prilavia.pkt.PktSubheaderODS;

/**
 * A reusable holder for one log entry, with the object, its serialized packet and the ODS
 * subheader fields; it is recycled through init and fin.
 */
final public class StoreCommitEntry {
	/**
	 * Returns an initialized instance
	 * @param operation the store operation
	 * @param id the object id
	 * @param ofid the object factory id
	 * @param otype the object type
	 * @param transactionId the transaction id
	 * @param stableTransactionId the stable transaction id
	 * @param checkpointVersion the checkpoint version
	 * @param object the object
	 * @param serializedObject the serialized object, or null
	 * @param contentEncodingType the content encoding type or null if none
	 * @param commitStart boolean indicating if this entry starts a commit
	 * @param commitEnd boolean indicating if this entry ends a commit
	 * 
	 * @return this instance
	 */
	public StoreCommitEntry init(
		final IStoreBinding.Operation operation,
		final UUID id,
		final short ofid,
		final short otype,
		final long transactionId,
		final long stableTransactionId,
		final long checkpointVersion,
		final IStoreObject object,
		final PktPacket serializedObject,
		final IStoreObject.EncodingType contentEncodingType,
		final boolean commitStart,
		final boolean commitEnd) {
		// Every field is overwritten so that a recycled instance keeps nothing from its previous
		// use except serializedMetadata and persister metadata.
		this.operation = operation;
		this.id = id;
		this.ofid = ofid;
		this.otype = otype;
		this.transactionId = transactionId;
		this.stableTransactionId = stableTransactionId;
		this.checkpointVersion = checkpointVersion;
		this.object = object;
		this.serializedObject = serializedObject;
		this.serializedObjectAcquired = false;
		// serialized xbuf2 content is considered protobuf
		this.contentEncodingType = contentEncodingType == IStoreObject.EncodingType.Xbuf2 ? IStoreObject.EncodingType.Protobuf : contentEncodingType; 
		this.commitStart = commitStart;
		this.commitEnd = commitEnd;

		// A packet given up front gets its subheader written here; otherwise
		// checkAndPrepareSerializedObjectForWrite does it later.
		if (serializedObject != null) {
			prepareSerializedObjectForWrite();
		}

		return this;
	}

	/**
	 * Returns an initialized instance
	 * @param serializedObject the serialized object
	 * 
	 * @return initialized entry
	 */
	public StoreCommitEntry init(PktPacket serializedObject) {
		final PktSubheaderODS subheader = serializedObject.getHeader().getODSSubheader();
		
		this.operation = toStoreOperation(subheader);
		this.id = subheader.getObjectId();
		this.ofid = subheader.getObjectFactoryId();
		this.otype = subheader.getObjectType();
		this.transactionId = subheader.getTransactionId();
		this.stableTransactionId = subheader.getStableTransactionId();
		this.checkpointVersion = subheader.getCheckpointVersion();
		this.object = null;
		this.serializedObject = serializedObject;
		this.serializedObjectAcquired = false;
		// Subheader encoding 0 becomes null here; an unknown value throws
		// OdsUnsupportedEncodingException.
		this.contentEncodingType = IStoreObject.EncodingType.fromMessageViewEncoding(subheader.getContentEncodingType());
		this.commitStart = subheader.getFlagCommitStart();
		this.commitEnd = subheader.getFlagCommitEnd();
		// The subheader holds the metadata at offsets in its own buffer: the object metadata is
		// copied into the entry's metadata buffer (null when there is none).
		this.serializedMetadata = null;
		if (subheader.getObjectMetadataLength() > 0) {
			this.objectMetadata.setLength(0);
			subheader.copyObjectMetadataTo(this.objectMetadata, 0);
			this.serializedMetadata = this.objectMetadata;
		}
		
		// Copied into the entry's own buffer so the entry does not depend on the subheader buffer
		// after the packet is reused.
		if (subheader.hasPersisterMetadata() && subheader.getPersisterMetadataLength() > 0) {
			subheader.copyPersisterMetadataTo(this.serializedPersisterMetadata, 0);
		}
		
		return this;
	}

	/**
	 * Initialise the instance from the given entry.
	 * 
	 * @param from the source
	 * 
	 * @return this instance
	 */
	public StoreCommitEntry init(StoreCommitEntry from) {
		// Shallow copy: the object and packet references are shared, and so is the acquired flag,
		// so only one of the two entries should dispose.
		this.operation = from.operation;
		this.id = from.id;
		this.ofid = from.ofid;
		this.otype = from.otype;
		this.transactionId = from.transactionId;
		this.stableTransactionId = from.stableTransactionId;
		this.checkpointVersion = from.checkpointVersion;
		this.object = from.object;
		this.serializedObject = from.serializedObject;
		this.serializedObjectAcquired = from.serializedObjectAcquired;
		this.contentEncodingType = from.contentEncodingType;
		this.commitStart = from.commitStart;
		this.commitEnd = from.commitEnd;
		this.serializedMetadata = from.serializedMetadata;
		if (from.serializedPersisterMetadata.getLength() > 0) {
			this.serializedPersisterMetadata.putFrom(0, from.serializedPersisterMetadata, 0, from.serializedPersisterMetadata.getLength());
		}
		return this;
	}

	/**
	 * Release the instance.
	 */
	public void dispose() {
		// Only references this entry acquired are released, and each flag is cleared so a second
		// dispose does nothing.
		if (serializedObjectAcquired) {
			serializedObject.dispose();
			serializedObjectAcquired = false;
		}
		if (objectAcquired && object != null) {
			object.dispose();
			objectAcquired = false;
		}
	}

	/**
	 * Convert store Operation to store commit entry operation flag. 
	 * @return the operation flag
	 */
	private final int fromStoreOperation(IStoreBinding.Operation operation) {
		// These are bit flags that leave bits 1 and 2 free for the commit start and end flags; for
		// example, Put with both flags set gives 8|2|1 = 11.
		switch (operation) {
		case Put:
			return 8;
		case Update:
			return 16;
		case Send:
			return 64;
		case Remove:
			return 32;
		default:
			throw new RuntimeException("unknown store operation [" + operation + "]");
		}
	}

	/**
	 * Convert ODS subheader object operation type to store operation
	 * @param subheader the ODS subheader
	 * @return the IStoreBinding.Operation
	 */
	private IStoreBinding.Operation toStoreOperation(PktSubheaderODS subheader) {
		// The subheader entry type uses values 1 to 4, which differ from the flag values written
		// by fromStoreOperation.
		switch (subheader.getCommitEntryType()) {
		case 1:
			return IStoreBinding.Operation.Put;
		case 2:
			return IStoreBinding.Operation.Update;
		case 3:
			return IStoreBinding.Operation.Remove;
		case 4:
			return IStoreBinding.Operation.Send;
		default:
			throw new RuntimeException("unknown packet entry type");
		}
	}

	/**
	 * Writes the ODS subheader (operation, commit flags and metadata) into the serialized object.
	 */
	private void prepareSerializedObjectForWrite() {
		final PktHeader header = serializedObject.getHeader();
		// A Send packet that already carries an ODS subheader is left as it is; all other packets
		// get a fresh subheader.
		if (operation != IStoreBinding.Operation.Send || header.getODSSubheader() == null) {
			final PktSubheaderODS subheader = header.activateODSSubheader(false);

			final int operation = fromStoreOperation(this.operation);

			int fullFlags = 0;

			// commit start flag
			if (commitStart) {
				fullFlags |= 2;
			}
			// commit end flag
			if (commitEnd) {
				fullFlags |= 1;
			}

			// This uses object, so an entry built without an object must arrive here only with a
			// Send packet that already has a subheader.
			final int serializedMetadataLength = object.getSerializedMetadataLength();
			if (serializedMetadataLength > 0) {
				// Serialized into the entry's metadata buffer, then copied into the subheader.
				objectMetadata.setLength(0);
				object.serializeMetadata(objectMetadata, 0);
				serializedMetadata = objectMetadata;
				subheader.copyObjectMetadataFrom(serializedMetadata);
			}

			if (commitStart) {
				// Persister metadata is written only on the first entry of a commit.
				if (serializedPersisterMetadata.getLength() > 0) {
					subheader.copyPersisterMetadataFrom(serializedPersisterMetadata);
				}
			}

			PktSubheaderODS.prepare(
				serializedObject,
				id,
				ofid,
				otype,
				(short) (contentEncodingType == null ? 0 : contentEncodingType.toMessageViewEncoding()),
				transactionId,
				stableTransactionId,
				checkpointVersion,
				System.currentTimeMillis(),
				(byte) (operation | fullFlags));
		}
	}

	/**
	 * Marks this entry as the end of a commit.
	 */
	public StoreCommitEntry commitEnd() {
		commitEnd = true;
		// This needs an existing serialized packet with a subheader, so call it after preparation.
		final PktHeader header = serializedObject.getHeader();
		final PktSubheaderODS subheader = header.getODSSubheader();
		subheader.setFlagCommitEnd(true);
		return this;
	}

	/**
	 * Serializes the object if it has not been serialized yet.
	 */
	public StoreCommitEntry checkAndPrepareSerializedObjectForWrite() {
		if (serializedObject == null) {
			// The packet comes from serialize, so this entry owns it and dispose must release it.
			this.serializedObject = object.serialize();
			serializedObjectAcquired = true;
			prepareSerializedObjectForWrite();
		}
		return this;
	}

	/**
	 * Acquires the serialized object and object so they outlive the caller.
	 */
	public StoreCommitEntry prepareForDetachedWrite(boolean supportsConcurrentReadDuringWrite) {

		if (serializedObject == null) {
			// Concurrent readers need a forked packet, and no packet exists yet to fork.
			if (supportsConcurrentReadDuringWrite) {
				throw new IllegalStateException("detached serialization is not supported for concurrent read write");
			}
		}

		if (serializedObject != null) {
			if (supportsConcurrentReadDuringWrite) {
				// Fork and own the serialized object & it's content
				this.serializedObject = serializedObject.fork(true);
			} else {
				serializedObject.acquire();
			}
			this.serializedObjectAcquired = true;
		}

		if (object != null) {
			object.acquire();
			this.objectAcquired = true;
		}

		return this;
	}

	/**
	 * Clears references held by this entry.
	 */
	public void fin() {
		// Drops references without releasing them; call dispose first if anything was acquired.
		this.object = null;
		this.serializedObject = null;
		this.serializedMetadata = null;
		this.serializedPersisterMetadata.setLength(0);
	}

	/**
	 * Copies the object metadata held in an ODS subheader into a new buffer.
	 *
	 * @return the copy, or null when the subheader holds no object metadata
	 */
	public static final PktBuffer objectMetadataOf(final PktSubheaderODS subheader) {
		if (subheader.getObjectMetadataLength() <= 0) {
			return null;
		}
		final PktBuffer metadata = PktBuffer.create((PktSerializable) null, subheader.getObjectMetadataLength(), false);
		subheader.copyObjectMetadataTo(metadata, 0);
		return metadata;
	}

	/**
	 * Copies the persister metadata held in an ODS subheader into a new buffer.
	 *
	 * @return the copy, or null when the subheader holds no persister metadata
	 */
	public static final PktBuffer persisterMetadataOf(final PktSubheaderODS subheader) {
		if (!subheader.hasPersisterMetadata() || subheader.getPersisterMetadataLength() <= 0) {
			return null;
		}
		final PktBuffer metadata = PktBuffer.create((PktSerializable) null, subheader.getPersisterMetadataLength(), false);
		subheader.copyPersisterMetadataTo(metadata, 0);
		return metadata;
	}

	/**
	 * Creates a new StoreCommitEntry
	 * @return entry
	 */
	public static final StoreCommitEntry create() {
		return new StoreCommitEntry();
	}

	private StoreCommitEntry() {}

	private boolean serializedObjectAcquired;
	private boolean objectAcquired;

	public IStoreObject.EncodingType contentEncodingType;
	public IStoreBinding.Operation operation;
	public UUID id;
	public short ofid;
	public short otype;
	public long transactionId;
	public long stableTransactionId;
	public long checkpointVersion;
	public IStoreObject object;
	public PktPacket serializedObject;
	public PktBuffer serializedMetadata;
	/**
	 * A growable buffer owned by the entry and reused across init calls; fin resets its length to
	 * 0.
	 */
	final public PktBuffer serializedPersisterMetadata = PktBuffer.create((PktSerializable) null, 1, true);
	/**
	 * The entry's own buffer for the object metadata, reused across init calls.
	 */
	private final PktBuffer objectMetadata = PktBuffer.create((PktSerializable) null, 1, true);
	public boolean commitStart;
	public boolean commitEnd;
}
