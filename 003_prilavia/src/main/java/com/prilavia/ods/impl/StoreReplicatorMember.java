/*
 * Represents one peer member in store replication, bound to a link endpoint, with a lifecycle of
 * Init, Open, Failing, Failed and Closed. Inbound packets reach onPacket, which routes them by
 * state and body type to handlers on the owning StoreReplicator. Outbound methods fill in a packet
 * and enqueue it on the link. They turn link exceptions into EStoreReplicatorMemberLinkException
 * and any other exception into InternalError. The link must be set while in Init, before open.
 * fail does member-down handling only on the event multiplexer's dispatcher thread and schedules
 * calls made from any other thread.
 */
package com.prilavia.ods.impl;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.types.PktBodyOdsBackupInitEnd;
import com.prilavia.pkt.types.PktBodyOdsBackupInitStart;
import com.prilavia.pkt.types.PktBodyOdsCommitAck;
import com.prilavia.pkt.types.PktBodyOdsMemberConnectRequestReply;
import com.prilavia.pkt.types.PktBodyOdsPrimaryBackupHello;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;

final class StoreReplicatorMember extends OdsObject implements IStoreMember {
	
    enum State {
    	Init,
    	Open,
    	Failing,
    	Failed,
    	Closed
	}
    
    /**
     * Builds, but does not throw, an exception naming the current state; callers throw it when the
     * state forbids the requested operation.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
		switch (state) {
		case Init:
			return new IllegalStateException("member has not been opened");
		case Open:
			return new IllegalStateException("member is open");
		case Failing:
			return new IllegalStateException("member is failing");
		case Failed:
			return new IllegalStateException("member has failed");
		case Closed:
			return new IllegalStateException("member is closed");
			default :
				throw new InternalError("Unknown state!!");
		}
	}
    
	/**
	 * Pool factory whose statuses are each bound to this member.
	 */
	private final class StoreMemberReplicationStatusFactory implements UtlPool.Factory<StoreMemberReplicationStatus> {		
		@Override
		public final StoreMemberReplicationStatus createItem(Object o) {
			return new StoreMemberReplicationStatus(StoreReplicatorMember.this);
		}

		@Override
		public final StoreMemberReplicationStatus[] createItemArray(int size) {
			return new StoreMemberReplicationStatus[size];
		}		
	};
	
	private final StoreReplicator replicator;	
	private final String name;
	private final IDiscoveryEntity entity;
	private final UtlPool<StoreMemberReplicationStatus> replicationStatusPool;
	/**
	 * A single packet reused for every commit ack; it is created once here, not per ack.
	 */
	private final PktPacket commitAckPacket;
	
	// state
	private ILnkPeerEndpoint pep;
	/**
	 * Volatile because fail reads it on whatever thread calls it, before deciding whether to act
	 * or to schedule.
	 */
	private volatile State state;
	/**
	 * Set and cleared only through setReady and clearReady; this class only stores it.
	 */
	private boolean ready;
	
	StoreReplicatorMember(StoreReplicator replicator, String name, IDiscoveryEntity entity) {
		super(null);
		this.replicator = replicator;
		this.name = name;
		this.entity = entity;
		this.replicationStatusPool = 
				UtlPool.create(
						"ods_repstat", 
						name,
						new StoreMemberReplicationStatusFactory(), 
						UtlPool.Params.create().setThreaded(true));
		try {
			// Failing here would leave the member without its ack packet, so the error is raised
			// as an InternalError instead of a checked exception.
			this.commitAckPacket = PktFactory.getInstance().createPacket(761);
		} catch (EPktException e) {
			// Should not happen
			throw new InternalError("Failed to create commit ack packet [" + e.toString() + "]");
		}
		this.state = State.Init;		
	}
	
