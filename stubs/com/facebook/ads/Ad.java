// Stand-in for the Audience Network SDK (not served here). Offline, nothing ever fills: a load
// reports an error to the listener it was given, and no ad is ever loaded.
package com.facebook.ads;

public interface Ad {
    void destroy();
}
