/*
 * Component identifier that holds either a positive integer or a component class, never both, and
 * compares by both fields together.
 */
package ln.application;

import org.jetbrains.annotations.Nullable;

/**
 * Unique identifier of an application component. Can either be based on class information of an implementing class or by an
 * artificial integer id.
 *
 */
public final class ApplicationComponentID {

    private final Class<? extends ApplicationComponent> componentClass;
    private final int uniqueID;

    private ApplicationComponentID(int uniqueID, @Nullable Class<? extends ApplicationComponent> componentClass) {
        this.uniqueID = uniqueID;
        this.componentClass = componentClass;
    }

    public static ApplicationComponentID createWithUniqueID(int id) {
        // The assertion only runs with assertions enabled; keeping numbers positive keeps them
        // apart from the -1 used by class-based ids.
        assert id > 0;
        return new ApplicationComponentID(id, null);
    }

    public static ApplicationComponentID createWithApplicationComponentClass(Class<? extends ApplicationComponent> componentClass) {
        return new ApplicationComponentID(-1, componentClass);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;
        ApplicationComponentID id = (ApplicationComponentID) other;
        // Class-based ids all carry -1, so two of them are equal exactly when their classes are
        // equal, and never equal to a numeric id.
        return uniqueID == id.uniqueID && (componentClass != null ? componentClass.equals(id.componentClass) : id.componentClass == null);
    }

    @Override
    public int hashCode() {
        return 31 * (componentClass != null ? componentClass.hashCode() : 0) + uniqueID;
    }

    @Override
    public String toString() {
        // Numeric id 7 prints as "7"; a class-based id prints the class's simple name.
        return uniqueID > 0 ? String.valueOf(uniqueID) : (componentClass == null ? "" : componentClass.getSimpleName());
    }

}
