/*
 * Checks value equality of ApplicationComponentID. Two IDs made from the same class, or from the
 * same number, are equal and hash alike; different classes or different numbers are not. A
 * class-based ID never matches a number-based one.
 */
package ln.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import org.junit.jupiter.api.Test;

class ApplicationComponentIDTest {

    @Test
    void equalWhenNamingTheSameComponent() {
        ApplicationComponentID byClass = ApplicationComponentID.createWithApplicationComponentClass(AbstractApplicationComponent.class);
        assertEquals(byClass, ApplicationComponentID.createWithApplicationComponentClass(AbstractApplicationComponent.class));
        assertEquals(byClass.hashCode(), ApplicationComponentID.createWithApplicationComponentClass(AbstractApplicationComponent.class).hashCode());
        // Different classes give unequal IDs even though AbstractApplicationComponent implements
        // ApplicationComponent.
        assertNotEquals(byClass, ApplicationComponentID.createWithApplicationComponentClass(ApplicationComponent.class));

        ApplicationComponentID byUniqueID = ApplicationComponentID.createWithUniqueID(7);
        assertEquals(byUniqueID, ApplicationComponentID.createWithUniqueID(7));
        assertEquals(byUniqueID.hashCode(), ApplicationComponentID.createWithUniqueID(7).hashCode());
        assertNotEquals(byUniqueID, ApplicationComponentID.createWithUniqueID(8));
        // The two kinds of ID do not mix, even though both are keys in the same builder map.
        assertNotEquals(byUniqueID, byClass);
    }

}
