/*
 * Parameterized base for replicated-store recovery tests that runs every inherited test under
 * seven combinations of persistence, induced failure, log compaction and CDC. The constructor
 * stores the parameters. configureStoreDescriptor and configurePersisterDescriptor turn them into
 * checkpointing and persister settings. induceCommitFailure turns the failure type into a restart,
 * a compaction, or both at commit time. setup reuses members opened by an earlier test only when
 * that test ran with the same persistence and failure type.
 */
package com.prilavia.rog.test.unit;

import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public abstract class RogRecoveryAndReplicationTestBase extends RogReplicatedStoreTestBase {
    /**
     * NO_FAILURES has no case in induceCommitFailure, so commits run untouched; the other three
     * values compact, restart, or compact and then restart.
     */
    public static enum FailureType { NO_FAILURES, RESTART_ON_COMMIT, COMPACT_NO_FAILURE, COMPACT_AND_RESTART }
    protected static final int MEMBER_COUNT = 2;
    /**
     * Static so it outlives the per-test instances JUnit creates, letting setup compare the
     * previous test's parameters with the current ones.
     */
    private static List<Object> openMemberParameters;
    protected List<Object> currentTestParameters;
    protected FailureType failureType;
    protected boolean compactionEnabled;

    /**
     * Each row gives persistent, failure type, compaction enabled and CDC enabled in constructor
     * order; for example, row 3 runs a persistent store that compacts on commit without
     * restarting.
     */
    @Parameterized.Parameters(name = "{index}_persistent_{0}_failure_{1}_compaction_{2}_cdc_{3}")
    public static Collection<Object[]> data() {
        Object[][] data = new Object[][] { { false, FailureType.NO_FAILURES, false, false },
            { true, FailureType.NO_FAILURES, false, false },
            { true, FailureType.RESTART_ON_COMMIT, false, false},
            { true, FailureType.COMPACT_NO_FAILURE, true, false},
            { true, FailureType.COMPACT_AND_RESTART, true, false},
            { true, FailureType.NO_FAILURES, false, true},
            { true, FailureType.RESTART_ON_COMMIT, false, true}};
        return Arrays.asList(data);
    }

    public RogRecoveryAndReplicationTestBase(boolean persistent, FailureType failureType, boolean compactionEnabled, boolean cdcEnabled) {
        this.persistent = persistent;
        this.failureType = failureType;
        // Only persistence and failure type are recorded, and these alone decide in setup whether
        // open members are kept.
        this.currentTestParameters = Arrays.asList(new Object[]{persistent, failureType});
        this.compactionEnabled = compactionEnabled;
        this.cdcEnabled = cdcEnabled;
    }

    @Before
    public synchronized void setup() throws Exception {
        // open members are only kept when they were opened with the same test parameters
        if(openMembers.isEmpty() || openMemberParameters == null || !openMemberParameters.equals(currentTestParameters)) {
            closeOpenMembers();
        }
        super.setupBase();
        // Recorded after setupBase, so the next test compares against the parameters the current
        // members were opened with.
        openMemberParameters = currentTestParameters;
    }

    @Override
    protected void configureStoreDescriptor(StoreDescriptor descriptor){
        // Both flags select Default checkpointing with threshold 1, compaction alone selects
        // Conflation with threshold 5, and CDC alone selects CDC with threshold 1; with neither
        // flag the descriptor is left unchanged.
        if(compactionEnabled && cdcEnabled) {
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
            descriptor.setCheckpointThreshold(1);
        }else if(compactionEnabled){
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Conflation);
            descriptor.setCheckpointThreshold(5);
        } else if (cdcEnabled) {
            descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
            descriptor.setCheckpointThreshold(1);
        }
    }

    @Override
    protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor){
        // Compaction threshold 1 and the Delete scavenge policy are set only with compaction,
        // while the initial log length and the cdcEnabled flag are set on every run.
        if(compactionEnabled){
            persisterDescriptor.setProperty("compaction.compactionThreshold", "1");
            persisterDescriptor.setProperty("logScavengePolicy", "Delete");
        }
        persisterDescriptor.setProperty("initialLogLength", "0");
        persisterDescriptor.setProperty("cdcEnabled", String.valueOf(cdcEnabled));
    }

    @Override
    protected synchronized void induceCommitFailure() throws Exception {
        switch(failureType) {
            case RESTART_ON_COMMIT:
                System.out.println("Restarting Members on Commit");
                closeOpenMembers();
                checkInitialized();
                break;
            case COMPACT_AND_RESTART:
                System.out.println("Compacting Logs and Restarting Members on Commit");
                // The wait comes before closing, so members are only restarted once compaction has
                // finished.
                primaryMember().getCompactor().compact();
                primaryMember().getCompactor().waitForCompactionToComplete();
                closeOpenMembers();
                checkInitialized();
                break;
            case COMPACT_NO_FAILURE:
                System.out.println("Compacting Logs on Commit");
                primaryMember().getCompactor().compact();
                primaryMember().getCompactor().waitForCompactionToComplete();
                break;
        }
    }
}
