/*
 * Unit tests pin down how AepEngineDescriptor validates settings and tracks channels, each test
 * building a fresh descriptor named "test" through the static create factory and driving its
 * chained setters. Conflicting settings are tried in both call orders, with JUnit's expected
 * attribute as the pass condition, so the descriptor must refuse the combination whichever setter
 * comes last. Channel tests feed "channel@bus&option" strings to addChannel and removeChannel and
 * read the outcome back through getBuses and getChannels. Startup expectation tests save the
 * descriptor, reload it by name and delete it in a finally block after each round trip.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStorePersister;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test creates its own descriptor, so the only state that outlives a test is a descriptor
 * saved under the name "test", which the persistence tests delete before they return.
 */
public class AepEngineDescriptorTest extends UnitTest {
    /*
     * Transaction commit suspension is not supported with StateReplication so
     * check throws exception for StateReplication
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithStateReplication1() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // The setters return the descriptor, which lets the calls chain; the second call meets a
        // descriptor already set to StateReplication and is where IllegalStateException is
        // expected.
        descriptor.setHAPolicy(AepEngine.HAPolicy.StateReplication).setEnableTransactionCommitSuspension(true);
    }

    /*
     * Transaction commit suspension is not supported with StateReplication so
     * check throws exception for StateReplication
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithStateReplication2() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing);
        // Reverse order of the test above: suspension is enabled while the policy is still
        // EventSourcing, and the later switch to StateReplication is the step expected to be
        // refused.
        descriptor.setEnableTransactionCommitSuspension(true).setHAPolicy(AepEngine.HAPolicy.StateReplication);
    }

    /*
     * Transaction commit suspension is not supported with clustering so check
     * throws exception for clustering.
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithClustering1() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // The policy is pinned to EventSourcing first, so the conflict exercised is store versus
        // suspension rather than StateReplication versus suspension.
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing);
        // Setting a store name is what counts as clustering for this check, and enabling
        // suspension afterwards is expected to throw.
        descriptor.setStore("test").setEnableTransactionCommitSuspension(true);
    }

    /*
     * Transaction commit suspension is not supported with clustering so check
     * throws exception for clustering.
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithClustering2() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing);
        // Same conflict in the opposite order: suspension is already on, so setStore is the call
        // expected to fail.
        descriptor.setEnableTransactionCommitSuspension(true).setStore("test");
    }

    /*
     * Transaction commit suspension is not supported with adaptive batching so
     * check throws exception for adaptive batching.
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithAdaptiveCommitBatching1() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing);
        // Setting the adaptive commit batch ceiling, here to 1, is what brings adaptive batching
        // into play before suspension is enabled.
        descriptor.setAdaptiveCommitBatchCeiling(1).setEnableTransactionCommitSuspension(true);
    }

    /*
     * Transaction commit suspension is not supported with adaptive batching so
     * check throws exception for adaptive batching.
     */
    @Test(expected = IllegalStateException.class)
    public void testTransactionCommitSuspensionWithAdaptiveBatching2() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing);
        // Opposite order: with suspension already enabled, setting a batch ceiling is expected to
        // raise IllegalStateException.
        descriptor.setEnableTransactionCommitSuspension(true).setAdaptiveCommitBatchCeiling(1);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testQuarantineChannelInvalidFormat() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // A quarantine channel must carry an '@' separating channel and bus; unlike addChannel,
        // which files a bare name under the global bus, this setter rejects the value with
        // IllegalArgumentException.
        descriptor.setQuarantineChannel("stringwithoutatsymbol");
    }

    @Test(expected = IllegalArgumentException.class)
    public void testNullAppExceptionHandlingPolicy() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // A null policy is refused with IllegalArgumentException instead of being stored.
        descriptor.setAppExceptionHandlingPolicy(null);
    }

    public void testReplicateSolicitedSendsDefault() throws Exception {
        // A fresh descriptor replicates solicited sends, which is why
        // setReplicateUnsolicitedSends(true) can be called on a fresh descriptor in the tests
        // below before solicited replication is turned off.
        Assert.assertTrue(AepEngineDescriptor.create("test").getReplicateSolicitedSends());
    }

    public void testReplicateUnsolicitedSendsDefault() throws Exception {
        // Unsolicited replication is off until it is turned on explicitly.
        Assert.assertFalse(AepEngineDescriptor.create("test").getReplicateUnsolicitedSends());
    }

    /*
     * ReplicateUnsolicitedSends is not supported with event sourcing so check
     * throws exception that this cannot be set.
     */
    @Test(expected = IllegalStateException.class)
    public void testReplicateUnsolicitedSendsWithEventSourcing1() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // The policy is EventSourcing before the flag is set, so the setter for unsolicited sends
        // is where the exception is expected.
        descriptor.setHAPolicy(AepEngine.HAPolicy.EventSourcing).setReplicateUnsolicitedSends(true);
    }

    /*
     * ReplicateUnsolicitedSends is not supported with event sourcing so check
     * throws exception that this cannot be set.
     */
    @Test(expected = IllegalStateException.class)
    public void testReplicateUnsolicitedSendsWithEventSourcing2() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        descriptor.setHAPolicy(AepEngine.HAPolicy.StateReplication);
        // Reverse order: the flag is accepted under StateReplication, and the later switch to
        // EventSourcing is the step expected to throw.
        descriptor.setReplicateUnsolicitedSends(true).setHAPolicy(AepEngine.HAPolicy.EventSourcing);
    }

    /*
     * ReplicateUnsolicitedSends is not supported when the engine doesn't
     * replicate solicited sends so check throws exception that this cannot be
     * set.
     */
    @Test(expected = IllegalStateException.class)
    public void testReplicateUnsolicitedSendsWithNoReplicateSolicitedSends1() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Solicited replication is on by default, so enabling unsolicited sends succeeds first and
        // turning solicited replication off afterwards must be refused.
        descriptor.setReplicateUnsolicitedSends(true).setReplicateSolicitedSends(false);
    }

    /*
     * ReplicateUnsolicitedSends is not supported when the engine doesn't
     * replicate solicited sends so check throws exception that this cannot be
     * set.
     */
    @Test(expected = IllegalStateException.class)
    public void testReplicateUnsolicitedSendsWithNoReplicateSolicitedSends2() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Opposite order: with solicited replication already off, enabling unsolicited replication
        // is the failing call.
        descriptor.setReplicateSolicitedSends(false).setReplicateUnsolicitedSends(true);
    }

    /*
     * Options follow the channel@bus part, so make sure an '&' before the '@'
     * is not valid
     */
    @Test(expected = IllegalArgumentException.class)
    public void testAddChannelWithDescriptorWithAmpBeforeAt() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // IllegalArgumentException is expected even though a bus name follows the '@', so a
        // misplaced '&' invalidates the whole string.
        descriptor.addChannel("channel&name@busName");
    }

    /*
     * Channel descriptors support suffix options that take key=value pairs. Check
     * that an empty suffix is rejected
     */
    @Test(expected = IllegalArgumentException.class)
    public void testAddChannelWithDescriptorEndingWithAmp() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // A trailing '&' carries no key=value pair, and the descriptor rejects it instead of
        // ignoring it.
        descriptor.addChannel("channel@bus&");
    }

    // bus tests. We are representing a bus by a Map<String,ChannelConfig>
    @Test
    public void testGetBusesOnAfreshDescriptor() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // A new descriptor reports an empty bus collection rather than null, so size() can be
        // called at once.
        Assert.assertEquals(0, descriptor.getBuses().size());
    }

    @Test
    public void testAddBusViaDescriptorUsingNullChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // The literal channel name "null" is treated as no channel: the bus named "bus" is
        // registered but its channel map stays empty.
        descriptor.addChannel("null@bus");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(0, descriptor.getChannels("bus").size());
    }

    @Test
    public void testRemoveBusViaDescriptorUsingNullChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Removing with the same string drops the bus entry itself, since no channels remain on
        // it.
        descriptor.addChannel("null@bus").removeChannel("null@bus");
        Assert.assertEquals(0, descriptor.getBuses().size());
    }

    @Test
    public void testAddBusViaDescriptorUsingNoChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // An empty channel part before '@' behaves like "null": the bus exists with zero channels.
        descriptor.addChannel("@bus");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(0, descriptor.getChannels("bus").size());
    }

    @Test
    public void testRemoveBusViaDescriptorUsingNoChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // As with "null@bus", removal leaves no bus behind.
        descriptor.addChannel("@bus").removeChannel("@bus");
        Assert.assertEquals(0, descriptor.getBuses().size());
    }

    @Test
    public void testAddGlobalBusViaDescriptorUsingNullChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Without an '@' the entry goes to the bus keyed "$global$"; "null" again registers that
        // bus without adding a channel.
        descriptor.addChannel("null");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(0, descriptor.getChannels("$global$").size());
    }

    @Test
    public void testRemoveGlobalBusViaDescriptorUsingNullChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Removing the channel-less global entry empties the bus map again.
        descriptor.addChannel("null").removeChannel("null");
        Assert.assertEquals(0, descriptor.getBuses().size());
    }

    @Test
    public void testAddGlobalBusViaDescriptorUsingNoChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // The empty string is read as a global entry with no channel, giving one bus keyed
        // "$global$" and no channels.
        descriptor.addChannel("");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(0, descriptor.getChannels("$global$").size());
    }

    @Test
    public void testRemoveGlobalBusViaDescriptorUsingNoChannelName() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Add then remove of the empty string leaves zero buses, the same as for "null".
        descriptor.addChannel("").removeChannel("");
        Assert.assertEquals(0, descriptor.getBuses().size());
    }

    // global-bus tests
    @Test
    public void testAddGlobalChannelViaDescriptor() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // A bare name lands on "$global$" with a channel config whose join flag is false when no
        // join option is given.
        descriptor.addChannel("channel");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("$global$").size());
        Assert.assertFalse(descriptor.getChannels("$global$").get("channel").getShouldJoin());
    }

    @Test
    public void testRemoveGlobalChannelViaDescriptor() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Removing the last channel removes the whole bus entry, so getChannels returns null
        // rather than an empty map.
        descriptor.addChannel("channel").removeChannel("channel");
        Assert.assertEquals(0, descriptor.getBuses().size());
        Assert.assertNull(descriptor.getChannels("$global$"));
    }

    @Test
    public void testAddGlobalChannelViaDescriptorWithJoinFalse() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // An explicit join=false after '&' gives the same result as the default.
        descriptor.addChannel("channel&join=false");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("$global$").size());
        Assert.assertFalse(descriptor.getChannels("$global$").get("channel").getShouldJoin());
    }

    @Test
    public void testAddGlobalChannelViaDescriptorWithJoinTrue() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // join=true is parsed from the option suffix and stored on the channel's config as
        // getShouldJoin() returning true.
        descriptor.addChannel("channel&join=true");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("$global$").size());
        Assert.assertTrue(descriptor.getChannels("$global$").get("channel").getShouldJoin());
    }

    // bus-specific tests
    @Test
    public void testAddBusSpecificChannelViaDescriptor() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // With "channel@bus" the channel is filed under the bus name "bus" instead of "$global$",
        // again with join false by default.
        descriptor.addChannel("channel@bus");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("bus").size());
        Assert.assertFalse(descriptor.getChannels("bus").get("channel").getShouldJoin());
    }

    @Test
    public void testRemoveBusSpecificChannelViaDescriptor() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Same removal rule as for the global bus: with its only channel gone, the bus "bus"
        // disappears and getChannels returns null.
        descriptor.addChannel("channel@bus").removeChannel("channel@bus");
        Assert.assertEquals(0, descriptor.getBuses().size());
        Assert.assertNull(descriptor.getChannels("bus"));
    }

    @Test
    public void testAddBusSpecificChannelViaDescriptorWithJoinFalse() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Options follow the bus name, so "&join=false" is split off before the bus key is taken.
        descriptor.addChannel("channel@bus&join=false");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("bus").size());
        Assert.assertFalse(descriptor.getChannels("bus").get("channel").getShouldJoin());
    }

    @Test
    public void testAddBusSpecificChannelViaDescriptorWithJoinTrue() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // join=true on a bus-specific channel sets the flag just as it does for a global one.
        descriptor.addChannel("channel@bus&join=true");
        Assert.assertEquals(1, descriptor.getBuses().size());
        Assert.assertEquals(1, descriptor.getChannels("bus").size());
        Assert.assertTrue(descriptor.getChannels("bus").get("channel").getShouldJoin());
    }

    /*
     * Startup expectations set on the descriptor are kept across a save and
     * load
     */
    @Test
    public void testSetRoleStartupExpectation() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Before any expectation is set the getter returns null, both in memory and, on the next
        // lines, after a save and reload.
        Assert.assertNull(descriptor.getStartupExpectation(AepEngine.StartupExpectation.Role));
        descriptor.save();
        try {
            Assert.assertNull(AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.Role));
        } finally {
            // Deleting in finally removes the saved copy even if the assertion fails, so the
            // second save below does not meet a descriptor left over under "test".
            descriptor.delete();
        }
        // The value's type follows the key: the Role expectation takes an IStoreBinding.Role.
        descriptor.setStartupExpectation(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
        Assert.assertEquals(IStoreBinding.Role.Primary, descriptor.getStartupExpectation(AepEngine.StartupExpectation.Role));
        // The map view and the single-key getter must agree on the stored value.
        Assert.assertEquals(IStoreBinding.Role.Primary, descriptor.getStartupExpectations().get(AepEngine.StartupExpectation.Role));
        descriptor.save();
        try {
            // load builds a descriptor from the saved copy, so this checks that the value survived
            // persistence and not just the in-memory field.
            Assert.assertEquals(IStoreBinding.Role.Primary, AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.Role));
        } finally {
            descriptor.delete();
        }
    }

    @Test
    public void testSetLogEmptinessStartupExpectation() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Same save, reload and delete cycle as the Role test, here for the LogEmptiness key,
        // which is unset on a new descriptor.
        Assert.assertNull(descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        descriptor.save();
        try {
            Assert.assertNull(AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        } finally {
            descriptor.delete();
        }
        // LogEmptiness takes an IStorePersister.LogEmptinessExpectation; here the expectation is
        // an empty log.
        descriptor.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.Empty);
        Assert.assertEquals(IStorePersister.LogEmptinessExpectation.Empty, descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        Assert.assertEquals(IStorePersister.LogEmptinessExpectation.Empty, descriptor.getStartupExpectations().get(AepEngine.StartupExpectation.LogEmptiness));
        descriptor.save();
        try {
            // The reloaded descriptor must report Empty, so the enum value is written and read
            // back by save and load.
            Assert.assertEquals(IStorePersister.LogEmptinessExpectation.Empty, AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        } finally {
            descriptor.delete();
        }
    }

    @Test
    public void testSetLogNotEmptyStartupExpectation() throws Exception {
        final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
        // Repeats the unset check so this test does not depend on the one above having deleted its
        // saved copy.
        Assert.assertNull(descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        descriptor.save();
        try {
            Assert.assertNull(AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        } finally {
            descriptor.delete();
        }
        // NotEmpty is the other value of the expectation, checked so that a round trip does not
        // only work for Empty.
        descriptor.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.NotEmpty);
        Assert.assertEquals(IStorePersister.LogEmptinessExpectation.NotEmpty, descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        Assert.assertEquals(IStorePersister.LogEmptinessExpectation.NotEmpty, descriptor.getStartupExpectations().get(AepEngine.StartupExpectation.LogEmptiness));
        descriptor.save();
        try {
            // After reload the stored value must still be NotEmpty, and the finally block deletes
            // the saved descriptor again.
            Assert.assertEquals(IStorePersister.LogEmptinessExpectation.NotEmpty, AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
        } finally {
            descriptor.delete();
        }
    }
}
