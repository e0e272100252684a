// Stand-in for datatransport's cct.CctBackendFactory (Google's Maven is not reachable here): the factory
// class that the TransportBackendDiscovery meta-data names, built through its no-argument constructor.
package com.google.android.datatransport.cct;

/**
 * Unlike the library's factory, this stub has no create method and builds no backend.
 */
public class CctBackendFactory {

    public CctBackendFactory() {
    }
}
