package app.jobs;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import model.WorkSpec;

/**
 * A request to execute some work, described by its {@link WorkSpec}.
 */
public abstract class WorkRequest {
    public UUID id;
    /**
     * The underlying {@link WorkSpec} for this {@link WorkRequest}.
     */
    public WorkSpec workSpec;
    /**
     * Stored as passed, not copied. Later changes to the caller's set show here.
     */
    public Set<String> tags;

    public WorkRequest(@NonNull UUID id,
                          @NonNull WorkSpec workSpec,
                          @NonNull Set<String> tags) {
        this.id = id;
        this.workSpec = workSpec;
        this.tags = tags;
    }

    /**
     * @return The {@link UUID} associated with the unit of work as a String.
     */
    @NonNull
    public final String getStringId() {
        return id.toString();
    }

    /**
     * A Builder for {@link WorkRequest}s.
     *
     * @param <B> Type of the Builder
     * @param <W> Type of the built request
     */
    public static abstract class WorkRequestBuilder<B extends WorkRequestBuilder<?,?>,W extends WorkRequest> {
        public UUID id;
       public WorkSpec workSpec;
        public HashSet<String> tags;

        /**
         * Creates a builder for the specified {@link ListenableWorker}.
         *
         * @param workerClass The {@link ListenableWorker} class to decorate as a {@link WorkRequest}
         */
        public WorkRequestBuilder(@NonNull Class<? extends ListenableWorker> workerClass) {
            // The set must exist before addTag below, which adds the worker class name as a
            // default tag.
            tags = new HashSet<>();
            id = UUID.randomUUID();
            // The WorkSpec is keyed by the string form of id, so the two must change together.
            workSpec = new WorkSpec(id.toString(), workerClass.getName());
            addTag(workerClass.getName());
        }

        /**
         * @return The current Builder
         */
        public final B addTag(String tag) {
            tags.add(tag);
            // Unchecked cast. It is correct only when the subclass declares itself as B.
            return (B) this;
        }

        /**
         * Creates the {@link WorkRequest}.
         *
         * @return The built request
         */
        public final W build() {
            // build works only on a OneTimeWorkRequest.Builder. Any other subclass throws
            // ClassCastException here.
            OneTimeWorkRequest.Builder builder = (OneTimeWorkRequest.Builder) this;
            OneTimeWorkRequest request = new OneTimeWorkRequest(builder);

            Constraints constraints = workSpec.constraints;
            // Expedited work may use only network and storage constraints. Any trigger, idle,
            // battery or charging requirement is rejected.
            boolean hasUnsupportedConstraints = constraints.hasContentUriTriggers()
                    || constraints.deviceIdle || constraints.batteryNotLow || constraints.charging;
            if (workSpec.expedited && hasUnsupportedConstraints) {
                throw new IllegalArgumentException("Expedited jobs only support network and storage constraints");
            }

            // Create a new id and WorkSpec so this WorkRequest.Builder can be used multiple times.
            id = UUID.randomUUID();
            // Replaces the builder's WorkSpec with a copy and gives the copy the new UUID as its
            // id, so id and workSpec.id stay in step.
            workSpec = new WorkSpec(workSpec);
            workSpec.id = id.toString();
            return (W) request;
        }
    }
}
