package tacx.unified.settings;

import java.io.File;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import dranoren.plotlib.PlotColor;

/**
 * Abstracted class to allow platform implementations to serve common views data
 */
public interface ResourceManager {

	/**
	 * Retrieves a color using a specific name
	 *
	 * @param name The name of the color to retrieve
	 * @return The {@link PlotColor}
	 */
	@Nonnull
	PlotColor getColorByKey(@Nonnull String name);

	/**
	 * Implementations must return a non-null directory.
	 */
	@Nonnull
	File getFirmwareDirectory();

	@Nonnull
	String getPhrase(@Nonnull String key, @Nonnull String... args);

	@Nonnull
	String getQuantityStringByKey(@Nonnull String key, int quantity);

	/**
	 * The key may be null, but a non-null string must still be returned.
	 */
	@Nonnull
	String getStringByKey(@Nullable String key);
}
