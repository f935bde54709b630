/*
 * Runs a parameterized JUnit suite that checks the ownership counts of a parent, child and
 * grandchild object graph on a primary and a backup store member, once for each of three encodings
 * (Protobuf, Xbuf, Json). Each row from data() sets persistence, a FailureType and compaction and
 * CDC flags. configureStoreDescriptor and configurePersisterDescriptor turn those flags into store
 * and persister settings, and induceCommitFailure turns the FailureType into log compaction, a
 * member restart, both or nothing. setup decides whether members left open by the previous test
 * can be reused by comparing a static record of their parameters and the encoding the factories
 * were last built for. Each test sets its encoding first, then builds the graph, commits, re-reads
 * the objects from both members and asserts the counts after every change.
 */
package com.prilavia.rog.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.test.unit.proto.ChildEntity;
import com.prilavia.adm.test.unit.proto.ChildEntityL2;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.Parent2;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class RogReferenceCountingTests extends RogReplicatedStoreTestBase {

    static {
        // These properties are set in a static initializer, which runs when the class is
        // initialized, before data() or any constructor. The tests assert
        // XRuntime.optimizeForLatency() is true, so the latency setting has to be in place before
        // anything reads it.
        System.setProperty("nv.optimizefor", "latency");
        System.setProperty("nv.conservecpu", "true");
        System.setProperty("nv.reftracking.enabled", "true");
    }

    /**
     * Selects which branch of induceCommitFailure runs. The two COMPACT values also need
     * compactionEnabled true, which the data rows pair with them.
     */
    public static enum FailureType {
        NO_FAILURES,
        RESTART_ON_COMMIT,
        COMPACT_NO_FAILURE,
        COMPACT_AND_RESTART
    };

    protected static final int MEMBER_COUNT = 2;

    /**
     * The name pattern fills in the row index and the four constructor arguments in order. For
     * example, the fourth row (index 3) is named
     * 3_persistent_true_failure_COMPACT_NO_FAILURE_compaction_true_cdc_false.
     */
    @Parameterized.Parameters(name = "{index}_persistent_{0}_failure_{1}_compaction_{2}_cdc_{3}")
    public static Collection<Object[]> data() {
        ArrayList<Object[]> data = new ArrayList<Object[]>();
        // Row order is persistent, failureType, compactionEnabled, cdcEnabled. This is the only
        // non-persistent row, and it is also the only row with no restart or compaction.
        data.add(new Object[] { Boolean.valueOf(false), FailureType.NO_FAILURES, Boolean.valueOf(false), Boolean.valueOf(false) });
        data.add(new Object[] { Boolean.valueOf(true), FailureType.NO_FAILURES, Boolean.valueOf(false), Boolean.valueOf(false) });
        data.add(new Object[] { Boolean.valueOf(true), FailureType.RESTART_ON_COMMIT, Boolean.valueOf(false), Boolean.valueOf(false) });
        // Only the two COMPACT rows turn compaction on. cdcEnabled is false in all five rows, so
        // the CDC branches of configureStoreDescriptor are not reached with this data.
        data.add(new Object[] { Boolean.valueOf(true), FailureType.COMPACT_NO_FAILURE, Boolean.valueOf(true), Boolean.valueOf(false) });
        data.add(new Object[] { Boolean.valueOf(true), FailureType.COMPACT_AND_RESTART, Boolean.valueOf(true), Boolean.valueOf(false) });
        return data;
    }

    /**
     * Static because JUnit makes a new instance for each test method. It holds the (persistent,
     * failureType) pair of the members that are still open, so the next instance's setup can
     * compare against it.
     */
    private static List<Object> openMemberParameters;
    /**
     * Holds only persistent and failureType, not compaction or CDC. Each of the five rows has a
     * distinct pair, so the comparison in setup still tells the rows apart.
     */
    protected List<Object> currentTestParameters;
    /**
     * Read by induceCommitFailure to choose the action taken during a failing commit.
     */
    protected FailureType failureType;
    /**
     * Drives both configureStoreDescriptor and configurePersisterDescriptor.
     */
    protected boolean compactionEnabled;

    /**
     * The argument order matches the Object[] rows built in data(). persistent and cdcEnabled are
     * assigned to fields declared outside this class.
     */
    public RogReferenceCountingTests(boolean persistent, FailureType failureType, boolean compactionEnabled, boolean cdcEnabled) {
        this.persistent = persistent;
        this.failureType = failureType;
        this.compactionEnabled = compactionEnabled;
        this.cdcEnabled = cdcEnabled;
        this.currentTestParameters = Arrays.asList(new Object[] { persistent, failureType });
    }

    @Before
    public synchronized void setup() throws Exception {
        // Open members are reused only when some are open, the static parameter record matches
        // this row, and the factories were last built for the current encoding. If any check
        // fails, the members are closed before setupBase runs.
        if (openMembers.isEmpty() || openMemberParameters == null || !openMemberParameters.equals(this.currentTestParameters) || this.lastInitializedEncoding != this.encoding) {
            closeOpenMembers();
        }
        // The base setup runs after the possible close, so it starts from whatever members remain
        // open.
        super.setupBase();
        // Recorded after setupBase, so the next instance compares against the parameters the
        // current members were set up with.
        openMemberParameters = currentTestParameters;
    }

    @Override
    protected void configureStoreDescriptor(StoreDescriptor descriptor) {
        // Both flags set: Default checkpointing with threshold 1. Compaction only: Conflation with
        // threshold 5. CDC only: CDC with threshold 1. Neither flag set: the descriptor is left
        // untouched.
        if (this.compactionEnabled && this.cdcEnabled) {
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
            descriptor.setCheckpointThreshold(1);
        } else if (this.compactionEnabled) {
            // This is the branch the COMPACT rows take, because cdcEnabled is false in every row.
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Conflation);
            descriptor.setCheckpointThreshold(5);
        } else if (this.cdcEnabled) {
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
            descriptor.setCheckpointThreshold(1);
        }
    }

    @Override
    protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor) {
        // With compaction on, the compaction threshold is 1 and scavenged logs are deleted, so a
        // single compact() call during a test acts on the log.
        if (this.compactionEnabled) {
            persisterDescriptor.setProperty("compaction.compactionThreshold", "1");
            persisterDescriptor.setProperty("logScavengePolicy", "Delete");
        }
        // These two properties are set for every row, whatever the flags. cdcEnabled becomes the
        // string "false" for all current rows.
        persisterDescriptor.setProperty("initialLogLength", "0");
        persisterDescriptor.setProperty("cdcEnabled", String.valueOf(this.cdcEnabled));
    }

    @Override
    protected synchronized void induceCommitFailure() throws Exception {
        // Chooses the action from failureType. NO_FAILURES leaves the members untouched.
        switch (this.failureType) {
            case NO_FAILURES: {
                // nothing to do.
                break;
            }
            case COMPACT_NO_FAILURE: {
                System.out.println("Compacting Logs and Restarting Members on Commit");
                // compact() is followed by waitForCompactionToComplete, so the commit only
                // proceeds once the primary's log has been compacted. This case does not close the
                // members.
                primaryMember().getCompactor().compact();
                primaryMember().getCompactor().waitForCompactionToComplete();
                break;
            }
            case COMPACT_AND_RESTART: {
                System.out.println("Compacting Logs and Restarting Members on Commit");
                primaryMember().getCompactor().compact();
                primaryMember().getCompactor().waitForCompactionToComplete();
                // Compaction finishes before the members are closed, so checkInitialized runs
                // against the compacted log.
                closeOpenMembers();
                checkInitialized();
                break;
            }
            case RESTART_ON_COMMIT: {
                System.out.println("Restarting Members on Commit");
                // The open members are closed and checkInitialized is called. Any object
                // references taken before this point may not be the store's current objects, which
                // is why the tests look up the graph again after each commitAndFail.
                closeOpenMembers();
                checkInitialized();
                break;
            }
        }
    }

    private AdmEncodingType lastInitializedEncoding = null;
    private AdmEncodingType encoding = AdmEncodingType.Xbuf;

    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories() {
        // Records the encoding the factories are built for. setup compares this value with
        // encoding to decide whether open members can be kept.
        this.lastInitializedEncoding = encoding;
        // Returns a single factory whose package matches the encoding, so root objects come back
        // as that encoding's Parent2 type. The tests' casts depend on this.
        switch (encoding) {
            case Protobuf: {
                return Arrays.<IStoreObjectFactory> asList(new Factory());
            }
            case Xbuf: {
                return Arrays.<IStoreObjectFactory> asList(new com.prilavia.adm.test.unit.xbuf.Factory());
            }
            case Json: {
                return Arrays.<IStoreObjectFactory> asList(new com.prilavia.adm.test.unit.json.Factory());
            }
            // This is reached only for an AdmEncodingType value other than the three handled
            // above.
            default: {
                throw new IllegalStateException("No encoding type specified");
            }
        }
    }

    @Test
    public void testOwnershipCountsProtobuf() throws Exception {
        // The encoding is set inside the test body, which runs after setup.
        this.encoding = AdmEncodingType.Protobuf;
        // Confirms the property from the static initializer took effect.
        Assert.assertEquals("Expected to be optimized for latency", true, XRuntime.optimizeForLatency());
        // nextGraphId gives the new root a graph id. Later lookups on both members use
        // parent.getGraphId().
        Parent2 parent = primaryMember().addRootObject(Parent2.create(nextGraphId()));
        // A plain commit is used here, so induceCommitFailure is not involved when the root is
        // created. Both persisters are flushed afterwards.
        this.primaryMember().commit(true);
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Wait for the primary parent's ownership count to settle.
        long timeout = System.currentTimeMillis() + 5000;
        // Polls every 10 ms for up to 5000 ms while the count is above 1. If the timeout passes,
        // the loop ends anyway and the exact-1 assertion below reports the failure.
        while (parent.getOwnershipCount() > 1 && System.currentTimeMillis() < timeout) {
            Thread.sleep(10);
        }

        // The backup copy is looked up by the same graph id. The backup parent is also expected to
        // have a count of 1.
        Parent2 backupParent = (Parent2) this.backupMember().getRootObject(parent.getGraphId());
        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after create", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after create", 1, backupParent.getOwnershipCount());

        // Add a child
        ChildEntity child = ChildEntity.create();
        parent.setEntityField(child);
        // commitAndFail is where the configured failure type is applied, such as a restart or a
        // compaction.
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        // Every object is fetched again from the members after the commit, and only then are the
        // persisters flushed and the counts read.
        child = parent.getEntityField();
        backupParent = (Parent2) this.backupMember().getRootObject(parent.getGraphId());
        ChildEntity backupChild = backupParent.getEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after child add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after child add", 1, backupParent.getOwnershipCount());
        // Once attached under the parent, the child is expected to report a count of 2 on both
        // members, while the parent stays at 1.
        Assert.assertEquals("Primary child has unexpected ownership count after child add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after child add", 2, backupChild.getOwnershipCount());

        // Add a grand child
        ChildEntityL2 grandChild = ChildEntityL2.create();
        // The grandchild is attached under the re-read child, not the pre-commit reference.
        child.setChildEntityField(grandChild);
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        child = parent.getEntityField();
        grandChild = child.getChildEntityField();
        backupParent = (Parent2) this.backupMember().getRootObject(parent.getGraphId());
        backupChild = backupParent.getEntityField();
        ChildEntityL2 backupGrandChild = backupChild.getChildEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 2, backupChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 2, backupGrandChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 2, grandChild.getOwnershipCount());

        // Remove child
        parent.clearEntityField();
        // After this commit, only the parents are looked up again. child, grandChild, backupChild
        // and backupGrandChild still point to the objects fetched in the previous step.
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        backupParent = (Parent2) this.backupMember().getRootObject(parent.getGraphId());
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        // Once detached, both the removed child and its grandchild are expected to drop to 0 on
        // both members. This checks that the release cascades down the subtree.
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 0, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 0, backupChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 0, grandChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 0, backupGrandChild.getOwnershipCount());
        // The parents' entity field must also read null on both members after the clear.
        Assert.assertNull("Primary child should be null", parent.getEntityField());
        Assert.assertNull("Backup child should be null", backupParent.getEntityField());
    }

    @Test
    public void testOwnershipCountsXbuf() throws Exception {
        // Same sequence as the Protobuf test, using the Xbuf types that the Xbuf factory produces.
        this.encoding = AdmEncodingType.Xbuf;
        Assert.assertEquals("Expected to be optimized for latency", true, XRuntime.optimizeForLatency());
        com.prilavia.adm.test.unit.xbuf.Parent2 parent = primaryMember().addRootObject(
                com.prilavia.adm.test.unit.xbuf.Parent2.create(nextGraphId()));
        this.primaryMember().commit(true);
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Wait for the primary parent's ownership count to settle.
        long timeout = System.currentTimeMillis() + 5000;
        // Same wait for the count to settle: a 10 ms poll, capped at 5000 ms.
        while (parent.getOwnershipCount() > 1 && System.currentTimeMillis() < timeout) {
            Thread.sleep(10);
        }

        com.prilavia.adm.test.unit.xbuf.Parent2 backupParent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after create", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after create", 1, backupParent.getOwnershipCount());

        // Add a child
        com.prilavia.adm.test.unit.xbuf.ChildEntity child = com.prilavia.adm.test.unit.xbuf.ChildEntity.create();
        parent.setEntityField(child);
        // As before, the failure action for this row runs during this commit, and the graph is
        // then fetched again from both members.
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        child = parent.getEntityField();
        backupParent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        com.prilavia.adm.test.unit.xbuf.ChildEntity backupChild = backupParent.getEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after child add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after child add", 1, backupParent.getOwnershipCount());
        Assert.assertEquals("Primary child has unexpected ownership count after child add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after child add", 2, backupChild.getOwnershipCount());

        // Add a grand child
        com.prilavia.adm.test.unit.xbuf.ChildEntityL2 grandChild = com.prilavia.adm.test.unit.xbuf.ChildEntityL2.create();
        child.setChildEntityField(grandChild);
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        child = parent.getEntityField();
        grandChild = child.getChildEntityField();
        backupParent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        backupChild = backupParent.getEntityField();
        com.prilavia.adm.test.unit.xbuf.ChildEntityL2 backupGrandChild = backupChild.getChildEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 2, backupChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 2, backupGrandChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 2, grandChild.getOwnershipCount());

        // Remove child
        parent.clearEntityField();
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        backupParent = (com.prilavia.adm.test.unit.xbuf.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        // These objects are the references from the grandchild step. They are expected to read 0
        // after being detached.
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 0, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 0, backupChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 0, grandChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 0, backupGrandChild.getOwnershipCount());
        Assert.assertNull("Primary child should be null", parent.getEntityField());
        Assert.assertNull("Backup child should be null", backupParent.getEntityField());
    }

    @Test
    public void testOwnershipCountsJson() throws Exception {
        // Same sequence again, using the Json types, which the Json factory returns for this
        // encoding.
        this.encoding = AdmEncodingType.Json;
        Assert.assertEquals("Expected to be optimized for latency", true, XRuntime.optimizeForLatency());
        com.prilavia.adm.test.unit.json.Parent2 parent = primaryMember().addRootObject(
                com.prilavia.adm.test.unit.json.Parent2.create(nextGraphId()));
        this.primaryMember().commit(true);
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Wait for the primary parent's ownership count to settle.
        long timeout = System.currentTimeMillis() + 5000;
        // The loop exits early once the count is 1 or less, and the assertion then requires
        // exactly 1.
        while (parent.getOwnershipCount() > 1 && System.currentTimeMillis() < timeout) {
            Thread.sleep(10);
        }

        com.prilavia.adm.test.unit.json.Parent2 backupParent = (com.prilavia.adm.test.unit.json.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after create", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after create", 1, backupParent.getOwnershipCount());

        // Add a child
        com.prilavia.adm.test.unit.json.ChildEntity child = com.prilavia.adm.test.unit.json.ChildEntity.create();
        parent.setEntityField(child);
        // This is the first of the three failing commits in this test. Each one is followed by
        // fetching the objects again from both members.
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.json.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        child = parent.getEntityField();
        backupParent = (com.prilavia.adm.test.unit.json.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        com.prilavia.adm.test.unit.json.ChildEntity backupChild = backupParent.getEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after child add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after child add", 1, backupParent.getOwnershipCount());
        Assert.assertEquals("Primary child has unexpected ownership count after child add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after child add", 2, backupChild.getOwnershipCount());

        // Add a grand child
        com.prilavia.adm.test.unit.json.ChildEntityL2 grandChild = com.prilavia.adm.test.unit.json.ChildEntityL2.create();
        child.setChildEntityField(grandChild);
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.json.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        child = parent.getEntityField();
        grandChild = child.getChildEntityField();
        backupParent = (com.prilavia.adm.test.unit.json.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        backupChild = backupParent.getEntityField();
        com.prilavia.adm.test.unit.json.ChildEntityL2 backupGrandChild = backupChild.getChildEntityField();
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 2, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 2, backupChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 2, backupGrandChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 2, grandChild.getOwnershipCount());

        // Remove child
        parent.clearEntityField();
        this.primaryMember().commitAndFail(true);

        // Re-obtain graph
        parent = (com.prilavia.adm.test.unit.json.Parent2) this.primaryMember().getRootObject(parent.getGraphId());
        backupParent = (com.prilavia.adm.test.unit.json.Parent2) this.backupMember().getRootObject(parent.getGraphId());
        this.primaryMember().flushPersister();
        this.backupMember().flushPersister();

        // Check ownership counts
        Assert.assertEquals("Primary Parent has unexpected ownership count after grandchild add", 1, parent.getOwnershipCount());
        Assert.assertEquals("Backup Parent has unexpected ownership count after grandchild add", 1, backupParent.getOwnershipCount());
        // The child and grandchild counts on both members are expected to be 0, as in the Protobuf
        // and Xbuf tests.
        Assert.assertEquals("Primary child has unexpected ownership count after grandchild add", 0, child.getOwnershipCount());
        Assert.assertEquals("Backup child has unexpected ownership count after grandchild add", 0, backupChild.getOwnershipCount());
        Assert.assertEquals("Primary grand child has unexpected ownership count after grandchild add", 0, grandChild.getOwnershipCount());
        Assert.assertEquals("Backup grand child has unexpected ownership count after grandchild add", 0, backupGrandChild.getOwnershipCount());
        // Both parents must also report no child after the removal commit.
        Assert.assertNull("Primary child should be null", parent.getEntityField());
        Assert.assertNull("Backup child should be null", backupParent.getEntityField());
    }

}
