package com.renrovio.organish.networkHelper

/**
 * Calls to the users server (AuthApi); APP_KEY names this app there and on the survey server.
 */
class NetworkHelper {
    companion object {
        const val APP_KEY = "organish"
    }
}
