/*
 * Runs an interactive console client that joins a named store as one member, keeps a local table
 * of indexed string objects, and lets the user create, set, delete and list them, commit or roll
 * back, and view membership, role and name. main parses the options, and the constructor then
 * registers the object factory, saves replicator, persister and store descriptors under the store
 * name, opens the binding with this instance as its event handler, and registers the commands. run
 * then hands the thread to the interactive loop. Commands and onEvent share two pieces of state:
 * the objects table, indexed by each object's own index, and the members set. Objects travel as
 * packets whose custom layout is written by serializeToPacket and read back by
 * deserializeFromPacket.
 */
package com.prilavia.tools;

import com.eaio.uuid.UUID;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreBindingRoleChangedEvent;
import com.prilavia.ods.IStoreCommitCompletionEvent;
import com.prilavia.ods.IStoreCommitCompletionStatus;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberDownEvent;
import com.prilavia.ods.IStoreMemberInitCompleteEvent;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.ods.IStoreMemberUpEvent;
import com.prilavia.ods.IStoreObject;
import com.prilavia.ods.IStoreObjectAddedEvent;
import com.prilavia.ods.IStoreObjectFactory;
import com.prilavia.ods.IStoreObjectRemovedEvent;
import com.prilavia.ods.IStoreObjectUpdatedEvent;
import com.prilavia.ods.StoreBinding;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StoreObjectFactoryRegistry;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyData;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.util.UtlTime;

import jargs.gnu.CmdLineParser;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The binding created in the constructor is given this instance as its handler, so store events
 * arrive at onEvent while commands run from the interactive loop. Both paths change the same
 * objects table and members set.
 */
public class OdsTool implements IStoreEventHandler {

    /**
     * Fixed capacity of the local table. Valid indexes are 0 to 1023, and every range check
     * compares against objects.length, which is this value.
     */
    private final int MAX_OBJECTS = 1024;
    private final IStoreBinding store;
    /**
     * Known members, kept in the order they were added. It is seeded with this binding's own
     * member after open, and member up and down events add and remove entries. onEvent and
     * ListMembers lock on the set itself while using it.
     */
    private final Set<IStoreMember> members = new LinkedHashSet<IStoreMember>();
    /**
     * Slot i holds the object whose index is i, and null marks an empty slot. Create, added events
     * and setFieldValue with a non-null value fill slots. Delete, removed events and setFieldValue
     * with null clear them.
     */
    private final StoreObject[] objects;
    protected final InteractiveTool interactiveTool;

    /**
     * The factory is registered before the binding is opened, so it is already in the registry
     * when the store starts producing objects.
     */
    protected OdsTool(String storeMemberName, String storeName) throws Exception {

        // Register the store objects
        StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new StoreObjectFactory());
        this.objects = new StoreObject[MAX_OBJECTS];

        // Create replication settings
        StoreReplicatorDescriptor srd = StoreReplicatorDescriptor.create(storeName);
        // The replicator and persister descriptors are saved under the store name, because the
        // store descriptor below refers to them only by that name.
        srd.save();

        // Create persister settings
        StorePersisterDescriptor spd = StorePersisterDescriptor.create(storeName, RogLog.class.getName());
        // Setting the persister's storeRoot to the member name gives each member name its own root
        // value.
        spd.setProperty("storeRoot", storeMemberName);
        spd.save();

        // Create store settings
        StoreDescriptor sd = StoreDescriptor.create(storeName);
        sd.setReplicator(storeName);
        sd.setPersister(storeName);
        // Passing this makes onEvent the receiver of every event from the binding. The member must
        // be added to the set after open, because the binding's member is only read once it
        // exists.
        this.store = StoreBinding.create(storeMemberName, sd, this, 0);
        this.store.open();
        this.members.add(this.store.getMember());

