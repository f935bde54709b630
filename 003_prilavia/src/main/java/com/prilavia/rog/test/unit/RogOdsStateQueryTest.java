/*
 * Exercises the replicated store's query engine against a primary and a backup member provided by
 * the base class. Each test creates a non-unique index on a field on both members and changes
 * Parent or Child1 objects on the primary by adding, updating, removing or rolling back to a
 * savepoint. It then checks the primary's index directly and runs SELECT queries on one or both
 * members. Tests named PreCommit check the primary before commit(true), which shows the index
 * tracks uncommitted changes, and every backup check comes after a commit(true). The static block
 * and the before-methods set discovery, turn off persistence and close members before the tests
 * run.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.Child2;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.IParent;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreQueryEngine;
import com.prilavia.ods.IStoreQueryResultSet;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.util.UtlQueryResultFormatter;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.util.UtlTableFormatter;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Before;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Overrides three hooks of the replicated-store base class: the object factories, the store
 * descriptor, and the members it builds.
 */
public class RogOdsStateQueryTest extends RogReplicatedStoreTestBase {

	static {
		// Runs once at class load, before any test method, so the discovery descriptor property is
		// already set when a test first asks for a member.
		XRuntime.getProps().setProperty("nv.discovery.descriptor", "loopback://discovery&initWaitTime=1");
	}
	
    /**
     * Supplies the single proto Factory, which lets the stores build the Parent, Child1 and Child2
     * objects used below.
     */
    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories() {
        return Arrays.asList(new Factory());
    }

    /**
     * Runs before each test and clears the base class's persistent flag so members are built
     * without persistence.
     */
    @Before
    public void setup() {
        persistent = false;
    }

    /**
     * Despite its name this is also a before-method, so it runs ahead of each test and calls
     * closeOpenMembers from the base class; JUnit 4 does not fix its order relative to setup.
     */
    @Before
    public void after() throws InterruptedException {
        closeOpenMembers();
    }

    /**
     * Marks every store descriptor as queryable, so the members' stores accept getField,
     * createIndex and execute calls.
     */
    @Override
    protected void configureStoreDescriptor(StoreDescriptor descriptor) {
        descriptor.setQueryable(true);
    }    
    
