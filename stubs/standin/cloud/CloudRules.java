/*
 * Stand-in for the cloud servers the app calls: the rules of the real services that the app's jobs rest on (user and
 * consent, tokens, quota for a user without a paid subscription, file uploads, the FTP of a test ride, searches). Not
 * a rebuild of them.
 */
package standin.cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import com.evrevio.model.ScoreProtos;
import com.evrevio.model.ScoreSampleProtos.ScoreSample;
import com.evrevio.util.TimeSpanProtos.TimeSpan;

import standin.cloud.CloudServer.Response;

/**
 * The calls that need a rule: each answers from the server's store, as the real service would for its one user.
 */
class CloudRules {

    private static final String ACCOUNT_USER = "/api/tacx-account/user/v1/";
    private static final String OAUTH = "/api/tacx-account/oauth/v1/";
    private static final String ACCOUNTS = ACCOUNT_USER + "accounts/";
    private static final String ACCESS_TOKENS = OAUTH + "tokens/";
    private static final String CODES = OAUTH + "codes/";
    private static final int TOKEN_LIFETIME_SECONDS = 3600;
    private static final String USER = CloudServer.ENDPOINTS_ROOT + "user/v1/";
    private static final String USER_INFO = USER + "me";
    private static final String PROFILE = USER + "me/profile";
    private static final String ACTIVITIES = CloudServer.ENDPOINTS_ROOT + "activity/v1";
    private static final String WORKOUTS = CloudServer.ENDPOINTS_ROOT + "workout/v1";
    private static final String FILES = CloudServer.ENDPOINTS_ROOT + "file/v1";
    private static final String BIKE_PROFILES = CloudServer.ENDPOINTS_ROOT + "bikeprofile/v1";
    private static final String QUOTA_V1 = CloudServer.ENDPOINTS_ROOT + "quota/v1/";
    private static final String QUOTA_V2 = CloudServer.ENDPOINTS_ROOT + "quota/v2/";
    private static final String I18N = CloudServer.ENDPOINTS_ROOT + "i18n/v1/";
    private static final String SUBSCRIPTION_API = "/api/subscription-api/";
    private static final String DEVICE_SETTINGS = "/api/device-api/v3/settings";
    private static final String CHALLENGES = "/api/badge-challenge-api/v1/challenges";

    /**
     * The tag of the training room's test workouts (the app reads it the same way after an upload).
     */
    private static final String TRAINING_ROOM_TEST_TAG = "TrainingRoomTest";

    /**
     * The FTP test's effort, in seconds, and the share of its mean power that is the FTP.
     */
    private static final double FTP_EFFORT_SECONDS = 20 * 60;
    private static final double FTP_SHARE_OF_EFFORT = 0.95;

    /**
     * The message the app looks for in a 404 to tell a missing subscription from other errors.
     */
    private static final String NO_SUBSCRIPTION = "No current subscription";

    /**
     * Legacy subscriptions that are no paid subscription.
     */
    private static final List<String> UNPAID = List.of("basic", "free");

    /**
     * The riders the user follows, as the app counts them (Course.getScopes): the creators whose names begin so.
     */
    private static final List<String> FOLLOWED = List.of("Groundwork", "Brickwork", "Roofing");

    /**
     * Profile members that only the service sets; a saved profile does not change them.
     */
    private static final List<String> SERVER_OWNED = List.of("uuid", "subscriptions", "newTerms", "newPrivacyPolicy",
            "registerDate", "lastAcceptedTerms", "lastAcceptedPrivacyPolicy");

    private static final long JWT_LIFETIME_SECONDS = 3600;

