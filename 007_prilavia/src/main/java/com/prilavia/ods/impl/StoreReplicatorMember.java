/*
 * Represents one peer in store replication. It wraps the peer's link endpoint and composes the
 * replication control packets: connect, connect reply, primary and backup hello, backup init start
 * and end, and commit ack. It also sends commit entries and routes incoming packets to the owning
 * StoreReplicator's handlers according to the member's lifecycle state. The state starts in Init
 * and becomes Open when a connect reply is sent or setOpen is called; fail, setFailed and close
 * move it to Failed or Closed. setLink must be called while still in Init and before open. A
 * threaded pool hands out replication status objects bound to this member and is closed along with
 * it.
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

@SuppressWarnings("deprecation")
final class StoreReplicatorMember extends OdsObject implements IStoreMember {

    private final StoreReplicator replicator;
    private final String name;
    private final IDiscoveryEntity entity;
    private final UtlPool<StoreMemberReplicationStatus> replicationStatusPool;
    /**
     * Built once in the constructor and reused for every commit ack; sendCommitAck only overwrites
     * the transaction id in its body before each enqueue, and nothing here disposes it.
     */
    private final PktPacket commitAckPacket;
    /**
     * Link to the peer, assignable only in Init through setLink; open rejects a null link with
     * InternalError, while close tolerates one.
     */
    private ILnkPeerEndpoint pep;
    /**
     * Volatile so a state written on one thread is seen by readers on others; fail may run off the
     * event multiplexer's dispatcher thread.
     */
    private volatile State state;
    /**
     * Toggled by setReady and clearReady and read only through isReady; it is independent of
     * state.
     */
    private boolean ready;

    /**
     * Pool factory whose items each hold a reference back to this member.
     */
    private final class StoreMemberReplicationStatusFactory implements UtlPool.Factory<StoreMemberReplicationStatus> {

        @Override
        public final StoreMemberReplicationStatus createItem(Object poolContext) {
            return new StoreMemberReplicationStatus(StoreReplicatorMember.this);
        }

        @Override
        public final StoreMemberReplicationStatus[] createItemArray(int count) {
            return new StoreMemberReplicationStatus[count];
        }
    }

    enum State {
        Init, Open, Failed, Closed
    }

    /**
     * Builds the exception but does not throw it, so callers can either throw it directly or wrap
     * it as a link exception; the default branch throws InternalError itself because every enum
     * constant is already covered.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch (state) {
        case Init:
            return new IllegalStateException("member has not been opened");
        case Open:
            return new IllegalStateException("member is open");
        case Failed:
            return new IllegalStateException("member has failed");
        case Closed:
            return new IllegalStateException("member is closed");
        default:
            throw new InternalError("Unknown state!!");
        }
    }

    /**
     * Starts in Init with no link. The status pool is threaded and named after the member. A
     * packet factory failure while creating the reusable commit ack packet surfaces as
     * InternalError rather than as a checked exception.
     */
    StoreReplicatorMember(
        StoreReplicator replicator,
        String name,
        IDiscoveryEntity entity) {
        super(null);
        this.replicator = replicator;
        this.name = name;
        this.entity = entity;
        this.replicationStatusPool = UtlPool.create(
            "ods_repstat",
            name,
            new StoreMemberReplicationStatusFactory(),
            UtlPool.Params.create().setThreaded(true));
        try {
            this.commitAckPacket = PktFactory.getInstance().createPacket(761);
        } catch (EPktException e) {
            throw new InternalError("Failed to create commit ack packet [" + e.toString() + "]");
        }
        this.state = State.Init;
    }

    /**
     * Shared by the connect and connect-reply sends. It maps the replicator's role onto the body's
     * own Role enum: Primary stays Primary, any other non-null role becomes Backup, and a null
     * role leaves the field unset. It then writes the local member name and enqueues the packet.
     * Link state and operation errors become EStoreReplicatorMemberLinkException; any other
     * exception is escalated to InternalError with the cause attached.
     */
    private final void sendMemberConnectRequestReply(PktPacket packet) throws EStoreReplicatorMemberLinkException {
        // prepare
        PktBodyOdsMemberConnectRequestReply body = (PktBodyOdsMemberConnectRequestReply)packet.getBody();
        final IStoreBinding.Role role = this.replicator.getRole();
        if (role != null) {
            body.setRole(role == IStoreBinding.Role.Primary ? PktBodyOdsMemberConnectRequestReply.Role.Primary : PktBodyOdsMemberConnectRequestReply.Role.Backup);
        }
        body.setMemberName(this.replicator.getMemberName());

        // send
        try {
            this.pep.enque(
                (short)-1,
                packet,
                null,
                16);
        } catch (ELnkInvalidStateException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (ELnkOpFailedException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (Exception e) {
            InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending member connect reply (using synchronous flush)!");
            ex.initCause(e);
            throw ex;
        }
    }

    /**
     * Writes the last committed transaction id into the hello body and enqueues it. The finally
     * disposes the packet whether or not the enqueue succeeded, so each call needs a freshly
     * created packet. Exceptions are translated as in the connect send.
     */
    final void sendPrimaryBackupHello(
        PktPacket packet,
        long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
        // prepare
        PktBodyOdsPrimaryBackupHello body = (PktBodyOdsPrimaryBackupHello)packet.getBody();
        body.setLastCommittedTransactionId(lastCommittedTransactionId);

        // send
        try {
            this.pep.enque(
                (short)-1,
                packet,
                null,
                16);
        } catch (ELnkInvalidStateException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (ELnkOpFailedException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (Exception e) {
            InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
            ex.initCause(e);
            throw ex;
        } finally {
            packet.dispose();
        }
    }

    private final void sendMemberConnect() throws EStoreReplicatorMemberLinkException {
        sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(756));
    }

    /**
     * Creates the type that onPacket, while in Init, routes to handleMemberConnectReply.
     */
    private final void sendMemberConnectReply() throws EStoreReplicatorMemberLinkException {
        sendMemberConnectRequestReply(PktFactory.getInstance().createPacket(757));
    }

    /**
     * Reads the ODS subheader flag that separates backup-initialization entries from ordinary
     * commit entries. A packet without the subheader is logged as SEVERE and rejected with
     * IllegalStateException, which propagates out of onPacket to its caller.
     */
    private final boolean isInitEntry(PktPacket packet) {
        PktSubheaderODS replicationSubHeader = packet.getHeader().getODSSubheader();
        if (replicationSubHeader != null) {
            return replicationSubHeader.getFlagCommitEntryInInit();
        }
        tracer.log(this.replicator.getTracePrefix() + " Received corrupt packet [type=" + packet.getBody().getType() + "] from member '" + this.name + "' [no ODS subheader]. Discarding...", 
            Tracer.Level.SEVERE);
        throw new IllegalStateException("corrupt packet [no ODS subheader]");
    }

    /**
     * Dispatches first by state, then by body type. In Init only connect replies and primary
     * hellos are accepted, and anything else fails the member. In Open the control types go to
     * their own handlers, and type 759 as well as any unlisted type is split into init or commit
     * entries by the subheader flag. In Failed or Closed the packet is logged and dropped.
     */
    final void onPacket(PktPacket packet) {
        switch (this.state) {
        case Init:
            switch (packet.getBody().getType()) {
            case 757:
                this.replicator.handleMemberConnectReply(this, packet);
                break;
            case 762:
                this.replicator.handlePrimaryHello(this, packet);
                break;
            default:
                tracer.log(
                    this.replicator.getTracePrefix() + " Received packet '" + packet.getBody().getClass().getSimpleName() + " before member is opened. Fatal error. Failing member...",
                    Tracer.Level.WARNING);
                // No cause is passed; fail either handles entity-down inline or schedules it,
                // depending on which thread is running.
                fail(null);
            }
            break;
        case Open:
            switch(packet.getBody().getType()) {
            case 761:
                this.replicator.handleCommitAck(this, packet);
                break;
            case 763:
                this.replicator.handleBackupHello(this, packet);
                break;
            case 779:
                this.replicator.handleInitStart(this, packet);
                break;
            case 759:
                if (isInitEntry(packet)) {
                    this.replicator.handleInitEntry(this, packet);
                } else {
                    this.replicator.handleCommitEntry(this, packet);
                }
                break;
            case 778:
                this.replicator.handleInitComplete(this, packet);
                break;
            case 762:
                this.replicator.handlePrimaryHello(this, packet);
                break;
            default:
                // Unlisted types are treated as entries, so one lacking the ODS subheader makes
                // isInitEntry throw.
                if (isInitEntry(packet)) {
                    this.replicator.handleInitEntry(this, packet);
                } else {
                    this.replicator.handleCommitEntry(this, packet);
                }
            }
            break;
        default:
            tracer.log(
                this.replicator.getTracePrefix() + " Received packet after member '" + this.name + "' has closed or failed. Discarding packet...",
                Tracer.Level.WARNING);
        }
    }

    /**
     * Marks the member failed without the entity-down notification that fail performs.
     */
    final void setFailed() {
        this.state = State.Failed;
    }

    /**
     * Allowed only from Init and only with a link set. With openLink true the member sends a
     * connect request and stays in Init, so something must later call setOpen. With openLink false
     * it answers with a connect reply and becomes Open at once. Any send failure, link exceptions
     * included, is rethrown as OdsException carrying only the original exception's text.
     */
    final void open(boolean openLink) throws OdsException {
        if (this.state == State.Init) {
            if (this.pep == null) {
                throw new InternalError("member link not set at the time of open!");
            }
            // send hello
            try {
                if (openLink) {
                    sendMemberConnect();
                } else {
                    sendMemberConnectReply();
                    // Set after the send succeeds, so a failed reply leaves the member in Init.
                    this.state = State.Open;
                }
            } catch (Exception e) {
                throw new OdsException("Failed to send member connect " + (openLink ? "" : "reply ") + "packet [" + e.toString() + "]");
            }
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    final State getState() {
        return this.state;
    }

    final IDiscoveryEntity getEntity() {
        return this.entity;
    }

    /**
     * The link can be replaced any number of times while in Init; after that any call throws
     * IllegalStateException.
     */
    final void setLink(ILnkPeerEndpoint pep) {
        if (this.state == State.Init) {
            this.pep = pep;
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    final ILnkPeerEndpoint getLink() {
        return this.pep;
    }

    /**
     * Unconditional transition with no state check, unlike open.
     */
    final void setOpen() {
        this.state = State.Open;
    }

    final void setReady() {
        this.ready = true;
    }

    final void clearReady() {
        this.ready = false;
    }

    final boolean isReady() {
        return this.ready;
    }

    /**
     * Each hello gets a new packet because sendPrimaryBackupHello disposes the one it is given.
     */
    final void sendPrimaryHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
        sendPrimaryBackupHello(PktFactory.getInstance().createPacket(762), lastCommittedTransactionId);
    }

    final void sendBackupHello(long lastCommittedTransactionId) throws EStoreReplicatorMemberLinkException {
        sendPrimaryBackupHello(PktFactory.getInstance().createPacket(763), lastCommittedTransactionId);
    }

    /**
     * Activates the ODS subheader, clears its object metadata and copies in the given persister
     * metadata block. It then prepares the subheader with zeroed fields and a fixed flag byte
     * before enqueueing. On every path the finally deactivates the subheader and then disposes the
     * packet.
     */
    final void sendBackupInitStart(PktBuffer metadataBlock) throws EStoreReplicatorMemberLinkException {
        PktPacket packet = PktFactory.getInstance().createPacket(779);

        // compose
        PktBodyOdsBackupInitStart body = (PktBodyOdsBackupInitStart)packet.getBody();
        PktSubheaderODS subheader = packet.getHeader().activateODSSubheader(false);
        subheader.copyObjectMetadataFrom(null);
        subheader.copyPersisterMetadataFrom(metadataBlock);
        PktSubheaderODS.prepare(
            packet,
            null,
            (short)0,
            (short)0,
            (short)0,
            0L,
            0,
            0,
            0,
            (byte)0x80);

        // send
        try {
            this.pep.enque(
                (short)-1,
                packet,
                null,
                16);
        } catch (ELnkInvalidStateException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (ELnkOpFailedException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (Exception e) {
            InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
            ex.initCause(e);
            throw ex;
        } finally {
            packet.getHeader().deactivateODSSubheader();
            packet.dispose();
        }
    }

    /**
     * Composed like the init start but without persister metadata. nextTransactionId is written to
     * the body after the subheader is prepared. Cleanup and exception handling match the init
     * start.
     */
    final void sendBackupInitEnd(long nextTransactionId) throws EStoreReplicatorMemberLinkException {
        PktPacket packet = PktFactory.getInstance().createPacket(778);

        // compose
        PktBodyOdsBackupInitEnd body = (PktBodyOdsBackupInitEnd)packet.getBody();
        PktSubheaderODS subheader = packet.getHeader().activateODSSubheader(false);
        subheader.copyObjectMetadataFrom(null);
        PktSubheaderODS.prepare(
            packet,
            null,
            (short)0,
            (short)0,
            (short)0,
            0L,
            0,
            0,
            0,
            (byte)0x80);
        body.setTransactionId(nextTransactionId);

        // send
        try {
            this.pep.enque(
                (short)-1,
                packet,
                null,
                16);
        } catch (ELnkInvalidStateException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (ELnkOpFailedException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (Exception e) {
            InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending primary hello (using synchronous flush)!");
            ex.initCause(e);
            throw ex;
        } finally {
            packet.getHeader().deactivateODSSubheader();
            packet.dispose();
        }
    }

    /**
     * Only in Open: clears the source and destination addresses and ports on the caller's packet,
     * then enqueues it with the caller's flush flags. In Failed the state error is wrapped as a
     * link exception, so callers see it the same way as a broken link; in Init or Closed the
     * IllegalStateException is thrown directly.
     */
    final void sendCommitEntry(
        PktPacket packet,
        int flushFlags) throws EStoreReplicatorMemberLinkException {
        if (this.state == State.Open) {
            PktHeader header = packet.getHeader();
            header.setSrc(0);
            header.setSrcPort((short)0);
            header.setDest(0);
            header.setDestPort((short)0);
            try {
                this.pep.enque(
                    (short)-1,
                    packet,
                    null,
                    flushFlags);
            } catch (ELnkInvalidStateException e) {
                throw new EStoreReplicatorMemberLinkException(e);
            } catch (ELnkOpFailedException e) {
                throw new EStoreReplicatorMemberLinkException(e);
            } catch (Exception e) {
                InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending packet to member!");
                ex.initCause(e);
                throw ex;
            }
        } else if (this.state == State.Failed) {
            throw new EStoreReplicatorMemberLinkException(prepareStateValidationErrorException());
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Performs no state check. It overwrites the transaction id in the shared ack packet and
     * returns that packet's outbound timestamp, read right after the enqueue returns.
     */
    final long sendCommitAck(long processedTransactionId) throws EStoreReplicatorMemberLinkException {
        PktBodyOdsCommitAck body = (PktBodyOdsCommitAck)this.commitAckPacket.getBody();
        body.setTransactionId(processedTransactionId);
        try {
            this.pep.enque(
                (short)-1,
                this.commitAckPacket,
                null,
                16);
            return this.commitAckPacket.getOutTs();
        } catch (ELnkInvalidStateException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (ELnkOpFailedException e) {
            throw new EStoreReplicatorMemberLinkException(e);
        } catch (Exception e) {
            InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when sending commit ack (using synchronous flush)!");
            ex.initCause(e);
            throw ex;
        }
    }

    /**
     * Pushes queued packets out on the link, using the same state rules and exception mapping as
     * sendCommitEntry.
     */
    final void flush() throws EStoreReplicatorMemberLinkException {
        if (this.state == State.Open) {
            try {
                this.pep.flush((short)-1, null);
            } catch (ELnkInvalidStateException e) {
                throw new EStoreReplicatorMemberLinkException(e);
            } catch (ELnkOpFailedException e) {
                throw new EStoreReplicatorMemberLinkException(e);
            } catch (Exception e) {
                InternalError ex = new InternalError("Received fatal exception '" + e.toString() + "' when flushing member link (using synchronous flush)!");
                ex.initCause(e);
                throw ex;
            }

        } else if (this.state == State.Failed) {
            throw new EStoreReplicatorMemberLinkException(prepareStateValidationErrorException());
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Idempotent: after the first call the state is Closed and later calls do nothing. A link
     * close failure is only logged. The finally sets Closed and closes the status pool even if
     * closing the link throws something unchecked.
     */
    final void close() {
        if (this.state != State.Closed) {
            try {
                if (this.pep != null) {
                    try {
                        this.pep.close((short)-1);
                    } catch (ELnkOpFailedException e) {
                        tracer.log(this.replicator.getTracePrefix() + " Failed to close member link [member='" + getName() + "', exception=" + e.toString() + "].", 
                            Tracer.Level.WARNING);
                    }
                }
            } finally {
                this.state = State.Closed;
                this.replicationStatusPool.close();
            }
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    /**
     * Takes a status object from the threaded pool; every item the pool's factory makes refers
     * back to this member.
     */
    @Override
    public final StoreMemberReplicationStatus createReplicationStatus() {
        return this.replicationStatusPool.get(null);
    }

    /**
     * Marks the member Failed, then reports the entity as down. On the event multiplexer's
     * dispatcher thread it calls handleEntityDown directly; from any other thread it hands the
     * member to scheduleMemberFail. The error argument is not used here.
     */
    @Override
    public final void fail(Throwable error) {
        this.state = State.Failed;
        StoreReplicatorEventMultiplexer eventMultiplexer = this.replicator.getEventMultiplexer();
        if (eventMultiplexer.getDispatcherThread() == Thread.currentThread()) {
            replicator.handleEntityDown(getEntity(), "memberFail");
        } else {
            eventMultiplexer.scheduleMemberFail(this);
        }
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
