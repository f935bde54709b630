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
 * Meta-data for the RogLog.
 */
public final class RogLogMetadata {
    private final String      name;
    private final File        root;
    private final File        metadataFile;

    private RandomAccessFile  file;
    private ByteBuffer        buffer;
    private boolean           cdcEnabled;

    /**
     * Bits inside the 4-byte flags int at OFFSET_FLAGS. The setters preserve all other bits.
     */
    private static final int  FLG_IS_BACKUP             = 0x00000004;
    private static final int  FLG_IS_MESSAGE_LOGGER     = 0x00000008;

    /**
     * Fixed binary layout, read and written with absolute indexes. Version is 1 byte at 0, flags
     * an int at 1, the live and CDC log numbers ints at 5 and 9. The checkpoint version, CDC
     * cursor, the two UUID halves and the last validated position are longs at 13, 21, 29, 37 and
     * 45.
     */
    private final static int  OFFSET_VERSION                    = 0;
    private final static int  OFFSET_FLAGS                      = 1;
    private final static int  OFFSET_LIVE_LOG_NUMBER            = 5;
    private final static int  OFFSET_CDC_LOG_NUMBER             = 9;
    private final static int  OFFSET_CDC_CHECKPOINT_VERSION     = 13;
    private final static int  OFFSET_CDC_CURSOR                 = 21;
    private final static int  OFFSET_UUID_LOW                   = 29;
    private final static int  OFFSET_UUID_HIGH                  = 37;
    private final static int  OFFSET_LAST_VALIDATED_POSITION    = 45;

    private final static byte CURRENT_VERSION                   = 1;

    /**
     * Record length, indexed by version number. Index 0 is a filler so version 1 maps to index 1:
     * 45 + 8 = 53 bytes.
     */
    private final static int[] METADATA_VERSION_LENGTHS = { 
        0, // placeholder
        OFFSET_LAST_VALIDATED_POSITION + Long.SIZE / 8
    };

    /**
     * Length of the newest layout, 53 bytes, which is both the mapped size and the serialized
     * size.
     */
    static final int CURRENT_VERSION_LENGTH = METADATA_VERSION_LENGTHS[METADATA_VERSION_LENGTHS.length - 1];
    static final String FILE_SUFFIX = ".metadata";

    /**
     * Creates a new RogLogMetadata per arguments
     *
     * @param root Directory root.
     * @param name The name.
     */
    public RogLogMetadata(File root, String name) {
        this.root = root;
        this.name = name;
        this.metadataFile = new File(root, name + FILE_SUFFIX);
    }

    private final void init(IStoreBinding.Role role) {
        // A negative CDC log number means CDC is off. The flag is cached here and kept in step by
        // setCdcLogNumber.
        cdcEnabled = (getCdcLogNumber() >= 0);

        // With a null role, the backup flag keeps whatever the file holds.
        if(role!=null) {
            setIsBackup(role == IStoreBinding.Role.Backup);
        }
    }

    /**
     * Sync changes to disk
     */
    public final void sync() throws IOException {
        // Once open has finished, buffer is the mapped region; before open it is null and nothing
        // is forced.
        if(buffer!=null) ((MappedByteBuffer)buffer).force();
    }

    /**
     * Determines whether the metadata file exists.
     *
     * @return True if the metadata file exists.
     */
    public final boolean exists() {
        return metadataFile.exists();
    }

    /**
     * Opens the file.
     *
     * @param from IOBuffer to populate from. May be null.
     * @param offset The offset in the from IOBuffer if any.
     * @param role The initial store binding role.
     */
    public final void open(IOElasticBuffer from, int offset, IStoreBinding.Role role) throws Exception {
        RogLog.checkAndCreateStoreRoot(root);
        boolean newFile = false;
        if(!metadataFile.exists()) {
            metadataFile.createNewFile();
            newFile = true;
        }

        // open the file
        this.file = new RandomAccessFile(metadataFile, "rwd");
        // A new file is written from position 0 so the record starts at the beginning.
        this.file.seek(0);

        if(newFile) {
            // A new file is first built in a heap buffer and written whole, so it holds a complete
            // record before mapping. setLiveLogNumber runs before any later
            // setLastValidatedPosition, because it resets that position to -1. disableCdc sets the
            // CDC log number and cursor to -1.
            this.buffer = ByteBuffer.allocate(CURRENT_VERSION_LENGTH);
            setVersion(CURRENT_VERSION);
            setLiveLogNumber(0);
            disableCdc();
            setCdcCheckpointVersion(0);
            setLogUUID(new UUID());
            file.write(buffer.array());
        }

        // Maps exactly 53 bytes; a READ_WRITE map grows a shorter file to that size. From here on,
        // every setter writes straight to the file.
        this.buffer = this.file.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, CURRENT_VERSION_LENGTH);

        // Supplied serialized contents overwrite whatever the file held.
        if(from!=null) {
            deserialize(from, offset, role);
        }
        else {
            init(role);
        }

