/*
 * Unit tests for the inter-cluster replicator descriptor factory. create rejects a null name, role
 * or URL with IllegalArgumentException, and a descriptor built from non-null values returns the
 * same name, Sender role and URL from its getters.
 */
package com.prilavia.ods.test.unit;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreInterClusterReplicatorDescriptor;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class StoreInterClusterReplicatorDescriptorTest extends UnitTest {

    @Test(expected = IllegalArgumentException.class)
    public void testCreateDescriptorWithNullName() throws Exception {
        // Only the name is null here, with a valid role and URL, so the exception can come only
        // from the name check.
        StoreInterClusterReplicatorDescriptor.create(null, IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
    }

    @Test(expected = IllegalArgumentException.class)
    public void testCreateDescriptorWithNullRole() throws Exception {
        StoreInterClusterReplicatorDescriptor.create("icr", null, "loopback://store");
    }

    @Test(expected = IllegalArgumentException.class)
    public void testCreateDescriptorWithNullUrl() throws Exception {
        StoreInterClusterReplicatorDescriptor.create("icr", IStoreBinding.InterClusterReplicationRole.Sender, null);
    }

    @Test
    public void testCreateDescriptorWithNonNullNameRoleAndUrl() throws Exception {
        // Each getter is compared with the exact argument given to create.
        StoreInterClusterReplicatorDescriptor descriptor = StoreInterClusterReplicatorDescriptor.create("icr", IStoreBinding.InterClusterReplicationRole.Sender, "loopback://store");
        Assert.assertEquals("icr", descriptor.getName());
        Assert.assertEquals(IStoreBinding.InterClusterReplicationRole.Sender, descriptor.getRole());
        Assert.assertEquals("loopback://store", descriptor.getUrl());
    }
}
