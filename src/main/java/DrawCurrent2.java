/*
 * Draws a two-sphere dipole diagram on a white AWT canvas from the shared Trans_State. The two
 * spheres are tinted by the sign and size of Dipole_Charge, a plus and a minus glyph mark their
 * polarity, and a red or blue arrow between them shows the direction and size of Dipole_Current.
 * Both paint and update route to updatePixels, and update is overridden, so repaint requests draw
 * over the previous frame instead of first clearing it; the go flag and the white erase strokes
 * remove glyphs left from the opposite polarity. The constructor also copies state.pulse into
 * sample arrays and builds a 1024-entry blue-white-red color table, which redopalette rebuilds
 * from the current flags. setWidth narrows the pixel buffer that updatePixels wraps in an image on
 * each paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.MemoryImageSource;

public class DrawCurrent2 extends Canvas {
  
   /**
    * Background fill set in the constructor; the white strokes drawn later in updatePixels match
    * it, which is what lets them act as erasers.
    */
   private static final Color bgcolor = new Color(255,255,255); 
   private static final Color acolor = new Color(152, 152, 152);
   private static final Color ccolor = new Color(230, 230, 230);
  
   private Image      im;
   
   public double previous;
   
   public int imax, is_new;
   private Image im_palette;
   private MemoryImageSource mis;
	
   private int[] rgbPixels, rgb_palette_Pixels; 
   private int new_width;
     
   private Color[]  colorArray, colorArray2;

	
   /**
    * Side length of the pixel image; together with new_width it fixes the dimensions passed to
    * MemoryImageSource, and the constructor's buffer of 207*207 ints covers the default 206*206
    * image.
    */
   private static final int width = 206;  
   private static final int height = 206; 


   private static final int palette_width = 20;  
   private static final int palette_height = 500; 
   
   private static final int LeftMargin = 10;
   private static final int RightMargin = 20;
   private static final int TopMargin = 10;
   private static final int BottomMargin = 10;
   private static final int LeftImageIndent = 5;  // move image closer to left edge
   private static final int LeftPaletteIndent = 670;
   
    
   /**
    * Nx scales all the geometry in updatePixels (sphere spacing, radius, center); Nratio is the
    * stride used when sampling state.pulse, so 1 copies every sample.
    */
   private int 	Nx=200, Ny=200, Nratio=1;
   public double previous_charge;
   
   private double 	[][] w; 
   /**
    * Records which glyph layout was drawn last: 1 after a positive charge, 0 after a negative one.
    * It starts at 0, so the first positive paint clears both glyph spots first.
    */
   private int 		go=0; 	  
    private int 	 		Npoints;          // Number of data points to plot
    private double       	ymax, ymin, xmax, xmin;
    private double       	ypmax, ypmin;
    private double [] 		x, y, v;               // Data arrays
    private int [] 			xx, yy, yen;  

    /**
     * Shared model read on every paint; its Dipole_Charge, Dipole_Current, IsThreshold and
     * IsCoarser values decide colors and shapes.
     */
    private Trans_State state;
    private boolean DirtyFlag;
	
   public DrawCurrent2(Trans_State state) {    
       this.state=state;
       setBackground(bgcolor);      
       new_width = width;
       rgbPixels =  new int[(width+1)*(width+1)];
       rgb_palette_Pixels =  new int[palette_width*palette_height];
       colorArray = new Color[1024];
       colorArray2 = new Color[1024];
       previous_charge=state.Dipole_Charge;   
       DirtyFlag=true; 	
	    xmin = 0.0;
	    ymax = 1.0;
        ymin = -1.0;  
 		ypmax = 1.0;
        ypmin = 0.0;  
	    // Npoints is one more than the step count, so both ends of the pulse are included;
	    // state.pulse must hold at least (Npoints-1)*Nratio+1 entries or the copy loop below
	    // throws.
	    Npoints = state.Nt/Nratio+1;
        try {
            x = new double[Npoints];
            y = new double[Npoints];
            xx = new int[Npoints];
            yy = new int[Npoints];
            yen = new int[Npoints];
        } 
        catch (Exception e) {e.printStackTrace();}
            
        // x holds sample indices 0..Npoints-1 and y the matching pulse values; with Nt=100 the
        // loop copies pulse[0] through pulse[100].
        for (int i=0; i < x.length; i++){
            x[i]=i;
            y[i]=state.pulse[i*Nratio];
        }
           
    // Sized one past Nx and Ny so that indices 0..Nx and 0..Ny are both valid.
    w = new double[Nx+1][Ny+1]; 
    imax=state.palettereference;
    
    // Threshold mode quantizes the ramps into bands of 16 indices so colors change in visible
    // steps: index 263 gives (16,16,255), 502 reaches (240,240,255), 503..519 is pure white, and
    // the red side runs from (255,240,240) at 520 down to (255,0,0) at 775.
    if (state.IsThreshold) {
        for (int i=0; i < 247; i++){
          colorArray[i]=new Color(0,0,255);
        }
        for (int i=247; i < 503; i++){
           colorArray[i]=new Color((i-247)/16*16,(i-247)/16*16,255);
        }
        for (int i=503; i < 520; i++){
           colorArray[i]=new Color(255,255,255);
        }
        for (int i=520; i < 776; i++){
           colorArray[i]=new Color(255,240-(i-520)/16*16,240-(i-520)/16*16);
        }
        for (int i=776; i < 1024; i++){
            colorArray[i]=new Color(255,0,0);
        }
    }
    else {
        // Continuous mode gives each index in the two 256-entry ramps its own shade, for example
        // index 384 is (128,128,255) and 640 is (255,127,127); both ends stay saturated blue and
        // red.
        for (int i=0; i < 256; i++){
          colorArray[i]=new Color(0,0,255);
        }
        for (int i=256; i < 512; i++){
           colorArray[i]=new Color(i-256,i-256,255);
        }
        for (int i=512; i < 768; i++){
           colorArray[i]=new Color(255,255-(i-512),255-(i-512));
        }
        for (int i=768; i < 1024; i++){
           colorArray[i]=new Color(255,0,0);
        }
    }
    
}

       
 /**
  * Rebuilds colorArray in place, so the table only reflects IsThreshold and IsCoarser as of the
  * last call. The fine threshold table steps every 8 indices with a white band only at 507..515,
  * so index 506 gives (248,248,255) and 771 gives (255,3,3). The coarse table matches the
  * constructor's except that its red ramp starts at 247, so index 775 gives (255,7,7).
  */
 public void redopalette () {
    if (state.IsThreshold) {
              if (state.IsCoarser==false) {
                 for (int ii=0; ii < 251; ii++){
                  colorArray[ii]=new Color(0,0,255);
                 }
                 for (int ii=251; ii < 507; ii++){
                   colorArray[ii]=new Color((ii-251)/8*8,(ii-251)/8*8,255);
                 }
                 for (int ii=507; ii < 516; ii++){
                   colorArray[ii]=new Color(255,255,255);
                 }
                 for (int ii=516; ii < 772; ii++){
                   colorArray[ii]=new Color(255,251-(ii-516)/8*8,251-(ii-516)/8*8);
                 }
                 for (int ii=772; ii < 1024; ii++){
                   colorArray[ii]=new Color(255,0,0);
                 }
              }
              else {
                  for (int i=0; i < 247; i++){
                  colorArray[i]=new Color(0,0,255);
                 }
                 for (int i=247; i < 503; i++){
                   colorArray[i]=new Color((i-247)/16*16,(i-247)/16*16,255);
                 }
                 for (int i=503; i < 520; i++){
                   colorArray[i]=new Color(255,255,255);
                 }
                 for (int i=520; i < 776; i++){
                   colorArray[i]=new Color(255,247-(i-520)/16*16,247-(i-520)/16*16);
                 }
                 for (int i=776; i < 1024; i++){
                   colorArray[i]=new Color(255,0,0);
                 }
              }
           }
   
           else {  
              for (int i=0; i < 256; i++){
                  colorArray[i]=new Color(0,0,255);
              }
              for (int i=256; i < 512; i++){
                 colorArray[i]=new Color(i-256,i-256,255);
              }
              for (int i=512; i < 768; i++){
                 colorArray[i]=new Color(255,255-(i-512),255-(i-512));
              }
              for (int i=768; i < 1024; i++){
                 colorArray[i]=new Color(255,0,0);
              }
          }
   }
        
       
   public void paint(Graphics g) {
       updatePixels(g);
   }
      
       
