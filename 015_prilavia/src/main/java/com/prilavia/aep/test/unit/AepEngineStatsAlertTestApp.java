/*
 * Counts stats alert events, splitting Abated alerts from all other types.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepStatsAlertEvent;
import com.prilavia.stats.IStatsAlert;

/**
 * Counters are updated by engine dispatch and read directly by the test after its sleeps.
 */
public final class AepEngineStatsAlertTestApp extends AepEngineTestApp {
    int nonAbatedAlertEventCount;
    int abatedAlertEventCount;

    @EventHandler public void onAlertHandler(final AepStatsAlertEvent event) {
        if (event.getAlertType() == IStatsAlert.Type.Abated) {
            this.abatedAlertEventCount++;
        } else {
            this.nonAbatedAlertEventCount++;
        }
    }
}
