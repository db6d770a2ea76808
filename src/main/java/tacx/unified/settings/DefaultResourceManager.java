/*
 * Returns keys unchanged as text, the same colour for every key, and the firmware directory last
 * set, so it needs no platform resources.
 */
package tacx.unified.settings;

import java.io.File;

import dranoren.plotlib.PlotColor;

public class DefaultResourceManager implements ResourceManager {

	File firmwareDirectory;

	@Override
	public PlotColor getColorByKey(String key) {
		return new PlotColor(0xFF0000);
	}

	@Override
	public File getFirmwareDirectory() {
		return firmwareDirectory;
	}

	public void setFirmwareDirectory(File firmwareDirectory) {
		this.firmwareDirectory = firmwareDirectory;
	}

	@Override
	public String getPhrase(String key, String... varargs) {
		return key;
	}

	@Override
	public String getQuantityStringByKey(String key, int quantity) {
		return key;
	}

	@Override
	public String getStringByKey(String key) {
		return key;
	}


}
