/*
 * Lets a state object report whether it stands for an error.
 */
package ln.application;

public interface ExtendedApplicationState {

    boolean isErrorState();

}
