// Stand-in for the app's backend: the account endpoints.
package server;

final class AccountApi {
    AccountApi(Backend b) {
    }
}
