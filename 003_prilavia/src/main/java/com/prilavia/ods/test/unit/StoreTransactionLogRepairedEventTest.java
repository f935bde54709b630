/*
 * Checks only that a transaction log repaired event can be created against a live binding without
 * throwing; the binding is opened once before the test and closed with close(0) afterwards.
 */
package com.prilavia.ods.test.unit;

import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.impl.StoreTransactionLogRepairedEvent;
import com.prilavia.test.UnitTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public final class StoreTransactionLogRepairedEventTest extends UnitTest {

    private static IStoreBinding binding;

    @BeforeClass
    public static void init() throws Exception {
        binding = StoreBindingFactory.getInstance().createBinding("m", StoreDescriptor.create("test"), null);
    }

    @AfterClass
    public static void fin() {
        binding.close(0);
    }

    @Test
    public void testCreate() throws Exception {
        // The created event is not inspected, so the test fails only if create throws.
        StoreTransactionLogRepairedEvent.create(binding);
    }
}
