/*
 * Periodically logs monitoring statistics and raises threshold alerts, and supplies the counter,
 * integer-series and latency recorders that stats sources use. A subclass constructor calls Stats,
 * which registers named instances with StatsRegistry and reads a configured output interval.
 * startPeriodicOutput then runs a daemon thread that calls init() once, and on each tick appends
 * the subclass's get() output and fires alerts for every Metric registered in the shared metrics
 * map. The series and latency classes keep a fixed-size ring of samples in a Colt DoubleArrayList;
 * compute() sorts a snapshot into percentile fields that the get() methods and accessors read.
 */
package com.prilavia.stats;

import cern.colt.list.DoubleArrayList;
import cern.jet.stat.Descriptive;

import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XFactory;
import com.prilavia.lang.XString;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A base implementation of a monitoring statistics source.
 */
public abstract class Stats implements IStats
{
    /**
     * Runs the periodic output loop for the enclosing Stats; it reads and clears the outer
     * interval and thread fields, so at most one instance is live per source.
     */
    private final class StatisticsOutputThread extends Thread
    {
        /**
         * Reused for every report and emptied in the finally block, so each log line holds only
         * one tick's output.
         */
        private final StringBuilder sb = new StringBuilder();

        StatisticsOutputThread()
        {
            setName("X-Stats-Printer [" + StatsRegistry.getFullyQualifiedName(Stats.this) + "]");
        }

        @Override
        public final void run()
        {
            // init() runs on this thread before the first sleep, so metrics that subclasses create
            // lazily exist before fireAlerts walks the metrics map.
            UtlThread.setDefaultCPUAffinityMask();
            Stats.this.init();

            // The loop re-reads interval each pass, so stopPeriodicOutput setting it to 0 ends the
            // loop after the current tick.
            while (interval > 0) {
                try {
                    // Interval is in seconds; for example, an interval of 5 sleeps 5000 ms between
                    // reports.
                    Thread.sleep(interval * 1000);
                    sb.append(prefix);
                    Stats.this.get(sb);

                    // Alerts are evaluated right after the subclass has written its stats, so each
                    // Metric's current value is judged once per tick.
                    for (Metric<?> m : metrics.values()) {
                        m.fireAlerts();
                    }

                    tracer.log(sb.toString(), Tracer.Level.INFO);
                } catch (InterruptedException e) {
                    // An interrupt during the sleep ends the loop even if the interrupter did not
                    // clear interval itself.
                    interval = 0;
                } finally {
                    sb.setLength(0);
                }
            }

            // Clearing the reference lets a later startPeriodicOutput call create a fresh thread,
            // since that method only starts one while thread is null.
            thread = null;
        }
    };

    // A concrete stats alert.
    private final class StatsAlert implements IStatsAlert
    {
        /**
         * The metric is read each time a getter is called, so a listener that keeps the alert sees
         * values as they are then, not as they were when it fired.
         */
        private final Metric<?> metric;
        private final Type type;

        StatsAlert(Metric<?> metric, Type type)
        {
            this.metric = metric;
            this.type = type;
        }

        @Override
        public final IStats getSource()
        {
            return Stats.this;
        }

        @Override
        public final String getMetricName()
        {
            return metric.getName();
        }

        @Override
        public final Object getMetricValue()
        {
            return metric.getValue();
        }

        @Override
        public final Object getMetricAlertThreshold()
        {
            return metric.getAlertThreshold();
        }

        @Override
        public final Type getType()
        {
            return type;
        }
    }

    /**
     * A type-safe stats metric implementation that may be used to track values
     * and alert thresholds.
     *
     * @param <T> The type of the metric
     */
    protected abstract class Metric<T>
    {
        private final String name;
        /**
         * Starts as Abated, so a metric that never crosses its threshold never notifies listeners.
         */
        private IStatsAlert.Type lastAlert = IStatsAlert.Type.Abated;

        protected Metric(String name)
        {
            this.name = name;
            // Registers in the outer metrics map keyed by name; a second metric with the same name
            // replaces the first, and only the latest one is alerted on.
            metrics.put(name, this);
        }

        abstract IStatsAlert.Type getAlert();

