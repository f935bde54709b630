/*
 * Represents one peer in store replication. It owns the link endpoint to that peer and builds and
 * sends the replication packets: connect and connect reply, hellos, backup init start and end,
 * commit entries and acks. Each incoming packet is routed to the matching handler on the owning
 * StoreReplicator, based on the member's state. The expected order is construction, then setLink
 * while in Init, then open; a sender-side open leaves the member in Init until setOpen is called.
 * fail hands failure processing to the replicator's event dispatcher thread, and close shuts both
 * the link and the replication status pool.
 */
package com.prilavia.ods.impl;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.pkt.EPktException;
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

final class StoreReplicatorMember extends OdsObject implements IStoreMember 
{
	//
	// Finals
	//
	private final StoreReplicator replicator;
	private final String name;
	private final IDiscoveryEntity entity;
	private final UtlPool<StoreMemberReplicationStatus> replicationStatusPool;
	/**
	 * Allocated once in the constructor and reused by every sendCommitAck call; only its
	 * transaction id is rewritten per send, and it is never disposed here.
	 */
	private final PktPacket commitAckPacket;

	//
	// Non Finals
	//
	private ILnkPeerEndpoint pep;
	/**
	 * Volatile so that a state written by one thread is seen by others calling getState or the
	 * send methods; the transitions themselves are plain check-then-write steps.
	 */
	private volatile State state;
	/**
	 * Plain flag toggled only by setReady and clearReady; nothing else in this class reads it or
	 * ties it to state.
	 */
	private boolean ready;

	/**
	 * Pool factory that binds every created StoreMemberReplicationStatus to this member.
	 */
	private final class StoreMemberReplicationStatusFactory implements UtlPool.Factory<StoreMemberReplicationStatus>
	{
		@Override
		public final StoreMemberReplicationStatus createItem(Object param) {
			return new StoreMemberReplicationStatus(StoreReplicatorMember.this);
		}

		@Override
		public final StoreMemberReplicationStatus[] createItemArray(int size) {
			return new StoreMemberReplicationStatus[size];
		}
	}

	/**
	 * Init lasts until open or setOpen, and Open is the replicating state. Failing and Failed make
	 * sendCommitEntry and flush drop work silently. Closed makes close, fail and setFailing return
	 * without any change.
	 */
	enum State 
	{
		Init,
		Open,
		Failing,
		Failed,
		Closed;
	}

