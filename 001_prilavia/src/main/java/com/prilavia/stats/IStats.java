package com.prilavia.stats;

import cern.colt.list.DoubleArrayList;

import com.prilavia.lang.XString;

import java.text.NumberFormat;

/**
 * A source of monitoring statistics, and the kinds of statistic it may hold.
 */
public interface IStats {
	/**
	 * A named statistic
	 */
	public interface Stat {
		public String getName();

		public XString getNameAsRaw();

		/**
		 * Appends the statistic's current value(s).
		 */
		public void get(StringBuilder sb, NumberFormat format);
	}

	/**
	 * A statistic whose value is read on demand
	 */
	public interface Gauge extends Stat {
		/**
		 * The gauge value types
		 */
		public enum Type {
			/**
			 * Tells a reader which get...Value() accessor holds the gauge's value.
			 */
			Boolean, Byte, Char, Short, Int, Long, Float, Double, String
		}

		/**
		 * Each gauge subclass shown here overrides just the accessor matching its Type.
		 */
		public Type getType();

		public boolean getBooleanValue();

		public byte getByteValue();

		public char getCharValue();

		public short getShortValue();

		public int getIntValue();

		public long getLongValue();

		public float getFloatValue();

		public double getDoubleValue();

		public XString getStringValue();
	}

	/**
	 * A count with rates computed between {@link #compute()} calls
	 */
	public interface Counter extends Stat {
		public void increment();

		/**
		 * Adds count in one step; increment() adds exactly one.
		 */
		public void increment(int count);

		public long getCount();

		public void compute();

		public void reset();
	}

	/**
	 * A series of sampled values with computed percentiles
	 */
	public interface Series extends Stat {
		/**
		 * The series value types
		 */
		public enum Type {
			Int, Long
		}

		/**
		 * Receives the values of a series, each with its sequence number
		 */
		public interface Collector {
			public void add(long seqNum, double val);

			public void report(double[] values, int offset, int length);
		}

		public Type getType();

		/**
		 * Gets the sequence number of the last value added
		 */
		public long sequenceNumber();

		/**
		 * Adds a value, returning its sequence number
		 */
		public long add(double val);

		public void compute();

		public void reset();

		public void get(StringBuilder sb, boolean csv);

		public void get(StringBuilder sb);

		/**
		 * Hands the held values with sequence numbers from minSeqNo on to the collector.
		 *
		 * @return the first sequence number handed on, or -1 if there is none
		 */
		public long get(Collector collector, DoubleArrayList temp, long minSeqNo);

		public int size();

		public long sample();

		public double min();

		public double max();

		public double mean();

		public double median();

		public double pct75();

		public double pct90();

		public double pct99();

		public double pct999();

		public double pct9999();
	}

	/**
	 * A series of latencies
	 */
	public interface Latencies extends Series {
	}

	/**
	 * Together with getName() forms the registry's fully qualified name, as type/name.
	 */
	public String getType();

	/**
	 * The key under which StatsRegistry stores the object; it must be non-null and non-empty to
	 * register.
	 */
	public String getName();

	public String getLogger();

	/**
	 * Appends the current statistics.
	 */
	public void get(StringBuilder sb);

	public void startPeriodicOutput(int interval);

	public void stopPeriodicOutput();

	public void close();
}
