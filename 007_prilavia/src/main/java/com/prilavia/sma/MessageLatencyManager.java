package com.prilavia.sma;

import cern.colt.function.IntObjectProcedure;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.ci.XRuntime;
import com.prilavia.stats.IStats;
import com.prilavia.stats.Stats;

/**
 * Manages message latencies
 * 
 */
public final class MessageLatencyManager
{
	/** Set to true to enable capturing message latency stats */
	public final static String 		PROP_MESSAGE_LATENCY_STATS = "nv.msg.latency.stats";
	public final static boolean 	PROP_MESSAGE_LATENCY_STATS_DEFAULT = false;
	public final static boolean 	captureMsgLatencyStats = XRuntime.getValue(PROP_MESSAGE_LATENCY_STATS, PROP_MESSAGE_LATENCY_STATS_DEFAULT);
	
	/** Set to true to enable capturing message type latency stats */
	public final static String 		PROP_MESSAGETYPE_LATENCY_STATS = "nv.msgtype.latency.stats";
	public final static boolean 	PROP_MESSAGETYPE_LATENCY_STATS_DEFAULT = false;
	
	/** Msg latency statistics output interval */
	public final static String PROP_MESSAGE_LATENCY_STATS_INTERVAL = "nv.msg.latency.stats.interval";
	public final static String PROP_MESSAGE_LATENCY_STATS_INTERVAL_DEFAULT = "0";

	/**
	 * Computes each per-type manager during a forEachPair walk. It returns true so every entry is
	 * visited.
	 */
	private static final class MessageTypeStatsComputer implements IntObjectProcedure 
	{
		@Override
		public final boolean apply (int key, Object value)
		{
			((MessageLatencyManager)value).compute();
			return true;
		}
	}
	
	/**
	 * Appends one metric from each per-type manager. It must be set up through init before each
	 * walk and is shared, so it is only used while the table lock is held.
	 */
	private static final class MessageTypeStatsGetter implements IntObjectProcedure 
	{
		enum Metric
		{
			c2o, 	// create-to-send
			o2p, 	// send-to-poll
			o2s, 	// send-to-serialize
			s, 		// serialize
			s2w, 	// serialize-to-wire
			ws, 	// wire-send
			w, 		// wire
			w2d, 	// wire-to-deserialize
			d, 		// deserialize
			d2i, 	// deserialize-to-receipt
			o2i, 	// origin-to-input
			w2w 	// wire-to-wire
		}
		
		Metric metric;
		StringBuilder sb;
		boolean csv;
		
		final MessageTypeStatsGetter init(Metric metric, StringBuilder sb, boolean csv)
		{
			this.metric = metric;
			this.sb = sb;
			this.csv = csv;
			return this;
		}
		
		@Override
		public final boolean apply (int key, Object value)
		{
			MessageLatencyManager typeStats = (MessageLatencyManager)value;
			
			if (csv) {
				sb.append(typeStats.name).append(",");
			} else {
				sb.append("......").append(typeStats.name);
			}
			
			switch (this.metric) {
			case c2o: typeStats.c2o.get(sb, csv); break;
			case o2p: typeStats.o2p.get(sb, csv); break;
			case o2s: typeStats.o2s.get(sb, csv); break;
			case s:   typeStats.s.get(sb, csv); break;
			case s2w: typeStats.s2w.get(sb, csv); break;
			case ws:  typeStats.ws.get(sb, csv); break;
			case w:   typeStats.w.get(sb, csv); break;
			case w2d: typeStats.w2d.get(sb, csv); break;
			case d:   typeStats.d.get(sb, csv); break;
			case d2i: typeStats.d2i.get(sb, csv); break;
			case o2i: typeStats.o2i.get(sb, csv); break;
			case w2w: typeStats.w2w.get(sb, csv); break;
			}
			
			return true;
		}
	}

	/**
	 * Resets each per-type manager. The entries stay in the table, so type keys survive a reset.
	 */
	private static final class MessageTypeStatsResetter implements IntObjectProcedure 
	{
		
		@Override
		public final boolean apply (int key, Object value)
		{
			((MessageLatencyManager)value).reset();
			return true;
		}
	}

