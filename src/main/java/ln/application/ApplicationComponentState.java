/*
 * Lifecycle values that AbstractApplicationComponent cycles through on start and stop.
 */
package ln.application;

public enum ApplicationComponentState {
    IDLE,
    STARTING,
    RUNNING,
    STOPPING
}
