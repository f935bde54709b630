/*
 * Tests map, queue and entity-field contents of a Parent root object stored through the primary
 * member, checking them after commits, commitAndFail calls and store rollbacks, and comparing them
 * with what the backup member returns. Nearly every test follows one path: it adds a root with
 * primaryMember().addRootObject under a nextGraphId() value, changes its collections, commits,
 * then reads the graph again with getRootObject on the primary or backup by graph id. The last two
 * tests check that an entity sits in only one place at a time: a second map key or the parent's
 * entity field is refused with ERogIllegalParentReferenceException until the entity is removed
 * from where it is.
 */
package com.prilavia.rog.test.unit;

import com.eaio.uuid.UUID;
import com.prilavia.adm.test.unit.proto.Child1;
import com.prilavia.adm.test.unit.proto.ChildEntity;
import com.prilavia.adm.test.unit.proto.ChildLongMap;
import com.prilavia.adm.test.unit.proto.ChildStringMap;
import com.prilavia.adm.test.unit.proto.Factory;
import com.prilavia.adm.test.unit.proto.NoFieldLongMap;
import com.prilavia.adm.test.unit.proto.Parent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.rog.ERogIllegalParentReferenceException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Test;

public class RogCollectionsTest extends RogRecoveryAndReplicationTestBase {

    /**
     * Constructor.
     */
    public RogCollectionsTest(boolean persistent, FailureType failureType, boolean compactionEnabled, boolean cdcEnabled) {
        // All four run settings go unchanged to the base class; this class reads none of them, so
        // whatever they change happens there.
        super(persistent, failureType, compactionEnabled, cdcEnabled);
    }

    /**
     * Registers one Factory, the same class whose createParent, createChild1 and
     * createNoFieldEntity build the objects stored below; Arrays.asList yields a fixed-size list.
     */
    @Override
    protected Collection<IStoreObjectFactory> getObjectFactories() {
        return Arrays.asList(new Factory());
    }

