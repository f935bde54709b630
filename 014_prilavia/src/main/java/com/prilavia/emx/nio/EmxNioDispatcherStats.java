/*
 * Counts event activity in the NIO dispatcher and prints it as running totals with deltas. Each
 * tracked quantity has a volatile package-visible counter, which code outside this class updates.
 * It also has a private snapshot of that counter. init and each get call stamp, so every delta
 * covers the span since the previous report, or since init for the first. The report has six
 * four-counter groups, one per event kind, in the order scheduled, waiting, ready, dispatched. A
 * last group holds three select counters. Every value is written as total(delta).
 */
package com.prilavia.emx.nio;

import com.prilavia.emx.IEmxDispatcherStats;
import com.prilavia.stats.Stats;

/**
 * This class provides stats for event dispatcher
 */
final class EmxNioDispatcherStats extends Stats implements IEmxDispatcherStats
{
	/**
	 * Baseline copies of the counters below, taken by stamp. get subtracts them to print how far
	 * each counter moved since the last report. Only this class reads or writes them.
	 */
	private long numUserEvSchedLast;
	private long numUserEvWaitLast;
	private long numUserEvReadyLast;
	private long numUserEvDispatchedLast;

	private long numAlarmEvSchedLast;
	private long numAlarmEvWaitLast;
	private long numAlarmEvReadyLast;
	private long numAlarmEvDispatchedLast;

	private long numNwAcceptReadyEvSchedLast;
	private long numNwAcceptReadyEvWaitLast;
	private long numNwAcceptReadyEvReadyLast;
	private long numNwAcceptReadyEvDispatchedLast;

	private long numNwConnectReadyEvSchedLast;
	private long numNwConnectReadyEvWaitLast;
	private long numNwConnectReadyEvReadyLast;
	private long numNwConnectReadyEvDispatchedLast;

	private long numNwReadReadyEvSchedLast;
	private long numNwReadReadyEvWaitLast;
	private long numNwReadReadyEvReadyLast;
	private long numNwReadReadyEvDispatchedLast;

	private long numNwWriteReadyEvSchedLast;
	private long numNwWriteReadyEvWaitLast;
	private long numNwWriteReadyEvReadyLast;
	private long numNwWriteReadyEvDispatchedLast;

	private long numSelectsLast;
	private long numSelectsNowLast;
	private long numSelectWakeupsLast;

	/**
	 * Running totals, never reset by this class. They are volatile so that get reads current
	 * values even when another thread increments them.
	 */
	volatile long numUserEvSched;
	volatile long numUserEvWait;
	volatile long numUserEvReady;
	volatile long numUserEvDispatched;

	volatile long numAlarmEvSched;
	volatile long numAlarmEvWait;
	volatile long numAlarmEvReady;
	volatile long numAlarmEvDispatched;

	volatile long numNwAcceptReadyEvSched;
	volatile long numNwAcceptReadyEvWait;
	volatile long numNwAcceptReadyEvReady;
	volatile long numNwAcceptReadyEvDispatched;

	volatile long numNwConnectReadyEvSched;
	volatile long numNwConnectReadyEvWait;
	volatile long numNwConnectReadyEvReady;
	volatile long numNwConnectReadyEvDispatched;

	volatile long numNwReadReadyEvSched;
	volatile long numNwReadReadyEvWait;
	volatile long numNwReadReadyEvReady;
	volatile long numNwReadReadyEvDispatched;

	volatile long numNwWriteReadyEvSched;
	volatile long numNwWriteReadyEvWait;
	volatile long numNwWriteReadyEvReady;
	volatile long numNwWriteReadyEvDispatched;

	volatile long numSelects;
	volatile long numSelectsNow;
	volatile long numSelectWakeups;

	/**
	 * Constructor for dispatcher stats
	 */
	EmxNioDispatcherStats( final String name, final String startProp )
	{
		// The fixed name and property key, together with the caller's instance name and start
		// property, go to the Stats base class. The periodic output that follows depends on that
		// base class's configuration.
		super( "nv.emx.dispatcher", name, "nv.emx.dispatcher.stats", startProp );
		startPeriodicOutputIfConfigured();
	}

