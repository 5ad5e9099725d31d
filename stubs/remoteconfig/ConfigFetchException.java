// Stand-in for Firebase FirebaseRemoteConfigFetchThrottledException (dead code only).
package remoteconfig;

public class ConfigFetchException extends Exception {
}
