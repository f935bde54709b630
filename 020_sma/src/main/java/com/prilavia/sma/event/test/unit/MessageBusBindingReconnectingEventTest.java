/*
 * Unit test that creates a reconnecting event from a null binding and passes as long as creation
 * does not throw.
 */
package com.prilavia.sma.event.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.event.MessageBusBindingReconnectingEvent;

import org.junit.Test;

public class MessageBusBindingReconnectingEventTest
{
    @Test
    public void testCreate()
    {
        MessageBusBindingReconnectingEvent.create((MessageBusBinding)null);
    }
}
