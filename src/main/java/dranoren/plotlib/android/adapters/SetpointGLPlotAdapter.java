/*
 * Draws a setpoint plot from a single data texture on the default texture unit. setup, under the
 * lock, runs the base setup, uploads the texture and makes the program current; draw clears,
 * advances the plot's to-distance, then under the lock binds the quad, sets the shared uniforms
 * plus the data texture, and draws the six vertices.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.SetpointPlot;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.ShaderSources;

public class SetpointGLPlotAdapter extends AbstractSetpointGLPlotAdapter<SetpointPlot> {

    private final GLPlotDataAdapter mPlotDataAdapter;
    private static final String VERTEX_SHADER = "common_vs";
	private static final String FRAGMENT_SHADER = "setpoint_plot_fs";
	private static final String GET_SAMPLE_SHADER = "get_sample_fs";
    private int uPlotData;

	public SetpointGLPlotAdapter(final SetpointPlot plot, final BaseGL GL) {
		super(plot, GL, new ShaderSources(GL, VERTEX_SHADER), new ShaderSources(GL, GET_SAMPLE_SHADER, FRAGMENT_SHADER));
		mPlotDataAdapter = new GLPlotDataAdapter(GL, plot.getPlotData());
    }

	@Override
	public void draw() {
		clear();
		// Done before the uniforms are set, so they use the updated to-distance.
		mPlot.updateToDistance();
		mLock.lock();
		try {
			mGL.bindBuffer(BaseGL.GLConstant.DRANOREN_GL_ARRAY_BUFFER, mVertexBuffer[0]);
			setShaderConfig(mPlot.getPlotData().getConfig());
			mGL.drawArrays(BaseGL.GLConstant.DRANOREN_GL_TRIANGLES, 0, 6);
			mGL.finishIfNeeded();
		} finally {
			mLock.unlock();
		}

	}

	@Override
	protected void setShaderConfig(PlotDataConfig dataConfig) {
		super.setShaderConfig(dataConfig);
        // Sets the data texture on top of the shared uniforms from the base class.
        mShaderProgram.setUniform(uPlotData, mPlotDataAdapter.getTexture());
		mGL.checkGlError("glSetUniform");
	}

	@Override
	public void setup() throws Exception {
		mLock.lock();
		try{
			super.setup();
			mPlotDataAdapter.bind();
			mPlotDataAdapter.generateTexture();
			mPlotDataAdapter.updateTexture();
			mShaderProgram.use();
			mGL.flush();
		}finally {
			mLock.unlock();
		}
	}

	@Override
	protected void loadShadersUniforms() {
		super.loadShadersUniforms();
		uPlotData = mShaderProgram.uniformLocationFor("_uPlotData");
	}
}
