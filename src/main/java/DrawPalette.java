/*
 * Draws a vertical color legend on a black canvas: a 20 by 350 strip running from saturated red at
 * the top, through white, to blue at the bottom, framed in white and labeled max, 0 and -max. Both
 * paint and update call drawPalette, which rebuilds colorArray2 from the current IsThreshold and
 * IsCoarser flags of the shared Trans_State on every paint, so the legend follows flag changes
 * without a separate call. The constructor copies state.pulse into sample arrays but fills no
 * color table.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

public class DrawPalette extends Canvas {
  
   /**
    * Black background, so the white labels and frame drawn by drawPalette stand out.
    */
   private static final Color bgcolor = new Color(0,0,0); 
   private static final Color acolor = new Color(152, 152, 152);
   private static final Color ccolor = new Color(230, 230, 230);
  
   private Image      im;
   public int imax, is_new;
   private Image im_palette;
   private MemoryImageSource mis;
	
   private int[] rgbPixels, rgb_palette_Pixels; 
   private int new_width;
     
   private Color[]  colorArray, colorArray2;

	
   private static final int width = 300;  
   private static final int height = 300; 


   /**
    * Legend strip size; rgb_palette_Pixels holds exactly palette_width*palette_height ints, one
    * per legend pixel.
    */
   private static final int palette_width = 20;  
   private static final int palette_height = 350; 
   
   private static final int LeftMargin = 5;
   private static final int RightMargin = 20;
   private static final int TopMargin = 10;
   private static final int BottomMargin = 10;
   private static final int LeftImageIndent = 5;  // move image closer to left edge
   private static final int LeftPaletteIndent = 27;
   
    
   private int 	Nx=300, Ny=300, Nratio=1;
   
     
   private double [][] w; 
   
    private int Npoints;          // Number of data points to plot
    private double       ymax, ymin, xmax, xmin;
    private double       ypmax, ypmin;
    private double     [] x, y, v;     // Data arrays
    private int [] xx, yy, yen;  

   private Trans_State state;
   private boolean DirtyFlag;
	
   public DrawPalette(Trans_State state) {    
       this.state=state;
       setBackground(bgcolor);      
       new_width = width;
       rgbPixels =  new int[(width+1)*(width+1)];
       rgb_palette_Pixels =  new int[palette_width*palette_height];
       colorArray = new Color[1024];
       colorArray2 = new Color[1024];
       DirtyFlag=true; 	
       
	    xmin = 0.0;
	    ymax = 1.0;
        ymin = -1.0;  
 		ypmax = 1.0;
        ypmin = 0.0;  
	    // state.pulse must hold at least Npoints entries for the copy loop below.
	    Npoints = state.Nt/Nratio+1;
        try {
            x = new double[Npoints];
            y = new double[Npoints];
            xx = new int[Npoints];
            yy = new int[Npoints];
            yen = new int[Npoints];
        } 
        catch (Exception e) {e.printStackTrace();}
            
        for (int i=0; i < x.length; i++){
            x[i]=i;
            y[i]=state.pulse[i*Nratio];
        }
           
	    w = new double[Nx+1][Ny+1]; 
        imax=state.palettereference;
       
       
    } 
        
       
   public void paint(Graphics g) {
       drawPalette(g);
   }
      
   private void drawImage(Graphics g) {
     g.drawImage(im, 5,
                 (getSize().height-29-height)/2 , this);
  }
    
 
 private void drawPalette(Graphics g) {    
     
     
     // The three tables match DrawCurrent2.redopalette: coarse threshold uses 16-index bands with
     // white at 503..519, fine threshold uses 8-index bands with white at 507..515, and
     // non-threshold uses a smooth 256-step ramp on each side.
     if (state.IsThreshold){
         if (state.IsCoarser==true){
            for (int ii=0; ii < 247; ii++){
              colorArray2[ii]=new Color(0,0,255);
            }
            for (int ii=247; ii < 503; ii++){
               colorArray2[ii]=new Color((ii-247)/16*16,(ii-247)/16*16,255);
            }
            for (int ii=503; ii < 520; ii++){
               colorArray2[ii]=new Color(255,255,255);
           }
           for (int ii=520; ii < 776; ii++){
               colorArray2[ii]=new Color(255,247-(ii-520)/16*16,247-(ii-520)/16*16);
            }
           for (int ii=776; ii < 1024; ii++){
               colorArray2[ii]=new Color(255,0,0);
           }
     }
           
        else  {
              for (int ii=0; ii < 251; ii++){
                  colorArray2[ii]=new Color(0,0,255);
              } 
              for (int ii=251; ii < 507; ii++){
                 colorArray2[ii]=new Color((ii-251)/8*8,(ii-251)/8*8,255);
              }
              for (int ii=507; ii < 516; ii++){
                 colorArray2[ii]=new Color(255,255,255);
              }
              for (int ii=516; ii < 772; ii++){
                 colorArray2[ii]=new Color(255,251-(ii-516)/8*8,251-(ii-516)/8*8);
              }
              for (int ii=772; ii < 1024; ii++){
                 colorArray2[ii]=new Color(255,0,0);
              }
          }
   }
   
           else {   
              for (int ii=0; ii < 256; ii++){
                  colorArray2[ii]=new Color(0,0,255);
              }
              for (int ii=256; ii < 512; ii++){
                 colorArray2[ii]=new Color(ii-256,ii-256,255);
              }
              for (int ii=512; ii < 768; ii++){
                 colorArray2[ii]=new Color(255,255-(ii-512),255-(ii-512));
              }
              for (int ii=768; ii < 1024; ii++){
                 colorArray2[ii]=new Color(255,0,0);
              }
          }
   
  
    // Each row j maps linearly onto the table from top to bottom: j=0 gives index 1023 (red),
    // j=349 gives 0 (blue), and the middle row j=175 gives 174*1023/349=510, at or beside the
    // white center in every table. For j in 0..349 the formula already yields 0..1023, so the
    // clamps are a guard. Pixels are stored at j*palette_width+i, the row-major layout
    // MemoryImageSource reads.
    for (int i=0; i < palette_width; i++) {
        for (int j =0; j < palette_height; j++) {
            int map=(palette_height-1-j)*1023/(palette_height-1);
            if (map < 0) map=0;
            if (map > 1023) map=1023;
            rgb_palette_Pixels[j*palette_width+i] =colorArray2[map].getRGB();
        }
    }
    
    // Shifts the strip and its labels 15 px left, so the strip spans x=12 to 32.
    int leftshift=15;
    
    im_palette=createImage(new MemoryImageSource(palette_width,
    palette_height, rgb_palette_Pixels, 0, palette_width));
    g.drawImage(im_palette, LeftPaletteIndent-leftshift, (getSize().height-palette_height)/2 , this);
    
    g.setColor(Color.white);
    
   
    // The -max label sits 14 px below the strip and max 8 px above it; the frame is drawn one
    // pixel outside the strip on every side.
    g.drawString( "-max" , LeftPaletteIndent-5-leftshift, (getSize().height+palette_height)/2+14);
    g.drawString( "max", LeftPaletteIndent-2-leftshift, (getSize().height-palette_height)/2-8);    
    g.drawRect( LeftPaletteIndent-1-leftshift, getSize().height/2-palette_height/2-1, palette_width+1, palette_height+1);       
       
    // Short ticks mark the vertical midpoint on both sides, x 32..37 on the right and 7..12 on the
    // left, with the 0 label just right of the right tick at x=40.
    g.drawLine( LeftPaletteIndent+20-leftshift, getSize().height/2, LeftPaletteIndent+25-leftshift, getSize().height/2);
    g.drawLine( LeftPaletteIndent-leftshift, getSize().height/2, LeftPaletteIndent-5-leftshift, getSize().height/2);
        
    g.drawString("0", LeftPaletteIndent+20-leftshift+8, getSize().height/2+5); 
      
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
     

  public void setDirtyFlag (boolean DirtyFlag) {
    this.DirtyFlag=DirtyFlag;
  }
    
  /**
   * Same sizing rule as DrawCurrent2.setWidth: ratio 2 gives new_width 150 and a buffer of
   * 150*300=45000 ints.
   */
  public void setWidth (double ratio) {
    new_width=(int)(width/ratio);	       
    rgbPixels=new int[(int)(width/ratio*height)];    
  }
    
  /**
   * Overridden so that repaint requests redraw the legend without first clearing the canvas.
   */
  public void update(Graphics g) {
        drawPalette(g);
  }

}