        // check the version
        byte version = getVersion();
        // Checked after loading, so both an existing file and deserialized input must carry
        // version 1.
        if(version != CURRENT_VERSION) {
            throw new Exception("invalid metadata version (" + version + ") for " + metadataFile);
        }    	
    }

    /**
     * Open the metadata file.
     */
    public final void open() throws Exception {
        open(null, 0, null);
    }

    /**
     * @return Root dir.
     */
    public final File getRoot() {
        return this.root;
    }

    /**
     * @return log name.
     */
    public final String getName() {
        return this.name;
    }

    /**
     * @return true if metadata is open.
     */
    public final boolean isOpen() {
        return file!=null;
    }

    private final void setVersion(byte version) {
        buffer.put(OFFSET_VERSION, version);
    }

    /**
     * @return The version stored in the metadata.
     */
    public final byte getVersion() {
        return buffer.get(OFFSET_VERSION);
    }

    /**
     * Sets the "isBackup" flag.
     */
    public final void setIsBackup(boolean isBackup) {
        // Flag updates are read-modify-write on a shared int, so they are done under the lock.
        synchronized(this) {
            int flags = buffer.getInt(OFFSET_FLAGS);
            if(isBackup)
                flags |= FLG_IS_BACKUP;
            else
                flags &= ~FLG_IS_BACKUP;
            buffer.putInt(OFFSET_FLAGS, flags);
        }
    }

    /**
     * @return Value of "isBackup" flag.
     */
    public final boolean getIsBackup() {
        synchronized(this) {
            return (buffer.getInt(OFFSET_FLAGS) & FLG_IS_BACKUP) != 0;
        }
    }

    /**
     * Set whether the log is a pure message logger.
     *
     * @param isMessageLogger True if log is a pure message logger.
     */
    public final void setIsPureMessageLogger(boolean isMessageLogger) {
        synchronized(this) {
            int flags = buffer.getInt(OFFSET_FLAGS);
            if(isMessageLogger)
                flags |= FLG_IS_MESSAGE_LOGGER;
            else
                flags &= ~FLG_IS_MESSAGE_LOGGER;
            buffer.putInt(OFFSET_FLAGS, flags);
        }
    }

    /**
     * @return True if the log is configured as a pure message logger.
     */
    public final boolean getIsPureMessageLogger() {
        synchronized(this) {
            return (buffer.getInt(OFFSET_FLAGS) & FLG_IS_MESSAGE_LOGGER) != 0;
        }
    }

    /**
     * Sets the live log number.
     *
     * @param val The number val.
     */
    public final void setLiveLogNumber(int val) {
        synchronized(this) {
            buffer.putInt(OFFSET_LIVE_LOG_NUMBER, val);
            // A new live log number makes the previous last validated position meaningless, so it
            // is reset to -1.
            buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, -1);
        }
    }

    /**
     * @return The live log number read from the given buffer.
     */
    public final static int getLiveLogNumber(IOElasticBuffer buffer) {
        // Reads from a serialized copy that must begin at index 0 of the given buffer, since no
        // offset is applied.
        return buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
    }

    /**
     * @return The live log number.
     */
    public final int getLiveLogNumber() {
        synchronized(this) {
            return buffer.getInt(OFFSET_LIVE_LOG_NUMBER);
        }
    }

    /**
     * Sets the CDC log number.
     *
     * @param val The cdc log number.
     */
    public final void setCdcLogNumber(int val) {
        synchronized(this) {
            buffer.putInt(OFFSET_CDC_LOG_NUMBER, val);
            // Switching CDC logs resets the cursor to -1. Any negative value also turns CDC off.
            buffer.putLong(OFFSET_CDC_CURSOR, -1);
            cdcEnabled = val>=0;
        }
    }

    /**
     * @return The cdc log number.
     */
    public final int getCdcLogNumber() {
        synchronized(this) {
            return buffer.getInt(OFFSET_CDC_LOG_NUMBER);
        }
    }

    /**
     * Sets the checkpoint version.
     *
     * @param val The checkpoint version.
     */
    public final void setCdcCheckpointVersion(long val) {
        synchronized(this) {
            buffer.putLong(OFFSET_CDC_CHECKPOINT_VERSION, val);
        }
    }

    /**
     * @return The checkpoint version.
     */
    public final long getCdcCheckpointVersion() {
        synchronized(this) {
            return buffer.getLong(OFFSET_CDC_CHECKPOINT_VERSION);
        }
    }

    /**
     * Sets the CDC cursor.
     *
     * @param val The position associated with the cdc cursor.
     */
    public final void setCdcCursor(long val) {
        synchronized(this) {
            buffer.putLong(OFFSET_CDC_CURSOR, val);
        }
    }

    /**
     * @return The position associated with the cdc cursor.
     */
    public final long getCdcCursor() {
        synchronized(this) {
            return buffer.getLong(OFFSET_CDC_CURSOR);
        }
    }

    /**
     * @return True if cdc is enabled.
     */
    public final boolean isCdcEnabled() {
        return cdcEnabled; 
    }

    /**
     * Sets cdc enabled
     *
     * @param enabled True to enable cdc.
     */
    public final void setCdcEnabled(boolean enabled) {
        // Enabling only acts when CDC is off: it starts at log 0 with the cursor reset. Enabling
        // again keeps the current log number and cursor. Disabling always writes -1.
        if(enabled) {
            synchronized(this) {
                if(!isCdcEnabled()) {
                    setCdcLogNumber(0);
                }
            }
        }
        else {
            setCdcLogNumber(-1);
        }
    }

    /**
     * Enables cdc.
     */
    @Deprecated
    public final void enableCdc() {
        setCdcEnabled(true);
    }

    /**
     * Disables cdc.
     */
    @Deprecated
    public final void disableCdc() {
        setCdcEnabled(false);
    }

    /**
     * Sets the log uuid.
     *
     * @param uuid The uuid.
     */
    public final void setLogUUID(UUID uuid) {
        synchronized(this) {
            // The UUID is stored as its time and clock-seq-and-node longs. getLogUUID rebuilds it
            // from the same two longs in the same order.
            buffer.putLong(OFFSET_UUID_LOW, uuid.getTime());
            buffer.putLong(OFFSET_UUID_HIGH, uuid.getClockSeqAndNode());
        }
    }

    /**
     * @return The uuid.
     */
    public final UUID getLogUUID() {
        synchronized(this) {
            long low = buffer.getLong(OFFSET_UUID_LOW);
            long high = buffer.getLong(OFFSET_UUID_HIGH);
            return new UUID(low, high);
        }
    }

    /**
     * Sets the LastValidatedPosition.
     *
     * @param position The position.
     */
    public final void setLastValidatedPosition(long position) {
        synchronized(this) {
            buffer.putLong(OFFSET_LAST_VALIDATED_POSITION, position);
        }
    }

    /**
     * @return The LastValidatedPosition.
     */
    public final long getLastValidatedPosition() {
        synchronized(this) {
            return buffer.getLong(OFFSET_LAST_VALIDATED_POSITION);
        }
    }

    /**
     * Call to rename the metadata file.
     *
     * @param newName  New name to give the file.
     */
    public final void renameTo(String newName) throws IOException {
        // Renames only the file on disk; name and metadataFile still refer to the old name.
        File newFile = new File(root, newName + FILE_SUFFIX);
        File currentFile = new File(root, name + FILE_SUFFIX);

        if(!currentFile.renameTo(newFile)) {
            throw new IOException("metadata rename to " + newName + "failed");
        }
    }

    /**
     * Serialize the data to an IOBuffer.
     *
     * @param to IOBuffer to serialize contents to.
     */
    public final void serialize(IOElasticBuffer to) {
        synchronized(this) {
            // Copies the 53-byte record to the start of the target buffer.
            to.putFrom(0, buffer, CURRENT_VERSION_LENGTH);
        }
    }

    /**
     * Populate from a serialized version obtained from an IOBuffer
     *
     * @param from IOBuffer to populate from.
     * @param offset The offset in the IOBuffer to populate from.
     * @param role The role for the initial store binding.
     */
    public final void deserialize(IOElasticBuffer from, int offset, IStoreBinding.Role role) throws Exception {
        synchronized(this) {
            // The version is checked before the length, so input with the wrong version is
            // reported as a version error.
            byte version = from.get(offset + OFFSET_VERSION);
            switch (version) {
                case CURRENT_VERSION:
                    break;
                default:
                    throw new IllegalArgumentException("invalid version in serialized metadata [exp=" + CURRENT_VERSION + ", actual=" + version + "]");
            }

            // The bytes from offset to the end of the input must be exactly one 53-byte record.
            if(from.getLength() - offset != CURRENT_VERSION_LENGTH) {
                throw new IllegalArgumentException("invalid length of serialized metadata [exp=" + CURRENT_VERSION_LENGTH + ", actual=" + from.getLength() + "]");
            }

            from.getTo(offset, buffer, CURRENT_VERSION_LENGTH);
            // After the raw copy, the cached CDC flag is recomputed and the role is applied to the
            // backup flag.
            init(role);
        }
    }

    /**
     * Closes the underlying file.
     */
    public final void close() throws IOException {
        // Forces pending writes in the mapped region to disk before the file is closed.
        sync();
        if(file != null) {
            file.close();

            // attempt to unmap buffer
            try {
                // An unmap failure is only logged. The reference is then dropped so the mapping
                // can be reclaimed.
                UtlBuffer.releaseBuffer(buffer);
                buffer = null;
            }
            catch (Throwable t) {
                System.err.println("Error unmapping metadata buffer [" + t.getMessage() + "]");
                buffer = null;
            }
            file = null;
        }

        // Cleared so a closed instance reports CDC as off.
        cdcEnabled = false;
    }

    /**
     * @return Return a descriptive string for the metadata.
     */
    @Override
    public final String toString() {
        // Every field is read from the buffer, so this only works while the metadata is open.
        final StringBuilder sb = new StringBuilder();
        sb.append("Metadata for:").append(this.name).append("\n");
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
