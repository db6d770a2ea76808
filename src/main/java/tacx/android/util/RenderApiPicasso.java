package tacx.android.util;

import android.content.Context;

import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import tacx.unified.training.environment.EnvironmentManager;
import tacx.unified.util.functional.Optional;

/**
 * The Picasso that loads images from the render API (e.g. workout graphs): its requests carry the environment's
 * API headers. One instance serves the whole app.
 */
public final class RenderApiPicasso {

    private static Picasso sPicasso;

    private RenderApiPicasso() {
    }

    public static synchronized Picasso get(Context context, EnvironmentManager environmentManager) {
        if (sPicasso == null) {
            final OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        final Request.Builder request = chain.request().newBuilder();
                        for (Map.Entry<String, String> header
                                : environmentManager.getAdditionalRequestHeaders(Optional.empty()).entrySet()) {
                            if (header.getValue() != null) {
                                request.header(header.getKey(), header.getValue());
                            }
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
            sPicasso = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new OkHttp3Downloader(client))
                    .build();
        }
        return sPicasso;
    }
}
