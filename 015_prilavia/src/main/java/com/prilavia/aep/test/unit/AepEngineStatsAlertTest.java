/*
 * Checks that the engine raises stats alerts for outstanding commits only while a threshold is
 * set, and one abated alert once it is cleared.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;

import org.junit.Assert;
import org.junit.Test;

public class AepEngineStatsAlertTest extends AepEngineTest {

    @Test
    public void testNumCommitsOutstandingAlert() throws Exception {
        final AepEngineStatsAlertTestApp app = new AepEngineStatsAlertTestApp();
        final String appName = "engine-" + System.currentTimeMillis();
        final AepEngine engine1 = createEngine(appName, AepEngine.HAPolicy.EventSourcing, null, null, null, null, true, false, false, false,
                                                null, 31, 16, app, null, null, 0, false, false, null, null, null, false, false);
        engine1.start();
        engine1.waitForMessagingToStart();
        // Periodic stats output must run for alerts to be raised at all.
        engine1.getStats().startPeriodicOutput(1);
        Thread.sleep(5000);
        Assert.assertEquals(0, app.abatedAlertEventCount);
        Assert.assertEquals(0, app.nonAbatedAlertEventCount);
        // A threshold of -1 is set so alerts fire during the next five seconds, when the test
        // expects at least four.
        engine1.getStats().setNumCommitsOutstandingAlertThreshold(-1);
        Thread.sleep(5000);
        engine1.getStats().clearNumCommitsOutstandingAlertThreshold();
        // Counts are copied right after clearing so the final checks can show no further
        // non-abated alerts arrive.
        int abatedAlertCount = app.abatedAlertEventCount;
        int nonAbatedAlertCount = app.nonAbatedAlertEventCount;
        Assert.assertTrue(nonAbatedAlertCount >= 4);
        Assert.assertEquals(0, abatedAlertCount);
        Thread.sleep(5000);
        Assert.assertEquals(nonAbatedAlertCount, app.nonAbatedAlertEventCount);
        // Clearing the threshold yields exactly one abated alert.
        Assert.assertEquals(1, app.abatedAlertEventCount);
        engine1.getStats().stopPeriodicOutput();
    }

}
