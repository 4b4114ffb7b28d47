/*
 * Runs a component's start, prepare-stop and stop steps through subclass hooks and records a state
 * value that moves from IDLE to STARTING, RUNNING, STOPPING and back to IDLE.
 */
package ln.application;

/**
 * Base implementation for application components which comes with state tracking features.
 *
 */
public abstract class AbstractApplicationComponent implements ApplicationComponent {

    private ApplicationComponentState state = ApplicationComponentState.IDLE;

    @Override
    public final void start() {
        // STARTING is set before the hook runs, so a status query made during startup sees it; if
        // executeStart throws, the state stays STARTING.
        state = ApplicationComponentState.STARTING;
        executeStart();
        state = ApplicationComponentState.RUNNING;
    }

    @Override
    public final void prepareStop() throws Exception {
        executePrepareStop();
        // The state changes only after the hook returns, so a throwing executePrepareStop leaves
        // the previous state in place.
        state = ApplicationComponentState.STOPPING;
    }

    @Override
    public final void stop() throws Exception {
        executeStop();
        state = ApplicationComponentState.IDLE;
    }

    @Override
    public String getStatus() {
        return String.format("%s is %s", getClass().getSimpleName(), state);
    }

    @Override
    public final ApplicationComponentState getApplicationComponentState() {
        return state;
    }

    protected abstract void executeStart();

    protected abstract void executePrepareStop() throws Exception;

    protected abstract void executeStop() throws Exception;

}
