/*
 * Keeps a table of entities, keyed "/type/name", that this member either created locally or
 * learned from peers. It keeps that table in step across members by broadcasting ESA packets (type
 * 357) and ESA solicitations (type 356) through the subclass hooks doOpen, doBroadcast and
 * doClose. open must come first: it opens the provider, solicits ESAs, waits initWaitTime seconds
 * for replies, then starts a one-second Timer whose onTimerPulse ages entities, rebroadcasts local
 * ones and drops expired ones. Incoming packets arrive through onPacket, which, like the timer and
 * the public methods, works under the cache's own monitor, so the table, the reused ESA buffers
 * and the inEventHandler flag are all guarded by that one lock. A local removal leaves a zombie
 * entity whose ESA carries its max age, which peers treat as a removal, and close turns every
 * remaining local entity into such a zombie before the provider is closed.
 */
package com.prilavia.discovery.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.DiscoveryCacheEvents;
import com.prilavia.discovery.DiscoveryConfig;
import com.prilavia.discovery.DiscoveryObject;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.EDiscoveryJVMShuttingDownException;
import com.prilavia.discovery.IDiscoveryCache;
import com.prilavia.discovery.IDiscoveryCacheEventHandler;
import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.hstr.EHstrFormatException;
import com.prilavia.hstr.Hstr;
import com.prilavia.hstr.HstrTable;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyDiscoveryESA;
import com.prilavia.pkt.types.PktBodyDiscoveryESASolicitation;
import com.prilavia.raw.RawDataFactory;
import com.prilavia.raw.RawUUID;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlLinkedHashMap;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Internal abstract base implementation of the discovery cache.
 */
public abstract class DiscoveryCacheBase extends DiscoveryObject implements IDiscoveryCache {
    // The discovery packets (ESA solicitation 356, ESA 357) are built in: registered here unless
    // the "/packets" repository already names them.
    static {
        // The two types are checked separately, so a repository that names only one of them still
        // gets the other registered here; this initializer runs once, before any cache of this
        // class is built.
        final PktFactory factory = PktFactory.getInstance();
        if (factory.getPacketType(356) == null) {
            factory.registerPacketType(PktFactory.PktType.create(356, "discoveryesasolicitation", PktBodyDiscoveryESASolicitation.class.getName(), true, null));
        }
        if (factory.getPacketType(357) == null) {
            factory.registerPacketType(PktFactory.PktType.create(357, "discoveryesa", PktBodyDiscoveryESA.class.getName(), true, null));
        }
    }


