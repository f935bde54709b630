/*
 * Caches one provider per transport name, built on first request and then reused. The direct
 * provider is built in code. Any other name is resolved from its repository descriptor by calling
 * the descriptor class's static create method through reflection.
 */
package com.prilavia.server.admin;

import com.prilavia.server.admin.impl.direct.AdminClientSessionProvider;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Finds admin session providers by transport name. "direct" is built in; other providers are
 * configured in the repository under /admin/providers/&lt;name&gt; with the provider's class,
 * which must have a static create(String name, Properties props) method.
 */
final class AdminSessionProviderRegistry extends AdminObject {

    private static final AdminSessionProviderRegistry instance = new AdminSessionProviderRegistry();

    private final Map<String, AdminSessionProvider> providers = new HashMap<String, AdminSessionProvider>();

    private AdminSessionProviderRegistry() {}

    static AdminSessionProviderRegistry getInstance() {
        return instance;
    }

    /**
     * The method is synchronized on the registry, so two callers asking for the same new name
     * can't both build a provider. If a build throws, nothing is stored, and the next call for
     * that name tries again.
     */
    synchronized AdminSessionProvider getProvider(String name) throws EAdminException {
        AdminSessionProvider provider = providers.get(name);
        if (provider == null) {
            try {
                if ("direct".equals(name)) {
                    provider = AdminClientSessionProvider.create(name, new Properties());
                }
                else {
                    // The descriptor supplies both the class name and the properties passed to the
                    // class's static create. A missing class or method, or a result that is not an
                    // AdminSessionProvider, surfaces as an exception and is wrapped below.
                    AdminSessionProviderDescriptor descriptor = AdminSessionProviderDescriptor.load(name);
                    Method create = Class.forName(descriptor.getClassName()).getMethod("create", String.class, Properties.class);
                    provider = (AdminSessionProvider) create.invoke(null, name, descriptor.getProperties());
                }
            }
            catch (EAdminException e) {
                // Rethrown unchanged so an EAdminException raised inside the try keeps its own
                // type and message instead of being wrapped a second time.
                throw e;
            }
            catch (Exception e) {
                throw new EAdminException("Failed to create admin session provider '" + name + "' [" + e.toString() + "]", e);
            }
            providers.put(name, provider);
        }
        return provider;
    }
}
