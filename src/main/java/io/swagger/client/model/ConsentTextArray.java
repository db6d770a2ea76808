package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import java.util.ArrayList;

/**
 * The texts of a consent in the locales asked for.
 */
public class ConsentTextArray extends ArrayList<ConsentText> {
}