    /**
     * Thread installed by open(int) with Runtime.addShutdownHook; on JVM exit it closes the cache,
     * and close compares the current thread with this hook so it does not try to remove the hook
     * while the hook itself is running.
     */
    public final class ShutdownHook extends Thread {

        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            if (DiscoveryCacheBase.this.tracer.debug) {
                DiscoveryCacheBase.this.tracer.log("[DiscoveryCache-" + DiscoveryCacheBase.this.getLocalMemberName()
                        + "] " + "Shutdown hook invoked. Closing cache...", Tracer.Level.DEBUG);
            }
            // Set before close so that any public call made during or after shutdown throws
            // EDiscoveryJVMShuttingDownException instead of a plain IllegalStateException, letting
            // callers tell JVM exit apart from an explicit close.
            inVMShutdown = true;
            try {
                DiscoveryCacheBase.this.close();
            } catch (Throwable e) {
                // Errors from close are logged at WARNING and not rethrown, so the hook thread
                // ends normally.
                DiscoveryCacheBase.this.tracer.log(
                        "[DiscoveryCache-" + DiscoveryCacheBase.this.getLocalMemberName() + "] "
                                + "Cache closure invoked during shutdown hook threw exception ["
                                + UtlThrowable.prepareStackTrace(e) + "].", Tracer.Level.WARNING);
            }
        }
    }

    // Internal timer implimentation used to age entities.
    private final class Timer extends Thread {

        /**
         * Set by shutdown from the closing thread and by run itself after a failed pulse; the loop
         * checks it once per iteration, before each sleep.
         */
        private boolean done = false;

        /**
         * A daemon thread, so a timer left running does not by itself keep the JVM alive.
         */
        Timer() {
            this.setName("X-EDP-Timer");
            this.setDaemon(true);
        }

        @Override
        public final void run() {
            UtlThread.setDefaultCPUAffinityMask();
            // spin until done
            while (!done) {
                try {
                    // One pulse roughly every second; each pulse adds one to an entity's age,
                    // which is why maxEntityAge, esaSendAge and initWaitTime are all counted in
                    // seconds.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    // An interrupt, as sent by shutdown, skips the pulse and goes straight back to
                    // the done check, so a closing cache does not age its entities one more time.
                    continue;
                }
                try {
                    // onTimerPulse takes the cache lock itself, which is why close must not hold
                    // that lock while it joins this thread.
                    onTimerPulse();
                } catch (Throwable e) {
                    StringBuilder errStr = new StringBuilder();
                    errStr.append("Entity discovery timer encountered fatal error [" + e.toString()
                            + "]. Shutting down timer...").append("\n");
                    errStr.append("Stack trace:\n");
                    errStr.append(UtlThrowable.prepareStackTrace(e));
                    DiscoveryCacheBase.this.tracer.log(errStr.toString(), Tracer.Level.SEVERE);
                    // Any throwable from a pulse, including the InternalError onTimerPulse throws
                    // on a table format error, stops the timer for good; entities then no longer
                    // age, expire or get rebroadcast, and nothing here starts another timer while
                    // the cache stays open.
                    done = true;
                }
            }
        }

        /**
         * Called by close before it joins the thread: setting done ends the loop, and interrupt
         * cuts short the current one-second sleep so the join returns promptly.
         */
        final void shutdown() {
            done = true;
            interrupt();
        }
    }

    /**
     * Name of this member, from the memberName property or a random UUID; it becomes the owner of
     * entities made by create and is compared with each received ESA's owner so that this member's
     * own broadcasts are ignored.
     */
    private final XString memberName;
    /**
     * Entities keyed by "/type/name": local entities, including zombies until they expire, and
     * discovered ones. Guarded by this cache's monitor.
     */
    private final HstrTable<DiscoveryEntity> table;
    /**
     * Seconds open waits for replies after soliciting ESAs; a negative value skips the wait.
     */
    private final short initWaitTime;
    /**
     * Lifetime in seconds given to entities made by create; after the constructor rounds it up it
     * is always a multiple of maxEsaLoss.
     */
    private final short maxEntityAge;
    /**
     * Divides maxEntityAge into esaSendAge, so a live local entity is announced maxEsaLoss times
     * per maxEntityAge seconds.
     */
    private final short maxEsaLoss;
    /**
     * Interval in seconds between periodic ESAs for a local entity, maxEntityAge / maxEsaLoss: 5
     * with the defaults 30 and 6.
     */
    private final short esaSendAge;
    /**
     * Separate tracer for packet dumps, with its level taken from the nv.discovery.packet.trace
     * runtime property and OFF when that is absent, so packets can be traced without turning on
     * the general debug log.
     */
    private final Tracer packetTracer;
    /**
     * Registered handlers; each handler is both key and value, which gives set behaviour, so
     * adding the same handler twice leaves one entry and one call per event.
     */
    private final UtlLinkedHashMap<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler> eventHandlers;
    /**
     * Scratch map filled during one timer pulse and emptied after it, so expired entities are
     * taken out of the table only after the walk over the table has finished.
     */
    private final UtlLinkedHashMap<DiscoveryEntity, DiscoveryEntity> entitiesToRemove =
            new UtlLinkedHashMap<DiscoveryEntity, DiscoveryEntity>();
    /**
     * Reused buffer for the descriptor text of each outgoing ESA; it is cleared before each use
     * and only touched by sendEsa, whose callers all hold the cache lock.
     */
    private final XString esaDescriptorBuilder = XString.create(256, true, true);
    /**
     * Reused holder for the instance UUID parsed from each incoming ESA, used only inside onEsa
     * under the cache lock.
     */
    private final RawUUID esaInstanceConverter = RawDataFactory.createRawUUID(true);
    /**
     * Created and started by open; close reads it under the lock, then shuts it down and joins it
     * outside the lock.
     */
    private Timer timer;
    private ShutdownHook shutdownHook;
    /**
     * True only while handlers are being called. Dispatch runs under the cache lock, so only the
     * dispatching thread can observe it; the public methods that check it throw, which stops
     * handlers from changing the cache or the handler map mid-dispatch.
     */
    private boolean inEventHandler;
    /**
     * Count of upcoming ESAs that sendEsa drops instead of sending, set by setNumEsatoLose; zero
     * means every ESA is sent.
     */
    private int numEsaToLose;
    /**
     * Set by suspendAgeing; while it is true discovered entities keep their age, but local ones
     * still age and are rebroadcast.
     */
    private boolean ageingSuspended;
    /**
     * Set as the last step of a successful open and never cleared, so it stays true after close.
     */
    private boolean isOpened;
    /**
     * Set once by close; after that, packets are ignored and the public table methods throw.
     */
    private boolean isClosed;
    private boolean inVMShutdown;

    /**
     * Protected constructor.
     *
     * @param descriptor
     *            The address descriptor whose properties configure the cache
     * @param flags
     *            Creation flags (bit 1 set means the cache is not opened on creation)
     * 
     * @throws EDiscoveryException When the discovery cache cannot be created.
     */
    protected DiscoveryCacheBase(UtlAddressDescriptor descriptor, final int flags) throws EDiscoveryException {
        // Initialize the table
        Hstr.setElementSeparator("/");
        // These Hstr settings are made through static calls before the table is built;
        // toTableAddress, getMatches and the wildcard checks in create, get and remove rely on
        // '/', '*' and '...'.
        Hstr.setElementWildcard('*');
        Hstr.setLevelWildcard("...");
        this.table = new HstrTable<DiscoveryEntity>(DiscoveryConfig.getConfig(), 0);
        // Kept for the CONFIG log line in open and for subclasses, which can read the protected
        // field.
        this.descriptor = descriptor;

        // Create event handlers map
        this.eventHandlers = new UtlLinkedHashMap<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>();

        // First initialize the member name
        String memberNameStr = null;
        try {
            // A property that is not a String fails the cast, leaves the value null and falls back
            // to a random UUID, just like an absent property; a random name differs on every run,
            // so peers see a new owner after each restart.
            memberNameStr = ((String) descriptor.props.get("memberName"));
        } catch (ClassCastException e) {} finally {
            // If not present, randomly generate it
            if (memberNameStr == null) {
                memberNameStr = UUID.randomUUID().toString();
            }
        }
        this.memberName = XString.create(memberNameStr);

        // Initialize mandatory entity init wait time
        String initWaitTimeStr = null;
        try {
            initWaitTimeStr = ((String) descriptor.props.get("initWaitTime"));
        } catch (ClassCastException e) {} finally {
            // If not present, use default
            if (initWaitTimeStr == null) {
                initWaitTimeStr = String.valueOf(DEFAULT_INIT_WAIT_TIME);
            }
        }
        // Short.valueOf throws NumberFormatException for text that is not a whole number in the
        // short range, and that exception escapes the constructor; the default 5 is used only when
        // the property is absent or not a String.
        this.initWaitTime = Short.valueOf(initWaitTimeStr);

        // Initialize max entity age
        String maxEntityAgeStr = null;
        try {
            maxEntityAgeStr = ((String) descriptor.props.get("maxEntityAge"));
        } catch (ClassCastException e) {} finally {
            // If not present, use default
            if (maxEntityAgeStr == null) {
                maxEntityAgeStr = String.valueOf(DEFAULT_MAX_ENTITY_AGE);
            }
        }
        // Kept unadjusted only until maxEsaLoss is known, because it is then rounded up to a
        // multiple of that value.
        final short maxEntityAgeUnadjusted = Short.valueOf(maxEntityAgeStr);

        // Now initialize max esa loss
        String maxEsaLossStr = null;
        try {
            maxEsaLossStr = ((String) descriptor.props.get("maxEsaLoss"));
        } catch (ClassCastException e) {} finally {
            // If not present, use default
            if (maxEsaLossStr == null) {
                maxEsaLossStr = String.valueOf(DEFAULT_MAX_ESA_LOSS);
            }
        }
        // maxEsaLoss must be nonzero, since both the rounding and the esaSendAge division divide
        // by it, and zero ends the constructor with an ArithmeticException. Rounding example:
        // maxEntityAge 32 with maxEsaLoss 6 gives 32 % 6 = 2, so the age becomes 32 / 6 * 6 + 6 =
        // 36; the defaults 30 and 6 stay at 30.
        this.maxEsaLoss = Short.valueOf(maxEsaLossStr);

        // Now adjust their initial ages based on their max probable ESA loss.
        this.maxEntityAge = (short) ((maxEntityAgeUnadjusted % this.maxEsaLoss == 0) ? maxEntityAgeUnadjusted
                : ((maxEntityAgeUnadjusted / this.maxEsaLoss) * this.maxEsaLoss + maxEsaLoss));
        // The division is exact because maxEntityAge is now a multiple of maxEsaLoss: 36 / 6 gives
        // 6, and the defaults give 30 / 6 = 5 seconds between ESAs. A maxEntityAge of 0 makes this
        // 0, and the age % esaSendAge in onTimerPulse then throws, stopping the timer.
        this.esaSendAge = (short) (this.maxEntityAge / this.maxEsaLoss);

        // get the packet tracer
        this.packetTracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.discovery.packet.trace",
                Tracer.Level.OFF));
        this.packetTracer.bind("nv.discovery.packet");

        // Open unless the "do not open" flag bit is set.
        if ((flags & 1) != 1) {
            // open() passes flags 0, so a cache opened here also installs the shutdown hook; with
            // bit 1 set the caller must call open later, before any table method.
            open();
        }
    }

    /**
     * Calls every handler with event type 0, the old entity and the new one; oldEntity is null for
     * a fresh add or when the replaced entity was a zombie. Runs under the cache lock, from add
     * and onEsa. It sets inEventHandler so handlers cannot call back into the cache, and clears it
     * in finally even if something escapes.
     */
    private final void dispatchAddEvent(IDiscoveryEntity oldEntity, IDiscoveryEntity newEntity) {
        inEventHandler = true;
        try {
            // Dispatch to user event handlers
            final DiscoveryCacheEvents.DiscoveryCacheAddEventData eventData =
                    new DiscoveryCacheEvents.DiscoveryCacheAddEventData(oldEntity, newEntity);
            // The handler map is walked from its first entry; it cannot change during the walk,
            // because addEventHandler and removeEventHandler refuse calls while inEventHandler is
            // set and other threads are held off by the lock.
            for (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>> iterator =
                    (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>>) eventHandlers
                            .fastIterator().toFirst(); iterator.hasNext();) {
                // A throwable from one handler is dropped without logging and the next handler
                // still runs, so no handler failure reaches the timer, packet or caller thread.
                try {
                    // event type 0: entity added
                    iterator.next().getKey().onEvent(this, 0, eventData);
                } catch (Throwable t) {}
            }
        } finally {
            inEventHandler = false;
        }
    }

    /**
     * Same pattern as dispatchAddEvent, with event type 1 and a removal cause: Expired from the
     * timer, ExplicitRemote from a peer's max-age ESA, and ExplicitLocal from the public remove
     * methods.
     */
    private final void dispatchRemoveEvent(IDiscoveryEntity entity, DiscoveryCacheEvents.EntityRemovalCause cause) {
        inEventHandler = true;
        try {
            // Dispatch to user event handlers
            final DiscoveryCacheEvents.DiscoveryCacheRemoveEventData eventData =
                    new DiscoveryCacheEvents.DiscoveryCacheRemoveEventData(entity, cause);
            for (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>> iterator =
                    (ListIterator<Map.Entry<IDiscoveryCacheEventHandler, IDiscoveryCacheEventHandler>>) eventHandlers
                            .fastIterator().toFirst(); iterator.hasNext();) {
                try {
                    // event type 1: entity removed
                    iterator.next().getKey().onEvent(this, 1, eventData);
                } catch (Throwable t) {}
            }
        } finally {
            inEventHandler = false;
        }
    }

    /**
     * Both overloads build "/type/name" from the current element separator; for example, type svc
     * and name a give "/svc/a". The same string is used for put, get, remove and matching, so
     * every key must be built here.
     */
    private final String toTableAddress(DiscoveryEntity entity) {
        return toTableAddress(entity.getType(), entity.getName());
    }

    private final String toTableAddress(String type, String name) {
        return Hstr.getElementSeparator() + type + Hstr.getElementSeparator() + name;
    }

    /**
     * Returns the raw table entry, zombies included; the user-facing lookups in get and getMatches
     * filter zombies out themselves.
     */
    private final DiscoveryEntity getEntity(String address) {
        HstrTable<DiscoveryEntity>.Node node = table.get(address);
        if (node != null) {
            return node.getObject();
        }
        return null;
    }

    /**
     * A plain address yields at most one entity, and an address containing a wildcard goes through
     * HstrTable.matches. In both cases zombies are left out, so a locally removed entity vanishes
     * from results at once even though it stays in the table until it expires. Each call returns a
     * new set.
     */
    private final Set<IDiscoveryEntity> getMatches(String tableAddress) throws EHstrFormatException {
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Matching entities using '" + tableAddress
                    + "'", Tracer.Level.DEBUG);
        }

        // If not a wildcard sub-address, return the exact match from the hstr table
        final Set<IDiscoveryEntity> entities = new LinkedHashSet<IDiscoveryEntity>();
        if (!Hstr.isWildcard(tableAddress)) {
            DiscoveryEntity entity = getEntity(tableAddress);
            if (entity != null && !entity.isZombie()) {
                entities.add(entity);
            }
        }
        // otherwise do a wildcard match through the hashstring map.
        else {
            LinkedHashMap<String, HstrTable<DiscoveryEntity>.Node> nodes = table.matches(tableAddress);
            for (Iterator<HstrTable<DiscoveryEntity>.Node> iterator = nodes.values().iterator(); iterator.hasNext();) {
                HstrTable<DiscoveryEntity>.Node node = iterator.next();
                DiscoveryEntity entity = node.getObject();
                if (entity != null && !entity.isZombie()) {
                    entities.add(entity);
                }
            }
        }
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found " + entities.size() + " matches.",
                    Tracer.Level.DEBUG);
        }
        return entities;
    }

    /**
     * Broadcasts a type 356 packet asking peers to answer with ESAs for their live local entities
     * (see onEsaSolicitation). Any failure, including one from doBroadcast, is logged as a warning
     * and not rethrown, so open carries on to its wait even if nothing was sent.
     */
    private final void sendEsaSolicit() {
        try {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Sending ESA solicitation...",
                        Tracer.Level.DEBUG);
            }

            // packet type 356: ESA solicitation
            final PktPacket packet = PktFactory.getInstance().createPacket(356);
            if (packetTracer.debug) {
                packetTracer.log("[PTRACE.DISCOVERY->] " + packet, Tracer.Level.DEBUG);
            }
            doBroadcast(packet);
        } catch (Throwable t) {
            StringBuilder errStr = new StringBuilder();
            errStr.append("[DiscoveryCache-" + getLocalMemberName() + "] " + "Failed to send ESA solicitation ["
                    + t.toString() + "]").append("\n");

            errStr.append("Stack trace:\n");
            errStr.append(UtlThrowable.prepareStackTrace(t));

            tracer.log(errStr.toString(), Tracer.Level.WARNING);
        }
    }

    /**
     * Broadcasts one type 357 packet describing the entity. While numEsaToLose is positive the
     * post-decrement test fails, so the ESA is dropped and the count goes down by one: with a
     * count of 2, the next two calls send nothing and the third sends. Failures are logged as
     * warnings, never thrown, so timer pulses and add or remove calls continue.
     */
    private final void sendEsa(DiscoveryEntity entity) {
        if (numEsaToLose == 0 || (numEsaToLose-- == 0)) {
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Sending ESA for entity " + entity
                            + "...", Tracer.Level.DEBUG);
                }

                // packet type 357: ESA
                final PktPacket packet = PktFactory.getInstance().createPacket(357);
                PktBodyDiscoveryESA esa = ((PktBodyDiscoveryESA) packet.getBody());
                esa.setEntityOwner(entity.getOwnerAsRaw());
                // The age on the wire encodes liveness: a zombie is sent with an age equal to its
                // max age, which onEsa on a receiving member reads as a removal, and a live entity
                // is sent with age 0 so receivers restart its ageing.
                esa.setEntityAge(entity.isZombie() ? entity.getMaxAge() : (short) 0);
                esa.setEntityMaxAge(entity.getMaxAge());
                esa.setEntityType(entity.getTypeAsRaw());
                esa.setEntityName(entity.getNameAsRaw());
                esa.setEntityHost(entity.getHostAsRaw());
                // The instance is sent as text and parsed back into a RawUUID by onEsa; receivers
                // compare it to tell a new incarnation of a type and name from the one they
                // already hold.
                esa.setEntityInstance(entity.getInstance().toString());
                esaDescriptorBuilder.clear();
                // Only the first address descriptor is sent, and onEsa builds a one-element
                // descriptor list from it. create refuses an empty list, so index 0 exists for
                // entities made there.
                entity.getAddressDescriptors().get(0).appendTo(esaDescriptorBuilder);
                esa.setEntityDescriptor(esaDescriptorBuilder);
                if (packetTracer.debug) {
                    packetTracer.log("[PTRACE.DISCOVERY->] " + packet, Tracer.Level.DEBUG);
                }
                doBroadcast(packet);
                // Disposed as soon as the broadcast returns, so doBroadcast must be finished with
                // the packet by then.
                packet.dispose();
            } catch (Throwable t) {
                StringBuilder errStr = new StringBuilder();
                errStr.append("[DiscoveryCache-" + getLocalMemberName() + "] " + "Failed to send ESA ["
                        + t.toString() + "]").append("\n");

                errStr.append("Stack trace:\n");
                errStr.append(UtlThrowable.prepareStackTrace(t));

                tracer.log(errStr.toString(), Tracer.Level.WARNING);
            }
        }
    }

    /**
     * Runs about once a second on the Timer thread under the cache lock. Each entity's age goes up
     * by one, except for discovered entities while ageing is suspended. A local entity whose new
     * age is a multiple of esaSendAge is rebroadcast and, if live, reset to 0, so its age cycles
     * from 1 to esaSendAge. A zombie keeps ageing and is dropped once expired, and discovered
     * entities are dropped when expired. Removals are collected first and applied after the walk.
     */
    private final void onTimerPulse() {
        synchronized (this) {
            // If empty table, do nothing
            if (table.size() > 0) {
                entitiesToRemove.clear();

                // Walk table values (nodes) and Iterate over entities in table
                for (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>> iterator =
                        table.fastValueIterator(); iterator.hasNext();) {
                    HstrTable<DiscoveryEntity>.Node node = iterator.next().getValue();
                    DiscoveryEntity entity = node.getObject();
                    if (entity != null) {
                        // Mark entity as "aged" for this second.
                        final short age;
                        // Local entities always age, even while ageing is suspended, because their
                        // age only paces their own ESAs.
                        if (!entity.wasDiscovered()) {
                            age = entity.incrementAge();
                        } else {
                            age = ageingSuspended ? entity.getAge() : entity.incrementAge();
                        }

                        // If entity is locally managed, send an ESA when it reaches the send age
                        if (!entity.wasDiscovered()) {
                            // A zombie also passes this test every esaSendAge seconds, so its
                            // max-age ESA is repeated until it expires, giving peers that missed
                            // the first one further chances to drop it.
                            if ((age % esaSendAge) == 0) {
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity
                                            + " has reached send age.", Tracer.Level.DEBUG);
                                }
                                sendEsa(entity);
                                // Only live entities restart at 0; a zombie must keep counting
                                // toward hasExpired so that it eventually leaves the table.
                                if (!entity.isZombie()) {
                                    entity.setAge((short) 0);
                                }
                            }
                            // A zombie that has aged out is removed.
                            if (entity.isZombie() && entity.hasExpired()) {
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity
                                            + " has expired.", Tracer.Level.DEBUG);
                                }
                                // Queued rather than removed at once, because the table is still
                                // being walked by its value iterator.
                                entitiesToRemove.put(entity, entity);
                            }
                        }
                        // Otherwise, we discovered entity. Remove it from the table if
                        // entity has aged out
                        else {
                            if (entity.isZombie()) {
                                // In this class setZombie is reached only for local entities, so
                                // this case is logged as SEVERE and otherwise handled like any
                                // discovered entity.
                                tracer.log("WARNING: Discovered entity is marked as a zombie!!", Tracer.Level.SEVERE);
                            }
                            if (entity.hasExpired()) {
                                if (tracer.debug) {
                                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity " + entity
                                            + " has expired.", Tracer.Level.DEBUG);
                                }
                                entitiesToRemove.put(entity, entity);
                            }
                        }
                    }
                }

                // Finally remove expired entities
                for (ListIterator<Map.Entry<DiscoveryEntity, DiscoveryEntity>> removeIterator =
                        (ListIterator<Map.Entry<DiscoveryEntity, DiscoveryEntity>>) entitiesToRemove
                                .fastIterator().toFirst(); removeIterator.hasNext();) {
                    try {
                        final DiscoveryEntity entity = removeIterator.next().getKey();
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing entity " + entity
                                    + "...", Tracer.Level.DEBUG);
                        }
                        table.remove(toTableAddress(entity));
                        // Zombies already reported their removal with ExplicitLocal when remove
                        // marked them, so only live entities get an Expired event here.
                        if (!entity.isZombie()) {
                            dispatchRemoveEvent(entity, DiscoveryCacheEvents.EntityRemovalCause.Expired);
                        }
                    } catch (EHstrFormatException e) {
                        // The address was built from an entity already in the table, so a format
                        // error is treated as internal; it escapes onTimerPulse and Timer.run logs
                        // it and stops the timer.
                        throw new java.lang.InternalError("Failed to remove entity from table [" + e.toString() + "]");
                    }
                }
                // Cleared again so the scratch map does not hold references to removed entities
                // until the next pulse.
                entitiesToRemove.clear();
            }
        }
    }

    /**
     * Answers a peer's solicitation by sending one ESA for each live local entity; discovered
     * entities and zombies are not announced here. The solicitation body is not read. Runs under
     * the cache lock taken by onPacket.
     */
    private final void onEsaSolicitation(PktBodyDiscoveryESASolicitation esaSolicitation) {
        // If not empty table, send ESAs for the live locally managed entities
        int count = 0;
        if (this.table.size() > 0) {
            for (Iterator<HstrTable<DiscoveryEntity>.Node> iterator = this.table.values().iterator(); iterator
                    .hasNext();) {
                HstrTable<DiscoveryEntity>.Node node = iterator.next();
                DiscoveryEntity entity = node.getObject();
                if (entity != null && !entity.wasDiscovered() && !entity.isZombie()) {
                    sendEsa(entity);
                    count++;
                }
            }
        }
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + count
                    + " ESAs sent in response to solicitation.", Tracer.Level.DEBUG);
        }
    }

    /**
     * Applies a peer's ESA to the table. An age equal to the max age comes only from a zombie (see
     * sendEsa), and removes the entry if the instance matches. Otherwise, a missing entity or one
     * with another instance is replaced by a new discovered entity, and a matching one just takes
     * the sent age, usually 0, which restarts its expiry. ESAs owned by this member, or with a
     * descriptor that does not validate, are ignored.
     */
    private final void onEsa(PktBodyDiscoveryESA esa) {
        // Ignore esa if I was the one that sent it
        if (!esa.getEntityOwner().equals(this.getLocalMemberNameAsRaw())) {
            final XString owner = esa.getEntityOwner();
            final short age = esa.getEntityAge();
            final short maxAge = esa.getEntityMaxAge();
            final XString type = esa.getEntityType();
            final XString name = esa.getEntityName();
            final XString host = esa.getEntityHost();
            // Parses the instance text into the reusable holder so it can be compared with the
            // instance of the table entry.
            esaInstanceConverter.initializeFrom(esa.getEntityInstance());
            final RawUUID instance = esaInstanceConverter;
            // A received age equal to the max age marks a removal: a zombie with max age 30
            // arrives with age 30, while a live entity arrives with age 0.
            final boolean toRemove = age == maxAge;
            final String tableAddress = toTableAddress(type.getValue(), name.getValue());

            // Only handle ESAs carrying a valid address descriptor.
            final XString descriptorString = esa.getEntityDescriptor();
            if (UtlAddressDescriptor.isValid(descriptorString)) {
                final DiscoveryEntity tableEntity = getEntity(tableAddress);
                if (tracer.debug) {
                    if (tableEntity != null) {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found entity " + tableEntity
                                + ".", Tracer.Level.DEBUG);
                    } else {
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cannot find entity.",
                                Tracer.Level.DEBUG);
                    }
                }

                // If entity has expired and entity is present and its instance id matches, remove
                // entity from table.
                if (toRemove && tableEntity != null && tableEntity.getInstanceAsRaw().equals(instance)) {
                    try {
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                                    + "Entity has expired. Removing...", Tracer.Level.DEBUG);
                        }
                        table.remove(tableAddress);
                        // Handlers receive the removed table object itself, the same object
                        // earlier lookups returned.
                        dispatchRemoveEvent(tableEntity, DiscoveryCacheEvents.EntityRemovalCause.ExplicitRemote);
                    } catch (EHstrFormatException e) {
                        throw new java.lang.InternalError(
                                "Failed to remove entity from table using same key used to get it from table!! ["
                                        + e.toString() + "]");
                    }
                }
                // If entity is still valid and not present or present and instance id not matching
                // (duplicate), add it.
                else if (!toRemove
                        && (tableEntity == null || (tableEntity != null && !tableEntity.getInstanceAsRaw().equals(
                                instance)))) {
                    // Reached for a live ESA when the entity is unknown or is held under another
                    // instance, for example after the owning member restarted or when a different
                    // member announced the same type and name; the entity built from the ESA takes
                    // the entry.
                    try {
                        // Build list of address descriptors. Just one for now.
                        final List<UtlAddressDescriptor> descriptors = new LinkedList<UtlAddressDescriptor>();
                        descriptors.add(UtlAddressDescriptor.parse(descriptorString.getValue(), null));

                        // Add the entitiy
                        DiscoveryEntity entity =
                                new DiscoveryEntity(this, owner, type, name, host, instance, descriptors, true, age,
                                        maxAge);
                        if (tableEntity != null) {
                            if (tracer.debug) {
                                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Replacing with " + entity
                                        + "...", Tracer.Level.DEBUG);
                            }
                        } else {
                            if (tracer.debug) {
                                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Adding " + entity + "...",
                                        Tracer.Level.DEBUG);
                            }
                        }
                        table.put(tableAddress, entity);
                        // The replaced entity is reported as the old one only if it was live; a
                        // zombie counts as already removed, so handlers see a plain add.
                        dispatchAddEvent((tableEntity != null && tableEntity.isZombie()) ? null : tableEntity, entity);
                    } catch (EHstrFormatException e) {
                        throw new java.lang.InternalError(
                                "Failed to add entity to table using same key used to get it from table!! ["
                                        + e.toString() + "]");
                    }
                }
                // If entity is still valid and present, just update age
                else if (!toRemove && tableEntity != null) {
                    if (tracer.debug) {
                        tracer.log(
                                "[DiscoveryCache-" + getLocalMemberName() + "] " + "Updating age=" + age + "...",
                                Tracer.Level.DEBUG);
                    }
                    // Same instance and still alive: only the age is refreshed, no event is
                    // raised, and the table keeps the same entity object.
                    tableEntity.setAge(age);
                } else {
                    if (tracer.debug) {
                        tracer.log(
                                "[DiscoveryCache-" + getLocalMemberName() + "] "
                                        + "Nothing to be done (expired entity not present locally).",
                                Tracer.Level.DEBUG);
                    }
                }
            }
        } else {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "ESA is my own. Ignoring...",
                        Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Shared removal used by both public remove methods, by add when replacing an entry, and by
     * close. The lookup goes through get, so a zombie counts as absent and is neither marked again
     * nor resent, and get's state and argument checks apply. Returns the entity found, or null.
     */
    private final IDiscoveryEntity remove(String type, String name, boolean dispatchEvent) {
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to remove entity [type="
                    + type + ", name=" + name + "]...", Tracer.Level.DEBUG);
        }

        // first find it...
        final DiscoveryEntity entity = (DiscoveryEntity) get(type, name);

        if (entity != null) {
            // Explicit client removals of discovered entities are only semantic. They do not
            // technically stop
            // the entity from being discovered again, and because it was discovered, it is not ours
            // to solicit
            // ESAs for. If entity was not discovered, then it is local, so we must mark it as being
            // a zombie
            // and send an ESA carrying its max age so that other members drop it.
            if (entity.wasDiscovered()) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                            + "Entity was discovered. Removing from table...", Tracer.Level.DEBUG);
                }
                try {
                    table.remove(toTableAddress(type, name));
                } catch (EHstrFormatException e) {
                    throw new java.lang.InternalError(
                            "remove from hstr table returned format exception when get just worked!");
                }
            } else {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                            + "Entity is local. Marking as zombie...", Tracer.Level.DEBUG);
                }
                // The zombie stays in the table until onTimerPulse finds it expired, hidden
                // meanwhile from get and matches; the timer repeats this max-age ESA every
                // esaSendAge seconds.
                entity.setZombie();
                sendEsa(entity);
            }

            // Dispatch event if required
            if (dispatchEvent) {
                // add passes false, so replacing an entity produces one add event carrying the old
                // entity instead of a remove followed by an add.
                dispatchRemoveEvent(entity, DiscoveryCacheEvents.EntityRemovalCause.ExplicitLocal);
            }
        } else {
            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Entity not found.", Tracer.Level.DEBUG);
            }
        }
        return entity;
    }

    /**
     * Opens the underlying provider mechanism for communicating with the discovery service.
     * 
     * @throws EDiscoveryException
     *             When the provider could not be opened
     */
    protected abstract void doOpen() throws EDiscoveryException;

    /**
     * Broadcast a discovery packet.
     * 
     * @param packet
     *            The packet to broadcast.
     * 
     * @throws EDiscoveryException
     *             When the provider could not broadcast.
     */
    protected abstract void doBroadcast(PktPacket packet) throws EDiscoveryException;

    /**
     * Closes the underlying provider mechanism for communicating with the discovery service.
     */
    protected abstract void doClose();

    /**
     * Invoked by the implementation when a discovery packet has been received (this method is
     * thread-safe).
     *
     * @param packet
     *            The packet that was received.
     */
    protected final void onPacket(final PktPacket packet) {
        // Tracing runs before the lock is taken. The dispatch itself holds the cache lock, so
        // packet handling, timer pulses and public calls never interleave.
        if (packetTracer.debug) {
            packetTracer.log("[PTRACE.DISCOVERY<-] " + packet, Tracer.Level.DEBUG);
        }

        synchronized (this) {
            // If closed, ignore the packet
            if (!isClosed) {
                // Dispatch packet based on type
                switch (packet.getBody().getType()) {
                    // ESA solicitation
                    case 356:
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                                    + "Received packet is an ESA solicitation.", Tracer.Level.DEBUG);
                        }
                        onEsaSolicitation((PktBodyDiscoveryESASolicitation) packet.getBody());
                        break;

                    // ESA
                    case 357:
                        if (tracer.debug) {
                            tracer.log(
                                    "[DiscoveryCache-" + getLocalMemberName() + "] " + "Received packet is an ESA.",
                                    Tracer.Level.DEBUG);
                        }
                        onEsa((PktBodyDiscoveryESA) packet.getBody());
                        break;

                    default:
                        // Invalid packet type for discovery library
                        tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Received unknown packet "
                                + packet + ". Ignoring...", Tracer.Level.WARNING);
                        break;
                }
            } else {
                // Packets arriving after close are dropped, so the table stops changing once
                // isClosed is set.
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache is closed. Ignoring packet.",
                        Tracer.Level.DEBUG);
            }
        }
    }

    /**
     * Specifies how many ESAs to lose.
     * 
     * @param count
     *            The number of ESAs to lose.
     */
    public final void setNumEsatoLose(int count) {
        // Not synchronized; sendEsa reads and decrements the count under the cache lock. A
        // negative count makes every later ESA get dropped, because the decrement only moves it
        // further from 0.
        this.numEsaToLose = count;
    }

    // ---------- start IDiscoveryCache interface implimentation -----------

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getInitWaitTime()
     */
    @Override
    public final short getInitWaitTime() {
        return initWaitTime;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getMaxEntityAge()
     */
    @Override
    public final short getMaxEntityAge() {
        return maxEntityAge;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getMaxEsaLoss()
     */
    @Override
    public final short getMaxEsaLoss() {
        return maxEsaLoss;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getLocalMemberName()
     */
    @Override
    public final String getLocalMemberName() {
        return memberName.getValue();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getLocalMemberNameAsRaw()
     */
    @Override
    public final XString getLocalMemberNameAsRaw() {
        return memberName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#open()
     */
    @Override
    public final void open() throws EDiscoveryException {
        // Flags 0, so the shutdown hook is installed.
        open(0);
    }

    /**
     * Opens the cache; flag bit 1 (value 1) suppresses the JVM shutdown hook that closes the cache.
     */
    @Override
    public final void open(int flags) throws EDiscoveryException {
        // Check if already initialized
        if (isOpened) {
            // isOpened is never cleared, so a second open fails here even after close; a cache
            // opens at most once.
            throw new IllegalStateException("cache is already open");
        }

        // Check if closed
        if (isClosed) {
            throw new IllegalStateException("cache is closed");
        }

        if (tracer.getLevel().val >= Tracer.Level.CONFIG.val) {
            tracer.log("Opening discovery cache '" + descriptor + "'", Tracer.Level.CONFIG);
        }

        // do any provider specific opening
        doOpen();

        // send a solicitation
        sendEsaSolicit();

        // If we have an init wait time, sleep that long for replies
        if (initWaitTime >= 0) {
            // The wait lets peers' replies to the solicitation fill the table before open returns.
            // doOpen has already run and onPacket checks only isClosed, so replies are applied
            // during the wait. With the default 5 the thread sleeps 5000 ms, and 0 still calls
            // sleep(0).
            boolean interrupted = false;
            for (;;) {
                try {
                    Thread.sleep(initWaitTime * 1000);
                    break;
                } catch (InterruptedException e) {
                    // An interrupt restarts the full wait rather than ending it; the interrupt
                    // status is restored after the loop so the caller can still see it.
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        synchronized (this) {
            // Start the entity management timer
            this.timer = new Timer();
            timer.start();

            // create the shutdown hook
            shutdownHook = new ShutdownHook();
        }

        // install the shutdownhook (unless suppressed)
        if ((flags & 1) == 0) try {
            // Registered outside the lock. With flag bit 1 set no hook is installed, and the
            // removeShutdownHook call in close then has nothing to remove.
            Runtime.getRuntime().addShutdownHook(shutdownHook);
        } catch (IllegalStateException ise) {
            // JVM already shutting down: close now
            shutdownHook.run();
            // isOpened stays false here, and the hook has just closed the cache, so every table
            // method throws from now on.
            return;
        } catch (Throwable t) {
            // Write error message but don't fail
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Error registering shutdown hook: "
                    + t.getMessage(), Tracer.Level.SEVERE);
        }

        // Log initial values for ages
        if (tracer.getLevel().val >= Tracer.Level.CONFIG.val) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache created [maxEntityAge="
                    + maxEntityAge + ", maxEsaLoss=" + maxEsaLoss + ", esaSendAge=" + esaSendAge + "]",
                    Tracer.Level.CONFIG);
        } else if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache created [maxEntityAge="
                    + maxEntityAge + ", maxEsaLoss=" + maxEsaLoss + ", esaSendAge=" + esaSendAge + "]",
                    Tracer.Level.DEBUG);
        }

        // Set last, so table methods refuse callers until the wait, the timer start and the hook
        // installation are done; if doOpen throws, the cache stays unopened and open may be called
        // again.
        this.isOpened = true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#opened()
     */
    @Override
    public final boolean opened() {
        return this.isOpened;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#addEventHandler(com.prilavia.discovery.IDiscoveryCacheEventHandler)
     */
    @Override
    public final void addEventHandler(IDiscoveryCacheEventHandler eventHandler) {
        // Handlers may be added before open; only a closed cache, a null handler or a call from
        // inside a handler is refused.
        synchronized (this) {
            // Check state
            if (isClosed) {
                // inVMShutdown tells a closure by the shutdown hook apart from an explicit close.
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Validate required arguments
            if (eventHandler == null) {
                throw new IllegalArgumentException("event handler cannot be null");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            this.eventHandlers.put(eventHandler, eventHandler);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#removeEventHandler(com.prilavia.discovery.IDiscoveryCacheEventHandler)
     */
    @Override
    public final void removeEventHandler(IDiscoveryCacheEventHandler eventHandler) {
        // Same checks as addEventHandler, so removal is also allowed before open.
        synchronized (this) {
            // Check state
            if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Validate required arguments
            if (eventHandler == null) {
                throw new IllegalArgumentException("event handler cannot be null");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            this.eventHandlers.remove(eventHandler);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#getCacheLock()
     */
    @Override
    public final Object getCacheLock() {
        // Returns the monitor that every synchronized block here uses, so a caller holding it can
        // make several calls as one step with no timer pulse or incoming packet in between; Java
        // monitors are reentrant, so those calls do not block.
        return this;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#create(java.lang.String, java.lang.String, java.util.List)
     */
    @Override
    public final IDiscoveryEntity create(final String type, final String name,
            final List<UtlAddressDescriptor> descriptors) {
        // Validate required arguments
        if (type == null) {
            // Type and name become the "/type/name" table key, where wildcard text would turn the
            // key into a pattern; both are refused here, as in get and remove.
            throw new IllegalArgumentException("entity type cannot be null");
        } else if (Hstr.isWildcard(type)) {
            throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
        }
        if (name == null) {
            throw new IllegalArgumentException("entity name cannot be null");
        } else if (Hstr.isWildcard(name)) {
            throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
        }
        if (descriptors == null) {
            throw new IllegalArgumentException("entity address descriptors cannot be null");
        }
        if (descriptors.size() == 0) {
            throw new IllegalArgumentException("entity address descriptor set cannot be empty");
        }
        // Builds a local, undiscovered entity owned by this member with age 0 and this cache's
        // maxEntityAge; host and instance are passed as null. Nothing is added to the table: add
        // does that and sends the first ESA. create works whether or not the cache is open.
        return new DiscoveryEntity(this, XString.create(getLocalMemberName()), XString.create(type),
                XString.create(name), null, null, descriptors, false, (short) 0, maxEntityAge);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#add(com.prilavia.discovery.IDiscoveryEntity)
     */
    @Override
    public final void add(IDiscoveryEntity entity) {
        // Expects a DiscoveryEntity, such as one from create; another IDiscoveryEntity
        // implementation fails the casts below with ClassCastException.
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            final String type = entity.getType();
            final String name = entity.getName();
            entity.getAddressDescriptors();
            final String tableAddress = toTableAddress(type, name);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to add entity [type="
                        + type + ", name=" + name + ", resolvedAddress=" + tableAddress + "]...", Tracer.Level.DEBUG);
            }

            // Remove entity with same name and type if present in table (without notification)
            DiscoveryEntity oldEntity = getEntity(tableAddress);
            // A live local entity under the same key is made a zombie by remove, which also
            // broadcasts its max-age ESA before the new entity's ESA is sent, and a discovered one
            // is taken out of the table; no remove event is raised in either case.
            if (oldEntity != null) {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                            + "Entity with same name and type already in cache. Removing...", Tracer.Level.DEBUG);
                }
                if (oldEntity.isZombie()) {
                    // don't report a zombie as the replaced entity.
                    oldEntity = null;
                }
                remove(type, name, false);
            }

            // Add it
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Added new entity " + entity
                            + " to table.", Tracer.Level.DEBUG);
                }
                table.put(tableAddress, (DiscoveryEntity) entity);
                // Handlers are called before the new ESA goes out, still under the cache lock.
                dispatchAddEvent(oldEntity, entity);
            } catch (EHstrFormatException e) {
                throw new IllegalArgumentException("type or name supplied is invalid [" + e.toString() + "]");
            }

            // Send update
            sendEsa((DiscoveryEntity) entity);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#add(java.lang.String, java.lang.String,
     * java.util.List)
     */
    @Override
    public final void add(String type, String name, List<UtlAddressDescriptor> descriptors) {
        // create validates the arguments and builds the entity, and add then inserts and announces
        // it, so create's argument checks run before add's open and closed checks.
        add(create(type, name, descriptors));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#get(java.lang.String, java.lang.String)
     */
    @Override
    public final IDiscoveryEntity get(String type, String name) {
        // Returns the live entity at "/type/name", local or discovered, or null when there is none
        // or it is a zombie.
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }
            // Validate required arguments
            if (type == null) {
                throw new IllegalArgumentException("entity type cannot be null");
            } else if (Hstr.isWildcard(type)) {
                throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
            }
            if (name == null) {
                throw new IllegalArgumentException("entity name cannot be null");
            } else if (Hstr.isWildcard(name)) {
                throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            final String tableAddress = toTableAddress(type, name);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to get entity [type="
                        + type + ", name=" + name + ", resolvedAddress=" + tableAddress + "]...", Tracer.Level.DEBUG);
            }

            // Search the address table
            DiscoveryEntity entity = getEntity(tableAddress);

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Found entity " + entity,
                        Tracer.Level.DEBUG);
            }

            // Return entity (which could be null)
            return entity != null && entity.isZombie() ? null : entity;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#remove(java.lang.String, java.lang.String)
     */
    @Override
    public final IDiscoveryEntity remove(String type, String name) {
        // After the checks, takes a discovered entity out of the table or turns a local one into a
        // zombie, raising an ExplicitLocal remove event either way; returns the entity, or null if
        // no live one exists.
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }
            // Validate required arguments
            if (type == null) {
                throw new IllegalArgumentException("entity type cannot be null");
            } else if (Hstr.isWildcard(type)) {
                throw new IllegalArgumentException("entity type cannot contain '*' or '...' (wildcards)");
            }
            if (name == null) {
                throw new IllegalArgumentException("entity name cannot be null");
            } else if (Hstr.isWildcard(name)) {
                throw new IllegalArgumentException("entity name cannot contain '*' or '...' (wildcards)");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            // Remove the entity
            return remove(type, name, true);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#remove(com.prilavia.discovery.IDiscoveryEntity)
     */
    @Override
    public final boolean remove(IDiscoveryEntity entity) {
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Validate required arguments
            if (entity == null) {
                throw new IllegalArgumentException("entity cannot be null");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            // If this object is in the cache (same instance, remove it otherwise return false
            final String type = entity.getType();
            final String name = entity.getName();
            final IDiscoveryEntity actualEntity = get(type, name);

            // Identity rather than equality: a caller holding an older object for the same type
            // and name, since replaced by add or by a peer's ESA, gets false and nothing is
            // removed.
            if (actualEntity == entity) {
                remove(type, name, true);
                return true;
            } else {
                return false;
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#matches(java.lang.String, java.lang.String)
     */
    @Override
    public final Set<IDiscoveryEntity> matches(String types, String names) {
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }
            // Validate required arguments
            if (types == null) {
                throw new IllegalArgumentException("entity type pattern cannot be null");
            }
            if (names == null) {
                throw new IllegalArgumentException("entity name pattern cannot be null");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                            + "User request to match entities of type '" + types + "' using name pattern '" + names
                            + "'...", Tracer.Level.DEBUG);
                }
                final String tableAddress = toTableAddress(types, names);
                return getMatches(tableAddress);
            } catch (EHstrFormatException e) {
                throw new IllegalArgumentException("type or name pattern supplied is invalid [" + e.toString() + "]");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#suspendAgeing()
     */
    @Override
    public final void suspendAgeing() {
        // If cache has not been opened
        if (!isOpened) {
            throw new IllegalStateException("cache has not been opened");
        }
        // Check state
        else if (isClosed) {
            if (inVMShutdown) {
                throw new EDiscoveryJVMShuttingDownException();
            } else {
                throw new IllegalStateException("cache is closed");
            }
        }

        // Written without the cache lock and read by the timer on its next pulse. Only discovered
        // entities stop ageing, so peers' entities do not expire while suspended; local entities
        // keep sending ESAs.
        this.ageingSuspended = true;
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Ageing suspended.", Tracer.Level.DEBUG);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#resumeAgeing()
     */
    @Override
    public final void resumeAgeing() {
        // If cache has not been opened
        if (!isOpened) {
            throw new IllegalStateException("cache has not been opened");
        }
        // Check state
        else if (isClosed) {
            if (inVMShutdown) {
                throw new EDiscoveryJVMShuttingDownException();
            } else {
                throw new IllegalStateException("cache is closed");
            }
        }

        // Discovered entities continue from the age they had when ageing was suspended, or from
        // whatever age a later ESA set.
        this.ageingSuspended = false;
        if (tracer.debug) {
            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Ageing resumed.", Tracer.Level.DEBUG);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#matches(java.lang.String)
     */
    @Override
    public final Set<IDiscoveryEntity> matches(String types) {
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Validate required arguments
            if (types == null) {
                throw new IllegalArgumentException("entity type pattern cannot be null");
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            // If types has no level wildcard, "/types/..." is used so that any name matches; for
            // example "svc" becomes "/svc/...". A pattern already containing "..." is used as the
            // whole address with no separator added, as size does with "...".
            try {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] "
                            + "User request to match all entities using type pattern '" + types + "'...",
                            Tracer.Level.DEBUG);
                }
                // if no level wildcard is present, append one as the name so all names match
                final String tableAddress = types.indexOf(Hstr.getLevelWildcard()) == -1 ? toTableAddress(types,
                        Hstr.getLevelWildcard()) : types;
                return getMatches(tableAddress);
            } catch (EHstrFormatException e) {
                throw new IllegalArgumentException("type pattern invalid [" + e.toString() + "]");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#size()
     */
    @Override
    public final int size() {
        // Counts live entities, local and discovered, by matching "..." through matches(String),
        // so zombies are not counted; each call builds the full result set.
        synchronized (this) {
            // If cache has not been opened
            if (!isOpened) {
                throw new IllegalStateException("cache has not been opened");
            }
            // Check state
            else if (isClosed) {
                if (inVMShutdown) {
                    throw new EDiscoveryJVMShuttingDownException();
                } else {
                    throw new IllegalStateException("cache is closed");
                }
            }

            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            // Match all entities and return the count
            return matches("...").size();
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.discovery.IDiscoveryCache#closed()
     */
    @Override
    public final boolean closed() {
        return isClosed;
    }

    /**
     * Close the cache.
     */
    @Override
    public final void close() {
        if (tracer.debug) {
            tracer.log(
                    "[DiscoveryCache-" + getLocalMemberName() + "] " + "Shutting down timer...",
                    Tracer.Level.DEBUG);
        }
        // signal shutdown to timer and wait
        Timer timer = null;
        // Only the read of the timer happens under the lock. Shutting it down and joining happen
        // outside, because onTimerPulse needs the same lock and would otherwise wait for a thread
        // that is waiting for it.
        synchronized (this) {
            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }
            timer = this.timer;
        }
        // timer is null if open never reached the timer start; on a second close the thread has
        // already ended, so its join returns at once.
        if (timer != null) {
            timer.shutdown();
            // Interrupts while joining are swallowed and the join is retried until the timer has
            // ended.
            for (;;) {
                try {
                    timer.join();
                    break;
                } catch (InterruptedException e) {
                    // continue
                }
            }
        }
        // do the rest of closing now
        boolean closeProvider = true;
        // The closed check is made again here, so a second close, including one that ran alongside
        // the first, skips entity removal and doClose.
        synchronized (this) {
            // Prohibit invocation by event handler thread
            if (inEventHandler) {
                throw new IllegalStateException("cannot invoke this method from within an event handler");
            }

            if (tracer.debug) {
                tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "User request to close cache...",
                        Tracer.Level.DEBUG);
            }
            if (!isClosed) {
                // Remove all local entities from cache without dispatching events.
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing local entities from cache...",
                            Tracer.Level.DEBUG);
                }
                // Each local entity goes through remove without events, which makes it a zombie
                // and broadcasts its max-age ESA so peers drop it. Existing zombies are skipped by
                // remove's lookup, and discovered entities are left in the table.
                for (ListIterator<Map.Entry<String, HstrTable<DiscoveryEntity>.Node>> iterator =
                        table.fastValueIterator(); iterator.hasNext();) {
                    HstrTable<DiscoveryEntity>.Node node = iterator.next().getValue();
                    final DiscoveryEntity entity = node.getObject();
                    if (entity != null && !entity.wasDiscovered()) {
                        if (tracer.debug) {
                            tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Removing entity " + entity
                                    + "...", Tracer.Level.DEBUG);
                        }
                        remove(entity.getType(), entity.getName(), false);
                    }
                }

                // Set only after the zombie ESAs have been sent, because remove goes through get,
                // which throws once the cache is closed.
                isClosed = true;
            } else {
                if (tracer.debug) {
                    tracer.log("[DiscoveryCache-" + getLocalMemberName() + "] " + "Cache is already closed.",
                            Tracer.Level.DEBUG);
                }
                closeProvider = false;
            }
        }
        // close the underlying provider
        if (closeProvider) {
            // Runs outside the lock, and only in the call that actually closed the cache.
            doClose();
        }
        // remove the shutdown hook if shutting down voluntarily
        if (Thread.currentThread() != shutdownHook) {
            // Skipped on the hook thread itself. Any exception here is ignored, such as the
            // IllegalStateException Runtime throws once shutdown has begun, or the
            // NullPointerException when open never created a hook.
            try {
                Runtime.getRuntime().removeShutdownHook(shutdownHook);
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public final String toString() {
        // Dumps the table without taking the cache lock, in whatever format HstrTable.dump writes.
        final ByteArrayOutputStream os = new ByteArrayOutputStream();
        table.dump(new PrintStream(os));
        return os.toString();
    }

    // ---------- end IDiscoveryCache interface implimentation -----------

    public final static short DEFAULT_INIT_WAIT_TIME = 5;
    /**
     * Defaults used when the descriptor lacks a property: 30 seconds of entity life and 6 ESAs per
     * life, giving an ESA every 5 seconds; initWaitTime defaults to 5 seconds.
     */
    public final static short DEFAULT_MAX_ENTITY_AGE = 30;
    public final static short DEFAULT_MAX_ESA_LOSS = 6;
    /**
     * Address descriptor passed to the constructor; its props supply the settings read there, and
     * open logs it.
     */
    protected final UtlAddressDescriptor descriptor;
}
