// Stand-in for a helper object that BiometricHolder and BiometricRowHolder create; nothing shows
// what it does (named only by dead code). It is not part of androidx.biometric.
package androidx.biometric;

public final class b0_2 {
}
