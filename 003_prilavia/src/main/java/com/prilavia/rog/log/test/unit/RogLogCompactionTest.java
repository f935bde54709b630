/*
 * Tests that log compaction folds the history of objects moved between parents or between maps
 * down to plain Puts, and that the compacted log still rebuilds the same object graph. Each test
 * builds a graph under a root object and commits in steps, usually ending with a sent Message. It
 * then checks the exact sequence of log entry types, restarts the member and checks the recovered
 * state. Next it compacts, waits, syncs and checks the shorter sequence, then restarts again and
 * compares the recovered graph with the original. Factory classes are resolved by name from an
 * encoding-specific package, and getters and setters are called reflectively, so the same test
 * body can run for each encoding.
 */
package com.prilavia.rog.log.test.unit;

import com.prilavia.adm.AdmEncodingType;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.ods.IStoreCheckpointingController;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogRootNode;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogCheckpointReaderParams;
import com.prilavia.rog.log.RogLogReader;
import com.prilavia.rog.test.unit.RogReplicatedStoreTestBase;
import com.prilavia.util.UtlObjectGraph;
import com.prilavia.util.UtlReflection;
import com.prilavia.util.UtlTableFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;

/**
 * Unit tests for testing log compaction features
 */
@RunWith(Parameterized.class)
public class RogLogCompactionTest extends RogReplicatedStoreTestBase {
	
	/**
	 * Test parameters: encoding, whether CDC is enabled and whether the store is clustered.
	 */
	@Parameterized.Parameters(name="{index}_{0}_cdc_{1}_clustered_{2}")
    public static Collection<Object[]> data() {
        // One row means JUnit builds one test instance and runs every test once, with Protobuf
        // encoding, CDC on and clustering off. By the name pattern, that run is labelled
        // "0_Protobuf_cdc_true_clustered_false". Each added row repeats the whole class with those
        // values.
        Object[][] data = new Object[][] {
        	{ AdmEncodingType.Protobuf, true, false }
        };
        return Arrays.asList(data);
    }
	
	/**
	 * The Parameterized runner injects the row's values by index after construction, so the
	 * initializers on the next two fields are overwritten in every run.
	 */
	@Parameterized.Parameter(0) public AdmEncodingType encoding;
	@Parameterized.Parameter(1) public boolean cdcEnabled = false;
	@Parameterized.Parameter(2) public boolean clustered = true;
	
	/**
	 * Runs before each test, before the member set is used. With the single row, clustered is
	 * false, so memberCount becomes 1 and the tests run against one member.
	 */
	@Before
	public void setup() throws OdsException {
		if(!clustered)
			memberCount = 1;
		else
			memberCount = 2;

		// The qualifier is required because this class's parameter field hides the inherited field
		// of the same name; an unqualified assignment would only copy the field onto itself.
		super.cdcEnabled = cdcEnabled;
	}
	
	@After
	public void tearDown() throws OdsException, InterruptedException {
		// Closes members after every test, including members restarted inside a test, so one
		// test's open store does not carry into the next.
		closeOpenMembers();
	}
	
	@Override
	protected Collection<IStoreObjectFactory> getObjectFactories() {
		// Picks the object factory package that matches the encoding parameter. The Protobuf
		// factory is imported, while the other two share the simple name Factory and so are fully
		// qualified. An encoding with no case here falls through and returns null.
		switch(encoding) {
		case Protobuf: 
			return Arrays.asList(
				new Factory()
			);
		case Xbuf: 
			return Arrays.asList(
				new com.prilavia.adm.test.unit.xbuf.Factory()
			);
		case Json: 
			return Arrays.asList(
				new com.prilavia.adm.test.unit.json.Factory()
			);
		}
		return null;
	}
	
	@Override
	protected void configureStoreDescriptor(StoreDescriptor descriptor) {
		// The checkpoint threshold is set to 1 together with the default checkpointing controller.
		descriptor.setCheckpointingType(IStoreCheckpointingController.Type.Default);
		descriptor.setCheckpointThreshold(1);
	}
		
