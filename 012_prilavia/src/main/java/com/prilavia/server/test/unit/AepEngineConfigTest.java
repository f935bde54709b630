/*
 * Checks how Configured annotations on app members are filled from the config a test puts before
 * createApp builds the app. Two positive tests set six properties and then read the resulting
 * values. In the first, the app offers itself through an AppConfiguredAccessor method. In the
 * second, the annotated members sit on a separate bean handed out through an
 * AppIntrospectionPoints method. Five negative tests expect createApp to throw: for a required
 * property left unset, a final field, a static field, a setter that returns a value, and a setter
 * with two parameters. Every test calls withStoreEnabled(false) on its config before creating its
 * app.
 */
package com.prilavia.server.test.unit;

import com.prilavia.cli.annotations.Configured;
import com.prilavia.server.app.annotations.AppConfiguredAccessor;
import com.prilavia.server.app.annotations.AppIntrospectionPoints;
import com.prilavia.util.UtlEnv;

import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**
 * Test aep configuration features.
 */
@SuppressWarnings("serial")
public class AepEngineConfigTest extends AbstractAepServerTest
{
    /**
     * Runs before every test, so each one starts from a freshly reset UtlEnv instead of whatever
     * an earlier test left in it.
     */
    @Before
    public void beforeTest(){
        UtlEnv.reset();
    }

    //---------------------
    // Test Configured annotation
    public static class TestConfiguredApp extends AbstractAepServerTestApp
    {
        /**
         * Has no defaultValue, so its expected value foo comes only from the property the test
         * puts.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.foo")
        String foo = "x";
        /**
         * Set to f1cfg in the test, which is expected to win over both the defaultValue f1def and
         * the initializer f1.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.f1", defaultValue = "f1def")
        String f1 = "f1";
        /**
         * Left out of the config, so the test expects the defaultValue f2def to replace the
         * initializer f2.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.f2", defaultValue = "f2def")
        String f2 = "f2";;
        /**
         * This field and the three below it carry no annotation; they are filled only through the
         * annotated setters further down.
         */
        String bar;
        boolean boolField;
        int intField;
        double doubleField;

        @Configured(property="nv.aep.testConfiguredAnnotation.bar")
        public void setBar(String bar)
        {
            this.bar = bar;
        }

        /**
         * Receives the config text true, and the test expects it to arrive here as a boolean.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.boolProp")
        public void setBool(boolean b)
        {
            this.boolField = b;
        }

        @Configured(property="nv.aep.testConfiguredAnnotation.intProp")
        public void setInt(int i)
        {
            this.intField = i;
        }

        /**
         * Private, yet the test still expects 11.22 to reach doubleField, so annotated setters are
         * expected to be invoked regardless of their visibility.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.doubleProp")
        private void setDouble(double d)
        {
            this.doubleField = d;
        }

        /**
         * Adds the app itself to the container set, which marks it as the object whose Configured
         * fields and setters the test expects to be filled.
         */
        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
    }

    /**
     * Same members as TestConfiguredApp, but under a separate property prefix and with no accessor
     * of its own. It is reached only through the owning app's AppIntrospectionPoints method.
     */
    public static class AppConfiguredBean
    {
        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.foo")
        String foo = "x";
        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.f1", defaultValue = "f1def")
        String f1 = "f1";
        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.f2", defaultValue = "f2def")
        String f2 = "f2";;
        String bar;
        boolean boolField;
        int intField;
        double doubleField;

        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.bar")
        public void setBar(String bar)
        {
            this.bar = bar;
        }

        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.boolProp")
        public void setBool(boolean b)
        {
            this.boolField = b;
        }

        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.intProp")
        public void setInt(int i)
        {
            this.intField = i;
        }

        @Configured(property="nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.doubleProp")
        private void setDouble(double d)
        {
            this.doubleField = d;
        }
    }

    public static class TestConfiguredAppIntrospectionPointsApp extends AbstractAepServerTestApp
    {
        /**
         * Created once with the app and never replaced, so the bean added for introspection is the
         * same one getConfiguredBean later returns to the assertions.
         */
        private AppConfiguredBean configuredBean = new AppConfiguredBean();

        public AppConfiguredBean getConfiguredBean()
        {
            return this.configuredBean;
        }

        /**
         * Uses AppIntrospectionPoints instead of AppConfiguredAccessor; the test expects the bean
         * added here to be configured just like TestConfiguredApp is.
         */
        @AppIntrospectionPoints
        public void getConfiguredContainers(Set<Object> appBeans)
        {
            appBeans.add(this.configuredBean);
        }
    }

