/**
 * Static helper beside MaestroG: maps a value linearly from one range onto another.
 */
public class MaestroA {

	/**
	 * Maps x from [xmin, xmax] onto [ymin, ymax]: xmin gives ymin and xmax gives ymax. The canvases
	 * call it as mapper(value, 1023, 0, max, min) to pick the colour-table index, so 0.0 between
	 * -300 and 300 lands on 511, the middle of the table.
	 */
	public static double mapper (double x, double ymax, double ymin, double xmax, double xmin){
		// xmax equal to xmin divides by zero, which with doubles gives an infinity or NaN, not an
		// exception.
		return ymin + (x - xmin) * (ymax - ymin) / (xmax - xmin);
	}
}
