package com.prilavia.adm.runtime;

import java.util.Currency;
import java.util.Date;

import com.eaio.uuid.UUID;

import com.prilavia.util.UtlPool;
import com.prilavia.xbuf2.XbufHeuristics;

/*****************************************************************************
 * Runtime support shared by generated ADM message and entity classes: shared
 * empty array constants, tuning properties and pool parameters, and the data
 * storage policy of messages.
 *****************************************************************************/
public final class AdmRuntime
{
    /**
     * Shared zero-length arrays. With no elements they can be handed out many times instead of
     * allocating new ones.
     */
    final public static byte[] EMPTY_BYTE_ARRAY = new byte[0];
    final public static boolean[] EMPTY_BOOLEAN_ARRAY = new boolean[0];
    final public static char[] EMPTY_CHAR_ARRAY = new char[0];
    final public static short[] EMPTY_SHORT_ARRAY = new short[0];
    final public static int[] EMPTY_INT_ARRAY = new int[0];
    final public static long[] EMPTY_LONG_ARRAY = new long[0];
    final public static float[] EMPTY_FLOAT_ARRAY = new float[0];
    final public static double[] EMPTY_DOUBLE_ARRAY = new double[0];
    final public static Date[] EMPTY_DATE_ARRAY = new Date[0];
    final public static String[] EMPTY_STRING_ARRAY = new String[0];
    final public static Currency[] EMPTY_CURRENCY_ARRAY = new Currency[0];
    final public static UUID[] EMPTY_UUID_ARRAY = new UUID[0];

    /**
     * How a message holds its data: in its serialized buffer, in its pojo, or both.
     */
    public static enum DataStoragePolicy
    {
        /** Keep both the serialized form and the pojo */
        SerializedAndPojo,
        /** Keep the pojo when it holds the data, else the serialized form */
        SerializedOrPojo,
        /** Keep only the serialized form */
        OnlySerialized,
        /** Keep only the pojo */
        OnlyPojo
    }

    /**
     * Grows the native buffer a serializer writes into.
     */
    public static interface BufferSizer
    {
        /**
         * Ensures the buffer at addr holds at least capacity bytes.
         *
         * @return the buffer's address, which may have moved
         */
        public long ensureCapacity(long addr, int capacity);
    }

    /**
     * Holds only static members and is never instantiated.
     */
    private AdmRuntime() {}

    /**
     * Resolves a boolean property for a generated class, named as
     * {@link XbufHeuristics#getProperty(Class, String, boolean)} names it.
     */
    public static final boolean getProperty(Class<?> clazz, String propertyName, boolean defaultValue) {
        // Delegates unchanged, so generated classes depend only on this class.
        return XbufHeuristics.getProperty(clazz, propertyName, defaultValue);
    }

    /**
     * Loads the pool parameters of a generated class, as
     * {@link XbufHeuristics#configurePoolParams(Class, UtlPool.Params)} does.
     */
    public static final UtlPool.Params configurePoolParams(Class<?> clazz, UtlPool.Params params) {
        return XbufHeuristics.configurePoolParams(clazz, params);
    }

    /**
     * Resolves the data storage policy of a message class from its property
     * "datastoragepolicy" (a {@link DataStoragePolicy} constant name); the default,
     * SerializedAndPojo, keeps both forms.
     */
    public static final DataStoragePolicy getDataStoragePolicyForMessages(Class<?> clazz) {
        // Enum.valueOf matches the exact constant name, case included. Any other property value
        // throws IllegalArgumentException rather than falling back to the default.
        return DataStoragePolicy.valueOf(XbufHeuristics.getProperty(clazz, "datastoragepolicy", DataStoragePolicy.SerializedAndPojo.name()));
    }
}
