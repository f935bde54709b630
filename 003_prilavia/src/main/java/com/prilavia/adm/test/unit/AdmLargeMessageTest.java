/*
 * Round-trips a 128 MiB byte array field through several serialization paths for three generated
 * types. Each test writes random bytes at four probe offsets, stores the array on a Child1, Child3
 * or Message object and calls sync. For each path it then serializes the object and rebuilds a new
 * one through the matching factory method. It hands the original array, the rebuilt field and the
 * probe offsets to AdmGeneratedCodeTest.compareByteArrayValues together with a failure message.
 * The wall-clock time of each serialize, rebuild and compare step is printed, and the static block
 * prepares runtime properties and the proto Factory once, before any test runs.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child3;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.test.UnitTest;

import java.util.Random;

import org.junit.Ignore;
import org.junit.Test;

/**
 *
 * This test requires an appropriately sized VM heap in order to be successful.
 */
public class AdmLargeMessageTest extends UnitTest {

    static {
        // These four properties are all set before XRuntime.updateProps below, so the property set
        // it is handed already holds every value; the class initializer runs once, ahead of the
        // first test method.
        System.setProperty("nv.msg.latency.stats", "true");
        System.getProperties().setProperty("nv.packet.sto.defaultbuffersize", "102400");
        System.getProperties().setProperty("nv.optimizefor", "latency");
        System.getProperties().setProperty("nv.conservecpu","true");
        // Registered once at class initialization with the singleton StoreObjectFactoryRegistry,
        // before any test creates a proto object.
        Factory factory = new Factory();
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
        // Pushes the whole system property set, including the four values above, into the runtime.
        XRuntime.updateProps(System.getProperties());
    }

    /**
     * Exercises six paths for Child1: packet, byte[], ByteBuffer, protobuf object, JSON and raw
     * JSON. The first three are all decoded by createChild1FromSerializedProtoMessage, so only the
     * input type differs among them.
     */
    @Test
    public void testLargeEntityProtobuf() {
        // Test entity large binary field
        Random random = new Random();
        // 128 * 1024 * 1024 gives 134,217,728 bytes, so the last probe offset is 134,217,727.
        byte[] largeArray = new byte[128*1024*1024];

        // Set values at front and back
        int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length-1 };
        // Only these four bytes get random values and the rest stay zero. The cast keeps the low 8
        // bits of nextInt, and that byte may itself be zero, so a probe does not always differ
        // from the default.
        for (int i = 0; i < probeOffsets.length; i++) largeArray[probeOffsets[i]] = (byte)random.nextInt();

        // Create and roundtrip through each serialization implementation
        Child1 entity = Child1.create();
        // largeArray itself stays the expected value for every comparison below.
        entity.setByteArrayField(largeArray);

        // Sync and then check against originals for each serialization implementation
        entity.sync();

        // Each timer covers serializing, rebuilding the Child1 and comparing together, not
        // serialization alone.
        long start = System.currentTimeMillis();

