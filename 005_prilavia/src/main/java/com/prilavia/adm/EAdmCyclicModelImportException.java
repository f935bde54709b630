/*
 * An EAdmException subtype that adds no state or behavior. Each constructor passes its arguments
 * straight to the matching EAdmException constructor, keeping the message, cause, code source and
 * aggregated errors. Its distinct type lets a catch block tell cyclic model imports apart from
 * other EAdmException cases.
 */
package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;

public class EAdmCyclicModelImportException extends EAdmException {

    private static final long serialVersionUID = 1L;

    public EAdmCyclicModelImportException(Throwable cause) {
        super(cause);
    }

    public EAdmCyclicModelImportException(String message) {
        super(message);
    }

    public EAdmCyclicModelImportException(String message, CgCodeSource codeSource) {
        super(message, codeSource);
    }

    public EAdmCyclicModelImportException(String message, Throwable cause) {
        super(message, cause);
    }

    public EAdmCyclicModelImportException(String message, Throwable cause, CgCodeSource codeSource) {
        super(message, cause, codeSource);
    }

    public EAdmCyclicModelImportException(String message, CgSourceCodeErrorAggregator aggregatedErrors) {
        super(message, aggregatedErrors);
    }

    public EAdmCyclicModelImportException(String message, Throwable cause, CgSourceCodeErrorAggregator aggregatedErrors) {
        super(message, cause, aggregatedErrors);
    }
}
