/*
 * Runs the control panel for an animated switching transient. It lays out, at fixed pixel
 * positions, a speed slider, a step slider, a start/stop/reset clock and an ωt readout, and frames
 * each one with stacked coloured panels. The start button launches a background thread. On each
 * tick while IsTronRunning is set, that thread calls plotDynamicRun, which rescans the Trans_State
 * in t_state and repaints drawC, view and this panel. t_state is only assigned by
 * plotTransientVoltage or plotTransientCurrent, so one of those must run before the buttons or
 * step slider are used, and view must be set from outside before animating.
 */
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

public class Trans_MultiGraphPanelC extends Panel implements MouseListener,ItemListener,
                AdjustmentListener,Runnable{
   // Color Constants
    private static final Color tinta=new Color(236,236,221);
    private static final Color tinta2=new Color(216,216,191);
    private static final Color bgcolor=new Color(240,240,240);
    private static final Font titlefont=new Font("SansSerif",Font.BOLD,16);
    private static final Font titlefont2=new Font("SansSerif",Font.PLAIN,16);
    private static final Font titlefont3=new Font("SansSerif",Font.ITALIC,16);
    private static final Font stepfont1=new Font("Serif",Font.BOLD,15);
    private static final Font stepfont2=new Font("SansSerif",Font.PLAIN,13);
    private static final Font omegafont=new Font("SansSerif",Font.BOLD,16);
    private static final Font labfont=new Font("SansSerif",Font.PLAIN,11);
    private int ishift=00;
    private static final Font labfont2=new Font("SansSerif",Font.BOLD,11);
    private static final Font labfont3=new Font("SansSerif",Font.PLAIN,16);
    public Button about;
    public Label titulolabel,fast,slow,text1,text2,text3,watch1,
    watch2,watch3,step1,step2;
    private String titulo;
    public Choice c1;
    /**
     * Volatile because the animation thread reads it on every loop pass to decide whether it is
     * still the current thread.
     */
    private volatile Thread tron;
    /**
     * Set and cleared by the clock buttons under the panel lock and read by run() under the same
     * lock, so pausing keeps the thread alive but idle.
     */
    private boolean IsTronRunning;
    private int ydown=2;
    private double time;
    /**
     * The loop sleeps SleepTime+50 ms per tick, so the default of 50 gives 100 ms between frames.
     */
    private int SleepTime=50;
    private int ScrollMax=500;
    public int ScrollMaxZoom=10;
    private int ScrollMax2=4057;
    public Scrollbar slider1,sliderzoom;
    public Trans_State t_state;
    private Trans_State state;
    private DrawCurrent drawC;
    public Component view;
    public Panel ps3,ps4;
    StartStopClock ssc;
    /**
     * Selects the branch in plotDynamicRun; both plot methods set it to 1.
     */
    private int DynamicRunType=1;

    public Trans_MultiGraphPanelC(String titulo,Trans_State state,
                 DrawCurrent drawC){
        this.titulo=titulo;
        this.state=state;
        this.drawC=drawC;
        setLayout(null);
        setBackground(bgcolor);
        about=new Button("Instructions");
        about.setBounds(300,getSize().height-30,80,20);

        c1=new Choice();
        c1.addItem("  Wave function probability | "+((char) (968))+" | "+((char) (178)));
        c1.addItem("  Wave function amplitude Re{ "+((char) (968))+" }");
        c1.addItem("  Wave function amplitude Im{ "+((char) (968))+" }");
        c1.setBackground(Color.white);
        c1.setFont(new Font("SansSerif",Font.PLAIN,14));

        titulolabel=new Label("Switching Transient",Label.CENTER);
        titulolabel.setFont(titlefont);
        fast=new Label("faster",Label.LEFT);fast.setForeground(Color.red.darker());
        slow=new Label("slower",Label.RIGHT);slow.setForeground(Color.blue.darker());
        fast.setFont(labfont);
        slow.setFont(labfont);
	step1=new Label("\u0394\u03c9t",Label.LEFT);
	step1.setForeground(Color.blue.darker());
	step1.setFont(stepfont1);
        step2=new Label("\u0394\u03c9t  step = ",Label.RIGHT);
        step2.setForeground(Color.blue.darker());
	step2.setFont(stepfont2);
        text1=new Label("To maximize resolution, the  2-D  plots  are",Label.LEFT);
        text1.setForeground(Color.red.darker());
        text1.setFont(labfont);
        text2=new Label("scaled using the maximum running value in",Label.LEFT);
	text2.setForeground(Color.red.darker());
        text2.setFont(labfont);
        text3=new Label("the domain at each iteration.",Label.LEFT);
	text3.setForeground(Color.red.darker());
        text3.setFont(labfont);
        text1.setBounds( 10,133,220,16);
        text2.setBounds( 10,149,220,16);
        text3.setBounds(10,165,220,16);
        watch1=new Label("0",Label.LEFT);
        watch2=new Label("\u03c9t = ",Label.RIGHT);
       	watch1.setFont(titlefont);
        watch2.setFont(omegafont);
        watch1.setForeground(Color.red.darker());
        watch2.setForeground(Color.red.darker());
        watch1.setBackground(Color.white);
        watch2.setBackground(Color.white);

        ssc=new StartStopClock();
        // With a visible amount of 1 and maximum 500, the slider yields values 0 to 499, so
        // SleepTime ranges from 500 down to 1.
        slider1=new Scrollbar(Scrollbar.HORIZONTAL,0,1,0,ScrollMax);
        // Starting at 450 makes the slider agree with the default SleepTime of 50; moving right
        // lowers the sleep, matching the "faster" label on the right.
        slider1.setValue(ScrollMax-SleepTime);
        slider1.setBackground(new Color(255,255,250));
        add(slider1);
        slider1.setBounds(61,9+ydown,160,15);
        // Each frame panel is one pixel larger on every side than the one before it. Because it is
        // added after the slider, it lies beneath it in AWT's z-order, which leaves a cyan and
        // then a black border showing.
        Panel ps1=new Panel();
        ps1.setBackground(Color.cyan);
        add(ps1);
        ps1.setBounds(60,8+ydown,162,17);
        Panel ps2=new Panel();
        ps2.setBackground(Color.black);
        add(ps2);
        ps2.setBounds(59,7+ydown,164,19);
        
        
        // The usable values are 1 to 9, since the maximum is exclusive of the visible amount of 1.
        sliderzoom=new Scrollbar(Scrollbar.HORIZONTAL,0,1,1,ScrollMaxZoom);
        // This only positions the knob; t_state.dtime is not taken from the slider until it is
        // first moved.
        sliderzoom.setValue(2);
        sliderzoom.setBackground(new Color(255,255,250));
        add(sliderzoom);

        add(fast);
        add(slow);
        add(step2);
        add(watch1);
        add(watch2);
	add(ssc);
        int shiftx=10;
        slow.setBounds(15,9+ydown,40,12);
        fast.setBounds(227,9+ydown,40,12);
        step1.setBounds(155,106,70,14);
	step2.setBounds(145,100,80,14);
        watch1.setBounds(58+shiftx,112+ydown,45,18);
        watch2.setBounds(10+shiftx,112+ydown,48,18);
        sliderzoom.setBounds(115+shiftx,117+ydown,110,15);
        Panel pszoom=new Panel();
        pszoom.setBackground(Color.cyan);
        add(pszoom);
        pszoom.setBounds(114+shiftx,116+ydown,112,17);
        Panel ps2zoom=new Panel();
        ps2zoom.setBackground(Color.black);
        add(ps2zoom);
        ps2zoom.setBounds(113+shiftx,115+ydown,114,19);

        Panel pwatch2=new Panel();
        pwatch2.setBackground(Color.black);
        add(pwatch2);
        pwatch2.setBounds(9+shiftx,111+ydown,95,20);
        Panel pwatch1b=new Panel();
        pwatch1b.setBackground(Color.white);
        add(pwatch1b);
        pwatch1b.setBounds(7+shiftx,109+ydown,99,24);
        Panel pwatch2b=new Panel();
        pwatch2b.setBackground(Color.black);
        add(pwatch2b);
        pwatch2b.setBounds(6+shiftx,108+ydown,101,26);

        titulolabel.setBounds(15,5+ydown,150,25);
	c1.setBounds(36,518,270,35);
	ssc.setBounds(22,35+ydown,230,58);

        Panel pssc=new Panel();
        pssc.setBackground(Color.black);
        add(pssc);
        pssc.setBounds(21,34+ydown,232,60);
        Panel pssc2=new Panel();
        pssc2.setBackground(Color.cyan);
        add(pssc2);
        pssc2.setBounds(20,33+ydown,234,62);
        Panel pssc3=new Panel();
        pssc3.setBackground(Color.black);
        add(pssc3);
        pssc3.setBounds(19,32+ydown,236,64);

        // setup event handler
        IsTronRunning=false;
        // Only the clock's three buttons feed mouseHandler; each click is routed through
        // mouseClicked.
        ssc.button1.addMouseListener(this);
        ssc.button2.addMouseListener(this);
        ssc.button3.addMouseListener(this);
        slider1.addAdjustmentListener(this);
        sliderzoom.addAdjustmentListener(this);

    }       // end constructor
    
    public void paint(Graphics g){
          g.setColor(Color.black);
          // Outlines the panel with a one-pixel black border along all four edges.
          g.drawLine(0,getSize().height-1,getSize().width-1,getSize().height-1);
          g.drawLine(getSize().width-1,0,getSize().width-1,getSize().height-1);
          g.drawLine(0,0,getSize().width-1,0);
          g.drawLine(0,0,0,getSize().height-1);
	  Font normalfont=new Font("SansSerif",Font.PLAIN,12);

          g.setFont(labfont);
          g.setColor(Color.blue.darker());
          g.setColor(Color.red.darker());

          // Labels the step slider in degrees, skipping 7: a setting of 3 shows "3°" and a setting
          // of 7 shows "8°".
          if(sliderzoom.getValue()<7)MaestroG.Custom("","",""+(sliderzoom.getValue())+"\u00b0","",g,13,230,112);
          else MaestroG.Custom("","",""+(sliderzoom.getValue()+1)+"\u00b0","",g,13,230,112);

          g.setFont(normalfont);

          g.setColor(Color.blue.darker());
  }
  public void mouseClicked(MouseEvent evt){
      mouseHandler(evt);
  }
  public void mouseEntered(MouseEvent evt){}
  public void mouseExited(MouseEvent evt){}
  public void mousePressed(MouseEvent evt){}
  public void mouseReleased(MouseEvent evt){}
  /**
   * Synchronized with the animation tick, so a pause or reset never lands midway through a frame.
   */
  public synchronized void mouseHandler(MouseEvent evt){
      if(evt.getSource()==ssc.button1){
          ssc.button2.setEnabled(true);
          IsTronRunning=true;
          // A thread is created only when none exists; pressing start again after a pause just
          // resumes the same loop.
          if(tron==null)start();
      }

      if(evt.getSource()==ssc.button2){
          IsTronRunning=false;

      }
      if(evt.getSource()==ssc.button3){
          IsTronRunning=false;
          // Reset clears the clock and the transient time to zero and plots a single frame at zero
          // before disabling the pause button. It needs t_state to be assigned already.
          ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
          ssc.clockcanvas.reset();
          t_state.ctime=0;
          plotDynamicRun();
          watch1.setText("0\u00b0");
          ssc.button2.setEnabled(false);
      }
  } //end mouseevent
    public void itemStateChanged(ItemEvent evt){
    }
    /**
     * Adopts the given state for the animation, resets the clock to its NTime count and current
     * dtime, and draws the first voltage scan at once.
     */
    public synchronized void plotTransientVoltage(Trans_State state){
        t_state=state;
        ssc.clockcanvas.setStatus(0,state.NTime,state.dtime);
        ssc.clockcanvas.reset();
        DynamicRunType=1;
        t_state.ScanTransientVoltage();
    }
    /**
     * Same sequence as plotTransientVoltage, but the initial scan is of the current.
     */
    public synchronized void plotTransientCurrent(Trans_State state){
        t_state=state;
        ssc.clockcanvas.setStatus(0,state.NTime,state.dtime);
        ssc.clockcanvas.reset();
        DynamicRunType=1;
        t_state.ScanTransientCurrent();
    }
    public synchronized void plotTransientPower(Trans_State state){
        
    }   
    /**
     * The null check keeps at most one animation thread started through this method.
     */
    public void start(){
        if(tron==null){
            tron=new Thread(this);
            tron.start();
        }
    }
    /**
     * Clearing tron ends the loop after its current sleep and lets the next start() create a new
     * thread.
     */
    public void stop(){
        if(tron!=null){
            tron=null;
        }
    }
    /**
     * Animation loop that runs until stop() clears tron, polling IsTronRunning. Each tick plots,
     * then steps the clock and the transient time, in that order, so the frame drawn shows the
     * time before the step; the tick holds the panel's lock, so a reset cannot fall inside it.
     */
    public void run(){
        while(tron==Thread.currentThread()){
            synchronized(this){
                if(IsTronRunning){
                    plotDynamicRun();
                    ssc.clockcanvas.decrement(); //  Start Stop CLock Updating
                    t_state.increment(); //  run Transient Voltage Time
                }
            }
            try {
                Thread.sleep(SleepTime+50);

            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    } //  end Run
    public synchronized void plotDynamicRun(){
        switch(DynamicRunType){
        case 1: //  Transient voltage or current
            // PlotPsiSquare picks the voltage scan; otherwise the current scan runs.
            if(t_state.PlotPsiSquare){
                t_state.ScanTransientVoltage();
            }
            else {
                t_state.ScanTransientCurrent();
                if(t_state.PlotPsiReal){
                }
            }
            // The readout shows the raw step count ctime followed by a degree sign, e.g. "30°".
            watch1.setText(""+t_state.ctime+"\u00b0");
            // Elapsed time as ctime steps times DT; for example ctime 30 with DT 0.5 gives time
            // 15.
            time=t_state.ctime*t_state.DT;
            // The dipole drawing, the shown field view and this panel repaint, so the plots and
            // the step label stay in step with the new time.
            drawC.repaint();
            view.repaint();
            repaint();
            break;

        // Only rescans the state; unlike case 1, it neither updates the readout nor repaints.
        case 5: //  Random Scanning 
            t_state.ScanRandom();

            break;

        }
    }
    /**
     * Holds the panel lock, whereas the speed slider writes SleepTime directly without it.
     */
    public synchronized void setSleepTime(int SleepTime){
        this.SleepTime=SleepTime;
    }
    public void adjustmentValueChanged(AdjustmentEvent evt){
        if(evt.getSource()==slider1){
            // Inverts the slider value: a value of 450 gives SleepTime 50, and 499 gives 1.
            SleepTime=ScrollMax-slider1.getValue();
        }
        // The step takes the value that paint() labels: settings 7 to 9 give 8 to 10.
        if(evt.getSource()==sliderzoom){
            // For example, a setting of 8 stores dtime 9, and a setting of 4 stores 4.
            t_state.dtime=sliderzoom.getValue()<7?sliderzoom.getValue():sliderzoom.getValue()+1;
            // Restarts the clock status from zero with the new step, so the clock's count reflects
            // the chosen dtime. A repaint then refreshes the degree label.
            ssc.clockcanvas.setStatus(0,t_state.NTime,t_state.dtime);
            repaint();
        }
        
    }
}        // end class Trans_MultiGraphPanelC
