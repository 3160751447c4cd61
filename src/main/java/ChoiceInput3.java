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
  final static private Font rangefont = new Font("Serif", Font.ITALIC, 16);
  final static private Color bgcolor = Color.white;
  
	/**
	 * Same setup as the other input panels, except that outgo has an empty label and ingo starts
	 * hidden.
	 */
	public ChoiceInput3(){
		setLayout( null );
		setBackground (bgcolor);
    	Font labfont = new Font ("SanSerif", Font.BOLD, 11);
    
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
	 * Only clears the panel and draws the 1-px black frame; no text is drawn here.
	 */
	public void paint (Graphics g){
		g.clearRect(0, 0, getSize().width, getSize().height );
		g.setColor(Color.black);
		g.drawRect( 0, 0, getSize().width-1, getSize().height-1 );
		g.setColor(Color.blue);
		g.setColor (Color.blue);
		g.setFont( rangefont );
		return;
    
  }
	
	
}
