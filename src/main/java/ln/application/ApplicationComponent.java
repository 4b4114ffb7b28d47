package ln.application;

/**
 * Application components are global modules of the application which are responsible for a specific functionality/task.
 *
 */
public interface ApplicationComponent {


    /**
     * Will be executed when the owning application is started. Must not return until the target functionality represented by the
     * implementing component is ready for usage in order to avoid the possibility of concurrency inconsistencies.
     */
    void start();

    /**
     * Will be executed when the owning application is terminating, but before {@link #stop()} begins. This operation should be used to
     * free critical resources like open locks before the actual termination of the resource will be performed in
     * {@link #stop() stop()}.
     * @see #start()
     * @throws Exception If an error occurs during the manipulation of the terminating functionality.
     */
    void prepareStop() throws Exception;

    /**
     * Will be executed when the owning application is terminating. This operation should take all actions necessary to terminate
     * properly, like closing resources reserved during {@link #start() start}.
     * @see #start()
     * @throws Exception If an error occurs during the termination of the implementing component.
     */
    void stop() throws Exception;

    /**
     * Human-readable status text; the abstract base reports the simple class name followed by the
     * current component state.
     */
    String getStatus();

    /**
     * Yields the current state of the application component. Can be used for debugging purposes or error handling.
     */
    ApplicationComponentState getApplicationComponentState();

}
