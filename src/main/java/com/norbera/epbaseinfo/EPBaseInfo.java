/*
 * Holds fixed build constants, exposed statically: the app confid, auth id, debug flag and
 * application id. A private constructor blocks instances.
 */
package com.norbera.epbaseinfo;

public class EPBaseInfo {
static public final String getAppConfid(){return "ASN23";}
static public final String getAppAuthId(){return "YOUR_APP_AUTH_ID";}

public static final boolean DEBUG = false;
public static final String APPLICATION_ID = "com.norbera.asn23";

private EPBaseInfo() { }   // Prevent instantiation

}
