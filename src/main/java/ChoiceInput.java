/*
 * Provides a white, null-layout panel that sets up two buttons and paints a framed diagram of two
 * horizontal dimension brackets, each labelled with an italic L. The two buttons share the bounds
 * (51, 3, 140, 19): outgo starts visible and ingo starts hidden. Every diagram coordinate in paint
 * is a fixed pixel value, and only the outer frame follows the panel size.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

//  This panel displays the control panel for the
//  free variable
public class ChoiceInput extends Panel{
  
  private Label lab1, lab2;
  public Button outgo, ingo;
  final static private Font rangefont = new Font("Serif", Font.ITALIC, 16);
  final static private Color bgcolor = Color.white;
  
	public ChoiceInput(){
		setLayout( null );
		setBackground (bgcolor);
		
		outgo = new Button("Exit Input Panel");
		outgo.setForeground(Color.blue);
    	outgo.setBackground(new Color(240,240,255));
    	// The second call replaces the first, so the button ends up white.
    	outgo.setBackground(Color.white);
    	outgo.setVisible(true);
    	outgo.setBounds(51, 3, 140, 19);
  
    	ingo = new Button("Return to Input Panel");
    	ingo.setForeground(Color.blue);
    	ingo.setBackground(new Color(240,240,255));
    	ingo.setBackground(Color.white);
    	ingo.setVisible(false);
    	ingo.setBounds(51, 3, 140, 19);
	}

	public void paint (Graphics g){	
		g.clearRect(0, 0, getSize().width, getSize().height );
  		g.setColor(Color.black);
  		g.drawRect( 0, 0, getSize().width-1, getSize().height-1 );
  		g.setColor(Color.blue);
  	
  		// Both brackets are 149 px wide: 306 − 157 and 611 − 462.
  		int     down          = 615;
  		int     left1         = 157;
  		int     left2         = 462;
  		int     right1        = 306;
  		int     right2        = 611;
		int     tick_depth    =  15;
		int     arrow_depth   =  12;
	
	
		int     range_pos     =  75;
		int     range_vert    =   5;
	
		g.drawLine( left1, down, left1, down + tick_depth );
		g.drawLine( left2, down, left2, down + tick_depth );
		g.drawLine( right1, down, right1, down + tick_depth );
		g.drawLine( right2, down, right2, down + tick_depth );
						
		// The measuring line runs arrow_depth (12) px below down, so it crosses each tick 3 px
		// above the tick's lower end at down + 15.
		g.drawLine( left1, down+arrow_depth,  right1, down+arrow_depth );
		g.drawLine( left2, down+arrow_depth,  right2, down+arrow_depth );
	
		MaestroG.drawArrow(left1+10, down+arrow_depth,  8, g);
		MaestroG.drawArrow(right1-10, down+arrow_depth,  7, g);
		MaestroG.drawArrow(left2+10, down+arrow_depth,  8, g);
		MaestroG.drawArrow(right2-10, down+arrow_depth,  7, g);
	
		g.setColor( Color.white );
		// Each white 27×14 patch starts 10 px left of its label and is filled before the text, so
		// the label stands on white over the measuring line.
		g.fillRect(left1 + range_pos - 10, down+arrow_depth, 27, 14);
		g.fillRect(left2 + range_pos - 10, down+arrow_depth, 27, 14);
		g.setColor (Color.blue);
		g.setFont( rangefont );
		g.drawString("L", left1+range_pos, down+arrow_depth+range_vert );
		g.drawString("L", left2+range_pos, down+arrow_depth+range_vert );
	
		return;
	
  }
  
	
}
