/*
 * Appends a computed piece to a message key being built in a mutable XString: a hash partition
 * number, two concatenated values, or a runtime configuration value looked up by name. Each
 * function validates its inputs and throws IllegalArgumentException on null or invalid ones.
 * Results are always appended, so earlier key content is kept.
 */
package com.prilavia.sma.impl;

import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;

final public class BuiltInChannelKeyFunctions
{
    public static void hash(XString messageKey, XString value, XString partitions)
    {
        if(value == null || value.isNull() || value.length() == 0)
            throw new IllegalArgumentException("'value' cannot be null or empty string.");
        if(partitions.getValueAsLong() < 1)
            throw new IllegalArgumentException("'partitions' must be positive integer.");
        // Produces a partition number from 1 to partitions rather than from 0. For example,
        // hashCode 17 with 4 partitions gives 17 % 4 = 1, plus 1, so 2 is appended.
        messageKey.append(Math.abs(value.hashCode()) %  partitions.getValueAsLong() + 1);
    }


    public static void concat(XString messageKey, XString value1, XString value2)
    {
        if(value1 == null || value1.isNull())
            throw new IllegalArgumentException("'value1' cannot be null");
        if(value2 == null || value2.isNull())
            throw new IllegalArgumentException("'value2' cannot be null");
        messageKey.append(value1);
        messageKey.append(value2);
    }


    public static void env(XString messageKey, XString key)
    {
        if(key == null || key.isNull())
            throw new IllegalArgumentException("'key' cannot be null");
        final String result = XRuntime.getValue(key.getValue(), (String)null);
        // A missing value with no default appends nothing and leaves the key unchanged.
        if(result != null)
            messageKey.append(result);
    }


    public static void env(XString messageKey, XString key, XString defaultValue)
    {
        // A null or null-valued default falls back to the two-argument form, so an unset key then
        // appends nothing.
        if(defaultValue == null || defaultValue.isNull())
            env(messageKey, key);
        else
        {
            if(key == null || key.isNull())
                throw new IllegalArgumentException("'key' cannot be null");
            // Here the lookup result is appended directly, because the non-null default supplies
            // the value when the key is unset.
            messageKey.append(XRuntime.getValue(key.getValue(), defaultValue.getValue()));
        }
    }
}
