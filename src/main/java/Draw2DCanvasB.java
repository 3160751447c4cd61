import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

/**
 * Renders the single field Ex2 as a 401 by 401 pixel image with the same color tables as
 * Draw2DCanvas.
 */
public class Draw2DCanvasB extends Canvas {
    /** Color for the background */
    private static final Color bgcolor = new Color(0,0,0);
    /** Color for shading */
    private static final Color acolor = new Color(152, 152, 152);
    /** Another color for double shading */
    private static final Color ccolor = new Color(230, 230, 230);

    /** Image to draw */
    private Image im;
    /** thresh for image coloring */
    public int imax;
    public int is_new;
    /* for Palette */
    private Image im_palette;

  private MemoryImageSource mis;
  private int[] rgbPixels;
  private int[] rgb_palette_Pixels;
  private int new_width;
  private Color[] colorArray;
  private Color[] colorArray2;

    /** Size of the canvas in pixels */
    private static final int width = 400;
    private static final int height = 400;

    /** Size of the palette in pixels */
    private static final int palette_width = 20;
    private static final int palette_height = 500;

    /** Margin for the canvas */
    private static final int LeftMargin = 5;
    private static final int RightMargin = 20;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;

    private static final int LeftImageIndent = 5;
    private static final int LeftPaletteIndent = 670;

    /** Discretization in space and ratio of sizes */
    private int Nx = 400;
    private int Ny = 400;
    private int Nratio = 1;

    /** Array for data */
    private double w[][];
    private int Npoints;

    /** Scaling factors */
    private double ymax,ymin,xmax,xmin,ypmax,ypmin;

    /** Arrays for scaled data */
    private double[] x;
    private double[] y;
    private double v[];
    private int[] xx;
    private int[] yy;
    private int[] yen;


    private Trans_State state;

    /** Flag for whether data should be recomputed */
    private boolean DirtyFlag;

