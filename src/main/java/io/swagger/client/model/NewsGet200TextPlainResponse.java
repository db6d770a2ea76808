package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The items of the news feed.
 */
public class NewsGet200TextPlainResponse extends ArrayList<TacxBackendContentApiModelsNewsItemModel> {
}
