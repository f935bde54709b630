package com.prilavia.tools;

import com.eaio.uuid.UUID;
import com.google.protobuf.Message;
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
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyStoContainer;
import com.prilavia.rog.impl.RogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.sto.StoBufferField;
import com.prilavia.sto.StoFieldContainer;
import com.prilavia.sto.StoIntField;
import com.prilavia.sto.StoStringField;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.util.UtlTime;

import jargs.gnu.CmdLineParser;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

/**
 * Interactive console member of a replicated store: it binds to the store, keeps a local index of
 * up to MAX_OBJECTS objects, and prints every store event it receives.
 */
public class OdsTool implements IStoreEventHandler {

	/**
	 * Host store object container packet class
	 *
	 */
	public final static class StoreObjectPacket extends PktBodyStoContainer {
		
		/**
		 * Create a {@link StoreObjectPacket} with the given {@link Properties} instance for 
		 * specifying contributed properties.
		 */
		private StoreObjectPacket(Properties properties, boolean forSerialize) {
			// Packet id 764 must match the type registered in the static block, or the packet
			// factory cannot create this body.
			super(StoreObjectFactory.PKTID_StoreObject, properties, forSerialize);
		}
		
		/**
		 * Factory method for creating a {@link StoreObjectPacket} with 
		 * the given initial properties
		 */
		public static PktBody create(Properties props) {
			return new StoreObjectPacket(props, false);
		}
		
		/**
		 * Factory method for creating a {@link StoreObjectPacket}
		 * with default properties
		 */
		public static PktBody create() {
			return create(null);
		}
	}
	
	/**
	 * StoreObject instance. This implementation
	 * only supports packets as the storage format for updating the state of this RogNode instance.
	 */	
	private final class StoreObject extends RogNode {
		//the address of the buffer field that holds the 
		//fixed length portion of this objects fields
		private ByteBuffer fixlenFieldBuffer;
		//the field container in which this object's fields exist
		private StoFieldContainer container;

		StoreObject(UUID id, PktPacket packet) {
			//call base constructor and specify the members datum id
			super(StoreObjectFactory.OFID, (short)0, (short)1, id, true);
			//set the message container for this object's fields
			//and initialize the field array view
			setContentContainer(packet);
			//If the container has no fields in it
			//then we need to create them. This will
			//happen when the object is first created.
			//If they already exist, then we need to
			//initialize each field from the container.
			if (this.container.count() == 0) {
				createFields();
			} else {
				initFields();
			}
		}
		
		StoreObject(int index) {
			// A fresh UUID and a newly created empty packet, so the constructor sees zero fields
			// and calls createFields.
			this(new UUID(), PktFactory.getInstance().createPacket(StoreObjectFactory.PKTID_StoreObject));
			// The index is set only after the fields exist.
			this.fld_idx.setValue(index);
		}
		
		/**
		 * Sets the field container associated with this instance
		 * using the field arrays of the supplied object 
		 */
		private final void setContentContainer(PktPacket packet) {
			//save off the field container
			this.container = ((PktBodyStoContainer)packet.getBody()).getContainer();	
			//attach the packet as this object's message
			this.setMessage(ENCODING_TYPE_CUSTOM, packet);	
		}
		
		/**
		 * This method creates all of this instance's fields
		 * and adds them to the field container to which the instances
		 * fields are bound.
		 */
		private final void createFields() {
			//create fields and add them to the field container.
			this.container.append(this.fld_buffer = StoBufferField.create((String) null, 2));
			// Registering the receiver lets fixlenFieldBuffer follow the field's buffer if it
			// moves, so sync never writes into a stale buffer.
			this.fixlenFieldBuffer = this.fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());
			this.container.append(this.fld_idx = StoIntField.create(null));			
			this.container.append(this.fld_value = StoStringField.create(null));	
		}	
		
		/**
		 * Initializes all of the instances fields using 
		 * the attached content container. This method assumes the 
		 * fields have been created and need to be initialized. This will
		 * happen whenever existing object data has been replaced by assigning
		 * a packet as the source for the object's fields. 
		 */
		private final void initFields() {		
			// Fields must be read back in the same order createFields appended them (buffer, idx,
			// value), or the casts fail or bind the wrong fields.
			this.fld_buffer = (StoBufferField) this.container.first();
			// A new change receiver is registered because the container just changed; without it
			// fixlenFieldBuffer would keep pointing at the old buffer.
			this.fixlenFieldBuffer = this.fld_buffer.getValue(new FixlenFieldBufferChangeReceiver());	
			this.fld_idx = (StoIntField) this.container.next();
			this.fld_value = (StoStringField) this.container.next();
		}

