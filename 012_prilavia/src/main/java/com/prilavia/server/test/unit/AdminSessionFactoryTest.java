/*
 * Checks that AdminSessionFactory.loadAdminBusDescriptor yields the same kind of bus descriptor
 * from two property styles: separate provider, address, port and property entries, or a single
 * descriptor string.
 */
package com.prilavia.server.test.unit;

import com.prilavia.server.admin.AdminSessionFactory;
import com.prilavia.server.admin.EAdminException;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.SmaException;

import java.util.Properties;

import org.junit.Assert;
import org.junit.Test;

public class AdminSessionFactoryTest {

    /**
     * The separate address and port are expected to be combined as "address:port", and keys under
     * nv.server.admin.sma.bus.properties are expected to become provider properties without their
     * prefix.
     */
    @Test
    public void testAdminSessionFactoryComponentized() throws EAdminException, SmaException {
        Properties properties = new Properties();
        properties.put("nv.server.admin.transports", "sma");
        properties.put("nv.server.admin.sma.bus.name", "test-component-bus");
        properties.put("nv.server.admin.sma.bus.provider", "loopback");
        properties.put("nv.server.admin.sma.bus.address", "test-component-bus-address");
        properties.put("nv.server.admin.sma.bus.port", "100");
        properties.put("nv.server.admin.sma.bus.properties.topic_starts_with_channel", "false");

        MessageBusDescriptor descriptor = AdminSessionFactory.loadAdminBusDescriptor(properties);
        Assert.assertEquals("Wrong bus name", "test-component-bus", descriptor.getName());
        Assert.assertEquals("Wrong bus provider", "loopback", descriptor.getProviderConfigAsAddressDescriptor().type);
        Assert.assertEquals("Wrong bus address", "test-component-bus-address:100", descriptor.getProviderConfigAsAddressDescriptor().address);
        Assert.assertEquals("Wrong bus provider property", "false", descriptor.getProviderConfig().getProperty("topic_starts_with_channel"));
    }

    /**
     * In the single-string form, the scheme gives the provider, host:port gives the address, and
     * each "&key=value" suffix becomes a provider property.
     */
    @Test
    public void testAdminSessionFactoryAsDescriptor() throws EAdminException, SmaException {
        Properties properties = new Properties();
        properties.put("nv.server.admin.transports", "sma");
        properties.put("nv.server.admin.sma.bus.name", "test-descriptor-bus");
        properties.put("nv.server.admin.sma.bus.descriptor", "loopback://test-descriptor-bus:200&topic_starts_with_channel=false");

        MessageBusDescriptor descriptor = AdminSessionFactory.loadAdminBusDescriptor(properties);
        Assert.assertEquals("Wrong bus name", "test-descriptor-bus", descriptor.getName());
        Assert.assertEquals("Wrong bus provider", "loopback", descriptor.getProviderConfigAsAddressDescriptor().type);
        Assert.assertEquals("Wrong bus address", "test-descriptor-bus:200", descriptor.getProviderConfigAsAddressDescriptor().address);
        Assert.assertEquals("Wrong bus provider property", "false", descriptor.getProviderConfig().getProperty("topic_starts_with_channel"));
    }
}
