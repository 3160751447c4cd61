import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

//  This panel displays the user's choice of field (magnetic or electric)
//  and of the plotted quantity
//
public class ChoicePanel extends Panel implements  ItemListener              {
    
  public Checkbox h1,h2,h3,h4,h5,h6;
  public Checkbox c1,c2,c3,c4,c5,c6;
  public Checkbox f1,f2;
  public CheckboxGroup hgrid;
  public CheckboxGroup cgrid;
  public CheckboxGroup cfield;
  private Label lab1, lab2;
  public Button information;
  public Panel ps7 = new Panel();
  public Panel ps8 = new Panel();
  
  private double delta_lambda  = 0.01;   // Lambda resolution
  
  /**
   * Chooses between the H and E label sets and decides whether c3 is visible. Only
   * itemStateChanged changes it.
   */
  private boolean IsMagnetic  =  true;     // if true, show the magnetic field (H) labels
    
  /**
   * ypos1 and ypos2 are the two checkbox rows, xpos1, xpos3 and xpos4 the three columns. ypos0
   * with xpos0 and xpos2 places the two field tabs.
   */
  private int ypos0 = 6;
  private int ypos1 = 45;
  private int ypos2 = 70;
  private int xpos0 = 66;
  private int xpos1 = 26;
  private int xpos2 = 280;
  private int xpos3 = 250;
  private int xpos4 = 480;
  
  final static private Color bgcolor = Color.white;
  
