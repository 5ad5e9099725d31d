package applock.lockapp.fingerprintlockapp;

/**
 * Runnable that calls the intruder photo adapter's notifyDataSetChanged().
 */
public final class IntruderRefreshRunnable implements Runnable {

	public final IntruderPhotos activity;

	public IntruderRefreshRunnable(IntruderPhotos activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.photoAdapter.notifyDataSetChanged();
	}
}