    @Test
    public final void testConfiguredAnnotation() throws Throwable {
        // Set config
        final Config config = config(TestConfiguredApp.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotation.foo", "foo");
        config.put("nv.aep.testConfiguredAnnotation.f1", "f1cfg");
        config.put("nv.aep.testConfiguredAnnotation.bar", "bar");
        config.put("nv.aep.testConfiguredAnnotation.boolProp", "true");
        config.put("nv.aep.testConfiguredAnnotation.intProp", "123");
        config.put("nv.aep.testConfiguredAnnotation.doubleProp", "11.22");

        // Create app
        TestConfiguredApp testApp = createApp("testConfiguredAnnotation", "standalone",TestConfiguredApp.class, config);

        // Assert config values
        Assert.assertEquals("foo", testApp.foo);
        Assert.assertEquals("f1cfg",testApp.f1);
        Assert.assertEquals("f2def",testApp.f2);
        Assert.assertEquals("bar",testApp.bar);
        Assert.assertEquals(true,testApp.boolField);
        Assert.assertEquals(123, testApp.intField);
        // A delta of 0 requires the configured double to equal the literal 11.22 exactly.
        Assert.assertEquals(11.22, testApp.doubleField, 0);
    }

    @Test
    public final void testConfiguredAnnotationWithAppIntrospectionPoints() throws Throwable{
        // Set config
        final Config config = config(TestConfiguredAppIntrospectionPointsApp.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.foo", "foo");
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.f1", "f1cfg");
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.bar", "bar");
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.boolProp", "true");
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.intProp", "123");
        config.put("nv.aep.testConfiguredAnnotationWithAppIntrospectionPoints.doubleProp", "11.22");

        // Create app
        TestConfiguredAppIntrospectionPointsApp testApp = createApp("testConfiguredAnnotationWithAppIntrospectionPoints", "standalone",TestConfiguredAppIntrospectionPointsApp.class, config);

        // Assert config values
        Assert.assertEquals("foo", testApp.getConfiguredBean().foo);
        Assert.assertEquals("f1cfg",testApp.getConfiguredBean().f1);
        // f2 is again not put in config, so its defaultValue f2def is expected.
        Assert.assertEquals("f2def",testApp.getConfiguredBean().f2);
        Assert.assertEquals("bar",testApp.getConfiguredBean().bar);
        Assert.assertEquals(true,testApp.getConfiguredBean().boolField);
        Assert.assertEquals(123, testApp.getConfiguredBean().intField);
        Assert.assertEquals(11.22, testApp.getConfiguredBean().doubleField, 0);
    }

    public static class TestConfiguredAppMissingValue extends AbstractAepServerTestApp
    {
        /**
         * Marked required with no defaultValue, and the test that uses this app never puts the
         * property, so app creation is expected to fail.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.none", required = true)
        String foo = "x";


        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
    }


    @Test
    public final void testConfiguredAnnotationMissingValue() throws Throwable {
        final Config config = config(TestConfiguredAppMissingValue.class);
        config.withStoreEnabled(false);
        // Stays null unless createApp throws. Only Exception is caught, so an Error would fail the
        // test directly instead of being captured.
        Exception ce = null;
        try {
            createApp("testConfiguredAnnotationMissingValue", "standalone",TestConfiguredAppMissingValue.class, config);
            } catch (Exception e){
               ce = e;
        }
       // Assert exception was thrown
       Assert.assertNotNull(ce);
    }


    // -----
    // Test final field

	public static class TestConfiguredAppFinalField extends AbstractAepServerTestApp
	{
        /**
         * The test puts a value for this property and still expects createApp to reject the app,
         * because the annotated field is final.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.foo")
		final String foo = "x";

        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
	}

    @Test
    public final void testConfiguredAnnotationFinalField() throws Throwable {
        final Config config = config(TestConfiguredAppFinalField.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotation.foo", "foo");

        Exception ce = null;
        try {
        	createApp("testConfiguredAnnotationFinalField", "standalone", TestConfiguredAppFinalField.class, config);
            } catch (Exception e){
               ce = e;
        }
       // Assert exception was thrown
       Assert.assertNotNull(ce);
    }


    // -----
    // Test static field

	public static class TestConfiguredAppStaticField extends AbstractAepServerTestApp
	{
        /**
         * Static instead of per-instance; the test expects createApp to reject this field as well,
         * even with the property set.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.foo")
		static String foo = "x";

        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
	}

    @Test
    public final void testConfiguredAnnotationStaticField() throws Throwable {
        final Config config = config(TestConfiguredAppStaticField.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotation.foo", "foo");

        Exception ce = null;
        try {
        	createApp("testConfiguredAnnotationStaticField", "standalone",
			        TestConfiguredAppStaticField.class, config);
	            } catch (Exception e){
               ce = e;
	    }
       // Assert exception was thrown
       Assert.assertNotNull(ce);
    }


    // -----
    // Test non-void setter

	public static class TestConfiguredAppNonVoidSetter extends AbstractAepServerTestApp
	{
        /**
         * Annotated setter that returns int instead of void; the test expects createApp to refuse
         * it.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.foo")
		int setFoo(int i)
        {
        	return i;
        }

        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
	}

    @Test
    public final void testConfiguredAppNonVoidSetter() throws Throwable {
        final Config config = config(TestConfiguredAppNonVoidSetter.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotation.foo", "foo");

        Exception ce = null;
        try {
        	createApp("testConfiguredAppNonVoidSetter", "standalone", TestConfiguredAppNonVoidSetter.class, config);
        } catch (Exception e){
               ce = e;
        }
       // Assert exception was thrown
       Assert.assertNotNull(ce);
    }


    // -----
    // Test having more than one argument for setter

	public static class TestConfiguredAppTooManyArgsSetter extends AbstractAepServerTestApp
	{
        /**
         * Annotated setter taking two parameters; the test expects createApp to throw for it.
         */
        @Configured(property="nv.aep.testConfiguredAnnotation.foo")
		void setFoo(int i, int j)
        {
        	i = j;
        }

        @AppConfiguredAccessor
        public void getConfiguredContainers(Set<Object> containers)
        {
            containers.add(this);
        }
	}

    @Test
    public final void testConfiguredAppTooManyArgsSetter() throws Throwable {
        final Config config = config(TestConfiguredAppTooManyArgsSetter.class);
        config.withStoreEnabled(false);
        config.put("nv.aep.testConfiguredAnnotation.foo", "foo");
        
        Exception ce = null;
        try {
        	createApp("testConfiguredAppTooManyArgsSetter", "standalone", TestConfiguredAppTooManyArgsSetter.class, config);
        } catch (Exception e){
               ce = e;
        }
       // Assert exception was thrown
       Assert.assertNotNull(ce);
    }
}