        /**
         * Notifies every listener when the alert type changes and on every tick while it stays out
         * of Abated. For example, the types Above, Above, Abated, Abated produce three
         * notifications: two Above and one Abated. Each listener gets its own StatsAlert object.
         */
        final void fireAlerts()
        {
            final IStatsAlert.Type currentAlert = getAlert();

            if (lastAlert != getAlert() ||
                currentAlert != IStatsAlert.Type.Abated) {
                lastAlert = currentAlert;
                for (IAlertListener listener : listeners.keySet()) {
                    listener.onStatsAlert(new StatsAlert(this, currentAlert));
                }
            }
        }

        /**
         * Defaults to high-water-mark checking until setAlertThreshold supplies another mode.
         */
        protected boolean isHwm = true;
        protected T currentValue;
        protected T alertThreshold;

        /**
         * Gets the name of this metric.
         *
         * @return The name of this metric.
         */
        public final String getName()
        {
            return name;
        }

        /**
         * Sets the value of this metric.
         *
         * @param value
         *            The value to set in this metric.
         */
        public final void setValue(T value)
        {
            this.currentValue = value;
        }

        /**
         * Gets the value of this metric.
         *
         * @return The value.
         */
        public final T getValue()
        {
            return currentValue;
        }

        /**
         * Sets an alert threshold value.
         *
         * @param alertThreshold
         *            The value of the threshold
         * @param isHwm
         *            true if this is a high water mark alert. The alert will
         *            fire if the stats value for this metric is greater than
         *            the alert value.
         */
        public final void setAlertThreshold(T alertThreshold, boolean isHwm)
        {
            this.alertThreshold = alertThreshold;
            this.isHwm = isHwm;
        }

        /**
         * Gets the alert threshold value.
         *
         * @return The value of the threshold
         */
        public final T getAlertThreshold()
        {
            return alertThreshold;
        }
    }

    /**
     * A stats metric that tracks long values.
     */
    protected final class LongMetric extends Metric<Long>
    {
        public LongMetric(String name)
        {
            super(name);
        }

        @Override
        final IStatsAlert.Type getAlert()
        {
            // With no threshold or no value yet, the metric counts as calm. Comparisons are
            // strict: with threshold 100 in high-water mode, 100 gives Abated and 101 gives
            // AboveThreshold.
            if (alertThreshold == null) {
                return IStatsAlert.Type.Abated;
            } else if (currentValue == null) {
                return IStatsAlert.Type.Abated;
            } else if (isHwm &&
                       currentValue > alertThreshold) {
                return IStatsAlert.Type.AboveThreshold;
            } else if (!isHwm &&
                       currentValue < alertThreshold) {
                return IStatsAlert.Type.BelowThreshold;
            } else {
                return IStatsAlert.Type.Abated;
            }
        }
    }

    /**
     * An implementation of 'IStats.Counter' that handles counter stats.
     */
    final static class CounterStat implements Counter
    {
        /**
         * The name is created once as an XString, so getNameAsRaw returns the same object on each
         * call.
         */
        private final XString name;
        /**
         * Zero means there has been no increment yet; the first increment stamps the wall-clock
         * time that the overall rate in get() is measured from.
         */
        private long firstTs = 0;
        private long lastValue;
        private long lastTs;
        private long currentValue;
        private long currentTs;
        /**
         * Only this field is updated by increment; the other fields are snapshots taken by
         * compute, and get() formats those snapshots rather than the live value.
         */
        private volatile long value;

        CounterStat(String name)
        {
            this.name = XFactory.createXString(name, true);
        }

        public static IStats.Counter create(String name)
        {
            return StatsFactory.createCounterStat(name);
        }

        @Override
        public final String getName()
        {
            return name.getValue();
        }

        @Override
        public final XString getNameAsRaw()
        {
            return name;
        }

        @Override
        public final void increment()
        {
            value++;

            if (firstTs == 0) {
                firstTs = System.currentTimeMillis();
            }
        }

        @Override
        public final void increment(int count)
        {
            value += count;

            if (firstTs == 0) {
                firstTs = System.currentTimeMillis();
            }
        }

        @Override
        public final long getCount()
        {
            return value;
        }

        @Override
        public void compute()
        {
            this.lastValue = this.currentValue;
            this.lastTs = this.currentTs;
            this.currentTs = System.currentTimeMillis();
            this.currentValue = value;
        }