	public ChoicePanel(){
		setLayout( null );
		setBackground (bgcolor);
    
    // The checkboxes in cgrid exclude each other, with c1 selected at start. f1 and f2 exclude
    // each other in cfield, with the magnetic field first.
    cgrid = new CheckboxGroup();
    hgrid = new CheckboxGroup();
    cfield = new CheckboxGroup();
    
    // c1 to c4 have empty labels because paint draws their text 35 px to the right of each box.
    c1 = new Checkbox("", cgrid, true);
    c2 = new Checkbox("", cgrid, false);
    c3 = new Checkbox("", cgrid, false);
    c4 = new Checkbox("", cgrid, false);
    c5 = new Checkbox("   Show all ", cgrid, false);
    c6 = new Checkbox("   Formulas ", cgrid, false);
    f1 = new Checkbox("Magnetic Field", cfield, true);
    f2 = new Checkbox("Electric Field", cfield, false);
    add (c1);
		c1.setFont(new Font("SansSerif", 0 , 12));
		c1.setBackground(bgcolor);
		c1.setForeground(Color.red.darker());
		c1.setBounds(xpos1, ypos2, 23, 20);
		c1.setVisible(true);
    
		add (c2);
		c2.setFont(new Font("SansSerif", 0 , 12));
		c2.setBackground(bgcolor);
		c2.setForeground(Color.black);
		c2.setBounds(xpos1, ypos1, 23, 20);
		c2.setVisible(true);
		
		add (c3);
		c3.setFont(new Font("SansSerif", 0 , 12));
		c3.setBackground(bgcolor);
		c3.setForeground(Color.blue.darker());
		c3.setBounds(xpos3, ypos2, 23, 20);
		// c3 starts hidden because magnetic mode draws only three labels. It is shown when the
		// electric field, which has a fourth label, is chosen.
		c3.setVisible(false);

		add (c4);
		c4.setFont(new Font("SansSerif", 0 , 12));
		c4.setBackground(bgcolor);
		c4.setForeground(Color.black);
		c4.setBounds(xpos3, ypos1, 23, 20);
		c4.setVisible(true);

		add (c5);
		c5.setFont(new Font("SansSerif", 0 , 12));
		c5.setBackground(bgcolor);
		c5.setBounds(xpos4, ypos1, 110, 20);

		add (c6);
		c6.setFont(new Font("SansSerif", 0 , 12));
		c6.setBackground(bgcolor);
		c6.setBounds(xpos4, ypos2, 110, 20);

		add(f1);
		f1.setFont(new Font("SansSerif", 0, 12));
		f1.setBackground(bgcolor);
		f1.setForeground(Color.blue.darker());
		f1.setBounds(xpos0, ypos0, 120, 18);
		
		add(f2);
		f2.setFont(new Font("SansSerif", 0, 12));
		f2.setBackground(bgcolor);
		f2.setForeground(Color.red.darker());
		f2.setBounds(xpos2, ypos0, 120, 18);
    
		// ps8 and ps7 each reach 1 px beyond the next rectangle on every side: black 528..601,
		// gray 529..600, button 530..599. This gives a two-line frame around these bounds.
		information = new Button("ABOUT");
		information.setForeground(Color.blue);
		information.setBackground(new Color(240,240,255));
		information.setBackground(Color.white);
		information.setBounds(530, 5, 70, 23);
		add (information);
		
		ps7.setBackground(Color.lightGray);
		add (ps7);
		ps7.setBounds(529, 4, 72, 25);
		
		ps8.setBackground(Color.black);
		add (ps8);
		ps8.setBounds(528, 3, 74, 27);
		
		//Listerner 붙이기
		f1.addItemListener (this);
		// Only the field tabs are listened to here. Selection among c1 to c6 is not handled in
		// this class.
		f2.addItemListener (this);

	}
	public void paint (Graphics g){
    Graphics2D g2d = (Graphics2D)g;
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    // The last row and column are left uncleared here, but the four border lines below cover them.
    g.clearRect(0, 0, getSize().width-1, getSize().height-1);
    g.setColor(Color.black);
    
    g.drawLine ( 0, getSize().height - 1, getSize().width - 1,  getSize().height - 1);
    g.drawLine ( getSize().width - 1, 0, getSize().width - 1,  getSize().height - 1);
    g.drawLine ( 0, 0, getSize().width - 1,  0);
    g.drawLine ( 0 , 0, 0, getSize().height - 1);
		
		g.setColor(Color.black);
		int down = 6;
		// Each label goes 35 px right of its checkbox and 15 px below the row top, so its baseline
		// lines up with the 20-px box.
		if (IsMagnetic) {
        int xshift = 35;
        g.setColor(Color.blue.darker());
        MaestroG.subsubsupItalic ("H", "\u03c6", "", "", 	"       [exact solution]", "",  "", g, 14, xpos1+xshift, ypos1+15);
        MaestroG.subsubsupItalic ("H", "\u03c6FF", "", "",  "   [far-field approx.]", "",  "", g, 14, xpos1+xshift, ypos2+15);
        MaestroG.subsubsupItalic ("H", "\u03c6", " \u2212 H", "\u03c6FF", "     [error]", "",  "", g, 14, xpos3+xshift, ypos1+15);
			
			//Draw lines in magnetic field panel
			//Left side-bottom line
			g.setColor(Color.black);
			// Tab outline with its baseline at y 26. The baseline crosses under the right tab
			// (240..400) but stays open under the left tab (40..200), so the magnetic tab, where
			// f1 sits, looks selected.
			g.drawLine(0, 20+down, 40, 20+down);
			
			//left side-small left line
			g.drawLine(40, 20+down, 40, 8);
			
			//left side-small top line
			g.drawLine(40, 8, 45, 3);
			
			//left side-top line
			g.drawLine(45, 3, 195, 3);
			
			//left side-small right line
			g.drawLine(195, 3, 200, 8);
			
			//left side-small right bottom line
			g.drawLine(200, 8, 200, 20+down);
			
			//left side-bottom line
			g.drawLine(200, 20+down, 470, 20+down);
			
			//right side- small left bottom line
			g.drawLine(240, 20+down, 240, 8);
			
			g.drawLine(240, 8, 245, 3);
			
			g.drawLine(245, 3, 395, 3);
			
			g.drawLine(395, 3, 400, 8);
			
			//right side - small right line
			g.drawLine(400, 8, 400, 20+down);
			
    } else {
      int xshift = 35;
			g.setColor(Color.red.darker());
      MaestroG.subsubsupItalic ("E", "\u03b8", "", "", 		  "       [exact solution]", "",  "", g, 14, xpos1+xshift, ypos1+15);
      MaestroG.subsubsupItalic ("E", "\u03b8FF", "", "",   "   [far-field approx.]", "",  "", g, 14, xpos1+xshift, ypos2+15);
      MaestroG.subsubsupItalic ("E", "\u03b8", " \u2212 E", "\u03b8FF", "     [error]", "",  "", g, 14, xpos3+xshift, ypos1+15);
      MaestroG.subsubsupItalic ("E", "R",         "", "", "    [exact solution]", "",  "", g, 14, xpos3+xshift, ypos2+15);
			
			//Draw lines in electric field panel
			//Left side-bottom line
			g.setColor(Color.black);
			// Mirror of the magnetic outline: the baseline now crosses under the left tab and
			// leaves a gap from 240 to 400, so the electric tab looks selected.
			g.drawLine(0, 20+down, 240, 20+down);
			
			//left side-small left line
			g.drawLine(240, 20+down, 240, 8);
			
			g.drawLine(240, 8, 245, 3);
			
			g.drawLine(245, 3, 395, 3);
			
			g.drawLine(395, 3, 400, 8);
			
			//right side - small right line
			g.drawLine(400, 8, 400, 20+down);
			
			//right side-bottom line
			g.drawLine(400, 20+down, 470, 20+down);
			
			//left side-small left line
			g.drawLine(40, 20+down, 40, 8);
			
			//left side-small top line
			g.drawLine(40, 8, 45, 3);
			
			//left side-top line
			g.drawLine(45, 3, 195, 3);
			
			//left side-small right line
			g.drawLine(195, 3, 200, 8);
			
			//left side-small right bottom line
			g.drawLine(200, 8, 200, 20+down);
    }
		return;
    
  }

  
  public synchronized void setDeltaLambda(double delta_lambda){
    this.delta_lambda = delta_lambda;
  }
//----------------------------------------------------------------------------
  //Listerner 붙이기
	

  public void itemStateChanged (ItemEvent evt) {
    // Both branches repaint because the labels and the tab outline depend on IsMagnetic.
    if (evt.getSource () == f1) {
      IsMagnetic = true;
      c3.setVisible(false);
      repaint();
    }
    if (evt.getSource() == f2) {
      IsMagnetic = false;
      c3.setVisible(true);
      repaint();
    }
  }
	
//----------------------------------------------------------------------------	
}
