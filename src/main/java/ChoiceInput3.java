/*
 * Provides a white, null-layout panel that paints a black frame and a fixed block of field
 * formulas in italic serif text. Its two buttons share the bounds (51, 3, 140, 19): outgo has an
 * empty label and starts visible, while ingo starts hidden.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

//  This panel displays the control panel for the
//  free variable
public class ChoiceInput3 extends Panel{
  
  private Label lab1, lab2;
  public Button outgo, ingo;
  /**
   * Every formula line is drawn in this 16-pt italic serif.
   */
  final static private Font rangefont = new Font("Serif", Font.ITALIC, 16);
  final static private Color bgcolor = Color.white;
  
	public ChoiceInput3(){
		setLayout( null );
		setBackground (bgcolor);
    
    	outgo = new Button("");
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

	}

	/**
	 * Clears the panel, draws the 1-px black frame, and the field formulas right of the dipole
	 * sketch.
	 */
	public void paint (Graphics g){
		g.clearRect(0, 0, getSize().width, getSize().height );
		g.setColor(Color.black);
		g.drawRect( 0, 0, getSize().width-1, getSize().height-1 );
		g.setColor(Color.blue);
		g.setColor (Color.blue);
		g.setFont( rangefont );
		// Each string is one drawn line. Continuation lines start with spaces so that the
		// bracketed factor sits under the formula it belongs to.
		String[] lines = {
			"H\u03c6 = (I0 \u0394z k\u00b2 / 4\u03c0) sin\u03b8",
			"        [ j/(kr) + 1/(kr)\u00b2 ] e^(\u2212jkr)",
			"H\u03c6FF = (I0 \u0394z k\u00b2 / 4\u03c0) sin\u03b8 j/(kr) e^(\u2212jkr)",
			"E\u03b8 = (\u03b7 I0 \u0394z k\u00b2 / 4\u03c0) sin\u03b8",
			"        [ j/(kr) + 1/(kr)\u00b2 \u2212 j/(kr)\u00b3 ] e^(\u2212jkr)",
			"E\u03b8FF = (\u03b7 I0 \u0394z k\u00b2 / 4\u03c0) sin\u03b8 j/(kr) e^(\u2212jkr)",
			"ER = (\u03b7 I0 \u0394z k\u00b2 / 2\u03c0) cos\u03b8",
			"        [ 1/(kr)\u00b2 \u2212 j/(kr)\u00b3 ] e^(\u2212jkr)",
			"k = 2\u03c0/\u03bb,  \u03b7 = impedance of free space"};
		// The lines are spaced 24 px apart from baseline 30, so the ninth line lands at 30 + 24·8
		// = 222. All lines start at x 215, whatever the panel size.
		for (int i = 0; i < lines.length; i++) g.drawString(lines[i], 215, 30 + 24*i);
		return;
    
  }
	
	
}
