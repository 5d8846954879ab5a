// Stand-in for WorkManager's shrunk work id.
package workmodel

data class WorkId(val value: String)
