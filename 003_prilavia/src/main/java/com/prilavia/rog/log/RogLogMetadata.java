package com.prilavia.rog.log;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.util.UtlBuffer;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Contains the logic to read and write logMetadata from / to the logMetadata metadata file.
 */
public final class RogLogMetadata {
    // instance members
    private final String name;
    private final File root;
    private final File metadataFile;
    private RandomAccessFile file;
    private ByteBuffer buffer;
    /**
     * Derived from the stored cdc log number (enabled when it is >= 0) and not stored in the file
     * itself. init() and setCdcLogNumber() refresh it.
     */
    private boolean cdcEnabled;
    // Implementation details
    private static final int FLG_IS_BACKUP = 1 << 2;
    private static final int FLG_IS_MESSAGE_LOGGER = 1 << 3;
    /**
     * Fixed byte layout: version byte at 0, flags int at 1..4, live log number int at 5..8 and cdc
     * log number int at 9..12. Longs follow for cdc checkpoint version (13..20), cdc cursor
     * (21..28), the two UUID halves (29..36, 37..44) and last validated position (45..52). Moving
     * an offset changes both the file format and the serialized format.
     */
    private static final int OFFSET_VERSION = 0;
    private static final int OFFSET_FLAGS = 1;
    private static final int OFFSET_LIVE_LOG_NUMBER = 5;
    private static final int OFFSET_CDC_LOG_NUMBER = 9;
    private static final int OFFSET_CDC_CHECKPOINT_VERSION = 13;
    private static final int OFFSET_CDC_CURSOR = 21;
    private static final int OFFSET_UUID_LOW = 29;
    private static final int OFFSET_UUID_HIGH = 37;
    private static final int OFFSET_LAST_VALIDATED_POSITION = 45;
    // Version and serialization length information
    private static final byte CURRENT_VERSION = 1;
    /**
     * Indexed by version number, with index 0 as a placeholder. Version 1 is 45 + 8 = 53 bytes.
     * The current length is taken from the last element, so a new version is added by appending.
     */
    private static final int[] METADATA_VERSION_LENGTHS = {
            0,
            OFFSET_LAST_VALIDATED_POSITION + Long.SIZE / 8
    };
    static final int CURRENT_VERSION_LENGTH = METADATA_VERSION_LENGTHS[METADATA_VERSION_LENGTHS.length - 1];
    static final String FILE_SUFFIX = ".metadata";


    /**
     * Constructor.
     *
     * @param root
     *            logMetadata root
     * @param name
     *            logMetadata name
     */
    public RogLogMetadata(File root, String name) {
        this.root = root;
        this.name = name;
        this.metadataFile = new File(root, name + FILE_SUFFIX);
    }

