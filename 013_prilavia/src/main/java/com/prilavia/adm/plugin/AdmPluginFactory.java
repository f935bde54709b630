/*
 * Static registry shared by the whole program for global properties and resource-to-plugin
 * resolvers. It also loads a plugin class by name through a given class loader and wraps the
 * instance in a reflective adapter.
 */
package com.prilavia.adm.plugin;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public class AdmPluginFactory {

	private static final HashMap<Object, Object> globalProps = new HashMap<Object, Object>();
	/**
	 * A LinkedHashSet keeps resolvers in registration order and ignores duplicate registrations.
	 */
	private static final Set<AdmBuildResourcePluginResolver> resolvers = new LinkedHashSet<AdmBuildResourcePluginResolver>();

	public static class InjectorInfo {
		public String pluginClassName;
		public Object injectionContext;
	}

	public final static void addGlobalProperty(Object key, Object value) {
		globalProps.put(key, value);
	}

	public final static Object getGlobalProperty(Object key) {
		return globalProps.get(key);
	}

	public final static Object removeGlobalProperty(Object key) {
		return globalProps.remove(key);
	}

	public static AdmBuildPlugin getPluginForResource(File resource) {
		// The first resolver that returns a non-null plugin wins; null means no resolver handled
		// the resource.
		for (AdmBuildResourcePluginResolver resolver : resolvers ) {
			AdmBuildPlugin plugin = resolver.getAdmPlugin(resource);
			if (plugin != null) {
				return plugin;
			}
		}
		return null;
	}

	public final static void addBuildResourcePluginResolver(AdmBuildResourcePluginResolver resolver) {
		resolvers.add(resolver);
	}


	public final static void removeBuildResourcePluginResolver(AdmBuildResourcePluginResolver resolver) {
		resolvers.remove(resolver);
	}


	public static AdmBuildPlugin loadBuildPlugin(ClassLoader pluginClassLoader, String className) throws Exception {
		// The class needs an accessible no-argument constructor; newInstance passes through any
		// exception that constructor throws.
		return new AdmBuildPluginAdapter(pluginClassLoader.loadClass(className).newInstance());
	}
}
