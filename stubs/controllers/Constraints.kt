// Stand-in for WorkManager's shrunk constraint controller: its value and a callback that receives it.
package controllers

class StateController(var callback: ((Any?) -> Unit)?) {
    var currentValue: Any? = null

    fun updateCallback(callback: ((Any?) -> Unit)?, value: Any?) {
        callback?.invoke(value)
    }
}