/**
 * Draws the scene in a fixed order: scale bar and labels, tinted spheres, polarity glyphs, the
 * blanked gap with the current arrow, then the pixel image. Later steps paint over earlier ones,
 * so moving the white fillRect below the arrow code would wipe the arrow.
 */
private void updatePixels(Graphics g) {
        
    Graphics2D g2d = (Graphics2D) g; 
	  Color  charge_colorA = new Color(255, 255, 255);
    Color  charge_colorB = new Color(255, 255, 255);
    // With Nx=200, distance is 26.67, centerx and centery are 100 and charge_radius is 16.67, so
    // sphere A is centered at y=49.67 and sphere B at y=150.33, each 7 px clear of the gap.
    double distance = Nx*4.0/30.0;   
    // Negated so that a positive current gives a negative offset, which puts the arrow tip above
    // center, toward sphere A.
    double distance_current = -distance*state.Dipole_Current;   
    double centerx = Nx/2.0;      
    double centery = Nx/2.0;
    double charge_radius = Nx*25.0/300.0;      
	double charge_center_A = centery-distance-charge_radius-7.0;
	double charge_center_B = centery+distance+charge_radius+7.0;
   
       
   
     g.setColor(Color.black);

     // The cast binds to centerx alone, so (int)100*13/10 is 130; the ticks run from x=130 to 150
     // at the two sphere heights and are joined by a vertical bar at x=140.
     g.drawLine((int)centerx*13/10, (int)charge_center_A, 
	                 (int)centerx*15/10, (int)charge_center_A);
     g.drawLine((int)centerx*13/10, (int)charge_center_B, 
	                 (int)centerx*15/10, (int)charge_center_B);
         
     g.drawLine((int)centerx*14/10, (int)charge_center_A, 
	                 (int)centerx*14/10, (int)charge_center_B);
                    
     // Arrow heads are placed 10 px inside each end of the bar, at y=59 and y=140.
     MaestroG.drawArrow((int)centerx*14/10, (int)charge_center_A+10, 5, g);  
     MaestroG.drawArrow((int)centerx*14/10, (int)charge_center_B-10, 6, g);
     
     
     g.setFont(new Font("SansSerif", Font.ITALIC, 22));
     // Anti-aliasing is switched on only while the two text labels are drawn and switched off
     // again before the shapes below.
     g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
        RenderingHints.VALUE_ANTIALIAS_ON);
     
   
      
    
    g.setColor(Color.gray );	
    // (int)(A+B)/2 casts the sum 200.0 first, so both labels sit at y=100, the midline between the
    // spheres.
    g.drawString("\u0394 z", (int)centerx*15/10, (int)(charge_center_A+charge_center_B)/2); 
    
    g.setFont(new Font("Serif", Font.ITALIC, 22));
    g.drawString("I ( t )", (int)centerx*60/100, (int)(charge_center_A+charge_center_B)/2);    
                                      
    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,
          RenderingHints.VALUE_ANTIALIAS_OFF);
     
     // Tint depth follows the charge in hundredths: for Dipole_Charge=0.5 the factor is
     // 255*50/100=127, giving A=(255,127,127) and B=(127,127,255), while zero leaves both white.
     // Values outside -1..1 push a component below 0, which the Color constructor rejects with an
     // IllegalArgumentException.
     if (state.Dipole_Charge>=0){   
         charge_colorA= new Color( 255, 255*(100-(int)(state.Dipole_Charge*100))/100,
                                    255*(100-(int)(state.Dipole_Charge*100))/100 );
         charge_colorB= new Color( 255*(100-(int)(state.Dipole_Charge*100))/100,
                                    255*(100-(int)(state.Dipole_Charge*100))/100, 255 );
     }
     
     // A negative charge swaps the tints, so sphere B turns red and sphere A blue.
     if (state.Dipole_Charge<0){
          charge_colorB= new Color( 255, 255*(100+(int)(state.Dipole_Charge*100))/100,
                                255*(100+(int)(state.Dipole_Charge*100))/100 );
          charge_colorA= new Color( 255*(100+(int)(state.Dipole_Charge*100))/100,
                                255*(100+(int)(state.Dipole_Charge*100))/100, 255 );
     }  
         
    MaestroG.fillCircleThick(g, centerx, charge_center_A, charge_radius, 2, charge_colorA);
    MaestroG.fillCircleThick(g, centerx, charge_center_B, charge_radius, 2, charge_colorB);
    MaestroG.drawCircleThick(g, centerx, charge_center_A, charge_radius, 2, Color.gray);   
    MaestroG.drawCircleThick(g, centerx, charge_center_B, charge_radius, 2, Color.gray);
    
    // The glyphs are drawn 80 px left of the sphere centers, at x=20, as 20 px strokes.
    int xshift=80;
    
    // Positive charge puts a plus at A and a minus at B. When go is 0 the last glyphs were the
    // other way round, so both spots are first covered with wider white strokes; without this the
    // old vertical stroke at B would remain and read as a plus.
    if (state.Dipole_Charge>0){               
         if (go==0){	
                MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_A, 
                                    centerx+10.0-xshift, charge_center_A, 8, Color.white);	          
                MaestroG.drawLineThick(g, centerx-xshift, charge_center_A-10.0,
                                    centerx-xshift, charge_center_A+10.0, 8, Color.white);	
                MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_B, 
                                    centerx+10.0-xshift, charge_center_B, 8, Color.white);	          
                MaestroG.drawLineThick(g, centerx-xshift, charge_center_B-10.0,
                                    centerx-xshift, charge_center_B+10.0, 8, Color.white);	
                
          }	          
          
         MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_A,
                             centerx+10.0-xshift, charge_center_A, 5, Color.black);	          
         MaestroG.drawLineThick(g, centerx-xshift, charge_center_A-10.0,
                             centerx-xshift, charge_center_A+10.0, 5, Color.black);	          
                         
         MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_B,
                             centerx+10.0-xshift, charge_center_B, 5, Color.black);
                                    	          
                          
        go=1;	
    }
     
    else if (state.Dipole_Charge==0){	
        // Zero charge erases both glyph spots and leaves go unchanged.
        MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_A ,
                            centerx+10.0-xshift, charge_center_A , 8, Color.white);	          
        MaestroG.drawLineThick(g, centerx-xshift, charge_center_A -10.0,
                            centerx-xshift, charge_center_A +10.0, 8, Color.white);	          
                        
        MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_B ,
                            centerx+10.0-xshift, charge_center_B, 8, Color.white);	          
        MaestroG.drawLineThick(g, centerx-xshift, charge_center_B -10.0,
                            centerx-xshift, charge_center_B +10.0, 8, Color.white);	   
                            	 
    }
    
   else if (state.Dipole_Charge<0){
       // Mirror of the positive case: erase when go is 1, then draw the plus at B and the minus at
       // A.
       if (go==1){	
           MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_A,
                                centerx+10.0-xshift, charge_center_A, 8, Color.white);	          
           MaestroG.drawLineThick(g, centerx-xshift, charge_center_A-10.0,
                                centerx-xshift, charge_center_A+10.0, 8, Color.white);	          
                            
           MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_B,
                                centerx+10.0-xshift, charge_center_B, 8, Color.white);	          
           MaestroG.drawLineThick(g, centerx-xshift, charge_center_B-10.0,
                                centerx-xshift, charge_center_B+10.0, 8, Color.white);	   
            	 
       }
            	          
       MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_B,
                              centerx+10.0-xshift, charge_center_B, 5, Color.black);	          
       MaestroG.drawLineThick(g, centerx-xshift, charge_center_B-10.0,
                              centerx-xshift, charge_center_B+10.0, 5, Color.black);	
                            	          
       MaestroG.drawLineThick(g, centerx-10.0-xshift, charge_center_A,
                              centerx+10.0-xshift, charge_center_A, 5, Color.black);	
                             
       go=0;
    }
        
     previous_charge=state.Dipole_Charge;     
                         
     g.setColor(Color.white);
     // Blanks the strip between the spheres, x 90..110 and y 69..131, so the previous arrow
     // disappears before the new one is drawn; it is tall enough for |Dipole_Current|=1, whose
     // shaft spans y 73.3 to 126.7.
     g.fillRect((int)centerx-10, (int)centery-(int)distance-5, 20, 2*(int)distance+10);
         

  

   // Positive current draws a red arrow whose head sits at centery+distance_current, above center,
   // with wings trailing downward.
   if (state.Dipole_Current>0.0){    
       charge_colorA= new Color(255, 255*(1-(int)Math.abs(state.Dipole_Charge)), 255*(1-(int)Math.abs(state.Dipole_Charge)));
       charge_colorB= new Color(255*(1-(int)Math.abs(state.Dipole_Charge)), 255*(1-(int)Math.abs(state.Dipole_Charge)), 255);  
       
       // Currents below 0.25 in size get a 3 px shaft, with a head only above 0.05; larger ones
       // get a 5 px shaft and a larger head. For Dipole_Current=0.5 the shaft runs from y=113.3 to
       // 86.7 and the wing tips end at 94.7.
       if (Math.abs(state.Dipole_Current)<0.25){
           MaestroG.drawLineThick(g, centerx,   centery-distance_current,
                        centerx,   centery+distance_current, 3, Color.red);	
           
           if (Math.abs(state.Dipole_Current)>0.05){ 
              MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                  centerx-2.0, centery+distance_current+4.0, 3, Color.red);
              MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                  centerx+2.0, centery+distance_current+4.0, 3, Color.red);
          }
       }
     
       else {
           MaestroG.drawLineThick(g, centerx,   centery-distance_current,
                              centerx,   centery+distance_current, 5, Color.red);	
           MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                              centerx-4.0, centery+distance_current+8.0, 5, Color.red);
           MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                              centerx+4.0, centery+distance_current+8.0, 5, Color.red);
       }
   }
   else {
     
    // Zero or negative current takes this blue branch with the head below center; at exactly zero
    // the shaft has no length and no head is drawn.
    if (Math.abs(state.Dipole_Current)<0.25){
             MaestroG.drawLineThick(g, centerx,   centery-distance_current,
                         centerx,   centery+distance_current, 3, Color.blue);	
          if (Math.abs(state.Dipole_Current)>0.05){ 
              MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                  centerx-2.0, centery+distance_current-4.0, 3, Color.blue);
              MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                  centerx+2.0, centery+distance_current-4.0, 3, Color.blue);
          }
                         
     }
      
    else {
         MaestroG.drawLineThick(g, centerx,   centery-distance_current,
                                  centerx,   centery+distance_current, 5, Color.blue);
        MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                centerx-4.0, centery+distance_current-8.0, 5, Color.blue);
        MaestroG.drawLineThick(g, centerx,   centery+distance_current,
                                centerx+4.0, centery+distance_current-8.0, 5, Color.blue);
   }
 } 
 
 // Keeps the arrow offset used in this frame in the public previous field.
 previous=-distance*state.Dipole_Current; 
 

 // The source is sized new_width by width and rebuilt on each paint, so a buffer resized by
 // setWidth takes effect on the next repaint; rgbPixels must hold at least new_width*width
 // entries.
 mis=new MemoryImageSource(new_width, width, rgbPixels, 0, new_width);
 mis.setAnimated(true);
 mis.setFullBufferUpdates(false);
 
 im=createImage(mis); 
  
 // Vertically centers the 206 px image in the canvas, 5 px from the left edge.
 g.drawImage(im, LeftImageIndent, (getSize().height-height)/2  , this);
    
    
	
} // end updatePixels()

	 
  /**
   * Draws the last image built by updatePixels at the same position without rebuilding it.
   */
  private void drawImage(Graphics g) {
     g.drawImage(im, LeftImageIndent, (getSize().height-height)/2 , this);
  }
   
  /**
   * Centers the text horizontally 20 px below the top, using its width measured in the 14 pt font.
   */
  private void drawLabels(Graphics g) {
        
     g.setFont(new Font("SansSerif", Font.PLAIN, 14));
     FontMetrics fm = g.getFontMetrics();
     
     g.setColor(Color.black);
     g.drawString("", (getSize().width-fm.stringWidth(""))/2, 20);
  
  }      
    
 
  /**
   * Clears a band 17 px high starting 20 px above the bottom edge, inset 100 px from each side.
   */
  private void drawLabels2(Graphics g) {    
     g.setFont(new Font("SansSerif", Font.BOLD, 12));
     g.clearRect(100, getSize().height-20, getSize().width-200, 17);      
  }    
    
  /**
   * Draws a 2 px bevel: darker strips along the bottom and right edges, brighter strips along the
   * top and left.
   */
  private void drawCanvas(Graphics g) {

     g.setColor(bgcolor.darker());
     g.fillRect(0, getSize().height-2, getSize().width, 2); 
     g.fillRect(getSize().width-2, 0, 2, getSize().height);
     g.setColor(bgcolor.brighter());
     g.fillRect(0, 0, 2, getSize().height-1);
     g.fillRect(0, 0, getSize().width-2, 2);
  } 
  
   /**
    * With Nx=Ny=200 this draws a horizontal line from (300,300) to (400,300).
    */
   private void drawAxis(Graphics g) { 	  
       
     g.setColor(Color.black); 
     g.drawLine(Nx+Nx/2, Ny+Ny/2, 2*Nx, Ny+Ny/2);
  } 

  public void setDirtyFlag (boolean DirtyFlag) {
    this.DirtyFlag=DirtyFlag;
  }
  
  /**
   * Narrows the pixel buffer: for ratio 2, new_width becomes 103 and rgbPixels gets 103*206=21218
   * entries, matching what updatePixels hands to MemoryImageSource. A ratio below 1 widens it
   * instead.
   */
  public void setWidth (double ratio) {
    new_width=(int)(width/ratio);	       
    rgbPixels=new int[(int)(width/ratio*height)];
    
  }
    
   /**
    * Overrides Canvas.update, which by default clears to the background before calling paint, so
    * repaint requests draw straight over the previous frame and rely on the white erase strokes in
    * updatePixels.
    */
   public void update(Graphics g) {
        updatePixels(g);
   }

}
