// Stand-in for a Google Mobile Ads SDK internal (named only by dead code).
package com.google.android.gms.internal.ads;

public class zzbya {
    public Object a;
}
