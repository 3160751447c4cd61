import java.awt.Button;
import java.awt.Color;
import java.awt.Panel;

//  The clock of the free variable with its Start, Stop and Reset buttons.
//  Trans_MultiGraphPanelC listens to the buttons and drives the clock.
public class StartStopClock extends Panel {

	public ClockCanvas clockcanvas;
	public Button button1, button2, button3;

	public StartStopClock(){
		// With no layout, the setBounds calls below are the only placement.
		setLayout( null );
		setBackground (Color.lightGray);
		clockcanvas = new ClockCanvas();
		button1 = new Button("Start");
		button2 = new Button("Stop");
		button3 = new Button("Reset");
		add(clockcanvas);
		add(button1);
		add(button2);
		add(button3);
		clockcanvas.setBounds(2, 2, 54, 54);
		// The buttons are 52 wide with 4 px gaps, starting right of the 54 px clock.
		button1.setBounds(60, 18, 52, 22);
		button2.setBounds(116, 18, 52, 22);
		button3.setBounds(172, 18, 52, 22);
	}
}
