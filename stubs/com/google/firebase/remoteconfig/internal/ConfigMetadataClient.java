// Stand-in for the Firebase Remote Config internal ConfigMetadataClient (dead code only).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final Object frcInfoLock = new Object();
    public SharedPreferences frcMetadata;
}