    /**
     * Re-derives cdc state from the buffer after it has been mapped or overwritten. A null role
     * leaves the stored backup flag as it is.
     */
    private final void init(final IStoreBinding.Role role) {
        cdcEnabled = getCdcLogNumber() >= 0;
        if (role != null) {
            setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    /**
     * Flushes changes made through the mapped buffer to the file. Does nothing before open().
     */
    public final void sync() throws IOException {
        if (buffer != null) {
            ((MappedByteBuffer) buffer).force();
        }
    }

    /**
     * Returns true if the File for this metadata exists
     */
    public final boolean exists() {
        return metadataFile.exists();
    }

    /**
     * Method to create and / or open a metadata. Does the following:
     * 1. Creates the metadata if it doesn't exist
     * 2. Memory maps the metadata
     *
     * @throws Exception
     *             on error
     */
    public final void open(IOElasticBuffer from, final IStoreBinding.Role role) throws Exception {
        // create as needed
        RogLog.checkAndCreateStoreRoot(root);
        // A new file is filled with a heap image of the defaults and written out before mapping,
        // so the mapped region covers written bytes.
        boolean newFile = false;
        if (!metadataFile.exists()) {
            metadataFile.createNewFile();
            newFile = true;
        }
        file = new RandomAccessFile(metadataFile, "rwd");
        file.seek(0);

        // for new metadata, write empty buffer and intialize
        if (newFile) {
            // Allocate a new buffer for the current version
            buffer = ByteBuffer.allocate(CURRENT_VERSION_LENGTH);

            // These setters write into the heap buffer. disableCdc() stores -1 as both cdc log
            // number and cursor, and setLiveLogNumber(0) stores -1 as last validated position.
            // Flags stay zero, i.e. not backup and not message logger.
            setVersion(CURRENT_VERSION);
            setLiveLogNumber(0);
            disableCdc();
            setCdcCheckpointVersion(0);
            setLogUUID(new UUID());

            // Force allocation
            file.write(buffer.array());
        }

        // Map the management file
        buffer = file.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, CURRENT_VERSION_LENGTH);

        // The serialized form, when given, replaces the mapped image and goes straight to the file
        // through the mapping. Otherwise cdc state is read from the existing file.
        if (from != null) {
            deserialize(from, role);
        } else {
            init(role);
        }

        // Validate version
        byte version = getVersion();
        // A READ_WRITE map extends a shorter existing file with zeros, so an empty file reads
        // version 0 and fails here.
        if (version != CURRENT_VERSION) {
            throw new Exception("invalid metadata version (" + version + ") for " + metadataFile);
        }
    }

    public final void open() throws Exception {
        open(null, null);
    }

    // Metdata
    public final File getRoot() {
        return root;
    }

    public final String getName() {
        return name;
    }

    public final boolean isOpen() {
        return file != null;
    }

    // Properties
    private final void setVersion(final byte version) {
        buffer.put(OFFSET_VERSION, version);
    }

    public final byte getVersion() {
        return buffer.get(OFFSET_VERSION);
    }

    /**
     * Flags are read, modified and written under the lock so the backup and message logger bits
     * don't overwrite each other.
     */
    public final void setIsBackup(final boolean isBackup) {
        synchronized (this) {
            int flags = buffer.getInt(OFFSET_FLAGS);
            if (isBackup) {
                flags |= FLG_IS_BACKUP;
            } else {
                flags &= ~FLG_IS_BACKUP;
            }
            buffer.putInt(OFFSET_FLAGS, flags);
        }
    }

    public final boolean getIsBackup() {
        synchronized (this) {
            return (buffer.getInt(OFFSET_FLAGS) & FLG_IS_BACKUP) != 0;
        }
    }

    public final void setIsPureMessageLogger(final boolean isMessageLogger) {
        synchronized (this) {
            int flags = buffer.getInt(OFFSET_FLAGS);
            if (isMessageLogger) {
                flags |= FLG_IS_MESSAGE_LOGGER;
            } else {
                flags &= ~FLG_IS_MESSAGE_LOGGER;
            }
            buffer.putInt(OFFSET_FLAGS, flags);
        }
    }

    public final boolean getIsPureMessageLogger() {
        synchronized (this) {
            return (buffer.getInt(OFFSET_FLAGS) & FLG_IS_MESSAGE_LOGGER) != 0;
        }
    }

    /**
     * Sets the live log number
     *
     * @param liveLogNumber
     *            new value
     */
    public final void setLiveLogNumber(int liveLogNumber) {
        synchronized (this) {
            // A new live log resets the last validated position to -1, meaning no entry of that
            // log has been validated.
            buffer.putInt(OFFSET_LIVE_LOG_NUMBER, liveLogNumber);
            buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, -1);
        }
    }

    /**
     * Retrieves the live log number from the serialized form of this metadata
     *
     * @param buffer
     *            serialized form of this log metadata
     */
    public static final int getLiveLogNumber(IOElasticBuffer buffer) {
        // Reads the serialized form at the file offset. This holds because serialize() copies the
        // image byte for byte from offset 0.
        return buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
    }

