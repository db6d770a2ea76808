/*
 * Keeps only news items meant for Android or for every platform, then builds a NewsFeedItem from
 * each one through its builder.
 */
package tacx.android.api.newsfeed.endpoint

import io.swagger.client.model.NewsGet200TextPlainResponse
import io.swagger.client.model.TacxBackendContentApiModelsNewsItemModel
import tacx.unified.training.data.newsfeed.NewsFeedItem

/**
 * Maps [TacxBackendContentApiModelsNewsItemModel] to [NewsFeedItem].
 */
internal class NewsFeedMapper {

    fun map(response: NewsGet200TextPlainResponse): List<NewsFeedItem> = response.filter {
        // Matching is exact and case-sensitive: an item listing ["General", "iOS"] is kept, while
        // one listing only ["iOS"] or ["android"] is dropped.
        it.displayOnPlatform.contains(PLATFORM_ANDROID) || it.displayOnPlatform.contains(PLATFORM_GENERAL)
    }.mapNotNull { newsItem ->
        map(newsItem)
    }

    fun map(newsFeedItem: TacxBackendContentApiModelsNewsItemModel): NewsFeedItem =
            NewsFeedItem.NewsFeedItemBuilder()
                    .title(newsFeedItem.title)
                    .summaryHtml(newsFeedItem.summaryHtml)
                    .imageUrl(newsFeedItem.imageUrl)
                    .infoLink(newsFeedItem.infoLink)
                    .platformStrings(newsFeedItem.displayOnPlatform.toTypedArray())
                    .build()

    companion object {

        const val PLATFORM_ANDROID = "Android"

        const val PLATFORM_GENERAL = "General"
    }
}