	/**
	 * Builds but does not throw an IllegalStateException that names the current state, so each
	 * caller can reject an invalid call with a message matching why it is invalid.
	 */
	private final IllegalStateException prepareStateValidationErrorException() 
	{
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
		default:
			throw new InternalError("Unknown state!!");
		}
	}

	/**
	 * The member starts in Init with no link set; a failure to create the ack packet is treated as
	 * fatal and surfaces as InternalError.
	 */
	StoreReplicatorMember(StoreReplicator repl, String name, IDiscoveryEntity entity) 
	{
		super(null);
		this.replicator = repl;
		this.name = name;
		this.entity = entity;
		// Threaded pool that supplies createReplicationStatus and is closed by close().
		this.replicationStatusPool = UtlPool.create(
			"ods_repstat", 
			name, 
			new StoreMemberReplicationStatusFactory(),
			UtlPool.Params.create().setThreaded(true)
		);
		
		// Create and prepare commit ack packet
		try {
			this.commitAckPacket = PktFactory.getInstance().createPacket(761);
		} catch (EPktException e) {
			throw new InternalError("Failed to create commit ack packet" + " [" + e.toString() + "]");
		}
		
		// Set the state to init
		state = State.Init;
	}
	
	/**
	 * Fills in the local role and member name, then enqueues the packet on the link. Link state
	 * and operation failures become EStoreReplicatorMemberLinkException; any other Exception is
	 * escalated to InternalError. When the replicator has no role yet, the body's role is left
	 * untouched.
	 */
	private final void sendMemberConnectRequestReply(PktPacket packet) throws EStoreReplicatorMemberLinkException 
	{
		// Prepare the body
		final PktBodyOdsMemberConnectRequestReply body = (PktBodyOdsMemberConnectRequestReply)packet.getBody();
		final IStoreBinding.Role localRole = replicator.getRole();
		if (localRole != null) 
			body.setRole(
				localRole == IStoreBinding.Role.Primary ?
					PktBodyOdsMemberConnectRequestReply.Role.Primary : 
					PktBodyOdsMemberConnectRequestReply.Role.Backup 
			);
		
		// Set the member name
		body.setMemberName(replicator.getMemberName());

		// Now send it
		try {
			// Now enqueue and flush
			pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when sending member connect reply (using synchronous flush)!");
			error.initCause(e);
			throw error;
		}
	}

	/**
	 * Writes the last committed transaction id into the hello body and enqueues it. The finally
	 * block disposes the packet on every path, so callers must not touch it after this returns or
	 * throws.
	 */
	final void sendPrimaryBackupHello(PktPacket packet, long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException
	{
		// Prepare the body
		final PktBodyOdsPrimaryBackupHello body = (PktBodyOdsPrimaryBackupHello)packet.getBody();
		body.setLastCommittedTransactionId(lastCommittedTransactionId);

		// Now send it
		try {
			// Now enqueue and flush
			pep.enque((short)-1, packet, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			// Dispose our packet
			packet.dispose();
		}
	}

	/**
	 * The connect and connect-reply senders share sendMemberConnectRequestReply and differ only in
	 * the packet type they create.
	 */
	private final void sendMemberConnect() throws EStoreReplicatorMemberLinkException 
	{
		this.sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(756));
	}

	private final void sendMemberConnectReply() throws EStoreReplicatorMemberLinkException 
	{
		this.sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(757));
	}
	
	/**
	 * Reads the ODS subheader flag that marks an entry as part of backup initialisation. A packet
	 * without that subheader is logged as corrupt, and an IllegalStateException is thrown to the
	 * caller of onPacket.
	 */
	private final boolean isInitEntry(PktPacket packet)
	{
		final PktSubheaderODS subheader = packet.getHeader().getODSSubheader();
		if (subheader != null)
			return subheader.getFlagCommitEntryInInit();
		else {
			tracer.log(replicator.getTracePrefix() + 
					"received corrupt packet [type=" + packet.getBody().getType() + "]" + 
					" from member '" + name + "' [no ODS subheader]. Discarding...", 
					Tracer.Level.SEVERE
			);
			throw new IllegalStateException("corrupt packet [no ODS subheader]");
		}
	}
	
	/**
	 * In Init only two packet types are accepted, and any other type fails the member. In Open
	 * every type is dispatched, and types not listed are handled like entry packets and split by
	 * isInitEntry. In every other state packets are logged and dropped.
	 */
	final void onPacket(PktPacket packet) 
	{
		switch(state) {
		case Init:
			switch(packet.getBody().getType()) {
			case 757:
				replicator.handleMemberConnectReply(this, packet);
				break;
			case 762:
				replicator.handlePrimaryHello(this, packet);
				break;
			default:
				tracer.log(replicator.getTracePrefix() + 
						"received packet '" + packet.getBody().getClass().getSimpleName() +
						" before member is opened. Fatal error. Failing member...", 
						Tracer.Level.WARNING
				);
				// Passes no cause; fail decides whether to process the failure now or schedule it
				// on the dispatcher thread.
				this.fail(null);
			}
			break;
		case Open:
			switch(packet.getBody().getType()) {
			case 762:
				replicator.handlePrimaryHello(this, packet);
				break;
			case 763:
				replicator.handleBackupHello(this, packet);
				break;
			case 779:
				replicator.handleInitStart(this, packet);
				break;
			case 778:
				replicator.handleInitComplete(this, packet);
				break;
			case 761:
				replicator.handleCommitAck(this, packet);
				break;
			case 759:
				// All replicator messages will have an ODS subheader.  If not,
				// its a corrupt packet and we will discard.  Otherwise, we dispatch 
				// as appropriate
				if (isInitEntry(packet))
					replicator.handleInitEntry(this, packet);
				else 
					replicator.handleCommitEntry(this, packet);
				break;
			default:
				// All replicator messages will have an ODS subheader.  If not,
				// its a corrupt packet and we will discard.  Otherwise, we dispatch 
				// as appropriate
				if (isInitEntry(packet))
					replicator.handleInitEntry(this, packet);
				else 
					replicator.handleCommitEntry(this, packet);
				break;
			}
			break;
		// Reached for Failing, Failed and Closed; the packet is neither dispatched nor used to
		// fail the member again.
		default:
			tracer.log(replicator.getTracePrefix() + 
					"received packet after member '" + name + "' has closed or failed. Discarding packet...", 
					Tracer.Level.WARNING
			);
			// nothing else to do
		}
	}
	
	/**
	 * A member already Failed or Closed keeps that state; otherwise it becomes Failing, which
	 * makes sendCommitEntry and flush drop work without error.
	 */
	final void setFailing() 
	{
		if (state == State.Failed || state == State.Closed)
			return;
		else
			state = State.Failing;
	}
	
	/**
	 * Requires Init and a link set through setLink. The sender side sends a connect and stays in
	 * Init so that onPacket still accepts the connect reply, leaving the move to Open to setOpen.
	 * The receiving side sends the reply and opens at once. Checked send failures are rewrapped as
	 * OdsException.
	 */
	final void open(boolean forSender) throws OdsException
	{
		if (state == State.Init) {
			// Checked before sending so that a missing link is reported as an internal error
			// instead of a null dereference.
			if (pep == null)
				throw new InternalError("member link not set at the time of open!");
			try {				
				if (forSender) {
					sendMemberConnect();
					// DO NOT SET STATE HERE!!!!		
				} else {
					sendMemberConnectReply();
					state = State.Open;
				}
			} catch (Exception e) {
				throw new OdsException("Failed to send member connect " +
						(forSender ? "" : "reply ") + 
						"packet [" + e.toString() + "]");
			}
		} else {
			throw prepareStateValidationErrorException();
		}
	}
	
	final State getState() 
	{
		return state;
	}
	
	final IDiscoveryEntity getEntity() 
	{
		return entity;
	}
	
	/**
	 * The link can only be set or replaced while in Init; in any later state the state-specific
	 * IllegalStateException is thrown.
	 */
	final void setLink(ILnkPeerEndpoint ep)
	{
		if (state == State.Init)
			this.pep = ep;
		else
			throw prepareStateValidationErrorException();
	}
	
	final ILnkPeerEndpoint getLink()
	{
		return pep;
	}
	
	/**
	 * Unconditional transition with no state check; for a sender-side open it is the only way this
	 * class reaches Open.
	 */
	final void setOpen() 
	{
		this.state = State.Open;
	}
	
	final void setReady() 
	{
		this.ready = true;
	}
	
	final void clearReady() 
	{
		this.ready = false;
	}
	
	final boolean isReady() 
	{
		return this.ready;
	}

	final void sendPrimaryHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException
	{
		sendPrimaryBackupHello(PktFactory.getInstance().createPacket(762), lastCommittedTransactionId);
	}

	final void sendBackupHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException
	{
		sendPrimaryBackupHello(PktFactory.getInstance().createPacket(763), lastCommittedTransactionId);
	}

	/**
	 * Sends the persister metadata in an ODS subheader with all object metadata erased. The
	 * subheader is deactivated and the packet disposed in finally, whether or not the enqueue
	 * succeeded.
	 */
	final void sendBackupInitStart(IOElasticBuffer metadata) throws EStoreReplicatorMemberLinkException
	{
		// Create packet and prepare it
		final PktPacket pkt = PktFactory.getInstance().createPacket(779);
		final PktBodyOdsBackupInitStart body = (PktBodyOdsBackupInitStart)pkt.getBody();
		final PktSubheaderODS subheader = pkt.getHeader().activateODSSubheader(false);
		subheader.copyObjectMetadataFrom(null); // erase all object metadata
		subheader.copyPersisterMetadataFrom(metadata);
		PktSubheaderODS.prepare(
			pkt, null, (short)0, (short)0, (short)0, 0L, 0L, 0L, 0L, 
			(byte)-128 
		);
		try {
			// Now enqueue and flush
			pep.enque((short)-1, pkt, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			// Dispose our packet
			pkt.getHeader().deactivateODSSubheader();
			pkt.dispose();
		}
	}
	
	/**
	 * Same shape as sendBackupInitStart, except that no persister metadata is copied and the body
	 * carries the caller's transaction id.
	 */
	final void sendBackupInitEnd(long initCommitId) throws EStoreReplicatorMemberLinkException
	{
		// Create packet and prepare it
		final PktPacket pkt = PktFactory.getInstance().createPacket(778);
		final PktBodyOdsBackupInitEnd body = (PktBodyOdsBackupInitEnd)pkt.getBody();
		final PktSubheaderODS subheader = pkt.getHeader().activateODSSubheader(false);
		subheader.copyObjectMetadataFrom(null); // erase all object metadata		
		PktSubheaderODS.prepare(
			pkt, null, (short)0, (short)0, (short)0, 0L, 0L, 0L, 0L, 
			(byte)-128 
		);
		body.setTransactionId(initCommitId);
		try {
			// Now enqueue and flush
			pep.enque((short)-1, pkt, null, 16);
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
			error.initCause(e);
			throw error;
		} finally {
			// Dispose our packet
			pkt.getHeader().deactivateODSSubheader();
			pkt.dispose();
		}
	}

	/**
	 * Blanks the source and destination addresses and ports in the header, then enqueues with the
	 * caller's flush flags. Failing and Failed members drop the packet without error, while Init
	 * and Closed throw. The packet is not disposed here, so the caller keeps ownership of it.
	 */
	final void sendCommitEntry(PktPacket packet, int flushFlags) throws EStoreReplicatorMemberLinkException 
	{
		if (state == State.Open) {
			// Clear source and destination in the packet header
			final PktHeader header = packet.getHeader();
			header.setSrc(0);
			header.setSrcPort((short)0);
			header.setDest(0);
			header.setDestPort( (short)0);
			
			// Now send it
			try {
				// Now enqueue and flush
				pep.enque((short)-1, packet, null, flushFlags);
			} catch (ELnkInvalidStateException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (ELnkOpFailedException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (Exception e) {
				final InternalError error = new InternalError(
						"Received fatal exception '" + e.toString() + "' when sending packet to member!");
				error.initCause(e);
				throw error;
			}
		} else {
			// Failing and failed members fall through silently
			if (state != State.Failing && state != State.Failed) 
				throw prepareStateValidationErrorException();
		}
	}
	
	/**
	 * Unlike sendCommitEntry there is no state check. Returns the shared ack packet's getOutTs
	 * value, read right after the enqueue.
	 */
	final long sendCommitAck(long currentTxId) throws EStoreReplicatorMemberLinkException 
	{
		// Prepare and send our commit ack packet
		final PktBodyOdsCommitAck body = (PktBodyOdsCommitAck)commitAckPacket.getBody();
		body.setTransactionId(currentTxId);
		try {
			pep.enque((short)-1, commitAckPacket, null, 16);
			return commitAckPacket.getOutTs();
		} catch (ELnkInvalidStateException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (ELnkOpFailedException e) {
			throw new EStoreReplicatorMemberLinkException(e);
		} catch (Exception e) {
			final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when sending commit ack (using synchronous flush)!");
			error.initCause(e);
			throw error;
		}
	}
	
	/**
	 * Flushes the link only in Open; Failing and Failed are skipped silently, and Init and Closed
	 * throw.
	 */
	final void flush() throws EStoreReplicatorMemberLinkException
	{
		if (state == State.Open) {
			// Now send it
			try {
				pep.flush((short)-1, null);
			} catch (ELnkInvalidStateException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (ELnkOpFailedException e) {
				throw new EStoreReplicatorMemberLinkException(e);
			} catch (Exception e) {
				final InternalError error = new InternalError(
					"Received fatal exception '" + e.toString() + "' when flushing member link (using synchronous flush)!");
				error.initCause(e);
				throw error;
			}
		} else {
			if (state != State.Failing && state != State.Failed) 
				throw prepareStateValidationErrorException();
		}
	}

	/**
	 * A second call returns at once. A failure to close the link is only logged, and the finally
	 * block marks the member Closed and closes the status pool even if closing the link throws
	 * something unchecked.
	 */
	final void close() 
	{
		if (state == State.Closed)
			return;
		try {
			if (pep != null) 
				// Close the member link
				try {
					pep.close((short)-1);
				} catch (ELnkOpFailedException e) {
					tracer.log(replicator.getTracePrefix() +
							"failed to close member link [member='" + this.getName() + "', exception=" + e.toString() + "].", 
							Tracer.Level.WARNING
					);					
				}
		} finally {
			state = State.Closed;
			replicationStatusPool.close();
		}
	}
	
	@Override
	public final String getName() 
	{
		return name;
	}
	
	@Override
	public final StoreMemberReplicationStatus createReplicationStatus() 
	{
		return replicationStatusPool.get(null);
	}
	
	/**
	 * Does nothing once the member is Closed. On the event dispatcher thread, the first call
	 * reports the entity down to the replicator and marks the member Failed, and later calls only
	 * log. On any other thread the failure is scheduled with the event multiplexer instead, so
	 * this method only calls handleEntityDown from the dispatcher thread.
	 */
	@Override
	public final void fail(Throwable t) 
	{
		if (this.state == State.Closed)
			return;
		
		final StoreReplicatorEventMultiplexer eventMux = replicator.getEventMultiplexer();
		if (eventMux.getDispatcherThread() == Thread.currentThread()) {
			if (state != State.Failed) {
				tracer.log(
					replicator.getTracePrefix() + "dispatching member down for processing...", 
					Tracer.Level.VERBOSE
				);
				replicator.handleEntityDown(this.getEntity(), "memberFail");
				// Set only after handleEntityDown returns; if that call throws, the state stays as
				// it was and a later fail dispatches again.
				state = State.Failed;
			} else {
				tracer.log(
						replicator.getTracePrefix() + "member down already dispatched.", 
						Tracer.Level.VERBOSE
				);
			}			
		} else {
			eventMux.scheduleMemberFail(this);
		}
	}
	
	@Override
	public final String toString() 
	{
		return name;
	}
}
