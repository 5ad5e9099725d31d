// Stand-in for WorkManager's WorkSpec (the app.jobs copy) (named only by dead code).
package model;

import app.jobs.Constraints;

public final class WorkSpec {
    public String id;
    public String workerClassName;
    public boolean expedited;
    public Constraints constraints = Constraints.NONE;

    public WorkSpec(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }

    public WorkSpec(WorkSpec other) {
        id = other.id;
        workerClassName = other.workerClassName;
        expedited = other.expedited;
        constraints = new Constraints(other.constraints);
    }
}
