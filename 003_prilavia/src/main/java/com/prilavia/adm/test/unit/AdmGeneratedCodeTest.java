/*
 * Unit tests for generated message, entity, enum and queue classes in three encodings (Xbuf,
 * Protobuf and Json), covering enum descriptor options, pooled strings, field reflection and
 * channel-key resolution, array accessors, copies, and reading data written by a newer model
 * version with an older one. A static block sets runtime properties and registers a store object
 * factory once, before any test runs. Most tests build a small graph of Message, Child2 and
 * Child3, fill it with UtlObjectGraph.populateObject, then check a copy or round trip with
 * UtlObjectGraph.deepApiEquals. The evolution tests serialize a v2 object, read it with the v1
 * classes, re-serialize, and read the result again with v2 to see which unknown values survive.
 * Shared helpers do the model-driven reflection walk, key resolution, array accessor checks and
 * byte iterator comparison.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.AdmEntity;
import com.prilavia.adm.AdmField;
import com.prilavia.adm.AdmMessage;
import com.prilavia.adm.AdmModel;
import com.prilavia.adm.AdmXMLParser;
import com.prilavia.adm.test.unit.evo.v2.proto.CharEnumeration;
import com.prilavia.adm.test.unit.evo.v2.proto.EvoEntity;
import com.prilavia.adm.test.unit.evo.v2.proto.EvoMessage;
import com.prilavia.adm.test.unit.json.ChildQueue;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.Child3;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.IChild2;
import com.prilavia.adm.test.unit.proto.IChild3;
import com.prilavia.adm.test.unit.proto.IMessage;
import com.prilavia.adm.test.unit.proto.Model;
import com.prilavia.adm.test.unit.proto.SocialSecurityNumber;
import com.prilavia.adm.test.unit.xbuf.BackingBufferSizeTestEntity;
import com.prilavia.adm.test.unit.xbuf.Child1;
import com.prilavia.adm.test.unit.xbuf.Enumeration;
import com.prilavia.adm.test.unit.xbuf.Message;
import com.prilavia.adm.types.protobuf.AdmTypes;
import com.prilavia.ci.XRuntime;
import com.prilavia.io.IOBuffer;
import com.prilavia.lang.XByteIterator;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XString;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageReflector;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.SmaException;
import com.prilavia.sma.impl.DefaultMessageChannelKeyResolver;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlText;
import com.prilavia.util.UtlThrowable;
import com.prilavia.util.UtlTime;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;
import java.util.Stack;

import junit.framework.AssertionFailedError;

import org.junit.Assert;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * JUnit test class; the verbose() check used in verifyArrayAccessors comes from the UnitTest base.
 * Apart from the comparator field, tests keep their data in locals.
 * testInitialXbufEmbeddedEntityBackingBufferSize writes a property into the XRuntime properties
 * and leaves it set.
 */
public final class AdmGeneratedCodeTest extends UnitTest
{
    /**
     * Comparator factory passed to deepApiEquals in the Protobuf child-copy and message-copy
     * tests, so that a null array on one side and a zero-length array on the other count as equal.
     * It supplies no custom comparator for any class, which leaves the comparison of values to
     * deepApiEquals itself.
     */
    private UtlObjectGraph.ComparatorFactory nullAndEmptyArraysEquivalentComparator = new UtlObjectGraph.ComparatorFactory()
    {
        @Override
        public boolean treatEmptyAndNullArraysAsSame()
        {
            // Returning true makes a null array and an empty array compare equal, e.g. a field
            // that reads as null on the original and as a zero-length array on the copy.
            return true;
        }

        @Override
        public Comparator<?> getComparator(Class<?> clazz, Stack<String> getterStack)
        {
            // No per-class comparator, whatever the class or getter path.
            return null;
        }
    };

    /**
     * Runs once when the class loads, before any test method, so every test sees these properties
     * and the registered factory.
     */
    static
    {
        // Both styles of setter write to the same System properties object.
        System.setProperty("nv.msg.latency.stats","true");

        // Stored as the string "102400", which is 100 × 1024.
        System.getProperties().setProperty("nv.packet.sto.defaultbuffersize", String.valueOf(100*1024));
        System.getProperties().setProperty("nv.optimizefor", "latency");
        System.getProperties().setProperty("nv.conservecpu", "true");

        // Registers the object factory from the protobuf test package with the process-wide
        // registry.
        Factory factory = new Factory();
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);

