/*
 * Builds the dipole current view with the threshold palette switched on, and checks thread
 * lifetimes by counting threads whose stacks are inside a class's run method. The clock and the
 * graph panel are each started, stopped and started again at once; exactly one more thread of each
 * must be running, and none once the final stop has taken effect.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CanvasTest {

    @Test
    public void thresholdPaletteBuildsTheDipoleView(){
        // The test passes if constructing the view throws nothing.
        Trans_State state = new Trans_State();
        state.IsThreshold = true;
        new DrawCurrent(state);
    }

    /** Threads now inside cls.run(); other tests' windows may have left some running. */
    private static long running(Class<?> cls){
        // Matches stack frames by class name and method name, so threads from any earlier instance
        // of the class are counted as well.
        return Thread.getAllStackTraces().values().stream()
            .filter(s -> Arrays.stream(s).anyMatch(f -> f.getClassName().equals(cls.getName())
                                                         && f.getMethodName().equals("run")))
            .count();
    }

    @Test
    public void stopEndsTheThreadAndStartRunsOneAgain() throws Exception {
        ClockCanvas clock = new ClockCanvas();
        clock.setSleepTime(10);
        Trans_MultiGraphPanelC panel = new Trans_MultiGraphPanelC("", new Trans_State(), null);
        panel.setSleepTime(0);
        // Baselines are taken first, so leftover threads from other tests cancel out of the
        // comparisons below.
        long clocks = running(ClockCanvas.class), panels = running(Trans_MultiGraphPanelC.class);
        clock.start();
        panel.start();
        // Stopping and restarting with no pause must not leave the old thread and the new one
        // running side by side.
        clock.stop();
        panel.stop();
        clock.start();
        panel.start();
        // Gives the threads time to start or to notice the stop before they are counted.
        Thread.sleep(300);
        assertEquals(clocks + 1, running(ClockCanvas.class));
        assertEquals(panels + 1, running(Trans_MultiGraphPanelC.class));
        clock.stop();
        panel.stop();
        Thread.sleep(300);
        assertEquals(clocks, running(ClockCanvas.class));
        assertEquals(panels, running(Trans_MultiGraphPanelC.class));
    }
}