    private static final DateTimeFormatter DATE_TIME =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);

    private final CloudServer mServer;

    CloudRules(final CloudServer server) {
        mServer = server;
    }

    /**
     * Answers a call that has a rule, or returns null for the generic handling.
     */
    Response handle(final String method, final String path, final Map<String, String> query, final byte[] body,
            final String authorization) {
        // Subscriptions are bought, not written by a client: only the tests put one (CloudServer.put).
        if (path.startsWith(SUBSCRIPTION_API) && !method.equals("GET")) {
            return Response.error(403, "Subscriptions are not written over HTTP");
        }
        if (path.startsWith(ACCOUNT_USER) || path.startsWith(OAUTH)) {
            return handleAccount(method, path, body, authorization);
        }
        if (path.startsWith(USER)) {
            return handleUser(method, path.substring(USER.length()), body);
        }
        if (path.startsWith(QUOTA_V2) && path.endsWith("/start")) {
            return startInfo(segmentAfter(path, "training"), false);
        }
        if (path.startsWith(QUOTA_V1)) {
            // The quota v1 service starts videos and video downloads: only for a paid subscription.
            return startInfo(segmentAfter(path, "training"), true);
        }
        if (path.startsWith(FILES + "/") && path.contains("/upload") && method.equals("POST")) {
            return upload(CloudServer.parse(body).getAsJsonObject());
        }
        if (path.startsWith(FILES + "/device/") && path.endsWith("/download")) {
            final String[] segments = path.split("/");
            return download(segments[segments.length - 2]);
        }
        if (path.startsWith(FILES + "/device/") && method.equals("DELETE")) {
            // A ride's activity, or one's own workout, goes with its file.
            final String id = path.substring(path.lastIndexOf('/'));
            final JsonElement activity = mServer.remove(ACTIVITIES + id);
            final JsonElement workout = mServer.remove(WORKOUTS + id);
            return mServer.remove(FILES + id) == null && activity == null && workout == null
                    ? Response.error(404, "Not found: " + path) : Response.empty();
        }
        if (path.startsWith(FILES + "/") && path.contains("/favorite/") && method.equals("PUT")) {
            return favorite(segmentAfter(path, "v1"), Boolean.parseBoolean(path.substring(path.lastIndexOf('/') + 1)));
        }
        if (method.equals("POST") && (path.endsWith("/search") || path.contains("/recent/view/"))) {
            if (path.startsWith(ACTIVITIES)) {
                return page(mServer.items(ACTIVITIES), query, body, false);
            }
            if (path.startsWith(WORKOUTS)) {
                return page(mServer.items(WORKOUTS), query, body, true);
            }
        }
        if (path.equals(BIKE_PROFILES + "/me")) {
            return handleBikeProfiles(method, query);
        }
        if (path.startsWith(BIKE_PROFILES + "/") && method.equals("POST")) {
            return updateBikeProfile(path.substring(BIKE_PROFILES.length() + 1), CloudServer.parse(body).getAsJsonObject());
        }
        if (path.endsWith("/courses/movies") && method.equals("GET") && query.get("tag") != null) {
            // A films row: the films with its tag.
            return Response.json(200, Response.collection(path,
                    CloudQuery.select(mServer.items(path), "tag:" + query.get("tag"), null)));
        }
        if (path.equals(DEVICE_SETTINGS) || (path.startsWith(I18N) && method.equals("GET"))) {
            return handleDocument(method, path, body);
        }
        if (path.startsWith(CHALLENGES + "/")) {
            return handleChallenges(method, path.substring(CHALLENGES.length() + 1));
        }
        return null;
    }

    /**
     * A resource that is one document, not a collection: none until it is first stored.
     */
    private Response handleDocument(final String method, final String path, final byte[] body) {
        if (method.equals("GET")) {
            final JsonElement document = mServer.document(path);
            return document == null ? Response.error(404, "Not found: " + path) : Response.json(200, document);
        }
        mServer.store(path, CloudServer.parse(body));
        return Response.empty();
    }

    ///Challenges

    /**
     * Joining and leaving a challenge, and the challenges the user has completed (progress at target) or not.
     */
    private Response handleChallenges(final String method, final String call) {
        final String[] segments = call.split("/");
        if (method.equals("GET") && (call.equals("completed") || call.equals("noncompleted"))) {
            final JsonArray challenges = new JsonArray();
            for (JsonElement challenge : mServer.items(CHALLENGES)) {
                if (challenge.isJsonObject() && isCompleted(challenge.getAsJsonObject()) == call.equals("completed")) {
                    challenges.add(challenge);
                }
            }
            return Response.json(200, challenges);
        }
        if (method.equals("POST") && segments.length == 2 && (segments[1].equals("join") || segments[1].equals("leave"))) {
            final JsonElement challenge = mServer.document(CHALLENGES + "/" + segments[0]);
            if (challenge == null || !challenge.isJsonObject()) {
                return Response.error(404, "No challenge " + segments[0]);
            }
            challenge.getAsJsonObject().addProperty("userHasJoined", segments[1].equals("join"));
            return Response.empty();
        }
        return null;
    }

    private static boolean isCompleted(final JsonObject challenge) {
        final String progress = CloudServer.text(challenge, "challengeProgressValue");
        final String target = CloudServer.text(challenge, "challengeTargetValue");
        return progress != null && target != null && Double.parseDouble(progress) >= Double.parseDouble(target);
    }

    ///Accounts (e-mail and password)

    /**
     * Registration, password and authorization-code grants, and changes of the signed-in account's e-mail or password.
     */
    private Response handleAccount(final String method, final String path, final byte[] body, final String authorization) {
        final JsonObject request = CloudServer.parse(body).isJsonObject()
                ? CloudServer.parse(body).getAsJsonObject() : new JsonObject();
        switch (method + " " + path) {
            case "POST " + ACCOUNT_USER + "me": {
                final String email = CloudServer.text(request, "email");
                if (email == null || mServer.document(ACCOUNTS + email) != null) {
                    return Response.error(409, "Account exists: " + email);
                }
                mServer.store(ACCOUNTS + email, request);
                return Response.empty();
            }
            case "POST " + OAUTH + "authorize": {
                final JsonObject account = accountFor("Bearer " + CloudServer.text(request, "token"));
                if (account == null) {
                    return Response.error(401, "invalid_grant");
                }
                final String code = UUID.randomUUID().toString();
                mServer.store(CODES + code, account);
                final JsonObject answer = new JsonObject();
                answer.addProperty("uri", CloudServer.text(request, "redirect_uri") + "?code=" + code
                        + "&state=" + CloudServer.text(request, "state"));
                return Response.json(200, answer);
            }
            case "POST " + OAUTH + "token":
                return token(request);
            case "POST " + ACCOUNT_USER + "me/email":
            case "POST " + ACCOUNT_USER + "me/password": {
                final JsonObject account = accountFor(authorization);
                if (account == null) {
                    return Response.error(401, "Not signed in");
                }
                if (path.endsWith("/password")) {
                    if (!Objects.equals(CloudServer.text(request, "oldPassword"), CloudServer.text(account, "password"))) {
                        return Response.error(400, "Wrong password");
                    }
                    account.addProperty("password", CloudServer.text(request, "newPassword"));
                } else {
                    mServer.remove(ACCOUNTS + CloudServer.text(account, "email"));
                    account.addProperty("email", CloudServer.text(request, "email"));
                    mServer.store(ACCOUNTS + CloudServer.text(account, "email"), account);
                }
                return Response.empty();
            }
            default:
                return null;
        }
    }

    /**
     * A token for a password, refresh-token or authorization-code grant; a wrong one is an "invalid_grant".
     */
    private Response token(final JsonObject request) {
        final String grant = String.valueOf(CloudServer.text(request, "grant_type"));
        JsonElement account = null;
        if (grant.equals("password")) {
            account = mServer.document(ACCOUNTS + CloudServer.text(request, "username"));
            if (account != null && !String.valueOf(CloudServer.text(request, "password"))
                    .equals(CloudServer.text(account.getAsJsonObject(), "password"))) {
                account = null;
            }
        } else if (grant.equals("refresh_token")) {
            account = accountFor("Bearer " + CloudServer.text(request, "refresh_token"));
        } else if (CloudServer.text(request, "code") != null) {
            account = mServer.remove(CODES + CloudServer.text(request, "code"));
        }
        if (account == null) {
            return Response.error(400, "invalid_grant");
        }
        final String accessToken = UUID.randomUUID().toString();
        final JsonObject owner = new JsonObject();
        owner.addProperty("email", CloudServer.text(account.getAsJsonObject(), "email"));
        mServer.store(ACCESS_TOKENS + accessToken, owner);
        final JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("refresh_token", accessToken);
        answer.addProperty("expires_in", TOKEN_LIFETIME_SECONDS);
        return Response.json(200, answer);
    }

    /**
     * The account a "Bearer" access token was issued to, or null.
     */
    private JsonObject accountFor(final String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        final JsonElement owner = mServer.document(ACCESS_TOKENS + authorization.substring("Bearer ".length()));
        final JsonElement account = owner == null
                ? null : mServer.document(ACCOUNTS + CloudServer.text(owner.getAsJsonObject(), "email"));
        return account == null ? null : account.getAsJsonObject();
    }

    ///User

    private Response handleUser(final String method, final String call, final byte[] body) {
        switch (method + " " + call) {
            case "GET authenticate":
            case "GET authenticateWeb": {
                final JsonObject token = new JsonObject();
                token.addProperty("type", "bearer");
                token.addProperty("value", UUID.randomUUID().toString());
                return Response.json(200, token);
            }
            case "GET me":
            case "POST me":
            case "PUT me":
                return Response.json(200, userInfo());
            case "DELETE me":
                mServer.remove(USER_INFO);
                return Response.empty();
            case "GET me/profile":
                return Response.json(200, profile());
            case "POST me/profile": {
                final JsonObject profile = profile();
                CloudServer.parse(body).getAsJsonObject().entrySet().stream()
                        .filter(member -> !SERVER_OWNED.contains(member.getKey()))
                        .forEach(member -> profile.add(member.getKey(), member.getValue()));
                profile.addProperty("modificationDate", now());
                return Response.json(200, profile);
            }
            case "POST me/consent":
                consent(CloudServer.parse(body).getAsJsonObject());
                return Response.empty();
            case "GET jwt":
                return Response.json(200, jwt());
            case "GET validate":
                return Response.empty();
            default:
                break;
        }
        if (method.equals("GET") && !call.contains("/")) {
            // A profile by id: the one user's, or none.
            final JsonObject profile = profile();
            return call.equals(CloudServer.text(profile, "uuid"))
                    ? Response.json(200, profile) : Response.error(404, "No user " + call);
        }
        return null;
    }

    /**
     * The user's info, created with a new uuid on first use (a fresh user).
     */
    private JsonObject userInfo() {
        JsonElement info = mServer.document(USER_INFO);
        if (info == null) {
            final JsonObject created = new JsonObject();
            created.addProperty("uuid", UUID.randomUUID().toString());
            mServer.store(USER_INFO, created);
            info = created;
        }
        return info.getAsJsonObject();
    }

    /**
     * The user's profile; a fresh user's has not yet accepted terms and privacy policy. Its subscriptions are the
     * legacy names of the user's active subscriptions, its bike profiles those of the bike profile service.
     */
    private JsonObject profile() {
        JsonElement profile = mServer.document(PROFILE);
        if (profile == null) {
            final JsonObject created = new JsonObject();
            created.addProperty("uuid", CloudServer.text(userInfo(), "uuid"));
            created.addProperty("registerDate", now());
            created.addProperty("newTerms", "true");
            created.addProperty("newPrivacyPolicy", "true");
            created.addProperty("consentsStoringData", "false");
            mServer.store(PROFILE, created);
            profile = created;
        }
        profile.getAsJsonObject().add("subscriptions", legacySubscriptions());
        final JsonArray bikes = new JsonArray();
        bikeProfiles().forEach(bikes::add);
        profile.getAsJsonObject().add("bikeProfiles", bikes);
        return profile.getAsJsonObject();
    }

    private void consent(final JsonObject request) {
        final JsonObject profile = profile();
        final String now = now();
        if ("true".equals(CloudServer.text(request, "consentToTerms"))) {
            profile.addProperty("newTerms", "false");
            profile.addProperty("lastAcceptedTerms", now);
        }
        if ("true".equals(CloudServer.text(request, "consentToPrivacyPolicy"))) {
            profile.addProperty("newPrivacyPolicy", "false");
            profile.addProperty("lastAcceptedPrivacyPolicy", now);
        }
        if ("true".equals(CloudServer.text(request, "consentsStoringData"))) {
            profile.addProperty("consentsStoringData", "true");
        }
    }

    /**
     * A token for the content services: header and payload (subject and expiry), unsigned.
     */
    private JsonObject jwt() {
        final JsonObject payload = new JsonObject();
        payload.addProperty("sub", CloudServer.text(userInfo(), "uuid"));
        payload.addProperty("exp", Instant.now().getEpochSecond() + JWT_LIFETIME_SECONDS);
        final JsonObject jwt = new JsonObject();
        jwt.addProperty("value", base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(payload.toString()) + ".");
        return jwt;
    }

    /**
     * The current time in the service's date-time format.
     */
    private static String now() {
        return DATE_TIME.format(Instant.now());
    }

    private static String base64(final String text) {
        return Base64.getEncoder().withoutPadding().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    ///Quota and subscriptions

    /**
     * The legacy subscription names ("v1Subscriptions") of the active subscriptions stored in the subscription
     * service. This server never stores one itself; only a test may.
     */
    private JsonArray legacySubscriptions() {
        final JsonArray names = new JsonArray();
        for (JsonElement document : mServer.documentsUnder(SUBSCRIPTION_API)) {
            final JsonObject subscription = document.isJsonObject() ? document.getAsJsonObject() : new JsonObject();
            if ("true".equals(CloudServer.text(subscription, "isActive")) && subscription.has("v1Subscriptions")) {
                subscription.getAsJsonArray("v1Subscriptions").forEach(names::add);
            }
        }
        return names;
    }

    /**
     * Whether the user holds a paid subscription: an active one other than basic.
     */
    private boolean isPaid() {
        for (JsonElement name : legacySubscriptions()) {
            if (!UNPAID.contains(name.getAsString())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts a training: anyone may start one, a video (or its download) needs a paid subscription. The answer names
     * the training's live room and, for a video, where its content is served.
     */
    private Response startInfo(final String trainingUuid, final boolean video) {
        if (video && !isPaid()) {
            return Response.error(404, NO_SUBSCRIPTION);
        }
        final JsonObject info = new JsonObject();
        info.addProperty("roomName", trainingUuid);
        liveRoom(info);
        if (video) {
            info.addProperty("url", mServer.baseUrl() + CloudServer.BLOBS + "videos/" + trainingUuid);
            info.addProperty("downloadUrl", mServer.baseUrl() + CloudServer.BLOBS + "videos/" + trainingUuid);
        }
        return Response.json(200, info);
    }

    /**
     * Where the training's live room is served: the in-process room server of this machine (standin.photon), by its
     * application id, with the rate at which riders send their data.
     */
    private static void liveRoom(final JsonObject info) {
        info.addProperty("hosting", "cloud");
        info.addProperty("appId", "standin");
        info.addProperty("updatesPerSecond", "4");
    }

    ///Files and activities

    /**
     * Registers an upload: the file gets a uuid and a place to send its content to; a training may generate a course
     * and a course a training, and a score (a ride's result) becomes an activity.
     */
    private Response upload(final JsonObject metadata) {
        final String uuid = UUID.randomUUID().toString();
        final JsonObject upload = new JsonObject();
        upload.addProperty("uuid", uuid);
        upload.addProperty("uploadUrl", mServer.baseUrl() + CloudServer.BLOBS + "files/" + uuid);
        if ("true".equals(CloudServer.text(metadata, "generatesCourse"))
                || "true".equals(CloudServer.text(metadata, "generateCourseFromTraining"))) {
            upload.addProperty("generatedCourseUuid", UUID.randomUUID().toString());
        }
        if ("true".equals(CloudServer.text(metadata, "generatesTraining"))) {
            upload.addProperty("generatedTrainingUuid", UUID.randomUUID().toString());
        }
        final JsonObject file = metadata.deepCopy();
        file.addProperty("uuid", uuid);
        mServer.store(FILES + "/" + uuid, file);
        if ("score".equals(CloudServer.text(metadata, "type"))) {
            mServer.store(ACTIVITIES + "/" + uuid, activity(uuid, CloudServer.text(metadata, "forCourse")));
        }
        // An uploaded course (a free ride's) is one of the user's own workouts.
        if ("course".equals(CloudServer.text(metadata, "type"))) {
            final JsonObject workout = new JsonObject();
            workout.addProperty("uuid", uuid);
            workout.addProperty("trainingUuid", CloudServer.text(metadata, "forTraining"));
            workout.addProperty("creatorUuid", CloudServer.text(userInfo(), "uuid"));
            mServer.store(WORKOUTS + "/" + uuid, workout);
        }
        return Response.json(200, upload);
    }

    /**
     * An activity for a ride's result: its workout is the catalog workout ridden, or the course uploaded with it.
     */
    private JsonObject activity(final String uuid, final String courseUuid) {
        final JsonElement ridden = courseUuid == null ? null : mServer.document(WORKOUTS + "/" + courseUuid);
        final JsonObject workout = ridden != null ? ridden.getAsJsonObject().deepCopy() : new JsonObject();
        workout.addProperty("uuid", courseUuid);
        final JsonElement course = courseUuid == null ? null : mServer.document(FILES + "/" + courseUuid);
        if (course != null) {
            workout.addProperty("trainingUuid", CloudServer.text(course.getAsJsonObject(), "forTraining"));
        }
        final JsonObject activity = new JsonObject();
        activity.addProperty("uuid", uuid);
        activity.addProperty("createdOn", now());
        activity.addProperty("workoutUuid", courseUuid);
        activity.add("workout", workout);
        return activity;
    }

    /**
     * Marks the file and the activity or workout of the same uuid as (not) favourite.
     */
    private Response favorite(final String uuid, final boolean favorite) {
        boolean found = false;
        for (String collection : List.of(FILES, ACTIVITIES, WORKOUTS)) {
            final JsonElement entity = mServer.document(collection + "/" + uuid);
            if (entity != null && entity.isJsonObject()) {
                entity.getAsJsonObject().addProperty("favorite", String.valueOf(favorite));
                entity.getAsJsonObject().addProperty("favoritedOn", favorite ? now() : null);
                found = true;
            }
        }
        return found ? Response.empty() : Response.error(404, "No file " + uuid);
    }

    private Response download(final String uuid) {
        final JsonElement file = uuid == null ? null : mServer.document(FILES + "/" + uuid);
        if (file == null) {
            return Response.error(404, "No file " + uuid);
        }
        final JsonObject download = new JsonObject();
        download.addProperty("uuid", uuid);
        download.addProperty("downloadUrl", mServer.baseUrl() + CloudServer.BLOBS + "files/" + uuid);
        download.add("metadata", file);
        return Response.json(200, download);
    }

    /**
     * One page of a search: the items its query selects (courses in its scopes), in its sorting, "limit" of them from
     * where its cursor points.
     */
    private Response page(final List<JsonElement> all, final Map<String, String> query, final byte[] body,
            final boolean courses) {
        final JsonElement sent = CloudServer.parse(body);
        final JsonObject search = sent.isJsonObject() ? sent.getAsJsonObject() : new JsonObject();
        final List<JsonElement> items = CloudQuery.select(all, CloudServer.text(search, "query"),
                CloudServer.text(search, "sortExpressionList"));
        // a course search only in the followed riders' scope answers only what they created
        if (courses && String.valueOf(search.get("scopeList")).equals("[\"track\"]")) {
            items.removeIf(item -> FOLLOWED.stream()
                    .noneMatch(String.valueOf(CloudServer.text(item.getAsJsonObject(), "creatorName"))::startsWith));
        }
        final String cursor = CloudServer.text(search, "cursor");
        final int from = cursor == null ? 0 : Integer.parseInt(cursor);
        // the app sends a limit of -1 where it gives none
        final int asked = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : -1;
        final int limit = asked > 0 ? asked : items.size();
        final int to = Math.min(items.size(), from + limit);
        final JsonObject page = (JsonObject) Response.collection(CloudServer.ENDPOINTS_ROOT,
                items.subList(Math.min(from, to), to));
        if (to < items.size()) {
            page.addProperty("nextPageToken", String.valueOf(to));
        }
        return Response.json(200, page);
    }

    ///FTP test

    /**
     * The content of an uploaded file has arrived: a score of a ride of a training room test workout gets its FTP,
     * worked out as the app's FTP test tells its rider (TestCreator): 95% of the mean power of the 20-minute effort,
     * the highest 20-minute mean power of the ride. A ride without 20 minutes of power gets none.
     */
    void fileReceived(final String blobPath, final byte[] content) {
        final JsonElement activity = mServer.document(ACTIVITIES + blobPath.substring(blobPath.lastIndexOf('/')));
        if (!blobPath.startsWith(CloudServer.BLOBS + "files/") || activity == null || !activity.isJsonObject()) {
            return;
        }
        final JsonObject workout = activity.getAsJsonObject().getAsJsonObject("workout");
        if (workout == null || !workout.has("tags") || !workout.get("tags").toString().contains('"' + TRAINING_ROOM_TEST_TAG + '"')) {
            return;
        }
        final List<ScoreSample> samples;
        try {
            samples = ScoreProtos.Score.parseFrom(content).getData().getSampleList();
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            return;
        }
        final double effort = bestMeanPower(samples, FTP_EFFORT_SECONDS);
        if (effort > 0) {
            activity.getAsJsonObject().addProperty("ftp", String.valueOf(Math.round(FTP_SHARE_OF_EFFORT * effort)));
        }
    }

    /**
     * The highest mean power over the given seconds, each sample's power holding until the next sample; 0 for a ride
     * shorter than that.
     */
    private static double bestMeanPower(final List<ScoreSample> samples, final double seconds) {
        double best = 0;
        for (int start = 0; start < samples.size(); start++) {
            final double end = seconds(samples.get(start).getTime()) + seconds;
            double energy = 0;
            int k = start;
            while (k + 1 < samples.size() && seconds(samples.get(k).getTime()) < end) {
                final double from = seconds(samples.get(k).getTime());
                energy += samples.get(k).getPower() * (Math.min(seconds(samples.get(k + 1).getTime()), end) - from);
                k++;
            }
            if (seconds(samples.get(k).getTime()) >= end) {
                best = Math.max(best, energy / seconds);
            }
        }
        return best;
    }

    private static double seconds(final TimeSpan time) {
        switch (time.getScale()) {
            case HOURS:
                return time.getValue() * 3600.0;
            case MINUTES:
                return time.getValue() * 60.0;
            case SECONDS:
                return time.getValue();
            case MILLISECONDS:
                return time.getValue() / 1000.0;
            case TICKS:
                return time.getValue() / 10_000_000.0;
            default:
                return time.getValue() * 86400.0;
        }
    }

    ///Bike profiles

    private Response handleBikeProfiles(final String method, final Map<String, String> query) {
        if (method.equals("POST")) {
            final JsonObject profile = new JsonObject();
            profile.addProperty("name", query.get("name"));
            return Response.json(200, mServer.add(BIKE_PROFILES, profile));
        }
        return Response.json(200, Response.collection(BIKE_PROFILES, bikeProfiles()));
    }

    /**
     * The user's bike profiles, as the bike profile service holds them.
     */
    private List<JsonElement> bikeProfiles() {
        final List<JsonElement> profiles = new ArrayList<>(mServer.items(BIKE_PROFILES));
        // "me" itself is no profile.
        profiles.removeIf(profile -> !profile.isJsonObject() || !profile.getAsJsonObject().has("uuid"));
        return profiles;
    }

    /**
     * Updates a bike profile with what is sent; a bike made active makes the user's other bikes inactive.
     */
    private Response updateBikeProfile(final String uuid, final JsonObject sent) {
        final JsonElement profile = mServer.document(BIKE_PROFILES + "/" + uuid);
        if (profile == null || !profile.isJsonObject()) {
            return Response.error(404, "No bike profile " + uuid);
        }
        if ("true".equals(CloudServer.text(sent, "active"))) {
            bikeProfiles().forEach(other -> other.getAsJsonObject().addProperty("active", "false"));
        }
        sent.entrySet().forEach(member -> profile.getAsJsonObject().add(member.getKey(), member.getValue()));
        return Response.json(200, profile);
    }

    ///Helpers

    /**
     * The path segment after the given one, or the last segment that holds a digit.
     */
    private static String segmentAfter(final String path, final String name) {
        final String[] segments = path.split("/");
        String last = null;
        for (int i = 0; i < segments.length; i++) {
            if (segments[i].equals(name) && i + 1 < segments.length) {
                return segments[i + 1];
            }
            if (segments[i].matches(".*\\d.*")) {
                last = segments[i];
            }
        }
        return last;
    }
}
