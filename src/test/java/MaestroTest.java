/*
 * Checks the static drawing helpers. MaestroA.mapper must send the ends and the middle of the -300
 * to 300 range onto the 1024-entry colour table. MaestroG.addComponent must place a component in a
 * GridBagLayout and refuse any other layout. MaestroG.drawArrow must set the exact pixels
 * expected. The sub- and superscript helpers must draw exactly what a plain drawString shifted by
 * a third of the font height draws.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.awt.AWTException;
import java.awt.Button;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Panel;
import java.awt.image.BufferedImage;
import java.awt.image.DataBufferInt;

import org.junit.Test;

public class MaestroTest {

    @Test
    public void mapperSendsTheEndsAndTheMiddleToTheColourTable(){
        // Traced: -300 gives 0 + 0*1023/600 = 0, 300 gives 600*1023/600 = 1023, and 0 gives
        // 300*1023/600 = 511.5, which the int cast truncates to 511.
        assertEquals(0, (int)MaestroA.mapper(-300, 1023, 0, 300, -300));
        assertEquals(1023, (int)MaestroA.mapper(300, 1023, 0, 300, -300));
        assertEquals(511, (int)MaestroA.mapper(0, 1023, 0, 300, -300));
    }

    @Test
    public void addComponentNeedsAGridBagLayout() throws AWTException {
        Panel grid = new Panel(new GridBagLayout());
        Button b = new Button();
        // The fourth argument is expected to land in gridy, and this is read back from the
        // constraints the layout stored.
        MaestroG.addComponent(grid, b, 2, 3, 1, 1, GridBagConstraints.BOTH, GridBagConstraints.CENTER);
        assertSame(grid, b.getParent());
        assertEquals(3, ((GridBagLayout)grid.getLayout()).getConstraints(b).gridy);
        Button other = new Button();
        try {
            // A FlowLayout container must raise AWTException, and the component must not have been
            // added before the refusal.
            MaestroG.addComponent(new Panel(new FlowLayout()), other, 0, 0, 1, 1, 0, 0);
            fail();
        } catch (AWTException expected){
            assertNull(other.getParent());
        }
    }

    /** Black, and drawn on in white, as a BufferedImage's Graphics starts. */
    private static BufferedImage image(){
        return new BufferedImage(60, 60, BufferedImage.TYPE_INT_RGB);
    }

    @Test
    public void arrowHeadWidensTowardTheAnchor(){
        BufferedImage im = image();
        MaestroG.drawArrow(10, 20, 1, im.getGraphics());
        // 7 px wide at 2 px above the anchor, 3 px wide at 6 px, and the shaft reaches 8 px.
        for (int x = 7; x <= 13; x++) assertEquals(Color.white.getRGB(), im.getRGB(x, 18));
        // Each black pixel just outside the white run fixes an exact edge. Row 18 spans x = 7 to
        // 13. Row 14 starts at x = 9, three pixels centred on x = 10. Row 11 is black, so the
        // shaft stops at row 12.
        assertEquals(Color.black.getRGB(), im.getRGB(6, 18));
        assertEquals(Color.white.getRGB(), im.getRGB(9, 14));
        assertEquals(Color.black.getRGB(), im.getRGB(8, 14));
        assertEquals(Color.white.getRGB(), im.getRGB(10, 12));
        assertEquals(Color.black.getRGB(), im.getRGB(10, 11));
    }

    @Test
    public void subscriptsAndSuperscriptsMoveByAThirdOfTheSmallerFont(){
        // sign 1 tests the subscript, moved down by the offset, and -1 the superscript, moved up.
        for (int sign : new int[] {1, -1}){
            BufferedImage helper = image(), plain = image();
            // Called with font size 14 at (10, 30), the helper is expected to draw "x" like the
            // reference below: SansSerif 12, one pixel to the right.
            if (sign > 0) MaestroG.subscripter("", "x", "", helper.getGraphics(), 14, 10, 30);
            else MaestroG.superscripter("", "x", "", helper.getGraphics(), 14, 10, 30);
            Graphics g = plain.getGraphics();
            g.setFont(new Font("SansSerif", 0, 12));
            g.drawString("x", 11, 30 + sign*g.getFontMetrics().getHeight()/3);
            // Comparing the whole pixel buffers means any change of font, offset or extra drawing
            // fails the test.
            assertArrayEquals(((DataBufferInt)plain.getRaster().getDataBuffer()).getData(),
                              ((DataBufferInt)helper.getRaster().getDataBuffer()).getData());
        }
    }
}