        @Override
        public void reset()
        {
            this.lastValue = 0;
            this.lastTs = 0;
            this.currentTs = 0;
            this.currentValue = 0;
            this.value = 0;
        }

        @Override
        public final void get(StringBuilder sb, NumberFormat format)
        {
            // Tests the live value, not the snapshot, so output switches to the non-zero format as
            // soon as anything is counted, even before compute runs.
            if (value > 0) {
                String valueStr = format.format(currentValue);
                String deltaValueStr = format.format(currentValue - lastValue);
                // Rates are per second. For example, with currentValue 500, lastValue 300, 2000 ms
                // between the two snapshots and 10000 ms since firstTs, the output is total 500,
                // delta 200, overall rate 50/s and recent rate 100/s.
                String rateStr = format.format(currentValue * 1000f / (currentTs - firstTs));
                String deltaRateStr = format.format((currentValue - lastValue) * 1000f / (currentTs - lastTs));
                sb.append(valueStr).append(" ").append(deltaValueStr).append(" (").append(rateStr).append(" ").append(deltaRateStr).append(") ");
            } else {
                sb.append("0(0 0) ");
            }
        }
    }

    /**
     * An implementation of 'IStats.Series' that handles integer series stats.
     */
    static class IntSeries implements Series
    {
        private final XString name;

        /**
         * Fixed capacity of the sample ring, chosen at construction and reported by size().
         */
        private final int SIZE;
        /**
         * list wraps listElements and is never filled past SIZE, so it never reallocates; compute
         * and the collector get() can therefore read listElements directly.
         */
        private final double[] listElements;
        private final DoubleArrayList list;
        /**
         * Scratch array that compute sorts, so later adds to the ring are not disturbed by
         * sorting.
         */
        private final double[] listCopyElements;
        private final DoubleArrayList listCopy;

        // The computed series stats
        private final class Computed
        {
            /**
             * Until a compute call sees at least one sample, every statistic reads -1 and sample
             * reads 0.
             */
            public volatile int sample = 0;
            public volatile int min = -1;
            public volatile int max = -1;
            public volatile int mean = -1;
            public volatile int median = -1;
            public volatile int pct75 = -1;
            public volatile int pct90 = -1;
            public volatile int pct99 = -1;
            public volatile int pct999 = -1;
            public volatile int pct9999 = -1;
        }
        private final Computed computed;

        /**
         * Total number of add calls since the last reset; it also serves as the sequence number of
         * the newest sample.
         */
        private volatile long count = 0;
        private volatile int next = 0;
        private final Tracer tracer;

        IntSeries(String name)
        {
            // The sample size comes from the nv.stats.series.samplesize property and falls back to
            // 10240.
            this(name, UtlProps.getValue(XRuntime.getProps(),"nv.stats.series.samplesize", 10240));
        }

        IntSeries(String name, int sampleSize)
        {
            this.name = XFactory.createXString(name, true);
            this.computed = new Computed();
            this.SIZE = sampleSize;

            this.listElements = new double[SIZE];
            this.list = new DoubleArrayList(listElements);
            // Wrapping an array gives the list that array's length as its size, so clear() is
            // needed for add to start at index 0.
            this.list.clear();

            this.listCopyElements = new double[SIZE];
            this.listCopy = new DoubleArrayList(listCopyElements);
            this.listCopy.clear();

            this.tracer = Tracer.create(Tracer.Level.INFO);
            this.tracer.bind("nv.stats.latencymanager");
            this.tracer.log(tracePrefix() + " Using sample size '" + SIZE + "'", Tracer.Level.VERBOSE);
        }

        @Override
        public final String getName()
        {
            return name.getValue();
        }

        @Override
        public final Type getType()
        {
            return Type.Int;
        }

        @Override
        public final XString getNameAsRaw()
        {
            return name;
        }

        @Override
        public final long sequenceNumber()
        {
            return this.count;
        }

        private final String tracePrefix()
        {
            return "[LatencyManager '" + name + "']";
        }

        @Override
        public final long add(double val)
        {
            // Up to SIZE samples are appended. After that each new sample overwrites the oldest
            // slot, cycling next from 0 to SIZE-1. For example, with SIZE 4, the 5th sample goes
            // to index 0 and the 8th to index 3.
            count++;

            if (count > SIZE) {
                if (next == SIZE) {
                    next = 0;
                }

                list.setQuick(next++, val);
            } else {
                list.add(val);
            }

            return count;
        }

