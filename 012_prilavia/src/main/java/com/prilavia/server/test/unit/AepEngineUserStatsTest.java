/*
 * Checks that an AppStat counter named Heartbeats Received shows up in server heartbeat messages
 * with the expected counts. Three event-sourcing apps expose it in different ways: as a field on
 * the app, inside a StatContainer returned by an AppStatContainersAccessor method, or inside a
 * StatContainer returned by an AppIntrospectionPoints method. Each app's heartbeat handler finds
 * its own app entry and stores the reported counter value for the first five heartbeats. It
 * increments the counter after each match and opens a latch once five values are stored. Each test
 * injects one Json message, waits up to ten seconds on that latch and expects the stored counts to
 * be 0 through 4.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.AepEngineTestMessage;
import com.prilavia.aep.test.unit.AepEngineTestObject;
import com.prilavia.aep.test.unit.generated.json.Message;
import com.prilavia.lang.XIterator;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppIntrospectionPoints;
import com.prilavia.server.app.annotations.AppStat;
import com.prilavia.server.app.annotations.AppStatContainersAccessor;
import com.prilavia.server.mon.SrvMonAppStats;
import com.prilavia.server.mon.SrvMonHeartbeatMessage;
import com.prilavia.server.mon.SrvMonUserCounterStat;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.util.UtlTime;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Assert;
import org.junit.Test;

@SuppressWarnings("serial")
/**
 * Tests for Aep Engine stuff.
 */
public class AepEngineUserStatsTest extends AbstractAepServerTest
{
    /**
     * A test application that maintains user stats and verifies the proper values get reported
     * in the server heartbeat stats.
     */
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static class TestUserStatApp extends AbstractAepServerTestApp
    {
        /**
         * Gets one sample per onHeartbeat call, equal to UtlTime.now() at the end minus the value
         * taken at the start.
         */
        @AppStat
        IStats.Latencies heartbeatProcTime = StatsFactory.createLatencyStat("Heartbeats ProcTime");

        /**
         * Incremented only after its reported value is stored, which is why the test expects
         * heartbeat n to carry n-1.
         */
        @AppStat
        IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");

        /**
         * Counted down once five counts are stored. Later heartbeats call countDown again, which
         * has no effect on a latch already at zero.
         */
        CountDownLatch heartbeatLatch = new CountDownLatch(1);
        int collectionIndex = 0;
        /**
         * Holds the counter value from each of the first five matching heartbeats. collectionIndex
         * is the next free slot and stops at 5, so later heartbeats leave the array unchanged.
         */
        private volatile long collectedCounts[] = new long[5];

        @EventHandler
        public void onHeartbeat(SrvMonHeartbeatMessage message)
        {
            // Keep track of beginning time
            long start = UtlTime.now();

            // Get stats containing stats for our application
            XIterator<SrvMonAppStats> appStats = message.getAppsStatsIterator();
            while (appStats.hasNext()) {
                SrvMonAppStats appStat = appStats.next();
                // A heartbeat may list stats for several apps; only the entry whose name equals
                // this engine's name is examined.
                if (appStat.getAppNameUnsafe().compareTo(engine.getName()) == 0) {
                    // Get counters
                    XIterator<SrvMonUserCounterStat> counters = appStat.getUserStats().getCountersIterator();

                    // Look for our counter
                    while (counters.hasNext()) {
                        // Trace: heartbeat 1 reports 0, which is stored at index 0, and the
                        // counter goes to 1. Heartbeat 2 reports 1, stored at index 1. After
                        // heartbeat 5 the array holds 0,1,2,3,4 and collectionIndex reaches 5.
                        SrvMonUserCounterStat counter = counters.next();
                        // Matches by stat name, so any other user counter of the same app is
                        // skipped.
                        if (counter.getNameUnsafe().compareTo(numHeartbeats.getName()) == 0) {
                            // If we are still collecting, collect this value
                            if (this.collectionIndex < this.collectedCounts.length)
                                this.collectedCounts[this.collectionIndex++] = counter.getCount();

                            // Increment
                            numHeartbeats.increment();
                        }
                    }
                }
            }

            // Record heartbeat processing time
            heartbeatProcTime.add(UtlTime.now() - start);

            // If collected enough values, open latch
            if (this.collectionIndex == this.collectedCounts.length)
                heartbeatLatch.countDown();
        }

        /**
         * Receives the Json message each test injects; nothing is done with it.
         */
        @EventHandler
        public void onMessage(Message message)
        {
            // Do nothing
        }

        public boolean waitForHeartbeat(long seconds) throws InterruptedException
        {
            // Returns true as soon as the latch opens, or false if five counts are not collected
            // within the given number of seconds.
            return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
        }
    }