        // Register interactive commands
        this.interactiveTool = new InteractiveTool();
        this.interactiveTool.registerCommand(new CreateObject());
        this.interactiveTool.registerCommand(new SetObjectValue());
        this.interactiveTool.registerCommand(new DeleteObject());
        this.interactiveTool.registerCommand(new ListObjects());
        this.interactiveTool.registerCommand(new Commit());
        this.interactiveTool.registerCommand(new Rollback());
        this.interactiveTool.registerCommand(new ListMembers());
        this.interactiveTool.registerCommand(new Role());
        this.interactiveTool.registerCommand(new Name());
        this.interactiveTool.registerCommand(new Close());
    }

    /**
     * True only for 0 to 1023. For example, 1023 passes, while 1024 and -1 fail.
     */
    private boolean isValidIndex(int index) {
        return index >= 0 && index < this.objects.length;
    }

    /**
     * Builds the commit report as one string so it prints as a single block. It is called from
     * onEvent for completion events and directly by the synchronous commit after waiting. A member
     * whose status is null is shown as success; otherwise the status message is shown. An empty
     * status map prints a placeholder line instead of the member list.
     */
    private final void dumpCommitCompletionStatus(IStoreCommitCompletionEvent evt) {

        // Dump some details around the completion status
        IStoreCommitCompletionStatus eventStatus = evt.getCompletionStatus();
        StringBuilder sb = new StringBuilder("\n******* Commit has completed *******");
        sb.append("\n*******...Replication Status Summary");
        sb.append("\n*******......SuccessCount=").append(eventStatus.getSuccessCount());
        sb.append("\n*******......FailureCount=").append(eventStatus.getFailedCount());
        sb.append("\n*******...Member Replication Status Detail");
        if(eventStatus.getReplicationStatus().size() > 0) {
            for (IStoreMemberReplicationStatus mstatus : eventStatus.getReplicationStatus().values()) {
                sb.append("\n*******......'").append(mstatus.getMember().getName()).append("'=")
                        .append(mstatus.getStatus()==null?"success":mstatus.getStatus().getMessage());
            }
        }
        else {
            sb.append("\n*******......<replicated to zero members>");
        }
        sb.append("\n");
        System.out.println(sb.toString());
    }

    /**
     * Names the calling thread, then blocks inside the interactive loop until that loop returns.
     */
    protected final void run() throws Exception {
        Thread.currentThread().setName("OdsTool Main");
        this.interactiveTool.run();
    }

    /**
     * Handles events through an else-if chain, so an event matching several of these types is
     * handled only by the first branch it matches. Types not listed here are ignored.
     */
    public void onEvent(IStoreEvent event) {

        if(event instanceof IStoreMemberUpEvent) {
            // The lock keeps this add from running while ListMembers iterates the set.
            synchronized(this.members) {
                IStoreMember member = ((IStoreMemberUpEvent)event).getMember();
                System.out.println("\n******* [Member '"+member.getName()+"' has joined the store] *******\n");
                this.members.add(member);
            }
        }

        else if(event instanceof IStoreMemberDownEvent) {
            synchronized(this.members) {
                IStoreMember member = ((IStoreMemberDownEvent)event).getMember();
                System.out.println("\n******* [Member '"+member.getName()+"' has left the store] *******\n");
                this.members.remove(member);
            }
        }

        else if(event instanceof IStoreMemberInitCompleteEvent) {
            IStoreMember member = ((IStoreMemberInitCompleteEvent)event).getMember();
            System.out.println("\n******* [Member '"+member.getName()+"' has been successfully initialized] *******\n");
        }

        else if(event instanceof IStoreCommitCompletionEvent) {
            dumpCommitCompletionStatus((IStoreCommitCompletionEvent)event);
        }

        else if(event instanceof IStoreObjectAddedEvent) {
            IStoreObject object = ((IStoreObjectAddedEvent)event).getObject();
            if(object instanceof StoreObject) {
                StoreObject so = (StoreObject)object;
                System.out.println("\n******* [Object added at index '"+so.getIndex()+"'] *******\n");
                // Objects added by other members land in the local table at their own index. An
                // index outside 0 to 1023 is only reported and not stored.
                if(isValidIndex(so.getIndex())) {
                    this.objects[so.getIndex()] = so;
                }
                else {
                    System.out.println("Object added to store with out of range index!");
                }
            }
            else {
                System.out.println("Object of unknown type added to store!");
            }
        }

        else if(event instanceof IStoreObjectUpdatedEvent) {
            // Only prints a message; the slot table is left unchanged for updates.
            IStoreObject object = ((IStoreObjectUpdatedEvent)event).getObject();
            if(object instanceof StoreObject) {
                StoreObject so = (StoreObject)object;
                System.out.println("\n******* [Object updated at index '"+so.getIndex()+"'] *******\n");
            }
            else {
                System.out.println("Object of unknown type updated in store!");
            }
        }

        else if(event instanceof IStoreObjectRemovedEvent) {
            IStoreObject object = ((IStoreObjectRemovedEvent)event).getObject();
            if(object instanceof StoreObject) {
                StoreObject so = (StoreObject)object;
                System.out.println("\n******* [Object removed from index '"+so.getIndex()+"'] *******\n");
                // Empties the slot for the removed object's index. An out-of-range index is
                // reported and the table is left alone.
                if(isValidIndex(so.getIndex())) {
                    this.objects[so.getIndex()] = null;
                }
                else {
                    System.out.println("Object removed from store with out of range index!");
                }
            }
            else {
                System.out.println("Object of unknown type removed from store!");
            }
        }
        
        else if(event instanceof IStoreBindingRoleChangedEvent) {
            IStoreBinding.Role role = ((IStoreBindingRoleChangedEvent)event).getRole();
            System.out.println("\n******* [Role set to '"+role+"'] *******\n");
        }
    }

    /**
     * Registered factory with OFID 1. create ignores the type id, encoding and packet, and returns
     * a StoreObject carrying the given guid. That object's index is 0 and its value null;
     * deserializeFromPacket is what sets them from a packet.
     */
    private final class StoreObjectFactory implements IStoreObjectFactory {

        final static short OFID = 1;

        public final short getOfid() {
            return OFID;
        }

        @SuppressWarnings("unused")
        public final IStoreObject create(short oftid, UUID guid, IStoreObject.EncodingType contentEncodingType, PktPacket packet) {
            return new StoreObject(guid);
        }
    }

    /**
     * Type id passed to RogNode together with the factory's OFID, so objects built here and by the
     * factory carry the same ids.
     */
    private final static short ID_StoreObject = 1;
    private final class StoreObject extends RogNode {

        /**
         * Field id of value: two past the last field id reported by the parent class. The
         * getLastFid override returns it, and setValue and setFieldValue key on it.
         */
        private final int fid_value = super.getLastFid() + 2;
        StoreObject(UUID guid) {
            super(StoreObjectFactory.OFID, (short)0, ID_StoreObject, guid, true);
        }

        private int index;
        /**
         * Used for locally created objects: a fresh UUID, then the slot index.
         */
        StoreObject(int index) {
            this(new UUID());
            setIndex(index);
        }

        public final byte[] serializeToByteArray() {
            throw new UnsupportedOperationException();
        }

        public final ByteBuffer serializeToByteBuffer() {
            throw new UnsupportedOperationException();
        }

        public final PktPacket serializeToPacket() {
            // The body is sized 6 bytes of header plus the value's length, and the header layout
            // is the one described below. For example, index 5 and value "abc" give a 9-byte body:
            // 5 at bytes 0–3, 3 at bytes 4–5, and 'a','b','c' at bytes 6–8. A null value gives a
            // 6-byte body.
            PktPacket pkt = PktFactory.getInstance().createPacket(257);
            ((PktBodyData)pkt.getBody()).setBufferLength(6 + (this.value == null ? 0 : this.value.length()));
            IOElasticBuffer buffer = pkt.getBody().getBuffer();
            // layout: index (int) at 0, value length (short) at 4, value chars from 6
            buffer.putInt(0, this.index);
            // The length stored at offset 4 is the value returned by putASCIICharSequence, cast to
            // short.
            buffer.putShort(4, (short)buffer.putASCIICharSequence(6, this.value));
            return pkt;
        }

        public final String serializeToJson() {
            throw new UnsupportedOperationException();
        }

        public final StoreObject deserializeFromByteArray(byte[] data) {
            throw new UnsupportedOperationException();
        }

        public final StoreObject deserializeFromByteBuffer(ByteBuffer data) {
            throw new UnsupportedOperationException();
        }

        /**
         * Reads the same layout back into this object and returns it. For example, a 3 at offset 4
         * reads chars 6 to 8 as the value. A stored length of zero or less leaves value as it was,
         * which is null for an object fresh from the factory.
         */
        public final StoreObject deserializeFromPacket(PktPacket pkt) {
            IOElasticBuffer buffer = pkt.getBody().getBuffer();
            this.index = buffer.getInt(0);
            int vlen = buffer.getShort(4);
            if(vlen > 0) this.value = buffer.getString(6, vlen);
            return this;
        }

        public final StoreObject deserializeFromJson(String data) {
            throw new UnsupportedOperationException();
        }

        @Override
        protected int getLastFid() {
            return fid_value;
        }


        // In memory values
        private String value;
        final StoreObject setIndex(int value) {this.index = value;return this;}
        final int getIndex() {return this.index;}
        /**
         * Records the field update together with the value held before the assignment, then
         * assigns. It returns this so calls can chain, as DeleteObject does with setValue(null).
         */
        final StoreObject setValue(String value) {recordFieldUpdate(fid_value, getValue());this.value = value;return this;}
        final String getValue() {return this.value;}


        /**
         * Nothing to sync; the fields are written directly.
         */
        public final void sync() {}

        /**
         * Custom encoding pairs with serialize and deserialize, which use the packet layout above.
         */
        public final EncodingType getContentEncodingType() {
            return EncodingType.Custom;
        }

        public final PktPacket serialize() {
            return this.serializeToPacket();
        }

        public final IStoreObject deserialize(PktPacket content) {
            return deserializeFromPacket(content);
        }

        @Override
        public final IStoreObject setFieldValue(long fid, Object value) {
            if(fid == this.fid_value) {
                this.value = (String)value;
                if(isValidIndex(this.getIndex())) {
                    if(getValue() == null) {
                        objects[this.getIndex()] = null;
                    }
                    else if(getValue() != null && objects[this.getIndex()] == null) {
                        objects[this.getIndex()] = this;
                    }
                }
            }
            else {
                super.setFieldValue(fid, value);
            }
            return this;
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("{").append(getIndex()).append(", ").append(getValue()).append("}");
            return sb.toString();
        }
    }

    public final class CreateObject extends Command {
        /**
         * Checks the range and that the slot is empty, then builds the object with a new UUID,
         * puts it into the store, fills the slot, and sets the value last, on the object already
         * given to the store. Any exception, including from put, is printed and ends the attempt,
         * and the slot is left as it was if put threw.
         */
        public final void doCreate(int index, String value) {
            System.out.println("Creating object #" + index + " with value='" + value + "'...");
            try {
                if(index < 0 || index >= objects.length) throw new Exception("index must be >=0 and < " + objects.length);
                if(objects[index] != null) throw new Exception("object already exists");
                StoreObject object = new StoreObject(index);
                store.put(object);
                objects[index] = object;
                object.setValue(value);
                System.out.println("Success");
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            // Exactly an index and a value are required. A non-numeric index throws from parseInt
            // here, outside doCreate's try.
            if(args.length != 2) {
                System.out.println("Syntax error: create <index> <value>");
            }
            else {
                doCreate(Integer.parseInt(args[0]), args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("create");
            System.out.println("  Create a new object");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"create"};
        }
    }

    public final class SetObjectValue extends Command {
        /**
         * Only changes an object already in the slot. The change goes through setValue, so it is
         * recorded as a field update.
         */
        public final void doSet(int index, String value) {
            System.out.println("Setting object #" + index + " value to '" + value + "'...");
            try {
                if(index < 0 || index >= objects.length) throw new Exception("index must be >=0 and < " + objects.length);
                if(objects[index] == null) throw new Exception("no object");
                objects[index].setValue(value);
                System.out.println("Success");
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
                ex.printStackTrace();
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 2) {
                System.out.println("Syntax error: set <index> <value>");
            }
            else {
                doSet(Integer.parseInt(args[0]), args[1]);
            }
        }

        @Override
        public final void help() {
            System.out.println("set");
            System.out.println("  Set the value of an object");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"set"};
        }
    }

    public final class DeleteObject extends Command {
        /**
         * Clears the value through setValue(null), hands that same object to store.remove, and
         * only then empties the slot. If remove throws, the slot keeps the object with its value
         * now null.
         */
        public final void doDelete(int index) {
            System.out.println("Deleting object #" + index + "...");
            try {
                if(index < 0 || index >= objects.length) throw new Exception("index must be >=0 and < " + objects.length);
                if(objects[index] == null) throw new Exception("object does not exist at that index");
                store.remove(objects[index].setValue(null));
                objects[index] = null;
                System.out.println("Success");
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 1) {
                System.out.println("Syntax error: delete <index>");
            }
            else {
                doDelete(Integer.parseInt(args[0]));
            }
        }

        @Override
        public final void help() {
            System.out.println("delete");
            System.out.println("  Delete an object");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"delete"};
        }
    }

    public final class ListObjects extends Command {
        /**
         * Scans all 1024 slots in index order, printing each filled slot through toString. If none
         * are filled, it prints a placeholder.
         */
        public final void doList() {
            int count = 0;
            System.out.println("Objects:");
            for(int i=0; i<objects.length; i++) {
                if(objects[i] != null) {
                    System.out.println("..." + objects[i]);
                    ++count;
                }
            }
            if(count==0) {
                System.out.println("...<none>");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: objects");
            }
            else {
                doList();
            }
        }

        @Override
        public final void help() {
            System.out.println("objects");
            System.out.println("  List store objects");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"objects"};
        }
    }

    public final class Commit extends Command {
        /**
         * Builds a completion event with notify on and dispatch off, waits for the commit to
         * complete, then prints the report from that same event itself.
         */
        public final void doCommitSync() {
            System.out.println("Committing changes (synchronous)...");
            try {
                IStoreCommitCompletionEvent completionEvent = store.createCommitCompletionEvent().setNotify(true).setDispatch(false);
                store.commit(completionEvent).waitForCompletion();
                dumpCommitCompletionStatus(completionEvent);
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        /**
         * Commits without a completion event, so this call neither waits nor prints a report.
         */
        public final void doCommitAsync() {
            System.out.println("Committing changes (asynchronous)...");
            try {
                store.commit(null);
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        /**
         * Passes a completion event with notify off and dispatch on, and returns without waiting.
         */
        public final void doCommitPipelined() {
            System.out.println("Committing changes (pipelined)...");
            try {
                store.commit(store.createCommitCompletionEvent().setNotify(false).setDispatch(true));
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            // With no argument the commit is asynchronous, and more than one argument is a syntax
            // error. The single argument is compared ignoring case, so SYNC also selects the
            // synchronous path.
            if(args.length > 1) {
                System.out.println("Syntax error: commit <sync|async|pipelined>");
            }
            else if(args.length == 0) {
                doCommitAsync();
            }
            else if(args[0].compareToIgnoreCase("sync")==0) {
                doCommitSync();
            }
            else if(args[0].compareToIgnoreCase("async")==0) {
                doCommitAsync();
            }
            else if(args[0].compareToIgnoreCase("pipelined")==0) {
                doCommitPipelined();
            }
        }

        @Override
        public final void help() {
            System.out.println("commit");
            System.out.println("  Commit changes made since last commit");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"commit"};
        }
    }

    /**
     * Calls store.rollback with no arguments and prints any exception it throws.
     */
    public final class Rollback extends Command {
        public final void doRollback() {
            System.out.println("Rolling back changes...");
            try {
                store.rollback();
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: rollback");
            }
            else {
                doRollback();
            }
        }

        @Override
        public final void help() {
            System.out.println("rollback");
            System.out.println("  Rollback changes made since last rollback");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"rollback"};
        }
    }

    public final class ListMembers extends Command {
        /**
         * Holds the set's lock for the whole iteration so onEvent cannot change it midway. Names
         * are joined by commas with no trailing comma; for example, members a and b print as
         * ...<a,b>.
         */
        public final void doList() {
            synchronized(members) {
                StringBuilder sb = new StringBuilder();
                sb.append("...<");
                for(Iterator<IStoreMember> iter = members.iterator(); iter.hasNext();) {
                    IStoreMember member = iter.next();
                    sb.append(member.getName());
                    if(iter.hasNext()) sb.append(",");
                }
                sb.append(">");
                System.out.println(sb.toString());
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: members");
            }
            else {
                doList();
            }
        }

        @Override
        public final void help() {
            System.out.println("members");
            System.out.println("  List store members");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"members"};
        }
    }
    
    public final class Role extends Command {
        public final void doRole() {
            try {
                // Prints the binding's current role; a failure to read it is printed instead.
                System.out.println("...<" + store.getRole() + ">");
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: role");
            }
            else {
                doRole();
            }
        }

        @Override
        public final void help() {
            System.out.println("role");
            System.out.println("  List store member role");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"role"};
        }
    }
    
    public final class Name extends Command {
        public final void doName() {
            try {
                // Prints the name of this binding's own member, which defaults to the start time
                // when -m is not given.
                System.out.println("...<" + store.getMember().getName() + ">");
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: name");
            }
            else {
                doName();
            }
        }

        @Override
        public final void help() {
            System.out.println("name");
            System.out.println("  List store member name");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"name"};
        }
    }

    public final class Close extends Command {
        public final void doClose() {
            System.out.println("Closing store...");
            try {
                // Closes the binding with argument 0, while the interactive loop keeps running
                // afterwards.
                store.close(0);
            }
            catch (Exception ex) {
                System.out.println("Failed [" + ex.toString() + "]");
            }
        }

        @Override
        public final void run(String[] args) {
            if(args.length != 0) {
                System.out.println("Syntax error: close");
            }
            else {
                doClose();
            }
        }

        @Override
        public final void help() {
            System.out.println("close");
            System.out.println("  Close store.");
        }

        @Override
        public final String[] keywords() {
            return new String[] {"close"};
        }
    }

    // static member
    private static void printUsage() {
        // Usage goes to standard error, as do the option parse errors.
        System.err.println("Usage OdsTool [{-s, --store} name of store to bind to] ");
        System.err.println("              [{-m, --member} name of store member to use]");
        System.err.println("              [{-h, --help} print this help string]");
    }
    /**
     * Parses -m, -s and -h. The member name defaults to the current UtlTime.now() value as a
     * string, and the store name defaults to "odstool". A parse error prints its message and the
     * usage. Any other Throwable, including one from the constructor, is caught and printed with
     * its stack trace.
     */
    public static void main(final String[] args) {
        try {
            CmdLineParser cl = new CmdLineParser();
            CmdLineParser.Option memberNameOption = cl.addStringOption('m', "member");
            CmdLineParser.Option storeNameOption = cl.addStringOption('s', "store");
            CmdLineParser.Option helpOption = cl.addBooleanOption('h', "help");

            try {
                cl.parse(args);
                // getOptionValue returns the given default of false when -h is absent, so the tool
                // starts unless help was asked for.
                if(!((Boolean)cl.getOptionValue(helpOption, false))) {
                    String storeMemberName = (String)cl.getOptionValue(memberNameOption, String.valueOf(UtlTime.now()));
                    String storeName = (String)cl.getOptionValue(storeNameOption, "odstool");
                    final OdsTool tool = new OdsTool(storeMemberName, storeName);
                    tool.run();
                } else {
                    printUsage();
                }
            } catch (CmdLineParser.OptionException e) {
                System.err.println(e.getMessage());
                printUsage();
            }
        } catch (Throwable ex) {
            System.err.println("Unhandled fault [" + ex.toString() + "]");
            ex.printStackTrace();
        }
    }
}
