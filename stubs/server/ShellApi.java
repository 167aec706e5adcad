// Stand-in for the app's backend: the app shell's endpoints (web pages, nickname, share points).
package server;

final class ShellApi {
    ShellApi(Backend b) {
    }
}
