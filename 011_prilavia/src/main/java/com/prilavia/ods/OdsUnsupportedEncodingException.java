/*
 * Fatal unchecked exception whose message puts a fixed incompatible-class prefix before the given
 * reason.
 */
package com.prilavia.ods;

public class OdsUnsupportedEncodingException extends OdsFatalException {
    
    private static final long serialVersionUID = -1835976215901121227L;

    public OdsUnsupportedEncodingException(String reason) {
        super("Incompatible ODS class: " + reason);
    }
}
