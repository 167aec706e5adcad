// Stand-in for the app's backend: the points mall, orders and addresses endpoints.
package server;

final class ScoreApi {
    ScoreApi(Backend b) {
    }
}
