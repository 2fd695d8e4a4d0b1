/*
 * JUnit 4 tests for Systeme: each test gets a fresh Systeme and three new processes, adds some,
 * swaps, then checks which process is current, which was last, and which wait.
 */
import static org.junit.Assert.*;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class SystemeTest {

    private final Systeme systeme = new Systeme();
    private final Processus a = new Processus(), b = new Processus(), c = new Processus();

    @Test
    public void add() throws ErreurSysteme {
        systeme.add(a);
        systeme.add(b);
        assertTrue(systeme.isCurrent(a));
        assertFalse(systeme.isCurrent(b));
        assertThrows(ErreurSysteme.class, () -> systeme.add(null));
        // A process already present must be refused rather than added twice.
        assertThrows(ErreurSysteme.class, () -> systeme.add(a));
    }

    @Test
    public void swap() throws ErreurSysteme {
        systeme.add(a);
        // With a single process there is nothing to swap with, so swap must fail.
        assertThrows(ErreurSysteme.class, systeme::swap);
        systeme.add(b);
        systeme.swap();
        // One swap makes b current and records the previous current, a, as last.
        assertTrue(systeme.isCurrent(b) && systeme.isLast(a));
        systeme.swap();
        assertTrue(systeme.isCurrent(a) && systeme.isLast(b));
        systeme.add(c);
        systeme.swap();
        // Once c is added, the next swap from current a must select c, with a recorded as last.
        assertTrue(systeme.isCurrent(c) && systeme.isLast(a));
    }

    @Test
    public void getWaiting() throws ErreurSysteme {
        systeme.add(a);
        systeme.add(b);
        systeme.add(c);
        systeme.swap();
        // Comparing as sets ignores order: after one swap b runs, so a and c wait.
        assertEquals(Set.of(a, c), new HashSet<>(systeme.getWaiting()));
    }

    @Test
    public void isCurrentEtIsLast() {
        // On an empty system both queries hold for null, since nothing is current or last.
        assertTrue(systeme.isCurrent(null) && systeme.isLast(null));
        assertFalse(systeme.isCurrent(a) || systeme.isLast(a));
    }

    @Test
    public void init() throws ErreurSysteme {
        systeme.add(a);
        systeme.init();
        assertTrue(systeme.isCurrent(null) && systeme.getWaiting().isEmpty());
        systeme.add(a);
        // init is expected to reset the shared counter too, so the next process is numbered P0.
        assertEquals("P0", new Processus().toString());
    }
}
