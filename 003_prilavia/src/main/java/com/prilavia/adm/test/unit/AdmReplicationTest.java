/*
 * Builds random Parent object graphs, writes the same random values into plain validator objects,
 * and checks field by field that the graph matches them. Every scenario runs in the same order:
 * createValidators produces expected values, populateParent copies them into a new Parent with
 * Child1, Child2 and Child3 descendants, and optionally updateValidators plus updateParent change
 * both sides in step. Then validateParent compares the graph against the validators. The scenarios
 * differ in where the checked Parent comes from: a detached object, a single store member, a
 * backup member fed by a primary, or a member that joins after the commits. One static Random,
 * seeded from the clock, feeds all generated values, so every run uses different data.
 */
package com.prilavia.adm.test.unit;

import com.prilavia.adm.test.unit.proto.CharEnumeration;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.Child3;
import com.prilavia.adm.test.unit.proto.ChildLongMap;
import com.prilavia.adm.test.unit.proto.ChildQueue;
import com.prilavia.adm.test.unit.proto.ChildStringMap;
import com.prilavia.adm.test.unit.proto.Enumeration;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.IntEnumeration;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.adm.test.unit.proto.StringEnumeration;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.rog.IRogGraphCollection;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogGraphCollection;
import com.prilavia.sto.test.unit.StoBooleanArrayFieldTest;
import com.prilavia.sto.test.unit.StoByteArrayFieldTest;
import com.prilavia.sto.test.unit.StoDoubleArrayFieldTest;
import com.prilavia.sto.test.unit.StoFloatArrayFieldTest;
import com.prilavia.sto.test.unit.StoIntArrayFieldTest;
import com.prilavia.sto.test.unit.StoLongArrayFieldTest;
import com.prilavia.sto.test.unit.StoShortArrayFieldTest;
import com.prilavia.sto.test.unit.StoStringArrayFieldTest;
import com.prilavia.test.UnitTest;
import com.prilavia.util.UtlObjectGraph.BuiltInHandler;

import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.junit.Assert;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Each store-backed scenario appends System.currentTimeMillis() to its store and descriptor names,
 * so tests in one run get distinct names. The two stress tests are the exception and share the
 * fixed name "test".
 */
public class AdmReplicationTest extends UnitTest {
	static {
		// Every property is set before XRuntime.updateProps is given the system properties. A
		// property set after that call would not be in the set it received.
		System.setProperty("nv.msg.latency.stats", "true");
        System.getProperties().setProperty("nv.packet.sto.defaultbuffersize", "102400");

        System.getProperties().setProperty("nv.optimizefor", "latency");
        System.getProperties().setProperty("nv.conservecpu", "true");
        // Runs in the static initializer, so the configuration repository is selected before any
        // test creates or saves a descriptor.
        configureForInMemoryConfigRepo(AdmReplicationTest.class);
		// Registering the factory here does it once per class load, before any test calls
		// Parent.create or the ChildN.create methods.
		final Factory factory = new Factory();
		StoreObjectFactoryRegistry.getInstance().registerObjectFactory(factory);
		XRuntime.updateProps(System.getProperties());
	}

	/**
	 * All static helpers and the RandomUpdater thread draw from this one generator.
	 * java.util.Random is thread-safe, and the clock seed means a failing run cannot be replayed
	 * with the same values.
	 */
	private static final Random random = new Random(System.currentTimeMillis());

	/**
	 * Background thread for the ignored stress tests. It repeatedly mutates the shared validators
	 * and the parent's entity child, commits on the binding it was given, and waits for each
	 * commit before the next one. It stops when shutdown sets done, or at the first exception,
	 * which it keeps for shutdown to report.
	 */
	private final class RandomUpdater extends Thread {
		private final IStoreBinding binding;
		private final Validators validators;
		private final Parent parent;
		/**
		 * Only the updater thread writes this. It is volatile so the main thread's once-a-second
		 * printout sees a recent count of completed commits.
		 */
		private volatile int numUpdates;
		/**
		 * Set by shutdown from the controlling thread. Volatile, so the loop sees the change at
		 * its next check.
		 */
		private volatile boolean done;
		/**
		 * Holds the exception that ended the loop. It stays null when the loop ended only because
		 * done was set.
		 */
		private volatile Exception status;

		RandomUpdater(IStoreBinding binding, Validators validators, Parent parent) {
			this.binding = binding;
			this.validators = validators;
			this.parent = parent;
		}

		@Override
		public final void run() {
			// done is checked only between iterations, so a stop request never cuts a commit
			// short. The current mutate, commit and wait cycle always finishes first.
			while (!done) {
				try {
					// The validators are updated first and then copied into the parent. What gets
					// committed therefore always equals the validators' new state.
					updateParent(parent, updateValidators(validators));
					final IStoreCommitCompletionEvent completionEvent 
						= binding.createCommitCompletionEvent().setNotify(true);
					binding.commit(completionEvent);
					// Blocking here keeps at most one commit in flight. It also means numUpdates
					// counts only commits whose completion event has fired.
					completionEvent.waitForCompletion();
					numUpdates++;
				} catch (Exception e) {
					// The first failure is kept and ends the thread. It is raised as an assertion
					// failure in shutdown, not on this thread.
					status = e;
					break;
				}
			}
		}

		/**
		 * Asks the loop to stop, waits for the thread to end, then fails the calling test if the
		 * loop recorded an exception. Call it from the controlling thread, because join on the
		 * updater's own thread would never return.
		 */
		final void shutdown() {
			done = true;
			// join is retried until it returns normally, so an interrupt of the caller does not
			// end the wait early. After join returns, the updater's writes to the validators and
			// parent are visible to this thread.
			while (true) {
				try {
					join();
					break;
				} catch (InterruptedException e) {
				}
			}
			Assert.assertNull(status);
		}
	}

	/**
	 * Event sink given to each RogGraphCollection. It reacts only to
	 * IStoreMemberInitCompleteEvent, by setting memberInitialized and waking any thread waiting on
	 * this handler's monitor. testMemberInitialization reads the flag under the same monitor.
	 */
	private final class StoreEventHandler implements IStoreEventHandler {
		private boolean memberInitialized = false;

		@Override
		public final void onEvent(IStoreEvent event) {
			if (event instanceof IStoreMemberInitCompleteEvent) {
				// The flag is written and the waiters are notified while holding the monitor. The
				// waiting loop checks the flag under that monitor before each wait, so an event
				// that arrives before the waiter starts waiting is not lost.
				synchronized (this) {
					memberInitialized = true;
					notifyAll();
				}
			}
		}
	}

	/**
	 * Nesting level used when building a validator. A Child1 validator gets Child2 nested
	 * validators, a Child2 gets Child3 ones, and a Child3 gets none. This keeps the random tree at
	 * three levels.
	 */
	enum WhichChild {
		Child1,
		Child2,
		Child3
	}

	/**
	 * Expected values for the Parent's own two scalar fields. updateParentValidator changes them
	 * in place, and updateParent copies them into the Parent.
	 */
	static final class ParentValidator {
		private int fldFixlen;
		private String fldVarlen;

		ParentValidator(int fldFixlen, String fldVarlen) {
			this.fldFixlen = fldFixlen;
			this.fldVarlen = fldVarlen;
		}

		public int getFixlenField() {
			return fldFixlen;
		}

		public void setFixlenField(int val) {
			this.fldFixlen = val;
		}

		public String getVarlenField() {
			return fldVarlen;
		}

		public void setVarlenField(String val) {
			this.fldVarlen = val;
		}
	}

