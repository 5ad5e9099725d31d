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
        // The adapter may hold an older list than audioBytes, so the whole list is rebound.
        this.audioShowCase.audioAdapter.notifyDataSetChanged();
    }
}