	private final void sendMemberConnectRequestReply(PktPacket packet) throws EStoreReplicatorMemberLinkException {
		PktBodyOdsMemberConnectRequestReply body = (PktBodyOdsMemberConnectRequestReply)packet.getBody();

		IStoreBinding.Role role = this.replicator.getRole();
		// A null role leaves the role field unset; any role other than Primary is sent as Backup.
		if (role != null) body.setRole(role == IStoreBinding.Role.Primary ? PktBodyOdsMemberConnectRequestReply.Role.Primary : PktBodyOdsMemberConnectRequestReply.Role.Backup);
		
		body.setMemberName(replicator.getMemberName());

		try {
			this.pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending member connect reply (using synchronous flush)!");
			error.initCause(e);
			throw error;
		}
	}
	
	/**
	 * Stores the last committed transaction id in the hello body; sendPrimaryHello and
	 * sendBackupHello differ only in the packet type they create.
	 */
	final void sendPrimaryBackupHello(PktPacket packet, long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
		PktBodyOdsPrimaryBackupHello body = (PktBodyOdsPrimaryBackupHello)packet.getBody();		
		body.setLastCommittedTransactionId(lastCommittedTransactionId);		
		
		try {
			this.pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {			
			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			// The packet is disposed whether or not the enqueue succeeds, so each call needs a
			// fresh packet.
			packet.dispose();
		}		
	}
	
	/**
	 * The request and the reply share one body filler and differ only in the packet type created.
	 */
	private final void sendMemberConnect() throws EStoreReplicatorMemberLinkException {
		this.sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(756));
	}
	
