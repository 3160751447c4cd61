/**
 * The model of the simulation: a Hertzian dipole along z, carrying I(t) = cos(wt), at the centre
 * of a grid that spans one wavelength to each side. Fields are in units where I0 dz k^2/(4 pi) = 1
 * and eta = 1, times the display factor, with psi = wt - kr.
 */
public class Trans_State {

    /** Time: ctime is wt in degrees, stepped by dtime over the NTime degrees of a period. */
    public int NTime = 360;
    public int dtime = 2;
    public int ctime = 0;
    /**
     * Computed once from the initial NTime; changing NTime later leaves DT as it was.
     */
    public double DT = 1.0/NTime;

    /** The dipole current I(t)/I0 over one period, one sample a degree. */
    public int Nt = NTime;
    /**
     * Holds Nt + 1 entries, so indexes 0 to 360 inclusive are valid.
     */
    public double[] pulse = new double[Nt+1];
    public double Dipole_Current, Dipole_Charge;

    /** Palette flags read by the canvases. */
    public int palettereference = 1023;
    public boolean IsThreshold = false;
    public boolean IsCoarser = false;

    /** PlotPsiSquare true chooses the electric field, false the magnetic field. */
    public boolean PlotPsiSquare = false;
    public boolean PlotPsiReal = false;
    /** What Ex2 holds: 1 far field, 2 exact, 3 E_R, 4 error (exact minus far field). */
    public int PlotType = 1;

    /** Ey exact, Ex far field, Er radial on the 300 grid; Ex2 the chosen quantity on the 400 grid. */
    public double[][] Ey = new double[301][301];
    public double[][] Ex = new double[301][301];
    public double[][] Er = new double[301][301];
    public double[][] Ex2 = new double[401][401];

    /** Display factor, so that the canvases' +-300 colour range shows the waves. */
    private static final double scale = 600;

    public Trans_State(){
        for (int i = 0; i <= Nt; i++){
            // One sample a degree, so pulse[60] is 0.5.
            pulse[i] = Math.cos(Math.toRadians(i));
        }
    }

    public void increment(){
        // Wraps modulo the period, so ctime is a multiple of dtime only while dtime divides 360:
        // 356 + 8 gives 4.
        ctime = (ctime + dtime) % NTime;
    }

    public void ScanTransientVoltage(){
        scan(true);
    }

    public void ScanTransientCurrent(){
        scan(false);
    }

    /** Jumps to a random multiple of dtime within the period, then scans the chosen field. */
    public void ScanRandom(){
        // With dtime 9, (359/9 + 1) = 40 choices, 0 to 351, so ctime always stays below NTime.
        ctime = (int)(Math.random() * ((NTime-1)/dtime + 1)) * dtime;
        scan(PlotPsiSquare);
    }

    private void scan(boolean electric){
        Dipole_Current = pulse[ctime];
        Dipole_Charge = Math.sin(Math.toRadians(ctime));
        double wt = Math.toRadians(ctime);
        for (int i = 1; i <= 300; i++){
            for (int j = 1; j <= 300; j++){
                // Cell (i, j) is x = i - 150 and z = 150 - j, so j grows downward and the dipole
                // sits at (150, 150). Row and column 0 are never written.
                double[] f = field(i-150, 150-j, 150, wt, electric);
                Ey[i][j] = f[0];
                Ex[i][j] = f[1];
                Er[i][j] = f[2];
            }
        }
        for (int i = 1; i <= 400; i++){
            for (int j = 1; j <= 400; j++){
                // 200 cells a wavelength here against 150 on the 300 grid, so both grids span one
                // wavelength each side.
                double[] f = field(i-200, 200-j, 200, wt, electric);
                Ex2[i][j] = PlotType == 1 ? f[1] : PlotType == 2 ? f[0] : PlotType == 3 ? f[2] : f[0]-f[1];
            }
        }
    }

    /**
     * Exact, far-field and radial values at cell (x, z) from the dipole, on a grid where n cells
     * make one wavelength: H_phi, H_phiFF and 0, or E_theta, E_thetaFF and E_R.
     */
    private static double[] field(int x, int z, int n, double wt, boolean electric){
        // The dipole cell gets zeros, which keeps r = 0 out of the divisions below.
        if (x == 0 && z == 0) return new double[3];
        double r = Math.hypot(x, z);
        double kr = 2*Math.PI*r/n;
        // abs(x) makes sin(theta) non-negative, so the left half mirrors the right; on the axis, x
        // = 0 gives 0.
        double sin = Math.abs(x)/r, cos = z/r;
        double s = Math.sin(wt-kr), c = Math.cos(wt-kr);
        double far = -sin*s/kr;
        double exact = far + sin*c/(kr*kr);
        // The magnetic field has no radial part, hence the 0.
        if (!electric) return new double[] {scale*exact, scale*far, 0};
        // On the plane z = 0, cos is 0, so E_R vanishes there.
        return new double[] {scale*(exact + sin*s/(kr*kr*kr)), scale*far,
                             scale*2*cos*(c/(kr*kr) + s/(kr*kr*kr))};
    }
}
