/*
 * Wraps an arbitrary plugin object as an AdmBuildPlugin by reflection, so the plugin class only
 * needs public methods matching the interface's names and parameter types, not the interface
 * itself. All methods are resolved once at construction, and each interface call forwards to its
 * matching method.
 */
package com.prilavia.adm.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

class AdmBuildPluginAdapter implements AdmBuildPlugin {

	private final HashMap<String, Method> pluginMethods = new HashMap<String, Method>();
	private final Object pluginDelegate;

	AdmBuildPluginAdapter(Object plugin) throws Exception {
		this.pluginDelegate = plugin;

		System.out.println("Initializing plugin adapter for " + plugin.getClass() + " methods: " + Arrays.asList(plugin.getClass().getMethods()));

		// Methods are keyed by name alone; getMethod throws NoSuchMethodException when any
		// interface method has no public match, so construction fails.
		for (Method m : AdmBuildPlugin.class.getMethods()) {
			pluginMethods.put(m.getName(), plugin.getClass().getMethod(m.getName(), m.getParameterTypes()));
		}
	}

	@SuppressWarnings("unchecked")
	private <T> T invokePluginMethod(String name, Object... args) throws Exception {
		try {
			// The unchecked cast is not verified here, so a plugin returning an unexpected type
			// fails with ClassCastException at the caller.
			return (T) pluginMethods.get(name).invoke(pluginDelegate, args);
		} catch (InvocationTargetException e) {
			Throwable target = e.getTargetException();
			// The plugin's own Exception is rethrown unwrapped so callers see the original error;
			// an Error or other Throwable stays inside the InvocationTargetException.
			if (target instanceof Exception) {
				throw (Exception) target;
			} else {
				throw e;
			}

		}
	}

	/* (non-Javadoc)
	 * @see com.prilavia.adm.plugin.AdmBuildPlugin#getSupportedMethods()
	 */
	@Override
	public Set<String> getSupportedMethods() throws Exception {
		return invokePluginMethod("getSupportedMethods");
	}

	/* (non-Javadoc)
	 * @see com.prilavia.adm.plugin.AdmBuildPlugin#getSupportedParameters(java.lang.String)
	 */
	@Override
	public Map<String, Map<String, Object>> getSupportedParameters(String name) throws Exception {
		return invokePluginMethod("getSupportedParameters", name);
	}

	/* (non-Javadoc)
	 * @see com.prilavia.adm.plugin.AdmBuildPlugin#invokeMethod(java.lang.String, java.util.Map)
	 */
	@Override
	public Map<String, Object> invokeMethod(String name, Map<String, Object> namedArgs) throws Exception {
		return invokePluginMethod("invokeMethod", name, namedArgs);
	}

}