		/**
		 * Writes this object's type into the fixed length field buffer.
		 */
		public final void sync() {
			// Writes the 2-byte type at offset_type (0); this fills the 2-byte buffer created in
			// createFields, and offset_end is 2.
			this.fixlenFieldBuffer.putShort(0, getType());
		}	
		
		/**
		 * Returns storage type that represents the encoding format used to 
		 * update this instance. 
		 */
		public final IStoreObject.EncodingType getContentEncodingType() {
			return IStoreObject.EncodingType.Custom;
		}
		
		/**
		 * Serializes the contents of this object to a byte array.
		 */
		public final byte[] serializeToByteArray() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Serializes the contents of this object to a ByteBuffer.
		 */
		public final ByteBuffer serializeToByteBuffer() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the packet that internally represents the data in this 
		 * node. Modifications to this instance will be reflected in the
		 * packet returned from this method and vice versa.
		 */
		public final PktPacket serializeToPacket() {
			PktPacket packet = (PktPacket)this.getMessage();
			sync();
			// The packet is acquired before it is returned, so the caller holds its own reference
			// and must release it.
			packet.acquire();
			return packet;
		}

		/**
		 * Returns the protobuf representation of this object. Unsupported.
		 */
		public final Message serializeToProtobuf() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the json representation of this object. Unsupported.
		 */
		public final String serializeToJson() {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Initializes the data in this instance from the specified byte array. 
		 */
		public final StoreObject deserializeFromByteArray(byte[] data) {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Initializes the data in this instance from the specified ByteBuffer. 
		 */
		public final StoreObject deserializeFromByteBuffer(ByteBuffer data) {
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Initializes the data in this instance from the specified packet
		 */
		public final StoreObject deserializeFromPacket(PktPacket packet) {
			// The new container is attached first, then the caller's reference is released, then
			// the field references are rebound to the new container.
			setContentContainer(packet);
			packet.dispose();
			initFields();
			return this;
		}
		
		/**
		 * Initializes the data in this instance from the specified protobuf  
		 */
		public final StoreObject deserializeFromProtobuf(Message message) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Initializes the data in this instance from the specified json string  
		 */
		public final StoreObject deserializeFromJson(String json) {
			throw new UnsupportedOperationException();
		}

		/**
		 * Return's the index of this object in the array 
		 * of all store objects.
		 */
		final int getIndex() {
			return this.fld_idx.getValue();
		}
		
		final StoreObject setValue(String value) {	
			// The previous value is recorded before the field changes, so the store sees the old
			// and the new value for this field id.
			recordFieldUpdate(this.fid_value, getValue());
			this.fld_value.setValue(value);
			return this;
		}
		
		final String getValue() {
			return this.fld_value.getValue();
		}
		
		/*
		 * Fields
		 */
		private StoBufferField 	fld_buffer;
		private StoIntField 	fld_idx;
		private StoStringField 	fld_value;
		
		/**
		 * Change receiver for our fixed length field buffer. This 
		 * allows for tracking changes to the field's underlying buffer.
		 */
		private final class FixlenFieldBufferChangeReceiver implements StoBufferField.ChangeNotifier {
			/**
			 * Updates internal state with a pointer to the buffer's new
			 * location in memory.
			 */
			public final void onChange(ByteBuffer val) {
				fixlenFieldBuffer = val;
			}			
		}
	
   		/****
   		 * Field offsets into our (fixed length) content buffer
   		 */
		private final int offset_start = 0;
		private final int offset_type  = offset_start;//1st two bytes of our buffer is the object type
		private final int offset_end = offset_type + 2; //2 bytes in len
		
		/**
		 * Returns the highest field id used by this object.
		 */
		@Override
		protected int getLastFid() {
			// Subclasses or the base that build on this object see fid_value as the last id in
			// use.
			return this.fid_value;
		}
		
		/**
		 * Field ids
		 */
		private final int fid_value	= super.getLastFid() + 2;
		
		@Override
		public final PktPacket serialize() {
			return serializeToPacket();
		}

		@Override
		public final IStoreObject deserialize(PktPacket packet) {
			return deserializeFromPacket(packet);
		}

		@Override
		public final IStoreObject setFieldValue(long fid, Object newValue) {
			//first set the field's value into the enclosed message 
			if(fid  == this.fid_value) {
				this.fld_value.setValue((String) newValue);	
				// Keeps the local objects array in step with replicated updates: a null value
				// empties the slot, and a non-null value fills an empty slot with this instance.
				if(this.getValue() == null)
					OdsTool.this.objects[this.getIndex()] = null;
				if(this.getValue() != null && OdsTool.this.objects[this.getIndex()] == null)
					OdsTool.this.objects[this.getIndex()] = this;
			} else {
				//let the base class handle all other fields
				super.setFieldValue(fid, newValue);
			}
			return this;
		}
	
		@Override
		public final String toString() {
			return "{"+getIndex()+", "+getValue()+"}";
		}
	}
	
	/**
	 * Object factory registered under OFID. create ignores the type id and encoding and always
	 * builds a StoreObject around the incoming packet.
	 */
	private final class StoreObjectFactory implements IStoreObjectFactory {
		/**
		 * The id that we have registered for ourselves in our (static) object factory.
		 */
		static final short OFID = 1;

		/*
		 * Object type
		 */
		public static final short ID_StoreObject = 1;	

		/**
		 * Packet id of the store object packet type
		 */
		public static final short PKTID_StoreObject	= 764;	

		public final short getOfid() {
			return OFID;
		}

		public final IStoreObject create(short id, UUID uuid, IStoreObject.EncodingType encodingType, PktPacket packet) {
			// A packet that already holds fields takes the initFields path in the constructor, not
			// createFields.
			return new StoreObject(uuid, packet);
		}
	}
	
	/**
	 * Valid indexes run from 0 to 1023. Create, set and delete reject anything outside that range.
	 */
	private final int MAX_OBJECTS = 1024;
	private final IStoreBinding store;
	private final Set<IStoreMember> members = new LinkedHashSet<IStoreMember>();
	private final StoreObject[] objects = new StoreObject[MAX_OBJECTS];

	protected final InteractiveTool interactiveTool; 
			
	protected OdsTool(String member, String store) throws Exception {	
	
		/*
		 * Create a StoreObject factory and register it.
		 */
		StoreObjectFactoryRegistry.getInstance().registerObjectFactory(new StoreObjectFactory());
		
		/*
		 * Configure our store descriptor.
		 */
		StoreReplicatorDescriptor rd = StoreReplicatorDescriptor.create(store);
		// Each descriptor is saved under the store name before the StoreDescriptor below refers to
		// it by that name.
		rd.save();

		StorePersisterDescriptor pd = StorePersisterDescriptor.create(store, RogLog.class.getName());
		// The persister root is the member name, so members sharing one store name keep separate
		// roots.
		pd.setProperty("storeRoot", member);
		pd.save();
		
		StoreDescriptor sd = StoreDescriptor.create(store);
		sd.setReplicator(store);
		sd.setPersister(store);

		/*
		 * Bind to the store.
		 */
		this.store = StoreBinding.create(member, sd, this, 0);
		this.store.open();
		
		// The local member is added by hand so the members list includes this member.
		members.add(this.store.getMember());
		
		/*
		 * Set up the interactive tool.
		 */
		this.interactiveTool = new InteractiveTool();
		interactiveTool.registerCommand(new CreateObject());
		interactiveTool.registerCommand(new SetObjectValue());
		interactiveTool.registerCommand(new DeleteObject());
		interactiveTool.registerCommand(new ListObjects());
		interactiveTool.registerCommand(new Commit());
		interactiveTool.registerCommand(new Rollback());
		interactiveTool.registerCommand(new ListMembers());
		interactiveTool.registerCommand(new Role());
		interactiveTool.registerCommand(new Name());
		interactiveTool.registerCommand(new Close());
	}
	
	private final void dumpCommitCompletionStatus(IStoreCommitCompletionEvent event) {

		final IStoreCommitCompletionStatus status = event.getCompletionStatus();
		final StringBuilder builder = new StringBuilder();
		builder.append("\n").append("******* Commit has completed *******");
		builder.append("\n").append("*******...Replication Status Summary");
		builder.append("\n").append("*******......SuccessCount=").append(status.getSuccessCount());
		builder.append("\n").append("*******......FailureCount=").append(status.getFailedCount());
		builder.append("\n").append("*******...Member Replication Status Detail");

		// An empty map means the commit reached no other members. It is reported explicitly
		// instead of printing nothing.
		if (status.getReplicationStatus().size() > 0) {
			for (IStoreMemberReplicationStatus memberStatus : status.getReplicationStatus().values()) {
				// A null status is reported as success. Otherwise the status message is printed.
				builder.append("\n").append("*******......'").append(memberStatus.getMember().getName()).append("'=").append(memberStatus.getStatus() == null ? "success" : memberStatus.getStatus().getMessage());
			}
		}
		else {
			builder.append("\n").append("*******......<replicated to zero members>");
		}
		builder.append("\n");
		System.out.println(builder.toString());
	}

	protected final void run() throws Exception {

		Thread.currentThread().setName("OdsTool Main");

		this.interactiveTool.run();
	}

	public void onEvent(IStoreEvent event) {
		if (event instanceof IStoreMemberUpEvent) {
			// Membership changes hold the members lock, the same lock ListMembers holds while it
			// iterates.
			synchronized(members) {
				IStoreMember member = ((IStoreMemberUpEvent)event).getMember();
				System.out.println("\n******* [Member '"+member.getName()+"' has joined the store] *******\n");
				this.members.add(member);
			}
		} else if (event instanceof IStoreMemberDownEvent) {
			synchronized(members) {
				IStoreMember member = ((IStoreMemberDownEvent)event).getMember();
				System.out.println("\n******* [Member '"+member.getName()+"' has left the store] *******\n");
				this.members.remove(member);
			}
		} else if (event instanceof IStoreMemberInitCompleteEvent) {
			IStoreMember member = ((IStoreMemberInitCompleteEvent)event).getMember();
			System.out.println("\n******* [Member '"+member.getName()+"' has been successfully initialized] *******\n");
		} else if (event instanceof IStoreCommitCompletionEvent) {
			dumpCommitCompletionStatus((IStoreCommitCompletionEvent)event);
		} else if (event instanceof IStoreObjectAddedEvent) {
			IStoreObject object = ((IStoreObjectAddedEvent)event).getObject();
			if(object instanceof OdsTool.StoreObject) {
				OdsTool.StoreObject sto = (OdsTool.StoreObject)object;
				System.out.println("\n******* [Object added at index '"+sto.getIndex()+"'] *******\n");
				// Objects added through the store are mirrored into the local array at their own
				// index.
				this.objects[sto.getIndex()] = sto;
			} else 
				System.out.println("Object of unknown type added to store!");
		} else if (event instanceof IStoreObjectUpdatedEvent) {
			IStoreObject object = ((IStoreObjectUpdatedEvent)event).getObject();
			if(object instanceof OdsTool.StoreObject) {
				OdsTool.StoreObject sto = (OdsTool.StoreObject)object;
				System.out.println("\n******* [Object updated at index '"+sto.getIndex()+"'] *******\n");
			} else 
				System.out.println("Object of unknown type added to store!");
		} else if (event instanceof IStoreObjectRemovedEvent) {
			IStoreObject object = ((IStoreObjectRemovedEvent)event).getObject();
			if(object instanceof OdsTool.StoreObject) {
				OdsTool.StoreObject sto = (OdsTool.StoreObject)object;
				System.out.println("\n******* [Object removed from index '"+sto.getIndex()+"'] *******\n");
				// Removal empties the slot, matching what DeleteObject does locally.
				this.objects[sto.getIndex()] = null;
			} else 
				System.out.println("Object of unknown type removed from store!");	
		} else if (event instanceof IStoreBindingRoleChangedEvent) {
			IStoreBinding.Role role = ((IStoreBindingRoleChangedEvent)event).getRole();
			System.out.println("\n******* [Role set to '"+role+"'] *******\n");
		}
	}
	
	public final class CreateObject extends Command {
		public final void doCreate(int index, String value) {			
			System.out.println("Creating object #"+index+" with value='"+value+"'...");
			try {
				if (index < 0 || index >= objects.length) {
					throw new Exception("index must be >=0 and < " + objects.length);
				}
			
				if (objects[index] != null) {
					throw new Exception("object already exists");
				}
				
				// The object is put into the store before its value is set, so the setValue update
				// is recorded against an object the store already holds.
				StoreObject object = new StoreObject(index);
				OdsTool.this.store.put(object);
				// The slot is filled right after the put, so later commands see the object even
				// before a commit.
				OdsTool.this.objects[index] = object;
				object.setValue(value);

				System.out.println("Success");
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 2) {
				System.out.println("Syntax error: create <index> <value>");
				return;
			} else {
				doCreate(Integer.parseInt(args[0]), args[1]);
			}
		}

		public final void help() {
			System.out.println("create");
			System.out.println("  Create a new object");
		}
		
		public final String[] keywords() {
			return new String[] {"create"}; 
		}		
	}

	public final class SetObjectValue extends Command {
		public final void doSet(int index, String value) {			
			System.out.println("Setting object #"+index+" value to '"+value+"'...");
			try {
				if (index < 0 || index >= objects.length) {
					throw new Exception("index must be >=0 and < " + objects.length);
				}
			
				if (objects[index] == null) {
					throw new Exception("no object");
				}

				objects[index].setValue(value);

				System.out.println("Success");
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
				exception.printStackTrace();
			}	
		}

		public final void run(String[] args) {
			if (args.length != 2) {
				System.out.println("Syntax error: set <index> <value>");
				return;
			} else {
				doSet(Integer.parseInt(args[0]), args[1]);
			}
		}

		public final void help() {
			System.out.println("set");
			System.out.println("  Set the value of an object");
		}
		
		public final String[] keywords() {
			return new String[] {"set"}; 
		}		
	}
	
	public final class DeleteObject extends Command {
		public final void doDelete(int index) {			
			System.out.println("Deleting object #"+index+"...");
			try {
				if (index < 0 || index >= objects.length) {
					throw new Exception("index must be >=0 and < " + objects.length);
				}
			
				if (objects[index] == null) {
					throw new Exception("object does not exist at that index");
				}

				// setValue returns the object, so the store removes an object whose value is
				// already null.
				OdsTool.this.store.remove(objects[index].setValue(null));
				objects[index] = null;
				System.out.println("Success");
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: delete <index>");
				return;
			} else {
				doDelete(Integer.parseInt(args[0]));
			}
		}

		public final void help() {
			System.out.println("delete");
			System.out.println("  Delete an object");
		}
		
		public final String[] keywords() {
			return new String[] {"delete"}; 
		}		
	}
	
	public final class ListObjects extends Command {
		public final void doList() {	
			int count = 0;
			System.out.println("Objects:");
			for (int i = 0; i < objects.length; ++i) {
				if (objects[i] != null) {
					++count;
					System.out.println("..."+objects[i]);
				}
			}
			if (count == 0) {
				System.out.println("...<none>");
			}
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: objects");
				return;
			} else {
				doList();
			}
		}

		public final void help() {
			System.out.println("objects");
			System.out.println("  List store objects");
		}
		
		public final String[] keywords() {
			return new String[] {"objects"}; 
		}		
	}	

	
	public final class Commit extends Command {
		public final void doCommitSync() {			
			System.out.println("Committing changes (synchronous)...");
			try {
				// Notify is on and dispatch is off. The caller waits on this event and prints the
				// status itself, instead of onEvent printing it.
				IStoreCommitCompletionEvent event = OdsTool.this.store.createCommitCompletionEvent().setNotify(true).setDispatch(false);
				OdsTool.this.store.commit(event).waitForCompletion();
				dumpCommitCompletionStatus(event);
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void doCommitAsync() {			
			System.out.println("Committing changes (asynchronous)...");
			try {
				// A null event commits without any completion event for the caller to wait on.
				OdsTool.this.store.commit(null);
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}
		
		public final void doCommitPipelined() {			
			System.out.println("Committing changes (pipelined)...");
			try {
				// Dispatch is on, so completion is reported later through onEvent rather than
				// awaited here.
				OdsTool.this.store.commit(OdsTool.this.store.createCommitCompletionEvent().setNotify(false).setDispatch(true));
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length > 1) {
				System.out.println("Syntax error: commit <sync|async|pipelined>");
			} else {
				// With no argument the commit is asynchronous. An unrecognized mode word does
				// nothing and prints no error.
				if (args.length == 0) {
					doCommitAsync();
				} else if (args[0].compareToIgnoreCase("sync") == 0) {
					doCommitSync();
				} else if (args[0].compareToIgnoreCase("async") == 0) {
					doCommitAsync();
				} else if (args[0].compareToIgnoreCase("pipelined") == 0) {
					doCommitPipelined();
				}
			}
		}

		public final void help() {
			System.out.println("commit");
			System.out.println("  Commit changes made since last commit");
		}
		
		public final String[] keywords() {
			return new String[] {"commit"}; 
		}		
	}	
	
	public final class Rollback extends Command {
		public final void doRollback() {			
			System.out.println("Rolling back changes...");
			try {
				OdsTool.this.store.rollback();
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: rollback");
				return;
			} else {
				doRollback();
			}
		}

		public final void help() {
			System.out.println("rollback");
			System.out.println("  Rollback changes made since last rollback");
		}
		
		public final String[] keywords() {
			return new String[] {"rollback"}; 
		}		
	}
	
	public final class ListMembers extends Command {
		public final void doList() {	
			synchronized(OdsTool.this.members) {
				StringBuilder buf = new StringBuilder("...<");
		        // Names are joined with commas, with no trailing comma.
		        for (Iterator<IStoreMember> iter = OdsTool.this.members.iterator(); iter.hasNext();) {
		            buf.append(iter.next().getName());
		            if(iter.hasNext())
		            	buf.append(",");
		        }
		        buf.append(">");
		        System.out.println(buf.toString());
			}
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: members");
				return;
			} else {
				doList();
			}
		}

		public final void help() {
			System.out.println("members");
			System.out.println("  List store members");
		}
		
		public final String[] keywords() {
			return new String[] {"members"}; 
		}		
	}	
	
	public final class Role extends Command {
		public final void doRole() {			
			try {
		    	System.out.println("...<"+OdsTool.this.store.getRole()+">");
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: role");
				return;
			} else {
				doRole();
			}
		}

		public final void help() {
			System.out.println("role");
			System.out.println("  List store member role");
		}
		
		public final String[] keywords() {
			return new String[] {"role"}; 
		}		
	}	
	
	public final class Name extends Command {
		public final void doName() {			
			try {
		    	System.out.println("...<"+OdsTool.this.store.getMember().getName()+">");
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: name");
				return;
			} else {
				doName();
			}
		}

		public final void help() {
			System.out.println("name");
			System.out.println("  List store member name");
		}
		
		public final String[] keywords() {
			return new String[] {"name"}; 
		}		
	}	
	
	public final class Close extends Command {
		public final void doClose() {			
			System.out.println("Closing store...");
			try {
				// A close takes the argument 0 here, the same value passed to StoreBinding.create.
				OdsTool.this.store.close(0);
			} catch (Exception exception) {
				System.out.println("Failed ["+exception.toString()+"]");
			}	
		}

		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: close");
				return;
			} else {
				doClose();
			}
		}

		public final void help() {
			System.out.println("close");
			System.out.println("  Close store.");
		}
		
		public final String[] keywords() {
			return new String[] {"close"}; 
		}		
	}
		
	static {
		
		/**
		 * Register our packet type with the packet factory. 
		 */
		PktFactory.getInstance().registerPacketType(
	        	PktFactory.PktType.create(
	        		StoreObjectFactory.PKTID_StoreObject, 
	        		"ods_tool_store_object_packet",
	        		StoreObjectPacket.class.getName(),
	        		0, 
	        		0, 
	        		false, null
    	        )
        );
	}
	
	private static void printUsage() {
		System.err.println("Usage OdsTool [{-s, --store} name of store to bind to] ");
		System.err.println("              [{-m, --member} name of store member to use]");
		System.err.println("              [{-h, --help} print this help string]");
	}
	
	public static void main(String[] args) {
		try {		
			CmdLineParser parser = new CmdLineParser();
			CmdLineParser.Option memberOpt = parser.addStringOption('m', "member");
			CmdLineParser.Option storeOpt = parser.addStringOption('s', "store");
			CmdLineParser.Option helpOpt = parser.addBooleanOption('h', "help");
			try {
				parser.parse(args);
				
				// The help flag defaults to false, so the tool runs unless -h is given.
				if (!(Boolean)parser.getOptionValue(helpOpt, false)) {					
					// By default the member name is the current time, so separate runs get
					// different member names unless -m is given.
					String member = (String)parser.getOptionValue(memberOpt, String.valueOf(UtlTime.now()));
					// Members started without -s all bind to the store named "odstool".
					String store = (String)parser.getOptionValue(storeOpt, "odstool");
						
					new OdsTool(member, store).run();
				} else {
					printUsage();
				}
			} catch (CmdLineParser.OptionException exception) {
				System.err.println(exception.getMessage());
				printUsage();
			}			
		} catch (Throwable exception) {
			System.err.println("Unhandled fault ["+exception.toString()+"]");
			exception.printStackTrace();
		}
	}
}
