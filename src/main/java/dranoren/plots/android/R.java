package dranoren.plots.android;

public final class R {
    private R() {
    }

    public static final class raw {
        private raw() {
        }

        public static final int common_vs = 2131820544;
        public static final int elevation_plot_fs = 2131820545;
        public static final int get_sample_fs = 2131820546;
        public static final int plot_fs = 2131821034;
        public static final int plot_vs = 2131821035;
        public static final int setpoint_plot_fs = 2131821036;
        public static final int slope_plot_fs = 2131821037;
        public static final int unit_statistic_plot_fs = 2131821042;
    }
}
