/*
 * Checks Trans_State's numbers directly, with no window. Near the grid's edge the far field must
 * agree with the exact field, and near the dipole it must not. Fields must be zero where symmetry
 * gives none, and PlotType must choose what Ex2 holds. Further tests cover the wrap of increment,
 * the current and charge taken from wt, and ScanRandom landing on multiples of dtime.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class Trans_StateTest {

    /** Far-field and error amplitudes at cell (i, j), from two scans a quarter period apart. */
    private static double[] amplitudes(Trans_State state, int i, int j){
        // At wt = 0 and wt = 90 degrees, each field term gives the sine and cosine parts of one
        // sinusoid in wt, so the hypot of the two samples is its amplitude, whatever its phase.
        double[] far = new double[2], err = new double[2];
        for (int k = 0; k < 2; k++){
            state.ctime = 90*k;
            // The flag decides which scan runs; both methods pass a fixed field choice to the same
            // scan.
            if (state.PlotPsiSquare) state.ScanTransientVoltage(); else state.ScanTransientCurrent();
            far[k] = state.Ex[i][j];
            err[k] = state.Ey[i][j] - state.Ex[i][j];
        }
        return new double[] {Math.hypot(far[0], far[1]), Math.hypot(err[0], err[1])};
    }

    @Test
    public void farFieldAgreesNearTheEdgeAndNotNearTheDipole(){
        for (boolean electric : new boolean[] {false, true}){
            Trans_State state = new Trans_State();
            state.PlotPsiSquare = electric;
            // Cell (290, 150) is x = 140, z = 0, so kr = 2 pi 140/150, about 5.86. The far
            // amplitude is 600/kr, about 102. The error amplitude is about 17.5 magnetic and 17.7
            // electric, both under 0.2 of the far amplitude.
            double[] edge = amplitudes(state, 290, 150);
            // Cell (155, 150) is only 5 cells out, so kr is about 0.209. There the 1/kr^2 error,
            // about 13700 for the magnetic field, outweighs the far field's 600/kr, about 2870.
            double[] near = amplitudes(state, 155, 150);
            assertTrue("edge, electric " + electric, edge[1] < 0.2*edge[0]);
            assertTrue("near, electric " + electric, near[1] > near[0]);
        }
    }

    @Test
    public void fieldsVanishWhereTheDipoleGivesNone(){
        Trans_State state = new Trans_State();
        state.ctime = 30;
        state.ScanTransientCurrent();
        // Column 150 is x = 0, the dipole's axis, where sin theta = 0. The step of 37 never lands
        // on row 150, the dipole's own cell.
        for (int j = 1; j <= 300; j += 37) assertEquals(0, state.Ey[150][j], 1e-9);
        // The magnetic scan writes an exact 0 into every Er cell.
        assertEquals(0, state.Er[100][100], 0);
        assertTrue(Math.abs(state.Ey[100][100]) > 1);
        state.ScanTransientVoltage();
        for (int j = 1; j <= 300; j += 37){
            assertEquals(0, state.Ey[150][j], 1e-9);
            // Er[j][150] lies on z = 0, where cos theta = 0 kills the radial field.
            assertEquals(0, state.Er[j][150], 1e-9);
        }
        // Cell (150, 100) is on the axis, 50 cells above the dipole, where E_R is largest in
        // direction.
        assertTrue(Math.abs(state.Er[150][100]) > 1);
        // The dipole's own cell is returned as all zeros rather than divided by r = 0.
        assertEquals(0, state.Ey[150][150], 0);
    }

    @Test
    public void plotTypePicksWhatEx2Holds(){
        Trans_State state = new Trans_State();
        state.ctime = 40;
        // (300, 100) on the 400 grid and (225, 75) on the 300 grid are both half a wavelength
        // right of and above the dipole.
        for (int type = 1; type <= 4; type++){
            state.PlotType = type;
            state.ScanTransientVoltage();
            double[] expected = {state.Ex[225][75], state.Ey[225][75], state.Er[225][75],
                                 state.Ey[225][75] - state.Ex[225][75]};
            assertEquals("type " + type, expected[type-1], state.Ex2[300][100], 1e-9);
        }
    }

    @Test
    public void incrementWrapsIntoThePeriod(){
        Trans_State state = new Trans_State();
        // 358 + 2 = 360 wraps to 0; below, 356 + 8 = 364 wraps to 4.
        state.ctime = 358;
        state.increment();
        assertEquals(0, state.ctime);
        state.ctime = 356;
        state.dtime = 8;
        state.increment();
        assertEquals(4, state.ctime);
    }

    @Test
    public void scanSetsCurrentAndChargeFromWt(){
        Trans_State state = new Trans_State();
        state.ctime = 60;
        state.ScanTransientCurrent();
        // cos 60 degrees = 0.5 and sin 60 degrees = sqrt(3)/2, read from the pulse table and from
        // Math.sin.
        assertEquals(0.5, state.Dipole_Current, 1e-12);
        assertEquals(Math.sqrt(3)/2, state.Dipole_Charge, 1e-12);
        state.dtime = 9;
        // With dtime 9, ScanRandom picks one of 359/9 + 1 = 40 values, 0 to 351 in steps of 9.
        state.ScanRandom();
        assertEquals(0, state.ctime % 9);
        // The scan after the jump takes the current from pulse[ctime], which holds cos of ctime
        // degrees.
        assertEquals(Math.cos(Math.toRadians(state.ctime)), state.Dipole_Current, 1e-12);
    }
}
