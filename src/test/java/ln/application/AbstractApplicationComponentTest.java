/*
 * Checks that AbstractApplicationComponent reports the state each hook runs in: STARTING during
 * executeStart, RUNNING during executePrepareStop and STOPPING during executeStop. It also checks
 * IDLE before start and after stop. A local subclass records the state it sees inside each hook
 * into a shared list, which is compared once the full cycle has run.
 */
package ln.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class AbstractApplicationComponentTest {

    @Test
    void tracksStatesAroundItsExecutions() throws Exception {
        List<ApplicationComponentState> seen = new ArrayList<>();
        class Tracked extends AbstractApplicationComponent {
            @Override
            protected void executeStart() {
                seen.add(getApplicationComponentState());
            }

            @Override
            protected void executePrepareStop() {
                seen.add(getApplicationComponentState());
            }

            @Override
            protected void executeStop() {
                seen.add(getApplicationComponentState());
            }
        }
        Tracked component = new Tracked();
        assertEquals(ApplicationComponentState.IDLE, component.getApplicationComponentState());
        component.start();
        // Status is the simple class name followed by " is " and the current state.
        assertEquals("Tracked is RUNNING", component.getStatus());
        component.prepareStop();
        component.stop();
        assertEquals(List.of(ApplicationComponentState.STARTING, ApplicationComponentState.RUNNING, ApplicationComponentState.STOPPING), seen);
        // stop leaves the component back in IDLE, the same state it was created in.
        assertEquals(ApplicationComponentState.IDLE, component.getApplicationComponentState());
    }

}