	/**
	 * Listener for latency updates.
	 */
	public interface UpdateListener 
	{
		/**
		 * Handler called on update
		 * 
		 * @param view The view that we are updating from
		 * @param direction The direction (inbound/outbound).
		 */
		void onUpdate(MessageBusBinding messageBusBinding, MessageView view, MessagingDirection direction);
	}
	
	/**
	 * Messaging direction for a {@link MessageView}
	 */
	public static enum MessagingDirection
	{
		/** Message was received inbound via a transport */
		Inbound,
		/** Message is being sent outbound via a transport */
		Outbound
	}
	
	private final Stats.LatencyManager c2o 	= new Stats.LatencyManager("c2o");
	private final Stats.LatencyManager o2p 	= new Stats.LatencyManager("o2p");
	private final Stats.LatencyManager o2s 	= new Stats.LatencyManager("o2s");
	private final Stats.LatencyManager s 	= new Stats.LatencyManager("  s");
	private final Stats.LatencyManager s2w 	= new Stats.LatencyManager("s2w");
	private final Stats.LatencyManager ws 	= new Stats.LatencyManager(" ws");
	private final Stats.LatencyManager w 	= new Stats.LatencyManager("  w");
	private final Stats.LatencyManager w2d 	= new Stats.LatencyManager("w2d");
	private final Stats.LatencyManager d 	= new Stats.LatencyManager("  d");
	private final Stats.LatencyManager d2i 	= new Stats.LatencyManager("d2i");
	private final Stats.LatencyManager o2i 	= new Stats.LatencyManager("o2i");
	private final Stats.LatencyManager w2w 	= new Stats.LatencyManager("w2w");

	/**
	 * Keyed by the packed vfid/type int from getMessageTypeStats. Values are per-type
	 * MessageLatencyManager instances, and every walk over it is done while holding its monitor.
	 */
	private final OpenIntObjectHashMap msgTypeStatsTable = new OpenIntObjectHashMap(2048, 0.1, 0.5);
	private final MessageTypeStatsComputer msgTypeStatsComputer = new MessageTypeStatsComputer();
	private final MessageTypeStatsGetter msgTypeStatsGetter = new MessageTypeStatsGetter();
	private final MessageTypeStatsResetter msgTypeStatsResetter = new MessageTypeStatsResetter();

	private final MessageBusBinding binding;
	private final String name;
	private final long dumpInterval;
	private final Thread outputThread;
	private boolean done;
	private volatile UpdateListener updateListener;
	private final boolean captureMsgTypeLatencyStats;
	
	
	/**
	 * forMessageTypeStats marks a per-type child, which is built without a dump thread.
	 */
	private MessageLatencyManager(MessageBusBinding binding, String name, boolean captureMsgTypeLatencyStats, final boolean forMessageTypeStats)
	{
		this.name = name;
		this.binding = binding;
		this.captureMsgTypeLatencyStats = captureMsgTypeLatencyStats;
		// The property is read in seconds and stored in milliseconds. Example: 5 becomes 5000. A
		// value of 0 or below means no output thread is created.
		this.dumpInterval = XRuntime.getValue(PROP_MESSAGE_LATENCY_STATS_INTERVAL, Long.valueOf(PROP_MESSAGE_LATENCY_STATS_INTERVAL_DEFAULT).longValue()) * 1000;
		// Only top-level managers with a positive interval get a dump thread. Per-type instances
		// never print on their own.
		if (!forMessageTypeStats && this.dumpInterval > 0) {
			this.outputThread = new Thread(new Runnable() {
				@Override
				public void run() {
					statsDumpLoop();
				}
			}, 
			"X-MessageLatencyManager-" + name);
		} else {
			this.outputThread = null;
		}
	}

	public MessageLatencyManager(MessageBusBinding binding, String name)
	{
		this(binding, name, XRuntime.getValue(PROP_MESSAGETYPE_LATENCY_STATS, PROP_MESSAGETYPE_LATENCY_STATS_DEFAULT), false);
	}

