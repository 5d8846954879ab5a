// Stand-in for WorkManager's shrunk retry result.
package workresult

class RetryResult