        // serialize() produces the form labelled PktPacket in the message, and it goes to the same
        // factory method as the byte[] and ByteBuffer forms.
        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from PktPacket doesn't match.",
            largeArray,
            Factory.createChild1FromSerializedProtoMessage(entity.serialize()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        // Each path calls a fresh serialize method on the same synced entity instead of reusing
        // the previous output.
        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from byte [] doesn't match.",
            largeArray,
            Factory.createChild1FromSerializedProtoMessage(entity.serializeToByteArray()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from ByteBuffer doesn't match.",
            largeArray,
            Factory.createChild1FromSerializedProtoMessage(entity.serializeToByteBuffer()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        // The protobuf object uses its own factory method, createChild1FromProtoMessage, not the
        // serialized-message one used above.
        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from proto doesn't match.",
            largeArray,
            Factory.createChild1FromProtoMessage(entity.serializeToProtobuf()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        // JSON and raw JSON each pair a serialize call with its own factory method.
        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from json doesn't match.",
            largeArray,
            Factory.createChild1FromJson(entity.serializeToJson()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from raw json doesn't match.",
            largeArray,
            Factory.createChild1FromRawJson(entity.serializeToRawJson()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");
    }

   /**
    * Child3 covers three paths only: byte[], ByteBuffer and the protobuf object. It rebuilds
    * through static methods on Child3 rather than through the Factory.
    */
   @Test
   public void testLargeEmbeddedEntityProtobuf() {
       // Test embedded entity large binary field
       Random random = new Random();
       byte[] largeArray = new byte[128*1024*1024];

       // Set values at front and back
       int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length-1 };
       for (int i = 0; i < probeOffsets.length; i++) largeArray[probeOffsets[i]] = (byte)random.nextInt();

       // Create and roundtrip through each serialization implementation
       Child3 entity = Child3.create();
       entity.setByteArrayField(largeArray);

       // Sync and then check against originals for each serialization implementation
       entity.sync();

       long start = System.currentTimeMillis();

       AdmGeneratedCodeTest.compareByteArrayValues(
           "Large deserialized array from byte [] doesn't match.",
           largeArray,
           Child3.createFromSerializedProtoMessage(entity.serializeToByteArray()).getByteArrayField(),
           probeOffsets
       );

       System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");

       start = System.currentTimeMillis();

       AdmGeneratedCodeTest.compareByteArrayValues(
           "Large deserialized array from ByteBuffer doesn't match.",
           largeArray,
           Child3.createFromSerializedProtoMessage(entity.serializeToByteBuffer()).getByteArrayField(),
           probeOffsets
       );

       System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");

       start = System.currentTimeMillis();

       // entity.message() supplies the protobuf message directly, where the Child1 test calls
       // serializeToProtobuf.
       AdmGeneratedCodeTest.compareByteArrayValues(
           "Large deserialized array from proto doesn't match.",
           largeArray,
           Child3.createFromProtoMessage(entity.message()).getByteArrayField(),
           probeOffsets
       );

       System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");
   }

    /**
     * Skipped by the Ignore annotation. When run, it covers the xbuf Message with byte[],
     * ByteBuffer, JSON and raw JSON, and has no packet or protobuf path.
     */
    @Ignore("Too slow")
    @Test
    public void testLargeMessageXbuf() {
        // Test message large binary field
        Random random = new Random();
        byte[] largeArray = new byte[128*1024*1024];

        // Set values at front and back
        int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length-1 };
        for (int i = 0; i < probeOffsets.length; i++) largeArray[probeOffsets[i]] = (byte)random.nextInt();

        // Create and roundtrip through each serialization implementation
        Message message = Message.create();
        message.setByteArrayField(largeArray);

        // Sync and then check against originals for each serialization implementation
        message.sync();

        long start = System.currentTimeMillis();

        // The xbuf Factory is written out in full because the plain name Factory in this file
        // refers to the imported proto Factory.
        AdmGeneratedCodeTest.compareByteArrayValues(
                "Large deserialized array from byte [] doesn't match.",
                largeArray,
                com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromSerializedXbufContainer(message.serializeToByteArray()).getByteArrayField(),
                probeOffsets
        );

        System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
                "Large deserialized array from ByteBuffer doesn't match.",
                largeArray,
                com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromSerializedXbufContainer(message.serializeToByteBuffer()).getByteArrayField(),
                probeOffsets
        );

        System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
                "Large deserialized array from json doesn't match.",
                largeArray,
                com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromJson(message.serializeToJson()).getByteArrayField(),
                probeOffsets
        );

        System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
                "Large deserialized array from raw json doesn't match.",
                largeArray,
                com.prilavia.adm.test.unit.xbuf.Factory.createMessageFromRawJson(message.serializeToRawJson()).getByteArrayField(),
                probeOffsets
        );

        System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");
    }

    /**
     * Same six paths as the Child1 test, applied to the proto Message type.
     */
    @Test
    public void testLargeMessageProtobuf() {
        // Test message large binary field
        Random random = new Random();
        byte[] largeArray = new byte[128*1024*1024];

        // Set values at front and back
        int[] probeOffsets = new int[] { 0, 1, 10, largeArray.length-1 };
        for (int i = 0; i < probeOffsets.length; i++) largeArray[probeOffsets[i]] = (byte)random.nextInt();

        // Create and roundtrip through each serialization implementation
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        message.setByteArrayField(largeArray);

        // Sync and then check against originals for each serialization implementation
        message.sync();

        long start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from PktPacket doesn't match.",
            largeArray,
            Factory.createMessageFromSerializedProtoMessage(message.serialize()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from byte [] doesn't match.",
            largeArray,
            Factory.createMessageFromSerializedProtoMessage(message.serializeToByteArray()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested byte [] in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from ByteBuffer doesn't match.",
            largeArray,
            Factory.createMessageFromSerializedProtoMessage(message.serializeToByteBuffer()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested ByteBuffer in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from proto doesn't match.",
            largeArray,
            Factory.createMessageFromProtoMessage(message.serializeToProtobuf()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested protobuf in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from json doesn't match.",
            largeArray,
            Factory.createMessageFromJson(message.serializeToJson()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested json in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from raw json doesn't match.",
            largeArray,
            Factory.createMessageFromRawJson(message.serializeToRawJson()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested raw json in " + (System.currentTimeMillis() - start) + "ms.");

        start = System.currentTimeMillis();

        // Repeats the first packet check after the other five paths have serialized the same
        // message.
        AdmGeneratedCodeTest.compareByteArrayValues(
            "Large deserialized array from PktPacket doesn't match.",
            largeArray,
            Factory.createMessageFromSerializedProtoMessage(message.serialize()).getByteArrayField(),
            probeOffsets
        );

        System.out.println("Tested PktPacket in " + (System.currentTimeMillis() - start) + "ms.");
    }
}
