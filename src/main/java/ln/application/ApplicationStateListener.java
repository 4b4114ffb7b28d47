/*
 * Callback that is handed the new ApplicationState when notified.
 */
package ln.application;

public interface ApplicationStateListener {

	void applicationStateChanged(ApplicationState newState);
	
}
