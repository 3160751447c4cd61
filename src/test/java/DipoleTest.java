/*
 * Opens a real Dipole window for each test and drives it with java.awt.Robot, clicking controls at
 * their on-screen positions. Each test then checks the shared Trans_State, which panels are
 * visible, or which canvas the graph panel points its view at. The last two tests skip the mouse
 * and paint views into off-screen images; they pass if painting throws nothing.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Clicks a real Dipole window as a user would; needs a display (xvfb-run). */
public class DipoleTest {

    private Dipole dipole;
    private Robot robot;

    @Before
    public void open() throws Exception {
        robot = new Robot();
        dipole = new Dipole();
        dipole.setVisible(true);
        // Waiting for the event queue and then one second more lets the frame appear on screen, so
        // getLocationOnScreen works in the clicks.
        robot.waitForIdle();
        Thread.sleep(1000);
    }

    @After
    public void close(){
        // Each test gets a fresh window, so the state changed by one test cannot leak into the
        // next.
        dipole.dispose();
    }

    /**
     * x and y are relative to the component's top-left corner. The 400 ms pause gives listeners
     * and any replot time to finish before the test asserts.
     */
    private void click(Component c, int x, int y) throws InterruptedException {
        Point p = c.getLocationOnScreen();
        robot.mouseMove(p.x + x, p.y + y);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
        Thread.sleep(400);
    }

    private void click(Component c) throws InterruptedException {
        click(c, c.getWidth()/2, c.getHeight()/2);
    }

    @Test
    public void startAdvancesStopHoldsResetReturns() throws Exception {
        Trans_State state = dipole.state;
        click(dipole.panel.ssc.button1);
        Thread.sleep(600);
        assertTrue(state.ctime > 0);
        assertNotEquals("0", dipole.panel.watch1.getText());
        // button2 is Stop; ctime is read after the click, and it must not move during the half
        // second that follows.
        click(dipole.panel.ssc.button2);
        int held = state.ctime;
        Thread.sleep(500);
        assertEquals(held, state.ctime);
        // Reset must return to wt = 0, where the scan gives a current of cos 0 = 1 and a charge of
        // sin 0 = 0.
        click(dipole.panel.ssc.button3);
        assertEquals(0, state.ctime);
        assertEquals("0\u00b0", dipole.panel.watch1.getText());
        assertEquals(1, state.Dipole_Current, 0);
        assertEquals(0, state.Dipole_Charge, 0);
    }

    @Test
    public void electricWithERadialFillsEx2() throws Exception {
        // f2 selects the electric field; Dipole copies its state into PlotPsiSquare and replots.
        click(dipole.choice.f2);
        assertTrue(dipole.choice.c3.isVisible());
        // c3 is the third box in Dipole's list, so PlotType becomes 3 and Ex2 holds E_R.
        click(dipole.choice.c3);
        assertTrue(dipole.state.PlotPsiSquare);
        assertEquals(3, dipole.state.PlotType);
        assertTrue(dipole.single.isVisible());
        // E_R is zero on the plane through the dipole and not on its axis, unlike E_theta.
        assertEquals(0, dipole.state.Ex2[300][200], 1e-9);
        // Cell (200, 100) is x = 0, z = 100 on the axis, so kr = pi and E_R = 1200 (c/pi^2 +
        // s/pi^3). Because c and s are never both zero, its size is at least 1200 sqrt(1/pi^4 +
        // 1/pi^6), about 128, whatever the time.
        assertTrue(Math.abs(dipole.state.Ex2[200][100]) > 1);
    }

    @Test
    public void showAllShowsTheFourPlots() throws Exception {
        // c5 shows all four plots, so the graph panel must now drive the large canvas.
        click(dipole.choice.c5);
        assertTrue(dipole.all.isVisible());
        assertFalse(dipole.single.isVisible());
        assertSame(dipole.canvas, dipole.panel.view);
    }

    @Test
    public void stepSliderAtSevenStepsByEight() throws Exception {
        Component slider = dipole.panel.sliderzoom;
        // Five clicks in the track near its right end; the test expects the slider to reach 7 and
        // the step to become 8 degrees.
        for (int k = 0; k < 5; k++) click(slider, slider.getWidth() - 5, slider.getHeight()/2);
        assertEquals(7, dipole.panel.sliderzoom.getValue());
        assertEquals(8, dipole.state.dtime);
    }

    @Test
    public void aboutAndInstructionsOpenTheCurrentPanelAndCloseHidesIt() throws Exception {
        // Both buttons share Dipole.actionPerformed, which only shows the Current panel; the
        // panel's own close button must hide it again.
        click(dipole.choice.information);
        assertTrue(dipole.current.isVisible());
        click(dipole.current.close);
        assertFalse(dipole.current.isVisible());
        click(dipole.single.about);
        assertTrue(dipole.current.isVisible());
    }

    @Test
    public void formulasShowTheFormulasView() throws Exception {
        click(dipole.choice.c6);
        assertTrue(dipole.formulas.isVisible());
        assertFalse(dipole.single.isVisible());
        assertSame(dipole.drawC2, dipole.panel.view);
    }

    @Test
    public void fieldViewsRepaintAfterSetWidth(){
        // The image matches the size of the all-plots canvas. Each canvas is painted right after
        // setWidth(1), and the test passes if that throws nothing.
        Graphics g = new BufferedImage(612, 610, BufferedImage.TYPE_INT_RGB).getGraphics();
        dipole.canvas.setWidth(1);
        dipole.canvas.paint(g);
        dipole.canvasB.setWidth(1);
        dipole.canvasB.paint(g);
    }

    @Test
    public void chargeAtItsNegativePeakWithATinyPositiveCurrentIsDrawn(){
        // An extreme case: the charge at its negative peak, with a current that is positive but
        // nearly zero.
        dipole.state.Dipole_Charge = -1;
        dipole.state.Dipole_Current = 1e-17;
        Graphics g = new BufferedImage(280, 280, BufferedImage.TYPE_INT_RGB).getGraphics();
        dipole.drawC.paint(g);
        dipole.drawC2.paint(g);
    }
}
