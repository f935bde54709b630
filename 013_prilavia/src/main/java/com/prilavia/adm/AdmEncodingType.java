/*
 * Lists the three encodings a model can name: Xbuf, Protobuf and Json.
 */
package com.prilavia.adm;

public enum AdmEncodingType {
    Xbuf,Protobuf,Json
}