    /**
     * Returns the number of the live log in this transaction logMetadata
     */
    public final int getLiveLogNumber() {
        synchronized (this) {
            return buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
        }
    }

    /**
     * Sets cdc log number
     *
     * @param cdcLogNumber
     *            cdc log number
     */
    public final void setCdcLogNumber(int cdcLogNumber) {
        synchronized (this) {
            // Any negative number disables cdc, and every change of log number resets the cursor
            // to -1.
            buffer.putInt(OFFSET_CDC_LOG_NUMBER, cdcLogNumber);
            buffer.putLong(OFFSET_CDC_CURSOR, -1);
            cdcEnabled = cdcLogNumber >= 0;
        }
    }

    /**
     * Retrieves cdc log number
     */
    public final int getCdcLogNumber() {
        synchronized (this) {
            return buffer.getInt(OFFSET_CDC_LOG_NUMBER);
        }
    }

    /**
     * Sets cdc checkpoint version
     *
     * @param checkpointVersion
     *            checkpoint version
     */
    public final void setCdcCheckpointVersion(long checkpointVersion) {
        synchronized (this) {
            buffer.putLong(OFFSET_CDC_CHECKPOINT_VERSION, checkpointVersion);
        }
    }

    /**
     * Retrieves cdc checkpoint version
     */
    public final long getCdcCheckpointVersion() {
        synchronized (this) {
            return buffer.getLong(OFFSET_CDC_CHECKPOINT_VERSION);
        }
    }

    /**
     * Sets cdc cursor
     *
     * @param cdcCursor
     *            cdc cursor
     */
    public final void setCdcCursor(long cdcCursor) {
        synchronized (this) {
            buffer.putLong(OFFSET_CDC_CURSOR, cdcCursor);
        }
    }

    /**
     * Retrieves cdc cursor
     */
    public final long getCdcCursor() {
        synchronized (this) {
            return buffer.getLong(OFFSET_CDC_CURSOR);
        }
    }

    /**
     * Returns true if cdc is enabled.
     */
    public final boolean isCdcEnabled() {
        return cdcEnabled;
    }

    /**
     * Sets cdc state
     *
     * @param enabled
     *            cdc is enabled
     */
    public final void setCdcEnabled(boolean enabled) {
        // Enabling keeps an existing cdc log number and cursor and only starts at log 0 when cdc
        // is off; the check and the set share the lock. Disabling always writes -1 to both.
        if (enabled) {
            synchronized (this) {
                if (!isCdcEnabled()) {
                    setCdcLogNumber(0);
                }
            }
        } else {
            setCdcLogNumber(-1);
        }
    }

    /**
     * Enables cdc
     */
    @Deprecated
    public final void enableCdc() {
        setCdcEnabled(true);
    }

    /**
     * Disables cdc
     */
    @Deprecated
    public final void disableCdc() {
        setCdcEnabled(false);
    }

    /**
     * Sets the log UUID
     */
    public final void setLogUUID(final UUID uuid) {
        synchronized (this) {
            // Stored as the time half at OFFSET_UUID_LOW and the clock sequence and node half at
            // OFFSET_UUID_HIGH. getLogUUID() rebuilds the UUID from those two longs in the same
            // order.
            buffer.putLong(OFFSET_UUID_LOW, uuid.getTime());
            buffer.putLong(OFFSET_UUID_HIGH, uuid.getClockSeqAndNode());
        }
    }

    /**
     * Returns the log UUID
     */
    public final UUID getLogUUID() {
        synchronized (this) {
            long low = buffer.getLong(OFFSET_UUID_LOW);
            long high = buffer.getLong(OFFSET_UUID_HIGH);
            return new UUID(low, high);
        }
    }