	/**
	 * Plain holder of the expected values for one child at any of the three levels. Enum fields
	 * are kept in raw form (a val, a first code character, a code string, or a byte array) and
	 * converted back to enum constants only when copied into a child. The nested validator and
	 * validator array are filled only at the Child1 and Child2 levels and are null at the Child3
	 * level.
	 */
	static final class ChildValidator {
		private boolean fldBoolean;
		private byte fldByte;
		private char fldChar;
		private short fldShort;
		private int fldInt;
		private long fldLong;
		private float fldFloat;
		private double fldDouble;
		/**
		 * Holds an Enumeration val, not the constant. populateChildN converts it with
		 * Enumeration.fromValue, and validation compares getEnumField().val against it.
		 */
		private int fldEnum;
		/**
		 * intEnum, charEnum and stringEnum are used only by populateChild1 and validateChild1. The
		 * Child2 and Child3 copy and check methods never read them.
		 */
		private int intEnum;
		private char charEnum;
		private String stringEnum;
		private String fldString;
		private Date fldDate;
		private Currency fldCurrency;
		/**
		 * Each byte is an Enumeration val. byteToEnumArray turns it into constants when
		 * populating, and enumToByteArray turns the child's array back into bytes for comparison.
		 */
		private byte[] fldEnumArray;
		private char[] charArrayField;
		private boolean[] fldBooleanArray;
		private byte[] fldByteArray;
		private short[] fldShortArray;
		private int[] fldIntArray;
		private long[] fldLongArray;
		private float[] fldFloatArray;
		private double[] fldDoubleArray;
		private String[] fldStringArray;
		private Date[] dateArrayField;
		private Currency[] currencyArrayField;
		/**
		 * Expected values for the single nested child. It has no setter, so the nesting fixed at
		 * construction never changes; updateChildValidator only changes values inside it.
		 */
		private ChildValidator fldChildValidator;
		/**
		 * Expected values for the nested child array. No code changes this array or its elements
		 * after construction, because updateChildValidator follows only the single nested
		 * validator.
		 */
		private ChildValidator[] fldChildValidatorArray;

		/**
		 * Stores the given references as they are, without copying. Later changes to any array
		 * passed in also change the expected values held here.
		 */
		ChildValidator(
			String fldFixlenString,
            boolean fldBoolean,
            float fldFloat,
            double fldDouble,
            int fldInt,
            short fldShort,
            long fldLong,
            byte fldByte,
            char fldChar,
            int fldEnum,
            int intfldEnum,
            char charfldEnum,
            String StringfldEnum, 
            String fldString,
            Date fldDate,
            Currency fldCurrency,
            byte[] fldEnumArray,
            boolean[] fldBooleanArray,
            byte[] fldByteArray,
            char[] charArrayField,
            short[] fldShortArray,
            int[] fldIntArray,
            long[] fldLongArray,
            float[] fldFloatArray,
            double[] fldDoubleArray,
            String[] fldStringArray,
            Date[] dateArrayField,
            Currency[] currencyArrayField,
            ChildValidator fldChildValidator,
            ChildValidator[] fldChildValidatorArray
		) {
			this.fldBoolean = fldBoolean;
			this.fldFloat = fldFloat;
			this.fldDouble = fldDouble;
			this.fldInt = fldInt;
			this.fldShort = fldShort;
			this.fldLong = fldLong;
			this.fldByte = fldByte;
			this.fldChar = fldChar;
			this.fldEnum = fldEnum;
			this.intEnum = intfldEnum;
			this.charEnum = charfldEnum;
			this.stringEnum = StringfldEnum;
			this.fldString = fldString;
			this.fldDate = fldDate;
			this.fldCurrency = fldCurrency;
			this.fldEnumArray = fldEnumArray;
			this.fldBooleanArray = fldBooleanArray;
			this.fldByteArray = fldByteArray;
			// The char array goes through its setter, but the effect is the same plain assignment
			// as for the other fields.
			this.setCharArrayField(charArrayField);
			this.fldShortArray = fldShortArray;
			this.fldIntArray = fldIntArray;
			this.fldLongArray = fldLongArray;
			this.fldFloatArray = fldFloatArray;
			this.fldDoubleArray = fldDoubleArray;
			this.fldStringArray = fldStringArray;
			this.dateArrayField  = dateArrayField;
			this.currencyArrayField = currencyArrayField;			
			this.fldChildValidator = fldChildValidator;
			this.fldChildValidatorArray = fldChildValidatorArray;
		}

		public void setBooleanField(boolean val) {
			fldBoolean = val;
		}
	
		public boolean getBooleanField() {
			return fldBoolean;
		}
	
		public void setFloatField(float val) {
			fldFloat = val;
		}
	
		public float getFloatField() {
			return fldFloat;
		}
	
		public void setDoubleField(double val) {
			fldDouble = val;
		}
	
		public double getDoubleField() {
			return fldDouble;
		}
	
		public void setIntField(int val) {
			fldInt = val;
		}
	
		public int getIntField() {
			return fldInt;
		}
	
		public void setShortField(short val) {
			fldShort = val;
		}
	
		public short getShortField() {
			return fldShort;
		}
	
		public void setLongField(long val) {
			fldLong = val;
		}
	
		public long getLongField() {
			return fldLong;
		}
	
		public void setByteField(byte val) {
			fldByte = val;
		}
	
		public byte getByteField() {
			return fldByte;
		}
	
		public void setCharField(char val) {
			fldChar = val;
		}
	
		public char getCharField() {
			return fldChar;
		}
	
		public void setEnumField(int val) {
			fldEnum = val;
		}
	
		public int getEnumField() {
			return fldEnum;
		}
	
		public int getIntEnum() {
			return intEnum;
		}

		public void setIntEnum(int intEnum) {
			this.intEnum = intEnum;
		}

		public char getCharEnum() {
			return charEnum;
		}
		
		public void setCharEnum(char charEnum) {
			this.charEnum = charEnum;
		}
		
		public String getStringEnum() {
			return stringEnum;
		}
		
		public void setStringEnum(String stringEnum) {
			this.stringEnum = stringEnum;
		}
		
		public void setStringField(String val) {
			fldString = val;
		}
	
		public String getStringField() {
			return fldString;
		}
	
		public void setDateField(Date val) {
			fldDate = val;
		}
	
		public Date getDateField() {
			return fldDate;
		}
	
		public Currency getCurrencyField() {
			return fldCurrency;
		}

		public void setCurrencyField(Currency fldCurrency) {
			this.fldCurrency = fldCurrency;
		}

		public void setEnumArrayField(byte[] val) {
			fldEnumArray = val;
		}
	
		public byte[] getEnumArrayField() {
			return fldEnumArray;
		}
	
		public void setBooleanArrayField(boolean[] val) {
			fldBooleanArray = val;
		}
	
		public boolean[] getBooleanArrayField() {
			return fldBooleanArray;
		}
	
		public void setByteArrayField(byte[] val) {
			fldByteArray = val;
		}
	
		public byte[] getByteArrayField() {
			return fldByteArray;
		}
	
		public char[] getCharArrayField() {
			return charArrayField;
		}

		public void setCharArrayField(char[] charArrayField) {
			this.charArrayField = charArrayField;
		}

		public void setShortArrayField(short[] val) {
			fldShortArray = val;
		}
	
		public short[] getShortArrayField() {
			return fldShortArray;
		}
	
		public void setIntArrayField(int[] val) {
			fldIntArray = val;
		}
	
		public int[] getIntArrayField() {
			return fldIntArray;
		}
	