	@Override
	protected void configurePersisterDescriptor(StorePersisterDescriptor persisterDescriptor) {
		// Persister and compactor settings are passed as strings. The cdcEnabled property follows
		// the test parameter, so the persister and the inherited field set in setup agree.
		// String.valueOf on the literal "128k" gives the same "128k". The offheap buffering and
		// memory-mapped read settings configure the checkpoint reader the compactor uses.
		persisterDescriptor.setProperty("logScavengePolicy", "Delete");
		persisterDescriptor.setProperty("initialLogLength", "0");
		persisterDescriptor.setProperty("cdcEnabled", String.valueOf(cdcEnabled));
		persisterDescriptor.setCompactorProperty("compactionThreshold", String.valueOf("128k"));
		persisterDescriptor.setCompactorProperty("conflateCheckpoints", String.valueOf(true));	
		persisterDescriptor.setCompactorProperty("offheapBuffering", String.valueOf(true));
		persisterDescriptor.setCompactorProperty("offheapBufferingLoadStrategy", 
				RogLogCheckpointReaderParams.OffheapBufferingLoadStrategy.MemoryMappedRead.name());
		persisterDescriptor.setCompactorProperty("memMappedReadBufferMaxSize", "4k");
	}
	
	/**
	 * Makes no changes to the replicator descriptor.
	 */
	@Override
	public void configureReplicatorDescriptor(StoreReplicatorDescriptor replicatorDescriptor) {
	}
	
	@Test
	@Ignore
	public void testObjectMoveToDifferentFieldSameTxn() throws Exception {
		// TODO: Test moving object between fields same txn
	}
	
	/**
	 * Moves a level-two child from one mapped parent to another across separate transactions: it
	 * is cleared from the first parent, committed, then set on the second and committed.
	 */
	@Test
	public void testObjectMoveToNewParentDifferentTxn() throws Exception {
		
		// Verbose mode makes validateLogEntries print every entry it reads, which helps diagnose a
		// mismatch in the expected type list.
		setVerbose(true);
		Member m1 = primaryMember();
		
		//
		// Create parent
		//
		int graphId = nextGraphId();
		IRogRootNode parent = (IRogRootNode)createFactoryObject("Parent2", graphId);
		m1.addRootObject(parent);
		// The map returned by the getter is then changed directly. Puts into it are picked up by
		// the following commit.
		Map<String, Object> stringMap = (Map<String, Object>)invoke(parent, "getStringMapField");
			
		//
		// Add level 1 mapped fields to parent and commit
		//
		RogNode childL1_1 = (RogNode)createFactoryObject("ChildEntity");
		RogNode childL1_2 = (RogNode)createFactoryObject("ChildEntity");
		RogNode childL2 = (RogNode)createFactoryObject("ChildEntityL2");
		invoke(childL2, "setStringField", "TestValue");
		
		stringMap.put("key1", childL1_1);
    	stringMap.put("key2", childL1_2);
    	invoke(childL1_1, "setChildEntityField", childL2);
		// commit(true) is called after each logical step, so every step becomes its own
		// transaction in the log.
		m1.commit(true);
		
		//
		// Move object
		//
		invoke(childL1_1, "setChildEntityField", new Class<?>[] { childL2.getClass() }, new Object[] { null });
		m1.commit(true);
		invoke(childL1_2, "setChildEntityField", childL2);
		m1.commit(true);
		
		//
		// Pad with a message after commit to ensure it doesn't interfere with compaction keep
		//
		m1.getStore().send((IStoreObject)createFactoryObject("Message"));
		m1.commit(true);
		
		//
		// Validate log
		//
		List<Entry.Type> expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Update, Entry.Type.Remove, Entry.Type.Update,  
			Entry.Type.Put, Entry.Type.Send
		);
		// The comparison is on an ordered list, so both the count and the order of entry types
		// must match. Here that means five Puts, then the Update, Remove, Update, Put of the move,
		// then the Send.
		validateLogEntries("pre compaction", m1, expected);

