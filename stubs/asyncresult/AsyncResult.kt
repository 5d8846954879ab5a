// Stand-in for WorkManager's shrunk future interface: what a future offers, its value.
package asyncresult

interface AsyncResult {
    val value: Any?
}
