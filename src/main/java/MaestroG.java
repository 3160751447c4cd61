/*
 * Static painting and layout helpers for AWT/Swing code: small arrows, circles, arcs, lines and
 * triangles, a GridBagLayout helper, and helpers that draw formula-like text in several fonts.
 * Each text helper lays its strings out left to right from (x, y) on one baseline, switching font
 * for each piece and moving x by the piece's measured width plus one pixel. Subscripts are moved
 * down, and superscripts up, by a third of the fsize-2 font's height and then put back. The shape
 * helpers cast g to Graphics2D, switch antialiasing on to draw, then switch it off, not back to
 * the caller's setting. The last font, paint or stroke set stays on g afterwards, so callers set
 * their own before drawing more.
 */
import java.awt.AWTException;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.geom.Arc2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;

public class MaestroG {

	/**
	 * Draws a small marker with (x1, y1) as its starting point; type picks the shape, and any
	 * value outside 1 to 10 draws nothing. Types 1 to 4 are pixel arrows built from one 8 px shaft
	 * and five short cross lines, pointing toward smaller y, larger y, larger x and smaller x
	 * respectively. In each, the head rows narrow from 7 px wide, 2 px from the start, to 3 px
	 * wide, 6 px from it. Types 5 to 8 point the same four ways with an antialiased filled
	 * triangle whose apex is at the shaft's far end. Types 9 and 10 are lone triangles with no
	 * shaft.
	 */
	public static final void drawArrow (int x1, int y1, int type, Graphics g){
		// The cast runs before the switch, so a Graphics that isn't a Graphics2D fails here even
		// for types 1 to 4, which never use g2d.
		Graphics2D g2d = (Graphics2D) g;
		switch (type){
			case 1: g.drawLine(x1, y1,x1,y1-8); g.drawLine(x1-3,y1-2,x1+3,y1-2); g.drawLine(x1-2,y1-3,x1+2,y1-3); 
				g.drawLine(x1-2,y1-4,x1+2,y1-4); g.drawLine(x1-1,y1-5,x1+1,y1-5);g.drawLine(x1-1,y1-6,x1+1,y1-6);break;
			case 2: g.drawLine(x1, y1,x1,y1+8); g.drawLine(x1-1,y1+6,x1+1,y1+6); g.drawLine(x1-1,y1+5,x1+1,y1+5); 
				g.drawLine(x1-2,y1+4,x1+2,y1+4); g.drawLine(x1-2,y1+3,x1+2,y1+3);g.drawLine(x1-3,y1+2,x1+3,y1+2);break;
			case 3: g.drawLine(x1, y1,x1+8,y1); g.drawLine(x1+6,y1-1,x1+6,y1+1); g.drawLine(x1+5,y1-1,x1+5,y1+1); 
				g.drawLine(x1+4,y1-2,x1+4,y1+2); g.drawLine(x1+3,y1-2,x1+3,y1+2);g.drawLine(x1+2,y1-3,x1+2,y1+3);break;
			case 4: g.drawLine(x1, y1,x1-8,y1); g.drawLine(x1-2,y1-3,x1-2,y1+3); g.drawLine(x1-3,y1-2,x1-3,y1+2); 
				g.drawLine(x1-4,y1-2,x1-4,y1+2); g.drawLine(x1-5,y1-1,x1-5,y1+1);g.drawLine(x1-6,y1-1,x1-6,y1+1);break;
			// Triangle for type 5 has its base 4 px wide at y1-2 and its apex at y1-8, the same
			// point where the shaft ends.
			case 5: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x1, y1,x1,y1-8); Polygon pH = new Polygon(); pH.addPoint(x1-2,y1-2); pH.addPoint(x1+2,y1-2);
				pH.addPoint(x1,y1-8); g.drawPolygon(pH); g.fillPolygon(pH);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			case 6: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x1, y1,x1,y1+8); Polygon pJ = new Polygon(); pJ.addPoint(x1-2,y1+2); pJ.addPoint(x1+2,y1+2);
				pJ.addPoint(x1,y1+8); g.drawPolygon(pJ); g.fillPolygon(pJ);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			case 7: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x1, y1,x1+8,y1); Polygon pK = new Polygon(); pK.addPoint(x1+2,y1-2); pK.addPoint(x1+2,y1+2);
				pK.addPoint(x1+8,y1); g.drawPolygon(pK); g.fillPolygon(pK);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			case 8: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.drawLine(x1, y1,x1-8,y1); Polygon pL = new Polygon(); pL.addPoint(x1-2,y1-2); pL.addPoint(x1-2,y1+2);
				pL.addPoint(x1-8,y1); g.drawPolygon(pL); g.fillPolygon(pL);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			// Type 9's vertices sit at (+5,-5), (-1,-2) and (+2,+1) from the point, so its far
			// vertex is 5 px right and 5 px up; type 10 mirrors each offset through the point.
			case 9: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pM = new Polygon(); pM.addPoint(x1+5,y1-5); pM.addPoint(x1-1,y1-2); pM.addPoint(x1+2,y1+1);
				g.drawPolygon(pM); g.fillPolygon(pM);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			case 10: g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				Polygon pX = new Polygon(); 
				pX.addPoint(x1-5,y1+5); pX.addPoint(x1+1,y1+2); pX.addPoint(x1-2,y1-1); 
				g.drawPolygon(pX); g.fillPolygon(pX);
				g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF); break;
			default:
				break;
		}
	}
	
	/**
	 * Draws only the head of the type 1 to 4 arrows from drawArrow, with the same rows, but the
	 * shaft starts 4 px from the point instead of at it, leaving a gap. No Graphics2D cast is
	 * made, so any Graphics works; other type values draw nothing.
	 */
	public static final void drawArrowtip (int x1, int y1, int type, Graphics g){
		switch (type){
			case 1: g.drawLine(x1, y1-4,x1,y1-8); g.drawLine(x1-3,y1-2,x1+3,y1-2); g.drawLine(x1-2,y1-3,x1+2,y1-3); 
				g.drawLine(x1-2,y1-4,x1+2,y1-4); g.drawLine(x1-1,y1-5,x1+1,y1-5);g.drawLine(x1-1,y1-6,x1+1,y1-6);break;
			case 2: g.drawLine(x1, y1+4,x1,y1+8); g.drawLine(x1-1,y1+6,x1+1,y1+6); g.drawLine(x1-1,y1+5,x1+1,y1+5); 
				g.drawLine(x1-2,y1+4,x1+2,y1+4); g.drawLine(x1-2,y1+3,x1+2,y1+3);g.drawLine(x1-3,y1+2,x1+3,y1+2);break;
			case 3: g.drawLine(x1+4, y1,x1+8,y1); g.drawLine(x1+6,y1-1,x1+6,y1+1); g.drawLine(x1+5,y1-1,x1+5,y1+1); 
				g.drawLine(x1+4,y1-2,x1+4,y1+2); g.drawLine(x1+3,y1-2,x1+3,y1+2);g.drawLine(x1+2,y1-3,x1+2,y1+3);break;
			case 4: g.drawLine(x1-4, y1,x1-8,y1); g.drawLine(x1-2,y1-3,x1-2,y1+3); g.drawLine(x1-3,y1-2,x1-3,y1+2); 
				g.drawLine(x1-4,y1-2,x1-4,y1+2); g.drawLine(x1-5,y1-1,x1-5,y1+1);g.drawLine(x1-6,y1-1,x1-6,y1+1);break;
			default:
				break;
		}
	}

	/**
	 * Adds c to cn at grid cell (x, y), spanning width by height cells, with ing as the fill mode
	 * and anc as the anchor. All other constraint fields keep their GridBagConstraints defaults.
	 */
	public static void addComponent (Container cn, Component c, int x, int y,
	                                 int width, int height, int ing, int anc) throws AWTException {
		LayoutManager lm = cn.getLayout();
		// Any container whose layout isn't a GridBagLayout is refused with an AWTException whose
		// message ends with the layout's string form, or "null" when there is none.
		if (!(lm instanceof GridBagLayout)) {
			throw new java.awt.AWTException ("Invalid layout" + lm);
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = x;
		gbc.gridy = y;
		gbc.gridwidth = width;
		gbc.gridheight = height;
		gbc.fill = ing;
		gbc.anchor = anc;

		((GridBagLayout)lm).setConstraints(c, gbc);
		cn.add(c);
	}

	/**
	 * Draws tag at fsize, then l as a subscript at fsize-2, then b at fsize-2 back on the
	 * baseline, all in plain SansSerif.
	 */
	public static void subscripter2types (String tag, String l, String b, Graphics g, int fsize, int x, int y){
		// Style 0 is Font.PLAIN.
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		// The subscript drop uses the smaller font's height with integer division: if the fsize-2
		// font is 13 px high, the drop is 13/3 = 4 px.
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		// Putting y back keeps the pieces that follow on the original baseline.
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
	}

	/**
	 * Order is: italic Serif tag, plain l and b, subscript c, italic Serif e, subscript f, then
	 * plain h. The two subscripts each go down and come back, so tag, l, b, e and h share one
	 * baseline.
	 */
	public static void subsubsubSerMass1(String tag, String l, String b, String c, String e, String f, String h, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(f,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(f)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
	}

	/**
	 * Same sequence as subsubsubSerMass1 except that l is a subscript right after tag.
	 */
	public static void subsubsubSerMass2(String tag, String l, String b, String c, String e, String f, String h, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		// b is drawn 6 px left of the current x, but the advance below still starts from the
		// unshifted x, so c begins 7 px past b's right edge.
		g.drawString(b,x-6,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(f,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(f)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
	}

	/**
	 * Draws tag at fsize+2 one pixel below y, l in plain Serif one pixel above y, then b at
	 * fsize+2, c plain and e italic SansSerif on y itself. Traced: y+1 for tag, minus 2 gives y-1
	 * for l, plus 1 gives y back.
	 */
	public static void special(String tag, String l, String b, String c, String e, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize+2));
		FontMetrics fm = g.getFontMetrics();
		y = y + 1;
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		y = y - 2;
		g.setFont(new Font("Serif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		y = y +1;
		// No extra pixel is added after l, so b sits flush against it.
		x = x + fm.stringWidth(l);
		g.setFont(new Font("SansSerif", 0, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", Font.ITALIC, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		// Leaves g set to plain SansSerif at fsize for the caller.
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
	}
	
	/**
	 * Draws tag, subscript l, b, then c in Serif at fsize+2 and e in italic Serif at fsize+3. c
	 * and e share the baseline, so their larger glyphs rise higher than the rest.
	 */
	public static void subscripterSanSymSer(String tag, String l, String b, String c,String e, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("Serif", 0, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+3));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
	}

	/**
	 * Draws a bold tag, subscript l, b in italic Serif at fsize+3, c in bold Serif at fsize+2 and
	 * a bold e. b alone sits one pixel below the baseline.
	 */
	public static void titlespecial(String tag, String l, String b, String c, String e, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", Font.BOLD , fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		// Takes back the subscript drop and adds one pixel, so y is the original y plus 1 for b;
		// the next step removes that pixel again.
		y = y - fm.getHeight()/3 +1;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+3));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		y = y - 1;
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("Serif", Font.BOLD , fsize+2));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", Font.BOLD , fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
	}

	/**
	 * Same as subscripterSanSymSer up to d, which plays the role of that method's e, with one more
	 * piece e drawn after it in plain SansSerif at fsize.
	 */
	public static void subscripterSanSymSer2(String tag, String l, String b, String c, String d, String e,  Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y); 
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("Serif", 0, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+3));
		fm = g.getFontMetrics();
		g.drawString(d,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
		// fm still holds the italic fsize+3 metrics here, the font d was drawn in, because fm is
		// refreshed from the new font only on the next line.
		x = x + fm.stringWidth(d)+1;
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
	}

	/**
	 * Draws a bold Serif tag at fsize+3, an italic Serif l at fsize, then plain b and c, all on
	 * one baseline, and leaves g in plain SansSerif at fsize.
	 */
	public static void Custom(String tag, String l, String b, String c, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.BOLD , fsize+3));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
	}

	/**
	 * Same as Custom except that l is drawn at fsize+2.
	 */
	public static void Custom2(String tag, String l, String b, String c, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.BOLD , fsize+3));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
	}

	/**
	 * Draws a plain tag, an italic Serif l at fsize+2, a plain b and a plain Serif c at fsize+2,
	 * then leaves g in plain SansSerif at fsize.
	 */
	public static void Custom3(String tag, String l, String b, String c, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("Serif", 0, fsize +2));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
	}

	/**
	 * Draws a bold Serif tag at fsize+3, a plain Serif l, plain b and c, the superscript e, then f
	 * back on the baseline.
	 */
	public static void CustomSuper(String tag, String l, String b, String c, String e, String f, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.BOLD , fsize+3));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		// This superscript is raised by a third of the height of the fsize-2 font, as it is
		// lowered again after it.
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3 ;
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		y = y + fm.getHeight()/3 ;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(f,x,y);
	}

	/**
	 * Same as CustomSuper except that l is italic Serif at fsize+2.
	 */
	public static void CustomSuper2(String tag, String l, String b, String c, String e, String f, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.BOLD , fsize+3));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize+2));
		fm = g.getFontMetrics();
		g.drawString(l,x,y);
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(c,x,y);
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		// Superscripts subtract from y because screen y grows downward.
		y = y - fm.getHeight()/3 ;
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		y = y + fm.getHeight()/3 ;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(f,x,y);
	}

	/**
	 * Draws tag, a subscript l, and b back on the baseline. b is the last piece, so its width is
	 * never measured.
	 */
	public static void subscripter(String tag, String l, String b, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		g.drawString(b,x,y);
	}

	/**
	 * Same layout as subscripter, but tag and l are in italic Serif and b is in italic SansSerif.
	 */
	public static void subscripterItalic(String tag, String l, String b, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3; // to reset normal y position for the end font.
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", Font.ITALIC, fsize));
		g.drawString(b,x,y);
	}

	/**
	 * Order is: tag, subscript l, b, subscript c (all italic Serif), then e in plain SansSerif, a
	 * superscript f and a plain h. Every shift is undone right after its piece, so each full-size
	 * piece sits on y.
	 */
	public static void subsubsupItalic(String tag, String l, String b, String c, String e, String f, String h, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("Serif", Font.ITALIC, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(f,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(f)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
	}

	/**
	 * Same order and shifts as subsubsupItalic, with every piece in plain SansSerif.
	 */
	public static void subsubsup(String tag, String l, String b, String c, String e, String f, String h, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(f,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(f)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
	}

	/**
	 * Plain SansSerif sequence of tag, subscript l, b, superscript c, e, superscript f and h, each
	 * shift undone before the next piece.
	 */
	public static void subsupsup(String tag, String l, String b, String c, String e, String f, String h, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(e,x,y);
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(f,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(f)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
	}

	/**
	 * Plain SansSerif chain that alternates full-size and small pieces: l is a subscript and c, e,
	 * g1 and i are raised. The parameter g1 is named so to stay apart from the Graphics g.
	 */
	public static void subsupsupsupsup(String tag, String l, String b, String c, String d, String e, String f, String g1, String h, String i, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y + fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y - fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(b,x,y);
		x = x + fm.stringWidth(b)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(c,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(c)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(d,x,y);
		x = x + fm.stringWidth(d)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(e,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(e)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(f,x,y);
		x = x + fm.stringWidth(f)+1;
		y = y - fm.getHeight()/3 ;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		g.drawString(g1,x,y);
		x = x + fm.stringWidth(g1)+1;
		y = y + fm.getHeight()/3 ;
		g.setFont(new Font("SansSerif", 0, fsize));
		fm = g.getFontMetrics();
		g.drawString(h,x,y);
		x = x + fm.stringWidth(h)+1;
		// i is the last piece, so its raise is never undone.
		y = y - fm.getHeight()/3 ;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		g.drawString(i,x,y);
	}

	/**
	 * Draws tag, l raised as a superscript at fsize-2, and b back on the baseline.
	 */
	public static void superscripter(String tag, String l, String b, Graphics g, int fsize, int x, int y){
		g.setFont(new Font("SansSerif", 0, fsize));
		FontMetrics fm = g.getFontMetrics();
		g.drawString(tag,x,y);
		x = x + fm.stringWidth(tag)+1;
		g.setFont(new Font("SansSerif", 0, fsize-2));
		fm = g.getFontMetrics();
		y = y - fm.getHeight()/3;
		g.drawString(l,x,y);
		y = y + fm.getHeight()/3;
		x = x + fm.stringWidth(l)+1;
		g.setFont(new Font("SansSerif", 0, fsize));
		g.drawString(b,x,y);
	}

	/**
	 * Turns a center and diameter into the top-left corner that drawOval needs, with integer
	 * division. For xc=50 and d=11 the box starts at 45 and is 11 wide, so its true center is
	 * 50.5: odd diameters sit half a pixel right of and below the given center.
	 */
	public static void drawCircle (int xc, int yc, int d, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.drawOval( (xc - (d / 2)), (yc - (d / 2)), d, d );
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

	/**
	 * Filled version of drawCircle, with the same corner arithmetic.
	 */
	public static void fillCircle (int xc, int yc, int d, Graphics g) {
		Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.fillOval( (xc - (d / 2)), (yc - (d / 2)), d, d );
		g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
	}

   /**
    * Arc2D.Double reads its first four numbers as a bounding box, so xCenter and yCenter are the
    * box's top-left corner and Radius is its full width and height. For xCenter=100 and Radius=40
    * the arc lies within 100 to 140 around 120. startangle and endangle are the start and the
    * extent in degrees, counterclockwise. Paint stays at color afterwards.
    */
   public static void drawArcThick(Graphics g, double xCenter, double yCenter, double Radius, double startangle, double endangle, int thick, Color color) {
   // Graphics2D class extends the Graphics class to provide more sophisticated control over geometry, coordinate transformations, color management, and text layout. This is the fundamental class for rendering 2-dimensional shapes, text and images on the Java(tm) platform.
	Graphics2D g2d = (Graphics2D) g;
    // setColor() calls either setPaint() for java.awt.Color parameters, or setPaint() for GradientPaint or TexturePaint parameters.
	g2d.setPaint ( color );
	// BasicStroke class defines a basic set of rendering attributes for the outlines of graphics primitives, which are rendered with a Graphics2D object that has its Stroke attribute set to this BasicStroke.
	g2d.setStroke(new BasicStroke(thick));
	// setRenderingHint() Sets the value of a single preference for the rendering algorithms. Hint categories include controls for rendering quality and overall time/quality trade-off in the rendering process. Refer to the RenderingHints class for definitions of some common keys and values.
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	// Arc2D class defines an arc specified by a rectangular bounding box (x, y, width, height), a start angle, an angular extent, and a closure type (OPEN, CHORD, or PIE).
	Arc2D.Double arc_one = new  Arc2D.Double(xCenter,yCenter, Radius, Radius, startangle, endangle, Arc2D.OPEN);
	// draw() Strokes the outline of a Shape using the settings of the current Graphics2D context. The rendering attributes applied include the Clip, Transform, Paint, Composite.
	g2d.draw (arc_one);
	//rendering attributes applied include the Clip, Transform, Paint, Stroke, and Composite
	g2d.setStroke(new BasicStroke(1));
    // Antialiasing ends up off whatever it was before the call, and the stroke is back to width 1.
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

   /**
    * Fills the arc region with the same bounding-box reading as drawArcThick. Filling an
    * Arc2D.OPEN shape closes it with a straight chord between its ends, so the result is a chord
    * segment, not a pie slice.
    */
   public static   void fillArcThick(Graphics g, double xCenter, double yCenter, double Radius, double startangle, double endangle, Color color) {
	// Graphics2D class extends the Graphics class to provide more sophisticated control over geometry, coordinate transformations, color management, and text layout. This is the fundamental class for rendering 2-dimensional shapes, text and images on the Java(tm) platform.
	Graphics2D g2d = (Graphics2D) g;
    // setColor() calls either setPaint() for java.awt.Color parameters, or setPaint() for GradientPaint or TexturePaint parameters.
	g2d.setPaint ( color );
	// setRenderingHint() Sets the value of a single preference for the rendering algorithms. Hint categories include controls for rendering quality and overall time/quality trade-off in the rendering process. Refer to the RenderingHints class for definitions of some common keys and values.
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	// Arc2D class defines an arc specified by a rectangular bounding box (x, y, width, height), a start angle, an angular extent, and a closure type (OPEN, CHORD, or PIE).
	Arc2D.Double arc_one = new  Arc2D.Double(xCenter,yCenter, Radius, Radius, startangle, endangle, Arc2D.OPEN);
	// fill() fills the interior of a Shape using the settings of the current Graphics2D context.
	g2d.fill (arc_one);
	//rendering attributes applied include the Clip, Transform, Paint, Stroke, and Composite
	g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

	/**
	 * Unlike the arc helpers, this builds the ellipse box from the true center. The stroke is
	 * centered on the outline, so half of thick lies outside Radius: with Radius 20 and thick 6
	 * the outer edge is at about 23.
	 */
	public static void drawCircleThick(Graphics g, double xCenter, double yCenter, double Radius, int thick, Color color) {
	Graphics2D g2d = (Graphics2D) g;
	g2d.setPaint ( color );
	g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_BUTT , BasicStroke.JOIN_BEVEL));
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	Ellipse2D.Double circle = new  Ellipse2D.Double(xCenter-Radius, yCenter-Radius, 2*Radius, 2*Radius);
	g2d.draw (circle);
	g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

  /**
   * The filled disc covers exactly Radius around the center; fill doesn't use the stroke, which
   * only carries over to later draws until it is reset below.
   */
  public static void fillCircleThick(Graphics g, double xCenter, double yCenter, double Radius, int thick, Color color) {
	Graphics2D g2d = (Graphics2D) g;
	g2d.setPaint ( color );
	g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_BUTT , BasicStroke.JOIN_BEVEL));
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	Ellipse2D.Double circle = new  Ellipse2D.Double(xCenter-Radius, yCenter-Radius, 2*Radius, 2*Radius);
	g2d.fill (circle);
	g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

  /**
   * Round caps reach thick/2 past each end point, so with thick 4 the visible line is 2 px longer
   * at both ends.
   */
  public static void drawLineThick(Graphics g, double x1, double y1, double x2, double y2, int thick, Color color) {
    Graphics2D g2d = (Graphics2D) g;
	g2d.setPaint ( color );
	g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND , BasicStroke.JOIN_ROUND));
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	Line2D.Double line = new  Line2D.Double(x1, y1, x2, y2);
	g2d.draw (line);
	g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

	/**
	 * Draws an upward triangle 8 px wide and 8 px tall, with base from (x1-4, y1) to (x1+4, y1)
	 * and apex at (x1, y1-8). It is filled with a left-to-right gradient from white to a darker
	 * color and outlined in gray at width thick. Paint ends as color and the stroke as width 1.
	 */
	public static void drawTriangleUPThick(Graphics g, double x1, double y1, int thick, Color color) {
    Graphics2D g2d = (Graphics2D) g;
	g2d.setPaint ( color.brighter() );
	g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND , BasicStroke.JOIN_ROUND));
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	// The gradient runs across the base from x1-4 to x1+4, so it shades the triangle side to side,
	// not top to bottom.
	g2d.setPaint ( new GradientPaint( (float)x1-4,(float) y1, Color.white, (float)x1 + 4, (float)y1,  color.darker()));
	GeneralPath s1 = new GeneralPath();
	s1.moveTo( (float)(x1-4), (float)y1 );
	s1.lineTo( (float)x1, (float)(y1-8) );
	s1.lineTo( (float)(x1+4), (float)y1);
    s1.closePath();
    g2d.fill( s1 );
    g2d.setPaint( Color.gray );
    g2d.draw( s1 );
	g2d.setPaint( color ); g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }

	/**
	 * Mirror of drawTriangleUPThick: here (x1, y1) is the lower tip and the base is at y1-8, so
	 * the same x1, y1 place the two shapes at different heights. The gradient is laid across the
	 * middle row, y1-4.
	 */
	public static void drawTriangleDOWNThick(Graphics g, double x1, double y1, int thick, Color color) {
    Graphics2D g2d = (Graphics2D) g;
	g2d.setPaint ( color );
	g2d.setStroke(new BasicStroke(thick, BasicStroke.CAP_ROUND , BasicStroke.JOIN_ROUND));
	g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON );
	g2d.setPaint ( new GradientPaint( (float)x1-4,(float) y1-4, Color.white, (float)x1 + 4, (float)y1-4,  color.darker()));
	GeneralPath s1 = new GeneralPath();
	s1.moveTo( (float)(x1-4), (float)y1-8 );
	s1.lineTo( (float)x1, (float)y1 );
	s1.lineTo( (float)(x1+4), (float)(y1-8));
    s1.closePath();
    g2d.fill( s1 );
    g2d.setPaint( Color.gray );
    g2d.draw( s1 );
	g2d.setPaint( color ); g2d.setStroke(new BasicStroke(1));
    g2d.setRenderingHint ( RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF );
  }
}