        @Override
        public final void compute()
        {
            // With no samples the previous results are kept, so values from before a reset stay
            // visible until new data arrives.
            int listSize = list.size();
            if (listSize > 0) {
                listCopy.setSize(listSize);
                System.arraycopy(listElements, 0, listCopyElements, 0, listSize);
                // Colt's median and quantile routines take sorted data, so the snapshot is sorted
                // first; min and max then read the ends of that sorted data.
                Arrays.sort(listCopyElements, 0, listSize);

                this.computed.sample = listSize;
                // Casting to int drops the fraction toward zero; a mean of 12.9 is stored as 12.
                this.computed.mean = (int)Descriptive.mean(listCopy);
                this.computed.median = (int)Descriptive.median(listCopy);
                this.computed.min = (int)Descriptive.min(listCopy);
                this.computed.max = (int)Descriptive.max(listCopy);
                this.computed.pct75 = (int)Descriptive.quantile(listCopy, 0.75);
                this.computed.pct90 = (int)Descriptive.quantile(listCopy, 0.90);
                this.computed.pct99 = (int)Descriptive.quantile(listCopy, 0.99);
                this.computed.pct999 = (int)Descriptive.quantile(listCopy, 0.999);
                this.computed.pct9999 = (int)Descriptive.quantile(listCopy, 0.9999);
            }
        }

        public final long count()
        {
            return this.count;
        }

        @Override
        public final void reset()
        {
            list.clear();
            count = 0;
            next = 0;
        }

        /**
         * The csv form writes one comma-separated row: name, sample, min, max, mean, median, then
         * the 75, 90, 99, 99.9 and 99.99 percentiles.
         */
        public final void get(StringBuilder sb, boolean csv)
        {
            if (csv) {
                sb.append(name.getValue()).append(",")
                  .append(computed.sample).append(",")
                  .append(computed.min).append(",")
                  .append(computed.max).append(",")
                  .append(computed.mean).append(",")
                  .append(computed.median).append(",")
                  .append(computed.pct75).append(",")
                  .append(computed.pct90).append(",")
                  .append(computed.pct99).append(",")
                  .append(computed.pct999).append(",")
                  .append(computed.pct9999).append("\n");
            } else {
                sb.append("...[")
                  .append(name)
                  .append("] [sample=").append(computed.sample)
                  .append(", min=").append(computed.min)
                  .append(" max=").append(computed.max)
                  .append(" mean=").append(computed.mean)
                  .append(" median=").append(computed.median)
                  .append(" 75%ile=").append(computed.pct75)
                  .append(" 90%ile=").append(computed.pct90)
                  .append(" 99%ile=").append(computed.pct99)
                  .append(" 99.9%ile=").append(computed.pct999)
                  .append(" 99.99%ile=").append(computed.pct9999)
                  .append("]").append("\n");
            }
        }

        public final void get(StringBuilder sb)
        {
            get(sb, false);
        }

        @Override
        public final void get(StringBuilder sb, NumberFormat format)
        {
            // A null format falls back to the plain, unformatted text layout.
            if (format == null) {
                get(sb, false);
            } else {
                sb.append("...[")
                  .append(name)
                  .append("] [sample=").append(format.format(computed.sample))
                  .append(", min=").append(format.format(computed.min))
                  .append(" max=").append(format.format(computed.max))
                  .append(" mean=").append(format.format(computed.mean))
                  .append(" median=").append(format.format(computed.median))
                  .append(" 75%ile=").append(format.format(computed.pct75))
                  .append(" 90%ile=").append(format.format(computed.pct90))
                  .append(" 99%ile=").append(format.format(computed.pct99))
                  .append(" 99.9%ile=").append(format.format(computed.pct999))
                  .append(" 99.99%ile=").append(format.format(computed.pct9999))
                  .append("]").append("\n");
            }
        }

        /**
         * Returns the ring capacity, not the number of samples held; sample() gives the count used
         * by the last compute.
         */
        @Override
        public final int size()
        {
            return SIZE;
        }

        @Override
        public final long sample()
        {
            return this.computed.sample;
        }

        @Override
        public final double min()
        {
            return this.computed.min;
        }

        @Override
        public final double max()
        {
            return this.computed.max;
        }