	private final MessageLatencyManager getMessageTypeStats(MessageView view)
	{
		if (captureMsgTypeLatencyStats) {
			MessageLatencyManager typeStats = null;
			// Packs two fields into one int key: vfid in the upper 16 bits, type in the lower 16.
			// Example: vfid 3, type 7 gives 0x00030007 = 196615. A type value of 65536 or more
			// would spill into the vfid bits and can share a key with another pair.
			final int key = (view.getVfid() << 16) | view.getType(); 
			
			// This read takes no lock, while inserts on line 198 do.
			typeStats = (MessageLatencyManager)msgTypeStatsTable.get(key);
			if (typeStats == null) {
				// Per-type managers pass forMessageTypeStats = true, so they never get an output
				// thread. They also pass false for type capture, so their own tables stay empty
				// and the recursion in update() stops one level down.
				typeStats = new MessageLatencyManager(binding, view.getClass().getSimpleName(), false, true);

				// The lock covers only the put, so two threads that miss at the same moment can
				// each create an instance, and the later put replaces the earlier one.
				synchronized (msgTypeStatsTable) {
					msgTypeStatsTable.put(key, typeStats);
				}
			}
			
			return typeStats;
		} else {
			return null;
		}
	}
	
	private final void getTypeSpecific(MessageTypeStatsGetter.Metric metric, StringBuilder sb, boolean csv)
	{
		// The unlocked isEmpty check skips taking the lock when no type stats exist. The size is
		// checked again under the lock.
		if (!msgTypeStatsTable.isEmpty()) {
			synchronized (msgTypeStatsTable) {
				if (msgTypeStatsTable.size() > 0) {
					// The shared getter is reinitialised on every call. Its metric, builder and
					// csv fields are only consistent while this lock is held.
					msgTypeStatsTable.forEachPair(msgTypeStatsGetter.init(metric, sb, csv));
				}
			}
		}
		
	}
	
	/**
	 * @return The name of this measurement context
	 */
	public final String name()
	{
		return this.name;
	}

	/**
	 * Starts the latency manager (spawns the latency output thread).
	 */
	public final void start()
	{
		if (this.outputThread != null) {
			this.outputThread.start();
		}
	}
	
	/**
	 * Set the update listener.
	 * 
	 * @param listener The update listener to use.
	 */
	public final void setUpdateListener(UpdateListener listener)
	{
		this.updateListener = listener;
	}
	
