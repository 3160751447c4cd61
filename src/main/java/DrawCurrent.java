/*
 * Draws an electric dipole on an AWT canvas: two charge circles whose red and blue tint follows
 * the sign and size of state.Dipole_Charge, plus and minus signs beside them, a length scale bar
 * labelled "l", and a vertical arrow whose length, colour, thickness and head follow
 * state.Dipole_Current. The constructor samples state.pulse into point arrays and builds a
 * 1024-entry blue-white-red palette. paint lazily creates an offscreen image, redraws it through
 * the synchronized updatePixels, then copies it to the screen. The go field carries the sign of
 * the last non-zero charge from one frame to the next, and update calls paint directly.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.MemoryImageSource;

public class DrawCurrent extends Canvas {
  /**
   * Canvas background, set once in the constructor.
   */
  final private static Color bgcolor = new Color(255, 255, 255);

  /**
   * Offscreen image, null until the first paint creates it at the canvas's size at that moment;
   * later size changes keep that first size.
   */
  private Image im;
  /**
   * Copied from state.palettereference when the canvas is built.
   */
  public int imax;
  public int is_new;
  private MemoryImageSource mis;
  /**
   * Starts with (height + 1) * (width + 1) = 607 * 607 = 368449 entries; setWidth replaces it with
   * a smaller or larger array.
   */
  private int[] rgbPixels;
  /**
   * Equals width until setWidth rescales it.
   */
  private int new_width;
  /**
   * Colour palette indexed 0..1023, filled in the constructor in one of two layouts chosen by
   * state.IsThreshold.
   */
  private Color[] colorArray;

  private static final int width = 606;
  private static final int height = 606;
  private static final int palette_width = 20;
  private static final int palette_height = 500;
  private static final int LeftImageIndent = 5;

  /**
   * Graphics of im, kept across frames so that each paint redraws into the same buffer.
   */
  private Graphics buf;

  /**
   * Nx sets the whole dipole layout (centre, spacing, radius) in updatePixels; Ny only sizes w.
   */
  private int Nx = 273;
  private int Ny = 248;
  /**
   * Sampling step over state.pulse: sample i of y is pulse[i * Nratio], so 1 keeps every sample.
   */
  private int Nratio = 1;
  /**
   * Set at the end of every updatePixels to -distance * Dipole_Current, the half-length offset of
   * the current arrow.
   */
  public double previous = 0.0;

  /**
   * Grid of (Nx + 1) by (Ny + 1) = 274 by 249 values.
   */
  private double[][] w;
  /**
   * Frame-to-frame sign memory: 1 after a frame drawn with positive charge, 0 after a negative
   * one. It decides whether the white erasing strokes are drawn before the new black signs.
   */
  private int go = 0;
  private int Npoints;
  private double ymax;
  private double ymin;
  private double xmax;
  private double xmin;
  private double ypmax;
  private double ypmin;

  /**
   * x holds sample indices 0..Npoints-1 and y the matching sampled pulse values; the int arrays
   * have the same length.
   */
  private double[] x;
  private double[] y;
  private double[] v;
  private int[] xx;
  private int[] yy;
  private int[] yen;

  private Trans_State state;

