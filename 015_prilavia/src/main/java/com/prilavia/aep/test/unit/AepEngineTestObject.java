/*
 * Builds random Child2 and Child3 message graphs for three encodings (xbuf, proto and json), reads
 * them back by calling every getter, and asserts that two graphs match field by field. Every
 * helper is static and draws from one shared Random, so the order in which a test calls the
 * creators decides which values come out. A typical flow builds an expected graph, obtains an
 * actual graph from the code under test, then calls a compareChild2 or compareChild3 overload. The
 * serializedDeserialized flag lets an empty array on the expected side meet null on the actual
 * side. Cross-encoding overloads hold a proto graph against an xbuf graph and match enum values by
 * their text.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.ods.IStoreObject;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.xbuf.test.unit.XbufBooleanArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufByteArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCharArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufCurrencyListFieldTest;
import com.prilavia.xbuf.test.unit.XbufDateArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufDoubleArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufFloatArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufIntArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufLongArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufShortArrayFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringFieldTest;
import com.prilavia.xbuf.test.unit.XbufStringListFieldTest;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import org.junit.Assert;

/**
 * Holds no instance state: every member is static. The helpers are protected final, so subclasses
 * can call them but cannot hide them with static methods of the same signature. Each encoding gets
 * a parallel set of creators, readers and comparers that differ only in the message and enum types
 * they take.
 */
public class AepEngineTestObject {

    /**
     * Test-side names for the four encodings a test can run under; toStoreEncoding translates each
     * into the store layer's own encoding constant.
     */
    public enum EncodingType {
        Xbuf,
        Proto,
        Json,        
        Raw;

        public IStoreObject.EncodingType toStoreEncoding() {
            // Maps constant by constant: Json to Json, Proto to Protobuf, Raw to Custom and Xbuf
            // to Xbuf, so two of the four store names differ from the test names. For example, a
            // test parameterised with Raw hands the store Custom.
            switch (this) {
                case Json:
                    return IStoreObject.EncodingType.Json;
                case Proto:
                    return IStoreObject.EncodingType.Protobuf;
                case Raw:
                    return IStoreObject.EncodingType.Custom;
                case Xbuf:
                    return IStoreObject.EncodingType.Xbuf;
                // Every current constant has a case above, so only a constant without a case
                // reaches this branch, and the caller then gets null instead of a store encoding.
                default:
                    return null;
            }
        }
    };

    
    /**
     * Shared by every creator in the class, so each call consumes values from one sequence and the
     * order of calls shapes the graphs. Seeding from the clock gives each class load a different
     * sequence, so a rerun draws different values.
     */
    protected final static Random random = new Random(System.currentTimeMillis());

    /*
     * XBuf Util
     */
    
    
    protected final static com.prilavia.aep.test.unit.generated.xbuf.Enumeration[] createRandomXbufEnumerationArray(int len) {
        // Allocates exactly len slots and fills each with Value1 or Value2 on a fair coin from
        // nextInt(2); no entry is ever null. A len of 0 yields an empty array, which the comparers
        // treat specially, and a negative len throws NegativeArraySizeException at the allocation.
        com.prilavia.aep.test.unit.generated.xbuf.Enumeration [] val = new com.prilavia.aep.test.unit.generated.xbuf.Enumeration[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value2;
        }
        return val;
    }

    protected final static List<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> createRandomXbufEnumerationArrayList(int len) {
        // Arrays.asList wraps the fresh array as a fixed-size list backed by it, so set works but
        // add and remove throw UnsupportedOperationException; entries and order are those of the
        // array creator.
        return Arrays.asList(createRandomXbufEnumerationArray(len));
    }
    
