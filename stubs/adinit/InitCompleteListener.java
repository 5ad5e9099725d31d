// Stand-in for Google Mobile Ads OnInitializationCompleteListener.
package adinit;

public interface InitCompleteListener {
    /**
     * Unlike OnInitializationCompleteListener, which passes an InitializationStatus, this callback
     * takes no argument.
     */
    void onInitComplete();
}
