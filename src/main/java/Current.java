/*
 * Shows an instructions panel with a red disc and two columns of help text, which its CLOSE button
 * closes. paint draws through an offscreen image created on the first paint, and update calls
 * paint directly so the screen is not cleared first. drawCanvas centres the disc 50 px above the
 * middle of the panel, prints state.Dipole_Current to standard output on every draw, and then
 * writes the text. Pressing CLOSE only hides the panel.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class Current  extends Panel implements ActionListener {
	private static final Color bgcolor      = Color.white;
    private static final Font labfont       = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font symbolfont    = new Font("Symbol", Font.PLAIN, 12);
    private static final Font normalfont    = new Font("SansSerif", Font.PLAIN, 12);
    private static final Font normalfont2    = new Font("SansSerif", Font.PLAIN, 16);
    private static final Font centerfont    = new Font("SansSerif", Font.BOLD, 12);
    private static final Font centerfont2    = new Font("SansSerif", Font.BOLD, 16);
    private static final Font textfont      = new Font("SansSerif", Font.PLAIN, 14);
    private static final Font font_one = new Font( "Serif", Font.PLAIN, 20 );
    private static final Font font_two = new Font( "Serif", Font.PLAIN, 40 );
	
	public TextField epsilon;
	
	private Paint paint;
	public Button close;
	private Image im;
	private Image image, image2, image3,image4, image8;
	private Graphics buf;

    private Trans_State state;
	
	public Current(Image image8, Trans_State state){
        this.state = state;
		setLayout( null );
		setBackground (bgcolor);    	
    	this.image8 = image8;
    	
    	close    =    new    Button("CLOSE");
    	close.setBackground(new Color(240,240,255));
		close.setBounds( 240 , 150, 70, 27 );	
		
		//add a panel
		Panel ps7 = new Panel();
		ps7.setBackground(Color.lightGray);
		ps7.setBounds(239, 149, 72, 29);
		
		Panel ps8 = new Panel();
		ps8.setBackground(Color.black);
		ps8.setBounds(238, 148, 74, 31);
		// close is added first so that it stays on top of the two border panels that overlap it.
		add(close);
		add(ps7);
		add(ps8);
		
    	close.addActionListener (this);
		
	}
	public void paint(Graphics g){
    	if( im == null ){
    		im = createImage(getSize().width ,getSize().height);
    		buf = im.getGraphics();
    		drawCanvas( buf );
				}
		else {
    		drawCanvas( buf );
		}
    	g.drawImage( im, 0 , 0, null );
	}
	public void update(Graphics g){
    	paint(g);
	}
	/**
	 * This blanks the on-screen area at once, and repaint then redraws the panel from the buffer.
	 */
	public void clear(){
    	Graphics g = getGraphics();
    	g.clearRect(0, 0, getSize().width, getSize().height );
    	g.dispose();
    	repaint();
	}
	
	public void drawCanvas(Graphics g){
		g.setFont( font_one );
		
		
		double sep = 50;
		double radius = 50;
		double x_center = getSize().width / 2.;
		// On a 550×200 panel, for example, the disc centre is at (275, 100 − 50) = (275, 50).
		double y_center = ( getSize().height / 2.) - sep;
		
		MaestroG.fillCircleThick ( g, x_center, y_center, radius, 2, Color.red );
		System.out.println(state.Dipole_Current);

		// Instructions in two columns, left and right of the disc and clear of the button.
		String[] left = {"The tabs choose the magnetic or", "the electric field; the boxes",
		                 "choose the exact field, the", "far-field approximation, their",
		                 "difference, E_R, all of them,", "or the formulas."};
		String[] right = {"Start, Stop and Reset run \u03c9t;", "the clock shows its period.",
		                  "The upper slider sets the speed,", "the lower one the step \u0394\u03c9t."};
		g.setColor(Color.black);
		g.setFont( labfont );
		// The left column's baselines run from 30 to 120 at x 10, and the right column's run from
		// 30 to 84 at x 340, both 18 px apart.
		for (int i = 0; i < left.length; i++) g.drawString(left[i], 10, 30 + 18*i);
		for (int i = 0; i < right.length; i++) g.drawString(right[i], 340, 30 + 18*i);
    	
	}
	public void actionPerformed( ActionEvent evt ){
    	if(evt.getSource() == close){
    		// The panel is hidden, not removed, so calling setVisible(true) shows it again.
    		setVisible(false);
		}
	}
}
