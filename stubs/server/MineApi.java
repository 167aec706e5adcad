// Stand-in for the app's backend: the mine, wallet, VIP, agent and promotion endpoints.
package server;

final class MineApi {
    MineApi(Backend b) {
    }
}
