/*
 * Build plugin contract: list method names, describe each method's parameters, and invoke a method
 * by name with named arguments.
 */
package com.prilavia.adm.plugin;

import java.util.Map;
import java.util.Set;

public interface AdmBuildPlugin {
	public Set<String> getSupportedMethods() throws Exception;

	public Map<String, Map<String, Object>> getSupportedParameters(String method) throws Exception;

	public Map<String, Object> invokeMethod(String method, Map<String, Object> parms) throws Exception;
}