        @Override
        public final double mean()
        {
            return this.computed.mean;
        }

        @Override
        public final double median()
        {
            return this.computed.median;
        }

        @Override
        public final double pct75()
        {
            return this.computed.pct75;
        }

        @Override
        public final double pct90()
        {
            return this.computed.pct90;
        }

        @Override
        public final double pct99()
        {
            return this.computed.pct99;
        }

        @Override
        public final double pct999()
        {
            return this.computed.pct999;
        }

        @Override
        public final double pct9999()
        {
            return this.computed.pct9999;
        }

        @Override
        public long get(Collector collector, DoubleArrayList temp, long minSeqNo)
        {
            // Reads the volatile count once, so the whole walk uses one consistent newest sequence
            // number.
            long count = this.count;
            // Returns -1 when the caller asks for samples newer than any recorded yet.
            if (minSeqNo > count) {
                return -1;
            }
            int listSize = list.size();
            // The caller's temp list is only used as scratch space for a copy of the ring, so the
            // loop reads a snapshot rather than slots that add may be overwriting.
            temp.ensureCapacity(listSize);
            double[] listCopyElements = temp.elements();
            System.arraycopy(this.listElements, 0, listCopyElements, 0, listSize);
            // Starts from the oldest sample still held. For example, with SIZE 4 and count 10,
            // sequences 7 to 10 remain; minSeqNo 5 gives first 7, and the method returns 7.
            long first = Math.max(minSeqNo, count - listSize + 1);
            for (long i = first; i <= count; i++) {
                // Sequence i lives at index (i - 1) % listSize, which matches where add placed it.
                // For example, with listSize 4, sequences 7, 8, 9 and 10 map to indices 2, 3, 0
                // and 1. Values are passed to the collector truncated to int.
                collector.add(i, (int)listCopyElements[(int)((i - 1) % listSize)]);
            }
            return first;
        }
    }

    /**
     * Holds latency samples in the same fixed-size ring as IntSeries, but keeps its results as
     * long values and adds a compute variant that scales every statistic.
     */
    public final static class LatencyManager implements Latencies
    {
        private final XString name;
        /**
         * Fixed capacity of the sample ring; the rules on listElements described for IntSeries
         * hold here too.
         */
        private final int SIZE;
        private final double[] listElements;
        private final DoubleArrayList list;
        private final double[] listCopyElements;
        private final DoubleArrayList listCopy;

        // The computed latency stats
        private final class Computed
        {
            public volatile int sample = 0;
            public volatile long min = -1;
            public volatile long max = -1;
            public volatile long mean = -1;
            public volatile long median = -1;
            public volatile long pct75 = -1;
            public volatile long pct90 = -1;
            public volatile long pct99 = -1;
            public volatile long pct999 = -1;
            public volatile long pct9999 = -1;
        }
        private final Computed computed;

        private volatile long count = 0;
        private volatile int next = 0;
        private final Tracer tracer;

        public LatencyManager(String name)
        {
            // Reads nv.stats.latencymanager.samplesize first, then nv.stats.series.samplesize,
            // then falls back to 10240.
            this(name, XRuntime.getValue("nv.stats.latencymanager.samplesize", XRuntime.getValue("nv.stats.series.samplesize", 10240)));
        }

        public LatencyManager(String name, int sampleSize)
        {
            this.name = XFactory.createXString(name, true);
            this.computed = new Computed();
            this.SIZE = sampleSize;

            this.listElements = new double[SIZE];
            this.list = new DoubleArrayList(listElements);
            this.list.clear();

            this.listCopyElements = new double[SIZE];
            this.listCopy = new DoubleArrayList(listCopyElements);
            this.listCopy.clear();

            this.tracer = Tracer.create(Tracer.Level.INFO);
            this.tracer.bind("nv.stats.latencymanager");
            this.tracer.log(tracePrefix() + " Using sample size '" + SIZE + "'", Tracer.Level.VERBOSE);
        }

        @Override
        public final String getName()
        {
            return name.getValue();
        }

        @Override
        public final XString getNameAsRaw()
        {
            return name;
        }

        @Override
        public final Type getType()
        {
            return Type.Int;
        }

        @Override
        public final long sequenceNumber()
        {
            return this.count;
        }

        private final String tracePrefix()
        {
            return "[LatencyManager '" + name + "']";
        }