	/**
	 * Updates instantaneous latencies from a {@link MessageView view}.
	 * 
	 * @param view Message view to stat latencies for.
	 * @param direction Direction of the message to consider.
	 */
	public final void update(MessageView view, MessagingDirection direction)
	{
		switch(direction)
		{
			case Inbound:
			{
				// Every segment is recorded only when both of its stamps are positive. A stamp of
				// zero or less means that point was not captured, and the sample is skipped
				// instead of producing a bogus value.
				if ((view.getPostWireTs() > 0) && (view.getPreWireTs() > 0)) {
					w.add(view.getPostWireTs() - view.getPreWireTs());
				}
				if ((view.getPreDeserializeTs() > 0) && (view.getPostWireTs() > 0)) {
					w2d.add(view.getPreDeserializeTs() - view.getPostWireTs());
				}
				if ((view.getPostDeserializeTs() > 0) && (view.getPreDeserializeTs() > 0)) {
					d.add(view.getPostDeserializeTs() - view.getPreDeserializeTs());
				}
				if ((view.getReceiveTs() > 0) && (view.getPostDeserializeTs() > 0)) {
					d2i.add(view.getReceiveTs() - view.getPostDeserializeTs());
				}
				if ((view.getReceiveTs() > 0) && (view.getOriginTs() > 0)) {
					o2i.add(view.getReceiveTs() - view.getOriginTs());
				}
			}
			break;
			
			case Outbound:
			{				
				if ((view.getSendTs() > 0) && (view.getCreateTs() > 0)) {
					c2o.add(view.getSendTs() - view.getCreateTs());
				}
				if ((view.getSendStartTs() > 0) && (view.getSendTs() > 0)) {
					o2p.add(view.getSendStartTs() - view.getSendTs());
				}
				if ((view.getPreSerializeTs() > 0) && (view.getSendTs() > 0)) {
					// When a send-start stamp exists, o2s is measured from it rather than from the
					// send stamp, so o2p plus o2s together cover send to pre-serialize.
					if (view.getSendStartTs() > 0) {
						o2s.add(view.getPreSerializeTs() - view.getSendStartTs());
					} else {
						o2s.add(view.getPreSerializeTs() - view.getSendTs());
					}
				}
				if ((view.getPostSerializeTs() > 0) && (view.getPreSerializeTs() > 0)) {
					s.add(view.getPostSerializeTs() - view.getPreSerializeTs());
				}
				if ((view.getPreWireTs() > 0) && (view.getPostSerializeTs() > 0)) {
					s2w.add(view.getPreWireTs() - view.getPostSerializeTs());
				}
				if ((view.getPreWireTs() > 0) && (view.getPostWireSendTs() > 0)) {
					ws.add(view.getPostWireSendTs() - view.getPreWireTs());
				}
				if ((view.getPostWireTs() > 0) && (view.getPreWireTs() > 0)) {
					// The difference is pre-wire minus post-wire, which is the reverse of the
					// inbound wire metric on line 261.
					w2w.add(view.getPreWireTs() - view.getPostWireTs());
				}
			}
			break;
			
			default:
				throw new IllegalArgumentException("unknown messaging direction '" +  direction + "'");
		}
		
		// The same view is also recorded into its per-type manager. This happens after the
		// aggregate update, and only when type capture is enabled.
		final MessageLatencyManager typeStats = getMessageTypeStats(view);
		if (typeStats != null) {
			typeStats.update(view, direction);
		}
		
		// The volatile field is read once into a local, so a concurrent setUpdateListener(null)
		// cannot turn into a null call between the check and the call.
		UpdateListener listener = this.updateListener;
		if(listener != null)
		{
			listener.onUpdate(binding, view, direction);
		}
	}
	
	/**
	 * Computes the latencies.
	 * 
	 * @return This latency manager.
	 */
	public final MessageLatencyManager compute()
	{
		c2o.compute();
		o2p.compute();
		o2s.compute();
		s.compute();
		s2w.compute();
		ws.compute();
		w.compute();
		w2d.compute();
		d.compute();
		d2i.compute();
		o2i.compute();
		w2w.compute();
		
		// Each per-type manager is computed while the lock is held. Since those managers have
		// empty tables, this recursion goes only one level deep.
		synchronized (msgTypeStatsTable) {
			msgTypeStatsTable.forEachPair(msgTypeStatsComputer);
		}
		
		return this;
	}