    /**
     * Checks which field paths getField accepts; the first four calls must return without throwing
     * or the test fails with their exception.
     */
    @Test
    public final void testNestedEntityPathsUnsupported() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();
    	// Paths through childField, which holds a Child2 (see setChildField in later tests), are
    	// accepted with or without a leading type name.
    	queryEngine.getField("Child1.childField");
    	queryEngine.getField("Child1.childField.intField");
    	queryEngine.getField("Object.childField.intField");
    	queryEngine.getField("childField.intField");
    	// entityField holds a Child1 (see setEntityField), so this path reaches a field inside
    	// another entity and must throw a QueryException whose message contains "nested".
    	try {
    		queryEngine.getField("Parent.entityField.intField");
    		Assert.fail("Shouldn't be able to create nested entity field");
    	}
    	catch (QueryException qe) {
        	// Matches on a substring of the message, so rewording the engine's error text breaks
        	// this assertion.
        	Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("nested") != -1);    		
    	}
    	// Looking a field up on Child2 by class must fail because Child2 is not accepted as an
    	// entity type; Assert.fail throws an AssertionError, which this catch does not swallow.
    	try {
    		queryEngine.getField(Child2.class, "intField");
    		Assert.fail("Shouldn't be able to create non entity field");
    	}
    	catch (QueryException qe) {
        	Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("field type must be an entity") != -1);    		
    	}
    	// Repeats the same Child2 lookup and expects the same rejection, so a second call on the
    	// engine must fail just like the first.
    	try {
    		queryEngine.getField(Child2.class, "intField");
    		Assert.fail("Shouldn't be able to create non entity field");
    	}
    	catch (QueryException qe) {
        	Assert.assertTrue("Wrong error message: " + qe.getMessage(), qe.getMessage().indexOf("field type must be an entity") != -1);    		
    	}
    }

    /**
     * Adds a Parent with fixlenField 10, commits, and checks the primary's index, a query on the
     * primary and a query on the backup.
     */
    @Test
    public final void testQueryAfterPut() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	// The index is created on the backup's engine as well, since the backup's query below runs
    	// against that member's own engine.
    	queryEngine.createIndex("Parent.fixlenField", false);
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	// The index can only be looked up after createIndex has run for this field.
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);
        	
    	// add unique object
    	IParent parent = Parent.create(nextGraphId());
    	// The value 10 is what the index key check and both WHERE clauses look for.
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	// commit(true) happens before any check here, unlike testQueryAfterPutPreCommit, so every
    	// assertion sees committed state.
    	m1.commit(true);

    	// ensure is indexed
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        // Prints the rows to standard output for inspection only; the dump moves the cursor, which
        // is why first() follows.
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	// On the primary the result must equal the very object that was added.
    	Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
    	result.close();
    	
        // query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	// On the backup only ids are compared, so the check does not depend on the backup
    	// returning the primary's instance.
    	Assert.assertEquals("Didn't find parent on backup", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }

    /**
     * Same steps as testQueryAfterPut, but the index check and the primary query run before
     * commit, so they must see the uncommitted add.
     */
    @Test
    public final void testQueryAfterPutPreCommit() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	queryEngine.createIndex("Parent.fixlenField", false);
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);
        	
    	// add unique object
    	IParent parent = Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	
    	// ensure is indexed, but tx not committed yet
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
    	result.close();
    	
    	// Commits before the backup query; without it the backup has nothing to find.
    	m1.commit(true);

        // query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find parent", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }
    
    /**
     * Indexes a field two levels down, Child1.childField.intField, then fills it through a new
     * child graph and expects both members' queries to find it; the test is ignored and does not
     * run.
     */
    @Test
    @Ignore("Modifications to nested fields are invisible to the store. Need to fix this.")
    public final void testQueryNestedFieldAfterPut() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> nestedIntField = queryEngine.getField("Child1.childField.intField");
    	// The index is built from the IStoreField object rather than a path string.
    	queryEngine.createIndex(nestedIntField, false);
    	this.backupMember().getQueryEngine().createIndex(nestedIntField, false);
        
    	// add unique object
    	IParent parent= Parent.create(nextGraphId());
    	m1.addRootObject(parent);
    	m1.commit(true);
    	// The index is fetched only after the first commit, unlike the other tests, which fetch it
    	// right after createIndex.
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(nestedIntField);

    	// modify nested 
    	parent.setFixlenField(10);
    	Child1 child = Child1.create();
    	parent.setEntityField(child);
    	Child2 nested = Child2.create();
    	child.setChildField(nested);
    	// Sets the nested value to 10 on the Child2 reached from parent.entityField.childField,
    	// the value the query below filters on.
    	nested.setIntField(10);
    	m1.commit(true);
    	
    	// ensure is indexed
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, childField.intField FROM " + this.getStoreName() + " WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
        result.first();
    	// Expects the Child1 entity, not the root Parent, to come back from this query.
    	Assert.assertEquals("Didn't find entity", child, result.getStoreObject());
    	result.close();
    	
        // query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, childField.intField FROM " + this.getStoreName() + " WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find entity on backup", child.getId(), result.getStoreObject().getId());    	
    	result.close();
    }

    /**
     * Pre-commit form of the nested-field test: the nested value is checked on the primary before
     * the second commit; it is also ignored.
     */
    @Test
    @Ignore("Modifications to nested fields are invisible to the store. Need to fix this.")
    public final void testQueryNestedFieldAfterPutPreCommit() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> nestedIntField = queryEngine.getField("Child1.childField.intField");
    	queryEngine.createIndex(nestedIntField, false);
    	this.backupMember().getQueryEngine().createIndex(nestedIntField, false);
        
    	// add unique object
    	IParent parent= Parent.create(nextGraphId());
    	m1.addRootObject(parent);
    	m1.commit(true);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(nestedIntField);

    	// modify nested 
    	parent.setFixlenField(10);
    	Child1 child = Child1.create();
    	parent.setEntityField(child);
    	Child2 nested = Child2.create();
    	child.setChildField(nested);
    	nested.setIntField(10);
    	
    	// ensure is indexed, but tx not committed yet
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, childField.intField FROM " + this.getStoreName() + " WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
        result.first();
    	// Here the expected object is the root Parent, whereas testQueryNestedFieldAfterPut
    	// expects the Child1.
    	Assert.assertEquals("Didn't find entity", parent, result.getStoreObject());
    	result.close();
    	
    	m1.commit(true);
    	
    	// query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, childField.intField FROM " + this.getStoreName() + " WHERE Child1.childField.intField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find entity on backup", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }
   
    /**
     * Adds a Parent with fixlenField 10, commits, then removes it and commits, and checks that the
     * index and queries on both members no longer find it.
     */
    @Test
    public final void testQueryAfterRemove() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	queryEngine.createIndex("Parent.fixlenField", false);
    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);
        
    	// add object
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	m1.commit(true);

    	// ensure is indexed
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
    	result.close();
    	
    	// del object
    	m1.removeRootObject(parent);
    	m1.commit(true);
    	
    	// no longer indexed
    	Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
    	
    	// query it
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	// beforeFirst rewinds the cursor after the dump; the assertion relies on getCount being 0
    	// for the removed object.
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());

    	result.close();
    	
    	// query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());    	
    	result.close();
    }

    /**
     * Commits the add, then checks the removal on the primary before it is committed, and on the
     * backup only after.
     */
    @Test
    public final void testQueryAfterRemovePreCommit() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	queryEngine.createIndex("Parent.fixlenField", false);
    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);
        
    	// add object
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	
    	// ensure is indexed
    	Assert.assertTrue("Index should have the new value", index.containsKey(10));

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.first();
    	Assert.assertEquals("Didn't find parent", parent, result.getStoreObject());
    	result.close();
    	
    	// The add is committed first, so the later removal is the only pending change when the
    	// index is checked.
    	m1.commit(true);

    	// del object
    	m1.removeRootObject(parent);
    	
    	// no longer indexed
    	Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
    	
    	// query it
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());

    	result.close();

    	// Commits the removal so the backup query below sees it.
    	m1.commit(true);
    	
    	// query it on backup
    	result = this.backupMember().getQueryEngine().execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results on backup", 0, result.getCount());    	
    	result.close();
    }

    /**
     * Changes a committed fixlenField from 10 to 20 and checks that both members' indexes and
     * queries move the object from key 10 to key 20.
     */
    @Test
    public final void testQueryAfterUpdate() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	queryEngine.createIndex("Parent.fixlenField", false);
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);

    	// add object
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	m1.commit(true);

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	// getCount is read right after the dump, without repositioning the cursor, and must be 1
    	// for the single committed Parent.
    	Assert.assertEquals("Got unexpected results", 1, result.getCount());
    	result.close();

    	// modify object
    	parent.setFixlenField(20);
    	// After this commit the index must hold 20 and not 10; both keys are checked because a
    	// non-unique index could hold both.
    	m1.commit(true);

    	// no longer indexed under old value
    	Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
    	
    	// query it    	
    	Assert.assertTrue("Index should have the new value", index.containsKey(20));
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();
    	
    	// query it
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	Assert.assertEquals("Got unexpected result", parent, result.getStoreObject());
    	result.close();
    	
    	// check index on backup
    	IStoreQueryEngine backupQueryEngine = this.backupMember().getQueryEngine();
    	// The backup's index is reached through its store's query repository rather than through
    	// its engine's repository list; both routes take the same IStoreField.
    	IdxNonUniqueIndex<Integer,UUID> backupIndex = this.backupMember().getStore().asQueryRepository().getNonUniqueIndex(fixLenField);
    	Assert.assertFalse("Index should no longer have the old value", backupIndex.containsKey(10));
    	Assert.assertTrue("Index should have the new value", backupIndex.containsKey(20));

    	// query it
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();

    	// query it    	
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	// Compared by id for the same reason as the other backup checks.
    	Assert.assertEquals("Got unexpected result", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }
    
    /**
     * Commits the add first, then makes the 10 to 20 change without committing, so the primary's
     * index and queries are checked against a pending update.
     */
    @Test
    public final void testQueryAfterUpdatePreCommit() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	queryEngine.createIndex("Parent.fixlenField", false);
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);

    	// add object
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Got unexpected results", 1, result.getCount());
    	result.close();

    	// modify object
    	m1.commit(true);
    	// This update comes after commit(true), so it is still uncommitted during the primary
    	// checks that follow.
    	parent.setFixlenField(20);

    	// no longer indexed under old value
    	Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
    	
    	// query it    	
    	Assert.assertTrue("Index should have the new value", index.containsKey(20));
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();
    	
    	// query it
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	Assert.assertEquals("Got unexpected result", parent, result.getStoreObject());
    	result.close();
    	
    	// check index on backup
    	IStoreQueryEngine backupQueryEngine = this.backupMember().getQueryEngine();
    	// The backup's index handle is taken before the update is committed; the assertions below
    	// use it after commit(true) has run.
    	IdxNonUniqueIndex<Integer,UUID> backupIndex = this.backupMember().getStore().asQueryRepository().getNonUniqueIndex(fixLenField);
    	m1.commit(true); // commit so the update reaches the backup
    	Assert.assertFalse("Index should no longer have the old value", backupIndex.containsKey(10));
    	Assert.assertTrue("Index should have the new value", backupIndex.containsKey(20));

    	// query it
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();

    	// query it    	
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	Assert.assertEquals("Got unexpected result", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }

    /**
     * Commits fixlenField 10, then sets 20, takes a savepoint, sets 30 and rolls back to the
     * savepoint before committing; the committed value must be 20.
     */
    @Test
    public final void testQueryAfterSavepointUpdateRollback() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> fixLenField = queryEngine.getField("Parent.fixlenField");
    	queryEngine.createIndex("Parent.fixlenField", false);
    	this.backupMember().getQueryEngine().createIndex("Parent.fixlenField", false);
    	IdxNonUniqueIndex<Integer,UUID> index = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(fixLenField);

    	// add object
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	m1.commit(true);

    	// query it
    	IStoreQueryResultSet result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Got unexpected results", 1, result.getCount());
    	result.close();

    	// modify then rollback
    	parent.setFixlenField(20);
		// Trace: committed 10, pending 20, savepoint taken, pending 30, rollback restores 20,
		// commit stores 20, so the index must hold 20 and not 10.
		int savePoint = m1.getStore().createSavepoint();
		parent.setFixlenField(30);
		// Rolls back to the savepoint number returned by createSavepoint, which discards only
		// changes made after that call.
		m1.getStore().rollback(savePoint);
    	m1.commit(true);

    	// no longer indexed under old value, but instead rolled back value of 20
    	Assert.assertFalse("Index should no longer have the old value", index.containsKey(10));
    	
    	// query it    	
    	Assert.assertTrue("Index should have the new value", index.containsKey(20));
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();
    	
    	// query it
    	result = queryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	Assert.assertEquals("Got unexpected result", parent, result.getStoreObject());
    	result.close();
    	
    	// check index on backup
    	IStoreQueryEngine backupQueryEngine = this.backupMember().getQueryEngine();
    	// The backup receives only the committed result, so it must hold 20 and not 10 as well.
    	IdxNonUniqueIndex<Integer,UUID> backupIndex = this.backupMember().getStore().asQueryRepository().getNonUniqueIndex(fixLenField);
    	Assert.assertFalse("Index should no longer have the old value", backupIndex.containsKey(10));
    	Assert.assertTrue("Index should have the new value", backupIndex.containsKey(20));

    	// query it
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 10");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	result.beforeFirst();
    	Assert.assertEquals("Got unexpected results", 0, result.getCount());
    	result.close();

    	// query it    	
    	result = backupQueryEngine.execute("SELECT transactionId, fixlenField FROM " + this.getStoreName() + " WHERE Parent.fixlenField = 20");
        UtlQueryResultFormatter.dumpNext(result, 10, UtlTableFormatter.Format.TABULAR, System.out);
    	Assert.assertEquals("Didn't get updated result", 1, result.getCount());
    	result.first();
    	Assert.assertEquals("Got unexpected result", parent.getId(), result.getStoreObject().getId());    	
    	result.close();
    }

    /**
     * Indexes Child1.intField, attaches a Child1 with intField 20 after a savepoint, then rolls
     * back and expects the index key to disappear; only the primary's index is checked.
     */
    @Test
    public final void testQueryAfterSavepointPutRollback() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> intField = queryEngine.getField("Child1.intField");
    	queryEngine.createIndex("Child1.intField", false);
    	this.backupMember().getQueryEngine().createIndex("Child1.intField", false);
    	// This index is on Child1's own field, so it is filled when a Child1 carrying a value is
    	// attached to a stored Parent.
    	IdxNonUniqueIndex<Integer,UUID> intFieldIndex = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(intField);

    	// add root
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);

    	// The Parent is committed before the savepoint, so the rollback below undoes only the
    	// child attachment.
    	m1.commit(true);
    	
    	int savePoint = m1.getStore().createSavepoint();    	
    	Child1 child = Child1.create();
    	child.setIntField(20);
    	parent.setEntityField(child);
    	
    	// The child was attached to a stored parent after the savepoint and before any commit, and
    	// its value 20 must already be indexed.
    	Assert.assertTrue("Index should have indexed Child.intFieldValue", intFieldIndex.containsKey(20));

    	// Rolling back to the savepoint undoes the attachment, and the index must drop key 20 with
    	// it.
    	m1.getStore().rollback(savePoint);
    	    	
    	Assert.assertFalse("Index should have removed Child.intFieldValue on remove", intFieldIndex.containsKey(20));

    	// Commits what remains after the rollback, which is no pending change to the Parent.
    	m1.commit(true);
    }

    /**
     * Commits a Parent holding a Child1 with intField 20, detaches the child after a savepoint,
     * then rolls back and expects key 20 to be indexed again.
     */
    @Test
    public final void testQueryAfterSavepointRemoveRollback() throws Exception {
    	Member m1 = primaryMember();
    	IStoreQueryEngine queryEngine = m1.getQueryEngine();

    	IStoreField<Integer> intField = queryEngine.getField("Child1.intField");
    	queryEngine.createIndex("Child1.intField", false);
    	this.backupMember().getQueryEngine().createIndex("Child1.intField", false);
    	IdxNonUniqueIndex<Integer,UUID> intFieldIndex = queryEngine.getRepositories().iterator().next().getNonUniqueIndex(intField);

    	// add root
    	IParent parent= Parent.create(nextGraphId());
    	parent.setFixlenField(10);
    	m1.addRootObject(parent);
    	m1.commit(true);
    	
    	// add child entity
    	Child1 child = Child1.create();
    	child.setIntField(20);
    	parent.setEntityField(child);
    	// This second commit makes the attached child part of the committed state, so the rollback
    	// below has an indexed value to restore.
    	m1.commit(true);
    	    	
    	// remove inside savepoint then rollback
    	int savePoint = m1.getStore().createSavepoint();
    	// Setting entityField to null detaches the child, and the index must drop key 20 at once,
    	// before any commit.
    	parent.setEntityField(null);
    	Assert.assertFalse("Index should have removed Child.intFieldValue on remove", intFieldIndex.containsKey(20));
    	// Rolling back to the savepoint reattaches the child, so the index must hold key 20 again.
    	m1.getStore().rollback(savePoint);
    	
    	// value should have been rolled back and the index should be intact
    	Assert.assertTrue("Index should have indexed Child.intFieldValue", intFieldIndex.containsKey(20));

    	// Commits after the rollback; the test makes no check after this commit.
    	m1.commit(true);
    }
}