/**
 * The constructor for the simulation. Sets up all the
 * variables for this animation and drawing.
 * @param state the object holding the simulation state.
 */
  public DrawCurrent(Trans_State state) {
    // Kept rather than copied, so every later frame reads the live charge and current values.
    this.state = state;

    setBackground(bgcolor);
    new_width = width;

    rgbPixels = new int[(height + 1) * (width + 1)];
    colorArray = new Color[1024];
    DirtyFlag = true;

    xmin = 0;
    ymax = 1;
    ymin = -1;
    ypmax = 1;
    ypmin = 0;
    // With Nratio = 1, Npoints = Nt + 1, so state.pulse needs at least Nt + 1 entries for the fill
    // loop below to stay in range.
    Npoints = state.Nt / Nratio + 1;

    try {
      x = new double[Npoints];
      y = new double[Npoints];
      xx = new int[Npoints];
      yy = new int[Npoints];
      yen = new int[Npoints];
    }
    catch (Exception e) {
      // An allocation failure is only printed, not rethrown.
      e.printStackTrace();
    }

    for (int i = 0; i < x.length; i++) {
      x[i] = i;
      y[i] = state.pulse[i * Nratio];
    }

    w = new double[Nx + 1][Ny + 1];

    imax = state.palettereference;

    // Threshold palette is banded: 0..246 solid blue; 247..502 fade toward white in steps of 16,
    // for example i = 300 gives (300-247)/16*16 = 48, so (48,48,255); 503..519 pure white;
    // 520..775 red bands from 240 down to 0; 776..1023 solid red.
    if (state.IsThreshold) { // Palette
      for (int i = 0; i < 247; i++) {
        colorArray[i] = new Color(0, 0, 255);
      }

      for (int i = 247; i < 503; i++) {
        colorArray[i] = new Color((i - 247) / 16 * 16, (i - 247) / 16 * 16, 255);
      }

      for (int i = 503; i < 520; i++) {
        colorArray[i] = new Color(255, 255, 255);
      }

      for (int i = 520; i < 776; i++) {
        colorArray[i] = new Color(255, 240 - (i - 520) / 16 * 16,
                                  240 - (i - 520) / 16 * 16);
      }

      for (int i = 776; i < 1024; i++) {
        colorArray[i] = new Color(255, 0, 0);
      }
    }
    else {
      // Smooth palette with one step per index: 256..511 fades blue to white (i = 300 gives
      // (44,44,255)) and 512..767 fades white to red, with solid bands at both ends.
      for (int i = 0; i < 256; i++) {
        colorArray[i] = new Color(0, 0, 255);
      }

      for (int i = 256; i < 512; i++) {
        colorArray[i] = new Color(i - 256, i - 256, 255);
      }

      for (int i = 512; i < 768; i++) {
        colorArray[i] = new Color(255, 255 - (i - 512), 255 - (i - 512));
      }

      for (int i = 768; i < 1024; i++) {
        colorArray[i] = new Color(255, 0, 0);
      }
    }
  }

  /**
   * Set true at construction and afterwards only through the synchronized setDirtyFlag.
   */
  private boolean DirtyFlag;

/**
 * Paints the buffer onto the screen. */
  public void paint(Graphics g) {
    // The buffer is created on the first call only; after that every call redraws into the same
    // buffer.
    if (im == null) {
      im = createImage(getSize().width, getSize().height);
      buf = im.getGraphics();
      updatePixels(buf);
    }
    else {
      updatePixels(buf);
    }

    g.drawImage(im, 0, 0, null);
  } // paint

