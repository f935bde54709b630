package com.prilavia.aep;

import java.lang.management.CompilationMXBean;
import java.lang.management.MemoryMXBean;
import java.lang.management.OperatingSystemMXBean;
import java.lang.management.ThreadMXBean;

/**
 * System (JVM and host) statistics that the engine reports with its own.
 */
public interface IAepSysStats {
	/**
	 * Appends the current system statistics.
	 */
	public void get(StringBuilder sb);

	/**
	 * These are the platform MXBeans behind the statistics, exposed for callers that need the raw
	 * values.
	 */
	public OperatingSystemMXBean getOsBean();

	public MemoryMXBean getMemoryBean();

	public ThreadMXBean getThreadBean();

	public CompilationMXBean getJitBean();
}