    /**
     * A test application that maintains user stats and verifies the proper values get reported
     * in the server heartbeat stats.
     */
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static class TestUserStatContainerApp extends AbstractAepServerTestApp
    {
    	/**
    	 * Holds the counter instead of the app holding it directly; it is exposed only through
    	 * getStatContainers below.
    	 */
    	StatContainer statContainer = new StatContainer();

        CountDownLatch heartbeatLatch = new CountDownLatch(1);
        int collectionIndex = 0;
        private volatile long collectedCounts[] = new long[5];

        @EventHandler
        public void onHeartbeat(SrvMonHeartbeatMessage message)
        {
            // Get stats containing stats for our application
            XIterator<SrvMonAppStats> appStats = message.getAppsStatsIterator();
            while (appStats.hasNext()) {
                SrvMonAppStats appStat = appStats.next();
                // Same per-app filter as TestUserStatApp, but this app does not time its heartbeat
                // processing.
                if (appStat.getAppNameUnsafe().compareTo(engine.getName()) == 0) {
                    // Get counters
                    XIterator<SrvMonUserCounterStat> counters = appStat.getUserStats().getCountersIterator();

                    // Look for our counter
                    while (counters.hasNext()) {
                        SrvMonUserCounterStat counter = counters.next();
                        // Compares against getNameAsRaw of the container's counter, whereas
                        // TestUserStatApp uses getName.
                        if (counter.getNameUnsafe().compareTo(statContainer.numHeartbeats.getNameAsRaw()) == 0) {
                            // If we are still collecting, collect this value
                            if (this.collectionIndex < this.collectedCounts.length)
                                this.collectedCounts[this.collectionIndex++] = counter.getCount();

                            // Increment
                            statContainer.numHeartbeats.increment();
                        }
                    }
                }
            }

            // If collected enough values, open latch
            if (this.collectionIndex == this.collectedCounts.length)
                heartbeatLatch.countDown();
        }

        /**
         * Adds the container whose AppStat counter the test expects to find in the heartbeat's
         * user stats.
         */
        @AppStatContainersAccessor
        public void getStatContainers(Set<Object> containers)
        {
            containers.add(statContainer);
        }


        public boolean waitForHeartbeat(long seconds) throws InterruptedException
        {
            return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
        }
    }

    /**
     * Holder shared by both container apps. Each app creates its own instance, so their counters
     * are separate objects.
     */
    private static class StatContainer
    {
        @AppStat
        IStats.Counter numHeartbeats = StatsFactory.createCounterStat("Heartbeats Received");

    	StatContainer()
    	{

    	}
    }

    /**
     * A test application that maintains user stats and verifies the proper values get reported
     * in the server heartbeat stats.
     */
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static class TestUserStatAppIntrospectionPointsApp extends AbstractAepServerTestApp
    {
    	/**
    	 * Same StatContainer as the accessor app, but exposed through getAppIntrospectionPoints
    	 * instead.
    	 */
    	StatContainer statContainer = new StatContainer();

        CountDownLatch heartbeatLatch = new CountDownLatch(1);
        int collectionIndex = 0;
        private volatile long collectedCounts[] = new long[5];

        @EventHandler
        public void onHeartbeat(SrvMonHeartbeatMessage message)
        {
            // Get stats containing stats for our application
            XIterator<SrvMonAppStats> appStats = message.getAppsStatsIterator();
            while (appStats.hasNext()) {
                SrvMonAppStats appStat = appStats.next();
                if (appStat.getAppNameUnsafe().compareTo(engine.getName()) == 0) {
                    // Get counters
                    XIterator<SrvMonUserCounterStat> counters = appStat.getUserStats().getCountersIterator();

                    // Look for our counter
                    while (counters.hasNext()) {
                        SrvMonUserCounterStat counter = counters.next();
                        // Same match and count sequence as the other apps: heartbeat n stores n-1
                        // before incrementing the container's counter.
                        if (counter.getNameUnsafe().compareTo(statContainer.numHeartbeats.getNameAsRaw()) == 0) {
                            // If we are still collecting, collect this value
                            if (this.collectionIndex < this.collectedCounts.length)
                                this.collectedCounts[this.collectionIndex++] = counter.getCount();

                            // Increment
                            statContainer.numHeartbeats.increment();
                        }
                    }
                }
            }

            // If collected enough values, open latch
            if (this.collectionIndex == this.collectedCounts.length)
                heartbeatLatch.countDown();
        }

        /**
         * Uses AppIntrospectionPoints instead of AppStatContainersAccessor; the test expects the
         * container's counter to be reported in the same way.
         */
        @AppIntrospectionPoints
        public void getAppIntrospectionPoints(Set<Object> appBeans)
        {
            appBeans.add(statContainer);
        }

        public boolean waitForHeartbeat(long seconds) throws InterruptedException
        {
            // Waits on the same latch that onHeartbeat opens after the fifth stored count.
            return heartbeatLatch.await(seconds, TimeUnit.SECONDS);
        }
    }

