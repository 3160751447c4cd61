/*
 * Builds a white, null-layout panel with an Instructions button near the bottom and a 1-px black
 * strip above it as a separator. It also sets up two buttons that share the same bounds, with
 * outgo visible and ingo hidden. paint clears the panel, frames it and draws one antialiased
 * bracket from x 208 to 406, labelled Plot Range.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.RenderingHints;

//  This panel displays the control panel for the
//  free variable
public class ChoiceInput2 extends Panel{
    
  private Label lab1, lab2;
  public Button outgo, ingo;
  final static private Font rangefont = new Font("SansSerif",Font.PLAIN, 14);
  final static private Color bgcolor = Color.white;
  public Button about;
  
	public ChoiceInput2(){
		setLayout( null );
		setBackground (bgcolor);
		
		outgo = new Button("Exit Input Panel");
		outgo.setForeground(Color.blue);
		outgo.setBackground(new Color(240,240,255));
		outgo.setBackground(Color.white);
		outgo.setVisible(true);
		outgo.setBounds(51, 3, 140, 19);
		
		ingo = new Button("Return to Input Panel");
		ingo.setForeground(Color.blue);
		ingo.setBackground(new Color(240,240,255));
		ingo.setBackground(Color.white);
    	ingo.setVisible(false);
    	ingo.setBounds(51, 3, 140, 19);
    	
    	about = new Button("Instructions");
		add(about);
		// The button sits 7 px below the separator strip at y 413.
		about.setBounds(20, 420, 100, 20);
		
		Panel p1 = new Panel(); p1.setBackground(Color.black); add(p1);
		p1.setBounds(0, 413, 465, 1);
    
  }

  public void paint (Graphics g){
    // The cast works because AWT painting passes a Graphics2D, and it is needed to set the
    // antialiasing hint.
    Graphics2D g2d = (Graphics2D)g;
    g.clearRect(0, 0, getSize().width, getSize().height );
    g.setColor(Color.black);
    g.drawRect( 0, 0, getSize().width-1, getSize().height-1 );
    g.setColor(Color.blue);
    int down = 410;
		int left1 = 208;
		int right1 = 406;
		int tick_depth = 17;
		int arrow_depth = 12;
		int range_pos = 70;
		int range_vert = 15;
		
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The ticks run from down + 7 to down + 17, so the bracket line at down + 12 crosses them
		// at their midpoint.
		g.drawLine( left1, down+7, left1, down + tick_depth );
		g.drawLine( right1, down+7, right1, down + tick_depth );
		g.drawLine( left1, down+arrow_depth,  right1, down+arrow_depth );
		
		MaestroG.drawArrow(left1+10, down+arrow_depth,  8, g);
		MaestroG.drawArrow(right1-10, down+arrow_depth,  7, g);
		
		g.setColor( Color.white );
		
		g.setColor (Color.blue);
		g.setFont( rangefont );
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		// The label baseline lands at x = 208 + 70 = 278 and y = 410 + 12 + 15 = 437, below the
		// line.
		g.drawString("Plot Range", left1+range_pos, down+arrow_depth+range_vert );
		
		return;
    
  }
	
	
}
