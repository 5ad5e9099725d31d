// Stand-in for an unidentified R8-repackaged helper (not part of androidx.biometric) (named only by dead code).
package androidx.biometric;

public final class b0_2 {
}
