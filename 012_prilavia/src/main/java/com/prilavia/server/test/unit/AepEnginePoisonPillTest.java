/*
 * Defines an event-sourcing test app for poison-pill scenarios. It sets a quarantine channel on
 * its engine descriptor and registers the generated xbuf Factory when the engine is injected. It
 * also records the last message field, application exception and engine-stopped event its handlers
 * see. These fields are volatile so their latest values are visible to threads other than the one
 * running the handlers.
 */
package com.prilavia.server.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepApplicationExceptionEvent;
import com.prilavia.aep.event.AepEngineStoppedEvent;
import com.prilavia.aep.test.unit.generated.xbuf.Factory;
import com.prilavia.aep.test.unit.generated.xbuf.Message;
import com.prilavia.server.app.annotations.AppHAPolicy;
import com.prilavia.server.app.annotations.AppInjectionPoint;

/**
 * Poison pill tests.
 */
public class AepEnginePoisonPillTest extends AbstractAepServerTest
{
    @AppHAPolicy(AepEngine.HAPolicy.EventSourcing)
    public static class AepEnginePoisonPillESApp extends AbstractAepServerTestApp
    {
        private volatile AepApplicationExceptionEvent appExceptionEvent;
        private volatile AepEngineStoppedEvent engineStoppedEvent;
        /**
         * Stays -1 until onMessage first runs.
         */
        private volatile int lastMessageIntField = -1;

        public AepEnginePoisonPillESApp() {
            // Set in the constructor, so it is in place before any injection point or handler can
            // run.
            this.holdMessages = true;
        }

        @Override
        @AppInjectionPoint
        public void setAepEngineDescriptor(AepEngineDescriptor descriptor) {
            // Set before the descriptor is passed to the superclass, so the quarantine channel is
            // already present when super receives it.
            descriptor.setQuarantineChannel("channel5@aeptest1");
            super.setAepEngineDescriptor(descriptor);
        }

        @AppInjectionPoint
        public void onEngineInjected(AepEngine engine) {
            super.setAepEngine(engine);
            engine.registerFactory(new Factory());
        }

        @EventHandler
        public void onMessage(Message message){
            this.lastMessageIntField = message.getIntField();
            recordReceipt(message);
        }

        @EventHandler
        public void onAppException(AepApplicationExceptionEvent event){
            this.appExceptionEvent = event;
        }

        @EventHandler
        public void onEngineStopped(AepEngineStoppedEvent event){
            this.engineStoppedEvent = event;
        }
    }
}
