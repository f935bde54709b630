package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.StartupExpectation;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.EAepException;
import com.prilavia.aep.EAepExpectationNotMetException;
import com.prilavia.aep.test.unit.AepEngineTestObject.EncodingType;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBinding.Role;
import com.prilavia.ods.IStorePersister;

import java.io.File;

import org.junit.Assert;
import org.junit.Test;

/**
 * Each test installs its own engineCustomizer on the base class before calling createEngine, so
 * the expectation set in that customizer is the one applied to the engine built next. A test that
 * creates a second engine without reassigning the field reuses the previous customizer and its
 * expectation.
 */
public class AepEngineStartWithExpectationsTest extends AepEngineTest {

    /**
     * This enum belongs to neither StartupExpectation value domain. It is used to check that start
     * rejects an expectation value of the wrong enum type.
     */
    private enum TestEnum {
        Value;
    }
    
    /**
     * A Role expectation holding a value that is not an IStoreBinding.Role must make start fail
     * with EAepException, even for an unclustered engine.
     */
    @Test(expected=EAepException.class)
    public void testStartWithExpectationsStandaloneInvalidRoleExpectationType() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a role expectation of an invalid enum type
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                // The value is accepted when the descriptor is configured. The type mismatch only
                // surfaces during engine.start().
                descriptor.setStartupExpectation(StartupExpectation.Role, TestEnum.Value);
            }
        };
        AepEngine engine = 
            createEngine(
                "app", // appName
                null, // haPolicy
                null, // docs
                null, // mappings
                null, // xRef
                null, // domainIndexes
                false, // isClustered
                false, // isSharedMultiCast
                false, // enableSHA1Dups
                false, // enableSizeDups
                null, // datastore
                0, // inCacheMaxSize
                0, // outCacheMaxSize
                app, // testApp
                null, // storeFactory
                null, // ttlHandlers
                0, // materializionStrategy
                false, // enableOutboundLogging
                false, // compactDataStore
                null, // preFlightHook
                null, // postFlightHook
                null, // engineCustomizer
                false, // handleCausalMessages
                false // isHybrid
        );
        
        engine.start();
    }
    
    /**
     * This is the clustered version of the invalid-type check. It also requires that the failure
     * is wrapped, with IllegalArgumentException as its cause.
     */
    @Test(expected=EAepException.class)
    public void testStartWithExpectationsClusteredInvalidRoleExpectationType() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();

        // Create an engine with a role expectation of an invalid enum type
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, TestEnum.Value);
            }
        };
        AepEngine engine = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
            
        // The catch asserts on the cause and then rethrows. The rethrow keeps the
        // expected=EAepException check meaningful, and a start that does not throw fails the test.
        try {
            engine.start();
        } catch(EAepException ex) {
            // Check cause is as expected
            Assert.assertTrue(ex.getCause() instanceof IllegalArgumentException);
            throw ex;
        }
    }
    
    /**
     * An unclustered engine with no HA policy is expected to take the Primary role, so a Primary
     * expectation is met and start returns normally.
     */
    @Test
    public void testStartWithExpectationsStandaloneBackupRoleExpectationMatch() throws Exception {
        
        AepEngineStartWithExpectationsTestApp sender = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a Primary role expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Primary);
            }
        };
        AepEngine engine = 
            createEngine(
                "app", // appName
                null, // haPolicy
                null, // docs
                null, // mappings
                null, // xRef
                null, // domainIndexes
                false, // isClustered
                false, // isSharedMultiCast
                false, // enableSHA1Dups
                false, // enableSizeDups
                null, // datastore
                0, // inCacheMaxSize
                0, // outCacheMaxSize
                sender, // testApp
                null, // storeFactory
                null, // ttlHandlers
                0, // materializionStrategy
                false, // enableOutboundLogging
                false, // compactDataStore
                null, // preFlightHook
                null, // postFlightHook
                null, // engineCustomizer
                false, // handleCausalMessages
                false // isHybrid
        );
        
        engine.start();
    }
    
    /**
     * An unclustered engine takes the Primary role, so a Backup expectation must be reported as
     * unmet.
     */
    @Test(expected=EAepExpectationNotMetException.class)
    public void testStartWithExpectationsStandaloneBackupRoleExpectationMistmatch() throws Exception {
        
        AepEngineStartWithExpectationsTestApp sender = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a Backup role expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Backup);
            }
        };
        AepEngine engine = 
            createEngine(
                "app", // appName
                null, // haPolicy
                null, // docs
                null, // mappings
                null, // xRef
                null, // domainIndexes
                false, // isClustered
                false, // isSharedMultiCast
                false, // enableSHA1Dups
                false, // enableSizeDups
                null, // datastore
                0, // inCacheMaxSize
                0, // outCacheMaxSize
                sender, // testApp
                null, // storeFactory
                null, // ttlHandlers
                0, // materializionStrategy
                false, // enableOutboundLogging
                false, // compactDataStore
                null, // preFlightHook
                null, // postFlightHook
                null, // engineCustomizer
                false, // handleCausalMessages
                false // isHybrid
        );
        
        // The exception has to carry the expectation type and the exact value that was not met.
        // assertSame is enough because both are enum constants.
        try {
            engine.start();
        } catch(EAepExpectationNotMetException ex) {
            // Check fields are as expected
            Assert.assertSame(StartupExpectation.Role, ex.getUnmetExpectationType());
            Assert.assertSame(Role.Backup, ex.getUnmetExpectationValue());
            throw ex;
        }
    }
    
    /**
     * Two clustered engines share the name "app". The first to start becomes primary and the
     * second joins as backup. The second has a Primary expectation, so it must fail.
     */
    @Test(expected=EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredPrimaryRoleExpectationMistmatch() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a Primary role expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Primary);
            }
        };
        AepEngine engine1 = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // This one should be a primary, so should pass
        try {
            // The first engine must start cleanly. Any EAepException here would be a wrong failure
            // on the primary rather than the expectation failure this test is looking for.
            engine1.start();
        } catch(EAepException ex) {
            Assert.fail("primary expectation on a primary engine failed");
        }
        
        // The customizer is reassigned even though it sets the same Primary expectation. This
        // makes it explicit that the second engine, which starts as backup, carries that
        // expectation.
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();

        // Now a backup with a primary failing expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Primary);
            }
        };
        AepEngine engine2 = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // Here only the second engine's start is expected to throw. The rethrow satisfies the
        // expected exception declared on the annotation.
        try {
            engine2.start();
        } catch(EAepExpectationNotMetException ex) {
            // Check fields are as expected
            Assert.assertSame(StartupExpectation.Role, ex.getUnmetExpectationType());
            Assert.assertSame(Role.Primary, ex.getUnmetExpectationValue());
            throw ex;
        }
    }
    
    /**
     * A primary with a Primary expectation and a backup with a Backup expectation must both start
     * without any exception.
     */
    @Test
    public void testStartWithExpectationsClusteredPrimaryBackupRoleExpectationMatch() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a Primary role expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Primary);
            }
        };
        AepEngine engine1 = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // This one should be a primary, so should pass
        try {
            engine1.start();
        } catch(EAepException ex) {
            Assert.fail("primary expectation on a primary engine failed");
        }
        
        // The second engine joins the cluster the first engine already leads, so it takes the
        // Backup role and its Backup expectation is met.
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();

        // Now a backup with a backup expectation
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Backup);
            }
        };
        AepEngine engine2 = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // Should not throw an exception
        try {
            engine2.start();
        } catch(EAepException ex) {
            Assert.fail("backup expectation on a backup engine failed");
        }
    }
    
    /**
     * A single clustered engine with no peer becomes primary, so a Backup expectation on it must
     * be reported as unmet.
     */
    @Test(expected=EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredBackupRoleExpectationMistmatch() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        
        // This engine should become primary, so a backup expectation should not be met
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.Role, IStoreBinding.Role.Backup);
            }
        };
        AepEngine engine = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // This one should be a primary, so should fail with EAepExpectationNotMetException
        try {
            engine.start();
        } catch(EAepExpectationNotMetException ex) {
            // Check fields are as expected
            Assert.assertSame(StartupExpectation.Role, ex.getUnmetExpectationType());
            Assert.assertSame(Role.Backup, ex.getUnmetExpectationValue());
            throw ex;
        }
    }
    
    /**
     * A LogEmptiness expectation given a value that is not an
     * IStorePersister.LogEmptinessExpectation must fail at start, with IllegalArgumentException as
     * the cause.
     */
    @Test(expected=EAepException.class)
    public void testStartWithExpectationsInvalidLogEmptinessExpectationType() throws Exception {
        
        AepEngineStartWithExpectationsTestApp app = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a LogEmptiness expectation of an invalid enum type
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, TestEnum.Value);
            }
        };
        AepEngine engine = 
                createEngine(
                    "app", // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    false, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    null, // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
            
        // The cause is checked before rethrowing, so the test fails if start succeeds or if it
        // fails for some other reason.
        try {
            engine.start();
        } catch(EAepException ex) {
            // Check cause is as expected
            Assert.assertTrue(ex.getCause() instanceof IllegalArgumentException);
            throw ex;
        }
    }
    
    /**
     * Both engines start on empty stores and stop without sending any message. Their logs
     * therefore stay empty, and a restart under the Empty expectation must still succeed. The test
     * ends by confirming that failover still works.
     */
    @Test
    public void testStartWithExpectationsClusteredStandaloneLogEmptinessExpectationMatch() throws Exception {
        
        // The timestamp suffix gives each run a fresh application name. Logs left on disk by
        // earlier runs or other tests then cannot make an Empty expectation fail.
        String appName = "app-" + System.currentTimeMillis();
        
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a LogEmptiness EMPTY expectation (most of this test's leg work is done by this expectation)
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                // The customizer is set only once here. Every engine created later in this test
                // inherits the Empty expectation, including the engines created again after
                // restart.
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.Empty);
            }
        };
        // Each member gets its own datastore directory, m1 or m2, so the two engines keep separate
        // logs.
        AepEngine engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.start();
        
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine2.start();
        
        // Both engines stop before any message is sent, so nothing has been written to either log
        // when they restart.
        engine1.stop();
        engine2.stop();
        
        // A new engine is built on the same m1 directory. Its Empty expectation only passes if the
        // earlier run left the log empty.
        engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.start();
        
        engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
        );
        engine2.start();
        // Stopping the primary should make the backup take over. The loop below waits for that
        // role change instead of checking it right away.
        engine1.stop();
        
        // The role is polled every 100 ms for up to 5000 ms. Failover happens asynchronously after
        // stop, so the assertion runs once the timeout expires even if the role never changed.
        long timeout = System.currentTimeMillis() + 5000;
        while(engine2.getStore().getRole() == Role.Backup && (System.currentTimeMillis() <= timeout))
        {
            Thread.sleep(100);
        }
        
        Assert.assertEquals("Backup didn't become primary", Role.Primary, engine2.getStore().getRole());
    }
    
    /**
     * A message is written to the replicated log. After a restart, the Empty expectation on the
     * old primary's non-empty log must fail.
     */
    @Test(expected=EAepExpectationNotMetException.class)
    public void testStartWithExpectationsClusteredStandaloneLogEmptinessExpectationMismatch() throws Exception {
        
        String appName = "app-" + System.currentTimeMillis();    
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a LogEmptiness EMPTY expectation (most of this test's leg work is done by this expectation)
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.Empty);
            }
        };
        AepEngine engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    1, // inCacheMaxSize
                    1, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        // The message factory must be registered before start, so the engine can build and log the
        // test message it sends later.
        engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        try {
            engine1.start();
            // Sending needs channel1 to be up. Waiting for messaging to start gives the app's
            // handler a chance to capture the channel before it is used.
            engine1.waitForMessagingToStart();
        } catch(EAepException ex) {
            Assert.fail("primary expectation on a primary engine failed");
        }
        
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    1, // inCacheMaxSize
                    1, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        try {
            engine2.start();
        } catch(EAepException ex) {
            Assert.fail("backup expectation on a backup engine failed");
        }
        
        // update the log
        AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
        // The bus and channel names match the handler source "channel1@aeptest1" in the test app.
        // app1.channel1 is set only through that handler.
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel1");
        engine1.sendMessage(app1.channel1, message.getMessage());
        // The one-second pause gives the send time to be logged and replicated to the backup
        // before both engines stop.
        Thread.sleep(1000l);
        
        engine1.stop();
        engine2.stop();
        
        // The engine reopens m1, which now holds the logged message, while the customizer still
        // sets the Empty expectation. Start must therefore throw.
        engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        // Only the fields of the exception are checked here. The rethrow is what satisfies the
        // expected exception declared on the annotation.
        try {
            engine1.start();
        } catch(EAepExpectationNotMetException ex) {
            // Check fields are as expected
            Assert.assertSame(StartupExpectation.LogEmptiness, ex.getUnmetExpectationType());
            Assert.assertSame(IStorePersister.LogEmptinessExpectation.Empty, ex.getUnmetExpectationValue());
            throw ex;
        }
    }    
    
    /**
     * Test primary fail on LogEmptiness.NotEmpty expectation when log is empty
     */
    @Test
    public void testStartWithExpectationsClusteredStandaloneLogNotEmptyPrimaryExpectationMisMatch() throws Exception {
        // A new application name means the m1 log starts empty. The first and only start then
        // meets the NotEmpty expectation with nothing to read.
        String appName = "app-" + System.currentTimeMillis();    
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.NotEmpty);
            }
        };    
        AepEngine engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        
        // If start succeeds, Assert.fail runs. An AssertionError is not an
        // EAepExpectationNotMetException, so the catch does not swallow it.
        try {
            engine1.start();
            Assert.fail("Empty log should have caused failure on on open.");
        } catch(EAepExpectationNotMetException ex) {
            // Check fields are as expected
            Assert.assertEquals(StartupExpectation.LogEmptiness, ex.getUnmetExpectationType());
            Assert.assertEquals(IStorePersister.LogEmptinessExpectation.NotEmpty, ex.getUnmetExpectationValue());
        }

    }
    
    /**
     * test backup engine does not fail when .NotEmpty expectation is not met
     * @throws Exception
     */
    @Test
    public void testStartWithExpectationsClusteredStandaloneLogNotEmptyBackupExpectationMisMatch() throws Exception {
        String appName = "app-" + System.currentTimeMillis();    
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.Empty);
            }
        };    
        AepEngine engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.start();
        
        // backup engine should not fail on a NotEmpty expectation
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        // The second engine joins as backup with an empty log. The test requires that the NotEmpty
        // expectation does not stop it from starting.
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.NotEmpty);
            }
        };  
        AepEngine engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        // Only an unmet-expectation exception is caught here. Any other EAepException thrown from
        // start still propagates and fails the test.
        try {
            engine2.start();
        } catch(EAepExpectationNotMetException ex) {
            Assert.fail("Backup not expected to fail on LogEmptiness Expectation");
        }
    }
    
    /**
     * The engines first run with Empty, write one message, and stop. They are then restarted with
     * NotEmpty, which the written log meets. The test ends by checking that failover still works
     * afterwards.
     */
    @Test
    public void testStartWithExpectationsClusteredStandaloneLogNotEmptyExpectationMatch() throws Exception {
        
        String appName = "app-" + System.currentTimeMillis();    
        AepEngineStartWithExpectationsTestApp app1 = new AepEngineStartWithExpectationsTestApp();
        
        // Create an engine with a LogEmptiness EMPTY expectation (most of this test's leg work is done by this expectation)
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                // The printed text reports Empty because the expectation set next is Empty.
                System.err.println("Setting " + StartupExpectation.LogEmptiness + " to " + IStorePersister.LogEmptinessExpectation.Empty + " for " + descriptor.getName());
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.Empty);
            }
        };
        AepEngine engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    1, // inCacheMaxSize
                    1, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        
        try {
            engine1.start();
            engine1.waitForMessagingToStart();
        } catch(EAepExpectationNotMetException ex) {
            Assert.fail("primary expectation on a primary engine failed: " + ex);
        }
        
        AepEngineStartWithExpectationsTestApp app2 = new AepEngineStartWithExpectationsTestApp();
        AepEngine engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    1, // inCacheMaxSize
                    1, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        try {
            engine2.start();
        } catch(EAepExpectationNotMetException ex) {
            Assert.fail("backup expectation on a backup engine failed: " + ex);
        }
        
        // update the log
        AepEngineTestMessage message = new AepEngineTestMessage(EncodingType.Proto);
        message.getMessage().setMessageBus("aeptest1");
        message.getMessage().setMessageChannel("channel1");
        // This send is what makes the m1 and m2 logs non-empty for the restart below.
        engine1.sendMessage(app1.channel1, message.getMessage());
        Thread.sleep(1000l);
        
        engine1.stop();
        engine2.stop();
        
        // bounce primary, then restart
        super.engineCustomizer = new BaseEngineCusomizer()
        {
            @Override
            public void customizeEngine(AepEngineDescriptor descriptor) {
                descriptor.setStartupExpectation(StartupExpectation.LogEmptiness, IStorePersister.LogEmptinessExpectation.NotEmpty);
            }
        };  
        engine1 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m1", // datastore
                    0, // inCacheMaxSize
                    0, // outCacheMaxSize
                    app1, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine1.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        // This start must succeed: m1 is not empty. Unlike the earlier cases, no exception is
        // caught here, so any failure propagates.
        engine1.start();
        
        engine2 =
                createEngine(
                    appName, // appName
                    HAPolicy.EventSourcing, // haPolicy
                    null, // docs
                    null, // mappings
                    null, // xRef
                    null, // domainIndexes
                    true, // isClustered
                    true, // isSharedMultiCast
                    false, // enableSHA1Dups
                    false, // enableSizeDups
                    XRuntime.getDataDirectory() + File.separator + "m2", // datastore
                    1, // inCacheMaxSize
                    1, // outCacheMaxSize
                    app2, // testApp
                    null, // storeFactory
                    null, // ttlHandlers
                    0, // materializionStrategy
                    false, // enableOutboundLogging
                    false, // compactDataStore
                    null, // preFlightHook
                    null, // postFlightHook
                    null, // engineCustomizer
                    false, // handleCausalMessages
                    false // isHybrid
            );
        engine2.registerFactory(AepEngineTestMessage.getFactory(EncodingType.Proto));
        engine2.start();
        
        // Stopping the restarted primary makes the backup take over. The polling below gives
        // failover up to 5000 ms, checking every 100 ms.
        engine1.stop();
        
        long timeout = System.currentTimeMillis() + 5000;
        while(engine2.getStore().getRole() == Role.Backup && (System.currentTimeMillis() <= timeout))
        {
            Thread.sleep(100);
        }
        
        Assert.assertEquals("Backup didn't become primary", Role.Primary, engine2.getStore().getRole());
    }
}
