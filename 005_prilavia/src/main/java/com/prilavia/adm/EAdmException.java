/*
 * Code-generation exception for the model layer that inherits message, cause, code source and
 * aggregated errors from ECgException. printErrors and toString share one precedence: a code
 * source wins over aggregated errors, and with neither the plain form is used.
 */
package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;
import com.prilavia.build.codegen.CgSourceCodeErrorAggregator;
import com.prilavia.build.codegen.ECgException;

/**
 * Represents an exception that resulted from code generation
 * 
 */
public class EAdmException extends ECgException {

    private static final long serialVersionUID = 1L;

    public EAdmException(Throwable cause) {
        super(cause);
    }

    public EAdmException(String message) {
        super(message);
    }

    public EAdmException(String message, CgCodeSource codeSource) {
        super(message, codeSource);
    }

    public EAdmException(String message, Throwable cause) {
        super(message, cause);
    }

    public EAdmException(String message, Throwable cause, CgCodeSource codeSource) {
        super(message, cause, codeSource);
    }

    public EAdmException(String message, CgSourceCodeErrorAggregator aggregatedErrors) {
        super(message, aggregatedErrors);
    }

    public EAdmException(String message, Throwable cause, CgSourceCodeErrorAggregator aggregatedErrors) {
        super(message, cause, aggregatedErrors);
    }

    /**
     * The stack trace is printed in every branch. The extra stderr line appears only when a code
     * source or aggregated errors exist, and aggregated errors are skipped whenever a code source
     * is set.
     */
    public void printErrors() {
        if (this.getCodeSource() != null) {
            System.err.println(this.getMessage() + " - " + this.getCodeSource());
            printStackTrace();
        } else {
            if (this.getAggregatedErrors() != null) {
                System.err.println(this.getMessage() + " Errors:\n" + this.getAggregatedErrors().toString());
                printStackTrace();
            } else {
                printStackTrace();
            }
        }
    }

    /**
     * With neither a code source nor aggregated errors, this defers to ECgException's toString.
     * The other two forms build the text from the message and detail alone.
     */
    @Override
    public String toString() {
        if (this.getCodeSource() != null) {
            return this.getMessage() + " - " + this.getCodeSource();
        } else {
            if (this.getAggregatedErrors() != null) {
                return this.getMessage() + "\n\n" + this.getAggregatedErrors().toString();
            } else {
                return super.toString();
            }
        }
    }
}
