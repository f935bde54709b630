/*
 * Checks that fields marked @AppInjectionPoint are filled throughout a three-level app class
 * hierarchy with the same loader, engine, engine descriptor and message sender the app exposes
 * through getAppLoader, getEngine, getEngineDescriptor and getMessageSender. The hierarchy covers
 * private fields in superclasses, package-private fields, a volatile field, and leaf fields that
 * share a name with a private superclass field, so both copies must be set. Each test builds a
 * config with the store disabled, creates the leaf app under the same name as a standalone
 * instance, then asserts non-null and then equality for one injected type. After every test,
 * cleanup closes the servers.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.AepMessageSender;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.json.Message;
import com.prilavia.server.app.SrvAppLoader;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

public class AnnotationAppInjectionPointTest extends AbstractAepServerTest
{
    /**
     * The tests read these private fields through this class's getters, so injection must reach
     * fields declared on superclasses, not only on the concrete class created.
     */
    public static class TestAnnotationAppInjectionPointBase1App extends AbstractAepServerTestApp
    {
        @AppInjectionPoint
        private SrvAppLoader hiddenFieldSrvAppLoader;
        
        @AppInjectionPoint
        private AepEngine hiddenFieldAepEngine;
        
        @AppInjectionPoint
        private AepEngineDescriptor hiddenFieldAepEngineDescriptor;
        
        @AppInjectionPoint
        private AepMessageSender hiddenFieldAepMessageSender;
        
        /**
         * Returns this class's own private field, not the same-named field in the leaf class; the
         * SrvAppLoader test asserts on both.
         */
        public SrvAppLoader getHidderFieldSrvAppLoader()
        {
            return hiddenFieldSrvAppLoader;
        }
        
        /**
         * Read from the leaf instance in the engine test, where the leaf declares its own
         * hiddenFieldAepEngine.
         */
        public AepEngine getHiddenFieldAepEngine()
        {
            return hiddenFieldAepEngine;
        }
        
        public AepEngineDescriptor getHiddenFieldAepEngineDescriptor()
        {
            return hiddenFieldAepEngineDescriptor;
        }
        
        public AepMessageSender getHiddenFieldAepMessageSender()
        {
            return hiddenFieldAepMessageSender;
        }
    }
    
    /**
     * Middle level, mixing package-private and private injected fields so both access levels are
     * covered on an intermediate superclass; its getters supply the base-field check in each test.
     */
    public static class TestAnnotationAppInjectionPointBase2App extends TestAnnotationAppInjectionPointBase1App
    {
        /**
         * Package-private, unlike the private engine and descriptor fields below it.
         */
        @AppInjectionPoint
        SrvAppLoader baseFieldInjectedSrvAppLoader1;
        
        @AppInjectionPoint
        private AepEngine baseFieldInjectedAepEngine1;
        
        @AppInjectionPoint
        private AepEngineDescriptor baseFieldInjectedAepEngineDescriptor1;
        
        @AppInjectionPoint
        AepMessageSender baseFieldInjectedAepMessageSender1;
        
        public SrvAppLoader getBaseFieldSrvAppLoader1()
        {
            return baseFieldInjectedSrvAppLoader1;
        }
        
        public AepEngine getBaseFieldInjectedAepEngine1()
        {
            return baseFieldInjectedAepEngine1;
        }
        
        public AepEngineDescriptor getBaseFieldInjectedAepEngineDescriptor1()
        {
            return baseFieldInjectedAepEngineDescriptor1;
        }
        
        public AepMessageSender getBaseFieldInjectedAepMessageSender1()
        {
            return baseFieldInjectedAepMessageSender1;
        }
    }
    
    /**
     * Leaf app that every test creates; it declares three injection fields per type, so one
     * injected object must land in several fields of a single class.
     */
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static class TestAnnotationAppInjectionPointApp extends TestAnnotationAppInjectionPointBase2App
    {
        /**
         * Same name and type as the private field in TestAnnotationAppInjectionPointBase1App; the
         * two are separate fields and each must be injected.
         */
        @AppInjectionPoint
        private SrvAppLoader hiddenFieldSrvAppLoader;
        
        @AppInjectionPoint
        private SrvAppLoader fieldInjectedSrvAppLoader1;
        
        @AppInjectionPoint
        private SrvAppLoader fieldInjectedSrvAppLoader2;
        
        @AppInjectionPoint
        private AepEngine hiddenFieldAepEngine;
        
        @AppInjectionPoint
        private AepEngine fieldInjectedAepEngine1;
        
        @AppInjectionPoint
        private AepEngine fieldInjectedAepEngine2;
        
        @AppInjectionPoint
        private AepEngineDescriptor hiddenFieldAepEngineDescriptor;
        
        @AppInjectionPoint
        private AepEngineDescriptor fieldInjectedAepEngineDescriptor1;
        
        @AppInjectionPoint
        private AepEngineDescriptor fieldInjectedAepEngineDescriptor2;
        
        @AppInjectionPoint
        private AepMessageSender hiddenFieldAepMessageSender;
        
        /**
         * volatile, yet the sender test still requires it to be non-null and equal to
         * getMessageSender.
         */
        @AppInjectionPoint
        private volatile AepMessageSender fieldInjectedAepMessageSender1;
        
        @AppInjectionPoint
        private AepMessageSender fieldInjectedAepMessageSender2;
        
        /**
         * Declared as Object with a null initializer; no test reads it, and each test still
         * expects createApp to return an injected app with it declared.
         */
        @AppInjectionPoint
        private Object wrongInjectionTypeField = null;
        
        /**
         * Empty handler; none of these tests sends a message.
         */
        @SuppressWarnings("unused")
        @EventHandler
        public void onMessage(Message message)
        {}
        
        /**
         * Returns the leaf's own hiddenFieldSrvAppLoader, the counterpart of
         * getHidderFieldSrvAppLoader in the base class.
         */
        public SrvAppLoader getHidingFieldSrvAppLoader()
        {
            return hiddenFieldSrvAppLoader;
        }
        
        public SrvAppLoader getFieldInjectedSrvAppLoader1()
        {
            return fieldInjectedSrvAppLoader1;
        }
        
        public SrvAppLoader getFieldInjectedSrvAppLoader2()
        {
            return fieldInjectedSrvAppLoader2;
        }
        
        public AepEngine getHidingFieldAepEngine()
        {
            return hiddenFieldAepEngine;
        }
        
        public AepEngine getFieldInjectedAepEngine1()
        {
            return fieldInjectedAepEngine1;
        }
        
        public AepEngine getFieldInjectedAepEngine2()
        {
            return fieldInjectedAepEngine2;
        }
        
        public AepEngineDescriptor getHidingFieldAepEngineDescriptor()
        {
            return hiddenFieldAepEngineDescriptor;
        }
        
        public AepEngineDescriptor getFieldInjectedAepEngineDescriptor1()
        {
            return fieldInjectedAepEngineDescriptor1;
        }
        
        public AepEngineDescriptor getFieldInjectedAepEngineDescriptor2()
        {
            return fieldInjectedAepEngineDescriptor2;
        }
        
        public AepMessageSender getHidingFieldAepMessageSender()
        {
            return hiddenFieldAepMessageSender;
        }
        
        public AepMessageSender getFieldInjectedAepMessageSender1()
        {
            return fieldInjectedAepMessageSender1;
        }
        
        public AepMessageSender getFieldInjectedAepMessageSender2()
        {
            return fieldInjectedAepMessageSender2;
        }
    }
    
    /**
     * Runs after every test, pass or fail.
     */
    @After
    public void cleanup() throws Throwable
    {
        closeServers();
    }
    
    @SuppressWarnings("deprecation")
    @Test
    public final void testSrvAppLoaderAppInjectionPoints() throws Throwable
    {
        AepSingleAppTestServer.Config config = config(TestAnnotationAppInjectionPointApp.class);
        // Same setup in all four tests: store disabled, name testAnnotationAppInjectionPointApp,
        // instance id standalone.
        config.withStoreEnabled(false);
        TestAnnotationAppInjectionPointApp testApp = createApp("testAnnotationAppInjectionPointApp", "standalone", TestAnnotationAppInjectionPointApp.class, config);
        // Non-null checks come first because assertEquals would also pass if both the field and
        // getAppLoader returned null.
        Assert.assertNotNull(testApp.getFieldInjectedSrvAppLoader1());
        Assert.assertNotNull(testApp.getFieldInjectedSrvAppLoader2());
        Assert.assertNotNull(testApp.getHidderFieldSrvAppLoader());
        Assert.assertNotNull(testApp.getHidingFieldSrvAppLoader());
        Assert.assertNotNull(testApp.getBaseFieldSrvAppLoader1());
        // assertEquals uses equals, so each field must hold an object equal to what getAppLoader
        // returns; the hidden and hiding fields are compared separately.
        Assert.assertEquals(testApp.getAppLoader(), testApp.getFieldInjectedSrvAppLoader1());
        Assert.assertEquals(testApp.getAppLoader(), testApp.getFieldInjectedSrvAppLoader2());
        Assert.assertEquals(testApp.getAppLoader(), testApp.getHidderFieldSrvAppLoader());
        Assert.assertEquals(testApp.getAppLoader(), testApp.getHidingFieldSrvAppLoader());
        Assert.assertEquals(testApp.getAppLoader(), testApp.getBaseFieldSrvAppLoader1());
    }
    
    @Test
    public final void testAepEngineAppInjectionPoints() throws Throwable
    {
        AepSingleAppTestServer.Config config = config(TestAnnotationAppInjectionPointApp.class);
        config.withStoreEnabled(false);
        TestAnnotationAppInjectionPointApp testApp = createApp("testAnnotationAppInjectionPointApp", "standalone", TestAnnotationAppInjectionPointApp.class, config);
        // Five engine fields across all three classes; fieldInjectedAepEngine1 and 2 show one
        // object going into two fields of the same type.
        Assert.assertNotNull(testApp.getFieldInjectedAepEngine1());
        Assert.assertNotNull(testApp.getFieldInjectedAepEngine2());
        Assert.assertNotNull(testApp.getHiddenFieldAepEngine());
        Assert.assertNotNull(testApp.getHidingFieldAepEngine());
        Assert.assertNotNull(testApp.getBaseFieldInjectedAepEngine1());
        Assert.assertEquals(testApp.getEngine(), testApp.getFieldInjectedAepEngine1());
        Assert.assertEquals(testApp.getEngine(), testApp.getFieldInjectedAepEngine2());
        Assert.assertEquals(testApp.getEngine(), testApp.getHiddenFieldAepEngine());
        Assert.assertEquals(testApp.getEngine(), testApp.getHidingFieldAepEngine());
        Assert.assertEquals(testApp.getEngine(), testApp.getBaseFieldInjectedAepEngine1());
    }
    
    @Test
    public final void testAepEngineDescriptorAppInjectionPoints() throws Throwable
    {
        AepSingleAppTestServer.Config config = config(TestAnnotationAppInjectionPointApp.class);
        config.withStoreEnabled(false);
        TestAnnotationAppInjectionPointApp testApp = createApp("testAnnotationAppInjectionPointApp", "standalone", TestAnnotationAppInjectionPointApp.class, config);
        Assert.assertNotNull(testApp.getFieldInjectedAepEngineDescriptor1());
        Assert.assertNotNull(testApp.getFieldInjectedAepEngineDescriptor2());
        Assert.assertNotNull(testApp.getHiddenFieldAepEngineDescriptor());
        Assert.assertNotNull(testApp.getHidingFieldAepEngineDescriptor());
        Assert.assertNotNull(testApp.getBaseFieldInjectedAepEngineDescriptor1());
        // getEngineDescriptor is the reference value; the checks cover the leaf's two fields, both
        // copies of hiddenFieldAepEngineDescriptor and the middle class's private field.
        Assert.assertEquals(testApp.getEngineDescriptor(), testApp.getFieldInjectedAepEngineDescriptor1());
        Assert.assertEquals(testApp.getEngineDescriptor(), testApp.getFieldInjectedAepEngineDescriptor2());
        Assert.assertEquals(testApp.getEngineDescriptor(), testApp.getHiddenFieldAepEngineDescriptor());
        Assert.assertEquals(testApp.getEngineDescriptor(), testApp.getHidingFieldAepEngineDescriptor());
        Assert.assertEquals(testApp.getEngineDescriptor(), testApp.getBaseFieldInjectedAepEngineDescriptor1());
    }
    
    @Test
    public final void testAepMessageSenderAppInjectionPoints() throws Throwable
    {
        AepSingleAppTestServer.Config config = config(TestAnnotationAppInjectionPointApp.class);
        config.withStoreEnabled(false);
        TestAnnotationAppInjectionPointApp testApp = createApp("testAnnotationAppInjectionPointApp", "standalone", TestAnnotationAppInjectionPointApp.class, config);
        // Includes the volatile fieldInjectedAepMessageSender1 from the leaf class.
        Assert.assertNotNull(testApp.getFieldInjectedAepMessageSender1());
        Assert.assertNotNull(testApp.getFieldInjectedAepMessageSender2());
        Assert.assertNotNull(testApp.getHiddenFieldAepMessageSender());
        Assert.assertNotNull(testApp.getHidingFieldAepMessageSender());
        Assert.assertNotNull(testApp.getBaseFieldInjectedAepMessageSender1());
        Assert.assertEquals(testApp.getMessageSender(), testApp.getFieldInjectedAepMessageSender1());
        Assert.assertEquals(testApp.getMessageSender(), testApp.getFieldInjectedAepMessageSender2());
        Assert.assertEquals(testApp.getMessageSender(), testApp.getHiddenFieldAepMessageSender());
        Assert.assertEquals(testApp.getMessageSender(), testApp.getHidingFieldAepMessageSender());
        Assert.assertEquals(testApp.getMessageSender(), testApp.getBaseFieldInjectedAepMessageSender1());
    }
}
