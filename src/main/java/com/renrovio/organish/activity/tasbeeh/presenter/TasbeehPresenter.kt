/*
 * Drives a bead-counting screen. It keeps a running total, a count within the current round of 33
 * or 99, and an index into a string array of messages, and it hands display strings to TView.
 * State is loaded once from Settings at construction and changed by bead, onReset, isNinety and
 * onVolume. Each of these handlers writes its new values to Settings before calling the matching
 * view method, so the counter survives restarts.
 */
package com.renrovio.organish.activity.tasbeeh.presenter

import android.content.Context
import com.renrovio.organish.R
import com.renrovio.organish.activity.tasbeeh.util.Settings
import com.renrovio.organish.activity.tasbeeh.util.Utils
import sj.tasbeeh.app.view.TView

class TasbeehPresenter(var context: Context, var view: TView) {

    private var isNinety: Boolean
    private var messages: Array<String>? = Utils.getStringArray(context, R.array.messages)

    private var total: Int
    private var current: Int
    private var position: Int

    /**
     * Round length; the initializer replaces this 33 default with 99 when the stored ninety flag
     * is set.
     */
    private var num: Int = 33

    init {
        isNinety = Settings.get(context).ninety
        total = Settings.get(context).total
        current = Settings.get(context).current
        position = Settings.get(context).position

        num = if (isNinety) 99 else 33
    }

    /**
     * Pushes the restored state to the view. Stored volume 0, 1 and 2 map to the vibrate, silent
     * and sound icons, and any other stored value shows the vibrate icon.
     */
    fun getData() {
        val icon = when (Settings.get(context).volume) {
            0 -> R.drawable.ic_vibrate
            1 -> R.drawable.ic_silent
            2 -> R.drawable.ic_volume
            else -> R.drawable.ic_vibrate
        }

        view.getData(
            "Total: $total",
            "$current ",
            Settings.get(context).ninety,
            icon,
            messages!![position]
        )
    }

    /**
     * Cycles the stored volume mode from 0 to 1 to 2 and back to 0, then sends the new icon. An
     * unknown stored value returns without changing anything or calling the view.
     */
    fun onVolume() {
        val icon: Int = when (Settings.get(context).volume) {
            0 -> {
                Settings.get(context).volume = 1
                R.drawable.ic_silent
            }
            1 -> {
                Settings.get(context).volume = 2
                R.drawable.ic_volume
            }
            2 -> {
                Settings.get(context).volume = 0
                R.drawable.ic_vibrate
            }
            else -> return
        }
        view.onVolume(icon)
    }

    // Switches the round length between 33 and 99 and recomputes the current count.
    fun isNinety() {
        isNinety = Settings.get(context).ninety

        // num becomes the new round length, the opposite of the stored flag, which is only flipped
        // further down.
        num = if (isNinety) 33 else 99
        // The count becomes the total's place within a round of the new length, except that a
        // nonzero exact multiple shows a full round instead of 0. For example, total 66 switching
        // to rounds of 33 gives 33, and total 40 switching to rounds of 99 gives 40.
        current =
            if (total == 0 || total % num != 0) {
                total % num
            } else num

        Settings.get(context).ninety = !isNinety
        Settings.get(context).current = current
        view.onNinety(!isNinety, "$current ")
    }

    fun onReset() {
        total = 0
        current = 0
        position = 0

        Settings.get(context).total = total
        Settings.get(context).current = current
        Settings.get(context).position = position

        view.onReset(
            "Total: $total",
            "$current ",
            messages!![position]
        )
    }

    /**
     * Adds or removes one bead. Finishing a round moves to the next message and restarts the count
     * at 1, and undoing the first bead of a round steps back one message and restores a full
     * count.
     */
    fun bead(isPlus: Boolean) {
        if (isPlus) {
            total++
            if (current == num) {
                // The message index wraps around after the ninth entry.
                position = if (position == 8) 0 else position + 1
                view.vibrate(messages!![position])
                current = 1
            } else {
                current += 1
            }
        } else {
            // The total never drops below 0. With total 34 and current 1, the total drops to 33,
            // and the branch below sets current to 33 and moves to the previous message.
            if (total != 0) total--
            if (current == 1 && total != 0) {
                position = if (position == 0) 8 else position - 1
                view.vibrate(messages!![position])
                current = num
            } else if (current != 0) {
                current -= 1
            }
        }

        Settings.get(context).total = total
        Settings.get(context).current = current
        Settings.get(context).position = position

        view.onBead("Total: $total", "$current ", Settings.get(context).volume)
    }

}