    protected final static com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[] createRandomXbufEnumerationWithZeroArray(int len) {
        // Same scheme for the second enum type: len entries, each Value1 or Value2 on a fair coin,
        // none null.
        com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero [] val = new com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value2;
        }
        return val;
    }

    protected final static com.prilavia.aep.test.unit.generated.xbuf.Child3 createXbufChild3() {
        // Fills one Child3 from the shared Random. Most optional fields use nextInt(100) < 80,
        // true for 80 of the 100 possible draws. Enum fields use that test to choose null, while
        // the other array, string and currency fields use it to choose a value, so enum data is
        // mostly absent and the rest mostly present. Collection sizes come from nextInt(10), that
        // is 0 to 9 entries, and a size of 0 reaches the empty-array rules in the comparers.
        com.prilavia.aep.test.unit.generated.xbuf.Child3 child3 = com.prilavia.aep.test.unit.generated.xbuf.Child3.create();
        // A draw below 80 leaves the enum null, so only draws from 80 to 99 store a value.
        child3.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value2);
        
        
        // A fair coin picks the list setter or the array setter, so over many runs both ways of
        // storing the enum array are covered. The comparers later read it back through the plain
        // getter, the empty-if-null getter and the list getter. Either route still stores null for
        // 80 draws in 100.
        if(random.nextInt(100) < 50) {
        	child3.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
        } else {
            child3.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
        }
            
        // Same 80 percent null rule as the first enum field, for the second enum type.
        child3.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value2);
        // Set only through the array setter: null for draws below 80, otherwise 0 to 9 fair-coin
        // entries.
        child3.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));
                
        // Primitive scalars are always set; only their array companions can be null, and only for
        // draws of 80 and above.
        child3.setBooleanField(random.nextBoolean());
        child3.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // nextInt has an exclusive bound, so the value lands in 0 to 126 and the byte cast never
        // wraps to a negative number. Neither 127 nor any negative byte is produced here.
        child3.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child3.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // The exclusive bound likewise keeps the short in 0 to 32766, never negative.
        child3.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child3.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child3.setIntField(random.nextInt());
        child3.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // The 2L literal turns the multiplication into long arithmetic, so it cannot overflow int.
        // A draw of 2147483647 gives 4294967294 and a draw of -2147483648 gives -4294967296. The
        // result is always even and can lie outside the int range.
        child3.setLongField(random.nextInt() * 2L);
        child3.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // nextFloat and nextDouble return values in [0, 1), never NaN or infinite; the comparers
        // later require these to match with a delta of zero.
        child3.setFloatField(random.nextFloat());
        child3.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setDoubleField(random.nextDouble());
        child3.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Null for draws of 80 and above; otherwise the string helper is called with a length
        // argument from 0 to 9.
        child3.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child3.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Never null. The millisecond value comes from nextInt(Integer.MAX_VALUE), so it runs from
        // 0 to 2147483646, about the first 24.86 days after the epoch (2147483646 / 86400000).
        child3.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        // The built-in handler is asked for a value by class literal and returns it untyped, hence
        // the cast to Date[]; a value of another type would raise ClassCastException here.
        child3.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        // Drawn through the same handler with char.class and cast to Character before it reaches
        // the setter; unlike the char array below, this method never leaves it null.
        child3.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child3.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        
        // Both currency fields follow the 80 percent present rule and take the handler's random
        // Currency values.
        child3.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child3.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);

        return child3;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.xbuf.Child3 [] createXbufChild3Array(int len) {
        // Allocates len slots and gives each its own fresh Child3, so no two entries share an
        // object; len 0 gives an empty array.
        com.prilavia.aep.test.unit.generated.xbuf.Child3 [] child3Array = new com.prilavia.aep.test.unit.generated.xbuf.Child3[len];
        for (int i=0; i < child3Array.length; ++i) {
            child3Array[i] = createXbufChild3();
        }
        return child3Array;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.xbuf.Child2 createXbufChild2() {
        // Applies every Child3 field rule in the same order, then adds the two child links. Each
        // step consumes values from the shared Random, so reordering the steps changes which
        // values a given seed produces.
        com.prilavia.aep.test.unit.generated.xbuf.Child2 child2 = com.prilavia.aep.test.unit.generated.xbuf.Child2.create();
        child2.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.xbuf.Enumeration.Value2);


        // Same coin between list setter and array setter as in Child3, each route storing null for
        // draws below 80.
        if(random.nextInt(100) < 50) {
        	child2.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArrayList(random.nextInt(10)));
        } else {
        	child2.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationArray(random.nextInt(10)));
        	
        }
        
        child2.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero.Value2);
        child2.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomXbufEnumerationWithZeroArray(random.nextInt(10)));
                
        child2.setBooleanField(random.nextBoolean());
        child2.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child2.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child2.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child2.setIntField(random.nextInt());
        child2.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Even long from -4294967296 to 4294967294; for example a draw of -3 stores -6.
        child2.setLongField(random.nextInt() * 2L);
        child2.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setFloatField(random.nextFloat());
        child2.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setDoubleField(random.nextDouble());
        child2.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child2.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);

        // Never-null date within the first 2147483646 milliseconds after the epoch.
        child2.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child2.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        child2.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child2.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        child2.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child2.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        
        // The single child is always a new Child3, never null; the child array is present for
        // draws below 80, with 0 to 9 entries. The Child3 creator sets no child links, so a Child2
        // graph built here is at most two levels deep.
        child2.setChild3Field(createXbufChild3());
        child2.setChild3ArrayField(random.nextInt(100) < 80 ? createXbufChild3Array(random.nextInt(10)) : null);
        return child2;
    }

    protected final static com.prilavia.aep.test.unit.generated.xbuf.Child2 [] createXbufChild2Array(int len) {
        // Each slot gets an independent Child2 with its own nested Child3 objects. For len 9, with
        // every nested array at its largest size of 9, that is 9 Child2 and up to 90 Child3
        // objects (one single child plus nine array entries each).
        com.prilavia.aep.test.unit.generated.xbuf.Child2 [] child2Array = new com.prilavia.aep.test.unit.generated.xbuf.Child2[len];
        for (int i=0; i < child2Array.length; ++i) {
            child2Array[i] = createXbufChild2();
        }
        return child2Array;
    }

    
    protected final static void readXbufChild3(com.prilavia.aep.test.unit.generated.xbuf.Child3 child3) {
    	// Calls each plain getter of a Child3 and discards the results, so a test can make every
    	// field be read without asserting anything; an exception from any getter reaches the
    	// caller. A null Child3 is skipped. The list and empty-if-null getters are not called
    	// here.
    	if(child3 != null) {
    		child3.getEnumField();
            child3.getEnumArrayField();
            child3.getEnumWithZeroField();
            child3.getEnumWithZeroArrayField();
            child3.getBooleanField();
            child3.getBooleanArrayField();
            child3.getByteField();
            child3.getByteArrayField();
            child3.getShortField();
            child3.getShortArrayField();
            child3.getIntField();
            child3.getIntArrayField();
            child3.getLongField();
            child3.getLongArrayField();
            child3.getFloatField();
            child3.getFloatArrayField();
            child3.getDoubleField();
            child3.getDoubleArrayField();
            child3.getStringField();
            child3.getStringArrayField();
            child3.getDateField();
            child3.getDateArrayField();
            child3.getCharField();
            child3.getCharArrayField();
            child3.getCurrencyField();
            child3.getCurrencyArrayField();
    	}
    }

    protected final static void readXbufChild3Array(com.prilavia.aep.test.unit.generated.xbuf.Child3 [] child3Array) {
    	// A null array is skipped; null entries are passed on and ignored by readXbufChild3.
    	if(child3Array != null) {
	        for (int i=0; i < child3Array.length; ++i) {
	        	readXbufChild3(child3Array[i]);
	        }
    	}
    }

    protected final static void readXbufChild2(com.prilavia.aep.test.unit.generated.xbuf.Child2 child2) {
    	// Reads every plain Child2 getter, then descends into the nested Child3 and Child3 array,
    	// so one call walks the whole two-level graph.
    	if(child2 != null) {
    		child2.getEnumField();
            child2.getEnumArrayField();
            child2.getEnumWithZeroField();
            child2.getEnumWithZeroArrayField();
            child2.getBooleanField();
            child2.getBooleanArrayField();
            child2.getByteField();
            child2.getByteArrayField();
            child2.getShortField();
            child2.getShortArrayField();
            child2.getIntField();
            child2.getIntArrayField();
            child2.getLongField();
            child2.getLongArrayField();
            child2.getFloatField();
            child2.getFloatArrayField();
            child2.getDoubleField();
            child2.getDoubleArrayField();
            child2.getStringField();
            child2.getStringArrayField();
            child2.getDateField();
            child2.getDateArrayField();
            child2.getCharField();
            child2.getCharArrayField();
            child2.getCurrencyField();
            child2.getCurrencyArrayField();
            
            // The nested reads go through the null-tolerant Child3 helpers, so absent children
            // need no check here.
            readXbufChild3(child2.getChild3Field());
            readXbufChild3Array(child2.getChild3ArrayField());
    	}
    }
    

    
    protected final static void readXbufChild2Array(com.prilavia.aep.test.unit.generated.xbuf.Child2 [] child2Array) {
    	// Walks each Child2 in index order; a null array or a null entry reads nothing.
    	if(child2Array != null) {
	        for (int i=0; i < child2Array.length; ++i) {
	        	readXbufChild2(child2Array[i]);
	        }
    	}
    }

    protected final static void compareXbufEnumerationArray(com.prilavia.aep.test.unit.generated.xbuf.Enumeration [] expected, com.prilavia.aep.test.unit.generated.xbuf.Enumeration [] actual, boolean emptyExpectedIsNullActual) {
    	   // Applies three rules. A null expected requires the very same reference, that is, a
    	   // null actual. An empty expected with emptyExpectedIsNullActual set requires a null
    	   // actual. Otherwise actual must be non-null, of equal length and equal entry by entry.
    	   // Example: an expected of length 0 with the flag on passes only for null; with the flag
    	   // off an empty actual passes the length check and the loop runs zero times.
    	   if(expected == null) {
               Assert.assertSame(expected, actual);
           }
           else if(expected.length == 0 && emptyExpectedIsNullActual) {
               Assert.assertNull(actual);
           }
           else {
               Assert.assertNotNull(actual);
               // Length is checked before the loop, so a shorter actual fails with a length
               // message instead of ArrayIndexOutOfBoundsException.
               Assert.assertEquals(expected.length, actual.length);
               for(int i=0; i < expected.length; ++i) {
                   Assert.assertEquals(expected[i], actual[i]);
               }
           }
    }

    protected final static void compareXbufEnumerationArrayList(com.prilavia.aep.test.unit.generated.xbuf.Enumeration [] expected, List<com.prilavia.aep.test.unit.generated.xbuf.Enumeration> actual) {
    	// Treats a null expected and an empty one alike: both require the actual list to be empty.
    	// isEmpty is called on actual directly, so this branch expects a list rather than null.
    	if(expected == null || expected.length == 0) {
    		Assert.assertTrue(actual.isEmpty());
    	}
    	else {
	        Assert.assertNotNull(actual);
	        // Past the empty case, sizes must match before indexing, so get(i) is never called
	        // past the end of the actual list.
	        Assert.assertEquals(expected.length, actual.size());
	              
	        for(int i=0; i < expected.length; ++i) {
	            Assert.assertEquals(expected[i], actual.get(i));
	        }
    	}
    }
    
    protected final static void compareXbufEnumerationArray(com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero [] expected, com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero [] actual, boolean emptyExpectedIsNullActual) {
        // Same rules for the second enum type; Java picks between the two overloads by the static
        // element type of the arrays passed.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                Assert.assertEquals(expected[i], actual[i]);
            }
        }
    }

    
    protected final static void compareChild2(com.prilavia.aep.test.unit.generated.xbuf.Child2 expected, com.prilavia.aep.test.unit.generated.xbuf.Child2 actual, boolean serializedDeserialized) {
        // Compares two xbuf Child2 objects field by field and stops at the first mismatch. Each
        // field gets a presence check and a value check. Each array gets two checks: the plain
        // getter with serializedDeserialized as the empty-means-null flag, and the empty-if-null
        // getter with the flag off. If either object is null, the else branch requires both to be
        // the same reference, which holds only when both are null.
        if(expected != null && actual != null) {
            // Presence flags are compared before values, so an unset field against a set one fails
            // on has-state even where both getters would report equal values.
            Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
            
            Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
            // The enum array is checked three ways. The plain getter uses the caller's flag. The
            // empty-if-null getter runs with the flag off, so an empty expected must meet a
            // non-null empty actual. The list getter is held against the expected empty-if-null
            // array.
            compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
            compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
            compareXbufEnumerationArrayList(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldList());
            
            Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
            Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
            compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                       
            Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
            Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
            // The primitive array helpers take four arguments. This class always passes false
            // third, and passes serializedDeserialized fourth for the plain getter but false for
            // the empty-if-null getter, the same split the enum arrays use.
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
            XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
            Assert.assertEquals(expected.getByteField(), actual.getByteField());
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
            XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
            Assert.assertEquals(expected.getShortField(), actual.getShortField());
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
            XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
            Assert.assertEquals(expected.getIntField(), actual.getIntField());
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
            XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
            Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
            Assert.assertEquals(expected.getLongField(), actual.getLongField());
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
            XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

            
            Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
            // A delta of 0.0 demands an exact match, so any change to the float between the two
            // objects fails.
            Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
            XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
            // Doubles are compared with zero delta as well; the int literal 0 widens to double.
            Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
            XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
            Assert.assertEquals(expected.getStringField(), actual.getStringField());
            // The string and currency array helpers take three arguments; the last is
            // serializedDeserialized for the plain getter and false for the empty-if-null getter.
            XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
            XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
            
            Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
            // Date.equals compares the millisecond values, so two distinct Date objects with the
            // same time pass.
            Assert.assertEquals(expected.getDateField(), actual.getDateField());
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
            XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
           
            Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
            Assert.assertEquals(expected.getCharField(), actual.getCharField());
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
            XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
            
            Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
            Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
            XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
            
            // The single child is compared with the same flag; the xbuf compareChild3 overload is
            // chosen from the static types of the getters' results.
            Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
            compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
            // For the plain child array the caller's flag is both the nested flag and the
            // empty-means-null flag. For the empty-if-null array only the nested comparisons keep
            // it, and an empty expected must meet a non-null actual.
            compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
            compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
        }
        else {
            // Reached when at least one side is null; assertSame then passes only when both are
            // null, so an object missing on either side fails here.
            Assert.assertSame(expected, actual);
        }
    }

    protected final static void compareChild2Array(com.prilavia.aep.test.unit.generated.xbuf.Child2 [] expected, com.prilavia.aep.test.unit.generated.xbuf.Child2 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Same three array rules as the enum comparer, but each pair of entries is compared in
        // depth by compareChild2 with the same serializedDeserialized flag.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                // Null entries are handed to compareChild2, whose null branch requires both
                // entries at that index to be null.
                compareChild2(expected[i], actual[i], serializedDeserialized);
            }
        }
    }

    
    protected final static void compareChild3(com.prilavia.aep.test.unit.generated.xbuf.Child3 expected, com.prilavia.aep.test.unit.generated.xbuf.Child3 actual, boolean serializedDeserialized) {
    	 // Field-for-field check of two xbuf Child3 objects with the same has, value and array
    	 // rules as compareChild2, but without child links; a null on either side falls to the
    	 // same assertSame check.
    	 if(expected != null && actual != null) {
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
             compareXbufEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareXbufEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             compareXbufEnumerationArrayList(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldList());

             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
             compareXbufEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareXbufEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }

    
    protected final static void compareChild3Array(com.prilavia.aep.test.unit.generated.xbuf.Child3 [] expected, com.prilavia.aep.test.unit.generated.xbuf.Child3 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Mirrors compareChild2Array for Child3 entries; a length mismatch fails before any entry
        // is compared.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild3(expected[i], actual[i], serializedDeserialized);
            }
        }
    }
 

    
    
    
    
    /*
     * Protobuf Util
     */
    
    protected final static com.prilavia.aep.test.unit.generated.proto.Enumeration[] createRandomProtoEnumerationArray(int len) {
        // Proto counterpart of the xbuf enum array creator: len fair-coin entries of Value1 or
        // Value2, none null, empty for len 0.
        com.prilavia.aep.test.unit.generated.proto.Enumeration [] val = new com.prilavia.aep.test.unit.generated.proto.Enumeration[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2;
        }
        return val;
    }

    protected final static List<com.prilavia.aep.test.unit.generated.proto.Enumeration> createRandomProtoEnumerationArrayList(int len) {
        // Wraps the proto array in a fixed-size, array-backed list for the list setter.
        return Arrays.asList(createRandomProtoEnumerationArray(len));
    }
    
    protected final static com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[] createRandomProtoEnumerationWithZeroArray(int len) {
        // Fair-coin entries of the proto second enum type; none null.
        com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [] val = new com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2;
        }
        return val;
    }

    
    protected final static com.prilavia.aep.test.unit.generated.proto.Child3 createProtoChild3() {
        // Fills a proto Child3 with the same field rules and order of draws as the xbuf creator.
        // Primitive, string, date, char and currency values come from the same xbuf test helpers
        // and built-in handler, so only the enum values and the message type differ between the
        // two encodings.
        com.prilavia.aep.test.unit.generated.proto.Child3 child3 = com.prilavia.aep.test.unit.generated.proto.Child3.create();
        child3.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2);
        
        // A coin decides between the proto list setter and array setter; either then stores null
        // for draws below 80.
        if(random.nextInt(100) < 50) {
        	child3.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
        } else {
            child3.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
        }
            
        child3.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2);
        child3.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationWithZeroArray(random.nextInt(10)));
                
        child3.setBooleanField(random.nextBoolean());
        child3.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Byte 0 to 126 and, below, short 0 to 32766, because both bounds are exclusive and the
        // values are non-negative.
        child3.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child3.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child3.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child3.setIntField(random.nextInt());
        child3.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Long arithmetic again: a draw of 1000 gives 2000, and the extreme draws span -4294967296
        // to 4294967294 without int overflow.
        child3.setLongField(random.nextInt() * 2L);
        child3.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setFloatField(random.nextFloat());
        child3.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setDoubleField(random.nextDouble());
        child3.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child3.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Never-null date inside the first 2147483646 milliseconds after the epoch.
        child3.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child3.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        child3.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child3.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        
        child3.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child3.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        return child3;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.proto.Child3 [] createProtoChild3Array(int len) {
        // One fresh proto Child3 per slot, with no sharing between entries.
        com.prilavia.aep.test.unit.generated.proto.Child3 [] child3Array = new com.prilavia.aep.test.unit.generated.proto.Child3[len];
        for (int i=0; i < child3Array.length; ++i) {
            child3Array[i] = createProtoChild3();
        }
        return child3Array;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.proto.Child2 createProtoChild2() {
        // Proto Child2 built with the same order of draws as the xbuf Child2: scalar fields with
        // their arrays, then an always-present Child3 and an optional Child3 array.
        com.prilavia.aep.test.unit.generated.proto.Child2 child2 = com.prilavia.aep.test.unit.generated.proto.Child2.create();
        child2.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.proto.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.proto.Enumeration.Value2);


        if(random.nextInt(100) < 50) {
        	child2.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArrayList(random.nextInt(10)));
        } else {
        	child2.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationArray(random.nextInt(10)));
        }

        child2.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero.Value2);
        child2.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomProtoEnumerationWithZeroArray(random.nextInt(10)));
                
        child2.setBooleanField(random.nextBoolean());
        child2.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child2.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child2.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child2.setIntField(random.nextInt());
        child2.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setLongField(random.nextInt() * 2L);
        child2.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setFloatField(random.nextFloat());
        child2.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setDoubleField(random.nextDouble());
        child2.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child2.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);

        child2.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child2.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        child2.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child2.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        child2.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child2.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        
        // The nested creators consume further values from the shared Random, so the number of
        // draws one Child2 uses depends on the nested array size chosen here.
        child2.setChild3Field(createProtoChild3());
        child2.setChild3ArrayField(random.nextInt(100) < 80 ? createProtoChild3Array(random.nextInt(10)) : null);
        return child2;
    }

    protected final static com.prilavia.aep.test.unit.generated.proto.Child2 [] createProtoChild2Array(int len) {
        // len independent proto Child2 objects.
        com.prilavia.aep.test.unit.generated.proto.Child2 [] child2Array = new com.prilavia.aep.test.unit.generated.proto.Child2[len];
        for (int i=0; i < child2Array.length; ++i) {
            child2Array[i] = createProtoChild2();
        }
        return child2Array;
    }

    
    protected final static void readProtoChild3(com.prilavia.aep.test.unit.generated.proto.Child3 child3) {
    	// Touches each plain getter of a proto Child3 and discards the values; a null object reads
    	// nothing, and any getter exception reaches the caller.
    	if(child3 != null) {
    		child3.getEnumField();
            child3.getEnumArrayField();
            child3.getEnumWithZeroField();
            child3.getEnumWithZeroArrayField();
            child3.getBooleanField();
            child3.getBooleanArrayField();
            child3.getByteField();
            child3.getByteArrayField();
            child3.getShortField();
            child3.getShortArrayField();
            child3.getIntField();
            child3.getIntArrayField();
            child3.getLongField();
            child3.getLongArrayField();
            child3.getFloatField();
            child3.getFloatArrayField();
            child3.getDoubleField();
            child3.getDoubleArrayField();
            child3.getStringField();
            child3.getStringArrayField();
            child3.getDateField();
            child3.getDateArrayField();
            child3.getCharField();
            child3.getCharArrayField();
            child3.getCurrencyField();
            child3.getCurrencyArrayField();
    	}
    }

    protected final static void readProtoChild3Array(com.prilavia.aep.test.unit.generated.proto.Child3 [] child3Array) {
    	// Null-tolerant walk over proto Child3 entries in index order.
    	if(child3Array != null) {
	        for (int i=0; i < child3Array.length; ++i) {
	        	readProtoChild3(child3Array[i]);
	        }
    	}
    }

    protected final static void readProtoChild2(com.prilavia.aep.test.unit.generated.proto.Child2 child2) {
    	// Reads a proto Child2 and then its nested Child3 objects through the null-tolerant
    	// helpers.
    	if(child2 != null) {
    		child2.getEnumField();
            child2.getEnumArrayField();
            child2.getEnumWithZeroField();
            child2.getEnumWithZeroArrayField();
            child2.getBooleanField();
            child2.getBooleanArrayField();
            child2.getByteField();
            child2.getByteArrayField();
            child2.getShortField();
            child2.getShortArrayField();
            child2.getIntField();
            child2.getIntArrayField();
            child2.getLongField();
            child2.getLongArrayField();
            child2.getFloatField();
            child2.getFloatArrayField();
            child2.getDoubleField();
            child2.getDoubleArrayField();
            child2.getStringField();
            child2.getStringArrayField();
            child2.getDateField();
            child2.getDateArrayField();
            child2.getCharField();
            child2.getCharArrayField();
            child2.getCurrencyField();
            child2.getCurrencyArrayField();
            
            readProtoChild3(child2.getChild3Field());
            readProtoChild3Array(child2.getChild3ArrayField());
    	}
    }
    

    
    protected final static void readProtoChild2Array(com.prilavia.aep.test.unit.generated.proto.Child2 [] child2Array) {
    	// Walks proto Child2 entries in index order; a null array and null entries are skipped.
    	if(child2Array != null) {
	        for (int i=0; i < child2Array.length; ++i) {
	        	readProtoChild2(child2Array[i]);
	        }
    	}
    }

    protected final static void compareProtoEnumerationArray(com.prilavia.aep.test.unit.generated.proto.Enumeration [] expected, com.prilavia.aep.test.unit.generated.proto.Enumeration [] actual, boolean emptyExpectedIsNullActual) {
    	   // Same null, empty and element rules as the xbuf enum comparer, for two proto arrays;
    	   // entries are compared with equals, which for enum constants means identity.
    	   if(expected == null) {
               Assert.assertSame(expected, actual);
           }
           else if(expected.length == 0 && emptyExpectedIsNullActual) {
               Assert.assertNull(actual);
           }
           else {
               Assert.assertNotNull(actual);
               Assert.assertEquals(expected.length, actual.length);
               for(int i=0; i < expected.length; ++i) {
                   Assert.assertEquals(expected[i], actual[i]);
               }
           }
    }
    
    protected final static void compareProtoEnumerationArrayList(com.prilavia.aep.test.unit.generated.proto.Enumeration [] expected, List<com.prilavia.aep.test.unit.generated.proto.Enumeration> actual) {
    	if(expected == null || expected.length == 0) {
    		// assertEquals(true, isEmpty()) works like assertTrue: a null or empty expected array
    		// requires an empty actual list.
    		Assert.assertEquals(true, actual.isEmpty());
    	}
    	else {
    		Assert.assertNotNull(actual);
            // Past the empty case, actual must exist and match in size and order; expected
            // [Value2, Value1] passes only for a list whose first entry is Value2 and whose second
            // is Value1.
            Assert.assertEquals(expected.length, actual.size());
            for(int i=0; i < expected.length; ++i) {
                Assert.assertEquals(expected[i], actual.get(i));
            }
    	}
    }

    protected final static void compareProtoEnumerationArray(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [] expected, com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [] actual, boolean emptyExpectedIsNullActual) {
        // Proto overload for the second enum type; the static array types select it.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                Assert.assertEquals(expected[i], actual[i]);
            }
        }
    }

    
    protected final static void compareChild2(com.prilavia.aep.test.unit.generated.proto.Child2 expected, com.prilavia.aep.test.unit.generated.proto.Child2 actual, boolean serializedDeserialized) {
    	 // Proto-to-proto field comparison of the same shape as the xbuf one: presence, value, the
    	 // plain and empty-if-null views of each array, and finally the nested Child3 objects.
    	 if(expected != null && actual != null) {
             
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
             compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             // The actual list view is held against the expected empty-if-null array, so a null
             // expected and an empty expected both require an empty list.
             compareProtoEnumerationArrayList(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldList());
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	     
             Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
             // Resolves to the proto-to-proto compareChild3, so the nested walk stays within one
             // encoding.
             compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
    	 }
    	 else {
             // Only a pair that is null on both sides gets past this check.
             Assert.assertSame(expected, actual);
         }
    }

    protected final static void compareChild2Array(com.prilavia.aep.test.unit.generated.proto.Child2 [] expected, com.prilavia.aep.test.unit.generated.proto.Child2 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Array comparer for proto Child2 entries under the same null, empty and length rules.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild2(expected[i], actual[i], serializedDeserialized);
            }
        }
    }

    
    protected final static void compareChild3(com.prilavia.aep.test.unit.generated.proto.Child3 expected, com.prilavia.aep.test.unit.generated.proto.Child3 actual, boolean serializedDeserialized) {
    	 // Proto Child3 comparison without child links; same field order and flag use as the proto
    	 // Child2 version.
    	 if(expected != null && actual != null) {
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
             compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             
             // Here the plain getter feeds the list comparison; an unset expected array falls into
             // its null-or-empty branch.
             compareProtoEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }
    

    protected final static void compareChild3Array(com.prilavia.aep.test.unit.generated.proto.Child3 [] expected, com.prilavia.aep.test.unit.generated.proto.Child3 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Proto Child3 array comparer; each entry pair goes to the proto compareChild3.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild3(expected[i], actual[i], serializedDeserialized);
            }
        }
    }
 

    /**
     * Compares a proto enum array with an xbuf one. The two enum types are different classes and
     * enum equality is identity, so equals could never hold across them; entries are matched by
     * their toString text instead. Example: a proto Value1 passes against an xbuf Value1 only if
     * both toString results are the same text.
     */
    protected final static void compareProtoEnumerationArray(com.prilavia.aep.test.unit.generated.proto.Enumeration [] expected, com.prilavia.aep.test.unit.generated.xbuf.Enumeration [] actual, boolean emptyExpectedIsNullActual) {
    	   if(expected == null) {
               Assert.assertSame(expected, actual);
           }
           else if(expected.length == 0 && emptyExpectedIsNullActual) {
               Assert.assertNull(actual);
           }
           else {
               Assert.assertNotNull(actual);
               Assert.assertEquals(expected.length, actual.length);
               for(int i=0; i < expected.length; ++i) {
            	   // A null expected entry requires a null actual entry; checking for null first
            	   // also keeps toString from being called on null.
            	   if(expected[i] != null) {
            		   Assert.assertNotNull(actual[i]);
            		   Assert.assertEquals(expected[i].toString(), actual[i].toString());
            	   }
            	   else {
            		   Assert.assertNull(actual[i]);
            	   }
               }
           }
    }    
    
    protected final static void compareProtoEnumerationArray(com.prilavia.aep.test.unit.generated.proto.EnumerationWithZero [] expected, com.prilavia.aep.test.unit.generated.xbuf.EnumerationWithZero [] actual, boolean emptyExpectedIsNullActual) {
        // Cross-encoding check for the second enum type, with the same text matching and
        // null-entry handling.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
            	if(expected[i] != null) {
        		   Assert.assertNotNull(actual[i]);
        		   Assert.assertEquals(expected[i].toString(), actual[i].toString());
        	   }
        	   else {
        		   Assert.assertNull(actual[i]);
        	   }
            }
        }
    }


    protected final static void compareChild2(com.prilavia.aep.test.unit.generated.proto.Child2 expected, com.prilavia.aep.test.unit.generated.xbuf.Child2 actual, boolean serializedDeserialized) {
    	 // Compares a proto Child2 (expected) with an xbuf Child2 (actual). Enum scalars and
    	 // arrays are matched by text because their types differ. Every other field holds
    	 // primitive or platform types common to both sides and is compared directly, with the
    	 // same flags as the single-encoding versions. Nested Child3 values go to the
    	 // proto-to-xbuf compareChild3 overload.
    	 if(expected != null && actual != null) {
             
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             // toString is called on both sides only when the expected enum is present; otherwise
             // the actual getter must return null.
             if(expected.hasEnumField()) {
            	 Assert.assertEquals(expected.getEnumField().toString(), actual.getEnumField().toString());
             }
             else {
            	 Assert.assertNull(actual.getEnumField());
             }
             compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             // Same presence-guarded text match for the second enum field.
             if(expected.hasEnumWithZeroField()) {
            	 Assert.assertEquals(expected.getEnumWithZeroField().toString(), actual.getEnumWithZeroField().toString());
             }
             else {
            	 Assert.assertNull(actual.getEnumWithZeroField());
             }
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             // From here on the fields hold primitives, strings, dates, chars and currencies that
             // both encodings share, so plain equality works across them.
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	     
             Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
             // The static types proto Child3 and xbuf Child3 select the cross-encoding
             // compareChild3 below.
             compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }

    protected final static void compareChild2Array(com.prilavia.aep.test.unit.generated.proto.Child2 [] expected, com.prilavia.aep.test.unit.generated.xbuf.Child2 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Cross-encoding Child2 array check: null, empty and length rules first, then each pair
        // through the proto-to-xbuf compareChild2.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild2(expected[i], actual[i], serializedDeserialized);
            }
        }
    }

    
    protected final static void compareChild3(com.prilavia.aep.test.unit.generated.proto.Child3 expected, com.prilavia.aep.test.unit.generated.xbuf.Child3 actual, boolean serializedDeserialized) {
    	 // Proto Child3 against xbuf Child3: enum fields through presence flags and text, the
    	 // remaining fields by direct equality.
    	 if(expected != null && actual != null) {
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             if(expected.hasEnumField()) {
            	 Assert.assertEquals(expected.getEnumField().toString(), actual.getEnumField().toString());
             }
             else {
            	 Assert.assertNull(actual.getEnumField());
             }
             compareProtoEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             if(expected.hasEnumWithZeroField()) {
            	 Assert.assertEquals(expected.getEnumWithZeroField().toString(), actual.getEnumWithZeroField().toString());
             }
             else {
            	 Assert.assertNull(actual.getEnumWithZeroField());
             }
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareProtoEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }

    protected final static void compareChild3Array(com.prilavia.aep.test.unit.generated.proto.Child3 [] expected, com.prilavia.aep.test.unit.generated.xbuf.Child3 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // Cross-encoding Child3 array check that hands each pair to the proto-to-xbuf
        // compareChild3.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild3(expected[i], actual[i], serializedDeserialized);
            }
        }
    }
 
    
    
    /*
     * JSON Util
     */
    
    protected final static com.prilavia.aep.test.unit.generated.json.Enumeration[] createRandomJsonEnumerationArray(int len) {
        // JSON variant of the enum array creator. Unlike the xbuf and proto versions, after
        // filling len fair-coin entries it overwrites one slot with null, so every non-empty array
        // it returns holds exactly one null entry.
        com.prilavia.aep.test.unit.generated.json.Enumeration [] val = new com.prilavia.aep.test.unit.generated.json.Enumeration[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(2) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2;
        }
        // Slot 1 is cleared when there are at least two entries, otherwise slot 0 when there is
        // exactly one. A drawn [Value1, Value2, Value1] becomes [Value1, null, Value1], a single
        // [Value2] becomes [null], and an empty array is returned unchanged.
        if(val.length > 1) {
            val[1] = null;
        } else if(val.length > 0) {
            val[0] = null;
        }
        return val;
    }

    protected final static List<com.prilavia.aep.test.unit.generated.json.Enumeration> createRandomJsonEnumerationArrayList(int len) {
        // The list form keeps the null entry, so a non-empty list given to the JSON list setter
        // contains one null.
        return Arrays.asList(createRandomJsonEnumerationArray(len));
    }
    
    protected final static com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[] createRandomJsonEnumerationWithZeroArray(int len) {
        // Creator for the second JSON enum type, filling len slots before the null is placed.
        com.prilavia.aep.test.unit.generated.json.EnumerationWithZero [] val = new com.prilavia.aep.test.unit.generated.json.EnumerationWithZero[len];
        for(int i=0; i < val.length; ++i) {
            val[i] = random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2;
        }
        // Same null placement as the first JSON enum creator: slot 1 for two or more entries, slot
        // 0 for exactly one.
        if(val.length > 1) {
            val[1] = null;
        } else if(val.length > 0) {
            val[0] = null;
        }
        return val;
    }

    
    protected final static com.prilavia.aep.test.unit.generated.json.Child3 createJsonChild3() {
        // JSON Child3 built with the same order of draws and field rules as the xbuf and proto
        // versions; only the enum arrays differ, since their JSON creators add a null entry.
        com.prilavia.aep.test.unit.generated.json.Child3 child3 = com.prilavia.aep.test.unit.generated.json.Child3.create();
        child3.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2);
        
        if(random.nextInt(100) < 50) {
        	// Either setter route may carry an array or list with one null entry whenever it is
        	// non-null and non-empty.
        	child3.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
            child3.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
            
        child3.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        child3.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
                
        child3.setBooleanField(random.nextBoolean());
        child3.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child3.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child3.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child3.setIntField(random.nextInt());
        child3.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Even long from -4294967296 to 4294967294; long arithmetic keeps the doubling out of int
        // overflow.
        child3.setLongField(random.nextInt() * 2L);
        child3.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setFloatField(random.nextFloat());
        child3.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setDoubleField(random.nextDouble());
        child3.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child3.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child3.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);
        
        // Never-null date within 2147483646 milliseconds of the epoch.
        child3.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child3.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        child3.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child3.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        
        child3.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child3.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);

        return child3;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.json.Child3 [] createJsonChild3Array(int len) {
        // len fresh JSON Child3 objects, one per slot.
        com.prilavia.aep.test.unit.generated.json.Child3 [] child3Array = new com.prilavia.aep.test.unit.generated.json.Child3[len];
        for (int i=0; i < child3Array.length; ++i) {
            child3Array[i] = createJsonChild3();
        }
        return child3Array;
    }
    
    protected final static com.prilavia.aep.test.unit.generated.json.Child2 createJsonChild2() {
        // JSON Child2 with the Child3 links added last; the nested enum arrays also carry their
        // null entries.
        com.prilavia.aep.test.unit.generated.json.Child2 child2 = com.prilavia.aep.test.unit.generated.json.Child2.create();
        child2.setEnumField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.json.Enumeration.Value1 : com.prilavia.aep.test.unit.generated.json.Enumeration.Value2);


        if(random.nextInt(100) < 50) {
        	child2.setEnumArrayFieldList(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArrayList(random.nextInt(10)));
        } else {
            child2.setEnumArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationArray(random.nextInt(10)));
        }
        
        child2.setEnumWithZeroField(random.nextInt(100) < 80 ? null: random.nextInt(1) == 0 ? com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value1 : com.prilavia.aep.test.unit.generated.json.EnumerationWithZero.Value2);
        child2.setEnumWithZeroArrayField(random.nextInt(100) < 80 ? null : createRandomJsonEnumerationWithZeroArray(random.nextInt(10)));
                
        child2.setBooleanField(random.nextBoolean());
        child2.setBooleanArrayField(random.nextInt(100) < 80 ? XbufBooleanArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setByteField((byte)random.nextInt(Byte.MAX_VALUE));
        child2.setByteArrayField(random.nextInt(100) < 80 ? XbufByteArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setShortField((short)random.nextInt(Short.MAX_VALUE));
        child2.setShortArrayField(random.nextInt(100) < 80 ? XbufShortArrayFieldTest.randomArray(random.nextInt(10)) :null);
        
        child2.setIntField(random.nextInt());
        child2.setIntArrayField(random.nextInt(100) < 80 ? XbufIntArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setLongField(random.nextInt() * 2L);
        child2.setLongArrayField(random.nextInt(100) < 80 ? XbufLongArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setFloatField(random.nextFloat());
        child2.setFloatArrayField(random.nextInt(100) < 80 ? XbufFloatArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setDoubleField(random.nextDouble());
        child2.setDoubleArrayField(random.nextInt(100) < 80 ? XbufDoubleArrayFieldTest.randomArray(random.nextInt(10)) : null);
        
        child2.setStringField(random.nextInt(100) < 80 ? XbufStringFieldTest.randomString(random.nextInt(10)) : null);
        child2.setStringArrayField(random.nextInt(100) < 80 ? XbufStringListFieldTest.randomArray(random.nextInt(10)) : null);

        child2.setDateField(new Date(random.nextInt(Integer.MAX_VALUE)));
        child2.setDateArrayField(random.nextInt(100) < 80 ? (java.util.Date[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Date[].class, random) : null);
        
        child2.setCharField((Character)UtlObjectGraph.BuiltInHandler.getRandomValue(char.class, random));
        child2.setCharArrayField(random.nextInt(100) < 80 ? (char[])UtlObjectGraph.BuiltInHandler.getRandomValue(char[].class, random) : null);
        
        child2.setCurrencyField(random.nextInt(100) < 80 ? (java.util.Currency)UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency.class, random) : null);
        child2.setCurrencyArrayField(random.nextInt(100) < 80 ? (java.util.Currency[])UtlObjectGraph.BuiltInHandler.getRandomValue(java.util.Currency[].class, random) : null);
        
        // Always a nested Child3, plus a Child3 array for draws below 80 with 0 to 9 entries.
        child2.setChild3Field(createJsonChild3());
        child2.setChild3ArrayField(random.nextInt(100) < 80 ? createJsonChild3Array(random.nextInt(10)) : null);
        return child2;
    }

    protected final static com.prilavia.aep.test.unit.generated.json.Child2 [] createJsonChild2Array(int len) {
        // len independent JSON Child2 objects.
        com.prilavia.aep.test.unit.generated.json.Child2 [] child2Array = new com.prilavia.aep.test.unit.generated.json.Child2[len];
        for (int i=0; i < child2Array.length; ++i) {
            child2Array[i] = createJsonChild2();
        }
        return child2Array;
    }

    
    protected final static void readJsonChild3(com.prilavia.aep.test.unit.generated.json.Child3 child3) {
    	// Reads each plain getter of a JSON Child3 and discards the values; a null object is
    	// skipped.
    	if(child3 != null) {
    		child3.getEnumField();
            child3.getEnumArrayField();
            child3.getEnumWithZeroField();
            child3.getEnumWithZeroArrayField();
            child3.getBooleanField();
            child3.getBooleanArrayField();
            child3.getByteField();
            child3.getByteArrayField();
            child3.getShortField();
            child3.getShortArrayField();
            child3.getIntField();
            child3.getIntArrayField();
            child3.getLongField();
            child3.getLongArrayField();
            child3.getFloatField();
            child3.getFloatArrayField();
            child3.getDoubleField();
            child3.getDoubleArrayField();
            child3.getStringField();
            child3.getStringArrayField();
            child3.getDateField();
            child3.getDateArrayField();
            child3.getCharField();
            child3.getCharArrayField();
            child3.getCurrencyField();
            child3.getCurrencyArrayField();
    	}
    }

    protected final static void readJsonChild3Array(com.prilavia.aep.test.unit.generated.json.Child3 [] child3Array) {
    	// Null-tolerant walk over JSON Child3 entries.
    	if(child3Array != null) {
	        for (int i=0; i < child3Array.length; ++i) {
	        	readJsonChild3(child3Array[i]);
	        }
    	}
    }

    protected final static void readJsonChild2(com.prilavia.aep.test.unit.generated.json.Child2 child2) {
    	// Reads a JSON Child2, then its nested Child3 and Child3 array through the null-tolerant
    	// helpers.
    	if(child2 != null) {
    		child2.getEnumField();
            child2.getEnumArrayField();
            child2.getEnumWithZeroField();
            child2.getEnumWithZeroArrayField();
            child2.getBooleanField();
            child2.getBooleanArrayField();
            child2.getByteField();
            child2.getByteArrayField();
            child2.getShortField();
            child2.getShortArrayField();
            child2.getIntField();
            child2.getIntArrayField();
            child2.getLongField();
            child2.getLongArrayField();
            child2.getFloatField();
            child2.getFloatArrayField();
            child2.getDoubleField();
            child2.getDoubleArrayField();
            child2.getStringField();
            child2.getStringArrayField();
            child2.getDateField();
            child2.getDateArrayField();
            child2.getCharField();
            child2.getCharArrayField();
            child2.getCurrencyField();
            child2.getCurrencyArrayField();
            
            // Absent children are handled inside the Child3 readers, so no check is needed here.
            readJsonChild3(child2.getChild3Field());
            readJsonChild3Array(child2.getChild3ArrayField());
    	}
    }
    

    
    protected final static void readJsonChild2Array(com.prilavia.aep.test.unit.generated.json.Child2 [] child2Array) {
    	// Walks JSON Child2 entries in index order; null array and null entries are skipped.
    	if(child2Array != null) {
	        for (int i=0; i < child2Array.length; ++i) {
	        	readJsonChild2(child2Array[i]);
	        }
    	}
    }

    
    protected final static void compareJsonEnumerationArray(com.prilavia.aep.test.unit.generated.json.Enumeration [] expected, com.prilavia.aep.test.unit.generated.json.Enumeration [] actual, boolean emptyExpectedIsNullActual) {
 	   // JSON enum array comparer with the same three rules. Assert.assertEquals accepts null on
 	   // either side, so the null entries from the JSON creators compare equal when both arrays
 	   // hold null at the same index.
 	   if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            
            for(int i=0; i < expected.length; ++i) {
            	Assert.assertEquals(expected[i], actual[i]);
            }
        }
 }
 
 protected final static void compareJsonEnumerationArrayList(com.prilavia.aep.test.unit.generated.json.Enumeration [] expected, List<com.prilavia.aep.test.unit.generated.json.Enumeration> actual) {
	 // A null or empty expected array demands an empty list; otherwise size and each entry, nulls
	 // included, must match in order.
	 if(expected == null || expected.length == 0) {
	     Assert.assertTrue(actual.isEmpty());
	 }
	 else {
	     Assert.assertNotNull(actual);
	     Assert.assertEquals(expected.length, actual.size());
	           
	     for(int i=0; i < expected.length; ++i) {
	         Assert.assertEquals(expected[i], actual.get(i));
	     }
	 }
 }

	protected final static void compareJsonEnumerationArray(com.prilavia.aep.test.unit.generated.json.EnumerationWithZero [] expected, com.prilavia.aep.test.unit.generated.json.EnumerationWithZero [] actual, boolean emptyExpectedIsNullActual) {
	    // JSON overload for the second enum type, chosen by the static array type.
	    if(expected == null) {
	        Assert.assertSame(expected, actual);
	    }
	    else if(expected.length == 0 && emptyExpectedIsNullActual) {
	        Assert.assertNull(actual);
	    }
	    else {
	        Assert.assertNotNull(actual);
	        Assert.assertEquals(expected.length, actual.length);
	        for(int i=0; i < expected.length; ++i) {
	            Assert.assertEquals(expected[i], actual[i]);
	        }
	    }
	}


    
    protected final static void compareChild2(com.prilavia.aep.test.unit.generated.json.Child2 expected, com.prilavia.aep.test.unit.generated.json.Child2 actual, boolean serializedDeserialized) {
    	 // JSON-to-JSON Child2 comparison using the JSON enum comparers and the shared primitive
    	 // helpers, then the JSON Child3 overloads for the nested objects.
    	 if(expected != null && actual != null) {
             
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
             compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             // The list view is compared with the plain expected array; a null expected falls into
             // the empty-list branch of the list comparer.
             compareJsonEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
             compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	     
             Assert.assertEquals(expected.hasChild3Field(), actual.hasChild3Field());
             // The nested comparison stays within JSON types through the JSON compareChild3
             // overload.
             compareChild3(expected.getChild3Field(), actual.getChild3Field(), serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayField(), actual.getChild3ArrayField(), serializedDeserialized, serializedDeserialized);
             compareChild3Array(expected.getChild3ArrayFieldEmptyIfNull(), actual.getChild3ArrayFieldEmptyIfNull(), serializedDeserialized, false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }

    protected final static void compareChild2Array(com.prilavia.aep.test.unit.generated.json.Child2 [] expected, com.prilavia.aep.test.unit.generated.json.Child2 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // JSON Child2 array comparer under the same null, empty and length rules.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild2(expected[i], actual[i], serializedDeserialized);
            }
        }
    }

    
    protected final static void compareChild3(com.prilavia.aep.test.unit.generated.json.Child3 expected, com.prilavia.aep.test.unit.generated.json.Child3 actual, boolean serializedDeserialized) {
    	 // JSON Child3 comparison with the same field order and flags as the JSON Child2 version,
    	 // without child links.
    	 if(expected != null && actual != null) {
             Assert.assertEquals(expected.hasEnumField(), actual.hasEnumField());
             Assert.assertEquals(expected.getEnumField(), actual.getEnumField());
             compareJsonEnumerationArray(expected.getEnumArrayField(), actual.getEnumArrayField(), serializedDeserialized);
             compareJsonEnumerationArray(expected.getEnumArrayFieldEmptyIfNull(), actual.getEnumArrayFieldEmptyIfNull(), false);
             // As in the JSON Child2 version, the plain expected array is compared with the list
             // view.
             compareJsonEnumerationArrayList(expected.getEnumArrayField(), actual.getEnumArrayFieldList());
             
             Assert.assertEquals(expected.hasEnumWithZeroField(), actual.hasEnumWithZeroField());
             Assert.assertEquals(expected.getEnumWithZeroField(), actual.getEnumWithZeroField());
             compareJsonEnumerationArray(expected.getEnumWithZeroArrayField(), actual.getEnumWithZeroArrayField(), serializedDeserialized);
             compareJsonEnumerationArray(expected.getEnumWithZeroArrayFieldEmptyIfNull(), actual.getEnumWithZeroArrayFieldEmptyIfNull(), false);
                        
             Assert.assertEquals(expected.hasBooleanField(), actual.hasBooleanField());
             Assert.assertEquals(expected.getBooleanField(), actual.getBooleanField());
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayField(), actual.getBooleanArrayField(), false, serializedDeserialized);
             XbufBooleanArrayFieldTest.assertEqual(expected.getBooleanArrayFieldEmptyIfNull(), actual.getBooleanArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasByteField(), actual.hasByteField());
             Assert.assertEquals(expected.getByteField(), actual.getByteField());
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayField(), actual.getByteArrayField(), false, serializedDeserialized);
             XbufByteArrayFieldTest.assertEqual(expected.getByteArrayFieldEmptyIfNull(), actual.getByteArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasShortField(), actual.hasShortField());
             Assert.assertEquals(expected.getShortField(), actual.getShortField());
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayField(), actual.getShortArrayField(), false, serializedDeserialized);
             XbufShortArrayFieldTest.assertEqual(expected.getShortArrayFieldEmptyIfNull(), actual.getShortArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasIntField(), actual.hasIntField());
             Assert.assertEquals(expected.getIntField(), actual.getIntField());
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayField(), actual.getIntArrayField(), false, serializedDeserialized);
             XbufIntArrayFieldTest.assertEqual(expected.getIntArrayFieldEmptyIfNull(), actual.getIntArrayFieldEmptyIfNull(), false, false);         
             Assert.assertEquals(expected.hasLongField(), actual.hasLongField());
             Assert.assertEquals(expected.getLongField(), actual.getLongField());
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayField(), actual.getLongArrayField(), false, serializedDeserialized);
             XbufLongArrayFieldTest.assertEqual(expected.getLongArrayFieldEmptyIfNull(), actual.getLongArrayFieldEmptyIfNull(), false, false);

             
             Assert.assertEquals(expected.hasFloatField(), actual.hasFloatField());
             Assert.assertEquals(expected.getFloatField(), actual.getFloatField(), 0.0);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayField(), actual.getFloatArrayField(), false, serializedDeserialized);
             XbufFloatArrayFieldTest.assertEqual(expected.getFloatArrayFieldEmptyIfNull(), actual.getFloatArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasDoubleField(), actual.hasDoubleField());
             Assert.assertEquals(expected.getDoubleField(), actual.getDoubleField(), 0);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayField(), actual.getDoubleArrayField(), false, serializedDeserialized);
             XbufDoubleArrayFieldTest.assertEqual(expected.getDoubleArrayFieldEmptyIfNull(), actual.getDoubleArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasStringField(), actual.hasStringField());
             Assert.assertEquals(expected.getStringField(), actual.getStringField());
             XbufStringListFieldTest.assertEqual(expected.getStringArrayField(), actual.getStringArrayField(), serializedDeserialized);
             XbufStringListFieldTest.assertEqual(expected.getStringArrayFieldEmptyIfNull(), actual.getStringArrayFieldEmptyIfNull(), false);
             
             Assert.assertEquals(expected.hasDateField(), actual.hasDateField());
             Assert.assertEquals(expected.getDateField(), actual.getDateField());
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayField(), actual.getDateArrayField(), false, serializedDeserialized);
             XbufDateArrayFieldTest.assertEqual(expected.getDateArrayFieldEmptyIfNull(), actual.getDateArrayFieldEmptyIfNull(), false, false);
            
             Assert.assertEquals(expected.hasCharField(), actual.hasCharField());
             Assert.assertEquals(expected.getCharField(), actual.getCharField());
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayField(), actual.getCharArrayField(), false, serializedDeserialized);
             XbufCharArrayFieldTest.assertEqual(expected.getCharArrayFieldEmptyIfNull(), actual.getCharArrayFieldEmptyIfNull(), false, false);
             
             Assert.assertEquals(expected.hasCurrencyField(), actual.hasCurrencyField());
             Assert.assertEquals(expected.getCurrencyField(), actual.getCurrencyField());
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayField(), actual.getCurrencyArrayField(), serializedDeserialized);
             XbufCurrencyListFieldTest.assertEqual(expected.getCurrencyArrayFieldEmptyIfNull(), actual.getCurrencyArrayFieldEmptyIfNull(), false);
    	 }
    	 else {
             Assert.assertSame(expected, actual);
         }
    }

    
    protected final static void compareChild3Array(com.prilavia.aep.test.unit.generated.json.Child3 [] expected, com.prilavia.aep.test.unit.generated.json.Child3 [] actual, boolean serializedDeserialized, boolean emptyExpectedIsNullActual) {
        // JSON Child3 array comparer; each entry pair goes to the JSON compareChild3.
        if(expected == null) {
            Assert.assertSame(expected, actual);
        }
        else if(expected.length == 0 && emptyExpectedIsNullActual) {
            Assert.assertNull(actual);
        }
        else {
            Assert.assertNotNull(actual);
            Assert.assertEquals(expected.length, actual.length);
            for(int i=0; i < expected.length; ++i) {
                compareChild3(expected[i], actual[i], serializedDeserialized);
            }
        }
    }
 

 
}
