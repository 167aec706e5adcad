// Stand-in for the app's backend: the news and comments endpoints.
package server;

final class NewsApi {
    NewsApi(Backend b) {
    }
}
