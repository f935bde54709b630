/*
 * Selects which generator writes a collection's class; only Protobuf also writes IDL.
 */
package com.prilavia.adm;

public enum AdmEncodingType {
	Xbuf, Xbuf2, Protobuf, Json
}
