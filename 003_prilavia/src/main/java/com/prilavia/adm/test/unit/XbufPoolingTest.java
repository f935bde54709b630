/*
 * Checks how xbuf Message, Child2 and Child3 objects draw from their pools and what each pool's
 * counters read after a message tree is built. It also serializes a packet before and after its
 * message is disposed. Pool settings are written as runtime properties in the class initializer,
 * before any test method runs. The main test builds one Message holding 10 Child2, each holding 10
 * Child3. It asserts pool params and counters, then decodes the two packet copies and compares
 * them. An ignored test times disposal of messages with 1000 children over many cycles.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.xbuf.Child2;
import com.prilavia.adm.test.unit.xbuf.Child3;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.log.RogLogUtil;
import com.prilavia.stats.IStats;
import com.prilavia.stats.StatsFactory;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlPool;

import java.nio.ByteBuffer;
import java.text.NumberFormat;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

public class XbufPoolingTest extends UnitTest {

    static {
        // The Message pool is capped at 2048, while Child2 and Child3 get a max capacity of 0,
        // which the main test expects to show up as zero initial capacity and zero pooled size.
        XRuntime.getProps().setProperty("nv.pkt.shouldpool", "true");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.desyncpolicy", "FrameFields");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.shouldpool", "true");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.maxCapacity", "2048");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child2.pool.maxCapacity", "0");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child3.pool.maxCapacity", "0");
    }

    @Test
    public void testXbufEmbeddedEntityPooling() throws Exception {
        // A throwaway IOBuffer is created and disposed only to get a handle on the IOBuffer pool,
        // whose stats are printed at each stage.
        IOBuffer iobuf = IOBuffer.create(32, true);
        UtlPool<IOBuffer> ioBufferPool = iobuf.getPool();
        System.out.println(iobuf.getPool().stats());
        iobuf.dispose();
        Message message = Message.create();

        int numChild2PerMessage = 10;
        int numChild3PerChild2 = 10;

        // The pool comes from the message's packet, so the 2048 cap is asserted on this packet
        // pool.
        UtlPool<PktPacket> messagePool = message.getPacket().getPool();
        UtlPool<Child2> child2Pool = null;
        UtlPool<Child3> child3Pool = null;

        // child2Pool and child3Pool are overwritten on every create. The counter asserts below
        // expect totals over all 10 and all 100 creates, so they treat every instance as drawing
        // from one shared pool.
        for (int i = 0; i < numChild2PerMessage; i++) {
            Child2 c2 = Child2.create();
            child2Pool = c2.getPool();
            for (int j = 0; j < numChild3PerChild2; j++) {
                Child3 c3 = Child3.create();
                child3Pool = c3.getPool();
                c2.addChildArrayField(c3);
            }
            message.addChildArrayField(c2);
        }

        // message packet pool -- pooled with a max capacity of 2048
        assertPoolParamsEqual("Message Packet Pool",
                UtlPool.Params.create().setMaxCapacity(2048).setInitialCapacity(1024).setThreaded(true).setDetachedWash(true),
                messagePool.params());

        // child2 pool -- max capacity of 0, so nothing is pooled
        assertPoolParamsEqual("Child2 Pool",
                UtlPool.Params.create().setMaxCapacity(0).setInitialCapacity(0).setThreaded(true),
                child2Pool.params());

        // child3 pool -- max capacity of 0, so nothing is pooled
        assertPoolParamsEqual("Child3 Pool",
                UtlPool.Params.create().setMaxCapacity(0).setInitialCapacity(0).setThreaded(true),
                child3Pool.params());

        System.out.println("Stats after create:");
        System.out.println(ioBufferPool.stats());
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());

        // Nothing has been disposed yet, so all 10 Child2 takes count as gets and misses. Hits,
        // puts, evicts and size stay 0, and capacity equals the params' initial capacity, which
        // was asserted as 0 above.
        int expectedChild2Creates = numChild2PerMessage;
        int expectedChild2Evicts = 0;
        Assert.assertEquals(
                "Wrong number of misses after taking " + expectedChild2Creates + " Child2 without preallocation",
                expectedChild2Creates, child2Pool.stats().misses());
        Assert.assertEquals(
                "Wrong number of hits after taking " + expectedChild2Creates + " Child2 without preallocation", 0,
                child2Pool.stats().hits());
        Assert.assertEquals(
                "Wrong number of puts after taking " + expectedChild2Creates + " Child2 without preallocation", 0,
                child2Pool.stats().puts());
        Assert.assertEquals(
                "Wrong number of gets after taking " + expectedChild2Creates + " Child2 without preallocation",
                expectedChild2Creates, child2Pool.stats().gets());
        Assert.assertEquals(
                "Wrong number of evicts after taking " + expectedChild2Creates + " Child2 without preallocation",
                expectedChild2Evicts, child2Pool.stats().evicts());
        Assert.assertEquals(
                "Wrong size after taking " + expectedChild2Creates + " Child2 without preallocation", 0,
                child2Pool.size());
        Assert.assertEquals(
                "Wrong capacity after taking " + expectedChild2Creates + " Child2 without preallocation",
                child2Pool.params().getInitialCapacity(), child2Pool.capacity());

        // 10 Child2 times 10 Child3 gives 100 expected takes, all misses, with no hits, puts or
        // evicts.
        int expectedChild3Creates = numChild2PerMessage * numChild3PerChild2;
        int expectedChild3Evicts = 0;
        Assert.assertEquals(
                "Wrong number of misses after taking " + expectedChild3Creates + " Child3 without preallocation",
                expectedChild3Creates, child3Pool.stats().misses());
        Assert.assertEquals(
                "Wrong number of hits after taking " + expectedChild3Creates + " Child3 without preallocation", 0,
                child3Pool.stats().hits());
        Assert.assertEquals(
                "Wrong number of puts after taking " + expectedChild3Creates + " Child3 without preallocation", 0,
                child3Pool.stats().puts());
        Assert.assertEquals(
                "Wrong number of gets after taking " + expectedChild3Creates + " Child3 without preallocation",
                expectedChild3Creates, child3Pool.stats().gets());
        Assert.assertEquals(
                "Wrong number of evicts after taking " + expectedChild3Creates + " Child3 without preallocation",
                expectedChild3Evicts, child3Pool.stats().evicts());
        Assert.assertEquals(
                "Wrong size after taking " + expectedChild3Creates + " Child3 without preallocation", 0,
                child3Pool.size());
        Assert.assertEquals(
                "Wrong capacity after taking " + expectedChild3Creates + " Child3 without preallocation",
                child3Pool.params().getInitialCapacity(), child3Pool.capacity());

        // The message is synced before serialize, and buf1 captures the packet bytes while the
        // message is still live.
        message.sync();
        PktPacket packet = message.serialize();
        ByteBuffer buf1 = ByteBuffer.allocate(packet.getSerializedLength());
        packet.serialize(buf1);
        // acquire is paired with the packet.dispose below. It comes before message.dispose so the
        // packet can still be serialized into buf2 after its message is gone.
        packet.acquire();
        message.dispose();

        System.out.println("Stats after message dispose:");
        System.out.println(ioBufferPool.stats());
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());

        // Check that we still serialize for part-disposed message
        ByteBuffer buf2 = ByteBuffer.allocate(packet.getSerializedLength());
        // buf2 receives the packet bytes after the message is disposed, for comparison with buf1
        // further down.
        packet.serialize(buf2);
        packet.dispose();

        System.out.println("Stats after packet dispose:");
        System.out.println(ioBufferPool.stats());
        System.out.println(messagePool.stats());
        System.out.println(child2Pool.stats());
        System.out.println(child3Pool.stats());

        // Both buffers are decoded into new Messages, and any difference is printed rather than
        // asserted.
        Message deserialized1 = Message.createFromSerializedXbufContainerPacket(buf1);
        Message deserialized2 = Message.createFromSerializedXbufContainerPacket(buf2);
        StringBuffer comp = new StringBuffer();
        if( ! RogLogUtil.compareRogNodes(deserialized1, deserialized2, null, comp) ) {
            System.out.println("Serialized and deserialized differ: " + comp);
        }
        deserialized1.dispose();
        deserialized2.dispose();
    }

    /**
     * Ignored performance test. Its threaded pool properties are set inside the method, after the
     * class initializer has already run.
     */
    @Ignore
    @Test
    public void testEntityArrayDisposePerf() throws Exception {
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Message.pool.threaded", "true");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child2.pool.threaded", "true");
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.Child3.pool.threaded", "true");

        // 40 cycles of 10240 messages with 1000 Child2 each. Only the dispose call is inside the
        // nanoTime window, not the creates.
        int numChild2PerMessage = 1000;
        int cycles = 40;
        int numPerCycle = 10240;

        // Sized by numPerCycle, the number of samples each cycle adds before it is reset.
        IStats.Latencies disposeLatencies = StatsFactory.createLatencyStat("Dispose Latencies", numPerCycle);
        for (int c = 1; c <= cycles; c++) {
            for (int m = 0; m < numPerCycle; m++) {
                Message message = Message.create();
                for (int i = 0; i < numChild2PerMessage; i++) {
                    Child2 c2 = Child2.create();
                    message.addChildArrayField(c2);
                }
                long start = System.nanoTime();
                message.dispose();
                long dur = System.nanoTime() - start;
                disposeLatencies.add(dur);
            }

            StringBuilder sb = new StringBuilder();
            disposeLatencies.compute();
            disposeLatencies.get(sb, NumberFormat.getIntegerInstance());

            System.out.println("Cycle:" + c + " " + sb);

            // Reset after printing, so each cycle's line reports only its own 10240 dispose
            // timings.
            disposeLatencies.reset();
        }
    }

    /**
     * Compares five fields: initialCapacity, maxCapacity, detachedWash, preallocate and threaded.
     * Fields not set on the expected builder keep whatever Params.create gives them, so the actual
     * params must match those values too.
     */
    private static void assertPoolParamsEqual(String actualParamsDescription, UtlPool.Params expectedParams, UtlPool.Params actualParams) {

        Assert.assertEquals(actualParamsDescription + " initialCapacity is incorrect",
                expectedParams.getInitialCapacity(), actualParams.getInitialCapacity());
        Assert.assertEquals(actualParamsDescription + " maxCapacity is incorrect", expectedParams.getMaxCapacity(),
                actualParams.getMaxCapacity());
        Assert.assertEquals(actualParamsDescription + " detachedWash is incorrect", expectedParams.isDetachedWash(),
                actualParams.isDetachedWash());
        Assert.assertEquals(actualParamsDescription + " preallocate is incorrect", expectedParams.isPreallocate(),
                actualParams.isPreallocate());
        Assert.assertEquals(actualParamsDescription + " threaded is incorrect", expectedParams.isThreaded(),
                actualParams.isThreaded());
    }
}