		public void setLongArrayField(long[] val) {
			fldLongArray = val;
		}
	
		public long[] getLongArrayField() {
			return fldLongArray;
		}
	
		public void setFloatArrayField(float[] val) {
			fldFloatArray = val;
		}
	
		public float[] getFloatArrayField() {
			return fldFloatArray;
		}
	
		public void setDoubleArrayField(double[] val) {
			fldDoubleArray = val;
		}
	
		public double[] getDoubleArrayField() {
			return fldDoubleArray;
		}
	
		public void setStringArrayField(String[] val) {
			fldStringArray = val;
		}
	
		public String[] getStringArrayField() {
			return fldStringArray;
		}

		public Date[] getDateArrayField() {
			return dateArrayField;
		}

		public void setDateArrayField(Date[] dateArrayField) {
			this.dateArrayField = dateArrayField;
		}

		public Currency[] getCurrencyArrayField() {
			return currencyArrayField;
		}

		public void setCurrencyArrayField(Currency[] currencyArrayField) {
			this.currencyArrayField = currencyArrayField;
		}

		/**
		 * There are no setters for the nested validator or validator array. Both are read-only
		 * after construction, which populateChild1 and populateChild2 depend on when they leave an
		 * existing child array in place.
		 */
		public ChildValidator getChildValidator() {
			return fldChildValidator;
		}
		
		public ChildValidator[] getChildValidatorArray() {
			return fldChildValidatorArray;
		}
	}

	/**
	 * Complete expected state for one Parent graph. It holds the Parent's scalars, the entity
	 * child, the queue children in offer order, and the children stored under long and String
	 * keys. The fields are package-visible and mutable; updateValidators rewrites only
	 * parentValidator and parentsChildEntityValidator.
	 */
	static final class Validators {
		ParentValidator parentValidator;
		ChildValidator parentsChildEntityValidator;
		ChildValidator[] parentsChildQueueValidator;
		Map<Long, ChildValidator> parentsChildLongMapValidator;
		Map<String, ChildValidator> parentsChildStringMapValidator;
	}

	/**
	 * Copies every value field of a Child3-level validator into the given child and returns the
	 * same child for chaining. Nothing is nested at this level. Enum values pass through
	 * Enumeration.fromValue and byteToEnumArray, so every stored val must map back to a constant.
	 */
	private final Child3 populateChild3(Child3 child, ChildValidator validator) {
		Assert.assertNotNull(child);
		Assert.assertNotNull(validator);
		child.setBooleanField(validator.getBooleanField());
		child.setFloatField(validator.getFloatField());
		child.setDoubleField(validator.getDoubleField());
		child.setIntField(validator.getIntField());
		child.setShortField(validator.getShortField());
		child.setLongField(validator.getLongField());
		child.setByteField(validator.getByteField());
		child.setCharField(validator.getCharField());
		child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
		child.setStringField(validator.getStringField());
		child.setDateField(validator.getDateField());
		child.setCurrencyField(validator.getCurrencyField());
		// byteToEnumArray keeps null as null and an empty array as an empty array, so the child's
		// enum array field is null exactly when the validator's is.
		child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
		child.setBooleanArrayField(validator.getBooleanArrayField());
		child.setByteArrayField(validator.getByteArrayField());
		child.setCharArrayField(validator.getCharArrayField());
		child.setShortArrayField(validator.getShortArrayField());
		child.setIntArrayField(validator.getIntArrayField());
		child.setLongArrayField(validator.getLongArrayField());
		child.setFloatArrayField(validator.getFloatArrayField());
		child.setDoubleArrayField(validator.getDoubleArrayField());
		child.setStringArrayField(validator.getStringArrayField());
		child.setDateArrayField(validator.getDateArrayField());
		child.setCurrencyArrayField(validator.getCurrencyArrayField());		
		return child;
	}

	/**
	 * Copies the Child2-level values, then fills the nested Child3 and the Child3 array from the
	 * validator's nested entries. Both the single nested validator and the array must be non-null,
	 * which createChildValidator guarantees at the Child2 level.
	 */
	private final Child2 populateChild2(Child2 child, ChildValidator validator) {
		Assert.assertNotNull(child);
		Assert.assertNotNull(validator);
		child.setBooleanField(validator.getBooleanField());
		child.setFloatField(validator.getFloatField());
		child.setDoubleField(validator.getDoubleField());
		child.setIntField(validator.getIntField());
		child.setShortField(validator.getShortField());
		child.setLongField(validator.getLongField());
		child.setByteField(validator.getByteField());
		child.setCharField(validator.getCharField());
		child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
		child.setStringField(validator.getStringField());
		child.setDateField(validator.getDateField());
		child.setCurrencyField(validator.getCurrencyField());
		child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
		child.setBooleanArrayField(validator.getBooleanArrayField());
		child.setByteArrayField(validator.getByteArrayField());
		child.setCharArrayField(validator.getCharArrayField());
		child.setShortArrayField(validator.getShortArrayField());
		child.setIntArrayField(validator.getIntArrayField());
		child.setLongArrayField(validator.getLongArrayField());
		child.setFloatArrayField(validator.getFloatArrayField());
		child.setDoubleArrayField(validator.getDoubleArrayField());
		child.setStringArrayField(validator.getStringArrayField());
		child.setDateArrayField(validator.getDateArrayField());
		child.setCurrencyArrayField(validator.getCurrencyArrayField());		
		// An existing nested child is refreshed in place; a new one is created only when the field
		// is null. Populating the same Child2 again therefore keeps its Child3 object.
		if (child.getChildField() == null) {
			final Child3 child3 = Child3.create();
			child.setChildField(populateChild3(child3, validator.getChildValidator()));
		} else {
			populateChild3(child.getChildField(), validator.getChildValidator());
		}
		// The array is built only when the field is null or empty. Validator arrays never change
		// after construction, so skipping an existing non-empty array leaves nothing stale. A
		// validator array of length 0 stores an empty array, and this branch runs again on the
		// next call.
		if (child.getChildArrayField() == null || child.getChildArrayField().length == 0) {
			final Child3[] child3Array = new Child3[validator.getChildValidatorArray().length];
			for (int i = 0; i < child3Array.length; i++) {
				child3Array[i] = Child3.create();
				populateChild3(child3Array[i], validator.getChildValidatorArray()[i]);
			}
			child.setChildArrayField(child3Array);
		}
		return child;
	}

	/**
	 * Builds a fresh random expected state. Two queue entries, two long-keyed and two String-keyed
	 * entries, and the entity child are all Child1-level validators, so each brings its own Child2
	 * and Child3 subtree.
	 */
	private static final Validators createValidators() {
		Validators validators = new Validators();
		validators.parentValidator = createParentValidator();
		validators.parentsChildEntityValidator = createChildValidator(WhichChild.Child1);
		validators.parentsChildQueueValidator = new ChildValidator[2];
		for (int i = 0; i < validators.parentsChildQueueValidator.length; i++) {
			validators.parentsChildQueueValidator[i] = createChildValidator(WhichChild.Child1);
		}
		validators.parentsChildLongMapValidator = new HashMap<Long, ChildValidator>();
		// Keys are random longs. If both draws were equal, the second put would replace the first
		// and the map would hold one entry. validateParent compares against this map's actual
		// size, so the check still holds.
		validators.parentsChildLongMapValidator.put(random.nextLong(), createChildValidator(WhichChild.Child1));
		validators.parentsChildLongMapValidator.put(random.nextLong(), createChildValidator(WhichChild.Child1));
		validators.parentsChildStringMapValidator = new HashMap<String, ChildValidator>();
		// Keys are random digit strings of length 0 to 99, so a key can be the empty string. Two
		// equal keys, for example two zero-length draws, collapse to one entry, just as with the
		// long keys.
		validators.parentsChildStringMapValidator.put(randomString(random.nextInt(100)), createChildValidator(WhichChild.Child1));
		validators.parentsChildStringMapValidator.put(randomString(random.nextInt(100)), createChildValidator(WhichChild.Child1));
		return validators;
	}

