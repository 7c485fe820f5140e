/*
 * Declares the callbacks a view implements to receive counter state: total and current counts as
 * text, volume, messages and the ninety flag.
 */
package sj.tasbeeh.app.view

interface TView {
    fun onBead(total: String, current: String, volume: Int)
    fun onReset(total: String, current: String, message: String)
    fun getData(total: String, current: String, isNinety: Boolean, volume: Int, message: String)
    fun onNinety(isNinety: Boolean, current: String)
    fun onVolume(resId: Int)
    fun vibrate(message: String)
}
