// Stand-in for the app's backend: the games endpoints.
package server;

final class GamesApi {
    GamesApi(Backend b) {
    }
}