	/**
	 * Changes the expected state in place and returns the same object. Only the Parent scalars and
	 * the entity child's chain of single nested validators get new values. The queue and map
	 * validators stay as created, matching updateParent, which rewrites only those same parts of
	 * the graph.
	 */
	private static final Validators updateValidators(Validators validators) {
		updateParentValidator(validators.parentValidator);
		updateChildValidator(validators.parentsChildEntityValidator);
		return validators;
	}

	/**
	 * Appends len random decimal digits, so len 3 might give "407" and len 0 gives "". The 0 to 99
	 * lengths passed by callers keep strings short.
	 */
	private static final String randomString(int len) {
		final StringBuilder sb = new StringBuilder("");
		for (int i = 0; i < len; i++) {
			sb.append(random.nextInt(10));
		}
		return sb.toString();
	}

	/**
	 * Maps each byte through Enumeration.fromValue, keeping length and order; for example a
	 * two-byte array gives a two-element enum array. Null input returns null.
	 */
	final Enumeration[] byteToEnumArray(byte[] byteArray) {
		final Enumeration[] enumArray = (byteArray == null ? null : new Enumeration[byteArray.length]);
 		if(enumArray != null) {
			for(int i = 0; i < enumArray.length; i++) {
				enumArray[i] = Enumeration.fromValue(byteArray[i]);
			}
        }
		return enumArray;
	}
	
	/**
	 * Reverse of byteToEnumArray, used only to compare a child's enum array with the validator's
	 * bytes. Each val is narrowed to byte, keeping its low 8 bits. A null element in the input
	 * would throw NullPointerException when its val is read.
	 */
	final byte[] enumToByteArray(Enumeration[] enumArray) {
		byte[] byteArray = (enumArray == null ? null : new byte[enumArray.length]);
		if (byteArray != null) {
			for (int i = 0; i < byteArray.length; i++) {
				byteArray[i] = (byte)enumArray[i].val;
			}
		}
		return byteArray;
	}
	/**
	 * Creates 0 to 9 validators, all at the given level. Callers pass the level below their own,
	 * so this array describes the child array one level down.
	 */
	private static final ChildValidator[] createChildValidatorArray(final WhichChild whichChild) {
		final ChildValidator[] validatorArray = new ChildValidator[random.nextInt(10)];
		for (int i = 0; i < validatorArray.length; i++) {
			validatorArray[i] = createChildValidator(whichChild);
		}
		return validatorArray;
	}

