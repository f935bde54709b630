/*
 * Unit tests for the store descriptor's fluent setters and getters, where each chain creates a
 * descriptor, sets one property and reads it back. A null name is rejected, and both quorum
 * settings reject zero and negative values. Both backlog settings keep -1, 0 and positive values
 * unchanged, and persister and replicator names may be null.
 */
package com.prilavia.ods.test.unit;

import com.prilavia.ods.StoreDescriptor;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class StoreDescriptorTest extends UnitTest {

    @Test
    public void testCreateDescriptorWithNullName() throws Exception {
        // Passes only if create throws IllegalArgumentException; returning normally reaches fail,
        // and any other exception propagates and fails the test.
        try {
            StoreDescriptor.create(null);
            Assert.fail();
        }
        catch (IllegalArgumentException e) {
        }
    }

    @Test
    public void testGetName() throws Exception {
        Assert.assertEquals("store", StoreDescriptor.create("store").getName());
    }

    @Test
    public void testGetPersisterNull() throws Exception {
        // A null persister is stored and returned as null, not rejected like a null store name.
        Assert.assertNull(StoreDescriptor.create("store").setPersister(null).getPersister());
    }

    @Test
    public void testGetPersisterNonNull() throws Exception {
        Assert.assertEquals("persister", StoreDescriptor.create("store").setPersister("persister").getPersister());
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetPersistenceQuorumZero() throws Exception {
        // A quorum must be at least 1, so zero is rejected by the setter itself before any getter
        // runs.
        StoreDescriptor.create("store").setPersistenceQuorum(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetPersistenceQuorumLessZero() throws Exception {
        StoreDescriptor.create("store").setPersistenceQuorum(-1);
    }
    
    @Test
    public void testGetPersistenceQuorum() throws Exception {
        // A positive quorum such as 5 is returned unchanged.
        Assert.assertEquals(5, StoreDescriptor.create("store").setPersistenceQuorum(5).getPersistenceQuorum());
    }
    
    @Test
    public void testGetMaxPersistSyncBacklogLessZero() throws Exception {
        // Unlike the quorums, the sync backlog accepts -1 and returns it as set, so negative
        // values pass this setter.
        Assert.assertEquals(-1, StoreDescriptor.create("store").setMaxPersistSyncBacklog(-1).getMaxPersistSyncBacklog());
    }
    
    @Test
    public void testGetMaxPersistSyncBacklogZero() throws Exception {
        Assert.assertEquals(0, StoreDescriptor.create("store").setMaxPersistSyncBacklog(0).getMaxPersistSyncBacklog());
    }

    @Test
    public void testGetMaxPersistSyncBacklogGreaterZero() throws Exception {
        Assert.assertEquals(60, StoreDescriptor.create("store").setMaxPersistSyncBacklog(60).getMaxPersistSyncBacklog());
    }

    @Test
    public void testGetInterClusterReplicatorNull() throws Exception {
        // A null replicator name is kept and returned as null.
        Assert.assertNull(StoreDescriptor.create("store").setInterClusterReplicator(null).getInterClusterReplicator());
    }

    @Test
    public void testGetInterClusterReplicatorNonNull() throws Exception {
        Assert.assertEquals("icr", StoreDescriptor.create("store").setInterClusterReplicator("icr").getInterClusterReplicator());
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetInterClusterReplicationQuorumZero() throws Exception {
        // The replication quorum follows the same rule as the persistence quorum: 0 and -1 are
        // both rejected.
        StoreDescriptor.create("store").setInterClusterReplicationQuorum(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testSetInterClusterReplicationQuorumLessZero() throws Exception {
        StoreDescriptor.create("store").setInterClusterReplicationQuorum(-1);
    }
    
    @Test
    public void testGetInterClusterReplicationQuorum() throws Exception {
        Assert.assertEquals(5, StoreDescriptor.create("store").setInterClusterReplicationQuorum(5).getInterClusterReplicationQuorum());
    }
    
    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogLessZero() throws Exception {
        // Like the persistence backlog, the replication backlog keeps -1, 0 and 60 exactly as set.
        Assert.assertEquals(-1, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(-1).getMaxInterClusterReplicationSyncBacklog());
    }
    
    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogZero() throws Exception {
        Assert.assertEquals(0, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(0).getMaxInterClusterReplicationSyncBacklog());
    }

    @Test
    public void testGetMaxInterClusterReplicationSyncBacklogGreaterZero() throws Exception {
        Assert.assertEquals(60, StoreDescriptor.create("store").setMaxInterClusterReplicationSyncBacklog(60).getMaxInterClusterReplicationSyncBacklog());
    }
}
