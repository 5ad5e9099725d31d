package applock.lockapp.fingerprintlockapp;

/**
 * Refreshes the audio list after the item at position is removed.
 */
public final class AudioListNotifyRunnable implements Runnable {
    public final AudioShowCase audioShowCase;
    public final int position;

    public AudioListNotifyRunnable(AudioShowCase context, int position) {
        this.audioShowCase = context;
        this.position = position;
    }

    @Override
    public final void run() {
        // Rebinds from position to the list size so later rows show their shifted indexes.
        this.audioShowCase.adapter.notifyItemRangeChanged(this.position, AudioShowCase.audioBytes.size());
        this.audioShowCase.adapter.notifyItemRemoved(this.position);
    }
}
