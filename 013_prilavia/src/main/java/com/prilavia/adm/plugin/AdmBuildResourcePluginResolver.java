/*
 * Picks the build plugin for a resource file, or null.
 */
package com.prilavia.adm.plugin;

import java.io.File;

public interface AdmBuildResourcePluginResolver {
	public AdmBuildPlugin getAdmPlugin(File resource);
}
