import org.junit.Test;

public class CanvasTest {

    @Test
    public void thresholdPaletteBuildsTheDipoleView(){
        Trans_State state = new Trans_State();
        state.IsThreshold = true;
        new DrawCurrent(state);
    }
}
