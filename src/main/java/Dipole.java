import java.awt.Checkbox;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Arrays;

//  The main window: creates the panels around one Trans_State, joins them
//  and shows the first frame at wt = 0.
public class Dipole extends Frame implements ItemListener, ActionListener {

  public Trans_State state;
  public Trans_MultiGraphPanelC panel;
  public DrawCurrent drawC;
  public ChoicePanel choice;
  public ChoiceInput2 single;
  public Draw2DCanvasB canvasB;
  public ChoiceInput all;
  public Draw2DCanvas canvas;
  public ChoiceInput3 formulas;
  public DrawCurrent2 drawC2;
  public Current current;

	public Dipole(){
		super("Hertzian Dipole");
		state = new Trans_State();
		drawC = new DrawCurrent(state);
		panel = new Trans_MultiGraphPanelC("", state, drawC);
		choice = new ChoicePanel();
		single = new ChoiceInput2();
		canvasB = new Draw2DCanvasB(state);
		DrawPalette palette = new DrawPalette(state);
		all = new ChoiceInput();
		canvas = new Draw2DCanvas(state);
		formulas = new ChoiceInput3();
		drawC2 = new DrawCurrent2(state);
		current = new Current(null, state);

		// One panel with a null layout holds everything, so pack() sizes the frame around it.
		Panel desk = new Panel(null);
		// 897 by 735 is the extent of the largest view: 285 + 612 wide and 100 + 635 high.
		desk.setPreferredSize(new Dimension(897, 735));
		add(desk);
		// Added first, so it lies on top of the field view when shown.
		desk.add(current);
		current.setBounds(310, 200, 550, 200);
		current.setVisible(false);
		desk.add(panel);
		panel.setBounds(0, 0, 280, 140);
		desk.add(drawC);
		drawC.setBounds(0, 140, 280, 280);
		desk.add(choice);
		choice.setBounds(285, 0, 610, 96);
		desk.add(single);
		single.setBounds(285, 100, 465, 445);
		single.add(canvasB);
		canvasB.setBounds(0, 0, 410, 410);
		single.add(palette);
		palette.setBounds(410, 0, 55, 410);
		desk.add(all);
		all.setBounds(285, 100, 612, 635);
		all.add(canvas);
		canvas.setBounds(0, 0, 612, 610);
		all.setVisible(false);
		desk.add(formulas);
		formulas.setBounds(285, 100, 612, 250);
		formulas.add(drawC2);
		drawC2.setBounds(5, 10, 206, 230);
		formulas.setVisible(false);

		// f1 and f2 switch the field, c1 to c6 the view; all of them go to itemStateChanged.
		for (Checkbox c : new Checkbox[] {choice.f1, choice.f2, choice.c1, choice.c2, choice.c3,
		                                  choice.c4, choice.c5, choice.c6}) {
			c.addItemListener(this);
		}
		choice.information.addActionListener(this);
		single.about.addActionListener(this);
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent evt) {
				// Closing the window ends the whole program, not just this frame.
				System.exit(0);
			}
		});
		// The single view is the one visible at start, so it is set as the view before the first
		// plot.
		panel.view = canvasB;
		panel.plotTransientCurrent(state);
		// Comes after all components are added, so the frame takes the desk's preferred size.
		pack();
	}

	/**
	 * The field tabs pick the scan, c1 to c4 the quantity of the single view, c5 the view of all
	 * four, c6 the formulas; the shown view is then replotted at once.
	 */
	public void itemStateChanged(ItemEvent evt){
		Checkbox c = choice.cgrid.getSelectedCheckbox();
		// Read on every event, so switching the view also keeps the chosen field.
		state.PlotPsiSquare = choice.f2.getState();
		// indexOf gives -1 for any box outside c1 to c4, so type is 0 and PlotType keeps its last
		// value; c3 gives 3.
		int type = Arrays.asList(choice.c1, choice.c2, choice.c3, choice.c4).indexOf(c) + 1;
		if (type > 0) state.PlotType = type;
		single.setVisible(type > 0);
		all.setVisible(c == choice.c5);
		formulas.setVisible(c == choice.c6);
		panel.view = type > 0 ? canvasB : c == choice.c5 ? canvas : drawC2;
		panel.plotDynamicRun();
	}

	/** ABOUT and Instructions show the Current panel. */
	public void actionPerformed(ActionEvent evt){
		// Both buttons do the same thing. The Current panel hides itself through its own close
		// button.
		current.setVisible(true);
	}

	public static void main(String[] args){
		new Dipole().setVisible(true);
	}
}