        @Override
        public final long add(double val)
        {
            count++;

            if (count > SIZE) {
                if (next == SIZE) {
                    next = 0;
                }

                list.setQuick(next++, val);
            } else {
                list.add(val);
            }

            return count;
        }

        @Override
        public final void compute()
        {
            int listSize = list.size();
            // No samples means no change; earlier results stay in place.
            if (listSize > 0) {
                listCopy.setSize(listSize);
                System.arraycopy(listElements, 0, listCopyElements, 0, listSize);
                // Sorting the copy keeps the ring's order intact while giving the Colt median and
                // quantile routines the sorted data they take.
                Arrays.sort(listCopyElements, 0, listSize);

                this.computed.sample = listSize;
                this.computed.mean = (long)Descriptive.mean(listCopy);
                this.computed.median = (long)Descriptive.median(listCopy);
                this.computed.min = (long)Descriptive.min(listCopy);
                this.computed.max = (long)Descriptive.max(listCopy);
                this.computed.pct75 = (long)Descriptive.quantile(listCopy, 0.75);
                this.computed.pct90 = (long)Descriptive.quantile(listCopy, 0.90);
                this.computed.pct99 = (long)Descriptive.quantile(listCopy, 0.99);
                this.computed.pct999 = (long)Descriptive.quantile(listCopy, 0.999);
                this.computed.pct9999 = (long)Descriptive.quantile(listCopy, 0.9999);
            }
        }

        /**
         * Same as compute() but multiplies each statistic before truncating to long; for example,
         * a median of 2500 with multiplier 0.5 is stored as 1250.
         */
        public final void compute(double multiplier)
        {
            int listSize = list.size();
            if (listSize > 0) {
                listCopy.setSize(listSize);
                System.arraycopy(listElements, 0, listCopyElements, 0, listSize);
                Arrays.sort(listCopyElements, 0, listSize);

                this.computed.sample = listSize;
                this.computed.mean = (long)(Descriptive.mean(listCopy) * multiplier);
                this.computed.median = (long)(Descriptive.median(listCopy) * multiplier);
                this.computed.min = (long)(Descriptive.min(listCopy) * multiplier);
                this.computed.max = (long)(Descriptive.max(listCopy) * multiplier);
                this.computed.pct75 = (long)(Descriptive.quantile(listCopy, 0.75) * multiplier);
                this.computed.pct90 = (long)(Descriptive.quantile(listCopy, 0.90) * multiplier);
                this.computed.pct99 = (long)(Descriptive.quantile(listCopy, 0.99) * multiplier);
                this.computed.pct999 = (long)(Descriptive.quantile(listCopy, 0.999) * multiplier);
                this.computed.pct9999 = (long)(Descriptive.quantile(listCopy, 0.9999) * multiplier);
            }
        }

        public final long count()
        {
            return this.count;
        }

        @Override
        public final void reset()
        {
            list.clear();
            count = 0;
            next = 0;
        }

        public final void get(StringBuilder sb, boolean csv)
        {
            if (csv) {
                sb.append(name.getValue()).append(",")
                  .append(computed.sample).append(",")
                  .append(computed.min).append(",")
                  .append(computed.max).append(",")
                  .append(computed.mean).append(",")
                  .append(computed.median).append(",")
                  .append(computed.pct75).append(",")
                  .append(computed.pct90).append(",")
                  .append(computed.pct99).append(",")
                  .append(computed.pct999).append(",")
                  .append(computed.pct9999).append("\n");
            } else {
                sb.append("...[")
                  .append(name)
                  .append("] [sample=").append(computed.sample)
                  .append(", min=").append(computed.min)
                  .append(" max=").append(computed.max)
                  .append(" mean=").append(computed.mean)
                  .append(" median=").append(computed.median)
                  .append(" 75%ile=").append(computed.pct75)
                  .append(" 90%ile=").append(computed.pct90)
                  .append(" 99%ile=").append(computed.pct99)
                  .append(" 99.9%ile=").append(computed.pct999)
                  .append(" 99.99%ile=").append(computed.pct9999)
                  .append("]").append("\n");
            }
        }

        public final void get(StringBuilder sb)
        {
            get(sb, false);
        }

