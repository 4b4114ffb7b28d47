/*
 * Illegal-state exception whose cause carries a stack dump of other threads taken at construction
 * time.
 */
package ln.application;

import java.util.Arrays;
import java.util.stream.Collectors;

public class IllegalComponentStateException extends IllegalStateException {

    IllegalComponentStateException(String s) {
        super(s, new RuntimeException(threadDump()));
    }

    private static String threadDump() {
        // Skips the calling thread, threads with no frames, and threads whose top frame is park,
        // sleep or wait; each remaining thread prints as name, colon, then one frame per line,
        // separated by blank lines.
        return Thread.getAllStackTraces().entrySet().stream()
                .filter(e -> e.getKey() != Thread.currentThread())
                .filter(e -> e.getValue().length > 0)
                .filter(e -> !Arrays.asList("park", "sleep", "wait").contains(e.getValue()[0].getMethodName()))
                .map(e -> e.getKey().getName() + ":\n" + Arrays.stream(e.getValue()).map(StackTraceElement::toString).collect(Collectors.joining("\n")))
                .collect(Collectors.joining("\n\n"));
    }

}
