/*
 * Builds a workout graph image URL from the format string stored under a resource key. Named
 * placeholders in it are filled with the render API base URL, workout UUID, training and segment
 * types, image size and scale, and fixed white fill and stroke styling. It returns null when the
 * resource has no format string.
 */
package tacx.unified.training.ui.workout;

import tacx.unified.settings.ResourceManager;
import tacx.unified.training.data.workout.Workout;
import tacx.unified.training.ui.geometry.SizeInteger;

class WorkoutGraphImageURLBuilder
{
   /**
    * These keys must match the placeholder names used in the format string resource.
    */
   private static final String PLACEHOLDER_RENDER_API_URL = "render_api_url";
   private static final String PLACEHOLDER_UUID = "uuid";
   private static final String PLACEHOLDER_TRAINING_TYPE = "training_type";
   private static final String PLACEHOLDER_SEGMENT_TYPE = "segment_type";
   private static final String PLACEHOLDER_WIDTH = "width";
   private static final String PLACEHOLDER_HEIGHT = "height";
   private static final String PLACEHOLDER_SCALE = "scale";
   private static final String PLACEHOLDER_FILL_COLOR = "fill_color";
   private static final String PLACEHOLDER_FILL_OPACITY = "fill_opacity";
   private static final String PLACEHOLDER_STROKE_COLOR = "stroke_color";
   private static final String PLACEHOLDER_STROKE_WIDTH = "stroke_width";

   // Hardcoded graph colors.
   private static final String FILL_COLOR = "FFFFFF";
   /**
    * Float.toString writes 0.6f as "0.6" and STOKE_WIDTH as "1.0".
    */
   private static final float FILL_OPACITY = 0.6f;
   private static final String STROKE_COLOR = "FFFFFF";
   private static final float STOKE_WIDTH = 1.0f;

   private static final String FORMAT_STRING_ID = "workout_graph_image_url";

   private final ResourceManager mResourceManager;

   WorkoutGraphImageURLBuilder(ResourceManager resourceManager)
   {
      mResourceManager = resourceManager;
   }

   String buildGraphImageURL(String renderApiUrl, Workout workout, SizeInteger size, int scale)
   {
      String formatString = mResourceManager.getStringByKey(FORMAT_STRING_ID);

      // Without a format string no URL can be built, and null is returned instead.
      if (formatString == null)
      {
         return null;
      }

      // Arguments alternate placeholder key and value; for a size of 300 by 150 and scale 2, width
      // is "300", height is "150" and scale is "2".
      return mResourceManager.getPhrase(formatString,
         PLACEHOLDER_RENDER_API_URL,
         renderApiUrl,
         PLACEHOLDER_UUID,
         workout.getUuid(),
         PLACEHOLDER_TRAINING_TYPE,
         workout.getTrainingType().getTrainingType(),
         PLACEHOLDER_SEGMENT_TYPE,
         workout.getSegmentType().getValue(),
         PLACEHOLDER_WIDTH,
         size.getWidth().toString(),
         PLACEHOLDER_HEIGHT,
         size.getHeight().toString(),
         PLACEHOLDER_SCALE,
         Integer.toString(scale),
         PLACEHOLDER_FILL_COLOR,
         FILL_COLOR,
         PLACEHOLDER_FILL_OPACITY,
         Float.toString(FILL_OPACITY),
         PLACEHOLDER_STROKE_COLOR,
         STROKE_COLOR,
         PLACEHOLDER_STROKE_WIDTH,
         Float.toString(STOKE_WIDTH)
      );
   }
}
