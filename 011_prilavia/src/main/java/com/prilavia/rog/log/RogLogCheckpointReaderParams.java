/*
 * Holds the settings a checkpoint reader uses, resolved once in the constructor from a Properties
 * object into final fields, with the matching default constant used as the fallback for each key.
 * The static defaultProps table holds the same defaults keyed by property name. Byte sizes are
 * given as unit strings, parsed by UtlUnit and clamped into an int range. dump writes the resolved
 * values back out as prefixed name=value lines.
 */
package com.prilavia.rog.log;

import com.prilavia.util.UtlDataTypes;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlUnit;

import java.util.Properties;

/**
 * Parameters for checkpoint reading operation.
 */
public class RogLogCheckpointReaderParams {

    /**
     * The constructor builds this from its constant name, so property values must spell a constant
     * exactly, such as "MemoryMappedRead".
     */
    public enum OffheapBufferingLoadStrategy {
    	PktReader,
    	RandomAccessFile,
        MemoryMappedRead,
        Disabled
    }
    
    /**
     * Values are stored in mixed forms: the threshold and three flags as boxed Integer or Boolean,
     * while the load strategy, the memory-mapped flag and both sizes are stored as strings.
     */
    final static Properties defaultProps = new Properties();

    /** Entry retention threshold property */
    public final static String PROP_ENTRY_RETENTION_THRESHOLD = "entryRetentionThreshold";
    /** Entry retention threshold property default value */
    public final static int PROP_ENTRY_RETENTION_THRESHOLD_DEFAULT = 100;

    /** Conflate checkpoints property */
    public final static String PROP_CONFLATE_CHECKPOINTS = "conflateCheckpoints";
    /** Conflate checkpoints property default value */
    public final static boolean PROP_CONFLATE_CHECKPOINTS_DEFAULT = false;

    /** Skip CDC for checkpointed data */
    public final static String PROP_SKIP_CDC_CHECKPOINTED = "skipCdcCheckpointed";
    public static final boolean PROP_SKIP_CDC_CHECKPOINTED_DEFAULT = false;

    /** Use offheap buffering */
    public final static String  PROP_OFF_HEAP_BUFFERING = "offheapBuffering";
    public static final boolean PROP_OFF_HEAP_BUFFERING_DEFAULT = false;
    public final static String  PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY = "offheapBufferingLoadStrategy";
    public static final OffheapBufferingLoadStrategy  PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY_DEFAULT = OffheapBufferingLoadStrategy.RandomAccessFile;
    public final static String  PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE = "offheapBufferingMaxPageSize";
    /**
     * Parsed to bytes in the constructor and then raised to at least 8192.
     */
    public static final String PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE_DEFAULT = "128kb";

    /** Use memory mapped read buffers. */
    public final static String PROP_MEM_MAPPED_READ_BUFFER_LOAD ="memMappedReadBufferLoad";
    public static final boolean PROP_MEM_MAPPED_READ_BUFFER_LOAD_DEFAULT = false;
    public final static String  PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE = "memMappedReadBufferMaxSize";
    /**
     * Parsed to bytes in the constructor and capped at Integer.MAX_VALUE.
     */
    public static final String PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE_DEFAULT = "1gb";

    static {
        defaultProps.put(PROP_ENTRY_RETENTION_THRESHOLD, PROP_ENTRY_RETENTION_THRESHOLD_DEFAULT);
        defaultProps.put(PROP_CONFLATE_CHECKPOINTS, PROP_CONFLATE_CHECKPOINTS_DEFAULT);
        defaultProps.put(PROP_SKIP_CDC_CHECKPOINTED, PROP_SKIP_CDC_CHECKPOINTED_DEFAULT);
        defaultProps.put(PROP_OFF_HEAP_BUFFERING, PROP_OFF_HEAP_BUFFERING_DEFAULT);
        // The enum is stored by name, the same string form the constructor reads and converts back
        // into a constant.
        defaultProps.put(PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY, PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY_DEFAULT.name());
        defaultProps.put(PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE, PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE_DEFAULT);
        defaultProps.put(PROP_MEM_MAPPED_READ_BUFFER_LOAD, String.valueOf(PROP_MEM_MAPPED_READ_BUFFER_LOAD_DEFAULT));
        defaultProps.put(PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE, PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE_DEFAULT);
    }

    final int entryRetentionThreshold;
    final boolean offheapBuffering;
    final boolean conflateCheckpoints;
    final boolean skipCdcCheckpointed;
    final OffheapBufferingLoadStrategy offHeapBufferingLoadStrategy;
    /**
     * Size in bytes, always within 8192 to Integer.MAX_VALUE after construction.
     */
    final int offHeapBufferingMaxPageSize;
    final boolean memMappedReadBufferLoad;
    /**
     * Size in bytes, within the same 8192 to Integer.MAX_VALUE range.
     */
    final int memMappedReadBufferMaxSize;

