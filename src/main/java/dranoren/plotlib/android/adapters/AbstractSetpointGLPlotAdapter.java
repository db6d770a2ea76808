/*
 * Holds the uniforms shared by setpoint-style plots. loadShadersUniforms resolves every location
 * once after linking, and setShaderConfig, which subclasses call from draw, turns the plot's
 * distances, sizes and colours into shader values. Distances go from plot units to texels, then to
 * fractions of half the texture's texel count; thicknesses become fractions of the plot's height
 * or width. A mipmap level and blend factor are derived from how many texels fall on each
 * horizontal pixel.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.BaseSetpointPlot;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.ShaderSources;

public abstract class AbstractSetpointGLPlotAdapter<T extends BaseSetpointPlot> extends AbstractGLPlotAdapter<T> {

	/**
	 * Locations stay 0 until loadShadersUniforms runs.
	 */
	private int uFromDistance;
	private int uToDistance;
	private int uTextureSize;
	private int uMipmapLevel;
	private int uMipmapFactor;
	private int uAntiAliasing;
	private int uLineThickness;
	private int uInterpolate;
	private int uScale;
	private int uCurrentDistance;
	private int uCurrentDistanceLineThickness;
	private int uPlotColor;
	private int uFillColor;
	private int uDonePlotColor;
	private int uDoneFillColor;
	private int uCurrentDistanceLineColor;

	AbstractSetpointGLPlotAdapter(T plot, BaseGL gl, ShaderSources vertexShaderSources, ShaderSources fragmentShaderSources) {
		super(plot, gl, vertexShaderSources, fragmentShaderSources);
	}

	@Override
	protected void loadShadersUniforms() {
		uFromDistance = mShaderProgram.uniformLocationFor("_uFromDistance");
		uToDistance = mShaderProgram.uniformLocationFor("_uToDistance");
		uTextureSize = mShaderProgram.uniformLocationFor("_uTextureSize");
		uMipmapLevel = mShaderProgram.uniformLocationFor("_uMipmapLevel");
		uMipmapFactor = mShaderProgram.uniformLocationFor("_uMipmapFactor");
		uAntiAliasing = mShaderProgram.uniformLocationFor("_uAntiAliasing");
		uLineThickness = mShaderProgram.uniformLocationFor("_uLineThickness");
		uInterpolate = mShaderProgram.uniformLocationFor("_uInterpolate");
		uScale = mShaderProgram.uniformLocationFor("_uScale");
		uCurrentDistance = mShaderProgram.uniformLocationFor("_uCurrentDistance");
		uCurrentDistanceLineThickness = mShaderProgram.uniformLocationFor("_uCurrentDistanceLineThickness");
		uPlotColor = mShaderProgram.uniformLocationFor("_uPlotColor");
		uFillColor = mShaderProgram.uniformLocationFor("_uFillColor");
		uDonePlotColor = mShaderProgram.uniformLocationFor("_uDonePlotColor");
		uDoneFillColor = mShaderProgram.uniformLocationFor("_uDoneFillColor");
		uCurrentDistanceLineColor = mShaderProgram.uniformLocationFor("_uCurrentDistanceLineColor");

	}

	protected void setShaderConfig(PlotDataConfig dataConfig) {
		// Dividing by textureResolution turns plot distances into texel counts.
		float toDistance = mPlot.getToDistance() / dataConfig.textureResolution;
		float fromDistance = mPlot.getFromDistance() / dataConfig.textureResolution;
		float distance = mPlot.getCurrentDistance() / dataConfig.textureResolution;

		// log2 of texels per horizontal pixel, clamped at 0. Example: 4096 texels over 512 pixels
		// is 8 per pixel, log2 3; 6144 texels give 12 per pixel, log2 about 3.585.
		double mipmapDouble = Math.max(0.0, Math.log((toDistance - fromDistance) / (float) mPlot.getWidth()) / Math.log(2));

		// The fractional part blends toward the next level: 0 for the first example, about 0.585
		// for the second.
		float mipmapFactor = (float) (mipmapDouble - Math.floor(mipmapDouble));
		// The level is two to the whole part, 8 in both examples, capped at a quarter of the
		// texture size, e.g. 64 for a 256 texture.
		float mipmapLevel = Math.min((float) Math.pow(2, Math.floor(mipmapDouble)), dataConfig.textureSize / 4);
		float lineThickness = mPlot.getLineThickness() / mPlot.getHeight();
		// Anti-aliasing width is never below two pixels' worth of height, e.g. 0.005 at a height
		// of 400.
		float antiAliasing = Math.max(lineThickness, 2f / (float) mPlot.getHeight());

		// The scale must be computed before getScale is read below.
		mPlot.calculateScale(dataConfig);

		// Headroom shrinks the scale, e.g. 0.1 leaves 90 percent.
		mShaderProgram.setUniform(uScale, (float) (mPlot.getScale() * (1.0 - dataConfig.headroom)));
		mShaderProgram.setUniform(uTextureSize, (float) dataConfig.textureSize);
		mShaderProgram.setUniform(uMipmapLevel, mipmapLevel);
		mShaderProgram.setUniform(uMipmapFactor, mipmapFactor);
		mShaderProgram.setUniform(uLineThickness, lineThickness);
		mShaderProgram.setUniform(uAntiAliasing, antiAliasing);

		// Half the texel count, e.g. 32768 for a 256 by 256 texture, so a distance of 16384 texels
		// is passed as 0.5.
		float multiplier = (dataConfig.textureSize * dataConfig.textureSize) / 2f;
		mShaderProgram.setUniform(uFromDistance, fromDistance / multiplier);
		mShaderProgram.setUniform(uToDistance, toDistance / multiplier);

		mShaderProgram.setUniform(uInterpolate, mPlot.getPlotData().getInterpolate());
		mShaderProgram.setUniform(uCurrentDistance, distance / multiplier);
		// Line width as a fraction of the plot's width.
		mShaderProgram.setUniform(uCurrentDistanceLineThickness, mPlot.getCurrentDistanceLineWidth() / mPlot.getWidth());
		mShaderProgram.setUniform4(uPlotColor, mPlot.getPlotColor().rgba());
		mShaderProgram.setUniform4(uFillColor, mPlot.getFillColor().rgba());
		mShaderProgram.setUniform4(uDonePlotColor, mPlot.getDoneColor().rgba());
		mShaderProgram.setUniform4(uDoneFillColor, mPlot.getDoneFillColor().rgba());
		mShaderProgram.setUniform4(uCurrentDistanceLineColor, mPlot.getCurrentDistanceLineColor().rgba());

		mGL.checkGlError("glSetUniform");
	}

}