        // Hands the system properties, which now hold the values set above, to XRuntime. The
        // setProperty calls must come first, or this update would not include them.
        XRuntime.updateProps(System.getProperties());
    }

    @SuppressWarnings("deprecation")
    @Test
    public void testEnumValueOptions()
    {
        // Each enum's descriptor carries an enumType option and each value carries a stringvalue
        // option from AdmTypes; the checks cover the char, int and string enum kinds.
        assertEquals("char", Model.CharEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        assertEquals("0", Model.CharEnumeration.CharEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
        assertEquals("int", Model.IntEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        // The int enum value has no string value, so the option reads back as the empty string.
        assertEquals("", Model.IntEnumeration.IntEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
        assertEquals("string", Model.StringEnumeration.getDescriptor().getOptions().getExtension(AdmTypes.enumType));
        assertEquals("zero", Model.StringEnumeration.StringEnumeration_Value1.getValueDescriptor().getOptions().getExtension(AdmTypes.stringvalue));
    }

    /**
     * Asserts that two char arrays match under one of three rules. A null first array needs a null
     * second one. With same set, they must be the very same instance. Otherwise the lengths and
     * each element must be equal. For example, two distinct arrays holding 'a','b' pass with same
     * false and fail with same true.
     */
    public final static<T> void compare(char[] array1, char[] array2, boolean same)
    {
        if (array1 == null) assertNull(array2);
        else if (same) assertSame(array1, array2);
        else
        {
            assertNotNull(array2);
            // The message names the component type, e.g. "char array lengths differ".
            assertEquals(array1.getClass().getComponentType().getSimpleName() + " array lengths differ", array1.length, array2.length);
            // Element comparison stops at the first mismatch, because assertEquals throws.
            for (int i = 0; i < array1.length; i++) assertEquals(array1[i], array2[i]);
        }
    }

    
    /**
     * Object-array version of the rules above. Elements are compared with assertEquals, so
     * equals() decides, and two null elements at the same index count as equal.
     */
    public final static<T> void compare(T[] array1, T[] array2, boolean same)
    {
        if (array1 == null) assertNull(array2);
        else if (same) assertSame(array1, array2);
        else
        {
            assertNotNull(array2);
            assertEquals(array1.getClass().getComponentType().getSimpleName() + " array lengths differ", array1.length, array2.length);
            for (int i = 0; i < array1.length; i++) assertEquals(array1[i], array2[i]);
        }
    }
    
    @SuppressWarnings("unused")
    @Test
    public void testPooledStringFactory()
    {
        // initialLength 64 sets the backing buffer capacity checked below. pool.preallocateCount
        // 1000 is the number of strings available before the first miss.
        Map<String,Object> props = new HashMap<>();
        props.put("initialLength", 64);
        props.put("isNative", true);
        props.put("pool.enabled", true);
        props.put("pool.preallocateCount", 1000);
        props.put("pool.threaded", false);
        
        // Factory for SocialSecurityNumber instances built from the property map above;
        // "TestFactory" is the name it is created with.
        XString.Factory<SocialSecurityNumber> ssnFactory = XFactory.createXPooledStringFactory(SocialSecurityNumber.class, "TestFactory", props);
        
        // None of these 1000 strings is disposed, so each create takes a fresh preallocated entry
        // and the pool is empty after the loop.
        for (int i = 0; i < 1000; i++)
        {
            SocialSecurityNumber ssn = ssnFactory.create("555-555-5555", false);
            // The misses counter is cumulative on the pool, so it must stay 0 for every one of the
            // 1000 creates.
            assertEquals("Shouldn't have a pool miss on get #" + i + " when preallocated with 1000", 0L, ssn.getPool().stats().misses());
            // Each instance gets its own 64-byte buffer from initialLength, and isNative makes
            // that buffer native.
            assertEquals("Should have a backing buffer that is 64 bytes in size", 64L, ssn.getBackingBuffer().getIOBuffer().getCapacity());
            assertEquals("Should have a native buffer that is native", Boolean.valueOf(true), ssn.getBackingBuffer().getIOBuffer().isNative());
        }
        
        // One more create after the 1000 preallocated entries are gone. It must miss, which brings
        // the counter to exactly 1.
        for (int i = 0; i < 1; i++)
        {
            SocialSecurityNumber ssn = ssnFactory.create("555-555-5555", false);
            assertEquals("Shouldn have a pool miss on get #" + i + " when preallocated with 1000", 1L, ssn.getPool().stats().misses());
        }
        
        // test pool on other end of field access
        SocialSecurityNumber ssn = ssnFactory.create("555-555-5556", false);
        // A message field is set from one pooled string and read back into another through the
        // factory, to check where the getter takes its result from.
        Message message = Message.create();
        message.setPooledStringFieldFrom(ssn);
        // Given the factory and ssn, the getter must hand back a different instance than ssn that
        // holds the same text.
        SocialSecurityNumber ssn2 = message.getPooledStringFieldTo(ssnFactory, ssn);
        assertFalse("Should have taken pooled string from factory", ssn2 == ssn);
        assertEquals("Should have taken pooled string from factory", "555-555-5556", ssn2.getValue());
    }

    /**
     * Fills a Protobuf message graph with values and checks, field by field, that the message
     * reflector reports the same text as the generated getters.
     */
    @Test
    public void testMessageReflectionProtobuf() throws Throwable
    {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        Child2 child2 = Child2.create();
        Child3 child3 = Child3.create();

        // populateObject sets values for the properties of the interface given; the message, child
        // and grandchild are each filled separately.
        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.proto.IMessage.class);
        UtlObjectGraph.populateObject(child2, IChild2.class);
        UtlObjectGraph.populateObject(child3, IChild3.class);

        // Linking the children after they are filled forms a three-level graph, so the model walk
        // descends from Message through Child2 into Child3.
        message.setChildField(child2);
        child2.setChildField(child3);

        // The model parsed from the encoding's model.xml supplies the field list and field types
        // that drive the walk.
        AdmModel model = loadTestModel(AdmEncodingType.Protobuf);
        AdmMessage messageModel = model.getMessage("Message");
        // A null path marks the root, so top-level field paths get no leading dot.
        testFieldReflection(message.getMessageReflector(), message, messageModel, message, null);
    }

    /**
     * Same walk for the Json encoding, but only Child2 and Child3 are filled here; the message's
     * own fields keep whatever state Message.create() leaves them in.
     */
    @Test
    public void testMessageReflectionJson() throws Throwable
    {
        com.prilavia.adm.test.unit.json.Message message = com.prilavia.adm.test.unit.json.Message.create();
        MessageReflector reflector = message.getMessageReflector();
        // Without a reflector there is nothing to check, so the test returns and passes.
        if (reflector == null)
        {
            // nothing to test without a message reflector
            return;
        }

        com.prilavia.adm.test.unit.json.Child2 child2 = com.prilavia.adm.test.unit.json.Child2.create();
        com.prilavia.adm.test.unit.json.Child3 child3 = com.prilavia.adm.test.unit.json.Child3.create();

        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.json.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.json.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        AdmModel model = loadTestModel(AdmEncodingType.Json);
        AdmMessage messageModel = model.getMessage("Message");
        testFieldReflection(reflector, message, messageModel, message, null);
    }

    /**
     * Xbuf version of the reflection walk, with the message, child and grandchild all filled.
     */
    @Test
    public void testMessageReflectionXbuf() throws Throwable
    {
        Message message = Message.create();
        com.prilavia.adm.test.unit.xbuf.Child2 child2 = com.prilavia.adm.test.unit.xbuf.Child2.create();
        com.prilavia.adm.test.unit.xbuf.Child3 child3 = com.prilavia.adm.test.unit.xbuf.Child3.create();

        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.xbuf.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.xbuf.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.xbuf.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        AdmModel model = loadTestModel(AdmEncodingType.Xbuf);
        AdmMessage messageModel = model.getMessage("Message");
        testFieldReflection(message.getMessageReflector(), message, messageModel, message, null);
    }

    // builds a field path from the object graph based on the target object and the
    // entity model passed in and validates the return from reflection and any simple
    // accessors
    private void testFieldReflection(MessageReflector reflector, MessageView message, AdmEntity entityModel, Object targetObject, String targetObjectPath) throws Throwable
    {
        // Walks every field the model declares for this entity. A field's path is its capitalized
        // name, prefixed by the parent path and a dot. For example, field intField inside the
        // entity reached through childField gives "ChildField.IntField".
        for (AdmField field : entityModel.fields().values())
        {
            String fieldPath = (targetObjectPath == null) ? UtlText.toFirstLetterUppercase(field.getName()) : targetObjectPath + "." + UtlText.toFirstLetterUppercase(field.getName());
            // Entity-typed fields are not compared themselves. The walk recurses into the getter's
            // value but keeps reflecting against the root message, so the dotted path resolves
            // from the top.
            if (field.getType() instanceof AdmEntity)
            {
                // The getter is looked up by field name on the runtime class of the current
                // object, not on the message.
                Object nestedEntity = UtlQueryReflection.getGetter(targetObject.getClass(), field.getName()).invoke(targetObject);
                testFieldReflection(reflector, message, (AdmEntity)field.getType(), nestedEntity, fieldPath);
            }
            else if (reflector.isFieldReflectable(reflector, fieldPath) && reflector.fieldExists(message, fieldPath))
            {
                // Only fields that the reflector can reflect and that exist on the message reach
                // this point; other fields are skipped without any check.
                Method accessor = UtlQueryReflection.getGetter(targetObject.getClass(), field.getName());
                Object expectedObject = accessor.invoke(targetObject);
                // The toString of the getter's result is the reference text; a null getter result
                // stays null rather than becoming "null".
                String expected = expectedObject == null ? null : expectedObject.toString();
                String actual = reflector.getFieldValueAsString(message, fieldPath);
                System.out.println("Testing field reflection for '" + fieldPath + "' (a " +  field.getType().getJavaTypeName() + ") expecting ... " + expected);
                try
                {
                    // When both sides are null the field is skipped entirely, including the key
                    // resolution below.
                    if (expected == null && actual == null) continue;
                    assertEquals("Message reflector returned unexpected value for '" + fieldPath + "'", expected, actual);
                }
                catch (Throwable e)
                {
                    // The value is read again before the same Throwable is rethrown, so the
                    // assertion failure still ends the test.
                    actual = reflector.getFieldValueAsString(message, fieldPath);
                    throw e;
                }

                // equals verification passed, now verify common resolver
                MessageBusDescriptor busDescriptor = MessageBusDescriptor.create("testBus");
                // Builds a one-field key template from the path. For path IntField with an
                // expected value of 42, "TEST/${IntField}" must resolve to "TEST/42".
                MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("test", busDescriptor);
                channelDescriptor.setChannelKey( "TEST/${" + fieldPath +"}" );

                DefaultMessageChannelKeyResolver keyResolver = DefaultMessageChannelKeyResolver.create(channelDescriptor);
                // Fresh result buffer for this field's resolution.
                XString resolvedKey = XString.create(256, true);
                // Whether the field reports as set decides which outcome is required. A set field
                // must resolve to the expected text. An unset field must make the resolver throw
                // SmaException.
                boolean isFieldSet = UtlReflection.getHasPropertyCheckerValue(message, fieldPath);

                try
                {
                    // The resolver returns the XString that holds the result, and that is the one
                    // compared.
                    resolvedKey = keyResolver.resolveMessageKey(resolvedKey, message, null);
                    
                    if (!isFieldSet)
                    {
                        // fail throws an AssertionError, which the SmaException handler below does
                        // not catch, so this failure reaches JUnit.
                        fail("Should not have been able to resolve message key for '" + fieldPath + "' with a value of '" + expected + "'");
                    }

                    assertEquals("Channel key resolution reflector returned unexpected value for '" + fieldPath + "'", "TEST/" + expected, resolvedKey.getValue());
                }
                catch(SmaException e)
                {
                    // An SmaException for an unset field is the required outcome and is swallowed.
                    if (isFieldSet)
                    {
                        // Resolution errors whose message mentions a non-ascii character are
                        // tolerated: the trace is printed and the walk moves on. Any other error
                        // on a set field fails the test.
                        if (e.getMessage().indexOf("is not an ascii character") >= 0)
                        {
                            e.printStackTrace();
                        }
                        else
                        {
                            fail("Error resolving channel key that should have been resolvable for '" + fieldPath + "' with a value of '" + expected + "', got: " + UtlThrowable.prepareStackTrace(e));
                        }
                    }
                }
            }
        }
    }

    /**
     * Checks an eight-field channel key template against fixed Xbuf field values.
     */
    @Test
    public void testZGChannelKeyResolutionXbuf() throws Throwable
    {
        Message message = Message.create();

        // set fields by value here since we are relying on the exact result
        // no point in random values either since we use the message fields to generate the
        // expected values
        message.setIntField(-18000);
        message.setLongField(250000L);
        message.setStringField("AStringFieldValue");
        message.setPooledStringField("PooledStringFieldValue");
        message.setEnumField(Enumeration.Value2);
        message.setShortField((short)15000);
        message.setByteField((byte)-16);
        message.setCharField('Z');

        // The expected key is built from the getters with Java string concatenation. It gives
        // "-18000/250000/AStringFieldValue/PooledStringFieldValue/", then the enum's text, then
        // 15000, -16 and Z, each separated by "/".
        String expected = message.getIntField() + "/" + message.getLongField() + "/" + message.getStringField() + "/" + message.getPooledStringField() + "/" + message.getEnumField() + "/" + message.getShortField() + "/" + message.getByteField() + "/" + message.getCharField();

        // The template writes shortField and charField with a lower-case first letter and the
        // other fields capitalized, so both spellings must resolve.
        testKeyBuilder(message, "${IntField}/${LongField}/${StringField}/${PooledStringField}/${EnumField}/${shortField}/${ByteField}/${charField}", expected);
    }

    /**
     * Resolves the key template against the message 100 times, using one resolver and one result
     * buffer, then checks only the last result.
     */
    private void testKeyBuilder(MessageView message, String key, String expected) throws Throwable
    {
        MessageBusDescriptor busDescriptor = MessageBusDescriptor.create("testBus");
        MessageChannelDescriptor channelDescriptor = MessageChannelDescriptor.create("test", busDescriptor);
        channelDescriptor.setChannelKey( key );

        DefaultMessageChannelKeyResolver keyResolver = DefaultMessageChannelKeyResolver.create(channelDescriptor);
        XString resolvedKey = XString.create(256, true);

        // run a bunch of times for object pool reuse testing
        for (int i = 0; i < 100; i++)
        {
            // Each pass starts from an emptied buffer, so leftover text from the previous pass
            // cannot reach the final value.
            resolvedKey.clear();
            // The buffer returned by the resolver is kept for the next pass and for the assertion.
            resolvedKey = keyResolver.resolveMessageKey(resolvedKey, message, null);
        }

        assertEquals("Didn't get expected resolved key", expected, resolvedKey.getValue());
    }

    /**
     * Parses the model for one encoding from the classpath, with the package given as the second
     * argument. The folder is the lower-cased encoding name, except for Protobuf, which uses
     * "proto". So Xbuf reads .../xbuf/model.xml and Protobuf reads .../proto/model.xml.
     */
    private AdmModel loadTestModel(AdmEncodingType encoding) throws Exception
    {
        String nsSuffix = encoding.toString().toLowerCase();
        if (encoding == AdmEncodingType.Protobuf) nsSuffix = "proto";
          return AdmXMLParser.parse(getClass().getResource("/com/prilavia/adm/test/unit/" + nsSuffix + "/model.xml"), "com.prilavia.adm.test.unit");
    }

    /**
     * These nine tests pass false: on a fresh object the plain array getter must return null,
     * while the EmptyIfNull getter returns an empty array.
     */
    @Test
    public void testArraysXbufMessage() throws Throwable
    {
        verifyArrayAccessors(Message.create(), false);
    }

    @Test
    public void testArraysXbufEntity() throws Throwable
    {
        verifyArrayAccessors(Child1.create(), false);
    }

    @Test
    public void testArraysXbufEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.xbuf.Child2.create(), false);
    }

    @Test
    public void testArraysJsonMessage() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Message.create(), false);
    }

    @Test
    public void testArraysJsonEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Child1.create(), false);
    }

    @Test
    public void testArraysJsonEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.json.Child2.create(), false);
    }

    @Test
    public void testArraysProtobufMessage() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.proto.Message.create(), false);
    }

    @Test
    public void testArraysProtoEntity() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.proto.Child1.create(), false);
    }

    @Test
    public void testArraysProtobufEmbeddedEntity() throws Throwable
    {
        verifyArrayAccessors(Child2.create(), false);
    }

    /**
     * The style2 classes pass true: their plain array getters must already return a zero-length
     * array on a fresh object.
     */
    @Test
    public void testArraysXbufMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Message.create(), true);
    }

    @Test
    public void testArraysXbufEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Child1.create(), true);
    }

    @Test
    public void testArraysXbufEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.xbuf.Child2.create(), true);
    }

    @Test
    public void testArraysJsonMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Message.create(), true);
    }

    @Test
    public void testArraysJsonEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Child1.create(), true);
    }

    @Test
    public void testArraysJsonEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.json.Child2.create(), true);
    }

    @Test
    public void testArraysProtobufMessageGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Message.create(), true);
    }

    @Test
    public void testArraysProtoEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Child1.create(), true);
    }

    @Test
    public void testArraysProtobufEmbeddedEntityGeneratedEmptyIfNull() throws Throwable
    {
        verifyArrayAccessors(com.prilavia.adm.test.unit.style2.proto.Child2.create(), true);
    }

    /**
     * Checks every array-typed property of a freshly created object through three getters: the
     * plain one, the EmptyIfNull one and the Iterator one. The whole check runs twice. The second
     * pass proves that the calls made in the first, such as the EmptyIfNull getter, did not change
     * what the plain getter returns; in the false case it must still be null.
     */
    private void verifyArrayAccessors(Object object, boolean generatedArrayEmptyIfNull) throws Throwable
    {
        for (int i = 1; i <= 2; i++)
        {
            // Properties come back with de-camelcased names, and only those whose unwrapped return
            // type is an array are checked.
            for (String field : UtlReflection.getDecamelcasedProperties(object.getClass()))
            {
                if (!UtlReflection.getUnwrappedReturnType(object.getClass(), field).isArray()) continue;
                if (verbose()) System.out.println("Testing: " + field);

                // The accessor name is "get" plus the capitalized property. For example, property
                // fooArray gives getFooArray, getFooArrayEmptyIfNull and getFooArrayIterator.
                Method getter = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field));
                if (generatedArrayEmptyIfNull)
                {
                    Object value = getter.invoke(object);
                    assertNotNull(field + " should not be null from call " + i + " of " + object.getClass().getName() + "." + getter.getName() + "()", value);
                    // Array.getLength works for any component type, primitive or object.
                    assertEquals(field + " should be zero length from call " + i + " of " + getter.getName() + "()", 0, Array.getLength(value));
                }
                else
                {
                    assertNull(field + " should be null from call " + i + " of " + getter.getName() + "()", getter.invoke(object));
                }

                Method getterEmptyIfNull = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field) + "EmptyIfNull");
                // The EmptyIfNull getter must give a non-null, zero-length array in both modes.
                Object value = getterEmptyIfNull.invoke(object);
                assertNotNull(field + " should not be null from call " + i + " of " + object.getClass().getName()  + "." + getterEmptyIfNull.getName() + "()", value);
                assertEquals(field + " should be zero length from call " + i + " of " + getterEmptyIfNull.getName() + "()", 0, Array.getLength(value));

                // test the iterator accessor get<Field>Iterator()
                Method iteratorAccessor = object.getClass().getMethod("get" + UtlText.toFirstLetterUppercase(field) + "Iterator");
                // The iterator over an empty array field must exist even when the plain getter
                // returns null.
                Object iterator = iteratorAccessor.invoke(object);
                assertNotNull("XIterator should not be null", iterator);

                Method hasNextMethod = iterator.getClass().getMethod("hasNext");
                // The methods are looked up on the iterator's runtime class; setAccessible lets
                // invoke succeed even if that class is not public.
                hasNextMethod.setAccessible(true);
                Object ret = hasNextMethod.invoke(iterator);
                // The iterator of an empty field must report that it has no next element.
                assertEquals("Wrong value from call " + i + " of " + iteratorAccessor + "." + hasNextMethod.getName(), Boolean.FALSE, ret);

                Method nextMethod = iterator.getClass().getMethod("next");
                nextMethod.setAccessible(true);
                try
                {
                    // Reflection wraps whatever next() throws in an InvocationTargetException, so
                    // the check unwraps it and requires a NoSuchElementException.
                    nextMethod.invoke(iterator);
                }
                catch (InvocationTargetException ire)
                {
                    assertEquals("Wrong exception from call " + i + " of " + iteratorAccessor + "." + nextMethod.getName(), NoSuchElementException.class, ire.getTargetException().getClass());
                }
            }
        }
    }

    /**
     * The v2 model has a CharEnumeration value, NewValue, that the v1 classes do not recognise.
     * With Protobuf, v1 reads it as null with hasCharEnumField false. When v1 re-serializes, it
     * keeps the raw value, so v2 reads NewValue back.
     */
    @Test
    public void testNewEnumValueBackwardsCompatibilityProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.setCharEnumField(CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        assertFalse("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());

        // since enums are scalars, pass through works.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should be passed through", CharEnumeration.NewValue, v2.getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    /**
     * Xbuf behaves like Protobuf: v1 sees null and not-set, and the raw value survives v1's
     * re-serialization back to v2.
     */
    @Test
    public void testNewEnumValueBackwardsCompatibilityXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        assertFalse("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());

        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue, v2.getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    /**
     * Json differs. v1 reads null but hasCharEnumField is true. The value is not carried back, so
     * v2 also reads null while still reporting the field as set.
     */
    @Test
    public void testNewEnumValueBackwardsCompatibilityJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v1.hasCharEnumField());

        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should not be passed through", null, v2.getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.hasCharEnumField());
    }

    /**
     * The array holds NewValue then Value1. Protobuf v1 keeps only the known Value1. After
     * re-serializing, v2 gets both values back, but with Value1 first and NewValue second.
     */
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.addCharEnumArrayField(CharEnumeration.NewValue);
        v2.addCharEnumArrayField(CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);

        // since enums are scalars, pass through works.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", CharEnumeration.NewValue, v2.getCharEnumArrayFieldEmptyIfNull()[1]);

        // A Json round trip of the two-element v2 array into v1 keeps both slots, with null at
        // index 1 where NewValue was.
        v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFromJson(v2.serializeToJson());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", null, v1.getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    /**
     * Xbuf v1 also keeps only Value1, but the v2 read-back keeps the original order, NewValue then
     * Value1. A Json round trip into v1 drops the unknown value and leaves length 1.
     */
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);

        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[1]);

        v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFromJson(v2.serializeToJson());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
    }

    /**
     * Json keeps the unknown slot in v1 as null at index 0, and v2 reads that null back rather
     * than NewValue, so both arrays stay at length 2.
     */
    @Test
    public void testNewEnumValueArrayBackwardsCompatibilityJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);
        v2.addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", null, v1.getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.Value1, v1.getCharEnumArrayFieldEmptyIfNull()[1]);

        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", null, v2.getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1, v2.getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    /**
     * Repeats the single-enum Protobuf case on a field of the child entity, with the same null,
     * not-set and pass-through results.
     */
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().setCharEnumField(CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        assertFalse("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());

        // since enums are scalars, pass through works.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should be passed through", CharEnumeration.NewValue, v2.getChildField().getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    /**
     * Child-entity version of the Xbuf single-enum case.
     */
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().setCharEnumField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        assertFalse("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());

        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should be passed through", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue, v2.getChildField().getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    /**
     * Child-entity version of the Json case: null but set in v1, and not carried back to v2.
     */
    @Test
    public void testNewEmbeddedEnumValueBackwardsCompatibilityJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().setCharEnumField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        assertNull("Unrecognized enum value should be treated as null", v1.getChildField().getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v1.getChildField().hasCharEnumField());

        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Unrecognized enum value should not be passed through", null, v2.getChildField().getCharEnumField());
        assertTrue("Unrecognized enum value should result in hasField being flase", v2.getChildField().hasCharEnumField());
    }

    /**
     * Child-entity version of the Protobuf array case, including the Value1-then-NewValue order
     * after the return trip and the null slot after the Json trip.
     */
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);

        // since enums are scalars, pass through works.
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", CharEnumeration.Value1, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", CharEnumeration.NewValue, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);

        v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFromJson(v2.serializeToJson());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.proto.CharEnumeration.Value1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", null, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    /**
     * Child-entity version of the Xbuf array case: the original order is kept on the return trip,
     * and the unknown value is dropped on the Json trip.
     */
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);

        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.NewValue, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.xbuf.CharEnumeration.Value1, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);

        v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFromJson(v2.serializeToJson());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.xbuf.CharEnumeration.Value1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
    }

    /**
     * Child-entity version of the Json array case, with the null slot at index 0 in both v1 and
     * v2.
     */
    @Test
    public void testNewEmbeddedEnumValueArrayBackwardsCompatibilityJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.NewValue);
        v2.getChildField().addCharEnumArrayField(com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to be ignored", 2, v1.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", null, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v1.json.CharEnumeration.Value1, v1.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);

        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("Wrong arrays size, expected unrecognized enum array value to passed through", 2, v2.getChildField().getCharEnumArrayFieldEmptyIfNull().length);
        assertEquals("Wrong array value", null, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[0]);
        assertEquals("Wrong array value", com.prilavia.adm.test.unit.evo.v2.json.CharEnumeration.Value1, v2.getChildField().getCharEnumArrayFieldEmptyIfNull()[1]);
    }

    /**
     * NewIntField is set on the v2 child entity only. With Xbuf, the value 1 survives being read
     * and re-serialized by v1.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("NewIntField should have been passed through", 1, v2.getChildField().getNewIntField());
    }

    /**
     * Protobuf version: the v2 read-back must again hold 1.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        v2 = EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("NewIntField should have been passed through", 1, v2.getChildField().getNewIntField());
    }

    /**
     * Json version: after the v1 round trip, the check is that the message itself does not report
     * NewIntField as set.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1.serializeToByteArray());
        assertEquals("NewIntField should have been passed through", false, v2.hasNewIntField());
    }

    /**
     * The child is copied out of the v1 message into a standalone v1 entity, and the message is
     * disposed. The entity then goes into a new v1 message before serializing, and the v2-only
     * NewIntField must ride along through that copy.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughViaEntityCopyXbuf() {
        com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(v2.serializeToByteArray());
        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity e1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity.create();
        // getChildFieldTo fills e1 from the message's child. e1 must keep that data, the v2-only
        // field included, after v1 is disposed on the next line.
        v1.getChildFieldTo(e1);
        v1.dispose();

        com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1_2 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.create();
        v1_2.setChildField(e1);

        v2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(v1_2.serializeToByteArray());
        v1_2.dispose();

        assertEquals("NewIntField should have been passed through", 1, v2.getChildField().getNewIntField());
    }

    /**
     * Protobuf version of the entity-copy pass-through; the value 1 must reach v2.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughViaEntityCopyProto() {
        EvoMessage v2 = EvoMessage.create();
        v2.setChildField(EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFrom(v2.serializeToByteArray());
        com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity e1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity.create();
        v1.getChildFieldTo(e1);
        v1.dispose();

        com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1_2 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.create();
        v1_2.setChildField(e1);

        v2 = EvoMessage.createFrom(v1_2.serializeToByteArray());
        v1_2.dispose();

        assertEquals("NewIntField should have been passed through", 1, v2.getChildField().getNewIntField());
    }

    /**
     * Json version: it uses the child's copy() and expects NewIntField not to be set after the
     * round trip.
     */
    @Test
    public void testNewEmbeddedEntityFieldValuePassthroughViaEntityCopyJson() {
        com.prilavia.adm.test.unit.evo.v2.json.EvoMessage v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.create();
        v2.setChildField(com.prilavia.adm.test.unit.evo.v2.json.EvoEntity.create());
        v2.getChildField().setNewIntField(1);

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.createFrom(v2.serializeToByteArray());
        com.prilavia.adm.test.unit.evo.v1.json.EvoEntity e1 = v1.getChildField().copy();
        v1.dispose();

        com.prilavia.adm.test.unit.evo.v1.json.EvoMessage v1_2 = com.prilavia.adm.test.unit.evo.v1.json.EvoMessage.create();
        v1_2.setChildField(e1);

        v2 = com.prilavia.adm.test.unit.evo.v2.json.EvoMessage.createFrom(v1_2.serializeToByteArray());
        v1_2.dispose();

        assertEquals("NewIntField should not have been passed through", false, v2.getChildField().hasNewIntField());
    }

    /**
     * Fills an Xbuf graph and copies the child into a separate Child2 with getChildFieldTo. It
     * then compares the two over the getters of Child2 and Child3.
     */
    @Test
    public void testGetEmbeddedEntityToXbuf() throws Exception
    {
        Message message = Message.create();
        com.prilavia.adm.test.unit.xbuf.Child2 child2 = com.prilavia.adm.test.unit.xbuf.Child2.create();
        com.prilavia.adm.test.unit.xbuf.Child3 child3 = com.prilavia.adm.test.unit.xbuf.Child3.create();

        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.xbuf.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.xbuf.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.xbuf.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        com.prilavia.adm.test.unit.xbuf.Child2 child2Copy = com.prilavia.adm.test.unit.xbuf.Child2.create();
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        // Both sides are synced before they are compared.
        message.sync();
        child2Copy.sync();
        // deepApiEquals compares through the API of the listed classes and writes any differences
        // into diffSummary for the failure message.
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.xbuf.Child2.class, com.prilavia.adm.test.unit.xbuf.Child3.class)))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Protobuf version; it also passes the comparator that treats null and empty arrays as equal.
     */
    @Test
    public void testGetEmbeddedEntityToProto() throws Exception
    {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        Child2 child2 = Child2.create();
        Child3 child3 = Child3.create();

        UtlObjectGraph.populateObject(message, IMessage.class);
        UtlObjectGraph.populateObject(child2, IChild2.class);
        UtlObjectGraph.populateObject(child3, IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        Child2 child2Copy = Child2.create();
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        child2Copy.sync();
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(Child2.class, Child3.class), nullAndEmptyArraysEquivalentComparator))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Json version; only the message is synced before the comparison.
     */
    @Test
    public void testGetEmbeddedEntityToJson() throws Exception
    {
        com.prilavia.adm.test.unit.json.Message message = com.prilavia.adm.test.unit.json.Message.create();
        com.prilavia.adm.test.unit.json.Child2 child2 = com.prilavia.adm.test.unit.json.Child2.create();
        com.prilavia.adm.test.unit.json.Child3 child3 = com.prilavia.adm.test.unit.json.Child3.create();

        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.json.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.json.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.json.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        com.prilavia.adm.test.unit.json.Child2 child2Copy = com.prilavia.adm.test.unit.json.Child2.create();
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.json.Child2.class, com.prilavia.adm.test.unit.json.Child3.class)))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Before the copy, the destination Child2 is filled with values and given a Child3, while the
     * source child has only intField set to 1. Equality afterwards shows that getChildFieldTo
     * replaces what the destination held instead of merging into it, so the destination's earlier
     * grandchild must not remain.
     */
    @Test
    public void testGetEmbeddedEntityToClearsFieldsXbuf() throws Exception
    {
        Message message = Message.create();
        com.prilavia.adm.test.unit.xbuf.Child2 child2 = com.prilavia.adm.test.unit.xbuf.Child2.create();
        child2.setIntField(1);
        message.setChildField(child2);

        com.prilavia.adm.test.unit.xbuf.Child2 child2Copy = com.prilavia.adm.test.unit.xbuf.Child2.create();
        com.prilavia.adm.test.unit.xbuf.Child3 child3 = com.prilavia.adm.test.unit.xbuf.Child3.create();

        UtlObjectGraph.populateObject(child2Copy, com.prilavia.adm.test.unit.xbuf.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.xbuf.IChild3.class);

        child2Copy.setChildField(child3);
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        child2Copy.sync();
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.xbuf.Child2.class, com.prilavia.adm.test.unit.xbuf.Child3.class)))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Protobuf version of the replacement check, without the null-and-empty comparator.
     */
    @Test
    public void testGetEmbeddedEntityToClearsFieldsProto() throws Exception
    {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        Child2 child2 = Child2.create();
        child2.setIntField(1);
        message.setChildField(child2);

        Child2 child2Copy = Child2.create();
        Child3 child3 = Child3.create();

        UtlObjectGraph.populateObject(child2Copy, IChild2.class);
        UtlObjectGraph.populateObject(child3, IChild3.class);

        child2Copy.setChildField(child3);
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        child2Copy.sync();
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(Child2.class, Child3.class)))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Json version of the replacement check; only the message is synced.
     */
    @Test
    public void testGetEmbeddedEntityToClearsFieldsJson() throws Exception
    {
        com.prilavia.adm.test.unit.json.Message message = com.prilavia.adm.test.unit.json.Message.create();
        com.prilavia.adm.test.unit.json.Child2 child2 = com.prilavia.adm.test.unit.json.Child2.create();
        child2.setIntField(1);
        message.setChildField(child2);

        com.prilavia.adm.test.unit.json.Child2 child2Copy = com.prilavia.adm.test.unit.json.Child2.create();
        com.prilavia.adm.test.unit.json.Child3 child3 = com.prilavia.adm.test.unit.json.Child3.create();

        UtlObjectGraph.populateObject(child2Copy, com.prilavia.adm.test.unit.json.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.json.IChild3.class);

        child2Copy.setChildField(child3);
        message.getChildFieldTo(child2Copy);

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        if (!UtlObjectGraph.deepApiEquals(message.getChildField(), child2Copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.json.Child2.class, com.prilavia.adm.test.unit.json.Child3.class)))
        {
            Assert.fail("GetXXXTo differs: " + diffSummary);
        }
    }

    /**
     * Round-trips a v2 Xbuf entity through v1 and back 5000 times (10 rounds of 500), with FieldA
     * holding i random bytes for i from 0 to 499. The seeded Random(0) makes the bytes the same on
     * every run. v1 is checked on FieldA and FieldC only; FieldB is checked after the entity
     * returns to v2.
     */
    @Test
    public void testEmbeddedPassThroughFieldSerializationXbuf()
    {
        Random  random = new Random(0);
        for (int c = 0; c < 10; c++)
        {
            for (int i = 0; i < 500; i++)
            {
                com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity v2entity1 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create();
                for (int a = 0; a < i; a++) v2entity1.addFieldA((byte)random.nextInt());
                v2entity1.setFieldB("StringValue");
                v2entity1.setFieldC("StringValueC");

                com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2message1 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.create();
                // lendChildField is used rather than setChildField. v2entity1 is still read after
                // the message is disposed, and is disposed at the end of this iteration.
                v2message1.lendChildField(v2entity1);
                // Serializes into an IOBuffer. The message is disposed right after, so the buffer
                // alone carries the data onward.
                IOBuffer buffer1 = v2message1.serializeToIOBuffer(true);
                v2message1.dispose();

                // The v1 message is built from the buffer taken out of the IOBuffer; the IOBuffer
                // is then released and disposed.
                com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage v1Message1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.createFrom(buffer1.takeBuffer());
                buffer1.releaseBuffer().dispose();

                com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity v1entity1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoEntity.create();
                // The child is copied out before v1Message1 is disposed, so v1entity1 holds its
                // own data.
                v1Message1.getChildFieldTo(v1entity1);
                v1Message1.dispose();

                assertIteratorEquals("Field A doesn't match", v2entity1.getFieldAIterator(), v1entity1.getFieldAIterator());
                assertEquals("Field C doesn't match", v2entity1.getFieldCUnsafe(), v1entity1.getFieldCUnsafe());

                v1Message1 = com.prilavia.adm.test.unit.evo.v1.xbuf.EvoMessage.create();
                // Starts the return trip: the v1 entity goes into a new v1 message, which is
                // serialized and read back with the v2 classes.
                v1Message1.setChildField(v1entity1);
                buffer1 = v1Message1.serializeToIOBuffer(true);

                com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage v2Message2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoMessage.createFrom(buffer1.takeBuffer());
                buffer1.releaseBuffer().dispose();
                v1Message1.dispose();

                com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity v2entity2 = com.prilavia.adm.test.unit.evo.v2.xbuf.EvoEntity.create();
                v2Message2.getChildFieldTo(v2entity2);
                v2Message2.dispose();

                // All three fields must match the starting entity, so FieldB, which was not
                // checked on the v1 side, must have survived the v1 stage.
                assertIteratorEquals("Field A doesn't match", v2entity1.getFieldAIterator(), v2entity2.getFieldAIterator());
                assertEquals("Field B doesn't match", v2entity1.getFieldBUnsafe(), v2entity2.getFieldBUnsafe());
                assertEquals("Field C doesn't match", v2entity1.getFieldCUnsafe(), v2entity2.getFieldCUnsafe());

                v2entity1.dispose();
                v2entity2.dispose();
            }
        }
    }

    /**
     * Protobuf version with 100 rounds, 50000 round trips in all. It reads the serialized bytes
     * with createFromSerializedProtoMessage.
     */
    @Test
    public void testEmbeddedPassThroughFieldSerializationProto()
    {
        Random  random = new Random(0);
        for (int c = 0; c < 100; c++)
        {
            for (int i = 0; i < 500; i++)
            {
                EvoEntity v2entity1 = EvoEntity.create();
                for (int a = 0; a < i; a++) v2entity1.addFieldA((byte)random.nextInt());
                v2entity1.setFieldB("StringValue");
                v2entity1.setFieldC("StringValueC");

                EvoMessage v2message1 = EvoMessage.create();
                v2message1.lendChildField(v2entity1);
                IOBuffer buffer1 = v2message1.serializeToIOBuffer(true);
                v2message1.dispose();

                com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage v1Message1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.createFromSerializedProtoMessage(buffer1.takeBuffer());
                buffer1.releaseBuffer().dispose();

                com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity v1entity1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoEntity.create();
                v1Message1.getChildFieldTo(v1entity1);
                v1Message1.dispose();

                assertIteratorEquals("Field A doesn't match", v2entity1.getFieldAIterator(), v1entity1.getFieldAIterator());
                assertEquals("Field C doesn't match", v2entity1.getFieldCUnsafe(), v1entity1.getFieldCUnsafe());

                v1Message1 = com.prilavia.adm.test.unit.evo.v1.proto.EvoMessage.create();
                v1Message1.setChildField(v1entity1);
                buffer1 = v1Message1.serializeToIOBuffer(true);

                EvoMessage v2Message2 = EvoMessage.createFromSerializedProtoMessage(buffer1.takeBuffer());
                buffer1.releaseBuffer().dispose();
                v1Message1.dispose();

                EvoEntity v2entity2 = EvoEntity.create();
                v2Message2.getChildFieldTo(v2entity2);
                v2Message2.dispose();

                assertIteratorEquals("Field A doesn't match", v2entity1.getFieldAIterator(), v2entity2.getFieldAIterator());
                assertEquals("Field B doesn't match", v2entity1.getFieldBUnsafe(), v2entity2.getFieldBUnsafe());
                assertEquals("Field C doesn't match", v2entity1.getFieldCUnsafe(), v2entity2.getFieldCUnsafe());

                v2entity1.dispose();
                v2entity2.dispose();
            }
        }
    }

    /**
     * Copies a filled Xbuf message and checks which metadata the copy takes over: the origin
     * timestamp is kept, the pre-deserialize timestamp is cleared to 0, and the copy gets a new
     * creation time and a different id. The copy must match over the message and child APIs. The
     * changes made afterwards show that copy and original, child included, are independent.
     */
    @Test
    public void testMessageCopyXbuf() throws Exception
    {
        Message message = Message.create();
        com.prilavia.adm.test.unit.xbuf.Child2 child2 = com.prilavia.adm.test.unit.xbuf.Child2.create();
        com.prilavia.adm.test.unit.xbuf.Child3 child3 = com.prilavia.adm.test.unit.xbuf.Child3.create();

        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.xbuf.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.xbuf.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.xbuf.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        // now is taken before the copy. Both now and the copy's createTs are divided by 1000 the
        // same way, so they are compared in the same unit.
        Date now = new Date(UtlTime.now() / 1000L);

        message.setOriginTs(System.currentTimeMillis() - 10000L);
        message.setPreDeserializeTs(UtlTime.now());
        // ensureId gives the original an id before the copy, so there is an id to compare the
        // copy's against.
        message.ensureId();

        com.prilavia.adm.test.unit.xbuf.Message copy = message.copy();

        Date createTs = new Date(copy.getCreateTs() / 1000L);
        assertTrue("Copy's creation time should be greater than " + now + " but was " + createTs, now.getTime() <= createTs.getTime());

        assertEquals("Copy's origin time should be the same as the original", message.getOriginTs(), copy.getOriginTs());
        // The copy's pre-deserialize timestamp must be 0, even though the original's was set just
        // above.
        assertEquals("Copy's predesrialize ts should not be set", 0L, copy.getPreDeserializeTs());
        assertNotEquals("Copy's ids should be different", copy.getId(), message.getId());

        StringBuffer diffSummary = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.xbuf.IMessage.class, com.prilavia.adm.test.unit.xbuf.Child2.class, com.prilavia.adm.test.unit.xbuf.Child3.class)))
        {
            Assert.fail("Copy differs: " + diffSummary);
        }
        // Here equality is a failure: the comparison over the RogNode and MessageView getters has
        // to find some difference between original and copy.
        if (UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(RogNode.class, MessageView.class)))
        {
            Assert.fail("Copy picked up RogNode or MessageView fields: " + diffSummary);
        }

        // Flipping a field on the copy must leave the original unchanged. The same is then done on
        // the copy's child, to show that the child was copied too and not shared.
        copy.setBooleanField(!copy.getBooleanField());
        assertFalse("Changed field on copy should differ from original", copy.getBooleanField() == message.getBooleanField());
        copy.getChildField().setBooleanField(!copy.getChildField().getBooleanField());
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getBooleanField() == message.getChildField().getBooleanField());

        // The reverse direction: a change on the original must not show on the copy.
        message.setIntField(message.getIntField() + 1);
        assertFalse("Changed field on copy should differ from original", copy.getIntField() == message.getIntField());
        copy.getChildField().setIntField(copy.getChildField().getIntField() + 1);
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getIntField() == message.getChildField().getIntField());
    }

    /**
     * Protobuf version. Both messages are synced, and the null-and-empty comparator is used for
     * both comparisons.
     */
    @Test
    public void testMessageCopyProto() throws Exception
    {
        com.prilavia.adm.test.unit.proto.Message message = com.prilavia.adm.test.unit.proto.Message.create();
        Child2 child2 = Child2.create();
        Child3 child3 = Child3.create();

        UtlObjectGraph.populateObject(message, IMessage.class);
        UtlObjectGraph.populateObject(child2, IChild2.class);
        UtlObjectGraph.populateObject(child3, IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        Date now = new Date(UtlTime.now() / 1000L);

        message.setOriginTs(System.currentTimeMillis() - 10000L);
        message.setPreDeserializeTs(UtlTime.now());
        message.ensureId();

        com.prilavia.adm.test.unit.proto.Message copy = message.copy();

        Date createTs = new Date(copy.getCreateTs() / 1000L);
        assertTrue("Copy's creation time should be greater than " + now + " but was " + createTs, now.getTime() <= createTs.getTime());

        assertEquals("Copy's origin time should be the same as the original", message.getOriginTs(), copy.getOriginTs());
        assertEquals("Copy's predesrialize ts should not be set", 0L, copy.getPreDeserializeTs());
        assertNotEquals("Copy's ids should be different", copy.getId(), message.getId());

        StringBuffer diffSummary = new StringBuffer();
        message.sync();
        copy.sync();

        if (!UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(IMessage.class, Child2.class, Child3.class), nullAndEmptyArraysEquivalentComparator))
        {
            Assert.fail("Copy differs: " + diffSummary);
        }
        if (UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(RogNode.class, MessageView.class), nullAndEmptyArraysEquivalentComparator))
        {
            Assert.fail("Copy picked up RogNode or MessageView fields: " + diffSummary);
        }

        copy.setBooleanField(!copy.getBooleanField());
        assertFalse("Changed field on copy should differ from original", copy.getBooleanField() == message.getBooleanField());
        copy.getChildField().setBooleanField(!copy.getChildField().getBooleanField());
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getBooleanField() == message.getChildField().getBooleanField());

        message.setIntField(message.getIntField() + 1);
        assertFalse("Changed field on copy should differ from original", copy.getIntField() == message.getIntField());
        copy.getChildField().setIntField(copy.getChildField().getIntField() + 1);
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getIntField() == message.getChildField().getIntField());
    }

    /**
     * Json version of the copy checks, compared without syncing.
     */
    @Test
    public void testMessageCopyJson() throws Exception
    {
        com.prilavia.adm.test.unit.json.Message message = com.prilavia.adm.test.unit.json.Message.create();
        com.prilavia.adm.test.unit.json.Child2 child2 = com.prilavia.adm.test.unit.json.Child2.create();
        com.prilavia.adm.test.unit.json.Child3 child3 = com.prilavia.adm.test.unit.json.Child3.create();

        UtlObjectGraph.populateObject(message, com.prilavia.adm.test.unit.json.IMessage.class);
        UtlObjectGraph.populateObject(child2, com.prilavia.adm.test.unit.json.IChild2.class);
        UtlObjectGraph.populateObject(child3, com.prilavia.adm.test.unit.json.IChild3.class);

        message.setChildField(child2);
        child2.setChildField(child3);

        Date now = new Date(UtlTime.now() / 1000L);

        message.setOriginTs(System.currentTimeMillis() - 10000L);
        message.setPreDeserializeTs(UtlTime.now());
        message.ensureId();

        com.prilavia.adm.test.unit.json.Message copy = message.copy();

        Date createTs = new Date(copy.getCreateTs() / 1000L);
        assertTrue("Copy's creation time should be greater than " + now + " but was " + createTs, now.getTime() <= createTs.getTime());

        assertEquals("Copy's origin time should be the same as the original", message.getOriginTs(), copy.getOriginTs());
        assertEquals("Copy's predesrialize ts should not be set", 0L, copy.getPreDeserializeTs());
        assertNotEquals("Copy's ids should be different", copy.getId(), message.getId());

        StringBuffer diffSummary = new StringBuffer();
        if (!UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(com.prilavia.adm.test.unit.json.IMessage.class, com.prilavia.adm.test.unit.json.Child2.class, Child3.class)))
        {
            Assert.fail("Copy differs: " + diffSummary);
        }
        if (UtlObjectGraph.deepApiEquals(message, copy, diffSummary, Arrays.<Class< ? >>asList(RogNode.class, MessageView.class)))
        {
            Assert.fail("Copy picked up RogNode or MessageView fields: " + diffSummary);
        }

        copy.setBooleanField(!copy.getBooleanField());
        assertFalse("Changed field on copy should differ from original", copy.getBooleanField() == message.getBooleanField());
        copy.getChildField().setBooleanField(!copy.getChildField().getBooleanField());
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getBooleanField() == message.getChildField().getBooleanField());

        message.setIntField(message.getIntField() + 1);
        assertFalse("Changed field on copy should differ from original", copy.getIntField() == message.getIntField());
        copy.getChildField().setIntField(copy.getChildField().getIntField() + 1);
        assertFalse("Changed field on copy.getChildField() should differ from original.getChildField()", copy.getChildField().getIntField() == message.getChildField().getIntField());
    }


    /**
     * Sets a per-class property on XRuntime's properties, keyed by the entity's fully qualified
     * class name, before creating the entity. The new entity's backing buffer must then have a
     * capacity of exactly 64.
     */
    @Test
    public void testInitialXbufEmbeddedEntityBackingBufferSize()
    {
        XRuntime.getProps().setProperty("nv.xbuf.com.prilavia.adm.test.unit.xbuf.BackingBufferSizeTestEntity.initialbackingbuffersize", "64");

        BackingBufferSizeTestEntity entity = BackingBufferSizeTestEntity.create();
        assertEquals("Unexpected backing buffer size", 64L, entity.getBackingBuffer().getIOBuffer().getCapacity());
    }

    /**
     * Fills a Json queue with three children holding 1, 2 and 3, and checks an ordinary and a
     * reusable iterator in step. Forward iteration gives 1, 2, 3 and then NoSuchElementException.
     * Reverse iteration gives 3, 2, 1 and then the same exception. A fresh forward pair then shows
     * that the earlier passes did not consume or reorder the queue.
     */
    @Test
    public void testQueueIterationJson() throws Exception
    {
        ChildQueue queue = ChildQueue.create();
        for (int i = 1; i <= 3; i++)
        {
            com.prilavia.adm.test.unit.json.Child1 child = com.prilavia.adm.test.unit.json.Child1.create();
            child.setIntField(i);
            queue.add(child);
        }

        // Both iterators are taken before either advances, so they walk the queue side by side.
        XIterator<com.prilavia.adm.test.unit.json.Child1> it = queue.iterator();
        XIterator<com.prilavia.adm.test.unit.json.Child1> rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            // Calling next past the last element must throw; if it returns normally, the test
            // reaches fail.
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        // Reverse iteration must start at the last element added.
        it = queue.reverseIterator();
        rit = queue.reusableReverseIterator();

        for (int i = 3; i >= 1; i--)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        // After two full passes, fresh iterators must again start at the first element.
        it = queue.iterator();
        rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}
    }

    /**
     * Protobuf queue, with the same forward, reverse and repeated forward passes.
     */
    @Test
    public void testQueueIterationProto() throws Exception
    {
        com.prilavia.adm.test.unit.proto.ChildQueue queue = com.prilavia.adm.test.unit.proto.ChildQueue.create();
        for (int i = 1; i <= 3; i++)
        {
            com.prilavia.adm.test.unit.proto.Child1 child = com.prilavia.adm.test.unit.proto.Child1.create();
            child.setIntField(i);
            queue.add(child);
        }

        XIterator<com.prilavia.adm.test.unit.proto.Child1> it = queue.iterator();
        XIterator<com.prilavia.adm.test.unit.proto.Child1> rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        it = queue.reverseIterator();
        rit = queue.reusableReverseIterator();

        for (int i = 3; i >= 1; i--)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        it = queue.iterator();
        rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}
    }

    /**
     * Xbuf queue, with the same forward, reverse and repeated forward passes.
     */
    @Test
    public void testQueueIterationXbuf() throws Exception
    {
        com.prilavia.adm.test.unit.xbuf.ChildQueue queue = com.prilavia.adm.test.unit.xbuf.ChildQueue.create();
        for (int i = 1; i <= 3; i++)
        {
            Child1 child = Child1.create();
            child.setIntField(i);
            queue.add(child);
        }

        XIterator<Child1> it = queue.iterator();
        XIterator<Child1> rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        it = queue.reverseIterator();
        rit = queue.reusableReverseIterator();

        for (int i = 3; i >= 1; i--)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        it = queue.iterator();
        rit = queue.reusableIterator();

        for (int i = 1; i <= 3; i++)
        {
            assertEquals("Wrong element returned by iterator on iteration " + i, i, it.next().getIntField());
            assertEquals("Wrong element returned by reusable iterator on iteration " + i, i, rit.next().getIntField());
        }

        try
        {
            it.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}

        try
        {
            rit.next();
            fail("Iterator shouldn't have had another element");
        }
        catch (NoSuchElementException e) {}
    }

    final static void compareByteArrayValues(String assertion, byte[] src, byte[] comp, int...offsets)
    {
        for (int i=0; i < offsets.length; i++)
        {
            assertEquals(assertion + " (at offset " + i + ")", src[i], comp[i]);
        }
    }

    /**
     * Walks source to its end and fails when target runs out first or when an element differs; the
     * message gives the index. For example, source 7, 8, 9 against target 7, 8 fails with "target
     * has fewer items than source at 2". Against 7, 5, 9 it fails at index 1 with source=8,
     * target=5.
     */
    public void assertIteratorEquals(String message, XByteIterator source, XByteIterator target)
    {
        int index = 0;
        while (source.hasNext())
        {
            if (!target.hasNext()) throw new AssertionFailedError("target has fewer items than source" + " at " + index);
            int s = source.next();
            int t = target.next();
            if (s != t)
            {
                throw new AssertionFailedError("source differs from target at index " + index + " source=" + s + ", target=" + t);
            }
            index++;
        }

    }
}
