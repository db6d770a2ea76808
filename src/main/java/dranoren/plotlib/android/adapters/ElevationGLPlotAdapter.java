/*
 * Draws an elevation plot from two data textures: elevation samples on texture unit 0 and climb
 * data on unit 1. setup, under the lock, runs the base setup, uploads both textures in turn, makes
 * the program current and flushes. draw clears, then under the lock binds the quad, sets the
 * shared uniforms from the elevation data's config plus the climb colour and both textures, and
 * draws the six vertices.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.ElevationPlot;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.ShaderSources;

public class ElevationGLPlotAdapter extends AbstractSetpointGLPlotAdapter<ElevationPlot> {

	private static final String VERTEX_SHADER = "common_vs";
	private static final String FRAGMENT_SHADER = "elevation_plot_fs";
	private static final String GET_SAMPLE_SHADER = "get_sample_fs";
	private final GLPlotDataAdapter mElevationDataAdapter;
	private final GLPlotDataAdapter mClimbDataAdapter;
	private int uClimbTopColor;
	private int uElevationData;
	private int uClimbData;

	public ElevationGLPlotAdapter(final ElevationPlot plot, final BaseGL GL) {
		// The fragment program is built from both the sample helper source and the elevation
		// source.
		super(plot, GL, new ShaderSources(GL, VERTEX_SHADER), new ShaderSources(GL, GET_SAMPLE_SHADER, FRAGMENT_SHADER));
		mElevationDataAdapter = new GLPlotDataAdapter(GL, plot.getPlotData(), BaseGL.GLConstant.DRANOREN_GL_TEXTURE0);
		mClimbDataAdapter = new GLPlotDataAdapter(GL, plot.getClimbData(), BaseGL.GLConstant.DRANOREN_GL_TEXTURE1);
	}

	@Override
	public void draw() {
		// Clearing happens before the lock is taken.
		clear();

		mLock.lock();
		try {
			mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);
			// The elevation texture's config drives all shared uniforms; the climb texture gets no
			// config of its own.
			setShaderConfig(mElevationDataAdapter.getConfig());
			mGL.drawArrays(BaseGL.GLConstant.DRANOREN_GL_TRIANGLES, 0, 6);

			mGL.finishIfNeeded();
		} finally {
			mLock.unlock();
		}
	}

	@Override
	public void setup() throws Exception {
		mLock.lock();
		try {
			super.setup();
			// Each texture goes through the same bind, generate, upload sequence.
			mElevationDataAdapter.bind();
			mElevationDataAdapter.generateTexture();
			mElevationDataAdapter.updateTexture();
			mClimbDataAdapter.bind();
			mClimbDataAdapter.generateTexture();
			mClimbDataAdapter.updateTexture();
			// The program is made current only here; draw does not call use again.
			mShaderProgram.use();
			mGL.flush();
		} finally {
			mLock.unlock();
		}
	}

	@Override
	protected void setShaderConfig(PlotDataConfig dataConfig) {
		super.setShaderConfig(dataConfig);

		mShaderProgram.setUniform4(uClimbTopColor, mPlot.getClimbTopColor().rgba());
		mShaderProgram.setUniform(uElevationData, mElevationDataAdapter.getTexture());
		mShaderProgram.setUniform(uClimbData, mClimbDataAdapter.getTexture());
		mGL.checkGlError("glSetUniform");
	}

	@Override
	protected void loadShadersUniforms() {
		super.loadShadersUniforms();
		uClimbTopColor = mShaderProgram.uniformLocationFor("_uClimbTopColor");
		uElevationData = mShaderProgram.uniformLocationFor("_uElevationData");
		uClimbData = mShaderProgram.uniformLocationFor("_uClimbData");
	}
}