    /**
     * Creates checkpoint reader parameters from properties.
     *
     * @param props Properties.
     */
    RogLogCheckpointReaderParams(Properties props) {
        this.conflateCheckpoints = UtlProps.getValue(props, PROP_CONFLATE_CHECKPOINTS, PROP_CONFLATE_CHECKPOINTS_DEFAULT);
        this.entryRetentionThreshold = UtlProps.getValue(props, PROP_ENTRY_RETENTION_THRESHOLD, PROP_ENTRY_RETENTION_THRESHOLD_DEFAULT);
        this.skipCdcCheckpointed = UtlProps.getValue(props, PROP_SKIP_CDC_CHECKPOINTED, PROP_SKIP_CDC_CHECKPOINTED_DEFAULT);
        this.offheapBuffering = UtlProps.getValue(props, PROP_OFF_HEAP_BUFFERING, PROP_OFF_HEAP_BUFFERING_DEFAULT);
        // The property is read as a string, with the default passed as its name, and then turned
        // back into the enum.
        this.offHeapBufferingLoadStrategy = UtlDataTypes.convert(OffheapBufferingLoadStrategy.class, UtlProps.getValue(props, PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY, PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY_DEFAULT.name()));
        this.memMappedReadBufferLoad = UtlProps.getValue(props, PROP_MEM_MAPPED_READ_BUFFER_LOAD, PROP_MEM_MAPPED_READ_BUFFER_LOAD_DEFAULT);
        // parseBytes yields a long, and Math.min caps it before the int cast so the cast cannot
        // wrap; Math.max then sets the floor. For example, "4kb" parses below 8192 and becomes
        // 8192, while five billion bytes becomes 2147483647.
        this.memMappedReadBufferMaxSize = Math.max(8192, (int)Math.min(Integer.MAX_VALUE, UtlUnit.parseBytes(UtlProps.getValue(props, PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE, PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE_DEFAULT), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes)));
        // Same clamping as the line above: the result is never below 8192 and never wraps past the
        // int range.
        this.offHeapBufferingMaxPageSize = Math.max(8192, (int)Math.min(Integer.MAX_VALUE, UtlUnit.parseBytes(UtlProps.getValue(props, PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE, PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE_DEFAULT), UtlUnit.ByteUnit.Bytes, UtlUnit.ByteUnit.Bytes)));
    }

    /**
     * Dump the properties to the buffer.
     *
     * @param sb The buffer.
     * @param prefix The prefix for each line.
     */
    final void dump(StringBuilder sb, String prefix) {
        sb.append(prefix).append(PROP_CONFLATE_CHECKPOINTS).append("=").append(conflateCheckpoints).append("\n");
        sb.append(prefix).append(PROP_ENTRY_RETENTION_THRESHOLD).append("=").append(entryRetentionThreshold).append("\n");
        // Opens a brace block; the lines down to the closing brace are indented with "..." under
        // the prefix.
        sb.append(prefix).append(PROP_OFF_HEAP_BUFFERING).append("=").append(offheapBuffering).append(" {\n");
        // When offheap buffering is off, the strategy shows as "none" rather than the configured
        // value.
        sb.append(prefix).append("...").append(PROP_OFF_HEAP_BUFFERING_LOAD_STRATEGY).append("=").append(offheapBuffering ? offHeapBufferingLoadStrategy : "none").append("\n");
        // Shows the raw byte count, followed by a readable size in parentheses.
        sb.append(prefix).append("...").append(PROP_OFF_HEAP_BUFFERING_MAX_PAGE_SIZE).append("=").append(offHeapBufferingMaxPageSize).append(" (").append(UtlUnit.readableBytesSize(offHeapBufferingMaxPageSize)).append(")").append("\n");
        sb.append(prefix).append("...").append(PROP_MEM_MAPPED_READ_BUFFER_LOAD).append("=").append(memMappedReadBufferLoad).append("\n");
        sb.append(prefix).append("...").append(PROP_MEM_MAPPED_READ_BUFFER_MAX_SIZE).append("=").append(memMappedReadBufferMaxSize).append(" (").append(UtlUnit.readableBytesSize(memMappedReadBufferMaxSize)).append(")").append("\n");
        sb.append(prefix).append("}\n");
        // Printed after the closing brace, so it sits outside the offheap block.
        sb.append(prefix).append(PROP_SKIP_CDC_CHECKPOINTED).append("=").append(skipCdcCheckpointed).append("\n");
    }

}
