/*
 * Unit tests for the singleton that builds store bindings. They check that getInstance returns one
 * shared non-null factory and which createBinding overload yields which type. They also check how
 * each argument is handled: null member names and null handlers are accepted, a null descriptor or
 * store name raises IllegalArgumentException, and a store name with no matching store raises
 * OdsException.
 */
package com.prilavia.ods.test.unit;

import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreBinding;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreBindingImpl;
import com.prilavia.test.UnitTest;

import org.junit.Assert;
import org.junit.Test;

public final class StoreBindingFactoryTest extends UnitTest {

    /**
     * Handler that ignores every event, passed where a test needs a non-null handler but no
     * reaction to store events.
     */
    private final class EmptyEventHandler implements IStoreEventHandler {
        @Override
        public final void onEvent(IStoreEvent event) {
        }
    }

    @Test
    public void testGetInstanceIsNonNull() {
        Assert.assertNotNull(StoreBindingFactory.getInstance());
    }
    
    @Test
    public void testGetInstanceAlwaysReturnsSameFactoryInstance() {
        StoreBindingFactory factory = StoreBindingFactory.getInstance();
        Assert.assertEquals(factory, StoreBindingFactory.getInstance());
    }
    
    @Test
    public void testCreateBindingWithoutCoreFlag() throws Exception {
        Assert.assertTrue(StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store"), new EmptyEventHandler()) instanceof StoreBinding);
    }

    @Test
    public void testCreateBindingWithCoreFlag() throws Exception {
        // The four-argument overload, given 2 here, must return the concrete StoreBindingImpl, not
        // just the StoreBinding type that the three-argument overload is checked for.
        Assert.assertTrue(StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store"), new EmptyEventHandler(), 2) instanceof StoreBindingImpl);
    }

    @Test
    public void testCreateBindingWithNullMemberName() throws Exception {
        // Null for both member name and handler must not throw, and close(0) releases the binding
        // so it does not outlive the test.
        StoreBindingFactory.getInstance().createBinding(null, StoreDescriptor.create("store"), null).close(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testCreateBindingWithNullDescriptor() throws Exception {
        // The cast selects the descriptor overload, since a bare null would match both it and the
        // String overload.
        StoreBindingFactory.getInstance().createBinding("m1", (StoreDescriptor)null, new EmptyEventHandler());
    }

    @Test
    public void testCreateBindingWithNullEventHandler() throws Exception {
        StoreBindingFactory.getInstance().createBinding("m1", StoreDescriptor.create("store"), null).close(0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void testCreateBindingWithNullStoreName() throws Exception {
        StoreBindingFactory.getInstance().createBinding("m1", (String)null, new EmptyEventHandler());
    }

    @Test(expected = OdsException.class)
    public void testCreateBindingWithInvalidStoreName() throws Exception {
        StoreBindingFactory.getInstance().createBinding("m1", "nonexistentStore", new EmptyEventHandler());
    }

}
