package com.prilavia.aep.test.unit.generated.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

/*
 * Node interface definition
 *
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:40 PM", buildInfo="${build.version.string}")
public interface IChildStringMap extends com.prilavia.rog.IRogStringMap<com.prilavia.aep.test.unit.generated.xbuf.Child1>{

}
