package com.prilavia.server.config;

import com.prilavia.ci.XRuntime;
import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigComplexEntity;
import com.prilavia.config.IConfigComplexEntityContainer;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.daemon.config.DmnConfigDescriptor;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The configuration descriptor for a server
 */
public final class SrvConfigDescriptor
	extends
		DmnConfigDescriptor {

	private String name;
	private String group;
	private short version;
	private boolean multiThreaded;
	private boolean printDescriptor;
	private int ioThreadCount;
	private long [] ioThreadCpuAffinityMasks;
	private int maxOnDemandThreadCount;
	private int memoryReservePct;
	private int maxTraceHistory;
	private Set<String> acceptors;
	private int clientHandshakeTimeout;
	private String discoveryDescriptor;

	private Map<String, SrvConfigAppDescriptor> apps;
	private Properties otherProps;
	private Properties heartbeatLoggingProperties;


	/**
	 * Creates a server descriptor
	 * 
	 * @param name
	 *            the name of the server or null to load from system properties
	 */
	private SrvConfigDescriptor(String name) {
		super(SrvConfigConfig.getConfig());
		init(name);
	}

	/**
	 * Initializes the server descriptor
	 * 
	 * @param name
	 *            the name of the server or null to load from system properties
	 */
	private final SrvConfigDescriptor init(String name) {
		// Basic
		this.name = (name == null) ? XRuntime.getAppName() : name;
		this.group = XRuntime.getAppGroup();
		this.version = 1;
		this.multiThreaded = false;
		this.printDescriptor = false;
		this.ioThreadCount = 1;
		// One mask slot per I/O thread. The array length must always equal ioThreadCount, because
		// the mask accessors index it within that range.
		this.ioThreadCpuAffinityMasks = new long[this.ioThreadCount];
		this.maxOnDemandThreadCount = 0;
		this.memoryReservePct = 1;
		this.maxTraceHistory = 256;

		// Client Acceptors
		this.acceptors = new LinkedHashSet<>();
		// Default acceptor listens on all interfaces at port 0. A clientacceptors property in
		// load() clears this entry.
		this.acceptors.add("tcp://0.0.0.0:0");

		// Seconds. The setter requires a value above 0.
		this.clientHandshakeTimeout = 10 * 1;

		// Apps
		this.apps = new LinkedHashMap<>();

		// Other
		this.otherProps = new Properties();
		this.heartbeatLoggingProperties = new Properties();

		this.discoveryDescriptor = null;
		return this;
	}

	/**
	 * Gets the name of the server
	 * 
	 * @return The name of the server
	 */
	@Override
	public final String getName() {
		return this.name;
	}

	/**
	 * Gets the version
	 * 
	 * @return The version
	 */
	public final short getVersion() {
		return this.version;
	}

	/**
	 * Assigns the group of the server.
	 * 
	 * @param group
	 *            The group
	 */
	public final void setGroup(String group) {
		if (group == null) {
			throw new IllegalArgumentException("group cannot be null");
		}
		this.group = group;
	}

	/**
	 * Gets the group associated with the server
	 * 
	 * @return group The group
	 */
	public final String getGroup() {
		return group;
	}

	/**
	 * Indicates whether the server will operate for checked/release modes
	 * 
	 * @return True if in checked mode, false otherwise
	 */
	public final boolean isChecked() {
		return checked;
	}

	/**
	 * Indicates whether the server will print its descriptor (in property format) 
	 * when launched. default is false.
	 * 
	 * @param printDescriptor if true server descriptor is printed, else is not.
	 */
	public final void setPrintDescriptor(boolean printDescriptor) {
		this.printDescriptor = printDescriptor;
	}
	
	/**
	 * Indicates whether the server will print its descriptor (in property format)
	 * upon launch.
	 * 
	 * @return True if it should print its descriptor, false otherwise.
	 */
	public final boolean isPrintDescriptor() {
		return printDescriptor;
	}

	/**
	 * Indicates whether the server is multi-threaded ( default false)
	 * 
	 * @param multiThreaded
	 *            True or false
	 */
	public final void setMultiThreaded(boolean multiThreaded) {
		// Only a real change of the flag has an effect. Switching multi-threading off forces the
		// I/O thread count back to 1, which also resets every affinity mask to 0.
		if (this.multiThreaded != multiThreaded) {
			this.multiThreaded = multiThreaded;
			if (!multiThreaded) {
				// The on-demand thread count is not reset here, so a value above 0 stays even
				// though the setter would now reject it.
				setIOThreadCount(1);
			}
		}
	}

	/**
	 * Gets whether the server is multi-threaded
	 * 
	 * @return True if the server is multi-threaded, false otherwise
	 */
	public final boolean isMultiThreaded() {
		return multiThreaded;
	}

	/**
	 * Assigns the number of I/O threads that will be allocated by the server
	 * (one by default, and only if multi-threaded is true)
	 * 
	 * @param ioThreadCount
	 *            The number of I/O threads to allocate
	 * @throws IllegalArgumentException
	 *             if count is < 1
	 * @throws IllegalStateException
	 *             if count is > 1 and the server is not multi-threaded
	 */
	public final void setIOThreadCount(int ioThreadCount) {
		if (ioThreadCount < 1) {
			throw new IllegalArgumentException("count must be >= 1");
		}
		if (ioThreadCount > 1 && !isMultiThreaded()) {
			throw new IllegalStateException(
					"must set server as multi-threaded before setting the IO thread count > 1");
		}
		this.ioThreadCount = ioThreadCount;
		// Resizing always allocates a fresh mask array, so masks set earlier are lost. Set the
		// count first, then the masks.
		this.ioThreadCpuAffinityMasks = new long[ioThreadCount];
	}

	/**
	 * Returns the number of I/O threads that will be allocated by the server
	 * 
	 * @return The number of I/O threads that will be allocated by the server
	 */
	public final int getIOThreadCount() {
		return ioThreadCount;
	}

	/**
	 * Set CPU affinity mask for I/O thread.
	 * 
	 * @param threadId
	 *            Thread id of IO thread for which affinity is being set.
	 * @param mask
	 *            The CPU affinity mask
	 * 
	 * @see #setIOThreadCount(int)
	 */
	public final void setIOThreadCPUAffinityMask(int threadId, long mask) {
		if (threadId < 0 || threadId >= ioThreadCount) { // check if threadId specified in not valid
			throw new IllegalArgumentException("Illegal thread id value '" + threadId + //
					"', thread id must be between 0 and (IOThreadCount - 1) both inclusive");
		}
		ioThreadCpuAffinityMasks[threadId] = mask;
	}

	/**
	 * Get CPU affinity mask for specific I/O thread
	 * 
	 * @param threadId
	 *            the id of the specific I/O thread
	 * @return CPU affinity mask for specified thread id
	 */
	public final long getIOThreadCPUAffinityMask(int threadId) {
		if (threadId < 0 || threadId >= ioThreadCount) {
			throw new IllegalArgumentException("thread id must be between 0 and IO thread count both exclusive");
		}
		return ioThreadCpuAffinityMasks[threadId];
	}

	/**
	 * Get CPU affinity masks of all I/O threads configured for server instance.
	 * 
	 * @return long array having CPU affinity masks configured for I/O threads.
	 */
	public final long[] getIOThreadCPUAffinityMasks() {
		// Returns a copy, so changes to the returned array do not affect the stored masks.
		return ioThreadCpuAffinityMasks.clone();
	}

	/**
	 * Assigns the maximum number of threads that will be available in the
	 * on-demand threadpool.
	 * 
	 * @param maxOnDemandThreadCount
	 *            The maximum number of threads that will be available in the
	 *            on-demand threadpool
	 * @throws IllegalArgumentException
	 *             if count is < 0
	 * @throws IllegalStateException
	 *             if count is > 0 and the server is not multi-threaded
	 */
	public final void setMaxOnDemandThreadCount(int maxOnDemandThreadCount) {
		if (maxOnDemandThreadCount < 0) {
			throw new IllegalArgumentException("count must be >= 0");
		}
		if (maxOnDemandThreadCount > 0 && !isMultiThreaded()) {
			throw new IllegalStateException(
					"must set server as multi-threaded before setting the on demand thread count > 0");
		}
		this.maxOnDemandThreadCount = maxOnDemandThreadCount;
	}

	/**
	 * Returns the maximum number of threads that will be available in the
	 * on-demand threadpool.
	 * 
	 * @return The maximum number of threads that will be available in the
	 *         on-demand threadpool
	 */
	public final int getMaxOnDemandThreadCount() {
		return maxOnDemandThreadCount;
	}

	/**
	 * Assigns the percentage of the heap to be reserved for recovering from
	 * low-memory conditions.
	 * 
	 * @param pct
	 *            The percentage of the heap to be reserved for recovering from
	 *            low-memory conditions.
	 * @throws IllegalArgumentException
	 *             if pct is > 10 or < 0
	 */
	public final void setMemoryReservePct(int pct) {
		if (pct < 0 || pct > 10) {
			throw new IllegalArgumentException("percentage must be > 0 and < 50");
		}
		this.memoryReservePct = pct;
	}

	/**
	 * Returns the percentage of the heap that is reserved for recovering from
	 * low-memory conditions.
	 * 
	 * @return The percentage of the heap that is reserved for recovering from
	 *         low-memory conditions.
	 */
	public final int getMemoryReservePct() {
		return memoryReservePct;
	}

	/**
	 * Assigns the maximum trace history record count.
	 * 
	 * @param val
	 *            The count of trace history records
	 * @throws IllegalArgumentException
	 *             if val is <= 0
	 */
	public final void setMaxTraceHistory(int val) {
		if (val <= 0) {
			throw new IllegalArgumentException("record count must be > 0");
		}
		this.maxTraceHistory = val;
	}

	/**
	 * Returns the maximum trace history record count.
	 * 
	 * @return The maximum trace history record count.
	 */
	public final int getMaxTraceHistory() {
		return maxTraceHistory;
	}

	/**
	 * Sets the discovery descriptor
	 * 
	 * @param discoveryDescriptor
	 *            The discovery descriptor
	 */
	public void setDiscoveryDescriptor(String discoveryDescriptor) {
		this.discoveryDescriptor = discoveryDescriptor;
	}

	/**
	 * Gets the discovery descriptor
	 * 
	 * @return The discovery descriptor
	 */
	public String getDiscoveryDescriptor() {
		return this.discoveryDescriptor;
	}

	/**
	 * Adds an acceptor.
	 * 
	 * @param descriptor
	 *            The acceptor address
	 */
	public final void addAcceptor(String descriptor) {
		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		this.acceptors.add(descriptor);
	}

	/**
	 * Removes an acceptor that was previously added.
	 * 
	 * @param descriptor
	 *            The acceptor address
	 */
	public final void removeAcceptor(String descriptor) {
		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		acceptors.remove(descriptor);
	}

	/**
	 * Gets the list of acceptors that should be used by the server.
	 * 
	 * @return The acceptors that should be used by the server
	 */
	public final Set<String> getAcceptors() {
		// Returns the live set, so changes made by callers alter this descriptor directly.
		return acceptors;
	}

	/**
	 * A timeout reflected in seconds to for waiting a client to send a handshake after having
	 * connected to a server
	 * 
	 * @param timeout seconds
	 */
	public final void setClientHandshakeTimeout(int timeout) {
		if (timeout <= 0) {
			throw new IllegalArgumentException("timeout must be > 0");
		}
		clientHandshakeTimeout = timeout;
	}

	/**
	 * @return a timeout reflected in seconds to for waiting a client to send a handshake after having
	 * connected to a server
	 */
	public final int getClientHandshakeTimeout() {
		return clientHandshakeTimeout;
	}

	/**
	 * Adds an app
	 * 
	 * @param app
	 *            The app to add
	 */
	public final void addApp(SrvConfigAppDescriptor app) {
		if (app == null) {
			throw new IllegalArgumentException("app cannot be null");
		}
		// Apps are keyed by name, so adding an app whose name already exists replaces the earlier
		// descriptor but keeps its original position.
		apps.put(app.getName(), app);
	}

	/**
	 * Gets an app
	 * 
	 * @param appName
	 *            The name of the app
	 * 
	 * @return The app descriptor or null if there is no such app
	 */
	public final SrvConfigAppDescriptor getApp(String appName) {
		return apps.get(appName);
	}

	/**
	 * Removes an app that was previously added.
	 * 
	 * @param appName
	 *            The name of the app to remove
	 */
	public final void removeApp(String appName) {
		if (appName == null) {
			throw new IllegalArgumentException("app name cannot be null");
		}
		apps.remove(appName);
	}

	/**
	 * Gets a Set containing those SrvConfigAppDescriptor instances that belong
	 * to this SrvConfigDescriptor instance.
	 * 
	 * @return A Set containing those SrvConfigAppDescriptor instances that
	 *         belong to this SrvConfigDescriptor instance.
	 */
	public final Set<SrvConfigAppDescriptor> getApps() {
		Iterator<SrvConfigAppDescriptor> iterator = apps.values().iterator();
		// The local copy shadows the field, so callers get a snapshot in insertion order.
		Set<SrvConfigAppDescriptor> apps = new LinkedHashSet<SrvConfigAppDescriptor>();
		while (iterator.hasNext()) {
			apps.add(iterator.next());
		}
		return apps;
	}

	/**
	 * Gets a Set containing the names of apps that belong to this
	 * SrvConfigDescriptor instance instance.
	 * 
	 * @return A Set containing the names of apps that belong to this
	 *         SrvConfigDescriptor instance.
	 */
	public final Set<String> getAppNames() {
		Iterator<SrvConfigAppDescriptor> iterator = apps.values().iterator();
		Set<String> appNames = new LinkedHashSet<String>();
		while (iterator.hasNext()) {
			appNames.add(iterator.next().getName());
		}
		return appNames;
	}

	public final SrvConfigDescriptor setHeartbeatLoggingProperty(String name, String val) {
		if (name == null || val == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		heartbeatLoggingProperties.setProperty(name, val);
		return this;
	}

	public final String getHeartbeatLoggingProperty(String name) {
		return heartbeatLoggingProperties.getProperty(name);
	}

	public final SrvConfigDescriptor clearHeartbeatLoggingProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		heartbeatLoggingProperties.remove(name);
		return this;
	}

	public final SrvConfigDescriptor setHeartbeatLoggingProperties(Properties val) {
		// Stores the caller's instance as given, without copying it. Null becomes an empty set of
		// properties.
		heartbeatLoggingProperties = val;
		if (heartbeatLoggingProperties == null) {
			heartbeatLoggingProperties = new Properties();
		}

		return this;
	}

	public final Properties getHeartbeatLoggingProperties() {
		return heartbeatLoggingProperties;
	}

	/**
	 * Sets an "other" unknown property for the descriptor
	 * 
	 * @param name
	 *            The name of the property
	 * @param val
	 *            The value of the property
	 */
	public final void setOtherProperty(String name, String val) {
		if (name == null) {
			throw new IllegalArgumentException("prop name cannot be null");
		}
		// A null value is passed on to Properties, which does not accept null values.
		otherProps.setProperty(name, val);
	}

	/**
	 * Gets an "other" property for the descriptor
	 * 
	 * @param name
	 *            The name of the property
	 */
	public final String getOtherProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("app name cannot be null");
		}
		return otherProps.getProperty(name);
	}

	/**
	 * Gets the other properties
	 * 
	 * @return The other properties
	 */
	public final Properties getOtherProperties() {
		return otherProps;
	}

	/**
	 * Loads the descriptor from the specified properties instance (originally
	 * from System properties typically). The properties that are not recognised
	 * are kept as "other" properties of the descriptor.
	 * 
	 * @param props
	 *            The properties
	 * @param shortForm
	 *            Indicates whether we are using short form property names
	 * 
	 * @return itself
	 */
	@SuppressWarnings({ "boxing"})
	public final SrvConfigDescriptor load(Properties props, boolean shortForm) {
		if (props == null) {
			throw new IllegalArgumentException("props cannot be null");
		}
		// Works on a copy so the caller's properties are never modified. Each recognised key is
		// removed from the copy, and whatever remains becomes the "other" properties at the end.
		Properties original = props;
		props = new Properties();
		props.putAll(original);
		String propname = shortForm ? "group" : "nv.server.group";
		if (UtlProps.getValue(props, propname) != null) {
			setGroup(UtlProps.getValue(props, propname));
			props.remove(propname);
		}
		propname = shortForm ? "checked" : "nv.server.checked";
		if (UtlProps.getValue(props, propname) != null) {
			setChecked(UtlProps.getValue(props, propname, false));
			props.remove(propname);
		}
		propname = shortForm ? "multithreaded" : "nv.server.multithreaded";
		if (UtlProps.getValue(props, propname) != null) {
			setMultiThreaded(UtlProps.getValue(props, propname, false));
			props.remove(propname);
		}
		propname = shortForm ? "printdesc" : "nv.server.printdesc";
		if (UtlProps.getValue(props, propname) != null) {
			setPrintDescriptor(UtlProps.getValue(props, propname, false));
			props.remove(propname);
		}
		propname = shortForm ? "numiothreads" : "nv.server.numiothreads";
		// The I/O thread count is honoured only when the server is already multi-threaded, so this
		// step must follow the multithreaded step. Otherwise setIOThreadCount would throw for
		// counts above 1; with the flag off, the key is left in props and ends up among the other
		// properties.
		if (isMultiThreaded() && UtlProps.getValue(props, propname) != null) {
			int numThreads = UtlProps.getValue(props, propname, 0);
			if (numThreads <= 0) {
				tracer.log("Invalid number of server I/O threads" + " (=" + numThreads
						+ ") configured. Using default=1.", Tracer.Level.WARNING);
				numThreads = 1;
			}
			setIOThreadCount(numThreads);
			props.remove(propname);
		}
		// Masks are written for every slot below the current I/O thread count, so a mask key
		// without its own property is reset to 0 rather than kept. Because this loop runs after
		// numiothreads, a mask for thread index 2 is only read when at least three threads were
		// configured; keys beyond the count stay behind and end up among the other properties.
		for (int i = 0; i < ioThreadCount; i++) {
			propname = (shortForm ? "iothread" : "nv.server.iothread") + "." + i + ".cpuaffinitymask";
			if (UtlProps.getValue(props, propname) != null) {
				setIOThreadCPUAffinityMask(i, //
						UtlThread.parseAffinityMask(//
								UtlProps.getValue(props, propname, "0")));
				props.remove(propname);
			} else {
				setIOThreadCPUAffinityMask(i, (long) (0));
			}
		}
		propname = shortForm ? "maxondemandthreads" : "nv.server.maxondemandthreads";
		// Same ordering rule as numiothreads: a positive on-demand count is applied only once
		// multi-threading is set, since setMaxOnDemandThreadCount rejects counts above 0 on a
		// single-threaded server.
		if (isMultiThreaded() && UtlProps.getValue(props, propname) != null) {
			int numThreads = UtlProps.getValue(props, propname, 0);
			if (numThreads < 0) {
				tracer.log("Invalid number of server on-demand threads" + " (=" + numThreads
						+ ") configured. Using default=0.", Tracer.Level.WARNING);
				numThreads = 0;
			}
			setMaxOnDemandThreadCount(numThreads);
			props.remove(propname);
		}
		propname = shortForm ? "memoryreservepct" : "nv.server.memoryreservepct";
		if (UtlProps.getValue(props, propname) != null) {
			int pct = UtlProps.getValue(props, propname, 1);
			// Only negative values fall back to 1 here. A value above 10 still reaches
			// setMemoryReservePct, which throws IllegalArgumentException and aborts the rest of
			// the load.
			if (pct < 0) {
				tracer.log("Invalid memory reserve percentage" + " (=" + pct + ") configured. Using default=1%.",
						Tracer.Level.WARNING);
				pct = 1;
			}
			setMemoryReservePct(pct);
			props.remove(propname);
		}
		propname = shortForm ? "maxtracehistory" : "nv.server.maxtracehistory";
		if (UtlProps.getValue(props, propname) != null) {
			int val = UtlProps.getValue(props, propname, 256);
			if (val <= 0) {
				tracer.log("Invalid maximum trace history" + " (=" + val + ") configured. Using default=256.",
						Tracer.Level.WARNING);
				val = 256;
			}
			setMaxTraceHistory(val);
			props.remove(propname);
		}
		propname = shortForm ? "discoverydescriptor" : "nv.server.discoverydescriptor";
		if (UtlProps.getValue(props, propname) != null) {
			String val = UtlProps.getValue(props, propname);
			setDiscoveryDescriptor(val);
			props.remove(propname);
		} else {
			// When the key is absent the discovery descriptor is reset to null, so a value
			// assigned before load does not survive it.
			setDiscoveryDescriptor(null);
		}
		propname = shortForm ? "clientacceptors" : "nv.server.clientacceptors";
		if (UtlProps.getValue(props, propname) != null) {
			// A present acceptor list replaces the default and any earlier acceptors rather than
			// adding to them. A blank value leaves the set empty.
			acceptors.clear();
			String acceptorList = UtlProps.getValue(props, propname);
			StringTokenizer tokenizer = new StringTokenizer(acceptorList, ",");
			if (tokenizer.hasMoreTokens()) {
				while (tokenizer.hasMoreTokens()) {
					addAcceptor(tokenizer.nextToken().trim());
				}
			}
			props.remove(propname);
		}
		propname = shortForm ? "clienthandshaketimeout" : "nv.server.clienthandshaketimeout";
		if (UtlProps.getValue(props, propname) != null) {
			// A zero or negative timeout is not replaced with a default as the other numeric keys
			// are; setClientHandshakeTimeout throws on any value that is not positive.
			setClientHandshakeTimeout(UtlProps.getValue(props, propname, 0));
			props.remove(propname);
		}
		propname = shortForm ? "apps" : "nv.server.apps";
		if (UtlProps.getValue(props, propname) != null) {
			String appList = UtlProps.getValue(props, propname);
			StringTokenizer tokenizer = new StringTokenizer(appList, ",");
			if (tokenizer.hasMoreTokens()) {
				while (tokenizer.hasMoreTokens()) {
					String appName = tokenizer.nextToken().trim();
					// Apps are looked up in the default repository under this server's name, even
					// when this descriptor was read from another repository. Names that are not
					// found are logged and skipped, and apps already added are kept.
					if (SrvConfigAppDescriptor.exists(getName(), appName)) {
						try {
							addApp(SrvConfigAppDescriptor.load(getName(), appName));
						} catch (ESrvConfigException ex) {
							// exists() has just reported the app, so a failure to load it is
							// treated as an internal inconsistency rather than a configuration
							// error.
							throw new InternalError("Failure to load app descriptor when reported that it exists!");
						}
					} else {
						tracer.log("App '" + appName + "' configured for server does not exist in repository. Ignoring...",
								Tracer.Level.WARNING);
					}
				}
			}
			props.remove(propname);
		}
		propname = shortForm ? "heartbeatLoggingProperties" : "nv.server.heartbeatLoggingProperties";
		if (UtlProps.getValue(props, propname) != null) {
			// The value is itself a properties-format text. It replaces the heartbeat logging
			// properties as a whole, mirroring how save() writes them with Properties.store.
			heartbeatLoggingProperties = new Properties();
			try {
				heartbeatLoggingProperties.load(new StringReader(UtlProps.getValue(props, propname)));
			} catch (IOException ie) {
				throw new RuntimeException("Failure to load heartbeat properties: " + ie.getMessage(), ie);
			}
			props.remove(propname);
		}
		// Assign other props
		otherProps.putAll(props);
		return this;
	}

	/**
	 * Saves the descriptor as properties
	 * 
	 * @param props
	 *            The properties to save the properties
	 * @param shortForm
	 *            Indicates whether we want the short form for property names
	 * 
	 * @return The properties (same instance as props param)
	 */
	public final Properties save(Properties props, boolean shortForm) {
		if (props == null) {
			throw new IllegalArgumentException("props cannot be null");
		}
		String propname = shortForm ? "name" : "nv.server.name";
		// Name is written but never read back by load(), because the name comes from the
		// constructor. In load() it therefore falls into the other properties.
		props.setProperty(propname, name);
		propname = shortForm ? "group" : "nv.server.group";
		props.setProperty(propname, group);
		propname = shortForm ? "checked" : "nv.server.checked";
		props.setProperty(propname, String.valueOf(isChecked()));
		propname = shortForm ? "multithreaded" : "nv.server.multithreaded";
		props.setProperty(propname, String.valueOf(isMultiThreaded()));
		propname = shortForm ? "printdesc" : "nv.server.printdesc";
		props.setProperty(propname, String.valueOf(isPrintDescriptor()));
		propname = shortForm ? "numiothreads" : "nv.server.numiothreads";
		props.setProperty(propname, String.valueOf(getIOThreadCount()));
		for (int i = 0; i < getIOThreadCount(); i++) {
			propname = (shortForm ? "iothread" : "nv.server.iothread") + "." + i + ".cpuaffinitymask";
			props.setProperty(propname, String.valueOf(getIOThreadCPUAffinityMask(i)));
		}
		propname = shortForm ? "maxondemandthreads" : "nv.server.maxondemandthreads";
		props.setProperty(propname, String.valueOf(getMaxOnDemandThreadCount()));
		propname = shortForm ? "memoryreservepct" : "nv.server.memoryreservepct";
		props.setProperty(propname, String.valueOf(getMemoryReservePct()));
		propname = shortForm ? "maxtracehistory" : "nv.server.maxtracehistory";
		props.setProperty(propname, String.valueOf(getMaxTraceHistory()));
		// Omitted when null, matching load() treating an absent key as null.
		if (discoveryDescriptor != null) {
			propname = shortForm ? "discoverydescriptor" : "nv.server.discoverydescriptor";
			props.setProperty(propname, String.valueOf(getDiscoveryDescriptor()));
		}

		propname = shortForm ? "clientacceptors" : "nv.server.clientacceptors";
		StringBuilder builder = new StringBuilder();
		// An empty acceptor or app set is written as an empty string. On reload, an empty acceptor
		// list leaves no acceptors, so the default is not restored.
		builder.append("");
		Iterator<String> iterator = getAcceptors().iterator();
		while (iterator.hasNext()) {
			builder.append(iterator.next());
			if (iterator.hasNext()) {
				builder.append(",");
			}
		}
		props.setProperty(propname, builder.toString());

		propname = shortForm ? "clienthandshaketimeout" : "nv.server.clienthandshaketimeout";
		props.setProperty(propname, String.valueOf(getClientHandshakeTimeout()));

		builder = new StringBuilder();
		builder.append("");
		iterator = getAppNames().iterator();
		while (iterator.hasNext()) {
			builder.append(iterator.next());
			if (iterator.hasNext()) {
				builder.append(",");
			}
		}
		propname = shortForm ? "apps" : "nv.server.apps";
		props.setProperty(propname, builder.toString());

		// Heartbeat logging props
		StringWriter writer = new StringWriter();
		try {
			heartbeatLoggingProperties.store(writer, null);
			propname = shortForm ? "heartbeatLoggingProperties" : "nv.server.heartbeatLoggingProperties";
			props.setProperty(propname, writer.toString());
		} catch (IOException ie) {
			throw new RuntimeException("Error setting heartbeat logging properties: " + ie.getMessage(), ie);
		}

		// Assign other props
		props.putAll(otherProps);
		return props;
	}

	/**
	 * Saves the descriptor to the specified configuration repository
	 * 
	 * @param repo
	 *            The configuration repository
	 */
	public final void save(IConfigRepository repo) throws ESrvConfigException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		try {
			// Ensure server container exists
			IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
			if (container == null) {
				container = repo.createComplexEntityContainer("/servers");
			}

			// Ensure we have a server folder
			IConfigComplexEntity entity = container.getEntity(name);
			if (entity == null) {
				entity = container.createEntity(name);
			}

			// Save props
			entity.setProperties("server.properties", null).setProperties("server.properties", save(new Properties(),
					false));

			// Ensure server apps folder exists
			String appContainerAddr = "/servers/" + getName() + "/apps";
			IConfigSimpleEntityContainer appContainer = repo.getSimpleEntityContainer(appContainerAddr);
			if (appContainer == null) {
				appContainer = repo.createSimpleEntityContainer(appContainerAddr);
			}
		} catch (EConfigException ex) {
			throw new ESrvConfigException(ex);
		}
	}

	/**
	 * Saves the descriptor to the default configuration repository
	 */
	public final void save() throws ESrvConfigException {
		save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}

	/**
	 * Deletes the server for the specified name in the specified configuration
	 * repository
	 * 
	 * @param repo
	 *            The configuration repository
	 */
	public final void delete(IConfigRepository repo) throws ESrvConfigException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		// App entries are deleted before their container and before the server entity itself.
		Iterator<SrvConfigAppDescriptor> iterator = SrvConfigAppDescriptor.loadAll(repo, getName()).iterator();
		while (iterator.hasNext()) {
			iterator.next().delete(repo, getName());
		}

		// Remove apps container
		repo.removeSimpleEntityContainer("/servers/" + getName() + "/apps");

		// Remove our bit in the servers configuration
		IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
		if (container != null) {
			container.removeEntity(name);
		}
	}

	/**
	 * Deletes the server descriptor from the default configuration repository
	 */
	public final void delete() throws ESrvConfigException {
		delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public final String toString() {
		return super.toString("nv.server", save(new Properties(), false));
	}

	/**
	 * Creates a server descriptor with the specified name
	 * 
	 * @param name
	 *            the name of the server or null to load from system properties
	 * 
	 * @return A server descriptor
	 */
	public static SrvConfigDescriptor create(String name) {
		return new SrvConfigDescriptor(name);
	}

	/**
	 * Creates the server descriptor from the environment
	 * 
	 * @return The server descriptor loaded from the environment
	 */
	public static SrvConfigDescriptor createFromEnvironment() {
		// A null name takes the application name from XRuntime, and the server keys are read in
		// long form from the runtime properties.
		return create((String) null).load(XRuntime.getProps(), false);
	}

	/**
	 * Creates a server descriptor from an address descriptor
	 * 
	 * @param descriptor
	 *            The address descriptor
	 * 
	 * @return A server descriptor
	 */
	public static SrvConfigDescriptor create(UtlAddressDescriptor descriptor) {
		// The address names the server. Any "apps" entry holds comma-separated app address
		// descriptors and is removed before load(). This removal modifies the caller's
		// descriptor.props.
		SrvConfigDescriptor configDescriptor = create(descriptor.address);

		// Load apps
		String appDescriptorsStr = UtlProps.getValue(descriptor.props, "apps", (String) null);
		if (appDescriptorsStr != null) {
			descriptor.props.remove("apps");
			StringTokenizer tokenizer = new StringTokenizer(appDescriptorsStr, ",");
			if (tokenizer.hasMoreTokens()) {
				while (tokenizer.hasMoreTokens()) {
					configDescriptor.addApp(SrvConfigAppDescriptor.create(//
							UtlAddressDescriptor.parse(tokenizer.nextToken().trim(), null)));
				}
			}
		}
		Properties props = new Properties();
		props.putAll(descriptor.props);
		// Short-form keys are used because address descriptor properties carry the bare names.
		configDescriptor.load(props, /* shortForm */true);
		return configDescriptor;
	}

	/**
	 * Indicates whether a server descriptor for the specifid name exists in the
	 * specified configuration repository.
	 * 
	 * @param repo
	 *            The configuration repository
	 * @param name
	 *            The name of the server.
	 * @return True if a server of the specified name is saved in the repo,
	 *         false otherwise
	 */
	public static boolean exists(IConfigRepository repo, String name) {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("engine name cannot be null");
		}
		return repo.getComplexEntity("/servers/" + name) != null;
	}

	/**
	 * Indicates whether a server descriptor for the specifid name exists in the
	 * default configuration repository.
	 * 
	 * @param name
	 *            The name of the server
	 * 
	 * @return True if a server of the specified name is saved in the repo,
	 *         false otherwise
	 */
	public static boolean exists(String name) {
		return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
	}

	/**
	 * Loads the server descriptor for the specified name from the specified
	 * configuration repository
	 * 
	 * @param repo
	 *            The configuration repository
	 * @param name
	 *            The name of the server
	 * 
	 * @return A server config descriptor instance
	 * 
	 * @throws ESrvConfigException
	 *             If the descriptor is not found for name
	 */
	public static SrvConfigDescriptor load(IConfigRepository repo, String name) throws ESrvConfigException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("server name cannot be null");
		}

		IConfigComplexEntity entity = repo.getComplexEntity("/servers/" + name);
		if (entity != null) {
			// Long-form names, matching what save(IConfigRepository) writes.
			return create(name).load(entity.getProperties("server.properties"), false);
		} else {
			throw new ESrvConfigException("Server '" + name + "' not found in repository");
		}
	}

	/**
	 * Loads all the server config descriptors from the specified configuration
	 * repositories
	 * 
	 * @param repo
	 *            The configuration repository
	 * 
	 * @return A set of SrvConfigDescriptor instances
	 */
	public static Set<SrvConfigDescriptor> loadAll(IConfigRepository repo) throws ESrvConfigException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		Set<SrvConfigDescriptor> servers = new LinkedHashSet<SrvConfigDescriptor>();
		IConfigComplexEntityContainer container = repo.getComplexEntityContainer("/servers");
		if (container != null) {
			Iterator<IConfigComplexEntity> iterator = container.iterator();
			while (iterator.hasNext()) {
				IConfigComplexEntity entity = iterator.next();
				try {
					servers.add(load(repo, entity.getName()));
				} catch (ESrvConfigException ex) {
					// The original exception is only included as text in the message. Loading
					// stops at the first server that fails.
					throw new ESrvConfigException("Failure in loading descriptor for server '" + entity.getName() + "'" + " ["
							+ ex.toString() + "]");
				}
			}
		}
		return servers;
	}

	/**
	 * Loads the server descriptor for the specified name from the default
	 * configuration repository
	 * 
	 * @param name
	 *            The name of the server
	 * 
	 * @return A server config descriptor instance
	 * 
	 * @throws ESrvConfigException
	 *             If the descriptor is not found for name
	 */
	public static SrvConfigDescriptor load(String name) throws ESrvConfigException {
		return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
	}

	/**
	 * Loads all the server config descriptors from the default configuration
	 * repository
	 * 
	 * @return A set of SrvConfigDescriptor instances
	 */
	public static Set<SrvConfigDescriptor> loadAll() throws ESrvConfigException {
		return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}
}
