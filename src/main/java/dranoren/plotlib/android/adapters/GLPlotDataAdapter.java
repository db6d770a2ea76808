/*
 * Connects a plot's data to a GL texture sharing the data's pixel buffer. The data reports changes
 * through the delegate callback, which only records how many mipmap levels are dirty and the new
 * write pointer; update later binds the texture and uploads, for each dirty level, just the span
 * between the old and new pointers, then adopts the new pointer. The first bind uploads the whole
 * texture once.
 */
package dranoren.plotlib.android.adapters;

import dranoren.plotlib.PlotData;
import dranoren.plotlib.PlotDataConfig;
import dranoren.plotlib.android.BaseGL;
import dranoren.plotlib.android.Texture;

public class GLPlotDataAdapter implements PlotData.Delegate {

	private final PlotData mPlotData;
	private final BaseGL.Texture mTexture;

	private int mTexturePointer;
	private boolean mTextureIsReady;
	private int mTextureDirtyLevels;
	private int mNewTexturePointer;

	public GLPlotDataAdapter(final BaseGL GL, final PlotData data) {
		this(GL, data, BaseGL.GLConstant.DRANOREN_GL_TEXTURE0);
	}

	/**
	 * The texture is square, textureSize on each side, and the adapter registers itself as the
	 * data's delegate here.
	 */
	public GLPlotDataAdapter(final BaseGL GL, final PlotData data, final BaseGL.GLConstant textureID) {
		mPlotData = data;
		mTexture = new Texture(textureID.value, mPlotData.getConfig().textureSize, mPlotData.getConfig().textureSize, GL, mPlotData.getPixelBuffer());
		mTexturePointer = mPlotData.getTexturePointer();
		mPlotData.setDelegate(this);
	}

	public PlotDataConfig getConfig() {
		return mPlotData.getConfig();
	}

	public BaseGL.Texture getTexture() {
		return mTexture;
	}

	public synchronized void update() {
		bind();

		// Levels 0 up to mTextureDirtyLevels minus one are uploaded; with 0 dirty levels nothing
		// is sent.
		for (int level = 0; level < mTextureDirtyLevels; ++level) {
			updateTextureLevel(level);
		}
		mTexturePointer = mNewTexturePointer;
		mTextureDirtyLevels = 0;
	}

	public void cleanUp() {
		deleteTexture();
	}

	public synchronized void bind() {
		if (!mTextureIsReady) {
			mTexture.update();
			mTextureIsReady = true;
		}
		mTexture.bind();
	}

	public void generateTexture() {
		if (mTexture != null) {
			mTexture.generateTexture();
		}
	}

	public void updateTexture() {
		if (mTexture != null) {
			mTexture.update();
		}
	}

	public synchronized void deleteTexture() {
		mTexture.deleteTexture();
	}

	@Override
	public void onTextureDataUpdated(int textureDirtyLevels, int newTexturePointer) {
		mTextureDirtyLevels = textureDirtyLevels;
		mNewTexturePointer = newTexturePointer;
	}

	private void updateTextureLevel(int textureLevel) {
		int textureSize = mPlotData.getConfig().textureSize;
		// Each level halves the distance. Example: pointers 1000 and 1300 at level 2 give 250 and
		// 325, so 76 pixels including both ends.
		int fromDistance = mTexturePointer >> textureLevel;
		int toDistance = mNewTexturePointer >> textureLevel;
		int remainingPixels = toDistance - fromDistance + 1;

		// The span is cut at row ends. With textureSize 256, from 250 the first piece is 6 pixels
		// at (250, 0), then 70 pixels at (0, 1).
		while (remainingPixels > 0) {
			int x = fromDistance % textureSize;
			int y = fromDistance / textureSize;
			int width = Math.min(remainingPixels, textureSize - x);
			int height = 1;

			mTexture.updatePartial(x, y, width, height, fromDistance, width);

			fromDistance += width;
			remainingPixels -= width;
		}
	}

}
