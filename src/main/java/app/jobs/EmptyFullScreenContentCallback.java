/*
 * A FullScreenContentCallback that overrides nothing, so it keeps every inherited ad callback as
 * is.
 */
package app.jobs;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class EmptyFullScreenContentCallback extends FullScreenContentCallback {
}