	private final void sendMemberConnectReply() throws EStoreReplicatorMemberLinkException {
		this.sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(757));
	}
	
	private final boolean isInitEntry(PktPacket packet) {
		final PktSubheaderODS subheaderODS = packet.getHeader().getODSSubheader();
		
		// The ODS subheader's init flag separates initial-state entries from ordinary commit
		// entries. A packet without the subheader is logged as SEVERE and rejected with
		// IllegalStateException.
		if (subheaderODS != null) {
			return subheaderODS.getFlagCommitEntryInInit();
		} else {
			// Eeek, should not happen!
			tracer.log(replicator.getTracePrefix() + "received corrupt packet [type=" + packet.getBody().getType() + "] from member '" + this.name + "' [no ODS subheader]. Discarding...", Tracer.Level.SEVERE);
    		throw new IllegalStateException("corrupt packet [no ODS subheader]");
		}
	}
	
	final void onPacket(PktPacket packet) {
		// Dispatch depends first on state. Init accepts only the type sendMemberConnectReply
		// creates and the type sendPrimaryHello creates. Open routes every type. Any other state
		// drops the packet with a warning.
		switch (state) {
		case Init: {				
			switch (packet.getBody().getType()) {
			case 757:
				this.replicator.handleMemberConnectReply(this, packet);						
				break;
			case 762:
				this.replicator.handlePrimaryHello(this, packet);
				break;
			// Any other type before open fails the member, with no cause given.
			default:
	    		// We don't know what the hell we're talking to!!
	    		tracer.log(replicator.getTracePrefix() + "received packet '" + packet.getBody().getClass().getSimpleName() + " before member is opened. Fatal error. Failing member...", Tracer.Level.WARNING);
	    		
	    		// We don't know what we're dealing with. Just fail.
	    		fail(null);
	    		break;
			}
		}	
			break;
		case Open:
			switch (packet.getBody().getType()) {
	    	case 761:
	    		this.replicator.handleCommitAck(this, packet);
	    		break;
	    	case 759:
	    		// This type and every unlisted type are both split into init or commit entries by
	    		// the ODS subheader flag.
	    		if (isInitEntry(packet)) {
	        		this.replicator.handleInitEntry(this, packet);
	    		} else {
	    			this.replicator.handleCommitEntry(this, packet);
	    		}
	    		break;
	    	case 763:
	    		this.replicator.handleBackupHello(this, packet);
	            break;
	    	case 762:
	    		this.replicator.handlePrimaryHello(this, packet);	    		
	    		break;
	    	case 779:
	    		this.replicator.handleInitStart(this, packet);	    		
	    		break;
	    	case 778:
	    		this.replicator.handleInitComplete(this, packet);
	    		break;
	    	default:
	    		// Check if it's a commit or init entry by its ODS subheader
	    		if (isInitEntry(packet)) {
	        		this.replicator.handleInitEntry(this, packet);
	    		} else {
	    			this.replicator.handleCommitEntry(this, packet);
	    		}
	    		break;
	    	}
	    	break;
		default :
			tracer.log(replicator.getTracePrefix() + "received packet after member '" + this.name + "' has closed or failed. Discarding packet...", Tracer.Level.WARNING);
		}
	}
		
    final void setFailing() {
    	// A member that is already Failed or Closed keeps that state.
    	if (state != State.Failed && state != State.Closed) state = State.Failing;
    }
	
	final void open(boolean active) throws OdsException {		
		if (state == State.Init) {
			// The link must already be set through setLink; opening without one is an internal
			// error.
			if (pep == null) {
				throw new InternalError("member link not set at the time of open!");
			}			
			try {
				// The active side sends a connect request and leaves the state unchanged, reaching
				// Open later only through setOpen. The passive side replies and becomes Open at
				// once.
				if (active) {
					this.sendMemberConnect();
				} else {										
					this.sendMemberConnectReply();
					state = State.Open;
				}			
			} catch (Exception e) {
				// Failed to send member connect request/reply
				throw new OdsException("Failed to send member connect " + (active ? "" : "reply ") + "packet [" + e.toString() + "]");
			}		
		} else throw prepareStateValidationErrorException();
	}	
	
	final State getState() {
		return state;
	}
		
	final IDiscoveryEntity getEntity() {
		return entity;
	}
	
	final void setLink(ILnkPeerEndpoint pep) {
		// The link can be replaced only while the member is still in Init.
		if (this.state == State.Init)
			this.pep = pep;
		else throw prepareStateValidationErrorException();
	}
	
	final ILnkPeerEndpoint getLink() {
		return this.pep;
	}
	
	final void setOpen() {
		state = State.Open;
	}
	
	final void setReady() {
		ready = true;
	}
	
	final void clearReady() {
		ready = false;
	}
	
	final boolean isReady() {
		return ready;
	}
	
	final void sendPrimaryHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
		this.sendPrimaryBackupHello(PktFactory.getInstance().createPacket(762), lastCommittedTransactionId);
	}
	
	final void sendBackupHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
		this.sendPrimaryBackupHello(PktFactory.getInstance().createPacket(763), lastCommittedTransactionId);
	}
	
	final void sendBackupInitStart(PktBuffer persisterMetadata) throws EStoreReplicatorMemberLinkException {
		PktPacket packet = PktFactory.getInstance().createPacket(779);
		PktBodyOdsBackupInitStart body = (PktBodyOdsBackupInitStart)packet.getBody();		
		// The ODS subheader is activated with no object metadata, carries the persister metadata,
		// and is prepared before sending.
		PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
		subheaderODS.copyObjectMetadataFrom(null);
		subheaderODS.copyPersisterMetadataFrom(persisterMetadata);
		
		PktSubheaderODS.prepare(packet, null, (short) 0, (short) 0, (short) 0, 0, 0,0, 0, (byte) -128);
		
		try {
			this.pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {			
			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			// The subheader is deactivated and the packet disposed even if the enqueue fails.
			packet.getHeader().deactivateODSSubheader();
			packet.dispose();			
		}				
	}
	
	final void sendBackupInitEnd(long transactionId) throws EStoreReplicatorMemberLinkException {
		PktPacket packet = PktFactory.getInstance().createPacket(778);
		PktBodyOdsBackupInitEnd body = (PktBodyOdsBackupInitEnd)packet.getBody();		
		PktSubheaderODS subheaderODS = packet.getHeader().activateODSSubheader(false);
		subheaderODS.copyObjectMetadataFrom(null);
		
		PktSubheaderODS.prepare(packet, null, (short) 0, (short) 0, (short) 0, 0, 0,0, 0, (byte) -128);
		
		body.setTransactionId(transactionId);		 
		
		try {
			this.pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {			
			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			packet.getHeader().deactivateODSSubheader();
			packet.dispose();			
		}			
	}
	
	final void sendCommitEntry(PktPacket packet, int flushFlags) throws EStoreReplicatorMemberLinkException {		
    	// Only an Open member sends. In Failing or Failed the entry is dropped without error, and
    	// in Init or Closed the call throws. The packet is not disposed here.
    	if (state == State.Open) {
    		                
            // Set zero from and to
            PktHeader header = packet.getHeader();
            header.setSrc(0);
            header.setSrcPort((short)0);
            header.setDest(0);
            header.setDestPort((short)0);    
            
            try {
				this.pep.enque((short) -1, packet, null, flushFlags);
			} catch (ELnkInvalidStateException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (ELnkOpFailedException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (Exception e) {
				InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending packet to member!");
				error.initCause(e);
				throw error;
			}		
    	} else if (state != State.Failing && state != State.Failed) {
    		throw prepareStateValidationErrorException(); 
    	}
	}
	
	/**
	 * Overwrites the transaction id on the shared ack packet and returns that packet's out
	 * timestamp, read right after the enqueue.
	 */
	final long sendCommitAck(long transactionId) throws EStoreReplicatorMemberLinkException {
		((PktBodyOdsCommitAck)this.commitAckPacket.getBody()).setTransactionId(transactionId);
		
		try {
			this.pep.enque((short) -1, commitAckPacket, null, 16);
			return this.commitAckPacket.getOutTs();
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when sending commit ack (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} 		
	}
	
	final void flush() throws EStoreReplicatorMemberLinkException {
		// Follows the same state rules as sendCommitEntry: only Open flushes, Failing and Failed
		// do nothing, and every other state throws.
		if (state == State.Open) {					
			try {
				this.pep.flush((short) -1, null);
			} catch (ELnkInvalidStateException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (ELnkOpFailedException e) {
				throw new EStoreReplicatorMemberLinkException(e);
    		} catch (Exception e) {
    			InternalError error = new InternalError("Received fatal exception '" + e.toString() + "' when flushing member link (using synchronous flush)!");
    			error.initCause(e);
    			throw error;
    		}
		} else if (state != State.Failing && state != State.Failed) {
			throw prepareStateValidationErrorException(); 
		}
	}

	final void close() {
		// A second close does nothing. A link close failure is only logged. The finally block
		// marks the member Closed and closes the status pool even if closing the link throws.
		if (state != State.Closed) {
			try {
				if (this.pep != null) {
	    			try {
	    				this.pep.close((short)-1);
	    			} catch (ELnkOpFailedException e) {
	    		    	tracer.log(replicator.getTracePrefix() + "failed to close member link [member='" + this.getName() + "', exception=" + e.toString() + "].", Tracer.Level.WARNING);					
	    			}
	    		}				
			} finally {
				state = State.Closed;
				replicationStatusPool.close();				
			}			  	
		}
    }

	@Override
    public final String getName() {
	    return name;
    }

	@Override
    public final StoreMemberReplicationStatus createReplicationStatus() {
	    // Statuses are taken from this member's pool instead of being allocated on each call.
	    return replicationStatusPool.get(null);
    }

	@Override
	public final void fail(Throwable cause) {
		// Ignored once Closed. On the dispatcher thread, the first call reports the entity down
		// with reason memberFail and then marks the member Failed; later calls only log. From any
		// other thread, the failure is handed to the multiplexer with scheduleMemberFail.
		if (state != State.Closed) {
			StoreReplicatorEventMultiplexer eventMultiplexer = this.replicator.getEventMultiplexer();
			if (eventMultiplexer.getDispatcherThread() == Thread.currentThread()) {
				if (this.state != State.Failed) {
			    	tracer.log(replicator.getTracePrefix() + "dispatching member down for processing...", Tracer.Level.VERBOSE);
					this.replicator.handleEntityDown(this.getEntity(), "memberFail");
					this.state = State.Failed;
				} else {
			    	tracer.log(replicator.getTracePrefix() + "member down already dispatched.", Tracer.Level.VERBOSE);
				}
			} else eventMultiplexer.scheduleMemberFail(this);
		}
	}
	
	@Override
	public final String toString() {
	    return name;
    }
}
