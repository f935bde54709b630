package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;

/**
 * Represents a top level node on an X Platform type model.
 *
 */
public class AdmModelElement extends AdmObject {

    /**
     * Null unless setCodeSource has been called.
     */
    private CgCodeSource codeSource;
    
    /**
     * @return the code source associated with the element or null if not known.
     */
    public final CgCodeSource getCodeSource() {
        return codeSource;
    }

    /**
     * @param codeSource the code source associated with the element.
     */
    public void setCodeSource(CgCodeSource codeSource) {
        this.codeSource = codeSource;
    }
}