	/**
	 * Copies every live counter into its snapshot field. After this, each delta printed by the
	 * next get starts from zero.
	 */
	private void stamp()
	{
		this.numUserEvSchedLast = this.numUserEvSched;
		this.numUserEvWaitLast = this.numUserEvWait;
		this.numUserEvReadyLast = this.numUserEvReady;
		this.numUserEvDispatchedLast = this.numUserEvDispatched;

		this.numAlarmEvSchedLast = this.numAlarmEvSched;
		this.numAlarmEvWaitLast = this.numAlarmEvWait;
		this.numAlarmEvReadyLast = this.numAlarmEvReady;
		this.numAlarmEvDispatchedLast = this.numAlarmEvDispatched;

		this.numNwAcceptReadyEvSchedLast = this.numNwAcceptReadyEvSched;
		this.numNwAcceptReadyEvWaitLast = this.numNwAcceptReadyEvWait;
		this.numNwAcceptReadyEvReadyLast = this.numNwAcceptReadyEvReady;
		this.numNwAcceptReadyEvDispatchedLast = this.numNwAcceptReadyEvDispatched;

		this.numNwConnectReadyEvSchedLast = this.numNwConnectReadyEvSched;
		this.numNwConnectReadyEvWaitLast = this.numNwConnectReadyEvWait;
		this.numNwConnectReadyEvReadyLast = this.numNwConnectReadyEvReady;
		this.numNwConnectReadyEvDispatchedLast = this.numNwConnectReadyEvDispatched;

		this.numNwReadReadyEvSchedLast = this.numNwReadReadyEvSched;
		this.numNwReadReadyEvWaitLast = this.numNwReadReadyEvWait;
		this.numNwReadReadyEvReadyLast = this.numNwReadReadyEvReady;
		this.numNwReadReadyEvDispatchedLast = this.numNwReadReadyEvDispatched;

		this.numNwWriteReadyEvSchedLast = this.numNwWriteReadyEvSched;
		this.numNwWriteReadyEvWaitLast = this.numNwWriteReadyEvWait;
		this.numNwWriteReadyEvReadyLast = this.numNwWriteReadyEvReady;
		this.numNwWriteReadyEvDispatchedLast = this.numNwWriteReadyEvDispatched;

		this.numSelectsLast = this.numSelects;
		this.numSelectsNowLast = this.numSelectsNow;
		this.numSelectWakeupsLast = this.numSelectWakeups;
	}

	/** {@inheritDoc} */
	@Override
	protected final void init()
	{
		// Sets the baseline so that the first report's deltas count only activity after
		// initialisation.
		stamp();
	}

