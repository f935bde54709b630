package com.prilavia.util;

/**
 * A spin loop rate governor
 * <p>
 * Governs runaway loops (e.g. when responding to events) where there is no
 * backlogging on the part of the loop's publishers.
 * <p>
 * This governor busy-waits (using {@link java.lang.System#nanoTime} for interval
 * calculation).
 * 
 * @see java.lang.System#nanoTime()
 */
public final class UtlGovernor {
	// time for the first token
	private final long start; 

	// interval between tokens, derived from the rate
	private final long nanosPerToken; 

	public UtlGovernor(int rate) {
		// Integer division, e.g. rate 1000 gives 1,000,000 ns and rate 3 gives 333,333,333 ns. A
		// rate of 0 or less gives 1 ns, which effectively removes the limit.
		nanosPerToken = rate > 0 ? 1000000000 / rate : 1;
		start = System.nanoTime();
	}

	private long tokensAccumulated;
	private long tokensPickedUp;
	
	/**
	 * Blocks the caller to next interval
	 */
	public final void blockToNext() {
		// Tokens are counted from construction, so a caller that fell behind gets back-to-back
		// returns until it catches up. The fields are unsynchronized, so one calling thread is
		// assumed.
		long next = ++tokensPickedUp;
    
		if(next > tokensAccumulated) {
			do {
				long current = System.nanoTime();
				// The clock is re-read only once the tokens already earned are used up.
				tokensAccumulated = (current - start) / nanosPerToken;
			} while(next > tokensAccumulated);
		}
	}

	/**
	 * Convenience method that invokes a command on a specific interval.
	 * 
	 * @param iters
	 * 			The number of iterations (0 or less runs forever)
	 * @param rate
	 * 			The rate per second
	 * @param command
	 * 			The command to run
	 */
	public final static void run(int iters, int rate, Runnable command) {
		UtlGovernor gov = new UtlGovernor(rate);
		// With iters <= 0 the short-circuit skips the counter and the loop never ends.
		for(int i = 0; iters <= 0 || i++ < iters; ) {
			gov.blockToNext();
			command.run();
		}
	}
}