        @Override
        public final void get(StringBuilder sb, NumberFormat format)
        {
            if (format == null) {
                get(sb, false);
            } else {
                sb.append("...[")
                  .append(name)
                  .append("] [sample=").append(format.format(computed.sample))
                  .append(", min=").append(format.format(computed.min))
                  .append(" max=").append(format.format(computed.max))
                  .append(" mean=").append(format.format(computed.mean))
                  .append(" median=").append(format.format(computed.median))
                  .append(" 75%ile=").append(format.format(computed.pct75))
                  .append(" 90%ile=").append(format.format(computed.pct90))
                  .append(" 99%ile=").append(format.format(computed.pct99))
                  .append(" 99.9%ile=").append(format.format(computed.pct999))
                  .append(" 99.99%ile=").append(format.format(computed.pct9999))
                  .append("]").append("\n");
            }
        }

        @Override
        public final int size()
        {
            return SIZE;
        }

        @Override
        public final long sample()
        {
            return this.computed.sample;
        }

        @Override
        public final double min()
        {
            return this.computed.min;
        }

        @Override
        public final double max()
        {
            return this.computed.max;
        }

        @Override
        public final double mean()
        {
            return this.computed.mean;
        }

        @Override
        public final double median()
        {
            return this.computed.median;
        }

        @Override
        public final double pct75()
        {
            return this.computed.pct75;
        }

        @Override
        public final double pct90()
        {
            return this.computed.pct90;
        }

        @Override
        public final double pct99()
        {
            return this.computed.pct99;
        }

        @Override
        public final double pct999()
        {
            return this.computed.pct999;
        }

        @Override
        public final double pct9999()
        {
            return this.computed.pct9999;
        }

        @Override
        public long get(Collector collector, DoubleArrayList temp, long minSeqNo)
        {
            long count = this.count;
            if (minSeqNo > count) {
                return -1;
            }
            int listSize = list.size();
            temp.ensureCapacity(listSize);
            double[] listCopyElements = temp.elements();
            System.arraycopy(this.listElements, 0, listCopyElements, 0, listSize);
            // Picks the larger of the requested sequence and the oldest one still held; count -
            // listSize + 1 is that oldest sequence, whether or not the ring has wrapped.
            long first = Math.max(minSeqNo, count - listSize + 1);
            for (long i = first; i <= count; i++) {
                // The same index mapping as in IntSeries applies, and values are truncated to int
                // for the collector.
                collector.add(i, (int)listCopyElements[(int)((i - 1) % listSize)]);
            }
            return first;
        }
    }

    // The registered alert listeners and all metrics.
    private final ConcurrentHashMap<IAlertListener, IAlertListener> listeners = new ConcurrentHashMap<IAlertListener, IAlertListener>();
    /**
     * Holds every Metric created on this source, keyed by name; Metric's constructor fills it and
     * the output thread walks it each tick.
     */
    private final ConcurrentHashMap<String, Metric<?>> metrics = new ConcurrentHashMap<String, Metric<?>>();
    /**
     * Shared by all Stats subclasses, so the numeric suffix on names is unique across every source
     * created in the process.
     */
    private final static AtomicInteger instanceCount = new AtomicInteger(0);
    /**
     * Seconds between reports as read from configuration at construction; 0 means
     * startPeriodicOutputIfConfigured does nothing.
     */
    private final int initialInterval;
    /**
     * Non-null while an output thread is running or starting; the thread sets it back to null when
     * it exits.
     */
    private Thread thread;
    private final Tracer tracer;
    private final String type;
    private final String name;
    private final String logger;
    private final String prefix;
    /**
     * Current seconds between reports; setting it to 0 stops the output loop.
     */
    private int interval;