		//
		// Restart server and validate
		//
		m1.restart();
		// Checking the same list after restart shows that restart recovery reads the log without
		// changing its entry sequence.
		validateLogEntries("pre compaction", m1, expected);
		Object parent2 = m1.getRootObject(graphId);
		Map<String, Object> stringMap2 = (Map<String, Object>)invoke(parent2, "getStringMapField");
		RogNode childL1_12 = (RogNode)stringMap2.get("key1");
		RogNode childL1_22 = (RogNode)stringMap2.get("key2");
    	// A store size of 5 matches the five Puts. The recovered graph must keep both map keys,
    	// with the child attached only under key2.
    	Assert.assertEquals("Wrong store size after pre compact restart", 5, m1.getStore().size());
    	Assert.assertEquals("Wrong string map size after pre compact restart", 2, stringMap2.size());
		Assert.assertNotNull("No value for key1 after pre compact restart", childL1_12);
		Assert.assertNotNull("No value for key2 after pre compact restart", childL1_22);
		Assert.assertNull("First parent should not have chield field afer pre compact restart", invoke(childL1_12, "getChildEntityField"));
		Assert.assertNotNull("Second parent should have chield field afer pre compact restart", invoke(childL1_22, "getChildEntityField"));
		Assert.assertEquals("Wrong value for child field", "TestValue", invoke(invoke(childL1_22, "getChildEntityField"), "getStringField"));
		