    @Test
    public final void testUserCounterStat() throws Throwable
    {
        // Set up environment
        final Config config = config(TestUserStatApp.class);
        config.withStoreEnabled(false);
        // Server stats are turned on here; the assertions depend on heartbeats that carry this
        // app's user counters.
        config.put("nv.server.stats.enable", "true");
        config.put("nv.server.stats.interval", "1000");
        config.put("nv.pkt.shouldpool", "true");
        config.put("nv.event.shouldpool", "true");
        config.put(String.format("nv.aep.%s.stats.interval", "testUserCounterStat"), "1");
        config.put(String.format("nv.aep.%s.latency.stats", "testUserCounterStat"), "true");
        config.put(String.format("nv.aep.%s.event.latency.stats", "testUserCounterStat"), "true");
        config.put(String.format("nv.aep.%s.stats.interval", "testUserCounterStat"), "debug");

        // Create app
        TestUserStatApp testApp = createApp("testUserCounterStat", "standalone", TestUserStatApp.class,config);

        // Inject a message
        testApp.injectMessage(AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage());

        // Wait for 5 heartbeats
        Assert.assertTrue("Didn't get server heartbeat",testApp.waitForHeartbeat(10));

        // Verify that we got 5 heartbeats and the correct counter increased with each
        for (int i = 0; i < testApp.collectedCounts.length; i++) {
            // Index i holds the count carried by heartbeat i+1 and must equal i; for example, the
            // third heartbeat is stored at index 2 and must report 2.
            Assert.assertEquals("Unexpected stat count for heartbeat "+(i+1), i, testApp.collectedCounts[i]);
        }
    }

    @Test
    public final void testUserCounterStatInContainer() throws Throwable
    {
        // Set up environment
        final Config config = config(TestUserStatContainerApp.class);
        config.withStoreEnabled(false);
        config.put("nv.server.stats.enable", "true");
        config.put("nv.server.stats.interval", "1000");
        config.put("x.servers.stats.app.trace", "debug");
        config.put("nv.pkt.shouldpool", "true");
        config.put("nv.event.shouldpool", "true");

        config.put("nv.aep.engine.stats.trace", "debug");

        // Engine stats options are keyed by the app name also passed to createApp below.
        config.put(String.format("nv.aep.%s.stats.interval", "testUserCounterStatInContainer"), "1");
        config.put(String.format("nv.aep.%s.latency.stats", "testUserCounterStatInContainer"), "true");
        config.put(String.format("nv.aep.%s.event.latency.stats", "testUserCounterStatInContainer"), "true");
        config.put(String.format("nv.aep.%s.msgtype.stats", "testUserCounterStatInContainer"), "true");

        // Create app
        TestUserStatContainerApp testApp = createApp("testUserCounterStatInContainer", "standalone", TestUserStatContainerApp.class,config);

        // Inject a message
        testApp.injectMessage(AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage());

        // Wait for 5 heartbeats
        Assert.assertTrue("Didn't get server heartbeats",testApp.waitForHeartbeat(10));
        // Heartbeats arriving during this sleep do not change collectedCounts, since collection
        // stops after five values.
        Thread.sleep(5000);
        // Verify that we got 5 heartbeats and the correct counter increased with each
        for (int i = 0; i < testApp.collectedCounts.length; i++) {
            Assert.assertEquals("Unexpected stat count for heartbeat "+(i+1), i, testApp.collectedCounts[i]);
        }
    }


    @Test
    public final void testUserCounterStatInAppIntrospectionPoint() throws Throwable
    {
        // Set up environment
        final Config config = config(TestUserStatAppIntrospectionPointsApp.class);
        config.withStoreEnabled(false);
        config.put("nv.server.stats.enable", "true");
        config.put("nv.server.stats.interval", "1000");
        config.put("x.servers.stats.app.trace", "debug");
        config.put("nv.pkt.shouldpool", "true");
        config.put("nv.event.shouldpool", "true");

        config.put("nv.aep.engine.stats.trace", "debug");

        // Property names embed this test's app name, the same one passed to createApp.
        config.put(String.format("nv.aep.%s.stats.interval", "testUserCounterStatInAppIntrospectionPoint"), "1");
        config.put(String.format("nv.aep.%s.latency.stats", "testUserCounterStatInAppIntrospectionPoint"), "true");
        config.put(String.format("nv.aep.%s.event.latency.stats", "testUserCounterStatInAppIntrospectionPoint"), "true");
        config.put(String.format("nv.aep.%s.msgtype.stats", "testUserCounterStatInAppIntrospectionPoint"), "true");

        // Create app
        TestUserStatAppIntrospectionPointsApp testApp = createApp("testUserCounterStatInAppIntrospectionPoint", "standalone", TestUserStatAppIntrospectionPointsApp.class, config);

        // Inject a message
        testApp.injectMessage(AepEngineTestMessage.create(AepEngineTestObject.EncodingType.Json).getMessage());

        // Wait for 5 heartbeats
        Assert.assertTrue("Didn't get server heartbeats",testApp.waitForHeartbeat(10));
        // As in the container test, collection has already stopped at five values, so heartbeats
        // during this wait leave the checked counts as they were.
        Thread.sleep(5000);
        // Verify that we got 5 heartbeats and the correct counter increased with each
        for (int i = 0; i < testApp.collectedCounts.length; i++) {
            Assert.assertEquals("Unexpected stat count for heartbeat "+(i+1), i, testApp.collectedCounts[i]);
        }
    }
}
