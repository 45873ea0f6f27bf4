package timeout;

/**
 * A named task a scheduler runs; {@link #execute()} returns the delay in milliseconds before the
 * next run, or -1 when the task is done.
 */
public abstract class ScheduledTask {

    private final String name;
    private final boolean authoritative;

    protected ScheduledTask(String name, boolean authoritative) {
        this.name = name;
        this.authoritative = authoritative;
    }

    /**
     * Runs the task once.
     */
    public abstract long execute();

    public String getName() {
        return name;
    }

    /**
     * Whether the task's result overrides others of the same name.
     */
    public boolean isAuthoritative() {
        return authoritative;
    }
}
