/*
 * Holds the conditions a piece of work waits for: a required network type, four device-state
 * flags, content URI triggers and two trigger delays. Instances come from the builder (which
 * supplies only the network type and triggers), from the no-argument constructor, or as a
 * field-for-field copy. equals and hashCode cover the same eight fields, so equal instances hash
 * alike. WorkRequestBuilder.build reads hasContentUriTriggers and three of the flags to reject
 * expedited work that uses them.
 */
package app.jobs;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.ContentUriTriggers;
import androidx.work.NetworkType;

import java.util.HashSet;

/**
 * Describes the constraints for a {@link WorkRequest}.
 * See {@link ConstraintsBuilder} to create an instance of this class.
 */
public final class Constraints {

    /**
     * Default constraints for {@link WorkRequest}s.
     * <ul>
     *     <li>Network type: {@code NOT_REQUIRED}</li>
     *     <li>Requires battery not to be low: {@code false}</li>
     *     <li>Requires charging: {@code false}</li>
     *     <li>Requires device idle: {@code false}</li>
     *     <li>Requires storage not to be low: {@code false}</li>
     * </ul>
     */
    @NonNull
    public static final Constraints NONE = new Constraints(new ConstraintsBuilder());

    /**
     * Like the other three flags, false unless assigned after construction, since the builder has
     * no field for it.
     */
    public boolean batteryNotLow;
    public boolean charging;
    /**
     * Required network type for the work.
     */
    @NonNull
    public NetworkType state = NetworkType.NOT_REQUIRED;
    public boolean deviceIdle;
    public boolean storageNotLow;
    /**
     * Content URI triggers of the work.
     */
    public ContentUriTriggers contentUriTriggers;
    /**
     * -1 unless assigned after construction or taken from another instance by the copy
     * constructor; equals and hashCode compare it as a plain number.
     */
    public long contentTriggerUpdateDelayMillis = -1;
    public long contentTriggerMaxDelayMillis = -1;

    /**
     * Only the network type and the trigger set come from the builder; every flag is reset to
     * false and both delays to -1, so NONE needs no builder settings.
     */
    public Constraints(@NonNull ConstraintsBuilder builder) {
        new HashSet<>();
        batteryNotLow = false;
        charging = false;
        state = builder.state;
        deviceIdle = false;
        storageNotLow = false;
        contentUriTriggers = builder.contentUriTriggers;
        contentTriggerUpdateDelayMillis = -1;
        contentTriggerMaxDelayMillis = -1;
    }


    /**
     * Keeps the field defaults (no network required, flags false, delays -1) and gives the
     * instance its own empty trigger set.
     */
    public Constraints() {
         this.contentUriTriggers = new ContentUriTriggers();

    }

    public Constraints(Constraints other) {
        contentUriTriggers = new ContentUriTriggers();
        this.batteryNotLow = other.batteryNotLow;
        this.charging = other.charging;
        this.state = other.state;
        this.deviceIdle = other.deviceIdle;
        this.storageNotLow = other.storageNotLow;
        // Assigns the other instance's trigger object rather than copying it, so changes to that
        // object show in both instances.
        this.contentUriTriggers = other.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = other.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = other.contentTriggerMaxDelayMillis;
    }
    public final boolean hasContentUriTriggers() {
        return contentUriTriggers.size() > 0;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        Constraints that = (Constraints) o;

        if (batteryNotLow != that.batteryNotLow) return false;
        if (charging != that.charging) return false;
        if (deviceIdle != that.deviceIdle) return false;
        if (storageNotLow != that.storageNotLow) return false;
        if (contentTriggerUpdateDelayMillis != that.contentTriggerUpdateDelayMillis) return false;
        if (contentTriggerMaxDelayMillis != that.contentTriggerMaxDelayMillis) return false;
        if (state != that.state) return false;
        return contentUriTriggers.equals(that.contentUriTriggers);
    }

    @Override
    public final int hashCode() {
        int result = state.hashCode();
        result = 31 * result + (batteryNotLow ? 1 : 0);
        result = 31 * result + (charging ? 1 : 0);
        result = 31 * result + (deviceIdle ? 1 : 0);
        result = 31 * result + (storageNotLow ? 1 : 0);
        // Each long is folded by XOR of its high and low halves; the default -1 gives
        // 0xFFFFFFFF00000000 after the XOR, whose low 32 bits cast to 0.
        result = 31 * result
                + (int) (contentTriggerUpdateDelayMillis ^ (contentTriggerUpdateDelayMillis >>> 32));
        result = 31 * result
                + (int) (contentTriggerMaxDelayMillis ^ (contentTriggerMaxDelayMillis >>> 32));
        result = 31 * result + contentUriTriggers.hashCode();
        return result;
    }

    /**
     * The builder for {@link Constraints}.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class ConstraintsBuilder {
        @NonNull
        public NetworkType state = NetworkType.NOT_REQUIRED;
        @NonNull
        public ContentUriTriggers contentUriTriggers = new ContentUriTriggers();
    }
}