	/** {@inheritDoc} */
	@Override
	public synchronized final void get( final StringBuilder sb )
	{
		// Appends one line. Within each group the order is scheduled, waiting, ready, dispatched,
		// and a reader of the output depends on that position.
		sb.append( " UEv{" );
		// Prints total(delta). For example, a scheduled total of 120 and a snapshot of 100 appear
		// as "120(20)".
		sb.append( this.numUserEvSched + "(" + ( this.numUserEvSched - this.numUserEvSchedLast ) + ") " );
		sb.append( this.numUserEvWait + "(" + ( this.numUserEvWait - this.numUserEvWaitLast ) + ") " );
		sb.append( this.numUserEvReady + "(" + ( this.numUserEvReady - this.numUserEvReadyLast ) + ") " );
		sb.append( this.numUserEvDispatched + "(" + ( this.numUserEvDispatched - this.numUserEvDispatchedLast ) + ")" );
		sb.append( "}" );

		sb.append( " AEv{" );
		sb.append( this.numAlarmEvSched + "(" + ( this.numAlarmEvSched - this.numAlarmEvSchedLast ) + ") " );
		sb.append( this.numAlarmEvWait + "(" + ( this.numAlarmEvWait - this.numAlarmEvWaitLast ) + ") " );
		sb.append( this.numAlarmEvReady + "(" + ( this.numAlarmEvReady - this.numAlarmEvReadyLast ) + ") " );
		sb.append( this.numAlarmEvDispatched + "(" + ( this.numAlarmEvDispatched - this.numAlarmEvDispatchedLast ) + ")" );
		sb.append( "}" );

		// This group is for accept readiness events, built the same way as the user and alarm
		// groups above.
		sb.append( " AREv{" );
		sb.append( this.numNwAcceptReadyEvSched + "(" + ( this.numNwAcceptReadyEvSched - this.numNwAcceptReadyEvSchedLast ) + ") " );
		sb.append( this.numNwAcceptReadyEvWait + "(" + ( this.numNwAcceptReadyEvWait - this.numNwAcceptReadyEvWaitLast ) + ") " );
		sb.append( this.numNwAcceptReadyEvReady + "(" + ( this.numNwAcceptReadyEvReady - this.numNwAcceptReadyEvReadyLast ) + ") " );
		sb.append(
			this.numNwAcceptReadyEvDispatched + "(" + ( this.numNwAcceptReadyEvDispatched - this.numNwAcceptReadyEvDispatchedLast ) + ")" );
		sb.append( "}" );

		// This group is for connect readiness events.
		sb.append( " CREv{" );
		sb.append(
			this.numNwConnectReadyEvSched + "(" + ( this.numNwConnectReadyEvSched - this.numNwConnectReadyEvSchedLast ) + ") " );
		sb.append(
			this.numNwConnectReadyEvWait + "(" + ( this.numNwConnectReadyEvWait - this.numNwConnectReadyEvWaitLast ) + ") " );
		sb.append(
			this.numNwConnectReadyEvReady + "(" + ( this.numNwConnectReadyEvReady - this.numNwConnectReadyEvReadyLast ) + ") " );
		sb.append(
			this.numNwConnectReadyEvDispatched
				+ "("
				+ ( this.numNwConnectReadyEvDispatched - this.numNwConnectReadyEvDispatchedLast )
				+ ")" );
		sb.append( "}" );

		// This group is for read readiness events.
		sb.append( " RREv{" );
		sb.append(
			this.numNwReadReadyEvSched + "(" + ( this.numNwReadReadyEvSched - this.numNwReadReadyEvSchedLast ) + ") " );
		sb.append(
			this.numNwReadReadyEvWait + "(" + ( this.numNwReadReadyEvWait - this.numNwReadReadyEvWaitLast ) + ") " );
		sb.append(
			this.numNwReadReadyEvReady + "(" + ( this.numNwReadReadyEvReady - this.numNwReadReadyEvReadyLast ) + ") " );
		sb.append(
			this.numNwReadReadyEvDispatched + "(" + ( this.numNwReadReadyEvDispatched - this.numNwReadReadyEvDispatchedLast ) + ")" );
		sb.append( "}" );

		// This group is for write readiness events.
		sb.append( " WREv{" );
		sb.append(
			this.numNwWriteReadyEvSched + "(" + ( this.numNwWriteReadyEvSched - this.numNwWriteReadyEvSchedLast ) + ") " );
		sb.append(
			this.numNwWriteReadyEvWait + "(" + ( this.numNwWriteReadyEvWait - this.numNwWriteReadyEvWaitLast ) + ") " );
		sb.append(
			this.numNwWriteReadyEvReady + "(" + ( this.numNwWriteReadyEvReady - this.numNwWriteReadyEvReadyLast ) + ") " );
		sb.append(
			this.numNwWriteReadyEvDispatched
				+ "("
				+ ( this.numNwWriteReadyEvDispatched - this.numNwWriteReadyEvDispatchedLast )
				+ ")" );
		sb.append( "}" );

		// The select group has only three values: selects, immediate selects and wakeups.
		sb.append( " Sel{" );
		sb.append( this.numSelects + "(" + ( this.numSelects - this.numSelectsLast ) + ") " );
		sb.append( this.numSelectsNow + "(" + ( this.numSelectsNow - this.numSelectsNowLast ) + ") " );
		sb.append( this.numSelectWakeups + "(" + ( this.numSelectWakeups - this.numSelectWakeupsLast ) + ")" );
		// The newline ends the report line, so successive get calls append separate lines.
		sb.append( "}\n" );

		// Stamping here, after the whole line is built, means the next call reports deltas
		// relative to this report. The method is synchronized, so two concurrent callers cannot
		// interleave output or stamps.
		stamp();
	}
}