    @Test
    public void testMapClearStringMap() throws Exception {
        // Committing the empty parent first puts the map fill below into a separate commit from
        // the root's creation.
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));
        primaryMember().commit(true);

        // fill map
        ChildStringMap map = parent.getStringMapField();
        // Keys are the strings "0" to "4", giving the five entries the backup check expects.
        for (int i = 0; i < 5; i++) {
            map.put("" + i, Factory.createChild1());
        }
        primaryMember().commit(true);

        // make sure replicated state is correct
        Parent replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        ChildStringMap replicatedMap = replicated.getStringMapField();
        // Reads the backup's copy by the same graph id; a size of 5 shows the fill reached the
        // backup before the clear is tried.
        Assert.assertEquals("Replicated map is incorrect size", 5, replicatedMap.size());

        // clear map and commit
        map.clear();
        // The clear goes through commitAndFail, so removing every entry is checked on that path on
        // both members, not only after a plain commit.
        primaryMember().commitAndFail(true);

        // re-fetch replicated state
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getStringMapField();

        // re-fetch graph to check primary state is correct
        parent = (Parent) primaryMember().getRootObject(map.getGraphId());
        map = parent.getStringMapField();
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getStringMapField();
        Assert.assertEquals("Primary map is incorrect size", 0, map.size());
        Assert.assertEquals("Replicated map is incorrect size", 0, replicatedMap.size());
    }

    @Test
    public void testMapClearLongMap() throws Exception {
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));
        primaryMember().commit(true);

        // fill map
        ChildLongMap map = parent.getLongMapField();
        // Same flow as the string-keyed test, with int keys 0 to 4 widened to long map keys.
        for (int i = 0; i < 5; i++) {
            map.put(i, Factory.createChild1());
        }
        primaryMember().commit(true);

        // make sure replicated state is correct
        Parent replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        ChildLongMap replicatedMap = replicated.getLongMapField();
        Assert.assertEquals("Replicated map is incorrect size", 5, replicatedMap.size());

        // clear map and commit
        map.clear();
        primaryMember().commitAndFail(true);

        // re-fetch replicated state
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getLongMapField();

        // re-fetch graph to check primary state is correct
        parent = (Parent) primaryMember().getRootObject(map.getGraphId());
        map = parent.getLongMapField();
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getLongMapField();
        Assert.assertEquals("Primary map is incorrect size", 0, map.size());
        Assert.assertEquals("Replicated map is incorrect size", 0, replicatedMap.size());
    }

    @Test
    public void testMapReadd() throws Exception {
        // No commit precedes the put, so parent creation and the entry under key 1 go out in the
        // single commitAndFail below.
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));

        // add entry
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        primaryMember().commitAndFail(true);

        // refetch after failover
        parent = (Parent) primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // now, remove and readd the same entry again under a different key 
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(2L, child1);

        // Rollback must undo every uncommitted step above so key 1 again maps to child1; the
        // message prints entrySet to show where the entry ended up if it does not.
        primaryMember().getStore().rollback();
        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(), child1, parent.getLongMapField().get(1L));
    }

    @Test
    public void testMapReaddRollback() throws Exception {
        // Same steps and expectation as testMapReadd: the rollback must restore the committed
        // mapping of key 1 to child1.
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));

        // add entry
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        primaryMember().commitAndFail(true);

        // refetch after failover
        parent = (Parent) primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // now, remove and readd the same entry again under a different key 
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(2L, child1);

        // now, rollback, and the state should return to the original
        primaryMember().getStore().rollback();
        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(), child1, parent.getLongMapField().get(1L));
    }

    @Test
    public void testMapAddUpdateRemove() throws Exception {
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));

        // add an entry to the map and add child entities to it
        Child1 child1 = Factory.createChild1();
        // grandChild sits in child1's own long map, so removing key 1 later takes out a two-level
        // subtree, not a single object.
        parent.getLongMapField().put(1L, child1);
        ChildEntity grandChild = ChildEntity.create();
        child1.getLongMapField().put(2L, grandChild);
        primaryMember().commit(true);

        // now, modify one of the child entity fields and commit
        child1.setDateField(new Date());
        primaryMember().commit(true);

        // now, update a field of the entry, remove the entry, commit and then commit with failure
        parent.getLongMapField().get(1L).setLongField(2);
        parent.getLongMapField().remove(1L);
        primaryMember().commit(true);
        primaryMember().commitAndFail(true);

        // now, check the entry is gone
        Assert.assertEquals("Child map value not removed", null, parent.getLongMapField().get(1L));
    }

    @Test
    public void testMapReaddUpdateRollback() throws Exception {
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));

        // add entry
        Child1 child1 = Factory.createChild1();
        parent.getLongMapField().put(1L, child1);
        // The value 1f is committed with the entry and is what the rollback must bring back.
        child1.setFloatField(1f);
        primaryMember().commitAndFail(true);

        // refetch after failover
        parent = (Parent) primaryMember().getRootObject(parent.getGraphId());
        child1 = parent.getLongMapField().get(1L);

        // now, remove and readd the same entry again under a different key 
        parent.getLongMapField().put(1L, child1);
        // Writes of 2f and then 3f are mixed in with the removes and puts, so rollback has to undo
        // both the key moves and the field writes on the same object.
        child1.setFloatField(2f);
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(1L, child1);
        parent.getLongMapField().remove(1L);
        child1.setFloatField(3f);
        parent.getLongMapField().put(2L, child1);

        // now, rollback, and the state should return to the original
        primaryMember().getStore().rollback();
        Assert.assertEquals("Child map value not rolled back to original key. map entries are " + parent.getLongMapField().entrySet(), child1, parent.getLongMapField().get(1L));
        // Delta 0 demands exactly 1f; a leftover 2f or 3f means the field writes were not undone.
        Assert.assertEquals("Child field value not rolled back to original value", 1f, child1.getFloatField(), 0);
    }

    @Test
    public void testSetFieldNullAndReaddEntity() throws Exception {
        // Passes as long as no call throws: detaching the child by setting null and attaching it
        // again must be allowed both before and after the first commit.
        Parent parent = primaryMember().addRootObject(Parent.create(nextGraphId()));
        parent.setEntityField(Child1.create());
        Child1 child = parent.getEntityField();
        parent.setEntityField(null);
        parent.setEntityField(child);
        primaryMember().commit(true);
        // Same null-then-reattach cycle, now on a child that has already been committed.
        parent.setEntityField(null);
        parent.setEntityField(child);
    }

    @Test
    public void testNoFieldMap() throws Exception {
        Parent parent = primaryMember().addRootObject(Factory.createParent(nextGraphId()));
        primaryMember().commit(true);

        // fill map
        NoFieldLongMap map = parent.getNoFieldLongMap();
        // Same fill and clear flow as the map tests above, with createNoFieldEntity values under
        // long keys 0 to 4.
        for (long i = 0; i < 5; i++) {
            map.put(i, Factory.createNoFieldEntity());
        }
        primaryMember().commit(true);

        // make sure replicated state is correct
        Parent replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        NoFieldLongMap replicatedMap = replicated.getNoFieldLongMap();
        Assert.assertEquals("Replicated map is incorrect size", 5, replicatedMap.size());
        // Beyond the size, entry 2 is compared by getId so the backup is shown to hold the same
        // entities, not just five of them.
        Assert.assertEquals("Replicated entry 2 has incorrect id", map.get(2L).getId(), replicatedMap.get(2L).getId());

        // clear map and commit
        map.clear();
        primaryMember().commitAndFail(true);

        // re-fetch replicated state
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getNoFieldLongMap();

        // re-fetch graph to check primary state is correct
        parent = (Parent) primaryMember().getRootObject(map.getGraphId());
        map = parent.getNoFieldLongMap();
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        replicatedMap = replicated.getNoFieldLongMap();
        Assert.assertEquals("Primary map is incorrect size", 0, map.size());
        Assert.assertEquals("Replicated map is incorrect size", 0, replicatedMap.size());
    }

    @Test
    public void teNestedContainerNodeDetach() throws Exception {
        Parent parent = primaryMember().addRootObject(Parent.create(nextGraphId()));

        // Seven ChildEntity objects go into the child's queue before the child enters the parent's
        // map, so the whole subtree joins the graph in one commit.
        Child1 child = Child1.create();

        // fill queue
        for (int i = 0; i < 7; i++) {
            child.getChildQueueField().add(ChildEntity.create());
        }

        // Ids are gathered while the queue is still reachable; after removal only a store lookup
        // by id can show whether the descendants are gone.
        final HashSet<UUID> idsThatShouldBeRemoved = new HashSet<UUID>();
        for(ChildEntity ce: child.getChildQueueField()) {
            idsThatShouldBeRemoved.add(ce.getId());
        }
        parent.getLongMapField().put(1L, child);
        
        primaryMember().commit(true);
        
        // Removing key 1 detaches the child together with its queue; after the next commit
        // store.get must return null for each of the seven ids.
        Child1 removed = parent.getLongMapField().remove(1L);
        
        primaryMember().commit(true);
        
        for(UUID id : idsThatShouldBeRemoved) {
            Assert.assertNull("Descendent node have been removed", primaryMember().getStore().get(id));
        }
    }
    
    
    @Test
    public void testStringMapMultipleAddIllegal() throws Exception {
        // Each refused placement must throw ERogIllegalParentReferenceException; Assert.fail runs
        // only when no exception came.
        Parent parent = primaryMember().addRootObject(Parent.create(nextGraphId()));

        Child1 entity = Child1.create();

        parent.getStringMapField().put("1", entity);
        
        try {
            // A second key for the same entity while it is still under "1" must be refused.
            parent.getStringMapField().put("2", entity);
            Assert.fail("Should not have been able to add an entity to the same collection twice!");
        }
        catch(ERogIllegalParentReferenceException e) {
            System.out.println("Got EXPECTED: " + e.getMessage());
        }
        
        // Once removed from "1", the same entity may be placed under "2" and committed.
        parent.getStringMapField().remove("1");
        parent.getStringMapField().put("2", entity);
        
        primaryMember().commit(true);
        
        Parent replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        Assert.assertNotNull("entity was not replicated to backup", replicated.getStringMapField().get("2"));
        
        // re-add later
        parent.getStringMapField().put("2", entity);
        
        // The put just above reuses the key the entity already holds and must not throw; after
        // this commit the backup must still show an entry under "2".
        primaryMember().commit(true);
        
        
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        Assert.assertNotNull("entity was not replicated to backup", replicated.getStringMapField().get("2"));
        
        // try to put into root
        try {
            // Setting the entity as the parent's entity field while it is still in the map must be
            // refused as well.
            parent.setEntityField(entity);
            Assert.fail("Should not have been able to add an entity to the same collection twice!");
        }
        catch(ERogIllegalParentReferenceException e) {
            System.out.println("Got EXPECTED: " + e.getMessage());
        }        
        
        parent.getStringMapField().remove("2").acquire(); // acquire to prevent free on ref commit action!
        
        // With the removal committed the map no longer holds the entity, so the entity field can
        // take it.
        primaryMember().commit(true);
        
        // move entity to root
        parent.setEntityField(entity);
        
        primaryMember().commit(true);
        
        // Reads getEntityField from the replicated parent fetched before the removal and move.
        Assert.assertNotNull("entity was not replicated to backup", replicated.getEntityField());
    }
    
    
    @Test
    public void testLongMapMultipleAddIllegal() throws Exception {
        // Same sequence as the string-keyed test with long keys 1 and 2: a second key throws, a
        // re-put under the held key is allowed, the entity field refuses it until the map releases
        // it, and acquire keeps it usable once the removal is committed.
        Parent parent = primaryMember().addRootObject(Parent.create(nextGraphId()));

        Child1 entity = Child1.create();

        parent.getLongMapField().put(1L, entity);
        
        try {
            parent.getLongMapField().put(2L, entity);
            Assert.fail("Should not have been able to add an entity to the same collection twice!");
        }
        catch(ERogIllegalParentReferenceException e) {
            System.out.println("Got EXPECTED: " + e.getMessage());
        }
        
        parent.getLongMapField().remove(1L);
        parent.getLongMapField().put(2L, entity);
        
        primaryMember().commit(true);
        
        Parent replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        Assert.assertNotNull("entity was not replicated to backup", replicated.getLongMapField().get(2L));
        
        // re-add later
        parent.getLongMapField().put(2L, entity);
        
        primaryMember().commit(true);
        
        
        replicated = (Parent) backupMember().getRootObject(parent.getGraphId());
        Assert.assertNotNull("entity was not replicated to backup", replicated.getLongMapField().get(2L));
        
        // try to put into root
        try {
            parent.setEntityField(entity);
            Assert.fail("Should not have been able to add an entity to the same collection twice!");
        }
        catch(ERogIllegalParentReferenceException e) {
            System.out.println("Got EXPECTED: " + e.getMessage());
        }        
        
        parent.getLongMapField().remove(2L).acquire(); // acquire to prevent free on ref commit action!
        
        primaryMember().commit(true);
        
        // move entity to root
        parent.setEntityField(entity);
        
        primaryMember().commit(true);
        
        Assert.assertNotNull("entity was not replicated to backup", replicated.getEntityField());
    }
    
}
