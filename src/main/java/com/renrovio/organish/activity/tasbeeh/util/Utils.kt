/*
 * Helpers that start activities through the given Context: viewing any URL, opening the link in
 * Constants.PLAY_MARKET_URL, and sharing the app name together with that link.
 */
package com.renrovio.organish.activity.tasbeeh.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.renrovio.organish.R

object Utils {
    fun getStringArray(context: Context, id: Int): Array<String> = context.resources.getStringArray(id)

    fun launchStore(context: Context) {
        link(context, Constants.PLAY_MARKET_URL)
    }

    fun link(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun share(context: Context) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.app_name) + "\n" + Constants.PLAY_MARKET_URL)
        // Wrapping the send intent in a chooser makes the user pick the receiving app each time,
        // under the R.string.share title.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.share)))
    }
}
