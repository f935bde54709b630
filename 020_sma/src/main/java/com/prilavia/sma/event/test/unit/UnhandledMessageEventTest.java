/*
 * Unit tests for UnhandledMessageEvent. The first checks that create hands back the metadata, key,
 * unwrapped message, transport message id and reason it was given. The second prints toString for
 * an event built entirely from nulls, and passes as long as formatting does not throw.
 */
package com.prilavia.sma.event.test.unit;

import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageMetadata;
import com.prilavia.sma.MessageMetadataFactory;
import com.prilavia.sma.event.UnhandledMessageEvent;

import org.junit.Assert;
import org.junit.Test;

public class UnhandledMessageEventTest
{
    @Test
    public void testCreate()
    {
        final MessageMetadata metadata = MessageMetadataFactory.getInstance().createMessageMetadata();
        final String key = "key";
        final Object unwrappedMessage = new Object();
        final String messageId = "MessageID";
        final Throwable reason = new Exception("really! it failed");

        // The null arguments fill positions that the assertions below never read.
        final UnhandledMessageEvent event = UnhandledMessageEvent.create((MessageBusBinding)null, null, metadata, key, messageId, unwrappedMessage, null, null, null, reason);

        Assert.assertSame(metadata, event.getMessageMetadata());
        Assert.assertEquals(key, event.getMessageKey());
        Assert.assertSame(unwrappedMessage, event.getUnwrappedMessage());
        // assertSame on the id string requires the event to return the same reference it was
        // given.
        Assert.assertSame(messageId, event.getMessageSMATransportMessageId());
        Assert.assertSame(reason, event.getReason());
    }

    @Test
    public void testToStringWithNullFields()
    {
        final UnhandledMessageEvent event = UnhandledMessageEvent.create((MessageBusBinding)null, null, null, null, null, null, null, null, null, null);
        System.out.println("Unitialized Event: " + event.toString());
    }
}
