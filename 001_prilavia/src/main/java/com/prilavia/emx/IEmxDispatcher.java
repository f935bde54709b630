/*
 * Contract for a dispatcher that schedules user, alarm and network readiness events and runs them.
 * Most operations declare EEmxNotOwnerException, which ties them to the owner thread recorded by
 * setOwner and reported by getOwner. Among the scheduling calls, schedUserEv is the only one that
 * does not declare it. Each sched method declares an already-scheduled exception, and each unsched
 * or reset method declares a not-scheduled exception. The nested Params class carries the two
 * construction options: event timestamping and threading.
 */
package com.prilavia.emx;

public interface IEmxDispatcher {
	/**
	 * Bit value passed to setOwner(int flags); it occupies a single bit.
	 */
	public final static int FLAG_TAG_TO_OWNER = 0x01;
	public abstract String getName();
	public abstract void setOwner(int flags);
	public abstract void setOwner();
	public abstract Thread getOwner(); 
	public abstract boolean getThreaded();
	public abstract Params getParams();
	public abstract IEmxDispatcherStats getStats();
	public abstract void setAttachment(Object attachment);
	public abstract Object getAttachment();
	public abstract int getWaitEvCount()      throws EEmxNotOwnerException;
	public abstract int getReadyEvCount()     throws EEmxNotOwnerException;
	public abstract void schedUserEv(IEmxUserEvent event)                                        throws EEmxAlreadyScheduledException;
	public abstract void schedAlarmEv(IEmxAlarmEvent event)                                      throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void resetAlarmEv(IEmxAlarmEvent event, long interval)                 throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void unschedAlarmEv(IEmxAlarmEvent event)                                    throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void schedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event)                      throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void unschedNwAcceptReadyEv(IEmxNwAcceptReadyEvent event)                    throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void schedNwConnectReadyEv(IEmxNwConnectReadyEvent event)                    throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void unschedNwConnectReadyEv(IEmxNwConnectReadyEvent event)                  throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void schedNwReadReadyEv(IEmxNwReadReadyEvent event)                          throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void unschedNwReadReadyEv(IEmxNwReadReadyEvent event)                        throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void schedNwWriteReadyEv(IEmxNwWriteReadyEvent event)                        throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void unschedNwWriteReadyEv(IEmxNwWriteReadyEvent event)                      throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract void schedEv(IEmxEvent event)                                                throws EEmxNotOwnerException, EEmxAlreadyScheduledException;
	public abstract void unschedEv(IEmxEvent event)                                              throws EEmxNotOwnerException, EEmxNotScheduledException;
	public abstract int run(int maxEvents)                                              throws EEmxNotOwnerException;
	/**
	 * Unlike run(int), this overload takes a completion checker and a timeout, and may fail with
	 * EEmxTimeoutException.
	 */
	public abstract Object run(int timeout, IEmxDispatcherRunCompletionChecker checker)          throws EEmxNotOwnerException, EEmxTimeoutException, EEmxException;
	public abstract void flush()                                                        throws EEmxNotOwnerException;
	public abstract void close(boolean spinClose)                                       throws EEmxNotOwnerException, EEmxException;
	
	/**
	 * Params has a private constructor and no setters. Instances come only from the create
	 * factories, and once built their options cannot be changed through this class.
	 */
	public static class Params implements Cloneable{
		private boolean timestampEvents;
		private boolean threaded;
		private Params(boolean timestampEvents, boolean threaded) {
			this.timestampEvents = timestampEvents;
			this.threaded = threaded;
		}
		public static Params create(boolean timestampEvents, boolean threaded){
			return new Params(timestampEvents, threaded);
		}
		/**
		 * Both options off, e.g. getThreaded() and getTimestampEvents() both return false.
		 */
		public static Params create(){
			return new Params(false, false);
		}
		public final boolean getThreaded() { return threaded; }
		public final boolean getTimestampEvents() { return timestampEvents; }

		public Object clone() {
			Params clonee;
			try {
				clonee = (Params)super.clone();
			} catch (CloneNotSupportedException ex) {
				// Because the class implements Cloneable, super.clone is not expected to throw.
				// The checked exception is therefore turned into an InternalError rather than
				// declared.
				throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
			}
			clonee.timestampEvents = this.timestampEvents;
			clonee.threaded = this.threaded;
			return clonee;
		}
		public boolean equals(Params params) {
			// Two Params are equal when both threaded and timestampEvents match. For example,
			// create() compares equal to create(false, false).
			return params.threaded == this.threaded && params.timestampEvents == this.timestampEvents;
		}
		public String toString() {
			// Threaded is printed first, though create takes timestampEvents first. So
			// create(true, false) prints "[threaded=false, timestampEvents=true]".
			return "[threaded=" + this.threaded + ", timestampEvents=" + timestampEvents + "]";
		}
	}
}
