package com.prilavia.util;

/**
 * Contains publicly consumable constants
 */
public class UtlConstants {

	/**
	 * Each _PROPNAME key pairs with the _DEFAULT value that applies when the property is not set.
	 */
	public static final String ENV_WARNONEARLYACCESS_PROPNAME = "nv.env.warnonearlyaccess";
	public static final boolean ENV_WARNONEARLYACCESS_DEFAULT = false;

	public static final String ENV_DUMPONEARLYACCESS_PROPNAME = "nv.env.dumponearlyaccess";
	public static final boolean ENV_DUMPONEARLYACCESS_DEFAULT = false;

	public static final String ENV_WARNONREINIT_PROPNAME = "nv.env.warnonreinit";
	public static final boolean ENV_WARNONREINIT_DEFAULT = false;

	public static final String ENV_DUMPONREINIT_PROPNAME = "nv.env.dumponreinit";
	public static final boolean ENV_DUMPONREINIT_DEFAULT = false;

	public static final String NVROOT_PROPNAME = "NVROOT";
	/**
	 * A null default means there is no root unless NVROOT is set.
	 */
	public static final String NVROOT_DEFAULT = null;

	/**
	 * Package-private, so only code in com.prilavia.util can read it. The default is a relative path.
	 */
	static final String APP_PROPFILE_PROPNAME = "nv.app.propfile";
	static final String APP_PROPFILE_DEFAULT = "conf/application.conf";

	// Do we use unsafe native memory
	public static final String BUFFERMANAGEMENT_USEUNSAFE_PROPNAME = "nv.buffermanagement.useunsafe";
	public static final boolean BUFFERMANAGEMENT_USEUNSAFE_DEFAULT = true;

	// Control whether we use native optimizations in buffer management
	public static final String BUFFERMANAGEMENT_USENATIVE_PROPNAME = "nv.buffermanagement.usenative";
	public static final boolean BUFFERMANAGEMENT_USENATIVE_DEFAULT = true;

	// Control whether we use native optimizations when getting system time
	public static final String TIME_USENATIVE_PROPNAME = "nv.time.usenative";
	public static final boolean TIME_USENATIVE_DEFAULT = false;

	// Control standard time format
	public static final String TIME_FORMAT_PROPNAME = "nv.time.format";
	/**
	 * Pattern with millisecond precision. Time fields are colon-separated with a dash before them.
	 */
	public static final String TIME_FORMAT_DEFAULT = "yyyyMMdd-HH:mm:ss.SSS";

	// Control timezone
	public static final String TIME_TIMEZONEFORMAT_PROPNAME = "nv.time.timezoneformat";
	/**
	 * Time zone ID applied when formatting times.
	 */
	public static final String TIME_TIMEZONEFORMAT_DEFAULT = "GMT";

	// Epoch offset
	public static final String TIME_USEEPOCHOFFSET_PROPNAME = "nv.time.useepochoffset";
	public static final boolean TIME_USEEPOCHOFFSET_DEFAULT = true;

	// Use native file support
	public static final String FILE_USENATIVE_PROPNAME = "nv.file.usenative";
	public static final boolean FILE_USENATIVE_DEFAULT = true;

	// Whether pooling should use lock-free concurrency
	public static final String POOL_ENABLELOCKFREECONCURRENCY_PROPNAME = "nv.pool.enablelockfreeconcurrency";

