/*
 * Draws a circular dial whose white sector shows how far a cycle has gone, and can step that angle
 * from a background thread. increment and decrement move current_angle by CL_DELTA degrees, wrap
 * it inside the range set by setStatus, and request a repaint. paint recomputes the dial geometry
 * from the canvas size and draws into an offscreen image, and update reuses paint without clearing
 * the screen. After start(), the thread wakes every SleepTime ms and decrements only while
 * pause(false) is in effect.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;

//
//  Class displays the clock, which shows the free variable
//
public class ClockCanvas  extends Canvas implements Runnable {
  
  final static private Color bgcolor = Color.lightGray;
  /**
   * All angles are in degrees, as fillArc takes them, and CL_ROTOR shifts where the sector begins.
   */
  private int CL_START, CL_FINISH, CL_DELTA, CL_ROTOR; 
  private int current_angle;
  private int clock_width;
  private int clock_height;
  private int clock_centerx;
  private int clock_centery;
  private double clock_centerx_double;
  private double clock_centery_double;
  private double clock_width_double;
  private double clock_height_double;
  double angle_double;
  private Image im;
  private Graphics buf;
  private boolean CLEAR_FLAG;
  
  /**
   * The field is volatile so that the running thread sees stop() clearing the reference.
   */
  private volatile Thread tron;
  private volatile boolean isTronRunning;
  private int SleepTime;
  
  public ClockCanvas(){
    setBackground (bgcolor);
    CL_START   =    0;
    CL_FINISH  =  360;
    CL_DELTA   =   10;
    current_angle = 0;
    angle_double = 0.;

    CL_ROTOR   =    0;
    CLEAR_FLAG = false;
	SleepTime = 200;
	isTronRunning = false;
  }
  public void paint (Graphics g){
    clock_centerx = getSize().width/2;
    clock_centery = getSize().height/2;
    clock_centerx_double = clock_centerx;
    clock_centery_double = clock_centery;
    clock_width_double  = clock_width;
    clock_height_double = clock_height;
    // The dial takes 80% of the width. For example, a 200-px canvas gives centerx 100 and a width
    // of 2·100·80/100 = 160.
    clock_width     = 2 * clock_centerx * 80/100;
    clock_height    = clock_width;
    
    // The buffer is created once, at the size the canvas has on its first paint.
    if (im==null){
      im      = createImage(getSize().width, getSize().height);
      buf     = im.getGraphics();
      drawClock(buf);
    }
    
    drawClock(buf);
    g.drawImage(im, 0, 0, null);
  }

  
   private void drawClock (Graphics g){
	    
	    Graphics2D g2d = (Graphics2D) g;
		g2d.setRenderingHint (RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		
		g.setColor(Color.black);
		g.drawRect( 0, 0, getSize().width - 1 , getSize().height - 1 );
		
		
		g.setColor (Color.gray);
		// A gray disc 1 px larger on every side leaves a rim around the cyan face.
		g.fillOval(clock_centerx - clock_width/2 - 1,  clock_centery - clock_height/2 - 1, clock_width +2, clock_height+2);
		g.setColor (Color.cyan);
		g.fillOval(clock_centerx - clock_width/2,  clock_centery - clock_height/2, clock_width, clock_height);
		
		// elapsed part of the cycle
		g.setColor (Color.white);
		// A negative extent sweeps clockwise. With a start of 0 and current_angle 90, the white
		// sector runs from 3 to 6 o'clock.
		g.fillArc( clock_centerx - clock_width/2, clock_centery - clock_height/2, clock_width, clock_height, CL_START + CL_ROTOR, -current_angle);
		g.setColor( Color.gray );
		
		//-----------------------------------------------------------------------------
		g.drawLine( clock_centerx - clock_width/2,  clock_centery, clock_centerx + clock_width/2, clock_centery);
		g.drawLine( clock_centerx, clock_centery - clock_height/2, clock_centerx, clock_centery + clock_height/2);
		
		//-----------------------------------------------------------------------------
		
		return;
  }
    
  public synchronized void increment( ){
    current_angle = current_angle + CL_DELTA;
    // With the defaults 0, 360 and 10, the angle may reach 360, and the next step gives 370 − 360
    // = 10.
    if (current_angle > CL_FINISH) {
      current_angle = current_angle - (CL_FINISH - CL_START);
      CLEAR_FLAG = true;
    }
    repaint();
    return;
  }
    
  public synchronized void decrement( ){
    
    current_angle = current_angle - CL_DELTA;
    // Going down, 0 − 10 = −10 wraps to 350, so the angle stays in [CL_START, CL_FINISH).
    if (current_angle < CL_START){
      current_angle = current_angle + (CL_FINISH - CL_START);
    }
    CLEAR_FLAG = true;
    repaint();
    return;
  }
    
  /**
   * The new range and step apply from the next step onward. The current angle and the drawing are
   * left as they are.
   */
  public synchronized void setStatus(int CL_START, int CL_FINISH, int CL_DELTA){
    this.CL_START  = CL_START;
    this.CL_FINISH = CL_FINISH;
    this.CL_DELTA  = CL_DELTA;
    return;
  }
    
  public synchronized void reset(){
    current_angle  = 0;
    CLEAR_FLAG = true;
    repaint();
    return;
  }
    
	//--------------------------------------------------------------------------------
	public void start(){
		// Calling start() a second time while the thread is alive does nothing.
		if( tron == null ) {
			tron = new Thread( this );
			tron.start();
			
		}
	}
    
    public void stop(){
    	if( tron != null ) {
    		tron = null;
    	}
    }
    
    public void run(){
		// The loop ends once stop() clears tron or start() has replaced it. Ticks are gated by
		// isTronRunning, which pause controls.
		while( tron == Thread.currentThread() ){
			try{
				// If the sleep is interrupted, the trace is printed and the loop goes on to check
				// tron again.
				Thread.sleep( SleepTime );
			} catch( InterruptedException e ){
				e.printStackTrace();
			}
			// isTronRunning starts false, so the dial does not move until pause(false) is called.
			if( isTronRunning ){
                decrement();
				repaint();
				
			}
    	}
    }
    
    public void pause( boolean paused ){
    	if( paused ){
    		isTronRunning = false;
    	}
    	else{
    		isTronRunning = true;
    	}
    }
	
    public synchronized void setSleepTime( int SleepTime ){
    	this.SleepTime = SleepTime;
    }
	
    /**
     * Calling paint directly skips the default background clear, because the buffered image covers
     * the canvas.
     */
    public void update(Graphics g){
    	paint( g );
    }
}
