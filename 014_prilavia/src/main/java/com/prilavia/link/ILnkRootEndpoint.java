package com.prilavia.link;

/**
 * 	Root endpoint interface. This interface is exposed to applications that wish to manage an endpoint but do not
 * 	want to be exposed to its specific type.
 *
 */
public interface ILnkRootEndpoint {

	/**
	 * Root endpoint threading model enumeration
	 */
	public enum ThreadingModel {
		
		/**
		 * Single threaded read and write
		 */
		strw(0x01),
		
		/**
		 * Single threaded read, single threaded write
		 */
		strstw(0x02),
		
		/**
		 * Single threaded read, multi-threaded write
		 */
		strmtw(0x03),
		
		/**
		 * Multi-threaded read, single threaded write
		 */
		mtrstw(0x04),
		
		/**
		 * Multi-threaded read, multi-threaded write
		 */
		mtrmtw(0x05);
		
		/**
		 * The values run from 1 to 5 in declaration order; compareTo relies on val, not on
		 * ordinal.
		 */
		private ThreadingModel(int val) {
			this.val = val;
		}
		
		public final int val;
		
		/**
		 * Comparison for two threading modes
		 * 
		 * @param tm1
		 * 		The first threading mode
		 * @param tm2
		 * 		The second threading mode
		 * @return
		 * 		-1 if tm1 is less than tm2, 0 if tm1 is equivalent to tm2 and 1 if tm1 is greater than tm2.
		 */
		public static final int compareTo(ThreadingModel tm1, ThreadingModel tm2)  {
			// The threading models are ordered by val, for example strw (1) < mtrmtw (5) gives -1;
			// changing a val changes this ordering.
			if (tm1.val < tm2.val) {
				return -1;
			} else if (tm1.val > tm2.val) {
				return 1;
			} else {
				return 0;
			}
		}
	}
	
	/**
	 * Returns the root endpoint's threading model.
	 * 
	 * @return
	 * 		the root endpoint's threading model
	 */
	public ThreadingModel getThreadingModel();
	
	/**
	 * 	Whether or not the endpoint is read operational.
	 *		      
	 * 	@return
	 * 		true if the endpoint is read operational
	 */
	public boolean isReadOperational();

	/**
	 * 	Enable/disable timestamping of read and writes for this endpoint.
	 * 	
	 * 	@param enabled	
	 * 		Flag indicating if timestamping is supposed to be enabled for this endpoint
	 */
	public void enableIOTimestamps(boolean enabled);

	/**
	 * 	Schedules a read.
	 * 
	 * 	@throws ELnkOpFailedException
	 * 			if the read could not be scheduled
	 */
	public void scheduleRead() throws ELnkOpFailedException;
}
