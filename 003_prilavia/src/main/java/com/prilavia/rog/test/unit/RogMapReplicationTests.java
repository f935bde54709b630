/*
 * Parameterized JUnit tests that exercise replication of map-valued fields between a primary and a
 * backup store member, once for each key type from Byte to String. Each test builds a
 * CollectionTestParent root on the primary and edits one of its keyed maps through the generic
 * helpers at the bottom. It then commits and checks the map contents on the primary, the backup or
 * both. Constructor arguments pick the map type and the store setup, and configureStoreDescriptor,
 * configurePersisterDescriptor and induceCommitFailure read those fields to set checkpointing, log
 * compaction and restarts at commit. Open members are shared across test instances through the
 * static openMemberParameters, so setup must compare parameters before reusing them.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.json.Child1;
import com.prilavia.adm.test.unit.json.ChildEntity;
import com.prilavia.adm.test.unit.json.CollectionTestParent;
import com.prilavia.adm.test.unit.json.Enumeration;
import com.prilavia.adm.test.unit.json.Factory;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.rog.ERogIllegalParentReferenceException;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.util.UtlReflection;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

@RunWith(Parameterized.class)
public class RogMapReplicationTests extends RogReplicatedStoreTestBase {

	/**
	 * Decamelcased property names of Child1, computed once; setKeyField looks in this set to
	 * decide whether a dedicated key property exists before falling back to the typed setters.
	 */
	private final static Set<String> fields = UtlReflection.getDecamelcasedProperties(Child1.class);
	/**
	 * Key tables, one per map type, each holding five values; getTestKeyValue indexes them by
	 * position, so tests may only use indexes 0 to 4.
	 */
	private final static Byte[] byteTestValues = new Byte[] { (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5 };
	private final static Character[] charTestValues = new Character[] { '1', '2', '3', '4', '5' };
	private final static Short[] shortTestValues = new Short[] { (short) 1, (short) 2, (short) 3, (short) 4,
			(short) 5 };
	private final static Integer[] intTestValues = new Integer[] { 1, 2, 3, 4, 5 };
	private final static Long[] longTestValues = new Long[] { 1l, 2l, 3l, 4l, 5l };
	private final static Float[] floatTestValues = new Float[] { 1.0f, 2.0f, 3.0f, 4.0f, 5.0f };
	private final static Double[] doubleTestValues = new Double[] { 1.0, 2.0, 3.0, 4.0, 5.0 };
	private final static String[] stringTestValues = new String[] { "1", "2", "3", "4", "5" };

	/**
	 * Chooses what induceCommitFailure does at commit: nothing, restart the members, compact the
	 * primary log, or compact and then restart.
	 */
	public static enum FailureType {
		NO_FAILURES, RESTART_ON_COMMIT, COMPACT_NO_FAILURE, COMPACT_AND_RESTART
	}

	/**
	 * Selects which of the parent's map fields a run drives; getMap, putMapObject,
	 * removeMapObject, setKeyField and getTestKeyValue each switch on this value.
	 */
	public static enum MapType {
		ByteMap(Byte.class), CharMap(Character.class), ShortMap(Short.class), IntMap(Integer.class), LongMap(
				Long.class), FloatMap(Float.class), DoubleMap(Double.class), StringMap(String.class);

		MapType(Class<?> type) {

		}
	}

	/**
	 * Builds five rows per map type, so 8 × 5 = 40 parameter sets, in constructor order (mapType,
	 * persistent, failureType, compactionEnabled, cdcEnabled); every row passes false for
	 * cdcEnabled. The name pattern yields labels such as
	 * 0_ByteMap_persistent_false_failure_NO_FAILURES_compaction_false_cdc_false.
	 */
	@Parameterized.Parameters(name = "{index}_{0}_persistent_{1}_failure_{2}_compaction_{3}_cdc_{4}")
	public static Collection<Object[]> data() {
		ArrayList<Object[]> data = new ArrayList<Object[]>();
		for (MapType mapType : MapType.values()) {
			data.add(new Object[] { mapType, false, FailureType.NO_FAILURES, false, false });
			data.add(new Object[] { mapType, true, FailureType.NO_FAILURES, false, false });
			data.add(new Object[] { mapType, true, FailureType.RESTART_ON_COMMIT, false, false });
			// Compaction is switched on only in the rows for the two COMPACT failure types, which
			// are the ones that call the primary's compactor.
			data.add(new Object[] { mapType, true, FailureType.COMPACT_NO_FAILURE, true, false });
			data.add(new Object[] { mapType, true, FailureType.COMPACT_AND_RESTART, true, false });
		}
		return data;
	}

	protected static final int MEMBER_COUNT = 2;
	/**
	 * Static so it survives across the separate test instances JUnit creates for each row; holds
	 * the parameters that the currently open members were started with.
	 */
	private static List<Object> openMemberParameters;

	protected List<Object> currentTestParameters;
	protected FailureType failureType;
	protected boolean compactionEnabled;
	protected MapType mapType;

	public RogMapReplicationTests(MapType mapType, boolean persistent, FailureType failureType,
			boolean compactionEnabled, boolean cdcEnabled) {
		this.mapType = mapType;
		this.persistent = persistent;
		this.failureType = failureType;
		this.compactionEnabled = compactionEnabled;
		this.cdcEnabled = cdcEnabled;
		// Only persistence and failure type take part in the reuse check in setup; map type and
		// the compaction and cdc flags do not.
		this.currentTestParameters = Arrays.asList(new Object[] { persistent, failureType });
	}

	@Before
	public synchronized void setup() throws Exception {
		// Members are closed when none are open, when no parameters are recorded yet, or when the
		// recorded persistence/failure pair differs from this instance's. Otherwise the open
		// members carry over into this test, as they do for successive tests of one parameter row.
		if (openMembers.isEmpty() || openMemberParameters == null || openMemberParameters != null
				&& !openMemberParameters.equals(this.currentTestParameters)) {
			closeOpenMembers();
		}
		super.setupBase();
		// Recorded after setupBase, so the next instance compares against the parameters the
		// members were just set up with.
		openMemberParameters = currentTestParameters;
	}

	@Override
	protected void configureStoreDescriptor(StoreDescriptor descriptor) {
		// Both flags give Default checkpointing with threshold 1, compaction alone gives
		// Conflation with threshold 5, and CDC alone gives CDC with threshold 1; with neither flag
		// the descriptor is left untouched.
		if (this.compactionEnabled && this.cdcEnabled) {
			descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
			descriptor.setCheckpointThreshold(1);
		} else if (this.compactionEnabled) {
			descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Conflation);
			descriptor.setCheckpointThreshold(5);
		} else if (this.cdcEnabled) {
			descriptor.setCheckpointingType(IStoreCheckpointingController.Type.CDC);
			descriptor.setCheckpointThreshold(1);
		}
	}

	@Override
	protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor) {
		// The compaction threshold of 1 and the Delete scavenge policy apply only to rows with
		// compaction enabled.
		if (this.compactionEnabled) {
			persisterDescriptor.setProperty("compaction.compactionThreshold", "1");
			persisterDescriptor.setProperty("logScavengePolicy", "Delete");
		}
		// These two properties are set for every row, whatever the flags are.
		persisterDescriptor.setProperty("initialLogLength", "0");
		persisterDescriptor.setProperty("cdcEnabled", String.valueOf(this.cdcEnabled));
	}

	@Override
	protected synchronized void induceCommitFailure() throws Exception {
		// NO_FAILURES has no case, so for that type the hook does nothing.
		switch (this.failureType) {
		case RESTART_ON_COMMIT: {
			System.out.println("Restarting Members on Commit");
			// Closes the open members and then calls checkInitialized to bring members back before
			// the test continues.
			closeOpenMembers();
			checkInitialized();
			break;
		}
		case COMPACT_NO_FAILURE: {
			System.out.println("Compacting Logs and Restarting Members on Commit");
			// Waiting for completion keeps later steps from running while compaction is still
			// under way; in this case the members are left open.
			primaryMember().getCompactor().compact();
			primaryMember().getCompactor().waitForCompactionToComplete();
			break;
		}
		case COMPACT_AND_RESTART: {
			System.out.println("Compacting Logs and Restarting Members on Commit");
			// Compaction is waited on before the members are closed, so the restart comes after
			// the compacted log is complete.
			primaryMember().getCompactor().compact();
			primaryMember().getCompactor().waitForCompactionToComplete();
			closeOpenMembers();
			checkInitialized();
			break;
		}
		}
	}

	@Override
	protected Collection<IStoreObjectFactory> getObjectFactories() {
		// Registers a single Factory instance, the same class the tests call to create parents and
		// children.
		return Arrays.asList(new IStoreObjectFactory[] { new Factory() });
	}

	/**
	 * Fills the map with five entries, commits, then sets each child's key field and commits
	 * again, and confirms the backup sees five entries. It then clears the map, commits through
	 * commitAndFail, reloads both sides and expects both maps to be empty.
	 */
	@Test
	public void testMapClear() throws Exception {
		// Create Parent and set Child Node field
		CollectionTestParent parent = primaryMember().addRootObject(Factory.createCollectionTestParent(nextGraphId()));
		primaryMember().commit(true);
		Map<?, Child1> map = getMap(parent, this.mapType);
		for (int i = 0; i < 5; i++) {
			putMapObject(map, this.mapType, getTestKeyValue(i, this.mapType), Factory.createChild1());
		}
		primaryMember().commit(true);
		for (int i = 0; i < 5; i++) {
			// Writes each key back into its child's key field, so a value's key property matches
			// the map key it is stored under; for example, IntMap at index 2 gives key 3 and sets
			// the child's key field to 3.
			setKeyField(map.get(getTestKeyValue(i, this.mapType)), this.mapType, getTestKeyValue(i, this.mapType));
		}
		primaryMember().commit(true);
		// Verify Replication
		CollectionTestParent replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		Map<?, Child1> replicatedMap = getMap(replicated, this.mapType);
		Assert.assertEquals("Replicated map is incorrect size", 5, replicatedMap.size());
		map.clear();
		primaryMember().commitAndFail(true);
		replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		replicatedMap = getMap(replicated, this.mapType);
		// Reload objects from the stores
		parent = (CollectionTestParent) primaryMember().getRootObject(((RogNode) map).getGraphId());
		map = getMap(parent, this.mapType);
		replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		replicatedMap = getMap(replicated, this.mapType);

		Assert.assertEquals("Primary map is incorrect size", 0, map.size());
		Assert.assertEquals("Replicated map is incorrect size", 0, replicatedMap.size());
	}

	/**
	 * After a commit with a failure step, puts the reloaded child under key 0 again, removes it,
	 * repeats both steps, and then places it under key 1; the map must hold it only at key 1.
	 */
	@Test
	public void testMapReadd() throws Exception {
		// Create Parent and set Child Node field
		CollectionTestParent parent = primaryMember().addRootObject(Factory.createCollectionTestParent(nextGraphId()));
		Child1 child1 = Factory.createChild1();
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		primaryMember().commitAndFail(true);
		parent = (CollectionTestParent) primaryMember().getRootObject(parent.getGraphId());
		child1 = getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType));
		// Putting the same child again at the same key must be accepted, unlike putting it under a
		// second key while it is still in the map (see testMapMultipleAddIllegal).
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), child1);
		Assert.assertEquals("Child entry not found at expected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), child1,
				getMap(parent, this.mapType).get(getTestKeyValue(1, this.mapType)));
		Assert.assertEquals("Child entry found at unexpected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), null,
				getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)));
	}

	/**
	 * Runs the same sequence as testMapReadd, then rolls back the uncommitted changes and expects
	 * the child back at key 0 and nothing at key 1.
	 */
	@Test
	@Ignore
	public void testMapReaddRollback() throws Exception {
		// Create Parent and set Child Node field
		CollectionTestParent parent = primaryMember().addRootObject(Factory.createCollectionTestParent(nextGraphId()));
		Child1 child1 = Factory.createChild1();
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		primaryMember().commitAndFail(true);
		parent = (CollectionTestParent) primaryMember().getRootObject(parent.getGraphId());
		child1 = getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), child1);
		Assert.assertEquals("Child entry not found at expected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), child1,
				getMap(parent, this.mapType).get(getTestKeyValue(1, this.mapType)));
		Assert.assertEquals("Child entry found at unexpected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), null,
				getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)));
		primaryMember().getStore().rollback();
		Assert.assertEquals("Child entry not found at expected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), child1,
				getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)));
		Assert.assertEquals("Child entry found at unexpected key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), null,
				getMap(parent, this.mapType).get(getTestKeyValue(1, this.mapType)));
	}

	/**
	 * Adds a child with a grandchild in the child's own long map, commits, updates the child and
	 * commits again. It then changes and removes the child in one transaction; after a plain
	 * commit and a commit with failure, key 0 must be absent on both the primary and the backup.
	 */
	@Test
	public void testMapAddUpdateRemove() throws Exception {
		// Create Parent and set Child Node field
		CollectionTestParent parent = primaryMember().addRootObject(Factory.createCollectionTestParent(nextGraphId()));
		Child1 child1 = Factory.createChild1();
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		ChildEntity grandChild = ChildEntity.create();
		child1.getLongMapField().put(2L, grandChild);
		primaryMember().commit(true);
		child1.setDateField(new Date());
		primaryMember().commit(true);
		// The field change and the removal sit in the same transaction, so the removal must win
		// over the pending change.
		getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)).setBooleanArrayField(new boolean[] { false });
		getMap(parent, this.mapType).remove(getTestKeyValue(0, this.mapType));
		primaryMember().commit(true);
		primaryMember().commitAndFail(true);
		Assert.assertEquals("Child map value not removed", null,
				getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)));
		CollectionTestParent replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		Assert.assertEquals("Child map value not removed on backup", null,
				getMap(replicated, this.mapType).get(getTestKeyValue(0, this.mapType)));
	}

	/**
	 * Commits the child with Value1. In one uncommitted transaction it then re-puts the child,
	 * changes the enum, removes and re-adds it, and moves it to key 1; rollback must return it to
	 * key 0 with Value1.
	 */
	@Test
	public void testMapReaddUpdateRollback() throws Exception {
		// Create Parent and set Child Node field
		CollectionTestParent parent = primaryMember().addRootObject(Factory.createCollectionTestParent(nextGraphId()));
		Child1 child1 = Factory.createChild1();
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		child1.setEnumField(Enumeration.Value1);
		primaryMember().commitAndFail(true);
		parent = (CollectionTestParent) primaryMember().getRootObject(parent.getGraphId());
		child1 = getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		child1.setEnumField(Enumeration.Value2);
		getMap(parent, this.mapType).remove(getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child1);
		getMap(parent, this.mapType).remove(getTestKeyValue(0, this.mapType));
		child1.setEnumField(Enumeration.Value2);
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), child1);
		primaryMember().getStore().rollback();
		Assert.assertEquals("Child map value not rolled back to original key. map entries are "
				+ getMap(parent, this.mapType).entrySet(), child1,
				getMap(parent, this.mapType).get(getTestKeyValue(0, this.mapType)));
		Assert.assertEquals("Child field value not rolled back to original value", Enumeration.Value1,
				child1.getEnumField());
	}

	/**
	 * Removing a map value must also remove the nodes below it: the ids of seven ChildEntity queue
	 * entries are collected before the put, and each must be absent from the primary store once
	 * the removal is committed.
	 */
	@Test
	public void testNestedContainerNodeDetach() throws Exception {
		CollectionTestParent parent = primaryMember().addRootObject(CollectionTestParent.create(nextGraphId()));
		Child1 child = Child1.create();
		for (int i = 0; i < 7; i++) {
			child.getChildQueueField().add(ChildEntity.create());
		}
		HashSet<UUID> idsThatShouldBeRemoved = new HashSet<UUID>();
		for (ChildEntity ce : child.getChildQueueField()) {
			idsThatShouldBeRemoved.add(ce.getId());
		}
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), child);
		primaryMember().commit(true);
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		primaryMember().commit(true);
		for (UUID id : idsThatShouldBeRemoved) {
			Assert.assertNull("Descendent node have been removed", primaryMember().getStore().get(id));
		}
	}

	/**
	 * Checks that an entity has a single parent. An entity already in the map can't be put under a
	 * second key, or set as the parent's entity field, until it is removed; putting it again at
	 * the same key is allowed.
	 */
	@Test
	public void testMapMultipleAddIllegal() throws Exception {
		CollectionTestParent parent = primaryMember().addRootObject(CollectionTestParent.create(nextGraphId()));
		Child1 entity = Child1.create();
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType), entity);
		try {
			putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), entity);
			Assert.fail("Should not have been able to add an entity to the same collection twice!");
		} catch (ERogIllegalParentReferenceException e) {
			System.out.println("Got EXPECTED: " + e.getMessage());
		}

		// Once it is removed from key 0, the same entity can be added under key 1 and replicated.
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(0, this.mapType));
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), entity);
		primaryMember().commit(true);
		CollectionTestParent replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		Assert.assertNotNull("entity was not replicated to backup",
				getMap(replicated, this.mapType).get(getTestKeyValue(1, this.mapType)));

		// Putting it again at its current key is accepted and the entry stays on the backup.
		putMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType), entity);
		primaryMember().commit(true);
		replicated = (CollectionTestParent) backupMember().getRootObject(parent.getGraphId());
		Assert.assertNotNull("entity was not replicated to backup",
				getMap(replicated, this.mapType).get(getTestKeyValue(1, this.mapType)));

		try {
			parent.setEntityField(entity);
			Assert.fail("Should not have been able to add an entity to the same collection twice!");
		} catch (ERogIllegalParentReferenceException e) {
			System.out.println("Got EXPECTED: " + e.getMessage());
		}

		// Removing the entry at key 1 and committing frees the entity, so the following
		// setEntityField call must succeed.
		removeMapObject(getMap(parent, this.mapType), this.mapType, getTestKeyValue(1, this.mapType)).acquire();
		primaryMember().commit(true);
		parent.setEntityField(entity);
		primaryMember().commit(true);
		// Reads through the replicated parent fetched earlier in this test.
		Assert.assertNotNull("entity was not replicated to backup", replicated.getEntityField());
	}

	/**
	 * Returns the parent's map field that matches mapType; every value goes through the same
	 * generic Map view.
	 */
	private Map<?, Child1> getMap(CollectionTestParent parent, MapType mapType) {
		switch (mapType) {
		case ByteMap:
			return parent.getByteXMapField();
		case CharMap:
			return parent.getCharXMapField();
		case DoubleMap:
			return parent.getDoubleXMapField();
		case FloatMap:
			return parent.getFloatXMapField();
		case IntMap:
			return parent.getIntXMapField();
		case LongMap:
			return parent.getLongXMapField();
		case ShortMap:
			return parent.getShortXMapField();
		case StringMap:
			return parent.getStringXMapField();
		default:
			throw new IllegalArgumentException("unkown map field type");
		}
	}

	/**
	 * Casts the wildcard map and the key to the concrete key type so that put compiles; a key of
	 * the wrong class fails with ClassCastException. Returns the previous value at that key, or
	 * null, as Map.put does.
	 */
	private Child1 putMapObject(Map<?, Child1> map, MapType mapType, Object key, Child1 value) {
		switch (mapType) {
		case ByteMap:
			return ((Map<Byte, Child1>) map).put((Byte) key, value);
		case CharMap:
			return ((Map<Character, Child1>) map).put((Character) key, value);
		case DoubleMap:
			return ((Map<Double, Child1>) map).put((Double) key, value);
		case FloatMap:
			return ((Map<Float, Child1>) map).put((Float) key, value);
		case IntMap:
			return ((Map<Integer, Child1>) map).put((Integer) key, value);
		case LongMap:
			return ((Map<Long, Child1>) map).put((Long) key, value);
		case ShortMap:
			return ((Map<Short, Child1>) map).put((Short) key, value);
		case StringMap:
			return ((Map<String, Child1>) map).put((String) key, value);
		default:
			throw new IllegalArgumentException("unknown key field type");
		}
	}

	/**
	 * Map.remove takes an Object, so every case makes the same call and the switch only rejects an
	 * unmatched type. Returns the removed value, or null if the key was absent.
	 */
	private Child1 removeMapObject(Map<?, Child1> map, MapType mapType, Object key) {
		switch (mapType) {
		case ByteMap:
			return map.remove(key);
		case CharMap:
			return map.remove(key);
		case DoubleMap:
			return map.remove(key);
		case FloatMap:
			return map.remove(key);
		case IntMap:
			return map.remove(key);
		case LongMap:
			return map.remove(key);
		case ShortMap:
			return map.remove(key);
		case StringMap:
			return map.remove(key);
		default:
			throw new IllegalArgumentException("unknown key field type");
		}
	}

	/**
	 * Stores value in the child's key field for the map type. It uses the dedicated XRog key
	 * property through reflection when Child1 exposes one, and otherwise the ordinary typed
	 * setter, whose cast fails if the value has the wrong class.
	 */
	private void setKeyField(Child1 entity, MapType mapType, Object value) throws Exception {
		try {
			switch (mapType) {
			case ByteMap:
				if (fields.contains("XRogByteKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogByteKey", value);
				else
					entity.setByteField((Byte) value);
				return;
			case CharMap:
				if (fields.contains("XRogCharKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogCharKey", value);
				else
					entity.setCharField((Character) value);
				return;
			case DoubleMap:
				if (fields.contains("XRogDoubleKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogDoubleKey", value);
				else
					entity.setDoubleField((Double) value);
				return;
			case FloatMap:
				if (fields.contains("XRogFloatKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogFloatKey", value);
				else
					entity.setFloatField((Float) value);
				return;
			case IntMap:
				if (fields.contains("XRogIntKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogIntKey", value);
				else
					entity.setIntField((Integer) value);
				return;
			case LongMap:
				if (fields.contains("XRogLongKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogLongKey", value);
				else
					entity.setLongField((Long) value);
				return;
			case ShortMap:
				if (fields.contains("XRogShortKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogShortKey", value);
				else
					entity.setShortField((Short) value);
				return;
			case StringMap:
				if (fields.contains("XRogStrKey"))
					UtlReflection.setNonNestedProperty(entity, "XRogStrKey", value);
				else
					entity.setStringField((String) value);
				return;
			}
		} catch (InvocationTargetException ite) {
			if (ite.getTargetException() instanceof Exception)
				throw (Exception) ite.getTargetException();
			else
				throw ite;
		}
		// Reached only when no case above matches.
		throw new IllegalArgumentException("unkown key field type");
	}

	/**
	 * Returns the boxed key at position index in the table for mapType; an index outside 0 to 4
	 * throws ArrayIndexOutOfBoundsException. Example: StringMap with index 1 gives "2".
	 */
	private Object getTestKeyValue(int index, MapType mapType) {
		switch (mapType) {
		case ByteMap:
			return byteTestValues[index];
		case CharMap:
			return charTestValues[index];
		case DoubleMap:
			return doubleTestValues[index];
		case FloatMap:
			return floatTestValues[index];
		case IntMap:
			return intTestValues[index];
		case LongMap:
			return longTestValues[index];
		case ShortMap:
			return shortTestValues[index];
		case StringMap:
			return stringTestValues[index];
		default:
			throw new IllegalArgumentException("unkown key field type");
		}
	}
}
