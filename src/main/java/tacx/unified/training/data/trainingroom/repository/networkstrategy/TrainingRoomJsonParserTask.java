/*
 * Parses a training room JSON document through the doInBackground and onPostExecute hooks of
 * AsyncUnifiedTask, then reports the result to a repository callback. doInBackground reads the
 * top-level "rooms" array and hands each entry to parseRoom, which hands each page entry to
 * parsePage. Entries that fail to parse are logged and dropped, so the rest of the list is kept.
 * onPostExecute reports an empty result as a failure and any other result as loaded rooms.
 */
package tacx.unified.training.data.trainingroom.repository.networkstrategy;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tacx.unified.InstanceManager;
import tacx.unified.communication.ThreadManager;
import tacx.unified.training.base.AsyncUnifiedTask;
import tacx.unified.training.data.trainingroom.TrainingRoom;
import tacx.unified.training.data.trainingroom.TrainingRoomPage;
import tacx.unified.training.data.trainingroom.repository.TrainingRoomRepositoryCallback;

public class TrainingRoomJsonParserTask extends AsyncUnifiedTask<List<TrainingRoom>> {

    private static final String ROOMS = "rooms";
    private static final String NAME = "name";
    private static final String TITLE = "title";
    private static final String DESCRIPTION = "description";
    private static final String WORKOUTS_TAG = "workoutsTag";
    private static final String PAGES = "pages";
    private static final String IMAGE_URL = "imageUrl";
    private static final String LINK = "link";

    private final String mJsonString;
    private final TrainingRoomRepositoryCallback mCallback;

    public TrainingRoomJsonParserTask(@Nonnull String jsonString, @Nonnull TrainingRoomRepositoryCallback callback) {
        this(jsonString, callback, InstanceManager.threadManager());
    }

    public TrainingRoomJsonParserTask(@Nonnull String jsonString, @Nonnull TrainingRoomRepositoryCallback callback, @Nonnull ThreadManager threadManager) {
        super(threadManager);
        mJsonString = jsonString;
        mCallback = callback;
    }

    @Override
    @Nonnull
    protected List<TrainingRoom> doInBackground() {
        List<TrainingRoom> roomsList = new ArrayList<>();

        // Invalid JSON or a missing "rooms" array throws and is logged here. The loop then never
        // runs or stops early, so the list holds only the rooms parsed before the failure,
        // possibly none.
        try {
            JSONObject jObject  = new JSONObject(mJsonString);
            JSONArray rooms = jObject.getJSONArray(ROOMS);

            for (int i = 0; i < rooms.length(); i++) {
                TrainingRoom room = parseRoom(rooms.getJSONObject(i));
                // parseRoom returns null for a room missing its name or title, so that room is
                // skipped and the others are kept.
                if (room != null) {
                    roomsList.add(room);
                }
            }
        } catch (JSONException e) {
            InstanceManager.crashReporterManager().logException(e);
        }

        return roomsList;
    }

    private TrainingRoom parseRoom(JSONObject room) {
        try {
            String name = room.getString(NAME);
            String title = room.getString(TITLE);
            String description = room.has(DESCRIPTION) ? room.getString(DESCRIPTION) : "";

            //the workoutsTag is only used when the room has no pages
            //pages are parsed whenever they are present
            String workoutsTag = null;

            boolean hasWorkoutsTag = room.has(WORKOUTS_TAG);
            boolean hasPages = room.has(PAGES);
            // Trace: with both a tag and pages, parsePages is true, so the tag is ignored and the
            // pages are read. With only a tag, parsePages is false, so the tag is read and pages
            // stays empty. With neither, the tag stays null and pages stays empty.
            boolean parsePages = !hasWorkoutsTag || hasPages;

            if (hasWorkoutsTag && !parsePages) {
                workoutsTag = room.getString(WORKOUTS_TAG);
            }

            List<TrainingRoomPage> pages = new ArrayList<>();
            // Pages are read whenever they are present, whatever the tag. A page that fails to
            // parse is dropped, so a room can end up with fewer pages than its array lists.
            if (hasPages) {
                JSONArray pagesArray = room.getJSONArray(PAGES);
                for (int j = 0; j < pagesArray.length(); j++) {
                    TrainingRoomPage page = parsePage(pagesArray.getJSONObject(j));
                    if (page != null) {
                        pages.add(page);
                    }
                }
            }

            return new TrainingRoom(name, title, description, pages, workoutsTag);
        } catch (JSONException e) {
            InstanceManager.crashReporterManager().logException(e);
            return null;
        }
    }


    /**
     * Only the page title is required. A missing description becomes an empty string, while a
     * missing image URL or link stays null, so callers must handle null for those two.
     */
    private TrainingRoomPage parsePage(JSONObject page) {
        try {
            String title = page.getString(TITLE);
            String description = page.has(DESCRIPTION) ? page.getString(DESCRIPTION) : "";
            String imageUrl = page.has(IMAGE_URL) ? page.getString(IMAGE_URL) : null;
            String link = page.has(LINK) ? page.getString(LINK) : null;

            return new TrainingRoomPage(title, description, imageUrl, link);
        } catch (JSONException e) {
            InstanceManager.crashReporterManager().logException(e);
            return null;
        }
    }

    /**
     * An empty list, whether from no rooms, every room rejected or a parse error, is reported as
     * onLoadingFailed rather than as an empty load.
     */
    @Override
    protected void onPostExecute(@Nonnull List<TrainingRoom> roomsList) {
        if (!roomsList.isEmpty()) {
            mCallback.onRoomsLoaded(roomsList);
        } else {
            mCallback.onLoadingFailed();
        }
    }

}
