// Stand-in for the Firebase Remote Config internal ConfigFetchHandler (named only by dead code in
// app.ads.ContinuationHandler.then).
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /**
     * Empty here, unlike Firebase's backoff table.
     */
    public static final int[] BACKOFF_DURATIONS_IN_MINUTES = {};
    public ConfigMetadataClient frcMetadata;
}
