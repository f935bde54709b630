/*
 * Named scenario tests that each create a new instance of another engine test class and call one
 * of its test methods directly, so each scenario passes or fails exactly as that method does. The
 * groups cover messaging start when bindings fail, bindings failing after start, split brain by
 * loss of visibility, send stability failure policies, failover and disk failure. Because the
 * called instance is made with new, the runner applies its lifecycle methods only to this class's
 * instance, not to the one being called.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.EAepException;

import org.junit.Ignore;
import org.junit.Test;

public class AepEngineBarclaysExceptionTest extends AepEngineTest {

	/**
	 * The first eighteen tests, through the NW3_4 group, each expect EAepException: a delegate
	 * that returns normally, or throws any other type, makes the test fail.
	 */
	@Test(expected=EAepException.class)
	public void test_NW3_1_InitialConnectStandaloneEMSSingleConnection_OneBindingFailTemporary() throws Exception {	
		// Temporary and Permanent variants call the delegate without and with the Permanent
		// suffix; the NW3_1 pair is the standalone single-binding case.
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail();
	}
	
	@Test(expected=EAepException.class)
	public void test_NW3_1_InitialConnectStandaloneEMSSingleConnection_OneBindingFailPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFailPermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_2_InitialConnectRedundantEMSSingleConnection_OneBindingFailTemporary() throws Exception {	
		// Same two single-binding failures as NW3_1, against the redundant delegates.
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_2_InitialConnectRedundantEMSSingleConnection_OneBindingFailPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyOneBindingFailPermanent();
	}

/**************** standalone with two bindings fails messaging start ******************/
	
	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsFirstFailTemporary() throws Exception {
		// The seven NW3_3 variants cover the first, the second or both bindings failing, each
		// temporary or permanent, plus both failing with just one permanent.
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsFirstFailPermanent() throws Exception {
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFailPermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsSecondFailTemporary() throws Exception {	
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsSecondFailPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFailPermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsBothFailNonePermanent() throws Exception {
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingsBothFailOnePermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailOnePermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_3_InitialConnectStandaloneEMSMultipleConnections_TwoBindingBothFailBothPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testStandaloneFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailPermanent();
	}
	
	
	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsFirstFailTemporary() throws Exception {
		// The NW3_4 tests repeat the same seven binding combinations against the redundant
		// delegates.
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsFirstFailPermanent() throws Exception {
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsFirstFailPermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsSecondFailTemporary() throws Exception {	
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsSecondFailPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsSecondFailPermanent();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsBothFailNonePermanent() throws Exception {
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFail();
	}

	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingsBothFailOnePermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailOnePermanent();
	}
	
	@Test(expected=EAepException.class)
	public void test_NW3_4_InitialConnectRedundantEMSMultipleConnections_TwoBindingBothFailBothPermanent() throws Exception {	
		new AepEngineMessagingStartFailTest().testRedundantFailIfOneBindingFailsMessagingStartFailPolicyTwoBindingsBothFailPermanent();
	}
	
	/**************** standalone with single binding that fails after start ******************/
	@Test
	public void test_NW3_5_ReconnectStandaloneEMSSingleConnection_OneBindingFail() throws Exception {
		// From here on no exception is expected, so each test passes only if its delegate returns
		// normally.
		new AepEngineMessageBusBindingFailTest().testStandaloneFailIfAnyBindingFailsOneBindingFail();
	}

	/**************** clustered with single binding that fails after start ******************/
	@Test
	public void test_NW3_6_ReconnectRedundantEMSSingleConnection_OneBindingFail() throws Exception {
		// The redundant single-binding case calls the clustered delegate.
		new AepEngineMessageBusBindingFailTest().testClusteredFailIfAnyBindingFailsOneBindingFail();
	}

	@Test
	public void test_NW3_7_ReconnectStandaloneEMSMultipleConnections_TwoBindingsOneFail() throws Exception{
		// Two bindings with one failing after start, standalone here and clustered in the NW3_8
		// test below.
		new AepEngineMessageBusBindingFailTest().testStandaloneFailIfAnyBindingFailsTwoBindingsOneFail();
	}
	
	@Test
	public void test_NW3_8_ReconnectRedundantEMSMultipleConnections_TwoBindingsOneFail() throws Exception{
		new AepEngineMessageBusBindingFailTest().testClusteredFailIfAnyBindingFailsTwoBindingsOneFail();
	}
	
	
	
	/************  Test Split Brain         *****************/
	@Test
	public void test_NW8_SplitBrainByVisibilityLoss_WhileQuiescent() throws Exception {
		// Split brain is reached through discovery failure, once while quiescent and once while
		// live.
		new AepEngineSplitBrainTest().testSplitBrainByDiscoveryFailWhileQuiescent();
	}

	@Test
	public void test_NW8_SplitBrainByVisibilityLoss_WhileLive() throws Exception {
		new AepEngineSplitBrainTest().testSplitBrainByDiscoveryFailWhileLive();
	}

	
	
	/************  Test Send Failure Policies  *****************/	
	
	@Test
	public void test_TF4_SendStabilityFailureStandalone() throws Exception {
		// Standalone send stability failure; the two clustered tests differ only in the policy,
		// stopping the engine or logging the exception and continuing.
		new AepEngineSendFailTest().testStandaloneSendStabilityFail();
	}

	@Test
	public void test_TF4_SendStabilityFailureClustered_StopEngine() throws Exception {
		new AepEngineSendFailTest().testClusteredSendStabilityFail_SendStabilityFailurePolicyStopEngine();
	}

	@Test
	public void test_TF4_SendStabilityFailureClustered_LogExceptionAndContinue() throws Exception {
		new AepEngineSendFailTest().testClusteredSendStabilityFail_SendStabilityFailurePolicyLogExceptionAndContinue();
	}
	
	
	
	/************  EMS failure test cases  *****************/
	@Ignore
	@Test
	public void test_PF1_PrimaryEMSFailure() throws Exception{
		// Marked ignored, so the runner skips the primary failover case; the backup case below
		// still runs.
		new AepEngineFailoverTest().testFailover_ClusteredReceiver_EventSourcing_PrimaryFail_Proto();
	}

	@Test
	public void test_PF1_BackupEMSFailure() throws Exception{
		new AepEngineFailoverTest().testFailover_ClusteredReceiver_EventSourcing_BackupFail_Proto();
	}

	/*** Disk Error Failure tests ***/

	@Test
	public void test_DF2DF3_DiskFailure_StandaloneSteadyState() throws Exception{
		// Disk failure during writes: standalone and primary in steady state, backup both during
		// initialisation and in steady state.
		new AepEngineDiskFailTest().testStandaloneDiskFailDuringSteadyStateWrite();
	}

	@Test
	public void test_DF2DF3_DiskFailure_RedundantPrimarySteadyState() throws Exception{
		new AepEngineDiskFailTest().testPrimaryDiskFailDuringSteadyStateWrite();
	}
	
	@Test
	public void test_DF2DF3_DiskFailure_RedundantBackupInit() throws Exception{
		new AepEngineDiskFailTest().testBackupDiskFailDuringInitWrite();
	}

	@Test
	public void test_DF2DF3_DiskFailure_RedundantBackupSteadyState() throws Exception{
		new AepEngineDiskFailTest().testBackupDiskFailDuringSteadyStateWrite();
	}

}
