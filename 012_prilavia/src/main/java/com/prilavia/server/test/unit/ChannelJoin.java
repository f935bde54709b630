/*
 * Runtime-retained, type-level annotation listing channel names for an app class, e.g.
 * ReceiverChannel1@aeptest1.
 */
package com.prilavia.server.test.unit;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface ChannelJoin
{
    String[] value();
}