    /**
     * Sets the last validated position
     *
     * @param position
     *            position of last entry in the live log which has been validated
     */
    public final void setLastValidatedPosition(long position) {
        synchronized (this) {
            buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, position);
        }
    }

    /**
     * Retrieves the position of the last validated entry
     */
    public final long getLastValidatedPosition() {
        synchronized (this) {
            return buffer.getLong(OFFSET_LAST_VALIDATED_POSITION);
        }
    }

    /**
     * Only the file on disk is renamed. name and metadataFile keep the old name, so exists()
     * afterwards looks at the old path.
     */
    public final void renameTo(final String newName) throws IOException {
        File newFile = new File(root, newName + FILE_SUFFIX);
        File currentFile = new File(root, name + FILE_SUFFIX);
        if (!currentFile.renameTo(newFile)) {
            throw new IOException("metadata rename to " + newName + "failed");
        }
    }

    /**
     * Serializes this logMetadata to the provided buffer.
     *
     * @param to
     *            destination
     */
    public final void serialize(IOElasticBuffer to) {
        synchronized (this) {
            // Copies exactly CURRENT_VERSION_LENGTH (53) bytes, which is the length deserialize()
            // requires.
            to.putFrom(0, buffer, CURRENT_VERSION_LENGTH);
        }
    }

    /**
     * Deserializes this logMetadata from the provided buffer.
     *
     * @param from
     *            source
     * @param role
     *            role used to set the backup flag, or null to leave the flag unchanged
     * @throws Exception
     *             on error
     */
    public final void deserialize(IOElasticBuffer from, final IStoreBinding.Role role) throws Exception {
        synchronized (this) {
            // The version byte is checked before the length, so data of another version reports a
            // version mismatch.
            if (from.get(0) != CURRENT_VERSION) {
                throw new IllegalArgumentException("invalid version in serialized metadata [exp=" + CURRENT_VERSION + ", actual=" + from.get(0) + "]");
            }
            int expectedLength = CURRENT_VERSION_LENGTH;
            if (from.getLength() != expectedLength) {
                throw new IllegalArgumentException("invalid length of serialized metadata [exp=" + expectedLength + ", actual=" + from.getLength() + "]");
            }
            // Overwrites the whole image, including the backup flag, before init() re-derives cdc
            // state and applies the role.
            from.getTo(0, buffer, from.getLength());
            init(role);
        }
    }

    /**
     * Closes this metadata
     *
     * @throws IOException on error
     */
    public final void close() throws IOException {
        // Flushes before unmapping. Closing the file does not invalidate the mapping, so the
        // buffer is released after it.
        sync();
        if (file != null) {
            file.close();
            try {
                UtlBuffer.releaseBuffer(buffer);
                buffer = null;
            } catch (Throwable thrown) {
                System.err.println("Error unmapping metadata buffer [" + thrown.getMessage() + "]");
                // On a failed release the reference is dropped, so close() does not throw for it
                // and a later sync() does nothing.
                buffer = null;
            }
            file = null;
        }
        // Cleared because it was derived from the mapping that is now gone.
        cdcEnabled = false;
    }

    /**
     * Returns a string representation of this logMetadata.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Metadata for:").append(name).append("\n");
        sb.append("...").append("Version=").append(getVersion()).append("\n");
        sb.append("...").append("LogUUID=").append(getLogUUID()).append("\n");
        sb.append("...").append("Backup=").append(getIsBackup()).append("\n");
        sb.append("...").append("LastValidatedPosition=").append(getLastValidatedPosition()).append("\n");
        sb.append("...").append("LiveLogNumber=").append(getLiveLogNumber()).append("\n");
        sb.append("...").append("CdcEnabled=").append(isCdcEnabled()).append("\n");
        sb.append("...").append("CdcCheckpointVersion=").append(getCdcCheckpointVersion()).append("\n");
        sb.append("...").append("CdcCursor=").append(getCdcCursor()).append("\n");
        sb.append("...").append("CdcLogNumber=").append(getCdcLogNumber()).append("\n");
        sb.append("...").append("PureMessageLogger=").append(getIsPureMessageLogger()).append("\n");
        return sb.toString();
    }
}
