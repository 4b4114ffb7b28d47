package ln.application;

public enum ApplicationState {

    EMPTY,

    CONFIGURING,

    IDLE,

    /**
     * Initial booting process is occurred.
     */
    STARTING,

    /**
     * Initial booting process is done.
     */
    RUNNING,

    /**
     * Precedes STOPPING, matching prepareStop running before stop on components.
     */
    PREPARE_STOP,

    STOPPING,

    /**
     * Final termination is started.
     */
    DISPOSING

}
