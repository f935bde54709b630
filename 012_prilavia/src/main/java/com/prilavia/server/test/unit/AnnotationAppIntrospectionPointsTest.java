/*
 * Checks that an event handler placed on a helper bean, rather than on the app class, receives
 * messages once the app lists that bean from an @AppIntrospectionPoints method. A receiver that
 * joins ReceiverChannel1@aeptest1 and a sender are created, then one ReceiverMessage1 is sent and
 * the receiver is awaited.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.ReceiverMessage1;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;
import com.prilavia.server.app.annotations.AppIntrospectionPoints;

import java.util.Date;
import java.util.Set;

import org.junit.Assert;
import org.junit.Test;

public class AnnotationAppIntrospectionPointsTest extends AbstractAepServerTest
{
    public static class AppEventHandlerBean
    {
        private ReceiverApp context;
        
        public AppEventHandlerBean(ReceiverApp context)
        {
            this.context = context;
        }
        
        @EventHandler
        @SuppressWarnings("unused")
        public void onReceivedMessage(ReceiverMessage1 message)
        {
            System.out.println(new Date() + " RECEIVER Received message");
            context.recordReceipt(message);
        }
    }
    
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    @ChannelJoin("ReceiverChannel1@aeptest1")
    public static final class ReceiverApp extends AbstractAepServerTestApp
    {
        private AppEventHandlerBean appEventHandlerBean = new AppEventHandlerBean(this);
        
        public AppEventHandlerBean getAppEventHandlerBean()
        {
            return appEventHandlerBean;
        }
        
        /**
         * Adds the bean to the set it is given, which is how the bean's handler becomes known.
         */
        @AppIntrospectionPoints
        public void getAppIntrospectionPoints(Set<Object> appBeans)
        {
            appBeans.add(appEventHandlerBean);
        }
    }
    
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static final class SenderApp extends AbstractAepServerTestApp
    {
        /**
         * Method-level injection point: registers the generated message Factory on the engine
         * before passing the engine to setAepEngine.
         */
        @AppInjectionPoint
        public void onEngineInjected(AepEngine engine)
        {
            engine.registerFactory(new Factory());
            super.setAepEngine(engine);
        }
    }
    
    @Test
    public void testMessageHandlingFromAppIntrospectionPoints() throws Throwable
    {
        ReceiverApp receiverApp = createApp("testMessageHandlingFromAppIntrospectionPointsReceiver", "standalone", ReceiverApp.class);
        SenderApp senderApp = createApp("testMessageHandlingFromAppIntrospectionPointsSender", "standalone", SenderApp.class);
        
        ReceiverMessage1 msg = ReceiverMessage1.create();
        senderApp.sendMessage("ReceiverChannel1@aeptest1", msg);
        // If the wait returns false, the count is asserted to equal 1, so the failure shows how
        // many messages arrived.
        if(!receiverApp.waitForMessages(10, 1)) {
            Assert.assertEquals("Receiver got wrong number of messages", 1L, receiverApp.receivedMessageCount);
        }
    }
}
