// Stand-in for datatransport's runtime.backends.TransportBackendDiscovery (Google's Maven is not reachable
// here): the service whose manifest meta-data lists the backends; it is never bound.
package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class TransportBackendDiscovery extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