    /** Claims the variables in the state and grid size */
    public Draw2DCanvasB(Trans_State state) {
        this.state = state;

        setBackground(bgcolor);

        new_width = width+1;
        // The buffer is sized from Nx and Ny, while the stride is new_width; the 401 columns 0..Nx
        // of a row fit it.
        rgbPixels = new int[(Nx+1)*(Ny+1)];
		rgb_palette_Pixels = new int[palette_width*palette_height];
		colorArray = new Color[1024];
		colorArray2 = new Color[1024];

        DirtyFlag = true;    
		xmin = 0.0;
		ymax = 1.0;
		ymin = -1.0;
		ypmax = 1.0;
		ypmin = 0;
		Npoints = state.Nt / Nratio + 1;
		try {
			x = new double[Npoints];
			y = new double[Npoints];
			xx = new int[Npoints];
			yy = new int[Npoints];
			yen = new int[Npoints];
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		for(int i = 0; i<x.length; i++) {
        	x[i] = i;
        	y[i] = state.pulse[i*Nratio];
    	}
		w = new double[Nx+1][Ny+1];
	
		// Changes to 1023 colors
		
		imax=state.palettereference;
		 
        if (state.IsThreshold) {
          		
			// This threshold table differs from Draw2DCanvas: a white band of 20 entries
			// (502..521) between ramps beginning at 246 and 522.
			for (int i = 0;i<246;i++){
        				colorArray[i] = new Color(0,0,255);
			}
			for (int i = 246;i<502;i++){
        				colorArray[i] = new Color(((i-246)/16*16),((i-246)/16*16),255);
			}
			for (int i = 502;i<522;i++){
        				colorArray[i] = new Color(255,255,255);
			}
			for (int i = 522;i<778;i++){
        				colorArray[i] = new Color(255,240-((i-522)/16*16),240-((i-522)/16*16));
			}
			for (int i = 778;i<1024;i++){
        				colorArray[i] = new Color(255,0,0);
        		}

	} else {
			for (int i = 0;i<256;i++){
        				colorArray[i] = new Color(0,0,255);
			}
			for (int i = 256;i<512;i++){
        				colorArray[i] = new Color(i-256,i-256,255);
			}
			for (int i = 512;i<768;i++){
        				colorArray[i] = new Color(255,255-(i-512),255-(i-512));
			}
			for (int i = 768;i<1024;i++){
        				colorArray[i] = new Color(255,0,0);
			}
	}
    }

  
   /**
    * Rebuilds colorArray after IsThreshold or IsCoarser changes; the next repaint uses it.
    */
   public void redopalette(){
			
        if (state.IsThreshold){
          		if (!state.IsCoarser){
			for (int ii = 0;ii<251;ii++){
        				colorArray[ii] = new Color(0,0,255);
			}
			for (int ii = 251;ii<507;ii++){
        				colorArray[ii] = new Color(((ii-251)/8 *8),((ii-251)/8*8),255);
			}
			for (int ii = 507;ii<516;ii++){
        				colorArray[ii] = new Color(255,255,255);
			}
			for (int ii = 516;ii<772;ii++){
        				colorArray[ii] = new Color(255,251-((ii-516)/8*8),251-((ii-516)/8*8));
			}
			for (int ii = 772;ii<1024;ii++){
        				colorArray[ii] = new Color(255,0,0);
        		}
		}   else {
			for (int i = 0;i<247;i++){
        				colorArray[i] = new Color(0,0,255);
			}
			for (int i = 247;i<503;i++){
        				colorArray[i] = new Color(((i-247)/16*16),((i-247)/16*16),255);
			}
			for (int i = 503;i<520;i++){
        				colorArray[i] = new Color(255,255,255);
			}
			for (int i = 520;i<776;i++){
        				colorArray[i] = new Color(255,247-((i-520)/16*16),247-((i-520)/16*16));
			}
			for (int i = 776;i<1024;i++){
        				colorArray[i] = new Color(255,0,0);
        		}
		}     
	
	} else {
			for (int i = 0;i<256;i++){
        				colorArray[i] = new Color(0,0,255);
			}
			for (int i = 256;i<512;i++){
        				colorArray[i] = new Color(i-256,i-256,255);
			}
			for (int i = 512;i<768;i++){
        				colorArray[i] = new Color(255,255-(i-512),255-(i-512));
			}
			for (int i = 768;i<1024;i++){
        				colorArray[i] = new Color(255,0,0);
			}
	}

   }     

    public void paint(Graphics g) {
        updatePixels(g);
    }

    private void updatePixels(Graphics g) {
	  int i,j;
	  int map=0;
	  double max=0.000000000000000000001;
	  double min=0.0;
	double [][] myarray = new double[Nx+1][Ny+1];
	int[][] myslit = new int[Nx+1][Ny+1];

////////ELECTRIC FIELD SLIT/////////////////////////////////////////////////////////////////////////////
	

	max=300;
	min=-300;
	
	for (i=1;i<Nx+1;i++){
		for (j=1;j<Ny+1;j++){
			myarray[i][j]=state.Ex2[i][j];
			// Every cell is set to 0 here, so only the colormap branch below ever runs; the green
			// and yellow branches are never reached.
			myslit[i][j]=0;
		if (myarray[i][j]>max){myarray[i][j]=max;}	
		if (myarray[i][j]<min){myarray[i][j]=min;}					
		}
	}

	// Row 0 and column 0 are never filled from Ex2, so they keep 0.0 and map to the mid-table
	// color.
	for (i=0;i<Nx+1;i++){
		for (j=0;j<Ny+1;j++){
			if (myslit[i][j]==0){

			map = (int)MaestroA.mapper(myarray[i][j],1023,0,max,min);
            rgbPixels[j * new_width + i] = colorArray[map].getRGB(); 
			}
			else
			if (myslit[i][j]==1){

				map = 255;
                rgbPixels[j * new_width + i] = new Color(0,255,0).getRGB(); 
			}
			else
			if (myslit[i][j]==2){

				map = 255;
                rgbPixels[j * new_width + i] = new Color(255,255,0).getRGB(); 
			}

	

				// Marks pixel (200,200), the grid centre; it is set again on every pass of the
				// loop.
				rgbPixels[Ny/2*new_width+Nx/2] = new Color(255,255,255).getRGB();

	}
			
			

					
		}


		myarray = null;



  // The image is height rows while the buffer holds height+1, so the last row is not shown.
  mis = new MemoryImageSource(new_width,height,rgbPixels,0,new_width);
  mis.setAnimated(true);
  mis.setFullBufferUpdates(false);
  im = createImage(mis);

  g.drawImage(im, LeftImageIndent, (getSize().height - height)/2, this);

    }

    		
    

    private void drawImage(Graphics g) {
  g.drawImage(im,LeftImageIndent, (getSize().height - height)/2, this);
    }

  

    public void setDirtyFlag(boolean DirtyFlag) {
      this.DirtyFlag = DirtyFlag;
    }

  /**
   * Sets the stride to (width+1)/ratio and sizes the buffer for the 401 by 401 writes in
   * updatePixels at that stride.
   */
  public void setWidth(double ratio) {
    new_width = (int)((width+1)/ratio);
    rgbPixels = new int[height*new_width+width+1];
  }


   /**
    * The pixels are built again and the image is drawn without first clearing the canvas.
    */
   public void update(Graphics g) {
    updatePixels(g);
     drawImage(g);
  }

}
