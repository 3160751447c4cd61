import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.MemoryImageSource;

/**
 * Renders four field panels (Ey, Ex, Er and Ey minus Ex) into one 607 by 607 pixel buffer, two
 * panels across and two down.
 */
public class Draw2DCanvas extends Canvas {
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
    private static final int width = 606;
    private static final int height = 606;

    /** Size of the palette in pixels */
    private static final int palette_width = 20;
    private static final int palette_height = 500;

    /** Margin for the canvas */
    private static final int LeftMargin = 10;
    private static final int RightMargin = 20;
    private static final int TopMargin = 10;
    private static final int BottomMargin = 10;

    private static final int LeftImageIndent = 5;
    private static final int LeftPaletteIndent = 670;

    /** Discretization in space and ratio of sizes */
    private int Nx = 300;
    private int Ny = 300;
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
    public Draw2DCanvas(Trans_State state) {
        this.state = state;

        setBackground(bgcolor);

        new_width = width+1;
        // One int per pixel in ARGB form; the row stride used when writing is new_width, which
        // starts at width+1, the columns 0..width that each row is written with.
        rgbPixels = new int[(width+1)*(height+1)];
		rgb_palette_Pixels = new int[palette_width*palette_height];
		colorArray = new Color[1024];
		colorArray2 = new Color[1024];

        DirtyFlag = true;    
		xmin = 0.0;
		ymax = 1.0;
		ymin = -1.0;
		ypmax = 1.0;
		ypmin = 0;
		// With Nratio 1 this holds Nt+1 samples, so state.pulse must have at least Nt+1 entries or
		// the loop below throws.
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
          		
			// Threshold table: 1024 entries, blue below 247, a blue-to-white ramp in steps of 16,
			// a white band of 17 entries around the middle, a white-to-red ramp, then red from
			// 776.
			for (int i = 0;i<247;i++){
        				colorArray[i] = new Color(0,0,255);
			}
			for (int i = 247;i<503;i++){
        				// Integer division makes flat steps; for i = 263, (263-247)/16*16 = 16.
        				colorArray[i] = new Color(((i-247)/16*16),((i-247)/16*16),255);
			}
			for (int i = 503;i<520;i++){
        				colorArray[i] = new Color(255,255,255);
			}
			for (int i = 520;i<776;i++){
        				colorArray[i] = new Color(255,240-((i-520)/16*16),240-((i-520)/16*16));
			}
			for (int i = 776;i<1024;i++){
        				colorArray[i] = new Color(255,0,0);
        		}

	} else {
			// Smooth table: each of the four quarters spans 256 entries, so every index 0..1023
			// lands on a valid 0..255 channel.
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
    * Rebuilds colorArray from the current IsThreshold and IsCoarser flags; the next repaint picks
    * up the new colors.
    */
   public void redopalette(){
			
        if (state.IsThreshold){
          		// The finer threshold table uses steps of 8 and a white band of only 9 entries
          		// (507..515).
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
        				// The red ramp begins at 251 rather than 255, matching the level the blue
        				// ramp ends on: 251 - 248 = 3 at its last step.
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

    /**
     * Rebuilds the whole pixel buffer and image on every call, so each repaint costs about 607*607
     * mapper calls.
     */
    private void updatePixels(Graphics g) {
	  int i,j;
	  int map=0;
	  double max=0.000000000000000000001;
	  double min=0.0;
	double [][] myarray = new double[width+1][height+1];
	// A gap of 6 pixels separates the panels; the second row and column start at offset 306.
	int Ny2=Ny+6;
	int Nx2=Nx+6;

////////ELECTRIC FIELD SLIT/////////////////////////////////////////////////////////////////////////////
	

	max=300;
	min=-300;
	
	for (i=1;i<Nx+1;i++){
		for (j=1;j<Ny+1;j++){
			myarray[i][j]=state.Ey[i][j];
			
		if (myarray[i][j]>max){myarray[i][j]=max;}	
		if (myarray[i][j]<min){myarray[i][j]=min;}					
		}
	}

	for (i=1;i<Nx+1;i++){
		for (j=1;j<Ny+1;j++){
			myarray[i][j+Ny2]=state.Ex[i][j];
			
		if (myarray[i][j+Ny2]>max){myarray[i][j+Ny2]=max;}
		if (myarray[i][j+Ny2]<min){myarray[i][j+Ny2]=min;}						
		}
	}

	for (i=1;i<Nx+1;i++){
		for (j=1;j<Ny+1;j++){
			myarray[i+Nx2][j]=state.Er[i][j];

			if (myarray[i+Nx2][j]>max){myarray[i+Nx2][j]=max;}
			if (myarray[i+Nx2][j]<min){myarray[i+Nx2][j]=min;}						
		}
	}

	for (i=1;i<Nx+1;i++){
		for (j=1;j<Ny+1;j++){
			// Differences of the raw fields are clamped after subtraction, so values up to 600 in
			// size are cut to the range.
			myarray[i+Nx2][j+Ny2]=state.Ey[i][j]-state.Ex[i][j];
			
		if (myarray[i+Nx2][j+Ny2]>max){myarray[i+Nx2][j+Ny2]=max;}						
		if (myarray[i+Nx2][j+Ny2]<min){myarray[i+Nx2][j+Ny2]=min;}
		}
	}
	


  // Row 0, column 0 and the gap cells keep 0.0, which maps to the middle of the table.
  for (i=0;i<width+1;i++){
    for (j=0;j<height+1;j++){
	map = (int)MaestroA.mapper(myarray[i][j],1023,0,max,min);
       // If setWidth has made new_width less than width+1, pixels from later columns overwrite the
       // next row's start.
       rgbPixels[j*new_width+i] = colorArray[map].getRGB(); 
	}
  }

// mark the centre of each of the four panels
rgbPixels[Ny/2*new_width+Nx/2]=new Color(255,255,255).getRGB();
// Centre of the lower right panel: (3*300/2+6) = 456 in both directions.
rgbPixels[(3*Ny/2+6)*new_width+(3*Nx/2+6)]=new Color(255,255,255).getRGB();
rgbPixels[(3*Ny/2+6)*new_width+Nx/2]=new Color(255,255,255).getRGB();
rgbPixels[Ny/2*new_width+(3*Nx/2+6)]=new Color(255,255,255).getRGB();

	// black separator bands between the panels
	for (i=0;i<width+1;i++){
    		for (j=Ny+1;j<Ny2+1;j++){

		rgbPixels[j*new_width+i] =  new Color(0,0,0).getRGB(); 
		}
	}

	for (i=Nx+1;i<Nx2+1;i++){
    		for (j=0;j<height+1;j++){

		rgbPixels[j*new_width+i] =  new Color(0,0,0).getRGB(); 
		}
	}


		myarray = null;



  // The image is height rows while the buffer holds height+1; the last row is not shown.
  mis = new MemoryImageSource(new_width,height,rgbPixels,0,new_width);
  mis.setAnimated(true);
  mis.setFullBufferUpdates(false);
  // A new MemoryImageSource and image are made on every paint.
  im = createImage(mis);

  g.drawImage(im, LeftImageIndent, (getSize().height - height)/2, this);

    }

    		
    

    private void drawImage(Graphics g) {
  g.drawImage(im,LeftImageIndent, (getSize().height - height)/2, this);
    }

    private void drawPalette(Graphics g) {
	
	
	int ii;
	
	int leftshift=15;

		for (ii=0;ii<256;ii++){
        		colorArray2[ii] = new Color(0,0,255);
		}
		for (ii=256;ii<512;ii++){
        		colorArray2[ii] = new Color(ii-256,ii-256,255);
		}
		for (ii=512;ii<768;ii++){
        		colorArray2[ii] = new Color(255,255-(ii-512),255-(ii-512));
		}
		for (ii=768;ii<1024;ii++){
        		colorArray2[ii] = new Color(255,0,0);
		}

				for (int i = 0; i < palette_width; i++) {
            				for (int j = 0; j < palette_height; j++) {
						int map=0;

						// Maps row 0 to index 1023 and row 499 to 0, so the top of the bar is the
						// "max" end.
						map=(palette_height-1-j)*1023/(palette_height-1);
						
						if (map<0){map=0;}
						if (map>1023){map=1023;}
                			rgb_palette_Pixels[j * palette_width + i] = colorArray2[map].getRGB();
                		}
        		}

			im_palette = createImage(new MemoryImageSource(palette_width,palette_height,rgb_palette_Pixels, 0, palette_width));
			g.drawImage(im_palette, LeftPaletteIndent-leftshift, (getSize().height - height)/2, this);
        		g.drawString("-max", LeftPaletteIndent-7-leftshift, getSize().height - 28);	
			g.drawString("max",LeftPaletteIndent-2-leftshift, getSize().height/2 - height/2 - 5);
			g.drawRect(LeftPaletteIndent-1-leftshift,(getSize().height/2)-height/2-1,palette_width+1,palette_height+1);



    }

    private void drawLabels(Graphics g) {
        g.setFont(new Font("SansSerif", Font.PLAIN, 14));
        FontMetrics fm = g.getFontMetrics();
        g.setColor(Color.black);
        // Centred horizontally using the measured string width.
        g.drawString("Poynting Vector Magnitude", (getSize().width - fm.stringWidth("Poynting Vector Magnitude"))/2, TopMargin + 10);
    }

    private void drawLabels2(Graphics g) {

        g.setFont(new Font("SansSerif", Font.BOLD, 12));
	g.clearRect(100,getSize().height-20,getSize().width-200,17);

    }


    /** Draws a bevelled border around the canvas */
    private void drawCanvas(Graphics g) {
      g.setColor(bgcolor.darker());
      g.fillRect(0,getSize().height-2,getSize().width,2);
      g.fillRect(getSize().width-2,0,2,getSize().height);
      g.setColor(bgcolor.brighter());
      g.fillRect(0,0,2,getSize().height-1);
      g.fillRect(0,0,getSize().width-2,2);
    }

    
    private void drawAxis(Graphics g) {
	
	g.setColor(Color.black);
	g.drawLine(Nx+Nx/2,Ny+Ny/2,2*Nx,Ny+Ny/2);
	

	
    }


    public void setDirtyFlag(boolean DirtyFlag) {
      this.DirtyFlag = DirtyFlag;
    }

  /**
   * Sets the row stride to (width+1)/ratio and resizes the buffer to hold rows 0..height and
   * columns 0..width written at that stride; ratio must be non-zero.
   */
  public void setWidth(double ratio) {
    new_width = (int)((width+1)/ratio);
    rgbPixels = new int[height*new_width+width+1];
  }

   /**
    * Overridden so AWT does not clear the canvas before drawing, which avoids flicker; the pixels
    * and the image are built again and drawn.
    */
   public void update(Graphics g) {
    updatePixels(g);
     drawImage(g);
  }

}