	/**
	 * Gets the latencies.
	 * 
	 * @param sb Builder of strings.
	 * @param csv Whether csv formatting is required
	 * 
	 * @return The {@link StringBuilder} provided as an argument
	 */
	public final StringBuilder get(StringBuilder sb, boolean csv)
	{
		if (csv) {
			// Header
			sb.append("type").append(",")
				.append("segment").append(",")
				.append("sample").append(",")
				.append("min").append(",")
				.append("max").append(",")
				.append("mean").append(",")
				.append("median").append(",")
				.append("75%ile").append(",")
				.append("90%ile").append(",")
				.append("99%ile").append("\n");
		} else {
			// The per-metric rows come from Stats.LatencyManager.get, and csv rows are prefixed
			// with the type name, "All" for the aggregate or a per-type name.
			sb.append("[Messaging Latencies (" + this.name() + ")]").append("\n");
		}

		if (csv) sb.append("All,");
		c2o.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.c2o, sb, csv);
		if (csv) sb.append("All,");
		o2p.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.o2p, sb, csv);
		if (csv) sb.append("All,");
		o2s.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.o2s, sb, csv);
		
		if (csv) sb.append("All,");
		s.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.s, sb, csv);
		
		if (csv) sb.append("All,");
		s2w.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.s2w, sb, csv);
		if (csv) sb.append("All,");
		ws.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.ws, sb, csv);
		if (csv) sb.append("All,");
		w.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.w, sb, csv);
		if (csv) sb.append("All,");
		w2d.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.w2d, sb, csv);
		if (csv) sb.append("All,");
		d.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.d, sb, csv);
		if (csv) sb.append("All,");
		d2i.get(sb, csv);
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.d2i, sb, csv);
		
		if (csv) sb.append("All,");
		o2i.get(sb, csv);
		
		this.getTypeSpecific(MessageTypeStatsGetter.Metric.o2i, sb, csv);
		
		if (csv) sb.append("All,");
		// Wire-to-wire has no per-type breakdown here, unlike every other metric.
		w2w.get(sb, csv);
		
		return sb;
	}
	
	/**
	 * @return The create-to-send latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getCreateToSendLatencies()
	{
		return c2o;
	}
	
	/**
	 * @return The send-to-poll latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getSendToPollLatencies()
	{
		return o2p;
	}

	/**
	 * @return The send-to-serialize latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getSendToSerializeLatencies()
	{
		return o2s;
	}

	/**
	 * @return The serialize latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getSerializeLatencies()
	{
		return s;
	}

	/**
	 * @return The serialize-to-wire latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getSerializeToWireLatencies()
	{
		return s2w;
	}

	/**
	 * @return The wire send latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getWireSendLatencies()
	{
		return ws;
	}
	
	/**
	 * @return The wire latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getWireLatencies() {
		return w;
	}

	/**
	 * @return The wire to deserialize latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getWireToDeserializeLatencies()
	{
		return w2d;
	}

	/**
	 * @return The deserialize latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getDeserializeLatencies()
	{
		return d;
	}

	/**
	 * @return The deserialize to receive latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getDeserializeToReceiveLatencies()
	{
		return d2i;
	}
	
	/**
	 * @return The origin to receive latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getOriginToReceiveLatencies()
	{
		return o2i;
	}
	
	/**
	 * @return The wire-to-wire latencies (register with this object to get notified when they are updated)
	 */
	public final IStats.Latencies getWireToWireLatencies()
	{
		return this.w2w;
	}

	
	/**
	 * Resets collected latency stats.
	 */
	public final void reset() 
	{
		c2o.reset();
		o2p.reset();
		o2s.reset();
		s.reset();
		s2w.reset();
		ws.reset();
		w.reset();
		w2d.reset();
		d.reset();
		d2i.reset();
		o2i.reset();
		w2w.reset();

		// Per-type managers are reset under the same double check used by getTypeSpecific.
		if (!msgTypeStatsTable.isEmpty()) {
			synchronized (msgTypeStatsTable) {
				if (msgTypeStatsTable.size() > 0) {
					msgTypeStatsTable.forEachPair(msgTypeStatsResetter);
				}
			}
		}
	}

	/**
	 * Shuts down the latency manager.
	 */
	public final void shutdown()
	{
		// The done field is not volatile, so the interrupt below is what wakes the loop. The loop
		// then re-reads done on its next pass.
		this.done = true;
		if (this.outputThread != null) {
			this.outputThread.interrupt();
			// join has no timeout, so shutdown blocks until the dump loop sees done and exits. Any
			// exception from the join is ignored.
			try { this.outputThread.join(); } catch(Exception ignore) {}
		}
	}
	
	private final void statsDumpLoop()
	{
		// An interrupt during the sleep is swallowed and the loop checks done again, so the thread
		// ends only after shutdown has set done.
		while(!done) {
			try {
				Thread.sleep(this.dumpInterval);
				
				// Output is printed only when at least one aggregate metric has samples. The
				// managers are never reset here, so samples build up across intervals.
				if ( (c2o.count() > 0) || (o2p.count() > 0) || (o2s.count() > 0) || (s.count() > 0) || 
					 (s2w.count() > 0) || (ws.count() > 0) || (w.count() > 0) || 
					 (w2d.count() > 0) || (d.count() > 0) || (d2i.count() > 0) || 
					 (o2i.count() > 0) || (w2w.count() > 0) ) {
					
					System.out.println(this.compute().get(new StringBuilder(), false).toString());
				}
			}
			catch (InterruptedException e) { /* keep going */}
		}
	}
}