	/**
	 * Produces len bytes, each the val of an Enumeration constant, so each later passes through
	 * Enumeration.fromValue.
	 */
	private static final byte[] createRandomEnumerationArray(final int len) {
		byte[] val = new byte[len];
		for (int i = 0; i < val.length; i++) {
			val[i] = (byte) (random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val;
		}
		return val;
	}

	/**
	 * Recursively builds one validator and its subtree. A Child1 request adds one Child2 validator
	 * plus an array of 0 to 9 more, and each Child2 adds the same at the Child3 level. So one
	 * Child1 validator carries at most 10 Child2 and at most 100 Child3 validators. Every
	 * validator gets a new Date() and random values for all other fields.
	 */
	private static final ChildValidator createChildValidator(WhichChild whichChild) {
		// nextInt(Short.MAX_VALUE) gives 0 to 32766, and nextInt(Byte.MAX_VALUE) gives 0 to 126
		// for both the byte and the char, so these values never need negative handling. The char
		// enum is stored as the first character of its code string, which is what validateChild1
		// compares.
		return new ChildValidator(
			randomString(5),	
			random.nextBoolean(),
			random.nextFloat(),
			random.nextDouble(),
			random.nextInt(),
			(short) random.nextInt(Short.MAX_VALUE),
			random.nextLong(),
			(byte) random.nextInt(Byte.MAX_VALUE),
			(char) random.nextInt(Byte.MAX_VALUE),
			(random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val,
			(random.nextInt(1) == 0 ? IntEnumeration.Value1 : IntEnumeration.Value2).val,
			(random.nextInt(1) == 0 ? CharEnumeration.Value1 : CharEnumeration.Value2).getCodeString().charAt(0),
			(random.nextInt(1) == 0 ? StringEnumeration.Value1 : StringEnumeration.Value2).getCodeString(),
			randomString(random.nextInt(100)),
			new Date(),
			(Currency) BuiltInHandler.getRandomValue(Currency.class, random),
			createRandomEnumerationArray(random.nextInt(10)),
			StoBooleanArrayFieldTest.createArray(random.nextInt(10)),
			StoByteArrayFieldTest.createArray(random.nextInt(10)),
			(char[]) BuiltInHandler.getRandomValue(char[].class, random),
			StoShortArrayFieldTest.createArray(random.nextInt(10)),
			StoIntArrayFieldTest.createArray(random.nextInt(10)),
			StoLongArrayFieldTest.createArray(random.nextInt(10)),
			StoFloatArrayFieldTest.createArray(random.nextInt(10)),
			StoDoubleArrayFieldTest.createArray(random.nextInt(10)),
			StoStringArrayFieldTest.createArray(random.nextInt(10)),
			(Date[]) BuiltInHandler.getRandomValue(Date[].class, random),
			(Currency[]) BuiltInHandler.getRandomValue(Currency[].class, random),
			whichChild == WhichChild.Child1 ? createChildValidator(WhichChild.Child2) : whichChild == WhichChild.Child2 ? createChildValidator(WhichChild.Child3) : null, 
			whichChild == WhichChild.Child1 ? createChildValidatorArray(WhichChild.Child2) : whichChild == WhichChild.Child2 ? createChildValidatorArray(WhichChild.Child3) : null
		);
	}

	/**
	 * Gives every value field of the validator new random contents in place, including all arrays.
	 * It then recurses down the chain of single nested validators, stopping where
	 * getChildValidator returns null. The validators inside child arrays are never changed, which
	 * is why the child arrays built by populateChild1 and populateChild2 can be left as they are.
	 */
	private static final void updateChildValidator(final ChildValidator validator) {
		validator.setBooleanField(random.nextBoolean());
		validator.setFloatField(random.nextFloat());
		validator.setDoubleField(random.nextDouble());
		validator.setIntField(random.nextInt());
		validator.setShortField((short) random.nextInt(Short.MAX_VALUE));
		validator.setLongField(random.nextLong());
		validator.setByteField((byte) random.nextInt(Byte.MAX_VALUE));
		// Unlike the constructor path, this char comes from BuiltInHandler.getRandomValue for
		// char.class rather than the 0 to 126 range. The Character cast is unboxed for the char
		// setter.
		validator.setCharField((Character)BuiltInHandler.getRandomValue(char.class, random));	
		validator.setCurrencyField((Currency) BuiltInHandler.getRandomValue(Currency.class, random));
		validator.setEnumField((random.nextInt(1) == 0 ? Enumeration.Value1 : Enumeration.Value2).val);
		validator.setIntEnum((random.nextInt(1) == 0 ? IntEnumeration.Value1 : IntEnumeration.Value2).val);
		validator.setCharEnum((random.nextInt(1) == 0 ? CharEnumeration.Value1 : CharEnumeration.Value2).getCodeString().charAt(0));
		validator.setStringEnum((random.nextInt(1) == 0 ? StringEnumeration.Value1 : StringEnumeration.Value2).getCodeString());
		validator.setStringField(randomString(random.nextInt(100)));
		// The date is advanced by exactly 1000 ms rather than regenerated, so it always differs
		// from the previous value. It needs a non-null date, which createChildValidator always
		// supplies.
		validator.setDateField(new Date(validator.getDateField().getTime() + 1000));
		validator.setCurrencyField((Currency) BuiltInHandler.getRandomValue(Currency.class, random));
		validator.setEnumArrayField(createRandomEnumerationArray(random.nextInt(10)));
		validator.setBooleanArrayField(StoBooleanArrayFieldTest.createArray(random.nextInt(10)));
		validator.setByteArrayField(StoByteArrayFieldTest.createArray(random.nextInt(10)));
		validator.setCharArrayField((char[]) BuiltInHandler.getRandomValue(char[].class, random));
		validator.setShortArrayField(StoShortArrayFieldTest.createArray(random.nextInt(10)));
		validator.setIntArrayField(StoIntArrayFieldTest.createArray(random.nextInt(10)));
		validator.setLongArrayField(StoLongArrayFieldTest.createArray(random.nextInt(10)));
		validator.setFloatArrayField(StoFloatArrayFieldTest.createArray(random.nextInt(10)));
		validator.setDoubleArrayField(StoDoubleArrayFieldTest.createArray(random.nextInt(10)));
		validator.setStringArrayField(StoStringArrayFieldTest.createArray(random.nextInt(10)));
		validator.setDateArrayField((Date[]) BuiltInHandler.getRandomValue(Date[].class, random));		
		validator.setCurrencyArrayField((Currency[]) BuiltInHandler.getRandomValue(Currency[].class, random));
		// Only the single nested validator is followed, so a Child1 update reaches its Child2 and
		// that Child2's Child3 and stops there.
		if (validator.getChildValidator() != null) {
			updateChildValidator(validator.getChildValidator());
		}
	}

	/**
	 * Copies a Child1-level validator into the child. Beyond the shared fields it converts the
	 * int, char and String enum codes with fromCode. It then fills the nested Child2 and the
	 * Child2 array with the same reuse-or-create rules as populateChild2. It works both on a
	 * freshly created Child1 and on the Parent's existing entity child during updateParent.
	 */
	private final void populateChild1(Child1 child, ChildValidator validator) {
		Assert.assertNotNull(child);
		Assert.assertNotNull(validator);
		child.setBooleanField(validator.getBooleanField());
		child.setFloatField(validator.getFloatField());
		child.setDoubleField(validator.getDoubleField());
		child.setIntField(validator.getIntField());
		child.setShortField(validator.getShortField());
		child.setLongField(validator.getLongField());
		child.setByteField(validator.getByteField());
		child.setCharField(validator.getCharField());
		child.setEnumField(Enumeration.fromValue(validator.getEnumField()));
		// Each fromCode lookup turns a stored code back into its enum constant. validateChild1
		// later checks the round trip by comparing val, the first code character and the full code
		// string.
		child.setIntEnumField(IntEnumeration.fromCode(validator.getIntEnum()));
		child.setCharEnumField(CharEnumeration.fromCode(validator.getCharEnum()));
		child.setStringEnumField(StringEnumeration.fromCode(validator.getStringEnum()));
		child.setStringField(validator.getStringField());
		child.setDateField(validator.getDateField());
		child.setCurrencyField(validator.getCurrencyField());
		child.setEnumArrayField(byteToEnumArray(validator.getEnumArrayField()));
		child.setBooleanArrayField(validator.getBooleanArrayField());
		child.setByteArrayField(validator.getByteArrayField());
		child.setCharArrayField(validator.getCharArrayField());
		child.setShortArrayField(validator.getShortArrayField());
		child.setIntArrayField(validator.getIntArrayField());
		child.setLongArrayField(validator.getLongArrayField());
		child.setFloatArrayField(validator.getFloatArrayField());
		child.setDoubleArrayField(validator.getDoubleArrayField());
		child.setStringArrayField(validator.getStringArrayField());
		child.setDateArrayField(validator.getDateArrayField());
		child.setCurrencyArrayField(validator.getCurrencyArrayField());		
		// On an update the existing Child2 is repopulated in place, so its own existing Child3 is
		// refreshed rather than replaced.
		if (child.getChildField() == null) {
			final Child2 child2 = Child2.create();
			child.setChildField(populateChild2(child2, validator.getChildValidator()));
		} else {
			populateChild2(child.getChildField(), validator.getChildValidator());
		}
		// As in populateChild2, an existing non-empty Child2 array is kept. Its validators never
		// change, so its contents remain correct after updates.
		if (child.getChildArrayField() == null || child.getChildArrayField().length == 0) {
			final Child2[] child2Array = new Child2[validator.getChildValidatorArray().length];
			for (int i = 0; i < child2Array.length; i++) {
				child2Array[i] = Child2.create();
				populateChild2(child2Array[i], validator.getChildValidatorArray()[i]);
			}
			child.setChildArrayField(child2Array);
		}
	}

	 /**
	  * Compares every part of the Parent with the expected state. The queue is matched by
	  * position: the i-th element from the queue's iterator is checked against
	  * parentsChildQueueValidator[i]. That relies on the queue iterating in the order
	  * populateParent offered the children. Map entries are looked up by the validator's keys.
	  */
	 private final void validateParent(Parent parent, Validators validators) {
		 Assert.assertEquals(
			 parent.getFixlenField(),
			 validators.parentValidator.getFixlenField()
		);
		Assert.assertEquals(
			parent.getVarlenField(),
			validators.parentValidator.getVarlenField()
		);
		validateChild1(parent.getEntityField(), validators.parentsChildEntityValidator);
		// Comparing sizes first keeps the index i within the validator array in the loop below. A
		// larger queue fails here instead of overrunning the array.
		Assert.assertEquals(parent.getQueueField().size(), validators.parentsChildQueueValidator.length);
		final Iterator<Child1> queueIterator = parent.getQueueField().iterator();
		int i = 0;
		while (queueIterator.hasNext()) {
			validateChild1(queueIterator.next(), validators.parentsChildQueueValidator[i++]);
		}
		Assert.assertEquals(parent.getLongMapField().size(), validators.parentsChildLongMapValidator.size());
		final Iterator<Map.Entry<Long, ChildValidator>> longMapIterator =  validators.parentsChildLongMapValidator.entrySet().iterator();
		while (longMapIterator.hasNext()) {
			final Map.Entry<Long, ChildValidator> entry = longMapIterator.next();
			// If the map returned null for a key, validateChild1 would fail, because the validator
			// in the entry is non-null and assertSame(null, validator) cannot pass.
			validateChild1(parent.getLongMapField().get(entry.getKey()), entry.getValue());
		}
		Assert.assertEquals(parent.getStringMapField().size(), validators.parentsChildStringMapValidator.size());
		final Iterator<Map.Entry<String, ChildValidator>> stringMapIterator =  validators.parentsChildStringMapValidator.entrySet().iterator();
		while (stringMapIterator.hasNext()) {
			final Map.Entry<String, ChildValidator> entry = stringMapIterator.next();
			validateChild1(parent.getStringMapField().get(entry.getKey()), entry.getValue());
		}
	}

	/**
	 * Asserts that each value field of a Child3 equals its validator counterpart. There are no
	 * nested children to check at this level. Both arguments must be non-null.
	 */
	private final void validateChild3(Child3 child, ChildValidator validator) {
		Assert.assertNotNull(child);
		Assert.assertNotNull(validator);
		Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
		// A delta of 0 requires an exact match, so float and double values must come back
		// bit-for-bit equal after population and any replication.
		Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
		Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0);
		Assert.assertEquals(child.getIntField(), validator.getIntField());
		Assert.assertEquals(child.getShortField(), validator.getShortField());
		Assert.assertEquals(child.getLongField(), validator.getLongField());
		Assert.assertEquals(child.getByteField(), validator.getByteField());
		Assert.assertEquals(child.getCharField(), validator.getCharField());
		// The enum is compared through its val against the raw int stored in the validator, the
		// same value populateChild3 turned into a constant.
		Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
		Assert.assertEquals(child.getStringField(), validator.getStringField());
		Assert.assertEquals(child.getDateField(), validator.getDateField());
		Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());
		// The child's enum array is turned back into bytes with enumToByteArray so it can be
		// compared with the byte array in the validator.
		StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
		StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
		StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
		// Char, Date and Currency arrays are compared with the helper in AdmGeneratedCodeTest; the
		// other primitive and String arrays use the matching Sto*ArrayFieldTest compare.
		AdmGeneratedCodeTest.compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
		StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
		StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
		StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
		StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
		StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
		StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);		
	}

	/**
	 * Validates a Child1 and its whole subtree. If either argument is null, assertSame passes only
	 * when both are null; otherwise the Child1-only enum fields are checked, then the nested
	 * Child2 and each element of the Child2 array.
	 */
	private final void validateChild1(Child1 child, ChildValidator validator) {
		if (child == null || validator == null) {
			Assert.assertSame(child, validator);
			return;
		}
		Assert.assertEquals(child.getType(), 2);
		Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
		Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
		Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0);
		Assert.assertEquals(child.getIntField(), validator.getIntField());
		Assert.assertEquals(child.getShortField(), validator.getShortField());
		Assert.assertEquals(child.getLongField(), validator.getLongField());
		Assert.assertEquals(child.getByteField(), validator.getByteField());
		Assert.assertEquals(child.getCharField(), validator.getCharField());
		Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
		Assert.assertEquals(child.getIntEnumField().val, validator.getIntEnum());
		// The char enum is checked by the first character of its code string, the same derivation
		// createChildValidator and updateChildValidator use when storing it.
		Assert.assertEquals(child.getCharEnumField().getCodeString().charAt(0), validator.getCharEnum());
		Assert.assertEquals(child.getStringEnumField().getCodeString(), validator.getStringEnum());
		Assert.assertEquals(child.getStringField(), validator.getStringField());
		Assert.assertEquals(child.getDateField(), validator.getDateField());
		Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());
		StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
		StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
		StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
		StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
		StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
		StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
		StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
		StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
		StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);
		validateChild2(child.getChildField(), validator.getChildValidator());
		// The lengths must match before the loop, which indexes the validator array with the child
		// array's indices.
		Assert.assertEquals(child.getChildArrayFieldEmptyIfNull().length, validator.getChildValidatorArray().length);
		for (int i = 0; i < child.getChildArrayFieldEmptyIfNull().length; i++) {
			validateChild2(child.getChildArrayFieldEmptyIfNull()[i], validator.getChildValidatorArray()[i]);
		}
	}

	/**
	 * Validates a Child2 and its Child3 subtree. Unlike validateChild1, a null child or validator
	 * fails at once, so every Child1 must carry a Child2; populateChild1 always creates one.
	 */
	private final void validateChild2(Child2 child, ChildValidator validator) {
		Assert.assertNotNull(child);
		Assert.assertNotNull(validator);
		Assert.assertEquals(child.getBooleanField(), validator.getBooleanField());
		Assert.assertEquals(child.getFloatField(), validator.getFloatField(), 0.0);
		Assert.assertEquals(child.getDoubleField(), validator.getDoubleField(), 0);
		Assert.assertEquals(child.getIntField(), validator.getIntField());
		Assert.assertEquals(child.getShortField(), validator.getShortField());
		Assert.assertEquals(child.getLongField(), validator.getLongField());
		Assert.assertEquals(child.getByteField(), validator.getByteField());
		Assert.assertEquals(child.getCharField(), validator.getCharField());
		Assert.assertEquals(child.getEnumField().val, validator.getEnumField());
		Assert.assertEquals(child.getStringField(), validator.getStringField());
		Assert.assertEquals(child.getDateField(), validator.getDateField());
		Assert.assertEquals(child.getCurrencyField(), validator.getCurrencyField());
		StoByteArrayFieldTest.compare(enumToByteArray(child.getEnumArrayFieldEmptyIfNull()), validator.getEnumArrayField(), false);
		StoBooleanArrayFieldTest.compare(child.getBooleanArrayFieldEmptyIfNull(), validator.getBooleanArrayField(), false);
		StoByteArrayFieldTest.compare(child.getByteArrayFieldEmptyIfNull(), validator.getByteArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getCharArrayFieldEmptyIfNull(), validator.getCharArrayField(), false);
		StoShortArrayFieldTest.compare(child.getShortArrayFieldEmptyIfNull(), validator.getShortArrayField(), false);
		StoIntArrayFieldTest.compare(child.getIntArrayFieldEmptyIfNull(), validator.getIntArrayField(), false);
		StoLongArrayFieldTest.compare(child.getLongArrayFieldEmptyIfNull(), validator.getLongArrayField(), false);
		StoFloatArrayFieldTest.compare(child.getFloatArrayFieldEmptyIfNull(), validator.getFloatArrayField(), false);
		StoDoubleArrayFieldTest.compare(child.getDoubleArrayFieldEmptyIfNull(), validator.getDoubleArrayField(), false);
		StoStringArrayFieldTest.compare(child.getStringArrayFieldEmptyIfNull(), validator.getStringArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getDateArrayFieldEmptyIfNull(), validator.getDateArrayField(), false);
		AdmGeneratedCodeTest.compare(child.getCurrencyArrayFieldEmptyIfNull(), validator.getCurrencyArrayField(), false);		
		validateChild3(child.getChildField(), validator.getChildValidator());
		// This length check guards the indexed loop below in the same way as in validateChild1.
		Assert.assertEquals(validator.getChildValidatorArray().length, child.getChildArrayFieldEmptyIfNull().length);
		for (int i = 0; i < child.getChildArrayFieldEmptyIfNull().length; i++) {
			validateChild3(child.getChildArrayFieldEmptyIfNull()[i], validator.getChildValidatorArray()[i]);
		}
	}

	/**
	 * Returns a random int and a digit string of 0 to 99 characters for the Parent's two fields.
	 */
	private static final ParentValidator createParentValidator() {
		return new ParentValidator(random.nextInt(), randomString(random.nextInt(100)));
	}

	private static final void updateParentValidator(ParentValidator validator) {
		validator.setFixlenField(random.nextInt());
		validator.setVarlenField(randomString(random.nextInt(100)));
	}

	/**
	 * Writes the Parent's scalars and a new entity Child1, then appends new Child1 objects to the
	 * Parent's existing queue and maps. It never clears them, so it expects a freshly created
	 * Parent. A second call on the same Parent would leave four queue entries against two
	 * validators, and validateParent's size check would fail.
	 */
	private final Parent populateParent(Parent parent, Validators validators) {
		parent.setFixlenField(validators.parentValidator.getFixlenField());
		parent.setVarlenField(validators.parentValidator.getVarlenField());
		// One local variable is reused for every created Child1. Each new object is stored in the
		// graph before the variable is reassigned.
		Child1 child = Child1.create();
		populateChild1(child, validators.parentsChildEntityValidator);
		parent.setEntityField(child);
		final ChildQueue childQueue = parent.getQueueField();
		for (int i = 0; i < validators.parentsChildQueueValidator.length; i++) {
			child = Child1.create();
			populateChild1(child, validators.parentsChildQueueValidator[i]);
			// Children are offered in validator index order, which is the order validateParent
			// depends on when iterating the queue.
			childQueue.offer(child);
		}
		final ChildLongMap childLongMap = parent.getLongMapField();
		final Iterator<Map.Entry<Long, ChildValidator>> longMapIterator = 
			validators.parentsChildLongMapValidator.entrySet().iterator();
		while (longMapIterator.hasNext()) {
			final Map.Entry<Long, ChildValidator> entry = longMapIterator.next();
			child = Child1.create();
			populateChild1(child, entry.getValue());
			childLongMap.put(entry.getKey(), child);
		}
		final ChildStringMap childStringMap = parent.getStringMapField();
		final Iterator<Map.Entry<String, ChildValidator>> stringMapIterator = 
			validators.parentsChildStringMapValidator.entrySet().iterator();
		while (stringMapIterator.hasNext()) {
			final Map.Entry<String, ChildValidator> entry = stringMapIterator.next();
			child = Child1.create();
			populateChild1(child, entry.getValue());
			childStringMap.put(entry.getKey(), child);
		}
		return parent;
	}

	/**
	 * Rewrites only the Parent's scalars and repopulates the existing entity child in place. The
	 * queue and maps keep the children from populateParent, matching updateValidators. The entity
	 * field must already be set, so populateParent has to run first.
	 */
	private final Parent updateParent(Parent parent, Validators validators) {
		parent.setFixlenField(validators.parentValidator.getFixlenField());
		parent.setVarlenField(validators.parentValidator.getVarlenField());
		populateChild1(parent.getEntityField(), validators.parentsChildEntityValidator);
		return parent;
	}

	/**
	 * Commits pending changes on the binding and blocks until the completion event fires. Each
	 * following step then sees the commit as finished. The binding must be open.
	 */
	private final void syncCommit(IStoreBinding binding) throws Exception {
		final IStoreCommitCompletionEvent completionEvent = binding.createCommitCompletionEvent().setNotify(true);
		binding.commit(completionEvent);
		completionEvent.waitForCompletion();
	}

	/**
	 * Runs the populate, optional update and validate cycle on a Parent that is not attached to
	 * any store. It checks only the object accessors and the enum and array conversions, with no
	 * commit involved.
	 */
	private final void testNoStore(boolean update) throws Exception {
		Validators validators = createValidators();
		Parent parent = Parent.create(1);
		populateParent(parent, validators);
		if (update) {
			updateParent(parent, updateValidators(validators));
		}
		validateParent(parent, validators);
	}

	/**
	 * Runs one store member with a replicator descriptor. It commits the initial graph, and for
	 * the update variant a second commit after updating, then validates the same in-memory Parent
	 * against the validators.
	 */
	private final void testSoleMember(boolean update) throws Exception {
		final String appName = "soleMemberTest" + System.currentTimeMillis();
		final StoreDescriptor descriptor = StoreDescriptor.create(appName);
		final StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(appName);
		replicatorDescriptor.setProperty("initWaitTime", "1000");
		// The replicator descriptor is saved and then attached to the store descriptor by name.
		// The descriptor is named after the store itself here, with no storeName property.
		replicatorDescriptor.save();
		descriptor.setReplicator(replicatorDescriptor.getName());
		final StoreEventHandler eh1 = new StoreEventHandler();
		IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
		IStoreBinding binding1 = collection1.getStore();
		binding1.open();
		// The binding is closed in finally so a failed assertion does not leave the member open
		// for later tests.
		try {
			final Parent parent = Parent.create(1);
			collection1.add(parent);
			final Validators validators = createValidators();
			populateParent(parent, validators);
			syncCommit(binding1);
			if (update) {
				updateValidators(validators);
				updateParent(parent, validators);
				syncCommit(binding1);
			}
			// Checks the local Parent object after the commits, not a copy read back from any
			// store.
			validateParent(parent, validators);
		} finally {
			binding1.close(0);
		}
	}

	/**
	 * Starts a primary member m1 and a second member m2 on the same store name, each with its own
	 * replicator descriptor. m1 builds and commits the graph, and m2 must hold an equal Parent
	 * under root id 1. The nested finally blocks close m2 before m1.
	 */
	private final void testReplication(boolean update) throws Exception {
		final String appName = "replicationTest" + System.currentTimeMillis();
		final StoreDescriptor descriptor = StoreDescriptor.create(appName);
		final StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(appName + "-primary");
		// Both replicator descriptors set storeName to appName, which is what ties the "-primary"
		// and "-backup" descriptors to the same store.
		replicatorDescriptor.setProperty("storeName", appName);
		replicatorDescriptor.setProperty("initWaitTime", "1000");
		replicatorDescriptor.save();
		descriptor.setReplicator(replicatorDescriptor.getName());
		final StoreEventHandler eh1 = new StoreEventHandler();
		IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
		IStoreBinding binding1 = collection1.getStore();
		binding1.open();
		try {
			final StoreReplicatorDescriptor backupReplicatorDescriptor = StoreReplicatorDescriptor.create(appName + "-backup");
			backupReplicatorDescriptor.setProperty("storeName", appName);
			backupReplicatorDescriptor.setProperty("initWaitTime", "1000");
			backupReplicatorDescriptor.save();
			// The same StoreDescriptor object is reused. Its replicator is switched to the backup
			// descriptor before m2 is created, so m2 is built with the backup configuration.
			descriptor.setReplicator(backupReplicatorDescriptor.getName());
			final StoreEventHandler eh2 = new StoreEventHandler();
			IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
			IStoreBinding binding2 = collection2.getStore();
			binding2.open();
			try {
				final Parent parent = Parent.create(1);
				collection1.add(parent);
				final Validators validators = createValidators();
				populateParent(parent, validators);
				syncCommit(binding1);
				if (update) {
					updateValidators(validators);
					updateParent(parent, validators);
					syncCommit(binding1);
				}
				// Root id 1 is the id given to Parent.create(1). The read comes straight after the
				// last syncCommit on m1 with no other wait, so the committed state must already be
				// on m2 when that call returns.
				final IRogRootNode root = collection2.get(1);
				Assert.assertNotNull(root);
				Assert.assertTrue(root instanceof Parent);
				validateParent((Parent) root, validators);
			} finally {
				binding2.close(0);
			}
		} finally {
			binding1.close(0);
		}
	}

	/**
	 * Builds and commits the full graph on a primary member that has both a replicator and a
	 * RogLog persister, before any second member exists. It then starts a second member with its
	 * own replicator and persister, waits for that member's init-complete event, and checks that
	 * the member received the full committed state under root id 1.
	 */
	private final void testMemberInitialization(boolean update) throws Exception {
		final String appName = "initTest" + System.currentTimeMillis();
		final StoreDescriptor descriptor = StoreDescriptor.create(appName);
		final StoreReplicatorDescriptor replicatorDescriptor = StoreReplicatorDescriptor.create(appName + "-primary");
		replicatorDescriptor.setProperty("storeName", appName);
		replicatorDescriptor.setProperty("initWaitTime", "1000");
		replicatorDescriptor.save();
		descriptor.setReplicator(replicatorDescriptor.getName());

		final StorePersisterDescriptor persisterDescriptor = 
			StorePersisterDescriptor.create(appName + "-primary", "com.prilavia.rog.log.RogLog");
		persisterDescriptor.setProperty("flushOnCommit", "true");
		persisterDescriptor.save();
		descriptor.setPersister(persisterDescriptor.getName());

		final StoreEventHandler eh1 = new StoreEventHandler();
		IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
		IStoreBinding binding1 = collection1.getStore();
		binding1.open();
		try {
			final Parent parent = Parent.create(1);
			collection1.add(parent);
			final Validators validators = createValidators();
			populateParent(parent, validators);
			syncCommit(binding1);
			if (update) {
				updateValidators(validators);
				updateParent(parent, validators);
				syncCommit(binding1);
			}
			
			// This handler belongs to the second member. Its memberInitialized flag is the only
			// signal the test waits for before reading from m2.
			final StoreEventHandler eh2 = new StoreEventHandler();
			final StoreReplicatorDescriptor backupReplicatorDescriptor = StoreReplicatorDescriptor.create(appName + "-backup");
			backupReplicatorDescriptor.setProperty("storeName", appName);
			backupReplicatorDescriptor.setProperty("initWaitTime", "1000");
			backupReplicatorDescriptor.save();
			// As in testReplication, the shared store descriptor is re-pointed to the backup
			// replicator and, below, to the backup persister before m2 is created.
			descriptor.setReplicator(backupReplicatorDescriptor.getName());

			final StorePersisterDescriptor backupPersisterDescriptor = 
				StorePersisterDescriptor.create(appName + "-backup", "com.prilavia.rog.log.RogLog");
			backupPersisterDescriptor.setProperty("flushOnCommit", "true");
			backupPersisterDescriptor.save();
			descriptor.setPersister(backupPersisterDescriptor.getName());
			
			IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
			IStoreBinding binding2 = collection2.getStore();
			binding2.open();
			// Waits on eh2's monitor until the init-complete event sets the flag. Interrupts are
			// ignored and there is no timeout, so the wait lasts until the event arrives.
			synchronized (eh2) {
				while (!eh2.memberInitialized) {
					try {
						eh2.wait();
					} catch (InterruptedException e) {
					}
				}
			}
			// The second member's binding gets its own finally, nested inside the primary's, so
			// both are closed whatever the outcome.
			try {
				final IRogRootNode root = collection2.get(1);
				Assert.assertNotNull(root);
				Assert.assertTrue(root instanceof Parent);
				validateParent((Parent) root, validators);
			} finally {
				binding2.close(0);
			}
		} finally {
			binding1.close(0);
		}
	}

	/**
	 * Each scenario runs twice: with false it checks the graph as first created, and with true it
	 * checks it after one round of updates, committed separately where a store is involved.
	 */
	@Test
	public void testNoStoreWithGraphCreate() throws Exception {
		testNoStore(false);
	}

	@Test
	public void testNoStoreWithGraphUpdate() throws Exception {
		testNoStore(true);
	}

	@Test
	public void testSoleMemberWithGraphCreate() throws Exception {
		testSoleMember(false);
	}

	@Test
	public void testSoleMemberWithGraphUpdate() throws Exception {
		testSoleMember(true);
	}

	@Test
	public void testReplicationWithGraphCreate() throws Exception {
		testReplication(false);
	}

	@Test
	public void testReplicationWithGraphUpdate() throws Exception {
		testReplication(true);
	}

	@Test
	public void testMemberInitializationWithGraphCreate() throws Exception {
		testMemberInitialization(false);
	}

	@Test
	public void testMemberInitializationWithGraphUpdate() throws Exception {
		testMemberInitialization(true);
	}

	/**
	 * Ignored stress variant of replication. Both members use the fixed store name "test". After
	 * one synchronous commit, a RandomUpdater commits continuous updates for about five seconds
	 * while the count is printed each second. The test then stops the updater and compares m2's
	 * root with the final validator state.
	 */
	@Ignore
	@Test
	public void testStressReplication() throws Exception {
		final StoreDescriptor descriptor = StoreDescriptor.create("test");
		final StoreEventHandler eh1 = new StoreEventHandler();
		IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
		IStoreBinding binding1 = collection1.getStore();
		try {
			final StoreEventHandler eh2 = new StoreEventHandler();
			IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
			IStoreBinding binding2 = collection2.getStore();
			final Parent parent = Parent.create(1);
			collection1.add(parent);
			final Validators validators = createValidators();
			populateParent(parent, validators);
			final IStoreCommitCompletionEvent completionEvent = binding1.createCommitCompletionEvent().setNotify(true);
			binding1.commit(completionEvent);
			completionEvent.waitForCompletion();
			// The updater now owns the shared validators and parent. The main thread must not read
			// or change them until shutdown has joined the thread.
			final RandomUpdater updater = new RandomUpdater(binding1, validators, parent);
			updater.start();
			for (int i = 0; i < 5; i++) {
				Thread.sleep(1000);
				System.out.println("Updates=" + updater.numUpdates);
			}
			// Reaching the validation means shutdown found no recorded exception. The loop
			// therefore ended after a completed commit, and the validators match the last
			// committed state.
			updater.shutdown();
			try {
				final IRogRootNode root = collection2.get(1);
				Assert.assertNotNull(root);
				Assert.assertTrue(root instanceof Parent);
				validateParent((Parent)root, validators);
			} finally {
				binding2.close(0);
			}
		} finally {
			binding1.close(0);
		}
	}

	/**
	 * Ignored stress variant of member initialization. The second member is created while the
	 * RandomUpdater is already committing, so it joins mid-stream. Unlike
	 * testMemberInitialization, it does not wait for the init-complete event; it reads m2's root
	 * after the five-second loop and shutdown.
	 */
	@Ignore
	@Test
	public void testStressMemberInitialization() throws Exception {
		final StoreDescriptor descriptor = StoreDescriptor.create("test");
		final StoreEventHandler eh1 = new StoreEventHandler();
		IRogGraphCollection collection1 = RogGraphCollection.create("m1", descriptor, eh1);
		IStoreBinding binding1 = collection1.getStore();
		try {
			final Parent parent = Parent.create(1);
			collection1.add(parent);
			final Validators validators = createValidators();
			populateParent(parent, validators);
			final IStoreCommitCompletionEvent completionEvent = binding1.createCommitCompletionEvent().setNotify(true);
			binding1.commit(completionEvent);
			completionEvent.waitForCompletion();
			final RandomUpdater updater = new RandomUpdater(binding1, validators, parent);
			updater.start();
			// This handler is created but never waited on, so the memberInitialized flag plays no
			// part in this test.
			final StoreEventHandler eh2 = new StoreEventHandler();
			IRogGraphCollection collection2 = RogGraphCollection.create("m2", descriptor, eh2);
			IStoreBinding binding2 = collection2.getStore();
			for (int i = 0; i < 5; i++) {
				Thread.sleep(1000);
				System.out.println("Updates=" + updater.numUpdates);
			}
			updater.shutdown();
			try {
				final IRogRootNode root = collection2.get(1);
				Assert.assertNotNull(root);
				Assert.assertTrue(root instanceof Parent);
				validateParent((Parent) root, validators);
			} finally {
				binding2.close(0);
			}
		} finally {
			binding1.close(0);
		}
	}
}