	// Pool Leak Tracking properties
	// .. enabled/disable leak tracking
	// .. what types to track
	// .. what is the history size for leak tracking
	// .. the trigger threshold for leak tracking
	public static final String POOL_LEAKTRACKING_ENABLED_PROPNAME = "nv.pool.leaktracking.enabled";
	public static final boolean POOL_LEAKTRACKING_ENABLED_DEFAULT = false;
	public static final String POOL_LEAKTRACKING_ENABLED_TYPES_PROPNAME = "nv.pool.leaktracking.types";
	/**
	 * A null default means no type list is configured.
	 */
	public static final String POOL_LEAKTRACKING_ENABLED_TYPES_DEFAULT = null;
	public static final String POOL_LEAKTRACKING_HISTORYSIZE_PROPNAME = "nv.pool.leaktracking.historySize";
	/**
	 * Number of history entries kept per tracked object.
	 */
	public static final int POOL_LEAKTRACKING_HISTORYSIZE_DEFAULT = 100;
	public static final String POOL_LEAKTRACKING_TRIGGER_THRESHOLD_PROPNAME = "nv.pool.leaktracking.triggerThreshold";
	/**
	 * Number of outstanding objects at which leak tracking triggers.
	 */
	public static final int POOL_LEAKTRACKING_TRIGGER_THRESHOLD_DEFAULT = 100000;

	// Whether to wash pools in a detached manner
	public static final String POOL_DETACHEDWASH_PROPNAME = "nv.pool.detachedwash";
	public static final boolean POOL_DETACHEDWASH_DEFAULT = false;

	// CPU Affinity mask for detached pool wash thread
	public static final String POOL_DETACHEDWASH_CPUAFFINITIYMASK_PROPNAME = "nv.pool.detachedwash.cpuaffinitymask";
	/**
	 * The mask is kept as a String, so it is parsed where it is read, not here.
	 */
	public static final String POOL_DETACHEDWASH_CPUAFFINITIYMASK_DEFAULT = "0";

	// Queue depth for the detached pool wash thread queue
	public static final String POOL_DETACHEDWASH_QUEUEDEPTH_PROPNAME = "nv.pool.detachedwash.queueDepth";
	/**
	 * Capacity of the queue feeding the detached wash thread.
	 */
	public static final int POOL_DETACHEDWASH_QUEUEDEPTH_DEFAULT = 1024;

	// Iff the detached pool wash is used, this controls the claim strategy
	public static final String POOL_DETACHEDWASH_CLAIMSTRATEGY_PROPNAME = "nv.pool.detachedwash.claimstrategy";
	/**
	 * The claim strategy is given by name as a String.
	 */
	public static final String POOL_DETACHEDWASH_CLAIMSTRATEGY_DEFAULT = "MultiThreadedSufficientCores";

	// Iff the detached pool wash is used, this controls the wait strategy
	public static final String POOL_DETACHEDWASH_WAITSTRATEGY_PROPNAME = "nv.pool.detachedwash.waitstrategy";
	public static final String POOL_DETACHEDWASH_WAITSTRATEGY_DEFAULT = "Blocking";

	// Reference Tracking
	// .. whether ref tracking is enabled or not
	public static final String REFTRACKING_ENABLED_PROPNAME = "nv.reftracking.enabled";
	/**
	 * Reference tracking is off unless enabled.
	 */
	public static final boolean REFTRACKING_ENABLED_DEFAULT = false;

	// .. what types to track
	public static final String REFTRACKING_TYPES_PROPNAME = "nv.reftracking.types";
	public static final String REFTRACKING_TYPES_DEFAULT = null;

	// .. what's the history size for tracking
	public static final String REFTRACKING_HISTORYSIZE_PROPNAME = "nv.reftracking.historysize";
	public static final int REFTRACKING_HISTORYSIZE_DEFAULT = 5;

	// Whether CPU affinity is enabled or not
	public static final String THREAD_ENABLECPUAFFINITYMASKS_PROPNAME = "nv.enablecpuaffinitymasks";
	public static final boolean THREAD_ENABLECPUAFFINITYMASKS_DEFAULT = false;

	// Default CPU affinity masks to apply
	public static final String THREAD_DEFAULTCPUAFFINITYMASK_PROPNAME = "nv.defaultcpuaffinitymask";
	/**
	 * Kept as a String like the detached wash mask above.
	 */
	public static final String THREAD_DEFAULTCPUAFFINITYMASK_DEFAULT = "0";
}