    /**
     * Creates a statistics source object
     *
     * @param type
     *            The type of stats source to create.
     * @param name
     *            the name of the stats source to create.
     * @param logger
     *            The logger name to associate the statistics source with.
     *            Statistics will be output at info level to this logger for
     *            monitoring.
     * @param startProp
     *            The name of the configuration parameter to check for
     *            configured monitoring interval.
     */
    protected Stats(String type, String name, String logger, String startProp)
    {
        // Register the tracer with the system
        String level = UtlProps.getValue(XRuntime.getProps(),logger + ".trace");
        // The trace level comes from the logger name plus ".trace"; if that property is missing,
        // INFO is used.
        tracer = Tracer.create(level != null ? Tracer.getLevel(level) : Tracer.Level.INFO);
        tracer.bind(logger);

        // set fields
        this.type = type;
        // A null name stays null, so the source is never registered. Otherwise a counter is
        // appended; for example, the third named source called "engine" becomes "engine-3".
        this.name = name != null ? name + "-" + instanceCount.incrementAndGet() : null;
        this.logger = logger;
        // Computed after name is set, so the fully qualified name in the prefix includes the
        // numbered suffix.
        this.prefix = "[ <" + StatsRegistry.getFullyQualifiedName(this) + "> STATS]\n";

        // register with registry
        if (this.name != null) {
            try {
                // A duplicate entry in the registry is only logged as a warning; construction
                // still completes.
                StatsRegistry.getInstance().put(this);
            } catch (EStatsAlreadyPresentException e) {
                tracer.log("Statistics object '" + StatsRegistry.getFullyQualifiedName(this) + "' is already present in the statistics registry.", Tracer.Level.WARNING);
            }
        }

        // Check if periodic output is configured
        if (startProp != null) {
            // The interval is read from the named property and defaults to 0, which leaves
            // periodic output off.
            this.initialInterval = UtlProps.getValue(XRuntime.getProps(),startProp, 0);
        } else {
            this.initialInterval = 0;
        }
    }

    /**
     * A helper method that starts the monitoring output at the configured
     * interval.
     */
    protected final void startPeriodicOutputIfConfigured()
    {
        // Only a positive configured interval starts output; 0 or a negative value leaves it off.
        if (initialInterval > 0) {
            startPeriodicOutput(initialInterval);
        }
    }

    /**
     * Invoked when monitoring is being started. The stats implementation must
     * implement this to lazy create metrics that are only registered when
     * monitoring is enabled.
     */
    protected abstract void init();

    /**
     * Add an alert listener for metric alert events on this object
     *
     * @param listener
     *            The listener to add
     */
    protected final void addAlertListener(IAlertListener listener)
    {
        // The map is used as a concurrent set, so adding the same listener twice keeps one entry,
        // and it may be changed while the output thread iterates.
        listeners.put(listener, listener);
    }

    /**
     * Removes an alert listener from this object
     *
     * @param listener
     *            The listener to remove.
     */
    protected final void removeAlertListener(IAlertListener listener)
    {
        listeners.remove(listener);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#getType()
     */
    @Override
    public final String getType()
    {
        return type;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#getName()
     */
    @Override
    public final String getName()
    {
        return name;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#getLogger()
     */
    @Override
    public final String getLogger()
    {
        return logger;
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#startPeriodicOutput(int)
     */
    @Override
    public final void startPeriodicOutput(int interval)
    {
        // Does nothing while an output thread already exists, so a second call cannot change the
        // interval of a running thread.
        if (thread == null) {
            this.interval = interval;
            this.thread = new StatisticsOutputThread();
            // A daemon thread does not keep the JVM alive on shutdown.
            thread.setDaemon(true);
            thread.start();
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#stopPeriodicOutput()
     */
    @Override
    public final void stopPeriodicOutput()
    {
        // Copied to a local because the output thread clears the field when it exits.
        Thread thread = this.thread;
        if (thread != null) {
            // Clearing interval before the interrupt makes the loop stop even if the interrupt
            // lands outside the sleep.
            this.interval = 0;
            thread.interrupt();
            // Skips the join when called from the output thread itself, since a thread waiting for
            // its own end would never return.
            if (Thread.currentThread() != thread) {
                // Interrupts to the caller are ignored so that the method returns only after the
                // output thread has ended.
                while (true) {
                    try {
                        thread.join();
                        break;
                    } catch (InterruptedException e) {
                        // keep waiting for the output thread to exit
                    }
                }
            }
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see com.prilavia.stats.IStats#close()
     */
    @Override
    public final void close()
    {
        // shutdown
        stopPeriodicOutput();

        // de-register with stats manager
        if (name != null) {
            // Only named sources were registered in the constructor, so only those are removed
            // here.
            StatsRegistry.getInstance().remove(this);
        }
    }

    /**
     * Handler that may be used to receive one or more metric alert events.
     */
    public static interface IAlertListener {

        /**
         * Receives metric alert events.
         *
         * @param alert
         *            The alert event
         */
        void onStatsAlert(IStatsAlert alert);
    }
}
