// Stand-in for WorkManager's OneTimeWorkRequest (the app.jobs copy) (named only by dead code).
package app.jobs;

import androidx.work.ListenableWorker;

public final class OneTimeWorkRequest extends WorkRequest {
    public OneTimeWorkRequest(Builder builder) {
        super(builder.id, builder.workSpec, builder.tags);
    }

    public static final class Builder extends WorkRequest.WorkRequestBuilder<Builder, OneTimeWorkRequest> {
        public Builder(Class<? extends ListenableWorker> workerClass) {
            super(workerClass);
        }
    }
}