		//
		// Compact and validate
		//
		m1.getCompactor().compact();
		m1.getCompactor().waitForCompactionToComplete();
		m1.getPersister().sync();
		// After compaction, only the five Puts and the Send remain. The Update, Remove, Update and
		// Put history of the move is gone from the log.
		expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Send
		);
		validateLogEntries("post compaction", m1, expected);
		
		//
		// Restart server and validate
		//
		m1.restart();
		Object parent3 = m1.getRootObject(graphId);
		Map<String, Object> stringMap3 = (Map<String, Object>)invoke(parent3, "getStringMapField");
		RogNode child1_13 = (RogNode)stringMap3.get("key1");
		RogNode child1_23 = (RogNode)stringMap3.get("key2");
    	Assert.assertEquals("Wrong store size after pre compact restart", 5, m1.getStore().size());
    	Assert.assertEquals("Wrong string map size after pre compact restart", 2, stringMap3.size());
		Assert.assertNotNull("No value for key1 after pre compact restart", child1_13);
		Assert.assertNotNull("No value for key2 after pre compact restart", child1_23);
		Assert.assertNull("First parent should not have chield field afer pre compact restart", invoke(child1_13, "getChildEntityField"));
		Assert.assertNotNull("Second parent should have chield field afer pre compact restart", invoke(child1_23, "getChildEntityField"));
		Assert.assertEquals("Wrong value for child field", "TestValue", invoke(invoke(child1_23, "getChildEntityField"), "getStringField"));
		// Compares the original in-memory parent with the parent recovered from the compacted log,
		// so the final state must survive compaction as well as the entry list.
		assertGraphObjectsEqual(parent, parent3);
		validateLogEntries("post restart", m1, expected);		
	}
	
	/**
	 * Same move as the previous test, but both setter calls share one commit. The log then holds
	 * three Updates for the move, with no Remove and no extra Put.
	 */
	@Test
	public void testObjectMoveToNewParentSameTxn() throws Exception {
		
		setVerbose(true);
		Member m1 = primaryMember();
		
		//
		// Create parent
		//
		int graphId = nextGraphId();
		IRogRootNode parent = (IRogRootNode)createFactoryObject("Parent2", graphId);
		m1.addRootObject(parent);
		Map<String, Object> stringMap = (Map<String, Object>)invoke(parent, "getStringMapField");
			
		//
		// Add level 1 mapped fields to parent and commit
		//
		RogNode childL1_1 = (RogNode)createFactoryObject("ChildEntity");
		RogNode childL1_2 = (RogNode)createFactoryObject("ChildEntity");
		RogNode childL2 = (RogNode)createFactoryObject("ChildEntityL2");
		invoke(childL2, "setStringField", "TestValue");
		
		stringMap.put("key1", childL1_1);
    	stringMap.put("key2", childL1_2);
    	invoke(childL1_1, "setChildEntityField", childL2);
		m1.commit(true);
		
		//
		// Move	
		//
		invoke(childL1_1, "setChildEntityField", new Class<?>[] { childL2.getClass() }, new Object[] { null });
		// No commit separates clearing the field on the first parent from setting it on the
		// second, so the move lands in a single transaction.
		invoke(childL1_2, "setChildEntityField", childL2);
		m1.commit(true);
		
		//
		// Pad with a message after commit to ensure it doesn't interfere with compaction keep
		//
		m1.getStore().send((IStoreObject)createFactoryObject("Message"));
		m1.commit(true);
		
		//
		// Validate log
		//
		List<Entry.Type> expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Update, Entry.Type.Update, Entry.Type.Update, Entry.Type.Send
		);
		validateLogEntries("pre compaction", m1, expected);

		//
		// Restart server and validate
		//
		m1.restart();
		validateLogEntries("pre compaction", m1, expected);
		Object parent2 = m1.getRootObject(graphId);
		Map<String, Object> stringMap2 = (Map<String, Object>)invoke(parent2, "getStringMapField");
		RogNode childL1_12 = (RogNode)stringMap2.get("key1");
		RogNode childL1_22 = (RogNode)stringMap2.get("key2");
    	Assert.assertEquals("Wrong store size after pre compact restart", 5, m1.getStore().size());
    	Assert.assertEquals("Wrong string map size after pre compact restart", 2, stringMap2.size());
		Assert.assertNotNull("No value for key1 after pre compact restart", childL1_12);
		Assert.assertNotNull("No value for key2 after pre compact restart", childL1_22);
		Assert.assertNull("First parent should not have child field afer pre compact restart", invoke(childL1_12, "getChildEntityField"));
		Assert.assertNotNull("Second parent should have child field afer pre compact restart", invoke(childL1_22, "getChildEntityField"));
		Assert.assertEquals("Wrong value for child field", "TestValue", invoke(invoke(childL1_22, "getChildEntityField"), "getStringField"));
		
		//
		// Compact and validate
		//
		m1.getCompactor().compact();
		m1.getCompactor().waitForCompactionToComplete();
		m1.getPersister().sync();
		// The expected compacted list is the same as in the different-transaction case: five Puts
		// and the Send.
		expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Send
		);
		validateLogEntries("post compaction", m1, expected);
		
		//
		// Restart server and validate
		//
		m1.restart();
		Object parent3 = m1.getRootObject(graphId);
		Map<String, Object> stringMap3 = (Map<String, Object>)invoke(parent3, "getStringMapField");
		RogNode child1_13 = (RogNode)stringMap3.get("key1");
		RogNode child1_23 = (RogNode)stringMap3.get("key2");
    	Assert.assertEquals("Wrong store size after pre compact restart", 5, m1.getStore().size());
    	Assert.assertEquals("Wrong string map size after pre compact restart", 2, stringMap3.size());
		Assert.assertNotNull("No value for key1 after pre compact restart", child1_13);
		Assert.assertNotNull("No value for key2 after pre compact restart", child1_23);
		Assert.assertNull("First parent should not have chield field afer pre compact restart", invoke(child1_13, "getChildEntityField"));
		Assert.assertNotNull("Second parent should have chield field afer pre compact restart", invoke(child1_23, "getChildEntityField"));
		Assert.assertEquals("Wrong value for child field", "TestValue", invoke(invoke(child1_23, "getChildEntityField"), "getStringField"));
		assertGraphObjectsEqual(parent, parent3);
		validateLogEntries("post restart", m1, expected);		
	}
	
	/**
	 * Moves a child from the string map to the long map, with the removal and the re-insertion in
	 * separate transactions. The store therefore holds four objects rather than five.
	 */
	@Test
	public void testObjectMoveToNewCollectionDifferentTxn() throws Exception {
		
		setVerbose(true);
		Member m1 = primaryMember();
		
		//
		// Create parent
		//
		int graphId = nextGraphId();
		IRogRootNode parent = (IRogRootNode)createFactoryObject("Parent2", graphId);
		m1.addRootObject(parent);
		Map<String, Object> stringMap = (Map<String, Object>)invoke(parent, "getStringMapField");
		Map<Long, Object> longMap = (Map<Long, Object>)invoke(parent, "getLongMapField");
			
		//
		// Add level 1 mapped fields to parent and commit
		//
		RogNode childL1 = (RogNode)createFactoryObject("ChildEntity");
		invoke(childL1, "setStringField", "TestValue");

    	stringMap.put("key1", childL1);
		m1.commit(true);
		
		//
		// Remove key 1 child from the string map and commit
		//
    	childL1 = (RogNode)stringMap.remove("key1");
		m1.commit(true);
		
		//
		// Put key 1 value in different map
		//
		longMap.put(1l, childL1);
		m1.commit(true);
		
		//
		// Pad with a message after commit to ensure it doesn't interfere with compaction keep
		//
		m1.getStore().send((IStoreObject)createFactoryObject("Message"));
		m1.commit(true);
		
		//
		// Validate log
		//
		List<Entry.Type> expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Update,  
			Entry.Type.Remove, Entry.Type.Update,
			Entry.Type.Put, Entry.Type.Send
		);
		validateLogEntries("pre compaction", m1, expected);

		//
		// Restart server and validate
		//
		m1.restart();
		validateLogEntries("pre compaction", m1, expected);
		Object parent2 = m1.getRootObject(graphId);
		Map<String, Object> stringMap2 = (Map<String, Object>) invoke(parent2, "getStringMapField");
		Map<Long, Object> longMap2 = (Map<Long, Object>)invoke(parent2, "getLongMapField");
    	Assert.assertEquals("Wrong store size after pre compact restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected string map to be empty after pre compact restart", stringMap2.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after size after pre compact restart", 1, longMap2.size());
		Assert.assertNotNull("No value for key 1 after pre compact restart", longMap2.get(1l));
		// Ids are compared rather than references because the value read back after restart is a
		// different instance built from the log.
		Assert.assertEquals("Wrong value for key 1after pre compact restart", childL1.getId(), ((RogNode)longMap2.get(1l)).getId());
		Assert.assertEquals("Wrong getStringField value for object in map", "TestValue", invoke(longMap2.get(1l), "getStringField"));
		
		//
		// Compact and validate
		//
		m1.getCompactor().compact();
		m1.getCompactor().waitForCompactionToComplete();
		m1.getPersister().sync();
		// After compaction, only the four Puts and the Send are left. Recovery from them must
		// still give an empty string map and one long-map entry holding the same child.
		expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Send
		);
		validateLogEntries("post compaction", m1, expected);
		
		//
		// Restart server and validate
		//
		m1.restart();
		Object parent3 = m1.getRootObject(graphId);
		Map<String, Object> stringMap3 = (Map<String, Object>) invoke(parent3, "getStringMapField");
		Map<Long, Object> longMap3 = (Map<Long, Object>)invoke(parent3, "getLongMapField");
    	Assert.assertEquals("Wrong store size after post compact restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected string map to be empty after post compact restart", stringMap3.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after post compact restart", 1, longMap3.size());
		Assert.assertNotNull("No value for key 1 after post compact restart", longMap3.get(1l));
		Assert.assertEquals("Wrong value for key 1after post compact restart", childL1.getId(), ((RogNode)longMap3.get(1l)).getId());
		Assert.assertEquals("Wrong getStringField value for object in map", "TestValue", invoke(longMap3.get(1l), "getStringField"));
		assertGraphObjectsEqual(parent, m1.getRootObject(graphId));
		validateLogEntries("post restart", m1, expected);		
	}
	
	/**
	 * Unlike the others, this test uses the Parent and Child1 factory types. The removal from one
	 * map and the insertion into the other share one commit.
	 */
	@Test
	public void testObjectMoveToNewCollectionSameTxn() throws Exception {
		
		setVerbose(true);
		Member m1 = primaryMember();
		
		//
		// Create parent
		//
		int graphId = nextGraphId();
		IRogRootNode parent = (IRogRootNode)createFactoryObject("Parent", graphId);
		m1.addRootObject(parent);
		Map<String, Object> stringMap = (Map<String, Object>)invoke(parent, "getStringMapField");
		Map<Long, Object> longMap = (Map<Long, Object>)invoke(parent, "getLongMapField");
			
		//
		// Add level 1 mapped field to parent and commit
		//
		RogNode childObject = (RogNode)createFactoryObject("Child1");
    	stringMap.put("key1", childObject);
		m1.commit(true);
		
		//
		// Remove from map, add child to new map in same txn commit
		//
    	childObject = (RogNode)stringMap.remove("key1");  
    	longMap.put(1l, childObject);
		m1.commit(true);
		
		//
		// Pad with a message after commit to ensure it doesn't interfere with compaction keep
		//
		m1.getStore().send((IStoreObject)createFactoryObject("Message"));
		m1.commit(true);
		
		//
		// Validate log
		//
		List<Entry.Type> expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Update,  Entry.Type.Update, Entry.Type.Update,
			Entry.Type.Send
		);
		validateLogEntries("pre compaction", m1, expected);

		//
		// Restart server and validate
		//
		m1.restart();
		validateLogEntries("pre compaction", m1, expected);
		Object parent2 = m1.getRootObject(graphId);
		Map<String, Object> stringMap2 = (Map<String, Object>) invoke(parent2, "getStringMapField");
		Map<Long, Object> longMap2 = (Map<Long, Object>)invoke(parent2, "getLongMapField");
    	Assert.assertEquals("Wrong store size after pre compact restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected string map to be empty after pre compact restart", stringMap2.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after pre compact restart", 1, longMap2.size());
		Assert.assertNotNull("No value for key 1 after pre compact restart", longMap2.get(1l));
		Assert.assertEquals("Wrong value for key 1after pre compact restart", childObject.getId(), ((RogNode)longMap2.get(1l)).getId());
		
		//
		// Compact and validate
		//
		m1.getCompactor().compact();
		m1.getCompactor().waitForCompactionToComplete();
		m1.getPersister().sync();
		expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Send
		);
		validateLogEntries("post compaction", m1, expected);
		
		//
		// Restart server and validate
		//
		m1.restart();
		Object parent3 = m1.getRootObject(graphId);
		Map<String, Object> stringMap3 = (Map<String, Object>) invoke(parent3, "getStringMapField");
		Map<Long, Object> longMap3 = (Map<Long, Object>)invoke(parent3, "getLongMapField");
    	Assert.assertEquals("Wrong store size after post compact restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected string map to be empty after post compact restart", stringMap3.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after post compact restart", 1, longMap3.size());
		Assert.assertNotNull("No value for key 1 after post compact restart", longMap3.get(1l));
		Assert.assertEquals("Wrong value for key 1after post compact restart", childObject.getId(), ((RogNode)longMap3.get(1l)).getId());
		assertGraphObjectsEqual(parent, m1.getRootObject(graphId));
		validateLogEntries("post restart", m1, expected);		
	}
	
	/**
	 * Moves a child from the string map to the long map in one transaction, then removes it and
	 * re-adds it under key2 in two more transactions. No Message is sent before compaction, so the
	 * pre-compaction log ends with Remove, Update, Put.
	 */
	@Test
	public void testObjectMoveToNewCollectionMultipleTxn() throws Exception {
		
		setVerbose(true);
		Member m1 = primaryMember();
		
		//
		// Create parent
		//
		int graphId = nextGraphId();
		IRogRootNode parent = (IRogRootNode)createFactoryObject("Parent2", graphId);
		m1.addRootObject(parent);
		Map<String, Object> stringMap = (Map<String, Object>)invoke(parent, "getStringMapField");
		Map<Long, Object> longMap = (Map<Long, Object>)invoke(parent, "getLongMapField");
			
		//
		// Add level 1 mapped field to parent and commit
		//
		RogNode childObject = (RogNode)createFactoryObject("ChildEntity");
    	stringMap.put("key1", childObject);
		m1.commit(true);
		
		//
		// Remove from map, add child to new map in same txn commit
		//
    	childObject = (RogNode)stringMap.remove("key1");  
    	longMap.put(1l, childObject);
		m1.commit(true);
		
		//
		// Remove from long map and commit, then add child back to string map and commit
		//
    	childObject = (RogNode)longMap.remove(1l);  
		m1.commit(true);
    	stringMap.put("key2", childObject);
		m1.commit(true);
		
		//
		// Validate log
		//
		List<Entry.Type> expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, Entry.Type.Put, 
			Entry.Type.Update,  Entry.Type.Update, Entry.Type.Update, Entry.Type.Update,  
			Entry.Type.Remove, Entry.Type.Update, Entry.Type.Put
		);
		validateLogEntries("pre compaction", m1, expected);

		//
		// Restart server and validate
		//
		m1.restart();
		validateLogEntries("pre compaction", m1, expected);
		Object parent2 = m1.getRootObject(graphId);
		Map<String, Object> stringMap2 = (Map<String, Object>) invoke(parent2, "getStringMapField");
		Map<Long, Object> longMap2 = (Map<Long, Object>)invoke(parent2, "getLongMapField");
    	Assert.assertEquals("Wrong store size after pre compact restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected long map to be empty after size after pre compact restart", longMap2.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after size after pre compact restart", 1, stringMap2.size());
		Assert.assertNotNull("No value for key2 size after pre compact restart", stringMap2.get("key2"));
		Assert.assertEquals("Wrong value for key2 size after pre compact restart", childObject.getId(), 
				((RogNode)stringMap2.get("key2")).getId());
		Assert.assertEquals("Wrong getStringField value for object in map", "TestValue", invoke(stringMap2.get("key2"), "getStringField"));
		
		//
		// Compact and then add another object, commit and validate
		//
		m1.getCompactor().compact();
		m1.getCompactor().waitForCompactionToComplete();
		m1.getPersister().sync();
		
		// Pad with a message after commit to ensure it doesn't interfere with compaction keep
		m1.getStore().send((IStoreObject)createFactoryObject("Message"));
		m1.commit(true);
		
		// The post-compaction list is not just Puts. It holds Put, Put, Put, Update, Put, Send,
		// and the same list must still match after the restart.
		expected = Arrays.asList(
			Entry.Type.Put, Entry.Type.Put,  
			Entry.Type.Put, Entry.Type.Update,
			Entry.Type.Put, Entry.Type.Send
		);
		validateLogEntries("post compaction", m1, expected);
		
		//
		// Restart server and validate
		//
		m1.restart();
		Object parent3 = m1.getRootObject(graphId);
		Map<String, Object> stringMap3 = (Map<String, Object>) invoke(parent3, "getStringMapField");
		Map<Long, Object> longMap3 = (Map<Long, Object>)invoke(parent3, "getLongMapField");
    	Assert.assertEquals("Wrong store size after restart", 4, m1.getStore().size());
    	Assert.assertTrue("Expected long map to be empty after post compact restart", longMap3.isEmpty());
    	Assert.assertEquals("Wrong number of values in string map after post compact restart", 1, stringMap3.size());
		Assert.assertNotNull("No value for key2 after post compact restart", stringMap3.get("key2"));
		Assert.assertEquals("Wrong value for key2 after post compact restart", childObject.getId(), 
				((RogNode)stringMap3.get("key2")).getId());
		Assert.assertEquals("Wrong getStringField value for object in map after post compact restart", "TestValue", 
				invoke(stringMap3.get("key2"), "getStringField"));
		assertGraphObjectsEqual(parent, m1.getRootObject(graphId));
		validateLogEntries("post restart", m1, expected);		
	}
	
	/**
	 * Reads the member's whole persisted log from the start and asserts that its entry types equal
	 * the expected list. Because List.equals is used, the assertion fails on any difference in
	 * length, order or type.
	 */
	private void validateLogEntries(String description, Member member, List<Entry.Type> expected) throws Exception {
		RogLogReader reader = member.getPersister().createReader();
		try {
			// Rewinding positions the new reader at the first entry, so entries already in the log
			// are counted, not only entries appended later.
			reader.rewind();
			Entry entry = null;
			List<Entry.Type> entries = new ArrayList<Entry.Type>();
			if(verbose()) System.out.println("Entries " + description + ":");
			// next() returning null is the end-of-log signal. An empty log gives an empty list,
			// which only matches an empty expected list.
			while((entry = reader.next()) != null) {
				entries.add(entry.getEntryType());
				// The verbose line prints the entry's timestamp, type, object class, transaction
				// id, stable transaction id, checkpoint version, and commit start and end flags.
				if(verbose()) System.out.println(new Date(entry.getTimestamp()) + "," + entry.getEntryType() + "," + entry.getObject().getClass().getSimpleName() + ",txn=" + entry.getTransactionId()
																	+ ",sbl=" + entry.getStableTransactionId() + ",cpt=" + entry.getCheckpointVersion()
																	+ ",cs=" + entry.isCommitStart() + ",ce=" + entry.isCommitEnd());
			}
			Assert.assertEquals("Unexpected log entries " + description, expected, entries);
		}
		finally {
			// The reader is closed in finally, so it is released even when the assertion fails.
			reader.close();
		}
	}
	
	/**
	 * Does a deep API-level comparison of two object graphs. It fails with the tabular difference
	 * report that deepApiEquals writes into diffs.
	 */
	private void assertGraphObjectsEqual(Object parent1, Object parent2) throws Exception {
		StringBuffer diffs = new StringBuffer();
		
		// The metadata interface and the encoding-specific interfaces are passed to deepApiEquals
		// along with both graphs, so they resolve to different classes for each encoding.
		if(!UtlObjectGraph.deepApiEquals(parent1, parent2, diffs, UtlTableFormatter.Format.TABULAR, 
				Arrays.asList(
					IRogMetadata.class,
					factoryType("IParent"),
					factoryType("IChildEntity"),
					factoryType("IChildEntityL2"),
					factoryType("IChild2"),
					factoryType("IChild3")),
			new UtlObjectGraph.ComparatorFactory() {
				// Empty and null arrays are treated as equal.
				@Override
				public boolean treatEmptyAndNullArraysAsSame() {
					return true;
				}
				// No custom comparator is supplied for any type or path.
				@Override
				public Comparator<?> getComparator(Class<?> type, Stack<String> pathElements) {
					return null;
				}
			}
		)) {
			Assert.fail("Recovered parent differs from original parent:\n" + diffs);
		}
	}
	
	/**
	 * Maps a simple name to a class in the package for the current encoding. For example, Protobuf
	 * with "Parent2" loads com.prilavia.adm.test.unit.proto.Parent2. If no class has that name,
	 * Class.forName throws ClassNotFoundException, and an encoding with no case throws
	 * IllegalArgumentException.
	 */
	private Class<?> factoryType(String name) throws Exception {
		switch(encoding) {
		case Protobuf: return Class.forName("com.prilavia.adm.test.unit.proto." + name);
		case Xbuf: return Class.forName("com.prilavia.adm.test.unit.xbuf." + name);
		case Json: return Class.forName("com.prilavia.adm.test.unit.json." + name);
		default: throw new IllegalArgumentException();
		}
	}
	
	/**
	 * Calls the class's static no-argument create method, so the target passed to invoke is null.
	 */
	private Object createFactoryObject(String name) throws Exception {
		Class<?> clazz = factoryType(name);
		return UtlReflection.getMethod(clazz, "create").invoke(null);
	}
	
	/**
	 * Calls the static create(int) overload, which is used to make root objects bound to a graph
	 * id. The id is boxed for the reflective call.
	 */
	private Object createFactoryObject(String name, int graphId) throws Exception {
		Class<?> clazz = factoryType(name);
		return UtlReflection.getMethod(clazz, "create", int.class).invoke(null, new Integer(graphId));
	}
	
	/**
	 * Calls a method by name, taking the parameter types from the runtime classes of the
	 * arguments. For example, "TestValue" looks up setStringField(String), while a child entity
	 * looks up the setter declared for that child's concrete class. A null argument would fail at
	 * getClass, so null values need the overload below.
	 */
	public Object invoke(Object object, String method, Object... params) throws Exception {
		Class<?> clazz = object.getClass();

		// With no arguments, the lookup is for a no-argument method such as a getter.
		if(params.length == 0) {
			return UtlReflection.getMethod(clazz, method).invoke(object);
		}
		Class<?>[] parameterTypes = new Class<?>[params.length];
		for(int i=0; i < parameterTypes.length; i++) {
			parameterTypes[i] = params[i].getClass();
		}
		return UtlReflection.getMethod(clazz, method, parameterTypes).invoke(object, params);
	}
	
	/**
	 * Same as the overload above, except that the caller supplies the parameter types, so null
	 * arguments can be passed. When params is empty, the supplied types are ignored and a
	 * no-argument method is looked up.
	 */
	public Object invoke(Object object, String method, Class<?>[] parameterTypes, Object... params) throws Exception {
		Class<?> clazz = object.getClass();
		if(params.length == 0) {
			return UtlReflection.getMethod(clazz, method).invoke(object);
		}
		return UtlReflection.getMethod(clazz, method, parameterTypes).invoke(object, params);
	}
}