/**
 * Draws to the buffer.
 * Draws the dipole as a plus-minus circuit and shows the current pulse.
 */
  private synchronized void updatePixels(Graphics g) {
    Graphics2D g2d = (Graphics2D) g;
    g.setColor(Color.white);
    // Clears the buffer except a 10-pixel border, so each frame is drawn from scratch.
    g.fillRect(10, 10, getSize().width - 20, getSize().height - 20);

    Color charge_colorA = new Color(255, 255, 255);
    Color charge_colorB = new Color(255, 255, 255);
    // With Nx = 273: distance = 36.4, centre = 136.5, radius = 22.75. Circle A then sits at y =
    // 136.5 - 36.4 - 22.75 - 7 = 70.35 and circle B at 202.65. centery is also derived from Nx,
    // not Ny.
    double distance = Nx * 4.0 / 30.0;
    double distance_current = -distance * state.Dipole_Current;
    double centerx = Nx / 2.0;
    double centery = Nx / 2.0;
    double charge_radius = (Nx * 25.0 / 300.0);
    double charge_center_A = centery - distance - charge_radius - 7;
    double charge_center_B = centery + distance + charge_radius + 7;

    g.setColor(Color.black);

    // draw scale line
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
    // The int cast applies before the scaling, so (int)136.5 = 136 gives x = 136*13/10 = 176, bar
    // x = 190 and tick end 204. The bar runs vertically from circle A's centre to circle B's.
    g.drawLine( (int) centerx * 13 / 10, (int) charge_center_A,
               (int) centerx * 15 / 10,
               (int) charge_center_A);
    g.drawLine( (int) centerx * 13 / 10, (int) charge_center_B,
               (int) centerx * 15 / 10,
               (int) charge_center_B);
    g.drawLine( (int) centerx * 14 / 10, (int) charge_center_A,
               (int) centerx * 14 / 10,
               (int) charge_center_B);
    MaestroG.drawArrow( (int) centerx * 14 / 10, (int) charge_center_A + 10, 5,
          g);
    MaestroG.drawArrow( (int) centerx * 14 / 10, (int) charge_center_B - 10, 6,
          g);
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
                           RenderingHints.VALUE_ANTIALIAS_ON);
    g.setFont(new Font("Serif", Font.ITALIC, 24));
    g.setColor(Color.black);
    // Label y is (int)(70.35 + 202.65) / 2 = 273 / 2 = 136, level with the dipole centre.
    g.drawString("l", (int) centerx * 15 / 10, (int) (charge_center_A + charge_center_B) / 2);
    g.setColor(Color.black);
    g.setFont(new Font("Serif", Font.ITALIC, 24));
    g.drawString("I ( t )", (int) centerx * 40 / 100, (int) (charge_center_A + charge_center_B) / 2);

    // Tint grows with |Dipole_Charge|: at q = 0.5 the faded channels are 255*50/100 = 127, giving
    // A = (255,127,127) and B = (127,127,255). Color rejects channels outside 0..255, so q must
    // stay within -1..1.
    if (state.Dipole_Charge >= 0) {
      charge_colorA = new Color(255,
                                255 * (100 - (int) (state.Dipole_Charge * 100)) / 100,
                                255 * (100 - (int) (state.Dipole_Charge * 100)) / 100);
      charge_colorB = new Color(255 * (100 - (int) (state.Dipole_Charge * 100)) / 100,
                                255 * (100 - (int) (state.Dipole_Charge * 100)) / 100,
                                255);
    }
    // For negative charge the colours swap, so A turns blue and B turns red.
    if (state.Dipole_Charge < 0) {
      charge_colorB = new Color(255,
                                255 * (100 + (int) (state.Dipole_Charge * 100)) / 100,
                                255 * (100 + (int) (state.Dipole_Charge * 100)) / 100);
      charge_colorA = new Color(255 * (100 + (int) (state.Dipole_Charge * 100)) / 100,
                                255 * (100 + (int) (state.Dipole_Charge * 100)) / 100,
                                255);
    }
    MaestroG.fillCircleThick(g, centerx, charge_center_A, charge_radius, 2,
                             charge_colorA);
    MaestroG.fillCircleThick(g, centerx, charge_center_B, charge_radius, 2,
                             charge_colorB);
    MaestroG.drawCircleThick(g, centerx, charge_center_A, charge_radius, 2,
                             Color.gray);
    MaestroG.drawCircleThick(g, centerx, charge_center_B, charge_radius, 2,
                             Color.gray);

    // The plus and minus signs sit 40 pixels left of the circle centres, at x = 96.5.
    int xshift = 40;
    if (state.Dipole_Charge > 0) {
      // Wide white strokes first paint over both plus shapes at A and B when the last non-zero
      // charge was not positive. Then a black plus is drawn at A and a horizontal-only minus at B.
      if (go == 0) {
        MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_A,
                               centerx + 5 - xshift, charge_center_A, 6,
                               Color.white);
        MaestroG.drawLineThick(g, centerx - xshift, charge_center_A - 5, centerx - xshift,
                               charge_center_A + 5, 6, Color.white);

        MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_B, centerx + 5 - xshift,
                               charge_center_B, 6, Color.white);
        MaestroG.drawLineThick(g, centerx - xshift, charge_center_B - 5, centerx - xshift,
                               charge_center_B + 5, 6, Color.white);
      }

      MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_A, centerx + 5 - xshift,
                             charge_center_A, 3, Color.black);
      MaestroG.drawLineThick(g, centerx - xshift, charge_center_A - 5, centerx - xshift,
                             charge_center_A + 5, 3, Color.black);
      MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_B, centerx + 5 - xshift,
                             charge_center_B, 3, Color.black);

      go = 1;
    }
    // With zero charge, only the white plus shapes are painted over both circles, so no black sign
    // is drawn.
    if (state.Dipole_Charge == 0) {
      MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_A, centerx + 5 - xshift,
                             charge_center_A, 6,
                             Color.white);
      MaestroG.drawLineThick(g, centerx - xshift, charge_center_A - 5, centerx - xshift,
                             charge_center_A + 5, 6,
                             Color.white);

      MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_B, centerx + 5 - xshift,
                             charge_center_B, 6,
                             Color.white);
      MaestroG.drawLineThick(g, centerx - xshift, charge_center_B - 5, centerx - xshift,
                             charge_center_B + 5, 6,
                             Color.white);
    }
    else {
      if (state.Dipole_Charge < 0) {
        // Mirror of the positive case: erase if the last sign was positive, then draw the plus at
        // B and the minus at A, and reset go to 0.
        if (go == 1) {
          MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_A, centerx + 5 - xshift,
                                 charge_center_A, 6,
                                 Color.white);
          MaestroG.drawLineThick(g, centerx - xshift, charge_center_A - 5, centerx - xshift,
                                 charge_center_A + 5, 6,
                                 Color.white);

          MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_B, centerx + 5 - xshift,
                                 charge_center_B, 6,
                                 Color.white);
          MaestroG.drawLineThick(g, centerx - xshift, charge_center_B - 5, centerx - xshift,
                                 charge_center_B + 5, 6,
                                 Color.white);
        }

        MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_B, centerx + 5 - xshift,
                               charge_center_B, 3,
                               Color.black);
        MaestroG.drawLineThick(g, centerx - xshift, charge_center_B - 5, centerx - xshift,
                               charge_center_B + 5, 3,
                               Color.black);
        MaestroG.drawLineThick(g, centerx - 5 - xshift, charge_center_A, centerx + 5 - xshift,
                               charge_center_A, 3,
                               Color.black);
        go = 0;
      }
    }

    // Zero current falls into the blue branch, draws a zero-length line and no head because 0 is
    // not above 0.05.
    if (state.Dipole_Current > 0) {
      charge_colorA = new Color(255,
                                255 * (1 - (int) Math.abs(state.Dipole_Charge)),
                                255 * (1 - (int) Math.abs(state.Dipole_Charge)));
      charge_colorB = new Color(255 * (1 - (int) Math.abs(state.Dipole_Charge)),
                                255 * (1 - (int) Math.abs(state.Dipole_Charge)),
                                255);
      // Magnitudes below 0.25 use a 3-pixel line with a small head only above 0.05; larger
      // magnitudes use 5 pixels and a bigger head. With I = 0.5, distance_current = -18.2, the
      // shaft runs from y = 154.7 to 118.3, and the barbs reach down to 126.3, so the head points
      // up.
      if (Math.abs(state.Dipole_Current) < 0.25) {
        MaestroG.drawLineThick(g, centerx, centery - distance_current, centerx,
                               centery + distance_current, 3,
                               Color.red);
        if (Math.abs(state.Dipole_Current) > 0.05) {
          MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx - 2, centery +
                                 distance_current + 4, 3, Color.red);
          MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx + 2, centery +
                                 distance_current + 4, 3, Color.red);
        }
      }
      else {
        MaestroG.drawLineThick(g, centerx, centery - distance_current, centerx,
                               centery + distance_current, 5,
                               Color.red);
        MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx - 4, centery +
                               distance_current + 8, 5, Color.red);
        MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx + 4, centery +
                               distance_current + 8, 5, Color.red);
      }
    }
    else {
      // For negative current, centery + distance_current is the lower end and the barbs go up from
      // it, so the red and blue arrows point in opposite directions.
      if (Math.abs(state.Dipole_Current) < 0.25) {
        MaestroG.drawLineThick(g, centerx, centery - distance_current, centerx,
                               centery + distance_current, 3,
                               Color.blue);
        if (Math.abs(state.Dipole_Current) > 0.05) {
          MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx - 2, centery +
                                 distance_current - 4, 3, Color.blue);
          MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx + 2, centery +
                                 distance_current - 4, 3, Color.blue);
        }
      }
      else {
        MaestroG.drawLineThick(g, centerx, centery - distance_current, centerx,
                               centery + distance_current, 5,
                               Color.blue);
        MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx - 4, centery +
                               distance_current - 8, 5, Color.blue);
        MaestroG.drawLineThick(g, centerx, centery + distance_current, centerx + 4, centery +
                               distance_current - 8, 5, Color.blue);
      }
    }
    previous = -distance * state.Dipole_Current;
  }

/**
 * Method to ensure sync in animation
 */
  public synchronized void setDirtyFlag(boolean DirtyFlag) {
    // Synchronized on this, like updatePixels, so the flag never changes in the middle of a
    // redraw.
    this.DirtyFlag = DirtyFlag;
  }

/**
 * Adjusts the bufferedImage to take up as much space as the animation
 * and shouldn't change any aspect of how it works.
 */
  public synchronized void setWidth(double ratio) {
    // Example: ratio 2 gives new_width = 606 / 2 = 303 and a pixel array of (int)(303.0 * 606) =
    // 183618 entries.
    new_width = (int) (width / ratio);
    rgbPixels = new int[(int) (width / ratio * height)];
  }

/**
 * Update overridden to call paint and be synced
 */
  public synchronized void update(Graphics g) {
    // Component.update normally clears the background before calling paint; going straight to
    // paint lets the offscreen copy replace the frame without a blank flash.
    paint(g);
  }
}
