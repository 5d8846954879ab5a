// Stand-in for WorkManager's shrunk constraint tracker: its current state.
package trackers

class StateTracker(var currentState: Any?)
